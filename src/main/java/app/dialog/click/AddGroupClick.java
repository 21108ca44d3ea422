/*
 * Forwards debounced clicks from the views that AddGroupDialog_ViewBinding wires up to the
 * dialog's own onClick handler, so quick repeated taps collapse into one call.
 */
package app.dialog.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.dialog.AddGroupDialog;
import com.dorvoro.gps.ui.dialog.AddGroupDialog_ViewBinding;

public class AddGroupClick extends DebouncingOnClickListener {

    public final AddGroupDialog dialog;
    public final AddGroupDialog_ViewBinding binding;

    public AddGroupClick(AddGroupDialog_ViewBinding binding, AddGroupDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View p) {
        // The clicked view is passed on unchanged so the dialog can tell which bound view fired.
        dialog.onClick(p);
    }
}
