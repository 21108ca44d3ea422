package app.dialog.click;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorvoro.gps.ui.dialog.MonitorDialog;

/**
 * Keeps the phone field to the number itself: spaces and dashes typed or pasted with it are
 * removed, so the mobile check sees plain digits.
 */
public class MonitorTextWatcher implements TextWatcher {

    public final MonitorDialog dialog;

    public MonitorTextWatcher(MonitorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String number = text.replace(" ", "").replace("-", "");
        // Replacing the Editable calls this watcher again; this check ends that loop, since the
        // second pass finds nothing to strip. E.g. "12 34-56" becomes "123456".
        if (!number.equals(text)) {
            s.replace(0, s.length(), number);
        }
    }
}
