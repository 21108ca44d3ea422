/*
 * Binds CodeScannerActivity's two view fields from the inflated layout and clears them again. The
 * constructor looks up each required id and fails if the view is missing or of the wrong type.
 * unbind nulls both fields and may run only once, because a second call finds no target and throws
 * IllegalStateException.
 */
package com.dorvoro.gps.ui.details.device;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.dorvoro.pp.R;

public class CodeScannerActivity_ViewBinding implements Unbinder {
    public CodeScannerActivity target;

    @UiThread
    public CodeScannerActivity_ViewBinding(CodeScannerActivity target, View source) {
        this.target = target;

        target.mZBarView = Utils.findRequiredViewAsType(source, R.id.zbarview, "field 'mZBarView'", ZBarView.class);
        target.mBackIv = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBackIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CodeScannerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mZBarView = null;
        target.mBackIv = null;
    }
}
