/*
 * Shows one user account (a hold) for viewing or editing and saves it back through
 * UserDetailPresenter. initViews reads the HoldID and holdId extras, applies the USER_UPDATE
 * permission to the form and asks the presenter to load the hold. showUserDetail keeps the loaded
 * entity in hold and fills the fields. saveUser checks the required fields, copies the form into
 * that same object and passes it to saveHold. onSaveSuccess then finishes with RESULT_OK, and
 * UserFragment reloads its list on that result. The service end date is edited in a date-time
 * picker dialog anchored to the bottom of the screen.
 */
package com.dorvoro.gps.ui.details.user;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.abeanman.fk.widget.edittext.SuperEditText;
import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.entity.TaskUserDetailEntity;
import com.dorvoro.pp.R;

import app.util.ResourceUtils;
import app.ui.toast.ToastUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import ui.details.user.mvp.UserDetailBackAction;
import ui.details.user.mvp.UserDetailView;
import ui.details.user.mvp.UserDetailPresenter;
import app.common.DateUtil;
import app.common.UserSession;
import com.dorvoro.gps.entity.UPermission;
import app.common.TextViewUtil;
import app.common.ProgressDialogHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class UserDetailActivity extends BaseActivity<UserDetailPresenter> implements UserDetailView {
    public TitleBar mTitleBar;
    public Group mBelowGp;
    public TextView mBelowUserTv;
    public TextView mVipTimeTv;
    public SuperEditText mNameTv;
    public SuperEditText mAccountEt;
    public SuperEditText mPwdEt;
    public SuperEditText mContractEt;
    public SuperEditText mPhoneEt;
    public SuperEditText mAddressEt;
    public SuperEditText mRemarkEt;
    /**
     * 0 means a new user: the below-user group is hidden, and showUserDetail takes the parent from
     * holdKey.
     */
    public int holdId;
    /**
     * String id of the hold from the calling screen; it must parse as an integer when a new user
     * is created, or Integer.valueOf throws.
     */
    public String holdKey;
    /**
     * Assigned at the end of showDatePicker; the confirm and cancel handlers read it at click
     * time, after it has been set.
     */
    public TimePickerView datePicker;
    /**
     * The entity the form edits in place; it is null until showUserDetail runs, so saveUser
     * depends on the load having finished.
     */
    public TaskUserDetailEntity.HoldBean hold;

    // Submits the form of the given activity.
    public static void submit(UserDetailActivity activity) {
        activity.saveUser();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        holdId = getIntent().getIntExtra("HoldID", 0);
        holdKey = getIntent().getStringExtra("holdId");
        // Without USER_UPDATE the form is read-only: there is no confirm action and no date picker
        // listener, and the text fields are disabled.
        boolean canEdit = UserSession.hasFunction(UPermission.USER_UPDATE);
        mBelowGp.setVisibility(holdId == 0 ? View.GONE : View.VISIBLE);
        if (canEdit) {
            mTitleBar.addAction(new UserDetailBackAction(this, getString(R.string.ok)));
            findViewById(R.id.user_sdate_view).setOnClickListener(v -> showDatePicker(TextViewUtil.getText(mVipTimeTv)));
        } else {
            mAccountEt.setEnabled(false);
            mPwdEt.setEnabled(false);
            mContractEt.setEnabled(false);
            mVipTimeTv.setClickable(false);
            mPhoneEt.setEnabled(false);
            mAddressEt.setEnabled(false);
            mRemarkEt.setEnabled(false);
        }
        // Loading runs for id 0 too, so even a new user's hold object comes from the presenter's
        // result.
        presenter.loadUserDetail(holdId);
    }

    @Override
    public void showLoading() {
        ProgressDialogHelper.showDialog(this, 1, null);
    }

    @Override
    public UserDetailPresenter createPresenter() {
        return new UserDetailPresenter(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_user_detail;
    }

    @Override
    public void hideLoading() {
        ProgressDialogHelper.dismissDialog();
    }

    public final String textOf(TextView textView) {
        return textView.getText().toString();
    }

    public final String formatDate(Date date) {
        // The pattern matches the six picker wheels, year through second, that showDatePicker
        // enables, so a picked date is written back in full.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date.getTime());
    }

    @Override
    public void showUserDetail(TaskUserDetailEntity userDetailEntity) {
        hold = userDetailEntity.hold;
        // A new user is created under the current hold.
        if (holdId == 0)
            hold.ParentHoldID = Integer.valueOf(holdKey);
        mBelowUserTv.setText(hold.ParentHoldName);
        mAccountEt.setText(hold.UserName);
        mPwdEt.setText(hold.UserPassword);
        mContractEt.setText(hold.Contacter);
        mVipTimeTv.setText(hold.ServiceEndDate);
        // The service end field is clickable only when the hold's UserID equals the logged-in
        // user's ObjectID; the session stores that id as a string, so it is parsed before the
        // comparison.
        mVipTimeTv.setClickable(hold.UserID == Integer.valueOf(UserSession.loadUser().ObjectID).intValue());
        mPhoneEt.setText(hold.Tel);
        mAddressEt.setText(hold.Addr);
        mRemarkEt.setText(hold.Remark);
    }

    @Override
    public void onSaveSuccess() {
        ToastUtils.showToastRes(this, R.string.succss, 700).show();
        // Closing is delayed 800, just past the 700 given to the success toast; setting RESULT_OK
        // is what makes the list screen reload.
        new Handler().postDelayed(() -> {
            setResult(Activity.RESULT_OK);
            finish();
        }, 800L);
    }

    public final void showDatePicker(String tempTime) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        // The picker opens on the date the field currently shows, as parsed by DateUtil.
        calendar.setTime(DateUtil.parseDefault(tempTime));
        TimePickerBuilder timeBuilder = new TimePickerBuilder(context, (date, v) -> mVipTimeTv.setText(formatDate(date)));
        timeBuilder.setDividerColor(Color.BLACK);
        timeBuilder.setTextColorCenter(ResourceUtils.getColor(context, R.color.textcolor));
        timeBuilder.setTextColorOut(ResourceUtils.getColor(context, R.color.textcolor_999));
        timeBuilder.setDate(calendar);
        timeBuilder.setContentTextSize(16);
        // Six flags enable the year, month, day, hour, minute and second wheels, matching the
        // labels below and formatDate's pattern.
        timeBuilder.setType(new boolean[]{true, true, true, true, true, true});
        timeBuilder.setLabel(getString(R.string.year), getString(R.string.month), getString(R.string.day), getString(R.string.hour), getString(R.string.minute), getString(R.string.second));
        timeBuilder.isCyclic(false);
        // This later call replaces the black divider color set above, because both use the same
        // setter.
        timeBuilder.setDividerColor(ResourceUtils.getColor(context, R.color.line));
        timeBuilder.isDialog(true);
        timeBuilder.setLayoutRes(R.layout.pickerview_customer_time, v -> {
            TextView tvConfirm = v.findViewById(R.id.picker_time_sure_tv);
            TextView tvCancel = v.findViewById(R.id.picker_time_cancel_tv);
            tvConfirm.setOnClickListener(v2 -> {
                // returnData passes the current wheel selection to the listener given to the
                // builder, which writes it into mVipTimeTv; the dialog closes only after that.
                datePicker.returnData();
                datePicker.dismiss();
            });
            tvCancel.setOnClickListener(v2 -> datePicker.dismiss());
        });
        datePicker = timeBuilder.build();
        Dialog mDialog = datePicker.getDialog();
        if (mDialog != null) {
            // Full width and bottom gravity with no side margins, so the picker spans the screen
            // along its lower edge.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            datePicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                // The activity behind the picker is dimmed by 0.3 while it is shown.
                dialogWindow.setDimAmount(0.3f);
            }
        }
        // isDialog(true) is set above, so a dialog is expected here; if none exists, this throws
        // instead of failing silently.
        Objects.requireNonNull(mDialog).show();
    }

    public final void saveUser() {
        // Account, password, contact and phone are required and checked in that order; the first
        // empty one shows its hint and stops the save. Address, remark and date may be empty.
        if (TextUtils.isEmpty(textOf(mAccountEt))) {
            ToastUtils.showToastRes(this, R.string.u_account_input_hint).show();
            return;
        }
        if (TextUtils.isEmpty(textOf(mPwdEt))) {
            ToastUtils.showToastRes(this, R.string.u_pwd_input_hint).show();
            return;
        }
        if (TextUtils.isEmpty(textOf(mContractEt))) {
            ToastUtils.showToastRes(this, R.string.u_linkname_input_hint).show();
            return;
        }
        if (TextUtils.isEmpty(textOf(mPhoneEt))) {
            ToastUtils.showToastRes(this, R.string.u_phone_input_hint).show();
            return;
        }
        // Values are written into the loaded hold itself, so its ids, including any ParentHoldID
        // set in showUserDetail, go along to saveHold.
        hold.Name = textOf(mAccountEt);
        hold.UserPassword = textOf(mPwdEt);
        hold.Contacter = textOf(mContractEt);
        hold.ServiceEndDate = textOf(mVipTimeTv);
        hold.Tel = textOf(mPhoneEt);
        hold.Addr = textOf(mAddressEt);
        hold.Remark = textOf(mRemarkEt);
        presenter.saveHold(hold);
    }

}
