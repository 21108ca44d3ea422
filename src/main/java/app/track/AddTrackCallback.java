/*
 * Receives the result of adding a saved track and hands it to the presenter's view through
 * onTrackAdded; TrackPresenter.addTrack subscribes one instance per request.
 */
package app.track;

import com.dorvoro.gps.entity.AddTrackEntity;

import app.rx.SimpleObserver;

public class AddTrackCallback extends SimpleObserver<AddTrackEntity> {
    public final TrackPresenter presenter;

    public AddTrackCallback(TrackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(AddTrackEntity data) {
        ((TrackView) TrackPresenter.getAddView(this.presenter)).onTrackAdded(data);
    }
}
