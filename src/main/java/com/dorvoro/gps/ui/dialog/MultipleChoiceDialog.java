/*
 * Shows a centred dialog that lists a group's devices in a three-column grid, lets the user tick
 * entries one at a time or all at once, and hands the ticked entries to a SelectionListener. The
 * constructor sends the login key and group id as a JSON body to getMineGroupDevices on an I/O
 * thread, and the result goes to a MultipleChoiceDataCallback built with this dialog on the main
 * thread. The item handler and the select-all handler share checkedCount and allChecked, and both
 * must move together so the select-all box shows whether every entry is ticked. Confirm and close
 * each notify the listener, if one is set, and then dismiss the dialog.
 */
package com.dorvoro.gps.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dorvoro.gps.entity.GroupMembersListEntity;
import com.dorvoro.gps.ui.adapter.MultipleChoiceAdapter;
import com.dorvoro.pp.R;

import app.api.TokenCache;
import app.dialog.click.MultipleChoiceDataCallback;
import app.common.UserSession;
import app.base.BaseDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class MultipleChoiceDialog extends BaseDialog {

    public RecyclerView rv_multiple_list;
    public CheckBox check_multiple_all;
    public TextView tv_multiple_complete;
    public TextView tv_group_null;
    public Context context;
    public MultipleChoiceAdapter adapter;
    /**
     * Number of ticked entries. The item and select-all handlers keep it in step, and it is
     * compared with entities.size() to decide when the select-all box turns on.
     */
    public int checkedCount = 0;

    /**
     * True while the select-all box is shown ticked. The select-all click reads it to choose
     * between ticking every entry and clearing every entry.
     */
    public boolean allChecked = false;

    /**
     * Starts as an empty list. setEntities swaps in another list.
     */
    public List<GroupMembersListEntity> entities;

    public MultipleChoiceDialog(Context context, int id) {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_multiple_choice);
        setWindowLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);
        setPosition(BaseDialog.Position.CENTER);
        setCancelOutside(true);
        // Binds the layout's views into the public fields through
        // MultipleChoiceDialog_ViewBinding. It must run after setContentView so the views exist,
        // and before rv_multiple_list is used below.
        ButterKnife.bind(this);

        adapter = new MultipleChoiceAdapter();
        entities = new ArrayList<>();

        // The request body is the JSON object of loginKey and groupID. For example, a group id of
        // 5 puts "groupID":5 next to the stored login key.
        Map<String, Object> map = new HashMap<>();
        map.put("loginKey", UserSession.loadUser().LoginKey);
        map.put("groupID", id);
        RequestBody params = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map).toString());
        // requireNonNull throws NullPointerException here when loadAccessToken returns null, so
        // the dialog cannot be built without a cached token service.
        Objects.requireNonNull(TokenCache.loadAccessToken()).getMineGroupDevices(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MultipleChoiceDataCallback(this));

        rv_multiple_list.setLayoutManager(new GridLayoutManager(context, 3));
        rv_multiple_list.setAdapter(adapter);

        // 设置 item 点击事件
        adapter.setOnItemChildClickListener((com.chad.library.adapter.base.listener.OnItemChildClickListener) (baseAdapter, view, position) -> {
            // Only the check_num child reacts. A tap flips the entry's tick and moves checkedCount
            // by one. Example: with three entries and two ticked, ticking the third makes
            // checkedCount 3, equal to entities.size(), so the select-all box turns on. Unticking
            // any entry turns it off again.
            if (view.getId() == R.id.check_num) {
                GroupMembersListEntity data = (GroupMembersListEntity) baseAdapter.getItem(position);
                if (data.isCheck()) {
                    checkedCount--;
                    data.setCheck(false);
                    check_multiple_all.setChecked(false);
                    allChecked = false;
                } else {
                    data.setCheck(true);
                    checkedCount++;
                    if (checkedCount == entities.size()) {
                        check_multiple_all.setChecked(true);
                        allChecked = true;
                    }
                }
                // Redraws the whole grid so the changed tick shows.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Static setter that replaces the dialog's list and returns that same list. The adapter is not
     * touched.
     */
    public static List setEntities(MultipleChoiceDialog dialog, List entities) {
        dialog.entities = entities;
        return entities;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_multiple_device_dimiss:
                if (listener != null) {
                    listener.onFinish();
                }
                dismiss();
                break;
            // Select-all branches on allChecked rather than on the box's own state. It then forces
            // the box to match and sets checkedCount to the full count or to zero.
            case R.id.check_multiple_all:
                if (!allChecked) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        entities.get(i).setCheck(true);
                    }
                    checkedCount = adapter.getData().size();
                    allChecked = true;
                    check_multiple_all.setChecked(true);
                } else {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        entities.get(i).setCheck(false);
                    }
                    checkedCount = 0;
                    allChecked = false;
                    check_multiple_all.setChecked(false);
                }
                adapter.notifyDataSetChanged();
                break;
            // This local list shadows the entities field. It gathers only the ticked items, in
            // adapter order, and is empty when nothing is ticked.
            case R.id.tv_multiple_complete:
                List<GroupMembersListEntity> entities = new ArrayList<>();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    GroupMembersListEntity entity = adapter.getItem(i);
                    if (entity.isCheck()) {
                        entities.add(entity);
                    }
                }
                if (listener != null) {
                    listener.onConfirm(entities);
                }
                dismiss();
                break;
            default:
        }
    }

    /**
     * Static accessor that returns the adapter of the given dialog.
     */
    public static MultipleChoiceAdapter getAdapter(MultipleChoiceDialog dialog) {
        return dialog.adapter;
    }

    /**
     * Callback for the dialog's two exits: onConfirm receives the ticked items, and onFinish runs
     * when the close icon is pressed.
     */
    public interface SelectionListener {
        void onConfirm(List<GroupMembersListEntity> entities);

        void onFinish();
    }

    public SelectionListener listener;

    public void setSelectionListener(SelectionListener listener) {
        this.listener = listener;
    }

}
