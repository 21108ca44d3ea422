package app.util;

import app.mvp.view.BaseView;

/**
 * 针对普通模式的转换
 */
public final class SimpleTransformer implements f.a.m_2 {
    public final BaseView view;

    public SimpleTransformer(BaseView view) {
        this.view = view;
    }

    /**
     * Background work, main-thread delivery and lifecycle binding, with no loading view.
     */
    @Override
    public f.a.k_2 a(f.a.k_2 upstream) {
        return upstream
                .b(f.a.i.b_2.a())
                .a(f.a.a.b.b_2.a())
                .a(LifecycleTransformers.bindView(view));
    }
}
