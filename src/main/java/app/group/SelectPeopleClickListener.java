/*
 * Forwards debounced clicks on the people-selection screen's bound views to that activity's
 * onClick. The base class filters rapid repeat taps before doClick. The stored binding is never
 * consulted during dispatch.
 */
package app.group;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.group.SelectPeopleActivity;
import com.dorvoro.gps.ui.group.SelectPeopleActivity_ViewBinding;

/**
 * SelectPeopleActivity点击监听器
 */
public class SelectPeopleClickListener extends DebouncingOnClickListener {

    /**
     * 视图绑定实例
     */
    public final SelectPeopleActivity_ViewBinding binding;
    
    /**
     * SelectPeopleActivity实例
     */
    public final SelectPeopleActivity activity;

    /**
     * 构造函数
     * 
     * @param binding 视图绑定实例
     * @param activity SelectPeopleActivity实例
     */
    public SelectPeopleClickListener(SelectPeopleActivity_ViewBinding binding, SelectPeopleActivity activity) {
        // Only the references are stored, and no views are touched here.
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
        // The activity uses the passed view to work out which control was tapped.
        activity.onClick(view);
    }
}
