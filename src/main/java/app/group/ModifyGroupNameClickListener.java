/*
 * Passes debounced clicks on the rename-group screen's bound views to that activity's onClick. The
 * base class decides which taps count, and doClick only forwards them. The binding is kept
 * alongside but never used.
 */
package app.group;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.group.ModifyGroupNameActivity;
import com.dorvoro.gps.ui.group.ModifyGroupNameActivity_ViewBinding;

/**
 * ModifyGroupNameActivity点击监听器
 */
public class ModifyGroupNameClickListener extends DebouncingOnClickListener {

    /**
     * 视图绑定实例
     */
    public final ModifyGroupNameActivity_ViewBinding binding;
    
    /**
     * ModifyGroupNameActivity实例
     */
    public final ModifyGroupNameActivity activity;

    /**
     * 构造函数
     * 
     * @param binding 视图绑定实例
     * @param activity ModifyGroupNameActivity实例
     */
    public ModifyGroupNameClickListener(ModifyGroupNameActivity_ViewBinding binding, ModifyGroupNameActivity activity) {
        // The references are stored once and cannot be reassigned.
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
        // The activity decides what a click means from the view it receives.
        activity.onClick(view);
    }
}
