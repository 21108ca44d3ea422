package app.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Sorts results into permissions worth asking again and ones refused for good.
 */
public final class PermissionCallback implements f.a.n<List<e.r.a.a_2>> {

    public final PermissionHelper.PermissionListener listener;

    public PermissionCallback(PermissionHelper.PermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(f.a.b.b_2 d) {

    }

    @Override
    public void a(List<e.r.a.a_2> permissions) {
        List<String> denied = new ArrayList<>();
        List<String> rerequest = new ArrayList<>();
        for (e.r.a.a_2 per : permissions) {
            if (!per.b) {
                // c set means the system will show a rationale, so a later request can still
                // succeed.
                if (per.c) {// 再次提示
                    rerequest.add(per.a);
                } else {// 拒绝了
                    denied.add(per.a);
                }
            }
        }
        // Both callbacks may fire for one result.
        if (rerequest.size() > 0) {
            listener.onRationale(rerequest);
        }
        if (denied.size() > 0) {
            listener.onDenied(denied);
        }
        // onComplete only when every permission was granted.
        if (rerequest.size() == 0 && denied.size() == 0) {
            listener.onComplete();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void c() {

    }
}
