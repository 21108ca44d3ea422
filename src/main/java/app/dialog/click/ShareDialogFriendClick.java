/*
 * Relays a debounced click on a share dialog view to ShareDialog.onClick, with the dialog and
 * binding set once in the constructor.
 */
package app.dialog.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.dialog.ShareDialog;
import com.dorvoro.gps.ui.dialog.ShareDialog_ViewBinding;

/**
 * Click listener that forwards every click it receives to the dialog's own onClick.
 */
public class ShareDialogFriendClick extends DebouncingOnClickListener {

    public final ShareDialog dialog;
    public final ShareDialog_ViewBinding binding;

    public ShareDialogFriendClick(ShareDialog_ViewBinding binding, ShareDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * The same view the base listener received is passed on, so the dialog can tell it apart from
     * its other bound views.
     */
    @Override
    public void doClick(View p) {
        dialog.onClick(p);
    }
}
