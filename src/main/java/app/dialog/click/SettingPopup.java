/*
 * Shows a dimmed popup with two check boxes that store the is_show_child and is_show_count flags
 * in Prefs and report each change to an optional listener. initAttributes sets the layout and
 * window behaviour. initViews then finds the boxes through getContentView, which depends on that
 * layout already being set. It loads the stored flags into the boxes and attaches handlers that
 * save, notify and close the popup.
 */
package app.dialog.click;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.dorvoro.pp.R;

import app.util.Prefs;
import com.zyyoona7.popup.BasePopup;

public class SettingPopup extends BasePopup<SettingPopup> {

    /**
     * May stay null, in which case a toggle is only saved and the popup closed.
     */
    public SettingChangeListener changeListener;
    public Context context;

    public interface SettingChangeListener {
        void onSettingChanged(View v, boolean isChecked);
    }

    public SettingPopup(Context context) {
        this.context = context;
        // Kept in a field for the Prefs calls and also given to the base popup, which needs it to
        // build the window.
        setContext(context);
    }

    @Override
    public void initAttributes() {
        setContentView(R.layout.pop_setting, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Lets a touch outside the popup dismiss it.
        setFocusAndOutsideEnable(true);
        setBackgroundDimEnable(true);
        // Dims the screen behind the popup at half strength.
        setDimValue(0.5f);
    }

    @Override
    public void initViews(View view, SettingPopup popup) {
        CheckBox checkBox = (CheckBox) getContentView().findViewById(R.id.pop_setting_cb);
        CheckBox checkBox2 = (CheckBox) getContentView().findViewById(R.id.pop_setting_cb2);

        // Defaults apply when nothing is saved yet: is_show_child starts true and is_show_count
        // false. The boxes are set before listeners are attached, so loading them does not trigger
        // a save or dismiss.
        checkBox.setChecked(Prefs.getBoolean(context, "is_show_child", true));
        checkBox2.setChecked(Prefs.getBoolean(context, "is_show_count", false));

        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Prefs.putBoolean(context, "is_show_child", isChecked);
            if (changeListener != null) changeListener.onSettingChanged(buttonView, isChecked);
            // Each toggle saves the value, notifies the listener if one is set, then calls dismiss().
            dismiss();
        });
        // Same sequence for the second box, under the is_show_count key.
        checkBox2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Prefs.putBoolean(context, "is_show_count", isChecked);
            if (changeListener != null) changeListener.onSettingChanged(buttonView, isChecked);
            dismiss();
        });

    }

    public void setChangeListener(SettingChangeListener changeListener) {
        this.changeListener = changeListener;
    }
}
