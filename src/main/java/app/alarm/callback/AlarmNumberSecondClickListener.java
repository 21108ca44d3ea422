package app.alarm.callback;

import android.view.View;

import c.a.b_2;

import com.dorvoro.gps.ui.me.acvitity.AlarmNumberActivity;
import com.dorvoro.gps.ui.me.acvitity.AlarmNumberActivity_ViewBinding;

/**
 * Second click listener with the same behaviour as the first; each bound view needs its own
 * instance.
 */
public class AlarmNumberSecondClickListener extends b_2 {
    public final AlarmNumberActivity_ViewBinding binding;
    public final AlarmNumberActivity activity;

    public AlarmNumberSecondClickListener(AlarmNumberActivity_ViewBinding binding, AlarmNumberActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        // All routing by view id happens inside the activity's onClick.
        activity.onClick(view);
    }
}
