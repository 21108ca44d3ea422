/*
 * Submits a nickname change through ModifyInfoApi and reports the returned ModifyInfoEntity to the
 * ModifyInfoView through ModifyInfoObserver, which reaches the view by calling getView.
 */
package app.gps.presenter;

import app.alarm.contract.ModifyInfoApi;
import app.alarm.contract.ModifyInfoView;
import app.alarm.network.ModifyInfoApiImpl;
import app.common.UserSession;
import app.mvp.presenter.BasePresenter;
import app.mvp.view.BaseView;
import app.util.Transformers;

import java.util.HashMap;
import java.util.Map;

public class ModifyNickPresenter extends BasePresenter<ModifyInfoApi,ModifyInfoView>{

    public ModifyNickPresenter(ModifyInfoView view) {
        super(new ModifyInfoApiImpl(), view);
    }

    public static BaseView getView(ModifyNickPresenter presenter) {
        return presenter.view;
    }

    /**
     * This request uses lowercase loginKey and nickName keys; map keys are case-sensitive, so keep
     * this exact spelling.
     */
    public void modifyNickName(String nickName){
        Map<String, Object> map = new HashMap<>();
        map.put("loginKey", UserSession.loadUser().LoginKey);
        map.put("nickName", nickName);
        model.fetchModifyInfo(map)
                .compose(Transformers.applyLoading(view))
                .subscribe(new ModifyInfoObserver(this));
    }
}
