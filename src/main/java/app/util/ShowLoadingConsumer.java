/*
 * doOnSubscribe hook of LoadingTransformer that shows the view's loading indicator when a
 * subscription starts; the Disposable goes unused.
 */
package app.util;

public class ShowLoadingConsumer implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {
    public final LoadingTransformer owner;

    public ShowLoadingConsumer(LoadingTransformer owner) {
        this.owner = owner;
    }

    @Override
    public void accept(io.reactivex.disposables.Disposable d) throws Exception {
        // 开始刷新
        owner.view.showLoading();
    }
}
