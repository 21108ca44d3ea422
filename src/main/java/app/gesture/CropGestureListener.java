/*
 * Gesture listener that lets the user drag the crop box of a CropView. Scroll events move the box,
 * and every other gesture is ignored.
 */
package app.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.dorvoro.gps.ui.camera.CropView;

public class CropGestureListener implements GestureDetector.OnGestureListener {
    public final CropView cropView;

    public CropGestureListener(CropView cropView) {
        this.cropView = cropView;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true from onDown reports the down event as consumed, the usual way to keep
        // receiving the moves that follow.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        // 不需要处理此事件
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // 不需要处理此事件
        return false;
    }

    /**
     * The distances are the previous position minus the current one, so a finger moving 10 px
     * right gives distanceX = -10, passed to translate as is.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // 平移裁剪框
        cropView.translate(distanceX, distanceY);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // 不需要处理此事件
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // 不需要处理此事件
        return false;
    }
}
