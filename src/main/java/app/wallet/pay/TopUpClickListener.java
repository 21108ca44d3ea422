/*
 * Debounced click listener that forwards the clicked view to TopUpActivity.onClick, where the
 * action is chosen. DebouncingOnClickListener ignores clicks that arrive right after an accepted
 * click.
 */
package app.wallet.pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.wallet.TopUpActivity;
import com.dorvoro.gps.ui.wallet.TopUpActivity_ViewBinding;

public class TopUpClickListener extends DebouncingOnClickListener {
    public final TopUpActivity_ViewBinding binding;
    public final TopUpActivity activity;

    public TopUpClickListener(TopUpActivity_ViewBinding binding, TopUpActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override public void doClick(View p0) {
        activity.onClick(p0);
    }
}
