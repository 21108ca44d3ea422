/*
 * Forwards taps to the dialog's onClick through ButterKnife's debouncing base class, which drops a
 * tap that arrives before the previous one has been handled.
 */
package app.dialog.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.dialog.ProtraitDialog;
import com.dorvoro.gps.ui.dialog.ProtraitDialog_ViewBinding;

public class ProtraitDialogClickListener extends DebouncingOnClickListener {
    public final ProtraitDialog_ViewBinding binding;
    public final ProtraitDialog dialog;

    public ProtraitDialogClickListener(ProtraitDialog_ViewBinding binding, ProtraitDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The dialog tells its controls apart by the view passed in.
        dialog.onClick(view);
    }
}
