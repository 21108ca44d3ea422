/*
 * Receives the decoded flag lists: the main flag with bit 1, then bits 2 onward.
 */
package app.push;

import app.mvp.view.BaseView;

import java.util.List;

public interface PushView extends BaseView {

    void onPushFlagsLoaded(List<String> firstGroup, List<String> secondGroup);
}
