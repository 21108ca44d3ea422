package app.monitor.secretly;

import com.luck.picture.lib.entity.LocalMedia;
import com.dorvoro.gps.ui.monitor.secretly.SecretlyDetailAddActivity;

import e.m.a.a.k.b_2;

import java.util.List;

/**
 * Puts the picked media into the photo adapter and redraws it. Cancel does nothing.
 */
public class SecretlyPickerCallback implements b_2 {

    public final SecretlyDetailAddActivity activity;

    public SecretlyPickerCallback(SecretlyDetailAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(List<LocalMedia> list) {
        SecretlyDetailAddActivity.getPhotoAdapter(activity).a(list);
        SecretlyDetailAddActivity.getPhotoAdapter(activity).notifyDataSetChanged();
    }

    @Override
    public void onCancel() {

    }
}
