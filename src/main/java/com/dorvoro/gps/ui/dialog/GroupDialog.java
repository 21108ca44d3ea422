/*
 * Shows a small, cancelable menu in the top-right corner that does not dim the screen behind it
 * and offers three actions. The binding routes each of the three entries to onClick. onClick calls
 * the matching OnActionListener method and then closes the dialog.
 */
package com.dorvoro.gps.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.dorvoro.pp.R;

import app.base.BaseDialog;

import java.util.Objects;

public class GroupDialog extends BaseDialog {
    public Context context;
    public OnActionListener listener;

    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }

    public GroupDialog(Context context) {
        super(context);
        this.context = context;
        // 指定Content view
        setContentView(R.layout.dialog_group);
        //去除背景的灰色
        Objects.requireNonNull(getWindow()).clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // 设置宽高或铺满屏幕
        setWindowLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 设置Gravity(适用于宽高不为MATCH_PARENT)
        setGravity(Gravity.TOP | Gravity.RIGHT);
        // 设置位置
        setPosition(BaseDialog.Position.RIGHT);
        setCancelable(true);// 设置是否可取消
        ButterKnife.bind(this);
    }

    /**
     * Closes the dialog on every click, including an unmatched id or a click with no listener set.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_gd_build:
                if (listener != null) {
                    // 回调给监听者
                    listener.onBuildClick();
                }
                break;
            case R.id.tv_gd_code:
                if (listener != null) {
                    // 回调给监听者
                    listener.onCodeClick();
                }
                break;
            case R.id.tv_gd_sweep:
                if (listener != null) {
                    // 回调给监听者
                    listener.onSweepClick();
                }
                break;
        }
        dismiss();// 关闭dialog
    }

    /**
     * 定义事件接口
     */
    public interface OnActionListener {
        void onBuildClick();

        void onCodeClick();
        void onSweepClick();
    }
}
