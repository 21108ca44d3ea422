/*
 * Negative button of the permission dialog. It asks the view to leave the page, and anything
 * thrown is printed and swallowed rather than passed up from the click.
 */
package app.login2;

import android.content.DialogInterface;

public class SettingsCancelListener implements DialogInterface.OnClickListener {

    public final LoginPresenter presenter;

    public SettingsCancelListener(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            presenter.view.exitPage();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
