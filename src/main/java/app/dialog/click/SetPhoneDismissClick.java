/*
 * Sends a debounced tap to SetPhoneDialog's shared onClick with the tapped view, which the dialog
 * uses to pick what this button does.
 */
package app.dialog.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.dialog.SetPhoneDialog;
import com.dorvoro.gps.ui.dialog.SetPhoneDialog_ViewBinding;

/**
 * Forwards the click to the dialog's onClick.
 */
public class SetPhoneDismissClick extends DebouncingOnClickListener {

    public final SetPhoneDialog dialog;
    public final SetPhoneDialog_ViewBinding binding;

    public SetPhoneDismissClick(SetPhoneDialog_ViewBinding binding, SetPhoneDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Reached only through the base class's onClick, which first checks and clears its static
     * enabled flag and posts its re-arming.
     */
    @Override
    public void doClick(View p) {
        dialog.onClick(p);
    }
}
