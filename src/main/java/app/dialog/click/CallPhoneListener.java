/*
 * Places a phone call once the permission flow reports completion, using the dialog's context both
 * to check for a SIM card and to start the call activity; the rationale and denial callbacks do
 * nothing.
 */
package app.dialog.click;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;

import com.dorvoro.gps.ui.dialog.MonitorDialog;

import app.common.SimCardUtil;
import app.util.PermissionHelper;
import app.ui.toast.ToastUtils;

import java.util.List;

public class CallPhoneListener implements PermissionHelper.PermissionListener {

    public final MonitorDialog dialog;
    public final String phoneNumber;

    public CallPhoneListener(MonitorDialog dialog, String phoneNumber) {
        this.dialog = dialog;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onRationale(List<String> grantedList) {

    }

    @Override
    public void onDenied(List<String> deniedList) {

    }

    @SuppressLint("MissingPermission")
    @Override
    public void onComplete() {
        // The call intent is only sent when a SIM card is present; otherwise a toast is shown
        // instead. The URI is plain concatenation, so 12345 becomes tel:12345.
        boolean hasSimCard = SimCardUtil.hasSimCard(dialog.context);
        if (hasSimCard) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
            dialog.context.startActivity(intent);
        } else {
            ToastUtils.showToast(dialog.context, "您为插入电话卡").show();
        }
    }
}
