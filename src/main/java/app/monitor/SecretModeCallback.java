package app.monitor;

import android.text.TextUtils;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.DeviceEntity;

import app.common.VehicleMarkerHelper;
import app.rx.SimpleObserver;
import app.ui.toast.ToastUtils;

/**
 * Result of switching the protect (SetDefense) state. On success the current device takes the
 * SF value that was sent and the device panel and menu are redrawn; otherwise the server's
 * message is shown.
 */
public class SecretModeCallback extends SimpleObserver<BaseData> {

    public final MonitorPresenter presenter;
    /** The protect state before the switch; the request sent SF = mode ? 0 : 1. */
    public final boolean mode;

    public SecretModeCallback(MonitorPresenter presenter, boolean mode) {
        this.presenter = presenter;
        this.mode = mode;
    }

    @Override
    public void onNext(BaseData data) {
        MonitorView view = presenter.view;
        if (view == null || data == null) return;
        // errCode 0 is success; only then does the local device take the new SF, so a failed
        // switch keeps the old state.
        if (data.errCode == 0) {
            DeviceEntity device = VehicleMarkerHelper.getCurrentDevice();
            if (device != null) {
                // E.g. mode true (protect on before) was sent as SF 0.
                device.SF = mode ? 0 : 1;
            }
            view.clearMarkers();
        }
        // The server's message is shown on success and failure alike, whenever one came back.
        if (!TextUtils.isEmpty(data.errMsg)) {
            ToastUtils.showToast(view.getContext(), data.errMsg).show();
        }
    }
}
