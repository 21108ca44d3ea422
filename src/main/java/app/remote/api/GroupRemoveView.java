/*
 * Callback that delivers the server reply to a group removal.
 */
package app.remote.api;

import com.dorvoro.gps.entity.BaseData;

import app.mvp.view.BaseView;

public interface GroupRemoveView extends BaseView {
    /**
     * Remove group
     */
    void onRemoveGroup(BaseData entity);
}
