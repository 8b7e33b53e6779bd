/*
 * Runs one timed quiz level. onCreate loads the level's questions, seeding the store when it is
 * empty, shows the first and starts a countdown. An answer disables all options and opens a result
 * dialog that stops the timer; its Next button advances questionIndex, and a correct answer joins
 * coins through showQuestion or, after the last question, just before showGameWon. When time runs
 * out the quiz moves on as for a wrong answer, and the dialog's solution opens only after a
 * rewarded ad pays out.
 */
package jaky.triviaquiz;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.jaky.triviaquiz.R;

import info.hoang8f.widget.FButton;

import java.util.Collections;
import java.util.List;

public class MainGameActivity extends AppCompatActivity {

    private String logTag = "MAIN_GAME";
    /**
     * Null until a load succeeds, after a failed load and once an ad has been shown; the solution
     * button checks it.
     */
    private RewardedAd rewardedAd;

    TriviaDatabaseHelper quizDatabase;
    /**
     * Questions of this level; their count is the quiz length sent to GameWon.
     */
    List<Question> questions;
    /**
     * Stays the answered question while the result dialog is open, which is what showSolution
     * reads.
     */
    Question currentQuestion;
    /**
     * Index of currentQuestion, raised only by pre-increment after checking that a later question
     * exists.
     */
    int questionIndex = 0;
    /**
     * Shown seconds; showQuestion resets it to 50 and each tick displays then lowers it.
     */
    int secondsLeft = 50;

    CountDownTimer countDownTimer;
    /**
     * Last result dialog, read by onRestart; null before the first answer.
     */
    Dialog shownResultDialog;

    /**
     * Correct answers so far, shown in coinText and sent to GameWon as coinvalue.
     */
    int coins = 0;
    Typeface  boldFont;
    Typeface displayFont;

    /**
     * Zero-based level position from LevelAdapter; it selects the questions and is passed on to
     * GameWon.
     */
    int level = 0;

    /**
     * Loads asynchronously and sets rewardedAd only in the callbacks, so a result dialog can open
     * before an ad is ready. Runs from onCreate, after an ad is shown and when the solution button
     * finds none.
     */
    private void loadRewardedAd() {
        // api iklan reward

        // Only builds the configuration; it is not used after this line.
        new RequestConfiguration.Builder().setTestDeviceIds(Collections.singletonList("126D806C6AFCD97D0A77F227435A376F"));

        AdRequest adRequest = new AdRequest.Builder().build();
        String adUnitId = getResources().getString(R.string.adsreward);

        RewardedAd.load(this, adUnitId, adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error.
                Log.d(logTag, loadAdError.getMessage());
                // A null field sends the next solution tap to the branch that retries the load.
                rewardedAd = null;
            }

            @Override
            public void onAdLoaded(RewardedAd loadedAd) {
                rewardedAd = loadedAd;
                Log.d(logTag, "Ad was loaded.");
            }
        });
    }

    /**
     * Needs the layout's adView, so it must run after setContentView.
     */
    private void loadBannerAd() {
        // api iklan banner

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Shows the correct or wrong dialog after an answer and wires its buttons; the flag goes to
     * the Next handler, which counts it.
     */
    public void showResultDialog(final boolean correct) {

        // method untuk cek hasil lulus atau tidak

        final Dialog resultDialog = new Dialog(this);
        // Kept before show so onRestart sees a waiting dialog and leaves the timer stopped.
        shownResultDialog = resultDialog;
        resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (resultDialog.getWindow() != null) {
            resultDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        if (correct) {
            resultDialog.setContentView(R.layout.dialog_correct);
        } else {
            resultDialog.setContentView(R.layout.dialog_wrong);
        }

        // Not cancelable, so only Next closes it and the quiz cannot stall with the timer stopped
        // and no dialog.
        resultDialog.setCancelable(false);
        resultDialog.show();
        //stop timer the timer by onPause()
        onPause();

        // correctText and dialogNext are used unchecked, so both dialog layouts must contain them,
        // while the solution button may be left out.
        TextView congratsMsg = resultDialog.findViewById(R.id.correctText);

        FButton dialogNext = resultDialog.findViewById(R.id.dialogNext);

        FButton pembahasanButton = resultDialog.findViewById(R.id.dialogSolution);
        if (pembahasanButton != null) {
            pembahasanButton.setTypeface(displayFont);
            pembahasanButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The content callback is set before show so the ad's events reach it.
                    if (rewardedAd != null) {

                        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                Log.d(logTag, "Ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                // Called when ad fails to show.
                                Log.d(logTag, "Ad failed to show.");
                                Toast.makeText(MainGameActivity.this, "Gagal menampilkan iklan. Cek koneksi internet. Kamu harus menonton iklan untuk bisa membuka konten ini", Toast.LENGTH_SHORT).show();

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Log.d(logTag, "Ad was shown.");
                                // Clearing and reloading as soon as the ad shows means each
                                // solution costs a fresh ad.
                                rewardedAd = null;
                                loadRewardedAd();
                            }
                        });

                        rewardedAd.show(MainGameActivity.this, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                // Handle the reward.
                                Log.d(logTag, "The user earned the reward.");

                                rewardItem.getAmount();
                                rewardItem.getType();

                                // Only the reward callback opens the solution, so an ad left
                                // before the reward shows nothing.
                                showSolution();
                            }
                        });

                    } else {
                        // With no ad ready a new load starts, so a later tap may succeed.
                        Toast.makeText(MainGameActivity.this, "Aktifkan koneksi internet kemudian coba lagi", Toast.LENGTH_SHORT).show();

                        loadRewardedAd();
                        Log.d(logTag, "The rewarded ad wasn't ready yet.");
                    }


                }
            });
        }


        congratsMsg.setTypeface(displayFont);
        dialogNext.setTypeface(displayFont);

        //Go to Next question
        dialogNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Close dialog
                resultDialog.dismiss();

                // With 10 questions index 9 is last: Next there counts the last answer itself and
                // opens GameWon, while earlier indexes pass correct to showQuestion, which counts
                // it and restarts the timer.
                if (questionIndex < (questions.size() - 1)) {
                    //GO to next question
                    currentQuestion = questions.get(++questionIndex);

                    //Set question & options
                    showQuestion(correct);

                    //Reset Button Background
                    resetButtonColors();

                    //Enable All Options
                    enableOptions();

                } else {
                    //Count the last answer as well
                    if (correct) coins++;

                    //Show the Result
                    showGameWon();
                }
            }
        });


    }

    /**
     * Blocks further answers; used after any answer and when time is up.
     */
    public void disableOptions() {

        optionAButton.setEnabled(false);
        optionBButton.setEnabled(false);
        optionCButton.setEnabled(false);
        optionDButton.setEnabled(false);
        optionEButton.setEnabled(false);
    }

    /**
     * Runs when a new question appears after Next or timer end.
     */
    public void enableOptions() {

        optionAButton.setEnabled(true);
        optionBButton.setEnabled(true);
        optionCButton.setEnabled(true);
        optionDButton.setEnabled(true);
        optionEButton.setEnabled(true);
    }

    /**
     * jmlsoal is questions.size(), the divisor GameWon uses for its pass percentage; finishing
     * keeps back from reopening this quiz.
     */
    public void showGameWon() {

        Intent gameWon = new Intent(this, GameWon.class);

        gameWon.putExtra("coinvalue", coins);
        gameWon.putExtra("jmlsoal", questions.size());
        gameWon.putExtra("level",level);
        startActivity(gameWon);
        finish();
    }

    /**
     * Non-cancelable dialog over the result dialog; OK closes it and leaves the result dialog
     * waiting for Next.
     */
    public void showSolution() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Pembahasan");
        builder.setMessage(currentQuestion.getSolution());
        builder.setCancelable(false);
        builder.setNeutralButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });

        builder.show();

    }

    /**
     * Returns all five buttons to white, undoing the lightGreen mark of a correct answer.
     */
    public void resetButtonColors() {

        optionAButton.setButtonColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        optionBButton.setButtonColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        optionCButton.setButtonColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        optionDButton.setButtonColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        optionEButton.setButtonColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
    }


    /**
     * Shows currentQuestion and restarts the timer; the flag is the previous question's result,
     * and onCreate and timer expiry pass false, so a timeout never adds a coin.
     */
    public void showQuestion(boolean correct) {

        questionText.setText(currentQuestion.getQuestion());
        optionAText.setText("A. " + currentQuestion.getOptA());
        optionBText.setText("B. " + currentQuestion.getOptB());
        optionCText.setText("C. " + currentQuestion.getOptC());
        optionDText.setText("D. " + currentQuestion.getOptD());
        optionEText.setText("E. " + currentQuestion.getOptE());

        // Cancelling first makes start run the full 52 s again instead of continuing an earlier
        // run.
        secondsLeft = 50;
        countDownTimer.cancel();
        countDownTimer.start();

        if (correct) coins++;
        coinText.setText(String.valueOf(coins));

    }


    /**
     * The view must be an FButton; its label, not the option text, is lower-cased and compared
     * with getAnswer(), so stored answers must equal that label in lower case. Only a correct
     * answer turns green.
     */
    public void buttonA(View view) {

        FButton buttonA = (FButton) view;

        //GEt the text from the Button
        String optionAString = buttonA.getText().toString().toLowerCase();

        //disable all options
        disableOptions();


        //Match the result with answer
        if (optionAString.equals(currentQuestion.getAnswer())) {

            //correct answer

            //Change Button Color
            optionAButton.setButtonColor(ContextCompat.getColor(getApplicationContext(), R.color.lightGreen));

            showResultDialog(true);

        } else {

            //Wong answer

            showResultDialog(false);

        }

    }

    /**
     * Same matching as buttonA, for option B.
     */
    public void buttonB(View view) {

        FButton buttonB = (FButton) view;

        //GEt the text from the Button
        String optionBString = buttonB.getText().toString().toLowerCase();

        //disable all options
        disableOptions();


        //Match the result with answer
        if (optionBString.equals(currentQuestion.getAnswer())) {

            //correct answer

            //Change Button Color
            optionBButton.setButtonColor(ContextCompat.getColor(getApplicationContext(), R.color.lightGreen));

            showResultDialog(true);

        } else {

            //Wong answer

            showResultDialog(false);
        }

    }

    /**
     * Same matching as buttonA, for option C.
     */
    public void buttonC(View view) {


        FButton buttonC = (FButton) view;

        //GEt the text from the Button
        String optionCString = buttonC.getText().toString().toLowerCase();

        //disable all options
        disableOptions();


        //Match the result with answer
        if (optionCString.equals(currentQuestion.getAnswer())) {

            //correct answer

            //Change Button Color
            optionCButton.setButtonColor(ContextCompat.getColor(getApplicationContext(), R.color.lightGreen));

            showResultDialog(true);

        } else {

            //Wong answer

            showResultDialog(false);

        }


    }

    /**
     * Same matching as buttonA, for option D.
     */
    public void buttonD(View view) {

        FButton buttonD = (FButton) view;

        //GEt the text from the Button
        String optionDString = buttonD.getText().toString().toLowerCase();

        //disable all options
        disableOptions();


        //Match the result with answer
        if (optionDString.equals(currentQuestion.getAnswer())) {

            //correct answer

            //Change Button Color
            optionDButton.setButtonColor(ContextCompat.getColor(getApplicationContext(), R.color.lightGreen));

            showResultDialog(true);

        } else {

            //Wong answer

            showResultDialog(false);

        }

    }

    /**
     * Same matching as buttonA, for option E.
     */
    public void buttonE(View view) {

        FButton buttonE = (FButton) view;

        //GEt the text from the Button
        String optionEString = buttonE.getText().toString().toLowerCase();

        //disable all options
        disableOptions();


        //Match the result with answer
        if (optionEString.equals(currentQuestion.getAnswer())) {

            //correct answer

            //Change Button Color
            optionEButton.setButtonColor(ContextCompat.getColor(getApplicationContext(), R.color.lightGreen));

            showResultDialog(true);

        } else {

            //Wong answer

            showResultDialog(false);

        }

    }

    /**
     * Returns to LevelMenu and finishes, dropping progress in this level; the timer is cancelled
     * by onPause and onStop.
     */
    @Override
    public void onBackPressed() {

        startActivity(new Intent(this, LevelMenu.class));
        finish();

    }

    FButton optionAButton, optionBButton, optionCButton, optionDButton, optionEButton;

    TextView questionText, quizTitleText, timeText, resultText, coinText, optionAText, optionBText, optionCText, optionDText, optionEText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_game_main);


        // Recreation takes level from the saved state, a fresh start from the intent, 0 if absent.
        if (savedInstanceState != null) level = savedInstanceState.getInt("level", 0);
        else level = getIntent().getIntExtra("level",0);


        questionText = findViewById(R.id.triviaQuestion);

        optionAButton = findViewById(R.id.buttonA);
        optionBButton = findViewById(R.id.buttonB);
        optionCButton = findViewById(R.id.buttonC);
        optionDButton = findViewById(R.id.buttonD);
        optionEButton = findViewById(R.id.buttonE);

        optionAText = findViewById(R.id.tOptA);
        optionBText = findViewById(R.id.tOptB);
        optionCText = findViewById(R.id.tOptC);
        optionDText = findViewById(R.id.tOptD);
        optionEText = findViewById(R.id.tOptE);

        quizTitleText = findViewById(R.id.triviaQuizText);

        timeText = findViewById(R.id.timeText);
        resultText = findViewById(R.id.resultText);
        coinText = findViewById(R.id.coinText);

        boldFont = Typeface.createFromAsset(getAssets(), "fonts/TitilliumWeb-Bold.ttf");
        displayFont = Typeface.createFromAsset(getAssets(), "fonts/shablagooital.ttf");

        quizTitleText.setTypeface(displayFont);
        questionText.setTypeface(boldFont);
        optionAButton.setTypeface(boldFont);
        optionBButton.setTypeface(boldFont);
        optionCButton.setTypeface(boldFont);
        optionDButton.setTypeface(boldFont);
        optionEButton.setTypeface(boldFont);

        timeText.setTypeface(boldFont);
        resultText.setTypeface(displayFont);
        coinText.setTypeface(boldFont);

        // addQuestions runs only when getAllQuestions comes back empty, so a filled store is not
        // seeded again.
        quizDatabase = new TriviaDatabaseHelper(this);
        quizDatabase.getWritableDatabase();
        if (quizDatabase.getAllQuestions().size() == 0) {
            quizDatabase.addQuestions();
        }
        // Passes level times ten, 30 for level position 3.
        questions = quizDatabase.getQuestionsPage(level*10);

        // An empty list would make get(0) throw IndexOutOfBoundsException, so each reachable level
        // needs a question.
        currentQuestion = questions.get(questionIndex);

        // Ticks every second over 52 s; from 50 down to -1 takes 51 ticks, so the time-up text and
        // disabled options appear shortly before onFinish moves on.
        countDownTimer = new CountDownTimer(52000, 1000) {
            @Override
            public void onTick(long milliSeconds) {

                timeText.setText(String.valueOf(secondsLeft) + "\"");

                secondsLeft--;

                if (secondsLeft == -1) {
                    resultText.setVisibility(View.VISIBLE);
                    resultText.setText(getString(R.string.timeup));
                    disableOptions();
                }
            }

            @Override
            public void onFinish() {
                // Advances with showQuestion(false), so the unanswered question earns nothing;
                // after the last, GameWon gets the coins so far.
                if (questionIndex < (questions.size() - 1)) {
                    //Go to next question
                    currentQuestion = questions.get(++questionIndex);

                    //Update the text and get a new question
                    showQuestion(false);

                    // Only the timer shows the time-up text, so only this path needs to hide it.
                    resultText.setText("");
                    resultText.setVisibility(View.GONE);

                    //Reset Button Colors
                    resetButtonColors();

                    //Enable All Options
                    enableOptions();
                } else {
                    //No questions left, show the result
                    showGameWon();
                }

            }
        }.start();

        // false because no earlier answer exists; this also restarts the timer just started.
        showQuestion(false);

        resetButtonColors();

        loadRewardedAd();
        loadBannerAd();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The timer is cancelled on pause and stop; onRestart starts it again from 52 s unless the
        // result dialog waits for Next, while secondsLeft keeps its old count.
        countDownTimer.cancel();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A null field, before the first answer, counts as no dialog waiting.
        if (shownResultDialog == null || !shownResultDialog.isShowing()) countDownTimer.start();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Only level is saved, so a recreated activity starts the level again from question one
        // with 0 coins.
        savedInstanceState.putInt("level", level);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onStop() {
        super.onStop();
        countDownTimer.cancel();
    }
}
