// Stands in for the maker framework class com.abeanman.fk.widget.state.StatefulLayout (not served anywhere).
package com.abeanman.fk.widget.state;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.StringRes;

/**
 * Holds the screen's content (its children from the layout) and can show a loading state or an
 * error state in its place; showContent() brings the content back.
 */
public class StatefulLayout extends FrameLayout {
    private LinearLayout stateView;

    public StatefulLayout(Context context) {
        super(context);
    }

    public StatefulLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatefulLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows a progress circle with the given message instead of the content.
     */
    public void showLoading(@StringRes int message) {
        LinearLayout state = showState();
        state.addView(new ProgressBar(getContext()));
        state.addView(messageView(getContext().getText(message)));
    }

    /**
     * Shows the load-failed message instead of the content; a tap runs retry.
     */
    public void showError(OnClickListener retry) {
        LinearLayout state = showState();
        state.addView(messageView("加载失败，点击重试"));
        state.setOnClickListener(retry);
    }

    public void showContent() {
        if (stateView != null) {
            removeView(stateView);
            stateView = null;
        }
        setContentVisibility(View.VISIBLE);
    }

    private LinearLayout showState() {
        showContent();
        setContentVisibility(View.GONE);
        stateView = new LinearLayout(getContext());
        stateView.setOrientation(LinearLayout.VERTICAL);
        stateView.setGravity(Gravity.CENTER);
        addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return stateView;
    }

    private TextView messageView(CharSequence text) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setText(text);
        return view;
    }

    private void setContentVisibility(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != stateView) child.setVisibility(visibility);
        }
    }
}
