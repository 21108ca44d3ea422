/*
 * List view contract whose items are CollectionFootEntity, with no methods of its own.
 */
package app.alarm.contract;

import com.dorvoro.gps.entity.CollectionFootEntity;

import app.mvp.view.BaseListView;

public interface CollectionFootView extends BaseListView<CollectionFootEntity> {
}
