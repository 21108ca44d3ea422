/*
 * Registers itself as the TextWatcher of every field in the constructor and, after each edit of
 * any field, reports to the callback whether all fields are non-empty; setting the callback
 * reports the current state at once, so a submit button can start in the right state.
 */
package app.common;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Watches required fields and tells the callback whether all of them are filled: once when the
 * callback is set, then on every text change.
 */
public class RequiredFieldsValidator implements TextWatcher {

    public final EditText[] fields;
    public ValidationCallback callback;

    /**
     * With no fields, isValid is always true.
     */
    public RequiredFieldsValidator(EditText... fields) {
        this.fields = fields;
        for (EditText field : fields) {
            field.addTextChangedListener(this);
        }
    }

    public void setCallback(ValidationCallback callback) {
        this.callback = callback;
        // Edits made before a callback is set are not reported, so the state is sent here.
        check();
    }

    public boolean isValid() {
        for (EditText field : fields) {
            // Only zero-length text fails; a field holding just spaces counts as filled.
            if (TextUtils.isEmpty(field.getText())) {
                return false;
            }
        }
        return true;
    }

    public void check() {
        if (callback != null) {
            callback.onValidityChanged(isValid());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        check();
    }

    public interface ValidationCallback {
        void onValidityChanged(boolean validity);
    }
}
