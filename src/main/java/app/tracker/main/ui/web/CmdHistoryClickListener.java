/*
 * A debounced click listener for the command page's history button. It passes the clicked view on
 * to CMDWebActivity.onClick.
 */
package app.tracker.main.ui.web;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.web.CMDWebActivity;
import com.dorvoro.gps.ui.web.CMDWebActivity_ViewBinding;

/**
 * Routes clicks on the command page's history button to CMDWebActivity.onClick.
 */
public class CmdHistoryClickListener extends DebouncingOnClickListener {
  public final CMDWebActivity_ViewBinding binding;
  public final CMDWebActivity activity;

  public CmdHistoryClickListener(CMDWebActivity_ViewBinding binding, CMDWebActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener drops clicks that come too close together and calls doClick only for
   * the accepted one.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
