package app.util;

import app.mvp.view.BaseView;

/**
 * 针对经典模式的转换最省事的方式
 */
public final class LoadingTransformer implements f.a.m_2 {
    public final BaseView view;

    public LoadingTransformer(BaseView view) {
        this.view = view;
    }

    /**
     * Work runs on a background scheduler, loading is shown on subscribe, delivery and hiding
     * happen on the main thread, and the stream is tied to the view's lifecycle.
     */
    @Override
    public f.a.k_2 a(f.a.k_2 upstream) {
        return upstream
                .b(f.a.i.b_2.a())
                .a(new ShowLoadingConsumer(this))
                .a(f.a.a.b.b_2.a())
                .a(new HideLoadingAction(this))
                .a(LifecycleTransformers.bindView(view));
    }
}
