/*
 * Shows the current hold's devices as a searchable, pull-to-refresh list, and routes adding,
 * opening and deleting of entries. BaseListFragment gets its adapter, recycler view and refresh
 * layout from the hooks below, and loadData hands loading to TaskDevicePresenter. That presenter
 * is built with this fragment and can read the keyword and hold id back through TaskDeviceView. A
 * search, and an OK result from DeviceDetailActivity, both reload through mSrfl.autoRefresh().
 */
package com.dorvoro.gps.ui.details.device;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.abeanman.fk.fragment.BaseListFragment;
import com.abeanman.fk.widget.edittext.SuperEditText;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorvoro.gps.entity.TaskDeviceEntity;
import com.dorvoro.gps.ui.adapter.DeviceAdapter;
import com.dorvoro.gps.ui.details.DetailsActivity;
import com.dorvoro.gps.widget.treeview.MyDividerItemDecoration;
import com.dorvoro.pp.R;

import app.util.ActivityNavigator;
import app.util.DimenUtils;
import app.device.detail.DeviceSearchWatcher;
import app.device.detail.TaskDevicePresenter;
import app.device.detail.TaskDeviceView;
import app.common.UserSession;
import com.dorvoro.gps.entity.UPermission;

import java.util.Objects;

public class DeviceFragment extends BaseListFragment<TaskDeviceEntity, TaskDevicePresenter> implements TaskDeviceView{

    public RecyclerView mRv;
    public SmartRefreshLayout mSrfl;
    public SuperEditText mSearchEt;
    /**
     * Assigned in getAdapter; onItemChanged relies on it, so getAdapter must have run before any
     * row is removed.
     */
    public DeviceAdapter adapter;
    public ImageView mAddIv;

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        mSearchEt.setHint(R.string.contorl_search_hint);
        // The keyboard search key only triggers a refresh; returning false leaves the action
        // unconsumed, so the editor's default handling still runs.
        mSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH)
                mSrfl.autoRefresh();
            return false;
        });
        mSearchEt.addTextChangedListener(new DeviceSearchWatcher(this));
        // The add button is only made visible and wired when the session grants DEVICE_ADD.
        if (UserSession.hasFunction(UPermission.DEVICE_ADD)) {
            mAddIv.setVisibility(View.VISIBLE);
            mAddIv.setOnClickListener(v -> {
                Bundle mTotalBundle = new Bundle();
                // ObjectId 0 is sent where no device is selected, while a row click sends that
                // device's ObjectID.
                mTotalBundle.putInt("ObjectId", 0);
                mTotalBundle.putString("holdId", getHoldId());
                // Uses the same request code 2005 as the row click; onActivityResult does not
                // check it.
                ActivityNavigator.startForResult(this, DeviceDetailActivity.class, mTotalBundle, 2005);
            });
        }
    }

    @Override
    public void loadData(boolean isRefresh) {
        presenter.loadTaskDevices(isRefresh);
    }

    @Override
    public BaseQuickAdapter<TaskDeviceEntity, BaseViewHolder> getAdapter() {
        adapter = new DeviceAdapter();
        return adapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        // The 10 dp value is converted to pixels for the screen density before it reaches the
        // divider decoration.
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.addItemDecoration(new MyDividerItemDecoration(Objects.requireNonNull(getContext()),
                1, DimenUtils.dpToPx(getContext(), 10.0F)));
        return mRv;
    }

    @Override
    public String getSearchKeyword() {
        // Read fresh on every call, so the presenter always gets the field's current text; an
        // empty field gives an empty string.
        return Objects.requireNonNull(mSearchEt.getText()).toString();
    }

    @Override
    public String getHoldId() {
        // The fragment must be attached to a DetailsActivity: a detached fragment fails
        // requireNonNull, and any other host fails the cast.
        return ((DetailsActivity) Objects.requireNonNull(getActivity())).getHoldId();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result reloads the list whatever the request code, so it covers both added and
        // edited devices.
        if (resultCode == Activity.RESULT_OK)
            mSrfl.autoRefresh();
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSrfl;
    }

    @Override
    public TaskDevicePresenter createPresenter() {
        return new TaskDevicePresenter(this);
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_search_list, container, false);
    }

    @Override
    public void onItemChanged(int position) {
        // Removes only the row at the given adapter index, without reloading the list.
        adapter.removeAt(position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, so the entity is the one for the row whose
        // child view was tapped.
        TaskDeviceEntity deviceEntity = (TaskDeviceEntity) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.device_content_cl:
                Bundle mTotalBundle = new Bundle();
                mTotalBundle.putInt("ObjectId", deviceEntity.ObjectID);
                mTotalBundle.putString("holdId", getHoldId());
                ActivityNavigator.startForResult(this, DeviceDetailActivity.class, mTotalBundle, 2005);
                break;
            case R.id.device_delete_tv:
                // Both the device id and the row index go to the presenter; the list itself is not
                // changed here.
                presenter.submitTaskDevice(deviceEntity.ObjectID, position);
                break;
        }
    }
}
