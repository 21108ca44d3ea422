/*
 * Shows a bottom dialog with the entity's objectTypeList on a non-cyclic wheel and preselects the
 * entry whose ItemID equals the device's MDTModel. It reports the chosen Model object to an
 * OnModelSelectListener. The wheel shows each entry's ItemName through ModelAdapter, and confirm
 * maps the current index back to the Model in the same list.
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

/** * 车辆型号. */

public class VehicleModelDialog extends BaseDialog {
    public WheelView mWheelView;
    public TextView mCancelTv;
    public TextView mSureTv;

    public interface OnModelSelectListener {
        void onSelect(DeviceDetailEntity.Model model);
    }

    public VehicleModelDialog.OnModelSelectListener listener;
    /**
     * Must be non-null, with a non-null objectTypeList and device, because initWheel reads all
     * three without checks.
     */
    public DeviceDetailEntity entity;
    public VehicleModelDialog.ModelAdapter adapter;

    public VehicleModelDialog(Context context, DeviceDetailEntity entity) {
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
        List<DeviceDetailEntity.Model> items = entity.objectTypeList;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).ItemID == entity.device.MDTModel){
                pos = i;
            }
        }
        mWheelView.setCyclic(false);
        mWheelView.setCurrentItem(pos);

        adapter = new VehicleModelDialog.ModelAdapter(items);
        mWheelView.setAdapter(adapter);

        mSureTv.setOnClickListener((view -> confirm()));
        mCancelTv.setOnClickListener((view) -> dismiss());
    }

    //确定
    public final void confirm() {
        // The emptiness check keeps get from running on an empty list; the dialog dismisses in
        // every case.
        if (listener != null && !ListUtils.isEmpty(adapter.getItems())) {
            DeviceDetailEntity.Model item = adapter.getItems().get((mWheelView.getCurrentItem()));
            listener.onSelect(item);
        }
        dismiss();
    }

    private class ModelAdapter implements WheelAdapter {
        public List<DeviceDetailEntity.Model> models;

        public ModelAdapter(List<DeviceDetailEntity.Model> models) {
            this.models = models;
        }

        @Override
        public int getItemsCount() {

            return ListUtils.isEmpty(models) ? 0 : models.size();
        }

        @Override
        public String getItem(int index) {
            // Only the name appears on the wheel; confirm returns the whole Model through
            // getItems.
            return models.get(index).ItemName;
        }

        /**
         * Returns the adapter's own list reference, which is the same list as
         * entity.objectTypeList.
         */
        public List<DeviceDetailEntity.Model> getItems() {
            return models;
        }
    }

    public void setListener(VehicleModelDialog.OnModelSelectListener listener) {
        this.listener = listener;
    }
}
