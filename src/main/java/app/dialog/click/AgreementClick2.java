package app.dialog.click;

import android.view.View;

import c.a.b_2;

import com.dorvoro.gps.ui.dialog.AgreementDialog;
import com.dorvoro.gps.ui.dialog.AgreementDialog_ViewBinding;

/**
 * Calls the agreement dialog's onClick, then always throws a NullPointerException through throw
 * null.
 */
public class AgreementClick2 extends b_2 {

    public final AgreementDialog dialog;
    public final AgreementDialog_ViewBinding binding;

    public AgreementClick2(AgreementDialog_ViewBinding binding, AgreementDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void a(View p) {
        dialog.onClick(p);
        throw null;
    }
}
