/*
 * Sends a debounced tap to ShareTrackDialog's shared onClick with the tapped view, so the dialog's
 * own handler decides what saving does.
 */
package app.dialog.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.dialog.ShareTrackDialog;
import com.dorvoro.gps.ui.dialog.ShareTrackDialog_ViewBinding;

/**
 * Forwards the click to the track share dialog's onClick.
 */
public class ShareTrackSaveClick extends DebouncingOnClickListener {

    public final ShareTrackDialog dialog;
    public final ShareTrackDialog_ViewBinding binding;

    public ShareTrackSaveClick(ShareTrackDialog_ViewBinding binding, ShareTrackDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Taps made before the base class re-arms its static flag on the main looper are dropped and
     * never reach the dialog.
     */
    @Override
    public void doClick(View p) {
        dialog.onClick(p);
    }
}
