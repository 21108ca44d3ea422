/*
 * Title-bar image action that opens the fence detail screen from the fence list screen and expects
 * a result back from it.
 */
package app.fence;

import android.view.View;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.gps.ui.fence.FenceActivity;
import com.dorvoro.gps.ui.fence.FenceDetailActivity;

import app.util.ActivityNavigator;

public class FenceAddListener extends TitleBar.ImageAction {
    public final FenceActivity activity;

    /**
     * The image resource goes to TitleBar.ImageAction to draw the button; the activity is kept
     * only to launch from.
     */
    public FenceAddListener(FenceActivity activity, int imageResId) {
        super(imageResId);
        this.activity = activity;
    }

    @Override
    public void performAction(View view) {
        // Opens the detail screen; 2004 is the request code for the result
        ActivityNavigator.startForResult(activity, FenceDetailActivity.class, 2004);
    }
}
