/*
 * On popup dismissal, reads the host activity's window attributes, sets alpha back to fully opaque
 * and writes them to the owner activity's window. Any error is printed and ignored.
 */
package app.map.style;

import android.view.WindowManager;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final NaviController controller;

    public PopupDismissListener(NaviController controller) {
        this.controller = controller;
    }

    @Override
    public final void onDismiss() {
        try {
            WindowManager.LayoutParams lp = NaviController.getHostActivity(this.controller).getWindow().getAttributes();
            lp.alpha = 1.0f;
            NaviController.getOwnerActivity(this.controller).getWindow().setAttributes(lp);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
