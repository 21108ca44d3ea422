/*
 * Binds SecretlyTypeDialog's wheel and confirm button by id and nulls them on unbind. It attaches
 * no listeners because the dialog sets the button's click handler itself in setupWheel.
 */
package com.dorvoro.gps.ui.dialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.dorvoro.pp.R;

public class SecretlyTypeDialog_ViewBinding implements Unbinder {
  public SecretlyTypeDialog target;

  @UiThread
  public SecretlyTypeDialog_ViewBinding(SecretlyTypeDialog target, View source) {
    this.target = target;

    target.mWheelView = Utils.findRequiredViewAsType(source, R.id.choise_wheel, "field 'mWheelView'", WheelView.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.dialog_choise_btn, "field 'mBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first makes a second unbind throw IllegalStateException.
    SecretlyTypeDialog target = this.target;
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mWheelView = null;
    target.mBtn = null;
  }
}
