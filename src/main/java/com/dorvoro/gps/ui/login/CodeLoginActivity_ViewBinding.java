/*
 * Binds CodeLoginActivity's public view fields and click handlers to the views of its layout. The
 * five clickable views each get a separate listener object, built with this binding and the
 * activity. References to those five views are kept so unbind can detach their listeners later.
 * The findRequired calls and castView throw if a view is missing or has the wrong type.
 */
package com.dorvoro.gps.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvoro.pp.R;

import app.login.CodeLoginAgreementClickListener;
import app.login.CodeLoginCheckUserClickListener;
import app.login.CodeLoginNextStepClickListener;
import app.login.CodeLoginSendCodeClickListener;
import app.login.CodeLoginUserAgreementClickListener;

public class CodeLoginActivity_ViewBinding implements Unbinder {
    public CodeLoginActivity target;

    /**
     * Kept only so unbind can remove the click listeners; the activity's own fields are cleared
     * separately.
     */
    public View sendCodeView;
    public View nextView;
    public View agreementView;
    public View checkUserView;
    public View userView;

    @UiThread
    public CodeLoginActivity_ViewBinding(CodeLoginActivity target, View source) {
        this.target = target;

        target.edit_code_mobil = Utils.findRequiredViewAsType(source, R.id.edit_code_mobil, "field 'edit_code_mobil'", EditText.class);
        target.edit_code_code = Utils.findRequiredViewAsType(source, R.id.edit_code_code, "field 'edit_code_code'", EditText.class);
        // The lookup is done as a plain View so the same object can be cast for the field and also
        // given a listener.
        View view = Utils.findRequiredView(source, R.id.tv_code_send, "field 'tv_code_send' and method 'onClick'");
        target.tv_code_send = Utils.castView(view, R.id.tv_code_send, "field 'tv_code_send'", TextView.class);
        sendCodeView = view;
        view.setOnClickListener(new CodeLoginSendCodeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_code_next, "field 'tv_code_next' and method 'onClick'");
        target.tv_code_next = Utils.castView(view, R.id.tv_code_next, "field 'tv_code_next'", TextView.class);
       nextView = view;
        view.setOnClickListener(new CodeLoginNextStepClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_code_agreement, "field 'tv_code_agreement' and method 'onClick'");
        target.tv_code_agreement = Utils.castView(view, R.id.tv_code_agreement, "field 'tv_code_agreement'", TextView.class);
       agreementView = view;
        view.setOnClickListener(new CodeLoginAgreementClickListener(this, target));
        // fake_status_bar is bound without a listener, because initViews only resizes it.
        target.fake_status_bar = Utils.findRequiredViewAsType(source, R.id.fake_status_bar, "field 'fake_status_bar'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.check_user, "field 'check_user' and method 'onClick'");
        target.check_user = Utils.castView(view, R.id.check_user, "field 'check_user'", CheckBox.class);
        checkUserView = view;
        view.setOnClickListener(new CodeLoginCheckUserClickListener(this, target));
         // tv_code_user gets only a click listener; the activity has no field for it.
         userView = Utils.findRequiredView(source, R.id.tv_code_user, "method 'onClick'");
        userView.setOnClickListener(new CodeLoginUserAgreementClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CodeLoginActivity target = this.target;
        // Clearing target before the fields makes unbind single-use, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edit_code_mobil = null;
        target.edit_code_code = null;
        target.tv_code_send = null;
        target.tv_code_next = null;
        target.tv_code_agreement = null;
        target.fake_status_bar = null;
        target.check_user = null;

        // Removing each listener drops the click handlers that were attached to these views in the
        // constructor.
        sendCodeView.setOnClickListener(null);
        sendCodeView = null;
       nextView.setOnClickListener(null);
        nextView = null;
       agreementView.setOnClickListener(null);
        agreementView = null;
        checkUserView.setOnClickListener(null);
        checkUserView = null;
        userView.setOnClickListener(null);
        userView = null;
    }
}
