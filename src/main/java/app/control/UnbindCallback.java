package app.control;

import app.rx.SimpleObserver;

import i.Q;

/**
 * Consumes the unbind result; onNext does nothing with the response.
 */
public class UnbindCallback extends SimpleObserver<Q> {

    public final ControlPresenter presenter;

    public UnbindCallback(ControlPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Q data) {

    }
}
