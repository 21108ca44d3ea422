/*
 * Reports the result of VCodePresenter.sendVCode as toasts on the view's context. errCode 0 gets a
 * success toast and other codes show the server's errMsg. The send-failure string is used when
 * errMsg is empty and when the request itself errors.
 */
package app.pwd;

import android.text.TextUtils;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.pp.R;

import app.rx.SimpleObserver;
import app.util.ResourceUtils;
import app.ui.toast.ToastUtils;

public class SendVCodeCallback extends SimpleObserver<BaseData> {

    public final VCodePresenter presenter;


    public SendVCodeCallback(VCodePresenter presenter) {

        this.presenter = presenter;
    }


    @Override
    public void onError(Throwable e) {
        ToastUtils.showErrorToastRes(((VCodeView) VCodePresenter.getSendFailureView(presenter)).getContext(), R.string.vcode_send_fail).show();
    }

    @Override
    public void onNext(BaseData baseData) {
        if (baseData.errCode == 0) {
            ToastUtils.showSuccessToastRes(((VCodeView) VCodePresenter.getSendSuccessView(presenter)).getContext(), R.string.vcode_send_suc).show();
        } else {
            String message = baseData.errMsg;
            // An empty or null errMsg falls back to the resource string, so the toast never shows
            // blank text.
            if (TextUtils.isEmpty(message)) {
                message = ResourceUtils.getString(((VCodeView) VCodePresenter.getSendEmptyErrorView(presenter)).getContext(), R.string.vcode_send_fail);
            }
            ToastUtils.showToast(((VCodeView) VCodePresenter.getSendErrorView(presenter)).getContext(), message).show();
        }
    }
}
