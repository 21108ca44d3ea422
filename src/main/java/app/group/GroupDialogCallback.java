/*
 * Handles the three choices of the group dialog for the group list fragment. Entering an
 * invitation code opens a second dialog, and the code it returns goes to the list presenter's
 * lookup by code. Scanning asks for camera permission with request code 2012. Building starts the
 * group creation activity for a result with code 2020.
 */
package app.group;

import com.dorvoro.gps.ui.dialog.AddGroupDialog;
import com.dorvoro.gps.ui.dialog.GroupDialog;
import com.dorvoro.gps.ui.group.BuildGroupActivity;
import com.dorvoro.gps.ui.group.GroupFragment;

import app.group.presenter.GroupListPresenter;
import app.util.ActivityNavigator;

/**
 * 群组对话框回调
 */
public class GroupDialogCallback implements GroupDialog.OnActionListener {

    /**
     * Fragment实例
     */
    public final GroupFragment fragment;

    /**
     * 构造函数
     * 
     * @param fragment GroupFragment实例
     */
    public GroupDialogCallback(GroupFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 输入邀请码点击事件处理
     */
    @Override
    public void onCodeClick() {
        // The fragment's hosting activity is the dialog's context.
        AddGroupDialog dialog = new AddGroupDialog(this.fragment.getActivity());
        dialog.show();
        // On each submit, the presenter is fetched from the fragment and its getGroupByCode
        // receives the entered code.
        dialog.setListener(code -> ((GroupListPresenter) GroupFragment.accessPresenter(fragment)).getGroupByCode(code));
    }

    /**
     * 扫码点击事件处理
     */
    @Override
    public void onSweepClick() {
        // 2012 matches the request code for which GroupFragmentPermissionCallback opens the code
        // scanner.
        this.fragment.requestCameraPermission(2012);
    }

    /**
     * 建群点击事件处理
     */
    @Override
    public void onBuildClick() {
        // The launch goes through the fragment's activity, with 2020 as the request code.
        ActivityNavigator.startForResult(this.fragment.getActivity(), BuildGroupActivity.class, 2020);
    }
}
