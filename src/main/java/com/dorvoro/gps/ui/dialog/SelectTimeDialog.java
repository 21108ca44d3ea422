/*
 * Bottom sheet with a non-cyclic wheel of strings that opens on the entry equal to selectedItem.
 * When the sure text is tapped, it reports the chosen string to a
 * VehicleColorDialog.OnColorSelectListener. The wheel reads its items through the inner
 * ListWheelAdapter, and confirm reads the answer back through the same adapter using the wheel's
 * current index.
 */
package com.dorvoro.gps.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.contrarywind.view.WheelView;
import com.dorvoro.pp.R;

import app.common.ListUtils;
import app.base.BaseDialog;

import java.util.List;

public class SelectTimeDialog extends BaseDialog {

    public WheelView mWheelView;
    public TextView mCancelTv;
    public TextView mSureTv;

    public ListWheelAdapter adapter;
    public String selectedItem;

    public SelectTimeDialog(Context context, String selectedItem, List<String> list) {
        super(context);
        setContentView(R.layout.dialog_bottom_vehicle);
        setWindowLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.BOTTOM);
        setPosition(BaseDialog.Position.BOTTOM);
        setCancelOutside(true);
        ButterKnife.bind(this);

        // selectedItem is stored before setupWheel because setupWheel matches against it.
        this.selectedItem = selectedItem;
        setupWheel(list);
    }

    public final void setupWheel(List<String> list) {
        // The index stays -1 when selectedItem is empty or not in the list, and with duplicates
        // the last match wins. Example: the list [a, b, a] with selectedItem a gives index 2.
        int selectedIndex = -1;
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(selectedItem) && list.get(i).equals(selectedItem)) {
                selectedIndex = i;
            }
        }
        mWheelView.setCyclic(false);
        mWheelView.setCurrentItem(selectedIndex);
        adapter = new ListWheelAdapter(list);
        mWheelView.setAdapter(adapter);

        // Uses Resources.getColor(int), the form without a theme argument.
        mSureTv.setTextColor(getContext().getResources().getColor(R.color.color_FF4752));
        mWheelView.setTextColorCenter(getContext().getResources().getColor(R.color.color_FF4752));

        mSureTv.setOnClickListener(view -> confirm());
        mCancelTv.setOnClickListener(view -> dismiss());
    }

    public final void confirm() {
        if (listener != null) {
            // Reads through the adapter, which holds the same list that was passed to setupWheel.
            String item = adapter.getItem(mWheelView.getCurrentItem());
            listener.onSelect(item);
        }
        dismiss();
    }

    public VehicleColorDialog.OnColorSelectListener listener;

    public void setListener(VehicleColorDialog.OnColorSelectListener listener) {
        this.listener = listener;
    }

    private class ListWheelAdapter implements com.contrarywind.adapter.WheelAdapter<String> {

        public List<String> items;

        public ListWheelAdapter(List<String> list) {
            this.items = list;
        }

        @Override
        public int getItemsCount() {

            // The count goes through ListUtils.isEmpty before size(), so the wheel sees 0 for any
            // list that helper treats as empty.
            return ListUtils.isEmpty(items) ? 0 : items.size();
        }

        @Override
        public String getItem(int index) {
            // No bounds check is made here, so the wheel must ask only for indexes below
            // getItemsCount.
            return items.get(index);
        }
    }
}
