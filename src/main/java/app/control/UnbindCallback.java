/*
 * Observer subscribed by ControlPresenter.unbindObject; it receives the raw ResponseBody and holds
 * the presenter given at construction.
 */
package app.control;

import app.rx.SimpleObserver;

import okhttp3.ResponseBody;

public class UnbindCallback extends SimpleObserver<ResponseBody> {

    public final ControlPresenter presenter;

    public UnbindCallback(ControlPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(ResponseBody data) {

    }
}
