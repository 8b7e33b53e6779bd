/*
 * Singleton ql whose a returns source.R5(), else source.l3() when that is null, else an empty
 * string, so never null.
 */
package com.google.android.gms.internal.ads;

final class ll implements ql {
    static final ql a = new ll();

    private ll() {
    }

    @Override
    public final Object a(ut source) {
    String value = source.R5();
    if (value != null) {
      return value;
    }
    value = source.l3();
    if (value != null) {
      return value;
    }
    return "";
  }
}
