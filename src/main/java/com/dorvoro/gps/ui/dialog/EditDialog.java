/*
 * Shows a centered dialog with a title and one text editor, both filled from constructor arguments
 * after binding. Save trims the text, rejects it with a toast if empty, otherwise hands it to the
 * optional listener and dismisses. Cancel just dismisses.
 */
package com.dorvoro.gps.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.abeanman.fk.widget.edittext.SuperEditText;
import com.dorvoro.pp.R;

import app.ui.toast.ToastUtils;
import app.base.BaseDialog;

public class EditDialog extends BaseDialog {
    public Context context;
    public TextView mTitleTv;
    public SuperEditText mEt;

    public String title;
    public String content;

    public EditSaveListener listener;

    public interface EditSaveListener {
        void onSave(String text);
    }

    /**
     * title and content are stored after ButterKnife.bind and then copied into the views by
     * updateViews, which needs the bound fields.
     */
    public EditDialog(Context  context,@NonNull String title,String content) {
        super(context);
        this.context = context;

        setContentView(R.layout.dialog_edit);

        setWindowLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        setGravity(Gravity.CENTER);

        setPosition(Position.CENTER);

        setCancelOutside(true);

        ButterKnife.bind(this);

        this.title = title;
        this.content = content;

        updateViews();
    }

    public final void updateViews() {
        mTitleTv.setText(title);
        // Null or empty content leaves the editor as the layout defines it.
        if (!TextUtils.isEmpty(content)) {
            mEt.setText(content);
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_cancel_btn:
                this.dismiss();
                break;
            case R.id.edit_save_btn:
                // Trimmed first, so whitespace-only input counts as empty; for example, "  abc "
                // becomes "abc" for the listener.
                String edit = mEt.getText().toString().trim();
                if (TextUtils.isEmpty(edit)) {
                    ToastUtils.showToast(context, "编辑内容不能为空").show();
                    return;
                }
                if (listener != null) listener.onSave(edit);
                // The dialog dismisses whether or not a listener is set.
                this.dismiss();
                break;
        }
    }

    public void setListener(EditSaveListener listener) {
        this.listener = listener;
    }
}
