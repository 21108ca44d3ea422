/*
 * Watches a search field and acts only when it is emptied: afterTextChanged then calls autoRefresh
 * on the fragment's mSrfl, and every other edit passes through untouched.
 */
package ui.details.user.mvp;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorvoro.gps.ui.details.user.UserFragment;

/**
 * The search key starts a search; emptying the field reloads the whole user list.
 */
public class UserSearchWatcher implements TextWatcher {

    public final UserFragment fragment;

    public UserSearchWatcher(UserFragment fragment) {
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
        // Length zero covers clearing by the delete key as well as setText("").
        if (s.length() == 0) {
            fragment.mSrfl.autoRefresh();
        }
    }
}
