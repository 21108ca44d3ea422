package app.common;

import android.view.View;

/**
 * Small click feedback on a list row.
 */
public class AnimationUtils {

    /**
     * Shrinks the view a little and springs it back.
     */
    public static void animate(final View view) {
        // Down to 95% in 100 ms, then back to full size in another 100 ms, so the feedback takes
        // 200 ms.
        view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        view.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                    }
                }).start();
    }
}
