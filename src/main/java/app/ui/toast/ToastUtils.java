/*
 * Creates styled Toast objects for plain, warning, success and error messages; every public
 * factory ends in buildToast with a frame colour, the default text colour and, for the typed
 * variants, an icon drawable. buildToast inflates toast_layout, tints its frame with the frame
 * colour, tints the icon to the text colour, and applies the shared static typeface and text size.
 * None of these methods calls show(); each returns the built toast for the caller to show, which
 * is why they are marked @CheckResult. The static fields act as global settings read on every
 * build, and lastToast is shared state used to cancel the previous toast when stacking is off.
 */
package app.ui.toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.CheckResult;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.abeanman.basic_fk.R;

/**
 * A simple design toast library.
 */
@SuppressLint("InflateParams") public class ToastUtils {

	/**
	 * Created once when the class loads and used as the starting value of typeface.
	 */
	public static final Typeface condensedTypeface = Typeface.create("sans-serif-condensed", Typeface.NORMAL);
	/**
	 * Global typeface applied to the text of every toast built after it is changed.
	 */
	public static Typeface typeface = condensedTypeface;

	/**
	 * Text size in sp for every toast built; 16 unless changed.
	 */
	public static int textSizeSp = 16;

	/**
	 * When false, icons keep their own colours instead of being tinted to the text colour.
	 */
	public static boolean useTint = true;
	/**
	 * When false, each newly built toast cancels the previously built one, so only the latest
	 * stays on screen.
	 */
	public static boolean stackToasts = true;

	/**
	 * Updated only while stackToasts is false; it then holds the most recently built toast so the
	 * next build can cancel it.
	 */
	public static Toast lastToast = null;

	/**
	 * 普通提示
	 *
	 * @param context Context
	 * @param message CharSequence
	 */
	@CheckResult
	public static Toast showToast(@NonNull Context context, @NonNull CharSequence message) {
		// Plain toast: short duration, normal colour, no icon.
		return showToast(context, message, Toast.LENGTH_SHORT, null, false);
	}

	/**
	 * 普通提示
	 *
	 * @param context Context
	 * @param message CharSequence
	 */
	@CheckResult
	public static Toast showToast(@NonNull Context context, @NonNull CharSequence message, int duration) {
		return showToast(context, message, duration, null, false);
	}

	/**
	 * 普通提示
	 *
	 * @param context Context
	 * @param stringRes int
	 * @param duration  int
	 */
	@CheckResult
	public static Toast showToastRes(@NonNull Context context, @StringRes int stringRes, int duration) {
		// Resource variants resolve the string with the context first and then take the same path
		// as the text variants.
		return showToast(context, context.getString(stringRes), duration, null, false);
	}

	/**
	 * 普通提示
	 *
	 * @param context Context
	 * @param stringRes int
	 */
	@CheckResult
	public static Toast showToastRes(@NonNull Context context, @StringRes int stringRes) {
		return showToast(context, context.getString(stringRes), Toast.LENGTH_SHORT, null, false);
	}

	/**
	 * 居中的普通提示
	 *
	 * @param context Context
	 * @param message CharSequence
	 */
	@CheckResult
	public static Toast showCenteredToast(@NonNull Context context, @NonNull CharSequence message) {
		// Gravity is set on the toast before it is shown, so the caller's later show() places it
		// in the centre.
		Toast toast = showToast(context, message);
		toast.setGravity(Gravity.CENTER, 0, 0);
		return toast;
	}

	@CheckResult
	public static Toast showToast(@NonNull Context context, @NonNull CharSequence message, int duration, Drawable icon, boolean withIcon) {
		// The plain form accepts any icon; passing withIcon true with a null icon makes buildToast
		// throw IllegalArgumentException.
		return buildToast(context, message, icon,
				ViewHelper.getColor(context, R.color.normalColor), ViewHelper.getColor(context, R.color.defaultTextColor),
				duration, withIcon, true);
	}

	/**
	 * 警告提示
	 *
	 * @param context Context
	 * @param message CharSequence
	 */
	@CheckResult
	public static Toast showWarningToast(@NonNull Context context, @NonNull CharSequence message) {
		return showWarningToast(context, message, Toast.LENGTH_SHORT, true);
	}

	/**
	 * 警告提示
	 *
	 * @param context   Context
	 * @param stringRes int
	 */
	@CheckResult
	public static Toast showWarningToastRes(@NonNull Context context, @StringRes int stringRes) {
		return showWarningToast(context, context.getString(stringRes), Toast.LENGTH_SHORT, true);
	}

	@CheckResult
	public static Toast showWarningToast(@NonNull Context context, @NonNull CharSequence message, int duration, boolean withIcon) {
		// Warning toasts use the warning colour frame and an outline icon that is tinted to the
		// default text colour.
		return buildToast(context, message, ViewHelper.getDrawable(context, R.drawable.ic_error_outline_white_24dp),
				ViewHelper.getColor(context, R.color.warningColor), ViewHelper.getColor(context, R.color.defaultTextColor),
				duration, withIcon, true);
	}

	/**
	 * 成功提示
	 *
	 * @param context Context
	 * @param message CharSequence
	 */
	@CheckResult
	public static Toast showSuccessToast(@NonNull Context context, @NonNull CharSequence message) {
		return showSuccessToast(context, message, Toast.LENGTH_SHORT, true);
	}

	/**
	 * 成功提示
	 *
	 * @param context Context
	 * @param message CharSequence
	 */
	@CheckResult
	public static Toast showSuccessToast(@NonNull Context context, @NonNull CharSequence message, int duration) {
		return showSuccessToast(context, message, duration, true);
	}

	/**
	 * 成功提示
	 *
	 * @param context     Context
	 * @param stringRes   int
	 * @param duration    int
	 */
	@CheckResult
	public static Toast showSuccessToastRes(@NonNull Context context, @StringRes int stringRes, int duration) {
		return showSuccessToast(context, context.getString(stringRes), duration, true);
	}

	/**
	 * 成功提示
	 *
	 * @param context     Context
	 * @param stringRes   int
	 */
	@CheckResult
	public static Toast showSuccessToastRes(@NonNull Context context, @StringRes int stringRes) {
		return showSuccessToast(context, context.getString(stringRes), Toast.LENGTH_SHORT, true);
	}

	@CheckResult
	public static Toast showSuccessToast(@NonNull Context context, @NonNull CharSequence message, int duration, boolean withIcon) {
		// Success toasts use the success colour frame and a check icon.
		return buildToast(context, message, ViewHelper.getDrawable(context, R.drawable.ic_check_white_24dp),
				ViewHelper.getColor(context, R.color.successColor), ViewHelper.getColor(context, R.color.defaultTextColor),
				duration, withIcon, true);
	}

	/**
	 * 错误提示
	 *
	 * @param context Context
	 * @param message CharSequence
	 */
	@CheckResult
	public static Toast showErrorToast(@NonNull Context context, @NonNull CharSequence message) {
		return showErrorToast(context, message, Toast.LENGTH_SHORT, true);
	}

	/**
	 * 错误提示
	 *
	 * @param context    Context
	 * @param stringRes  int
	 */
	@CheckResult
	public static Toast showErrorToastRes(@NonNull Context context, @StringRes int stringRes) {
		return showErrorToast(context, context.getString(stringRes), Toast.LENGTH_SHORT, true);
	}

	/**
	 * 错误提示
	 *
	 * @param context    Context
	 * @param duration   int
	 * @param withIcon   boolean
	 */
	@CheckResult
	public static Toast showErrorToast(@NonNull Context context, @NonNull CharSequence message, int duration, boolean withIcon) {
		// Error toasts use the error colour frame and a clear icon.
		return buildToast(context, message, ViewHelper.getDrawable(context, R.drawable.ic_clear_white_24dp),
				ViewHelper.getColor(context, R.color.errorColor), ViewHelper.getColor(context, R.color.defaultTextColor),
				duration, withIcon, true);
	}

	@SuppressLint("ShowToast")
	@CheckResult
	public static Toast buildToast(@NonNull Context context, @NonNull CharSequence message, Drawable icon,
	                               @ColorInt int toastDefaultColor, @ColorInt int textColor, int duration,
	                               boolean withIcon, boolean shouldTint) {
		// makeText with empty text just yields a Toast with the requested duration; its default
		// view is replaced by setView below.
		Toast currentToast = Toast.makeText(context, "", duration);
		// Inflated with a null parent, which is why the class suppresses InflateParams.
		View toastLayout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_layout, null);
		ImageView toastIcon = toastLayout.findViewById(R.id.toast_icon);
		TextView toastTextView = toastLayout.findViewById(R.id.toast_text);
		Drawable drawableFrame;

		// Every factory in this class passes true, so they all take the tinted frame branch.
		if (shouldTint)
			drawableFrame = ViewHelper.createTintedToastFrame(context, toastDefaultColor);
		else
			drawableFrame = ViewHelper.getDrawable(context, R.drawable.toast_frame);

		ViewHelper.setBackground(toastLayout, drawableFrame);

		if (withIcon) {
			// Example: showToast(context, "hi", Toast.LENGTH_SHORT, null, true) reaches this check
			// and throws.
			if (icon == null)
				throw new IllegalArgumentException("Avoid passing 'icon' as null if 'withIcon' is set to true");
			// Tinting sets a colour filter on the passed drawable itself, and that same object
			// becomes the icon background.
			if (useTint)
				ViewHelper.tint(icon, textColor);
			// The icon is set as the ImageView's background, not as its image.
			ViewHelper.setBackground(toastIcon, icon);
		} else {
			// GONE removes the icon's space so the text sits alone in the frame.
			toastIcon.setVisibility(View.GONE);
		}

		toastTextView.setText(message);
		toastTextView.setTextColor(textColor);
		toastTextView.setTypeface(typeface);
		toastTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);

		currentToast.setView(toastLayout);

		// Example: with stackToasts false, building toast A then B cancels A and stores B; with it
		// true nothing is cancelled and lastToast is left as it was.
		if (!stackToasts) {
			if (lastToast != null)
				lastToast.cancel();
			lastToast = currentToast;
		}

		return currentToast;
	}
}
