package app.monitor;

import android.text.TextUtils;

import com.dorvoro.gps.entity.BaseData;

import app.rx.SimpleObserver;
import app.ui.toast.ToastUtils;

/**
 * Result of ending the location share (GetShareLink with Share 0): the server's message is shown.
 */
public class ShareCallback extends SimpleObserver<BaseData> {

    public final MonitorPresenter presenter;

    public ShareCallback(MonitorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseData data) {
        // Nothing is shown without a message; success and failure are not told apart here.
        if (presenter.view == null || data == null || TextUtils.isEmpty(data.errMsg)) return;
        ToastUtils.showToast(presenter.view.getContext(), data.errMsg).show();
    }
}
