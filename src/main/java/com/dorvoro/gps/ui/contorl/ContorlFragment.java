/*
 * Drives a vehicle-list screen that pairs a tree of organisation nodes (the ListView with
 * NodeListAdapter) with a paged vehicle list inherited from BaseListFragment, filtered by a
 * segment tab and a search box. onViewReady wires the widgets and then calls presenter.loadNode().
 * The presenter answers through the ControlView callbacks (showNode, showNodes, updateNode), which
 * change the tree's current node and request its children. loadData asks the presenter for
 * vehicles, and the view exposes the search text, the selected node id and the tab index as the
 * query inputs. Tapping a vehicle posts its location ids on EventBus and switches MainActivity's
 * tab.
 */
package com.dorvoro.gps.ui.contorl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.abeanman.fk.fragment.BaseListFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorvoro.gps.entity.NodeEntity;
import com.dorvoro.gps.entity.VehicleEntity;
import com.dorvoro.gps.ui.adapter.VehicleAdapter;
import com.dorvoro.gps.ui.details.DetailsActivity;
import com.dorvoro.gps.ui.main.MainActivity;
import com.dorvoro.gps.ui.search.SearchActivity;
import com.dorvoro.gps.widget.SlidingUpLayout;
import com.dorvoro.pp.R;

import org.greenrobot.eventbus.EventBus;
import app.model.grid.GridData;
import app.map.adapter.NodeListAdapter;
import app.control.ControlPresenter;
import app.control.ControlRefreshListener;
import app.control.ControlTabListener;
import app.control.ControlView;
import app.control.SearchTextWatcher;
import app.dialog.click.SettingPopup;
import app.common.AnimationUtils;
import app.common.ListUtils;
import app.common.UserSession;
import app.list.adapter.ListItem;
import app.util.ActivityNavigator;
import app.util.ResourceUtils;
import app.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 车辆列表
 */
public class ContorlFragment extends BaseListFragment<VehicleEntity, ControlPresenter> implements ControlView {
    /**
     * All view fields are assigned by ContorlFragment_ViewBinding and set back to null by its
     * unbind, so they can only be used between those two calls.
     */
    public ListView mContorlLv;
    public SegmentTabLayout mTl;
    public SmartRefreshLayout mSrfl;
    public RecyclerView mRv;
    public EditText mSearchEt;

    public LinearLayout mUpperView;
    public ImageButton mSearchIv;
    public ImageButton mSettingIbtn;
    public ImageButton mGenIbtn;
    public ImageButton mTopIbnt;
    public SlidingUpLayout mSliding;
    public View mBarView;

    /**
     * Created in onViewReady, so updateNode, showNode, showNodes, onClick and getHoldIds
     * dereference null if they run before it.
     */
    public NodeListAdapter treeAdapter;
    /**
     * Assigned only inside getAdapter, and each call replaces it with a new VehicleAdapter;
     * onItemClick reads the list from this instance.
     */
    public VehicleAdapter vehicleAdapter;

    @Nullable
    @Override
    public Context getContext() {
        return super.getContext();
    }

    @Override
    public ControlPresenter createPresenter() {
        return new ControlPresenter(this);
    }

    /**
     * The order matters: the tree adapter and its listeners must exist before presenter.loadNode()
     * runs, because its callbacks write into treeAdapter.
     */
    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        // 状态栏占位高度
        ViewGroup.LayoutParams lp = mBarView.getLayoutParams();
        // Sizes the placeholder view to the system status bar so the content below it is not drawn
        // under the bar.
        lp.height = StatusBarUtils.getStatusBarHeight(getContext());
        mBarView.setLayoutParams(lp);

        // 车辆类型
        mTl.setTabData(ResourceUtils.getStringArray(getContext(), R.array.contorl_type));
        // The selected tab index is also what getTypeId returns, so the order of the contorl_type
        // array defines the type ids sent with queries.
        mTl.setOnTabSelectListener(new ControlTabListener(this));

        // 树状图
        treeAdapter = new NodeListAdapter(mContorlLv, getActivity(), new ArrayList<>(), 0, R.mipmap.arrow_down, R.mipmap.arrow_right);
        mContorlLv.setAdapter(treeAdapter);
        // Toggling happens first, so isExpanded() already reflects the new state. Children are
        // requested only when a node opens for the first time: opening an unloaded node fetches,
        // while collapsing it or reopening a loaded node makes no request.
        treeAdapter.setOnNodeClickListener((adapter, clickView, position) -> {
            adapter.toggle(position);
            ListItem data = adapter.getItem(position);
            if (!data.isLoaded() && data.isExpanded()) {
                presenter.loadChildNodes(data.getId());
            }
        });
        // Selection is tracked by node id rather than by row position; getHoldIds reads it back.
        treeAdapter.setOnNodeSelectListener((adapter, clickView, position) -> treeAdapter.selectNode(adapter.getItem(position).getId()));
        treeAdapter.setRefreshListener(new ControlRefreshListener(this));
        // Opens DetailsActivity for the tapped node, passing its name as "title" and its id as
        // "holdId".
        treeAdapter.setOnDetailClickListener((adapter, clickView, position) -> {
            ListItem item = adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("title", item.getName());
            bundle.putString("holdId", item.getId());
            ActivityNavigator.start(getActivity(), DetailsActivity.class, bundle);
        });

        // 搜索
        mSearchEt.addTextChangedListener(new SearchTextWatcher(this));

        // Starts loading the root node; the result comes back through showNode.
        presenter.loadNode();
    }

    /**
     * 更新当前节点
     */
    @Override
    public void updateNode(NodeEntity node) {
        // Makes the node current and then fetches its children, so the tree shows the new node's
        // level.
        treeAdapter.setCurrentNode(node);
        presenter.loadChildNodes(node.getId());
    }

    /**
     * 当前节点变更
     */
    @Override
    public void onCurrentObjectChanged() {
        // Hides the gen and top buttons, which is the same state onActivityResult sets when the
        // chosen node is the user's own object.
        mGenIbtn.setVisibility(View.GONE);
        mTopIbnt.setVisibility(View.GONE);
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contorl_list, container, false);
    }

    /**
     * 设置
     */
    public final void showSettingPopup() {
        // A new popup is built on every call, so the change listener below belongs to that popup
        // only.
        SettingPopup popup = new SettingPopup(getActivity());
        // The popup is anchored to the settings button: below it (2), aligned to its left edge (3).
        popup.showAtAnchorView(mSettingIbtn, 2, 3);

        // Both cases act on every change without reading isChecked. The first checkbox reloads the
        // vehicle list through the refresh layout, and the second reloads the node tree from the
        // start.
        popup.setChangeListener((view, isChecked) -> {
            switch (view.getId()) {
                case R.id.pop_setting_cb:
                    mSrfl.autoRefresh();// 开启刷新
                    break;
                case R.id.pop_setting_cb2:
                    presenter.loadNode();
                    break;
                default:
                    break;
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2002 is the request code onClick uses to launch SearchActivity; the chosen node arrives
        // as a serializable NodeEntity under "SEARCH".
        if (resultCode == Activity.RESULT_OK && requestCode == 2002 && data != null) {
            final NodeEntity entity = (NodeEntity) data.getSerializableExtra("SEARCH");
            if (ListUtils.isEmpty(entity)) return;
            // The gen and top buttons are hidden when the searched node is the logged-in user's
            // own ObjectID, and shown for any other node. For example, picking a node whose id
            // differs from ObjectID makes both buttons visible.
            if (entity.getId().equals(UserSession.loadUser().ObjectID)) {
                mGenIbtn.setVisibility(View.GONE);
                mTopIbnt.setVisibility(View.GONE);
            } else {
                mGenIbtn.setVisibility(View.VISIBLE);
                mTopIbnt.setVisibility(View.VISIBLE);
            }
            // The node is made current and its children are fetched. autoRefresh then reloads the
            // vehicle list so it matches the new node.
            treeAdapter.setCurrentNode(entity);
            presenter.loadChildNodes(entity.getId());

            mSrfl.autoRefresh();
        }
    }

    /**
     * Reached through the click forwarders that ContorlFragment_ViewBinding attaches to the four
     * buttons with these ids.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.contorl_search:
                ActivityNavigator.startForResult(this, SearchActivity.class, 2002);
                break;
            case R.id.contorl_setting:
                showSettingPopup();
                break;
            case R.id.contorl_gen:
                // Hides the buttons and reloads the tree from the root node, the same start as
                // onViewReady.
                mGenIbtn.setVisibility(View.GONE);
                mTopIbnt.setVisibility(View.GONE);
                presenter.loadNode();
                break;
            case R.id.contorl_top:
                // Moves one level up by asking the presenter for the parent of the current node's
                // id.
                String holdId = treeAdapter.getCurrentId();
                presenter.loadParentNode(holdId);
                break;
            default:
                break;
        }
    }

    @Override
    public void showNodes(List<NodeEntity> list) {
        treeAdapter.setNodes(list);
    }

    @Override
    public void showNode(NodeEntity node) {
        // For a non-leaf node, children are loaded for the user's ObjectID rather than for
        // node.getId(), and the search and settings buttons are shown. For a leaf node, the upper
        // view is removed from the sliding layout, which leaves only the vehicle list; nothing in
        // this class adds it back.
        treeAdapter.setCurrentNode(node);
        if (!node.isLeaf()) {
            presenter.loadChildNodes(UserSession.loadUser().ObjectID);

            mSearchIv.setVisibility(View.VISIBLE);
            mSettingIbtn.setVisibility(View.VISIBLE);
        } else {
            mSliding.removeView(mUpperView);
            mSliding.invalidate();
        }
    }

    @Override
    public void loadData(boolean isInit) {
        // Passes isInit through unchanged, so the presenter decides between a first load and a
        // follow-up load.
        presenter.loadVehicles(isInit);
    }

    @Override
    public BaseQuickAdapter<VehicleEntity, BaseViewHolder> getAdapter() {
        vehicleAdapter = new VehicleAdapter();
        return vehicleAdapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Gives the list a vertical LinearLayoutManager each time the RecyclerView is requested.
        mRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        return mRv;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSrfl;
    }

    /**
     * 发送车辆定位数据并切换页面
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, View view, int position) {
        // Taps do nothing while tab index 4 is selected.
        if (mTl.getCurrentTab() != 4) {
            List<VehicleEntity> currentData = vehicleAdapter.getData();
            // Builds one inner list per vehicle, in adapter order, holding that vehicle's detail
            // ObjectIDs as Integers, so the outer index equals the adapter position. For example,
            // vehicles A (details 11 and 12) and B (no details) give [[11,12],[]], and position 1
            // refers to B.
            List<List<Integer>> list = new ArrayList<>();
            for (VehicleEntity entity : currentData) {
                List<Integer> children = new ArrayList<>();
                for (VehicleEntity.Detail detail : entity.list) {
                    children.add(Integer.valueOf(detail.ObjectID));
                }
                list.add(children);
            }

            VehicleEntity data = currentData.get(position);
            // Posts only when the tapped vehicle has a nonzero ObjectID and at least one detail;
            // otherwise it shows the "no location data" toast.
            if (data.ObjectID != 0&&data.list.size()!=0) {
                EventBus.getDefault().post(new GridData(list, position));
                // The animation and tab switch run only when the host is MainActivity; otherwise
                // the event is still posted.
                if (getActivity() instanceof MainActivity) {
                    AnimationUtils.animate(view);
                    ((MainActivity) getActivity()).showDriverDefaultTab();
                }
            } else com.luck.picture.lib.tools.ToastUtils.s(Objects.requireNonNull(getActivity()), "无定位数据");
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, View view, int position) {
        // The focus flag is flipped locally before the presenter call, then the presenter is told
        // to bind or unbind the VehicleID to match the new value. notifyDataSetChanged redraws all
        // rows so the tapped row shows its new state.
        VehicleEntity entity = (VehicleEntity) adapter.getItem(position);
        if (entity != null) {
            entity.isFocus = !entity.isFocus;
            if (entity.isFocus) presenter.bindObject(entity.VehicleID);
            else presenter.unbindObject(entity.VehicleID);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getSearchText() {
        return mSearchEt.getText().toString();
    }

    @Override
    public List<Integer> getHoldIds() {
        // Returns zero or one id. It is empty when no node is selected, and Integer.valueOf throws
        // NumberFormatException if the selected id is not numeric.
        List<Integer> holdIds = new ArrayList<>();
        String holdId = treeAdapter.getSelectedId();
        if (!TextUtils.isEmpty(holdId)) holdIds.add(Integer.valueOf(holdId));
        return holdIds;
    }

    @Override
    public int getTypeId() {
        // The tab index is used directly as the type id.
        return mTl.getCurrentTab();
    }
}
