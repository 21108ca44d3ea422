/*
 * View callback used when a record and its images have been saved.
 */
package app.monitor.secretly;

import app.mvp.view.BaseView;

public interface SecretlyDetailView extends BaseView {
    /**
     * 上传完图片和密情
     */
    void onUploadFinished();
}
