/*
 * Lists the user's devices with name, ID, SIM number, avatar, a QR code of the device ID and a
 * type label. One row at a time can expand to reveal extra actions. The expand state lives in
 * selectedPosition and expandedPosition, and a tap routed into setSelectedPosition toggles it and
 * rebinds every row. Management, update and its divider appear only when isAdmin is 1, and mode 1
 * hides the QR code and the expand arrow. The seven registered child views report taps through the
 * base adapter's child-click listener.
 */
package com.dorvoro.gps.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvoro.gps.entity.DeviceManageEntity;
import com.dorvoro.pp.R;

import app.common.AvatarUtils;
import app.common.QrCodeUtil;

/**
 * 设备管理适配器
 */
public class DeviceManageAdapter extends BaseQuickAdapter<DeviceManageEntity, BaseViewHolder> {
    /**
     * Last position passed to setSelectedPosition; -1 means no row has been selected yet.
     */
    public int selectedPosition = -1;
    /**
     * Position of the open row, or -1 when none is open, including right after the open row was
     * selected again.
     */
    public int expandedPosition = -1;
    public Activity activity;
    public int mode;

    /**
     * mode is only ever compared with 1, so any other value shows both the QR code and the arrow.
     */
    public DeviceManageAdapter(Activity activity,int mode) {    // 模式为1时隐藏二维码和展开按钮
        super(R.layout.item_device_manage);
        this.activity = activity;
        addChildClickViewIds(R.id.line_top_red, R.id.tv_unbound_device, R.id.tv_de_manage_update, R.id.tv_phone_set, R.id.tv_management, R.id.iv_device_qr, R.id.line_updown);
        this.mode = mode;
    }

    /**
     * 设置当前展开项
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Example: with row 2 open, selecting 2 gives -1 and collapses it. Selecting 4 instead
        // gives 4, and row 2 closes because convert only opens the selected position.
        expandedPosition = expandedPosition == position ? -1 : position;
        // A full rebind is needed because the row that was open before may sit anywhere in the
        // list and must be redrawn collapsed.
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DeviceManageEntity item) {
        helper.setText(R.id.tv_de_manage_name, item.NickName);
        helper.setText(R.id.tv_de_manage_number, item.DeviceID);
        helper.setText(R.id.tv_native_phone, item.SIM);
        LinearLayout lineDownUp = helper.getView(R.id.line_down_up);
        ImageView deUpDown = helper.getView(R.id.iv_de_up_down);
        TextView deJiao = helper.getView(R.id.tv_de_manage_goods);
        TextView tvMana = helper.getView(R.id.tv_management);
        ImageView ivLabel = helper.getView(R.id.iv_member_info_label);
        ImageView ivAdministrator = helper.getView(R.id.ic_administrators);
        ImageView erCode = helper.getView(R.id.iv_device_qr);
        TextView updata = helper.getView(R.id.tv_de_manage_update);
        View updataView = helper.getView(R.id.view_de_manage_update);

        // A new 75x75 black-on-white QR bitmap is generated from DeviceID on every bind, so
        // scrolling regenerates it each time a row is reused.
        erCode.setImageBitmap(QrCodeUtil.createQrCode(item.DeviceID, 75,75, "utf-8", "L", "0", Color.BLACK, Color.WHITE));

        AvatarUtils.loadAvatar(activity, ivLabel, item.HeadImgUrl);

        // The three admin views share one condition, so the update label and its divider always
        // show or hide together with the management entry.
        tvMana.setVisibility(item.isAdmin==1?View.VISIBLE:View.GONE);
        updata.setVisibility(item.isAdmin==1?View.VISIBLE:View.GONE);
        updataView.setVisibility(item.isAdmin==1?View.VISIBLE:View.GONE);
        ivAdministrator.setBackgroundResource(item.isAdmin==1?R.mipmap.ic_administrators:R.mipmap.ic_noadministrators);
        erCode.setVisibility(mode==1?View.GONE:View.VISIBLE);
        deUpDown.setVisibility(mode==1?View.GONE:View.VISIBLE);

        // The selected row toggles in setSelectedPosition: selecting it while already expanded
        // collapses it and clears expandedPosition, otherwise it expands and records itself.
        // Binding only reflects that state, so rebinding the same row keeps it as it is.
        if (helper.getPosition() == selectedPosition) {
            if (expandedPosition == selectedPosition){
                lineDownUp.setVisibility(View.VISIBLE);   // 展开
                deUpDown.setBackgroundResource(R.mipmap.ic_whitle_up);
            } else {
                lineDownUp.setVisibility(View.GONE);
                deUpDown.setBackgroundResource(R.mipmap.ic_whitle_down);
            }
        } else {
            lineDownUp.setVisibility(View.GONE);
            deUpDown.setBackgroundResource(R.mipmap.ic_whitle_down);
        }
        // OwnerTypeID 1 through 8 each select a fixed label. Any other value leaves whatever label
        // text the recycled view already had.
        if (item.OwnerTypeID==1){
            deJiao.setText("运动");
        }else if (item.OwnerTypeID==2){
            deJiao.setText("工人");
        }else if (item.OwnerTypeID==3){
            deJiao.setText("老人");
        }else if (item.OwnerTypeID==4){
            deJiao.setText("儿童");
        }else if (item.OwnerTypeID==5){
            deJiao.setText("汽车");
        }else if (item.OwnerTypeID==6){
            deJiao.setText("物品");
        }else if (item.OwnerTypeID==7){
            deJiao.setText("宠物");
        }else if (item.OwnerTypeID==8){
            deJiao.setText("其他");
        }
    }

}
