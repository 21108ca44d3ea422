/*
 * Passes the home response to the presenter's view, read through HomePresenter.viewOf and cast to
 * HomeView.
 */
package app.home;

import com.dorvoro.gps.entity.HomeEntity;

import app.rx.SimpleObserver;

public class HomeObserver extends SimpleObserver<HomeEntity> {

    public final HomePresenter presenter;

    public HomeObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(HomeEntity homeEntity) {
        ((HomeView) HomePresenter.viewOf(presenter)).showHome(homeEntity);
    }

}
