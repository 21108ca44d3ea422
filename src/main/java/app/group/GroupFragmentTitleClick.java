package app.group;

import android.view.View;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.gps.ui.group.GroupFragment;

/**
 * 群组Fragment标题栏点击处理器
 */
public class GroupFragmentTitleClick extends TitleBar.ImageAction {

    /**
     * Fragment实例
     */
    public final GroupFragment fragment;

    /**
     * 构造函数
     * 
     * @param fragment GroupFragment实例
     * @param id 标题栏按钮ID
     */
    public GroupFragmentTitleClick(GroupFragment fragment, int id) {
        // The id picks which title bar action this handler answers.
        super(id);
        this.fragment = fragment;
    }

    /**
     * 点击事件处理
     * 
     * @param view 被点击的视图对象
     */
    @Override
    public void performAction(View view) {
        // The fragment decides what the action does; this class only forwards the click.
        fragment.showCreateGroupDialog();
    }
}
