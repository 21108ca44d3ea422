/*
 * Sorts one batch of permission results into those that may be asked again and those refused for
 * good, then reports them through PermissionListener.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;

public final class PermissionCallback implements io.reactivex.Observer<List<com.tbruyelle.rxpermissions2.Permission>> {

    public final PermissionHelper.PermissionListener listener;

    public PermissionCallback(PermissionHelper.PermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(List<com.tbruyelle.rxpermissions2.Permission> permissions) {
        List<String> denied = new ArrayList<>();
        List<String> rerequest = new ArrayList<>();
        for (com.tbruyelle.rxpermissions2.Permission per : permissions) {
            if (!per.granted) {
                // shouldShowRequestPermissionRationale set means the system will show a rationale,
                // so a later request can still succeed.
                if (per.shouldShowRequestPermissionRationale) {// 再次提示
                    rerequest.add(per.name);
                } else {// 拒绝了
                    denied.add(per.name);
                }

            }
        }
        // Both onRationale and onDenied can fire for one batch, and onComplete only when nothing
        // was refused: with camera granted, location refused with rationale and microphone refused
        // without it, the listener gets onRationale([location]), then onDenied([microphone]), and
        // no onComplete.
        if (rerequest.size() > 0) {
            listener.onRationale(rerequest);
        }
        if (denied.size() > 0) {
            listener.onDenied(denied);
        }
        if (rerequest.size() == 0 && denied.size() == 0) {
            listener.onComplete();
        }
    }

    /**
     * Errors from the request stream are dropped, so the listener hears nothing then.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
