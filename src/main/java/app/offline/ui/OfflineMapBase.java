/*
 * Base for offline-map screens: subclasses bind views, supply a container, initialise and release,
 * while the activity stored by setActivity backs showScreen and the dp-to-pixel helper.
 */
package app.offline.ui;

import android.view.View;
import android.widget.RelativeLayout;

import com.amap.api.maps.offlinemap.OfflineMapActivity;

public abstract class OfflineMapBase {
    public OfflineMapActivity activity = null;

    public abstract void bindView(View v);

    public abstract RelativeLayout getContainer();

    public abstract void init();

    public boolean isEnabled() {
        return true;
    }

    public abstract void release();

    public final void setActivity(OfflineMapActivity activity) {
        this.activity = activity;
    }

    /**
     * setActivity must have run first, since a null activity makes this call throw.
     */
    public final void showScreen() {
        activity.showScr();
    }

    /**
     * Scales by densityDpi/160 and rounds half up, e.g. 480 dpi and 10 gives 30.5, truncated to
     * 30; with no activity, val is simply truncated.
     */
    public final int dpToPx(float val) {
        if (this.activity == null) {
            return (int) val;
        }
        return (int) ((((float) this.activity.getResources().getDisplayMetrics().densityDpi) / 160.0f) * val + 0.5f);
    }
}
