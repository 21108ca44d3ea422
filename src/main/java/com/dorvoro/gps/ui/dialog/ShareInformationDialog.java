/*
 * Shows a full-width dialog anchored at the bottom, from dialog_share_information, with three text
 * views bound through ButterKnife. The class sets no listeners and no text itself.
 */
package com.dorvoro.gps.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvoro.pp.R;

import app.base.BaseDialog;

/**
 * 分享信息
 */
public class ShareInformationDialog extends BaseDialog {

    public TextView tv_share_chart;
    public TextView tv_share_pyq;
    public TextView tv_share_preservation;

    public ShareInformationDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_share_information);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setWindowLayoutParams(params);
        setGravity(Gravity.BOTTOM);
        setPosition(BaseDialog.Position.BOTTOM);
        setCancelOutside(true);

        // Fills in the three view fields; they are null before this call.
        ButterKnife.bind(this);


    }


}
