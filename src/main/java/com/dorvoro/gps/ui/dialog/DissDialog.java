/*
 * Dialog with a text view and two buttons. DissDialog_ViewBinding routes clicks on both buttons to
 * the same onClick and passes it the clicked view.
 */
package com.dorvoro.gps.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvoro.pp.R;

import app.base.BaseDialog;

public class DissDialog extends BaseDialog {
    @BindView(R.id.tv_login_content)
    public TextView tv_login_content;

    @OnClick({R.id.btn_comit, R.id.btn_edit})
    public void onClick(View view) {
        throw null;
    }

    protected DissDialog (){
        super(null);
    }

}
