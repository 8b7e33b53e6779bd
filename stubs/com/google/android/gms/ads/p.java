// Stand-in for the Google Mobile Ads SDK's start-up: there is no ad service to start here.
package com.google.android.gms.ads;

import android.content.Context;

public class p {
    public static void a(Context context) {
    }
}
