/*
 * Handles the reply to PwdPresenter.changePassword by branching on errCode. Code 0 tells the
 * PwdView the password changed, code 1002 shows a fixed local toast, and any other code passes
 * errMsg to showError.
 */
package app.pwd;

import android.content.Context;

import com.dorvoro.gps.entity.BaseData;

import app.rx.SimpleObserver;

import app.ui.toast.ToastUtils;

public class ChangePwdCallback extends SimpleObserver<BaseData> {

    public final PwdPresenter presenter;
    public final Context context;

    public ChangePwdCallback(PwdPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onNext(BaseData baseData) {
        switch (baseData.errCode) {
            case 0:
                ((PwdView) PwdPresenter.getChangePwdView(presenter)).onPasswordChanged();
                break;
            case 1002:
                // For code 1002 this fixed message is shown instead of errMsg, and neither view
                // callback runs.
                ToastUtils.showToast(context, "新密码不能和旧密码相同").show();
                break;
            default:
                ((PwdView) PwdPresenter.getChangePwdErrorView(presenter)).showError(baseData.errMsg);
        }
    }
}
