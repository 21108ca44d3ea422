/*
 * Debounced click listener of the same shape, also created with SendVCodeFragment's view binding.
 * Each click that passes the debounce goes straight to the fragment's onClick; the binding field
 * is only stored.
 */
package app.pwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.pwd.SendVCodeFragment;
import com.dorvoro.gps.ui.pwd.SendVCodeFragment_ViewBinding;

public class SendVCodeRetryListener extends DebouncingOnClickListener {
    public final SendVCodeFragment_ViewBinding binding;
    public final SendVCodeFragment fragment;

    public SendVCodeRetryListener(SendVCodeFragment_ViewBinding binding, SendVCodeFragment sendVCodeFragment) {
        this.binding = binding;
        this.fragment = sendVCodeFragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClick(v);
    }
}
