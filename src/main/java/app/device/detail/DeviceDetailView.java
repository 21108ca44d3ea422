/*
 * View contract for the device screen: show a device, react to a save, provide the RxPermissions
 * requester, and open the photo camera, code scanner or plate camera. It also fills in a
 * recognized plate.
 */
package app.device.detail;

import com.dorvoro.gps.entity.DeviceDetailEntity;

import app.mvp.view.BaseView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface DeviceDetailView extends BaseView {

    void showDeviceDetail(DeviceDetailEntity detailEntity);

    void onSaveSuccess();

    RxPermissions getPermissionRequester();

    void onPermissionResult();

    void showPhotoCamera();

    void showCodeScanner();

    void showPlateCamera();

    void setPlateNumber(String plateNumber);
}
