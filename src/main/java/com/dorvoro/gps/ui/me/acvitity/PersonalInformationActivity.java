/*
 * Shows the user's avatar and nickname and opens the screens that edit them. It has no presenter.
 * onResume refreshes the name from Prefs and the avatar on every return, and an AvatarChangeEvent
 * reloads the avatar while the screen stays open.
 */
package com.dorvoro.gps.ui.me.acvitity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.pp.R;

import app.mvp.presenter.PresenterLifecycle;
import app.util.ActivityNavigator;
import app.util.Prefs;
import app.util.StatusBarUtils;
import app.model.grid.AvatarChangeEvent;
import app.common.AvatarUtils;

public class PersonalInformationActivity extends BaseActivity {

    public RoundedImageView iv_personal_icon;
    public TextView tv_personal_name;
    public ImageView fake_status_bar;


    @Override
    public PresenterLifecycle createPresenter() {
        // No presenter is created; nothing on this screen uses one.
        return null;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_personal_information;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, null);
        StatusBarUtils.setLightMode(this);
        int statusBarHeight= StatusBarUtils.getStatusBarHeight((Context) this);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) fake_status_bar.getLayoutParams();
        lp.height = statusBarHeight;
        fake_status_bar.setLayoutParams(lp);
    }

    /**
     * The photo row opens PersonalPhotoActivity. The name row passes the shown name under "name",
     * the key ModifyInformationActivity reads. The bundle is built on every click but used only
     * for the name row.
     */
    public void onClick(View view) {
        Bundle bundle=new Bundle();
        switch (view.getId()) {
            case R.id.line_photo:
                ActivityNavigator.start(this, PersonalPhotoActivity.class);
                break;
            case R.id.line_name:
                bundle.putString("name",tv_personal_name.getText().toString());
                ActivityNavigator.start(this, ModifyInformationActivity.class,bundle);
                break;
        }
    }

    /**
     * Reloads the avatar whenever a AvatarChangeEvent is delivered, so a change made elsewhere appears
     * without leaving the screen.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onPortraitEvent(AvatarChangeEvent info)   {
        AvatarUtils.loadAvatar(this,iv_personal_icon);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the name ModifyInformationActivity saved under "NAME"; an empty or absent value
        // keeps whatever the label already shows.
        String name= Prefs.getString(this,"NAME");
        if(!TextUtils.isEmpty(name)){
            tv_personal_name.setText(name);
        }
        // Reloads the avatar on every resume, so a change made on another screen appears on
        // return.
        AvatarUtils.loadAvatar(this,iv_personal_icon);
    }
}
