/*
 * Loads one account through AccountDetailPresenter, fills the form in showAccountDetail and keeps
 * the loaded object in user. saveAccount checks the form, writes it back into that same object and
 * passes it to the presenter. onSaveSuccess then closes the screen with RESULT_OK. Whether the
 * form can be changed is decided once in initViews from the session's functions. A save does
 * nothing before showAccountDetail has run, because user is null until then.
 */
package com.dorvoro.gps.ui.details.account;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import com.abeanman.fk.widget.edittext.SuperEditText;
import com.abeanman.fk.widget.titlebar.TitleBar;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.entity.AccountDetailEntity;
import com.dorvoro.gps.entity.UPermission;
import com.dorvoro.pp.R;

import app.account.detail.AccountDetailPresenter;
import app.account.detail.AccountDetailTitleBackListener;
import app.account.detail.AccountDetailView;
import app.common.DateUtil;
import app.common.ProgressDialogHelper;
import app.common.TextViewUtil;
import app.common.UserSession;
import app.ui.toast.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * One login account of an organisation node: account name, password, real name, validity end and
 * remark. Started with "UserID" (0 = a new account) and "holdId" (the node a new account goes
 * under); editing needs function ACCOUT_UPDATE, and the title action saves.
 */
public class AccountDetailActivity extends BaseActivity<AccountDetailPresenter> implements AccountDetailView {
    public TitleBar mTitleBar;
    public TextView mHoldTv;
    public SuperEditText mNameEt;
    public SuperEditText mPwdEt;
    public SuperEditText mRealNameEt;
    public TextView mEndTimeTv;
    public SuperEditText mRemarkEt;
    /**
     * A missing extra reads as 0, the same as a new account.
     */
    public int userId;
    public String holdKey;
    /**
     * Null until the detail arrives. Afterwards it is the object the form edits and sends, and it
     * carries fields the form does not show, such as HoldID.
     */
    public AccountDetailEntity.Info user;

    // Submits the form of the given activity; called by the title bar action.
    public static void callSubmit(AccountDetailActivity activity) {
        activity.saveAccount();
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_account_detail;
    }

    @Override
    public AccountDetailPresenter createPresenter() {
        return new AccountDetailPresenter(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        userId = getIntent().getIntExtra("UserID", 0);
        holdKey = getIntent().getStringExtra("holdId");
        // Without the function, the four edit fields are disabled, no save action is added and the
        // end-time field gets no picker.
        if (UserSession.hasFunction(UPermission.ACCOUT_UPDATE)) {
            mTitleBar.addAction(new AccountDetailTitleBackListener(this, getString(R.string.ok)));
            mEndTimeTv.setOnClickListener(v -> showDatePicker(TextViewUtil.getText(mEndTimeTv)));
        } else {
            mNameEt.setEnabled(false);
            mPwdEt.setEnabled(false);
            mRealNameEt.setEnabled(false);
            mRemarkEt.setEnabled(false);
        }
        presenter.loadAccountDetail(userId);
    }

    @Override
    public void showLoading() {
        ProgressDialogHelper.showDialog(this, 1, null);
    }

    @Override
    public void hideLoading() {
        ProgressDialogHelper.dismissDialog();
    }

    @Override
    public void showAccountDetail(AccountDetailEntity accountDetailEntity) {
        // When the response holds no user, an empty Info stands in so the form and the save still
        // work.
        user = accountDetailEntity.user != null ? accountDetailEntity.user : new AccountDetailEntity.Info();
        // A new account is created under the node the list was opened for.
        if (userId == 0 && !TextUtils.isEmpty(holdKey))
            user.HoldID = Integer.valueOf(holdKey);
        // Without hold info, the hold text view keeps whatever it already showed.
        if (accountDetailEntity.holdInfo != null)
            mHoldTv.setText(accountDetailEntity.holdInfo.Name);
        mNameEt.setText(user.UserName);
        mPwdEt.setText(user.UserPassword);
        mRealNameEt.setText(user.RealName);
        mEndTimeTv.setText(user.EndTime);
        mRemarkEt.setText(user.Remark);
    }

    @Override
    public void onSaveSuccess() {
        ToastUtils.showSuccessToastRes(this, R.string.succss, 700).show();
        // The result and finish wait 800 ms so the success toast is seen first; RESULT_OK makes
        // AccountFragment refresh its list.
        new Handler().postDelayed(() -> {
            setResult(Activity.RESULT_OK);
            finish();
        }, 800L);
    }

    /**
     * Opens a dialog picker at the date parsed from the field's current text, with all six units
     * from year to second selectable. The chosen date is written back as yyyy-MM-dd HH:mm:ss in
     * the default locale.
     */
    public final void showDatePicker(String time) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.setTime(DateUtil.parseDefault(time));
        new TimePickerBuilder(this, (date, v) -> mEndTimeTv.setText(
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date)))
                .setType(new boolean[]{true, true, true, true, true, true})
                .setDate(calendar)
                .isDialog(true)
                .build()
                .show();
    }

    /**
     * Account name and then password must be non-empty, and the first empty one stops the save
     * with its hint toast; real name, end time and remark may be empty.
     */
    public final void saveAccount() {
        // Nothing to save until the detail has loaded.
        if (user == null) return;
        if (TextUtils.isEmpty(TextViewUtil.getText(mNameEt))) {
            ToastUtils.showToastRes(this, R.string.u_account_input_hint).show();
            return;
        }
        if (TextUtils.isEmpty(TextViewUtil.getText(mPwdEt))) {
            ToastUtils.showToastRes(this, R.string.u_pwd_input_hint).show();
            return;
        }
        // Values are copied into the loaded record, so fields the form lacks, such as HoldID, go
        // to the presenter as loaded.
        user.UserName = TextViewUtil.getText(mNameEt);
        user.UserPassword = TextViewUtil.getText(mPwdEt);
        user.RealName = TextViewUtil.getText(mRealNameEt);
        user.EndTime = TextViewUtil.getText(mEndTimeTv);
        user.Remark = TextViewUtil.getText(mRemarkEt);
        presenter.saveAccountDetail(user);
    }
}
