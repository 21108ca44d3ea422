/*
 * Adds or edits an alarm contact, meaning a nickname and a mobile number, for a device. The type
 * extra picks the mode. 1 means adding to the device in the devideId extra; any other value means
 * editing the record given by RecID, Mobile and NickName, which prefill the form. Saving validates
 * the fields and then calls presenter.addMember or presenter.updateMember; the add and delete
 * callbacks show the server message, return RESULT_OK and close. Photo picking goes through the
 * portrait dialog to the camera or gallery picker, and listener classes handle the results.
 */
package com.dorvoro.gps.ui.me.acvitity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.entity.AlarmNumberEntity;
import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.ui.dialog.ProtraitDialog;
import com.dorvoro.pp.R;

import app.util.StatusBarUtils;
import app.ui.toast.ToastUtils;
import app.ui.dialog.TipDialog;
import app.common.GlidePictureLoader;
import app.common.PhoneValidator;
import app.common.RequiredFieldsValidator;
import app.common.TextViewUtil;
import app.alarm.callback.AlarmIconCallback;
import app.alarm.callback.AlarmNumberPictureListener;
import app.alarm.callback.AlarmNumberSwitchListener;
import app.alarm.contract.AlarmNumberView;
import app.gps.presenter.MemberPresenter;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.List;

public class AlarmNumberActivity extends BaseActivity<MemberPresenter> implements AlarmNumberView {

    public EditText edit_alarm_name;
    public EditText edit_alarm_mobile;
    public TextView iv_alarm_commit;
    public RoundedImageView iv_alarm_icon;
    public ImageView fake_status_bar;

    /**
     * Record ID for edit mode. It is 0 when the RecID extra is absent.
     */
    public long recId;
    /**
     * Read and written only through the static getDeviceId and setDeviceId below. The add path
     * uses devideId instead.
     */
    public String deviceId;
    public String mobile;
    public String nickName;
    /**
     * 1 selects add mode. Any other value selects edit mode, including the default 0 when the
     * extra is missing.
     */
    public int type;
    public String devideId;
    /**
     * Reached only through the static isChanged and setChanged below.
     */
    public boolean changed;
    public TipDialog dialog;


    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_alarm_number;
    }

    @Override
    public MemberPresenter createPresenter() {
        return new MemberPresenter(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, 0, null);
        StatusBarUtils.setStatusBarColor(this, 0, null);
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fake_status_bar.getLayoutParams();
        params.height = statusBarHeight;
        fake_status_bar.setLayoutParams(params);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        if (type == 1) {
            devideId = intent.getStringExtra("devideId");
        } else {
            recId = intent.getLongExtra("RecID", 0);
            mobile = intent.getStringExtra("Mobile");
            nickName = intent.getStringExtra("NickName");
            edit_alarm_name.setText(nickName);
            edit_alarm_mobile.setText(mobile);
            // Only edit mode sets the red save background here. Add mode keeps the drawable from
            // the layout.
            iv_alarm_commit.setBackground(getResources().getDrawable(R.drawable.bg_btn_red));
        }
        // Watches the two fields, and AlarmNumberSwitchListener receives the validator's callback.
        new RequiredFieldsValidator(edit_alarm_name, edit_alarm_mobile).setCallback(new AlarmNumberSwitchListener(this));
    }


    @Override
    public void showLoading() {
        // Dismisses a dialog that is still showing before replacing it, so hideLoading always
        // reaches the current one.
        if (dialog != null) {
            hideLoading();
        }
        TipDialog.Builder builder = new TipDialog.Builder(this)
                .setIconType(1);
        dialog = builder.build();
        dialog.show();
    }

    @Override
    public void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void onAlarmNumbers(List<AlarmNumberEntity> alarmNumberEntities) {

    }

    @Override
    public void onAddAlarmNumber(BaseData baseData) {
        // Shows the server message, returns RESULT_OK and closes the screen.
        ToastUtils.showToast(this, baseData.errMsg).show();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onUpdateAlarmNumber(BaseData baseData) {

    }

    @Override
    public void onDeleteAlarmNumber(BaseData baseData) {
        ToastUtils.showToast(this, baseData.errMsg).show();
        setResult(RESULT_OK);
        finish();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            //选择头像
            case R.id.line_alarm_photo:
                showPhotoDialog();
                break;
            //保存
            case R.id.iv_alarm_commit:
                // Checks run in order and stop at the first failure: nickname, mobile not empty,
                // then PhoneValidator.isMobile on the same text.
                if (TextUtils.isEmpty(TextViewUtil.getText(edit_alarm_name))) {
                    ToastUtils.showWarningToast(this, "请输入昵称").show();
                    return;
                }
                if (TextUtils.isEmpty(TextViewUtil.getText(edit_alarm_mobile))) {
                    ToastUtils.showWarningToast(this, "请输入手机号").show();
                    return;
                }
                if (!PhoneValidator.isMobile(TextViewUtil.getText(edit_alarm_mobile))) {
                    ToastUtils.showToastRes(this, R.string.login_mobile_hint2).show();
                    return;
                }
                // Type 1 adds a contact under devideId. Edit mode updates record recId with the
                // new mobile and name.
                if (type == 1) {
                    presenter.addMember(devideId, TextViewUtil.getText(edit_alarm_mobile), TextViewUtil.getText(edit_alarm_name));
                } else {
                    // Editing reports back through onDeleteAlarmNumber (MemberUpdateObserver).
                    presenter.updateMember(recId, TextViewUtil.getText(edit_alarm_mobile), TextViewUtil.getText(edit_alarm_name));
                }
                break;
        }
    }

    public final void showPhotoDialog() {
        ProtraitDialog dialog = new ProtraitDialog(this);
        dialog.show();
        // The album and camera options lead to pickAlbum and takePhoto. Any other view in the
        // dialog does nothing here.
        dialog.setClickListener(v -> {
            switch (v.getId()) {
                case R.id.photo_album_tv:
                    pickAlbum();
                    break;
                case R.id.photo_take_tv:
                    takePhoto();
                    break;
            }
        });
    }


    /**
     * Camera capture without crop, quality 60. It has no maxSelectNum(1), unlike pickAlbum, and the result
     * goes to a different listener class.
     */
    public final void takePhoto() {
        // take the icon with the camera; the listener receives the result
        PictureSelectionModel imageSelectorConfig = PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                .imageEngine(GlidePictureLoader.getInstance())
                .isPreviewImage(true)
                .isEnableCrop(false)
                .isCompress(true)
                .compressQuality(60)
                .minimumCompressSize(100);
        // The camera result goes to AlarmNumberPictureListener.
        imageSelectorConfig.forResult(new AlarmNumberPictureListener(this));
    }


    /**
     * Gallery pick of a single image, with no crop and quality-60 compression. The result goes to
     * AlarmIconCallback.
     */
    public final void pickAlbum() {
        // pick the icon from the album; the callback receives the result
        PictureSelectionModel imageSelectorConfig = PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .imageEngine(GlidePictureLoader.getInstance())
                .isPreviewImage(true)
                .isEnableCrop(false)
                .maxSelectNum(1)
                .isCompress(true)
                .compressQuality(60)
                .minimumCompressSize(100);
        imageSelectorConfig.forResult(new AlarmIconCallback(this));
    }

    /**
     * These static accessors take the activity as a parameter. Each setter returns the value it
     * stored, so the call can be used inside an expression.
     */
    public static String getDeviceId(AlarmNumberActivity activity) {
        return activity.deviceId;
    }

    public static String setDeviceId(AlarmNumberActivity activity, String deviceId) {
        activity.deviceId = deviceId;
        return deviceId;
    }

    public static boolean isChanged(AlarmNumberActivity activity) {
        return activity.changed;
    }

    public static boolean setChanged(AlarmNumberActivity activity, boolean change) {
        activity.changed = change;
        return change;
    }
}
