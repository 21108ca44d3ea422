package app.dialog.click;

import android.view.View;

import c.a.b_2;

import com.dorvoro.gps.ui.dialog.ProtraitDialog;
import com.dorvoro.gps.ui.dialog.ProtraitDialog_ViewBinding;

/**
 * Same forwarding as the click listener: every view routed here reaches the dialog's single
 * onClick, which must tell views apart.
 */
public class ProtraitDialogDismissListener extends b_2 {
    public final ProtraitDialog_ViewBinding binding;
    public final ProtraitDialog dialog;

    public ProtraitDialogDismissListener(ProtraitDialog_ViewBinding binding, ProtraitDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void a(View view) {
        dialog.onClick(view);
    }
}
