package app.dialog.click;

import android.view.View;

import c.a.b_2;

import com.dorvoro.gps.ui.dialog.SetDeleteDialog;
import com.dorvoro.gps.ui.dialog.SetDeleteDialog_ViewBinding;

/**
 * Click listener that forwards every click it receives to the dialog's own onClick.
 */
public class SetDeleteClick extends b_2 {

    public final SetDeleteDialog dialog;
    public final SetDeleteDialog_ViewBinding binding;

    public SetDeleteClick(SetDeleteDialog_ViewBinding binding, SetDeleteDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void a(View p) {
        dialog.onClick(p);
    }
}
