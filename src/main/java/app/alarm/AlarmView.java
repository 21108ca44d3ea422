/*
 * Alarm list view contract, adding a search keyword, a row detail display and an empty state.
 */
package app.alarm;

import app.mvp.view.BaseListView;

public interface AlarmView<T> extends BaseListView<T> {
    String getKeyword();

    void showDetail(int i);

    void showEmpty();
}
