/*
 * Handles a head-image upload and a device-add request for a PhotoView through PhotoApi. The
 * upload is skipped for an empty path or a missing file. The add request sends the session login
 * key along with the device fields, including the admin flag and the image URL. Results go to
 * UploadHeadImageObserver and AddDeviceObserver, and both static getters return the view field.
 */
package app.gps.presenter;

import android.text.TextUtils;

import app.alarm.contract.PhotoApi;
import app.alarm.contract.PhotoView;
import app.alarm.network.PhotoApiImpl;
import app.common.UserSession;
import app.mvp.presenter.BasePresenter;
import app.mvp.view.BaseView;
import app.util.Transformers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ProfilePresenter extends BasePresenter<PhotoApi, PhotoView> {

    public ProfilePresenter(PhotoView view) {
        super(new PhotoApiImpl(), view);
    }

    public static BaseView getAddDeviceView(ProfilePresenter presenter) {
        return presenter.view;
    }

    public static BaseView getUploadView(ProfilePresenter presenter) {
        return presenter.view;
    }

    /**
     * Uses the same guard as the other uploads: an empty path or an absent file means no request
     * and no callback.
     */
    public void uploadHeadImage(String url, String headImage) {

        if (TextUtils.isEmpty(url)) {
            return;
        }

        File file = new File(url);
        if (file.exists()) {
            model.uploadPhotoWithId(file, headImage).compose(Transformers.applyLifecycle(view))
                    .subscribe(new UploadHeadImageObserver(this));
        }
    }

    public void addDevice(String deviceID,
                          int ownerType,
                          String nickName,
                          int isAdmin,
                          String headImgUrl,
                          String sim) {
        Map<String, Object> map = new HashMap<>();
        String loginKey = UserSession.loadUser().LoginKey;
        map.put("LoginKey", loginKey);
        map.put("DeviceID", deviceID);
        map.put("NickName", nickName);
        map.put("IsAdmin", isAdmin);
        map.put("OwnerTypeID", ownerType);
        map.put("HeadImgUrl", headImgUrl);
        map.put("SIM", sim);

        // Unlike DevicePresenter.bindDevice, this request also sends IsAdmin.
        model.submitPhotoInfo(map).compose(Transformers.applyLoading(view)).subscribe(new AddDeviceObserver(this));

    }
}
