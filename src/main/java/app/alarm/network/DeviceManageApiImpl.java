/*
 * Builds JSON request bodies for device management. submitDeviceChange sends its map to
 * unbindDevice and fetchDevices sends its map to getDeviceList, both through the service from
 * TokenCache.loadAccessToken().
 */
package app.alarm.network;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.DeviceManageEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;
import app.alarm.contract.DeviceManageApi;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DeviceManageApiImpl extends BaseModel implements DeviceManageApi {
    @Override
    public Observable<BaseData> submitDeviceChange(Map<String, Object> params) {
        // The map is serialized with org.json and labelled application/json with UTF-8, the same
        // as in the other request classes in this package.
        String json = new JSONObject(params).toString();
        RequestBody form = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return TokenCache.loadAccessToken().unbindDevice(form);
    }

    @Override
    public Observable<List<DeviceManageEntity>> fetchDevices(Map<String, Object> params) {
        String json = new JSONObject(params).toString();
        RequestBody form = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return TokenCache.loadAccessToken().getDeviceList(form);
    }
}
