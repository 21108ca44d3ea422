package app.monitor.handlers;

import com.dorvoro.gps.entity.VehicleEntity;

import app.mvp.view.ListView2;

/**
 * List view contract for vehicle entities, adding no methods.
 */
public interface VehicleListView extends ListView2<VehicleEntity> {
}
