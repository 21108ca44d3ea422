/*
 * Handles the reply to VCodePresenter.verifyVCode: errCode 0 calls onVCodeVerified on the view,
 * and any other code shows errMsg as a toast on the view's context, with no fallback text when the
 * message is empty.
 */
package app.pwd;

import com.dorvoro.gps.entity.BaseData;

import app.rx.SimpleObserver;
import app.ui.toast.ToastUtils;

public class VerifyVCodeCallback extends SimpleObserver<BaseData> {

    public final VCodePresenter presenter;

    public VerifyVCodeCallback(VCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseData baseData) {
        if (baseData.errCode == 0) {
            ((VCodeView) VCodePresenter.getVerifySuccessView(presenter)).onVCodeVerified();
        } else {
            ToastUtils.showToast(((VCodeView) VCodePresenter.getVerifyErrorView(presenter)).getContext(), baseData.errMsg).show();
        }
    }
}
