package app.main;

import com.dorvoro.gps.entity.BaseData;

import app.rx.SimpleObserver;

public class PushRegisterObserver extends SimpleObserver<BaseData> {

    public final MainPresenter presenter;

    public PushRegisterObserver(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(BaseData baseData) {
        e.p.a.f_2.a("Jpush 注冊成功");
    }
}
