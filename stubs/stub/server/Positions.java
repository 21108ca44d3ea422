// Stand-in for the GPS platform's position answers: a device record as the app's DeviceEntity, in the coordinate system asked for.
package stub.server;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import static stub.server.PlatformState.str;

/** Builds DeviceEntity JSON from a seed device; lat/lon stay as reported (WGS-84), the r* fields follow coordsys. */
public final class Positions {

    /** The DeviceEntity fields copied as they are from the device record. */
    static final List<String> DEVICE_FIELDS = Arrays.asList(
            "id", "lon", "lat", "speed", "rcvtime", "address", "addressGPS", "addressLBS", "addressWIFI", "direct",
            "status", "mile", "isalarm", "nickName", "gpstime", "GSM", "GPSFlag", "SF", "ownerTypeID", "Schedule",
            "vehicleId", "vehicle", "vehicleBackColor", "Battery", "locationType", "isOnline", "objecttype",
            "directDesc", "Temperature", "statusdes", "GPS", "sim", "sim2", "TrackerType", "TodayMile",
            "ConvertToTime", "BatteryLife", "mdtTypeName", "VehicleBrandID", "payEndDate", "Refresh");

    private Positions() {
    }

    /** The device as DeviceEntity; rlat/rlon, rgpsLat/rgpsLon, the LBS and WIFI pairs in coordsys ("gcj02" converts, else as reported). */
    static JsonObject deviceEntity(JsonObject device, String coordsys) {
        JsonObject e = new JsonObject();
        for (String field : DEVICE_FIELDS) {
            if (device.has(field)) e.add(field, device.get(field));
        }
        // the address of the fix also under the name of its kind (addressGPS, addressLBS, addressWIFI), as the info window reads it
        if (str(device, "address") != null && str(device, "locationType") != null) e.addProperty("address" + str(device, "locationType").toUpperCase(Locale.ROOT), str(device, "address"));
        double lat = Double.parseDouble(str(device, "lat"));
        double lon = Double.parseDouble(str(device, "lon"));
        double[] p = "gcj02".equalsIgnoreCase(coordsys) ? toGcj02(lat, lon) : new double[]{lat, lon};
        String rlat = String.format(Locale.ROOT, "%.6f", p[0]);
        String rlon = String.format(Locale.ROOT, "%.6f", p[1]);
        for (String[] pair : new String[][]{{"rlat", "rlon"}, {"rgpsLat", "rgpsLon"}, {"rlatLBS", "rlonLBS"}, {"rlatWIFI", "rlonWIFI"}}) {
            e.addProperty(pair[0], rlat);
            e.addProperty(pair[1], rlon);
        }
        return e;
    }

    /** WGS-84 to GCJ-02 (the published offset formula used by Chinese map services); unchanged outside China. */
    static double[] toGcj02(double lat, double lon) {
        if (lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271) return new double[]{lat, lon};
        double a = 6378245.0, ee = 0.00669342162296594323;
        double dLat = offsetLat(lon - 105.0, lat - 35.0), dLon = offsetLon(lon - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * Math.PI;
        double magic = 1 - ee * Math.sin(radLat) * Math.sin(radLat);
        double sqrtMagic = Math.sqrt(magic);
        dLat = dLat * 180.0 / ((a * (1 - ee)) / (magic * sqrtMagic) * Math.PI);
        dLon = dLon * 180.0 / (a / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{lat + dLat, lon + dLon};
    }

    private static double offsetLat(double x, double y) {
        double pi = Math.PI;
        return -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0
                + (20.0 * Math.sin(y * pi) + 40.0 * Math.sin(y / 3.0 * pi)) * 2.0 / 3.0
                + (160.0 * Math.sin(y / 12.0 * pi) + 320.0 * Math.sin(y * pi / 30.0)) * 2.0 / 3.0;
    }

    private static double offsetLon(double x, double y) {
        double pi = Math.PI;
        return 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0
                + (20.0 * Math.sin(x * pi) + 40.0 * Math.sin(x / 3.0 * pi)) * 2.0 / 3.0
                + (150.0 * Math.sin(x / 12.0 * pi) + 300.0 * Math.sin(x / 30.0 * pi)) * 2.0 / 3.0;
    }
}
