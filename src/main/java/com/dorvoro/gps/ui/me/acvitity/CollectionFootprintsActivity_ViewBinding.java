/*
 * Connects the footprint screen's refresh layout, recycler view and status-bar spacer to fields of
 * CollectionFootprintsActivity, and attaches no listeners. The constructor throws through
 * ButterKnife's Utils if source lacks any of the three ids. unbind nulls the fields and the
 * target, so it may run only once.
 */
package com.dorvoro.gps.ui.me.acvitity;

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
 * @Description 收藏足迹 界面View实例绑定
 */
public class CollectionFootprintsActivity_ViewBinding implements Unbinder {
    public CollectionFootprintsActivity target;

    @UiThread
    public CollectionFootprintsActivity_ViewBinding(CollectionFootprintsActivity target, View source) {
        this.target = target;

        target.srfl_cn_list = Utils.findRequiredViewAsType(source, R.id.srfl_cn_list, "field 'srfl_cn_list'", SmartRefreshLayout.class);
        target.rv_collection_list = Utils.findRequiredViewAsType(source, R.id.rv_collection_list, "field 'rv_collection_list'", RecyclerView.class);
        target.fake_status_bar = Utils.findRequiredViewAsType(source, R.id.fake_status_bar, "field 'fake_status_bar'", ImageView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        CollectionFootprintsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind fail at the check above instead of repeating
        // the work.
        this.target = null;

        target.srfl_cn_list = null;
        target.rv_collection_list = null;
        target.fake_status_bar = null;
    }
}
