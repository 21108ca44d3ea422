/*
 * Handles the fast-login reply. A Status of "1" stores the reply's Msg and HeadImgUrl in prefs,
 * saves the user session and reports success. Otherwise it toasts the reply's Msg, or a fixed
 * error string when the reply is null or Msg is empty.
 */
package app.login.presenter;

import android.text.TextUtils;

import com.dorvoro.gps.entity.UserEntity;
import com.dorvoro.pp.R;

import app.common.UserSession;
import app.rx.SimpleObserver;
import app.util.Prefs;
import app.ui.toast.ToastUtils;

public class FastLoginSubscriber extends SimpleObserver<UserEntity>{
  /**
   * Holds the presenter, used only to reach its bound view.
   */
  private final FastLoginPresenter view;

  public FastLoginSubscriber(FastLoginPresenter view) {
    this.view = view;
  }

  @Override
  public void onNext(UserEntity result) {
      // A non-null result with a null Status falls through to the error branches.
      if (result != null&&"1".equals(result.Status)) {
        // The NAME and HEARD keys are the same ones each login observer writes, so every flow
        // leaves the same prefs behind.
        Prefs.putString(view.getFastLoginNameView().getContext(),
                "NAME", result.Msg);
        Prefs.putString(view.getFastLoginHeadView().getContext(),
                "HEARD", result.HeadImgUrl);
        UserSession.saveUser(result);
        view.getFastLoginDoneView().onLoginSuccess();
      } else  if (result!=null&&!TextUtils.isEmpty(result.Msg)){
          ToastUtils.showErrorToast(view.getFastLoginErrorView().getContext(), result.Msg).show();
      } else {
          ToastUtils.showErrorToastRes(view.getFastLoginToastView().getContext(), R.string.login_tide_error).show();
      }
  }
}
