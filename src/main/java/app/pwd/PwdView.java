/*
 * Callbacks a password screen implements: a success notice and an error message from the server.
 */
package app.pwd;

import app.mvp.view.BaseView;

public interface PwdView extends BaseView {

    void onPasswordChanged();

    void showError(String message);
}
