/*
 * Adapts a ButterKnife debounced click to CodeLoginActivity. The base class drops rapid repeat
 * clicks and calls doClick only for the clicks it accepts, and doClick passes the same view on
 * unchanged.
 */
package app.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.login.CodeLoginActivity;
import com.dorvoro.gps.ui.login.CodeLoginActivity_ViewBinding;

/**
 * Click handler built by the view binding; it passes the tapped view to the activity's onClick.
 */
public class CodeLoginNextStepClickListener extends DebouncingOnClickListener {
  public final CodeLoginActivity_ViewBinding binding;

  /**
   * Receives every accepted click. doClick dereferences it without a null check, so it must be
   * non-null before the first click.
   */
  public final CodeLoginActivity activity;

  public CodeLoginNextStepClickListener(CodeLoginActivity_ViewBinding binding, CodeLoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
