/*
 * View contract for ControlPresenter. It supplies request inputs (context, search text, type id,
 * hold ids, plus paging from BaseListView) and receives node lists, single nodes and the
 * current-object signal.
 */
package app.control;

import android.content.Context;

import com.dorvoro.gps.entity.NodeEntity;
import com.dorvoro.gps.entity.VehicleEntity;

import app.mvp.view.BaseListView;

import java.util.List;

public interface ControlView extends BaseListView<VehicleEntity> {

    Context getContext();

    String getSearchText();
    int getTypeId();
    List<Integer> getHoldIds();

    void showNodes(List<NodeEntity> nodeList);

    void updateNode(NodeEntity node);
    void showNode(NodeEntity node);
    void onCurrentObjectChanged();
}
