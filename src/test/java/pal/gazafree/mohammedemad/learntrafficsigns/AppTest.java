/*
 * Robolectric tests that drive the app's screens without a device. Each test builds an activity,
 * clicks views or menu items, and reads back the intent the shadow recorded as started. The
 * helpers click and assertOpens are shared with the other test classes through static imports.
 * Dialogs are read through ShadowDialog and take effect once the main looper has run.
 */
package pal.gazafree.mohammedemad.learntrafficsigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The splash, the main screen and what it leads to: mechanics info, its menu, signs, tests. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Clicks the view and returns the next started intent, taking it off the shadow's queue, so
     * two clicks in a row each see their own intent; the result is null if the click started
     * nothing.
     */
    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertOpens(Class<?> expected, Intent intent) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void splashIsFullScreenAndOpensMainActivityAfterAboutThreeSeconds() throws Exception {
        // The splash is polled on the wall clock every 50 ms for up to 10 s;
        // peekNextStartedActivity leaves the intent queued, so the loop can look repeatedly.
        long start = System.currentTimeMillis();
        splash_screen splash = Robolectric.buildActivity(splash_screen.class).setup().get();
        assertTrue((splash.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        Intent next = null;
        while (next == null && System.currentTimeMillis() - start < 10000) {
            Thread.sleep(50);
            next = shadowOf(splash).peekNextStartedActivity();
        }
        // The wait must have taken at least 2900 ms, which gives the roughly three-second delay a
        // little slack.
        assertTrue(System.currentTimeMillis() - start >= 2900);
        assertOpens(MainActivity.class, next);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainScreenOpensMechanicsInfoAndTests() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertOpens(Micanic.class, click(main, R.id.bMicanic));
        assertOpens(Tests.class, click(main, R.id.bTests));
    }

    @Test
    public void auxiliarySignsListShowsEachCaptionWithItsPicture() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = (ListView) main.findViewById(R.id.l1);
        ListAdapter adapter = list.getAdapter();
        int[] pics = {R.drawable.d1, R.drawable.d2, R.drawable.d3, R.drawable.d4, R.drawable.d5,
                R.drawable.d6, R.drawable.d7};
        assertEquals(7, adapter.getCount());
        for (int i = 0; i < 7; i++) {
            // Each row is built with no recycled view, so getView inflates it fresh; the caption
            // must equal the adapter's item, and the picture must come from d1 to d7 in order.
            View row = adapter.getView(i, null, list);
            assertEquals(adapter.getItem(i), ((TextView) row.findViewById(R.id.t1)).getText().toString());
            ImageView picture = (ImageView) row.findViewById(R.id.im1);
            assertEquals(pics[i], shadowOf(picture.getDrawable()).getCreatedFromResId());
        }
        // Pins the first caption exactly, trailing space included, so the list's order and text
        // are checked and not just its size.
        assertEquals("حاجز قبل ملتقى سكة حديد ", adapter.getItem(0));
    }

    @Test
    public void mechanicsInfoListsTwentyOneTitlesWithTheirTexts() {
        Micanic micanic = Robolectric.buildActivity(Micanic.class).setup().get();
        ListView list = (ListView) micanic.findViewById(R.id.l1);
        assertEquals(21, list.getAdapter().getCount());
        // Only the first and last rows are checked, comparing t1 and t2 against Micanic's name and
        // tel arrays at the same index.
        for (int i : new int[] {0, 20}) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(micanic.name[i], ((TextView) row.findViewById(R.id.t1)).getText().toString());
            assertEquals(micanic.tel[i], ((TextView) row.findViewById(R.id.t2)).getText().toString());
        }
    }

    @Test
    public void mechanicsMenuOpensAboutSharesAndAsksBeforeExit() {
        Micanic micanic = Robolectric.buildActivity(Micanic.class).setup().get();
        shadowOf(micanic).clickMenuItem(R.id.about);
        Intent about = shadowOf(micanic).getNextStartedActivity();
        assertOpens(about.class, about);
        // Building about from the recorded intent shows that this intent starts the screen without
        // error.
        Robolectric.buildActivity(about.class, about).setup();

        shadowOf(micanic).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(micanic).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share opens a chooser that wraps the real ACTION_SEND intent, so the send intent is read
        // from its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).length() > 0);

        shadowOf(micanic).clickMenuItem(R.id.Exit);
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        // Back must not close the exit dialog; only the negative button dismisses it, that takes
        // effect after the main looper runs, and Micanic stays open.
        exit.onBackPressed();
        assertTrue(exit.isShowing());
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(exit.isShowing());
        assertFalse(micanic.isFinishing());
    }

    @Test
    public void testChooserOpensBothQuizzes() {
        Tests tests = Robolectric.buildActivity(Tests.class).setup().get();
        assertOpens(TestSigns.class, click(tests, R.id.bSigns));
        assertOpens(TestMicanice.class, click(tests, R.id.bMicanice));
    }
}
