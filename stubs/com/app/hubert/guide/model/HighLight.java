// Stand-in for NewbieGuide 2.4.x (com.app.hubert.guide, not served here): an area the guide leaves uncovered.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public interface HighLight {
    enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    Shape getShape();

    /** The area in the coordinates of the given guide view. */
    RectF getRectF(View target);
}
