package app.monitor.secretly;

import com.dorvoro.gps.entity.SecretlyEntity;

import app.mvp.view.ListView2;

/**
 * List view for the records.
 */
public interface SecretlyView extends ListView2<SecretlyEntity> {
}
