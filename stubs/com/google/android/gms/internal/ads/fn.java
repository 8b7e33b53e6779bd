// Stand-in for the internal Google Mobile Ads logger; writes through android.util.Log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class fn {
    public static void d(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
