// Stand-in for an internal Google Mobile Ads exception thrown when a video cannot be shown.
package com.google.android.gms.internal.ads;

public class ak1 extends Exception {
    public ak1(Throwable cause) {
        super(cause);
    }
}
