/*
 * View callback that receives the Detail entries of a TrackEntity as a list.
 */
package app.alarm.contract;

import com.dorvoro.gps.entity.TrackEntity;

import app.mvp.view.BaseView;

import java.util.List;

public interface TrackView extends BaseView {
    void onTrackDetails(List<TrackEntity.Detail> data);
}
