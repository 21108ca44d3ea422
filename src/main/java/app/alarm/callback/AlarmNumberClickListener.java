/*
 * Forwards clicks from views bound for the alarm number screen straight to the activity's onClick,
 * so all click handling lives there.
 */
package app.alarm.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.me.acvitity.AlarmNumberActivity;
import com.dorvoro.gps.ui.me.acvitity.AlarmNumberActivity_ViewBinding;

public class AlarmNumberClickListener extends DebouncingOnClickListener {
    public final AlarmNumberActivity_ViewBinding binding;
    public final AlarmNumberActivity activity;

    public AlarmNumberClickListener(AlarmNumberActivity_ViewBinding binding, AlarmNumberActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife's base class ignores clicks on every debouncing listener until a posted
        // re-enable runs, so a quick double tap reaches onClick once.
        activity.onClick(view);
    }
}
