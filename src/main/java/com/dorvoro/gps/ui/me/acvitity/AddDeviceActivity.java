/*
 * Lets the user register a tracking device by its ID, either typed in or read from a scanned QR
 * code. Depending on what the device query reports, the screen then either binds the device with
 * SIM number, user category, nickname and photo, or submits only the nickname. Edits to the ID
 * field are debounced through a Handler and searchRunnable. Scans and the obtain-SIM button call
 * presenter.queryDevice, and the answer arrives in onSimInfo, which decides which form sections
 * show and which path the commit button takes. Presenter results come back through the MiscView
 * callbacks: onBaseData either closes the screen or asks for the admin count, and onAdminCount
 * either closes the screen or opens the device dialog.
 */
package com.dorvoro.gps.ui.me.acvitity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.entity.AdminCountEntity;
import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.PhotoEntity;
import com.dorvoro.gps.entity.SimEntity;
import com.dorvoro.gps.ui.dialog.DeviceDialog;
import com.dorvoro.gps.ui.dialog.ProtraitDialog;
import com.dorvoro.pp.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.util.PermissionHelper;
import app.util.StatusBarUtils;
import app.ui.toast.ToastUtils;
import app.ui.dialog.TipDialog;
import app.common.AvatarUtils;
import app.common.GlidePictureLoader;
import app.common.TextViewUtil;
import app.common.UserSession;
import app.map.adapter.TextFlowAdapter;
import app.alarm.callback.AddDeviceDialogListener;
import app.alarm.callback.AddDevicePhotoListener;
import app.alarm.callback.AddDeviceRefreshRunnable;
import app.alarm.callback.AddDeviceScanPermissionListener;
import app.alarm.callback.AddDeviceSecondPhotoListener;
import app.alarm.callback.AddDeviceTagListener;
import app.alarm.contract.MiscView;
import app.gps.presenter.DevicePresenter;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own TextWatcher for the ID field and is registered as such in initViews.
 */
public class AddDeviceActivity extends BaseActivity<DevicePresenter> implements TextWatcher, MiscView {

    public EditText edit_ae_id;
    public TagFlowLayout ft_yout;
    public EditText edit_ae_name;
    public TextView tv_ae_sim;
    public ImageView fake_status_bar;
    public LinearLayout line_title1;
    public LinearLayout line_ae_sim;
    public LinearLayout line_title2;
    public LinearLayout line_ae_yout;
    public LinearLayout line_title3;
    public LinearLayout line_photo_yout;
    public RoundedImageView iv_photo_icon;


    /**
     * Total from the last onSimInfo. Above zero, the commit button takes the short path that only
     * needs a nickname and calls deleteDevices instead of bindDevice.
     */
    public int simTotal;
    public String objectId;
    /**
     * Category picked from the tag list. 0 means none is picked and blocks submitting on the bind
     * path.
     */
    public int userType = 0;
    /**
     * Created with no Looper argument, so it posts to the thread that constructs the activity, and
     * searchRunnable runs there.
     */
    public Handler handler = new Handler();
    /**
     * Read only in onBaseData. When an owner key is present, 1 closes the screen at once and any
     * other value goes on to the admin-count query.
     */
    public int mode;
    public Runnable searchRunnable = new AddDeviceRefreshRunnable(this);
    public String inputText;//用户输入的内容
    /**
     * Assigned only from the first column of a scanned code. Once set it stays for the activity's
     * life, so onBaseData keeps taking the owner-key branch.
     */
    public String ownerKey;
    /**
     * URL from onPhotoUploaded. The bind path refuses to submit while it is empty.
     */
    public String photoUrl;
    public TipDialog loadingDialog;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_add_device;
    }

    @Override
    public DevicePresenter createPresenter() {
        return new DevicePresenter(this);
    }


    @Override
    public void showLoading() {
        // Dismisses a dialog that is still showing before building a new one, so at most one
        // loading dialog is held and hideLoading always reaches it.
        if (loadingDialog != null) {
            hideLoading();
        }
        TipDialog.Builder builder = new TipDialog.Builder(this)
                .setIconType(1);
        loadingDialog = builder.build();
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, 0, null);
        StatusBarUtils.setStatusBarColor(this, 0, null);
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        // Sizes the placeholder view to the real status bar height so the content starts below it.
        // The cast assumes the parent is a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fake_status_bar.getLayoutParams();
        params.height = statusBarHeight;
        fake_status_bar.setLayoutParams(params);

        List<String> list = new ArrayList<>();
        String[] string = new String[]{"运动", " 工人", "老人", "儿童", "汽车", "物品", "宠物", "其他"};
        for (int i = 0; i < string.length; i++) {
            list.add(string[i]);
        }

        // At most one tag can be selected, and the tag listener receives the clicks.
        ft_yout.setMaxSelectCount(1);
        TextFlowAdapter textFlowAdapter = new TextFlowAdapter(list, getLayoutInflater());
        ft_yout.setAdapter(textFlowAdapter);
        ft_yout.setOnTagClickListener(new AddDeviceTagListener(this));
        // Every change to the ID field, including setText after a scan, runs afterTextChanged
        // below.
        edit_ae_id.addTextChangedListener(this);
    }

    public void requestScan(int requestCode) {
        // Asks for the CAMERA permission through RxPermissions. The listener carries the request
        // code so it can act once the answer is known.
        PermissionHelper.requestPermissions(new AddDeviceScanPermissionListener(this, requestCode), new RxPermissions(this), Manifest.permission.CAMERA);
    }

    @Override
    public void onBaseData(BaseData baseData) {
        // An owner key exists only after scanning a "key|id" code. Example: scanning "k1|D9" with
        // mode 0 shows the message and queries the admin count. A typed ID leaves ownerKey empty,
        // so the screen shows the message and closes with RESULT_OK.
        if (!TextUtils.isEmpty(ownerKey)) {
            if (mode == 1) {
                setResult(RESULT_OK);
                finish();
            } else {
                ToastUtils.showToast(this, baseData.errMsg).show();
                presenter.getAdminCount();
            }
        } else {
            ToastUtils.showToast(this, baseData.errMsg).show();
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            // Scan result code: the scan button's requestScan(2012) opens the scanner with 2009.
            if (requestCode == 2009) {
                // 设置key
                String code = data.getStringExtra("qr");
                if (!TextUtils.isEmpty(code)) {
                    // The regex "[|]" matches a literal pipe. "k1|D9" splits into ["k1", "D9"]: D9
                    // becomes the device ID and k1 the owner key. A code with no pipe is used
                    // whole as the ID, and columns after the second are ignored. "|D9" leaves
                    // ownerKey empty, so onBaseData treats it like a typed ID.
                    String[] columns = code.split("[|]");
                    if (columns.length == 1) {
                        // Setting the text also fires afterTextChanged, which schedules
                        // searchRunnable one second later, in addition to the direct query here.
                        edit_ae_id.setText(code);
                        presenter.queryDevice(code);
                    } else {
                        edit_ae_id.setText(columns[1]);
                        presenter.queryDevice(columns[1]);
                        ownerKey = columns[0];
                    }
                }
            }
        }
    }

    @Override
    public void onSimInfo(SimEntity simEntity) {
        // The total and the nickname are stored before errCode is checked, so even a failed query
        // overwrites simTotal and the name field.
        simTotal = simEntity.total;
        objectId = simEntity.ObjectID;
        edit_ae_name.setText(simEntity.VehicleNum);
        if (simEntity.errCode == 0) {
            tv_ae_sim.setText(simEntity.SIM);
            // Above zero, the SIM, category and photo sections are hidden, because the commit path
            // then needs only the nickname. At zero they are shown again, so a later query can
            // switch the form back.
            if (simEntity.total > 0) {
                line_title1.setVisibility(View.GONE);
                line_ae_sim.setVisibility(View.GONE);
                line_title2.setVisibility(View.GONE);
                line_ae_yout.setVisibility(View.GONE);
                line_ae_sim.setVisibility(View.GONE);
                line_title3.setVisibility(View.GONE);
                line_photo_yout.setVisibility(View.GONE);
            } else {
                line_title1.setVisibility(View.VISIBLE);
                line_ae_sim.setVisibility(View.VISIBLE);
                line_title2.setVisibility(View.VISIBLE);
                line_ae_yout.setVisibility(View.VISIBLE);
                line_ae_sim.setVisibility(View.VISIBLE);
                line_title3.setVisibility(View.VISIBLE);
                line_photo_yout.setVisibility(View.VISIBLE);
            }
        } else {
            if (!TextUtils.isEmpty(simEntity.errMsg)) {
                com.luck.picture.lib.tools.ToastUtils.s(this, simEntity.errMsg);
            }
        }
    }

    @Override
    public void onPhotoUploaded(PhotoEntity photoEntity) {
        if (photoEntity == null) {
            return;
        }
        // An empty URL keeps the previous photoUrl and icon.
        if (!TextUtils.isEmpty(photoEntity.url)) {
            photoUrl = photoEntity.url;
            AvatarUtils.loadAvatar(this, iv_photo_icon, photoUrl);
        }
    }

    @Override
    public void onAdminCount(AdminCountEntity adminCountEntity) {
        if (adminCountEntity == null) {
            return;
        }
        // A total of 0 closes the screen with RESULT_OK. Any other count opens the device dialog.
        if (!TextUtils.isEmpty(String.valueOf(adminCountEntity.total))) {
            if (adminCountEntity.total == 0) {
                setResult(RESULT_OK);
                finish();
            } else {
                showDeviceDialog();
            }
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            //扫描
            case R.id.edit_ae_scanning:
                requestScan(2012);
                break;
            //获取sim
            case R.id.tv_obtain_sim:
                if (TextUtils.isEmpty(TextViewUtil.getText(edit_ae_id))) {
                    ToastUtils.showWarningToast(this, "请输入设备ID").show();
                    return;
                }
                presenter.queryDevice(TextViewUtil.getText(edit_ae_id));
                break;
            //提交
            case R.id.edit_ae_commit:
                // Short path when the last query reported a total above zero. Only the nickname is
                // checked, and the single ID from the field is sent to deleteDevices with the
                // logged-in user's LoginKey.
                if (simTotal > 0) {
                    if (TextUtils.isEmpty(TextViewUtil.getText(edit_ae_name))) {
                        ToastUtils.showWarningToast(this, "请输入昵称").show();
                        return;
                    }
                    List<String> deviceIds = new ArrayList<>();
                    deviceIds.add(TextViewUtil.getText(edit_ae_id));
                    presenter.deleteDevices(deviceIds, UserSession.loadUser().LoginKey);
                    return;
                }
                // The bind path checks fields in a fixed order and stops at the first failure: ID,
                // SIM text, category, nickname, then photo URL.
                if (TextUtils.isEmpty(TextViewUtil.getText(edit_ae_id))) {
                    ToastUtils.showWarningToast(this, "请输入设备ID").show();
                    return;
                }
                if (TextUtils.isEmpty(TextViewUtil.getText(tv_ae_sim))) {
                    ToastUtils.showWarningToast(this, "请获取SIM卡号").show();
                    return;
                }
                if (userType == 0) {
                    ToastUtils.showWarningToast(this, "请选择用户类型").show();
                    return;
                }
                if (TextUtils.isEmpty(TextViewUtil.getText(edit_ae_name))) {
                    ToastUtils.showWarningToast(this, "请输入昵称").show();
                    return;
                }
                if (TextUtils.isEmpty(photoUrl)) {
                    com.luck.picture.lib.tools.ToastUtils.s(this, "请上传头像");
                    return;
                }
                presenter.bindDevice(TextViewUtil.getText(edit_ae_id),
                        TextViewUtil.getText(tv_ae_sim), userType, TextViewUtil.getText(edit_ae_name), photoUrl);
                break;
            case R.id.iv_photo_icon:
                showPhotoDialog();
                break;
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Debounce: each change cancels the pending run and posts it again. Typing "ABC" quickly runs
     * searchRunnable once, 1000 ms after the last key, with inputText holding "ABC".
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (searchRunnable != null) {
            handler.removeCallbacks(searchRunnable);
        }
        inputText = s.toString();
        handler.postDelayed(searchRunnable, 1000);
    }

    public final void showDeviceDialog() {
        DeviceDialog deviceDialog = new DeviceDialog(this);
        deviceDialog.show();
        deviceDialog.setListener(new AddDeviceDialogListener(this));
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
     * Crops to 4:3 at 160x160 with quality 90. The first option chain differs from pickAlbum only
     * in openCamera(...) versus openGallery(...), which chooses the camera here and the album there.
     */
    public final void takePhoto() {
        // take the photo icon with the camera; the listener receives the result
        PictureSelectionModel imageSelectorConfig = PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                .imageEngine(GlidePictureLoader.getInstance())
                .isPreviewImage(true)
                .isEnableCrop(true)
                .maxSelectNum(1)
                .isCompress(true)
                .withAspectRatio(4, 3)
                .compressQuality(90)
                .cropImageWideHigh(160, 160)
                .minimumCompressSize(100);
        // The camera result goes to AddDevicePhotoListener, while the album result goes to
        // AddDeviceSecondPhotoListener.
        imageSelectorConfig.forResult(new AddDevicePhotoListener(this));
    }


    /**
     * maxSelectNum(1), which takePhoto also sets, keeps the album pick to a single image.
     */
    public final void pickAlbum() {
        // pick the photo icon from the album; the listener receives the result
        PictureSelectionModel imageSelectorConfig = PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .imageEngine(GlidePictureLoader.getInstance())
                .isPreviewImage(true)
                .isEnableCrop(true)
                .maxSelectNum(1)
                .isCompress(true)
                .withAspectRatio(4, 3)
                .compressQuality(90)
                .cropImageWideHigh(160, 160)
                .minimumCompressSize(100);
        imageSelectorConfig.forResult(new AddDeviceSecondPhotoListener(this));
    }

}
