/*
 * Checks the level grid under Robolectric. On a first run it unlocks up to level index 1 and shows
 * 131 buttons, and locked buttons are disabled, gray and carry a left drawable. Picking a level
 * starts the game with that level and finishes the menu.
 */
package jaky.triviaquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.GridView;

import com.jaky.triviaquiz.R;

import info.hoang8f.widget.FButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelMenuTest {

    private static FButton levelButton(LevelMenu menu, int position) {
        GridView grid = menu.findViewById(R.id.grid);
        // Asks the adapter for a fresh view (null convertView) at the given position, so the test
        // reads the button exactly as the grid would build it.
        return (FButton) grid.getAdapter().getView(position, null, grid);
    }

    @Test
    public void firstRunOpensTheFirstTwoOf131LevelsOnly() {
        LevelMenu menu = Robolectric.buildActivity(LevelMenu.class).setup().get();

        // With no saved preference, opening the menu stores 1, so positions 0 and 1 are open and
        // position 2 onward is locked.
        assertEquals(1, menu.getSharedPreferences("level", Context.MODE_PRIVATE).getInt("unlock_level", 0));
        assertEquals(131, ((GridView) menu.findViewById(R.id.grid)).getAdapter().getCount());
        // The labels are one-based: position 130 shows "131".
        assertEquals("131", levelButton(menu, 130).getText().toString());
        FButton second = levelButton(menu, 1);
        assertEquals("2", second.getText().toString());
        assertTrue(second.isEnabled());
        // Index 0 of getCompoundDrawables is the left drawable. Open buttons have none; locked
        // ones have one.
        assertNull(second.getCompoundDrawables()[0]);
        FButton third = levelButton(menu, 2);
        assertFalse(third.isEnabled());
        assertEquals(Color.GRAY, third.getButtonColor());
        assertNotNull(third.getCompoundDrawables()[0]);
    }

    @Test
    public void pickingALevelStartsItAndFinishesTheMenu() {
        LevelMenu menu = Robolectric.buildActivity(LevelMenu.class).setup().get();
        levelButton(menu, 1).performClick();

        Intent game = shadowOf(menu).getNextStartedActivity();
        assertEquals(MainGameActivity.class.getName(), game.getComponent().getClassName());
        // The level extra is the zero-based grid position, so the button labelled "2" starts level
        // 1.
        assertEquals(1, game.getIntExtra("level", -1));
        assertTrue(menu.isFinishing());
    }
}
