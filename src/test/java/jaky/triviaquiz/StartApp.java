package jaky.triviaquiz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as Android's launcher would, with Robolectric as its host: the manifest's
 * MAIN/LAUNCHER activity is launched, the texts its screen shows are printed and a PNG of its
 * window is written to target/screen.png. Not a test; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /**
     * Marked as a test only so the Robolectric runner hosts it with the configured screen.
     */
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Uses the same manifest lookup as the launcher, so whichever activity holds MAIN/LAUNCHER
        // is the one started.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> screen =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start and resume, so the window has been laid out and has a size
        // before it is drawn.
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();

        View window = activity.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getSimpleName());
        printTexts(window);

        // The bitmap takes the decor view's laid-out size, which follows the configured 360×640 dp
        // xhdpi screen.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The target directory must already exist; otherwise FileOutputStream throws and no image
        // is written.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window: target/screen.png");
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE, whether invisible or gone, is skipped along with all its
        // children, so only text shown on screen is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A TextView is not a ViewGroup, so at most one of these two branches applies to a view.
        // Texts print depth-first in layout order.
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
