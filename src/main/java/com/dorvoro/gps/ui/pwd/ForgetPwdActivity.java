/*
 * Host activity for the password-recovery flow, whose steps are fragments inside a navigation
 * host. It uses no presenter and switches the status bar to light mode whenever content is set.
 * The title bar's left button goes back one navigation step, and closes the activity when there is
 * no step left.
 */
package com.dorvoro.gps.ui.pwd;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.pp.R;

import app.mvp.presenter.PresenterLifecycle;
import app.util.StatusBarUtils;

public class ForgetPwdActivity extends BaseActivity {
    public TitleBar mTitleBar;

    @Override
    public PresenterLifecycle createPresenter() {
        // Null means this activity works without a presenter.
        return null;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setLeftClickListener(v -> {
            // The controller is looked up on each click from the nav host's view id rather than
            // stored in a field.
            NavController controller = Navigation.findNavController(ForgetPwdActivity.this, R.id.nav_forget_password_fragment);

            // Leave the activity once the navigation stack has nothing left to pop
            if (!controller.popBackStack()) {
                finish();
            }
        });
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Runs on every setContentView(View) call, after the content is in place.
        StatusBarUtils.setLightMode(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_forget_pwd;
    }
}
