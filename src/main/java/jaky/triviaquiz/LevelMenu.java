/*
 * Builds the level grid with labels 1 to 131, taking the unlocked position from the level
 * preferences, where 0 or a missing value becomes 1 and is saved.
 */
package jaky.triviaquiz;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.jaky.triviaquiz.R;

public class LevelMenu extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_level_menu);

        GridView grid = findViewById(R.id.grid);
        String[] options = new String[131];


        SharedPreferences sharedPreferences = getSharedPreferences("level", MODE_PRIVATE);

        int unlocked_level = sharedPreferences.getInt("unlock_level", 0);

        // A first run therefore unlocks positions 0 and 1, the range LevelAdapter enables.
        if (unlocked_level == 0) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            unlocked_level = 1;
            editor.putInt("unlock_level", unlocked_level);
            editor.apply();
        }

        for (int i = 0; i < options.length; i++) {
            // Labels are one more than the position, so position 0 shows as 1.
            options[i] = String.valueOf(i + 1);
        }


        grid.setAdapter(new LevelAdapter(LevelMenu.this, options, unlocked_level));
    }
}
