/*
 * Click handler for InputAccountFragment. It reads the entered number and, depending on the type
 * string fixed at construction, calls either verifyMobile or requestBindCode on the fragment's
 * presenter.
 */
package app.pwd;

import android.view.View;

import com.dorvoro.gps.ui.pwd.InputAccountFragment;


public class AccountClickListener implements View.OnClickListener {

    public final InputAccountFragment fragment;
    public final String type;

    public AccountClickListener(InputAccountFragment inputAccountFragment, String type) {
        this.fragment = inputAccountFragment;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // Only the exact string "1" selects verifyMobile; any other value, including empty,
        // requests a bind code, and a null type throws here.
        if (type.equals("1")) {
            fragment.presenter.verifyMobile(fragment.getNumber());
        } else {
            fragment.presenter.requestBindCode(fragment.getNumber());
        }
    }
}
