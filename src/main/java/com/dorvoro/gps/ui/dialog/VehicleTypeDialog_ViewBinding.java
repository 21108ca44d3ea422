/*
 * Injects VehicleTypeDialog's wheel and its cancel and sure text views by id, and clears them
 * again in unbind. The dialog sets its own click handling, so no listeners are attached here.
 */
package com.dorvoro.gps.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.dorvoro.pp.R;

public class VehicleTypeDialog_ViewBinding implements Unbinder {
    public VehicleTypeDialog target;

    @UiThread
    public VehicleTypeDialog_ViewBinding(VehicleTypeDialog target, View source) {
        this.target = target;

        target.mWheelView = Utils.findRequiredViewAsType(source, R.id.dialog_wheelview, "field 'mWheelView'", WheelView.class);
        target.mCancelTv = Utils.findRequiredViewAsType(source, R.id.dialog_cancel_tv, "field 'mCancelTv'", TextView.class);
        target.mSureTv = Utils.findRequiredViewAsType(source, R.id.dialog_sure_tv, "field 'mSureTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VehicleTypeDialog target = this.target;
        // Clearing target first makes unbind single-use: a second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWheelView = null;
        target.mCancelTv = null;
        target.mSureTv = null;
    }
}
