/*
 * Paints a translucent dark mask with a white-outlined clear rectangle, like the crop overlay but
 * fixed in place and in whole pixels. The rectangle is recomputed on each size change and read out
 * as a copy.
 */
package com.dorvoro.gps.ui.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/**
 * Dark mask over the camera preview with a clear frame in the middle; the frame is the part of
 * the picture that CameraView cuts out (a wide licence-plate box, 90% of the width).
 */
public class MaskView extends View {

    public final Rect frame = new Rect();
    public final Paint maskPaint = new Paint();
    public final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaskView(Context context) {
        super(context);
        maskPaint.setColor(Color.argb(0x99, 0, 0, 0));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4);
    }

    /**
     * Returns a copy, so a caller that changes it does not move the drawn frame.
     */
    public Rect getFrameRect() {
        return new Rect(frame);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer steps: for a 1080x1920 view the width is 972, the height 1944 / 5 = 388, left is
        // 54 and top is 766.
        int frameWidth = (int) (w * 0.9f);
        // In a view shorter than two fifths of the frame width, the frame takes the full height.
        int frameHeight = Math.min(h, frameWidth * 2 / 5);
        int left = (w - frameWidth) / 2;
        int top = (h - frameHeight) / 2;
        frame.set(left, top, left + frameWidth, top + frameHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        canvas.drawRect(0, 0, w, frame.top, maskPaint);
        canvas.drawRect(0, frame.bottom, w, h, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, maskPaint);
        canvas.drawRect(frame, framePaint);
    }
}
