/*
 * Binds the verification-code fragment's four views from a root view into the fragment's fields,
 * and attaches click listeners to the send text and the next button. Each lookup throws, naming
 * the field, if the layout lacks the id or the view has another type. unbind undoes all of this
 * and may run only once.
 */
package com.dorvoro.gps.ui.pwd;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.abeanman.fk.widget.edittext.SuperEditText;
import com.dorvoro.pp.R;

import app.pwd.SendVCodeClickListener;
import app.pwd.SendVCodeRetryListener;

public class SendVCodeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Null means the bindings are already released.
   */
  public SendVCodeFragment target;

  public View sendCodeView;

  public View nextView;

  @UiThread
  public SendVCodeFragment_ViewBinding(final SendVCodeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.vcode_send_tv, "field 'mVCodeSendTv' and method 'onClick'");
    target.mVCodeSendTv = Utils.castView(view, R.id.vcode_send_tv, "field 'mVCodeSendTv'", TextView.class);
    sendCodeView = view;
    // The listener gets both this binding and the fragment. The same view is kept in sendCodeView
    // so unbind can detach the listener later.
    sendCodeView.setOnClickListener(new SendVCodeClickListener(this, target));
    target.mVCodeEt = Utils.findRequiredViewAsType(source, R.id.vcode_et, "field 'mVCodeEt'", SuperEditText.class);
    view = Utils.findRequiredView(source, R.id.vcode_next_btn, "field 'mNextBtn' and method 'onClick'");
    target.mNextBtn = Utils.castView(view, R.id.vcode_next_btn, "field 'mNextBtn'", Button.class);
    nextView = view;
    nextView.setOnClickListener(new SendVCodeRetryListener(this, target));
    target.mVCodeNumberTv = Utils.findRequiredViewAsType(source, R.id.vcode_number_tv, "field 'mVCodeNumberTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendVCodeFragment target = this.target;
    // A second call finds target already null and throws, so unbind must run at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVCodeSendTv = null;
    target.mVCodeEt = null;
    target.mNextBtn = null;
    target.mVCodeNumberTv = null;

    // Removing the listeners drops the views' references to objects that hold this binding and the
    // fragment.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
