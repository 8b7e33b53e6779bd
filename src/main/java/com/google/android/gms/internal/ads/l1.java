/*
 * Extends IInterface with a single method, L2, taking a g1.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface l1 extends IInterface {
    void L2(g1 value);
}
