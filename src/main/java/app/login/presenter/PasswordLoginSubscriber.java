/*
 * Handles the password login reply by its errCode; this is the reply left after LoginPresenter's
 * possible retry. Zero saves the session, stores the name, head image URL and entered account in
 * prefs under NAME, HEARD and LOGIN_MOBILE, then reports success. Each known negative code toasts
 * a fixed message, and any other code toasts a generic failure. A null reply does nothing.
 */
package app.login.presenter;

import com.dorvoro.gps.entity.UserEntity;

import app.common.UserSession;
import app.rx.SimpleObserver;
import app.util.Prefs;
import com.luck.picture.lib.tools.ToastUtils;

public class PasswordLoginSubscriber extends SimpleObserver<UserEntity> {
  private final LoginPresenter presenter;
  /**
   * The account name the user typed, stored as the login mobile on success.
   */
  private final String account;

  public PasswordLoginSubscriber(LoginPresenter presenter, String account) {
    this.presenter = presenter;
    this.account = account;
  }

  @Override
  public void onError(Throwable e) {
    // Errors go to SimpleObserver's own handling; nothing here touches the view.
    super.onError(e);
  }

  @Override
  public void onNext(UserEntity result) {
    if (result != null) {
      switch (result.errCode) {
        case 0:
          // Unlike LoginSubscriber, the reply is saved without setting mobile or loginType.
          UserSession.saveUser(result);
          Prefs.putString(presenter.getPwdLoginNameView().getContext(),
            "NAME", result.Msg);
          Prefs.putString(presenter.getPwdLoginHeadView().getContext(),
            "HEARD", result.HeadImgUrl);
          Prefs.putString(presenter.getPwdLoginMobileView().getContext(),
            "LOGIN_MOBILE",account );
          presenter.getPwdLoginDoneView().onLoginSuccess();
          break;
        case -1:
          ToastUtils.s(presenter.getPwdNoPermissionView().getContext(), "没有分配权限");
          break;
        case -2:
          ToastUtils.s(presenter.getPwdExpiredView().getContext(), "帐号过期");
          break;
        case -3:
          ToastUtils.s(presenter.getPwdUserExpiredView().getContext(), "用户过期");
          break;
        case -4:
          ToastUtils.s(presenter.getPwdNoAccountView().getContext(), "帐号不存在");
          break;
        case -5:
          ToastUtils.s(presenter.getPwdPasswordErrorView().getContext(), "密码错误");
          break;
        case -6:
          ToastUtils.s(presenter.getPwdDeletedView().getContext(), "帐号已被删除");
          break;
        case -10:
          ToastUtils.s(presenter.getPwdExceptionView().getContext(), "异常");
          break;
        case -11:
          ToastUtils.s(presenter.getPwdStorageErrorView().getContext(), "存储过程sp_login 错误");
          break;
        default:
          ToastUtils.s(presenter.getPwdFailedView().getContext(), "登录失败");
          break;
      }
    }
  }
}
