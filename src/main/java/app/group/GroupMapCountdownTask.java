/*
 * Does no work on the timer thread itself: each run only posts message 2003 to the activity's
 * markerHelper, so the handling happens wherever markerHelper processes its messages.
 */
package app.group;

import com.dorvoro.gps.ui.group.GroupMapActivity;

import java.util.TimerTask;

/**
 * 群组地图刷新任务2
 */
public class GroupMapCountdownTask extends TimerTask {

    /**
     * 群组地图Activity实例
     */
    public final GroupMapActivity activity;

    /**
     * 构造函数
     * 
     * @param activity 群组地图Activity实例
     */
    public GroupMapCountdownTask(GroupMapActivity activity) {
        this.activity = activity;
    }

    /**
     * 执行刷新任务
     */
    @Override
    public void run() {
        this.activity.markerHelper.sendEmptyMessage(2003);
    }
}
