/*
 * Loading indicator hooks that LoadingTransformer calls at subscribe and at termination.
 */
package app.mvp.view;

public interface BaseView {
    void hideLoading();

    void showLoading();
}
