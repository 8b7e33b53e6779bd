// Stand-in for an internal Google Mobile Ads function from a ut to a value.
package com.google.android.gms.internal.ads;

public interface ql {
    Object a(ut source);
}
