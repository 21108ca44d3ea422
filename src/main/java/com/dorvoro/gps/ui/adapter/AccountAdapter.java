/*
 * Shows one account per row with its number, names, type and start and end times. Swipe-to-delete
 * is enabled per row only when the user holds the ACCOUT_DELETE function code.
 */
package com.dorvoro.gps.ui.adapter;

import com.abeanman.fk.widget.EasySwipeMenuLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvoro.gps.entity.AccountEntity;
import com.dorvoro.gps.entity.UPermission;
import com.dorvoro.pp.R;

import app.common.UserSession;

public class AccountAdapter extends BaseQuickAdapter<AccountEntity, BaseViewHolder> {

    public AccountAdapter() {
        super(R.layout.item_accout_list_g);

        // Clicks on the row body and on the delete button are passed to the adapter's child-click
        // listener, which tells them apart by view id.
        addChildClickViewIds(new int[]{R.id.account_cl, R.id.account_delete_tv});
    }

    @Override
    public void convert(BaseViewHolder helper, AccountEntity item) {
        // Layout position is 0-based, so the first row shows 1.
        helper.setText(R.id.account_position, String.valueOf(helper.getLayoutPosition() + 1));
        helper.setText(R.id.user_name_tv, item.UserName);
        helper.setText(R.id.user_account_tv, item.RealName);
        helper.setText(R.id.user_link_tv, item.UserTypeName);
        helper.setText(R.id.user_time_tv, item.StartTime);
        helper.setText(R.id.account_etime_tv, item.EndTime);

        // Checked for each row as it is bound, so a change in the user's permissions takes effect
        // on rows bound afterwards.
        boolean has = UserSession.hasFunction(UPermission.ACCOUT_DELETE);

        EasySwipeMenuLayout easySwipeMenuLayout = helper.getView(R.id.account_ml);
        easySwipeMenuLayout.setCanLeftSwipe(has);
    }
}
