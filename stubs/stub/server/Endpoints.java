// Stand-in for the GPS platform's web services (AppService.asmx, Ver/2019/AppService.asmx, PPService.asmx): the calls the app makes, answered from PlatformState.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import static stub.server.PlatformState.num;
import static stub.server.PlatformState.str;

/**
 * One method per endpoint. Each returns the {@code data} of the answer, or throws {@link Refusal}
 * for a non-zero errCode; {@link #answer} wraps either in the ASMX {@code d} object.
 */
public class Endpoints {

    /** errCode for a missing or unknown LoginKey (the app treats any non-zero code as failure). */
    public static final int BAD_LOGIN_KEY = -100;

    interface Call {
        JsonElement run(Params p);
    }

    /** A non-zero errCode with its errMsg, and extra fields for the d object. */
    static class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final JsonObject extra = new JsonObject();

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final PlatformState state;
    private final Map<String, Call> calls = new HashMap<>();
    /** Prints issued SMS codes (for a person running the server by hand). */
    boolean verbose;

    public Endpoints(PlatformState state) {
        this.state = state;
        on("AppService.asmx/LoginByToken", this::loginByToken);
        on("Appservice.asmx/LoginApp", this::loginApp);
        on("PPService.asmx/GetVCode", this::getVCode);
        on("PPService.asmx/LoginByVCode", this::loginByVCode);
        on("AppService.asmx/SetRegistrationId", this::setRegistrationId);
        on("PPService.asmx/GetDeviceList", this::getDeviceList);
        on("Ver/2019/Appservice.asmx/QueryTrackDataAndRegionDeviceByObjectIDs", this::queryTrackDataAndRegionDevice);
        on("AppService.asmx/WxSpeical_GetTableCount", this::getTableCount);
        on("AppService.asmx/GetAlarmList", this::getAlarmList);
        on("Ver/2019/AppService.asmx/WxSpeical_GetNodeList", this::getNodeList);
        on("AppService.asmx/WxGetNodeInfo", this::getNodeInfo);
        on("Ver/2019/Appservice.asmx/QueryVehicleList", this::queryVehicleList);
        on("AppService.asmx/WxSpeical_AddFocusCar", p -> focusCar(p, true));
        on("AppService.asmx/WxSpeical_DeleteFocusCar", p -> focusCar(p, false));
        on("Ver/2019/AppService.asmx/WxSpeical_GetHoldName", this::getHoldName);
        on("PPService.asmx/GetCreateGroupMainList", this::getCreateGroupMainList);
        // issue 11: personal devices and groups
        on("PPService.asmx/GetSIM", this::getSim);
        on("PPService.asmx/BindDevice", this::bindDevice);
        on("PPService.asmx/BindOthersDevice", this::bindOthersDevice);
        on("PPService.asmx/GetAdminDeviceCount", this::getAdminDeviceCount);
        on("PPService.asmx/UploadImg", this::uploadImg);
        on("PPService.asmx/UploadHeadImg", this::uploadImg);
        on("PPService.asmx/UpdateDevice", this::updateDevice);
        on("PPService.asmx/GetMemberList", this::getMemberList);
        on("PPService.asmx/PP_ChangeMemberAdmin", this::changeMemberAdmin);
        on("PPService.asmx/DelMember", this::delMember);
        on("PPService.asmx/UnBindDevice", this::unBindDevice);
        on("PPService.asmx/GetNoticeList", this::getNoticeList);
        on("PPService.asmx/AddNoticeMobile", p -> saveNotice(p, true));
        on("PPService.asmx/UpdateNoticeMobile", p -> saveNotice(p, false));
        on("PPService.asmx/DelNoticeMobile", this::delNoticeMobile);
        on("AppService.asmx/CancelAlarm", this::cancelAlarm);
        on("PPService.asmx/AddGroupMain", this::addGroupMain);
        on("PPService.asmx/GetGroupIdByRandom", this::getGroupIdByRandom);
        on("PPService.asmx/GetWillJoinDeviceList", this::getWillJoinDeviceList);
        on("PPService.asmx/AddGroupMainByGroupID", this::addGroupMainByGroupId);
        on("PPService.asmx/QueryTrackDataByGroupID", this::queryTrackDataByGroupId);
        on("PPService.asmx/GetGroupMember", p -> groupDevices(p, false));
        on("PPService.asmx/GetMineGroupDevice", p -> groupDevices(p, true));
        on("PPService.asmx/CalculateDeviceByGroupID", this::calculateDeviceByGroupId);
        on("PPService.asmx/GroupLeaderAddObjectId", this::groupLeaderAddObjectId);
        on("PPService.asmx/DropOutGroupMainDevice", this::dropOutGroupMainDevice);
        on("PPService.asmx/DropOutMineGroupDevice", this::dropOutMineGroupDevice);
        on("PPService.asmx/UpdateGroupMainInfo", this::updateGroupMainInfo);
        on("PPService.asmx/UpdateGroupMainRandom", this::updateGroupMainRandom);
        on("PPService.asmx/ChangeGroupLeader", this::changeGroupLeader);
        on("PPService.asmx/DelGroupMain", this::delGroupMain);
    }

    private void on(String path, Call call) {
        calls.put(path.toLowerCase(Locale.ROOT), call);
    }

    /** The call for a path after /igps/, already lower case with single slashes; null if none. */
    Call find(String path) {
        return calls.get(path);
    }

    /** The ASMX d object: {errCode, errMsg, data}. */
    JsonObject answer(Call call, Params p) {
        JsonObject d = new JsonObject();
        try {
            JsonElement data = call.run(p);
            d.addProperty("errCode", 0);
            d.addProperty("errMsg", "");
            d.add("data", data == null ? JsonNull.INSTANCE : data);
        } catch (Refusal r) {
            d.addProperty("errCode", r.code);
            d.addProperty("errMsg", r.getMessage());
            d.add("data", JsonNull.INSTANCE);
            for (Map.Entry<String, JsonElement> e : r.extra.entrySet()) d.add(e.getKey(), e.getValue());
        }
        return d;
    }

    // ---- login ----

    /** Appservice.asmx/LoginApp (form: LoginType, UserName, UserPswd, OSType, language). */
    JsonElement loginApp(Params p) {
        JsonObject account = state.accountByLogin(p.str("UserName"));
        if (account == null) throw loginRefused(-4);
        if (!str(account, "Password").equals(p.str("UserPswd"))) throw loginRefused(-5);
        return logIn(account, state.issueToken(account));
    }

    /** PPService.asmx/GetVCode (JSON: Mobile): issues an SMS code; see PlatformServer#issuedVCode. */
    JsonElement getVCode(Params p) {
        String mobile = p.str("Mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new Refusal(1, "手机号码格式不正确");
        String code = state.issueVCode(mobile);
        if (verbose) System.out.println("SMS code for " + mobile + ": " + code);
        return null;
    }

    /** PPService.asmx/LoginByVCode (form: Mobile, VCode). */
    JsonElement loginByVCode(Params p) {
        String mobile = p.str("Mobile");
        if (!state.useVCode(mobile, p.str("VCode"))) throw loginRefused(-12);
        JsonObject account = state.accountByMobile(mobile);
        if (account == null) throw loginRefused(-4);
        return logIn(account, state.issueToken(account));
    }

    /** AppService.asmx/LoginByToken (form: token, OSType): the saved LoginKey, checked again against the data. */
    JsonElement loginByToken(Params p) {
        String token = p.str("token");
        JsonObject account = state.accountForToken(token);
        if (account == null) throw new Refusal(BAD_LOGIN_KEY, "LoginKey 无效");
        return logIn(account, token);
    }

    /** The UserEntity of an account whose credentials passed, unless the data refuses it. */
    private JsonElement logIn(JsonObject account, String token) {
        int refusal = state.refusal(account);
        if (refusal != 0) throw loginRefused(refusal);
        JsonObject user = new JsonObject();
        user.addProperty("errCode", 0);
        user.addProperty("Status", "1");
        user.addProperty("Msg", str(account, "NickName"));
        user.addProperty("id", num(account, "UserID"));
        user.addProperty("ObjectID", str(account, "ObjectID"));
        user.addProperty("userName", str(account, "UserName"));
        user.addProperty("Type", str(account, "Type"));
        user.addProperty("LoginKey", token);
        user.addProperty("HeadImgUrl", str(account, "HeadImgUrl"));
        user.add("FunList", account.get("FunList"));
        user.addProperty("mobile", str(account, "Mobile"));
        // UserSession.hasManagerRole() is loginType == 0; a device account is no manager
        user.addProperty("loginType", "device".equals(str(account, "Role")) ? 1 : 0);
        return user;
    }

    /** A login refusal; Status "0" too, since the password login reads Status before errCode. */
    private static Refusal loginRefused(int code) {
        String message;
        switch (code) {
            case -1: message = "没有分配权限"; break;
            case -2: message = "帐号过期"; break;
            case -3: message = "用户过期"; break;
            case -4: message = "帐号不存在"; break;
            case -5: message = "密码错误"; break;
            case -6: message = "帐号已被删除"; break;
            case -12: message = "验证码错误"; break;
            default: message = "登录失败";
        }
        Refusal r = new Refusal(code, message);
        r.extra.addProperty("Status", "0");
        r.extra.addProperty("Msg", message);
        return r;
    }

    /** The account of the LoginKey the call sends (as loginKey, LoginKey, downloadMd5 or token). */
    private JsonObject account(Params p) {
        String key = p.str("loginKey");
        if (key == null) key = p.str("downloadMd5");
        if (key == null) key = p.str("token");
        JsonObject account = state.accountForToken(key);
        if (account == null) throw new Refusal(BAD_LOGIN_KEY, "LoginKey 无效");
        return account;
    }

    // ---- session ----

    /** AppService.asmx/SetRegistrationId (form: loginKey, registration_id; "" on logout). */
    JsonElement setRegistrationId(Params p) {
        JsonObject account = account(p);
        String id = p.str("registration_id");
        account.addProperty("RegistrationId", id == null ? "" : id);
        return null;
    }

    // ---- devices ----

    /** PPService.asmx/GetDeviceList (JSON: LoginKey, adminType): 1 = devices the account administers, 2 = all it sees. */
    JsonElement getDeviceList(Params p) {
        JsonObject account = account(p);
        int adminType = p.num("adminType", 2);
        JsonArray out = new JsonArray();
        for (Map.Entry<JsonObject, Integer> e : state.devicesOf(account).entrySet()) {
            if (adminType == 1 && e.getValue() != 1) continue;
            JsonObject d = e.getKey();
            JsonObject m = new JsonObject();
            m.addProperty("ObjectID", num(d, "id"));
            m.addProperty("DeviceID", str(d, "DeviceID"));
            m.addProperty("NickName", str(d, "nickName"));
            m.addProperty("SIM", str(d, "sim"));
            m.addProperty("HeadImgUrl", str(d, "HeadImgUrl"));
            m.addProperty("OwnerTypeID", num(d, "ownerTypeID"));
            m.addProperty("isAdmin", e.getValue());
            m.addProperty("AdminName", adminName(num(d, "id")));
            out.add(m);
        }
        return out;
    }

    /** NickName of the personal account administering the device, "" if none. */
    private String adminName(int objectId) {
        for (JsonObject b : state.bindings) {
            JsonObject admin = state.accountById(num(b, "UserID"));
            if (num(b, "ObjectID") == objectId && num(b, "isAdmin") == 1 && admin != null) return str(admin, "NickName");
        }
        return "";
    }

    /**
     * Ver/2019/Appservice.asmx/QueryTrackDataAndRegionDeviceByObjectIDs (JSON: loginKey, typeId,
     * objectIDs, minLon, minLat, maxLon, maxLat, coordsys). typeId 0: the last position of each
     * listed device; typeId 1: the other devices of the account inside the box.
     */
    JsonElement queryTrackDataAndRegionDevice(Params p) {
        JsonObject account = account(p);
        Set<JsonObject> mine = state.devicesOf(account).keySet();
        List<Integer> ids = p.ints("objectIDs");
        String coordsys = p.str("coordsys");
        int typeId = p.num("typeId", 0);
        JsonArray out = new JsonArray();
        if (typeId == 0) {
            for (Integer id : ids) {
                JsonObject d = state.device(id);
                if (d != null && mine.contains(d) && hasPosition(d)) out.add(Positions.deviceEntity(d, coordsys));
            }
        } else if (typeId == 1) {
            double minLon = p.dbl("minLon"), minLat = p.dbl("minLat"), maxLon = p.dbl("maxLon"), maxLat = p.dbl("maxLat");
            for (JsonObject d : mine) {
                if (ids.contains(num(d, "id")) || !hasPosition(d)) continue;
                JsonObject e = Positions.deviceEntity(d, coordsys);
                double lon = Double.parseDouble(str(e, "rlon")), lat = Double.parseDouble(str(e, "rlat"));
                if (lon >= minLon && lon <= maxLon && lat >= minLat && lat <= maxLat) out.add(e);
            }
        } else {
            throw new Refusal(1, "typeId 只能是 0 或 1");
        }
        return out;
    }

    private static boolean hasPosition(JsonObject d) {
        String rcvtime = str(d, "rcvtime");
        return rcvtime != null && !rcvtime.isEmpty() && str(d, "lat") != null && str(d, "lon") != null;
    }

    /**
     * The devices under a holdId the app sends: a fleet account's own hold or one below it (with
     * the holds below that when withChildren); for other accounts their own ObjectID, meaning all
     * their devices.
     */
    private Collection<JsonObject> devicesUnder(JsonObject account, String holdId, boolean withChildren) {
        if (!"fleet".equals(str(account, "Role"))) {
            if (!str(account, "ObjectID").equals(holdId)) throw new Refusal(-1, "没有权限");
            return state.devicesOf(account).keySet();
        }
        int id = holdId == null || !holdId.matches("\\d+") ? -1 : Integer.parseInt(holdId);
        if (!state.holdTree(num(account, "ObjectID")).contains(id)) throw new Refusal(-1, "没有权限");
        return state.devicesInHolds(withChildren ? state.holdTree(id) : Collections.singleton(id));
    }

    /** AppService.asmx/WxSpeical_GetTableCount (form: downloadMd5 = LoginKey, holdId, showChild). */
    JsonElement getTableCount(Params p) {
        JsonObject account = account(p);
        List<Integer> focus = PlatformState.ints(account, "FocusObjectIDs");
        int total = 0, online = 0, unused = 0, focused = 0, alarming = 0;
        for (JsonObject d : devicesUnder(account, p.str("holdId"), p.bool("showChild"))) {
            total++;
            if (!hasPosition(d)) unused++;
            else if (d.has("isOnline") && d.get("isOnline").getAsBoolean()) online++;
            if (focus.contains(num(d, "id"))) focused++;
            if ("1".equals(str(d, "isalarm"))) alarming++;
        }
        JsonObject count = new JsonObject();
        count.addProperty("totalCount", total);
        count.addProperty("onlineCount", online);
        count.addProperty("offlineCount", total - online - unused);
        count.addProperty("unusedCount", unused);
        count.addProperty("focusCount", focused);
        count.addProperty("onalarmCount", alarming);
        return count;
    }

    // ---- alarms ----

    /** AppService.asmx/GetAlarmList (form: LoginKey, HoldID, page from 1, page_size, key): newest first. */
    JsonElement getAlarmList(Params p) {
        JsonObject account = account(p);
        Map<Integer, JsonObject> devices = new HashMap<>();
        for (JsonObject d : devicesUnder(account, p.str("HoldID"), true)) devices.put(num(d, "id"), d);
        String key = p.str("key");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : state.alarms) {
            JsonObject d = devices.get(num(a, "ObjectID"));
            if (d == null) continue;
            JsonObject row = new JsonObject();
            row.addProperty("ObjectType", str(d, "objecttype"));
            row.addProperty("ObjectID", str(d, "id"));
            row.addProperty("AlarmType", str(a, "AlarmType"));
            row.addProperty("ObjectName", str(d, "nickName"));
            row.addProperty("RcvTime", str(a, "RcvTime"));
            if (key == null || key.isEmpty() || str(row, "ObjectName").contains(key)
                    || str(row, "AlarmType").contains(key) || str(d, "DeviceID").contains(key)) {
                rows.add(row);
            }
        }
        rows.sort((x, y) -> str(y, "RcvTime").compareTo(str(x, "RcvTime")));
        int size = Math.max(1, p.num("page_size", 20));
        int from = Math.min(rows.size(), (Math.max(1, p.num("page", 1)) - 1) * size);
        JsonArray page = new JsonArray();
        for (JsonObject row : rows.subList(from, Math.min(rows.size(), from + size))) page.add(row);
        JsonObject alarms = new JsonObject();
        alarms.addProperty("TotalCount", String.valueOf(rows.size()));
        alarms.addProperty("RowCount", String.valueOf(page.size()));
        alarms.add("List", page);
        return alarms;
    }

    // ---- holds ----

    /**
     * Ver/2019/AppService.asmx/WxSpeical_GetHoldName (form: loginKey, holdId, showCount): the hold
     * as a node {id, value, parentHoldId, count}, the names ParentNodeEntity and SearchEntity read;
     * count = devices in it and below it.
     */
    JsonElement getHoldName(Params p) {
        JsonObject account = account(p);
        String holdId = p.str("holdId");
        devicesUnder(account, holdId, true);
        JsonObject hold = "fleet".equals(str(account, "Role")) ? state.hold(Integer.parseInt(holdId)) : null;
        if (hold == null) throw new Refusal(-1, "没有权限");
        JsonObject node = new JsonObject();
        node.addProperty("id", str(hold, "HoldID"));
        node.addProperty("value", str(hold, "Name"));
        node.addProperty("parentHoldId", str(hold, "ParentID"));
        node.addProperty("count", state.devicesInHolds(state.holdTree(num(hold, "HoldID"))).size());
        return node;
    }

    /** A hold as the tree's NodeEntity: {id, value, parentHoldId, count, isLeaf}; count = devices in it and below it. */
    private JsonObject node(JsonObject hold) {
        JsonObject node = new JsonObject();
        node.addProperty("id", str(hold, "HoldID"));
        node.addProperty("value", str(hold, "Name"));
        node.addProperty("parentHoldId", str(hold, "ParentID"));
        node.addProperty("count", state.devicesInHolds(state.holdTree(num(hold, "HoldID"))).size());
        node.addProperty("isLeaf", state.holdTree(num(hold, "HoldID")).size() == 1);
        return node;
    }

    /** Ver/2019/AppService.asmx/WxSpeical_GetNodeList (form: loginKey, holdId, showCount): the holds right below the hold. */
    JsonElement getNodeList(Params p) {
        JsonObject account = account(p);
        String holdId = p.str("holdId");
        devicesUnder(account, holdId, false);
        JsonArray out = new JsonArray();
        for (JsonObject h : state.holds) if (str(h, "ParentID").equals(holdId)) out.add(node(h));
        return out;
    }

    /**
     * AppService.asmx/WxGetNodeInfo (form: loginKey, holdId): the hold above it, as ParentNodeEntity
     * {id, value, parentHoldId, count}; refused above the account's own hold.
     */
    JsonElement getNodeInfo(Params p) {
        JsonObject account = account(p);
        String holdId = p.str("holdId");
        devicesUnder(account, holdId, false);
        JsonObject hold = "fleet".equals(str(account, "Role")) ? state.hold(num(state.hold(Integer.parseInt(holdId)), "ParentID")) : null;
        if (hold == null || !state.holdTree(num(account, "ObjectID")).contains(num(hold, "HoldID"))) throw new Refusal(-1, "没有权限");
        return node(hold);
    }

    /**
     * The type tab (typeID, array contorl_type) a device falls in by its OwnerTypeID, whose labels
     * the app shows (DeviceManageAdapter): 1 车辆 = 汽车 (5); 2 人 = 运动, 工人, 老人, 儿童 (1-4);
     * 3 物 = 物品, 宠物, 其他 (6-8).
     */
    private static int vehicleType(JsonObject d) {
        int owner = num(d, "ownerTypeID");
        return owner == 5 ? 1 : owner >= 1 && owner <= 4 ? 2 : 3;
    }

    /**
     * Ver/2019/Appservice.asmx/QueryVehicleList (JSON: loginKey, pageIndex from 1, pageSize, sortKey,
     * sortDirect, filters [{PropertyName "MIX", Value, Operation}], holdIDs, typeID 0 = all, language):
     * VehicleEntity rows, one per vehicle (the devices with its vehicleId; a device without one is
     * its own row), under the holds (and below them; none = the account's own).
     */
    JsonElement queryVehicleList(Params p) {
        JsonObject account = account(p);
        List<Integer> holdIds = p.ints("holdIDs");
        if (holdIds.isEmpty()) holdIds.add(num(account, "ObjectID"));
        String mix = "";
        if (p.str("filters") != null) {
            for (JsonElement f : JsonParser.parseString(p.str("filters")).getAsJsonArray()) {
                JsonObject filter = f.getAsJsonObject();
                if ("MIX".equals(str(filter, "PropertyName")) && str(filter, "Value") != null) mix = str(filter, "Value").trim();
            }
        }
        int typeId = p.num("typeID", 0);
        List<Integer> focus = PlatformState.ints(account, "FocusObjectIDs");
        Map<String, JsonObject> vehicles = new LinkedHashMap<>();
        Set<JsonObject> seen = new HashSet<>();
        for (Integer holdId : holdIds) {
            for (JsonObject d : devicesUnder(account, String.valueOf(holdId), true)) {
                if (!seen.add(d) || typeId != 0 && vehicleType(d) != typeId) continue;
                if (!mix.isEmpty() && !(str(d, "nickName") + " " + str(d, "vehicle") + " " + str(d, "DeviceID") + " " + str(d, "sim")).contains(mix)) continue;
                String key = num(d, "vehicleId") != 0 ? "v" + num(d, "vehicleId") : "d" + num(d, "id");
                JsonObject v = vehicles.get(key);
                boolean online = d.has("isOnline") && d.get("isOnline").getAsBoolean();
                boolean alarm = "1".equals(str(d, "isalarm"));
                if (v == null) {
                    v = new JsonObject();
                    v.addProperty("HoldID", num(d, "HoldID"));
                    v.addProperty("ObjectID", 0);
                    v.add("list", new JsonArray());
                    String plate = str(d, "vehicle");
                    v.addProperty("VehicleName", plate == null || plate.isEmpty() ? str(d, "nickName") : plate);
                    v.addProperty("VehicleID", num(d, "vehicleId"));
                    JsonArray types = new JsonArray();
                    types.add(vehicleType(d));
                    v.add("TypeID", types);
                    v.addProperty("desc", "未使用");
                    v.addProperty("isFocus", false);
                    v.addProperty("isOnline", false);
                    v.addProperty("isAlarm", false);
                    vehicles.put(key, v);
                }
                JsonObject detail = new JsonObject();
                detail.addProperty("ObjectName", str(d, "nickName"));
                detail.addProperty("ObjectTypeName", str(d, "objecttype"));
                detail.addProperty("ObjectID", num(d, "id"));
                detail.addProperty("ObjectType", num(d, "ownerTypeID"));
                detail.addProperty("HoldID", num(d, "HoldID"));
                detail.addProperty("VehicleID", num(d, "vehicleId"));
                detail.addProperty("SIM", str(d, "sim"));
                detail.addProperty("SIM2", str(d, "sim2"));
                detail.addProperty("TrackerType", num(d, "TrackerType"));
                detail.addProperty("Status", num(d, "status"));
                detail.addProperty("GPSTime", str(d, "gpstime"));
                detail.addProperty("RcvTime", str(d, "rcvtime"));
                detail.addProperty("desc", hasPosition(d) ? str(d, "statusdes") : "未使用");
                detail.addProperty("isOnline", online);
                detail.addProperty("isAlarm", alarm);
                detail.addProperty("TrrackerTypeName", str(d, "mdtTypeName"));
                v.getAsJsonArray("list").add(detail);
                if (hasPosition(d) && num(v, "ObjectID") == 0) {
                    // the row's place on the map: its first device that has reported
                    v.addProperty("ObjectID", num(d, "id"));
                    v.addProperty("RcvTime", str(d, "rcvtime"));
                    v.addProperty("Status", num(d, "status"));
                    v.addProperty("desc", str(d, "statusdes"));
                }
                if (focus.contains(num(d, "id"))) v.addProperty("isFocus", true);
                if (online) v.addProperty("isOnline", true);
                if (alarm) v.addProperty("isAlarm", true);
            }
        }
        List<JsonObject> rows = new ArrayList<>(vehicles.values());
        int size = Math.max(1, p.num("pageSize", 20));
        int from = Math.min(rows.size(), (Math.max(1, p.num("pageIndex", 1)) - 1) * size);
        JsonArray page = new JsonArray();
        for (JsonObject row : rows.subList(from, Math.min(rows.size(), from + size))) page.add(row);
        return page;
    }

    /**
     * AppService.asmx/WxSpeical_AddFocusCar / WxSpeical_DeleteFocusCar (form: downloadMd5 = LoginKey,
     * ObjectId = the row's VehicleID): the vehicle's devices join or leave the account's followed ones.
     */
    JsonElement focusCar(Params p, boolean follow) {
        JsonObject account = account(p);
        int vehicleId = p.num("ObjectId", 0);
        List<Integer> focus = PlatformState.ints(account, "FocusObjectIDs");
        boolean found = false;
        for (JsonObject d : state.devicesOf(account).keySet()) {
            if (vehicleId == 0 || num(d, "vehicleId") != vehicleId) continue;
            found = true;
            focus.remove(Integer.valueOf(num(d, "id")));
            if (follow) focus.add(num(d, "id"));
        }
        if (!found) throw new Refusal(-1, "没有权限");
        JsonArray ids = new JsonArray();
        for (Integer id : focus) ids.add(id);
        account.add("FocusObjectIDs", ids);
        return null;
    }

    // ---- groups ----

    /** PPService.asmx/GetCreateGroupMainList (JSON: loginKey): the groups the account created or belongs to. */
    JsonElement getCreateGroupMainList(Params p) {
        JsonObject account = account(p);
        int userId = num(account, "UserID");
        JsonArray out = new JsonArray();
        for (JsonObject g : state.groups) {
            if (num(g, "CreateUserID") != userId && !PlatformState.ints(g, "Members").contains(userId)) continue;
            JsonObject creator = state.accountById(num(g, "CreateUserID"));
            JsonObject e = new JsonObject();
            e.addProperty("GroupID", num(g, "GroupID"));
            e.addProperty("GroupName", str(g, "GroupName"));
            e.addProperty("CreateUserID", num(g, "CreateUserID"));
            e.addProperty("GroupNotice", str(g, "GroupNotice"));
            e.addProperty("GroupPic", str(g, "GroupPic"));
            e.addProperty("CreateTime", str(g, "CreateTime"));
            e.addProperty("NickName", creator == null ? "" : str(creator, "NickName"));
            e.addProperty("RandomCode", str(g, "RandomCode"));
            out.add(e);
        }
        return out;
    }

    // ---- issue 11: personal devices and groups ----

    /** The user-type labels the app shows for OwnerTypeID 1-8 (AddDeviceActivity's tags). */
    private static final String[] OWNER_TYPES = {"运动", "工人", "老人", "儿童", "汽车", "物品", "宠物", "其他"};

    /** A successful answer whose errMsg the app shows. */
    private static JsonObject done(String message) {
        JsonObject d = new JsonObject();
        d.addProperty("errCode", 0);
        d.addProperty("errMsg", message);
        return d;
    }

    /** The device with this DeviceID (IMEI), or null. */
    private JsonObject deviceByImei(String deviceId) {
        for (JsonObject d : state.devices) if (deviceId != null && deviceId.trim().equals(str(d, "DeviceID"))) return d;
        return null;
    }

    /** The binding of the account's UserID to the device's id, or null. */
    private JsonObject binding(int userId, int objectId) {
        for (JsonObject b : state.bindings) if (num(b, "UserID") == userId && num(b, "ObjectID") == objectId) return b;
        return null;
    }

    /** The device of the call's DeviceID that the account is bound to (and administers, when asked). */
    private JsonObject boundDevice(JsonObject account, String deviceId, boolean asAdmin) {
        JsonObject d = deviceByImei(deviceId);
        JsonObject b = d == null ? null : binding(num(account, "UserID"), num(d, "id"));
        if (b == null) throw new Refusal(1, "设备不存在");
        if (asAdmin && num(b, "isAdmin") != 1) throw new Refusal(1, "您不是该设备的管理员");
        return d;
    }

    private void bind(JsonObject account, JsonObject device, int isAdmin) {
        if (binding(num(account, "UserID"), num(device, "id")) != null) return;
        JsonObject b = new JsonObject();
        b.addProperty("UserID", num(account, "UserID"));
        b.addProperty("ObjectID", num(device, "id"));
        b.addProperty("isAdmin", isAdmin);
        state.bindings.add(b);
    }

    private int binders(JsonObject device) {
        int n = 0;
        for (JsonObject b : state.bindings) if (num(b, "ObjectID") == num(device, "id")) n++;
        return n;
    }

    /** Sets what the app edits of a device (nickname, SIM, user type, photo); null leaves a field. */
    private static void describe(JsonObject device, Params p) {
        if (p.str("NickName") != null) device.addProperty("nickName", p.str("NickName"));
        if (p.str("SIM") != null) device.addProperty("sim", p.str("SIM"));
        if (p.str("HeadImgUrl") != null) device.addProperty("HeadImgUrl", p.str("HeadImgUrl"));
        int type = p.num("OwnerTypeID", 0);
        if (type >= 1 && type <= OWNER_TYPES.length) {
            device.addProperty("ownerTypeID", type);
            device.addProperty("objecttype", OWNER_TYPES[type - 1]);
        }
    }

    /**
     * PPService.asmx/GetSIM (JSON: LoginKey, DeviceID): SimEntity {total = accounts bound to the
     * device, ObjectID, VehicleNum = its nickname, SIM}; refused for an unknown device or one the
     * account has already.
     */
    JsonElement getSim(Params p) {
        JsonObject account = account(p);
        JsonObject d = deviceByImei(p.str("DeviceID"));
        if (d == null) throw new Refusal(1, "设备不存在");
        if (binding(num(account, "UserID"), num(d, "id")) != null) throw new Refusal(2, "您已添加该设备");
        JsonObject sim = done("");
        sim.addProperty("total", binders(d));
        sim.addProperty("ObjectID", str(d, "id"));
        sim.addProperty("VehicleNum", str(d, "nickName"));
        sim.addProperty("SIM", str(d, "sim"));
        return sim;
    }

    /** PPService.asmx/BindDevice (JSON: LoginKey, DeviceID, SIM, OwnerTypeID, NickName, HeadImgUrl): the account becomes the admin of a device nobody has. */
    JsonElement bindDevice(Params p) {
        JsonObject account = account(p);
        JsonObject d = deviceByImei(p.str("DeviceID"));
        if (d == null) throw new Refusal(1, "设备不存在");
        if (binders(d) > 0) throw new Refusal(2, "设备已被绑定");
        describe(d, p);
        bind(account, d, 1);
        return done("绑定成功");
    }

    /** PPService.asmx/BindOthersDevice (JSON: LoginKey, DeviceIDs): the key's account follows each listed device that someone has. */
    JsonElement bindOthersDevice(Params p) {
        JsonObject account = account(p);
        List<JsonObject> devices = new ArrayList<>();
        for (JsonElement id : JsonParser.parseString(p.str("DeviceIDs") == null ? "[]" : p.str("DeviceIDs")).getAsJsonArray()) {
            JsonObject d = deviceByImei(id.getAsString());
            if (d == null || binders(d) == 0) throw new Refusal(1, "设备不存在");
            devices.add(d);
        }
        for (JsonObject d : devices) bind(account, d, 0);
        return done("添加成功");
    }

    /** PPService.asmx/GetAdminDeviceCount (JSON: LoginKey): AdminCountEntity {total = devices the account administers}. */
    JsonElement getAdminDeviceCount(Params p) {
        int total = 0;
        for (int isAdmin : state.devicesOf(account(p)).values()) if (isAdmin == 1) total++;
        JsonObject count = done("");
        count.addProperty("total", total);
        return count;
    }

    /**
     * PPService.asmx/UploadImg and UploadHeadImg (multipart: file, loginKey, typeId 0 = the
     * account's head, 1 = a device photo, 2 = the group paras' picture): keeps the file and
     * answers PhotoEntity {url}; a head or group picture is set at once.
     */
    JsonElement uploadImg(Params p) {
        JsonObject account = account(p);
        if (p.file == null || p.file.length == 0) throw new Refusal(1, "请选择图片");
        int typeId = p.num("typeId", 0);
        JsonObject group = typeId == 2 ? group(account, p.num("paras", 0)) : null;
        if (group != null && num(group, "CreateUserID") != num(account, "UserID")) throw new Refusal(3, "您不是群主，不能修改群头像");
        String url = state.storeFile(typeId == 0 ? "head" : typeId == 1 ? "device" : "group", p.fileName, p.file);
        if (typeId == 0) account.addProperty("HeadImgUrl", url);
        if (group != null) group.addProperty("GroupPic", url);
        JsonObject photo = done("上传成功");
        photo.addProperty("url", url);
        return photo;
    }

    /** PPService.asmx/UpdateDevice (JSON: LoginKey, DeviceID, NickName, IsAdmin, OwnerTypeID, HeadImgUrl, SIM). */
    JsonElement updateDevice(Params p) {
        describe(boundDevice(account(p), p.str("DeviceID"), false), p);
        return done("修改成功");
    }

    /** PPService.asmx/GetMemberList (JSON: LoginKey, DeviceID): MemberSetEntity of each account bound to the device. */
    JsonElement getMemberList(Params p) {
        JsonObject d = boundDevice(account(p), p.str("DeviceID"), false);
        JsonArray out = new JsonArray();
        for (JsonObject b : state.bindings) {
            JsonObject a = state.accountById(num(b, "UserID"));
            if (num(b, "ObjectID") != num(d, "id") || a == null) continue;
            JsonObject m = new JsonObject();
            m.addProperty("UserID", num(a, "UserID"));
            m.addProperty("NickName", str(a, "NickName"));
            m.addProperty("Mobile", str(a, "Mobile"));
            m.addProperty("isAdmin", num(b, "isAdmin"));
            m.addProperty("HeadImgUrl", str(a, "HeadImgUrl"));
            out.add(m);
        }
        return out;
    }

    /** The binding of the call's UserID, another member of the device. */
    private JsonObject otherMember(JsonObject account, JsonObject device, Params p) {
        JsonObject b = binding(p.num("UserID", 0), num(device, "id"));
        if (b == null || num(b, "UserID") == num(account, "UserID")) throw new Refusal(1, "该用户不是设备成员");
        return b;
    }

    /** PPService.asmx/PP_ChangeMemberAdmin (JSON: LoginKey, DeviceID, UserID, IsUnBind): the admin hands the role over, and with IsUnBind 1 leaves the device. */
    JsonElement changeMemberAdmin(Params p) {
        JsonObject account = account(p);
        JsonObject d = boundDevice(account, p.str("DeviceID"), true);
        otherMember(account, d, p).addProperty("isAdmin", 1);
        JsonObject mine = binding(num(account, "UserID"), num(d, "id"));
        mine.addProperty("isAdmin", 0);
        if (p.num("IsUnBind", 0) != 1) return done("设置成功");
        state.bindings.remove(mine);
        return done("解绑成功");
    }

    /** PPService.asmx/DelMember (JSON: LoginKey, DeviceID, UserID): the admin removes a member. */
    JsonElement delMember(Params p) {
        JsonObject account = account(p);
        state.bindings.remove(otherMember(account, boundDevice(account, p.str("DeviceID"), true), p));
        return done("删除成功");
    }

    /** PPService.asmx/UnBindDevice (JSON: LoginKey, DeviceID, IsAdmin): the account leaves the device. */
    JsonElement unBindDevice(Params p) {
        JsonObject account = account(p);
        JsonObject d = boundDevice(account, p.str("DeviceID"), false);
        state.bindings.remove(binding(num(account, "UserID"), num(d, "id")));
        return done("解绑成功");
    }

    /** PPService.asmx/GetNoticeList (JSON: LoginKey, DeviceID): the device's alarm contacts {RecID, ObjectID, Mobile, NickName}. */
    JsonElement getNoticeList(Params p) {
        JsonObject d = boundDevice(account(p), p.str("DeviceID"), false);
        JsonArray out = new JsonArray();
        for (JsonObject n : state.notices) if (num(n, "ObjectID") == num(d, "id")) out.add(n);
        return out;
    }

    /** The alarm contact of the call's RecID, on a device the account has. */
    private JsonObject notice(JsonObject account, Params p) {
        for (JsonObject n : state.notices) {
            if (num(n, "RecID") == p.num("RecID", 0) && binding(num(account, "UserID"), num(n, "ObjectID")) != null) return n;
        }
        throw new Refusal(1, "号码不存在");
    }

    /**
     * PPService.asmx/AddNoticeMobile (JSON: LoginKey, DeviceID, Mobile, NickName), at most 5 a
     * device, and UpdateNoticeMobile (JSON: LoginKey, RecID, Mobile, NickName).
     */
    JsonElement saveNotice(Params p, boolean add) {
        JsonObject account = account(p);
        JsonObject n = add ? new JsonObject() : notice(account, p);
        if (add) {
            JsonObject d = boundDevice(account, p.str("DeviceID"), false);
            int count = 0, recId = 0;
            for (JsonObject other : state.notices) {
                if (num(other, "ObjectID") == num(d, "id")) count++;
                recId = Math.max(recId, num(other, "RecID"));
            }
            if (count >= 5) throw new Refusal(1, "最多设置5个报警号码");
            n.addProperty("RecID", recId + 1);
            n.addProperty("ObjectID", str(d, "id"));
            state.notices.add(n);
        }
        n.addProperty("Mobile", p.str("Mobile"));
        n.addProperty("NickName", p.str("NickName"));
        return done(add ? "添加成功" : "修改成功");
    }

    /** PPService.asmx/DelNoticeMobile (JSON: LoginKey, RecID). */
    JsonElement delNoticeMobile(Params p) {
        state.notices.remove(notice(account(p), p));
        return done("删除成功");
    }

    /** AppService.asmx/CancelAlarm (form: LoginKey, ObjectID): the device's alarm is cleared and its alarm rows handled; AlarmEntity RowCount "1" when there was one. */
    JsonElement cancelAlarm(Params p) {
        JsonObject d = state.device(p.num("ObjectID", 0));
        if (d == null || !state.devicesOf(account(p)).containsKey(d)) throw new Refusal(-1, "没有权限");
        boolean alarming = "1".equals(str(d, "isalarm"));
        d.addProperty("isalarm", "0");
        state.alarms.removeIf(a -> num(a, "ObjectID") == num(d, "id"));
        JsonObject result = new JsonObject();
        result.addProperty("TotalCount", alarming ? "1" : "0");
        result.addProperty("RowCount", alarming ? "1" : "0");
        result.add("List", new JsonArray());
        return result;
    }

    /** The group of the id if the account created it or belongs to it; refused otherwise. */
    private JsonObject group(JsonObject account, int groupId) {
        for (JsonObject g : state.groups) {
            if (num(g, "GroupID") != groupId) continue;
            if (num(g, "CreateUserID") == num(account, "UserID") || PlatformState.ints(g, "Members").contains(num(account, "UserID"))) return g;
        }
        throw new Refusal(1, "群不存在");
    }

    /** The group of the call's groupID, for its leader (the creator) only: errCode 3 otherwise, as the app reads it. */
    private JsonObject ledGroup(Params p) {
        JsonObject account = account(p);
        JsonObject g = group(account, p.num("groupID", 0));
        if (num(g, "CreateUserID") != num(account, "UserID")) throw new Refusal(3, "您不是群主，不能操作");
        return g;
    }

    /** The group's devices, each {ObjectID, UserID = the account that put it in}. */
    private static List<JsonObject> groupDevices(JsonObject group) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : group.getAsJsonArray("Devices")) out.add(e.getAsJsonObject());
        return out;
    }

    private static String newCode() {
        return String.valueOf(100000 + new java.util.Random().nextInt(900000));
    }

    /** PPService.asmx/AddGroupMain (JSON: loginKey, groupName): a new group the account leads, with a fresh join code. */
    JsonElement addGroupMain(Params p) {
        JsonObject account = account(p);
        String name = p.str("groupName");
        if (name == null || name.trim().isEmpty()) throw new Refusal(1, "请输入群名称");
        int id = 0;
        for (JsonObject g : state.groups) id = Math.max(id, num(g, "GroupID"));
        JsonObject g = new JsonObject();
        g.addProperty("GroupID", id + 1);
        g.addProperty("GroupName", name.trim());
        g.addProperty("CreateUserID", num(account, "UserID"));
        g.addProperty("GroupNotice", "");
        g.addProperty("GroupPic", "");
        g.addProperty("CreateTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        g.addProperty("RandomCode", newCode());
        JsonArray members = new JsonArray();
        members.add(num(account, "UserID"));
        g.add("Members", members);
        g.add("Devices", new JsonArray());
        state.groups.add(g);
        return done("创建成功");
    }

    /** PPService.asmx/GetGroupIdByRandom (JSON: loginKey, randomCode): GetGroupEntity {groupID}. */
    JsonElement getGroupIdByRandom(Params p) {
        account(p);
        for (JsonObject g : state.groups) {
            if (!str(g, "RandomCode").equals(p.str("randomCode"))) continue;
            JsonObject found = done("");
            found.addProperty("groupID", num(g, "GroupID"));
            return found;
        }
        throw new Refusal(1, "加群码错误");
    }

    /**
     * PPService.asmx/GetWillJoinDeviceList (JSON: loginKey, groupID, adminType 1 = devices the
     * account administers, 2 = all it has): those not in the group yet, as DeviceManageEntity.
     */
    JsonElement getWillJoinDeviceList(Params p) {
        JsonObject account = account(p);
        Set<Integer> in = new HashSet<>();
        for (JsonObject g : state.groups) {
            if (num(g, "GroupID") == p.num("groupID", 0)) for (JsonObject e : groupDevices(g)) in.add(num(e, "ObjectID"));
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : getDeviceList(p).getAsJsonArray()) {
            if (!in.contains(num(e.getAsJsonObject(), "ObjectID"))) out.add(e);
        }
        return out;
    }

    /** Puts the account's listed devices (ones it has) into the group. */
    private void addToGroup(JsonObject account, JsonObject group, Params p) {
        Map<JsonObject, Integer> mine = state.devicesOf(account);
        Set<Integer> in = new HashSet<>();
        for (JsonObject e : groupDevices(group)) in.add(num(e, "ObjectID"));
        for (Integer id : p.ints("objectIdList")) {
            JsonObject d = state.device(id);
            if (d == null || !mine.containsKey(d)) throw new Refusal(1, "设备不存在");
            if (!in.add(id)) continue;
            JsonObject e = new JsonObject();
            e.addProperty("ObjectID", id);
            e.addProperty("UserID", num(account, "UserID"));
            group.getAsJsonArray("Devices").add(e);
        }
    }

    /** PPService.asmx/AddGroupMainByGroupID (JSON: loginKey, groupID, objectIdList): joins the group with the listed devices. */
    JsonElement addGroupMainByGroupId(Params p) {
        JsonObject account = account(p);
        JsonObject g = null;
        for (JsonObject each : state.groups) if (num(each, "GroupID") == p.num("groupID", 0)) g = each;
        if (g == null) throw new Refusal(1, "群不存在");
        addToGroup(account, g, p);
        if (!PlatformState.ints(g, "Members").contains(num(account, "UserID"))) g.getAsJsonArray("Members").add(num(account, "UserID"));
        return done("加入成功");
    }

    /** PPService.asmx/QueryTrackDataByGroupID (JSON: loginKey, groupID): the last position of each of the group's devices, as DeviceEntity. */
    JsonElement queryTrackDataByGroupId(Params p) {
        JsonObject g = group(account(p), p.num("groupID", 0));
        JsonArray out = new JsonArray();
        for (JsonObject e : groupDevices(g)) {
            JsonObject d = state.device(num(e, "ObjectID"));
            if (d != null && hasPosition(d)) out.add(Positions.deviceEntity(d, p.str("coordsys")));
        }
        return out;
    }

    /**
     * PPService.asmx/GetGroupMember (JSON: loginKey, groupID) and GetMineGroupDevice (the
     * account's own devices in it): GroupMembersEntity {isGroupLeader, GroupName, GroupNotice,
     * data: [{UserID, ObjectID, NickName, HeadImgUrl}]}, one entry a device.
     */
    JsonElement groupDevices(Params p, boolean mineOnly) {
        JsonObject account = account(p);
        JsonObject g = group(account, p.num("groupID", 0));
        JsonArray data = new JsonArray();
        for (JsonObject e : groupDevices(g)) {
            JsonObject d = state.device(num(e, "ObjectID"));
            if (d == null || mineOnly && num(e, "UserID") != num(account, "UserID")) continue;
            JsonObject m = new JsonObject();
            m.addProperty("UserID", num(e, "UserID"));
            m.addProperty("ObjectID", num(d, "id"));
            m.addProperty("NickName", str(d, "nickName"));
            m.addProperty("HeadImgUrl", str(d, "HeadImgUrl"));
            data.add(m);
        }
        JsonObject members = new JsonObject();
        members.addProperty("isGroupLeader", num(g, "CreateUserID") == num(account, "UserID") ? 1 : 0);
        members.addProperty("GroupName", str(g, "GroupName"));
        members.addProperty("GroupNotice", str(g, "GroupNotice"));
        members.add("data", data);
        return members;
    }

    /** PPService.asmx/CalculateDeviceByGroupID (JSON: loginKey, groupID): GroupQcodeEntity {data = how many of the group's devices the account put in}. */
    JsonElement calculateDeviceByGroupId(Params p) {
        JsonObject count = done("");
        count.addProperty("data", String.valueOf(groupDevices(p, true).getAsJsonObject().getAsJsonArray("data").size()));
        return count;
    }

    /** PPService.asmx/GroupLeaderAddObjectId (JSON: loginKey, groupID, objectIdList): the leader adds devices. */
    JsonElement groupLeaderAddObjectId(Params p) {
        addToGroup(account(p), ledGroup(p), p);
        return done("添加成功");
    }

    /** Takes the listed devices out of the group (only those the account put in, unless it leads). */
    private void dropDevices(JsonObject account, JsonObject group, List<Integer> ids, boolean anyones) {
        JsonArray kept = new JsonArray();
        for (JsonObject e : groupDevices(group)) {
            if (!ids.contains(num(e, "ObjectID")) || !anyones && num(e, "UserID") != num(account, "UserID")) kept.add(e);
        }
        group.add("Devices", kept);
    }

    /** PPService.asmx/DropOutGroupMainDevice (JSON: loginKey, groupID, objectIdList): the leader removes devices. */
    JsonElement dropOutGroupMainDevice(Params p) {
        dropDevices(account(p), ledGroup(p), p.ints("objectIdList"), true);
        return done("删除成功");
    }

    /**
     * PPService.asmx/DropOutMineGroupDevice (JSON: loginKey, groupID, objectIdList): the account
     * takes its devices out; a member other than the leader with none left leaves the group.
     */
    JsonElement dropOutMineGroupDevice(Params p) {
        JsonObject account = account(p);
        JsonObject g = group(account, p.num("groupID", 0));
        dropDevices(account, g, p.ints("objectIdList"), false);
        boolean left = num(g, "CreateUserID") != num(account, "UserID");
        for (JsonObject e : groupDevices(g)) left &= num(e, "UserID") != num(account, "UserID");
        if (left) {
            JsonArray members = new JsonArray();
            for (Integer id : PlatformState.ints(g, "Members")) if (id != num(account, "UserID")) members.add(id);
            g.add("Members", members);
        }
        return done(left ? "已退出群" : "删除成功");
    }

    /** PPService.asmx/UpdateGroupMainInfo (JSON: loginKey, groupID, typeId 1 = name / 2 = notice, setParas): the leader's edit. */
    JsonElement updateGroupMainInfo(Params p) {
        JsonObject g = ledGroup(p);
        String value = p.str("setParas") == null ? "" : p.str("setParas").trim();
        if (p.num("typeId", 0) == 1) {
            if (value.isEmpty()) throw new Refusal(1, "请输入群名称");
            g.addProperty("GroupName", value);
        } else if (p.num("typeId", 0) == 2) {
            if (value.length() > 50) throw new Refusal(1, "群公告不能超过50个字");
            g.addProperty("GroupNotice", value);
        } else {
            throw new Refusal(1, "typeId 只能是 1 或 2");
        }
        return done("修改成功");
    }

    /** PPService.asmx/UpdateGroupMainRandom (JSON: loginKey, groupID): the leader gets a new join code, GroupQcodeEntity {data}. */
    JsonElement updateGroupMainRandom(Params p) {
        JsonObject g = ledGroup(p);
        g.addProperty("RandomCode", newCode());
        JsonObject code = done("");
        code.addProperty("data", str(g, "RandomCode"));
        return code;
    }

    /** PPService.asmx/ChangeGroupLeader (JSON: loginKey, groupID, newUserID): the leader hands the group to another member. */
    JsonElement changeGroupLeader(Params p) {
        JsonObject g = ledGroup(p);
        int next = p.num("newUserID", 0);
        if (next == num(g, "CreateUserID") || !PlatformState.ints(g, "Members").contains(next)) throw new Refusal(1, "请选择其他群成员");
        g.addProperty("CreateUserID", next);
        return done("转让成功");
    }

    /** PPService.asmx/DelGroupMain (JSON: loginKey, groupID): the leader dissolves the group. */
    JsonElement delGroupMain(Params p) {
        state.groups.remove(ledGroup(p));
        return done("解散成功");
    }

    // ---- app update ----

    /**
     * APKUpdate/PPS.xml: the published version as the XML the app's update parser reads
     * (ForceUpdate, versionCode, versionName, displayMessage, MD5, DownloadUrl); a relative
     * DownloadUrl is resolved against the server's base URL.
     */
    String updateFile(String baseUrl) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<update>\n");
        for (String field : new String[]{"ForceUpdate", "versionCode", "versionName", "displayMessage", "MD5", "DownloadUrl"}) {
            String value = state.update.has(field) ? str(state.update, field) : "";
            if ("DownloadUrl".equals(field) && !value.isEmpty() && !value.contains("://")) value = baseUrl + value;
            String text = value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
            xml.append("  <").append(field).append('>').append(text).append("</").append(field).append(">\n");
        }
        return xml.append("</update>\n").toString();
    }

    /** Request parameters, from a form post or a JSON body; names are matched ignoring case. */
    static class Params {
        private final Map<String, JsonElement> values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        /** The file part of a multipart upload and its file name; null otherwise. */
        byte[] file;
        String fileName;

        Params(JsonObject body) {
            for (Map.Entry<String, JsonElement> e : body.entrySet()) values.put(e.getKey(), e.getValue());
        }

        String str(String key) {
            JsonElement e = values.get(key);
            if (e == null || e.isJsonNull()) return null;
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        int num(String key, int otherwise) {
            String s = str(key);
            return s == null || s.trim().isEmpty() ? otherwise : (int) Double.parseDouble(s.trim());
        }

        double dbl(String key) {
            String s = str(key);
            return s == null || s.trim().isEmpty() ? 0 : Double.parseDouble(s.trim());
        }

        boolean bool(String key) {
            String s = str(key);
            return "true".equalsIgnoreCase(s) || "1".equals(s);
        }

        /** A JSON array of numbers, or a comma-separated form value. */
        List<Integer> ints(String key) {
            List<Integer> out = new ArrayList<>();
            JsonElement e = values.get(key);
            if (e != null && e.isJsonArray()) {
                for (JsonElement i : e.getAsJsonArray()) out.add(i.getAsInt());
            } else if (str(key) != null) {
                for (String s : str(key).replaceAll("[\\[\\]\\s]", "").split(",")) if (!s.isEmpty()) out.add(Integer.parseInt(s));
            }
            return out;
        }
    }
}
