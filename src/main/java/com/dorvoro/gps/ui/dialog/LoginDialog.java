/*
 * Shows a centred, cancelable agreement prompt whose text includes the app name. On the commit
 * button it stores USER_AGREEMENT as true, tells the listener and closes.
 */
package com.dorvoro.gps.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvoro.pp.R;

import app.base.BaseDialog;
import app.util.Prefs;

public class LoginDialog extends BaseDialog {
    public Context context;
    public TextView tv_login_content;
    public OnAgreeListener listener;

    public void setListener(OnAgreeListener listener) {
        this.listener = listener;
    }

    /**
     * tv_login_content is filled by the binding during ButterKnife.bind, so its text can be set
     * only after that call.
     */
    public LoginDialog(Context context) {
        super(context);
        this.context = context;
        // 指定Content view
        setContentView(R.layout.dialog_login);
        // 设置宽高或为MATCH_PARENT
        setWindowLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 设置Gravity(适用于宽高不为MATCH_PARENT)
        setGravity(Gravity.CENTER);
        // 设置位置
        setPosition(BaseDialog.Position.CENTER);
        setCancelable(true);// 设置是否可以取消
        ButterKnife.bind(this);
        // The three parts join with no separators, so the app name sits directly between the two
        // fixed phrases.
        tv_login_content.setText(String.format("%s%s%s", "请阅读", context.getString(R.string.app_name2), "App《用户协议》与《用户隐私权政策》后勾选同意"));
    }

    public void onClick(View view) {
        // Only btn_comit is handled; any other id is ignored and the dialog stays open.
        if (view.getId() == R.id.btn_comit) {
            // 记录用户同意协议
            Prefs.putBoolean(getContext(), "USER_AGREEMENT", true);
            if (listener != null) {
                listener.onAgree();
            }
            dismiss();
        }
    }

    /**
     * 定义事件接口
     */
    public interface OnAgreeListener {
        void onAgree();
    }
}
