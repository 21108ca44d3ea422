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
        // issue 7: account
        on("PPService.asmx/RegistCheck", this::registCheck);
        on("ver/2019/AppService.asmx/ValidateCode", this::validateCode);
        on("PPService.asmx/Regist", this::regist);
        on("ver/2019/AppService.asmx/IsBindUserMobile", this::isBindUserMobile);
        on("ver/2019/AppService.asmx/CheckUserMobile", this::checkUserMobile);
        on("AppService.asmx/SendSms", this::getVCode);
        on("ver/2019/AppService.asmx/ResetPasswordByCode", this::resetPasswordByCode);
        on("PPService.asmx/UpdateUserPwd", this::updateUserPwd);
        on("ver/2019/AppService.asmx/ResetUserPassWord", this::resetUserPassword);
        on("PPService.asmx/UpdateUserInfo", this::updateUserInfo);
        on("PPService.asmx/UploadHeadImg", this::uploadHeadImg);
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

    // ---- issue 7: account ----

    /** A success whose errMsg the app shows: the data {errCode 0, errMsg}. */
    private static JsonObject message(String text) {
        JsonObject m = new JsonObject();
        m.addProperty("errCode", 0);
        m.addProperty("errMsg", text);
        return m;
    }

    /** PPService.asmx/RegistCheck (JSON: Mobile): 4001 for a registered mobile, else an SMS code is issued. */
    JsonElement registCheck(Params p) {
        if (state.accountByMobile(p.str("Mobile")) != null) throw new Refusal(4001, "该手机号码已注册");
        getVCode(p);
        return message("验证码已发送");
    }

    /** ver/2019/AppService.asmx/ValidateCode (JSON: mobile, code): checks the code and keeps it; the mobile counts as verified. */
    JsonElement validateCode(Params p) {
        if (!state.checkVCode(p.str("Mobile"), p.str("code"))) throw new Refusal(-12, "验证码错误");
        return message("验证成功");
    }

    /**
     * PPService.asmx/Regist (form: Mobile, code, Pswd): a new personal account (Type "1") named
     * by its mobile, with no nickname yet, logged in; the code is used up.
     */
    JsonElement regist(Params p) {
        String mobile = p.str("Mobile");
        if (state.accountByMobile(mobile) != null) {
            Refusal r = new Refusal(4001, "该手机号码已注册");
            r.extra.addProperty("Status", "0");
            r.extra.addProperty("Msg", r.getMessage());
            throw r;
        }
        if (!state.useVCode(mobile, p.str("code"))) throw loginRefused(-12);
        int userId = 0;
        for (JsonObject a : state.accounts) userId = Math.max(userId, num(a, "UserID"));
        userId++;
        JsonObject account = new JsonObject();
        account.addProperty("UserID", userId);
        account.addProperty("UserName", mobile);
        account.addProperty("Password", p.str("Pswd"));
        account.addProperty("Mobile", mobile);
        account.addProperty("NickName", "");
        account.addProperty("HeadImgUrl", "");
        account.addProperty("Type", "1");
        account.addProperty("Role", "personal");
        account.addProperty("ObjectID", String.valueOf(userId));
        account.add("FunList", new JsonArray());
        account.addProperty("Deleted", false);
        state.accounts.add(account);
        return logIn(account, state.issueToken(account));
    }

    /** ver/2019/AppService.asmx/IsBindUserMobile (JSON: LoginKey): errCode 0 when the account has a mobile. */
    JsonElement isBindUserMobile(Params p) {
        String mobile = str(account(p), "Mobile");
        if (mobile == null || mobile.isEmpty()) throw new Refusal(1, "未绑定手机号");
        return null;
    }

    /** ver/2019/AppService.asmx/CheckUserMobile (JSON: LoginKey, Mobile): the mobile must be the account's. */
    JsonElement checkUserMobile(Params p) {
        if (!String.valueOf(p.str("Mobile")).equals(str(account(p), "Mobile"))) throw new Refusal(1, "该手机号码并未绑定此账号");
        return null;
    }

    /** ver/2019/AppService.asmx/ResetPasswordByCode (JSON: Mobile, password): after ValidateCode for that mobile. */
    JsonElement resetPasswordByCode(Params p) {
        JsonObject account = state.accountByMobile(p.str("Mobile"));
        if (account == null || !state.useVerified(p.str("Mobile"))) throw new Refusal(-12, "验证码已失效");
        account.addProperty("Password", p.str("password"));
        return null;
    }

    /** PPService.asmx/UpdateUserPwd (JSON: LoginKey, PassWord): 1002 when it is the current one. */
    JsonElement updateUserPwd(Params p) {
        JsonObject account = account(p);
        if (str(account, "Password").equals(p.str("PassWord"))) throw new Refusal(1002, "新密码不能和旧密码相同");
        account.addProperty("Password", p.str("PassWord"));
        return null;
    }

    /** ver/2019/AppService.asmx/ResetUserPassWord (JSON: loginKey, passWord). */
    JsonElement resetUserPassword(Params p) {
        account(p).addProperty("Password", p.str("passWord"));
        return message("密码修改成功");
    }

    /** PPService.asmx/UpdateUserInfo (JSON: loginKey, nickName): ModifyInfoEntity {nickName}. */
    JsonElement updateUserInfo(Params p) {
        account(p).addProperty("NickName", p.str("nickName"));
        JsonObject info = new JsonObject();
        info.addProperty("nickName", p.str("nickName"));
        return info;
    }

    /**
     * PPService.asmx/UploadHeadImg (multipart: file, loginKey, typeId; 0 = the account's head image):
     * the file is kept and served at the PhotoEntity's url.
     */
    JsonElement uploadHeadImg(Params p) {
        JsonObject account = account(p);
        if (p.file == null) throw new Refusal(1, "没有上传文件");
        int typeId = p.num("typeId", 0);
        String url = state.storeFile(typeId == 0 ? "head" : typeId == 1 ? "device" : "group", p.fileName, p.file);
        if (typeId == 0) account.addProperty("HeadImgUrl", url);
        JsonObject photo = new JsonObject();
        photo.addProperty("url", url);
        return photo;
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
