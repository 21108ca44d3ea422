/*
 * Runnable that clears the group map activity's map-interacting flag through its static setter and
 * logs the new value.
 */
package app.group;

import android.util.Log;

import com.dorvoro.gps.ui.group.GroupMapActivity;

public class GroupMapRefreshTask implements Runnable{

    public final GroupMapActivity activity;

    public GroupMapRefreshTask(GroupMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Any exception from the activity calls is caught and printed, so the run ends without
        // throwing.
        try {
            GroupMapActivity.setMapInteracting(activity, false);
            Log.e("true", "" + GroupMapActivity.isMapInteracting(activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
