// Stands in for the maker framework class com.abeanman.fk.fragment.BaseLazyLoadFragment (not served anywhere).
package com.abeanman.fk.fragment;

import android.os.Bundle;

import app.mvp.presenter.PresenterLifecycle;

/**
 * BaseFragment that defers its data load: lazyLoad() runs once, the first time the fragment is
 * resumed, has its view and is visible to the user (not hidden, and the current page when it sits
 * in a ViewPager).
 */
public abstract class BaseLazyLoadFragment<P extends PresenterLifecycle> extends BaseFragment<P> {
    public boolean viewPrepared;
    public boolean loaded;

    /**
     * Loads the fragment's data; called once.
     */
    public abstract void lazyLoad();

    @Override
    public void initView(Bundle savedInstanceState) {
        viewPrepared = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        tryLazyLoad();
    }

    @Override
    public void onDestroyView() {
        viewPrepared = false;
        super.onDestroyView();
    }

    public final void tryLazyLoad() {
        if (viewPrepared && !loaded && isResumed() && !isHidden() && getUserVisibleHint()) {
            loaded = true;
            lazyLoad();
        }
    }
}
