package app.mvp.presenter;

import app.mvp.model.Model;
import app.mvp.view.BaseListView;
import app.util.Transformers;

import f.a.b.b_2;
import f.a.k_2;

import java.util.List;

/**
 * 具有网络获取列表数据能力的MVP的实现
 */
public class ListPresenter<T, M extends Model, V extends BaseListView<T>> extends BasePresenter<M, V> {
    /**
     * Only the latest list request is tracked.
     */
    public b_2 disposable;

    public static b_2 setDisposable(ListPresenter presenter, b_2 disposable) {
        presenter.disposable = disposable;
        return disposable;
    }

    public ListPresenter(M model, V view) {
        super(model, view);
    }

    /**
     * Cancels an unfinished earlier request so an older page cannot arrive after a newer one.
     */
    public void requestData(k_2<List<T>> observable, boolean refresh) {
        if (disposable != null && !disposable.a()) {
            disposable.b();
            disposable = null;
        }
        observable.a(Transformers.<List<T>>applyLifecycle(view))
                .a(new ListObserver(this, refresh));
    }

}
