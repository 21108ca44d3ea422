/*
 * Passes the code-verify reply as it is to the SMS view through the presenter's getVerifyView;
 * errors go to SimpleObserver's own handling.
 */
package app.login.presenter;

import com.dorvoro.gps.entity.BaseData;

import app.rx.SimpleObserver;

public class VerifyCodeSubscriber extends SimpleObserver<BaseData>{
  private final SmsPresenter view;

  public VerifyCodeSubscriber(SmsPresenter view) {
    this.view = view;
  }

  @Override
  public void onError(Throwable e) {
    super.onError(e);
  }

  @Override
  public void onNext(BaseData result) {
    view.getVerifyView().onVerifyResult(result);
  }
}
