package com.dorvoro.gps.widget.treeview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of dividerSize pixels after every item but the last: below it in a vertical list, to its
 * right in a horizontal one.
 */
public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {

    public final Context context;
    public final int orientation;
    public final int dividerSize;

    public MyDividerItemDecoration(Context context, int orientation, int dividerSize) {
        this.context = context;
        this.orientation = orientation;
        this.dividerSize = dividerSize;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed has no position. The last item counts against the adapter's current
        // item count and gets no gap.
        if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) return;
        // Any orientation other than HORIZONTAL is treated as vertical.
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.right = dividerSize;
        } else {
            outRect.bottom = dividerSize;
        }
    }
}
