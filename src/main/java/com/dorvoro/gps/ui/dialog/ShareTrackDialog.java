/*
 * Holds the ImageView of a track-sharing dialog, which ShareTrackDialog_ViewBinding fills in, plus
 * its onClick handler.
 */
package com.dorvoro.gps.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import app.base.BaseDialog;

/**
 * 分享轨迹弹窗
 */
public class ShareTrackDialog extends BaseDialog {

    public ImageView mIv;

    public void onClick(View view) {
        throw null;
    }

    protected ShareTrackDialog() {
        super(null);
    }
}
