/*
 * Debounced click listener created with SendVCodeFragment's view binding. Each click that passes
 * ButterKnife's debounce is forwarded unchanged to the fragment's onClick; the stored binding is
 * not read here.
 */
package app.pwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.pwd.SendVCodeFragment;
import com.dorvoro.gps.ui.pwd.SendVCodeFragment_ViewBinding;

public class SendVCodeClickListener extends DebouncingOnClickListener {
    public final SendVCodeFragment_ViewBinding binding;
    public final SendVCodeFragment fragment;

    public SendVCodeClickListener(SendVCodeFragment_ViewBinding binding, SendVCodeFragment sendVCodeFragment) {
        this.binding = binding;
        this.fragment = sendVCodeFragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClick(v);
    }
}
