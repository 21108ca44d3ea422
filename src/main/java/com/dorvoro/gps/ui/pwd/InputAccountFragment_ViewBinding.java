/*
 * Binds the next button and number field of InputAccountFragment by id and clears both on unbind.
 * Either lookup throws IllegalStateException if its id is missing or has another view type.
 */
package com.dorvoro.gps.ui.pwd;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.abeanman.fk.widget.edittext.SuperEditText;
import com.dorvoro.pp.R;

public class InputAccountFragment_ViewBinding implements Unbinder {
    public InputAccountFragment target;

    @UiThread
    public InputAccountFragment_ViewBinding(InputAccountFragment target, View source) {
        this.target = target;

        target.mNextBtn = Utils.findRequiredViewAsType(source, R.id.account_next_btn, "field 'mNextBtn'", Button.class);
        target.mNumberEt = Utils.findRequiredViewAsType(source, R.id.account_number_et, "field 'mNumberEt'", SuperEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InputAccountFragment target = this.target;
        // The guard makes a second unbind() fail instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNextBtn = null;
        target.mNumberEt = null;
    }
}
