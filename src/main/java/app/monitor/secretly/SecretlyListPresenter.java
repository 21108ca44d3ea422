/*
 * Loads one page of secret records for the current device's vehicle. It passes the fetch from
 * SecretlyRemoteModel to ListPresenter's requestData.
 */
package app.monitor.secretly;

import com.dorvoro.gps.entity.SecretlyEntity;

import app.common.UserSession;
import app.common.VehicleMarkerHelper;
import app.mvp.presenter.ListPresenter;

import java.util.HashMap;
import java.util.Map;

public class SecretlyListPresenter extends ListPresenter<SecretlyEntity, SecretlyQueryApi, SecretlyView> {
    public SecretlyListPresenter(SecretlyView view) {
        super(new SecretlyRemoteModel(), view);
    }

    /**
     * 加载密情列表
     */
    public void loadSecretlyList(boolean loadmore) {
        Map<String, Object> data = new HashMap<>();
        data.put("loginKey", UserSession.loadUser().LoginKey);
        // This list is keyed by the device's vehicleId, not by the id the other queries send.
        data.put("VehicleID", VehicleMarkerHelper.getCurrentDevice().vehicleId);
        data.put("pageIndex", view.getPage());
        data.put("pageSize", view.getPageSize());

        // The loadmore flag goes unchanged into requestData's second argument.
        requestData(model.fetchSecretlyList(data), loadmore);
    }
}
