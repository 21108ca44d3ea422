/*
 * Adapts a list of DeviceEntity to a MaterialSpinner and labels each row with the device title
 * that VehicleMarkerHelper builds from the stored context.
 */
package app.map.adapter;

import android.content.Context;

import com.dorvoro.gps.entity.DeviceEntity;

import app.common.VehicleMarkerHelper;
import com.abeanman.fk.widget.spinner.MaterialSpinnerAdapter;

import java.util.List;

public class DeviceFlowAdapter extends MaterialSpinnerAdapter<DeviceEntity> {

    public Context context;

    public DeviceFlowAdapter(Context context, List<DeviceEntity> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public String getItemText(int pos) {
        DeviceEntity e = getItem(pos);
        return VehicleMarkerHelper.getDeviceTitle(context, e);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the row's id, so ids shift whenever the list changes.
        return position;
    }

}
