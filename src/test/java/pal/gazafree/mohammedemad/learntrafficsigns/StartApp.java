/*
 * Starts the app the way the launcher would, from the manifest's launch intent, then builds
 * whatever screen the launched activity opens from the very intent it sent. Each screen is drawn
 * to a bitmap after the main looper settles, and the console reports which classes were opened.
 */
package pal.gazafree.mohammedemad.learntrafficsigns;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host here, Robolectric (mvn test -Dtest=StartApp): the launcher activity,
 * then the screen it opens, each written as a PNG under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        save(splash, "splash.png");
        Intent next = null;
        // Polls every 100 ms for up to 100 tries, about ten seconds of wall time, without taking
        // the intent off the queue.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(splash).peekNextStartedActivity();
        }
        Activity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        save(main, "main.png");
        System.out.println("Opened " + splash.getLocalClassName() + " then " + main.getLocalClassName()
                + ": target/splash.png, target/main.png");
    }

    private static void save(Activity activity, String name) throws Exception {
        // Runs pending main-looper work first, so the view is laid out and sized before it is
        // drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View view = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's size and the whole window is drawn into it; the
        // quality of 100 passed to compress is ignored by PNG, which is lossless.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The target directory must already exist, because FileOutputStream does not create it.
        try (FileOutputStream out = new FileOutputStream("target/" + name)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
