/*
 * Adapter over a list of strings: each string is its own row text, and each row's id is simply its
 * position.
 */
package app.ui.dialog.spinner;

import java.util.List;

/**
 * 简单的以String作为下拉的子项的适配器
 */
public class StringSpinnerAdapter extends ListAdapterBase<String> {

	public StringSpinnerAdapter(List<String> items){
		super(items);
	}

	@Override
	public String getItemText(int index) {
		return getItem(index);
	}

	@Override
	public long getItemId(int index) {
		return index;
	}
}
