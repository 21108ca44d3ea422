/*
 * Shows a centred, cancelable dialog that passes each bound click to an outside
 * View.OnClickListener and then closes. The binding routes both tv_member_qr and tv_member_dismiss
 * here, so the listener must tell them apart by view id.
 */
package com.dorvoro.gps.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.dorvoro.pp.R;

import app.base.BaseDialog;

public class MSetDialog extends BaseDialog {

    // 按钮点击监听
    public View.OnClickListener clickListener;

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public MSetDialog(Context context) {
        super(context);
        setContentView(R.layout.mset_dialog);
        setWindowLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);
        setPosition(BaseDialog.Position.CENTER);
        setCancelable(true);
        ButterKnife.bind(this);
    }

    /**
     * The listener runs before dismiss, and dismiss happens even when no listener is set.
     */
    public void onClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(view);
        }
        dismiss();
    }
}
