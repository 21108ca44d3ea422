package app.monitor.contract;

import com.dorvoro.gps.entity.TemperatureEntity;

import app.mvp.view.BaseView;

import java.util.List;

/**
 * Shows the temperature readings of one query.
 */
public interface TemperatureView extends BaseView {

    /**
     * Receives the whole list returned for one query.
     */
    void showTemperatures(List<TemperatureEntity> list);
}
