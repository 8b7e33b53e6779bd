// Stand-in for the Google Mobile Ads request configuration builder.
package com.google.android.gms.ads;

import java.util.List;

public class t {
    public static class a_2 {
        public a_2 b(List<String> testDeviceIds) {
            return this;
        }
    }
}
