/*
 * Callback that hands the view the fetched group QR-code entity.
 */
package app.remote.api;

import com.dorvoro.gps.entity.GroupQcodeEntity;

import app.mvp.view.BaseView;

public interface GroupQrView extends BaseView {
    /**
     * Get qr-code
     */
    void onGroupQrcode(GroupQcodeEntity entity);
}
