/*
 * Debounced click listener that sends the clicked view to PayEntryActivity.onClick, where the
 * action is chosen. DebouncingOnClickListener drops any click that arrives right after an accepted
 * one, so double taps reach doClick only once.
 */
package app.wallet.pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.wallet.PayEntryActivity;
import com.dorvoro.gps.ui.wallet.PayEntryActivity_ViewBinding;

public class PayEntrySubmitListener extends DebouncingOnClickListener {
    public final PayEntryActivity_ViewBinding binding;
    public final PayEntryActivity activity;

    public PayEntrySubmitListener(PayEntryActivity_ViewBinding binding, PayEntryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override public void doClick(View p0) {
        activity.onClick(p0);
    }
}
