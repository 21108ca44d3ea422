/*
 * Shows a full-screen street panorama at the current device's position. initViews wires the exit
 * button; if a current device exists, it sets medium image definition, loads the panorama at the
 * device's rgpsLon/rgpsLat and attaches a load listener. Pause, resume and destroy are forwarded
 * to the panorama view. Light status bar mode is applied every time a content view is set.
 */
package com.dorvoro.gps.ui.monitor.panorma;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.baidu.lbsapi.panoramaview.PanoramaView;
import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.entity.DeviceEntity;
import com.dorvoro.pp.R;

import app.common.VehicleMarkerHelper;
import app.mvp.presenter.PresenterLifecycle;
import app.ui.panorama.PanoramaLoadListener;
import app.util.StatusBarUtils;

public class PanormaActivity extends BaseActivity {

    public ImageButton mExitBtn;
    public PanoramaView mPanoramaView;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_panorama;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mExitBtn.setOnClickListener(v -> finish());
        DeviceEntity entity = VehicleMarkerHelper.getCurrentDevice();
        // With no current device, the exit button still works but no panorama is requested.
        if (entity == null) return;
        VehicleMarkerHelper.getDeviceLatLng(entity);
        mPanoramaView.setPanoramaImageLevel(PanoramaView.ImageDefinition.ImageDefinitionMiddle);
        // Longitude is passed before latitude.
        mPanoramaView.setPanorama((Double.valueOf(entity.rgpsLon)), Double.valueOf(entity.rgpsLat), 1);
        mPanoramaView.setPanoramaViewListener(new PanoramaLoadListener(this));
    }

    @Override
    public void onDestroy() {
        // The panorama view is destroyed before the activity's own teardown runs.
        mPanoramaView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPanoramaView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPanoramaView.onResume();
    }

    @Override
    public PresenterLifecycle createPresenter() {
        return null;
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Applied after the base setContentView, so the status bar setting follows the newly set
        // content.
        StatusBarUtils.setLightMode(this);
    }
}
