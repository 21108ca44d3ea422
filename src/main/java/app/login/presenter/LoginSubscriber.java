/*
 * Handles the verification-code login reply by its errCode. Zero marks the user as a code login
 * with the entered mobile, saves the session, stores the name, head image URL and mobile in prefs,
 * and reports success. -4 asks the view to handle an unknown mobile. The other known codes toast a
 * fixed message, and anything else toasts a generic failure. A null reply does nothing.
 */
package app.login.presenter;

import com.dorvoro.gps.entity.UserEntity;

import app.common.UserSession;
import app.rx.SimpleObserver;
import app.util.Prefs;
import com.luck.picture.lib.tools.ToastUtils;

public class LoginSubscriber extends SimpleObserver<UserEntity> {
  private final LoginPresenter presenter;
  private final String mobile;

  public LoginSubscriber(LoginPresenter presenter, String mobile) {
    this.presenter = presenter;
    this.mobile = mobile;
  }

  @Override
  public void onNext(UserEntity result) {
    if (result != null) {
      switch (result.errCode) {
        case 0:
          // The mobile and loginType 0 are set on the reply before UserSession.saveUser, so the
          // saved user carries them.
          result.mobile=mobile;
          result.loginType=0;
          UserSession.saveUser(result);
          Prefs.putString(presenter.getLoginNameView().getContext(),
            "NAME", result.Msg);
          Prefs.putString(presenter.getLoginHeadView().getContext(),
            "HEARD", result.HeadImgUrl);
          Prefs.putString(presenter.getLoginMobileView().getContext(),
            "LOGIN_MOBILE",mobile );
          presenter.getLoginDoneView().onLoginSuccess();
          break;
        case -1:
          ToastUtils.s(presenter.getLoginNoPermissionView().getContext(), "没有分配权限");
          break;
        case -2:
          ToastUtils.s(presenter.getLoginExpiredView().getContext(), "帐号过期");
          break;
        case -3:
          ToastUtils.s(presenter.getLoginUserExpiredView().getContext(), "用户过期");
          break;
        case -4:
          // Unlike the password flow, an unknown account is passed to the view with the mobile
          // instead of being toasted.
          presenter.getLoginNoAccountView().onAccountNotFound(mobile);
          break;
        case -5:
          ToastUtils.s(presenter.getLoginPasswordErrorView().getContext(), "密码错误");
          break;
        case -6:
          ToastUtils.s(presenter.getLoginDeletedView().getContext(), "帐号已被删除");
          break;
        case -10:
          ToastUtils.s(presenter.getLoginExceptionView().getContext(), "异常");
          break;
        case -11:
          ToastUtils.s(presenter.getLoginStorageErrorView().getContext(), "存储过程sp_login 错误");
          break;
        case -12:
          ToastUtils.s(presenter.getLoginCodeErrorView().getContext(), "验证码错误");
          break;
        default:
          ToastUtils.s(presenter.getLoginFailedView().getContext(), "登录失败");
          break;
      }
    }
  }
}
