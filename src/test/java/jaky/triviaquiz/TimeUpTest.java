/*
 * Checks that the time-up screen shows the time-up string and that its play-again button opens the
 * level menu and finishes the screen.
 */
package jaky.triviaquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.jaky.triviaquiz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeUpTest {

    @Test
    public void playAgainOpensTheLevelMenu() {
        Time_Up screen = Robolectric.buildActivity(Time_Up.class).setup().get();
        // The screen's text comes from the same string resource the game shows when time runs out.
        assertEquals(screen.getString(R.string.timeup),
                ((TextView) screen.findViewById(R.id.timeUpText)).getText().toString());

        screen.findViewById(R.id.playAgainButton).performClick();
        assertEquals(LevelMenu.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
