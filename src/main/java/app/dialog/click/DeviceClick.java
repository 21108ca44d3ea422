/*
 * Forwards debounced clicks from the views wired by DeviceDialog_ViewBinding to
 * DeviceDialog.onClick, so quick repeated taps reach the dialog only once.
 */
package app.dialog.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.dialog.DeviceDialog;
import com.dorvoro.gps.ui.dialog.DeviceDialog_ViewBinding;

public class DeviceClick extends DebouncingOnClickListener {

    public final DeviceDialog dialog;
    public final DeviceDialog_ViewBinding binding;

    public DeviceClick(DeviceDialog_ViewBinding binding, DeviceDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View p) {
        // The clicked view is handed over as is, which lets the dialog tell the sources apart.
        dialog.onClick(p);
    }
}
