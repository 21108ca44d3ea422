/*
 * Receives the camera permission outcome for DeviceDetailPresenter. A rationale or a denial calls
 * the view's onPermissionResult. A completed grant uses the request code fixed at construction to
 * open the matching camera or scanner.
 */
package app.device.detail;

import app.util.PermissionHelper;

import java.util.List;

public class DevicePermissionCallback implements PermissionHelper.PermissionListener {
    public final int requestCode;
    public final DeviceDetailPresenter presenter;

    public DevicePermissionCallback(DeviceDetailPresenter presenter, int requestCode) {
        this.presenter = presenter;
        this.requestCode = requestCode;
    }

    @Override
    public void onRationale(List<String> list) {
        DeviceDetailPresenter.getViewForPhoto(presenter).onPermissionResult();
    }

    @Override
    public void onDenied(List<String> list) {
        DeviceDetailPresenter.getViewForPhotoUpload(presenter).onPermissionResult();
    }

    @Override
    public void onComplete() {
        // the request code picks which view action runs
        switch (requestCode) {
            // 2011 opens the photo camera, 2012 the code scanner and 2013 the plate camera. Any
            // other code does nothing.
            case 2011:
                DeviceDetailPresenter.getViewForPermission(presenter).showPhotoCamera();
                break;
            case 2012:
                DeviceDetailPresenter.getViewForDetail(presenter).showCodeScanner();
                break;
            case 2013:
                DeviceDetailPresenter.getViewForPlate(presenter).showPlateCamera();
                break;
        }
    }
}
