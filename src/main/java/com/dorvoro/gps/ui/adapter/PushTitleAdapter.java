/*
 * Shows push-notification categories, each with a checkbox backed by a parallel list of "1"/"0"
 * strings. Clicking writes the new state into that list and passes the same list to the listener,
 * if one is set.
 */
package com.dorvoro.gps.ui.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvoro.pp.R;

import java.util.List;

public class PushTitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Shares indices with the data list, so it needs at least as many entries as there are rows.
     */
    public List<String> checkStates;

    public PushTitleAdapter(List<String> data, List<String> checkStates) {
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
        // Without a state list, the checkbox keeps whatever state it had and gets no click
        // handler.
        if (checkStates != null) {
            checkBox.setChecked("1".equals(checkStates.get(helper.getAdapterPosition())));
            checkBox.setOnClickListener(view -> {
                // Writes into the caller's list directly, so the caller already sees the change
                // before the listener runs.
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
