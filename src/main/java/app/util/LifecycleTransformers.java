package app.util;

import androidx.core.util.Preconditions;

import app.lifecycle.ActivityLifecycleable;
import app.lifecycle.FragmentLifecycleable;
import app.lifecycle.Lifecycleable;
import app.mvp.view.BaseView;

// 生命周期的头尾进行传送
public class LifecycleTransformers {
    public static <T> e.t.a.f_2<T> bindView(BaseView view) {
        // The view must implement Lifecycleable or this throws.
        Preconditions.checkNotNull(view, "view == null");
        if (view instanceof Lifecycleable) {
            return bindLifecycle((Lifecycleable) view);
        } else {
            throw new IllegalArgumentException("view isn't Lifecycleable");
        }
    }

    /**
     * Only activity or fragment lifecycle sources are accepted; anything else throws.
     */
    public static <T> e.t.a.f_2<T> bindLifecycle(Lifecycleable lifecycleable) {
        Preconditions.checkNotNull(lifecycleable, "lifecycleable == null");
        if (lifecycleable instanceof ActivityLifecycleable) {
            return e.t.a.a.f_2.a(((ActivityLifecycleable) lifecycleable).provideLifecycle());
        } else if (lifecycleable instanceof FragmentLifecycleable) {
            return e.t.a.a.f_2.b(((FragmentLifecycleable) lifecycleable).provideLifecycle());
        } else {
            throw new IllegalArgumentException("Lifecycleable not match");
        }
    }
}
