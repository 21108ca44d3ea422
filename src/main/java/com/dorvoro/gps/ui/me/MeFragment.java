/*
 * Runs the personal page. It shows the avatar and stored name, routes row clicks to their screens
 * by view id, and hides the info row and tracks entry for users of Type "0". Logout is passed to
 * the hosting MainActivity. The password row stores "NUM" and either opens UpdatePasswordActivity
 * directly or asks the presenter for user info, whose result showUserInfo routes by errCode. Views
 * and click listeners are set by MeFragment_ViewBinding.
 */
package com.dorvoro.gps.ui.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jpush.android.api.JPushInterface;

import com.abeanman.fk.fragment.BaseFragment;
import com.abeanman.fk.widget.titlebar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.UserEntity;
import com.dorvoro.gps.ui.about.AboutActivity;
import com.dorvoro.gps.ui.main.MainActivity;
import com.dorvoro.gps.ui.me.acvitity.ChangePasswordActivity;
import com.dorvoro.gps.ui.me.acvitity.CollectionFootprintsActivity;
import com.dorvoro.gps.ui.me.acvitity.DeviceManageActivity;
import com.dorvoro.gps.ui.me.acvitity.PersonalInformationActivity;
import com.dorvoro.gps.ui.me.acvitity.UpdatePasswordActivity;
import com.dorvoro.gps.ui.pwd.ForgetPwdActivity;
import com.dorvoro.pp.R;

import app.me.MePresenter;
import app.me.MeView;
import app.common.AvatarUtils;
import app.common.ProgressDialogHelper;
import app.common.UserSession;
import app.util.ActivityNavigator;
import app.util.Prefs;
import app.util.StatusBarUtils;

public class MeFragment extends BaseFragment<MePresenter> implements MeView {

    public TitleBar titleBar;
    public View mBarView;
    public RoundedImageView iv_me_icon;

    public TextView iv_me_name;
    public TextView iv_me_device_management;
    public RelativeLayout rela_info;
    public TextView iv_me_device_tracks;

    @Override
    public MePresenter createPresenter() {
        return new MePresenter(this);
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_me, container, false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // The push registration ID is only logged here; an empty ID shows a toast instead.
        String id = JPushInterface.getRegistrationID(getActivity());
        if (!id.isEmpty()) {
            Log.e("ridridrid",id);
        } else {
            Toast.makeText(getActivity(), "Get registration fail, JPush init failed!", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void showUserInfo(BaseData user) {
        // errCode 0 opens ForgetPwdActivity, and any other value opens ChangePasswordActivity.
        if (user.errCode==0){
            ActivityNavigator.start(getActivity(), ForgetPwdActivity.class);
        }else{
            ActivityNavigator.start(getActivity(), ChangePasswordActivity.class);
        }
    }

    @Override
    public void hideLoading() {
        ProgressDialogHelper.dismissDialog();
    }

    @Override
    public void showLoading() {
        ProgressDialogHelper.showDialog(getActivity(), 1, null);
    }

    /**
     * Dispatches by view id; the name and the icon lead to the same screen.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_me_name:
            case R.id.iv_me_icon:
                ActivityNavigator.start(getActivity(), PersonalInformationActivity.class);
                break;
            case R.id.iv_me_device_management:
                ActivityNavigator.start(getActivity(), DeviceManageActivity.class);
                break;
            case R.id.iv_me_device_tracks:
                ActivityNavigator.start(getActivity(), CollectionFootprintsActivity.class);
                break;
            case R.id.iv_me_above:
                ActivityNavigator.start(getActivity(), AboutActivity.class);
                break;
            case R.id.logout_btn:
                // getActivity is null once the fragment is detached. Otherwise the host is cast to
                // MainActivity, so this fragment must be hosted there for logout to work.
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).logout();
                }
                break;
            case R.id.iv_update_password:
                // NUM is stored as "2" before either branch runs.
                Prefs.putString(getActivity(), "NUM","2");
                // Type "2" goes straight to UpdatePasswordActivity; any other type, or no stored
                // user, calls presenter.loadUserInfo instead.
                UserEntity user = UserSession.loadUser();
                // As in onViewReady, user is checked for null before Type is read.
                if (user != null && user.Type.equals("2")){
                    ActivityNavigator.start(getActivity(), UpdatePasswordActivity.class);
                }else{
                    presenter.loadUserInfo();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        UserEntity user = UserSession.loadUser();
        //设置占位View
        ViewGroup.LayoutParams params = mBarView.getLayoutParams();
        // The placeholder view is sized to the status bar height so the title bar sits below it.
        params.height = StatusBarUtils.getStatusBarHeight(getContext());
        mBarView.setLayoutParams(params);
        // With no stored user the layout stays as inflated.
        if (user != null) {
            rela_info.setVisibility(user.Type.equals("0")?View.GONE:View.VISIBLE);
            iv_me_device_tracks.setVisibility(user.Type.equals("0")?View.GONE:View.VISIBLE);
            // Type "0" gets a centred title and other types the plain setter, both white on the
            // same background colour.
            if (user.Type.equals("0")) {
                titleBar.setCenterTitle("我的")
                        .setTitleColor(getResources().getColor(R.color.white))
                        .setBarBackgroundColor(getResources().getColor(R.color.color_FF4752));
            } else {
                titleBar.setTitle("我的")
                        .setTitleColor(getResources().getColor(R.color.white))
                        .setBarBackgroundColor(getResources().getColor(R.color.color_FF4752));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Avatar and name are reloaded on every resume, so values stored while another screen was
        // open appear. An empty stored name leaves the previous text.
        AvatarUtils.loadAvatar(getActivity(),iv_me_icon);
        String name = Prefs.getString(getContext(), "NAME");
        if (!TextUtils.isEmpty(name)){
            iv_me_name.setText(name);
        }
    }
}
