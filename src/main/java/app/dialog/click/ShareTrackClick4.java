package app.dialog.click;

import android.view.View;

import c.a.b_2;

import com.dorvoro.gps.ui.dialog.ShareTrackDialog;
import com.dorvoro.gps.ui.dialog.ShareTrackDialog_ViewBinding;

/**
 * Calls the track share dialog's onClick, then always throws a NullPointerException through throw
 * null.
 */
public class ShareTrackClick4 extends b_2 {

    public final ShareTrackDialog dialog;
    public final ShareTrackDialog_ViewBinding binding;

    public ShareTrackClick4(ShareTrackDialog_ViewBinding binding, ShareTrackDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void a(View p) {
        dialog.onClick(p);
        throw null;
    }
}
