/*
 * Lists accounts as numbered swipeable rows showing the name, password and creation time. Whether
 * the swipe menu opens to the left is decided on each bind from the session. Taps on the row or on
 * its delete view come back as child clicks.
 */
package com.dorvoro.gps.ui.adapter;

import com.abeanman.fk.widget.EasySwipeMenuLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvoro.gps.entity.TaskUserEntity;
import com.dorvoro.pp.R;

import app.common.UserSession;
import com.dorvoro.gps.entity.UPermission;

public class UserAdapter extends BaseQuickAdapter<TaskUserEntity, BaseViewHolder> {

    public UserAdapter() {
        super(R.layout.item_user_list_g);
        // Both the whole row and the delete view report as child clicks, so the host must tell
        // them apart by view id.
        addChildClickViewIds(R.id.user_cl, R.id.user_delete_tv);
    }

    @Override
    public void convert(BaseViewHolder helper, TaskUserEntity item) {
        // One-based row number from layout position.
        helper.setText(R.id.user_position, String.valueOf(helper.getLayoutPosition() + 1));
        helper.setText(R.id.user_account_tv, item.UserName);
        helper.setText(R.id.user_pwd_tv, item.UserPassword);
        helper.setText(R.id.user_time_tv, item.CreateTime);
        // left swipe exposes the delete action, so it is only enabled when function 5013 is granted
        boolean canLeftSwipe = UserSession.hasFunction(UPermission.USER_DELETE);
        EasySwipeMenuLayout menuLayout = helper.getView(R.id.user_ml);
        menuLayout.setCanLeftSwipe(canLeftSwipe);
    }

}
