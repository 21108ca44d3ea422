/*
 * Presenter for the login screen. It requests storage and location permissions, sends a
 * verification code, logs in by code or by password, and can shake a view. Each request builds a
 * field map, calls LoginApiImpl, composes the stream with the bound view and hands it to a
 * dedicated observer: SendCodeSubscriber, LoginSubscriber, PasswordLoginSubscriber or
 * PermissionCallback. The many getters all return that same view, and the observers call them to
 * reach it.
 */
package app.login.presenter;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

import com.dorvoro.gps.entity.UserEntity;

import app.login.contract.LoginApi;
import app.login.contract.LoginView;
import app.login.model.LoginApiImpl;
import app.mvp.presenter.BasePresenter;
import app.util.PermissionHelper;
import app.util.Transformers;
import app.common.LanguageUtil;

import io.reactivex.ObservableSource;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BasePresenter<LoginApi, LoginView> {

  public LoginPresenter(LoginView view) {
    super(new LoginApiImpl(), view);
  }

  /**
   * Hands the four permission names to PermissionHelper with the view's RxPermissions requester;
   * PermissionCallback routes each outcome back to the view.
   */
  public void requestPermissions() {
    PermissionHelper.PermissionListener callback = new PermissionCallback(this);
    PermissionHelper.requestPermissions(callback, view.getPermissionRequester(),
      "android.permission.READ_EXTERNAL_STORAGE",
      "android.permission.WRITE_EXTERNAL_STORAGE",
      "android.permission.ACCESS_FINE_LOCATION",
      "android.permission.ACCESS_COARSE_LOCATION");
  }

  /**
   * Package-private getters called by PermissionCallback; like the public ones below, each returns
   * the same bound view.
   */
  LoginView getPermissionGrantedView() {
    return view;
  }

  LoginView getPermissionDeniedView() {
    return view;
  }

  LoginView getPermissionRefusedView() {
    return view;
  }

  /**
   * Getters for LoginSubscriber's code-login outcomes; each returns the bound view.
   */
  public LoginView getLoginNameView() {
    return view;
  }

  public LoginView getLoginHeadView() {
    return view;
  }

  public LoginView getLoginMobileView() {
    return view;
  }

  public LoginView getLoginDoneView() {
    return view;
  }

  public LoginView getLoginNoPermissionView() {
    return view;
  }

  public LoginView getLoginExpiredView() {
    return view;
  }

  public LoginView getLoginUserExpiredView() {
    return view;
  }

  public LoginView getLoginNoAccountView() {
    return view;
  }

  public LoginView getLoginPasswordErrorView() {
    return view;
  }

  public LoginView getLoginDeletedView() {
    return view;
  }

  public LoginView getLoginExceptionView() {
    return view;
  }

  public LoginView getLoginStorageErrorView() {
    return view;
  }

  public LoginView getLoginCodeErrorView() {
    return view;
  }

  public LoginView getLoginFailedView() {
    return view;
  }

  /**
   * Getters for PasswordLoginSubscriber's outcomes, again each returning the bound view.
   */
  public LoginView getPwdLoginNameView() {
    return view;
  }

  public LoginView getPwdLoginHeadView() {
    return view;
  }

  public LoginView getPwdLoginMobileView() {
    return view;
  }

  public LoginView getPwdLoginDoneView() {
    return view;
  }

  public LoginView getPwdNoPermissionView() {
    return view;
  }

  public LoginView getPwdExpiredView() {
    return view;
  }

  public LoginView getPwdUserExpiredView() {
    return view;
  }

  public LoginView getPwdNoAccountView() {
    return view;
  }

  public LoginView getPwdPasswordErrorView() {
    return view;
  }

  public LoginView getPwdDeletedView() {
    return view;
  }

  public LoginView getPwdExceptionView() {
    return view;
  }

  public LoginView getPwdStorageErrorView() {
    return view;
  }

  public LoginView getPwdFailedView() {
    return view;
  }

  /**
   * Getters for SendCodeSubscriber's outcomes, all returning the bound view.
   */
  public LoginView getCodeErrorView() {
    return view;
  }

  public LoginView getCodeSuccessView() {
    return view;
  }

  public LoginView getCodeSuccessToastView() {
    return view;
  }

  public LoginView getCodeFailView() {
    return view;
  }

  public LoginView getCodeFailTextView() {
    return view;
  }

  public LoginView getCodeFailToastView() {
    return view;
  }

  public LoginView getCodeProgressView() {
    return view;
  }

  /**
   * Sends only the Mobile key. The stream is composed with applyLifecycle rather than
   * applyLoading, and SendCodeSubscriber dismisses the progress view itself on a reply or an
   * error.
   */
  public void sendVCode(String mobile) {
    Map<String, Object> map = new HashMap<>();
    map.put("Mobile", mobile);
    model.sendVCode(map).compose(Transformers.applyLifecycle(view)).subscribe(new SendCodeSubscriber(this, mobile));
  }

  //验证码登录
  public void verifyVCode(String mobile, String vcode) {
    // Keys are Mobile and VCode. LoginSubscriber also keeps the mobile so it can store it and pass
    // it to onAccountNotFound.
    Map<String, Object> map = new HashMap<>();
    map.put("Mobile", mobile);
    map.put("VCode", vcode);
    model.verifyVCode(map).compose(Transformers.applyLoading(view)).subscribe(new LoginSubscriber(this, mobile));
  }

  /**
   * Builds a raw map with LoginType, UserName, UserPswd, OSType fixed at 0 and the current
   * language from LanguageUtil.
   */
  public void loginWithPassword(final String uname, final String pwd, final int type) {
    final Map mp = new HashMap();
    mp.put("LoginType", type);
    mp.put("UserName", uname);
    mp.put("UserPswd", pwd);
    mp.put("OSType",0);
    mp.put("language", LanguageUtil.getLanguage());
    // The first reply goes through flatMap, which either passes it on or replaces it with a second
    // request.
    model.loginWithPassword(uname,mp)
      .flatMap((io.reactivex.functions.Function<UserEntity, ObservableSource>) user -> {
          //状态不为"1"时再请求一次
          if (user==null||!user.Status.equals("1")) {
              // The retry sends the same map, and its reply passes on whatever its status, so the
              // request is made at most twice.
              mp.put("LoginType", type);
              return model.loginWithPassword(uname,mp);
          }
          // A Status of "1" sends the first reply straight to PasswordLoginSubscriber, which then
          // switches on errCode.
          return io.reactivex.Observable.just(user);

    }).compose(Transformers.applyLoading(view)).subscribe(new PasswordLoginSubscriber(this,uname));

  }
  /**
   * Rocks the view by rotation. Keyframes alternate between -shakeDegrees and +shakeDegrees at
   * every tenth of the run, starting and ending at 0. For example, shakeDegrees 5 and duration 500
   * give a swing every 50 ms.
   */
  public void shakeView(View view, float rotation, float translation, float shakeDegrees, long duration) {
    // A null view is ignored rather than animated.
    if (view == null) {
      return;
    }
    ObjectAnimator kframe = ObjectAnimator.ofPropertyValuesHolder(view,
      PropertyValuesHolder.ofKeyframe(View.ROTATION,
        Keyframe.ofFloat(0f, 0),
        Keyframe.ofFloat(.10f, -shakeDegrees),
        Keyframe.ofFloat(.20f, +shakeDegrees),
        Keyframe.ofFloat(.30f, -shakeDegrees),
        Keyframe.ofFloat(.40f, +shakeDegrees),
        Keyframe.ofFloat(.50f, -shakeDegrees),
        Keyframe.ofFloat(.60f, +shakeDegrees),
        Keyframe.ofFloat(.70f, -shakeDegrees),
        Keyframe.ofFloat(.80f, +shakeDegrees),
        Keyframe.ofFloat(.90f, -shakeDegrees),
        Keyframe.ofFloat(1.00f, 0))
    );
    // The duration spans all eleven keyframes, whose fractions are shares of it.
    kframe.setDuration(duration);
    kframe.start();
  }
}
