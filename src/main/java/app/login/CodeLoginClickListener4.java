package app.login;

import android.view.View;

import c.a.b_2;

import com.dorvoro.gps.ui.login.CodeLoginActivity;
import com.dorvoro.gps.ui.login.CodeLoginActivity_ViewBinding;

/**
 * Click handler built by the view binding; it passes the tapped view to the activity's onClick.
 */
public class CodeLoginClickListener4 extends b_2 {
  public final CodeLoginActivity_ViewBinding binding;

  public final CodeLoginActivity activity;

  public CodeLoginClickListener4(CodeLoginActivity_ViewBinding binding, CodeLoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    activity.onClick(view);
  }
}
