// Stand-in for the Google Mobile Ads rewarded-ad load callback: a() failed, b() loaded.
package com.google.android.gms.ads.h0;

import com.google.android.gms.ads.n;

public abstract class d_2 {
    public void a(n loadAdError) {
    }

    public void b(b_2 rewardedAd) {
    }
}
