/*
 * Saves group settings: saveSettings puts the login key, group id, type id and the settings string
 * into one map and sends it through uploadPhotoInfo on a PhotoInfoApiImpl model. The stream is
 * bound to the view lifecycle, and GroupSettingSubscriber returns the result through getView.
 */
package app.group.presenter;

import app.common.UserSession;
import app.mvp.presenter.BasePresenter;
import app.mvp.view.BaseView;
import app.remote.api.PhotoInfoApi;
import app.remote.api.PhotoInfoView;
import app.remote.impl.PhotoInfoApiImpl;
import app.util.Transformers;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 群组设置的P层
 */
public class GroupSettingPresenter extends BasePresenter<PhotoInfoApi, PhotoInfoView> {

    public GroupSettingPresenter(PhotoInfoView view) {
        super(new PhotoInfoApiImpl(), view);
    }

    // 供回调类访问视图
    public static BaseView getView(GroupSettingPresenter presenter) {
        return presenter.view;
    }

    /**
     * 保存设置
     *
     * @param groupId
     * @param setParas
     * @param typeId
     */
    public void saveSettings(int groupId, String setParas, int typeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("loginKey", UserSession.loadUser().LoginKey);
        map.put("groupID", groupId);
        map.put("typeId", typeId);
        // setParas is passed through as the raw string; nothing here parses or checks it.
        map.put("setParas", setParas);
        model.uploadPhotoInfo(map)
                .compose(Transformers.applyLifecycle(view))
                .subscribe(new GroupSettingSubscriber(this));
    }

}
