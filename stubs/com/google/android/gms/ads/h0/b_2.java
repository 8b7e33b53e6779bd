// Stand-in for the Google Mobile Ads rewarded ad: there is no ad service, so every request is
// served at once on the main looper, and showing the ad goes straight to its reward.
package com.google.android.gms.ads.h0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.f;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.r;

public class b_2 {
    private l callback = new l();

    public static void a(Context context, String adUnitId, f request, final d_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new b_2()));
    }

    public void b(l callback) {
        this.callback = callback;
    }

    public void c(Activity activity, r rewardListener) {
        callback.c();
        rewardListener.a(new a_2());
        callback.a();
    }
}
