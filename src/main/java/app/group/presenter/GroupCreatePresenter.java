/*
 * Creates a group: createGroup puts the login key and the given name into a new map and calls
 * removeGroup on a GroupRemoveApiImpl model. It binds the stream to the view lifecycle and
 * subscribes a GroupCreateSubscriber, which reports back through getView.
 */
package app.group.presenter;

import app.common.UserSession;
import app.mvp.presenter.BasePresenter;
import app.mvp.view.BaseView;
import app.remote.api.GroupRemoveApi;
import app.remote.api.GroupRemoveView;
import app.remote.impl.GroupRemoveApiImpl;
import app.util.Transformers;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 创建群组的P层
 */
public class GroupCreatePresenter extends BasePresenter<GroupRemoveApi, GroupRemoveView> {

    public GroupCreatePresenter(GroupRemoveView view) {
        super(new GroupRemoveApiImpl(), view);
    }

    // 供回调类访问视图
    public static BaseView getView(GroupCreatePresenter presenter) {
        return presenter.view;
    }

    /**
     * 创建群组
     *
     * @param groupName
     */
    public void createGroup(String groupName) {
        Map<String, Object> map = new HashMap<>();
        map.put("loginKey", UserSession.loadUser().LoginKey);
        // The name is stored as given; a null or empty name is not rejected here.
        map.put("groupName", groupName);

        model.removeGroup(map)
                .compose(Transformers.applyLifecycle(view))
                .subscribe(new GroupCreateSubscriber(this));

    }

}
