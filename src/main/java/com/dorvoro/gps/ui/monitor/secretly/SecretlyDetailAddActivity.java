/*
 * Collects a new record in a form and uploads it through SecretlyUploadPresenter. initViews sets
 * up a four-column photo grid whose callback opens the picture selector. onClick routes taps on
 * the type, time, pj and submit views to the dialogs, the time picker or submitEvent. Each chooser
 * writes its result into a TextView; submitEvent reads those texts back through textOf, checks the
 * required ones, and builds a SecretlyEntity for uploadSecretly along with photoAdapter's media.
 * onUploadFinished shows a success toast and then closes the screen with RESULT_OK, which makes
 * the list screen refresh.
 */
package com.dorvoro.gps.ui.monitor.secretly;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.DateUtil;
import app.common.GlidePictureLoader;
import app.common.TextViewUtil;
import app.common.VehicleMarkerHelper;
import app.monitor.secretly.SecretlyDetailView;
import app.monitor.secretly.SecretlyPickerCallback;
import app.monitor.secretly.SecretlyUploadPresenter;
import app.util.DimenUtils;
import app.util.ResourceUtils;
import app.ui.toast.ToastUtils;
import app.ui.dialog.TipDialog;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.entity.SecretlyEntity;
import com.dorvoro.gps.ui.adapter.GridImageAdapter;
import com.dorvoro.gps.ui.dialog.SecretlyTypeDialog;
import com.dorvoro.pp.R;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 添加记录页。
 * 1.观察员姓名 + 类型
 * 2.时间
 * 3.评级
 * 4.备注 + 图片
 */
public class SecretlyDetailAddActivity extends BaseActivity<SecretlyUploadPresenter> implements SecretlyDetailView {

    public EditText mNameEt;
    public TextView mTypeTv;
    public TextView mTimeTv;
    public TextView mPjTv;
    public EditText mRemarkEt;
    public RecyclerView mPhotoRecv;

    /**
     * Holds the chosen images. The grid, the picker's preselection and the upload all read the
     * same list from it.
     */
    public GridImageAdapter photoAdapter;
    /**
     * Kept as a field because the custom layout's buttons reach it from lambdas that run after
     * build() has assigned it.
     */
    public TimePickerView pickerView;
    /**
     * Non-null only while a loading dialog is showing.
     */
    public TipDialog loadingDialog;


    /**
     * Gives code outside an instance access to the activity's photo adapter.
     */
    public static GridImageAdapter photoAdapterOf(SecretlyDetailAddActivity activity) {
        return activity.photoAdapter;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_secretly_detail_add;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mPhotoRecv.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        mPhotoRecv.addItemDecoration(new GridSpacingItemDecoration(4, DimenUtils.dpToPx(this, 8.0F), false));
        // Unlike the read-only detail screen, which passes false and null, this grid gets true and
        // openPictureSelector as its callback.
        photoAdapter = new GridImageAdapter(this, true, this::openPictureSelector);
        mPhotoRecv.setAdapter(photoAdapter);


        photoAdapter.setOnItemClickListener((position, v) -> {
            List<LocalMedia> medias = photoAdapter.getMediaList();
            // 预览图片
            if (medias.size() > 0) {
                PictureSelectionModel selectionModel = PictureSelector.create(this).themeStyle(R.style.picture_default_style);
                selectionModel.isNotPreviewDownload(true);
                selectionModel.imageEngine(GlidePictureLoader.getInstance());
                selectionModel.openExternalPreview(position, medias);
            }
        });
    }

    @Override
    public SecretlyUploadPresenter createPresenter() {
        return new SecretlyUploadPresenter(this);
    }

    public void onClick(View view) {
        // Ids not listed fall through and do nothing.
        switch (view.getId()) {
            case R.id.typeView:
                showTypeDialog();
                break;
            case R.id.timeView:
                showTimePicker(TextViewUtil.getText(mTimeTv));
                break;
            case R.id.pjView:
                showPjDialog();
                break;
            case R.id.sc_add_submit:
                submitEvent();
                break;
        }
    }

    public final void showTypeDialog() {
        String[] types = ResourceUtils.getStringArray(this, R.array.os_type);
        String checkString = textOf(mTypeTv);
        List<String> vehicles = Arrays.asList(types);
        // indexOf gives -1 when no type has been chosen yet or the text is not among os_type, for
        // example on the first open.
        SecretlyTypeDialog dialog = new SecretlyTypeDialog(this, vehicles, vehicles.indexOf(checkString));
        dialog.show();
        // The chosen string goes straight into mTypeTv, which submitEvent later requires to be
        // non-empty.
        dialog.setListener(s -> {
            mTypeTv.setText(s);
        });
    }

    public final void showPjDialog() {
        String[] pjStrings = ResourceUtils.getStringArray(this, R.array.os_pj);
        String checkString = mPjTv.getText().toString();
        List<String> pjs = Arrays.asList(pjStrings);
        SecretlyTypeDialog dialog = new SecretlyTypeDialog(this, pjs, pjs.indexOf(checkString));
        dialog.show();
        dialog.setListener(s -> {
            mPjTv.setText(s);
        });
    }

    public final void showTimePicker(String defaultTime) {
        // 以已选时间为初始值，未选时取当前时间
        Calendar c = Calendar.getInstance(Locale.getDefault());
        // An empty field, as on the first open, starts the wheels at the current date and time.
        Date startDate = DateUtil.parseDefault(TextUtils.isEmpty(defaultTime) ? DateUtil.nowDateTime() : defaultTime);
        c.setTime(startDate);

        TimePickerBuilder pickerBuilder = new TimePickerBuilder(context, (date, v) -> {
            // Runs when the selection is returned, so after a pick the field always holds the
            // formatDate pattern.
            mTimeTv.setText(formatDate(date));
        });
        pickerBuilder.setDividerColor(Color.BLACK);
        pickerBuilder.setTextColorCenter(ResourceUtils.getColor(context, R.color.textcolor));
        pickerBuilder.setTextColorOut(ResourceUtils.getColor(context, R.color.textcolor_999));
        pickerBuilder.setDate(c);

        pickerBuilder.setContentTextSize(16);
        // Six true flags show year, month, day, hour, minute and second wheels, matching the six
        // labels and the seconds in formatDate.
        pickerBuilder.setType(new boolean[]{true, true, true, true, true, true});
        pickerBuilder.setLabel(context.getString(R.string.year),
                context.getString(R.string.month),
                context.getString(R.string.day),
                context.getString(R.string.hour),
                context.getString(R.string.minute),
                context.getString(R.string.second));
        pickerBuilder.isCyclic(false);
        pickerBuilder.setDividerColor(ResourceUtils.getColor(context, R.color.line));
        // Dialog mode matters because the picker is shown only through the getDialog branch below.
        pickerBuilder.isDialog(true);

        // 自定义布局中的确定、取消按钮
        pickerBuilder.setLayoutRes(R.layout.pickerview_customer_time, v -> {
            TextView tvCancel = (TextView) v.findViewById(R.id.picker_time_cancel_tv);
            TextView tvSure = (TextView) v.findViewById(R.id.picker_time_sure_tv);
            tvSure.setOnClickListener(view -> {
                // returnData hands the wheel selection to the listener that sets mTimeTv, and
                // dismiss then closes the dialog.
                pickerView.returnData();
                pickerView.dismiss();
            });
            tvCancel.setOnClickListener(view -> {
                pickerView.dismiss();
            });
        });

        pickerView = pickerBuilder.build();
        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {

            // Full width, with height fitting the content, anchored to the bottom; the zero
            // margins remove side insets.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
            // Only this call shows the picker, so a null dialog means nothing appears.
            mDialog.show();
        }
    }

    // 打开图片选择器
    public final void openPictureSelector() {
        PictureSelectionModel selectionModel = PictureSelector.create(this).openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage());
        selectionModel.imageEngine(GlidePictureLoader.getInstance());
        selectionModel.isPreviewImage(true);
        selectionModel.isEnableCrop(false);
        // Allows at most nine images, and selectionData preselects the current list so images
        // chosen earlier start out selected.
        selectionModel.maxSelectNum(9);
        selectionModel.isCompress(true);
        selectionModel.compressQuality(60);
        selectionModel.minimumCompressSize(100);
        selectionModel.selectionData(photoAdapter.getMediaList());
        // The selection result goes to SecretlyPickerCallback, built with this activity.
        selectionModel.forResult(new SecretlyPickerCallback(this));
    }

    public final String formatDate(Date date) {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe. The
        // fixed pattern always yields 19 characters, with zero-padded fields and a 24-hour clock.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return formatter.format(date.getTime());
    }

    public final void submitEvent() {
        // The checks run in the order type, time, name, pj, and the first empty field stops
        // submission with a toast. The remark and photos may stay empty.
        if (TextUtils.isEmpty(textOf(mTypeTv))) {
            ToastUtils.showToast(this, "").show();
            return;
        }

        if (TextUtils.isEmpty(textOf(mTimeTv))) {
            ToastUtils.showToast(this, "").show();
            return;
        }

        if (TextUtils.isEmpty(textOf(mNameEt))) {
            ToastUtils.showToast(this, "").show();
            return;
        }

        if (TextUtils.isEmpty(textOf(mPjTv))) {
            ToastUtils.showToast(this, "").show();
            return;
        }

        SecretlyEntity entity = new SecretlyEntity();
        // The vehicle ID and PeopleName come from the device currently selected in
        // VehicleMarkerHelper, not from the form.
        entity.VehicleID = VehicleMarkerHelper.getCurrentDevice().vehicleId;
        entity.PeopleName = VehicleMarkerHelper.getCurrentDevice().vehicle;
        entity.EventType = textOf(mTypeTv);
        entity.EventTime = textOf(mTimeTv);
        entity.EventPeopleName = textOf(mNameEt);
        entity.EventScoreType = entity.setEventScoreType(textOf(mPjTv));
        entity.EventContent = textOf(mRemarkEt);

        // The media list goes to the presenter as the adapter holds it, possibly empty.
        presenter.uploadSecretly(entity, photoAdapter.getMediaList());
    }

    public final String textOf(TextView textView) {
        return textView.getText().toString();
    }

    @Override
    public void onUploadFinished() {
        ToastUtils.showToastRes(this, R.string.succss, 700).show();

        // new Handler() binds to the calling thread's Looper, and the 800 ms delay lets the
        // success toast appear before the screen closes.
        new Handler().postDelayed(() -> {
            // RESULT_OK is what makes SecretlyActivity call autoRefresh.
            setResult(Activity.RESULT_OK);
            finish();
        }, 800L);
    }

    @Override
    public void showLoading() {
        // Dismisses any previous dialog first, so at most one loading dialog is open.
        if (loadingDialog != null) hideLoading();

        TipDialog.Builder loadingBuilder = new TipDialog.Builder(this);
        loadingBuilder.setIconType(1);
        loadingDialog = loadingBuilder.build();
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // The null check makes repeated or early calls harmless.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
