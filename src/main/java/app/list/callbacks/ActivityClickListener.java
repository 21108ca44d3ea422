package app.list.callbacks;

import android.view.View;

import com.dorvoro.gps.base.BaseListActivity;

/**
 * 点击响应
 */
public class ActivityClickListener implements View.OnClickListener {
    public final BaseListActivity activity;

    public ActivityClickListener(BaseListActivity activity) {this.activity = activity;}

    /**
     * Any click on the error view retries the load with a fresh refresh.
     */
    @Override
    public void onClick(View v) {
        activity.refreshLayout.autoRefresh();
    }
}
