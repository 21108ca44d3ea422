/*
 * Connects LoginPassdActivity's fields and click handlers to the views under source. The
 * constructor looks up each id, and Butter Knife's Utils throws when a required view is missing,
 * quoting the description string. Each found view is stored in the activity's field. For each
 * clickable view it also keeps a reference here and attaches a listener built from this binding
 * and the activity. unbind reverses this: it clears the activity fields, detaches every listener
 * the constructor attached and drops its own references, so it can run only once and only after
 * construction.
 */
package com.dorvoro.gps.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dorvoro.pp.R;

import app.login.LoginPassdCheckUserClickListener;
import app.login.LoginPassdCodeBtnClickListener;
import app.login.LoginPassdCodePsdClickListener;
import app.login.LoginPassdLoginClickListener;
import app.login.LoginPassdRegisterClickListener;
import app.login.LoginPassdMobilCleanClickListener;
import app.login.LoginPassdNumberLoginClickListener;
import app.login.LoginPassdPdsCleanClickListener;
import app.login.LoginPassdPersonalCleanClickListener;
import app.login.LoginPassdPsdLoginClickListener;
import app.login.LoginPassdRegisterAgreementClickListener;
import app.login.LoginPassdRegisterUserClickListener;

public class LoginPassdActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null and uses that null to reject a second call.
   */
  public LoginPassdActivity target;

  /**
   * Each view* field holds a clickable view only so unbind can still reach it to remove its
   * listener after the activity's fields are cleared.
   */
  public View viewTvLogin;

  public View viewTvNumberLogin;

  public View viewTvPsdLogin;

  public View viewTvCodeBtn;

  public View viewTvCodePsd;

  public View viewCheckUser;

  public View viewIcMobilClean;

  public View viewIcPdsClean;

  public View viewIcPersonalClean;

  public View viewTvLoginRegister;

  public View viewTvRegisterAgreement;

  public View viewTvRegisterUser;

  @UiThread
  public LoginPassdActivity_ViewBinding(final LoginPassdActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields are looked up and cast in one call; the string describes the field in the error
    // raised if the id is absent.
    target.edit_login_mobil = Utils.findRequiredViewAsType(source, R.id.edit_login_mobil, "field 'edit_login_mobil'", EditText.class);
    target.edit_login_pds = Utils.findRequiredViewAsType(source, R.id.edit_login_pds, "field 'edit_login_pds'", EditText.class);
    // Clickable views are looked up once, cast into the activity field and remembered here. Each
    // gets a listener that receives both this binding and the activity.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onClick'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    viewTvLogin = view;
    view.setOnClickListener(new LoginPassdLoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_number_login, "field 'tv_number_login' and method 'onClick'");
    target.tv_number_login = Utils.castView(view, R.id.tv_number_login, "field 'tv_number_login'", TextView.class);
    viewTvNumberLogin = view;
    view.setOnClickListener(new LoginPassdNumberLoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_psd_login, "field 'tv_psd_login' and method 'onClick'");
    target.tv_psd_login = Utils.castView(view, R.id.tv_psd_login, "field 'tv_psd_login'", TextView.class);
    viewTvPsdLogin = view;
    view.setOnClickListener(new LoginPassdPsdLoginClickListener(this, target));
    target.line_yx = Utils.findRequiredViewAsType(source, R.id.line_yx, "field 'line_yx'", LinearLayout.class);
    target.edit_yz_code = Utils.findRequiredViewAsType(source, R.id.edit_yz_code, "field 'edit_yz_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code_btn, "field 'tv_code_btn' and method 'onClick'");
    target.tv_code_btn = Utils.castView(view, R.id.tv_code_btn, "field 'tv_code_btn'", TextView.class);
    viewTvCodeBtn = view;
    view.setOnClickListener(new LoginPassdCodeBtnClickListener(this, target));
    target.line_register = Utils.findRequiredViewAsType(source, R.id.line_register, "field 'line_register'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_code_psd, "field 'tv_code_psd' and method 'onClick'");
    target.tv_code_psd = Utils.castView(view, R.id.tv_code_psd, "field 'tv_code_psd'", TextView.class);
    viewTvCodePsd = view;
    view.setOnClickListener(new LoginPassdCodePsdClickListener(this, target));
    target.edit_personal_pds = Utils.findRequiredViewAsType(source, R.id.edit_personal_pds, "field 'edit_personal_pds'", EditText.class);
    // view_psd is declared as a plain View on the activity, so no cast is needed.
    target.view_psd = Utils.findRequiredView(source, R.id.view_psd, "field 'view_psd'");
    view = Utils.findRequiredView(source, R.id.check_user, "field 'check_user' and method 'onClick'");
    target.check_user = Utils.castView(view, R.id.check_user, "field 'check_user'", CheckBox.class);
    viewCheckUser = view;
    view.setOnClickListener(new LoginPassdCheckUserClickListener(this, target));
    target.line_View = Utils.findRequiredViewAsType(source, R.id.line_View, "field 'line_View'", LinearLayout.class);
    target.line_login_pds = Utils.findRequiredViewAsType(source, R.id.line_login_pds, "field 'line_login_pds'", LinearLayout.class);
    target.line_personal_pds = Utils.findRequiredViewAsType(source, R.id.line_personal_pds, "field 'line_personal_pds'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ic_mobil_clean, "field 'ic_mobil_clean' and method 'onClick'");
    target.ic_mobil_clean = Utils.castView(view, R.id.ic_mobil_clean, "field 'ic_mobil_clean'", ImageView.class);
    viewIcMobilClean = view;
    view.setOnClickListener(new LoginPassdMobilCleanClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ic_pds_clean, "field 'ic_pds_clean' and method 'onClick'");
    target.ic_pds_clean = Utils.castView(view, R.id.ic_pds_clean, "field 'ic_pds_clean'", ImageView.class);
    viewIcPdsClean = view;
    view.setOnClickListener(new LoginPassdPdsCleanClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ic_personal_clean, "field 'ic_personal_clean' and method 'onClick'");
    target.ic_personal_clean = Utils.castView(view, R.id.ic_personal_clean, "field 'ic_personal_clean'", ImageView.class);
    viewIcPersonalClean = view;
    view.setOnClickListener(new LoginPassdPersonalCleanClickListener(this, target));
    // These three views get listeners but no activity field, so the view* references here are the
    // only handle kept on them.
    view = Utils.findRequiredView(source, R.id.tv_login_register, "method 'onClick'");
    viewTvLoginRegister = view;
    view.setOnClickListener(new LoginPassdRegisterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_register_agreement, "method 'onClick'");
    viewTvRegisterAgreement = view;
    view.setOnClickListener(new LoginPassdRegisterAgreementClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_register_user, "method 'onClick'");
    viewTvRegisterUser = view;
    view.setOnClickListener(new LoginPassdRegisterUserClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginPassdActivity target = this.target;
    // A repeat unbind fails fast with IllegalStateException instead of touching references that
    // were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are nulled first, leaving only this binding's view* references for the
    // listener cleanup below.
    target.edit_login_mobil = null;
    target.edit_login_pds = null;
    target.tv_login = null;
    target.tv_number_login = null;
    target.tv_psd_login = null;
    target.line_yx = null;
    target.edit_yz_code = null;
    target.tv_code_btn = null;
    target.line_register = null;
    target.tv_code_psd = null;
    target.edit_personal_pds = null;
    target.view_psd = null;
    target.check_user = null;
    target.line_View = null;
    target.line_login_pds = null;
    target.line_personal_pds = null;
    target.ic_mobil_clean = null;
    target.ic_pds_clean = null;
    target.ic_personal_clean = null;

    // Each listener is removed before its reference is dropped; once the reference is null there
    // is no longer a way to detach that listener.
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewTvNumberLogin.setOnClickListener(null);
    viewTvNumberLogin = null;
    viewTvPsdLogin.setOnClickListener(null);
    viewTvPsdLogin = null;
    viewTvCodeBtn.setOnClickListener(null);
    viewTvCodeBtn = null;
    viewTvCodePsd.setOnClickListener(null);
    viewTvCodePsd = null;
    viewCheckUser.setOnClickListener(null);
    viewCheckUser = null;
    viewIcMobilClean.setOnClickListener(null);
    viewIcMobilClean = null;
    viewIcPdsClean.setOnClickListener(null);
    viewIcPdsClean = null;
    viewIcPersonalClean.setOnClickListener(null);
    viewIcPersonalClean = null;
    viewTvLoginRegister.setOnClickListener(null);
    viewTvLoginRegister = null;
    viewTvRegisterAgreement.setOnClickListener(null);
    viewTvRegisterAgreement = null;
    viewTvRegisterUser.setOnClickListener(null);
    viewTvRegisterUser = null;
  }
}
