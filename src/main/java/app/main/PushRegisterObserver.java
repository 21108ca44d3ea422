/*
 * Handles the reply to uploading the push registration id. On success it only writes a debug log
 * line and leaves the view untouched.
 */
package app.main;

import com.dorvoro.gps.entity.BaseData;

import app.rx.SimpleObserver;

public class PushRegisterObserver extends SimpleObserver<BaseData> {

    public final MainPresenter presenter;

    public PushRegisterObserver(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseData baseData) {
        com.orhanobut.logger.Logger.d("Jpush 注冊成功");
    }
}
