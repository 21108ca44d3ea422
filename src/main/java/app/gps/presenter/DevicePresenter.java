/*
 * Drives the device add, delete, SIM lookup, admin-count and photo-upload requests against MiscApi
 * for one MiscView. Each method assembles a parameter map, composes the stream with a Transformers
 * helper bound to the view, and subscribes a dedicated observer. The observers get the view back
 * through the static getters, which all return the same field, and call the MiscView method for
 * their result type. Binding and deleting both report through onBaseData.
 */
package app.gps.presenter;

import android.text.TextUtils;

import app.alarm.contract.MiscApi;
import app.alarm.contract.MiscView;
import app.alarm.network.MiscApiImpl;
import app.common.UserSession;
import app.mvp.presenter.BasePresenter;
import app.mvp.view.BaseView;
import app.util.Transformers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DevicePresenter extends BasePresenter<MiscApi, MiscView> {

    public DevicePresenter(MiscView view) {
        super(new MiscApiImpl(), view);
    }

    /**
     * All five getters return the same view; getQueryView, getBindView, getDeleteView,
     * getCountView and getUploadView serve the SIM, bind, delete, count and upload observers
     * respectively.
     */
    public static BaseView getQueryView(DevicePresenter presenter) {
        return presenter.view;
    }

    public static BaseView getBindView(DevicePresenter presenter) {
        return presenter.view;
    }

    public static BaseView getDeleteView(DevicePresenter presenter) {
        return presenter.view;
    }

    public static BaseView getCountView(DevicePresenter presenter) {
        return presenter.view;
    }

    public static BaseView getUploadView(DevicePresenter presenter) {
        return presenter.view;
    }

    /**
     * 查询sim卡信息
     */
    public void queryDevice(String deviceId) {
        Map<String, Object> map = new HashMap<>();
        String loginKey = UserSession.loadUser().LoginKey;
        map.put("LoginKey", loginKey);
        map.put("DeviceID", deviceId);

        model.fetchSimInfo(map).compose(Transformers.applyLoading(view))
                .subscribe(new DeviceSimObserver(this));
    }

    /**
     * 新增设备
     * @param headUrl 头像路径
     */
    public void bindDevice (String deviceID, String sim, int ownerType, String nickName, String headUrl) {
        Map<String,Object> map = new HashMap<>();
        String loginKey = UserSession.loadUser().LoginKey;

        map.put("LoginKey", loginKey);
        map.put("DeviceID",deviceID);
        map.put("SIM",sim);
        map.put("OwnerTypeID",ownerType);
        map.put("NickName",nickName);
        map.put("HeadImgUrl", headUrl);

        model.submitSettings(map).compose(Transformers.applyLoading(view))
                .subscribe(new DeviceBindObserver(this));
    }

    /**
     * 删除设备
     */
    public void deleteDevices (List<String> deviceIDS, String loginKey) {
        // Unlike the other requests here, the login key comes from the caller rather than
        // UserSession, and the whole ID list is put into the map as one List value.
        Map<String,Object> map = new HashMap<>();
        map.put("LoginKey", loginKey);
        map.put("DeviceIDs",deviceIDS);
        // The delete is sent through MiscApi.updateProfile, and its response reaches
        // DeviceDeleteObserver.
        model.updateProfile(map)
                .compose(Transformers.applyLoading(view))
                .subscribe(new DeviceDeleteObserver(this));
    }

    /**
     * 获取管理员数量
     */
    public void getAdminCount () {
        Map<String,Object> map = new HashMap<>();
        String loginKey = UserSession.loadUser().LoginKey;

        map.put("LoginKey", loginKey);
        model.fetchAdminCount(map).compose(Transformers.applyLoading(view))
                .subscribe(new AdminCountObserver(this));
    }


    /**
     * 设备修改添加头像
     */
    public void uploadDeviceImage(String url, String headImage){
        // A null or empty path returns without a request, and so does a path with no existing
        // file; in either case no observer is subscribed and the view hears nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        File file = new File(url);
        if (file.exists()) {
            // The upload is composed with applyLifecycle, unlike the map-based requests above,
            // which use applyLoading.
            model.uploadPhoto(file, headImage)
                    .compose(Transformers.applyLifecycle(view))
                    .subscribe(new DeviceUploadObserver(this));
        }
    }
}
