/*
 * Shows a centered dialog with one text input for a group code and one confirm view. On confirm,
 * empty input is rejected with a toast; otherwise the text goes to the optional listener and the
 * dialog dismisses. The input field is filled by ButterKnife.bind, which must follow
 * setContentView.
 */
package com.dorvoro.gps.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.dorvoro.pp.R;

import app.base.BaseDialog;
import app.ui.toast.ToastUtils;
import app.common.TextViewUtil;

public class AddGroupDialog extends BaseDialog {
    public Context context;
    /**
     * Set by AddGroupDialog_ViewBinding and nulled by its unbind.
     */
    public EditText edit_add_dialog_group;

    public GroupAddListener listener;


    public AddGroupDialog(Context context) {
        super(context);
        this.context = context;

        setContentView(R.layout.dialog_addg_group);

        setWindowLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        setGravity(Gravity.CENTER);

        setPosition(Position.CENTER);

        setCancelOutside(true);

        ButterKnife.bind(this);

    }

    public void setListener(GroupAddListener listener) {
        this.listener = listener;
    }

    /**
     * Only the confirm view's id is handled; other ids do nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_dialog_group:
                // TextUtils.isEmpty treats null and "" alike; on empty input the dialog stays
                // open.
                if (TextUtils.isEmpty(TextViewUtil.getText(edit_add_dialog_group))) {
                    ToastUtils.showToast(context, "请输入加群码").show();
                    return;
                }
                if (listener != null) {
                    // The listener receives the text as TextViewUtil.getText returns it.
                    listener.onGroupAdded(TextViewUtil.getText(edit_add_dialog_group));
                }
                // The dialog dismisses whether or not a listener is set.
                dismiss();
                break;
        }
    }

    public interface GroupAddListener {
        void onGroupAdded(String code);
    }
}
