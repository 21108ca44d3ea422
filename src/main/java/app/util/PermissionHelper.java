/*
 * Requests runtime permissions through RxPermissions only when one is missing, and reports the
 * outcome to a PermissionListener.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 进行远程权限请求避免需要依附在Activity与Fragment中
 */
public class PermissionHelper {
    public static void requestPermissions(final PermissionListener listener, com.tbruyelle.rxpermissions2.RxPermissions rxPermissions, String... permissions) {
        // No permissions means no callback at all.
        if (permissions == null || permissions.length == 0) return;
        List<String> request = new ArrayList<>();// 不能访问请求
        for (String per : permissions) {
            if (!rxPermissions.isGranted(per)) {
                request.add(per);
            }
        }
        if (request.isEmpty()) {// 说明全部允许了
            listener.onComplete();
        } else {// 统一请求, 不在逐个请求
            // Every given permission is requested, granted ones included, and buffer(length)
            // gathers one result per permission into a single list, so PermissionCallback sees the
            // whole set at once.
            rxPermissions
                    .requestEach(permissions)

                    .buffer(permissions.length)
                    .subscribe(new PermissionCallback(listener));
        }
    }

    public interface PermissionListener {
        void onRationale(List<String> data);

        void onDenied(List<String> data);

        void onComplete();
    }
}
