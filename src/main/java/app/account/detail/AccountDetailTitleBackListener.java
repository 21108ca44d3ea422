/*
 * Title bar text action that shows the given text. When tapped, it calls
 * AccountDetailActivity.callSubmit with the stored activity.
 */
package app.account.detail;

import android.view.View;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.gps.ui.details.account.AccountDetailActivity;

public class AccountDetailTitleBackListener extends TitleBar.TextAction {
    public final AccountDetailActivity activity;

    public AccountDetailTitleBackListener(AccountDetailActivity activity, String s) {
        super(s);
        this.activity=activity;
    }

    @Override
    public void performAction(View v) {
        AccountDetailActivity.callSubmit(activity);
    }

}
