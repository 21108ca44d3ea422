/*
 * Handles a tap on a dropdown row: records the position as selected, clears the nothing-selected
 * flag, shows that item's text in the spinner, collapses the dropdown, then tells the optional
 * item-selected listener.
 */
package app.ui.dialog.spinner;

import android.view.View;
import android.widget.AdapterView;

import com.abeanman.fk.widget.spinner.MaterialSpinner;

/**
 * Spinner子项点击事件。
 */
public class SpinnerItemClickListener implements AdapterView.OnItemClickListener {

	/**
	 * Spinner组件。
	 */
	public final MaterialSpinner spinner;

	/**
	 * 构造函数。
	 * @param spinner MaterialSpinner
	 */
	public SpinnerItemClickListener(MaterialSpinner spinner) {
		this.spinner = spinner;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
		MaterialSpinner.setSelectedPosition(spinner,position);
		// Cleared before collapse(), so any dismiss handler that checks this flag sees that a
		// selection was made.
		MaterialSpinner.setNothingSelected(spinner,false);

		String newText = MaterialSpinner.getItemAdapter(spinner).getItemText(position);
		spinner.setText(newText);

		spinner.collapse();

		if (MaterialSpinner.getOnItemSelectedListener(spinner) != null) {
			MaterialSpinner.getOnItemSelectedListener(spinner).onItemSelected(MaterialSpinner.getItemAdapter(spinner), position);
		}
	}

}
