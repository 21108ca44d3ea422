/*
 * Drives the member screen on a GroupMemberApiImpl model. loadMembers sends the login key and
 * group id to getGroupMembers and feeds GroupMemberListSubscriber. addMembers adds the id list,
 * calls saveGroupMembers and feeds GroupMemberResultSubscriber. Both streams are bound to the view
 * lifecycle, and getView and getListView return the same view field.
 */
package app.group.presenter;

import app.common.UserSession;
import app.mvp.presenter.BasePresenter;
import app.mvp.view.BaseView;
import app.remote.api.GroupMemberApi;
import app.remote.api.GroupMemberView;
import app.remote.impl.GroupMemberApiImpl;
import app.util.Transformers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 群组成员的P层
 */
public class GroupMemberPresenter extends BasePresenter<GroupMemberApi,GroupMemberView> {

    public GroupMemberPresenter(GroupMemberView view) {
        super(new GroupMemberApiImpl(), view);
    }

    // 供回调类访问视图
    public static BaseView getView(GroupMemberPresenter presenter) {
        return presenter.view;
    }

    public static BaseView getListView(GroupMemberPresenter presenter) {
        return presenter.view;
    }

    /**
     * 加载群组成员列表
     *
     * @param groupId
     */
    public void loadMembers(int groupId) {
        Map<String, Object> map = new HashMap<>();
        // The login key is read from UserSession on each call rather than held by the presenter.
        map.put("loginKey", UserSession.loadUser().LoginKey);
        map.put("groupID", groupId);
        model.getGroupMembers(map)
                .compose(Transformers.applyLifecycle(view))
                .subscribe(new GroupMemberListSubscriber(this));
    }

    /**
     * @param groupId
     * @param ids
     */
    public void addMembers(int groupId, List<Integer> ids) {
        Map<String, Object> map = new HashMap<>();
        map.put("loginKey", UserSession.loadUser().LoginKey);
        map.put("groupID", groupId);
        // An empty id list is not rejected here; it goes to saveGroupMembers like any other.
        map.put("objectIdList", ids);
        model.saveGroupMembers(map)
                .compose(Transformers.applyLifecycle(view))
                .subscribe(new GroupMemberResultSubscriber(this));
    }
}
