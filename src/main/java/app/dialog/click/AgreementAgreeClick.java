/*
 * Adapts ButterKnife's debounced listener to AgreementDialog, so a tap on this button reaches the
 * dialog's one shared onClick along with the tapped view.
 */
package app.dialog.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.dialog.AgreementDialog;
import com.dorvoro.gps.ui.dialog.AgreementDialog_ViewBinding;

/**
 * Forwards the click to the agreement dialog's onClick.
 */
public class AgreementAgreeClick extends DebouncingOnClickListener {

    public final AgreementDialog dialog;
    public final AgreementDialog_ViewBinding binding;

    public AgreementAgreeClick(AgreementDialog_ViewBinding binding, AgreementDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Runs only for taps the base class lets through, because its static flag drops further taps
     * on every such listener until the main looper re-arms it.
     */
    @Override
    public void doClick(View p) {
        dialog.onClick(p);
    }
}
