/*
 * Runs a list request for its BaseListView, keeping at most one subscription in flight by
 * disposing the previous one before subscribing a ListObserver.
 */
package app.mvp.presenter;

import app.mvp.model.Model;
import app.mvp.view.BaseListView;
import app.util.Transformers;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.List;

/**
 * 具有网络获取列表数据能力的MVP的实现
 */
public class ListPresenter<T, M extends Model, V extends BaseListView<T>> extends BasePresenter<M, V> {
    public Disposable disposable;

    public static Disposable setDisposable(ListPresenter presenter, Disposable disposable) {
        presenter.disposable = disposable;
        return disposable;
    }

    public ListPresenter(M model, V view) {
        super(model, view);
    }

    public void requestData(Observable<List<T>> observable, boolean refresh) {
        // Disposing cancels the older request, so its late results no longer reach the view after
        // the new one starts.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        // The view must implement ActivityLifecycleable or FragmentLifecycleable, or composing
        // throws.
        observable.compose(Transformers.<List<T>>applyLifecycle(view))
                .subscribe(new ListObserver(this, refresh));
    }

}
