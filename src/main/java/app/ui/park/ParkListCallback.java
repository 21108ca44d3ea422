package app.ui.park;

import com.dorvoro.gps.entity.ParkEntity;

import app.rx.SimpleObserver;

import java.util.List;

/**
 * Observer for the park-list request that routes the result to the park view: a null or empty list
 * shows the no-parks state, and anything else is shown as parks.
 */
public class ParkListCallback extends SimpleObserver<List<ParkEntity>> {
    public final ParkPresenter presenter;

    public ParkListCallback(ParkPresenter presenter)
    {
        super();
        this.presenter = presenter;
        return;
    }

    @Override
    public void onNext(List<ParkEntity> list)
    {
        // Null is checked first so size() is never called on it.
        if ((list == null) || (list.size() <= 0)) {
            ((ParkView) ParkPresenter.viewForNoParks(this.presenter)).showNoParks();
        } else {
            ((ParkView) ParkPresenter.viewForParks(this.presenter)).showParks(list);
        }
        return;
    }
}
