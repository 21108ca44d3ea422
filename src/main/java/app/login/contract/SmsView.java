/*
 * View that receives the raw code-request and code-verify replies from the SMS presenter's
 * observers.
 */
package app.login.contract;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.CodeEntity;

import app.mvp.view.BaseView;

public interface SmsView extends BaseView {
    void onCodeReceived(CodeEntity result);
    void onVerifyResult(BaseData result);
}
