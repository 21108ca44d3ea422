package com.dorvoro.gps.ui.monitor.acvitity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorvoro.pp.R;

/**
 * Binds the FenceListActivity views from the given root view and releases them in unbind().
 */
public class FenceListActivity_ViewBinding implements Unbinder {
    public FenceListActivity target;

    @UiThread
    public FenceListActivity_ViewBinding(FenceListActivity target, View source) {
        this.target = target;
        target.rv_fence_list = Utils.findRequiredViewAsType(source, R.id.rv_fence_list, "field 'rv_fence_list'", RecyclerView.class);
        target.srfl_fence = Utils.findRequiredViewAsType(source, R.id.srfl_fence, "field 'srfl_fence'", SmartRefreshLayout.class);
        target.fake_status_bar = Utils.findRequiredViewAsType(source, R.id.fake_status_bar, "field 'fake_status_bar'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FenceListActivity target = this.target;
        // A second call to unbind() throws, so the bindings can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Nulling the fields drops the references to the views so the activity does not hold them
        // after unbinding.
        target.rv_fence_list = null;
        target.srfl_fence = null;
        target.fake_status_bar=null;
    }
}
