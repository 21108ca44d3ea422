/*
 * Model contract for the vehicle list: it takes a request parameter map and returns an RxJava
 * Observable emitting the vehicles.
 */
package app.monitor.handlers;

import com.dorvoro.gps.entity.VehicleEntity;

import app.mvp.model.Model;

import java.util.List;
import java.util.Map;

public interface VehicleService extends Model {

    io.reactivex.Observable<List<VehicleEntity>> fetchVehicles(Map<String, Object> params);
}
