package app.group;

import com.dorvoro.gps.ui.details.device.CodeScannerActivity;
import com.dorvoro.gps.ui.group.GroupFragment;

import app.util.ActivityNavigator;
import app.util.PermissionHelper;

import java.util.List;

/**
 * 群组Fragment权限回调
 */
public class GroupFragmentPermissionCallback implements PermissionHelper.PermissionListener {

    /**
     * Fragment实例
     */
    public final GroupFragment fragment;
    
    /**
     * 请求码
     */
    public final int requestCode;

    /**
     * 构造函数
     * 
     * @param fragment GroupFragment实例
     * @param requestCode 请求码
     */
    public GroupFragmentPermissionCallback(GroupFragment fragment, int requestCode) {
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    /**
     * 权限被拒绝但可再次请求的回调
     * 
     * @param permissions 可再次请求的权限列表
     */
    @Override
    public void onRationale(List<String> permissions) {
    }

    /**
     * 权限被拒绝回调
     * 
     * @param permissions 被拒绝的权限列表
     */
    @Override
    public void onDenied(List<String> permissions) {
    }

    /**
     * 权限处理完成回调
     */
    @Override
    public void onComplete() {
        // Only request 2012 opens the scanner, and that happens in onComplete whatever was granted
        // or denied, since onRationale and onDenied do nothing.

        if (requestCode == 2012) {
            // The scanner result comes back under request code 2009.
            ActivityNavigator.startForResult(this.fragment.getActivity(), CodeScannerActivity.class, 2009);
        }
    }
}
