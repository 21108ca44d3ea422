/*
 * Draws a round payment-result mark sized to the shorter side of the view. showSuccess and
 * showFailure set status and invalidate, and onDraw picks the ring colour and the symbol from
 * status, drawing nothing while it is STATUS_NONE.
 */
package com.dorvoro.gps.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Payment result mark: a green ring with a tick after showSuccess, a red ring with a cross after
 * showFailure; empty before either.
 */
public class PayStatusView extends View {

    public static final int STATUS_NONE = 0;
    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_FAILURE = 2;

    /**
     * Read by onDraw; showSuccess and showFailure set it and schedule the redraw.
     */
    public int status = STATUS_NONE;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PayStatusView(Context context) {
        this(context, null);
    }

    public PayStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void showSuccess() {
        status = STATUS_SUCCESS;
        invalidate();
    }

    public void showFailure() {
        status = STATUS_FAILURE;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (status == STATUS_NONE) return;
        float size = Math.min(getWidth(), getHeight());
        // A view not yet laid out has zero size, so drawing is skipped.
        if (size <= 0) return;
        float stroke = size / 16f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is inset by a whole stroke so the ring stays inside the view, since the
        // stroke extends half its width outside r: at 160 px the stroke is 10, r is 70 and the
        // outer edge is at 75.
        float r = size / 2f - stroke;
        paint.setStrokeWidth(stroke);
        paint.setColor(status == STATUS_SUCCESS ? Color.rgb(0x4C, 0xAF, 0x50) : Color.rgb(0xF4, 0x43, 0x36));
        canvas.drawCircle(cx, cy, r, paint);
        if (status == STATUS_SUCCESS) {
            // Tick and cross points scale with r, so the symbol keeps its shape at any size.
            canvas.drawLine(cx - r * 0.5f, cy, cx - r * 0.1f, cy + r * 0.4f, paint);
            canvas.drawLine(cx - r * 0.1f, cy + r * 0.4f, cx + r * 0.5f, cy - r * 0.35f, paint);
        } else {
            canvas.drawLine(cx - r * 0.4f, cy - r * 0.4f, cx + r * 0.4f, cy + r * 0.4f, paint);
            canvas.drawLine(cx + r * 0.4f, cy - r * 0.4f, cx - r * 0.4f, cy + r * 0.4f, paint);
        }
    }
}
