package com.dorvoro.gps.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Vertical layout whose first child (the upper panel) slides away when the list below is scrolled
 * up, and slides back when the list is pulled down at its top. The last child is given the full
 * height so it fills the screen once the panel is gone. With one child it is a plain column.
 */
public class SlidingUpLayout extends LinearLayout {

    public SlidingUpLayout(Context context) {
        this(context, null);
    }

    public SlidingUpLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** How far the layout can scroll: the upper panel's height. */
    public int getSlideRange() {
        // Zero with fewer than two children, so a single child never scrolls.
        return getChildCount() < 2 ? 0 : getChildAt(0).getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = getChildCount();
        // With an UNSPECIFIED height there is no size to fill, and the children keep their own
        // measured heights.
        if (count < 2 || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) return;
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int middle = 0;
        // Children between the panel and the last child keep their heights; the panel is left out
        // because it scrolls away.
        for (int i = 1; i < count - 1; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) middle += child.getMeasuredHeight();
        }
        View last = getChildAt(count - 1);
        int lastHeight = Math.max(0, height - middle);
        // The last child gets whatever height the middle children leave, and never less than zero.
        last.measure(MeasureSpec.makeMeasureSpec(last.getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(lastHeight, MeasureSpec.EXACTLY));
        // Taller than the parent by the panel's height, so after a full slide the middle and last
        // children fill the screen. Example: parent 1000 and panel 300 give a measured height of
        // 1300.
        setMeasuredDimension(getMeasuredWidth(), height + getSlideRange());
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        return (nestedScrollAxes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        int range = getSlideRange();
        boolean hide = dy > 0 && getScrollY() < range;
        // The panel comes back only when the list is already at its top, so a downward scroll
        // first scrolls the list itself.
        boolean show = dy < 0 && getScrollY() > 0 && !target.canScrollVertically(-1);
        if (hide || show) {
            // The scroll is clamped to 0..range. Example: scrollY 250, range 300, dy 80 gives a
            // delta of 50; the remaining 30 goes on to the list.
            int delta = Math.max(-getScrollY(), Math.min(dy, range - getScrollY()));
            scrollBy(0, delta);
            consumed[1] = delta;
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        // The slide range may shrink once the child is gone, so the scroll is reset to the top.
        scrollTo(0, 0);
    }
}
