/*
 * Click listener for the register screen that forwards each click to RegisterActivity.onClick.
 * Extending ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before doClick
 * runs.
 */
package app.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.login.RegisterActivity;
import com.dorvoro.gps.ui.login.RegisterActivity_ViewBinding;

public class RegisterClickListener extends DebouncingOnClickListener {
  public final RegisterActivity_ViewBinding binding;

  public final RegisterActivity activity;

  public RegisterClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
