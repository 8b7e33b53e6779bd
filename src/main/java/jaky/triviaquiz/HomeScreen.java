/*
 * Start screen that sets one font on its title and two buttons, sends Play to LevelMenu, closes on
 * Quit and initializes the Mobile Ads SDK.
 */
package jaky.triviaquiz;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.jaky.triviaquiz.R;

import info.hoang8f.widget.FButton;

public class HomeScreen extends AppCompatActivity {

    FButton playButton, quitButton;
    TextView titleText;

    /**
     * Must run after setContentView, since the lookups read the inflated layout.
     */
    private void initViews() {
        playButton = findViewById(R.id.playGame);
        quitButton = findViewById(R.id.quit);
        titleText = findViewById(R.id.tQ);

        Typeface primaryFont = Typeface.createFromAsset(getAssets(), "fonts/shablagooital.ttf");

        playButton.setTypeface(primaryFont);
        quitButton.setTypeface(primaryFont);
        titleText.setTypeface(primaryFont);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);

        initViews();

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is not finished, so back from LevelMenu returns here.
                Intent playQuiz = new Intent(HomeScreen.this, LevelMenu.class);
                startActivity(playQuiz);
            }
        });

        quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Runs on each onCreate, after the listeners are set.
        MobileAds.initialize(this);
    }

}
