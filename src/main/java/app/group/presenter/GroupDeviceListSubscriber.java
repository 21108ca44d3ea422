/*
 * Splits the result of GroupDevicePresenter.loadDevices into three view calls: a non-empty list
 * goes to onDeviceList, a null or empty one triggers onRefresh, and any error triggers
 * onDeviceListFailed.
 */
package app.group.presenter;

import app.rx.SimpleObserver;
import app.remote.api.DeviceView;
import com.dorvoro.gps.entity.DeviceEntity;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Description: 获取群组设备列表的回调处理
 */
public class GroupDeviceListSubscriber extends SimpleObserver<List<DeviceEntity>> {
    public final GroupDevicePresenter presenter;

    public GroupDeviceListSubscriber(GroupDevicePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * An error calls onDeviceListFailed on the view; super.onError is never called.
     */
    @Override
    public void onError(Throwable e) {
        ((DeviceView) GroupDevicePresenter.getErrorView(presenter)).onDeviceListFailed();
    }

    /**
     * The body is empty, so SimpleObserver's own onSubscribe does not run and the Disposable is
     * not kept.
     */
    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(List<DeviceEntity> deviceEntities) {
        // Example: a list of size 0 and a null result both take the else branch, so the view
        // refreshes instead of receiving an empty list.
        if (deviceEntities != null && deviceEntities.size() > 0) {
            ((DeviceView) GroupDevicePresenter.getView(presenter)).onDeviceList(deviceEntities);
        } else {
            ((DeviceView) GroupDevicePresenter.getEmptyView(presenter)).onRefresh();
        }
    }
}
