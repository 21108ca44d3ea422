/*
 * Debounced click listener that passes the clicked view to TopUpActivity.onClick, which decides
 * the action. ButterKnife's DebouncingOnClickListener drops clicks that arrive immediately after
 * an accepted one.
 */
package app.wallet.pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.wallet.TopUpActivity;
import com.dorvoro.gps.ui.wallet.TopUpActivity_ViewBinding;

public class TopUpBackClickListener extends DebouncingOnClickListener {
    public final TopUpActivity_ViewBinding binding;
    public final TopUpActivity activity;

    public TopUpBackClickListener(TopUpActivity_ViewBinding binding, TopUpActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override public void doClick(View p0) {
        activity.onClick(p0);
    }
}
