/*
 * Handles the picture chooser's result for the alarm screen: it stores the chosen image path on
 * the activity, then shows that path in the alarm icon view with Glide.
 */
package app.alarm.callback;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.dorvoro.gps.ui.me.acvitity.AlarmNumberActivity;
import com.dorvoro.pp.R;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

public class AlarmIconCallback implements OnResultCallbackListener<LocalMedia> {
    public final AlarmNumberActivity activity;

    public AlarmIconCallback(AlarmNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<LocalMedia> mList) {
        // Only the first item is used, so an empty list throws IndexOutOfBoundsException. The
        // compressed path is stored, then read back for loading.
        AlarmNumberActivity.setDeviceId(activity, mList.get(0).getCompressPath());
        Glide.with(activity).load(AlarmNumberActivity.getDeviceId(activity)).into(activity.iv_alarm_icon);
        // The commit button turns red only when isChanged is true and the stored path is
        // non-empty; otherwise it turns grey.
        if (AlarmNumberActivity.isChanged(activity) && !TextUtils.isEmpty(AlarmNumberActivity.getDeviceId(activity)))
            activity.iv_alarm_commit.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_red));
        else
            activity.iv_alarm_commit.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_grey));
    }

    @Override
    public void onCancel() {

    }
}
