/*
 * Bottom sheet of three photo actions. onClick forwards the tapped view to the listener set
 * through setClickListener and then dismisses the dialog, whether or not a listener is set.
 */
package com.dorvoro.gps.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.dorvoro.pp.R;

import app.base.BaseDialog;

public class ProtraitDialog extends BaseDialog {

    public ProtraitDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_protrait);
        setWindowLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.BOTTOM);
        setPosition(BaseDialog.Position.BOTTOM);
        setCancelOutside(true);
        ButterKnife.bind(this);
    }

    /**
     * Click callback of the dialog's buttons.
     */
    public interface ClickListener extends View.OnClickListener {
    }

    public View.OnClickListener listener;

    public void setClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * The listener receives the tapped view, so it can tell the actions apart by view id.
     */
    public void onClick(View view) {
        if (listener != null) {
            listener.onClick(view);
        }
        dismiss();
    }
}
