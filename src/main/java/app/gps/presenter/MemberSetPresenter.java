package app.gps.presenter;

import app.alarm.contract.MemberSetApi;
import app.alarm.contract.MemberSetView;
import app.alarm.network.MemberSetApiImpl;
import app.common.UserSession;
import app.mvp.presenter.BasePresenter;
import app.mvp.view.BaseView;
import app.util.Transformers;

import java.util.HashMap;
import java.util.Map;

/**
 * Members of one device: list them, remove one, or make one the administrator (optionally
 * unbinding the current user's device at the same time).
 */
public class MemberSetPresenter extends BasePresenter<MemberSetApi, MemberSetView> {

    public MemberSetPresenter(MemberSetView view) {
        super(new MemberSetApiImpl(), view);
    }

    /**
     * Static accessors for the observers; all three return the same view.
     */
    public static BaseView getListView(MemberSetPresenter presenter) {
        return presenter.view;
    }

    public static BaseView getDeleteView(MemberSetPresenter presenter) {
        return presenter.view;
    }

    public static BaseView getSaveView(MemberSetPresenter presenter) {
        return presenter.view;
    }

    /**
     * 查询成员列表
     */
    public void loadMembers(String deviceId) {
        Map<String, Object> map = new HashMap<>();
        // Every request carries the stored user's LoginKey; a null user throws here before any
        // request is made.
        map.put("LoginKey", UserSession.loadUser().LoginKey);
        map.put("DeviceID", deviceId);
        // applyLoading ties the loading indicator to this request; MemberSetObserver gets the
        // list.
        model.fetchMemberSets(map).compose(Transformers.applyLoading(view))
                .subscribe(new MemberSetObserver(this));
    }

    /**
     * 移除成员; the list is reloaded afterwards.
     */
    public void deleteMember(String deviceId, int userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("LoginKey", UserSession.loadUser().LoginKey);
        map.put("DeviceID", deviceId);
        // UserID is the member acted on, not the current user.
        map.put("UserID", userId);
        model.addMember(map).compose(Transformers.applyLoading(view))
                .subscribe(new MemberSetDeleteObserver(this));
    }

    /**
     * 修改成员管理员权限; isUnBind 1 also unbinds the device from the current user. The screen
     * closes afterwards.
     */
    public void createQrCode(String deviceId, int userId, int isUnBind) {
        Map<String, Object> map = new HashMap<>();
        map.put("LoginKey", UserSession.loadUser().LoginKey);
        map.put("DeviceID", deviceId);
        map.put("UserID", userId);
        // IsUnBind is sent as the int given; the server reads 1 as also unbinding.
        map.put("IsUnBind", isUnBind);
        model.updateMember(map).compose(Transformers.applyLoading(view))
                .subscribe(new MemberSetSaveObserver(this));
    }
}
