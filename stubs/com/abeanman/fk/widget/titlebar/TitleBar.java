// Stands in for the maker framework class com.abeanman.fk.widget.titlebar.TitleBar (not served anywhere).
package com.abeanman.fk.widget.titlebar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * Title bar: a left (back) text at the start, the title, and the added actions at the end.
 * The left view finishes the hosting activity unless a left click listener is set; the layout
 * attribute app:leftVisible="false" leaves it out. The title
 * follows the left view; setCenterTitle centres it in the bar. A title given in the layout as
 * android:text is shown.
 */
public class TitleBar extends RelativeLayout {
    private static final int TEXT_COLOR = Color.parseColor("#333333");
    private final TextView leftView;
    private final TextView titleView;
    private final LinearLayout actionsView;
    private OnClickListener leftClickListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = dp(12);

        leftView = new TextView(context);
        leftView.setId(View.generateViewId());
        leftView.setGravity(Gravity.CENTER_VERTICAL);
        leftView.setPadding(padding, 0, padding, 0);
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        leftView.setTextColor(TEXT_COLOR);
        leftView.setText("返回");
        leftView.setOnClickListener(v -> {
            if (leftClickListener != null) {
                leftClickListener.onClick(v);
            } else {
                Activity activity = findActivity(getContext());
                if (activity != null) activity.finish();
            }
        });
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_START);
        addView(leftView, leftParams);

        actionsView = new LinearLayout(context);
        actionsView.setId(View.generateViewId());
        actionsView.setOrientation(LinearLayout.HORIZONTAL);
        actionsView.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams actionsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        actionsParams.addRule(ALIGN_PARENT_END);
        addView(actionsView, actionsParams);

        titleView = new TextView(context);
        titleView.setSingleLine(true);
        titleView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTextColor(TEXT_COLOR);
        addView(titleView, titleParams(false));

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            CharSequence title = a.getText(0);
            a.recycle();
            if (title != null) titleView.setText(title);
            a = context.obtainStyledAttributes(attrs, com.abeanman.basic_fk.R.styleable.TitleBar);
            if (!a.getBoolean(com.abeanman.basic_fk.R.styleable.TitleBar_leftVisible, true)) leftView.setVisibility(GONE);
            a.recycle();
        }
        setMinimumHeight(dp(48));
    }

    /**
     * A bar of its own height (48dp) unless the layout fixes one: its views fill its height, which
     * would otherwise take all the room a wrap_content bar is offered.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(48), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private LayoutParams titleParams(boolean centre) {
        LayoutParams params = new LayoutParams(centre ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        if (centre) {
            params.addRule(CENTER_IN_PARENT);
        } else {
            params.addRule(END_OF, leftView.getId());
            params.addRule(START_OF, actionsView.getId());
        }
        return params;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        titleView.setLayoutParams(titleParams(false));
        titleView.setText(title);
        return this;
    }

    public TitleBar setTitleRes(@StringRes int resId) {
        return setTitle(getContext().getText(resId));
    }

    /**
     * Shows the title centred in the whole bar.
     */
    public TitleBar setCenterTitle(CharSequence title) {
        titleView.setGravity(Gravity.CENTER);
        titleView.setLayoutParams(titleParams(true));
        titleView.setText(title);
        return this;
    }

    public TitleBar setTitleColor(@ColorInt int color) {
        titleView.setTextColor(color);
        return this;
    }

    public TitleBar setBarBackgroundColor(@ColorInt int color) {
        setBackgroundColor(color);
        return this;
    }

    public TitleBar setLeftText(CharSequence text) {
        leftView.setText(text);
        return this;
    }

    /**
     * Replaces the left view's default action (finishing the activity).
     */
    public TitleBar setLeftClickListener(OnClickListener listener) {
        leftClickListener = listener;
        return this;
    }

    /**
     * Adds an action at the end of the bar, after those added before.
     */
    public TitleBar addAction(Action action) {
        View view = action.createView(getContext());
        int padding = dp(12);
        view.setPadding(padding, 0, padding, 0);
        view.setOnClickListener(action::performAction);
        actionsView.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return this;
    }

    /**
     * An item of the title bar; performAction runs when it is tapped.
     */
    public abstract static class Action {
        public abstract View createView(Context context);

        public abstract void performAction(View view);
    }

    /**
     * An action shown as an image.
     */
    public abstract static class ImageAction extends Action {
        public final int drawable;

        public ImageAction(@DrawableRes int drawable) {
            this.drawable = drawable;
        }

        @Override
        public View createView(Context context) {
            ImageView view = new ImageView(context);
            view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            view.setImageResource(drawable);
            return view;
        }
    }

    /**
     * An action shown as text.
     */
    public abstract static class TextAction extends Action {
        public final String text;

        public TextAction(String text) {
            this.text = text;
        }

        @Override
        public View createView(Context context) {
            TextView view = new TextView(context);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            view.setTextColor(TEXT_COLOR);
            view.setText(text);
            return view;
        }
    }
}
