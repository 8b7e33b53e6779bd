// Stand-in for the Google Mobile Ads request configuration builder.
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
    public static class Builder {
        /**
         * The ids are ignored, and unlike the SDK builder there is no build().
         */
        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }
    }
}
