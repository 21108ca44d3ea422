/*
 * Receives one detail response and sends it to the presenter's pie or bar chart builder, chosen by
 * the endpoint path the data was fetched from.
 */
package app.home;

import com.dorvoro.gps.entity.HomeDetailEntity;

import app.rx.SimpleObserver;

public class HomeDetailObserver extends SimpleObserver<HomeDetailEntity> {

    public final HomePresenter presenter;
    public final String apiPath;

    public HomeDetailObserver(HomePresenter presenter, String apiPath) {
        this.presenter = presenter;
        this.apiPath = apiPath;
    }

    @Override
    public void onNext(HomeDetailEntity entity) {
        if (entity != null) {
            // A String switch matches with equals, so the path must be identical, including case.
            // A null entity or a path other than the four listed has no effect.
            switch (apiPath) {
                case "Ver/2019/AppService.asmx/WxGetSimcardInfo":
                case "Ver/2019/AppService.asmx/WxGetOnlineInfo":
                    presenter.showPie(entity);
                    break;
                case "Ver/2019/AppService.asmx/WxGetOfflineInfo":
                case "Ver/2019/AppService.asmx/WxGetNewDeviceInfo90":
                    presenter.showBar(entity);
                    break;
            }
        }
    }

}
