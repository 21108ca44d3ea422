// Plain stand-in for Baidu panorama SDK's com.baidu.lbsapi.panoramaview.PanoramaView (a native street-view renderer that needs Baidu's service):
// a real FrameLayout that shows nothing; the place asked for is kept and reported loaded (begin, then end) on the main looper.
package com.baidu.lbsapi.panoramaview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PanoramaView extends FrameLayout {
    public enum ImageDefinition {
        ImageDefinitionLow, ImageDefinitionMiddle, ImageDefinitionHigh
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private PanoramaViewListener listener;
    private ImageDefinition imageDefinition = ImageDefinition.ImageDefinitionMiddle;
    private double[] panorama;

    public PanoramaView(Context context) {
        super(context);
    }

    public PanoramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPanoramaImageLevel(ImageDefinition definition) {
        imageDefinition = definition;
    }

    public void setPanoramaViewListener(PanoramaViewListener listener) {
        this.listener = listener;
    }

    public void setPanorama(double lon, double lat) {
        setPanorama(lon, lat, 0);
    }

    /**
     * coordType is ignored here; Baidu's view uses it to read lon and lat in the coordinate system
     * it names.
     */
    public void setPanorama(double lon, double lat, int coordType) {
        panorama = new double[]{lon, lat};
        handler.post(() -> {
            if (listener != null) {
                listener.onLoadPanoramaBegin();
                listener.onLoadPanoramaEnd(lon + "," + lat);
            }
        });
    }

    /** Stand-in accessor: the place {lon, lat} last asked for, or null. */
    public double[] getPanorama() {
        return panorama;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
