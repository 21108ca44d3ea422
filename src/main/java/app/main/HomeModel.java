/*
 * Declares the two requests the main screen needs: one that sends a push registration id (used
 * both to register and to clear it), and one that fetches the device list.
 */
package app.main;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.DeviceManageEntity;

import io.reactivex.Observable;

import app.mvp.model.Model;

import java.util.List;
import java.util.Map;

public interface HomeModel extends Model {

    Observable<BaseData> logout(Map<String, Object> info);

    Observable<List<DeviceManageEntity>> getDeviceList(Map<String, Object> info);
}
