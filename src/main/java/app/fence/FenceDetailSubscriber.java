/*
 * Handles the save-fence response: a value from the server counts as success and an error as
 * failure, and each is reported to the presenter's view.
 */
package app.fence;

import android.util.Log;

import com.dorvoro.gps.entity.FenceEntity;

import app.rx.SimpleObserver;

public class FenceDetailSubscriber extends SimpleObserver<FenceEntity> {
    public final FenceDetailPresenter presenter;

    public FenceDetailSubscriber(FenceDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable error) {
        // The base observer's error handling runs first, then the view is told the save failed and
        // the message is logged.
        super.onError(error);
        FenceDetailView view = ((FenceDetailView) FenceDetailPresenter.getErrorView(presenter));
        view.onSaveFailure();
        // String.valueOf turns a null message into the text "null", so Log.e never receives a null
        // string.
        Log.e("Throwable", String.valueOf(error.getMessage()));
    }

    @Override
    public void onNext(FenceEntity data) {
        ((FenceDetailView) FenceDetailPresenter.getSuccessView(presenter)).onSaveSuccess();
    }
}
