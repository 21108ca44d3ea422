/*
 * Builds the main screen from the stored user. With the manager role, it fills a tab layout with
 * presenter-supplied tabs and fragments in main_fl. Without it, only MonitorFragment is shown and
 * the tab group is hidden. User Type "0" gets four tabs and other types five, with titles and
 * icons chosen by the same test. The current tab decides the status bar mode: light on the header
 * tab, dark elsewhere. The "PUSH" and "MAIN_FIRST" prefs pick the starting tab, and on first
 * launch a device list is loaded and posted as GridData on EventBus. Activity results are
 * forwarded to every fragment, including nested ones.
 */
package com.dorvoro.gps.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.entity.DeviceManageEntity;
import com.dorvoro.gps.entity.UserEntity;
import com.dorvoro.gps.ui.monitor.MonitorFragment;
import com.dorvoro.pp.R;

import app.model.grid.GridData;
import app.main.MainPresenter;
import app.main.MainView;
import app.common.ListUtils;
import app.common.UserSession;
import app.util.Prefs;
import app.util.ResourceUtils;
import app.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity<MainPresenter> implements MainView, OnTabSelectListener {
    public CommonTabLayout mTl;
    public ImageView mIv;
    public Group mGp;

    /**
     * Copy of the "PUSH" pref. When true, the start tab comes from resetTab and the pref is reset
     * to false, so the next launch falls back to the normal default.
     */
    public boolean pushEnabled;
    public UserEntity user;
    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this,0,null);
        StatusBarUtils.setLightMode(this);

        user = UserSession.loadUser();
        pushEnabled = Prefs.getBoolean(this, "PUSH", false);
        // Without the manager role no tab layout is built, so tab-switching methods have no tab
        // data in that case.
        if (UserSession.hasManagerRole()) {
            ArrayList<CustomTabEntity> entities = presenter.getTabEntities();
            ArrayList<Fragment> fragments = presenter.getFragments();
            mTl.setTabData(entities, this, R.id.main_fl, fragments);
            mTl.setOnTabSelectListener(this);

            // mIv is shown only when Type is not "0". Clicking it selects tab 2, the slot whose
            // icon entry is 0 in the five-tab icon arrays.
            mIv.setVisibility(user.Type.equals("0") ? View.GONE : View.VISIBLE);
            mIv.setOnClickListener(v -> {
                mTl.setCurrentTab(2);
                refreshHeaderForTab();
            });

            if (user.Type.equals("0")){
              if (pushEnabled) {
                resetTab();
                Prefs.putBoolean(this, "PUSH", false);
              } else {
                showDriverDefaultTab();
              }
            } else {
              // MAIN_FIRST is set before the device request, so only the first launch loads
              // devices, and showDeviceList then picks the default tab. On that launch the PUSH
              // flag is neither consulted nor cleared.
              if (!Prefs.getBoolean(this, "MAIN_FIRST", false)) {
                Prefs.putBoolean(this, "MAIN_FIRST", true);
                Log.e("初始化数据", "初始化数据");
                presenter.loadDeviceList();
              } else {
                if (pushEnabled) {
                  resetTab();
                  Prefs.putBoolean(this, "PUSH", false);
                } else {
                  showDefaultTab();
                }
              }
            }

            mGp.setVisibility(View.VISIBLE);
        } else {
            getSupportFragmentManager().beginTransaction().add(R.id.main_fl, new MonitorFragment()).commit();
            showHeader();
            mGp.setVisibility(View.GONE);
        }
        // Push registration and the update check run in both branches, for every user.
        presenter.registerPush();
        presenter.checkUpdate();
    }

    @Override
    public void showDeviceList(List<DeviceManageEntity> entities) {
        // For a null or empty list the default tab is shown and no GridData is posted.
        if (entities == null || entities.size() == 0) {
            showDefaultTab();
            return;
        }
        // Example: entities with ObjectID "5" and "7", plus one for which ListUtils.isNotEmpty is
        // false, give [[5], [7], []]. There is one inner list per entity, in input order.
        List<List<Integer>> ids = new ArrayList<>();
        for(DeviceManageEntity entity : entities) {
            List<Integer> id = new ArrayList<>();
            if (ListUtils.isNotEmpty(entity)) {
                id.add(Integer.valueOf(entity.ObjectID));
                ids.add(id);
            } else {
                ids.add(new ArrayList<>());
            }
        }
        // 发送分组数据
        EventBus.getDefault().post(new GridData(ids, 0));
        showDefaultTab();
    }

    @Override
    public String[] getTabTitle() {
        // Reads user.Type, so it only works once initViews has loaded user.
        return ResourceUtils.getStringArray(this, user.Type.equals("0") ? R.array.main_title2:R.array.main_title);
    }

    @Override
    public void onTabSelect(int position) {
        refreshHeaderForTab();
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Example: Type "0" with 4 tabs selects tab 2 and applies the tab-0 header rule. Other types
     * with 5 tabs select tab 3. With any other tab count only the header is refreshed.
     */
    public final void resetTab() {
        if (user.Type.equals("0")) {
            if (mTl.getTabCount() == 4) {
                mTl.setCurrentTab(2);
            }
            refreshDriverHeader();
        } else {
            if (mTl.getTabCount() == 5) {
                mTl.setCurrentTab(3);
            }
            refreshHeaderForTab();
        }
    }

    public final void hideHeader(){
        StatusBarUtils.setDarkMode(this);
    }

    public final void showHeader() {
        StatusBarUtils.setLightMode(this);
    }

    /**
     * The status bar is in light mode only while tab 2 is current, and dark otherwise.
     */
    public final void refreshHeaderForTab() {
        if (mTl.getCurrentTab() == 2)
            showHeader();
        else
            hideHeader();
    }

    /**
     * Same rule as refreshHeaderForTab but keyed on tab 0; it is used in the Type "0" paths.
     */
    public final void refreshDriverHeader() {
        if (mTl.getCurrentTab() == 0)
            showHeader();
        else
            hideHeader();
    }

    /**
     * The count check skips tab selection unless the five-tab layout has been set.
     */
    public void showDefaultTab() {
        if (mTl.getTabCount() == 5) {
            mTl.setCurrentTab(2);
        }
        refreshHeaderForTab();
    }

    public void showDriverDefaultTab() {
        if (mTl.getTabCount() == 4) {
            mTl.setCurrentTab(0);
        }
        refreshDriverHeader();
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    /**
     * Called from MeFragment's logout click; here it only unregisters push.
     */
    public void logout() {
        presenter.unregisterPush();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The fragment list is fetched again on each pass. Null entries are only logged with the
        // request code in hex.
        for (int i = 0; i < fragmentManager.getFragments().size(); i++) {
            Fragment fragment = fragmentManager.getFragments().get(i);
            if (fragment == null) {
                Log.e("Activity result no ", "" + Integer.toHexString(requestCode));
            } else {
                dispatchActivityResult(fragment, requestCode, resultCode, data);
            }
        }
    }

    /**
     * Depth-first: a fragment handles the result before its child fragments, recursively to any
     * depth.
     */
    public final void dispatchActivityResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        fragment.onActivityResult(requestCode, resultCode, data);
        List<Fragment> childFragments = fragment.getChildFragmentManager().getFragments();
        if (childFragments != null) {
            for (Fragment f : childFragments) {
                if (f != null) {
                    dispatchActivityResult(f, requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back sends the whole task to the background instead of finishing, so this activity and
        // its tab state are kept.
        moveTaskToBack(true);
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public int[] getTabUnselectedIcons() {
        // Same order as getTabSelectedIcons. Type "0" has four entries; other types have five,
        // with 0 (no icon) at index 2.
        if (user.Type.equals("0")){
            return  new int[]{R.mipmap.tab_list_unselect, R.mipmap.tab_home_unselect, R.mipmap.tab_alarm_unselect, R.mipmap.tab_my_unselect};
        }else {
            return  new int[]{R.mipmap.tab_home_unselect, R.mipmap.tab_home_ungroup,0,R.mipmap.tab_alarm_unselect, R.mipmap.tab_my_unselect};
        }
    }
    @Override
    public int[] getTabSelectedIcons() {
        if (user.Type.equals("0")){
            return  new int[]{R.mipmap.tab_list_select, R.mipmap.tab_home_select, R.mipmap.tab_alarm_select, R.mipmap.tab_my_select};
        }else {
            return  new int[]{R.mipmap.tab_home_select, R.mipmap.tab_home_group,0, R.mipmap.tab_alarm_select, R.mipmap.tab_my_select};
        }
    }
}
