/*
 * Observer for the track request that turns the track's detail points into a flat list of
 * coordinates for the park view, or shows the no-track state when there is nothing to draw.
 */
package app.ui.park;

import android.text.TextUtils;

import com.dorvoro.gps.entity.TrackEntity;

import app.common.ListUtils;
import app.rx.SimpleObserver;

import java.util.ArrayList;
import java.util.List;

public class ParkTrackCallback extends SimpleObserver<TrackEntity> {
    public final ParkPresenter presenter;

    public ParkTrackCallback(ParkPresenter presenter)
    {
        super();
        this.presenter = presenter;
        return;
    }

    @Override
    public void onNext(TrackEntity track)
    {
        // A null track or an empty detail list goes to showNoTrack; a list whose details all lack
        // coordinates still reaches showTrack, with an empty list.
        if ((track == null) || (!ListUtils.isNotEmpty(track.List))) {
            ((ParkView) ParkPresenter.viewForNoTrack(this.presenter)).showNoTrack();
        } else {
            // Points are flattened as latitude, longitude pairs.
            List<Double> points = new ArrayList<>();
            for (TrackEntity.Detail detail : track.List) {
                String lat = detail.Lat;
                String lon = detail.Lon;
                // A detail missing either coordinate is skipped whole, so pairs stay aligned:
                // details ("22.5","114.0") and ("","113.9") give [22.5, 114.0].
                if ((!TextUtils.isEmpty(lat)) && (!TextUtils.isEmpty(lon))) {
                    double latitude = Double.valueOf(lat);
                    double longitude = Double.valueOf(lon);
                    points.add(Double.valueOf(latitude));
                    points.add(Double.valueOf(longitude));
                }
            }
            ((ParkView) ParkPresenter.viewForTrack(this.presenter)).showTrack(points);
        }
        return;
    }
}
