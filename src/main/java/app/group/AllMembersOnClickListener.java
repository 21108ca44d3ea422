/*
 * Hands debounced clicks from the all-members screen's bound views to the activity's onClick. The
 * base class filters repeated taps before doClick runs. The stored binding has no role in
 * dispatch.
 */
package app.group;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.group.AllMembersActivity;
import com.dorvoro.gps.ui.group.AllMembersActivity_ViewBinding;

/**
 * AllMembersActivity点击监听器
 */
public class AllMembersOnClickListener extends DebouncingOnClickListener {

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
    public AllMembersOnClickListener(AllMembersActivity_ViewBinding binding, AllMembersActivity activity) {
        // The binding is stored only as a reference and is not used by doClick.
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
        // The activity chooses what to do from the view it receives.
        activity.onClick(view);
    }
}
