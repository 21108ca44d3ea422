/*
 * Presenter for the SMS code screen. requestCode and verifyCode each build a field map, call
 * SmsApiImpl, apply the loading transformer with the view, and hand the reply to SmsCodeSubscriber
 * or VerifyCodeSubscriber. Both getters return the one bound view.
 */
package app.login.presenter;

import app.login.contract.SmsApi;
import app.login.contract.SmsView;
import app.login.model.SmsApiImpl;
import app.mvp.presenter.BasePresenter;
import app.util.Transformers;

import java.util.HashMap;
import java.util.Map;

public class SmsPresenter extends BasePresenter<SmsApi, SmsView> {

  public SmsPresenter(SmsView view) {
    super(new SmsApiImpl(), view);
  }

  public SmsView getSmsView() {
    return view;
  }

  public SmsView getVerifyView() {
    return view;
  }

  public void requestCode(String mobile) {
    Map<String,Object> map = new HashMap<>();
    map.put("Mobile",mobile);
    model.requestCode(map).compose(Transformers.applyLoading(view)).subscribe(new SmsCodeSubscriber(this));
  }
  public void verifyCode(String mobile,String vCode){
    Map<String,Object> map = new HashMap<>();
    // Keys here are lowercase mobile and code, unlike the capitalized Mobile used by requestCode.
    map.put("mobile",mobile);
    map.put("code",vCode);
    model.verifyCode(map).compose(Transformers.applyLoading(view)).subscribe(new VerifyCodeSubscriber(this));
  }
}
