package app.mvp.presenter;

/**
 * P需要与V 2个引用， 且对生命周期进行注册, 需要时进行onDestory的回调
 */
public interface PresenterLifecycle {
    /**
     * Called once when the owning screen is destroyed.
     */
    void onDestroy();
}
