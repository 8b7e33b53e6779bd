/*
 * Plays MainGameActivity under Robolectric, using the seeded bank and the main looper's clock to
 * drive the 50-second timer. The tests cover which page of 10 questions each level shows, the
 * right, wrong and time-up paths, what is handed to GameWon after the tenth answer, the solution
 * dialog unlocked by a rewarded ad, and going back and recreating. Every rewarded-ad load is
 * answered by a task posted on the main looper, and showing the ad grants the reward at once, so
 * ad timing is controlled by idling the looper.
 */
package jaky.triviaquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jaky.triviaquiz.R;

import info.hoang8f.widget.FButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainGameActivityTest {
    /**
     * Position 0 is option A and position 4 is option E, matching the option index that answer()
     * takes.
     */
    private static final int[] BUTTONS = {R.id.buttonA, R.id.buttonB, R.id.buttonC, R.id.buttonD, R.id.buttonE};
    // Level 0's right answers in the bank are a, b, c, d, e, a, b, c, d, e.

    private static ActivityController<MainGameActivity> start(int level) {
        return Robolectric.buildActivity(MainGameActivity.class,
                new Intent().putExtra("level", level)).setup();
    }

    private static String text(MainGameActivity game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    /** Presses the option at index (0 for A) and then Next; returns the result dialog. */
    private static Dialog answer(MainGameActivity game, int option) {
        // Pressing an option opens a result dialog, and Next on that dialog moves on to the next
        // question.
        game.findViewById(BUTTONS[option]).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialogNext).performClick();
        return dialog;
    }

    @Test
    public void levelShowsItsOwnPageAndSeedsTheBankOnce() {
        // Starting a second game must not seed the bank again; the count of 30 below is the proof.
        MainGameActivity game = start(1).get();
        start(1);

        // Level 1 reads from offset 10, so it opens on the bank's eleventh row.
        assertEquals("Gas yang dibutuhkan manusia untuk bernapas adalah?", text(game, R.id.triviaQuestion));
        assertEquals("A. Oksigen", text(game, R.id.tOptA));
        assertEquals("E. Hidrogen", text(game, R.id.tOptE));
        // The timer starts at 50 seconds and no coins have been earned yet.
        assertEquals("50\"", text(game, R.id.timeText));
        assertEquals("0", text(game, R.id.coinText));
        try (TriviaDatabaseHelper bank = new TriviaDatabaseHelper(game)) {
            assertEquals(30, bank.getAllQuestions().size());
        }
    }

    @Test
    public void rightAnswerTurnsGreenAndWrongOneOpensTheWrongDialog() {
        MainGameActivity game = start(0).get();
        FButton buttonA = game.findViewById(R.id.buttonA);

        buttonA.performClick();
        assertEquals(game.getColor(R.color.lightGreen), buttonA.getButtonColor());
        // Once one option is pressed, every option is locked until Next.
        assertFalse(game.findViewById(R.id.buttonE).isEnabled());
        Dialog correct = ShadowDialog.getLatestDialog();
        // A right answer's dialog has no solution button; only a wrong answer's dialog does.
        assertNull(correct.findViewById(R.id.dialogSolution));
        correct.findViewById(R.id.dialogNext).performClick();

        assertEquals("Planet terbesar di tata surya adalah?", text(game, R.id.triviaQuestion));
        assertEquals("1", text(game, R.id.coinText));
        assertEquals(game.getColor(R.color.white), buttonA.getButtonColor());
        assertTrue(buttonA.isEnabled());

        // Question 2's right answer is b, so pressing A (index 0) is wrong and the coin count
        // stays at 1.
        Dialog wrong = answer(game, 0);
        assertNotNull(wrong.findViewById(R.id.dialogSolution));
        assertEquals("1", text(game, R.id.coinText));
    }

    @Test
    public void lastAnswerOpensGameWonWithTheRightAnswersCounted() {
        MainGameActivity game = start(0).get();
        // Question i's right option index is i % 5. For i below 3 the test presses (i + 1) % 5,
        // which is B, C and D, all wrong. The other seven answers are right, so the game ends with
        // 7 coins.
        for (int i = 0; i < 10; i++) {
            // The first three are answered wrong, the rest right.
            answer(game, i < 3 ? (i + 1) % 5 : i % 5);
        }

        Intent won = shadowOf(game).getNextStartedActivity();
        assertEquals(GameWon.class.getName(), won.getComponent().getClassName());
        // The extras carry the 7 right answers, the 10 questions in the level and the zero-based
        // level.
        assertEquals(7, won.getIntExtra("coinvalue", -1));
        assertEquals(10, won.getIntExtra("jmlsoal", -1));
        assertEquals(0, won.getIntExtra("level", -1));
        assertTrue(game.isFinishing());
    }

    @Test
    public void timeUpLocksTheOptionsThenMovesOnWithoutACoin() {
        MainGameActivity game = start(0).get();
        TextView resultText = game.findViewById(R.id.resultText);

        // After 51 seconds the 50-second timer has run out, so the time-up text is shown and the
        // options are locked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(51));
        assertEquals(View.VISIBLE, resultText.getVisibility());
        assertEquals(game.getString(R.string.timeup), resultText.getText().toString());
        assertFalse(game.findViewById(R.id.buttonA).isEnabled());

        // One more second lets the delayed move to the next question run. No coin is added, and
        // the options are enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Planet terbesar di tata surya adalah?", text(game, R.id.triviaQuestion));
        assertEquals(View.GONE, resultText.getVisibility());
        assertEquals("0", text(game, R.id.coinText));
        assertTrue(game.findViewById(R.id.buttonA).isEnabled());
    }

    @Test
    public void leavingAndReturningBehindTheResultDialogSkipsNoQuestion() {
        ActivityController<MainGameActivity> controller = start(0);
        MainGameActivity game = controller.get();
        game.findViewById(R.id.buttonA).performClick();
        Dialog correct = ShadowDialog.getLatestDialog();

        // Goes through a full pause, stop, restart and resume while the result dialog is open,
        // then lets 52 seconds pass. Any timer still running would fire on its own and skip ahead,
        // but the next question must wait for Next.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(52));
        correct.findViewById(R.id.dialogNext).performClick();

        // If the game had moved on by itself, Next would have gone past question 2.
        assertEquals("Planet terbesar di tata surya adalah?", text(game, R.id.triviaQuestion));
    }

    @Test
    public void solutionOpensAfterTheRewardAndNeedsTheNextAdAfterThat() {
        MainGameActivity game = start(0).get();
        // B is wrong for question 1 (right answer a), so the dialog offers the solution button.
        game.findViewById(R.id.buttonB).performClick();
        View solutionButton = ShadowDialog.getLatestDialog().findViewById(R.id.dialogSolution);

        // The first ad load has already been delivered during setup. Showing the ad grants the
        // reward at once, which opens the "Pembahasan" dialog with the first question's solution.
        solutionButton.performClick();
        AlertDialog solution = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Pembahasan", shadowOf(solution).getTitle().toString());
        assertEquals("Gunung Everest tingginya sekitar 8.849 meter di atas permukaan laut.",
                shadowOf(solution).getMessage().toString());
        solution.dismiss();

        // The shown ad is used up and the next one has not loaded yet.
        solutionButton.performClick();
        assertEquals("Aktifkan koneksi internet kemudian coba lagi", ShadowToast.getTextOfLatestToast());
        // The latest alert dialog is still the first one, so no second solution dialog opened.
        assertEquals(solution, ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(Looper.getMainLooper()).idle();
        // Idling runs the pending load callback; three "Ad was loaded." lines are expected by
        // then.
        assertEquals(3, adsLoaded());
    }

    private static long adsLoaded() {
        // Counts only MAIN_GAME entries whose message is exactly "Ad was loaded.".
        return ShadowLog.getLogsForTag("MAIN_GAME").stream()
                .filter(log -> log.msg.equals("Ad was loaded.")).count();
    }

    @Test
    public void backReturnsToTheLevelMenu() {
        MainGameActivity game = start(0).get();
        // Back does not just close the game; it opens the level menu and finishes this screen.
        game.onBackPressed();

        assertEquals(LevelMenu.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());
    }

    @Test
    public void recreatedGameKeepsItsLevel() {
        // After recreation, level 2 still reads from offset 20 and opens on the bank's 21st row.
        MainGameActivity game = start(2).recreate().get();

        assertEquals("Sumpah Pemuda diikrarkan pada tahun?", text(game, R.id.triviaQuestion));
    }
}
