// Stand-in for the Google Mobile Ads reward listener.
package com.google.android.gms.ads;

import com.google.android.gms.ads.h0.a_2;

public interface r {
    void a(a_2 rewardItem);
}
