// Stands in for the maker framework class com.abeanman.fk.widget.LoadingView (not served anywhere).
package com.abeanman.fk.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.ui.dialog.LoadingViewUpdater;

/**
 * Spinning loading mark: twelve spokes, fading round; while attached to a window an animator
 * steps the brightest spoke on (through LoadingViewUpdater).
 */
public class LoadingView extends View {
    private static final int LINE_COUNT = 12;
    private static final int DEGREE_PER_LINE = 360 / LINE_COUNT;

    private int size;
    private int paintColor = Color.WHITE;
    private int animateValue = 0;
    private ValueAnimator animator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Sets the step shown; called by the animator's LoadingViewUpdater.
     */
    public static void setAnimatedValue(LoadingView view, int value) {
        view.animateValue = value;
    }

    public void setColor(int color) {
        paintColor = color;
        invalidate();
    }

    public void setSize(int size) {
        this.size = size;
        requestLayout();
    }

    public void start() {
        if (animator == null) {
            animator = ValueAnimator.ofInt(0, LINE_COUNT - 1);
            animator.addUpdateListener(new LoadingViewUpdater(this));
            animator.setDuration(600);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.start();
        } else if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stop() {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saveCount = canvas.save();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float width = size / 12f;
        float length = size / 6f;
        float top = cy - size / 2f + width / 2;
        paint.setStrokeWidth(width);
        paint.setColor(paintColor);
        canvas.rotate(animateValue * DEGREE_PER_LINE, cx, cy);
        for (int i = 0; i < LINE_COUNT; i++) {
            canvas.rotate(DEGREE_PER_LINE, cx, cy);
            paint.setAlpha((int) (255f * (i + 1) / LINE_COUNT));
            canvas.drawLine(cx, top, cx, top + length, paint);
        }
        canvas.restoreToCount(saveCount);
    }
}
