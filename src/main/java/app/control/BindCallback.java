/*
 * Observer subscribed by ControlPresenter.bindObject; it receives the raw ResponseBody and holds
 * the presenter given at construction.
 */
package app.control;

import app.rx.SimpleObserver;

import okhttp3.ResponseBody;

public class BindCallback extends SimpleObserver<ResponseBody> {

    public final ControlPresenter presenter;

    public BindCallback(ControlPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(ResponseBody data) {

    }
}
