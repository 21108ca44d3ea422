/*
 * Runs the paged, searchable account list of one node, supplying BaseListFragment with the
 * adapter, list, refresh layout and loadData. getSearchKeyword and getHoldId offer the search text
 * and the node id, and the node id comes from the enclosing DetailsActivity. Row clicks either
 * open the detail screen or ask the presenter to delete. onItemChanged drops a row, and a
 * RESULT_OK return refreshes the whole list.
 */
package com.dorvoro.gps.ui.details.account;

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
import com.dorvoro.gps.entity.AccountEntity;
import com.dorvoro.gps.entity.UPermission;
import com.dorvoro.gps.ui.adapter.AccountAdapter;
import com.dorvoro.gps.ui.details.DetailsActivity;
import com.dorvoro.gps.widget.treeview.MyDividerItemDecoration;
import com.dorvoro.pp.R;

import app.account.detail.AccountListPresenter;
import app.account.detail.AccountListView;
import app.common.UserSession;
import app.util.ActivityNavigator;
import app.util.DimenUtils;

import java.util.Objects;

/**
 * The login accounts of the node DetailsActivity shows: search by account name, add (ACCOUT_ADD),
 * open one in AccountDetailActivity, delete (ACCOUT_DELETE, by the row's swipe menu).
 */
public class AccountFragment extends BaseListFragment<AccountEntity, AccountListPresenter> implements AccountListView {

    public RecyclerView mRv;
    public SmartRefreshLayout mSrfl;
    public SuperEditText mSearchEt;
    public ImageView mAddIv;
    public AccountAdapter adapter;

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        // Only the keyboard's search action starts a refresh; returning false leaves the event to
        // the editor's default handling.
        mSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH)
                mSrfl.autoRefresh();
            return false;
        });
        // Without the function, the add icon keeps its layout visibility and has no click
        // listener.
        if (UserSession.hasFunction(UPermission.ACCOUT_ADD)) {
            mAddIv.setVisibility(View.VISIBLE);
            mAddIv.setOnClickListener(v -> openAccount(0));
        }
    }

    /** Opens the account (0 = a new one of this node); a save comes back as RESULT_OK. */
    public final void openAccount(int userId) {
        Bundle bundle = new Bundle();
        bundle.putInt("UserID", userId);
        bundle.putString("holdId", getHoldId());
        // Request code 2007 is not checked on return, so any RESULT_OK refreshes the list.
        ActivityNavigator.startForResult(this, AccountDetailActivity.class, bundle, 2007);
    }

    @Override
    public void loadData(boolean isRefresh) {
        presenter.loadAccountList(isRefresh);
    }

    @Override
    public BaseQuickAdapter<AccountEntity, BaseViewHolder> getAdapter() {
        // Creates a new adapter on each call; the field keeps the last one, and onItemChanged
        // removes rows from it.
        adapter = new AccountAdapter();
        return adapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.addItemDecoration(new MyDividerItemDecoration(Objects.requireNonNull(getContext()),
                1, DimenUtils.dpToPx(getContext(), 10.0F)));
        return mRv;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSrfl;
    }

    @Override
    public String getSearchKeyword() {
        // requireNonNull throws if the field's text is null.
        return Objects.requireNonNull(mSearchEt.getText()).toString();
    }

    @Override
    public String getHoldId() {
        // Works only while the fragment is attached to a DetailsActivity: requireNonNull throws
        // when it is detached, and the cast fails under another activity.
        return ((DetailsActivity) Objects.requireNonNull(getActivity())).getHoldId();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK)
            mSrfl.autoRefresh();
    }

    @Override
    public AccountListPresenter createPresenter() {
        return new AccountListPresenter(this);
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_search_list, container, false);
    }

    @Override
    public void onItemChanged(int position) {
        // Removing a row shifts later rows up by one, so any stored position past it is stale
        // afterwards.
        adapter.removeAt(position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // This adapter is the raw-typed parameter, not the field, so the element has to be cast.
        AccountEntity account = (AccountEntity) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.account_cl:
                openAccount(account.UserID);
                break;
            case R.id.account_delete_tv:
                // The row position goes along with the account id.
                presenter.saveAccountItem(account.UserID, position);
                break;
        }
    }
}
