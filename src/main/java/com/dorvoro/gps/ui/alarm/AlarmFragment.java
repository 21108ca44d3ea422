/*
 * Shows the alarm list in a pull-to-refresh RecyclerView and connects it to AlarmPresenter through
 * the BaseListFragment and AlarmView callbacks. The view fields are assigned by
 * AlarmFragment_ViewBinding. onViewReady then sizes the status-bar spacer, loads the user and
 * attaches the title-bar action and the search watcher. A row tap broadcasts the alarm's ObjectID
 * in-process and switches MainActivity to a tab chosen by user type. A child tap asks the
 * presenter for details, and showDetail later removes a row by position.
 */
package com.dorvoro.gps.ui.alarm;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.StatusBarUtils;
import app.ui.toast.ToastUtils;
import app.alarm.AlarmBackListener;
import app.alarm.AlarmPresenter;
import app.alarm.AlarmView;
import app.main.core.ui.alarm.SearchTextWatcher;
import app.common.UserSession;

import com.abeanman.fk.fragment.BaseListFragment;
import com.abeanman.fk.widget.edittext.SuperEditText;
import com.abeanman.fk.widget.titlebar.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorvoro.gps.entity.AlarmEntity;
import com.dorvoro.gps.entity.UserEntity;
import com.dorvoro.gps.ui.adapter.AlarmAdapter;
import com.dorvoro.gps.ui.main.MainActivity;
import com.dorvoro.pp.R;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class AlarmFragment extends BaseListFragment<AlarmEntity.AlarmDetail, AlarmPresenter> implements AlarmView<AlarmEntity.AlarmDetail> {
    public TitleBar mTitleBar;
    public SmartRefreshLayout mRf;
    public RecyclerView mRv;
    public SuperEditText alarm_vehicle_search_et;
    public ImageView fake_status_bar;
    public AlarmAdapter adapter;
    public UserEntity user;

    @Override
    public void loadData(boolean enabled) {
        // Only passes the flag on to the presenter's loadList; the refresh layout itself is not
        // touched here.
        presenter.loadList(enabled);
    }

    @Override
    public BaseQuickAdapter<AlarmEntity.AlarmDetail, BaseViewHolder> getAdapter() {
        // Each call builds a new AlarmAdapter and stores it in adapter, and showDetail removes
        // rows from that stored instance.
        adapter = new AlarmAdapter();
        return adapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Sets a vertical linear layout manager on each call. mRv must already be bound, or this
        // throws NullPointerException.
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        return mRv;
    }

    @Override
    public void showEmpty() {
        // An empty result is reported only as an alarm_error toast. requireNonNull throws if the
        // fragment has no context at that moment.
        ToastUtils.showToastRes(Objects.requireNonNull(getContext()), R.string.alarm_error).show();
    }

    @Override
    public String getKeyword() {
        // Returns the raw search text. requireNonNull throws instead of returning null when the
        // edit text has no Editable.
        return Objects.requireNonNull(alarm_vehicle_search_et.getText()).toString();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AlarmEntity.AlarmDetail entity=(AlarmEntity.AlarmDetail)adapter.getData().get(position);
        // Sends the ObjectID as a JSON string under "message" through LocalBroadcastManager, so
        // only receivers in this process registered for this action get it. A JSONException is
        // only printed, and the broadcast still goes out.
        Intent intent = new Intent("com.dorvoro.gps.receiver.MESSAGE_ACTION");
        JSONObject json = new JSONObject();
        try {
            json.put("ObjectID", entity.ObjectID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        intent.putExtra("message", json.toString());
        LocalBroadcastManager.getInstance(Objects.requireNonNull(getContext())).sendBroadcast(intent);
        // getActivity() is null when the fragment is detached, and then the tab switch is skipped.
        // The cast requires the host to be MainActivity.
        if (getActivity() != null) {
            // user is loaded in onViewReady. Type "0" goes to the driver default tab; any other value
            // goes to the standard one.
            if (user.Type.equals("0")) {
                ((MainActivity) getActivity()).showDriverDefaultTab();
            }else {
                ((MainActivity) getActivity()).showDefaultTab();
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        AlarmEntity.AlarmDetail entity=(AlarmEntity.AlarmDetail)adapter.getData().get(position);
        // The row position travels with the ObjectID. showDetail takes a position and removes that
        // row from adapter.
        presenter.loadDetail(entity.ObjectID,position);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mRf;
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_alarm, container, false);
    }

    @Override
    public void onViewReady(View rootView, Bundle savedInstanceState) {
        // Makes the system status bar transparent and sizes fake_status_bar to the real status-bar
        // height, so the layout below starts under the bar. The cast requires the placeholder's
        // parent to be a LinearLayout.
        StatusBarUtils.setStatusBarColor(getActivity(), Color.TRANSPARENT,null);
        StatusBarUtils.setLightMode(getActivity());
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(Objects.requireNonNull(getActivity()));
        LinearLayout.LayoutParams mParams = (LinearLayout.LayoutParams) fake_status_bar.getLayoutParams();
        mParams.height = statusBarHeight;
        fake_status_bar.setLayoutParams(mParams);
        // If UserSession returns null here, the user.Type check in onItemClick throws.
        user= UserSession.loadUser();
        mTitleBar.setBarBackgroundColor(getResources().getColor(R.color.color_FF4752));
        mTitleBar.setTitleColor(getResources().getColor(R.color.white));
        // The title-bar action and the text watcher are both built with this fragment, and the
        // action also gets the refresh icon.
        mTitleBar.addAction(new AlarmBackListener(this,R.mipmap.refresh));
        alarm_vehicle_search_et.addTextChangedListener(new SearchTextWatcher(this));
    }

    @Override
    public void showDetail(int position) {
        adapter.removeAt(position);
    }

    @Override
    public AlarmPresenter createPresenter() {
        return new AlarmPresenter(this);
    }
}
