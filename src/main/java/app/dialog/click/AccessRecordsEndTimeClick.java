/*
 * Connects a view of AccessRecordsDialog to the dialog's onClick; the ButterKnife superclass
 * ignores taps that arrive before it re-enables clicks.
 */
package app.dialog.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.dialog.AccessRecordsDialog;
import com.dorvoro.gps.ui.dialog.AccessRecordsDialog_ViewBinding;

/**
 * Click listener that forwards every click it receives to the access records dialog's own onClick.
 */
public class AccessRecordsEndTimeClick extends DebouncingOnClickListener {

    public final AccessRecordsDialog dialog;
    public final AccessRecordsDialog_ViewBinding binding;

    public AccessRecordsEndTimeClick(AccessRecordsDialog_ViewBinding binding, AccessRecordsDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Runs only for taps the superclass accepts; a null dialog would fail here with a
     * NullPointerException.
     */
    @Override
    public void doClick(View p) {
        dialog.onClick(p);
    }
}
