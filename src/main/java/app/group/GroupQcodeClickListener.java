/*
 * Sends debounced clicks on the group QR-code screen's bound views to that activity's onClick.
 * Click filtering happens in the base class, and this class only passes the view on. The binding
 * field is not read.
 */
package app.group;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.group.GroupQcodeActivity;
import com.dorvoro.gps.ui.group.GroupQcodeActivity_ViewBinding;

/**
 * GroupQcodeActivity点击监听器
 */
public class GroupQcodeClickListener extends DebouncingOnClickListener {

    /**
     * 视图绑定实例
     */
    public final GroupQcodeActivity_ViewBinding binding;
    
    /**
     * GroupQcodeActivity实例
     */
    public final GroupQcodeActivity activity;

    /**
     * 构造函数
     * 
     * @param binding 视图绑定实例
     * @param activity GroupQcodeActivity实例
     */
    public GroupQcodeClickListener(GroupQcodeActivity_ViewBinding binding, GroupQcodeActivity activity) {
        // Both fields are final and public and are set once here.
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
        // The clicked view is handed over untouched.
        activity.onClick(view);
    }
}
