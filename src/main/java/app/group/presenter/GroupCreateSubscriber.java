/*
 * Hands the BaseData from GroupCreatePresenter.createGroup, with no null check, to the view's
 * onRemoveGroup via GroupCreatePresenter.getView; errors go to the inherited SimpleObserver
 * handling.
 */
package app.group.presenter;

import app.rx.SimpleObserver;
import app.remote.api.GroupRemoveView;
import com.dorvoro.gps.entity.BaseData;

/**
 * Description: 创建群组的回调处理
 */
public class GroupCreateSubscriber extends SimpleObserver<BaseData> {
    public final GroupCreatePresenter presenter;

    public GroupCreateSubscriber(GroupCreatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseData data) {
        ((GroupRemoveView) GroupCreatePresenter.getView(presenter)).onRemoveGroup(data);
    }
}
