/*
 * Binds SelectPeopleActivity's fake status bar, text field, list, submit text and empty-data text,
 * and attaches the submit view's click listener; unbind clears all of them. Each lookup throws
 * IllegalStateException with its quoted description if the id is missing or the view has another
 * type.
 */
package com.dorvoro.gps.ui.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.abeanman.fk.widget.edittext.SuperEditText;
import com.dorvoro.pp.R;

import app.group.SelectPeopleClickListener;

public class SelectPeopleActivity_ViewBinding implements Unbinder {
    public SelectPeopleActivity target;

    /**
     * Keeps the submit view so unbind can remove its listener.
     */
    public View completeView;

    @UiThread
    public SelectPeopleActivity_ViewBinding(SelectPeopleActivity target, View source) {
        this.target = target;

        target.fake_status_bar = Utils.findRequiredViewAsType(source, R.id.fake_status_bar, "field 'fake_status_bar'", ImageView.class);
        target.edit_select_people = Utils.findRequiredViewAsType(source, R.id.edit_select_people, "field 'edit_select_people'", SuperEditText.class);
        target.rv_select_list = Utils.findRequiredViewAsType(source, R.id.rv_select_list, "field 'rv_select_list'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_select_complete, "field 'tv_select_complete' and method 'onClick'");
        // The same view is both the tv_select_complete field and the click target; castView checks
        // that it is a TextView.
        target.tv_select_complete = Utils.castView(view, R.id.tv_select_complete, "field 'tv_select_complete'", TextView.class);
        completeView = view;
        // The listener is built from this binding and the activity, for the onClick named in the
        // description.
        view.setOnClickListener(new SelectPeopleClickListener(this, target));
        target.tv_null_data = Utils.findRequiredViewAsType(source, R.id.tv_null_data, "field 'tv_null_data'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectPeopleActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any second unbind throw.
        this.target = null;

        target.fake_status_bar = null;
        target.edit_select_people = null;
        target.rv_select_list = null;
        target.tv_select_complete = null;
        target.tv_null_data = null;

        // Removing the listener frees the view's reference to the binding and the activity.
        completeView.setOnClickListener(null);
        completeView = null;
    }
}
