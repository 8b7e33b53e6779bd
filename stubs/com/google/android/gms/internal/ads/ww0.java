// Stand-in for an internal Google Mobile Ads holder; b holds the ad to show.
package com.google.android.gms.internal.ads;

public class ww0 {
    public final Object b;

    public ww0(Object b) {
        this.b = b;
    }
}
