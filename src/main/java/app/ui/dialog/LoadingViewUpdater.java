/*
 * Feeds each frame of a ValueAnimator into a LoadingView: the current animated value is stored
 * through LoadingView's static setter, then the view is invalidated so it redraws with that value.
 */
package app.ui.dialog;

import android.animation.ValueAnimator;

import com.abeanman.fk.widget.LoadingView;

/**
 * 简单的加载动画View的更新器。
 */
public class LoadingViewUpdater implements ValueAnimator.AnimatorUpdateListener {

    /**
     * 动画作用在的View。
     */
    public final LoadingView loadingView;

    /**
     * 构造函数。
     * @param loadingView LoadingView
     */
    public LoadingViewUpdater(LoadingView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The int cast unboxes an Integer, so the animator must produce int values (for example
        // one made with ofInt); a float animator would throw ClassCastException here.
        LoadingView.setAnimatedValue(loadingView, (int) animation.getAnimatedValue());
        loadingView.invalidate();
    }

}
