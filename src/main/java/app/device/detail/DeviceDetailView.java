package app.device.detail;

import com.dorvoro.gps.entity.DeviceDetailEntity;

import app.mvp.view.BaseView;
import e.r.a.g_2;

public interface DeviceDetailView extends BaseView {

    void showDeviceDetail(DeviceDetailEntity detailEntity);

    void onSaveSuccess();

    g_2 getPermissionRequester();

    void onPermissionResult();

    void showPhotoCamera();

    void showPhotoPicker();

    void showPlateCamera();

    void setPlateNumber(String plateNumber);
}
