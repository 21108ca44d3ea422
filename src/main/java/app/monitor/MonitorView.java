/*
 * Contract the monitor screen implements for MonitorPresenter. It supplies the context, the menu
 * ViewPager and an RxPermissions instance, and it receives device counts, device lists, progress
 * changes and menu-page requests.
 */
package app.monitor;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import com.dorvoro.gps.entity.DeviceCountEntity;
import com.dorvoro.gps.entity.DeviceEntity;

import app.mvp.view.BaseView;

import java.util.List;

public interface MonitorView extends BaseView {

    void refreshView();

    void showLoadingDialog();

    void showLoadingHide();

    void showMenu();

    Context getContext();

    ViewPager getViewPager();

    /**
     * Despite its name, this returns the RxPermissions object that requestLocationPermission
     * passes to PermissionHelper.
     */
    com.tbruyelle.rxpermissions2.RxPermissions getProgressDialog();

    void showDeviceCount(DeviceCountEntity entity);

    void showDevices(List<DeviceEntity> list);

    void showProgress();

    void hideProgress();

    void clearMarkers();

    void onRefresh();

    void openMenuPage(int titleId);

    /**
     * 显示范围内的其他车辆
     */
    void showRangeDevices(List<DeviceEntity> list);

    void showLocationPermissionHint();

}
