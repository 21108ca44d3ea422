/*
 * Connects DeviceDetailActivity's fields to the views of its layout and wires the clickable rows
 * and icons. The constructor looks up each id, failing when a required view is missing or has the
 * wrong type. It stores fifteen plain view fields. For six clickable views it also keeps a second
 * reference in this binding and attaches a listener object built from this binding and the
 * activity. unbind reverses this once: it drops the activity, nulls every field and removes the
 * six listeners through the binding's own references.
 */
package com.dorvoro.gps.ui.details.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.abeanman.fk.widget.edittext.SuperEditText;
import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.pp.R;

import app.device.detail.DeviceDetailCancelClickListener;
import app.device.detail.DeviceDetailModelClick;
import app.device.detail.DeviceDetailTimeClick;
import app.device.detail.DeviceDetailCloseClickListener;
import app.device.detail.DeviceDetailEditClickListener;
import app.device.detail.DeviceDetailSaveClickListener;

public class DeviceDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind call sees null and throws.
     */
    public DeviceDetailActivity target;

    /**
     * Kept here so unbind can remove listeners after the activity's fields have been cleared.
     */
    public View colorView;
    public View typeView;
    public View modelView;
    public View timeView;
    public View idView;
    public View plateView;

    @UiThread
    public DeviceDetailActivity_ViewBinding(DeviceDetailActivity target, View source) {
        this.target = target;

        // Each lookup gets a description string that appears in the error if the view is absent or
        // not of the given class.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
        target.mDeviceIdEt = Utils.findRequiredViewAsType(source, R.id.device_id_et, "field 'mDeviceIdEt'", SuperEditText.class);
        target.mVehicelPlateEt = Utils.findRequiredViewAsType(source, R.id.device_vehicle_plate_et, "field 'mVehicelPlateEt'", SuperEditText.class);
        target.mColorTv = Utils.findRequiredViewAsType(source, R.id.device_color_tv, "field 'mColorTv'", TextView.class);
        target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.device_type_tv, "field 'mTypeTv'", TextView.class);
        target.mSimEt = Utils.findRequiredViewAsType(source, R.id.device_sim_et, "field 'mSimEt'", SuperEditText.class);
        target.mModelTv = Utils.findRequiredViewAsType(source, R.id.device_model_et, "field 'mModelTv'", TextView.class);
        target.mFrameEt = Utils.findRequiredViewAsType(source, R.id.device_frame_et, "field 'mFrameEt'", SuperEditText.class);
        target.mEngineEt = Utils.findRequiredViewAsType(source, R.id.device_engine_et, "field 'mEngineEt'", SuperEditText.class);
        target.mPwdEt = Utils.findRequiredViewAsType(source, R.id.device_pwd_et, "field 'mPwdEt'", SuperEditText.class);
        target.mContactEt = Utils.findRequiredViewAsType(source, R.id.device_contact_et, "field 'mContactEt'", SuperEditText.class);
        target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.device_phone_et, "field 'mPhoneEt'", SuperEditText.class);
        target.mTimeEt = Utils.findRequiredViewAsType(source, R.id.device_pay_time_et, "field 'mTimeEt'", TextView.class);
        target.mRemarkEt = Utils.findRequiredViewAsType(source, R.id.device_remark_et, "field 'mRemarkEt'", SuperEditText.class);
        target.mPhotoIv = Utils.findRequiredViewAsType(source, R.id.device_photo_iv, "field 'mPhotoIv'", ImageView.class);
        // The colour, type, model and time rows are kept as plain Views, so any view class in the
        // layout works; only a click listener is attached.
        View color = Utils.findRequiredView(source, R.id.device_color_view, "field 'mColorView' and method 'onClick'");
        target.mColorView = color;
        colorView = color;
        // The listener class receives both this binding and the activity; what a click does is
        // decided inside that class.
        color.setOnClickListener(new DeviceDetailCancelClickListener(this, target));
        View type = Utils.findRequiredView(source, R.id.device_type_view, "field 'mTypeView' and method 'onClick'");
        target.mTypeView = type;
        typeView = type;
        type.setOnClickListener(new DeviceDetailCloseClickListener(this, target));
        View model = Utils.findRequiredView(source, R.id.device_model_view, "field 'mModelView' and method 'onClick'");
        target.mModelView = model;
        modelView = model;
        model.setOnClickListener(new DeviceDetailModelClick(this, target));
        View time = Utils.findRequiredView(source, R.id.device_time_view, "field 'mTimeView' and method 'onClick'");
        target.mTimeView = time;
        timeView = time;
        time.setOnClickListener(new DeviceDetailTimeClick(this, target));
        // The id and plate icons are found once and then cast to ImageView, so one lookup serves
        // both the activity field and the click wiring.
        View id = Utils.findRequiredView(source, R.id.device_id_iv, "field 'mIdIv' and method 'onClick'");
        target.mIdIv = Utils.castView(id, R.id.device_id_iv, "field 'mIdIv'", ImageView.class);
        idView = id;
        id.setOnClickListener(new DeviceDetailEditClickListener(this, target));
        View plate = Utils.findRequiredView(source, R.id.device_vehicle_plate_iv, "field 'mPlateIv' and method 'onClick'");
        target.mPlateIv = Utils.castView(plate, R.id.device_vehicle_plate_iv, "field 'mPlateIv'", ImageView.class);
        plateView = plate;
        plate.setOnClickListener(new DeviceDetailSaveClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mDeviceIdEt = null;
        target.mVehicelPlateEt = null;
        target.mColorTv = null;
        target.mTypeTv = null;
        target.mSimEt = null;
        target.mModelTv = null;
        target.mFrameEt = null;
        target.mEngineEt = null;
        target.mPwdEt = null;
        target.mContactEt = null;
        target.mPhoneEt = null;
        target.mTimeEt = null;
        target.mRemarkEt = null;
        target.mPhotoIv = null;
        target.mColorView = null;
        target.mTypeView = null;
        target.mModelView = null;
        target.mTimeView = null;
        target.mIdIv = null;
        target.mPlateIv = null;

        // Detaching goes through the binding's own references because the activity fields were
        // nulled just above; this leaves the views holding no listeners that were built with the
        // binding and activity.
        colorView.setOnClickListener(null);
        colorView = null;
        typeView.setOnClickListener(null);
        typeView = null;
        modelView.setOnClickListener(null);
        modelView = null;
        timeView.setOnClickListener(null);
        timeView = null;
        idView.setOnClickListener(null);
        idView = null;
        plateView.setOnClickListener(null);
        plateView = null;
    }
}
