/*
 * Lists what the main screen supplies to its presenter: the Activity context, three tab arrays
 * that are read together by index, and a target for the loaded device list.
 */
package app.main;

import android.app.Activity;

import com.dorvoro.gps.entity.DeviceManageEntity;

import app.mvp.view.BaseView;

import java.util.List;

public interface MainView extends BaseView {

    Activity getContext();

    int[] getTabSelectedIcons();

    int[] getTabUnselectedIcons();

    String[] getTabTitle();

    void showDeviceList(List<DeviceManageEntity> entities);
}
