/*
 * Lets the user pick devices from a three-column grid and returns the checked ones. The
 * constructor binds views, creates the adapter and an empty devices list, then sends a device-list
 * request on an io thread; the result arrives on the main thread at a DeviceListObserver built
 * with this dialog. Selection state lives in each entity's check flag and is mirrored by
 * checkedCount and allChecked, which drive the check_all box. The complete view collects checked
 * entities from the adapter for the listener, and the close view calls onFinish; both then
 * dismiss.
 */
package com.dorvoro.gps.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dorvoro.gps.entity.DeviceManageEntity;
import com.dorvoro.gps.ui.adapter.DeviceDialogAdapter;
import com.dorvoro.pp.R;

import app.api.TokenCache;
import app.dialog.click.DeviceListObserver;
import app.common.UserSession;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.base.BaseDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DeviceDialog extends BaseDialog {
    public Context context;
    public RecyclerView rv_list;

    public CheckBox check_all;

    /**
     * Number of entities with the check flag set; each single toggle changes it by one, and
     * check_all resets it.
     */
    public int checkedCount = 0;

    /**
     * Mirrors check_all; onClick uses this flag, not the checkbox, to choose between select-all
     * and clear-all.
     */
    public boolean allChecked = false;

    public DeviceDialogAdapter adapter;

    /**
     * The select-all loops index it by adapter position, so it must hold at least as many entries
     * as the adapter data, in the same order, or those loops throw or flag the wrong items.
     */
    public List<DeviceManageEntity> devices;

    public DeviceSelectListener listener;

    public DeviceDialog(Context context) {
        super(context);
        this.context = context;

        setContentView(R.layout.dialog_device);

        setWindowLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        setGravity(Gravity.CENTER);

        setPosition(Position.CENTER);

        setCancelOutside(false);

        ButterKnife.bind(this);

        adapter = new DeviceDialogAdapter();

        devices = new ArrayList<>();

        Map<String, Object> params = new HashMap<>();
        // JSONObject serializes the map into the JSON body with a LoginKey field and adminType 1;
        // HashMap does not fix the key order.
        params.put("LoginKey", UserSession.loadUser().LoginKey);
        params.put("adminType", 1);

        RequestBody request = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(params).toString());
        // subscribeOn moves the request off the main thread, and observeOn delivers results on it
        // so the observer can touch views.
        TokenCache.loadAccessToken()
                .getDeviceList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeviceListObserver(this));

        // Set after binding, since rv_list comes from ButterKnife.bind.
        rv_list.setLayoutManager(new GridLayoutManager(context, 3));
        rv_list.setAdapter(adapter);

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only taps on the check_num child change selection.
            if (view.getId() == R.id.check_num) {
                DeviceManageEntity entity = (DeviceManageEntity) adapter.getItem(position);
                if (entity.isCheck()) {
                    // Unchecking any item always clears select-all.
                    checkedCount--;
                    entity.setCheck(false);
                    check_all.setChecked(false);
                    allChecked = false;
                } else {
                    checkedCount++;
                    entity.setCheck(true);
                    // Select-all turns on only when the count reaches devices.size(); with 3
                    // devices, checking the third moves checkedCount from 2 to 3, which equals the
                    // size, so check_all is ticked.
                    if (checkedCount == devices.size()) {
                        check_all.setChecked(true);
                        allChecked = true;
                    }
                }
                // Redraws the whole list so every item's check mark matches its flag.
                this.adapter.notifyDataSetChanged();
            }
        });
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_complete:
                List<DeviceManageEntity> target = new ArrayList<>();
                // The result comes from each entity's flag, not from checkedCount, and keeps the
                // adapter order; if nothing is checked, an empty list is passed.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    DeviceManageEntity entity = adapter.getItem(i);
                    if (entity.isCheck())
                        target.add(entity);
                }

                if (listener != null) {
                    listener.onConfirm(target);
                }
                this.dismiss();
                break;
            case R.id.check_all:
                // The branch is chosen by allChecked, and the box is then set explicitly, so its
                // own toggle on click cannot leave it out of step.
                if (!allChecked) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        devices.get(i).setCheck(true);
                    }
                    // The count is set to the adapter size so later single toggles compare against
                    // the right total.
                    checkedCount = adapter.getData().size();
                    allChecked = true;
                    check_all.setChecked(true);
                } else {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        devices.get(i).setCheck(false);
                    }
                    checkedCount = 0;
                    allChecked = false;
                    check_all.setChecked(false);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.iv_device_dimiss:
                if (listener != null) {
                    // The close path passes no selection and reports onFinish instead of
                    // onConfirm.
                    listener.onFinish();
                }
                this.dismiss();
                break;
        }
    }

    public interface DeviceSelectListener {
        void onConfirm(List<DeviceManageEntity> selectedItems);

        void onFinish();
    }

    public void setListener(DeviceSelectListener listener) {
        this.listener = listener;
    }
}
