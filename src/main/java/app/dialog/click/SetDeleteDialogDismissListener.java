/*
 * Passes a tap on to the dialog's onClick, the same call the click listener makes, with the
 * debouncing base class deciding which taps reach doClick.
 */
package app.dialog.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.dialog.SetDeleteDialog;
import com.dorvoro.gps.ui.dialog.SetDeleteDialog_ViewBinding;

public class SetDeleteDialogDismissListener extends DebouncingOnClickListener {
    public final SetDeleteDialog_ViewBinding binding;
    public final SetDeleteDialog dialog;

    public SetDeleteDialogDismissListener(SetDeleteDialog_ViewBinding binding, SetDeleteDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The dialog receives the tapped view and acts on it.
        dialog.onClick(view);
    }
}
