/*
 * Model contract for members: a list fetch of MemberSetEntity plus add and update calls that emit
 * BaseData, all built from parameter maps.
 */
package app.alarm.contract;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.MemberSetEntity;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface MemberSetApi extends Model {
    Observable<List<MemberSetEntity>> fetchMemberSets(Map<String, Object> params);

    Observable<BaseData> addMember(Map<String, Object> params);

    Observable<BaseData> updateMember(Map<String, Object> params);
}
