/*
 * Runs the app from SplashActivity against the stub server that AppTestSupport sets up, following
 * up to five screen changes. Each hop waits for the activity the current screen starts and builds
 * that one. On the login screen it submits the account login once, when start.user is set. It then
 * prints the final activity's class and its visible texts, and renders the decor view to a PNG
 * named after that activity.
 */
package com.dorvoro.gps;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvoro.gps.ui.login.LoginPassdActivity;
import com.dorvoro.gps.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the program here (README, "Run"): the platform stand-in, then the app under Robolectric
 * from its launcher activity with its server setting pointing at the stand-in; follows the screens
 * it opens, logs in when -Dstart.user / -Dstart.password are given, and prints the screen it
 * reaches (activity and visible texts) and saves a screenshot in target/screenshots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestSupport {

    @Test
    public void run() throws Exception {
        String user = System.getProperty("start.user");
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int step = 0; step < 5; step++) {
            // user is cleared after one submission, so a login screen reached again is left as it
            // is.
            if (screen instanceof LoginPassdActivity && user != null) {
                submitAccountLogin(screen, user, System.getProperty("start.password", ""));
                user = null;
            }
            final Activity current = screen;
            final Intent[] next = new Intent[1];
            try {
                waitFor(() -> (next[0] = nextStarted(current)) != null);
            } catch (AssertionError stays) {
                break;
            }
            // The class is taken from the intent's component, so each hop needs an explicit
            // intent.
            screen = Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName())
                    .asSubclass(Activity.class), next[0]).setup().get();
        }
        waitFor(() -> true);
        View root = screen.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        visibleTexts(root, texts);
        System.out.println("Screen: " + screen.getClass().getName());
        System.out.println("Texts:" + texts);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // There is one file per activity class, replaced on each run that ends on the same screen.
        File file = new File("target/screenshots/" + screen.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    private static void visibleTexts(View view, StringBuilder texts) {
        // A hidden or gone view skips its whole subtree; texts come out depth-first, as in "
        // [Login] [Forgot password]".
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
