/*
 * Builds a NodeEntity from the parent-node response's id, parentHoldId and value and gives it to
 * ControlView.updateNode.
 */
package app.control;

import com.dorvoro.gps.entity.NodeEntity;
import com.dorvoro.gps.entity.ParentNodeEntity;

import app.common.UserSession;
import app.rx.SimpleObserver;

public class ParentNodeCallback extends SimpleObserver<ParentNodeEntity> {

    public final ControlPresenter presenter;

    public ParentNodeCallback(ControlPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(ParentNodeEntity data) {
        NodeEntity node = new NodeEntity(data.id, data.parentHoldId, data.value);
        ControlView v = (ControlView) ControlPresenter.getViewForParent(presenter);
        v.updateNode(node);

        // This runs after the update, so when the id equals the logged-in user's ObjectID, the
        // view already holds the refreshed node when onCurrentObjectChanged fires.
        if (node.getId().equals(UserSession.loadUser().ObjectID)) {
            ControlView vt = (ControlView) ControlPresenter.getViewForCurrent(presenter);
            vt.onCurrentObjectChanged();
        }
    }
}
