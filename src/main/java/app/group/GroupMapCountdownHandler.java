package app.group;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvoro.gps.ui.group.GroupMapActivity;
import com.dorvoro.pp.R;

import java.lang.ref.WeakReference;

/**
 * 群组地图倒计时处理器
 */
public class GroupMapCountdownHandler extends Handler {
    /**
     * Activity弱引用
     */
    public WeakReference<Activity> activityRef;

    /**
     * 倒计时计数器
     */
    public int countdown = 0;

    /**
     * 构造函数
     * 
     * @param activity 群组地图Activity实例
     */
    public GroupMapCountdownHandler(GroupMapActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * 重置倒计时
     */
    public void resetCountdown() {
        this.countdown = 0;
    }

    /**
     * 处理消息
     * 
     * @param msg 消息对象
     */
    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        // The reference is weak, so get() returns null once the activity is collected; the message
        // is then ignored.
        GroupMapActivity activity = (GroupMapActivity) activityRef.get();
        if (activity == null) {
            return;
        }
        if (msg.what == 2003) {
            // When the count reaches zero it restarts at 14 and cancelGroupAlarm runs once per
            // cycle; for example, the shown values go 14, 13 … 1, then 14 again.
            if (countdown <= 0) {
                countdown = 14;
                activity.cancelGroupAlarm();
            }
            TextView tv = activity.group_second_tv;
            if (tv != null) {
                // Post-decrement shows the current value before lowering it.
                tv.setText(activity.getString(R.string.monitor_map_refresh, countdown--));
            }
        }
    }
}
