// Stand-in for NewbieGuide 2.4.x (com.app.hubert.guide, not served here): a highlight around a view.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public class HighlightView implements HighLight {
    private final View mHole;
    private final Shape shape;

    public HighlightView(View mHole, Shape shape) {
        this.mHole = mHole;
        this.shape = shape;
    }

    @Override
    public Shape getShape() {
        return shape;
    }

    /**
     * NewbieGuide widens this rectangle by the highlight's padding; this stub returns the view's
     * bare bounds.
     */
    @Override
    public RectF getRectF(View target) {
        int[] hole = new int[2];
        int[] base = new int[2];
        mHole.getLocationInWindow(hole);
        target.getLocationInWindow(base);
        float left = hole[0] - base[0];
        float top = hole[1] - base[1];
        return new RectF(left, top, left + mHole.getWidth(), top + mHole.getHeight());
    }
}
