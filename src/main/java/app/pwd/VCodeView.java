/*
 * View for the code screens: a verified callback and the Context that the toast callbacks need.
 */
package app.pwd;

import android.content.Context;

import app.mvp.view.BaseView;

public interface VCodeView extends BaseView {
    void onVCodeVerified();

    Context getContext();
}
