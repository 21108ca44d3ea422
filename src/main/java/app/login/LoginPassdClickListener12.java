package app.login;

import android.view.View;

import c.a.b_2;

import com.dorvoro.gps.ui.login.LoginPassdActivity;
import com.dorvoro.gps.ui.login.LoginPassdActivity_ViewBinding;

/**
 * Click handler built by the view binding; it passes the tapped view to the activity's onClick.
 */
public class LoginPassdClickListener12 extends b_2 {
  public final LoginPassdActivity_ViewBinding binding;

  public final LoginPassdActivity activity;

  public LoginPassdClickListener12(LoginPassdActivity_ViewBinding binding, LoginPassdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    activity.onClick(view);
  }
}
