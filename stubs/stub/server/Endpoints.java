// Stand-in for the GPS platform's web services (AppService.asmx, Ver/2019/AppService.asmx, PPService.asmx): the calls the app makes, answered from PlatformState.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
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
        // issue 8: fleet
        on("AppService.asmx/WxSpeical_SearchUser2", this::searchHolds);
        on("Ver/2019/AppService.asmx/QueryDevice", this::queryDevice);
        on("ver/2019/appservice.asmx/DeleteDevice", this::deleteDevice);
        on("Ver/2019/appservice.asmx/QueryDeviceDetail", this::queryDeviceDetail);
        on("Ver/2019/appservice.asmx/ModifyDevicePresent", this::modifyDevicePresent);
        on("api/posts/posts.ashx", this::postsUpload);
        on("ver/2019/AppService.asmx/QueryHold", this::queryHold);
        on("ver/2019/appservice.asmx/DeleteHold", this::deleteHold);
        on("Ver/2019/appservice.asmx/QueryHoldDetail", this::queryHoldDetail);
        on("Ver/2019/appservice.asmx/ModifyHold", this::modifyHold);
        on("ver/2019/AppService.asmx/QueryUser", this::queryUser);
        on("ver/2019/appservice.asmx/DeleteUser", this::deleteUser);
        on("Ver/2019/appservice.asmx/QueryUserDetail", this::queryUserDetail);
        on("Ver/2019/appservice.asmx/ModifyUser", this::modifyUser);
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

    // ---- issue 8: fleet ----

    /** "http://127.0.0.1:port", set when the server starts: the address of the files it serves (a device photo's ImgUrl). */
    String origin = "";

    /** The record fields of a device kept in deviceRecords, as DeviceDetailEntity.DeviceInfo names them. */
    static final List<String> RECORD_FIELDS = Arrays.asList("FrameNo", "EngineNo", "QueryPwd", "AlldayContacter", "AlldayTel", "Remark");

    /** The value of the filter on the property (filters: [{PropertyName, Value, Operation}]), trimmed; "" if none. */
    private static String filter(Params p, String property) {
        if (p.str("filters") == null) return "";
        for (JsonElement f : JsonParser.parseString(p.str("filters")).getAsJsonArray()) {
            JsonObject filter = f.getAsJsonObject();
            if (property.equalsIgnoreCase(str(filter, "PropertyName")) && str(filter, "Value") != null) return str(filter, "Value").trim();
        }
        return "";
    }

    /** True if the key is empty or one of the values holds it. */
    private static boolean matches(String key, String... values) {
        if (key.isEmpty()) return true;
        for (String value : values) if (value != null && value.contains(key)) return true;
        return false;
    }

    /** The page of the rows that pageIndex (from 1) and pageSize ask for. */
    private static JsonArray page(List<JsonObject> rows, Params p) {
        int size = Math.max(1, p.num("pageSize", 20));
        int from = Math.min(rows.size(), (Math.max(1, p.num("pageIndex", 1)) - 1) * size);
        JsonArray out = new JsonArray();
        for (JsonObject row : rows.subList(from, Math.min(rows.size(), from + size))) out.add(row);
        return out;
    }

    /** The newItem object of a save call, as Params. */
    private static Params newItem(Params p) {
        if (p.str("newItem") == null) throw new Refusal(1, "缺少 newItem");
        return new Params(JsonParser.parseString(p.str("newItem")).getAsJsonObject());
    }

    /** The day of a date or date-time text ("2027-06-30 00:00:00" -> "2027-06-30"), as the records keep it; "" stays. */
    private static String day(String text) {
        String value = text == null ? "" : text.trim();
        if (value.length() > 10) value = value.substring(0, 10);
        try {
            if (!value.isEmpty()) LocalDate.parse(value);
        } catch (RuntimeException e) {
            throw new Refusal(1, "日期格式不正确");
        }
        return value;
    }

    private static String required(Params item, String field, String message) {
        String value = item.str(field);
        if (value == null || value.trim().isEmpty()) throw new Refusal(1, message);
        return value.trim();
    }

    /** A hold of the fleet account's own tree; refused outside it. */
    private JsonObject ownHold(JsonObject account, int holdId) {
        if (!"fleet".equals(str(account, "Role")) || !state.holdTree(num(account, "ObjectID")).contains(holdId)) throw new Refusal(-1, "没有权限");
        return state.hold(holdId);
    }

    /** A device the account may see (its fleet's, bound to it, or its own); refused otherwise. */
    private JsonObject visibleDevice(JsonObject account, int objectId) {
        JsonObject d = state.device(objectId);
        if (d == null || !state.devicesOf(account).containsKey(d)) throw new Refusal(-1, "没有权限");
        return d;
    }

    /** The device's entry in deviceRecords, made for a device that has none. */
    private JsonObject record(JsonObject d) {
        for (JsonObject r : state.deviceRecords) if (num(r, "ObjectID") == num(d, "id")) return r;
        JsonObject r = new JsonObject();
        r.addProperty("ObjectID", num(d, "id"));
        state.deviceRecords.add(r);
        return r;
    }

    /** The ItemID of the dictionary entry with the name, 0 if none; and the name of an ItemID, null if none. */
    private static int itemId(List<JsonObject> dictionary, String name) {
        for (JsonObject item : dictionary) if (str(item, "ItemName").equals(name)) return num(item, "ItemID");
        return 0;
    }

    private static String itemName(List<JsonObject> dictionary, int id) {
        for (JsonObject item : dictionary) if (num(item, "ItemID") == id) return str(item, "ItemName");
        return null;
    }

    private static JsonArray array(List<JsonObject> records) {
        JsonArray out = new JsonArray();
        for (JsonObject r : records) out.add(r);
        return out;
    }

    private static boolean deleted(JsonObject account) {
        return account.has("Deleted") && account.get("Deleted").getAsBoolean();
    }

    /** A login account of a fleet hold: a fleet one, or one given no role yet; not deleted. */
    private static boolean fleetLogin(JsonObject account) {
        String role = str(account, "Role");
        return (role == null || "fleet".equals(role)) && !deleted(account);
    }

    /** A login account of one of the fleet account's holds; refused otherwise. */
    private JsonObject managedAccount(JsonObject account, int userId) {
        JsonObject a = state.accountById(userId);
        if (a == null || !fleetLogin(a)) throw new Refusal(-1, "没有权限");
        ownHold(account, num(a, "ObjectID"));
        return a;
    }

    /** A new fleet login account of the hold (no functions, no expiry); the caller names it and adds it. */
    private JsonObject newFleetAccount(int holdId) {
        int userId = 0;
        for (JsonObject a : state.accounts) userId = Math.max(userId, num(a, "UserID"));
        JsonObject a = new JsonObject();
        a.addProperty("UserID", userId + 1);
        a.addProperty("Mobile", "");
        a.addProperty("HeadImgUrl", "");
        a.addProperty("Type", "0");
        a.addProperty("Role", "fleet");
        a.addProperty("ObjectID", String.valueOf(holdId));
        a.add("FunList", new JsonArray());
        a.addProperty("ExpireDate", "");
        a.addProperty("Deleted", false);
        return a;
    }

    /** Refused if another account already logs in with the name. */
    private void uniqueLogin(String name, JsonObject self) {
        JsonObject same = state.accountByLogin(name);
        if (same != null && same != self) throw new Refusal(1, "账号已存在");
    }

    /**
     * AppService.asmx/WxSpeical_SearchUser2 (form: downloadMd5 = LoginKey, key, size, mode 2): the
     * account's holds whose name holds the key, at most size, as tree nodes {id, value,
     * parentHoldId, count}; none for an empty key.
     */
    JsonElement searchHolds(Params p) {
        JsonObject account = account(p);
        String key = p.str("key") == null ? "" : p.str("key").trim();
        JsonArray out = new JsonArray();
        if (key.isEmpty() || !"fleet".equals(str(account, "Role"))) return out;
        for (Integer id : state.holdTree(num(account, "ObjectID"))) {
            JsonObject hold = state.hold(id);
            if (str(hold, "Name").contains(key) && out.size() < p.num("size", 20)) out.add(node(hold));
        }
        return out;
    }

    /**
     * Ver/2019/AppService.asmx/QueryDevice (JSON: loginKey, HoldID, hasChild, filters [MIX],
     * pageIndex, pageSize, sortKey, sortDirect, language): the devices of the hold (and below) as
     * TaskDeviceEntity rows; ObjectType from deviceRecords, isVip while the service has not ended.
     */
    JsonElement queryDevice(Params p) {
        JsonObject account = account(p);
        String mix = filter(p, "MIX");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : devicesUnder(account, p.str("HoldID"), p.bool("hasChild"))) {
            if (!matches(mix, str(d, "vehicle"), str(d, "nickName"), str(d, "sim"), str(d, "sim2"), str(d, "DeviceID"))) continue;
            String plate = str(d, "vehicle");
            String end = day(str(d, "payEndDate"));
            JsonObject row = new JsonObject();
            row.addProperty("ObjectID", num(d, "id"));
            row.addProperty("HoldID", num(d, "HoldID"));
            row.addProperty("VehicleName", plate == null || plate.isEmpty() ? str(d, "nickName") : plate);
            row.addProperty("SIM", str(d, "sim"));
            row.addProperty("SIM2", str(d, "sim2"));
            row.addProperty("ObjectType", String.valueOf(num(record(d), "ObjectType")));
            row.addProperty("StatusDes", hasPosition(d) ? str(d, "statusdes") : "未使用");
            row.addProperty("RcvTime", str(d, "rcvtime"));
            row.addProperty("Speed", num(d, "speed"));
            row.addProperty("Status", num(d, "status"));
            row.addProperty("GPSFlag", num(d, "GPSFlag"));
            row.addProperty("isOnline", d.has("isOnline") && d.get("isOnline").getAsBoolean());
            row.addProperty("isAlarm", "1".equals(str(d, "isalarm")));
            row.addProperty("isVip", !end.isEmpty() && !LocalDate.parse(end).isBefore(state.today()));
            rows.add(row);
        }
        return page(rows, p);
    }

    /** ver/2019/appservice.asmx/DeleteDevice (JSON: loginKey, ObjectIDs): the devices of the account's holds leave the platform. */
    JsonElement deleteDevice(Params p) {
        JsonObject account = account(p);
        List<JsonObject> gone = new ArrayList<>();
        for (Integer id : p.ints("ObjectIDs")) {
            JsonObject d = state.device(id);
            if (d == null) throw new Refusal(-1, "没有权限");
            ownHold(account, num(d, "HoldID"));
            gone.add(d);
        }
        state.devices.removeAll(gone);
        return null;
    }

    /**
     * Ver/2019/appservice.asmx/QueryDeviceDetail (JSON: loginKey, ObjectID, language): {device,
     * carTypeList, objectTypeList}: the device's record (an empty one for ObjectID 0), the vehicle
     * types and the tracker models (MDTModel, by the device's mdtTypeName) to pick from.
     */
    JsonElement queryDeviceDetail(Params p) {
        JsonObject account = account(p);
        int objectId = p.num("ObjectID", 0);
        JsonObject device = new JsonObject();
        device.addProperty("ObjectID", objectId);
        if (objectId != 0) {
            JsonObject d = visibleDevice(account, objectId);
            JsonObject record = record(d);
            String photo = str(d, "HeadImgUrl");
            device.addProperty("HoldID", str(d, "HoldID"));
            device.addProperty("VehicleID", num(d, "vehicleId"));
            device.addProperty("SIM2", str(d, "sim2"));
            device.addProperty("SIM", str(d, "sim"));
            device.addProperty("VehicleNum", str(d, "vehicle"));
            device.addProperty("VehicleNumBackColor", str(d, "vehicleBackColor"));
            device.addProperty("ObjectType", num(record, "ObjectType"));
            device.addProperty("MDTModel", itemId(state.trackerModels, str(d, "mdtTypeName")));
            device.addProperty("PayEndDate", str(d, "payEndDate"));
            device.addProperty("PhotoName", photo);
            device.addProperty("ImgUrl", photo == null || photo.isEmpty() ? "" : origin + photo);
            for (String field : RECORD_FIELDS) device.addProperty(field, str(record, field));
        }
        JsonObject detail = new JsonObject();
        detail.add("device", device);
        detail.add("carTypeList", array(state.vehicleTypes));
        detail.add("objectTypeList", array(state.trackerModels));
        return detail;
    }

    /**
     * Ver/2019/appservice.asmx/ModifyDevicePresent (JSON: loginKey, newItem = DeviceInfo as read,
     * changed): saves the record of a device the account may see; ObjectID 0 adds a device to the
     * newItem's HoldID. The device number (SIM2) is required and one device's only; PhotoName is
     * a path the photo upload answered.
     */
    JsonElement modifyDevicePresent(Params p) {
        JsonObject account = account(p);
        Params item = newItem(p);
        String sim2 = required(item, "SIM2", "请输入设备号");
        JsonObject d;
        if (item.num("ObjectID", 0) == 0) {
            int holdId = item.num("HoldID", 0);
            ownHold(account, holdId);
            int id = 0;
            for (JsonObject other : state.devices) id = Math.max(id, num(other, "id"));
            d = new JsonObject();
            d.addProperty("id", String.valueOf(id + 1));
            d.addProperty("DeviceID", sim2);
            d.addProperty("HoldID", holdId);
            d.addProperty("HeadImgUrl", "");
            d.addProperty("isalarm", "0");
            d.addProperty("SF", 0);
            d.addProperty("isOnline", false);
        } else {
            d = visibleDevice(account, item.num("ObjectID", 0));
        }
        for (JsonObject other : state.devices) if (other != d && sim2.equals(str(other, "sim2"))) throw new Refusal(1, "设备号已存在");
        if (!state.devices.contains(d)) state.devices.add(d);
        String plate = item.str("VehicleNum");
        // a fleet vehicle's name is its plate: it follows the plate unless named otherwise
        if (str(d, "nickName") == null || str(d, "nickName").equals(str(d, "vehicle"))) d.addProperty("nickName", plate);
        d.addProperty("vehicle", plate);
        d.addProperty("vehicleBackColor", item.str("VehicleNumBackColor"));
        d.addProperty("sim2", sim2);
        d.addProperty("sim", item.str("SIM"));
        d.addProperty("payEndDate", item.str("PayEndDate"));
        String model = itemName(state.trackerModels, item.num("MDTModel", 0));
        if (model != null) d.addProperty("mdtTypeName", model);
        if (item.str("PhotoName") != null && !item.str("PhotoName").isEmpty()) d.addProperty("HeadImgUrl", item.str("PhotoName"));
        JsonObject record = record(d);
        record.addProperty("ObjectType", item.num("ObjectType", 0));
        for (String field : RECORD_FIELDS) record.addProperty(field, item.str(field));
        return null;
    }

    /**
     * api/posts/posts.ashx?userId=&type=image (outside /igps/; multipart, part "file"): keeps the
     * file and answers the path it is served at ("/upload/image/n-name"), which the app saves as
     * the record's PhotoName.
     */
    JsonElement postsUpload(Params p) {
        if (p.file == null) throw new Refusal(1, "没有文件");
        String kind = p.str("type") == null ? "file" : p.str("type").replaceAll("[^A-Za-z0-9]", "");
        return new JsonPrimitive(state.storeFile(kind, p.fileName, p.file));
    }

    /** The account that logs in for the hold (its holder), or null. */
    private JsonObject holderAccount(int holdId) {
        for (JsonObject a : state.accounts) {
            if ("fleet".equals(str(a, "Role")) && !deleted(a) && String.valueOf(holdId).equals(str(a, "ObjectID"))) return a;
        }
        return null;
    }

    /** A hold as TaskUserEntity / TaskUserDetailEntity.HoldBean, with its holder's login. */
    private JsonObject holder(JsonObject hold) {
        JsonObject parent = state.hold(num(hold, "ParentID"));
        JsonObject user = holderAccount(num(hold, "HoldID"));
        JsonObject row = new JsonObject();
        row.addProperty("HoldID", num(hold, "HoldID"));
        row.addProperty("Name", str(hold, "Name"));
        row.addProperty("HoldName", str(hold, "Name"));
        row.addProperty("ParentHoldID", num(hold, "ParentID"));
        row.addProperty("ParentHoldName", parent == null ? "" : str(parent, "Name"));
        for (String field : new String[]{"Contacter", "Tel", "Addr", "Remark", "CreateTime"}) row.addProperty(field, str(hold, field));
        row.addProperty("ServiceEndDate", str(hold, "ExpireDate"));
        row.addProperty("UserID", user == null ? 0 : num(user, "UserID"));
        row.addProperty("UserName", user == null ? "" : str(user, "UserName"));
        row.addProperty("UserPassword", user == null ? "" : str(user, "Password"));
        return row;
    }

    /**
     * ver/2019/AppService.asmx/QueryHold (JSON: loginKey, HoldID, hasChild, filters [MIX], paging):
     * the holders below the hold (all of them with hasChild, else the next level) as TaskUserEntity.
     */
    JsonElement queryHold(Params p) {
        JsonObject account = account(p);
        int holdId = p.num("HoldID", -1);
        ownHold(account, holdId);
        String mix = filter(p, "MIX");
        List<JsonObject> rows = new ArrayList<>();
        for (Integer id : state.holdTree(holdId)) {
            JsonObject hold = state.hold(id);
            if (id == holdId || !p.bool("hasChild") && num(hold, "ParentID") != holdId) continue;
            JsonObject row = holder(hold);
            if (matches(mix, str(row, "Name"), str(row, "UserName"), str(row, "Contacter"), str(row, "Tel"))) rows.add(row);
        }
        return page(rows, p);
    }

    /**
     * ver/2019/appservice.asmx/DeleteHold (JSON: loginKey, HoldIDs): holds below the account's own
     * go, with the holds below them and their accounts; refused while devices are in them.
     */
    JsonElement deleteHold(Params p) {
        JsonObject account = account(p);
        Set<Integer> gone = new HashSet<>();
        for (Integer id : p.ints("HoldIDs")) {
            ownHold(account, id);
            if (id == num(account, "ObjectID")) throw new Refusal(-1, "没有权限");
            gone.addAll(state.holdTree(id));
        }
        if (!state.devicesInHolds(gone).isEmpty()) throw new Refusal(1, "网点下还有设备");
        state.holds.removeIf(h -> gone.contains(num(h, "HoldID")));
        for (JsonObject a : state.accounts) if (fleetLogin(a) && gone.contains(num(a, "ObjectID"))) a.addProperty("Deleted", true);
        return null;
    }

    /** Ver/2019/appservice.asmx/QueryHoldDetail (JSON: loginKey, HoldID): {hold}; an empty one for HoldID 0. */
    JsonElement queryHoldDetail(Params p) {
        JsonObject account = account(p);
        int holdId = p.num("HoldID", 0);
        JsonObject hold = new JsonObject();
        hold.addProperty("HoldID", 0);
        JsonObject detail = new JsonObject();
        detail.add("hold", holdId == 0 ? hold : holder(ownHold(account, holdId)));
        return detail;
    }

    /**
     * Ver/2019/appservice.asmx/ModifyHold (JSON: loginKey, newItem = HoldBean, newFun): saves a
     * holder of the account's tree; HoldID 0 adds one under ParentHoldID. The screen sends its
     * account field as Name: the holder's login name (a new hold's name too), its account made if
     * it has none; UserPassword its password; ServiceEndDate the hold's expiry.
     */
    JsonElement modifyHold(Params p) {
        JsonObject account = account(p);
        Params item = newItem(p);
        String name = required(item, "Name", "请输入账号");
        String password = required(item, "UserPassword", "请输入密码");
        String end = day(item.str("ServiceEndDate"));
        int holdId = item.num("HoldID", 0);
        JsonObject hold;
        if (holdId == 0) {
            ownHold(account, item.num("ParentHoldID", -1));
            for (JsonObject h : state.holds) holdId = Math.max(holdId, num(h, "HoldID"));
            hold = new JsonObject();
            hold.addProperty("HoldID", ++holdId);
            hold.addProperty("ParentID", item.num("ParentHoldID", 0));
            hold.addProperty("Name", name);
            hold.addProperty("CreateTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        } else {
            hold = ownHold(account, holdId);
        }
        JsonObject user = holderAccount(holdId);
        uniqueLogin(name, user);
        if (!state.holds.contains(hold)) state.holds.add(hold);
        if (user == null) state.accounts.add(user = newFleetAccount(holdId));
        user.addProperty("UserName", name);
        user.addProperty("Password", password);
        if (str(user, "NickName") == null) user.addProperty("NickName", name);
        hold.addProperty("ExpireDate", end);
        for (String field : new String[]{"Contacter", "Tel", "Addr", "Remark"}) hold.addProperty(field, item.str(field));
        return null;
    }

    /** A login account as AccountEntity / AccountDetailEntity.Info. */
    private JsonObject accountRow(JsonObject a) {
        JsonObject hold = state.hold(num(a, "ObjectID"));
        JsonObject row = new JsonObject();
        row.addProperty("UserID", num(a, "UserID"));
        row.addProperty("HoldID", num(a, "ObjectID"));
        row.addProperty("HoldName", hold == null ? "" : str(hold, "Name"));
        row.addProperty("UserName", str(a, "UserName"));
        row.addProperty("UserPassword", str(a, "Password"));
        row.addProperty("RealName", str(a, "NickName"));
        row.addProperty("EndTime", str(a, "ExpireDate"));
        row.addProperty("Remark", str(a, "Remark"));
        return row;
    }

    /**
     * ver/2019/AppService.asmx/QueryUser (JSON: loginKey, HoldID, hasChild, filters [UserName],
     * paging): the login accounts of the hold (and the holds below it) as AccountEntity rows.
     */
    JsonElement queryUser(Params p) {
        JsonObject account = account(p);
        int holdId = p.num("HoldID", -1);
        ownHold(account, holdId);
        Set<Integer> holds = p.bool("hasChild") ? state.holdTree(holdId) : Collections.singleton(holdId);
        String key = filter(p, "UserName");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : state.accounts) {
            if (fleetLogin(a) && holds.contains(num(a, "ObjectID")) && matches(key, str(a, "UserName"))) rows.add(accountRow(a));
        }
        return page(rows, p);
    }

    /**
     * ver/2019/appservice.asmx/DeleteUser (JSON: loginKey, and the UserIDs under the key "", as the
     * app sends them): those login accounts of the account's holds are deleted (login: -6).
     */
    JsonElement deleteUser(Params p) {
        JsonObject account = account(p);
        List<JsonObject> gone = new ArrayList<>();
        for (Integer id : p.ints("")) {
            JsonObject a = managedAccount(account, id);
            if (a == account) throw new Refusal(-1, "不能删除自己");
            gone.add(a);
        }
        for (JsonObject a : gone) a.addProperty("Deleted", true);
        return null;
    }

    /** Ver/2019/appservice.asmx/QueryUserDetail (JSON: loginKey, UserID): {user, holdInfo {HoldID, Name}}; an empty user for UserID 0. */
    JsonElement queryUserDetail(Params p) {
        JsonObject account = account(p);
        int userId = p.num("UserID", 0);
        JsonObject detail = new JsonObject();
        if (userId == 0) {
            detail.add("user", new JsonObject());
            return detail;
        }
        JsonObject user = accountRow(managedAccount(account, userId));
        JsonObject holdInfo = new JsonObject();
        holdInfo.addProperty("HoldID", num(user, "HoldID"));
        holdInfo.addProperty("Name", str(user, "HoldName"));
        detail.add("user", user);
        detail.add("holdInfo", holdInfo);
        return detail;
    }

    /**
     * Ver/2019/appservice.asmx/ModifyUser (JSON: loginKey, newItem = AccountDetailEntity.Info, and
     * an empty list under ""): saves a login account of the account's holds; UserID 0 adds one to
     * the newItem's HoldID. EndTime is its expiry (login: -2 after it).
     */
    JsonElement modifyUser(Params p) {
        JsonObject account = account(p);
        Params item = newItem(p);
        String name = required(item, "UserName", "请输入账号");
        String password = required(item, "UserPassword", "请输入密码");
        String end = day(item.str("EndTime"));
        JsonObject a;
        if (item.num("UserID", 0) == 0) {
            ownHold(account, item.num("HoldID", -1));
            a = newFleetAccount(item.num("HoldID", -1));
        } else {
            a = managedAccount(account, item.num("UserID", 0));
        }
        uniqueLogin(name, a);
        if (!state.accounts.contains(a)) state.accounts.add(a);
        a.addProperty("UserName", name);
        a.addProperty("Password", password);
        a.addProperty("NickName", item.str("RealName"));
        a.addProperty("ExpireDate", end);
        a.addProperty("Remark", item.str("Remark"));
        return null;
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
