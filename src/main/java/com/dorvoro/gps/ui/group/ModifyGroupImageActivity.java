/*
 * Shows a group's avatar in a full-width image and lets the user replace it with a photo taken
 * with the camera or picked from the album. showPhotoChoiceDialog, which the static
 * openPhotoChoice also reaches, offers both choices. startCamera and openAlbum open the
 * PictureSelector with the same crop and compress settings and pass the result to a pick callback.
 * When the presenter reports an upload, onPhotoUploaded stores the new URL, redraws the image and
 * sets RESULT_OK while the screen stays open. The static accessors give the group id and presenter
 * to code that holds only the activity.
 */
package com.dorvoro.gps.ui.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.entity.PhotoEntity;
import com.dorvoro.gps.ui.dialog.ProtraitDialog;
import com.dorvoro.pp.R;

import app.common.AvatarUtils;
import app.common.GlidePictureLoader;
import app.group.ModifyGroupImageAltPickCallback;
import app.group.ModifyGroupImagePickCallback;
import app.group.ModifyGroupImageTitleClick;
import app.remote.api.PhotoView;
import app.group.presenter.PhotoUploadPresenter;
import app.mvp.presenter.PresenterLifecycle;
import app.util.Prefs;
import app.util.StatusBarUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.config.PictureMimeType;

public class ModifyGroupImageActivity extends BaseActivity<PhotoUploadPresenter> implements PhotoView {
    public TitleBar titleBar;
    public RoundedImageView iv_gp_image;
    public ImageView fake_status_bar;

    public int groupId;

    public static void openPhotoChoice(ModifyGroupImageActivity activity) {
        activity.showPhotoChoiceDialog();
    }

    public static int getGroupId(ModifyGroupImageActivity activity) {
        return activity.groupId;
    }

    public static PresenterLifecycle getPresenter(ModifyGroupImageActivity activity) {
        return activity.presenter;
    }

    /**
     * Returns the same presenter as getPresenter.
     */
    public static PresenterLifecycle getUploadPresenter(ModifyGroupImageActivity activity) {
        return activity.presenter;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, 0,null);
        StatusBarUtils.setLightMode(this);
        int statusBarHeight =StatusBarUtils.getStatusBarHeight(this);
        LinearLayout.LayoutParams statusBar = (LinearLayout.LayoutParams)fake_status_bar.getLayoutParams();
        statusBar.height = statusBarHeight;
        fake_status_bar.setLayoutParams(statusBar);

        // The action is built with the activity and the photo-select icon.
        titleBar.addAction(new ModifyGroupImageTitleClick(this, R.mipmap.ic_select_photo));

        WindowManager wm = this.getWindowManager();
        // Display width in pixels; the image height is set to it, e.g. 1080 on a 1080-pixel-wide
        // screen.
        int width = wm.getDefaultDisplay().getWidth();

        RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams) iv_gp_image.getLayoutParams();
        para.height = width;
        iv_gp_image.setLayoutParams(para);

        // The group id defaults to 0, and the picture URL is null when the extras are missing.
        groupId = getIntent().getIntExtra("GroupID",0);
        String groupPic = getIntent().getStringExtra("GroupPic");

        //群头像
        AvatarUtils.loadAvatar(this, iv_gp_image, groupPic);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_modify_group_image;
    }

    @Override
    public PhotoUploadPresenter createPresenter() {
        return new PhotoUploadPresenter(this);
    }

    public final void showPhotoChoiceDialog() {
        ProtraitDialog protraitDialog = new ProtraitDialog(this);
        protraitDialog.show();
        // The listener is set after show(); only the album and camera ids react, and any other
        // click does nothing.
        protraitDialog.setClickListener((view) -> {
            switch (view.getId()) {
                case R.id.photo_album_tv:
                    openAlbum();
                    break;
                case R.id.photo_take_tv:
                    startCamera();
                    break;
            }
        });
    }

    public final void startCamera() {
        // Camera capture turns cropping on with a 4:3 crop frame and 160 by 160 output, and
        // compresses at quality 90; the result goes to ModifyGroupImagePickCallback.
        PictureSelectionModel options = PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage());
        options.imageEngine(GlidePictureLoader.getInstance());
        options.enableCrop(true);
        options.isCompress(true);
        options.selectionMode(1);
        options.isCamera(true);
        options.withAspectRatio(4, 3);
        options.compressQuality(90);
        options.cropImageWideHigh(160, 160);
        options.minimumCompressSize(100);
        options.forResult(new ModifyGroupImagePickCallback(this));
    }

    public final void openAlbum() {
        PictureSelectionModel options = PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage());
        options.imageEngine(GlidePictureLoader.getInstance());
        options.enableCrop(true);
        options.isCompress(true);
        options.selectionMode(1);
        options.isCamera(true);
        options.withAspectRatio(4, 3);
        options.compressQuality(90);
        options.cropImageWideHigh(160, 160);
        options.minimumCompressSize(100);
        options.forResult(new ModifyGroupImageAltPickCallback(this));
    }

    /**
     * 上傳头像
     */
    @Override
    public void onPhotoUploaded(PhotoEntity data) {
        // A null reply or an empty URL leaves the current avatar and result as they are.
        if(data==null) {return;}
        if(!TextUtils.isEmpty(data.url)) {
            saveGroupAvatar(data.url);
        }
    }

    public final void saveGroupAvatar(String url) {
        // 保存头像
        Prefs.putString(this, "GROUP_HEARD", url);
        AvatarUtils.loadAvatar(this, iv_gp_image, url);
        setResult(RESULT_OK);
    }
}
