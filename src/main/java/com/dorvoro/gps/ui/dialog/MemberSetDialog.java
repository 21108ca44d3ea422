/*
 * Shows a full-width dialog at the bottom of the screen with member actions. Each bound click goes
 * to an outside listener before the dialog closes. Touches outside the window are reported to an
 * optional touch listener. onTouchEvent tests each touch with isOutsideTouch and passes the event
 * to the superclass in every case.
 */
package com.dorvoro.gps.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.dorvoro.pp.R;

import app.base.BaseDialog;

public class MemberSetDialog extends BaseDialog {

    // 按钮点击监听
    public View.OnClickListener clickListener;
    /**
     * Receives outside touches with a null view, because the event is not tied to any view.
     */
    public View.OnTouchListener touchListener;

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public MemberSetDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_member_set);
        setWindowLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.BOTTOM);
        setPosition(BaseDialog.Position.BOTTOM);
        setCancelable(true);
        ButterKnife.bind(this);
    }

    public void onClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(view);
        }
        dismiss();
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // The touch listener is called before the superclass handles the event.
        if (isOutsideTouch(getContext(),event) && touchListener != null) {
            touchListener.onTouch(null, event);
        }
        return super.onTouchEvent(event);
    }
    //判断是否点击了窗口外部
    public final boolean isOutsideTouch(Context context, MotionEvent event) {
        // Coordinates are relative to the dialog window. A point is outside when it lies more than
        // the window touch slop beyond an edge of the decor view. Example: with slop 8 and a decor
        // view 1080 wide, x = -9 or x = 1089 is outside, but x = -8 is not. The int cast truncates
        // toward zero, so a raw x of -8.5 becomes -8.
        int x = (int) event.getX();
        int y = (int) event.getY();
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        View decorView = getWindow().getDecorView();
        return (x < -slop) || (y < -slop) || (x > (decorView.getWidth() + slop)) || (y > (decorView.getHeight() + slop));
    }

    public void setTouchListener(View.OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }
}
