// Stands in for the maker framework class com.abeanman.fk.widget.spinner.MaterialSpinner (not served anywhere).
package com.abeanman.fk.widget.spinner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RotateDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.dialog.spinner.ListAdapterBase;
import app.ui.dialog.spinner.SpinnerDismissListener;
import app.ui.dialog.spinner.SpinnerItemClickListener;

/**
 * Spinner shown as a text with an arrow; a tap drops down the adapter's items in a popup list.
 * Picking an item sets the text and calls the OnItemSelectedListener with the adapter and the
 * position; closing the popup without a pick calls the OnNothingSelectedListener.
 */
public class MaterialSpinner extends AppCompatTextView {

    public interface OnItemSelectedListener<T> {
        void onItemSelected(ListAdapterBase<T> adapter, int position);
    }

    public interface OnNothingSelectedListener {
        void onNothingSelected(MaterialSpinner spinner);
    }

    private ListAdapterBase adapter;
    private final PopupWindow popupWindow;
    private final ListView listView;
    private final RotateDrawable arrowDrawable;
    private OnItemSelectedListener onItemSelectedListener;
    private OnNothingSelectedListener onNothingSelectedListener;
    private int selectedIndex;
    private boolean nothingSelected;
    private boolean arrowHidden;

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        setClickable(true);
        setSingleLine(true);

        int arrowSize = dp(10);
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(arrowSize, 0);
        path.lineTo(arrowSize / 2f, arrowSize / 2f);
        path.close();
        ShapeDrawable triangle = new ShapeDrawable(new PathShape(path, arrowSize, arrowSize));
        triangle.getPaint().setColor(getCurrentTextColor());
        triangle.setIntrinsicWidth(arrowSize);
        triangle.setIntrinsicHeight(arrowSize);
        arrowDrawable = new RotateDrawable();
        arrowDrawable.setDrawable(triangle);
        arrowDrawable.setFromDegrees(0);
        arrowDrawable.setToDegrees(180);
        arrowDrawable.setBounds(0, 0, arrowSize, arrowSize);
        setCompoundDrawablesRelative(null, null, arrowDrawable, null);
        setCompoundDrawablePadding(dp(6));

        listView = new ListView(context);
        listView.setOnItemClickListener(new SpinnerItemClickListener(this));
        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(listView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOnDismissListener(new SpinnerDismissListener(this));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public static boolean isNothingSelected(MaterialSpinner spinner) {
        return spinner.nothingSelected;
    }

    public static void setNothingSelected(MaterialSpinner spinner, boolean nothingSelected) {
        spinner.nothingSelected = nothingSelected;
    }

    public static OnNothingSelectedListener getOnNothingSelectedListener(MaterialSpinner spinner) {
        return spinner.onNothingSelectedListener;
    }

    public static OnItemSelectedListener getOnItemSelectedListener(MaterialSpinner spinner) {
        return spinner.onItemSelectedListener;
    }

    public static boolean isArrowHidden(MaterialSpinner spinner) {
        return spinner.arrowHidden;
    }

    public static ListAdapterBase getItemAdapter(MaterialSpinner spinner) {
        return spinner.adapter;
    }

    public static void setSelectedPosition(MaterialSpinner spinner, int position) {
        spinner.selectedIndex = position;
    }

    /**
     * Turns the arrow to point up (shown) or down (hidden popup).
     */
    public static void animateArrow(MaterialSpinner spinner, boolean shown) {
        android.animation.ObjectAnimator.ofInt(spinner.arrowDrawable, "level", shown ? 0 : 10000, shown ? 10000 : 0)
                .start();
    }

    public void setAdapter(ListAdapterBase adapter) {
        this.adapter = adapter;
        listView.setAdapter(adapter);
        selectedIndex = 0;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (isEnabled()) {
            if (popupWindow.isShowing()) {
                collapse();
            } else {
                expand();
            }
        }
        return handled;
    }

    /**
     * Drops down the item list under the spinner.
     */
    public void expand() {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        if (!arrowHidden) {
            animateArrow(this, true);
        }
        nothingSelected = true;
        popupWindow.setWidth(getWidth() > 0 ? getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.showAsDropDown(this);
    }

    /**
     * Closes the item list.
     */
    public void collapse() {
        popupWindow.dismiss();
    }
}
