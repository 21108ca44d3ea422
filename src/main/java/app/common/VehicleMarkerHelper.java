/*
 * Builds the map-marker images and label text for tracked devices shown on an AMap map. A state
 * key joins a vehicle-type prefix, taken from the numeric object type, with a status suffix taken
 * from the online flag, speed, ACC and GPS flags. The key is either looked up as a mipmap name or
 * mirrored by setting drawables directly. updateMarker turns an inflated label view into a bitmap,
 * shows it at once and may later swap in an avatar. Other helpers map battery and signal levels to
 * icons, look up names in the detail lists, split schedule strings and pick coordinates by
 * positioning mode.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.dorvoro.gps.entity.DeviceDetailEntity;
import com.dorvoro.gps.entity.DeviceEntity;
import com.dorvoro.gps.entity.TaskDeviceEntity;
import com.dorvoro.pp.R;

import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工、车辆 图标
 */
public class VehicleMarkerHelper {

    /**
     * Static selection shared by every caller in the process; the currentDevice parameters of
     * updateMarker and createMarkerView hide it and never read it.
     */
    public static DeviceEntity currentDevice;

    public static void clearCurrentDevice(){
        currentDevice = null ;
    }

    public static DeviceEntity getCurrentDevice() {
        return currentDevice;
    }

    public static void setCurrentDevice(DeviceEntity currentDevice) {
        VehicleMarkerHelper.currentDevice = currentDevice;
    }

    /**
     * Returns one frame, or two frames when alarmed; AMap markers cycle through the frames of a
     * multi-icon list.
     */
    public static ArrayList<BitmapDescriptor> createMarkerIcons(Context context, DeviceEntity device) {
        ArrayList<BitmapDescriptor> resIds = new ArrayList<>();
        // Alarmed devices always get the fixed two-frame alarm pair, whatever their type or state.
        if (device.isAlarm()) {
            resIds.add(BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_alarm2));
            resIds.add(BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_unalarm));
        } else {
            try {
                // For example, object type "1", online with speed 12 gives the key "car_run",
                // which is then turned into a mipmap id through ResourceUtils.getMipmapId.
                int ID = ResourceUtils.getMipmapId(context,getDeviceStateKey(device));
                Bitmap bitmap = drawableToBitmap(context, ID);
                resIds.add(BitmapDescriptorFactory.fromBitmap(bitmap));
            } catch (Exception e) {
                resIds.add(BitmapDescriptorFactory.fromResource(R.mipmap.marker_start));
            }
        }
        return resIds;
    }

    /**
     * drawable 文件转成 bitmap
     */
    public static Bitmap drawableToBitmap(Context context, @DrawableRes int drawableId) {
        // If the resource resolves to null, neither instanceof test matches and the method throws
        // the IllegalArgumentException below.
        Drawable drawable = AppCompatResources.getDrawable(context, drawableId);
        if (drawable instanceof BitmapDrawable) {
            // The drawable's own bitmap is returned, not a copy.
            return ((BitmapDrawable) drawable).getBitmap();
        } else if ((drawable instanceof VectorDrawableCompat)
                || (drawable instanceof VectorDrawable)) {
            // Vector drawables have no backing bitmap, so they are drawn once onto a new ARGB_8888
            // bitmap at their intrinsic size.
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The bounds must be set before drawing; a drawable with empty bounds draws nothing.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } else {
            throw new IllegalArgumentException("unsupported drawable type");
        }
    }

    public static String getDeviceStateKey(DeviceEntity deviceEntity) {
        // A null or non-numeric objecttype throws NumberFormatException here.
        int vehicleType = Integer.valueOf(deviceEntity.objecttype);
        String typeKey = "other";

        // Only the codes 1, 2, 5, 9 and 20 have their own prefix; every other code keeps "other",
        // so code 3 gives keys such as "other_idle".
        switch (vehicleType) {
            case 1:
                typeKey = "car";
                break;
            case 2:
                typeKey = "emv";
                break;
            case 5:
                typeKey = "police";
                break;
            case 9:
                typeKey = "van";
                break;
            case 20:
                typeKey = "hat";
                break;
        }

        boolean isOnline = deviceEntity.isOnline;
        boolean gpsStatus = deviceEntity.isGps();
        boolean accStatus = deviceEntity.isAcc();
        double speed = deviceEntity.getSpeed();

        // The checks run in order and the first match wins. An online device with speed above 0 is
        // "_run" and one with speed exactly 0 is "_idle". The ACC and GPS checks are reached only
        // for an online device whose speed is neither, such as a negative value or NaN. Every
        // offline device ends in "_stop".
        if (isOnline && speed > 0) {
            return typeKey + "_run";
        } else if (isOnline && speed == 0) {
            return typeKey + "_idle";
        } else if (isOnline && false == accStatus) {
            return typeKey + "_stop";
        } else if (isOnline && false == gpsStatus) {
            return typeKey + "_acc";
        } else {
            return typeKey + "_stop";
        }
    }

    /**
     * Uses the same prefix and suffix rules as getDeviceStateKey, but reads the ObjectType and
     * Speed fields of a task device. For example, ObjectType "20", online, speed 0 gives
     * "hat_idle".
     */
    public static String getTaskStateKey(TaskDeviceEntity deviceEntity) {
        int vehicleType = Integer.valueOf(deviceEntity.ObjectType);
        String typeKey = "other";

        switch (vehicleType) {
            case 1:
                typeKey = "car";
                break;
            case 2:
                typeKey = "emv";
                break;
            case 5:
                typeKey = "police";
                break;
            case 9:
                typeKey = "van";
                break;
            case 20:
                typeKey = "hat";
                break;
        }

        boolean isOnline = deviceEntity.isOnline;
        boolean gpsStatus = deviceEntity.isGps();
        boolean accStatus = deviceEntity.isAcc();
        double speed = deviceEntity.Speed;

        if (isOnline && speed > 0) {
            return typeKey + "_run";
        } else if (isOnline && speed == 0) {
            return typeKey + "_idle";
        } else if (isOnline && false == accStatus) {
            return typeKey + "_stop";
        } else if (isOnline && false == gpsStatus) {
            return typeKey + "_acc";
        } else {
            return typeKey + "_stop";
        }
    }

    public static String getDeviceTitle(Context context, DeviceEntity deviceEntity) {
        // A null device gives "-" so the title field is never left blank.
        if (deviceEntity == null) return "-";
        String deviceType = deviceEntity.isWired() ?
                context.getString(R.string.device_assets_tracker) : context.getString(R.string.device_gps_tracker);
        // The SIM value and the tracker-type label are passed to the ands format string in that
        // order.
        return context.getString(R.string.ands ,deviceEntity.sim2, deviceType);
    }

    public static String getVehicleText(Context context, DeviceEntity deviceEntity) {
        // A null device gives an empty string, and for any other device the vehicle field is
        // returned as it is, which may itself be null.
        if (deviceEntity == null) return "";
        String deviceInfo = deviceEntity.vehicle ;
        return deviceInfo;
    }

    public static int getVehicleBackDrawable(DeviceEntity deviceEntity){
        // Blue is the default for a null device and for any color name not listed below.
        int vehicleBackDrawableId = R.drawable.shape_vehicle_back_blue;
        if (deviceEntity != null ){
            String vehicleBackColor = deviceEntity.vehicleBackColor ;
            // Matched against the color names as exact Chinese strings; a null vehicleBackColor on
            // a non-null device makes this switch throw a NullPointerException.
            switch (vehicleBackColor){
                case "绿色":
                    vehicleBackDrawableId = R.drawable.shape_vehicle_back_green ;
                    break;
                case "黄色":
                    vehicleBackDrawableId = R.drawable.shape_vehicle_back_yellow ;
                    break;
                case "黑色":
                    vehicleBackDrawableId = R.drawable.shape_vehicle_back_black ;
                    break;
                case "白色":
                    vehicleBackDrawableId = R.drawable.shape_vehicle_back_white ;
                    break;
            }
        }
        return vehicleBackDrawableId ;
    }

    public static String getObjectTypeName(DeviceDetailEntity deviceEntity){
        // An ObjectType of 0 is treated as unset and returns null without searching.
        if (deviceEntity != null
                && deviceEntity.device != null
                && deviceEntity.device.ObjectType != 0
                && deviceEntity.carTypeList != null) {
            for (DeviceDetailEntity.Type type : deviceEntity.carTypeList) {
                // Returns the ItemName of the first carTypeList entry whose ItemID equals the
                // device's ObjectType, or null if none match.
                if (type.ItemID == deviceEntity.device.ObjectType) {
                    return type.ItemName;
                }
            }
        }
        return null ;
    }

    public static String getModelName(DeviceDetailEntity deviceEntity){
        // Same lookup shape as getObjectTypeName, but it matches MDTModel against the entries of
        // objectTypeList, and 0 means unset.
        if (deviceEntity != null
                && deviceEntity.device != null
                && deviceEntity.device.MDTModel != 0
                && deviceEntity.objectTypeList != null) {
            for (DeviceDetailEntity.Model model : deviceEntity.objectTypeList) {
                if (model.ItemID == deviceEntity.device.MDTModel) {
                    return model.ItemName;
                }
            }
        }
        return null ;
    }

    public static int getPowerIconRes(int s) {
        // Levels fall into buckets: exactly 100, 95 to 99, then steps of ten from 90 down to 10.
        // For example 87 gives power_80. Anything below 10, negative or above 100 gives power_0.
        if (s == 100) {
            return R.mipmap.power_100;
        } else if (s >= 95 && s < 100) {
            return R.mipmap.power_95;
        } else if (s >= 90 && s < 95) {
            return R.mipmap.power_90;
        } else if (s >= 80 && s < 90) {
            return R.mipmap.power_80;
        } else if (s >= 70 && s < 80) {
            return R.mipmap.power_70;
        } else if (s >= 60 && s < 70) {
            return R.mipmap.power_60;
        } else if (s >= 50 && s < 60) {
            return R.mipmap.power_50;
        } else if (s >= 40 && s < 50) {
            return R.mipmap.power_40;
        } else if (s >= 30 && s < 40) {
            return R.mipmap.power_30;
        } else if (s >= 20 && s < 30) {
            return R.mipmap.power_20;
        } else if (s >= 10 && s < 20) {
            return R.mipmap.power_10;
        } else {
            return R.mipmap.power_0;
        }
    }


    public static int getSignalIconRes(int s) {
        // 24 to 30 all give ic_gps5, and each lower step of six drops one level, so 20 gives
        // ic_gps4 and 5 gives ic_gps1. Negative values and values above 30 give ic_gps0.
        if (s == 30) {
            return R.mipmap.ic_gps5;
        } else if (s >= 24 && s < 30) {
            return R.mipmap.ic_gps5;
        } else if (s >= 18 && s < 24) {
            return R.mipmap.ic_gps4;
        } else if (s >= 12 && s < 18) {
            return R.mipmap.ic_gps3;
        } else if (s >= 6 && s < 12) {
            return R.mipmap.ic_gps2;
        } else if (s >= 0 && s < 6) {
            return R.mipmap.ic_gps1;
        } else {
            return R.mipmap.ic_gps0;
        }
    }

    public static List<String> parseSchedule(DeviceEntity deviceEntity) {
        // A null device or an empty Schedule gives null rather than an empty list, so callers must
        // check for null.
        if (deviceEntity == null || TextUtils.isEmpty(deviceEntity.Schedule)) return null;
        String originSchedule = deviceEntity.Schedule;
        // Colons and spaces are removed so that only the digits remain. For example "08:00 12:00"
        // becomes "08001200".
        if (originSchedule.contains(":")) {
            originSchedule = originSchedule.replace(":", "");
        }
        if (originSchedule.contains(" ")) {
            originSchedule = originSchedule.replace(" ", "");
        }

        List<String> schedules = new ArrayList<>();
        int start = 0;
        while (start < originSchedule.length()) {
            // Each pass takes four digits and moves start forward by four. The stripped length
            // must be a multiple of four, or substring throws StringIndexOutOfBoundsException.
            String substring = originSchedule.substring(start, start += 4);
            StringBuilder s = new StringBuilder(substring);
            // A colon is put back after the hours, so "08001200" gives ["08:00", "12:00"].
            s.insert(2, ":");
            schedules.add(s.toString());
        }
        return schedules;
    }


    public static LatLng getDeviceLatLng(DeviceEntity deviceEntity) {
        LatLng deviceLatLng;
        // The coordinate pair is chosen by positioning mode, and any other mode falls back to rlat
        // and rlon. Double.valueOf throws if the chosen strings are null or not numeric. LatLng
        // takes latitude first.
        switch (deviceEntity.getMode()) {
            case GPS:
                deviceLatLng = new LatLng(Double.valueOf(deviceEntity.rgpsLat), Double.valueOf(deviceEntity.rgpsLon));
                break;
            case LBS:
                deviceLatLng = new LatLng(Double.valueOf(deviceEntity.rlatLBS), Double.valueOf(deviceEntity.rlonLBS));
                break;
            case WIFI:
                deviceLatLng = new LatLng(Double.valueOf(deviceEntity.rlatWIFI), Double.valueOf(deviceEntity.rlonWIFI));
                break;
            default:
                deviceLatLng = new LatLng(Double.valueOf(deviceEntity.rlat), Double.valueOf(deviceEntity.rlon));
                break;
        }
        return deviceLatLng;
    }

    /**
     * Replaces the marker's icon with the label bitmap, or with the two alarm frames when the
     * device is in alarm. For a device that is not in alarm, a second pass then puts an avatar or
     * a state icon into the view inflated here.
     */
    public static void updateMarker(Context context,
                                    DeviceEntity currentDevice,
                                    Marker marker,
                                    LatLng centerPoint) {
        // Returns early so that a null device leaves the marker's current icon unchanged.
        if (currentDevice == null) return;
        View markerView = LayoutInflater.from(context).inflate(R.layout.view_marker, null);
        ImageView markType = markerView.findViewById(R.id.iv_monitor_type);
        RelativeLayout back = markerView.findViewById(R.id.rv_layout);
        ImageView iv_Head = markerView.findViewById(R.id.iv_monitor_heard);
        TextView tipStr = markerView.findViewById(R.id.tv_mark_label);

        if (centerPoint != null && currentDevice != null) {
            // Distance is measured from the map centre to the device's lon and lat fields, not to
            // the mode-based point from getDeviceLatLng. It comes back in kilometres rounded to
            // one decimal, so the label reads, for example, the vehicle text, then a line break,
            // then "12.3公里".
            double distances = GeoDistance.distanceKm(centerPoint.longitude, centerPoint.latitude, Double.valueOf(currentDevice.lon), Double.valueOf(currentDevice.lat));
            tipStr.setText(String.format("%s%s%s%s",
                    VehicleMarkerHelper.getVehicleText(context, currentDevice),
                    "\n",
                    distances,
                    "公里"));
        }

        int deviceBackDrawable = VehicleMarkerHelper.getVehicleBackDrawable(currentDevice);
        tipStr.setBackground(ResourceUtils.getDrawable(context, deviceBackDrawable)) ;
        // The white background gets grey text so the label stays readable; every other background
        // gets white text.
        if (deviceBackDrawable == R.drawable.shape_vehicle_back_white){
            tipStr.setTextColor(ResourceUtils.getColor(context, R.color.textcolor_666));
        }else {
            tipStr.setTextColor(ResourceUtils.getColor(context, R.color.white));
        }
        markType.setBackgroundResource(R.mipmap.ic_monitor_device);

        // The first icon is drawn from a separately inflated view built by createMarkerView, not
        // from markerView, so it never shows the avatar or the state icon.
        Bitmap bitmap = AvatarUtils.viewToBitmap(createMarkerView(context, currentDevice, marker, centerPoint));

        ArrayList<BitmapDescriptor> resIds = new ArrayList<>() ;
        if (currentDevice.isAlarm()) {
            resIds.add(BitmapDescriptorFactory.fromResource(R.mipmap.ic_alarm1));
            resIds.add(BitmapDescriptorFactory.fromResource(R.mipmap.ic_alarm2));
            marker.setIcons(resIds);
            // Sets the marker's frame period so the two alarm icons alternate; no avatar is loaded
            // while the device is in alarm.
            marker.setPeriod(60);
        }else {
            resIds.add(BitmapDescriptorFactory.fromBitmap(bitmap));
            // The plain label icon is shown at once, so the marker has an image while the avatar
            // is still loading.
            marker.setIcons(resIds) ;
            if (!TextUtils.isEmpty(currentDevice.nickName)){
                // nickName is turned into a full URL by AvatarUtils.fullUrl; the photo mipmap
                // appears both while loading and on failure.
                String head = AvatarUtils.fullUrl(currentDevice.nickName);
                com.bumptech.glide.Glide.with(context)
                        .load(head)
                        .placeholder(R.mipmap.photo)
                        .transform(new AvatarTransformation(context))
                        .error(R.mipmap.photo)
                        .into(new MarkerIconTarget(iv_Head, markerView, marker));
            }else {
                // Without an avatar, the head view gets the state drawable and the icon is set
                // again at once from this fully filled view.
                setStateBackground(currentDevice, iv_Head);
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(AvatarUtils.viewToBitmap(markerView)));
            }
        }

    }

    /**
     * Builds the label view on its own, with the distance text, the plate background and the text
     * color, for turning into a bitmap. The marker parameter is not used.
     */
    public static View createMarkerView(Context context,
                                        DeviceEntity currentDevice,
                                        Marker marker,
                                        LatLng centerPoint) {
        View markerView = LayoutInflater.from(context).inflate(R.layout.view_marker, null);
        ImageView markType = markerView.findViewById(R.id.iv_monitor_type);
        RelativeLayout back = markerView.findViewById(R.id.rv_layout);
        ImageView iv_Head = markerView.findViewById(R.id.iv_monitor_heard);
        TextView tipStr = markerView.findViewById(R.id.tv_mark_label);

        // Without a centre point the label text is left as the layout default.
        if (centerPoint != null && currentDevice != null) {
            double distances = GeoDistance.distanceKm(centerPoint.longitude, centerPoint.latitude, Double.valueOf(currentDevice.lon), Double.valueOf(currentDevice.lat));
            tipStr.setText(String.format("%s%s%s%s",
                    VehicleMarkerHelper.getVehicleText(context, currentDevice),
                    "\n",
                    distances,
                    "公里"));
        }
        markType.setBackgroundResource(R.mipmap.ic_alarm2);
        int deviceBackDrawable = VehicleMarkerHelper.getVehicleBackDrawable(currentDevice);
        tipStr.setBackground(ResourceUtils.getDrawable(context, deviceBackDrawable)) ;
        if (deviceBackDrawable == R.drawable.shape_vehicle_back_white){
            tipStr.setTextColor(ResourceUtils.getColor(context, R.color.textcolor_666));
        }else {
            tipStr.setTextColor(ResourceUtils.getColor(context, R.color.white));
        }
        // This later call replaces the ic_alarm2 background set above, so the finished view always
        // shows ic_monitor_device.
        markType.setBackgroundResource(R.mipmap.ic_monitor_device);
        return markerView;
    }

    /**
     * 设置监控标记的背景
     */
    public static void setStateBackground(DeviceEntity currentDevice, ImageView iv_Head){
        // Follows the same order of state checks as getDeviceStateKey but sets drawables directly.
        // For example, type 9, online and speed 0 gives van_idle. A non-numeric objecttype throws
        // NumberFormatException here.
        int ObjectType = Integer.valueOf(currentDevice.objecttype);
        boolean isonline = currentDevice.isOnline;
        boolean gps = currentDevice.isGps();
        boolean acc = currentDevice.isAcc();
        double speed = currentDevice.getSpeed();
        // Types other than 1, 2, 5, 9 and 20 use the other_* drawables, and an offline device
        // always ends in the *_stop drawable of its type.
        if (ObjectType == 1) {
            //车
            if (isonline && speed > 0) {
                iv_Head.setBackgroundResource(R.drawable.car_run);
            } else if (isonline && speed == 0) {
                iv_Head.setBackgroundResource(R.drawable.car_idle);
            } else if (isonline && false == acc) {
                iv_Head.setBackgroundResource(R.drawable.car_stop);
            } else if (isonline && false == gps) {
                iv_Head.setBackgroundResource(R.drawable.car_acc);
            } else {
                iv_Head.setBackgroundResource(R.drawable.car_stop);
            }
        } else if (ObjectType == 2) {
            //急救车
            if (isonline && speed > 0) {
                iv_Head.setBackgroundResource(R.drawable.emv_run);
            } else if (isonline && speed == 0) {
                iv_Head.setBackgroundResource(R.drawable.emv_idle);
            } else if (isonline && false == acc) {
                iv_Head.setBackgroundResource(R.drawable.emv_stop);
            } else if (isonline && false == gps) {
                iv_Head.setBackgroundResource(R.drawable.emv_acc);
            } else {
                iv_Head.setBackgroundResource(R.drawable.emv_stop);
            }
        } else if (ObjectType == 5) {
            //警车
            if (isonline && speed > 0) {
                iv_Head.setBackgroundResource(R.drawable.police_run);
            } else if (isonline && speed == 0) {
                iv_Head.setBackgroundResource(R.drawable.police_idle);
            } else if (isonline && false == acc) {
                iv_Head.setBackgroundResource(R.drawable.police_stop);
            } else if (isonline && false == gps) {
                iv_Head.setBackgroundResource(R.drawable.police_acc);
            } else {
                iv_Head.setBackgroundResource(R.drawable.police_stop);
            }
        } else if (ObjectType == 9) {
            //客货车
            if (isonline && speed > 0) {
                iv_Head.setBackgroundResource(R.drawable.van_run);
            } else if (isonline && speed == 0) {
                iv_Head.setBackgroundResource(R.drawable.van_idle);
            } else if (isonline && false == acc) {
                iv_Head.setBackgroundResource(R.drawable.van_stop);
            } else if (isonline && false == gps) {
                iv_Head.setBackgroundResource(R.drawable.van_acc);
            } else {
                iv_Head.setBackgroundResource(R.drawable.van_stop);
            }
        } else if (ObjectType == 20) {
            if (isonline && speed > 0) {
                iv_Head.setBackgroundResource(R.drawable.hat_run);
            } else if (isonline && speed == 0) {
                iv_Head.setBackgroundResource(R.drawable.hat_idle);
            } else if (isonline && false == acc) {
                iv_Head.setBackgroundResource(R.drawable.hat_stop);
            } else if (isonline && false == gps) {
                iv_Head.setBackgroundResource(R.drawable.hat_acc);
            } else {
                iv_Head.setBackgroundResource(R.drawable.hat_stop);
            }
        } else {
            //其它
            if (isonline && speed > 0) {
                iv_Head.setBackgroundResource(R.drawable.other_run);
            } else if (isonline && speed == 0) {
                iv_Head.setBackgroundResource(R.drawable.other_idle);
            } else if (isonline && false == acc) {
                iv_Head.setBackgroundResource(R.drawable.other_stop);
            } else if (isonline && false == gps) {
                iv_Head.setBackgroundResource(R.drawable.other_acc);
            } else {
                iv_Head.setBackgroundResource(R.drawable.other_stop);
            }
        }
    }
}
