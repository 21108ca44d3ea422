package app.util;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

/**
 * 单位转化
 */
public class DimenUtils {
    /**
     * Adding 0.5 rounds to nearest for positive values; 10dp at density 2.75 gives 28.
     */
    public static int dpToPx(@NonNull Context context, float dpValue) {
        final float scale = getResources(context).getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Screen width in px, read once from the system display metrics (no Context needed).
     */
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

    /**
     * Same as dpToPx, with the system display density for callers that hold no Context.
     */
    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Uses the scaled density, so the user's font size setting changes the result.
     */
    public static int spToPx(@NonNull Context context, float spValue) {
        final float fontScale = getResources(context).getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static Resources getResources(Context context) {
        return context.getResources();
    }
}
