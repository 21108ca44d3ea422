/*
 * Binds the group members screen: it finds the views in the given root, stores ten of them in
 * activity fields, and attaches a separate click listener class to nine clickable views. Each
 * listener is given this binding and the activity. Five of the clickable views are also activity
 * fields, while the four row views are kept only here. The constructor expects every id to exist
 * with the stated type. unbind may run only once; it nulls the activity fields and detaches all
 * nine listeners.
 */
package com.dorvoro.gps.ui.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvoro.pp.R;

import app.group.GroupMembersAllClickListener;
import app.group.GroupMembersRightClickListener;
import app.group.GroupMembersDissolutionClickListener;
import app.group.GroupMembersDeleteReturnClickListener;
import app.group.GroupMembersTransferClickListener;
import app.group.GroupMembersNameClickListener;
import app.group.GroupMembersCodeClickListener;
import app.group.GroupMembersLeftClickListener;
import app.group.GroupMembersClickListener;

/**
 * Holds the nine views that received listeners so unbind can detach them; four of them are
 * referenced nowhere else.
 */
public class GroupMembersActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind, and null marks the bindings as cleared.
     */
    public GroupMembersActivity activity;
    public View allMembersView;
    public View tvGroupRightView;
    public View dissolutionView;
    public View deleteReturnView;
    public View transferView;
    public View memberNameView;
    public View gsCodeView;
    public View leftView;
    public View announcementNameView;

    /**
     * A missing id or a wrong view class makes Utils throw with the quoted description in the
     * message, so the layout must supply all fourteen ids with matching types.
     */
    @UiThread
    public GroupMembersActivity_ViewBinding(GroupMembersActivity activity, View view) {
        this.activity = activity;

        activity.fake_status_bar = Utils.findRequiredViewAsType(view, R.id.fake_status_bar, "field 'fake_status_bar'", ImageView.class);
        activity.rv_gs_list = Utils.findRequiredViewAsType(view, R.id.rv_gs_list, "field 'rv_gs_list'", RecyclerView.class);
        // rv_gs_all is found once, cast into the activity field and kept here, so the field that
        // onGroupMembers shows and hides is the same view that carries the listener.
        View view2 = Utils.findRequiredView(view, R.id.rv_gs_all, "field 'rv_gs_all' and method 'onClick'");
        activity.rv_gs_all = Utils.castView(view2, R.id.rv_gs_all, "field 'rv_gs_all'", RelativeLayout.class);
        allMembersView = view2;
        view2.setOnClickListener(new GroupMembersAllClickListener(this, activity));

        View view3 = Utils.findRequiredView(view, R.id.tv_group_right, "field 'tv_group_right' and method 'onClick'");
        activity.tv_group_right = Utils.castView(view3, R.id.tv_group_right, "field 'tv_group_right'", TextView.class);
        tvGroupRightView = view3;
        view3.setOnClickListener(new GroupMembersRightClickListener(this, activity));

        activity.tv_gs_name = Utils.findRequiredViewAsType(view, R.id.tv_gs_name, "field 'tv_gs_name'", TextView.class);

        View view4 = Utils.findRequiredView(view, R.id.tv_group_dissolution, "field 'tv_group_dissolution' and method 'onClick'");
        // The dissolve and transfer views must be LinearLayouts in the layout, matching the
        // activity's field types.
        activity.tv_group_dissolution = Utils.castView(view4, R.id.tv_group_dissolution, "field 'tv_group_dissolution'", LinearLayout.class);
        dissolutionView = view4;
        view4.setOnClickListener(new GroupMembersDissolutionClickListener(this, activity));

        View view5 = Utils.findRequiredView(view, R.id.tv_delete_return, "field 'tv_delete_return' and method 'onClick'");
        activity.tv_delete_return = Utils.castView(view5, R.id.tv_delete_return, "field 'tv_delete_return'", TextView.class);
        deleteReturnView = view5;
        view5.setOnClickListener(new GroupMembersDeleteReturnClickListener(this, activity));

        View view6 = Utils.findRequiredView(view, R.id.tv_group_transfer, "field 'tv_group_transfer' and method 'onClick'");
        activity.tv_group_transfer = Utils.castView(view6, R.id.tv_group_transfer, "field 'tv_group_transfer'", LinearLayout.class);
        transferView = view6;
        view6.setOnClickListener(new GroupMembersTransferClickListener(this, activity));

        activity.tv_group_member = Utils.findRequiredViewAsType(view, R.id.tv_group_member, "field 'tv_group_member'", TextView.class);
        activity.tv_announcement_name = Utils.findRequiredViewAsType(view, R.id.tv_announcement_name, "field 'tv_announcement_name'", TextView.class);

        // These four rows only need click handling, so they get no activity field.
        memberNameView = Utils.findRequiredView(view, R.id.line_member_name, "method 'onClick'");
        memberNameView.setOnClickListener(new GroupMembersNameClickListener(this, activity));

        gsCodeView = Utils.findRequiredView(view, R.id.line_gs_code, "method 'onClick'");
        gsCodeView.setOnClickListener(new GroupMembersCodeClickListener(this, activity));

        leftView = Utils.findRequiredView(view, R.id.iv_group_left, "method 'onClick'");
        leftView.setOnClickListener(new GroupMembersLeftClickListener(this, activity));

        announcementNameView = Utils.findRequiredView(view, R.id.line_announcement_name, "method 'onClick'");
        announcementNameView.setOnClickListener(new GroupMembersClickListener(this, activity));
    }

    /**
     * this.activity is nulled first, so a second call throws IllegalStateException rather than
     * repeating the work on views already set to null.
     */
    @Override
    @CallSuper
    public void unbind() {
        GroupMembersActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        // After these assignments the activity's view fields are null, and its code must not touch
        // them until a new binding is made.
        activity.fake_status_bar = null;
        activity.rv_gs_list = null;
        activity.rv_gs_all = null;
        activity.tv_group_right = null;
        activity.tv_gs_name = null;
        activity.tv_group_dissolution = null;
        activity.tv_delete_return = null;
        activity.tv_group_transfer = null;
        activity.tv_group_member = null;
        activity.tv_announcement_name = null;

        // Each listener is removed before its reference is dropped, so clicks arriving after
        // unbind reach no handler.
        allMembersView.setOnClickListener(null);
        allMembersView = null;
        tvGroupRightView.setOnClickListener(null);
        tvGroupRightView = null;
        dissolutionView.setOnClickListener(null);
        dissolutionView = null;
        deleteReturnView.setOnClickListener(null);
        deleteReturnView = null;
        transferView.setOnClickListener(null);
        transferView = null;
        memberNameView.setOnClickListener(null);
        memberNameView = null;
        gsCodeView.setOnClickListener(null);
        gsCodeView = null;
        leftView.setOnClickListener(null);
        leftView = null;
        announcementNameView.setOnClickListener(null);
        announcementNameView = null;
    }
}
