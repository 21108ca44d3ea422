/*
 * Spreads hSpace across each row so every cell gives up the same width, and puts vSpace above
 * every cell below the first row; a cell's column is taken as its adapter position modulo
 * spanCount.
 */
package com.dorvoro.gps.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid: hSpace between columns and vSpace between rows, none on
 * the outer edges.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;
    public final int hSpace;
    public final int vSpace;

    public GridDividerItemDecoration(int spanCount, int hSpace, int vSpace) {
        this.spanCount = spanCount;
        this.hSpace = hSpace;
        this.vSpace = vSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        int column = position % spanCount;
        // With spanCount 3 and hSpace 30, columns 0, 1 and 2 get left/right of 0/20, 10/10 and
        // 20/0, so each cell loses 20 and the facing sides of neighbours add up to 30.
        outRect.left = column * hSpace / spanCount;
        outRect.right = hSpace - (column + 1) * hSpace / spanCount;
        outRect.top = position >= spanCount ? vSpace : 0;
    }
}
