/*
 * Title-bar image action for the alarm screen: tapping it calls autoRefresh on the fragment's mRf,
 * and the int passed in goes to the ImageAction base unchanged.
 */
package app.alarm;

import android.view.View;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.gps.ui.alarm.AlarmFragment;

public class AlarmBackListener extends TitleBar.ImageAction {
    public final AlarmFragment fragment;

    public AlarmBackListener(AlarmFragment alarmFragment, int i) {
        super(i);
        this.fragment = alarmFragment;
    }

    @Override
    public void performAction(View view) {
        this.fragment.mRf.autoRefresh();
    }
}
