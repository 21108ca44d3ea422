/*
 * Shows the user's avatar as a square image under a spacer the height of the status bar, and lets
 * the user replace it with a cropped, compressed photo from the camera or the gallery. initViews
 * sizes the spacer and the image, adds a title-bar action, and loads the avatar only when a value
 * is stored under the "HEARD" preference. showPickerDialog routes the dialog's two choices to
 * openCamera or openAlbum, which set up the picture selector and pass its result to a listener
 * object. When onImageUploaded gets an entity with a non-empty url, the url is stored under
 * "HEARD", the image is reloaded and an AvatarChangeEvent is posted on the default EventBus.
 */
package com.dorvoro.gps.ui.me.acvitity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.entity.PhotoEntity;
import com.dorvoro.gps.ui.dialog.ProtraitDialog;
import com.dorvoro.pp.R;

import app.alarm.callback.PersonalPhotoBackListener;
import app.alarm.callback.PersonalPhotoCameraListener;
import app.alarm.callback.PersonalPhotoPickListener;
import app.common.AvatarUtils;
import app.common.GlidePictureLoader;
import app.gps.presenter.PhotoPresenter;
import app.model.grid.AvatarChangeEvent;
import app.alarm.contract.PhotoUploadView;
import app.util.Prefs;
import app.util.StatusBarUtils;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人头像Activity
 * {@see PersonalPhotoActivity_ViewBinding}
 */
public class PersonalPhotoActivity extends BaseActivity<PhotoPresenter> implements PhotoUploadView {

    /**
     * These views are assigned by PersonalPhotoActivity_ViewBinding and set back to null by its
     * unbind, so they are only usable while bound.
     */
    public TitleBar titleBar;
    public ImageView iv_po_icon;
    public ImageView fake_status_bar;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_personal_photo;
    }

    @Override
    public void initViews(Bundle savedInstance) {
        //透明状态栏
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, null);
        StatusBarUtils.setLightMode(this);
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        // The cast needs fake_status_bar's parent to be a LinearLayout, or it throws
        // ClassCastException; giving it the status bar's height pushes the content below the
        // transparent status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fake_status_bar.getLayoutParams();
        layoutParams.height = statusBarHeight;
        fake_status_bar.setLayoutParams(layoutParams);

        //点击标题栏选择头像图片
        titleBar.addAction(new PersonalPhotoBackListener(this, R.mipmap.ic_select_photo));

        // "HEARD" is the same key that saveAvatarUrl writes, so with no stored url the image keeps
        // the layout's default.
        if (!TextUtils.isEmpty(Prefs.getString(this, "HEARD"))) {
            AvatarUtils.loadAvatar(this, iv_po_icon);
        }

        //通过window获得屏幕宽,设置高度与宽一样
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        // For example, a 1080-pixel-wide display gives iv_po_icon a height of 1080, making it
        // square; the cast needs its parent to be a RelativeLayout.
        int width = defaultDisplay.getWidth();
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) iv_po_icon.getLayoutParams();
        layoutParams1.height = width;
        iv_po_icon.setLayoutParams(layoutParams1);
    }

    @Override
    public PhotoPresenter createPresenter() {
        return new PhotoPresenter(this);
    }

    @Override
    public void onImageUploaded(PhotoEntity entity) {
        // A null entity or an empty url leaves the stored avatar and the shown image unchanged.
        if (entity == null){
            return;
        }
        if (!TextUtils.isEmpty(entity.url)) {
            saveAvatarUrl(entity.url);
        }
    }

    /**
     * The url is stored before loadAvatar runs, and loadAvatar is given no url itself, so this
     * order is kept; the event is posted last, once the local image is updated.
     */
    public final void saveAvatarUrl(String url) {
        //保存个人头像信息
        Prefs.putString(this, "HEARD", url);
        AvatarUtils.loadAvatar(this, iv_po_icon);
        EventBus.getDefault().post(new AvatarChangeEvent());
    }

    /**
     * 打开选择框
     */
    public final void showPickerDialog() {
        ProtraitDialog protrait = new ProtraitDialog(this);
        protrait.show();
        // Any clicked view id other than the two below is ignored.
        protrait.setClickListener(new ProtraitDialog.ClickListener() {
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.photo_album_tv:
                        //相册
                        openAlbum();
                        break;
                    case R.id.photo_take_tv:
                        //拍照
                        openCamera();
                        break;
                }
            }
        });
    }

    /**
     * 打开照相功能
     */
    public final void openCamera() {

        // Camera and album share every option; only the PictureSelector.create(...) entry call and the result
        // listener differ, so change both methods together.
        PictureSelectionModel options = PictureSelector.create(PersonalPhotoActivity.this).openCamera(PictureMimeType.ofImage());
        // Only one image can be picked, crop is on at a 4:3 ratio with a 160 by 160 crop size, and
        // compression runs at quality 90 with a minimum-size threshold of 100.
        options.imageEngine(GlidePictureLoader.getInstance());
        options.isPreviewImage(true);
        options.isEnableCrop(true);
        options.maxSelectNum(1);
        options.isCompress(true);
        options.withAspectRatio(4, 3);
        options.compressQuality(90);
        options.cropImageWideHigh(160, 160);
        options.minimumCompressSize(100);
        options.forResult(new PersonalPhotoCameraListener(this));

    }

    /**
     * 打开相册
     */
    public final void openAlbum() {

        // The options match openCamera, but the result goes to PersonalPhotoPickListener instead
        // of PersonalPhotoCameraListener.
        PictureSelectionModel options = PictureSelector.create(PersonalPhotoActivity.this).openGallery(PictureMimeType.ofImage());
        options.imageEngine(GlidePictureLoader.getInstance());
        options.isPreviewImage(true);
        options.isEnableCrop(true);
        options.maxSelectNum(1);
        options.isCompress(true);
        options.withAspectRatio(4, 3);
        options.compressQuality(90);
        options.cropImageWideHigh(160, 160);
        options.minimumCompressSize(100);
        options.forResult(new PersonalPhotoPickListener(this));

    }
}
