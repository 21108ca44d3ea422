package app.remote.api;

import com.dorvoro.gps.entity.GroupQcodeEntity;

import app.mvp.model.Model;

import f.a.k_2;

import java.util.Map;

/**
 * Model that fetches the QR code information of a group.
 */
public interface GroupQrApi extends Model{
    /**
     * Get group qrcode info
     */
    k_2<GroupQcodeEntity> getGroupQrcodeInfo(Map<String, Object> params);
}
