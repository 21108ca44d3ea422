/*
 * Receives the temperature list from TemperaturePresenter's fetch and passes it to that
 * presenter's view, which it reaches through TemperaturePresenter.getView and casts to
 * TemperatureView.
 */
package app.monitor.presenter;

import com.dorvoro.gps.entity.TemperatureEntity;

import app.monitor.contract.TemperatureView;
import app.rx.SimpleObserver;

import java.util.List;

public class TemperatureObserver extends SimpleObserver<List<TemperatureEntity>> {

    public final TemperaturePresenter presenter;

    public TemperatureObserver(TemperaturePresenter temperaturePresenter) {
        this.presenter = temperaturePresenter;
    }

    /**
     * Only onNext is overridden, so errors and completion are left to SimpleObserver.
     */
    @Override
    public void onNext(List<TemperatureEntity> temperatureEntities) {
        ((TemperatureView) TemperaturePresenter.getView(presenter)).showTemperatures(temperatureEntities);
    }
}
