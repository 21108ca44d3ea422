/*
 * Saves a secret record together with its photos as one RxJava chain. Picked media are filtered by
 * path and turned into compressed files that exist on disk, and each file is uploaded. The server
 * replies are gathered into a name list that is written into the record before the record is
 * saved. Each step is a small class in this package that holds this presenter and reaches its
 * model or view through the static accessors.
 */
package app.monitor.secretly;

import com.luck.picture.lib.entity.LocalMedia;
import com.dorvoro.gps.entity.SecretlyEntity;

import app.mvp.model.Model;
import app.mvp.presenter.BasePresenter;
import app.mvp.view.BaseView;
import app.util.Transformers;

import io.reactivex.Observable;

import java.util.List;

public class SecretlyUploadPresenter extends BasePresenter<SecretlyApi, SecretlyDetailView> {
    public SecretlyUploadPresenter(SecretlyDetailView detailView) {
        super(new SecretlyApiImpl(), detailView);
    }

    // 供回调类访问 view
    public static BaseView getView(SecretlyUploadPresenter presenter) {
        return presenter.view;
    }

    // 供保存密情步骤访问 model
    public static Model getModel(SecretlyUploadPresenter presenter) {
        return presenter.model;
    }

    // 供上传图片步骤访问 model
    public static Model getRemoteModel(SecretlyUploadPresenter presenter) {
        return presenter.model;
    }

    /**
     * 上传密情并上传图片
     * 
     * @param secretlyEntity 上传的密情实体类
     * @param media          媒体文件
     */
    public void uploadSecretly(SecretlyEntity secretlyEntity, List<LocalMedia> media) {
        // If no media remain after filtering, no upload runs and the record is still saved, with
        // an empty ImageName.
        Observable.fromIterable(media)
                .filter(new MediaPathFilter(this)) // 按路径过滤媒体
                .collect(new EmptyFileListSupplier(this), new FileCollector(this))// 文件列表
                .flatMapObservable(new FileListFlattener(this))
                .flatMap(new ImageUploadFunction(this))//上传图片
                .collect(new ImageListSupplier(this), new ImageUrlCollector(this))
                .flatMapObservable(new SecretlySaveFunction(this,secretlyEntity))//上传密情
                .compose(Transformers.applyLoading(view))
                .subscribe(new SecretlySaveObserver(this));
    }
}
