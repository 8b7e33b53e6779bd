// Stand-in for the Google Mobile Ads full-screen content callback: a() dismissed, b() failed to
// show, c() shown.
package com.google.android.gms.ads;

public class l {
    public void a() {
    }

    public void b(a_2 adError) {
    }

    public void c() {
    }
}
