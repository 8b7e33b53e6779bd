/*
 * Starts the app's launcher activity and checks that it is HomeScreen. The title and play button
 * must use the bundled font, Play must open the level menu, and Quit must finish the screen.
 */
package jaky.triviaquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.TextView;

import com.jaky.triviaquiz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private static HomeScreen launch() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the activity from the manifest the way a launcher would, so the test fails if
        // another activity becomes the entry point.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(HomeScreen.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(HomeScreen.class, launch).setup().get();
    }

    @Test
    public void launcherOpensHomeWhosePlayButtonOpensTheLevelMenu() {
        HomeScreen home = launch();
        TextView title = home.findViewById(R.id.tQ);
        TextView play = home.findViewById(R.id.playGame);
        assertEquals("Trivia Quiz", title.getText().toString());
        // Loading the same asset path again gives a Typeface to compare with, so both views must
        // use exactly that font file.
        Typeface font = Typeface.createFromAsset(home.getAssets(), "fonts/shablagooital.ttf");
        assertEquals(font, title.getTypeface());
        assertEquals(font, play.getTypeface());

        play.performClick();
        assertEquals(LevelMenu.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void quitFinishesTheHomeScreen() {
        HomeScreen home = launch();
        home.findViewById(R.id.quit).performClick();

        assertTrue(home.isFinishing());
    }
}
