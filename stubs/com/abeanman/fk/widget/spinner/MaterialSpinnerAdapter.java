// Stands in for the maker framework class com.abeanman.fk.widget.spinner.MaterialSpinnerAdapter (not served anywhere).
package com.abeanman.fk.widget.spinner;

import java.util.List;

import app.ui.dialog.spinner.ListAdapterBase;

/**
 * MaterialSpinner adapter over a list of items; an item's text is its toString() unless
 * getItemText is overridden.
 */
public class MaterialSpinnerAdapter<T> extends ListAdapterBase<T> {

    public MaterialSpinnerAdapter(List<T> items) {
        super(items);
    }

    @Override
    public String getItemText(int position) {
        return String.valueOf(getItem(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
