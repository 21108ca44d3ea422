/*
 * Runs the vehicle monitor screen between MonitorView and the MonitorApi model. Each load method
 * builds a parameter map carrying the session login key, composes a transformer from Transformers,
 * and subscribes a callback class built with this presenter, which then handles the reply.
 * setupMenus lays the action menu out in pages of five. Several methods dereference
 * UserSession.loadUser() and VehicleMarkerHelper.getCurrentDevice() directly, so both must return
 * a user and a device when those methods are called.
 */
package app.monitor;

import android.Manifest;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvoro.gps.entity.TabEntity;
import com.dorvoro.gps.ui.monitor.MonitorMenuAdapter;
import com.dorvoro.gps.ui.monitor.MonitorPagerAdapter;
import com.dorvoro.pp.R;

import app.mvp.presenter.BasePresenter;
import app.util.PermissionHelper;
import app.util.ResourceUtils;
import app.util.Transformers;
import app.common.ListUtils;
import app.common.UserSession;
import com.dorvoro.gps.entity.UPermission;
import app.common.VehicleMarkerHelper;
import app.common.WeChatShare;
import app.ui.toast.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MonitorPresenter extends BasePresenter<MonitorApi, MonitorView> {

    /**
     * Holds the in-flight location request so a new one can cancel it; VehicleLocationCallback
     * assigns it.
     */
    public Disposable disposable;

    /**
     * Creates its own MonitorModel; the view given here supplies the context, lifecycle and
     * dialogs the requests use.
     */
    public MonitorPresenter(MonitorView view) {
        super(new MonitorModel(), view);
    }

    /**
     * 获取定位权限
     */
    public void requestLocationPermission() {
        // Requests fine and coarse location together. LocationPermissionCallback gets the result
        // along with this presenter, and the RxPermissions instance comes from the view's
        // getProgressDialog.
        PermissionHelper.requestPermissions(new LocationPermissionCallback(this), view.getProgressDialog(), Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 显示菜单
     */
    public void setupMenus() {
        // Insertion order is screen order. The protect and secretly entries are conditional, so
        // the menu holds six to eight items.
        List<TabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity(R.string.monitor_info, R.mipmap.icon_detail));
        tabEntities.add(new TabEntity(R.string.monitor_track, R.mipmap.icon_track));
        // Wired devices get no protect entry; otherwise isProtect true shows the un-protect label
        // and icon, and false shows the protect ones.
        if (!VehicleMarkerHelper.getCurrentDevice().isWired()) {
            if (VehicleMarkerHelper.getCurrentDevice().isProtect()) {
                tabEntities.add(new TabEntity(R.string.monitor_protect_un, R.mipmap.icon_protect_un));
            } else {
                tabEntities.add(new TabEntity(R.string.monitor_protect, R.mipmap.icon_protect));
            }
        }
        tabEntities.add(new TabEntity(R.string.monitor_order, R.mipmap.icon_order));
        tabEntities.add(new TabEntity(R.string.monitor_sms, R.mipmap.icon_sms));
        tabEntities.add(new TabEntity(R.string.monitor_share, R.mipmap.icon_share));
        // Added only when the signed-in user's functions include SECRETLY.
        if (UserSession.hasFunction(UPermission.SECRETLY)) {
            tabEntities.add(new TabEntity(R.string.monitor_secretly, R.mipmap.icon_secretly));
        }
        tabEntities.add(new TabEntity(R.string.monitor_park, R.mipmap.icon_park));

        //分组显示
        List<RecyclerView> recyclerViews = new ArrayList<>();
        // Each page is a five-column grid of up to five items. Example: 8 items give pages for
        // indexes 0–4 and 5–7, 5 items give one page, and 6 give pages of 5 and 1.
        for (int i = 0; i < tabEntities.size(); i += 5) {
            // Clamps the page end to the list size. subList returns a view backed by tabEntities,
            // which is not changed afterwards.
            int itemCount = (i + 5) > tabEntities.size() ? tabEntities.size() : (i + 5);

            RecyclerView recyclerView = new RecyclerView(view.getContext());
            recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 5));
            BaseQuickAdapter adapter = new MonitorMenuAdapter(tabEntities.subList(i, itemCount));
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener((com.chad.library.adapter.base.listener.OnItemClickListener) (adapter1, itemView, position) -> {
                // position counts within this page's adapter, so the item is read from adapter1's
                // data, not from tabEntities; the view then opens the page for its title string
                // id.
                TabEntity item = (TabEntity) adapter1.getData().get(position);
                view.openMenuPage(item.titleId);
            });
            recyclerViews.add(recyclerView);
        }
        MonitorPagerAdapter adapter = new MonitorPagerAdapter(recyclerViews);
        // Sets a new pager adapter on each call, so running this again rebuilds every page from
        // the current device and permissions.
        view.getViewPager().setAdapter(adapter);
    }

    /**
     * 获取设备数量
     */
    public void loadDeviceCount() {
        Map<String, Object> params = new HashMap<>();
        params.put("downloadMd5", UserSession.loadUser().LoginKey);
        params.put("holdId", UserSession.loadUser().ObjectID);
        params.put("showChild", false);
        // applyLifecycle ties the request to the view, and DeviceCountCallback handles the count
        // with this presenter.
        model.getDeviceCount(params)
                .compose(Transformers.applyLifecycle(view))
                .subscribe(new DeviceCountCallback(this));
    }

    /**
     * 设备号加载车辆
     */
    public void loadDeviceStatus() {
        Map<String, Object> deviceMap = new HashMap<>();
        deviceMap.put("loginKey", UserSession.loadUser().LoginKey);
        // Asks only about the selected device, identified by VehicleMarkerHelper's current device
        // id.
        deviceMap.put("objectId", VehicleMarkerHelper.getCurrentDevice().id);
        deviceMap.put("format", "json");

        // The loading dialog shows on subscribe; after the switch to the main thread it is hidden
        // when the request ends, and the answer refreshes the screen.
        model.getDeviceStatus(deviceMap)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new StatusCallback(this))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(new StatusNextCallback(this))
                .subscribe(new StatusFinishCallback(this));
    }

    /**
     * 获取车辆位置
     */
    public void loadVehicleLocations(List<List<Integer>> groups, int index, double left, double bottom, double right, double top) {
        // groups holds batches of device ids, and index chooses one batch. An empty list, or an
        // index at or past the end (3 groups with index 3), just hides the progress and sends
        // nothing.
        if (ListUtils.isEmpty(groups) || index >= groups.size()) {
            view.hideProgress();
            return;
        }
        List<Integer> objects = groups.get(index);
        // An empty batch shows the no-vehicle toast and hides progress instead of sending an empty
        // objectIDs list.
        if (ListUtils.isEmpty(objects)) {
            ToastUtils.showToastRes(view.getContext(), R.string.monitor_no_car_info).show();
            view.hideProgress();
            return;
        }
        // A disposed subscription delivers nothing more, so only the reply for the newest box and
        // batch reaches VehicleLocationCallback.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("loginKey", UserSession.loadUser().LoginKey);
        params.put("typeId", 0);
        // left and right are sent as longitudes and bottom and top as latitudes of the box, all in
        // gcj02.
        params.put("minLon", left);
        params.put("minLat", bottom);
        params.put("maxLon", right);
        params.put("maxLat", top);
        params.put("objectIDs", objects);
        params.put("coordsys", "gcj02");

        model.getVehicleLocations(params)
                .compose(Transformers.applyLifecycle(view))
                .subscribe(new VehicleLocationCallback(this, objects));
    }

    /**
     * 获取轨迹信息
     */
    public void loadVehicleTrail(List<List<Integer>> groups, int index, double left, double bottom, double right, double top) {
        // Unlike the location load, a bad group list or index returns without calling
        // hideProgress, and there is no empty-batch check.
        if (ListUtils.isEmpty(groups) || index >= groups.size()) {
            return;
        }
        Map<String, Object> tracailMap = new HashMap<>();
        List<Integer> objects = groups.get(index);
        tracailMap.put("loginKey", UserSession.loadUser().LoginKey);
        tracailMap.put("minLon", left);
        tracailMap.put("minLat", bottom);
        tracailMap.put("maxLon", right);
        tracailMap.put("maxLat", top);
        tracailMap.put("objectIDs", objects);
        tracailMap.put("coordsys", "gcj02");
        // Uses the same box keys as the location request but with typeId 1, and earlier trail
        // requests are not cancelled.
        tracailMap.put("typeId", 1);
        model.getVehicleTrail(tracailMap)
                .compose(Transformers.applyLifecycle(view))
                .subscribe(new VehicleTrailCallback(this));
    }

    /**
     * 未读消息
     */
    public void loadAlarms(String objectID) {
        Map<String, Object> params = new HashMap<>();
        // This request spells its keys LoginKey and ObjectID with capitals, unlike the other
        // requests.
        params.put("LoginKey", UserSession.loadUser().LoginKey);
        params.put("ObjectID", objectID);
        // Uses applyLoading rather than the applyLifecycle the other requests use.
        model.getAlarms(params)
                .compose(Transformers.applyLoading(view))
                .subscribe(new AlarmCallback(this));
    }

    /**
     * 隐私模式
     */
    public void switchSecretMode(boolean mode) {
        Map<String, Object> params = new HashMap<>();
        params.put("loginKey", UserSession.loadUser().LoginKey);
        // SF is the inverse of mode: true sends 0 and false sends 1. SecretModeCallback also
        // receives mode.
        params.put("SF", mode ? 0 : 1);
        params.put("ObjectID", VehicleMarkerHelper.getCurrentDevice().id);
        model.postSecretMode(params)
                .compose(Transformers.applyLifecycle(view))
                .subscribe(new SecretModeCallback(this, mode));
    }

    /**
     * 分享位置
     */
    public void shareLocation() {
        Map<String, Object> params = new HashMap<>();
        params.put("Share", 0);
        params.put("ObjectID", VehicleMarkerHelper.getCurrentDevice().id);
        params.put("loginKey", UserSession.loadUser().LoginKey);
        params.put("StartTime", "");
        params.put("EndTime", "");
        model.postShareLocation(params)
                .compose(Transformers.applyLifecycle(view))
                .subscribe(new ShareCallback(this));
    }

    /**
     * 分享
     */
    public void shareVehicle(String shareUrl) {
        // The title text is fixed and the description embeds the app name read from resources;
        // shareUrl is passed on unchanged.
        String appName = ResourceUtils.getString(view.getContext(), R.string.app_name);
        WeChatShare.shareWebpage(view.getContext(), shareUrl, "安全陪伴-"
                + "车辆实时位置与你共享", "【" + appName + "】车辆位置实时信息，快来戳我查看。");
    }
}
