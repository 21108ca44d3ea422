/*
 * Shows nodes in a selectable, expandable list and reports which node is held. initViews sizes the
 * status bar placeholder, builds a MemberListAdapter over the list view with an empty list, wires
 * a row-selection listener and a child-click listener, and asks the ControlPresenter to load
 * nodes. The ControlView callbacks showNode, showNodes and updateNode put nodes into the adapter.
 * getHoldIds reads back the selected id that the child-click listener stores.
 */
package com.dorvoro.gps.ui.me.acvitity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.entity.NodeEntity;
import com.dorvoro.gps.entity.VehicleEntity;
import com.dorvoro.pp.R;

import app.map.adapter.MemberListAdapter;
import app.control.ControlView;
import app.control.ControlPresenter;
import app.common.UserSession;
import app.list.adapter.ListItem;
import app.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class MemberListActivity extends BaseActivity<ControlPresenter> implements ControlView {

    public ListView lv_member_list;

    public ImageView fake_status_bar;

    public MemberListAdapter nodeAdapter;

    @Override
    public void initViews(Bundle savedInstanceState) {

        StatusBarUtils.setStatusBarColor(this, 0, null);
        StatusBarUtils.setStatusBarColor(this, 0, null);
        int statusHeight = StatusBarUtils.getStatusBarHeight(this);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) fake_status_bar.getLayoutParams();
        lp.height = statusHeight;
        fake_status_bar.setLayoutParams(lp);

        // The adapter starts with an empty node list, and nodes arrive later through setNodes and
        // setSingleNode in the callbacks below.
        nodeAdapter = new MemberListAdapter(lv_member_list, this, new ArrayList<>(), 0, R.mipmap.ic_solid, R.mipmap.ic_hollow);
        lv_member_list.setAdapter(nodeAdapter);
        // Selecting a row marks it first. Only a row that is enabled and expandable then has the
        // adapter's nodes replaced by a one-element list holding a leaf entity.
        nodeAdapter.setSelectionListener((adapter, view, position) -> {
            adapter.select(position);
            ListItem item = adapter.getItem(position);
            if (!item.isDisabled() && item.isExpandable()) {
                List<NodeEntity> list = new ArrayList<>();
                NodeEntity entity = new NodeEntity("4268", "689", "张三");
                entity.isLeaf = true;
                entity.setPhone("13800000000");
                entity.setHeard("https://fanyiapp.cdn.bcebos.com/cms/image/7f182104dfd7b567442affa2ee3e73d5.JPG");
                list.add(entity);
                nodeAdapter.setNodes(list);
            }
        });
        // A click on a row child stores that item's id as the selected id, which getHoldIds later
        // turns into the hold list.
        nodeAdapter.setItemChildClickListener((adapter, view, position) ->
                nodeAdapter.setSelectedId(adapter.getItem(position).getId()));

        presenter.loadNode();
    }

    @Override
    public void showNodes(List<NodeEntity> nodes) {
        List<NodeEntity> list = new ArrayList<>();
        NodeEntity entity = new NodeEntity("689","529","宝安分队" );
        entity.isLeaf = false;
        list.add(entity);
        nodeAdapter.setNodes(list);

    }

    /**
     * Returns at most one id: a null or empty selected id gives an empty list, and "42" gives
     * [42]. A selected id that is not a decimal integer makes Integer.valueOf throw
     * NumberFormatException.
     */
    @Override
    public List<Integer> getHoldIds() {
        List<Integer> list = new ArrayList<>();
        String selectedId = nodeAdapter.getSelectedId();
        if (!TextUtils.isEmpty(selectedId)) list.add(Integer.valueOf(selectedId));
        return list;
    }

    /**
     * Shows the given node alone, then asks the presenter for that node's children by its id.
     */
    @Override
    public void updateNode(NodeEntity node) {
        nodeAdapter.setSingleNode(node);
        presenter.loadChildNodes(node.getId());
    }



    @Override
    public ControlPresenter createPresenter() {
        return new ControlPresenter(this);
    }

    /**
     * The incoming node is replaced by a fresh non-leaf entity before display, so the isLeaf check
     * passes every time and children are requested for the session user's ObjectID.
     */
    @Override
    public void showNode(NodeEntity node) {
        node = new NodeEntity("529","","佩奇的小猪");
        node.isLeaf = false;
        nodeAdapter.setSingleNode(node);
        if (!node.isLeaf()) {
            presenter.loadChildNodes(UserSession.loadUser().ObjectID);
        }

    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_member_list;
    }

    /**
     * The vehicle-list callbacks and getters of ControlView have no effect here: the callbacks are
     * empty and the getters below return 0 or null.
     */
    @Override
    public void showData(@NonNull List<VehicleEntity> datas) {

    }

    @Override
    public void showMoreData(List<VehicleEntity> datas) {

    }

    @Override
    public void showLoadMore(boolean enabled) {

    }

    @Override
    public void showRefresh(boolean enabled) {

    }

    @Override
    public void onCurrentObjectChanged() {

    }

    @Override
    public int getTypeId() {
        return 0;
    }

    @Override
    public int getPage() {
        return 0;
    }

    @Override
    public int getPageSize() {
        return 0;
    }

    @Override
    public String getSearchText() {
        return null;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    public BaseQuickAdapter<VehicleEntity, BaseViewHolder> getAdapter() {
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public Context getContext() {
        return null;
    }

}
