/*
 * Handles the reply to sending a login verification code. On an errCode of 0 it starts the
 * countdown and toasts success. On any other code it tells the view which mobile failed and toasts
 * the server's errMsg, falling back to the vcode_send_fail string when that is empty.
 */
package app.login.presenter;

import android.text.TextUtils;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.pp.R;

import app.rx.SimpleObserver;
import app.util.ResourceUtils;
import app.ui.toast.ToastUtils;

public class SendCodeSubscriber extends SimpleObserver<BaseData> {
  private final LoginPresenter presenter;

  private final String mobile;

  public SendCodeSubscriber(LoginPresenter presenter, String mobile) {
    this.presenter = presenter;
    this.mobile = mobile;
  }

  @Override
  public void onError(Throwable e) {
      // On error the progress view is dismissed before the failure toast is shown.
      presenter.getCodeProgressView().dismissProgress();
      ToastUtils.showErrorToastRes(presenter.getCodeErrorView().getContext(), R.string.vcode_send_fail).show();
  }

  @Override
  public void onNext(BaseData result) {
    // Progress is dismissed before the branch is chosen, as in onError, so it closes on every
    // outcome.
    presenter.getCodeProgressView().dismissProgress();

    if (result.errCode == 0) {
      presenter.getCodeSuccessView().startCountdown();
      ToastUtils.showSuccessToastRes(presenter.getCodeSuccessToastView().getContext(), R.string.vcode_send_suc).show();
    } else {
      presenter.getCodeFailView().showSendFailure(mobile);

      String errorMessage = result.errMsg;
      if (TextUtils.isEmpty(errorMessage)) {
        errorMessage = ResourceUtils.getString(presenter.getCodeFailTextView().getContext(), R.string.vcode_send_fail);
      }
      ToastUtils.showErrorToast(presenter.getCodeFailToastView().getContext(), errorMessage).show();
    }
  }
}
