package app.monitor;

import com.dorvoro.gps.entity.DeviceEntity;
import com.dorvoro.pp.R;

import app.common.ListUtils;
import app.rx.SimpleObserver;
import app.ui.toast.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Puts the located vehicles of one group on the map. A group that comes back without any
 * position gets the no-vehicle toast and the countdown is stopped, as for an empty group.
 */
public class VehicleLocationCallback extends SimpleObserver<List<DeviceEntity>> {

    public final MonitorPresenter presenter;
    /** The object ids the request asked for. */
    public final List<Integer> objects;

    public VehicleLocationCallback(MonitorPresenter presenter, List<Integer> objects) {
        this.presenter = presenter;
        this.objects = objects;
    }

    /** Kept by the presenter, which cancels it when the next group is asked for. */
    @Override
    public void onSubscribe(Disposable d) {
        // Kept so the presenter can dispose this request, dropping an older group's result once a
        // newer group is asked for.
        presenter.disposable = d;
    }

    @Override
    public void onNext(List<DeviceEntity> list) {
        MonitorView view = presenter.view;
        if (view == null) return;
        // Null and empty both count as no positions; hideProgress stops the countdown.
        if (ListUtils.isEmpty(list)) {
            ToastUtils.showToastRes(view.getContext(), R.string.monitor_no_car_info).show();
            view.hideProgress();
            return;
        }
        view.showDevices(list);
    }

    @Override
    public void onError(Throwable e) {
        // An error only stops the countdown; no toast is shown.
        if (presenter.view != null) {
            presenter.view.hideProgress();
        }
    }
}
