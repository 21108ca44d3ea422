/*
 * Shows a centered confirmation dialog from the dialog_set_delete layout, with a title, body text
 * and an optional commit button. The constructor binds the views through ButterKnife before
 * filling them. onClick passes a tap to the caller's listener and then always closes the dialog.
 */
package com.dorvoro.gps.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvoro.pp.R;

import app.base.BaseDialog;

/**
 * 提示弹窗
 */
public class SetDeleteDialog extends BaseDialog {

    /**
     * Set through setClickListener and may stay null, in which case a tap only dismisses the
     * dialog.
     */
    public View.OnClickListener clickListener;

    public TextView tv_set_delete_title;
    public TextView tv_set_delete_content;
    public TextView tv_set_commit;

    public SetDeleteDialog(Context context, String title, String content, int show) {
        super(context);
        setContentView(R.layout.dialog_set_delete);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setWindowLayoutParams(params);
        setGravity(Gravity.CENTER);
        setPosition(BaseDialog.Position.CENTER);
        setCancelOutside(true);

        // Must come before any use of the text views, which stay null until the binding fills them
        // in.
        ButterKnife.bind(this);
        // A null or empty title leaves whatever text the layout gives the view; the same holds for
        // content below.
        if (!TextUtils.isEmpty(title)) {
            tv_set_delete_title.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            tv_set_delete_content.setText(content);
        }
        // Only the value 1 shows the commit button; 0, 2 or any other number hides it with GONE,
        // so it takes no space in the layout.
        if (show == 1) {
            tv_set_commit.setVisibility(View.VISIBLE);
        } else {
            tv_set_commit.setVisibility(View.GONE);
        }
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The listener runs before dismiss, so it still sees the dialog open.
     */
    public void onClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(view);
        }
        dismiss();
    }
}
