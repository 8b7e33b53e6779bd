/*
 * Time-up screen that applies the display font to its text and button and sends Play Again to
 * LevelMenu.
 */
package jaky.triviaquiz;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jaky.triviaquiz.R;

import info.hoang8f.widget.FButton;

public class Time_Up extends AppCompatActivity {

    FButton playAgainButton;

    TextView timeUpText;

    @Override
    public void onBackPressed() {
        // finish() closes the screen even in a case where the default back handling would not.
        super.onBackPressed();

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time__up);

        playAgainButton = findViewById(R.id.playAgainButton);
        timeUpText = findViewById(R.id.timeUpText);


        playAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Play Again goes back to level choice rather than replaying, and finish() keeps
                // this screen off the back stack.
                Intent playAgain = new Intent(Time_Up.this, LevelMenu.class);
                startActivity(playAgain);
                finish();
            }
        });

        Typeface timeUpFont = Typeface.createFromAsset(getAssets(), "fonts/shablagooital.ttf");

        timeUpText.setTypeface(timeUpFont);
        playAgainButton.setTypeface(timeUpFont);
    }
}
