package app.monitor.handlers;

import android.view.View;

import c.a.b_2;

import com.dorvoro.gps.ui.monitor.acvitity.AddFenceActivity;
import com.dorvoro.gps.ui.monitor.acvitity.AddFenceActivity_ViewBinding;

/**
 * Click adapter bound by the view binding; it forwards the tapped view so the activity can branch
 * on its id.
 */
public class AddFenceButtonClickListener extends b_2 {
    public final AddFenceActivity_ViewBinding binding;
    public final AddFenceActivity activity;

    public AddFenceButtonClickListener(AddFenceActivity_ViewBinding viewBinding, AddFenceActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onClick(v);
    }
}
