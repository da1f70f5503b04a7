/*
 * Walks the app's screens in a Robolectric run with native graphics, starting from the manifest's
 * launch intent. Each screen is drawn to a PNG, and the intent it starts leads to the next screen,
 * until the main screen opens or nothing more is started.
 */
package com.Api.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command (README), not a test of the suite: opens the app as the launcher does, lets the splash
 * timer run, opens the screen that the splash starts, and prints and saves each screen as target/NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = null;
        while (intent != null) {
            // The intent names its target class; asSubclass throws at once if that class is not an
            // Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start and resume, so its views are laid
            // out before show draws them.
            screen = Robolectric.buildActivity(type, intent).setup().get();
            show(screen);
            if (screen instanceof MainActivity) {
                break;
            }
            // Sleeps half a second past the splash delay, then idles the main looper so that work
            // which came due in that time runs.
            Thread.sleep(SplashActivity.SPLASH_DELAY + 500);
            shadowOf(Looper.getMainLooper()).idle();
            // Null when the screen started nothing, which ends the loop.
            intent = shadowOf(screen).getNextStartedActivity();
            System.out.println(screen.getClass().getSimpleName() + (screen.isFinishing() ? " finished" : " still open"));
        }
    }

    private static void show(Activity screen) throws Exception {
        // Runs pending main-looper work first, so the drawing shows the screen's settled state.
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        // Sized to the decor view's layout; zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if target
        // does not exist.
        String file = "target/" + screen.getClass().getSimpleName() + ".png";
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Showing " + screen.getClass().getSimpleName() + " (" + file + ")");
    }
}
