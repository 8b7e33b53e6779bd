// Stand-in for an internal Google Mobile Ads source of two optional texts.
package com.google.android.gms.internal.ads;

public interface ut {
    String R5();

    String l3();
}
