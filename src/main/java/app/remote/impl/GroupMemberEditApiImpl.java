package app.remote.impl;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.GroupMembersEntity;
import com.dorvoro.gps.entity.GroupQcodeEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;
import app.remote.api.GroupMemberEditApi;

import f.a.k_2;

import i.C;
import i.N;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Every method builds a JSON body from the map and calls the service from TokenCache, throwing
 * NullPointerException when none is cached.
 */
public class GroupMemberEditApiImpl extends BaseModel implements GroupMemberEditApi {

    @Override
    public k_2<BaseData> removeGroupMember(Map<String, Object> params) {
        // The charset is declared in the media type, so the JSON text is encoded as UTF-8.
        N body = N.a(C.b("application/json; charset=utf-8"),
                new JSONObject(params).toString());

        return Objects.requireNonNull(TokenCache.loadAccessToken()).removeGroupMember(body);
    }

    @Override
    public k_2<BaseData> transferGroup(Map<String, Object> params) {
        N body = N.a(C.b("application/json; charset=utf-8"),
                new JSONObject(params).toString());

        return Objects.requireNonNull(TokenCache.loadAccessToken()).transferGroup(body);
    }

    @Override
    public k_2<GroupQcodeEntity> getGroupQrcode(Map<String, Object> params) {
        N body = N.a(C.b("application/json; charset=utf-8"),
                new JSONObject(params).toString());

        return Objects.requireNonNull(TokenCache.loadAccessToken()).getGroupQrcode(body);
    }

    @Override
    public k_2<GroupMembersEntity> getGroupMemberDetail(Map<String, Object> params) {
        N body = N.a(C.b("application/json; charset=utf-8"),
                new JSONObject(params).toString());

        return Objects.requireNonNull(TokenCache.loadAccessToken()).getGroupMemberDetail(body);
    }

    /**
     * Same request as GroupMemberApiImpl.getGroupMembers, repeated here so this model stands on
     * its own.
     */
    @Override
    public k_2<GroupMembersEntity> getGroupMembers(Map<String, Object> params) {
        N body = N.a(C.b("application/json; charset=utf-8"),
                new JSONObject(params).toString());

        return Objects.requireNonNull(TokenCache.loadAccessToken()).getGroupMembers(body);

    }

    @Override
    public k_2<BaseData> updateGroupMember(Map<String, Object> params) {
        N body = N.a(C.b("application/json; charset=utf-8"),
                new JSONObject(params).toString());

        return Objects.requireNonNull(TokenCache.loadAccessToken()).updateGroupMember(body);
    }

    @Override
    public k_2<BaseData> exitGroup(Map<String, Object> params) {
        // The exit parameters are serialized like every other member request.
        N body = N.a(C.b("application/json; charset=utf-8"),
                new JSONObject(params).toString());

        return Objects.requireNonNull(TokenCache.loadAccessToken()).saveGroupMembers(body);
    }
}
