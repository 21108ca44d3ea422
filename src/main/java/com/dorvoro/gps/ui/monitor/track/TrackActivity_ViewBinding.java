/*
 * Connects a TrackActivity to the views of its inflated layout and later disconnects it. The
 * constructor looks up each view by resource id in the given root, casts it and stores it in the
 * activity's fields. For the interactive views it also keeps its own reference and attaches a
 * listener object from app.track, built with both this binding and the activity. unbind() reverses
 * this: it clears the target first so a second call fails, nulls the activity fields, then
 * detaches each listener through the kept references. The constructor must run before unbind(),
 * and unbind() succeeds only once.
 */
package com.dorvoro.gps.ui.monitor.track;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.abeanman.fk.widget.seekbar.VerticalSeekBar;
import com.abeanman.fk.widget.titlebar.TitleBar;
import com.amap.api.maps.TextureMapView;
import com.dorvoro.pp.R;

import app.track.SwitchCheckListener;
import app.track.ToggleCheckListener;
import app.track.PlayClickListener;
import app.track.PauseClickListener;
import app.track.ModeCheckListener;
import app.track.ResetClickListener;
import app.track.FilterCheckListener;
import app.track.NextClickListener;
import app.track.PrevClickListener;
import app.track.ExportClickListener;
import app.track.ZoomClickListener;
import app.track.ShareClickListener;

public class TrackActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind() sets this to null, which is how a repeated
     * unbind() is detected.
     */
    public TrackActivity target;

    /**
     * Kept apart from the activity's field so that unbind() can still reach the view to remove its
     * listener after the activity fields have been nulled.
     */
    public View viewPlayBtn;

    public View viewPanoramaCb;

    public View viewPanoramaControlCb;

    public View viewStartTime;

    public View viewEndTime;

    public View viewSatellite;

    public View viewTraffic;

    public View viewCollection;

    /**
     * This view and the two below have no matching activity field, so this binding holds the only
     * reference used to remove their listeners.
     */
    public View viewTrafficCb;

    public View viewSatelliteCb;

    public View viewMobile;

    @UiThread
    public TrackActivity_ViewBinding(TrackActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException, naming the quoted field, if the id is
        // absent or the view has another type. A layout missing any of these ids therefore cannot
        // bind at all.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.track_map_view, "field 'mMapView'", TextureMapView.class);
        target.mPanormaFl = Utils.findRequiredViewAsType(source, R.id.track_panorma_fl, "field 'mPanormaFl'", FrameLayout.class);
        // Two-step form: findRequiredView returns the plain View, so it can be cast into the
        // activity's field and also kept in viewPlayBtn for listener removal.
        view = Utils.findRequiredView(source, R.id.track_play_btn, "field 'mPlayBtn' and method 'onClick'");
        target.mPlayBtn = Utils.castView(view, R.id.track_play_btn, "field 'mPlayBtn'", ImageButton.class);
        viewPlayBtn = view;
        view.setOnClickListener(new PauseClickListener(this, target));
        target.mSb = Utils.findRequiredViewAsType(source, R.id.track_play_sb, "field 'mSb'", SeekBar.class);
        target.mVSb = Utils.findRequiredViewAsType(source, R.id.track_seekBar, "field 'mVSb'", VerticalSeekBar.class);
        // This checkbox gets two listeners, a checked-change one and a click one, and unbind()
        // removes both.
        view = Utils.findRequiredView(source, R.id.track_panorama_cb, "field 'mPanoramaCb', method 'onCheckedChanged', and method 'onClick'");
        target.mPanoramaCb = Utils.castView(view, R.id.track_panorama_cb, "field 'mPanoramaCb'", CheckBox.class);
        viewPanoramaCb = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new ModeCheckListener(this, target));
        // Set in addition to the checked-change listener above, so a tap on this checkbox reaches
        // both listener objects.
        view.setOnClickListener(new ResetClickListener(this, target));
        target.mPanoramaGp = Utils.findRequiredViewAsType(source, R.id.track_panorma_gp, "field 'mPanoramaGp'", Group.class);
        target.mSeekBarGp = Utils.findRequiredViewAsType(source, R.id.track_seek_bar_gp, "field 'mSeekBarGp'", Group.class);
        view = Utils.findRequiredView(source, R.id.track_panorama_contorl_cb, "field 'mPanoramaContorlCb' and method 'onCheckedChanged'");
        target.mPanoramaContorlCb = Utils.castView(view, R.id.track_panorama_contorl_cb, "field 'mPanoramaContorlCb'", CheckBox.class);
        viewPanoramaControlCb = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new FilterCheckListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
        target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        viewStartTime = view;
        view.setOnClickListener(new NextClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
        target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        viewEndTime = view;
        view.setOnClickListener(new PrevClickListener(this, target));
        target.tv_track_address = Utils.findRequiredViewAsType(source, R.id.tv_track_address, "field 'tv_track_address'", TextView.class);
        view = Utils.findRequiredView(source, R.id.check_ft_satellite, "field 'check_ft_satellite' and method 'onClick'");
        target.check_ft_satellite = Utils.castView(view, R.id.check_ft_satellite, "field 'check_ft_satellite'", CheckBox.class);
        viewSatellite = view;
        view.setOnClickListener(new ExportClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.check_ft_traffic, "field 'check_ft_traffic' and method 'onClick'");
        target.check_ft_traffic = Utils.castView(view, R.id.check_ft_traffic, "field 'check_ft_traffic'", CheckBox.class);
        viewTraffic = view;
        view.setOnClickListener(new ZoomClickListener(this, target));
        target.fake_status_bar = Utils.findRequiredViewAsType(source, R.id.fake_status_bar, "field 'fake_status_bar'", ImageView.class);
        target.cl_track = Utils.findRequiredViewAsType(source, R.id.cl_track, "field 'cl_track'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.check_ft_collection, "field 'check_ft_collection' and method 'onClick'");
        target.check_ft_collection = Utils.castView(view, R.id.check_ft_collection, "field 'check_ft_collection'", CheckBox.class);
        viewCollection = view;
        view.setOnClickListener(new ShareClickListener(this, target));
        // Looked up only to attach a listener. The activity gets no field for this view, for
        // track_satellite_cb or for tv_ft_mobile.
        view = Utils.findRequiredView(source, R.id.track_traffic_cb, "method 'onCheckedChanged'");
        viewTrafficCb = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new SwitchCheckListener(this, target));
        view = Utils.findRequiredView(source, R.id.track_satellite_cb, "method 'onCheckedChanged'");
        viewSatelliteCb = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new ToggleCheckListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_ft_mobile, "method 'onClick'");
        viewMobile = view;
        view.setOnClickListener(new PlayClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the field be nulled before the activity's fields are cleared.
        TrackActivity target = this.target;
        // Guards against a second unbind(). The target is already null once bindings are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mMapView = null;
        target.mPanormaFl = null;
        target.mPlayBtn = null;
        target.mSb = null;
        target.mVSb = null;
        target.mPanoramaCb = null;
        target.mPanoramaGp = null;
        target.mSeekBarGp = null;
        target.mPanoramaContorlCb = null;
        target.tv_start_time = null;
        target.tv_end_time = null;
        target.tv_track_address = null;
        target.check_ft_satellite = null;
        target.check_ft_traffic = null;
        target.fake_status_bar = null;
        target.cl_track = null;
        target.check_ft_collection = null;

        // Listeners are removed after the activity fields are nulled, through the binding's own
        // view references. Afterwards the views no longer point at listener objects that were
        // built with this binding and the activity.
        viewPlayBtn.setOnClickListener(null);
        viewPlayBtn = null;
        ((CompoundButton)viewPanoramaCb).setOnCheckedChangeListener(null);
        // viewPanoramaCb had both a checked-change listener and a click listener, so both are
        // cleared before the reference is dropped.
        viewPanoramaCb.setOnClickListener(null);
        viewPanoramaCb = null;
        ((CompoundButton)viewPanoramaControlCb).setOnCheckedChangeListener(null);
        viewPanoramaControlCb = null;
        viewStartTime.setOnClickListener(null);
        viewStartTime = null;
        viewEndTime.setOnClickListener(null);
        viewEndTime = null;
        viewSatellite.setOnClickListener(null);
        viewSatellite = null;
        viewTraffic.setOnClickListener(null);
        viewTraffic = null;
        viewCollection.setOnClickListener(null);
        viewCollection = null;
        ((CompoundButton)viewTrafficCb).setOnCheckedChangeListener(null);
        viewTrafficCb = null;
        ((CompoundButton)viewSatelliteCb).setOnCheckedChangeListener(null);
        viewSatelliteCb = null;
        viewMobile.setOnClickListener(null);
        viewMobile = null;
    }
}
