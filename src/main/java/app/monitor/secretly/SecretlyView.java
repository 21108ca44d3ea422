/*
 * List view contract for secret records, used by SecretlyListPresenter.
 */
package app.monitor.secretly;

import com.dorvoro.gps.entity.SecretlyEntity;

import app.mvp.view.BaseListView;

public interface SecretlyView extends BaseListView<SecretlyEntity> {
}
