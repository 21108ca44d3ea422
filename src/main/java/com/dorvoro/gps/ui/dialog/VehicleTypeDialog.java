/*
 * Shows a bottom dialog with the entity's carTypeList on a non-cyclic wheel and preselects the
 * entry whose ItemID equals the device's ObjectType. It reports the chosen Type object to an
 * OnTypeSelectListener. The wheel shows each entry's ItemName through TypeAdapter, and confirm
 * maps the current index back to the Type in the same list.
 */
package com.dorvoro.gps.ui.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.contrarywind.view.WheelView;
import com.dorvoro.gps.entity.DeviceDetailEntity;
import com.dorvoro.pp.R;

import app.common.ListUtils;

import app.base.BaseDialog;
import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/** * 车辆类型. */

public class VehicleTypeDialog extends BaseDialog {
    public WheelView mWheelView;
    public TextView mCancelTv;
    public TextView mSureTv;

    public interface OnTypeSelectListener {
        void onSelect(DeviceDetailEntity.Type type);
    }

    public VehicleTypeDialog.OnTypeSelectListener listener;
    /**
     * Must be non-null, with a non-null carTypeList and device, because initWheel reads all three
     * without checks.
     */
    public DeviceDetailEntity entity;
    public VehicleTypeDialog.TypeAdapter adapter;

    public VehicleTypeDialog(Context context, DeviceDetailEntity entity) {
        super(context);
        setContentView(R.layout.dialog_bottom_vehicle);
        setWindowLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        setGravity(android.view.Gravity.BOTTOM);
        setPosition(BaseDialog.Position.BOTTOM);
        setCancelOutside(true);
        ButterKnife.bind(this);

        this.entity = entity;

        initWheel();
    }

    public final void initWheel() {
        // Compares the IDs with ==; when several entries share an ID the last one wins, and with
        // no match pos stays -1.
        int pos = -1;
        List<DeviceDetailEntity.Type> items = entity.carTypeList;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).ItemID == entity.device.ObjectType){
                pos = i;
            }
        }

        mWheelView.setCyclic(false);
        mWheelView.setCurrentItem(pos);

        adapter = new VehicleTypeDialog.TypeAdapter(items);
        mWheelView.setAdapter(adapter);

        mSureTv.setOnClickListener((view -> confirm()));
        mCancelTv.setOnClickListener((view) -> dismiss());
    }

    //确定
    public final void confirm() {
        // The emptiness check keeps get from running on an empty list; the dialog dismisses in
        // every case.
        if (listener != null && !ListUtils.isEmpty(adapter.getItems())) {
            DeviceDetailEntity.Type item = adapter.getItems().get((mWheelView.getCurrentItem()));
            listener.onSelect(item);
        }
        dismiss();
    }

    private class TypeAdapter implements WheelAdapter {
        public List<DeviceDetailEntity.Type> items;

        public TypeAdapter(List<DeviceDetailEntity.Type> items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {

            return ListUtils.isEmpty(items) ? 0 : items.size();
        }

        @Override
        public String getItem(int index) {
            // Only the name appears on the wheel; confirm returns the whole Type through getItems.
            return items.get(index).ItemName;
        }

        /**
         * Returns the adapter's own list reference, which is the same list as entity.carTypeList.
         */
        public List<DeviceDetailEntity.Type> getItems() {
            return items;
        }
    }

    public void setListener(VehicleTypeDialog.OnTypeSelectListener listener) {
        this.listener = listener;
    }


}
