/*
 * Implements ze0.a by casting the holder's b to ok1 and calling h(muted), then j(); an ak1 is
 * passed to fn.d and rethrown as ye0 with its cause.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

final class l11 implements ze0 {
    private final ww0 a;

    l11(ww0 holder) {
        this.a = holder;
    }

    @Override
    public final void a(boolean muted, Context context) throws ye0 {
    try {
        ((ok1) a.b).h(muted);
        ((ok1) a.b).j();
    } catch (ak1 e) {
        fn.d("Cannot show rewarded video.", e);
        throw new ye0(e.getCause());
    }
  }
}
