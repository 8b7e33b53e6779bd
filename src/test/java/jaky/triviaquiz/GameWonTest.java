/*
 * Drives the GameWon screen from the extras the game passes on (coins won, number of questions,
 * level). The tests check the pass-rate text, that the play-again button goes to the level menu,
 * how unlocking moves forward, and that the numbers survive recreation.
 */
package jaky.triviaquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaky.triviaquiz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GameWonTest {

    private static ActivityController<GameWon> won(int level) {
        // With 7 coins out of 10 questions the pass rate is 7 / 10 × 100, shown with two decimals
        // as 70.00%.
        return Robolectric.buildActivity(GameWon.class, new Intent()
                .putExtra("coinvalue", 7).putExtra("jmlsoal", 10).putExtra("level", level)).setup();
    }

    private static String score(GameWon screen) {
        return ((TextView) screen.findViewById(R.id.score)).getText().toString();
    }

    @Test
    public void showsThePassRateAndPlayAgainOpensTheLevelMenu() {
        GameWon screen = won(0).get();
        assertEquals("Lulus: 70.00%", score(screen));

        TextView score = screen.findViewById(R.id.score);
        ((ViewGroup) score.getParent()).getChildAt(1).performClick();
        assertEquals(LevelMenu.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void onlyWinningTheHighestOpenLevelUnlocksTheNext() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("level", Context.MODE_PRIVATE);
        // The stored value 1 marks level 1 as the highest open level. Winning level 0 must leave
        // it at 1, and winning level 1 must raise it to 2.
        prefs.edit().putInt("unlock_level", 1).commit();

        won(0);
        assertEquals(1, prefs.getInt("unlock_level", 0));
        won(1);
        assertEquals(2, prefs.getInt("unlock_level", 0));
    }

    @Test
    public void numbersSurviveRecreation() {
        ActivityController<GameWon> controller = won(0);
        // Clearing the intent means the score shown after recreation has to come from saved state,
        // not from the extras.
        controller.get().setIntent(new Intent());

        assertEquals("Lulus: 70.00%", score(controller.recreate().get()));
    }
}
