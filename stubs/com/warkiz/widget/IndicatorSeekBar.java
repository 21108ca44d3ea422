// Stand-in for IndicatorSeekBar 2.1.x (com.warkiz.widget, not served here): hands on to Android's SeekBar.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A seek bar whose progress runs from min to max (the isb_min / isb_max / isb_progress layout
 * attributes, defaults 0, 100, 0); setProgress clamps to that range.
 */
public class IndicatorSeekBar extends SeekBar {
    private float mMin = 0f;
    private float mMax = 100f;
    private OnSeekChangeListener mSeekChangeListener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float progress = mMin;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("isb_min".equals(name)) {
                    mMin = attrs.getAttributeFloatValue(i, mMin);
                } else if ("isb_max".equals(name)) {
                    mMax = attrs.getAttributeFloatValue(i, mMax);
                } else if ("isb_progress".equals(name)) {
                    progress = attrs.getAttributeFloatValue(i, progress);
                }
            }
        }
        setMax(Math.round(mMax));
        setMin(Math.round(mMin));
        setProgress(progress);
        super.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int p, boolean fromUser) {
                if (mSeekChangeListener != null) {
                    SeekParams params = new SeekParams(IndicatorSeekBar.this);
                    params.progress = p;
                    // progressFloat always holds a whole number here, unlike the library, which
                    // reports fractional progress.
                    params.progressFloat = p;
                    params.fromUser = fromUser;
                    mSeekChangeListener.onSeeking(params);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mSeekChangeListener != null) mSeekChangeListener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mSeekChangeListener != null) mSeekChangeListener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        mSeekChangeListener = listener;
    }

    /** Sets the progress value, clamped to min..max. */
    public synchronized void setProgress(float progress) {
        // The value is rounded to a whole number and SeekBar's own setProgress clamps it, whereas
        // the library's IndicatorSeekBar keeps fractional progress.
        setProgress(Math.round(progress));
    }
}
