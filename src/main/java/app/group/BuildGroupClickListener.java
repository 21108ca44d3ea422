/*
 * Sends debounced clicks on the build-group screen's bound views to that activity's onClick. The
 * base class decides which clicks reach doClick. This class only forwards the view, and the
 * binding field is never read.
 */
package app.group;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.group.BuildGroupActivity;
import com.dorvoro.gps.ui.group.BuildGroupActivity_ViewBinding;

/**
 * BuildGroupActivity点击监听器
 */
public class BuildGroupClickListener extends DebouncingOnClickListener {

    /**
     * 视图绑定实例
     */
    public final BuildGroupActivity_ViewBinding binding;

    /**
     * BuildGroupActivity实例
     */
    public final BuildGroupActivity activity;

    /**
     * 构造函数
     * 
     * @param binding 视图绑定实例
     * @param activity BuildGroupActivity实例
     */
    public BuildGroupClickListener(BuildGroupActivity_ViewBinding binding, BuildGroupActivity activity) {
        // Both references are final, so one listener stays tied to one activity.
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
        // All routing happens in the activity, keyed on the view passed through.
        this.activity.onClick(view);
    }
}
