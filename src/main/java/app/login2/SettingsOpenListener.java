/*
 * Positive button of the permission dialog. It asks the view to open app settings, and anything
 * thrown is printed and swallowed rather than passed up from the click.
 */
package app.login2;

import android.content.DialogInterface;

public class SettingsOpenListener implements DialogInterface.OnClickListener {

    public final LoginPresenter presenter;

    public SettingsOpenListener(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            presenter.view.openAppSettings();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
