/*
 * Forwards debounced clicks on the group members screen's bound views to that activity's onClick.
 * The base class keeps rapid repeat taps from reaching doClick. The binding reference is stored
 * but not used when dispatching.
 */
package app.group;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.group.GroupMembersActivity;
import com.dorvoro.gps.ui.group.GroupMembersActivity_ViewBinding;

/**
 * GroupMembersActivity点击监听器
 */
public class GroupMembersClickListener extends DebouncingOnClickListener {

    /**
     * 视图绑定实例
     */
    public final GroupMembersActivity_ViewBinding binding;
    
    /**
     * GroupMembersActivity实例
     */
    public final GroupMembersActivity activity;

    /**
     * 构造函数
     * 
     * @param binding 视图绑定实例
     * @param activity GroupMembersActivity实例
     */
    public GroupMembersClickListener(GroupMembersActivity_ViewBinding binding, GroupMembersActivity activity) {
        // Only references are kept, and no views are looked up here.
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * 点击事件处理
     * 
     * @param view 被点击的视图
     */
    @Override
    public void doClick(View view) {
        // The activity branches on the view it is given.
        activity.onClick(view);
    }
}
