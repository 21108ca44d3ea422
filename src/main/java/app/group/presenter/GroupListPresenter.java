/*
 * Drives the group list screen with three requests on a GroupInfoApiImpl model. loadGroups feeds
 * GroupListSubscriber, getGroupByCode feeds GroupDetailSubscriber, and moveMembers feeds
 * GroupUpdateSubscriber. Each request builds a new map starting with the current login key, binds
 * the stream to the view lifecycle and subscribes a fresh subscriber. getListView, getDetailView
 * and getUpdateView return the same view field, one accessor per subscriber.
 */
package app.group.presenter;

import app.common.UserSession;
import app.mvp.presenter.BasePresenter;
import app.mvp.view.BaseView;
import app.remote.api.GroupInfoApi;
import app.remote.api.GroupInfoView;
import app.remote.impl.GroupInfoApiImpl;
import app.util.Transformers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 群组列表的P层
 */
public class GroupListPresenter extends BasePresenter<GroupInfoApi, GroupInfoView> {

    public GroupListPresenter(GroupInfoView view) {
        super(new GroupInfoApiImpl(), view);
    }

    // 供回调类访问视图
    public static BaseView getListView(GroupListPresenter presenter) {
        return presenter.view;
    }

    public static BaseView getDetailView(GroupListPresenter presenter) {
        return presenter.view;
    }

    public static BaseView getUpdateView(GroupListPresenter presenter) {
        return presenter.view;
    }

    /**
     * 加载群组列表
     */
    public void loadGroups() {
        Map<String, Object> map = new HashMap<>();
        map.put("loginKey", UserSession.loadUser().LoginKey);
        // The map holds just the login key; this request takes no other argument.
        model.getGroupList(map)
                .compose(Transformers.applyLifecycle(view))
                .subscribe(new GroupListSubscriber(this));
    }

    /**
     * 获取群组信息
     *
     * @param randomCode
     */
    public void getGroupByCode(String randomCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("loginKey", UserSession.loadUser().LoginKey);
        map.put("randomCode", randomCode);
        model.getGroupInfo(map)
                .compose(Transformers.applyLifecycle(view))
                .subscribe(new GroupDetailSubscriber(this));
    }

    /**
     * 迁移群组
     *
     * @param groupId
     * @param ids
     */
    public void moveMembers(int groupId, List<String> ids) {
        Map<String, Object> map = new HashMap<>();
        map.put("loginKey", UserSession.loadUser().LoginKey);
        map.put("groupID", groupId);
        // Here ids is a List<String>, while objectIdList is a List<Integer> in the other
        // presenters. The list reference is put into the map as is.
        map.put("objectIdList", ids);
        model.updateGroupInfo(map)
                .compose(Transformers.applyLifecycle(view))
                .subscribe(new GroupUpdateSubscriber(this));
    }
}
