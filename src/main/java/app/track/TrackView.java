/*
 * View contract for the track screen. It supplies a Context, clears the drawn track, and shows a
 * path of map coordinates alongside TrackEntity details. It also receives add results and generic
 * BaseData replies.
 */
package app.track;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.dorvoro.gps.entity.AddTrackEntity;
import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.TrackEntity;

import app.mvp.view.BaseView;

import java.util.List;

public interface TrackView extends BaseView {

    Context getContext();

    void clearTrack();

    void showTrackPath(List<LatLng> pathList, List<TrackEntity.Detail> detailList);

    void onTrackAdded(AddTrackEntity entity);

    void onDataResult(BaseData data);
}
