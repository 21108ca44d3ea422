/*
 * Implements GroupMemberEditApi. Every method builds the same UTF-8 JSON body from its map and
 * returns the Observable from one method of the object that TokenCache.loadAccessToken() yields.
 * Each method maps to one fixed call: remove member to changeGroupLeader, transfer to
 * deleteGroupMain, QR code to calculateDeviceByGroupId, member detail to getMineGroupDevices,
 * members to getGroupMembers, update to dropOutMineGroupDevice and exit to dropOutGroupMainDevice.
 * The class holds no state, so its methods can be called in any order.
 */
package app.remote.impl;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.GroupMembersEntity;
import com.dorvoro.gps.entity.GroupQcodeEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;
import app.remote.api.GroupMemberEditApi;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class GroupMemberEditApiImpl extends BaseModel implements GroupMemberEditApi {

    @Override
    public Observable<BaseData> removeGroupMember(Map<String, Object> params) {
        // new JSONObject(params) copies each map entry into a JSON object, and an empty map yields
        // the body {}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(params).toString());

        // Throws NullPointerException right away, before any Observable is made, when
        // loadAccessToken returns null; every method here behaves the same way.
        return Objects.requireNonNull(TokenCache.loadAccessToken()).changeGroupLeader(body);
    }

    @Override
    public Observable<BaseData> transferGroup(Map<String, Object> params) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(params).toString());

        return Objects.requireNonNull(TokenCache.loadAccessToken()).deleteGroupMain(body);
    }

    @Override
    public Observable<GroupQcodeEntity> getGroupQrcode(Map<String, Object> params) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(params).toString());

        return Objects.requireNonNull(TokenCache.loadAccessToken()).calculateDeviceByGroupId(body);
    }

    @Override
    public Observable<GroupMembersEntity> getGroupMemberDetail(Map<String, Object> params) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(params).toString());

        return Objects.requireNonNull(TokenCache.loadAccessToken()).getMineGroupDevices(body);
    }

    @Override
    public Observable<GroupMembersEntity> getGroupMembers(Map<String, Object> params) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(params).toString());

        // GroupMemberApiImpl.getGroupMembers uses this same method, so both models fetch members
        // the same way.
        return Objects.requireNonNull(TokenCache.loadAccessToken()).getGroupMembers(body);

    }

    @Override
    public Observable<BaseData> updateGroupMember(Map<String, Object> params) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(params).toString());

        return Objects.requireNonNull(TokenCache.loadAccessToken()).dropOutMineGroupDevice(body);
    }

    @Override
    public Observable<BaseData> exitGroup(Map<String, Object> params) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(params).toString());

        // Shares dropOutGroupMainDevice with GroupMemberApiImpl.saveGroupMembers.
        return Objects.requireNonNull(TokenCache.loadAccessToken()).dropOutGroupMainDevice(body);
    }
}
