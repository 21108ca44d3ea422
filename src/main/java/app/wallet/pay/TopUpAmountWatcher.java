/*
 * Keeps TopUpActivity.selectedMoney in step with the amount the user types. Only afterTextChanged
 * does any work.
 */
package app.wallet.pay;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.dorvoro.gps.ui.adapter.TopUpAdapter;
import com.dorvoro.gps.ui.wallet.TopUpActivity;

public class TopUpAmountWatcher implements TextWatcher {
    public final TopUpActivity activity;
    public final TopUpAdapter adapter;

    public TopUpAmountWatcher(TopUpActivity activity, TopUpAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override public void afterTextChanged(Editable s) {
        // Every edit, including clearing the field, sets the adapter's selected index to -1 before
        // the amount is rewritten.
        adapter.setSelectedIndex(-1);
        if (TextUtils.isEmpty(s)) {
            activity.selectedMoney = 0;
        } else {
            String amount = s.toString();
            // Example: "150" gives 150 and an empty field gives 0. Text that is not a plain
            // integer, or that exceeds the int range, makes Integer.valueOf throw
            // NumberFormatException.
            int temp = Integer.valueOf(amount);
            activity.selectedMoney = temp;
        }
    }
}
