/*
 * Forwards taps to the dialog's onClick through ButterKnife's debouncing base class, which drops a
 * repeat tap that comes before the previous one is handled.
 */
package app.dialog.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.dialog.SetDeleteDialog;
import com.dorvoro.gps.ui.dialog.SetDeleteDialog_ViewBinding;

public class SetDeleteDialogClickListener extends DebouncingOnClickListener {
    public final SetDeleteDialog_ViewBinding binding;
    public final SetDeleteDialog dialog;

    public SetDeleteDialogClickListener(SetDeleteDialog_ViewBinding binding, SetDeleteDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Every bound control ends up in the one onClick, which tells them apart by the view.
        dialog.onClick(view);
    }
}
