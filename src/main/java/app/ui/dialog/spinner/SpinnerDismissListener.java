/*
 * When the spinner's dropdown popup closes, tells the spinner's nothing-selected listener if no
 * item was chosen and a listener is set, then animates the arrow back unless the arrow is hidden.
 */
package app.ui.dialog.spinner;

import android.widget.PopupWindow;

import com.abeanman.fk.widget.spinner.MaterialSpinner;

/**
 * Spinner下拉框消失监听。
 */
public class SpinnerDismissListener implements PopupWindow.OnDismissListener {

	/**
	 * Spinner下拉框的Spinner。
	 */
	public final MaterialSpinner spinner;

	/**
	 * 构造函数。
	 * @param spinner MaterialSpinner
	 */
	public SpinnerDismissListener(MaterialSpinner spinner) {
		this.spinner = spinner;
	}

	@Override
	public void onDismiss() {
		// The listener is optional, so it is fetched and null-checked before being called.
		if (MaterialSpinner.isNothingSelected(spinner) && MaterialSpinner.getOnNothingSelectedListener(spinner) != null) {
			MaterialSpinner.getOnNothingSelectedListener(spinner).onNothingSelected(spinner);
		}
		if (!MaterialSpinner.isArrowHidden(spinner)) {
			MaterialSpinner.animateArrow(spinner,false);
		}
	}

}
