/*
 * Holds the views of a dialog with an image, an edit field and a text view, which
 * SetPhoneDialog_ViewBinding fills in, plus its onClick handler.
 */
package com.dorvoro.gps.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseDialog;

/**
 * 修改手机号弹窗
 */
public class SetPhoneDialog extends BaseDialog {

    public ImageView set_phone_dismiss;
    public EditText edit_set_mobil;
    public TextView iv_set_qr;

    public void onClick(View view) {
        throw null;
    }

    protected SetPhoneDialog() {
        super(null);
    }
}
