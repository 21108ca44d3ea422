/*
 * Passes a tap on to the dialog's onClick, the same call the click listener makes; the debouncing
 * base class calls doClick only for taps it accepts.
 */
package app.dialog.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.dialog.ProtraitDialog;
import com.dorvoro.gps.ui.dialog.ProtraitDialog_ViewBinding;

public class ProtraitDialogDismissListener extends DebouncingOnClickListener {
    public final ProtraitDialog_ViewBinding binding;
    public final ProtraitDialog dialog;

    public ProtraitDialogDismissListener(ProtraitDialog_ViewBinding binding, ProtraitDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The dialog decides what to do from the view it receives.
        dialog.onClick(view);
    }
}
