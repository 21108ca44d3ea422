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
import java.util.UUID;

import static stub.server.PlatformState.TIME;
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
    /**
     * Paths answered in the plain form {errCode, errMsg, data}, not wrapped in d: for calls whose
     * caller reads no errCode, the app's interceptor turns a non-zero one there into an error.
     */
    final Set<String> plainForm = new HashSet<>();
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
        // wallet and renewal
        on("Ver/2019/AppService.asmx/QueryWalletInfo", this::queryWalletInfo);
        on("Ver/2019/AppService.asmx/QueryWalletList", this::queryWalletList);
        on("Ver/2019/AppService.asmx/CreateAlipayOrder2", this::createAlipayOrder);
        on("Ver/2019/AppService.asmx/IsWxPaySuccess", this::isPaySuccess);
        on("Ver/2019/Appservice.asmx/AddMultiOrder", this::addMultiOrder);
        plainForm.add("ver/2019/appservice.asmx/addmultiorder");
        // fences, alarms and push
        on("Ver/2019/Appservice.asmx/GetRegionCircleList", this::getRegionCircleList);
        on("Ver/2019/Appservice.asmx/SaveCenterCircle", this::saveCenterCircle);
        on("Ver/2019/Appservice.asmx/DeleteCenterCircle", this::deleteCenterCircle);
        on("PPService.asmx/GetAccessRecords", this::getAccessRecords);
        on("AppService.asmx/CancelAlarm", this::cancelAlarm);
        on("AppService.asmx/GetPushFlag", this::getPushFlag);
        on("AppService.asmx/SetPushFlag", this::setPushFlag);
        // tracks and reports
        on("PPService.asmx/TurnTraceMessage", this::turnTraceMessage);
        on("PPService.asmx/GetActiveTrack", this::getActiveTrack);
        on("PPService.asmx/GetTemperatures", this::getTemperatures);
        on("AppService.asmx/GetTrackData2", this::getTrackData2);
        on("Ver/2019/AppService.asmx/WxParkList", this::wxParkList);
        on("Ver/2019/AppService.asmx/GetTripData", this::getTripData);
        on("Ver/2019/AppService.asmx/QueryLendDetail", this::queryLendDetail);
        on("Ver/2019/AppService.asmx/AddLendDetail", this::addLendDetail);
        on("api/posts/posts.ashx", this::postsUpload);
        on("PPService.asmx/AddUserFavTrack", this::addUserFavTrack);
        on("PPService.asmx/DelUserFavTrack", this::delUserFavTrack);
        on("PPService.asmx/GetUserFavTrackList", this::getUserFavTrackList);
        // personal devices and groups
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
        // live map
        on("Ver/2019/Appservice.asmx/RefreshLocation", this::refreshLocation);
        on("Ver/2019/AppService.asmx/SetDefense", this::setDefense);
        on("Ver/2019/AppService.asmx/GetShareUser", this::getShareUser);
        on("Ver/2019/AppService.asmx/GetShareLink", this::getShareLink);
        pages.put("command.aspx", p -> webPage(p, "指令", commandBody()));
        pages.put("sms.aspx", p -> webPage(p, "短信指令", ""));
        // account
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
        // fleet
        on("AppService.asmx/WxSpeical_SearchUser2", this::searchHolds);
        on("Ver/2019/AppService.asmx/QueryDevice", this::queryDevice);
        on("ver/2019/appservice.asmx/DeleteDevice", this::deleteDevice);
        on("Ver/2019/appservice.asmx/QueryDeviceDetail", this::queryDeviceDetail);
        on("Ver/2019/appservice.asmx/ModifyDevicePresent", this::modifyDevicePresent);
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
            case 4001: message = "该手机号码已注册"; break;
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

    /** A device the account sees, by ObjectID; refused otherwise. */
    private JsonObject seenDevice(JsonObject account, int objectId) {
        JsonObject d = state.device(objectId);
        if (d == null || !state.devicesOf(account).containsKey(d)) throw new Refusal(-1, "没有权限");
        return d;
    }

    /** The rows of the page (from 1) of the given size. */
    private static JsonArray page(List<JsonObject> rows, int index, int size) {
        size = Math.max(1, size);
        int from = Math.min(rows.size(), (Math.max(1, index) - 1) * size);
        JsonArray page = new JsonArray();
        for (JsonObject row : rows.subList(from, Math.min(rows.size(), from + size))) page.add(row);
        return page;
    }

    /** A successful answer whose errMsg the app shows: the data {errCode 0, errMsg}. */
    private static JsonObject done(String message) {
        JsonObject d = new JsonObject();
        d.addProperty("errCode", 0);
        d.addProperty("errMsg", message);
        return d;
    }

    /** The id after the highest of the rows' ids under the key. */
    private static int nextId(List<JsonObject> rows, String key) {
        int id = 0;
        for (JsonObject r : rows) id = Math.max(id, num(r, key));
        return id + 1;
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
                if (d != null && mine.contains(d) && hasPosition(d)) out.add(deviceEntity(d, coordsys));
            }
        } else if (typeId == 1) {
            double minLon = p.dbl("minLon"), minLat = p.dbl("minLat"), maxLon = p.dbl("maxLon"), maxLat = p.dbl("maxLat");
            for (JsonObject d : mine) {
                if (ids.contains(num(d, "id")) || !hasPosition(d)) continue;
                JsonObject e = deviceEntity(d, coordsys);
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
        JsonArray page = page(rows, p.num("page", 1), p.num("page_size", 20));
        JsonObject alarms = new JsonObject();
        alarms.addProperty("TotalCount", String.valueOf(rows.size()));
        alarms.addProperty("RowCount", String.valueOf(page.size()));
        alarms.add("List", page);
        return alarms;
    }

    // ---- holds ----

    /**
     * Ver/2019/AppService.asmx/WxSpeical_GetHoldName (form: loginKey, holdId, showCount): the hold
     * as the tree's node, whose id, value, parentHoldId and count are the names ParentNodeEntity
     * and SearchEntity read.
     */
    JsonElement getHoldName(Params p) {
        JsonObject account = account(p);
        String holdId = p.str("holdId");
        devicesUnder(account, holdId, true);
        JsonObject hold = "fleet".equals(str(account, "Role")) ? state.hold(Integer.parseInt(holdId)) : null;
        if (hold == null) throw new Refusal(-1, "没有权限");
        return node(hold);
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
        return page(rows, p.num("pageIndex", 1), p.num("pageSize", 20));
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

    // ---- wallet and renewal ----

    /** The account's wallet {UserID, Name, TotalBalance, key_price, key_price2}. */
    private JsonObject wallet(JsonObject account) {
        for (JsonObject w : state.wallets) if (num(w, "UserID") == num(account, "UserID")) return w;
        throw new Refusal(-1, "没有开通钱包");
    }

    /** Ver/2019/AppService.asmx/QueryWalletInfo (JSON: loginKey, HoldID): the balance and the yearly prices, as WalletEntity. */
    JsonElement queryWalletInfo(Params p) {
        JsonObject w = wallet(account(p)).deepCopy();
        w.addProperty("isSelf", true);
        return w;
    }

    /** Ver/2019/AppService.asmx/QueryWalletList (JSON: loginKey, pageIndex from 1, pageSize, HoldID, ...): the account's wallet records, newest first. */
    JsonElement queryWalletList(Params p) {
        JsonObject account = account(p);
        String holdName = str(wallet(account), "Name");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : state.walletRecords) {
            if (num(r, "UserID") != num(account, "UserID")) continue;
            JsonObject row = r.deepCopy();
            row.addProperty("HoldID", str(account, "ObjectID"));
            row.addProperty("HoldName", holdName);
            row.addProperty("CreateUserID", num(account, "UserID"));
            row.addProperty("CreateUserName", str(account, "NickName"));
            rows.add(0, row);
        }
        return page(rows, p.num("pageIndex", 1), p.num("pageSize", 20));
    }

    /**
     * Ver/2019/AppService.asmx/CreateAlipayOrder2 (JSON: loginKey, totalPoints): an unpaid order
     * for the points at 1 yuan each; the answer is the order string the app hands to Alipay's
     * PayTask, with out_trade_no and total_amount in its biz_content.
     */
    JsonElement createAlipayOrder(Params p) {
        JsonObject account = account(p);
        int points = p.num("totalPoints", 0);
        if (points <= 0) throw new Refusal(1, "充值金额不正确");
        String orderNo = "AL" + System.currentTimeMillis() + (state.orders.size() + 1);
        JsonObject order = new JsonObject();
        order.addProperty("OrderNo", orderNo);
        order.addProperty("UserID", num(account, "UserID"));
        order.addProperty("Points", points);
        order.addProperty("Paid", false);
        state.orders.add(order);
        String biz = "{\"out_trade_no\":\"" + orderNo + "\",\"total_amount\":\"" + points + ".00\",\"subject\":\"沃点充值\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        try {
            return new JsonPrimitive("app_id=stand-in&method=alipay.trade.app.pay&charset=utf-8&biz_content=" + java.net.URLEncoder.encode(biz, "UTF-8"));
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Ver/2019/AppService.asmx/IsWxPaySuccess (form: loginKey, orderNo): {isSuccess}, whether the account's order is paid. */
    JsonElement isPaySuccess(Params p) {
        JsonObject account = account(p);
        for (JsonObject order : state.orders) {
            if (str(order, "OrderNo").equals(p.str("orderNo")) && num(order, "UserID") == num(account, "UserID")) {
                JsonObject result = new JsonObject();
                result.addProperty("isSuccess", order.get("Paid").getAsBoolean());
                return result;
            }
        }
        throw new Refusal(1, "订单不存在");
    }

    /**
     * Ver/2019/Appservice.asmx/AddMultiOrder (JSON: loginKey, ObjectIDs, PayYear): renews each
     * device for PayYear years with the wallet's points, key_price a year or key_price2 for a wired
     * device (TrackerType "1"), from its expiry or from today when that has passed; refused when
     * the points do not cover it.
     */
    JsonElement addMultiOrder(Params p) {
        JsonObject account = account(p);
        JsonObject wallet = wallet(account);
        int years = p.num("PayYear", 0);
        if (years < 1) throw new Refusal(1, "续费年限不正确");
        List<JsonObject> devices = new ArrayList<>();
        int cost = 0;
        for (Integer id : p.ints("ObjectIDs")) {
            JsonObject d = seenDevice(account, id);
            devices.add(d);
            cost += years * num(wallet, "1".equals(str(d, "TrackerType")) ? "key_price2" : "key_price");
        }
        if (devices.isEmpty()) throw new Refusal(1, "没有选择设备");
        if (cost > num(wallet, "TotalBalance")) throw new Refusal(2, "沃点余额不足");
        StringBuilder remark = new StringBuilder();
        for (JsonObject d : devices) {
            String end = str(d, "payEndDate");
            java.time.LocalDate from = end == null || end.length() < 10 ? state.today() : java.time.LocalDate.parse(end.substring(0, 10).replace('/', '-'));
            if (from.isBefore(state.today())) from = state.today();
            d.addProperty("payEndDate", from.plusYears(years).toString());
            remark.append(str(d, "nickName")).append(' ');
        }
        int remain = num(wallet, "TotalBalance") - cost;
        wallet.addProperty("TotalBalance", remain);
        JsonObject r = new JsonObject();
        r.addProperty("MID", state.walletRecords.size() + 1);
        r.addProperty("UserID", num(account, "UserID"));
        r.addProperty("OccurTime", LocalDateTime.now().format(TIME));
        r.addProperty("OccurName", "设备续费");
        r.addProperty("OrderNO", "MO" + System.currentTimeMillis());
        r.addProperty("OccurMoney", -cost);
        r.addProperty("RemainMoney", remain);
        r.addProperty("Remark", remark + "续费" + years + "年");
        state.walletRecords.add(r);
        return null;
    }

    // ---- fences, alarms and push ----

    /** The fence as FenceEntity: the stored ObjectID, Region and Setting, with the device's name, SIMs and tracker type. */
    private static JsonObject fenceEntity(JsonObject fence, JsonObject device) {
        JsonObject e = fence.deepCopy();
        e.addProperty("VehicleName", str(device, "nickName"));
        e.addProperty("SIM", str(device, "sim"));
        e.addProperty("SIM2", str(device, "sim2"));
        e.addProperty("TrackerType", num(device, "TrackerType"));
        return e;
    }

    private static int circleId(JsonObject fence) {
        return num(fence.getAsJsonObject("Region"), "CircleID");
    }

    /** Ver/2019/Appservice.asmx/GetRegionCircleList (JSON: loginKey, pageIndex from 1, pageSize, containChild, language, ObjectID): the device's fences. */
    JsonElement getRegionCircleList(Params p) {
        JsonObject d = seenDevice(account(p), p.num("ObjectID", 0));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : state.fences) if (num(f, "ObjectID") == num(d, "id")) rows.add(fenceEntity(f, d));
        return page(rows, p.num("pageIndex", 1), p.num("pageSize", 20));
    }

    /**
     * Ver/2019/Appservice.asmx/SaveCenterCircle (JSON: loginKey, ObjectID, Region, Setting): Region.CircleID 0
     * adds a fence to the device, another id replaces that fence of the device; answers the fence saved.
     */
    JsonElement saveCenterCircle(Params p) {
        JsonObject account = account(p);
        JsonObject d = seenDevice(account, p.num("ObjectID", 0));
        JsonObject region = JsonParser.parseString(p.str("Region")).getAsJsonObject();
        JsonObject setting = JsonParser.parseString(p.str("Setting")).getAsJsonObject();
        String now = LocalDateTime.now().format(TIME);
        JsonObject fence = null;
        int id = num(region, "CircleID"), next = 1;
        for (JsonObject f : state.fences) {
            next = Math.max(next, circleId(f) + 1);
            if (id != 0 && circleId(f) == id && num(f, "ObjectID") == num(d, "id")) fence = f;
        }
        if (id != 0 && fence == null) throw new Refusal(1, "围栏不存在");
        if (fence == null) {
            fence = new JsonObject();
            state.fences.add(fence);
            region.addProperty("CircleID", next);
            region.addProperty("CreateTime", now);
        }
        region.addProperty("UserID", num(account, "UserID"));
        region.addProperty("UpdateTime", now);
        setting.addProperty("ObjectID", num(d, "id"));
        fence.addProperty("ObjectID", num(d, "id"));
        fence.add("Region", region);
        fence.add("Setting", setting);
        return fenceEntity(fence, d);
    }

    /** Ver/2019/Appservice.asmx/DeleteCenterCircle (JSON: loginKey, idArray): the fences with those CircleIDs, of devices the account sees. */
    JsonElement deleteCenterCircle(Params p) {
        Set<JsonObject> mine = state.devicesOf(account(p)).keySet();
        List<Integer> ids = p.ints("idArray");
        if (!state.fences.removeIf(f -> ids.contains(circleId(f)) && mine.contains(state.device(num(f, "ObjectID"))))) {
            throw new Refusal(1, "围栏不存在");
        }
        return null;
    }

    /** Metres between two points (haversine). */
    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /**
     * PPService.asmx/GetAccessRecords (JSON: LoginKey, ObjectID, StartTime, EndTime, PageSize, PageIndex from 1):
     * where the device's track points (WGS-84, compared in the fences' GCJ-02) go from outside a fence of the
     * device to inside (EnterRegionType 1) or back out (2), at the point's RcvTime within the range; newest first.
     */
    JsonElement getAccessRecords(Params p) {
        JsonObject d = seenDevice(account(p), p.num("ObjectID", 0));
        String start = p.str("StartTime"), end = p.str("EndTime");
        List<JsonObject> points = points(d, LocalDateTime.MIN, LocalDateTime.MAX);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : state.fences) {
            if (num(f, "ObjectID") != num(d, "id")) continue;
            JsonObject region = f.getAsJsonObject("Region");
            Boolean wasInside = null;
            for (JsonObject point : points) {
                double[] at = Positions.toGcj02(Double.parseDouble(str(point, "Lat")), Double.parseDouble(str(point, "Lon")));
                boolean inside = metres(at[0], at[1], region.get("Lat").getAsDouble(), region.get("Lon").getAsDouble()) <= region.get("R").getAsDouble();
                String time = str(point, "RcvTime");
                if (wasInside != null && inside != wasInside && (start == null || time.compareTo(start) >= 0) && (end == null || time.compareTo(end) <= 0)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("CircleName", str(region, "CircleName"));
                    row.addProperty("RcvTime", time);
                    row.addProperty("EnterRegionType", inside ? 1 : 2);
                    rows.add(row);
                }
                wasInside = inside;
            }
        }
        rows.sort((x, y) -> str(y, "RcvTime").compareTo(str(x, "RcvTime")));
        return page(rows, p.num("PageIndex", 1), p.num("PageSize", 20));
    }

    /**
     * AppService.asmx/CancelAlarm (form: LoginKey, ObjectID): the device's alarm is cleared and its alarm rows
     * handled (they leave the alarm list); RowCount "1" if it had any, "0" if it was handled already.
     */
    JsonElement cancelAlarm(Params p) {
        JsonObject d = seenDevice(account(p), p.num("ObjectID", 0));
        boolean open = state.alarms.removeIf(a -> num(a, "ObjectID") == num(d, "id")) | "1".equals(str(d, "isalarm"));
        d.addProperty("isalarm", "0");
        JsonObject alarm = new JsonObject();
        alarm.addProperty("RowCount", open ? "1" : "0");
        return alarm;
    }

    /** AppService.asmx/GetPushFlag (form: loginKey): the account's push flags as PushEntity; all on until set. */
    JsonElement getPushFlag(Params p) {
        JsonObject account = account(p);
        JsonObject flags = new JsonObject();
        flags.addProperty("Rows", "1");
        flags.addProperty("MainPushFlag", account.has("MainPushFlag") ? str(account, "MainPushFlag") : "1");
        flags.addProperty("WXPushFlag", account.has("WXPushFlag") ? str(account, "WXPushFlag") : "FFFFFFFF");
        return flags;
    }

    /** AppService.asmx/SetPushFlag (form: loginKey, wxPushFlag = the 32 bits in hex, mainPushFlag "1" or "0"): kept on the account. */
    JsonElement setPushFlag(Params p) {
        JsonObject account = account(p);
        account.addProperty("WXPushFlag", p.str("wxPushFlag"));
        account.addProperty("MainPushFlag", p.str("mainPushFlag"));
        return getPushFlag(p);
    }

    // ---- tracks and reports ----

    /** The device's recorded points from..to (inclusive), oldest first. */
    private List<JsonObject> points(JsonObject device, LocalDateTime from, LocalDateTime to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : state.tracks) {
            if (num(t, "ObjectID") != num(device, "id")) continue;
            for (JsonElement e : t.getAsJsonArray("points")) {
                LocalDateTime time = PlatformState.time(str(e.getAsJsonObject(), "GPSTime"));
                if (!time.isBefore(from) && !time.isAfter(to)) out.add(e.getAsJsonObject());
            }
        }
        out.sort((x, y) -> str(x, "GPSTime").compareTo(str(y, "GPSTime")));
        return out;
    }

    private static LocalDateTime time(Params p, String key) {
        try {
            return PlatformState.time(p.str(key));
        } catch (RuntimeException e) {
            throw new Refusal(1, "时间格式不正确");
        }
    }

    /** A point as TrackEntity.Detail: as recorded, plus rLat/rLon on the map (GCJ-02) and DirectDes. */
    private static JsonObject detail(JsonObject point) {
        JsonObject e = point.deepCopy();
        double[] r = Positions.toGcj02(Double.parseDouble(str(point, "Lat")), Double.parseDouble(str(point, "Lon")));
        e.addProperty("rLat", String.format(Locale.ROOT, "%.6f", r[0]));
        e.addProperty("rLon", String.format(Locale.ROOT, "%.6f", r[1]));
        String[] names = {"正北", "东北", "正东", "东南", "正南", "西南", "正西", "西北"};
        e.addProperty("DirectDes", names[(int) Math.round(Double.parseDouble(str(point, "Direct")) / 45) % 8]);
        return e;
    }

    private static double speed(JsonObject point) {
        return Double.parseDouble(str(point, "Speed"));
    }

    private static long minutes(JsonObject from, JsonObject to) {
        return java.time.Duration.between(PlatformState.time(str(from, "GPSTime")), PlatformState.time(str(to, "GPSTime"))).toMinutes();
    }

    private static String place(JsonObject point) {
        return str(point, "LocationDes") != null ? str(point, "LocationDes") : str(point, "Lat") + "," + str(point, "Lon");
    }

    /**
     * PPService.asmx/TurnTraceMessage (JSON: loginKey, objectID, isTurn, traceInterval seconds,
     * traceTime minutes): turns the device's timed live tracking on until now + traceTime, or off.
     */
    JsonElement turnTraceMessage(Params p) {
        JsonObject device = seenDevice(account(p), p.num("objectID", 0));
        boolean on = p.bool("isTurn");
        int interval = p.num("traceInterval", 0), minutes = p.num("traceTime", 0);
        if (on && (interval < 1 || interval > 60 || minutes < 1 || minutes > 60)) throw new Refusal(1, "追踪时长或间隔不正确");
        JsonObject trace = new JsonObject();
        trace.addProperty("isTurn", on);
        trace.addProperty("traceInterval", interval);
        trace.addProperty("traceTime", minutes);
        trace.addProperty("endTime", TIME.format(LocalDateTime.now().plusMinutes(on ? minutes : 0)));
        state.traces.put(num(device, "id"), trace);
        return trace;
    }

    /**
     * PPService.asmx/GetActiveTrack (JSON: loginKey, objectID, traceInterval): while the device's
     * live tracking runs, its next position: the stand-in replays the device's points of today,
     * one a call, then stays at the last (its current position when it has none).
     */
    JsonElement getActiveTrack(Params p) {
        JsonObject device = seenDevice(account(p), p.num("objectID", 0));
        JsonObject trace = state.traces.get(num(device, "id"));
        if (trace == null || !trace.get("isTurn").getAsBoolean() || LocalDateTime.now().isAfter(PlatformState.time(str(trace, "endTime")))) {
            throw new Refusal(1, "实时追踪未开启");
        }
        List<JsonObject> today = points(device, state.today().atStartOfDay(), LocalDateTime.now());
        if (today.isEmpty()) {
            today.add(new JsonObject());
            for (String[] f : new String[][]{{"Lat", "lat"}, {"Lon", "lon"}, {"Speed", "speed"}, {"Direct", "direct"}, {"GPSTime", "gpstime"}, {"RcvTime", "rcvtime"}}) {
                today.get(0).addProperty(f[0], str(device, f[1]));
            }
        }
        int step = trace.has("step") ? trace.get("step").getAsInt() : 0;
        trace.addProperty("step", step + 1);
        return detail(today.get(Math.min(step, today.size() - 1)));
    }

    /** PPService.asmx/GetTemperatures (JSON: LoginKey, ObjectID, DateTime yyyy-MM-dd): the day's readings, oldest first. */
    JsonElement getTemperatures(Params p) {
        JsonObject device = seenDevice(account(p), p.num("ObjectID", 0));
        String day = p.str("DateTime") == null ? "" : p.str("DateTime").trim();
        List<JsonObject> readings = new ArrayList<>();
        for (JsonObject t : state.temperatures) {
            if (num(t, "ObjectID") != num(device, "id")) continue;
            for (JsonElement e : t.getAsJsonArray("readings")) {
                if (str(e.getAsJsonObject(), "RcvTime").startsWith(day + " ")) readings.add(e.getAsJsonObject().deepCopy());
            }
        }
        readings.sort((x, y) -> str(x, "RcvTime").compareTo(str(y, "RcvTime")));
        JsonArray out = new JsonArray();
        for (JsonObject r : readings) {
            r.addProperty("total", readings.size());
            out.add(r);
        }
        return out;
    }

    /**
     * AppService.asmx/GetTrackData2 (form: LoginKey, ObjectID, StartTime, EndTime, Speed, IsRefer,
     * language): TrackEntity {RowCount, List} of the period; Speed 1 leaves out the points at
     * speed 0, IsRefer 0 the reference (non-GPS, GPSFlag 0) fixes.
     */
    JsonElement getTrackData2(Params p) {
        JsonObject device = seenDevice(account(p), p.num("ObjectID", 0));
        JsonArray list = new JsonArray();
        for (JsonObject point : points(device, time(p, "StartTime"), time(p, "EndTime"))) {
            if (p.num("Speed", 0) == 1 && speed(point) == 0 || p.num("IsRefer", 0) == 0 && "0".equals(str(point, "GPSFlag"))) continue;
            list.add(detail(point));
        }
        JsonObject track = new JsonObject();
        track.addProperty("RowCount", String.valueOf(list.size()));
        track.add("List", list);
        return track;
    }

    /**
     * Ver/2019/AppService.asmx/WxParkList (JSON: loginKey, objectId, limit minutes, from, to,
     * language): the stops of the period (runs of points at speed 0) of at least limit minutes, as ParkEntity.
     */
    JsonElement wxParkList(Params p) {
        JsonObject account = account(p);
        JsonObject device = seenDevice(account, p.num("objectId", 0));
        JsonArray out = new JsonArray();
        JsonObject first = null, last = null;
        List<JsonObject> points = points(device, time(p, "from"), time(p, "to"));
        points.add(null);
        for (JsonObject point : points) {
            if (point != null && speed(point) == 0) {
                if (first == null) first = point;
                last = point;
                continue;
            }
            if (first != null && minutes(first, last) >= p.num("limit", 0)) {
                JsonObject park = new JsonObject();
                park.addProperty("StartTime", str(first, "GPSTime"));
                park.addProperty("EndTime", str(last, "GPSTime"));
                park.addProperty("ParkMinutes", String.valueOf(minutes(first, last)));
                park.addProperty("CarName", str(device, "nickName"));
                park.addProperty("Lat", Double.parseDouble(str(first, "Lat")));
                park.addProperty("Lon", Double.parseDouble(str(first, "Lon")));
                park.addProperty("Place", place(first));
                park.addProperty("ObjectId", str(device, "id"));
                park.addProperty("UserName", str(account, "NickName"));
                out.add(park);
            }
            first = null;
        }
        return out;
    }

    /**
     * Ver/2019/AppService.asmx/GetTripData (JSON: LoginKey, objID, startTime, endTime, language):
     * the drives of the period as TripEntity, each from the stop it leaves to the stop it reaches.
     */
    JsonElement getTripData(Params p) {
        JsonObject device = seenDevice(account(p), p.num("objID", 0));
        JsonArray out = new JsonArray();
        JsonObject start = null, previous = null;
        List<JsonObject> points = points(device, time(p, "startTime"), time(p, "endTime"));
        points.add(null);
        for (JsonObject point : points) {
            boolean moving = point != null && speed(point) > 0;
            if (moving && start == null) start = previous != null ? previous : point;
            if (!moving && start != null) {
                JsonObject end = point != null ? point : previous;
                JsonObject trip = new JsonObject();
                trip.addProperty("starttime", str(start, "GPSTime"));
                trip.addProperty("endtime", str(end, "GPSTime"));
                trip.addProperty("timeSpan", String.valueOf(minutes(start, end)));
                trip.addProperty("startplace", place(start));
                trip.addProperty("endplace", place(end));
                trip.addProperty("mileages", Double.parseDouble(str(end, "Mileage")) - Double.parseDouble(str(start, "Mileage")));
                trip.addProperty("slonlat", str(start, "Lon") + "," + str(start, "Lat"));
                trip.addProperty("elonlat", str(end, "Lon") + "," + str(end, "Lat"));
                out.add(trip);
                start = null;
            }
            previous = point;
        }
        return out;
    }

    /** The vehicle by the VehicleID the app sends, if the account sees a device of it; refused otherwise. */
    private void ownVehicle(JsonObject account, int vehicleId) {
        for (JsonObject d : state.devicesOf(account).keySet()) if (vehicleId != 0 && num(d, "vehicleId") == vehicleId) return;
        throw new Refusal(-1, "没有权限");
    }

    /** Ver/2019/AppService.asmx/QueryLendDetail (JSON: loginKey, VehicleID, pageIndex from 1, pageSize): the vehicle's event log, newest first. */
    JsonElement queryLendDetail(Params p) {
        int vehicleId = p.num("VehicleID", 0);
        ownVehicle(account(p), vehicleId);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : state.lendDetails) if (num(r, "VehicleID") == vehicleId) rows.add(r);
        rows.sort((x, y) -> str(y, "EventTime").compareTo(str(x, "EventTime")));
        return page(rows, p.num("pageIndex", 1), p.num("pageSize", 20));
    }

    /** Ver/2019/AppService.asmx/AddLendDetail (JSON: loginKey, newItem = SecretlyEntity): adds the event; type, time and person are required. */
    JsonElement addLendDetail(Params p) {
        JsonObject account = account(p);
        JsonObject item = p.str("newItem") == null ? new JsonObject() : JsonParser.parseString(p.str("newItem")).getAsJsonObject();
        ownVehicle(account, num(item, "VehicleID"));
        for (String field : new String[]{"EventType", "EventTime", "EventPeopleName"}) {
            if (str(item, field) == null || str(item, field).trim().isEmpty()) throw new Refusal(1, "请填写完整");
        }
        item.addProperty("LendInfoID", nextId(state.lendDetails, "LendInfoID"));
        for (JsonObject d : state.devicesOf(account).keySet()) {
            if (num(d, "vehicleId") == num(item, "VehicleID")) item.addProperty("VehicleName", str(d, "vehicle"));
        }
        state.lendDetails.add(item);
        return null;
    }

    /**
     * /api/posts/posts.ashx?userId=&type=image (multipart, part "file"): keeps the picture; the
     * answer is its name, served back at upload/&lt;type&gt;/&lt;name&gt; under the base URL.
     */
    JsonElement postsUpload(Params p) {
        if (p.file == null || p.file.length == 0) throw new Refusal(1, "没有上传文件");
        String kind = p.str("type") == null ? "image" : p.str("type").replaceAll("[^A-Za-z0-9]", "");
        String path = state.storeFile(kind, p.fileName, p.file);
        return new com.google.gson.JsonPrimitive(path.substring(("/upload/" + kind + "/").length()));
    }

    /** PPService.asmx/AddUserFavTrack (JSON: LoginKey, ObjectID, StartTime, EndTime, Speed, IsRefer): saves the track; {reRecID}. */
    JsonElement addUserFavTrack(Params p) {
        JsonObject account = account(p);
        JsonObject device = seenDevice(account, p.num("ObjectID", 0));
        time(p, "StartTime");
        time(p, "EndTime");
        int id = nextId(state.favTracks, "RecID");
        JsonObject fav = new JsonObject();
        fav.addProperty("RecID", id);
        fav.addProperty("UserID", num(account, "UserID"));
        fav.addProperty("ObjectID", str(device, "id"));
        for (String key : new String[]{"StartTime", "EndTime"}) fav.addProperty(key, TIME.format(time(p, key)));
        fav.addProperty("Speed", p.num("Speed", 0));
        fav.addProperty("IsRefer", p.num("IsRefer", 0));
        state.favTracks.add(fav);
        JsonObject added = new JsonObject();
        added.addProperty("reRecID", id);
        return added;
    }

    /** PPService.asmx/DelUserFavTrack (JSON: LoginKey, RecID): removes one of the account's saved tracks. */
    JsonElement delUserFavTrack(Params p) {
        JsonObject account = account(p);
        int recId = p.num("RecID", 0);
        if (!state.favTracks.removeIf(f -> num(f, "RecID") == recId && num(f, "UserID") == num(account, "UserID"))) {
            throw new Refusal(1, "收藏不存在");
        }
        return null;
    }

    /**
     * PPService.asmx/GetUserFavTrackList (JSON: LoginKey, PageIndex from 1, PageSize): the account's
     * saved tracks, newest first, as CollectionFootEntity with the mileage and duration of each.
     */
    JsonElement getUserFavTrackList(Params p) {
        JsonObject account = account(p);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : state.favTracks) if (num(f, "UserID") == num(account, "UserID")) rows.add(0, f);
        JsonArray page = new JsonArray();
        for (JsonElement e : page(rows, p.num("PageIndex", 1), p.num("PageSize", 20))) {
            JsonObject f = e.getAsJsonObject(), row = f.deepCopy();
            JsonObject device = state.device(num(f, "ObjectID"));
            List<JsonObject> points = device == null ? new ArrayList<>()
                    : points(device, PlatformState.time(str(f, "StartTime")), PlatformState.time(str(f, "EndTime")));
            row.addProperty("MileAge", points.isEmpty() ? 0
                    : Float.parseFloat(str(points.get(points.size() - 1), "Mileage")) - Float.parseFloat(str(points.get(0), "Mileage")));
            long minutes = java.time.Duration.between(PlatformState.time(str(f, "StartTime")), PlatformState.time(str(f, "EndTime"))).toMinutes();
            row.addProperty("IntervalTime", minutes / 60 + "小时" + minutes % 60 + "分");
            row.addProperty("total", rows.size());
            page.add(row);
        }
        return page;
    }

    // ---- personal devices and groups ----

    /** The user-type labels the app shows for OwnerTypeID 1-8 (AddDeviceActivity's tags). */
    private static final String[] OWNER_TYPES = {"运动", "工人", "老人", "儿童", "汽车", "物品", "宠物", "其他"};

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
        JsonObject g = new JsonObject();
        g.addProperty("GroupID", nextId(state.groups, "GroupID"));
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
            if (d != null && hasPosition(d)) out.add(deviceEntity(d, p.str("coordsys")));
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

    // ---- live map ----

    /** A web page of the platform, answered to a GET: its HTML for the request's parameters. */
    interface Page {
        String render(Params p);
    }

    /** The platform's web pages by path (lower case); see {@link #findPage}. */
    private final Map<String, Page> pages = new HashMap<>();
    /** The server's base URL ("http://127.0.0.1:port/igps/"), for the links it hands out; set when it starts. */
    String baseUrl = "";

    /** The page for a path after /igps/, as {@link #find} takes it; null if none. */
    Page findPage(String path) {
        return pages.get(path);
    }

    /**
     * Ver/2019/Appservice.asmx/RefreshLocation (JSON: loginKey, objectId, format): asks the device
     * to report now. One that allows it (Refresh) and is online does: its receive and GPS times
     * become now; answers true.
     */
    JsonElement refreshLocation(Params p) {
        JsonObject d = seenDevice(account(p), p.num("ObjectID", 0));
        if (!d.has("Refresh") || !d.get("Refresh").getAsBoolean()) throw new Refusal(1, "该设备不支持即时定位");
        if (!d.has("isOnline") || !d.get("isOnline").getAsBoolean()) throw new Refusal(2, "设备不在线");
        String now = LocalDateTime.now().format(TIME);
        d.addProperty("rcvtime", now);
        d.addProperty("gpstime", now);
        return new JsonPrimitive(true);
    }

    /** Ver/2019/AppService.asmx/SetDefense (JSON: loginKey, SF 1 = arm / 0 = disarm, ObjectID): the device's SF. */
    JsonElement setDefense(Params p) {
        JsonObject d = seenDevice(account(p), p.num("ObjectID", 0));
        int sf = p.num("SF", -1);
        if (sf != 0 && sf != 1) throw new Refusal(1, "SF 只能是 0 或 1");
        d.addProperty("SF", sf);
        return null;
    }

    /** The device's share whose EndTime is still to come, or null. */
    private JsonObject activeShare(int objectId) {
        String now = LocalDateTime.now().format(TIME);
        for (JsonObject s : state.shares) {
            if (num(s, "ObjectID") == objectId && str(s, "EndTime").compareTo(now) > 0) return s;
        }
        return null;
    }

    /**
     * Ver/2019/AppService.asmx//GetShareUser (JSON: loginKey, ObjectID, format): the device's live
     * location share, started now for shareDays days when none is running, as WxShareEntity:
     * share {Token, ThumbnailUrl, Link, TimeRange [start, end]} and list = who opened the link.
     */
    JsonElement getShareUser(Params p) {
        JsonObject d = seenDevice(account(p), p.num("ObjectID", 0));
        JsonObject share = activeShare(num(d, "id"));
        if (share == null) {
            LocalDateTime now = LocalDateTime.now();
            share = new JsonObject();
            share.addProperty("ObjectID", num(d, "id"));
            share.addProperty("Token", UUID.randomUUID().toString().replace("-", ""));
            share.addProperty("StartTime", now.format(TIME));
            share.addProperty("EndTime", now.plusDays(state.shareDays).format(TIME));
            share.add("Viewers", new JsonArray());
            state.shares.add(share);
        }
        JsonObject s = new JsonObject();
        s.addProperty("Token", str(share, "Token"));
        s.addProperty("ThumbnailUrl", str(d, "HeadImgUrl"));
        s.addProperty("Link", baseUrl + "Share.aspx?Token=" + str(share, "Token"));
        JsonArray range = new JsonArray();
        range.add(str(share, "StartTime"));
        range.add(str(share, "EndTime"));
        s.add("TimeRange", range);
        JsonObject out = new JsonObject();
        out.add("share", s);
        out.add("list", share.get("Viewers"));
        return out;
    }

    /** Ver/2019/AppService.asmx//GetShareLink (JSON: Share 0, ObjectID, loginKey, StartTime, EndTime): Share 0 ends the device's share. */
    JsonElement getShareLink(Params p) {
        JsonObject d = seenDevice(account(p), p.num("ObjectID", 0));
        if (p.num("Share", -1) != 0) throw new Refusal(1, "Share 只能是 0");
        JsonObject share = activeShare(num(d, "id"));
        if (share == null) throw new Refusal(2, "没有正在进行的分享");
        share.addProperty("EndTime", LocalDateTime.now().format(TIME));
        return null;
    }

    /**
     * The command and SMS pages (GET Command.aspx / Sms.aspx ?ObjectID&LoginKey&language, from
     * app.common.UrlBuilder): the device's name, IMEI and SIM, then the page's own part. This
     * stand-in sends no commands to devices.
     */
    private String webPage(Params p, String title, String body) {
        JsonObject d = seenDevice(account(p), p.num("ObjectID", 0));
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + "<h3>" + html(str(d, "nickName")) + "</h3><p>IMEI " + html(str(d, "DeviceID")) + " · SIM " + html(str(d, "sim")) + "</p>"
                + body + "</body></html>";
    }

    /** The command page's three parts, one shown at a time by the functions CMDWebActivity's buttons call. */
    private static String commandBody() {
        String[][] parts = {{"setting", "index_btnSetting", "指令设置"}, {"star", "index_btnStar", "常用指令"}, {"history", "index_btnHistory", "指令记录"}};
        StringBuilder out = new StringBuilder();
        StringBuilder script = new StringBuilder("<script>function show(id){");
        for (String[] part : parts) {
            out.append("<div id=\"").append(part[0]).append("\"").append(part[0].equals("setting") ? "" : " hidden").append("><h4>")
                    .append(part[2]).append("</h4><p>暂无</p></div>");
            script.append("document.getElementById('").append(part[0]).append("').hidden=id!='").append(part[0]).append("';");
        }
        script.append("}");
        for (String[] part : parts) script.append("window.").append(part[1]).append("=function(){show('").append(part[0]).append("')};");
        return out.append(script).append("</script>").toString();
    }

    private static String html(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- account ----

    /** PPService.asmx/RegistCheck (JSON: Mobile): 4001 for a registered mobile, else an SMS code is issued. */
    JsonElement registCheck(Params p) {
        if (state.accountByMobile(p.str("Mobile")) != null) throw new Refusal(4001, "该手机号码已注册");
        getVCode(p);
        return done("验证码已发送");
    }

    /** ver/2019/AppService.asmx/ValidateCode (JSON: mobile, code): checks the code and keeps it; the mobile counts as verified. */
    JsonElement validateCode(Params p) {
        if (!state.checkVCode(p.str("Mobile"), p.str("code"))) throw new Refusal(-12, "验证码错误");
        return done("验证成功");
    }

    /**
     * PPService.asmx/Regist (form: Mobile, code, Pswd): a new personal account (Type "1") named
     * by its mobile, with no nickname yet, logged in; the code is used up. TideActivity sends an
     * existing account and its password as code and Pswd: the mobile is bound to that account,
     * which is logged in.
     */
    JsonElement regist(Params p) {
        String mobile = p.str("Mobile");
        if (state.accountByMobile(mobile) != null) throw loginRefused(4001);
        if (!state.useVCode(mobile, p.str("code"))) {
            JsonObject bound = state.accountByLogin(p.str("code"));
            if (bound == null) throw loginRefused(-12);
            if (!str(bound, "Password").equals(p.str("Pswd"))) throw loginRefused(-5);
            bound.addProperty("Mobile", mobile);
            return logIn(bound, state.issueToken(bound));
        }
        int userId = nextId(state.accounts, "UserID");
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

    /** PPService.asmx/UpdateUserPwd (JSON: LoginKey, PassWord, OldPassWord where the form asks it): 1002 when it is the current one. */
    JsonElement updateUserPwd(Params p) {
        JsonObject account = account(p);
        if (p.str("OldPassWord") != null && !str(account, "Password").equals(p.str("OldPassWord"))) throw new Refusal(1001, "原密码错误");
        if (str(account, "Password").equals(p.str("PassWord"))) throw new Refusal(1002, "新密码不能和旧密码相同");
        account.addProperty("Password", p.str("PassWord"));
        return null;
    }

    /** ver/2019/AppService.asmx/ResetUserPassWord (JSON: loginKey, passWord). */
    JsonElement resetUserPassword(Params p) {
        account(p).addProperty("Password", p.str("passWord"));
        return done("密码修改成功");
    }

    /** PPService.asmx/UpdateUserInfo (JSON: loginKey, nickName): ModifyInfoEntity {nickName}. */
    JsonElement updateUserInfo(Params p) {
        account(p).addProperty("NickName", p.str("nickName"));
        JsonObject info = new JsonObject();
        info.addProperty("nickName", p.str("nickName"));
        return info;
    }

    // ---- fleet ----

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

    /** The device as DeviceEntity, its objecttype the vehicle type (ItemID) of its record as a number, 0 if none: the app's marker icons parse it. */
    private JsonObject deviceEntity(JsonObject d, String coordsys) {
        JsonObject e = Positions.deviceEntity(d, coordsys);
        e.addProperty("objecttype", String.valueOf(num(record(d), "ObjectType")));
        return e;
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
            device.addProperty("PhotoName", str(d, "PhotoName"));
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
        if (item.str("PhotoName") != null && !item.str("PhotoName").isEmpty()) {
            // the name the photo upload answered; the picture is served at upload/image/<name>
            d.addProperty("PhotoName", item.str("PhotoName"));
            d.addProperty("HeadImgUrl", "/upload/image/" + item.str("PhotoName"));
        }
        JsonObject record = record(d);
        record.addProperty("ObjectType", item.num("ObjectType", 0));
        for (String field : RECORD_FIELDS) record.addProperty(field, item.str(field));
        return null;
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
            hold.addProperty("CreateTime", LocalDateTime.now().format(TIME));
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
