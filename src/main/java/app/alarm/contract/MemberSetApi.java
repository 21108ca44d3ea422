package app.alarm.contract;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.MemberSetEntity;

import app.mvp.model.Model;

import f.a.k_2;

import java.util.List;
import java.util.Map;

/**
 * Requests for member settings: list, add and update.
 */
public interface MemberSetApi extends Model {
    k_2<List<MemberSetEntity>> fetchMemberSets(Map<String, Object> params);

    k_2<BaseData> addMember(Map<String, Object> params);

    /**
     * Add and update both return a plain status.
     */
    k_2<BaseData> updateMember(Map<String, Object> params);
}
