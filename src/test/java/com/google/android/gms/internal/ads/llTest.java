/*
 * Checks that ll.a.a, given a ut, returns R5's value when it is not null, otherwise l3's value,
 * and an empty string when both are null.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class llTest {

    /**
     * Builds a ut whose two getters return the given strings unchanged, including null.
     */
    private static Object text(final String r5, final String l3) {
        return ll.a.a(new ut() {
            @Override
            public String R5() {
                return r5;
            }

            @Override
            public String l3() {
                return l3;
            }
        });
    }

    @Test
    public void prefersR5ThenL3ThenEmpty() {
        assertEquals("r5", text("r5", "l3"));
        assertEquals("l3", text(null, "l3"));
        assertEquals("", text(null, null));
    }
}
