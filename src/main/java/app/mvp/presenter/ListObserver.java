/*
 * Passes a page from ListPresenter.requestData to the presenter's view, choosing the view call by
 * the refresh flag and by whether the page has items, and stores its subscription on the
 * presenter.
 */
package app.mvp.presenter;

import app.rx.SimpleObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 默认的刷新列表数据的接受者
 *
 * @param <T>
 */
public class ListObserver<T> extends SimpleObserver<List<T>> {
    public final ListPresenter<T, ?, ?> rmp;
    public final boolean refresh;

    public ListObserver(ListPresenter rmp, boolean refresh) {
        this.rmp = rmp;
        this.refresh = refresh;
    }

    @Override
    public void onNext(List<T> list) {
        handleList(list);
    }

    @Override
    public void onError(Throwable e) {
        // Errors skip handleList and report through showLoadMore with the same refresh flag.
        rmp.view.showLoadMore(refresh);
    }

    /**
     * 警告, 不要去override onError, 请重写这个方法进行获取 data
     * 警告, 请确保在任意回调中都进行refresh回调, 否则刷新无终点
     */
    public void handleList(List<T> list) {// 记得防止刷新本身处于另外状态
        if (refresh) {
            // Null and empty lists are treated alike: both end in showRefresh with the current
            // flag, true here and false in the load-more branch.
            if (list != null && list.size() > 0) {
                rmp.view.showData(list);
            } else {
                rmp.view.showRefresh(refresh);
            }
        } else {
            if (list != null && list.size() > 0) {
                rmp.view.showMoreData(list);
            } else {
                rmp.view.showRefresh(refresh);
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        ListPresenter.setDisposable(rmp, d);
    }
}
