/*
 * Receives the administrator count fetched by DevicePresenter.getAdminCount and hands it to that
 * presenter's MiscView through onAdminCount.
 */
package app.gps.presenter;

import app.alarm.contract.MiscView;
import app.rx.SimpleObserver;

import com.dorvoro.gps.entity.AdminCountEntity;

/**
 * 管理员数量
 */
public class AdminCountObserver extends SimpleObserver<AdminCountEntity> {

    public final DevicePresenter presenter;

    public AdminCountObserver(DevicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    /**
     * getCountView returns the plain BaseView field, so this cast relies on DevicePresenter's
     * constructor taking a MiscView.
     */
    @Override
    public void onNext(AdminCountEntity adminCountEntity) {
        ((MiscView) DevicePresenter.getCountView(presenter)).onAdminCount(adminCountEntity);
    }
}
