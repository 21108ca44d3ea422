/*
 * Title-bar text action on WalletActivity that opens ConsumeActivity through ActivityNavigator
 * when tapped. The label is passed to the constructor, and the tapped view is not used.
 */
package app.wallet.pay;

import android.view.View;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.gps.ui.wallet.ConsumeActivity;
import com.dorvoro.gps.ui.wallet.WalletActivity;

import app.util.ActivityNavigator;

public class ConsumeMenuListener extends TitleBar.TextAction {

    public final WalletActivity activity;

    public ConsumeMenuListener(WalletActivity activity, String name) {
        super(name);
        this.activity = activity;
    }

    @Override public void performAction(View p0) {
        ActivityNavigator.start(activity, ConsumeActivity.class);
    }
}
