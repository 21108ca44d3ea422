/*
 * Forwards debounced clicks from the views wired by SetDeleteDialog_ViewBinding to
 * SetDeleteDialog.onClick, so quick repeated taps reach the dialog only once.
 */
package app.dialog.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.dialog.SetDeleteDialog;
import com.dorvoro.gps.ui.dialog.SetDeleteDialog_ViewBinding;

public class SetDeleteClick extends DebouncingOnClickListener {

    public final SetDeleteDialog dialog;
    public final SetDeleteDialog_ViewBinding binding;

    public SetDeleteClick(SetDeleteDialog_ViewBinding binding, SetDeleteDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View p) {
        // The clicked view is passed through so the dialog can tell which bound view fired.
        dialog.onClick(p);
    }
}
