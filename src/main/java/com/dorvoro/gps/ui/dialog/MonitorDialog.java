/*
 * Shows a centred dialog for entering a phone number. After validating the number, it saves it and
 * requests the call permission before calling. The constructor fills the field from phoneMobile
 * when one is given and attaches a MonitorTextWatcher that holds the dialog. onClick handles the
 * call and close icons that the binding routes here. makeCall needs the context to be a
 * FragmentActivity, because it is cast for RxPermissions.
 */
package com.dorvoro.gps.ui.dialog;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.dorvoro.pp.R;

import app.base.BaseDialog;
import app.common.PhoneValidator;
import app.dialog.click.CallPhoneListener;
import app.dialog.click.MonitorTextWatcher;
import app.util.PermissionHelper;
import app.util.Prefs;
import app.ui.toast.ToastUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;

public class MonitorDialog extends BaseDialog {

    public Context context;

    public EditText edit_input_mobil;

    /**
     * phoneMobile may be null or empty, in which case the field keeps the layout's initial
     * content.
     */
    public MonitorDialog(Context context, String phoneMobile) {
        super(context);
        this.context = context;
        setContentView(R.layout.monitor_dialog_item);
        setWindowLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);
        setPosition(BaseDialog.Position.CENTER);
        setCancelable(true);
        ButterKnife.bind(this);
        Prefs.getString(context, "call_mobile");
        if (!TextUtils.isEmpty(phoneMobile)) {
            // Set before the text watcher is added, so this prefill does not reach the watcher.
            edit_input_mobil.setText(phoneMobile);
        }

        edit_input_mobil.addTextChangedListener(new MonitorTextWatcher(this));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_call_phone:
                // Empty input shows the first hint and keeps the dialog open. Input that fails
                // PhoneValidator.isMobile shows the second hint and also keeps it open.
                if (TextUtils.isEmpty(edit_input_mobil.getText().toString())) {
                    ToastUtils.showToastRes(getContext(), R.string.login_mobile_hint).show();
                    return;
                }
                if (PhoneValidator.isMobile(edit_input_mobil.getText().toString())) {
                    // The number is stored under call_mobile only after it passes validation, and
                    // then the call is requested.
                    Prefs.putString(context, "call_mobile", edit_input_mobil.getText().toString());
                    makeCall(edit_input_mobil.getText().toString());
                } else {
                    ToastUtils.showToastRes(getContext(), R.string.login_mobile_hint2).show();
                    return;
                }
                // Closes right after the permission request starts, without waiting for the
                // answer.
                dismiss();
                break;
            case R.id.iv_mg_dismiss:
                dismiss();
                break;
        }
    }

    public void makeCall(String phone) {
        // Throws ClassCastException if context is not a FragmentActivity. The permission callback
        // receives this dialog and the number.
        PermissionHelper.requestPermissions(new CallPhoneListener(this, phone), new RxPermissions((FragmentActivity) context), Manifest.permission.CALL_PHONE);
    }
}
