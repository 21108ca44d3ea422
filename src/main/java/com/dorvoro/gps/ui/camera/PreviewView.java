package com.dorvoro.gps.ui.camera;

import android.content.Context;
import android.graphics.Rect;
import android.view.TextureView;
import android.widget.FrameLayout;

/**
 * Holds the camera's TextureView and lays it out at the preview's aspect ratio so that it fills
 * this view (centre crop); the part that overflows has negative left or top in getPreviewRect().
 */
public class PreviewView extends FrameLayout {

    public TextureView textureView;

    /**
     * Preview width over height as the camera reports it (landscape, e.g. 1920/1080).
     */
    public float ratio = 0.75f;

    /**
     * Can extend past this view (negative left or top); that overflow is what gets cropped.
     */
    public final Rect previewRect = new Rect();

    public PreviewView(Context context) {
        super(context);
    }

    public void setTextureView(TextureView textureView) {
        // Only one child is kept; a new TextureView replaces the old one.
        removeAllViews();
        this.textureView = textureView;
        addView(textureView);
    }

    public TextureView getTextureView() {
        return textureView;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        // Recomputes at the current size and asks for a new layout, so the TextureView is measured
        // and placed at the new ratio.
        relayout(getWidth(), getHeight());
        requestLayout();
    }

    public Rect getPreviewRect() {
        return previewRect;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        relayout(w, h);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        relayout(getMeasuredWidth(), getMeasuredHeight());
        // relayout returns early on a zero size, so an empty rect would measure the TextureView at
        // nothing.
        if (textureView != null && previewRect.width() > 0) {
            textureView.measure(MeasureSpec.makeMeasureSpec(previewRect.width(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(previewRect.height(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Recomputed here too because the final bounds can differ from the measured size.
        relayout(right - left, bottom - top);
        if (textureView != null) {
            textureView.layout(previewRect.left, previewRect.top, previewRect.right, previewRect.bottom);
        }
    }

    /**
     * Works out previewRect: the long side of the preview goes along the long side of this view,
     * scaled up until both sides cover the view, centred.
     */
    public final void relayout(int w, int h) {
        // Before the first layout, or with a bad ratio, previewRect keeps its old value.
        if (w <= 0 || h <= 0 || ratio <= 0) {
            return;
        }
        // Works whichever way the ratio is given: 0.75 and 1.333 both give 1.333.
        float longOverShort = Math.max(ratio, 1f / ratio);
        int previewW;
        int previewH;
        // E.g. a 1080x2340 view with ratio 1920/1080 (1.778): 2.167 > 1.778, so previewH=2340,
        // previewW=1316 and left=-118.
        if (h >= w) {
            if ((float) h / w > longOverShort) {
                previewH = h;
                previewW = (int) (h / longOverShort);
            } else {
                previewW = w;
                previewH = (int) (w * longOverShort);
            }
        } else {
            if ((float) w / h > longOverShort) {
                previewW = w;
                previewH = (int) (w / longOverShort);
            } else {
                previewH = h;
                previewW = (int) (h * longOverShort);
            }
        }
        // Negative offsets centre the overflow on both sides.
        int l = (w - previewW) / 2;
        int t = (h - previewH) / 2;
        previewRect.set(l, t, l + previewW, t + previewH);
    }
}
