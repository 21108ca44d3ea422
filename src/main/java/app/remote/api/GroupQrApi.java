/*
 * Declares one model call that fetches a group's QR-code info from a map of request fields.
 */
package app.remote.api;

import com.dorvoro.gps.entity.GroupQcodeEntity;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.util.Map;

public interface GroupQrApi extends Model{
    /**
     * Get group qrcode info
     */
    Observable<GroupQcodeEntity> getGroupQrcodeInfo(Map<String, Object> params);
}
