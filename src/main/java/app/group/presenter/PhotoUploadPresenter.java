/*
 * Uploads one image file through a PhotoApiImpl model, binding the stream to the view lifecycle;
 * the result returns to the view through PhotoUploadSubscriber and getView.
 */
package app.group.presenter;

import android.text.TextUtils;
import app.mvp.presenter.BasePresenter;
import app.mvp.view.BaseView;
import app.remote.api.PhotoApi;
import app.remote.api.PhotoView;
import app.remote.impl.PhotoApiImpl;
import app.util.Transformers;

import java.io.File;

/**
 * Description: 上传图片的P层
 */
public class PhotoUploadPresenter extends BasePresenter<PhotoApi, PhotoView> {

    public PhotoUploadPresenter(PhotoView view) {
        super(new PhotoApiImpl(), view);
    }

    // 供回调类访问视图
    public static BaseView getView(PhotoUploadPresenter presenter) {
        return presenter.view;
    }

    /**
     * 上传图片的数据操作
     *
     * @param path
     * @param typeId
     */
    public void uploadPhoto(String path, int typeId) {
        // Both guards run before any request: a null or empty path, or a path with no file behind
        // it, returns silently with no view callback. For example, uploadPhoto("", 1) does
        // nothing.
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                model.uploadPhoto(file, typeId)
                        .compose(Transformers.applyLifecycle(view))
                        .subscribe(new PhotoUploadSubscriber(this));
            }
        }
    }

}
