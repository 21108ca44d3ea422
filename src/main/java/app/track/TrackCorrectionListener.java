/*
 * Receives the outcome of the trace correction request started by TrackPresenter.correctTrack and
 * reports it to the presenter's view.
 */
package app.track;

import android.util.Log;
import android.widget.Toast;

import com.amap.api.maps.model.LatLng;
import com.amap.api.trace.TraceListener;

import java.util.List;

public class TrackCorrectionListener implements TraceListener {
    /**
     * The original track details, handed to showTrackPath together with the corrected points.
     */
    public final List details;
    public final TrackPresenter presenter;

    public TrackCorrectionListener(TrackPresenter presenter, List list) {
        this.presenter = presenter;
        this.details = list;
    }

    @Override
    public void onRequestFailed(int i, String errorInfo) {
        // On failure a short toast shows the service's error text and the error code is logged;
        // nothing is drawn.
        Toast.makeText(((TrackView) TrackPresenter.getToastView(this.presenter)).getContext(), "轨迹纠偏失败:" + errorInfo, Toast.LENGTH_SHORT).show();
        Log.e("iiiiiiiiiii", i + "");
    }

    @Override
    public void onTraceProcessing(int lineId, int index, List<LatLng> segments) {

    }

    /**
     * Per-segment progress is ignored; only the final corrected point list is passed on, with the
     * untouched details.
     */
    @Override
    public void onFinished(int lineId, List<LatLng> correctLatLngs, int distance, int waitTime) {
        ((TrackView) TrackPresenter.getCorrectionView(this.presenter)).showTrackPath(correctLatLngs, this.details);
    }
}
