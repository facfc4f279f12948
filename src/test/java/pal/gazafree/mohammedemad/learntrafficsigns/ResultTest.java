/*
 * Robolectric tests for the two result screens. Each screen is started with the score as the X
 * extra. On a pass it must show the score in t1 on a green background with the yes picture, and on
 * a fail on red with the no picture. Its back button must open MainActivity on a pass and Tests on
 * a fail.
 */
package pal.gazafree.mohammedemad.learntrafficsigns;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static pal.gazafree.mohammedemad.learntrafficsigns.AppTest.assertOpens;
import static pal.gazafree.mohammedemad.learntrafficsigns.AppTest.click;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Result (theory quiz) and ResultSign (sign quiz): fail up to a bound, pass above it. */
@RunWith(RobolectricTestRunner.class)
public class ResultTest {

    private static void assertVerdict(Class<? extends Activity> screen, String x, boolean pass) {
        // The score travels as a string, and t1 must show that same string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("X", x);
        Activity result = Robolectric.buildActivity(screen, intent).setup().get();
        TextView t1 = (TextView) result.findViewById(R.id.t1);
        assertEquals(x, t1.getText().toString());
        assertEquals(pass ? Color.GREEN : Color.RED, ((ColorDrawable) t1.getBackground()).getColor());
        ImageView rr = (ImageView) result.findViewById(R.id.rr);
        assertEquals(pass ? R.drawable.yes : R.drawable.no, shadowOf(rr.getDrawable()).getCreatedFromResId());
        assertOpens(pass ? MainActivity.class : Tests.class, click(result, R.id.back));
    }

    @Test
    public void theoryResultFailsFromZeroToTwentyFive() {
        // Theory quiz: 25 of 30 still fails and 26 passes.
        assertVerdict(Result.class, "0", false);
        assertVerdict(Result.class, "25", false);
        assertVerdict(Result.class, "26", true);
    }

    @Test
    public void signResultFailsFromZeroToTwelve() {
        // Sign quiz: 12 of 15 still fails and 13 passes.
        assertVerdict(ResultSign.class, "0", false);
        assertVerdict(ResultSign.class, "12", false);
        assertVerdict(ResultSign.class, "13", true);
    }
}
