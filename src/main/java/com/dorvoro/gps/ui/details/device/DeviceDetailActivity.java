/*
 * Shows one device and its vehicle in a form, lets permitted users edit it and sends the edited
 * record to DeviceDetailPresenter. initViews reads the object id and group id from the intent,
 * picks one of three permission modes that enable or lock fields, then asks the presenter to load
 * the record; the presenter calls back into showDeviceDetail, which keeps the entity and fills the
 * form. Pickers and dialogs write their choices into the views, and the model and type dialogs
 * also write item ids straight into the shared deviceInfo. submitDevice copies the views back into
 * deviceInfo and passes it with the photo path to the presenter, whose success callback closes the
 * screen with RESULT_OK.
 */
package com.dorvoro.gps.ui.details.device;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.abeanman.fk.widget.edittext.SuperEditText;
import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.entity.DeviceDetailEntity;
import com.dorvoro.gps.ui.camera.CameraActivity;
import com.dorvoro.gps.ui.dialog.ProtraitDialog;
import com.dorvoro.gps.ui.dialog.VehicleColorDialog;
import com.dorvoro.gps.ui.dialog.VehicleModelDialog;
import com.dorvoro.gps.ui.dialog.VehicleTypeDialog;
import com.dorvoro.pp.R;

import app.util.ActivityNavigator;
import app.util.ResourceUtils;
import app.ui.toast.ToastUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.tbruyelle.rxpermissions2.RxPermissions;
import app.device.detail.DeviceCameraResultListener;
import app.device.detail.DeviceDetailPresenter;
import app.device.detail.DeviceDetailTitleBackListener;
import app.device.detail.DeviceDetailTitleNavListener;
import app.device.detail.DeviceDetailView;
import app.device.detail.DevicePhotoResultListener;
import app.common.DateUtil;
import app.common.GlidePictureLoader;
import app.common.ProgressDialogHelper;
import app.common.TextViewUtil;
import app.common.UserSession;
import com.dorvoro.gps.entity.UPermission;
import app.common.VehicleMarkerHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 设备详情界面
 */
public class DeviceDetailActivity extends BaseActivity<DeviceDetailPresenter> implements DeviceDetailView {

    public TitleBar mTitleBar;

    public SuperEditText mDeviceIdEt;

    public SuperEditText mVehicelPlateEt;

    public TextView mColorTv;

    public TextView mTypeTv;

    public SuperEditText mSimEt;

    public TextView mModelTv;

    public SuperEditText mFrameEt;

    public SuperEditText mEngineEt;

    public SuperEditText mPwdEt;

    public SuperEditText mContactEt;

    public SuperEditText mPhoneEt;

    public TextView mTimeEt;

    public SuperEditText mRemarkEt;

    public ImageView mPhotoIv;

    public View mColorView;

    public View mTypeView;

    public View mModelView;

    public View mTimeView;

    public ImageView mIdIv;

    public ImageView mPlateIv;

    /**
     * Id from the "ObjectId" intent extra; 0 when the extra is absent, which showDeviceDetail
     * treats as a new record needing group and default password.
     */
    public int objectId;
    public String deviceId;
    public String holdId;
    /**
     * True when the user holds the device-update function; besides choosing the edit layout it
     * changes how empty values are written into the form.
     */
    public boolean editMode;
    /**
     * Record loaded by the presenter; the model and type dialogs and submitDevice all write into
     * this same object, so submitDevice needs showDeviceDetail to have run with a non-null device.
     */
    public DeviceDetailEntity.DeviceInfo deviceInfo;
    public DeviceDetailEntity deviceEntity;
    /**
     * Most recently built picker; the custom layout's buttons read this field when clicked,
     * because the picker object does not exist yet when the layout callback is registered.
     */
    public TimePickerView timePicker;


    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_device_detail;
    }


    @Override
    public DeviceDetailPresenter createPresenter() {
        return new DeviceDetailPresenter(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        objectId = getIntent().getIntExtra("ObjectId", 0);
        holdId = getIntent().getStringExtra("holdId");

        // Each permission is checked once here, so field states stay as set until the screen is
        // recreated.
        editMode = UserSession.hasFunction(UPermission.DEVICE_UPDATE);
        boolean editDevice = UserSession.hasFunction(UPermission.ACCOUT_IMPORTANT_INFO);
        boolean editTime = UserSession.hasFunction(20142);
        // Users without the manager role get a locked form plus a title bar action labelled with
        // the save string; the password, contact and phone fields are not disabled in this branch.
        if(!UserSession.hasManagerRole()){
            mTitleBar.addAction(new DeviceDetailTitleNavListener(this, getString(R.string.save)));
            mDeviceIdEt.setEnabled(false);
            mVehicelPlateEt.setEnabled(false);
            mColorTv.setEnabled(false);
            mTypeTv.setEnabled(false);
            mSimEt.setEnabled(false);
            mModelTv.setEnabled(false);
            mFrameEt.setEnabled(false);
            mEngineEt.setEnabled(false);
            mTimeEt.setEnabled(false);
            mRemarkEt.setEnabled(false);
            mColorTv.setEnabled(false);
            mPhotoIv.setClickable(false);
            mColorView.setClickable(false);
            mTypeView.setClickable(false);
            mModelView.setClickable(false);
            mTimeView.setClickable(false);
        }else if(editMode){
            mTitleBar.addAction(new DeviceDetailTitleBackListener(this, getString(R.string.save)));
            // Photo taps start with the presenter's camera-permission request tagged 2011; the
            // device id and plate icons use 2012 and 2013 from onClick.
            mPhotoIv.setOnClickListener(v -> presenter.requestCameraPermission(2011));
            mSimEt.setEnabled(editDevice);
            mDeviceIdEt.setEnabled(editDevice);
            mTimeEt.setEnabled(editTime);

            mIdIv.setVisibility(editDevice ? View.VISIBLE : View.GONE);
            mPlateIv.setVisibility(editDevice ? View.VISIBLE : View.GONE);

        }else{
            mDeviceIdEt.setEnabled(false);
            mVehicelPlateEt.setEnabled(false);
            mColorTv.setEnabled(false);
            mTypeTv.setEnabled(false);
            mSimEt.setEnabled(false);
            mModelTv.setEnabled(false);
            mFrameEt.setEnabled(false);
            mEngineEt.setEnabled(false);
            mPwdEt.setEnabled(false);
            mContactEt.setEnabled(false);
            mPhoneEt.setEnabled(false);
            mTimeEt.setEnabled(false);
            mRemarkEt.setEnabled(false);
            mPhotoIv.setClickable(false);
            mColorView.setClickable(false);
            mTypeView.setClickable(false);
            mModelView.setClickable(false);
            mTimeView.setClickable(false);

            mIdIv.setVisibility(View.GONE);
            mPlateIv.setVisibility(View.GONE);
        }
        // Loading runs in every mode; the result arrives in showDeviceDetail.
        presenter.loadDeviceDetail(objectId);
    }

    @Override
    public void showDeviceDetail(DeviceDetailEntity deviceEntity) {
        // The entity is kept even when it has no device; then the form stays empty and deviceInfo
        // is null.
        this.deviceEntity = deviceEntity;
        this.deviceInfo = deviceEntity.device;
        if(deviceInfo != null){
            // ObjectId 为 0 时填入所属组和默认查询密码
            if(objectId == 0){
                deviceInfo.HoldID = holdId;
                deviceInfo.QueryPwd = "123456";
            }
            // In edit mode a null or empty value is written as an empty string; otherwise the raw
            // value, possibly null, goes to setText. The remark line below is the same test
            // written the other way round.
            mDeviceIdEt.setText(editMode && TextUtils.isEmpty(deviceInfo.SIM2) ? "" : deviceInfo.SIM2);
            mVehicelPlateEt.setText(editMode && TextUtils.isEmpty(deviceInfo.VehicleNum) ? "" : deviceInfo.VehicleNum);
            mColorTv.setText(deviceInfo.VehicleNumBackColor);
            // Type and model are shown by name, looked up from the whole entity by
            // VehicleMarkerHelper, while deviceInfo keeps their ids.
            mTypeTv.setText(VehicleMarkerHelper.getObjectTypeName(deviceEntity));
            mSimEt.setText(editMode && TextUtils.isEmpty(deviceInfo.SIM) ? "" : deviceInfo.SIM);
            mModelTv.setText(VehicleMarkerHelper.getModelName(deviceEntity));
            mFrameEt.setText(editMode && TextUtils.isEmpty(deviceInfo.FrameNo) ? "" : deviceInfo.FrameNo);
            mEngineEt.setText(editMode && TextUtils.isEmpty(deviceInfo.EngineNo) ? "" : deviceInfo.EngineNo);
            mPwdEt.setText(editMode && TextUtils.isEmpty(deviceInfo.QueryPwd) ? "" : deviceInfo.QueryPwd);
            mContactEt.setText(editMode && TextUtils.isEmpty(deviceInfo.AlldayContacter) ? "" : deviceInfo.AlldayContacter);
            mPhoneEt.setText(editMode && TextUtils.isEmpty(deviceInfo.AlldayTel) ? "" : deviceInfo.AlldayTel);
            mTimeEt.setText(editMode && TextUtils.isEmpty(deviceInfo.PayEndDate) ? "" : deviceInfo.PayEndDate);
            mRemarkEt.setText(!editMode || !TextUtils.isEmpty(deviceInfo.Remark) ? deviceInfo.Remark : "");
            // Without an image URL the photo view keeps whatever image it already shows.
            if(!TextUtils.isEmpty(deviceInfo.ImgUrl)){
                Glide.with(context).load(deviceInfo.ImgUrl).into(mPhotoIv);
            }
        }
    }

    @Override
    public void onSaveSuccess() {
        // The toast lasts 700 ms and the screen closes 100 ms after it, so the success message is
        // seen before the result goes back.
        ToastUtils.showSuccessToastRes(this, R.string.succss, 700).show();
        new Handler().postDelayed(() -> {
            setResult(RESULT_OK);
            finish();
        }, 800);
    }

    @Override
    public RxPermissions getPermissionRequester() {
        // A new requester bound to this activity is created on every call.
        return new RxPermissions(this);
    }

    @Override
    public void onPermissionResult() {
        ToastUtils.showToastRes(this, R.string.permission_hint_camera, 800).show();
    }

    @Override
    public void showCodeScanner() {
        // 2009 here and 2010 below are the request codes onActivityResult switches on.
        ActivityNavigator.startForResult(this, CodeScannerActivity.class, 2009);
    }

    @Override
    public void showPlateCamera() {
        ActivityNavigator.startForResult(this, CameraActivity.class, 2010);
    }

    @Override
    public void showPhotoCamera() {
        showPhotoDialog();
    }

    @Override
    public void setPlateNumber(String plate) {
        mVehicelPlateEt.setText(plate);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or data-less results, and any other request code, are ignored.
        if(resultCode == RESULT_OK && data != null) {
            // 2009: 扫码结果，2010: 车牌识别结果
            switch (requestCode) {
                case 2009:
                    // Key set by CodeScannerActivity on a successful scan; an empty result leaves
                    // the device id unchanged.
                    String code = data.getStringExtra("qr");
                    if (!TextUtils.isEmpty(code)) {
                        mDeviceIdEt.setText(code);
                    }
                    break;
                case 2010:
                    String ocr = data.getStringExtra("ocr");
                    if(!TextUtils.isEmpty(ocr)){
                        // The recognised text goes to the presenter rather than straight into the
                        // field; setPlateNumber is the view method that writes a plate into it.
                        presenter.recognizePlate(this, ocr);
                    }
                    break;
            }
        }
    }

    @Override
    public void showLoading() {
        ProgressDialogHelper.showDialog(this, 1, null);
    }

    @Override
    public void hideLoading() {
        ProgressDialogHelper.dismissDialog();
    }

    public void onClick(View view){
        // Dispatches by view id; the colour dialog is pre-selected with the current colour text
        // and the time picker is seeded from the current pay-end text.
        switch (view.getId()) {
            case R.id.device_color_view:
                showColorDialog(getTextValue(mColorTv));
                break;
            case R.id.device_type_view:
                showTypeDialog();
                break;
            case R.id.device_model_view:
                showModelDialog();
                break;
            case R.id.device_time_view:
                showTimePicker(TextViewUtil.getText(mTimeEt));
                break;
            case R.id.device_id_iv:
                // The device id and plate icons each pass their own code to the presenter's
                // camera-permission request.
                presenter.requestCameraPermission(2012);
                break;
            case R.id.device_vehicle_plate_iv:
                presenter.requestCameraPermission(2013);
                break;
        }
    }

    public final void showPhotoDialog(){
        ProtraitDialog dialog = new ProtraitDialog(this);
        dialog.show();
        // The listener is attached after show(); the album row leads to pickAlbumPhoto and the
        // take-photo row to takePhoto.
        dialog.setClickListener(view -> {
            switch (view.getId()){
                case R.id.photo_album_tv:
                    pickAlbumPhoto();
                    break;
                case R.id.photo_take_tv:
                    takePhoto();
                    break;
            }
        });
    }

    /**
     * Opens the image gallery for a single picture, with preview, no cropping and compression at
     * quality 60 for files above the minimum size of 100; the result goes to
     * DeviceCameraResultListener.
     */
    public final void pickAlbumPhoto(){
        PictureSelectionModel matisse = PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage());
        matisse.imageEngine(GlidePictureLoader.getInstance());
        matisse.isPreviewImage(true);
        matisse.isEnableCrop(false);
        matisse.maxSelectNum(1);
        matisse.isCompress(true);
        matisse.compressQuality(60);
        matisse.minimumCompressSize(100);
        matisse.forResult(new DeviceCameraResultListener(this));
    }

    /**
     * Same settings as pickAlbumPhoto except that it opens the camera and sends the shot to
     * DevicePhotoResultListener; no maxSelectNum is set here.
     */
    public final void takePhoto(){
        PictureSelectionModel matisse = PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage());
        matisse.imageEngine(GlidePictureLoader.getInstance());
        matisse.isPreviewImage(true);
        matisse.isEnableCrop(false);
        matisse.isCompress(true);
        matisse.compressQuality(60);
        matisse.minimumCompressSize(100);
        matisse.forResult(new DevicePhotoResultListener(this));
    }

    public final void showColorDialog(String color){
        VehicleColorDialog dialog = new VehicleColorDialog(this, color);
        // Only a non-empty choice replaces the text; the colour lives only in the view until
        // submitDevice copies it into deviceInfo.
        dialog.setListener(color1 -> {
            if(!TextUtils.isEmpty(color1)){
                mColorTv.setText(color1);
            }
        });
        dialog.show();
    }

    public final void showModelDialog(){
        // Nothing opens when the entity or its objectTypeList is missing, for example before the
        // load has finished.
        if(deviceEntity != null && deviceEntity.objectTypeList != null){
            VehicleModelDialog dialog = new VehicleModelDialog(this, deviceEntity);
            dialog.show();
            dialog.setListener(model -> {
                if(model != null && deviceInfo != null){
                    mModelTv.setText(model.ItemName);
                    // The chosen model id is written into deviceInfo at once, since the view only
                    // shows the name and submitDevice does not read it back.
                    deviceInfo.MDTModel = model.ItemID;
                }
            });
        }
    }

    public final void showTypeDialog(){
        // Requires carTypeList; the chosen type's name goes to the view and its id straight into
        // deviceInfo.
        if(deviceEntity != null && deviceEntity.carTypeList != null){
            VehicleTypeDialog dialog = new VehicleTypeDialog(this, deviceEntity);
            dialog.show();
            dialog.setListener(item -> {
                if(item != null && deviceInfo != null){
                    mTypeTv.setText(item.ItemName);
                    deviceInfo.ObjectType = item.ItemID;
                }
            });
        }
    }

    public final void showTimePicker(String text){
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        // The current field text is parsed by DateUtil.parseDefault to pre-select the picker
        // wheels.
        Date date = DateUtil.parseDefault(text);
        calendar.setTime(date);
        // On confirm the selected date is formatted by formatDate and written into the pay-end
        // field.
        TimePickerBuilder builder = new TimePickerBuilder(context, (date1, v) -> mTimeEt.setText(formatDate(date1)));
        builder.setDividerColor(-16777216);
        builder.setTextColorCenter(ResourceUtils.getColor(context, R.color.textcolor));
        builder.setTextColorOut(ResourceUtils.getColor(context, R.color.textcolor_999));
        builder.setDate(calendar);
        builder.setContentTextSize(14);
        // Six true flags show year, month, day, hour, minute and second columns, matching the six
        // labels below and the pattern in formatDate.
        builder.setType(new boolean[]{true, true, true, true, true, true});
        builder.setLabel(context.getString(R.string.year), context.getString(R.string.month), context.getString(R.string.day),
                context.getString(R.string.hour), context.getString(R.string.minute), context.getString(R.string.second));
        builder.isCyclic(false);
        builder.setDividerColor(ResourceUtils.getColor(context, R.color.line));
        builder.isDialog(true);
        builder.setLayoutRes(R.layout.pickerview_customer_time, v -> {
            TextView cancelTv = v.findViewById(R.id.picker_time_cancel_tv);
            TextView sureTv = v.findViewById(R.id.picker_time_sure_tv);
            sureTv.setOnClickListener(v1 -> {
                // returnData hands the current wheel values to the select listener given to the
                // builder, then the picker closes.
                timePicker.returnData();
                timePicker.dismiss();
            });
            cancelTv.setOnClickListener(v12 -> timePicker.dismiss());
        });
        timePicker = builder.build();

        Dialog dialog = timePicker.getDialog();
        // The picker is built as a dialog; if no dialog is returned it is built but not shown
        // here.
        if (dialog != null) {
            // 选择器贴底显示，左右不留边距
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);

            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                // Dims the screen behind the picker to 30 percent and slides it in with the picker
                // animation style.
                window.setDimAmount(0.3f);
            }
            dialog.show();
        }
    }

    public final String formatDate(Date date){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Passes the millisecond value; DateFormat.format(Object) accepts a Number and formats it
        // as that instant, giving text in the pattern yyyy-MM-dd HH:mm:ss.
        return format.format(date.getTime());
    }

    public final void submitDevice(){
        // Device id and plate are required; a missing one shows the input hint followed by the
        // field name and returns before deviceInfo is touched.
        if(TextUtils.isEmpty(getTextValue(mDeviceIdEt))){
            ToastUtils.showToast(this, getString(R.string.device_input_hint)+getString(R.string.device_id2)).show();
            return;
        }
        if(TextUtils.isEmpty(getTextValue(mVehicelPlateEt))){
            ToastUtils.showToast(this, getString(R.string.device_input_hint)+getString(R.string.plate_number)).show();
            return;
        }

        // When the SIM field is empty the SIM falls back to the device id: with an empty SIM field
        // and device id 860123, both SIM and SIM2 become 860123; a filled SIM field is kept as
        // typed.
        if (TextUtils.isEmpty(getTextValue(mSimEt))) deviceInfo.SIM = getTextValue(mDeviceIdEt);
        deviceInfo.SIM2 = getTextValue(mDeviceIdEt);
        deviceInfo.VehicleNum = getTextValue(mVehicelPlateEt);
        // Colour is read back from its view here, whereas type and model ids were already placed
        // in deviceInfo by their dialogs.
        deviceInfo.VehicleNumBackColor = getTextValue(mColorTv);
        deviceInfo.SIM = (TextUtils.isEmpty(getTextValue(mSimEt)) ? deviceInfo.SIM2 : getTextValue(mSimEt));
        deviceInfo.FrameNo = getTextValue(mFrameEt);

        deviceInfo.EngineNo = getTextValue(mEngineEt);
        deviceInfo.QueryPwd = getTextValue(mPwdEt);
        deviceInfo.AlldayContacter = getTextValue(mContactEt);
        deviceInfo.AlldayTel = getTextValue(mPhoneEt);
        deviceInfo.AlldayTel = getTextValue(mPhoneEt);
        deviceInfo.PayEndDate = getTextValue(mTimeEt);
        deviceInfo.Remark = getTextValue(mRemarkEt);
        // deviceId is the photo path set by the photo result listeners, null when no photo was picked.
        presenter.saveDeviceInfo(deviceInfo, deviceId);
    }

    public final String getTextValue(TextView textView){
        // An empty field yields an empty string, which the required-field checks in submitDevice
        // rely on.
        return textView.getText().toString();
    }
}
