/*
 * Observer for a fence delete request: on a successful response it tells the list view which row
 * was removed, using the position captured when the delete began.
 */
package app.fence;

import com.dorvoro.gps.entity.BaseData;

import app.rx.SimpleObserver;

public class FenceDeleteSubscriber extends SimpleObserver<BaseData> {
    public final FenceListPresenter presenter;
    /**
     * Row index fixed when the delete is issued and passed unchanged to onFenceDeleted.
     */
    public final int position;

    public FenceDeleteSubscriber(FenceListPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(BaseData data) {
        ((FenceDeleteView) FenceListPresenter.getView(presenter)).onFenceDeleted(position);
    }
}
