/*
 * Lists servers by name and host and marks the one whose host equals selectedHost. setSelectedHost
 * replaces that value and redraws every row so the old mark clears.
 */
package com.dorvoro.gps.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvoro.gps.entity.ServerEntity;
import com.dorvoro.pp.R;

import java.util.List;

public class ServerAdapter extends BaseQuickAdapter<ServerEntity,BaseViewHolder> {

    public String selectedHost;

    public ServerAdapter(List<ServerEntity> servers, String selectedHost){
        super(R.layout.item_server,servers);
        this.selectedHost = selectedHost;
    }

    @Override
    public void convert(BaseViewHolder helper, ServerEntity item) {
        helper.setText(R.id.server_name,item.name);
        helper.setText(R.id.server_addr,item.host);
        ImageView selectView = helper.getView(R.id.server_selected);
        // An empty or null selectedHost marks no row. If several entries share the matching host,
        // each of them shows the mark.
        if(!TextUtils.isEmpty(selectedHost) && selectedHost.equals(item.host)){
            selectView.setVisibility(View.VISIBLE);
        }else{
            selectView.setVisibility(View.GONE);
        }
    }

    public void setSelectedHost(String selectedHost){
        this.selectedHost = selectedHost;
        this.notifyDataSetChanged();
    }
}
