package app.ui.park;

import com.dorvoro.gps.entity.TripEntity;

import app.rx.SimpleObserver;

import java.util.List;

/**
 * Observer for the trip-list request that hands the result to the park view: a null or empty list
 * shows the no-trips state, and any other list is shown as trips.
 */
public class ParkTripCallback extends SimpleObserver<List<TripEntity>> {
    public final ParkPresenter presenter;

    public ParkTripCallback(ParkPresenter presenter)
    {
        super();
        this.presenter = presenter;
        return;
    }

    @Override
    public void onNext(List<TripEntity> list)
    {
        // Null is checked first so size() is never called on it.
        if ((list == null) || (list.size() <= 0)) {
            ((ParkView) ParkPresenter.viewForNoTrips(this.presenter)).showNoTrips();
        } else {
            ((ParkView) ParkPresenter.viewForTrips(this.presenter)).showTrips(list);
        }
        return;
    }
}
