/*
 * Hands the BaseData from GroupSettingPresenter.saveSettings, with no null check, to the view's
 * onUploadPhotoInfo through getView. With no onError override, failures follow SimpleObserver's
 * inherited handling.
 */
package app.group.presenter;

import app.rx.SimpleObserver;
import app.remote.api.PhotoInfoView;
import com.dorvoro.gps.entity.BaseData;

/**
 * Description: 群组设置的回调处理
 */
public class GroupSettingSubscriber extends SimpleObserver<BaseData> {
    public final GroupSettingPresenter presenter;

    public GroupSettingSubscriber(GroupSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseData entity) {
        ((PhotoInfoView) GroupSettingPresenter.getView(presenter)).onUploadPhotoInfo(entity);
    }
}
