package app.dialog.click;

import android.view.View;

import c.a.b_2;

import com.dorvoro.gps.ui.dialog.AccessRecordsDialog;
import com.dorvoro.gps.ui.dialog.AccessRecordsDialog_ViewBinding;

/**
 * Click listener that forwards every click it receives to the access records dialog's own onClick.
 */
public class AccessRecordsClick extends b_2 {

    public final AccessRecordsDialog dialog;
    public final AccessRecordsDialog_ViewBinding binding;

    public AccessRecordsClick(AccessRecordsDialog_ViewBinding binding, AccessRecordsDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void a(View p) {
        dialog.onClick(p);
    }
}
