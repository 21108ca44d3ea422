/*
 * Uploads one local image file through PhotoUploadApi and reports the result to the
 * PhotoUploadView through PhotoObserver.
 */
package app.gps.presenter;

import android.text.TextUtils;

import app.alarm.contract.PhotoUploadApi;
import app.alarm.contract.PhotoUploadView;
import app.alarm.network.PhotoUploadApiImpl;
import app.mvp.presenter.BasePresenter;
import app.mvp.view.BaseView;
import app.util.Transformers;

import java.io.File;

public class PhotoPresenter extends BasePresenter<PhotoUploadApi, PhotoUploadView> {

    public PhotoPresenter(PhotoUploadView view) {
        super(new PhotoUploadApiImpl(), view);
    }

    public static BaseView getView(PhotoPresenter presenter) {
        return presenter.view;
    }

    public void uploadPhoto(String url){
        // A null or empty path, or a path with no existing file, ends the call silently: nothing
        // is sent and the view gets no callback.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        File file = new File(url);
        if (file.exists()) {
            model.uploadImage(file).compose(Transformers.applyLifecycle(view))
                    .subscribe(new PhotoObserver(this));
        }
    }
}
