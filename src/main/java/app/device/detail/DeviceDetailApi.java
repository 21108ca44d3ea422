package app.device.detail;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.DeviceDetailEntity;

import app.mvp.model.Model;

import f.a.k_2;

import i.Q;

import java.io.File;
import java.util.Map;

public interface DeviceDetailApi extends Model {

    k_2<BaseData> saveDeviceDetail(Map<String, Object> params);

    k_2<DeviceDetailEntity> fetchDeviceDetail(Map<String, Object> params);

    k_2<Q> uploadPhoto(String url, File file);
}
