/*
 * Model contract; BasePresenter.onDestroy calls destory so the model can release its resources.
 */
package app.mvp.model;

public interface Model {
    void destory();
}
