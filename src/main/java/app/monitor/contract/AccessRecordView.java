package app.monitor.contract;

import com.dorvoro.gps.entity.AccessRecordsEntity;

import app.mvp.view.BaseListView;

/**
 * Paged list of entry and exit records.
 */
public interface AccessRecordView extends BaseListView<AccessRecordsEntity> {
}
