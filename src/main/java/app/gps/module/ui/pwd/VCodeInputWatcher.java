/*
 * Re-checks the button on every keystroke, reading the code back through the fragment rather than
 * from the passed text.
 */
package app.gps.module.ui.pwd;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorvoro.gps.ui.pwd.SendVCodeFragment;

/**
 * Enables the next button only while a code is entered.
 */
public class VCodeInputWatcher implements TextWatcher {

    public final SendVCodeFragment fragment;

    public VCodeInputWatcher(SendVCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Whitespace-only input counts as empty: trim turns "   " into length 0, so the button
        // stays disabled.
        fragment.mNextBtn.setEnabled(fragment.getInputVCode().trim().length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
