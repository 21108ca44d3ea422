package app.control;

import app.rx.SimpleObserver;

import i.Q;

/**
 * Consumes the bind result; onNext does nothing with the response.
 */
public class BindCallback extends SimpleObserver<Q> {

    public final ControlPresenter presenter;

    public BindCallback(ControlPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Q data) {

    }
}
