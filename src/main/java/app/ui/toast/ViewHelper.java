/*
 * Static helpers used by ToastUtils: drawables are loaded through AppCompatResources, colours are
 * read through ResourceUtils, drawables are tinted with a SRC_IN colour filter, and backgrounds
 * are set with the call that the device's API level supports.
 */
package app.ui.toast;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import com.abeanman.basic_fk.R;

import app.util.ResourceUtils;

/**
 * Helper class to interact with views.
 */
public final class ViewHelper {

	public static Drawable tint(@NonNull Drawable drawable, @ColorInt int tint) {
		// SRC_IN keeps the drawable's alpha shape and replaces the colour of each visible pixel
		// with tint; the same drawable is changed and returned.
		drawable.setColorFilter(tint, PorterDuff.Mode.SRC_IN);
		return drawable;
	}

	/**
	 * @param context Context
	 * @param id int
	 * @return Drawable
	 */
	public static Drawable getDrawable(@NonNull Context context, @DrawableRes int id) {
		return AppCompatResources.getDrawable(context, id);
	}

	/**
	 * @param context Context
	 * @param color int
	 * @return Drawable
	 */
	@SuppressWarnings("deprecation")
	public static Drawable createTintedToastFrame(@NonNull Context context, @ColorInt int color) {
		// The cast needs toast_frame to load as a nine-patch; any other drawable type throws
		// ClassCastException.
		NinePatchDrawable temp = (NinePatchDrawable) getDrawable(context, R.drawable.toast_frame);
		Drawable tinted = tint(temp, color);
		return tinted;
	}

	/**
	 * @param view View
	 * @param drawable Drawable
	 */
	@SuppressWarnings("deprecation")
	public static void setBackground(@NonNull View view, Drawable drawable) {
		// setBackground exists from API 16 (JELLY_BEAN); older devices fall back to the deprecated
		// setBackgroundDrawable.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			//noinspection NullableProblems
			view.setBackground(drawable);
		} else {
			view.setBackgroundDrawable(drawable);
		}
	}

	public static int getColor(@NonNull Context context, @ColorRes int id) {
		return ResourceUtils.getColor(context, id);
	}
}
