/*
 * Takes the picture selector's result for changing a group image. It uploads the first picked
 * item's compressed file path, with the group id read from the activity, through the activity's
 * photo upload presenter. Cancelling does nothing.
 */
package app.group;

import com.luck.picture.lib.entity.LocalMedia;
import com.dorvoro.gps.ui.group.ModifyGroupImageActivity;

import app.group.presenter.PhotoUploadPresenter;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

/**
 * 修改群组图片选择回调
 */
public class ModifyGroupImagePickCallback implements OnResultCallbackListener<LocalMedia> {

    /**
     * Activity实例
     */
    public final ModifyGroupImageActivity activity;

    /**
     * 构造函数
     * 
     * @param activity 修改群组图片Activity实例
     */
    public ModifyGroupImagePickCallback(ModifyGroupImageActivity activity) {
        // The presenter and the group id are read from the activity only when a result arrives,
        // not here.
        this.activity = activity;
    }

    /**
     * 图片选择成功回调
     * 
     * @param localMediaList 选择的图片列表
     */
    @Override
    public void onResult(List<LocalMedia> localMediaList) {
        ((PhotoUploadPresenter) ModifyGroupImageActivity.getPresenter(activity)).uploadPhoto(localMediaList.get(0).getCompressPath(), ModifyGroupImageActivity.getGroupId(activity));
    }

    /**
     * 图片选择取消回调
     */
    @Override
    public void onCancel() {
    }
}
