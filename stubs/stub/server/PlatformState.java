// Stand-in for the GPS platform's data (accounts, holds, devices, alarms, groups): in memory, seeded from seed.json.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The platform's state. Records stay the seed's JSON objects, so their field names are the ones
 * the app's entities read; the server's calls read and change them. Not thread-safe: the server
 * locks it around each call.
 */
public class PlatformState {

    /** Seed location: system property stub.seed, else stubs/stub/server/seed.json under the working dir, else the class path. */
    public static final String SEED = "stub/server/seed.json";
    /** How long an SMS code stays valid. */
    public static final long VCODE_MILLIS = 5 * 60 * 1000L;
    /** The platform's time format. */
    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public final List<JsonObject> accounts;
    public final List<JsonObject> holds;
    public final List<JsonObject> devices;
    public final List<JsonObject> bindings;
    public final List<JsonObject> alarms;
    public final List<JsonObject> groups;
    public final List<JsonObject> tracks;
    public final List<JsonObject> wallets;
    public final List<JsonObject> walletRecords;
    /**
     * Alipay orders {OrderNo, UserID, Points, Paid}. Paid stays false: Alipay's notice of payment to
     * the platform is billing and is not rebuilt, so only a test's own call may set it.
     */
    public final List<JsonObject> orders = new ArrayList<>();
    public final List<JsonObject> fences;
    /** Temperature readings per device ({ObjectID, readings: [{RcvTime, Temperature1}]}), dated as the tracks are. */
    public final List<JsonObject> temperatures;
    /** Event log (密情) records of vehicles, as SecretlyEntity. */
    public final List<JsonObject> lendDetails;
    /** Saved ("collected") tracks: {RecID, UserID, ObjectID, StartTime, EndTime, Speed, IsRefer}. */
    public final List<JsonObject> favTracks;
    /** Timed live tracking per device id: {isTurn, traceInterval, traceTime, endTime, step}. */
    public final Map<Integer, JsonObject> traces = new HashMap<>();
    /** Alarm contact numbers of personal devices (GetNoticeList). */
    public final List<JsonObject> notices;
    /** Live location shares of devices (GetShareUser, GetShareLink), and the days a new one lasts. */
    public final List<JsonObject> shares;
    public final int shareDays;
    /** Fleet device records beyond the device's own fields (QueryDeviceDetail), and the vehicle types and tracker models to pick from. */
    public final List<JsonObject> deviceRecords;
    public final List<JsonObject> vehicleTypes;
    public final List<JsonObject> trackerModels;
    /** The app version published for the update check (ForceUpdate, versionCode, versionName, displayMessage, MD5, DownloadUrl). */
    public final JsonObject update;

    /** Uploaded files by the path they are served at ("/upload/<kind>/<name>", under the base URL). */
    public final Map<String, byte[]> files = new HashMap<>();

    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String[]> vcodes = new HashMap<>(); // mobile -> {code, expiry millis}
    private final Map<String, Long> verified = new HashMap<>(); // mobile -> expiry millis of the code checked
    private final SecureRandom random = new SecureRandom();

    public PlatformState(JsonObject seed) {
        accounts = list(seed, "accounts");
        holds = list(seed, "holds");
        devices = list(seed, "devices");
        bindings = list(seed, "bindings");
        alarms = list(seed, "alarms");
        groups = list(seed, "groups");
        tracks = list(seed, "tracks");
        wallets = list(seed, "wallets");
        walletRecords = list(seed, "walletRecords");
        fences = list(seed, "fences");
        temperatures = list(seed, "temperatures");
        lendDetails = list(seed, "lendDetails");
        favTracks = list(seed, "favTracks");
        dateRecords(LocalDateTime.now());
        notices = list(seed, "notices");
        shares = list(seed, "shares");
        shareDays = seed.has("shareDays") ? seed.get("shareDays").getAsInt() : 1;
        deviceRecords = list(seed, "deviceRecords");
        vehicleTypes = list(seed, "vehicleTypes");
        trackerModels = list(seed, "trackerModels");
        update = seed.has("update") ? seed.getAsJsonObject("update") : new JsonObject();
    }

    public static PlatformState loadSeed() {
        String property = System.getProperty("stub.seed");
        Path file = Paths.get(property != null ? property : "stubs/" + SEED);
        try {
            if (property != null || Files.exists(file)) {
                try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    return new PlatformState(JsonParser.parseReader(in).getAsJsonObject());
                }
            }
            InputStream stream = PlatformState.class.getResourceAsStream("/" + SEED);
            if (stream == null) {
                throw new IllegalStateException("seed not found: " + file.toAbsolutePath() + " nor /" + SEED + " on the class path");
            }
            try (Reader in = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
                return new PlatformState(JsonParser.parseReader(in).getAsJsonObject());
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + file, e);
        }
    }

    private static List<JsonObject> list(JsonObject seed, String name) {
        List<JsonObject> out = new ArrayList<>();
        if (seed.has(name)) {
            for (JsonElement e : seed.getAsJsonArray(name)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    // ---- field access on records ----

    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public static int num(JsonObject o, String key) {
        String s = str(o, key);
        return s == null || s.isEmpty() ? 0 : Integer.parseInt(s);
    }

    public static List<Integer> ints(JsonObject o, String key) {
        List<Integer> out = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement i : e.getAsJsonArray()) out.add(i.getAsInt());
        }
        return out;
    }

    /**
     * Dates the tracks' points and the temperature readings relative to now: the latest day in
     * them becomes today and each other day as many days before; the times of today are spread
     * over the part of today that has passed, so that "today" (00:00 to now) finds them.
     */
    private void dateRecords(LocalDateTime now) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject t : tracks) for (JsonElement e : t.getAsJsonArray("points")) records.add(e.getAsJsonObject());
        for (JsonObject t : temperatures) for (JsonElement e : t.getAsJsonArray("readings")) records.add(e.getAsJsonObject());
        LocalDate last = null;
        for (JsonObject r : records) {
            LocalDate day = time(str(r, "RcvTime")).toLocalDate();
            if (last == null || day.isAfter(last)) last = day;
        }
        if (last == null) return;
        long days = ChronoUnit.DAYS.between(last, now.toLocalDate());
        double passed = now.toLocalTime().toSecondOfDay() / 86400.0;
        for (JsonObject r : records) {
            for (String key : new String[]{"GPSTime", "RcvTime"}) {
                if (str(r, key) == null) continue;
                LocalDateTime t = time(str(r, key)).plusDays(days);
                if (t.toLocalDate().equals(now.toLocalDate())) {
                    t = t.toLocalDate().atStartOfDay().plusSeconds((long) (t.toLocalTime().toSecondOfDay() * passed));
                }
                r.addProperty(key, TIME.format(t));
            }
        }
    }

    /** A time as the app writes it ("yyyy-MM-dd HH:mm:ss", also with slashes). */
    public static LocalDateTime time(String text) {
        return LocalDateTime.parse(text.trim().replace('/', '-'), TIME);
    }

    public LocalDate today() {
        return LocalDate.now();
    }

    private boolean past(String date) {
        return date != null && !date.isEmpty() && LocalDate.parse(date).isBefore(today());
    }

    // ---- accounts, login checks, tokens, SMS codes ----

    /** The account whose UserName or Mobile is the given login name, deleted ones included. */
    public JsonObject accountByLogin(String name) {
        if (name == null || name.trim().isEmpty()) return null;
        for (JsonObject a : accounts) {
            if (name.trim().equalsIgnoreCase(str(a, "UserName"))) return a;
        }
        return accountByMobile(name);
    }

    public JsonObject accountByMobile(String mobile) {
        if (mobile == null || mobile.trim().isEmpty()) return null;
        for (JsonObject a : accounts) {
            if (mobile.trim().equals(str(a, "Mobile"))) return a;
        }
        return null;
    }

    /**
     * What the data refuses for an existing account, as the app's errCode: -6 deleted, -1 no role
     * assigned, -2 account past its ExpireDate, -3 its hold (customer) or a hold above it past
     * its ExpireDate; 0 when it may log in. The password (-5) is checked by the caller first.
     */
    public int refusal(JsonObject account) {
        if (account.has("Deleted") && account.get("Deleted").getAsBoolean()) return -6;
        if (str(account, "Role") == null) return -1;
        if (past(str(account, "ExpireDate"))) return -2;
        if ("fleet".equals(str(account, "Role"))) {
            for (JsonObject h = hold(num(account, "ObjectID")); h != null; h = hold(num(h, "ParentID"))) {
                if (past(str(h, "ExpireDate"))) return -3;
            }
        }
        return 0;
    }

    public String issueToken(JsonObject account) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, account);
        return token;
    }

    /** The account a LoginKey was issued to, or null. */
    public JsonObject accountForToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** Issues a 6-digit SMS code for the mobile (no SMS is sent; see {@link #vcodeFor}). */
    public String issueVCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        vcodes.put(mobile, new String[]{code, String.valueOf(System.currentTimeMillis() + VCODE_MILLIS)});
        return code;
    }

    /** The code currently valid for the mobile, or null. */
    public String vcodeFor(String mobile) {
        String[] v = vcodes.get(mobile);
        return v == null || Long.parseLong(v[1]) < System.currentTimeMillis() ? null : v[0];
    }

    /** True if the code is the valid one for the mobile; a matching code is used up. */
    public boolean useVCode(String mobile, String code) {
        String valid = vcodeFor(mobile);
        if (valid == null || !valid.equals(code)) return false;
        vcodes.remove(mobile);
        return true;
    }

    /** True if the code is the valid one for the mobile; it stays valid, and the mobile counts as verified (see {@link #useVerified}). */
    public boolean checkVCode(String mobile, String code) {
        String valid = vcodeFor(mobile);
        if (valid == null || !valid.equals(code)) return false;
        verified.put(mobile, Long.parseLong(vcodes.get(mobile)[1]));
        return true;
    }

    /** True if a code was checked for the mobile and has not expired; the check and the code are used up. */
    public boolean useVerified(String mobile) {
        Long until = verified.remove(mobile);
        if (until == null) return false;
        vcodes.remove(mobile);
        return until >= System.currentTimeMillis();
    }

    /** Keeps an uploaded file; returns the path it is served at, "/upload/<kind>/<n>-<name>". */
    public String storeFile(String kind, String name, byte[] bytes) {
        String safe = name == null ? "file" : name.replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "/upload/" + kind + "/" + (files.size() + 1) + "-" + safe;
        files.put(path, bytes);
        return path;
    }

    // ---- holds and devices ----

    public JsonObject hold(int holdId) {
        for (JsonObject h : holds) if (num(h, "HoldID") == holdId) return h;
        return null;
    }

    /** The hold and every hold below it. */
    public Set<Integer> holdTree(int holdId) {
        Set<Integer> tree = new LinkedHashSet<>();
        if (hold(holdId) == null) return tree;
        tree.add(holdId);
        for (boolean grew = true; grew; ) {
            grew = false;
            for (JsonObject h : holds) grew |= tree.contains(num(h, "ParentID")) && tree.add(num(h, "HoldID"));
        }
        return tree;
    }

    public JsonObject device(int objectId) {
        for (JsonObject d : devices) if (num(d, "id") == objectId) return d;
        return null;
    }

    /** Devices of the given holds. */
    public List<JsonObject> devicesInHolds(Set<Integer> holdIds) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : devices) if (num(d, "HoldID") != 0 && holdIds.contains(num(d, "HoldID"))) out.add(d);
        return out;
    }

    /**
     * isAdmin of the account on each device it may see, in seed order: a fleet account
     * administers its holds' devices, a personal account its bindings, a device account sees
     * its own device only (isAdmin 0).
     */
    public Map<JsonObject, Integer> devicesOf(JsonObject account) {
        Map<JsonObject, Integer> out = new LinkedHashMap<>();
        String role = str(account, "Role");
        if ("fleet".equals(role)) {
            for (JsonObject d : devicesInHolds(holdTree(num(account, "ObjectID")))) out.put(d, 1);
        } else if ("personal".equals(role)) {
            for (JsonObject b : bindings) {
                JsonObject d = device(num(b, "ObjectID"));
                if (num(b, "UserID") == num(account, "UserID") && d != null) out.put(d, num(b, "isAdmin"));
            }
        } else if ("device".equals(role)) {
            JsonObject d = device(num(account, "ObjectID"));
            if (d != null) out.put(d, 0);
        }
        return out;
    }

    public JsonObject accountById(int userId) {
        for (JsonObject a : accounts) if (num(a, "UserID") == userId) return a;
        return null;
    }
}
