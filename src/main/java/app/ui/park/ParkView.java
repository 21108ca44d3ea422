/*
 * Park-screen view contract: one empty-state method and one show method each for parks, trips and
 * a track given as a list of doubles.
 */
package app.ui.park;

import com.dorvoro.gps.entity.ParkEntity;
import com.dorvoro.gps.entity.TripEntity;

import app.mvp.view.BaseView;

import java.util.List;

public interface ParkView extends BaseView {
    void showNoParks();

    void showNoTrips();

    void showNoTrack();

    void showParks(List<ParkEntity> list);

    void showTrips(List<TripEntity> list);

    void showTrack(List<Double> list);
}
