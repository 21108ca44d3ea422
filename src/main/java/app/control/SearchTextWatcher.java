package app.control;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorvoro.gps.ui.contorl.ContorlFragment;

/**
 * Every change of the search text reloads the vehicle list, which reads the text through
 * getSearchText.
 */
public class SearchTextWatcher implements TextWatcher {

    public final ContorlFragment fragment;

    public SearchTextWatcher(ContorlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Runs after every edit, each typed character and clearing included, so every change starts
     * its own reload.
     */
    @Override
    public void afterTextChanged(Editable s) {
        fragment.mSrfl.autoRefresh();
    }
}
