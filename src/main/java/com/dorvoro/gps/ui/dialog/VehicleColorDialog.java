/*
 * Shows a bottom dialog with a non-cyclic wheel of five fixed text labels and hands the chosen
 * label to an OnColorSelectListener. The constructor binds the views and stores the label to
 * preselect, then builds the wheel, so initWheel can read both. confirm reads the label back
 * through the same adapter at the wheel's current index.
 */
package com.dorvoro.gps.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.contrarywind.view.WheelView;
import com.dorvoro.pp.R;

import app.common.ListUtils;

import app.base.BaseDialog;
import com.contrarywind.adapter.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

/** * 车辆颜色. */

public class VehicleColorDialog extends BaseDialog {
    public WheelView mWheelView;
    public TextView mCancelTv;
    public TextView mSureTv;

    public interface OnColorSelectListener {
        void onSelect(String color);
    }

    /**
     * Label to preselect, matched by exact equals; a null or empty value matches no label.
     */
    public String selectedColor;
    public VehicleColorDialog.OnColorSelectListener listener;
    public VehicleColorDialog.ColorAdapter adapter;

    public VehicleColorDialog(Context context, String selectedColor) {
        super(context);
        setContentView(R.layout.dialog_bottom_vehicle);
        setWindowLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        setGravity(android.view.Gravity.BOTTOM);
        setPosition(BaseDialog.Position.BOTTOM);
        setCancelOutside(true);
        ButterKnife.bind(this);

        this.selectedColor = selectedColor;

        initWheel();
    }

    public final void initWheel() {
        List<String> items = new ArrayList<>();
        items.add("\u84dd\u8272");
        items.add("\u7eff\u8272");
        items.add("\u9ec4\u8272");
        items.add("\u9ed1\u8272");
        items.add("\u767d\u8272");

        // pos stays -1 when no label matches, and that value goes to setCurrentItem unchanged.
        int pos = -1;
        for (int i = 0; i < items.size(); i++) {
            if (!TextUtils.isEmpty(selectedColor) && items.get(i).equals(selectedColor)) {
                pos = i;
            }
        }

        mWheelView.setCyclic(false);
        mWheelView.setCurrentItem(pos);

        adapter = new VehicleColorDialog.ColorAdapter(items);
        mWheelView.setAdapter(adapter);

        // Confirm reports the selection and closes; cancel only closes, so the listener is never
        // told of a cancel.
        mSureTv.setOnClickListener((view -> confirm()));
        mCancelTv.setOnClickListener((view) -> dismiss());
    }

    //确定
    public final void confirm() {
        // Without a listener the wheel is never read; the dialog closes either way.
        if (listener != null) {
            String item = adapter.getItem((mWheelView.getCurrentItem()));
            listener.onSelect((item));
        }
        dismiss();
    }

    /**
     * The wheel asks this adapter for the row count through getItemsCount() and for each label through
     * getItem.
     */
    private class ColorAdapter implements WheelAdapter<String> {
        public List<String> items;

        public ColorAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {

            return ListUtils.isEmpty(items) ? 0 : items.size();
        }

        @Override
        public String getItem(int index) {
            // The index comes straight from the wheel and goes to List.get, so it must lie within
            // 0 to size-1.
            return items.get(index);
        }
    }

    public void setListener(VehicleColorDialog.OnColorSelectListener listener) {
        this.listener = listener;
    }
}
