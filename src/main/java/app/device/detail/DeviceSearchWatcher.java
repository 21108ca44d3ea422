/*
 * Reacts only once a change has been applied; the before and during callbacks are left empty.
 */
package app.device.detail;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorvoro.gps.ui.details.device.DeviceFragment;

/**
 * The search key starts a search; emptying the field reloads the whole device list.
 */
public class DeviceSearchWatcher implements TextWatcher {

    public final DeviceFragment fragment;

    public DeviceSearchWatcher(DeviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Typing non-empty text does nothing here; only a field cleared to length 0 calls
        // autoRefresh on the fragment's mSrfl.
        if (s.length() == 0) {
            fragment.mSrfl.autoRefresh();
        }
    }
}
