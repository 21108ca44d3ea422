/*
 * Draws a dimmed mask around a movable crop rectangle, which is kept in float view coordinates.
 * onSizeChanged centres a fresh rectangle each time the view is sized. Every touch event goes to a
 * GestureDetector whose listener is built around this view. translate shifts the rectangle inside
 * the view bounds and redraws, and getFrameRect hands out a rounded integer copy.
 */
package com.dorvoro.gps.ui.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.gesture.FrameGestureListener;

/**
 * Crop frame drawn over the CropView; dragging moves the frame inside this view, and
 * getFrameRect() is the part of the picture that CameraActivity keeps.
 */
public class FrameOverlayView extends View {

    /**
     * Frame in this view's pixels; every size change resets it to the centre, so a drag is lost
     * when the view is resized.
     */
    public final RectF frameRect = new RectF();
    public final Paint maskPaint = new Paint();
    public final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public GestureDetector gestureDetector;

    public FrameOverlayView(Context context) {
        this(context, null);
    }

    public FrameOverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrameOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maskPaint.setColor(Color.argb(0x99, 0, 0, 0));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4);
        gestureDetector = new GestureDetector(context, new FrameGestureListener(this));
    }

    public Rect getFrameRect() {
        Rect rect = new Rect();
        frameRect.round(rect);
        return rect;
    }

    /**
     * Moves the frame against the scroll distance (finger direction), kept inside the view.
     */
    public void translate(float dx, float dy) {
        // Each move is clamped so the frame stops at the edges. With left 54 and right 1026 in a
        // 1080-wide view and dx -100, -dx is 100 and the cap 1080 - 1026 is 54, so the frame moves
        // 54 and touches the right edge.
        float moveX = Math.max(-frameRect.left, Math.min(getWidth() - frameRect.right, -dx));
        float moveY = Math.max(-frameRect.top, Math.min(getHeight() - frameRect.bottom, -dy));
        frameRect.offset(moveX, moveY);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For a 1080x1920 view the frame is 972 wide and min(1920, 388.8) high, placed at left 54
        // and top 765.6.
        float frameWidth = w * 0.9f;
        float frameHeight = Math.min(h, frameWidth * 2 / 5);
        float left = (w - frameWidth) / 2;
        float top = (h - frameHeight) / 2;
        frameRect.set(left, top, left + frameWidth, top + frameHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The down event is taken too, so the drag that follows reaches the detector.
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // Four strips around the frame, the side ones only between its top and bottom, so no area
        // is covered twice and the translucent mask has one even shade.
        canvas.drawRect(0, 0, w, frameRect.top, maskPaint);
        canvas.drawRect(0, frameRect.bottom, w, h, maskPaint);
        canvas.drawRect(0, frameRect.top, frameRect.left, frameRect.bottom, maskPaint);
        canvas.drawRect(frameRect.right, frameRect.top, w, frameRect.bottom, maskPaint);
        canvas.drawRect(frameRect, framePaint);
    }
}
