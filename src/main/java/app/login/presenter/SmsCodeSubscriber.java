/*
 * Passes the code-request reply as it is to the SMS view; errors go to SimpleObserver's own
 * handling.
 */
package app.login.presenter;

import com.dorvoro.gps.entity.CodeEntity;

import app.rx.SimpleObserver;

public class SmsCodeSubscriber extends SimpleObserver<CodeEntity> {
  private final SmsPresenter view;

  public SmsCodeSubscriber(SmsPresenter view) {
    this.view = view;
  }

  @Override
  public void onError(Throwable e) {
    super.onError(e);
  }

  @Override
  public void onNext(CodeEntity result) {
    view.getSmsView().onCodeReceived(result);
  }
}
