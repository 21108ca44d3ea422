/*
 * View contract for the vehicle list, fixing the generic list view's item type to VehicleEntity.
 */
package app.monitor.handlers;

import com.dorvoro.gps.entity.VehicleEntity;

import app.mvp.view.BaseListView;

public interface VehicleListView extends BaseListView<VehicleEntity> {
}
