/*
 * Hands the BaseData from GroupMemberPresenter.addMembers, with no null check, to the view's
 * onSaveGroupMembers through getListView. onError just calls super, so a failed save reaches no
 * view method.
 */
package app.group.presenter;

import app.rx.SimpleObserver;
import app.remote.api.GroupMemberView;
import com.dorvoro.gps.entity.BaseData;

public class GroupMemberResultSubscriber extends SimpleObserver<BaseData> {
    public final GroupMemberPresenter presenter;

    public GroupMemberResultSubscriber(GroupMemberPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(BaseData data) {
        ((GroupMemberView) GroupMemberPresenter.getListView(presenter)).onSaveGroupMembers(data);
    }
}
