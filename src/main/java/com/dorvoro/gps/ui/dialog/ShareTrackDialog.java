package com.dorvoro.gps.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import e.a.a.c.a_2;

/**
 * 分享轨迹弹窗
 */
public class ShareTrackDialog extends a_2 {

    public ImageView mIv;

    public void onClick(View view) {
        // Every click throws here; this dialog has no working click handling.
        throw null;
    }

    protected ShareTrackDialog() {
        super(null);
    }
}
