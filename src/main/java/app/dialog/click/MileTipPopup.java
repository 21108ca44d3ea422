package app.dialog.click;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvoro.pp.R;

import e.z.a.d_2;

/**
 * Popup that shows a mileage hint built from the text passed in at construction.
 */
public class MileTipPopup extends d_2<MileTipPopup> {

    public String hint;
    public Context context;

    public MileTipPopup(Context context, String hint) {
        // a(context) runs before the fields are set, so nothing it triggers can rely on hint or
        // context yet.
        a(context);
        this.context = context;
        this.hint = hint;
    }

    @Override
    public void g() {
        a(R.layout.pop_mile, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        c(true);
        b(true);
        a(0.5f);
    }

    @Override
    public void a(View view, MileTipPopup popup) {
        TextView mileTv = d().findViewById(R.id.mileTv);
        // The hint is substituted into the monitor_mil_all_hint format string, so that resource
        // must take one argument.
        mileTv.setText(context.getString(R.string.monitor_mil_all_hint, hint));
    }
}
