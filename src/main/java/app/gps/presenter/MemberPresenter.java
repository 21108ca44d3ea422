/*
 * Manages a device's alarm numbers through AlarmNumberApi: add, update, delete and list. Each
 * method puts the session login key and its own fields in a map, composes the stream with
 * applyLoading on the view, and subscribes one observer that calls back the AlarmNumberView
 * through the static getters below. Add and list address a device by DeviceID, while update and
 * delete address a record by RecID.
 */
package app.gps.presenter;

import app.alarm.contract.AlarmNumberApi;
import app.alarm.contract.AlarmNumberView;
import app.alarm.network.AlarmNumberApiImpl;
import app.common.UserSession;
import app.mvp.presenter.BasePresenter;
import app.mvp.view.BaseView;
import app.util.Transformers;

import java.util.HashMap;
import java.util.Map;

public class MemberPresenter extends BasePresenter<AlarmNumberApi, AlarmNumberView> {
    public MemberPresenter(AlarmNumberView view) {
        super(new AlarmNumberApiImpl(), view);
    }

    /**
     * getAddView, getUpdateView, getDeleteView and getListView all return the same view field and
     * serve MemberAddObserver, MemberUpdateObserver, MemberDeleteObserver and MemberListObserver,
     * in that order.
     */
    public static BaseView getAddView(MemberPresenter presenter) {
        return presenter.view;
    }

    public static BaseView getUpdateView(MemberPresenter presenter) {
        return presenter.view;
    }

    public static BaseView getDeleteView(MemberPresenter presenter) {
        return presenter.view;
    }

    public static BaseView getListView(MemberPresenter presenter) {
        return presenter.view;
    }

    /**
     * 新增警报号码
     */
    public void addMember(String deviceID, String mobile, String nickName) {

        Map<String, Object> map = new HashMap<>();
        String loginKey = UserSession.loadUser().LoginKey;
        map.put("LoginKey", loginKey);
        map.put("DeviceID", deviceID);
        map.put("Mobile", mobile);
        map.put("NickName", nickName);

        model.addAlarmNumber(map).compose(Transformers.applyLoading(view))
                .subscribe(new MemberAddObserver(this));

    }

    /**
     * 修改警报号码
     */
    public void updateMember(long recID, String mobile, String nickName) {

        Map<String, Object> map = new HashMap<>();
        String loginKey = UserSession.loadUser().LoginKey;
        map.put("LoginKey", loginKey);
        map.put("RecID", recID);
        map.put("Mobile", mobile);
        map.put("NickName", nickName);

        model.updateAlarmNumber(map).compose(Transformers.applyLoading(view))
                .subscribe(new MemberUpdateObserver(this));

    }

    /**
     * 删除警报号码
     */
    public void deleteMember(long recID) {

        // Only RecID identifies the record; no DeviceID is sent.
        Map<String, Object> map = new HashMap<>();
        String loginKey = UserSession.loadUser().LoginKey;
        map.put("LoginKey", loginKey);
        map.put("RecID", recID);

        model.deleteAlarmNumber(map).compose(Transformers.applyLoading(view))
                .subscribe(new MemberDeleteObserver(this));

    }

    /**
     * 查询警报列表
     */
    public void queryMembers (String deviceID) {
        // The list is requested by DeviceID, the same key that addMember uses.
        Map<String,Object> map = new HashMap<>();
        String loginKey = UserSession.loadUser().LoginKey;
        map.put("LoginKey",loginKey);
        map.put("DeviceID",deviceID);

        model.fetchAlarmNumbers(map).compose(Transformers.applyLoading(view))
                .subscribe(new MemberListObserver(this));
    }
}
