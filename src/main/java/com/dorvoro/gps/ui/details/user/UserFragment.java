/*
 * Shows the users under the current hold as a searchable, pull-to-refresh list and routes adding,
 * opening and deleting of entries. BaseListFragment gets its adapter, recycler view and refresh
 * layout from the hooks below, and loadData hands loading to TaskUserPresenter. That presenter is
 * built with this fragment and can read the search text and hold id through TaskUserView. Add and
 * row taps open UserDetailActivity, whose onSaveSuccess returns RESULT_OK, and that result
 * triggers a refresh here.
 */
package com.dorvoro.gps.ui.details.user;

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
import com.dorvoro.gps.entity.TaskUserEntity;
import com.dorvoro.gps.ui.adapter.UserAdapter;
import com.dorvoro.gps.ui.details.DetailsActivity;
import com.dorvoro.gps.widget.treeview.MyDividerItemDecoration;
import com.dorvoro.pp.R;

import app.util.ActivityNavigator;
import app.util.DimenUtils;
import ui.details.user.mvp.TaskUserView;
import ui.details.user.mvp.UserSearchWatcher;
import ui.details.user.mvp.TaskUserPresenter;
import app.common.UserSession;
import com.dorvoro.gps.entity.UPermission;

import java.util.Objects;

public class UserFragment extends BaseListFragment<TaskUserEntity, TaskUserPresenter> implements TaskUserView {

    public ImageView mAddIv;
    public RecyclerView mRv;
    public SmartRefreshLayout mSrfl;
    public SuperEditText mSearchEt;
    /**
     * Assigned in getAdapter and used by onHoldUpdated to drop rows, so getAdapter must have run
     * first.
     */
    public UserAdapter adapter;

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        mSearchEt.setHint(R.string.hint_u_search);
        // The keyboard search key triggers a refresh; returning false leaves the action
        // unconsumed.
        mSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH)
                mSrfl.autoRefresh();
            return false;
        });
        mSearchEt.addTextChangedListener(new UserSearchWatcher(this));
        // The add button is only shown and wired when the session grants USER_ADD.
        if (UserSession.hasFunction(UPermission.USER_ADD)) {
            mAddIv.setVisibility(View.VISIBLE);
            mAddIv.setOnClickListener(v -> {
                Bundle mTotalBundle = new Bundle();
                // HoldID 0 makes UserDetailActivity treat the screen as a new user: it hides the
                // below-user group and takes the parent from the holdId string.
                mTotalBundle.putInt("HoldID", 0);
                mTotalBundle.putString("holdId", getHoldId());
                // Shares request code 2006 with the row click; onActivityResult ignores the code.
                ActivityNavigator.startForResult(this, UserDetailActivity.class, mTotalBundle, 2006);
            });
        }
    }

    @Override
    public void loadData(boolean isRefresh) {
        presenter.loadTaskUsers(isRefresh);
    }

    @Override
    public BaseQuickAdapter<TaskUserEntity, BaseViewHolder> getAdapter() {
        adapter = new UserAdapter();
        return adapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The 10 dp value is converted to pixels for the screen density before it reaches the
        // divider decoration.
        mRv.addItemDecoration(new MyDividerItemDecoration(Objects.requireNonNull(getContext()),
                1, DimenUtils.dpToPx(getContext(), 10.0F)));
        return mRv;
    }

    @Override
    public String getSearchText() {
        // Read on every call, so the presenter gets the field's current text; an empty field gives
        // an empty string.
        return Objects.requireNonNull(mSearchEt.getText()).toString();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result, from adding or from editing, reloads the whole list.
        if (resultCode == Activity.RESULT_OK)
            mSrfl.autoRefresh();
    }

    @Override
    public String getHoldId() {
        // The fragment must be attached to a DetailsActivity, or requireNonNull or the cast fails.
        return ((DetailsActivity) Objects.requireNonNull(getActivity())).getHoldId();
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSrfl;
    }

    @Override
    public TaskUserPresenter createPresenter() {
        return new TaskUserPresenter(this);
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_search_list, container, false);
    }

    @Override
    public void onHoldUpdated(int position) {
        // Removes only the row at the given adapter index, without a reload.
        adapter.removeAt(position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, so the entity belongs to the row whose
        // child was tapped.
        TaskUserEntity userEntity = (TaskUserEntity) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.user_cl:
                Bundle mTotalBundle = new Bundle();
                mTotalBundle.putInt("HoldID", userEntity.HoldID);
                mTotalBundle.putString("holdId", getHoldId());
                ActivityNavigator.startForResult(this, UserDetailActivity.class, mTotalBundle, 2006);
                break;
            case R.id.user_delete_tv:
                // The hold id and the row index go to the presenter; the list is not changed here.
                presenter.postHold(userEntity.HoldID, position);
                break;
        }
    }
}
