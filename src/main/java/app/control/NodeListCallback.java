/*
 * Receives the children of one hold id from ControlPresenter.loadChildNodes, tags every node with
 * that hold id as its pid, and hands the whole list to ControlView.showNodes.
 */
package app.control;

import com.dorvoro.gps.entity.NodeEntity;

import app.rx.SimpleObserver;

import java.util.List;

public class NodeListCallback extends SimpleObserver<List<NodeEntity>> {

    public final ControlPresenter presenter;
    public final boolean showCount;
    public final String holdId;

    public NodeListCallback(ControlPresenter presenter, boolean showCount, String holdId) {
        this.presenter = presenter;
        this.showCount = showCount;
        this.holdId = holdId;
    }

    @Override
    public void onNext(List<NodeEntity> nodeList) {
        // Names are changed in place, so "Depot" with count 3 becomes "Depot(3)". An empty list
        // still reaches showNodes.
        for (NodeEntity node : nodeList) {
            if (showCount) {
                node.setName(node.getName() + "(" + node.getCount() + ")");
            }
            node.setPid(holdId);
        }
        ControlView v = (ControlView) ControlPresenter.getViewForNodes(presenter);
        v.showNodes(nodeList);
    }
}
