// Stand-in for an internal Google Mobile Ads rewarded video: h() sets muted, j() shows it; there
// is no ad service, so there is no video to mute or show.
package com.google.android.gms.internal.ads;

public class ok1 {
    public void h(boolean muted) {
    }

    public void j() throws ak1 {
    }
}
