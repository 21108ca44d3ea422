/*
 * Shows a centered dialog with two actions. The qr view forwards its click, with the clicked view,
 * to a listener supplied through setQrListener, and the dialog stays open. The dismiss view closes
 * the dialog. No view fields are bound; ButterKnife only routes clicks here.
 */
package com.dorvoro.gps.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.dorvoro.pp.R;

import app.base.BaseDialog;

public class DissolutionDialog extends BaseDialog {
    public Context context;

    /**
     * Optional; while it is null, the qr click does nothing.
     */
    public View.OnClickListener qrListener;

    public DissolutionDialog(Context context) {
        super(context);
        this.context = context;

        setContentView(R.layout.dialog_dissolution);

        setWindowLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        setGravity(Gravity.CENTER);

        setPosition(Position.CENTER);

        setCancelOutside(true);

        ButterKnife.bind(this);
    }

    public void setQrListener(View.OnClickListener qrListener) {
        this.qrListener = qrListener;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dissolution_qr:
                // The dialog is not dismissed here, so closing after a qr click is left to the
                // supplied listener.
                if (qrListener != null) qrListener.onClick(v);
                break;
            case R.id.tv_dissolution_dismiss:
                this.dismiss();
                break;
        }
    }
}
