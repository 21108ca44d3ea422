/*
 * Declares the device detail calls: fetch a device, save edits, and upload a photo file to a given
 * relative URL, which returns the raw response body.
 */
package app.device.detail;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.DeviceDetailEntity;

import app.mvp.model.Model;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import java.io.File;
import java.util.Map;

public interface DeviceDetailApi extends Model {

    Observable<BaseData> saveDeviceDetail(Map<String, Object> params);

    Observable<DeviceDetailEntity> fetchDeviceDetail(Map<String, Object> params);

    Observable<ResponseBody> uploadPhoto(String url, File file);
}
