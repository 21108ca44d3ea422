/*
 * Observes the reply to PushPresenter.savePushFlags; onNext receives the PushEntity and does
 * nothing with it, and the stored presenter is not read here.
 */
package app.push;

import com.dorvoro.gps.entity.PushEntity;

import app.rx.SimpleObserver;

public class MainFlagCallback extends SimpleObserver<PushEntity> {

    public final PushPresenter presenter;

    public MainFlagCallback(PushPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(PushEntity pushEntity) {
    }
}
