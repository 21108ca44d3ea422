package app.monitor.handlers;

import android.view.View;

import c.a.b_2;

import com.dorvoro.gps.ui.monitor.acvitity.AddFenceActivity;
import com.dorvoro.gps.ui.monitor.acvitity.AddFenceActivity_ViewBinding;

/**
 * Second click adapter for the add fence binding; it behaves the same as the first and relies on
 * the activity to tell buttons apart by view.
 */
public class AddFenceSecondButtonClickListener extends b_2 {
    public final AddFenceActivity_ViewBinding viewBinding;
    public final AddFenceActivity activity;

    public AddFenceSecondButtonClickListener(AddFenceActivity_ViewBinding viewBinding, AddFenceActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onClick(v);
    }
}
