/*
 * Receives the node fetched by ControlPresenter.loadNode and passes it to ControlView.showNode.
 */
package app.control;

import com.dorvoro.gps.entity.NodeEntity;

import app.rx.SimpleObserver;

public class NodeCallback extends SimpleObserver<NodeEntity> {

    public final ControlPresenter presenter;
    public final boolean showCount;

    public NodeCallback(ControlPresenter presenter, boolean showCount) {
        this.presenter = presenter;
        this.showCount = showCount;
    }

    @Override
    public void onNext(NodeEntity node) {
        // When counts are shown, the name gains the count in parentheses; for example, "North"
        // with count 7 becomes "North(7)".
        if (showCount) {
            node.setName(node.getName() + "(" + node.getCount() + ")");
        }

        ControlView v = (ControlView) ControlPresenter.getViewForNode(presenter);
        v.showNode(node);
    }
}
