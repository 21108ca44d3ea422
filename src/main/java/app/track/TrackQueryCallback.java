package app.track;

import com.dorvoro.gps.entity.TrackEntity;

import app.common.ListUtils;
import app.rx.SimpleObserver;

/**
 * Sends fetched track points either to map correction or straight to the view for playback,
 * depending on isMap.
 */
public class TrackQueryCallback extends SimpleObserver<TrackEntity> {
    public final TrackPresenter presenter;
    public final boolean isMap;//true:先进行轨迹纠偏再显示  false:直接显示原始轨迹

    public TrackQueryCallback(TrackPresenter presenter, boolean isMap) {
        this.presenter = presenter;
        this.isMap = isMap;
    }

    @Override
    public void onNext(TrackEntity result) {
        // A null result or an empty point list both clear the track, so the view never receives an
        // empty list to draw.
        if (result != null && ListUtils.isNotEmpty(result.List)) {
            if (this.isMap) {//地图上轨迹纠正
                TrackPresenter.drawCorrectedTrack(this.presenter, result.List);
            } else {//TrackActivity页面进行轨迹回放
                ((TrackView) TrackPresenter.getQueryView(this.presenter)).showTrackPath(null, result.List);
            }
        } else {//没有轨迹点数据
            ((TrackView) TrackPresenter.getEmptyView(this.presenter)).clearTrack();
        }
    }
}
