/*
 * Passes clicks on the views bound for the all-members screen to that activity's onClick. The
 * debouncing base class calls doClick only for the clicks it lets through. The binding is kept
 * beside the activity but is never read here.
 */
package app.group;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.group.AllMembersActivity;
import com.dorvoro.gps.ui.group.AllMembersActivity_ViewBinding;

/**
 * AllMembersActivity点击监听器
 */
public class AllMembersClickListener extends DebouncingOnClickListener {

    /**
     * 视图绑定实例
     */
    public final AllMembersActivity_ViewBinding binding;
    
    /**
     * AllMembersActivity实例
     */
    public final AllMembersActivity activity;

    /**
     * 构造函数
     * 
     * @param binding 视图绑定实例
     * @param activity AllMembersActivity实例
     */
    public AllMembersClickListener(AllMembersActivity_ViewBinding binding, AllMembersActivity activity) {
        // The binding and the activity are stored as given. Nothing is checked here.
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
        // The clicked view goes on unchanged, so the activity's onClick can tell which bound view
        // fired.
        activity.onClick(view);
    }
}
