package app.alarm;

import app.mvp.view.ListView2;

/**
 * getKeyword supplies the list query's "key" parameter; showDetail receives the tapped row
 * position.
 */
public interface AlarmView<T> extends ListView2<T> {
    String getKeyword();

    void showDetail(int i);

    void showEmpty();
}
