/*
 * Saves a new group name from the title-bar text action. An empty name field is refused with a
 * toast. Otherwise the text and the activity's group id go to the settings presenter, with 1 as
 * the final argument.
 */
package app.group;

import android.text.TextUtils;
import android.view.View;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.gps.ui.group.ModifyGroupNameActivity;

import app.common.TextViewUtil;
import app.group.presenter.GroupSettingPresenter;
import com.luck.picture.lib.tools.ToastUtils;

/**
 * 修改群组名称保存按钮点击处理器
 */
public class ModifyGroupNameSaveClick extends TitleBar.TextAction {

    /**
     * Activity实例
     */
    public final ModifyGroupNameActivity activity;

    /**
     * 构造函数
     * 
     * @param activity 修改群组名称Activity实例
     * @param title 标题栏标题
     */
    public ModifyGroupNameSaveClick(ModifyGroupNameActivity activity, String title) {
        // The base text action shows the title as its label.
        super(title);
        this.activity = activity;
    }

    /**
     * 点击事件处理
     * 
     * @param view 被点击的视图对象
     */
    @Override
    public void performAction(View view) {
        // TextUtils.isEmpty treats null and an empty string alike, so both stop here, while
        // whitespace-only text passes.
        if (TextUtils.isEmpty(TextViewUtil.getText(activity.edit_modify_group_name))) {
            // The toast asks the user to enter a group nickname.
            ToastUtils.s(activity, "请输入群昵称");
            // Returning here keeps the presenter from being called with an empty name.
            return;
        }
        ((GroupSettingPresenter) ModifyGroupNameActivity.getPresenter(activity)).saveSettings(ModifyGroupNameActivity.getGroupId(activity), TextViewUtil.getText(activity.edit_modify_group_name), 1);
    }
}
