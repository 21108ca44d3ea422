/*
 * Edits one circular fence on a map, either the fence passed in under FENCE or a new one centred
 * on the current device or location. The fence's name, radius and alarm type fill the views. The
 * circle drawn by updateCircle follows the camera centre and takes the seek bar's progress as its
 * radius. saveFence copies the name, circle centre, radius and selected alarm type back into the
 * fence and hands it to the presenter. After a short toast, onSaveSuccess returns RESULT_OK to the
 * caller.
 */
package com.dorvoro.gps.ui.fence;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.dorvoro.gps.base.BaseZMapActivity;
import com.dorvoro.gps.entity.FenceEntity;
import com.dorvoro.gps.ui.dialog.EditDialog;
import com.dorvoro.pp.R;
import com.warkiz.widget.IndicatorSeekBar;

import app.util.ResourceUtils;
import app.ui.toast.ToastUtils;
import app.common.UserSession;
import app.common.VehicleMarkerHelper;
import app.fence.FenceDetailPresenter;
import app.fence.FenceDetailView;
import app.fence.FenceSeekBarListener;

public class FenceDetailActivity extends BaseZMapActivity<FenceDetailPresenter>
        implements FenceDetailView {
    public TextureMapView mMapView;
    public TextView mFenceNameTv;
    public IndicatorSeekBar mSeekBar;
    public TextView mRadiuTv;
    public RadioGroup mAlarmRgp;

    public FenceEntity fence;
    public Circle fenceCircle;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_fence_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        this.fence = (FenceEntity) getIntent().getSerializableExtra("FENCE");
        // With no fence in the intent a new one is built, because onMapLoaded and saveFence read
        // the fence without a null check.
        if (fence == null) {
            LatLng latLng;
            // The start point falls back from the current device's position to currentLatLng, and
            // finally to latitude 0 and longitude 0.
            if (VehicleMarkerHelper.getCurrentDevice() != null) {
                latLng = VehicleMarkerHelper.getDeviceLatLng(VehicleMarkerHelper.getCurrentDevice());
            } else {
                latLng = currentLatLng;
                if (latLng == null) {
                    latLng = new LatLng(0, 0);
                }
            }

            // Without a current device the fence's ObjectID is 0, like its other unset ids.
            fence = new FenceEntity(getString(R.string.fence_name_desc),
                    VehicleMarkerHelper.getCurrentDevice() == null ? 0 : Integer.valueOf(VehicleMarkerHelper.getCurrentDevice().id), latLng.latitude, latLng.longitude,
                    100, Integer.valueOf(UserSession.loadUser().ObjectID), 0);
        }

        super.initViews(savedInstanceState);


        if (fence != null) {
            FenceEntity.Region region = fence.getRegion();
            FenceEntity.Setting setting = fence.getSetting();
            // Region and setting may each be null, and in that case the matching views keep their
            // layout defaults.
            if (region != null) {
                mFenceNameTv.setText(region.CircleName);
                // 根据围栏半径设置seekbar
                setRadius(region.R);
            }
            if (setting != null) {
                // 根据围栏类型设置
                setAlarmType(setting.IOType);
            }
        }
        mSeekBar.setOnSeekChangeListener(new FenceSeekBarListener(this));
    }

    public final void setRadius(int radius) {
        // The seek bar progress is the radius itself, so updateCircle and saveFence read it back
        // unscaled.
        mSeekBar.setProgress(radius);
        mRadiuTv.setText(ResourceUtils.getString(this, R.string.fence_radius_desc2, radius));
    }

    public final void setAlarmType(int ioType) {
        // Types 0 to 3 select the four radio buttons in order, and any other value leaves the
        // group's current check unchanged.
        switch (ioType) {
            case 0:
                mAlarmRgp.check(R.id.fence_alarm_rbtn1);
                break;
            case 1:
                mAlarmRgp.check(R.id.fence_alarm_rbtn2);
                break;
            case 2:
                mAlarmRgp.check(R.id.fence_alarm_rbtn3);
                break;
            case 3:
                mAlarmRgp.check(R.id.fence_alarm_rbtn4);
                break;
        }
    }

    @Override
    public void onMapLoaded() {
        super.onMapLoaded();
        LatLng latLng = new LatLng(fence.Region.Lat, fence.Region.Lon);
        // The camera starts at zoom 15 on the stored fence centre, and updateCircle then draws the
        // circle at the camera target.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));

        updateCircle();
    }

    @Override
    public TextureMapView getMapView() {
        return mMapView;
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Each camera move re-centres the circle on the new map centre, so panning the map is how
        // the user moves the fence.
        updateCircle();
    }

    @Override
    public AMap.InfoWindowAdapter getInfoWindowAdapter() {
        return null;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    public final void updateCircle() {
        if (aMap != null) {
            // The circle is created once and reused, and later calls only move and resize it.
            if (fenceCircle == null) {
                CircleOptions circleOpt = new CircleOptions()
                        .fillColor(Color.argb(100, 211, 88, 88))
                        .center(aMap.getCameraPosition().target)
                        .strokeColor(Color.argb(155, 211, 88, 88))
                        .strokeWidth(2);
                fenceCircle = aMap.addCircle(circleOpt);
            }
            // The centre is the camera target rather than the stored region, and the radius is the
            // seek bar progress in metres, the unit AMap circles use.
            fenceCircle.setCenter(aMap.getCameraPosition().target);
            // 设置半径
            fenceCircle.setRadius(mSeekBar.getProgress());
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fence_edit_tv:
                showEditNameDialog();
                break;
            case R.id.fence_submit_btn:
                saveFence();

                break;
        }
    }

    public final void showEditNameDialog() {
        EditDialog editDialog = new EditDialog(this, getString(R.string.fence_name_up),
                mFenceNameTv.getText().toString());
        editDialog.show();
        editDialog.setListener(data -> {
            if (!TextUtils.isEmpty(data)) {
                mFenceNameTv.setText(data);
            }
        });
    }

    public final void saveFence() {
        // The position is read from the circle, so it reflects the last updateCircle call rather
        // than the coordinates the fence was loaded with.
        fence.getRegion().CircleName = mFenceNameTv.getText().toString();
        fence.getRegion().Lat = fenceCircle.getCenter().latitude;
        fence.getRegion().Lon = fenceCircle.getCenter().longitude;
        fence.getRegion().R = mSeekBar.getProgress();
        int alarmType;
        // Maps each radio button back to the type that setAlarmType selects it for, and with none
        // checked the type defaults to 0.
        switch (mAlarmRgp.getCheckedRadioButtonId()) {
            case R.id.fence_alarm_rbtn1:
                alarmType = 0;
                break;
            case R.id.fence_alarm_rbtn2:
                alarmType = 1;
                break;
            case R.id.fence_alarm_rbtn3:
                alarmType = 2;
                break;
            case R.id.fence_alarm_rbtn4:
                alarmType = 3;
                break;
            default:
                alarmType = 0;
                break;
        }
        fence.getSetting().IOType = alarmType;
        // The same fence object, now changed in place, is passed to the presenter.
        presenter.saveFence(fence);
    }

    @Override
    public FenceDetailPresenter createPresenter() {
        return new FenceDetailPresenter(this);
    }

    @Override
    public void onSaveSuccess() {
        ToastUtils.showToastRes(this, R.string.fence_save_success, 800).show();
        // Waits the same 800 ms as the toast before finishing, and RESULT_OK makes FenceActivity
        // refresh its list.
        new Handler().postDelayed(() -> {
            setResult(Activity.RESULT_OK);
            finish();
        }, 800);
    }

    @Override
    public void onSaveFailure() {

    }
}
