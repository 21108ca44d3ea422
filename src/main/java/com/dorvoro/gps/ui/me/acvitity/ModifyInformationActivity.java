/*
 * Edits the user's nickname. The form is prefilled from the "name" extra, and the title bar's
 * action handles saving. onModifyInfo stores the confirmed nickname in Prefs under "NAME" and
 * closes the screen, and PersonalInformationActivity reads that value back in onResume.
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

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.entity.ModifyInfoEntity;
import com.dorvoro.pp.R;

import app.mvp.presenter.PresenterLifecycle;
import app.util.Prefs;
import app.util.StatusBarUtils;
import app.alarm.contract.ModifyInfoView;
import app.alarm.callback.ModifyInformationSaveListener;
import app.gps.presenter.ModifyNickPresenter;

public class ModifyInformationActivity extends BaseActivity<ModifyNickPresenter> implements ModifyInfoView {
    public TitleBar titlebar;
    public EditText edit_modify;
    public ImageView  iv_modify_delete;
    public ImageView fake_status_bar;


    @Override
    public ModifyNickPresenter createPresenter() {
        return new ModifyNickPresenter(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_modify_information;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, null);
        StatusBarUtils.setLightMode(this);
        int statusBarHeight = StatusBarUtils.getStatusBarHeight((Context) this);
        // Stretches the placeholder to the status bar height so the title bar sits below the
        // transparent status bar.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) fake_status_bar.getLayoutParams();
        lp.height = statusBarHeight;
        fake_status_bar.setLayoutParams(lp);
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        // A null or empty name leaves the field as laid out. The placeholder label is cleared so
        // the user does not edit it as if it were a real name.
        if (!TextUtils.isEmpty(name)) {
            if(name.equals("未设置")){
                edit_modify.setText("");

            }else {
                edit_modify.setText(name);

            }
        }

        // Sets the title bar's left text and adds a save action; the action object receives this
        // activity and its label.
        titlebar.setLeftText("取消")
                .addAction(new ModifyInformationSaveListener(this,"保存"));

    }



    /**
     * Clears the text field when the delete icon is pressed; other ids are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_modify_delete:
                edit_modify.setText("");
                break;
        }
    }



    public static PresenterLifecycle getPresenter(ModifyInformationActivity modifyInformationActivity) {
        return modifyInformationActivity.presenter;
    }

    /**
     * A null reply keeps the screen open. Any other reply closes it, and the nickname is saved
     * only if the reply carries a non-empty one.
     */
    @Override
    public void onModifyInfo(ModifyInfoEntity object) {
        if (object == null) {
            return;
        } else {
            if (!TextUtils.isEmpty(object.nickName)) {
                saveName(object.nickName);
            }
            finish();
        }
    }

    /**
     * Writes under the key "NAME", which PersonalInformationActivity.onResume reads.
     */
    public final void saveName(String nickName) {

        Prefs.putString(this, "NAME",nickName);

    }
}
