/*
 * Forwards the List field of a TrackEntity, from a TrackPresenter.queryTrack response, to the
 * TrackView through onTrackDetails.
 */
package app.gps.presenter;

import app.alarm.contract.TrackView;
import app.common.ListUtils;
import app.rx.SimpleObserver;

import com.dorvoro.gps.entity.TrackEntity;

public class TrackObserver extends SimpleObserver<TrackEntity> {
    public final TrackPresenter presenter;

    public TrackObserver(TrackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(TrackEntity data) {
        // A null entity, or a List that ListUtils.isNotEmpty rejects, is dropped, so the view is
        // not called for an empty track.
        if (data != null && ListUtils.isNotEmpty(data.List)) {
            ((TrackView) TrackPresenter.getView(presenter)).onTrackDetails(data.List);
        }
    }
}
