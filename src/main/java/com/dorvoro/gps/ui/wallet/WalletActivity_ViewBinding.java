/*
 * Assigns WalletActivity's title bar, balance text and recharge button from the inflated layout,
 * and clears them again in unbind. No listeners are attached here; the recharge click is set up by
 * the activity itself.
 */
package com.dorvoro.gps.ui.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.pp.R;

public class WalletActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target means the bindings were already released.
     */
    public WalletActivity target;

    @UiThread
    public WalletActivity_ViewBinding(WalletActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not of the given
        // type.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar,
            "field 'mTitleBar'", TitleBar.class);
        target.mVpointTv = Utils.findRequiredViewAsType(source, R.id.wallet_vpoint_tv,
            "field 'mVpointTv'", TextView.class);
        target.mRechargeBtn = Utils.findRequiredViewAsType(source, R.id.wallet_top_up_btn,
            "field 'mRechargeBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletActivity target = this.target;
        // Calling unbind twice throws, since the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleBar = null;
        target.mVpointTv = null;
        target.mRechargeBtn = null;
    }
}
