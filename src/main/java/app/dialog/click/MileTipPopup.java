/*
 * Builds a popup sized to its content that dims the screen behind it and shows a mileage hint
 * formatted into a string resource.
 */
package app.dialog.click;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvoro.pp.R;

import com.zyyoona7.popup.BasePopup;

public class MileTipPopup extends BasePopup<MileTipPopup> {

    public String hint;
    public Context context;

    public MileTipPopup(Context context, String hint) {
        // setContext(context) runs before the fields are set, so nothing it triggers can rely on
        // hint or context yet.

        setContext(context);
        this.context = context;
        this.hint = hint;
    }

    @Override
    public void initAttributes() {
        setContentView(R.layout.pop_mile, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focus and outside touches are enabled, and the background dims to half strength while
        // the popup is shown.
        setFocusAndOutsideEnable(true);
        setBackgroundDimEnable(true);
        setDimValue(0.5f);
    }

    @Override
    public void initViews(View view, MileTipPopup popup) {
        TextView mileTv = getContentView().findViewById(R.id.mileTv);
        // The hint fills the format argument of monitor_mil_all_hint, so context and hint must
        // already be set when initViews runs.
        mileTv.setText(context.getString(R.string.monitor_mil_all_hint, hint));
    }
}
