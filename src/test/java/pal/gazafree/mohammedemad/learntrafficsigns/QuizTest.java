/*
 * Robolectric tests for both quizzes. They check radio buttons, press next (bIleri) and back
 * (bGeri), advance the main looper's clock to run the 30-second countdown, and read the score from
 * the result view or the X extra sent to the result screen. Answer keys are strings with one digit
 * per question, 15 for the sign quiz and 30 for the theory quiz, and answerAll turns them into
 * clicks. The screens opened are read back from the shadow activity's queue of started intents.
 */
package pal.gazafree.mohammedemad.learntrafficsigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pal.gazafree.mohammedemad.learntrafficsigns.AppTest.assertOpens;
import static pal.gazafree.mohammedemad.learntrafficsigns.AppTest.click;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The sign quiz and the theory quiz: answer key, next, back, countdown and the end. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * Index i holds the button for key digit i + 1, so a key digit minus one picks its button.
     */
    private static final int[] RB = {R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4};
    /** The keyed button of each question, 1 to 4 for rb1 to rb4. */
    private static final String SIGN_KEYS = "212431214331244";
    private static final String THEORY_KEYS = "312434321422314142423211411112";

    /** Answers each question, keyed for the first {@code keyed} ones and not after, then presses next. */
    private static Intent answerAll(Activity quiz, String keys, int keyed) {
        for (int i = 0; i < keys.length(); i++) {
            // Turns the digit into an index; a question past keyed gets the next button round,
            // which is never its key, for example key 4 gives index 3 and (3 + 1) % 4 = 0, which
            // is rb1.
            int key = keys.charAt(i) - '1';
            quiz.findViewById(RB[i < keyed ? key : (key + 1) % 4]).performClick();
            quiz.findViewById(R.id.bIleri).performClick();
        }
        // Returns the oldest started intent, which the tests expect to be the result screen
        // reached after the last next.
        return shadowOf(quiz).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Advances the main looper's clock, running every task that falls due within that time.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Moves on from the first question, checks an answer and lets every countdown up to the end run out. */
    private static void nextThenLetTimeRunOut(ActivityController<? extends Activity> controller, int end, Class<?> result) {
        Activity quiz = controller.setup().get();
        quiz.findViewById(R.id.rb1).performClick();
        quiz.findViewById(R.id.bIleri).performClick();
        // On question two, checks rb2 so the next countdown can be seen to clear the check when it
        // moves on after 30 seconds.
        RadioButton checked = (RadioButton) quiz.findViewById(R.id.rb2);
        checked.performClick();
        idle(30);
        assertFalse(checked.isChecked());
        // The remaining countdowns cover questions three to end at 30 s each, plus one second of
        // slack: for end = 15 that is 30 × 13 + 1 = 391 s.
        idle(30 * (end - 2) + 1);
        assertOpens(result, shadowOf(quiz).getNextStartedActivity());
        controller.pause().stop();
    }

    private static int sign(TestSigns quiz) {
        return shadowOf(((ImageView) quiz.findViewById(R.id.question)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void signQuizCountsTwoKeyedAnswersIntoResultSign() {
        TestSigns quiz = Robolectric.buildActivity(TestSigns.class).setup().get();
        // The first two answers follow the key and the rest are off-key, so exactly two count and
        // ResultSign gets X = "2".
        Intent result = answerAll(quiz, SIGN_KEYS, 2);
        assertOpens(ResultSign.class, result);
        assertEquals("2", result.getStringExtra("X"));
    }

    @Test
    public void theoryQuizCountsItsFirstKeyedAnswerIntoAFailingResult() {
        TestMicanice quiz = Robolectric.buildActivity(TestMicanice.class).setup().get();
        // One keyed answer out of 30 gives 1, which fails, so back on Result leads to Tests.
        Intent intent = answerAll(quiz, THEORY_KEYS, 1);
        assertOpens(Result.class, intent);
        Result result = Robolectric.buildActivity(Result.class, intent).setup().get();
        assertEquals("1", text(result, R.id.t1));
        assertOpens(Tests.class, click(result, R.id.back));
    }

    @Test
    public void quizzesOpenOnTheirFirstQuestion() {
        TestSigns signs = Robolectric.buildActivity(TestSigns.class).setup().get();
        // c2 and the first entry of each options array make up the first question; the arrays are
        // read straight from the activity's fields.
        assertEquals(R.drawable.c2, sign(signs));
        assertEquals(signs.options[0], text(signs, R.id.rb1));
        assertEquals(signs.options1[0], text(signs, R.id.rb2));
        assertEquals(signs.options2[0], text(signs, R.id.rb3));
        assertEquals(signs.options3[0], text(signs, R.id.rb4));
        TestMicanice theory = Robolectric.buildActivity(TestMicanice.class).setup().get();
        assertEquals(theory.questions[0], text(theory, R.id.question));
        assertEquals(theory.options2[0], text(theory, R.id.rb3));
    }

    @Test
    public void onlyAKeyedAnswerTurnsGreenAndCounts() {
        TestSigns quiz = Robolectric.buildActivity(TestSigns.class).setup().get();
        // The sign quiz's first key is 2, so rb1 is off-key and rb2 is keyed.
        RadioButton wrong = (RadioButton) quiz.findViewById(R.id.rb1);
        RadioButton keyed = (RadioButton) quiz.findViewById(R.id.rb2);
        wrong.performClick();
        assertEquals("0", text(quiz, R.id.result));
        assertTrue(wrong.getCurrentTextColor() != Color.GREEN);
        keyed.performClick();
        assertEquals("1", text(quiz, R.id.result));
        assertEquals(Color.GREEN, keyed.getCurrentTextColor());
    }

    @Test
    public void aQuestionCountsOnceForTheAnswerCheckedOnIt() {
        TestMicanice quiz = Robolectric.buildActivity(TestMicanice.class).setup().get();
        // The theory quiz's first key is 3. Checking rb3 then rb1 drops the point again, and
        // returning to rb3 after next and back still totals 1, not 2.
        quiz.findViewById(R.id.rb3).performClick();
        quiz.findViewById(R.id.rb1).performClick();
        assertEquals("0", text(quiz, R.id.result));
        quiz.findViewById(R.id.rb3).performClick();
        quiz.findViewById(R.id.bIleri).performClick();
        quiz.findViewById(R.id.bGeri).performClick();
        quiz.findViewById(R.id.rb3).performClick();
        assertEquals("1", text(quiz, R.id.result));
    }

    @Test
    public void nextWithNothingCheckedShowsTheNoAnswerDialogAndStays() {
        TestSigns quiz = Robolectric.buildActivity(TestSigns.class).setup().get();
        quiz.findViewById(R.id.bIleri).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The message must match exactly, and the quiz must neither move on nor start another
        // screen.
        assertEquals("يجب أن تختار أحد الخيارات", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(R.drawable.c2, sign(quiz));
        assertNull(shadowOf(quiz).getNextStartedActivity());
    }

    @Test
    public void backStopsAtTheFirstAndOffersToLeave() {
        TestSigns signs = Robolectric.buildActivity(TestSigns.class).setup().get();
        signs.findViewById(R.id.rb1).performClick();
        signs.findViewById(R.id.bIleri).performClick();
        // Moving forward raises no dialog. Going back to the first question, and pressing back
        // again there, each show the leave dialog while c2 stays on screen.
        assertNull(ShadowDialog.getLatestDialog());
        signs.findViewById(R.id.bGeri).performClick();
        assertEquals(R.drawable.c2, sign(signs));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        signs.findViewById(R.id.bGeri).performClick();
        assertEquals(R.drawable.c2, sign(signs));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        TestMicanice theory = Robolectric.buildActivity(TestMicanice.class).setup().get();
        theory.findViewById(R.id.rb1).performClick();
        theory.findViewById(R.id.bIleri).performClick();
        theory.findViewById(R.id.bGeri).performClick();
        assertEquals(theory.questions[0], text(theory, R.id.question));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertOpens(MainActivity.class, shadowOf(theory).getNextStartedActivity());
    }

    @Test
    public void countdownMovesOnAfterThirtySecondsUpToTheResult() {
        TestSigns quiz = Robolectric.buildActivity(TestSigns.class).setup().get();
        // At 29 s the first sign is still shown; the 30th second moves to c9 with the second entry
        // of each options array.
        idle(29);
        assertEquals(R.drawable.c2, sign(quiz));
        idle(1);
        assertEquals(R.drawable.c9, sign(quiz));
        assertEquals(quiz.options[1], text(quiz, R.id.rb1));
        // Fourteen more countdowns of 30 s, for questions two to fifteen, plus one second reach
        // ResultSign: 30 × 14 + 1 = 421 s.
        idle(30 * 14 + 1);
        assertOpens(ResultSign.class, shadowOf(quiz).getNextStartedActivity());
    }

    @Test
    public void afterNextTheCountdownStillClearsAndMovesOnUpToTheResult() {
        nextThenLetTimeRunOut(Robolectric.buildActivity(TestSigns.class), 15, ResultSign.class);
        nextThenLetTimeRunOut(Robolectric.buildActivity(TestMicanice.class), 30, Result.class);
    }

    @Test
    public void countdownWaitsWhileTheQuizIsHidden() {
        ActivityController<TestMicanice> controller = Robolectric.buildActivity(TestMicanice.class).setup();
        TestMicanice quiz = controller.get();
        // While the quiz is stopped, 60 s pass with no move; after restart and resume, a fresh 30
        // s moves it to the second question.
        controller.pause().stop();
        idle(60);
        assertEquals(quiz.questions[0], text(quiz, R.id.question));
        controller.restart().resume();
        idle(30);
        assertEquals(quiz.questions[1], text(quiz, R.id.question));
    }
}
