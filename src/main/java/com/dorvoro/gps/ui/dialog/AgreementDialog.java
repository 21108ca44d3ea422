/*
 * Declares four text views that AgreementDialog_ViewBinding fills: a title, the content and two
 * action labels whose clicks are bound to onClick.
 */
package com.dorvoro.gps.ui.dialog;

import android.view.View;
import android.widget.TextView;

import app.base.BaseDialog;

public class AgreementDialog extends BaseDialog {
    public TextView tv_agreemen_title;
    public TextView tv_agreemen_content;
    public TextView tv_agreemen_agree;
    public TextView tv_agreemen_dismiss;

    public void onClick(View v) {
        throw null;
    }

    protected AgreementDialog() {
        super(null);
    }
}
