/*
 * Thin wrappers over Context resources for drawables, strings, arrays, mipmap ids and colors, plus
 * a helper that lightens colors.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * 资源提供
 */
public final class ResourceUtils {
    public static Resources getResources(Context context) {
        return context.getResources();
    }

    public static Drawable getDrawable(Context context, @DrawableRes int id) {
        // From API 21 Context.getDrawable applies the context's theme; older versions use the
        // unthemed Resources call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return context.getDrawable(id);
        } else {
            return getResources(context).getDrawable(id);
        }
    }

    public static String getString(Context context, @StringRes int id) {
        return getResources(context).getString(id);
    }

    public static String[] getStringArray(Context context, @ArrayRes int id) {
        return getResources(context).getStringArray(id);
    }// 资源字符串

    public static String getString(Context context, @StringRes int id, Object... content) {
        // Formats the string resource with content as format arguments, as String.format does.
        return getResources(context).getString(id, content);
    }// 资源字符串拼接参数

    public static int getMipmapId(Context context, String name) {
        // Looks up a mipmap by name in this app's package; returns 0 when no such resource exists.
        return getResources(context).getIdentifier(name, "mipmap", context.getPackageName());
    } // 根据name获取ID

    public static int getColor(Context context, @ColorRes int id) {
        return getResources(context).getColor(id);
    }

    public static int lighten(int color, float fraction) {
        float red = Color.red(color);
        float remain = 1.0F - fraction;
        // Each RGB channel moves toward 255 by fraction and alpha is kept: with red 100 and
        // fraction 0.5, (100 * 0.5 / 255 + 0.5) * 255 = 177.5, truncated to 177, and fraction 1
        // gives 255 on every channel.
        int green = (int) ((Color.green(color) * remain / 255.0F + fraction) * 255.0F);
        int blue = (int) ((Color.blue(color) * remain / 255.0F + fraction) * 255.0F);
        return Color.argb(Color.alpha(color), (int) ((red * remain / 255.0F + fraction) * 255.0F), green, blue);
    }// 按比例向白色混合
}
