/*
 * Turns a view into an RxLifecycle transformer: bindView accepts only views that implement
 * Lifecycleable, and bindLifecycle picks activity or fragment binding from the subject the view
 * provides. The returned transformer ends the stream at the matching lifecycle event, and any
 * other type throws IllegalArgumentException.
 */
package app.util;

import androidx.core.util.Preconditions;

import app.lifecycle.ActivityLifecycleable;
import app.lifecycle.FragmentLifecycleable;
import app.lifecycle.Lifecycleable;
import app.mvp.view.BaseView;

// 生命周期的头尾进行传送
public class LifecycleTransformers {
    public static <T> com.trello.rxlifecycle2.LifecycleTransformer<T> bindView(BaseView view) {
        Preconditions.checkNotNull(view, "view == null");
        if (view instanceof Lifecycleable) {
            return bindLifecycle((Lifecycleable) view);
        } else {
            throw new IllegalArgumentException("view isn't Lifecycleable");
        }
    }

    public static <T> com.trello.rxlifecycle2.LifecycleTransformer<T> bindLifecycle(Lifecycleable lifecycleable) {
        Preconditions.checkNotNull(lifecycleable, "lifecycleable == null");
        // Activity is checked first, so an object implementing both interfaces is bound by
        // activity events.
        if (lifecycleable instanceof ActivityLifecycleable) {
            return com.trello.rxlifecycle2.android.RxLifecycleAndroid.bindActivity(((ActivityLifecycleable) lifecycleable).provideLifecycle());
        } else if (lifecycleable instanceof FragmentLifecycleable) {
            return com.trello.rxlifecycle2.android.RxLifecycleAndroid.bindFragment(((FragmentLifecycleable) lifecycleable).provideLifecycle());
        } else {
            throw new IllegalArgumentException("Lifecycleable not match");
        }
    }
}
