package app.group;

import com.luck.picture.lib.entity.LocalMedia;
import com.dorvoro.gps.ui.group.ModifyGroupImageActivity;

import app.group.presenter.PhotoUploadPresenter;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

/**
 * 修改群组图片选择回调（备用版本）
 */
public class ModifyGroupImageAltPickCallback implements OnResultCallbackListener<LocalMedia> {

    /**
     * Activity实例
     */
    public final ModifyGroupImageActivity activity;

    /**
     * 构造函数
     * 
     * @param activity 修改群组图片Activity实例
     */
    public ModifyGroupImageAltPickCallback(ModifyGroupImageActivity activity) {
        // Same as the other pick callback.
        this.activity = activity;
    }

    /**
     * 图片选择成功回调
     * 
     * @param entities 选择的图片列表
     */
    @Override
    public void onResult(List<LocalMedia> entities) {
        ((PhotoUploadPresenter) ModifyGroupImageActivity.getPresenter(activity)).uploadPhoto(entities.get(0).getCompressPath(), ModifyGroupImageActivity.getGroupId(activity));
    }

    /**
     * 图片选择取消回调
     */
    @Override
    public void onCancel() {
    }
}
