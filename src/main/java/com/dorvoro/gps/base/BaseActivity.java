/*
 * Base for the app's screens. onCreate inflates the layout from getLayoutId, binds views with
 * ButterKnife, creates the presenter and then calls initViews, so subclasses can use both the
 * views and the presenter there. A restored instance is not rebuilt; it sends the user to the
 * splash screen instead. onDestroy undoes the EventBus registration, the presenter and the view
 * binding, in that order.
 */
package com.dorvoro.gps.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.InflateException;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvoro.gps.ui.splash.SplashActivity;

import app.lifecycle.ActivityLifecycleable;
import app.mvp.view.BaseView;
import app.mvp.presenter.PresenterLifecycle;

import io.reactivex.subjects.Subject;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<P extends PresenterLifecycle> extends AppCompatActivity implements BaseView,
        ActivityLifecycleable {
    public P presenter;
    public Context context;
    /**
     * provideLifecycle hands out this subject. Because it is a BehaviorSubject, each new
     * subscriber first receives the most recent event.
     */
    public final io.reactivex.subjects.BehaviorSubject<com.trello.rxlifecycle2.android.ActivityEvent> lifecycleSubject = io.reactivex.subjects.BehaviorSubject.create();
    public Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A non-null bundle means the system is recreating this activity. Passing null to super
        // stops saved fragments and views from being restored, and the cleared new task restarts
        // the app at the splash screen.
        if (savedInstanceState != null) {
            super.onCreate(null);
            Intent intent = new Intent(this, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            super.onCreate(savedInstanceState);
            this.context = this;
            try {
                int layoutResID = getLayoutId(savedInstanceState);
                // A layout id of 0 lets a subclass skip inflation and set its own content. In that
                // case no views are bound and unbinder stays null.
                if (layoutResID != 0) {
                    setContentView(View.inflate(this, layoutResID, null));
                    unbinder = ButterKnife.bind(this);
                }
            } catch (Exception e) {
                // Inflation errors still crash the activity. Any other exception from layout setup
                // is printed, and creation goes on.
                if (e instanceof InflateException) throw e;
                e.printStackTrace();
            }

            // The presenter is made before initViews because subclasses such as the list base
            // start loading data there.
            presenter = createPresenter();
            initViews(savedInstanceState);

            if (useEventBus()) {//如果要使用eventbus请将此方法返回true
                EventBus.getDefault().register(this);
            }
        }
    }

    public abstract void initViews(Bundle savedInstanceState);

    public abstract int getLayoutId(Bundle savedInstanceState);

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public boolean useEventBus() {
        return false;
    }

    public abstract P createPresenter();

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }

        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }

        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }


    @Override
    public Subject<com.trello.rxlifecycle2.android.ActivityEvent> provideLifecycle() {
        return lifecycleSubject;
    }
}
