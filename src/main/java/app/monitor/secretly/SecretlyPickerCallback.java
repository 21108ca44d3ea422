/*
 * Receives the media chosen in the picture picker and shows them in the add activity's photo
 * adapter.
 */
package app.monitor.secretly;

import com.luck.picture.lib.entity.LocalMedia;
import com.dorvoro.gps.ui.monitor.secretly.SecretlyDetailAddActivity;

import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

public class SecretlyPickerCallback implements OnResultCallbackListener<LocalMedia> {

    public final SecretlyDetailAddActivity activity;

    public SecretlyPickerCallback(SecretlyDetailAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<LocalMedia> list) {
        // The picked list is handed to the adapter, and notifyDataSetChanged then redraws every
        // item.
        activity.photoAdapter.setMediaList(list);
        activity.photoAdapter.notifyDataSetChanged();
    }

    /**
     * Cancelling leaves the adapter's current media as they were.
     */
    @Override
    public void onCancel() {

    }
}
