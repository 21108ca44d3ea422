/*
 * Runs the upstream subscription on the io scheduler, delivers results on the main thread and
 * binds the stream to the view's lifecycle, which throws when the view isn't Lifecycleable.
 */
package app.util;

import app.mvp.view.BaseView;

/**
 * 针对普通模式的转换
 */
public final class SimpleTransformer implements io.reactivex.ObservableTransformer {
    public final BaseView view;

    public SimpleTransformer(BaseView view) {
        this.view = view;
    }

    @Override
    public io.reactivex.Observable apply(io.reactivex.Observable upstream) {
        return upstream
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindView(view));
    }
}
