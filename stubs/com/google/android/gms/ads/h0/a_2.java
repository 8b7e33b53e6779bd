// Stand-in for the Google Mobile Ads reward item: w() its amount, k() its type.
package com.google.android.gms.ads.h0;

public class a_2 {
    public int w() {
        return 1;
    }

    public String k() {
        return "reward";
    }
}
