// Stand-in for an internal Google Mobile Ads value passed through l1.
package com.google.android.gms.internal.ads;

public class g1 {
}
