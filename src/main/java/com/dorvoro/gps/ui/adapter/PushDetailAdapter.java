/*
 * Shows push-notification options, each with a checkbox whose state lives in a parallel list of
 * "1"/"0" strings. A click writes the new state back into that same list and hands the whole list
 * to the optional listener.
 */
package com.dorvoro.gps.ui.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvoro.pp.R;

import java.util.List;

public class PushDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Indexed like the data list, so it needs at least as many entries as there are rows, or
     * reading a row throws.
     */
    public List<String> checkStates;

    public PushDetailAdapter(List<String> data, List<String> checkStates) {
        super(R.layout.item_push, data);
        this.checkStates = checkStates;
    }

    public List<String> getCheckStates() {
        return checkStates;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.push_title, item);
        CheckBox checkBox = helper.getView(R.id.push_cb);
        // With no state list, the checkbox is neither set nor given a click handler.
        if (checkStates != null) {
            checkBox.setChecked("1".equals(checkStates.get(helper.getPosition())));
            checkBox.setOnClickListener(view -> {
                // The position is read at click time rather than bind time, so the write goes to
                // the row's current index.
                checkStates.set(helper.getPosition(), checkBox.isChecked() ? "1" : "0");
                if (checkListener != null) checkListener.onCheckChanged(checkStates);
            });
        }
    }

    public interface OnCheckListener {
        void onCheckChanged(List<String> checkStates);
    }

    public OnCheckListener checkListener;

    public void setCheckListener(OnCheckListener checkListener) {
        this.checkListener = checkListener;
    }
}
