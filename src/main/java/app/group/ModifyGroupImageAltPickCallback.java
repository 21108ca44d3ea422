package app.group;

import com.luck.picture.lib.entity.LocalMedia;
import com.dorvoro.gps.ui.group.ModifyGroupImageActivity;

import app.group.presenter.PhotoUploadPresenter;
import e.m.a.a.k.b_2;

import java.util.List;

/**
 * 修改群组图片选择回调（备用版本）
 */
public class ModifyGroupImageAltPickCallback implements b_2 {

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
        // Same as the other pick callback, except that it gets the presenter through
        // getPresenterRef instead of getPresenter.
        this.activity = activity;
    }

    /**
     * 图片选择成功回调
     * 
     * @param entities 选择的图片列表
     */
    @Override
    public void a(List<LocalMedia> entities) {
        ((PhotoUploadPresenter) ModifyGroupImageActivity.getPresenterRef(activity)).uploadPhoto(entities.get(0).c(), ModifyGroupImageActivity.getGroupId(activity));
    }

    /**
     * 图片选择取消回调
     */
    @Override
    public void onCancel() {
    }
}
