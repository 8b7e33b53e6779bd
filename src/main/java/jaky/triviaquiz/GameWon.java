/*
 * Shows the result of a finished level and unlocks the next one. onCreate reads coins, question
 * count and level from the saved state or the launching intent, bumps the stored unlock_level only
 * when it equals the played level, then shows coins over questions as a percentage.
 */
package jaky.triviaquiz;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jaky.triviaquiz.R;

import java.util.Locale;

public class GameWon extends Activity {
    int coins = 0;
    int questionCount = 0;
    int level = 0;

    Typeface typeface;

    public void PlayAgain(View view) {
        startActivity(new Intent(GameWon.this, LevelMenu.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            coins = savedInstanceState.getInt("coinvalue", 0);
            questionCount = savedInstanceState.getInt("jmlsoal", 0);
            level = savedInstanceState.getInt("level", 0);
        } else {
            coins = getIntent().getIntExtra("coinvalue", 0);
            questionCount = getIntent().getIntExtra("jmlsoal", 0);
            level = getIntent().getIntExtra("level", 0);
        }


        SharedPreferences sharedPreferences = getSharedPreferences("level", MODE_PRIVATE);

        // Missing values default to level. Level 3 with a stored 3 gives 4, which matches and is
        // saved; a stored 5 gives 6 and is left alone, so recreating this screen never raises it
        // twice.
        int unlocked_level = sharedPreferences.getInt("unlock_level", level);

        unlocked_level++;

        if (level + 1 == unlocked_level) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("unlock_level", level + 1);
            editor.apply();
        }

        setContentView(R.layout.game_won);

        TextView finalScore = findViewById(R.id.score);
        // Float division: 7 of 10 shows 70.00; a count of 0 yields NaN or Infinity rather than an
        // exception.
        float passPercentage = (float) coins / questionCount * 100;

        finalScore.setText(String.format(Locale.US, "Lulus: %.2f%%", passPercentage));
        typeface = Typeface.createFromAsset(getAssets(), "fonts/shablagooital.ttf");
        finalScore.setTypeface(typeface);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("coinvalue", coins);
        outState.putInt("jmlsoal", questionCount);
        outState.putInt("level", level);
        super.onSaveInstanceState(outState);
    }
}
