/*
 * Presenter that builds the fast-login request and hands the reply to FastLoginSubscriber. Its
 * getters all return the one bound view, and the subscriber reaches that view through them.
 */
package app.login.presenter;

import app.login.contract.FastLoginApi;
import app.login.contract.FastLoginView;
import app.login.model.FastLoginApiImpl;
import app.mvp.presenter.BasePresenter;
import app.util.Transformers;

import java.util.HashMap;
import java.util.Map;

public class FastLoginPresenter  extends BasePresenter<FastLoginApi, FastLoginView> {

  public FastLoginPresenter(FastLoginView view) {
    super(new FastLoginApiImpl(), view);
  }

  /**
   * Each getter returns the same bound view; FastLoginSubscriber calls a different one for each
   * use.
   */
  public FastLoginView getFastLoginNameView() {
    return view;
  }

  public FastLoginView getFastLoginHeadView() {
    return view;
  }

  public FastLoginView getFastLoginDoneView() {
    return view;
  }
    public FastLoginView getFastLoginErrorView() {
        return view;
    }

    public FastLoginView getFastLoginToastView() {
        return view;
    }
  /**
   * Keys are sent exactly as put: Mobile, code and Pswd. The stream is composed with
   * Transformers.applyLoading on the view before FastLoginSubscriber receives it.
   */
  public void fastLogin(String mobile,String code,String pwd) {
    Map<String, Object> map = new HashMap<>();
    map.put("Mobile", mobile);
    map.put("code", code);
    map.put("Pswd",pwd);
    model.fastLogin(map).compose(Transformers.applyLoading(view)).subscribe(new FastLoginSubscriber(this));

  }
}
