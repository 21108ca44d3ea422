/*
 * Plays back a device's recorded track on an AMap map, with an optional Baidu street panorama
 * above it. A query can start from the search dialog, the end-time picker or the play button.
 * queryTrack clears the map and asks the presenter, which hands points and details back through
 * showTrackPath; that method draws the line, adds start and end markers and starts playback.
 * Playback runs in one of two modes set by trackMode: smooth movement of a MovingPointOverlay, or
 * step mode, where drawTrackMarker advances pointIndex and posts message 0 to the handler again.
 * playState drives the play button, and helper classes in app.track reach the shared fields
 * through the static accessors at the end.
 */
package com.dorvoro.gps.ui.monitor.track;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.abeanman.fk.widget.seekbar.VerticalSeekBar;
import com.abeanman.fk.widget.titlebar.TitleBar;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.baidu.lbsapi.panoramaview.PanoramaView;
import com.dorvoro.gps.base.BaseZMapActivity;
import com.dorvoro.gps.entity.AddTrackEntity;
import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.DeviceEntity;
import com.dorvoro.gps.entity.TrackEntity;
import com.dorvoro.gps.ui.dialog.MonitorDialog;
import com.dorvoro.gps.ui.dialog.ShareInformationDialog;
import com.dorvoro.gps.ui.dialog.TrackDialog;
import com.dorvoro.pp.R;

import app.ui.toast.ToastUtils;
import app.util.DimenUtils;
import app.util.ResourceUtils;
import app.util.StatusBarUtils;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.common.AvatarUtils;
import app.common.DateUtil;
import com.app.gps.util.ImageRequestListener;
import app.common.ListUtils;
import app.common.ProgressDialogHelper;
import app.common.TextViewUtil;
import app.common.VehicleMarkerHelper;
import app.map.adapter.TrackInfoWindowAdapter;
import com.app.gps.ui.monitor.track.TrackPanoramaListener;
import app.track.ProgressSeekListener;
import app.track.SmoothMoveIconTarget;
import app.track.SpeedSeekListener;
import app.track.StepMoveIconTarget;
import app.track.TitleBarBackListener;
import app.track.TrackActivityHandler;
import app.track.TrackPresenter;
import app.track.TrackView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 轨迹回放
 */
public class TrackActivity extends BaseZMapActivity<TrackPresenter> implements TrackView {
    /**
     * drawTrackMarker clears this after its first step zooms to level 17; stopTrack sets it back
     * so the next playback zooms in again.
     */
    public boolean firstMove = true; //轨迹播放到第一个点时，是否是第一次移动地图
    /**
     * Shared Glide options: the photo resource is shown while an avatar loads and when loading
     * fails.
     */
    public static RequestOptions imageOptions = new RequestOptions().error(R.mipmap.photo).placeholder(R.mipmap.photo);
    public CheckBox check_ft_traffic, check_ft_satellite, check_ft_collection;
    public MovingPointOverlay movingOverlay; //轨迹平滑移动
    /**
     * Playback coordinates. showTrackPath stores them, and in step mode drawColoredTrack replaces
     * them with a list parsed from details, so index i here matches details index i.
     */
    public List<LatLng> points;
    public List<TrackEntity.Detail> details;
    /**
     * Record id kept by onTrackAdded; unchecking the collection box passes it to deleteTrack, and
     * it stays 0 until a track has been added.
     */
    public int reRecId;
    /**
     * Receives message 0 from startPlaybackLoop and drawTrackMarker; stopTrack and
     * stopPlaybackLoop drop every queued message with removeCallbacksAndMessages(null).
     */
    public TrackActivityHandler handler = new TrackActivityHandler(this);
    /**
     * Read when drawing the path, when starting or pausing playback and when querying, where
     * trackMode == 1 is passed to the presenter.
     */
    public int trackMode = 2; //1.平滑播放 2.点播
    public TextureMapView mMapView;
    public Marker trackMarker;
    /**
     * Index into points and details of the step being shown; drawTrackMarker copies it to the
     * progress of mSb.
     */
    public int pointIndex = 0;
    /**
     * Read and written only through getPointCount and setPointCount.
     */
    public int moveIndex;
    public SeekBar mSb; // 播放进度SeekBar
    public VerticalSeekBar mVSb; // 倍速播放SeekBar
    public TitleBar mTitleBar; //头部
    public PanoramaView panoramaView;
    public ImageButton mPlayBtn;
    public FrameLayout mPanormaFl;
    public CheckBox mPanoramaCb, mPanoramaContorlCb;
    public Group mSeekBarGp, mPanoramaGp;
    public DeviceEntity device;
    public ShareInformationDialog shareDialog;
    public TextView tv_end_time, tv_start_time, tv_track_address;
    /**
     * Range and flags from the last dialog search; the collection checkbox sends them again when
     * adding a track.
     */
    public String startTime;
    public String endTime;
    public boolean isWired;
    public boolean isLimited;
    public ConstraintLayout cl_track;
    public ImageView fake_status_bar;
    /**
     * Built again by each showTimePicker call; the picker's custom buttons read this field when
     * they are clicked.
     */
    public TimePickerView timePicker;
    //播放状态，0.未开启 1.播放中 2.暂停 3.结束
    public int playState = 0;

    /**
     * 显示当前设备Marker
     */
    public final void showCurrentDeviceMarker() {
        showDeviceMarker(this, device);
    }

    /**
     * Starts or resumes playback: smooth mode rebuilds the device marker through
     * showCurrentDeviceMarker, and step mode posts message 0 to the handler.
     */
    public final void startPlaybackLoop() {
        if (trackMode == 1) {
            showCurrentDeviceMarker();
        } else {
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * Pauses without resetting the position: smooth mode stops the overlay, and step mode drops
     * pending messages so no queued step runs.
     */
    public final void stopPlaybackLoop() {
        if (trackMode == 1) {
            stopMovingOverlay();
        } else {
            //清除消息队列堆积的消息
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Places the overlay and the camera at pointIndex without advancing it; once the index reaches
     * points.size(), or points is null, the track is stopped.
     */
    public final void moveToNextPoint() {
        if (points != null && pointIndex < points.size()) {
            if (movingOverlay != null) {
                movingOverlay.setPosition(points.get(pointIndex));
            }
            aMap.moveCamera(CameraUpdateFactory.newLatLng(points.get(pointIndex)));
        } else {
            stopTrack();
        }
    }

    //画轨迹移动Marker
    public final void drawTrackMarker() {
        // Step mode needs the device for the avatar and the state background; without one the
        // method returns early and posts no further message.
        if (device == null) {
            return;
        }
        // Inflated on every step, but turned into a bitmap only when trackMarker does not exist
        // yet.
        View view = getLayoutInflater().inflate(R.layout.view_track_market, null);
        ImageView iv_monitor_type = view.findViewById(R.id.iv_monitor_type);
        ImageView iv_monitor_heard = view.findViewById(R.id.iv_monitor_heard);
        iv_monitor_type.setBackgroundResource(R.mipmap.bg_track);

        //设置header
        if (!TextUtils.isEmpty(device.nickName)) {
            String url = AvatarUtils.fullUrl(device.nickName);
            Glide.with(this).load(url)
                    .apply(imageOptions)
                    .placeholder(R.mipmap.photo)
                    .listener(new ImageRequestListener(this))
                    .error(R.mipmap.photo)
                    .into(new StepMoveIconTarget(this, iv_monitor_heard, view));
        } else {
            // Advances before reading, so the first step shows index 1, and point 0 is marked only
            // by the start marker.
            pointIndex++;
            // The seek bar max equals points.size(), so stopping when pointIndex reaches it keeps
            // get() in range. With 5 points, steps show indexes 1 to 4, and the fifth call stops
            // the track.
            int lastPoint = mSb.getMax();
            if (pointIndex == lastPoint) {
                stopTrack();
                return;
            }
            mSb.setProgress(pointIndex);
            LatLng point = points.get(pointIndex);
            // The icon is built once from the inflated view and then reused; later steps only move
            // the marker.
            if (trackMarker == null) {
                VehicleMarkerHelper.setStateBackground(device, iv_monitor_heard);
                Bitmap bmp = AvatarUtils.viewToBitmap(view);
                trackMarker = aMap.addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(bmp))
                        .position(points.get(pointIndex))
                        .anchor(0.5f, 1.0f));
            } else {
                trackMarker.setPosition(point);
            }
            TrackEntity.Detail detail = details.get(pointIndex);
            Float fl = Float.valueOf(detail.Direct);
            trackMarker.setRotateAngle(0);    //默认指向北
            // The marker gets this point's detail before its info window opens, so the window
            // belongs to the current step.
            trackMarker.setObject(detail);
            trackMarker.showInfoWindow();

            // The first step zooms to level 17 on the point. Later steps move the camera only when
            // the point leaves the visible region, so a zoom the user chose is kept.
            if (firstMove) {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 17));
                firstMove = false;
            } else if (!aMap.getProjection().getVisibleRegion().latLngBounds.contains(point)) {
                aMap.moveCamera(CameraUpdateFactory.newLatLng(point));
            }

            //全景视图更新
            if (isPanoramaEnabled()) {
                panoramaView.setPanorama(point.longitude, point.latitude, 1);
                handler.sendEmptyMessageDelayed(0, 3000);
            } else {
                handler.sendEmptyMessageDelayed(0, 1000 - mVSb.getProgress() * 150);
            }
        }
    }

    public void refreshTrackMarker() {
        drawTrackMarker();
    }


    /**
     * Runs when a query returns nothing: it resets playback, shows the empty-result toast and
     * disables collecting, because no track exists to save.
     */
    @Override
    public void clearTrack() {
        stopTrack();
        ToastUtils.showToastRes(this, R.string.track_query_empty).show();
        check_ft_collection.setEnabled(false);
    }

    @Override
    public TextureMapView getMapView() {
        return mMapView;
    }

    @Override
    public AMap.InfoWindowAdapter getInfoWindowAdapter() {
        return new TrackInfoWindowAdapter(this);
    }

    /**
     * The panorama box switches between the panorama layout and the seek bar layout; the control
     * box expands or collapses the panorama frame.
     */
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.track_panorama_cb:
                setPanoramaMode(mPanoramaCb.isChecked());
                break;

            case R.id.track_panorama_contorl_cb:
                updatePanoramaHeight(mPanoramaContorlCb.isChecked());
                break;
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.check_ft_satellite:
                updateMapType();
                break;

            case R.id.check_ft_traffic:
                updateTraffic();
                break;

            case R.id.check_ft_collection:
                // Checking saves the range from the last dialog search, with both flags sent as 1
                // or 0 and the limit flag inverted. Unchecking deletes the record by reRecId.
                if (check_ft_collection.isChecked()) {
                    //进行轨迹收藏
                    presenter.addTrack(startTime, endTime, isWired ? 1 : 0, !isLimited ? 1 : 0);
                } else {
                    //取消收藏，收藏id进行取消收藏
                    presenter.deleteTrack(reRecId);
                }

                break;

            case R.id.track_play_btn:
                togglePlayback();
                break;

            // A click on the panorama box also sets the speed progress to 1 and toggles between
            // play and pause, in addition to the mode change in onCheckedChanged.
            case R.id.track_panorama_cb:
                mVSb.setProgress(1);
                togglePlayback();
                break;
            case R.id.tv_start_time:
                //开始时间

                showTimePicker(TextViewUtil.getText(tv_start_time), TrackDialog.TimeType2.START);
                break;

            case R.id.tv_end_time:
                showTimePicker(TextViewUtil.getText(tv_end_time), TrackDialog.TimeType2.END);//设置结束时间

                break;

            case R.id.tv_ft_mobile:
                //获取当前设备
                DeviceEntity deviceEntity = VehicleMarkerHelper.getCurrentDevice();
                // Without a current device there is no SIM to monitor, so no dialog opens.
                if (deviceEntity == null) {
                    return;
                }
                new MonitorDialog(this, deviceEntity.sim).show();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Stops playback before the base class tears down, so queued handler messages, the overlay
        // and the moving marker are released first.
        stopTrack();
        super.onDestroy();
    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        if (marker.isInfoWindowShown()) {
            marker.setInfoWindowEnable(false);
        } else {
            marker.setInfoWindowEnable(true);
            marker.showInfoWindow();
        }
        return false;
    }

    /**
     * Created once, when first needed, and inserted at index 0 of mPanormaFl so it sits beneath
     * the frame's other children.
     */
    public final void initPanorama() {
        if (panoramaView == null) {
            panoramaView = new PanoramaView(this);
            //设置全景图像显示分辨率
            panoramaView.setPanoramaImageLevel(PanoramaView.ImageDefinition.ImageDefinitionMiddle);
            //全景图像加载监听
            panoramaView.setPanoramaViewListener(new TrackPanoramaListener());
            mPanormaFl.addView(panoramaView, 0);
        }
    }

    /**
     * Drives the play button through 0 idle, 1 playing, 2 paused and 3 finished. From state 0 with
     * no points it queries using the time fields instead of playing. State 3 only restores the
     * play icon and returns to 0.
     */
    public final void togglePlayback() {
        if (playState == 0) {//开始播放
            if (ListUtils.isEmpty(points)) {
                DeviceEntity currentDevice = VehicleMarkerHelper.getCurrentDevice();
                // The wired flag sent is the inverse of the current device's isWired(); without a
                // device the value from the last dialog search is used.
                boolean isWired = currentDevice != null ? !currentDevice.isWired() : this.isWired;
                long startTimes = DateUtil.parseDateTimeMillis(TextViewUtil.getText(tv_start_time));
                long endTimes = DateUtil.parseDateTimeMillis(TextViewUtil.getText(tv_end_time));
                // If the start time is later than the end time, a hint is shown and no query is
                // sent.
                if (startTimes > endTimes) {
                    ToastUtils.showToastRes(context, R.string.time_less_hint).show();
                    return;
                }

                queryTrack(isWired, false, TextViewUtil.getText(tv_start_time), TextViewUtil.getText(tv_end_time));
            } else {
                mPlayBtn.setImageResource(R.mipmap.stop);
                playState = 1;
                startPlaybackLoop();
            }
        } else if (playState == 1) { //暂停播放
            mPlayBtn.setImageResource(R.mipmap.play);
            playState = 2;
            stopPlaybackLoop();
        } else if (playState == 2) { //重新播放
            mPlayBtn.setImageResource(R.mipmap.stop);
            playState = 1;
            startPlaybackLoop();
        } else if (playState == 3) { //结束播放
            mPlayBtn.setImageResource(R.mipmap.play);
            playState = 0;
        }
    }

    /**
     * Releases the overlay and the marker, drops queued steps, and rewinds the index, the seek bar
     * and the first-move zoom. Setting state 3 and then toggling leaves playState at 0 with the
     * play icon, ready for a new start.
     */
    public final void stopTrack() {
        if (movingOverlay != null) {
            movingOverlay.destroy();
            movingOverlay = null;
        }
        if (trackMarker != null) {
            trackMarker.remove();
            trackMarker = null;
        }
        //清除消息队列堆积的消息
        handler.removeCallbacksAndMessages(null);
        firstMove = true;
        pointIndex = 0;
        mSb.setProgress(0);
        playState = 3;
        togglePlayback();
    }

    public final boolean isPanoramaEnabled() {
        return mPanoramaCb.isChecked();
    }

    /**
     * Dropping the reference makes the next initPanorama build a new view.
     */
    public final void removePanorama() {
        if (panoramaView != null) {
            mPanormaFl.removeView(panoramaView);
            panoramaView = null;
        }
    }

    public final void updateMapType() {
        // Both map toggles do nothing until the map is ready; the checkbox state is then applied
        // only on the next click.
        if (isMapReady()) {
            if (check_ft_satellite.isChecked()) {
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            } else {
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            }
        }
    }

    public final void updateTraffic() {
        if (isMapReady()) {
            aMap.setTrafficEnabled(check_ft_traffic.isChecked());
        }
    }

    public final void showTrackDialog() {
        TrackDialog trackDialog = new TrackDialog(this);
        trackDialog.show();
        // The listener starts the query before it stores the new range and flags, so queryTrack
        // gets the new values as arguments rather than from the fields.
        trackDialog.setListener((isWired, isFilter, trackType, startTime, endTime) -> {

            // Traffic mode plays point by point; the other mode plays smoothly on the corrected track.
            trackMode = trackType ? 2 : 1;

            queryTrack(isWired, isFilter, startTime, endTime);
            this.startTime = startTime;
            this.endTime = endTime;
            this.isWired = isWired;
            this.isLimited = isFilter;
        });
    }

    public final void stopMovingOverlay() {
        if (movingOverlay != null) {
            movingOverlay.stopMove();
        }
    }

    /**
     * Shows either the panorama group or the seek bar group, never both. Turning the mode off
     * removes the panorama view rather than hiding it.
     */
    public final void setPanoramaMode(boolean isPanoramaMode) {
        if (isPanoramaMode) {
            initPanorama();
        } else {
            removePanorama();
        }
        mPanoramaGp.setVisibility(isPanoramaMode ? View.VISIBLE : View.GONE);
        mSeekBarGp.setVisibility(isPanoramaMode ? View.GONE : View.VISIBLE);
    }

    public final void updatePanoramaHeight(boolean isExpand) {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mPanormaFl.getLayoutParams();
        // A height of 0 means match constraints in ConstraintLayout, so when expanded the frame
        // fills the space its vertical weight gives it; when collapsed it is fixed at 240 dp.
        lp.height = isExpand ? 0 : DimenUtils.dpToPx(this, 240.0F);
        lp.verticalWeight = 1;
        mPanormaFl.setLayoutParams(lp);
    }

    @Override
    public TrackPresenter createPresenter() {
        return new TrackPresenter(this);
    }

    /**
     * Panorama mode keeps the base interval; otherwise the interval is divided by the speed
     * progress, so 1000 with progress 4 gives 250.
     */
    public final int computeInterval(int baseInterval) {
        if (isPanoramaEnabled()) {
            return baseInterval;
        } else {
            int multiple = mVSb.getProgress();
            return baseInterval / multiple;
        }
    }

    /**
     * 数据请求后处理
     *
     * @param data
     */
    @Override
    public void onDataResult(BaseData data) {
        // Shows the collection-cancelled message for every BaseData result passed to it.
        ToastUtils.showToast(this, "取消收藏成功").show();
    }

    /**
     * Smooth-mode path: the bounds come from pointList, while the textured line of width 30 is
     * drawn from the points field; showTrackPath sets both to the same list first. The camera then
     * fits the bounds with 100 px padding.
     */
    public final void drawTrackLine(List<LatLng> pointList) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : pointList) {
            builder.include(point);
        }
        aMap.addPolyline(new PolylineOptions().setCustomTexture(BitmapDescriptorFactory.fromResource(R.mipmap.grasp_trace_line)).addAll(points).width(30));
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }


    /**
     * Step-mode path: rebuilds points from each detail's rLat and rLon and chooses one color per
     * point from Speed, so the colors line up with the vertices. Below 30 gets the first color, 30
     * up to 60 the second and anything else the third; speed 45 gets #FF7043, and a negative speed
     * falls to the last branch.
     */
    public final void drawColoredTrack(List<TrackEntity.Detail> details) {
        List<Integer> colorList = new ArrayList<>();
        // 线段首尾的顺序应该一致,顺序与经纬度一致
        points = new ArrayList<>();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < details.size(); i++) {
            TrackEntity.Detail detail = details.get(i);
            String Longitude = detail.rLon;
            String Latitude = detail.rLat;
            String Velocity = detail.Speed;

            // Double.valueOf throws NumberFormatException on text that is not a number, and the
            // exception leaves this method before anything is drawn.
            double longitude = Double.valueOf(Longitude);
            double latitude = Double.valueOf(Latitude);

            LatLng point = new LatLng(latitude, longitude);
            points.add(point);
            builder.include(point);

            double speed = Float.valueOf(Velocity).floatValue();

            if (0 <= speed && speed < 30) {
                //  颜色顺序红 黄 绿
                colorList.add(Color.parseColor("#DE0000"));
            } else if (30 <= speed && speed < 60) {
                colorList.add(Color.parseColor("#FF7043"));
            } else {
                colorList.add(Color.parseColor("#33B100"));
            }
        }
        aMap.addPolyline(new PolylineOptions().width(30).colorValues(colorList).addAll(points));
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }

    @Override
    public void showTrackPath(List<LatLng> pointList, List<TrackEntity.Detail> details) {
        // Draws the path for the current mode, enables collecting, sizes the seek bar to the point
        // count and marks the first and last points as start and end.
        this.details = details;
        this.points = pointList;
        if (trackMode == 1) {
            drawTrackLine(pointList);
        } else {
            drawColoredTrack(details);
        }

        check_ft_collection.setEnabled(true);

        // Reads points, which in step mode is the list that drawColoredTrack has just rebuilt.
        mSb.setMax(points.size());

        BitmapDescriptor descriptorStart = BitmapDescriptorFactory.fromResource(R.mipmap.marker_start);
        BitmapDescriptor descriptorEnd = BitmapDescriptorFactory.fromResource(R.mipmap.marker_end);

        aMap.addMarker(new MarkerOptions().icon(descriptorStart).position(points.get(0)));
        aMap.addMarker(new MarkerOptions().icon(descriptorEnd).position(points.get(points.size() - 1)));

        // Forcing state 0 makes togglePlayback take its start branch, and that branch plays as
        // soon as points is not empty.
        playState = 0;
        togglePlayback();
    }

    /**
     * 显示加载框
     */
    @Override
    public void showLoading() {
        ProgressDialogHelper.showDialog(this, 1, getString(R.string.loading));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Color 0 is fully transparent, so the layout extends under the status bar;
        // fake_status_bar is then sized to the bar's height, which keeps the content below it.
        StatusBarUtils.setStatusBarColor(this, 0, null);
        StatusBarUtils.setLightMode(this);
        //获取手机状态栏高度
        int statusHeight = StatusBarUtils.getStatusBarHeight((Context) this);
        //获取当前控件的布局对象
        ViewGroup.MarginLayoutParams param = (ConstraintLayout.LayoutParams) fake_status_bar.getLayoutParams();
        param.height = statusHeight;
        fake_status_bar.setLayoutParams(param);//设置当前控件布局

        // The device comes from VehicleMarkerHelper. Without one the title uses the generic string
        // and the address is left unset.
        device = VehicleMarkerHelper.getCurrentDevice();

        if (null!=device){
            mTitleBar.setTitle(ResourceUtils.getString(this, R.string.title_track,device.vehicle));
            tv_track_address.setText(device.address);
            trackMode = 2;
        }else {
            mTitleBar.setTitle(ResourceUtils.getString(this, R.string.title_track2));
        }

        shareDialog = new ShareInformationDialog(this);
        mTitleBar.addAction(new TitleBarBackListener(this, R.mipmap.ic_track_search));
        mSb.setOnSeekBarChangeListener(new ProgressSeekListener(this));
        mVSb.setOnSeekBarChangeListener(new SpeedSeekListener(this));
        // The search dialog opens on entry, and the time fields are then filled with today's start
        // and the current time for picker and play-button queries.
        showTrackDialog();

        tv_start_time.setText(DateUtil.todayStart());
        tv_end_time.setText(DateUtil.nowDateTime());
        // points and details are still null on a fresh start, so collecting starts disabled until
        // showTrackPath enables it.
        if (trackMode == 1) {
            if (points == null) {
                check_ft_collection.setEnabled(false);
            } else {
                check_ft_collection.setEnabled(true);
            }
        } else {
            if (details == null) {
                check_ft_collection.setEnabled(false);
            } else {
                check_ft_collection.setEnabled(true);
            }
        }
    }

    /**
     * 关闭加载框
     */
    @Override
    public void hideLoading() {
        ProgressDialogHelper.dismissDialog();
    }

    /**
     * 轨迹收藏成功后记录收藏id
     *
     * @param data
     */
    @Override
    public void onTrackAdded(AddTrackEntity data) {
        ToastUtils.showToast(this, "收藏成功").show();
        reRecId = data.reRecID;
    }

    /**
     * 显示设备Marker
     *
     * @param context
     * @param device
     */
    public final void showDeviceMarker(Context context, DeviceEntity device) {
        // Builds the smooth-mode icon: the avatar, or the default photo when there is no nickname,
        // goes through Glide into SmoothMoveIconTarget in both branches, unlike step mode.
        View view = getLayoutInflater().inflate(R.layout.view_marker, null);
        ImageView iv_monitor_type = view.findViewById(R.id.iv_monitor_type);
        ImageView iv_monitor_heard = view.findViewById(R.id.iv_monitor_heard);
        iv_monitor_type.setBackgroundResource(R.mipmap.ic_monitor_device);

        //设置header
        if (!TextUtils.isEmpty(device.nickName)) {
            String url = AvatarUtils.fullUrl(device.nickName);
            Glide.with(context)
                    .load(url)
                    .apply(imageOptions)
                    .placeholder(R.mipmap.photo)
                    .listener(new ImageRequestListener(context))
                    .error(R.mipmap.photo)
                    .into(new SmoothMoveIconTarget(this, iv_monitor_heard, view));
        } else {
            Glide.with(context).load(R.mipmap.photo).apply(imageOptions).into(new SmoothMoveIconTarget(this, iv_monitor_heard, view));
        }
    }

    public final void queryTrack(boolean isWired, boolean isFilter, String startTime, String endTime) {
        // Every query first wipes the map and nulls points and details, so the stopTrack call that
        // follows only resets state and cannot replay old data. The presenter gets the flags as 1
        // or 0, with isFilter inverted, plus trackMode == 1 as the last argument.
        clearMap();
        details = null;
        points = null;
        stopTrack();
        presenter.queryTrack(startTime, endTime, isWired ? 1 : 0, !isFilter ? 1 : 0, trackMode == 1);
    }


    /**
     * 显示时间选择器
     */
    public final void showTimePicker(String time, TrackDialog.TimeType2 type) {

        //设置当前日期
        Calendar selectedDate = Calendar.getInstance(Locale.getDefault());
        // Seeds the picker with the field's text so it opens on the time now shown.
        selectedDate.setTime(DateUtil.parseDefault(time));

        //时间选择器
        final TimePickerBuilder pvTime = new TimePickerBuilder(context, (date, v) -> {
            // Choosing a start time only updates its field. Choosing an end time also checks the
            // range and runs a new query, so a new range takes effect once the end is chosen.
            if (type == TrackDialog.TimeType2.START) {
                tv_start_time.setText(formatDate(date));
            } else {
                tv_end_time.setText(formatDate(date));
                Log.e("getTime", tv_start_time.getText().toString());
                Log.e("getTime", tv_end_time.getText().toString());
                DeviceEntity currentDevice = VehicleMarkerHelper.getCurrentDevice();
                boolean isWired = currentDevice != null ? !currentDevice.isWired() : this.isWired;
                long startTimes = DateUtil.parseDateTimeMillis(TextViewUtil.getText(tv_start_time));
                long endTimes = DateUtil.parseDateTimeMillis(TextViewUtil.getText(tv_end_time));
                if (startTimes > endTimes) {
                    ToastUtils.showToastRes(context, R.string.time_less_hint).show();
                    return;
                }
                //调用查询轨迹接口进行查询轨迹
                queryTrack(isWired, false, TextViewUtil.getText(tv_start_time), TextViewUtil.getText(tv_end_time));
            }
        });

        pvTime.setDividerColor(Color.parseColor("#000000"));
        pvTime.setTextColorCenter(ResourceUtils.getColor(context, R.color.textcolor));
        pvTime.setTextColorOut(ResourceUtils.getColor(context, R.color.textcolor_999));

        pvTime.setDate(selectedDate);//设置当前日期
        pvTime.setContentTextSize(16);
        pvTime.setType(new boolean[]{true, true, true, true, true, true});//默认全部显示,控制时间的“年月日时分秒”显示或隐藏
        pvTime.setLabel(context.getString(R.string.year),
                context.getString(R.string.month),
                context.getString(R.string.day),
                context.getString(R.string.hour),
                context.getString(R.string.minute),
                context.getString(R.string.second));

        pvTime.isCyclic(false);
        pvTime.setDividerColor(ResourceUtils.getColor(context, R.color.line));

        pvTime.isDialog(true);
        // The custom buttons reach the picker through the timePicker field. build() below assigns
        // that field before any click can arrive.
        pvTime.setLayoutRes(R.layout.pickerview_customer_time, v -> {
            TextView ivCancel = (TextView) v.findViewById(R.id.picker_time_cancel_tv);
            TextView settingTv = (TextView) v.findViewById(R.id.picker_time_sure_tv);
            settingTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timePicker.returnData();
                    timePicker.dismiss();
                }
            });
            ivCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timePicker.dismiss();
                }
            });
        });

        timePicker = pvTime.build();
        final Dialog mDialog = timePicker.getDialog();
        // In dialog mode the container spans the full width at the bottom, and the window uses the
        // picker animation style, bottom gravity and a 0.3 dim.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }

            mDialog.show();
        }
    }

    public final String formatDate(Date date) {
        // A new SimpleDateFormat on each call means no formatter instance is shared; the pattern
        // uses a 24-hour clock with seconds.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return fmt.format(date.getTime());
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_track;
    }

    @Override
    public Context getContext() {
        return this;
    }

    // Static accessors used by the playback helpers in app.track.
    public static AMap getAMap(TrackActivity a) { return a.aMap; }
    public static MovingPointOverlay getMovingOverlay(TrackActivity a) { return a.movingOverlay; }
    public static void setMovingOverlay(TrackActivity a, MovingPointOverlay overlay) { a.movingOverlay = overlay; }
    public static Marker getTrackMarker(TrackActivity a) { return a.trackMarker; }
    public static void setTrackMarker(TrackActivity a, Marker marker) { a.trackMarker = marker; }
    public static List<LatLng> getPoints(TrackActivity a) { return a.points; }
    public static List<TrackEntity.Detail> getDetails(TrackActivity a) { return a.details; }
    public static int getPointIndex(TrackActivity a) { return a.pointIndex; }
    public static void setPointIndex(TrackActivity a, int index) { a.pointIndex = index; }
    /**
     * Returns the index before incrementing it: if pointIndex is 3, this returns 3 and leaves 4.
     */
    public static int getAndIncrementPointIndex(TrackActivity a) { return a.pointIndex++; }
    /**
     * getPointCount and setPointCount read and write moveIndex, not the size of points.
     */
    public static int getPointCount(TrackActivity a) { return a.moveIndex; }
    public static void setPointCount(TrackActivity a, int count) { a.moveIndex = count; }
    public static boolean isFirstMove(TrackActivity a) { return a.firstMove; }
    public static void setFirstMove(TrackActivity a, boolean firstMove) { a.firstMove = firstMove; }
    public static int getPlayState(TrackActivity a) { return a.playState; }
    public static TrackActivityHandler getHandler(TrackActivity a) { return a.handler; }
    public static PanoramaView getPanoramaView(TrackActivity a) { return a.panoramaView; }
    public static boolean isPanoramaEnabledFor(TrackActivity a) { return a.isPanoramaEnabled(); }
    public static int computeIntervalFor(TrackActivity a, int baseInterval) { return a.computeInterval(baseInterval); }
    public static void stopTrackFor(TrackActivity a) { a.stopTrack(); }
    /**
     * Toggles rather than starts, so the result depends on the current playState.
     */
    public static void triggerPlayback(TrackActivity a) { a.togglePlayback(); }
    public static void stepPlayback(TrackActivity a) { a.moveToNextPoint(); }
    public static void openTrackDialog(TrackActivity a) { a.showTrackDialog(); }
}
