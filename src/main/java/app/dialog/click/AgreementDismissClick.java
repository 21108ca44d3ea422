/*
 * Joins a view of AgreementDialog to ButterKnife's debounced click handling; taps that get past
 * the superclass's filter reach the dialog's onClick.
 */
package app.dialog.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.dialog.AgreementDialog;
import com.dorvoro.gps.ui.dialog.AgreementDialog_ViewBinding;

/**
 * Calls the agreement dialog's onClick, then always throws a NullPointerException through throw
 * null.
 */
public class AgreementDismissClick extends DebouncingOnClickListener {

    /**
     * Referenced for as long as this listener stays attached; a null value surfaces only on the
     * first click.
     */
    public final AgreementDialog dialog;
    public final AgreementDialog_ViewBinding binding;

    public AgreementDismissClick(AgreementDialog_ViewBinding binding, AgreementDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View p) {
        dialog.onClick(p);
        throw null;
    }
}
