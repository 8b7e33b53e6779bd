// Stand-in for an internal Google Mobile Ads exception, built from its cause.
package com.google.android.gms.internal.ads;

public class ye0 extends Exception {
    public ye0(Throwable cause) {
        super(cause);
    }
}
