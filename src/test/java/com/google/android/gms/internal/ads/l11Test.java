/*
 * Checks under Robolectric what l11.a does with an ok1 handed in through ww0. The first test
 * checks that h receives the flag before j runs. The second checks that an ak1 thrown from j comes
 * out of a as a ye0 with the same cause, and that a log entry is written for it.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class l11Test {

    @Test
    public void setsMutedBeforeShowing() throws Exception {
        // Records calls in the order they happen, so the assertion checks their order as well as
        // which calls were made.
        final List<String> calls = new ArrayList<>();
        ok1 video = new ok1() {
            @Override
            public void h(boolean muted) {
                calls.add("muted " + muted);
            }

            @Override
            public void j() {
                calls.add("shown");
            }
        };

        // With true as the first argument, h must get true before j is called. The second argument
        // is left null.
        new l11(new ww0(video)).a(true, null);
        assertEquals(List.of("muted true", "shown"), calls);
    }

    @Test
    public void showFailureIsLoggedAndRethrownWithItsCause() {
        final Exception cause = new IllegalStateException("no video");
        ok1 video = new ok1() {
            @Override
            public void j() throws ak1 {
                throw new ak1(cause);
            }
        };

        try {
            new l11(new ww0(video)).a(false, null);
            fail();
        } catch (ye0 e) {
            assertSame(cause, e.getCause());
        }
        // Reads the newest log entry, which is expected to be the one written during the failed
        // call.
        ShadowLog.LogItem logged = ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1);
        assertEquals("Cannot show rewarded video.", logged.msg);
        // The original exception is the logged throwable's cause, not the throwable itself, so the
        // logged exception wraps it one level up.
        assertSame(cause, logged.throwable.getCause());
    }
}
