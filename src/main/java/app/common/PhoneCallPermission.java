/*
 * Requests CALL_PHONE through PermissionHelper with RxPermissions and, once granted, dials the
 * number directly if a SIM card is present, otherwise shows a toast; rationale and denial are
 * ignored.
 */
package app.common;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import app.ui.toast.ToastUtils;
import app.util.PermissionHelper;

/**
 * Asks for CALL_PHONE and then calls the number, as MonitorDialog's CallPhoneListener does.
 */
public class PhoneCallPermission {

    /**
     * The activity must be a FragmentActivity, since it is cast for RxPermissions; any other
     * activity throws ClassCastException.
     */
    public static void requestCallPhone(final Activity activity, final String number) {
        PermissionHelper.requestPermissions(new PermissionHelper.PermissionListener() {
            @Override
            public void onRationale(List<String> data) {
            }

            @Override
            public void onDenied(List<String> data) {
            }

            @SuppressLint("MissingPermission")
            @Override
            public void onComplete() {
                if (SimCardUtil.hasSimCard(activity)) {
                    // ACTION_CALL starts the call without a dialer confirmation step, which is why
                    // it needs the granted permission.
                    activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number)));
                } else {
                    ToastUtils.showToast(activity, "您为插入电话卡").show();
                }
            }
        }, new RxPermissions((FragmentActivity) activity), Manifest.permission.CALL_PHONE);
    }
}
