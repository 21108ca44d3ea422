// Stand-in for WheelView 4.x (com.contrarywind:wheelview, not served here): hands on to Android's NumberPicker.
package com.contrarywind.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import android.widget.NumberPicker;

import com.contrarywind.adapter.WheelAdapter;

/**
 * A wheel over a WheelAdapter: the adapter's items are the picker's displayed values and the
 * current item is the picker's value. The current item may be set before the adapter.
 */
public class WheelView extends NumberPicker {
    private WheelAdapter adapter;
    private int selectedItem;
    private boolean isLoop = true;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> selectedItem = newVal);
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        int count = adapter == null ? 0 : adapter.getItemsCount();
        String[] values = null;
        if (count > 0) {
            values = new String[count];
            for (int i = 0; i < count; i++) {
                Object item = adapter.getItem(i);
                values[i] = item == null ? "" : item.toString();
            }
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, count - 1));
        setDisplayedValues(values);
        applyCurrentItem();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final void setCyclic(boolean cyclic) {
        isLoop = cyclic;
        setWrapSelectorWheel(cyclic);
    }

    public final void setCurrentItem(int currentItem) {
        selectedItem = currentItem;
        applyCurrentItem();
    }

    /** The selected index, kept within the adapter's range; 0 without an adapter. */
    public final int getCurrentItem() {
        if (adapter == null) {
            return 0;
        }
        return Math.max(0, Math.min(selectedItem, adapter.getItemsCount() - 1));
    }

    /**
     * Below API 29 this stub ignores the colour, while the library's wheel draws the centre item
     * in it on every version.
     */
    public void setTextColorCenter(int textColorCenter) {
        if (Build.VERSION.SDK_INT >= 29) {
            setTextColor(textColorCenter);
        }
    }

    private void applyCurrentItem() {
        if (adapter != null && adapter.getItemsCount() > 0) {
            setValue(getCurrentItem());
        }
        setWrapSelectorWheel(isLoop);
    }
}
