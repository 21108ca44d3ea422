/*
 * Lets the user edit one tracked device's user type, nickname and SIM number, and, for admins, its
 * photo, then submits them through ProfilePresenter. initViews fills the form from Intent extras
 * and preselects the saved type tag. Tag clicks, photo picking and the commit button then work on
 * the shared fields selectedType and headImgUrl. On commit the fields are validated and passed to
 * presenter.addDevice, and onPhotoInfoSaved closes the screen with RESULT_OK once the presenter
 * replies. A new photo reaches the commit only through onPhotoSaved, which replaces headImgUrl
 * before the user presses commit.
 */
package com.dorvoro.gps.ui.me.acvitity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.PhotoEntity;
import com.dorvoro.gps.ui.dialog.ProtraitDialog;
import com.dorvoro.pp.R;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.mvp.presenter.PresenterLifecycle;
import app.util.StatusBarUtils;
import app.ui.toast.ToastUtils;
import app.map.adapter.TextFlowAdapter;
import app.alarm.contract.PhotoView;
import app.alarm.callback.ModifyDeviceFirstPhotoListener;
import app.alarm.callback.ModifyDeviceSecondPhotoListener;
import app.alarm.callback.ModifyDeviceTagListener;
import app.gps.presenter.ProfilePresenter;
import app.common.AvatarUtils;
import app.common.GlidePictureLoader;
import app.common.TextViewUtil;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;
import java.util.List;

public class ModifyDeviceActivity extends BaseActivity<ProfilePresenter> implements PhotoView {
    public TagFlowLayout ft_modify_yout;
    public EditText edit_modify_name;
    public ImageView fake_status_bar;

    public LinearLayout line_type;
    public LinearLayout line_yout;
    public LinearLayout line_photo_yout;
    public ImageView  iv_modify_photo;

    public EditText edit_modify_sim;

    /**
     * Saved user type from the Intent; 0 means none, otherwise it is a 1-based position in the tag
     * list.
     */
    public int ownerTypeId;
    public String deviceId, nickName,objectId,headImgUrl;
    public int isAdmin, typeValue;

    /**
     * Type currently picked in the tag list; it starts equal to ownerTypeId and is what the commit
     * check and an admin's submission use.
     */
    public int selectedType;

    @Override
    public ProfilePresenter createPresenter() {
        return new ProfilePresenter(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_modify_device;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, null);
        StatusBarUtils.setLightMode(this);
        // Sizes the placeholder view to the status bar height so the content starts below the
        // transparent status bar.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight((Context) this);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) fake_status_bar.getLayoutParams();
        lp.height = statusBarHeight;
        fake_status_bar.setLayoutParams(lp);

        Intent intent = getIntent();
        ownerTypeId = intent.getIntExtra("ownerTypeID", 0);
        nickName = intent.getStringExtra("nickName");
        deviceId = intent.getStringExtra("deviceID");
        // only admins (1) may change the device photo
        isAdmin = intent.getIntExtra("isAdmin", 0);
        objectId = intent.getStringExtra("objectId");
        headImgUrl=intent.getStringExtra("HeadImgUrl");
        String  SIM=intent.getStringExtra("SIM");
        edit_modify_sim.setText(SIM);
        AvatarUtils.loadAvatar(this,iv_modify_photo,headImgUrl);
        // The photo row is shown only when isAdmin is exactly 1; any other value hides it.
        line_photo_yout.setVisibility(isAdmin == 1 ? View.VISIBLE : View.GONE);

        List<String> hlist = new ArrayList<>();
        String[] mHotDatas = {"运动", " 工人", "老人", "儿童", "汽车", "物品", "宠物", "其他"};
        for (int i = 0; i < mHotDatas.length; i++) {
            hlist.add(mHotDatas[i]);
        }
        // Only one tag can be selected at a time, matching the single selectedType value.
        ft_modify_yout.setMaxSelectCount(1);
        TagAdapter tagadapter = new TextFlowAdapter(hlist, getLayoutInflater());
        // Type ids are 1-based and tag positions are 0-based, so ownerTypeId 3 preselects index 2,
        // the third label; 0 leaves nothing selected.
        if (ownerTypeId != 0) {
            tagadapter.setSelectedList(new int[]{ownerTypeId - 1});
        }
        edit_modify_name.setText(nickName);
        selectedType=ownerTypeId;
        ft_modify_yout.setAdapter(tagadapter);

        ft_modify_yout.setOnTagClickListener(new ModifyDeviceTagListener(this));
    }



    /**
     * Handles both bound buttons. The commit checks type, then nickname, then SIM, and stops at
     * the first failure with a warning toast. The photo image opens the source chooser.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_modify_commit:
                if(selectedType==0){
                    ToastUtils.showWarningToast(this, "请选择设备用户类型").show();
                    return;
                }

                if (TextUtils.isEmpty(TextViewUtil.getText(edit_modify_name))) {
                    ToastUtils.showWarningToast(this, "请输入昵称").show();
                    return;
                }
                if (TextUtils.isEmpty(TextViewUtil.getText(edit_modify_sim))) {
                    ToastUtils.showWarningToast(this, "请输入SIM卡号").show();
                    return;
                }
                // Non-admins always submit the original ownerTypeId, so a tag they pick passes
                // validation but is not sent; for example, isAdmin 0, ownerTypeId 2 and
                // selectedType 5 sends 2.
                typeValue =isAdmin==1?selectedType:ownerTypeId;

                // headImgUrl is the Intent value unless onPhotoSaved has replaced it; the screen
                // stays open until onPhotoInfoSaved runs.
                presenter.addDevice(deviceId, typeValue, TextViewUtil.getText(edit_modify_name),isAdmin,headImgUrl,TextViewUtil.getText(edit_modify_sim));

                break;
            case R.id.iv_modify_photo:
                showPhotoDialog();

                break;
        }
    }

    /**
     * Shows the portrait dialog and routes its camera and album entries to takePhoto and
     * pickFromAlbum; any other id in the dialog does nothing.
     */
    public final void showPhotoDialog() {
        ProtraitDialog portrait = new ProtraitDialog(this);
        portrait.show();
        portrait.setClickListener(view -> {
            switch (view.getId()) {
                case R.id.photo_take_tv:
                    takePhoto();

                    break;
                case R.id.photo_album_tv:
                    pickFromAlbum();
                    break;

            }

        });

    }

    /**
     * Opens the gallery for a single image with preview, crop and compression, and hands the
     * result to ModifyDeviceSecondPhotoListener. The crop frame is 4:3 and the output is 160 by
     * 160; compression uses quality 90, with 100 passed as the library's minimum compress size.
     */
    public final void pickFromAlbum() {
        PictureSelectionModel chooser = PictureSelector.create(this).openGallery(PictureMimeType.ofImage());

        chooser.imageEngine(GlidePictureLoader.getInstance());
        chooser.isPreviewImage(true);
        chooser.isEnableCrop(true);
        chooser.maxSelectNum(1);
        chooser.isCompress(true);
        chooser.withAspectRatio(4, 3);
        chooser.compressQuality(90);
        chooser.cropImageWideHigh(160, 160);
        chooser.minimumCompressSize(100);
        chooser.forResult(new ModifyDeviceSecondPhotoListener(this));

    }

    /**
     * Uses the same settings as pickFromAlbum, but captures with the camera and reports through
     * ModifyDeviceFirstPhotoListener instead.
     */
    public final void takePhoto() {
        PictureSelectionModel chooser = PictureSelector.create(this).openCamera(PictureMimeType.ofImage());

        chooser.imageEngine(GlidePictureLoader.getInstance());
        chooser.isPreviewImage(true);
        chooser.isEnableCrop(true);
        chooser.maxSelectNum(1);
        chooser.isCompress(true);
        chooser.withAspectRatio(4, 3);
        chooser.compressQuality(90);
        chooser.cropImageWideHigh(160, 160);
        chooser.minimumCompressSize(100);
        chooser.forResult(new ModifyDeviceFirstPhotoListener(this));

    }



    /**
     * Static accessor that gives any code holding the activity its objectId.
     */
    public static String getObjectId(ModifyDeviceActivity modifyDeviceActivity) {
        return modifyDeviceActivity.objectId;
    }

    /**
     * Static setter for selectedType that also returns the stored value; it is the only shown way
     * to change the pending type after initViews.
     */
    public static int setSelectedType(ModifyDeviceActivity modifyDeviceActivity, int type) {
        return modifyDeviceActivity.selectedType=type;
    }

    /**
     * Called with the presenter's reply: shows its errMsg text, sets RESULT_OK for the caller and
     * closes, whatever the reply contains.
     */
    @Override
    public void onPhotoInfoSaved(BaseData object) {

        ToastUtils.showToast(this, object.errMsg).show();
        setResult(RESULT_OK);
        finish();

    }

    /**
     * Both static accessors return the same presenter instance.
     */
    public static PresenterLifecycle getPresenter(ModifyDeviceActivity modifyDeviceActivity) {
        return modifyDeviceActivity.presenter;
    }
    public static PresenterLifecycle getPresenterAlt(ModifyDeviceActivity modifyDeviceActivity) {
        return modifyDeviceActivity.presenter;
    }

    /**
     * Takes an uploaded photo's URL. A null object or empty url is ignored and the previous
     * headImgUrl is kept; otherwise the URL becomes the shown image and the one the next commit
     * sends.
     */
    @Override
    public void onPhotoSaved(PhotoEntity object) {
        if (object == null) {
            return;
        } else {
            if (!TextUtils.isEmpty(object.url)) {
                this.headImgUrl=object.url;
                AvatarUtils.loadAvatar(this, iv_modify_photo,headImgUrl);

            }
        }
    }
}
