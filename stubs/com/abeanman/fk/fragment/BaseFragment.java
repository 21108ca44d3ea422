// Stands in for the maker framework class com.abeanman.fk.fragment.BaseFragment (not served anywhere).
package com.abeanman.fk.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle2.android.FragmentEvent;

import org.greenrobot.eventbus.EventBus;

import app.lifecycle.FragmentLifecycleable;
import app.mvp.presenter.PresenterLifecycle;
import app.mvp.view.BaseView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * Fragment base of the MVP screens: the subclass supplies its view (createView) and presenter
 * (createPresenter); the view is bound with ButterKnife, then onViewReady(view, state) and
 * initView(state) run in that order. Lifecycle events feed provideLifecycle() so the presenters'
 * streams end with the fragment, and the presenter is destroyed with it.
 */
public abstract class BaseFragment<P extends PresenterLifecycle> extends Fragment
        implements BaseView, FragmentLifecycleable {
    public P presenter;
    public View rootView;
    public Unbinder unbinder;
    public final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * Inflates the fragment's content view.
     */
    public abstract View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                    @Nullable Bundle savedInstanceState);

    public abstract P createPresenter();

    /**
     * First hook after the view is created and bound.
     */
    public abstract void onViewReady(View view, Bundle savedInstanceState);

    /**
     * Second hook, right after onViewReady.
     */
    public abstract void initView(Bundle savedInstanceState);

    /**
     * Return true to register this fragment with EventBus from onCreate to onDestroy.
     */
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = createView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        // One presenter for the fragment's life, also when its view is made again.
        if (presenter == null) {
            presenter = createPresenter();
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        onViewReady(view, savedInstanceState);
        initView(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Subject<FragmentEvent> provideLifecycle() {
        return lifecycleSubject;
    }
}
