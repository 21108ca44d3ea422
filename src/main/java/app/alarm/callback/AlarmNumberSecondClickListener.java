/*
 * A second debounced listener for the alarm number screen. Like AlarmNumberClickListener, it hands
 * the tapped view to the activity's onClick, which tells the taps apart.
 */
package app.alarm.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.me.acvitity.AlarmNumberActivity;
import com.dorvoro.gps.ui.me.acvitity.AlarmNumberActivity_ViewBinding;

public class AlarmNumberSecondClickListener extends DebouncingOnClickListener {
    public final AlarmNumberActivity_ViewBinding binding;
    public final AlarmNumberActivity activity;

    public AlarmNumberSecondClickListener(AlarmNumberActivity_ViewBinding binding, AlarmNumberActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on unchanged, and the activity decides what the tap means.
        activity.onClick(view);
    }
}
