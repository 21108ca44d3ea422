/*
 * Connects the views of fragment_contorl_list to the public fields of ContorlFragment by resource
 * id and attaches click forwarders to the search, setting, gen and top buttons. The constructor
 * fills all twelve fields. Utils.findRequiredView and findRequiredViewAsType throw when an id is
 * absent or has the wrong type, and they put the quoted description into the error message. The
 * four clickable views are kept in fields so that unbind can detach their listeners, and unbind
 * can run only once per instance.
 */
package com.dorvoro.gps.ui.contorl;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorvoro.gps.widget.SlidingUpLayout;
import com.dorvoro.pp.R;

import app.control.ControlGenClickForwarder;
import app.control.ControlSearchClickForwarder;
import app.control.ControlSettingClickForwarder;
import app.control.ControlTopClickForwarder;

public class ContorlFragment_ViewBinding implements Unbinder {
  /**
   * Also serves as the once-only guard: unbind sets it to null, and a second call then throws.
   */
  public ContorlFragment target;

  /**
   * The four views below are kept only so unbind can remove the listeners it set on them.
   */
  public View searchView;

  public View settingView;

  public View genView;

  public View topView;

  @UiThread
  public ContorlFragment_ViewBinding(final ContorlFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: first found as a plain View, then cast into the typed field,
    // then stored and given its listener.
    View view;
    target.mContorlLv = Utils.findRequiredViewAsType(source, R.id.contorl_lv, "field 'mContorlLv'", ListView.class);
    target.mTl = Utils.findRequiredViewAsType(source, R.id.contorl_tl, "field 'mTl'", SegmentTabLayout.class);
    target.mSrfl = Utils.findRequiredViewAsType(source, R.id.contorl_srfl, "field 'mSrfl'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.contorl_rv, "field 'mRv'", RecyclerView.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.contorl_vehicle_search_et, "field 'mSearchEt'", EditText.class);
    target.mUpperView = Utils.findRequiredViewAsType(source, R.id.contorl_upperView, "field 'mUpperView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.contorl_search, "field 'mSearchIv' and method 'onClick'");
    target.mSearchIv = Utils.castView(view, R.id.contorl_search, "field 'mSearchIv'", ImageButton.class);
    searchView = view;
    // Each forwarder gets both this binding and the fragment. The fragment's onClick has a case
    // for each of the four button ids.
    view.setOnClickListener(new ControlSearchClickForwarder(this, target));
    view = Utils.findRequiredView(source, R.id.contorl_setting, "field 'mSettingIbtn' and method 'onClick'");
    target.mSettingIbtn = Utils.castView(view, R.id.contorl_setting, "field 'mSettingIbtn'", ImageButton.class);
    settingView = view;
    view.setOnClickListener(new ControlSettingClickForwarder(this, target));
    view = Utils.findRequiredView(source, R.id.contorl_gen, "field 'mGenIbtn' and method 'onClick'");
    target.mGenIbtn = Utils.castView(view, R.id.contorl_gen, "field 'mGenIbtn'", ImageButton.class);
    genView = view;
    view.setOnClickListener(new ControlGenClickForwarder(this, target));
    view = Utils.findRequiredView(source, R.id.contorl_top, "field 'mTopIbnt' and method 'onClick'");
    target.mTopIbnt = Utils.castView(view, R.id.contorl_top, "field 'mTopIbnt'", ImageButton.class);
    topView = view;
    view.setOnClickListener(new ControlTopClickForwarder(this, target));
    target.mSliding = Utils.findRequiredViewAsType(source, R.id.sliding, "field 'mSliding'", SlidingUpLayout.class);
    // Bound as a plain View because onViewReady only changes its layout params.
    target.mBarView = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'mBarView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ContorlFragment target = this.target;
    // A second unbind, or an unbind after the target was cleared, fails fast instead of clearing
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every fragment field so the fragment stops holding views from the layout after unbind.
    target.mContorlLv = null;
    target.mTl = null;
    target.mSrfl = null;
    target.mRv = null;
    target.mSearchEt = null;
    target.mUpperView = null;
    target.mSearchIv = null;
    target.mSettingIbtn = null;
    target.mGenIbtn = null;
    target.mTopIbnt = null;
    target.mSliding = null;
    target.mBarView = null;

    // Listeners are removed before the references are dropped, so the buttons no longer hold
    // forwarders that point at this binding and at the fragment.
    searchView.setOnClickListener(null);
    searchView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    genView.setOnClickListener(null);
    genView = null;
    topView.setOnClickListener(null);
    topView = null;
  }
}
