/*
 * Edits group members through seven requests on a GroupMemberEditApiImpl model. Every method
 * builds a new map with the login key, read from UserSession at call time, and the group id. Each
 * then composes the model's stream with Transformers.applyLifecycle(view) and subscribes a fresh
 * subscriber of its own type. The seven static accessors all return the same view field. Each
 * subscriber uses its own accessor, so results of different requests reach one view through
 * different view methods. The requests share no state besides the view and need no call order.
 */
package app.group.presenter;

import app.common.UserSession;
import app.mvp.presenter.BasePresenter;
import app.mvp.view.BaseView;
import app.remote.api.GroupMemberEditApi;
import app.remote.api.GroupMemberEditView;
import app.remote.impl.GroupMemberEditApiImpl;
import app.util.Transformers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 群组成员的P层操作
 */
public class MemberManagePresenter extends BasePresenter<GroupMemberEditApi,GroupMemberEditView> {

    public MemberManagePresenter(GroupMemberEditView view) {
        super(new GroupMemberEditApiImpl(), view);
    }

    // 供回调类访问视图
    public static BaseView getMemberListView(MemberManagePresenter presenter) {
        return presenter.view;
    }

    /**
     * Used by MemberAddSubscriber, which passes the result to onTransferGroup.
     */
    public static BaseView getAddView(MemberManagePresenter presenter) {
        return presenter.view;
    }

    public static BaseView getRemoveView(MemberManagePresenter presenter) {
        return presenter.view;
    }

    public static BaseView getUpdateView(MemberManagePresenter presenter) {
        return presenter.view;
    }

    public static BaseView getQrcodeView(MemberManagePresenter presenter) {
        return presenter.view;
    }

    public static BaseView getDetailView(MemberManagePresenter presenter) {
        return presenter.view;
    }

    public static BaseView getTransferView(MemberManagePresenter presenter) {
        return presenter.view;
    }

    /**
     * @param groupId
     * @param ids
     */
    public void addMembers(int groupId, List<Integer> ids) {
        Map<String, Object> map = new HashMap<>();
        map.put("loginKey", UserSession.loadUser().LoginKey);
        map.put("groupID", groupId);
        map.put("objectIdList", ids);
        // addMembers sends the id list through the model's exitGroup call, and the result reaches
        // the view's onTransferGroup.
        model.exitGroup(map)
                .compose(Transformers.applyLifecycle(view))
                .subscribe(new MemberAddSubscriber(this));
    }

    /**
     * @param groupId
     */
    public void removeMember(int groupId) {
        Map<String, Object> map = new HashMap<>();
        map.put("loginKey", UserSession.loadUser().LoginKey);
        map.put("groupID", groupId);
        // removeMember sends only the login key and group id, with no member id, through
        // transferGroup. MemberRemoveSubscriber passes the result to onExitGroup.
        model.transferGroup(map)
                .compose(Transformers.applyLifecycle(view))
                .subscribe(new MemberRemoveSubscriber(this));
    }

    /**
     * 获取群组成员列表
     *
     * @param groupId
     */
    public void loadMemberList(int groupId) {
        Map<String, Object> map = new HashMap<>();
        map.put("loginKey", UserSession.loadUser().LoginKey);
        map.put("groupID", groupId);
        model.getGroupMembers(map)
                .compose(Transformers.applyLifecycle(view))
                .subscribe(new MemberListSubscriber(this));
    }

    /**
     * 获取群组成员详情
     *
     * @param groupId
     */
    public void loadMemberDetail(int groupId) {
        Map<String, Object> map = new HashMap<>();
        map.put("loginKey", UserSession.loadUser().LoginKey);
        map.put("groupID", groupId);
        // The detail request is keyed by group id alone, like loadMemberList, but it calls
        // getGroupMemberDetail and reports to onGroupMemberDetail.
        model.getGroupMemberDetail(map)
                .compose(Transformers.applyLifecycle(view))
                .subscribe(new MemberDetailSubscriber(this));
    }

    /**
     * 更新群成员信息
     *
     * @param groupId
     * @param ids
     */
    public void updateMembers(int groupId, List<Integer> ids) {
        Map<String, Object> map = new HashMap<>();
        map.put("loginKey", UserSession.loadUser().LoginKey);
        map.put("groupID", groupId);
        // The map has the same shape as in addMembers (login key, group id, objectIdList). Only
        // the model call, updateGroupMember, and the subscriber differ.
        map.put("objectIdList", ids);
        model.updateGroupMember(map)
                .compose(Transformers.applyLifecycle(view))
                .subscribe(new MemberUpdateSubscriber(this));
    }

    /**
     * 获取二维码
     *
     * @param groupId
     */
    public void loadQrcode(int groupId) {
        Map<String, Object> map = new HashMap<>();
        map.put("loginKey", UserSession.loadUser().LoginKey);
        map.put("groupID", groupId);
        // Calls getGroupQrcode on this model, while GroupQrcodePresenter calls getGroupQrcodeInfo
        // on another model; results go to onGroupQrcode on this view.
        model.getGroupQrcode(map)
                .compose(Transformers.applyLifecycle(view))
                .subscribe(new MemberQrcodeSubscriber(this));
    }

    /**
     * 移交群主
     *
     * @param groupId
     * @param useId
     */
    public void transferOwner(int groupId, int useId) {
        Map<String, Object> map = new HashMap<>();
        map.put("loginKey", UserSession.loadUser().LoginKey);
        map.put("groupID", groupId);
        // The new owner's id is sent under "newUserID" through removeGroupMember, and
        // MemberTransferSubscriber passes the result to onRemoveMember.
        map.put("newUserID", useId);
        model.removeGroupMember(map)
                .compose(Transformers.applyLifecycle(view))
                .subscribe(new MemberTransferSubscriber(this));
    }
}
