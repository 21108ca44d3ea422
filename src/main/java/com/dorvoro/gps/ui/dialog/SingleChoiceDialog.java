/*
 * Shows a centered dialog that lists a group's members in a three-column grid and reports the one
 * the user picks. The constructor binds the views, creates the adapter and starts a
 * getGroupMembers request whose result goes to GroupMembersObserver on the main thread. It then
 * attaches the adapter, and each item tap records its position. Tapping tv_single_complete passes
 * that member's UserID to the OnUserSelectedListener and closes the dialog, while iv_single_dimiss
 * only closes it.
 */
package com.dorvoro.gps.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dorvoro.gps.entity.GroupMembersListEntity;
import com.dorvoro.gps.ui.adapter.SingleChoiceAdapter;
import com.dorvoro.pp.R;

import app.api.TokenCache;
import app.dialog.click.GroupMembersObserver;
import app.common.UserSession;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class SingleChoiceDialog extends app.base.BaseDialog {

    public RecyclerView rv_single_list;
    public TextView tv_group_null;
    public TextView tv_single_complete;
    /**
     * Starts at 0, so completing without a tap picks the first member if the list has one.
     */
    public int selectedPosition;

    public SingleChoiceAdapter adapter;

    public Context context;

    public SingleChoiceDialog(Context context, int groupID) {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_single_choice);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setWindowLayoutParams(params);
        setGravity(Gravity.CENTER);
        setPosition(app.base.BaseDialog.Position.CENTER);
        setCancelOutside(true);

        ButterKnife.bind(this);
        // Created before the request starts, so an adapter exists by the time GroupMembersObserver
        // is handed this dialog.
        adapter = new SingleChoiceAdapter();
        //获取分组成员列表
        Map<String, Object> mapGroups = new HashMap<>();
        mapGroups.put("loginKey", UserSession.loadUser().LoginKey);
        mapGroups.put("groupID", groupID);
        RequestBody bodyGroups = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(mapGroups).toString());
        // requireNonNull throws NullPointerException at once if loadAccessToken returns null,
        // instead of failing later inside the chain.
        Objects.requireNonNull(TokenCache.loadAccessToken())
                .getGroupMembers(bodyGroups)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GroupMembersObserver(this));
        // A span count of 3 lays out members three per row; for example, seven members fill rows
        // of 3, 3 and 1.
        rv_single_list.setLayoutManager(new GridLayoutManager(context, 3));
        rv_single_list.setAdapter(adapter);
        // Each tap overwrites the previous choice, so only the last tapped position is kept, and
        // the adapter receives the same position.
        adapter.setOnItemChildClickListener((com.chad.library.adapter.base.listener.OnItemChildClickListener) (adapter, view, position) -> {
            this.adapter.setSelectedPosition(position);
            selectedPosition = position;
        });


    }


    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_single_dimiss:
                dismiss();
                break;
            case R.id.tv_single_complete:
                // getItemOrNull returns null when selectedPosition is past the end, for example
                // with an empty list and the default 0; the listener is then skipped, but the
                // dialog still closes.
                GroupMembersListEntity model = adapter.getItemOrNull(selectedPosition);
                if (listener != null && model != null) {
                    listener.onUserSelected(model.UserID);
                }
                dismiss();
                break;
        }
    }

    /**
     * Null until setListener is called; a completed choice made with no listener set is dropped.
     */
    public SingleChoiceDialog.OnUserSelectedListener listener;

    // 回调接口：通知外部用户选择
    public interface OnUserSelectedListener {
        /**
         * Receives the chosen member's UserID, once per completion tap that finds a member.
         */
        void onUserSelected(int userId);
    }

    // 提供接口：允许外部设置监听器
    public void setListener( SingleChoiceDialog.OnUserSelectedListener listener) {
        this.listener = listener;
    }

}
