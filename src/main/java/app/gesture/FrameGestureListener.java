/*
 * Drag handler for a FrameOverlayView. Extending SimpleOnGestureListener keeps the default no-op
 * callbacks, so only scrolling moves the frame, by the detector's previous-minus-current
 * distances.
 */
package app.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.dorvoro.gps.ui.camera.FrameOverlayView;

public class FrameGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final FrameOverlayView frameView;

    public FrameGestureListener(FrameOverlayView frameView) {
        this.frameView = frameView;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
        // 拖动滑动处理
        frameView.translate(dx, dy);
        return true;
    }
}
