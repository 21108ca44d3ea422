package app.dialog.click;

import android.view.View;

import c.a.b_2;

import com.dorvoro.gps.ui.dialog.AddGroupDialog;
import com.dorvoro.gps.ui.dialog.AddGroupDialog_ViewBinding;

/**
 * Click listener that forwards every click it receives to the dialog's own onClick.
 */
public class AddGroupClick extends b_2 {

    public final AddGroupDialog dialog;
    public final AddGroupDialog_ViewBinding binding;

    public AddGroupClick(AddGroupDialog_ViewBinding binding, AddGroupDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void a(View p) {
        dialog.onClick(p);
    }
}
