// Stand-in for an internal Google Mobile Ads interface: shows content, muted or not.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface ze0 {
    void a(boolean muted, Context context) throws ye0;
}
