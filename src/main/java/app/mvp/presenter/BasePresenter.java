/*
 * Holds a model and a view; onDestroy releases the model through destory and drops both
 * references.
 */
package app.mvp.presenter;

import app.mvp.model.Model;
import app.mvp.view.BaseView;

/**
 * Presenter基本， 直接拥有mode与view的实现
 */
public class BasePresenter<M extends Model, V extends BaseView> implements PresenterLifecycle {
    public M model;
    public V view;

    public BasePresenter(M model, V view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void onDestroy() {
        if (model != null) {
            model.destory();
        }
        // After this, model and view are null for subclasses and observers alike.
        model = null;
        view = null;
    }
}
