/*
 * Receives the delete-track response and passes it to the presenter's view through onDataResult;
 * TrackPresenter.deleteTrack subscribes one instance per request.
 */
package app.track;

import com.dorvoro.gps.entity.BaseData;

import app.rx.SimpleObserver;

public class DeleteTrackCallback extends SimpleObserver<BaseData> {
    public final TrackPresenter presenter;

    public DeleteTrackCallback(TrackPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onNext(BaseData baseData) {
        ((TrackView) TrackPresenter.getDeleteView(this.presenter)).onDataResult(baseData);
    }
}
