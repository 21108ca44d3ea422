/*
 * Applies threading, a loading indicator and the view's lifecycle binding to an Observable.
 */
package app.util;

import app.mvp.view.BaseView;

/**
 * 针对经典模式的转换最省事的方式
 */
public final class LoadingTransformer implements io.reactivex.ObservableTransformer {
    public final BaseView view;

    public LoadingTransformer(BaseView view) {
        this.view = view;
    }

    @Override
    public io.reactivex.Observable apply(io.reactivex.Observable upstream) {
        // doFinally sits after observeOn, so hideLoading runs on the main thread, and above the
        // lifecycle binding, so a stream ended by the lifecycle still hides it.
        return upstream
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new ShowLoadingConsumer(this))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(new HideLoadingAction(this))
                .compose(LifecycleTransformers.bindView(view));
    }
}
