/*
 * Text watcher for InputAccountFragment's number field; it enables the next button only while the
 * entered number is exactly 11 characters long.
 */
package app.pwd;

import android.text.Editable;

import com.dorvoro.gps.ui.pwd.InputAccountFragment;

public class AccountInputWatcher implements android.text.TextWatcher {

    public final InputAccountFragment fragment;

    public AccountInputWatcher(InputAccountFragment inputAccountFragment) {
        this.fragment = inputAccountFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Rechecked on every edit, so deleting one character from an 11-character entry disables
        // the button again; the fragment's getNumber is read instead of s.
        fragment.mNextBtn.setEnabled(fragment.getNumber().length() == 11);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
