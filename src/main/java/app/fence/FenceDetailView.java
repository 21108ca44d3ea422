/*
 * Screen contract for the fence editor, told whether a save succeeded or failed.
 */
package app.fence;

import app.mvp.view.BaseView;

public interface FenceDetailView extends BaseView {
    void onSaveSuccess();

    void onSaveFailure();
}
