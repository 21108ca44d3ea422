/*
 * Centred single-choice dialog. A non-cyclic wheel shows the given strings starting at selectItem,
 * and its button hands the string under the wheel to the ItemSelectListener and then closes the
 * dialog.
 */
package com.dorvoro.gps.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;

import com.contrarywind.view.WheelView;
import com.dorvoro.pp.R;

import app.base.BaseDialog;

import java.util.List;

public class SecretlyTypeDialog extends BaseDialog {

    public WheelView mWheelView;
    public Button mBtn;

    public ItemSelectListener listener;

    public SecretlyTypeDialog(Context context, List<String> list, int selectItem) {
        super(context);
        setContentView(R.layout.dialog_choise);
        setWindowLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);
        setPosition(BaseDialog.Position.CENTER);
        setCancelOutside(true);
        ButterKnife.bind(this);

        // setupWheel runs after binding because it uses mWheelView and mBtn.
        setupWheel(list, selectItem);

    }

    public final void setupWheel(final List<String> list, int current) {
        mWheelView.setCyclic(false);
        // selectItem is passed through unchanged as the starting index, and the current item is
        // set before the adapter.
        mWheelView.setCurrentItem(current);
        mWheelView.setAdapter(new com.bigkoo.pickerview.adapter.ArrayWheelAdapter<>(list));
        mBtn.setOnClickListener(view -> {
            if (listener != null) {
                // The chosen string is taken from the original list at the wheel's current index,
                // so that list must keep its size while the dialog is open.
                listener.onSelect(list.get(mWheelView.getCurrentItem()));
            }
            dismiss();
        });
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    public interface ItemSelectListener {
        void onSelect(String item);
    }

}
