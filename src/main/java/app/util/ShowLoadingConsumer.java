package app.util;

/**
 * Shows the loading view when the stream is subscribed.
 */
public class ShowLoadingConsumer implements f.a.d.e_2<f.a.b.b_2> {
    public final LoadingTransformer owner;

    public ShowLoadingConsumer(LoadingTransformer owner) {
        this.owner = owner;
    }

    @Override
    public void accept(f.a.b.b_2 d) throws Exception {
        // 开始刷新
        owner.view.showLoading();
    }
}
