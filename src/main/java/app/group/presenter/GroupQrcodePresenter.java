/*
 * Loads a group's QR code: loadQrcode puts the login key and group id into a new map and calls
 * getGroupQrcodeInfo on a GroupQrApiImpl model. It binds the stream to the view lifecycle and
 * subscribes GroupQrcodeSubscriber, which reads the view back through getView.
 */
package app.group.presenter;

import app.common.UserSession;
import app.mvp.presenter.BasePresenter;
import app.mvp.view.BaseView;
import app.remote.api.GroupQrApi;
import app.remote.api.GroupQrView;
import app.remote.impl.GroupQrApiImpl;
import app.util.Transformers;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 群组二维码的P层
 */
public class GroupQrcodePresenter extends BasePresenter<GroupQrApi, GroupQrView> {

    public GroupQrcodePresenter(GroupQrView view) {
        super(new GroupQrApiImpl(), view);
    }

    // 供回调类访问视图
    public static BaseView getView(GroupQrcodePresenter presenter) {
        return presenter.view;
    }

    /**
     * 加载群组二维码
     *
     * @param groupId
     */
    public void loadQrcode(int groupId) {
        Map<String, Object> map = new HashMap<>();
        map.put("loginKey", UserSession.loadUser().LoginKey);
        // The group id is boxed to an Integer in the map with no range check.
        map.put("groupID", groupId);
        model.getGroupQrcodeInfo(map)
                .compose(Transformers.applyLifecycle(view))
                .subscribe(new GroupQrcodeSubscriber(this));
    }

}
