/*
 * Title-bar image button for the group image screen. Tapping it opens the photo choice through a
 * static method on the activity.
 */
package app.group;

import android.view.View;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.gps.ui.group.ModifyGroupImageActivity;

/**
 * 修改群组图片标题点击处理器
 */
public class ModifyGroupImageTitleClick extends TitleBar.ImageAction {

    /**
     * Activity实例
     */
    public final ModifyGroupImageActivity activity;

    /**
     * 构造函数
     * 
     * @param activity 修改群组图片Activity实例
     * @param id 标题栏按钮ID
     */
    public ModifyGroupImageTitleClick(ModifyGroupImageActivity activity, int id) {
        // The id goes to the base image action.
        super(id);
        this.activity = activity;
    }

    /**
     * 点击事件处理
     * 
     * @param view 被点击的视图对象
     */
    @Override
    public void performAction(View view) {
        // The activity is passed in explicitly because openPhotoChoice is a static method of the
        // activity.
        ModifyGroupImageActivity.openPhotoChoice(activity);
    }
}
