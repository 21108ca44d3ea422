/*
 * doFinally hook of LoadingTransformer that hides the view's loading indicator when the stream
 * ends or is disposed.
 */
package app.util;

public class HideLoadingAction implements io.reactivex.functions.Action {
    public final LoadingTransformer owner;

    public HideLoadingAction(LoadingTransformer owner) {
        this.owner = owner;
    }

    @Override
    public void run() throws Exception {
        // 取消刷新
        owner.view.hideLoading();
    }
}
