/*
 * Receives panorama view callbacks for PanormaActivity: four of them only log under the "bMap"
 * tag, three do nothing, and a load error logs the error text and then shows a toast and closes
 * the screen.
 */
package app.ui.panorama;

import com.dorvoro.gps.ui.monitor.panorma.PanormaActivity;

public class PanoramaLoadListener implements com.baidu.lbsapi.panoramaview.PanoramaViewListener {
    public final PanormaActivity activity;

    public PanoramaLoadListener(PanormaActivity panoramaActivity)
    {
        this.activity = panoramaActivity;
        return;
    }

    @Override
    public void onCustomMarkerClick(String key)
    {
        // Marker clicks are ignored.
        return;
    }

    @Override
    public void onDescriptionLoadEnd(String description)
    {
        android.util.Log.i("bMap", "onDescriptionLoadEnd...");
        return;
    }

    @Override
    public void onLoadPanoramaBegin()
    {
        // Logged as a start, since this is the first load callback.
        android.util.Log.i("bMap", "onLoadPanoramaStart...");
        return;
    }

    @Override
    public void onLoadPanoramaEnd(String result)
    {
        android.util.Log.i("bMap", "onLoadPanoramaEnd...");
        return;
    }

    @Override
    public void onLoadPanoramaError(String error)
    {
        android.util.Log.e("error", error);
        // View.post queues the exit task on the main thread, so the toast and finish() run there
        // whichever thread reports the error; mExitBtn is used only for its queue.
        this.activity.mExitBtn.post(new PanoramaErrorExitTask(this));
        return;
    }

    @Override
    public void onMessage(String message, int type)
    {
        // Logs the message text and its numeric type, joined by "..".
        android.util.Log.i("bMap", new StringBuilder().append("onMessage...").append(message).append("..").append(type).toString());
        return;
    }

    @Override
    public void onMoveEnd()
    {
        return;
    }

    @Override
    public void onMoveStart()
    {
        return;
    }
}
