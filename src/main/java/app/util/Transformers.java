/*
 * Factories for the two stream transformers: lifecycle binding with threading, and the same plus a
 * loading indicator.
 */
package app.util;

import app.mvp.view.BaseView;

public class Transformers {
    /**
     * 有生命周期绑定
     */
    public static <T> io.reactivex.ObservableTransformer<T, T> applyLifecycle(BaseView view) {
        return new SimpleTransformer(view);
    }

    /**
     * 有生命周期绑定+ 加载框展示
     */
    public static <T> io.reactivex.ObservableTransformer<T, T> applyLoading(BaseView view) {
        return new LoadingTransformer(view);
    }
}
