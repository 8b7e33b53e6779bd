// Stand-in for an internal Google Mobile Ads rewarded video: h() sets muted, j() shows it; there
// is no ad service, so showing does nothing.
package com.google.android.gms.internal.ads;

public class ok1 {
    protected boolean muted;

    public void h(boolean muted) {
        this.muted = muted;
    }

    public void j() throws ak1 {
    }
}
