package com.dorvoro.gps.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvoro.pp.R;

import e.a.a.c.a_2;

/**
 * 分享信息
 */
public class ShareInformationDialog extends a_2 {

    public TextView tv_share_chart;
    public TextView tv_share_pyq;
    public TextView tv_share_preservation;

    /**
     * Sits at the bottom of the screen at full width; there are no click handlers, only three
     * bound text views.
     */
    public ShareInformationDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_share_information);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        a(params);
        a(Gravity.BOTTOM);
        a(a_2.a_3.BOTTOM);
        a(true);

        ButterKnife.bind(this);


    }


}
