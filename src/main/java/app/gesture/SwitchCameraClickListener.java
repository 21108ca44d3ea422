/*
 * Debounced click handler for a camera-screen button: Butter Knife's base class drops rapid repeat
 * taps, and doClick passes the tapped view on to CameraActivity.onClick.
 */
package app.gesture;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.camera.CameraActivity;
import com.dorvoro.gps.ui.camera.CameraActivity_ViewBinding;

public class SwitchCameraClickListener extends DebouncingOnClickListener {
    public final CameraActivity activity;
    /**
     * Stored with the activity; doClick does not read it.
     */
    public final CameraActivity_ViewBinding binding;

    public SwitchCameraClickListener(CameraActivity_ViewBinding cameraActivity_ViewBinding, CameraActivity cameraActivity) {
        this.binding = cameraActivity_ViewBinding;
        this.activity = cameraActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
