// Stand-in for EasyPopup 1.1.x (com.zyyoona7.popup, not served here): a PopupWindow shown next to an anchor view.
package com.zyyoona7.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.PopupWindow;

/**
 * The popup is made on first show: initAttributes() sets content and options, then the content
 * is inflated and handed to initViews(). The background can be dimmed while it shows.
 */
public abstract class BasePopup<T extends BasePopup> implements PopupWindow.OnDismissListener {
    private PopupWindow mPopupWindow;
    private Context mContext;
    private View mContentView;
    private int mLayoutId;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean mFocusAndOutsideEnable = true;
    private boolean isBackgroundDim;
    private float mDimValue = 0.7f;
    private ColorDrawable mDimDrawable;

    protected abstract void initAttributes();

    protected abstract void initViews(View view, T popup);

    @SuppressWarnings("unchecked")
    protected T self() {
        return (T) this;
    }

    public T setContext(Context context) {
        this.mContext = context;
        return self();
    }

    public T setContentView(int layoutId, int width, int height) {
        this.mContentView = null;
        this.mLayoutId = layoutId;
        this.mWidth = width;
        this.mHeight = height;
        return self();
    }

    /** Focusable, and a touch outside dismisses it. */
    public T setFocusAndOutsideEnable(boolean focusAndOutsideEnable) {
        this.mFocusAndOutsideEnable = focusAndOutsideEnable;
        return self();
    }

    /** Dims the activity behind the popup by the dim value (0..1) while it shows. */
    public T setBackgroundDimEnable(boolean isDim) {
        this.isBackgroundDim = isDim;
        return self();
    }

    public T setDimValue(float dimValue) {
        this.mDimValue = dimValue;
        return self();
    }

    public T apply() {
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
            initAttributes();
            if (mContentView == null) {
                mContentView = LayoutInflater.from(mContext).inflate(mLayoutId, null);
            }
            mPopupWindow.setContentView(mContentView);
            mPopupWindow.setWidth(mWidth);
            mPopupWindow.setHeight(mHeight);
            if (mFocusAndOutsideEnable) {
                mPopupWindow.setFocusable(true);
                mPopupWindow.setOutsideTouchable(true);
                mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            } else {
                mPopupWindow.setFocusable(false);
                mPopupWindow.setOutsideTouchable(false);
                mPopupWindow.setBackgroundDrawable(null);
            }
            mPopupWindow.setOnDismissListener(this);
            initViews(mContentView, self());
        }
        return self();
    }

    public View getContentView() {
        return mContentView;
    }

    /**
     * Shows the popup relative to the anchor. vertGravity: 0 centre, 1 above, 2 below, 3 align
     * top, 4 align bottom; horizGravity: 0 centre, 1 left of, 2 right of, 3 align left, 4 align right.
     */
    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity) {
        showAtAnchorView(anchor, vertGravity, horizGravity, 0, 0);
    }

    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity, int x, int y) {
        apply();
        mContentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int measuredW = mContentView.getMeasuredWidth();
        int measuredH = mContentView.getMeasuredHeight();
        x = calculateX(anchor, horizGravity, measuredW, x);
        y = calculateY(anchor, vertGravity, measuredH, y);
        handleBackgroundDim();
        mPopupWindow.showAsDropDown(anchor, x, y);
    }

    private int calculateY(View anchor, int vertGravity, int measuredH, int y) {
        switch (vertGravity) {
            case 1: // above
                y -= measuredH + anchor.getHeight();
                break;
            case 4: // align bottom
                y -= measuredH;
                break;
            case 0: // centre
                y -= anchor.getHeight() / 2 + measuredH / 2;
                break;
            case 3: // align top
                y -= anchor.getHeight();
                break;
            default: // below
                break;
        }
        return y;
    }

    private int calculateX(View anchor, int horizGravity, int measuredW, int x) {
        switch (horizGravity) {
            case 1: // left of the anchor
                x -= measuredW;
                break;
            case 4: // align right
                x -= measuredW - anchor.getWidth();
                break;
            case 0: // centre
                x += anchor.getWidth() / 2 - measuredW / 2;
                break;
            case 2: // right of the anchor
                x += anchor.getWidth();
                break;
            default: // align left
                break;
        }
        return x;
    }

    /**
     * Only the activity's root view is dimmed, and always in black. EasyPopup also lets the caller
     * choose the dimmed view and the dim colour with setDimView and setDimColor.
     */
    private void handleBackgroundDim() {
        if (isBackgroundDim && mContext instanceof Activity) {
            ViewGroup parent = (ViewGroup) ((Activity) mContext).getWindow().getDecorView().getRootView();
            mDimDrawable = new ColorDrawable(Color.BLACK);
            mDimDrawable.setBounds(0, 0, parent.getWidth(), parent.getHeight());
            mDimDrawable.setAlpha((int) (255 * mDimValue));
            ViewGroupOverlay overlay = parent.getOverlay();
            overlay.add(mDimDrawable);
        }
    }

    private void clearBackgroundDim() {
        if (mDimDrawable != null && mContext instanceof Activity) {
            ViewGroup parent = (ViewGroup) ((Activity) mContext).getWindow().getDecorView().getRootView();
            parent.getOverlay().remove(mDimDrawable);
            mDimDrawable = null;
        }
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        clearBackgroundDim();
    }
}
