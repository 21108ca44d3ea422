/*
 * Saves a group announcement when the title-bar text action is tapped. It reads the announcement
 * edit field and passes the text, with the stored group identifier, to the activity's settings
 * presenter. The constructor's title becomes the action's label through the base class.
 */
package app.group;

import android.view.View;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.gps.ui.group.GroupAnnouncementActivity;

import app.common.TextViewUtil;
import app.group.presenter.GroupSettingPresenter;

/**
 * 群组公告保存按钮点击处理器
 */
public class GroupAnnouncementSaveClick extends TitleBar.TextAction {

    /**
     * Activity实例
     */
    public final GroupAnnouncementActivity activity;
    
    /**
     * 群组标识
     */
    public final int type;

    /**
     * 构造函数
     * 
     * @param activity 群组公告Activity实例
     * @param title 标题栏标题
     * @param type 群组标识
     */
    public GroupAnnouncementSaveClick(GroupAnnouncementActivity activity, String title, int type) {
        // The base text action keeps the title as the button's label.
        super(title);
        this.activity = activity;
        // type is passed straight through as the first saveSettings argument and is not
        // interpreted here.
        this.type = type;
    }

    /**
     * 点击事件处理
     * 
     * @param view 被点击的视图对象
     */
    @Override
    public void performAction(View view) {
        // The presenter comes from a static accessor and is cast. The last argument 2 fills the
        // slot that ModifyGroupNameSaveClick fills with 1.
        GroupAnnouncementActivity activity = this.activity;
        ((GroupSettingPresenter) GroupAnnouncementActivity.accessPresenter(activity)).saveSettings(this.type, TextViewUtil.getText(activity.edit_announcement_name), 2);
    }
}
