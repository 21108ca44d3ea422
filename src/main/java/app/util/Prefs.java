/*
 * Static helpers over one SharedPreferences file named config in private mode, opened lazily by
 * whichever method runs first. Primitives and strings are stored directly; putObject and getObject
 * keep an object as a Base64 string of its Java serialization. Writes use apply, so they return
 * before reaching disk.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 配置文件记录
 */
public class Prefs {
    public static SharedPreferences preferences;

    public static boolean getBoolean(Context context, final String key, final boolean defValue) {
        // Only the first Context opens the file; later calls reuse the static instance whatever
        // Context they pass.
        if (preferences == null) {
            preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        return preferences.getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, final String key, final boolean value) {
        if (preferences == null) {
            preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        // apply updates the in-memory values at once, so a following get already sees the new
        // value.
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void remove(Context context, final String key) {
        if (preferences == null) {
            preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        preferences.edit().remove(key).apply();
    }

    public static void putString(Context context, final String key, final String value) {
        if (preferences == null) {
            preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        preferences.edit().putString(key, value).apply();
    }

    public static String getString(Context context, final String key) {
        if (preferences == null) {
            preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        // Returns null when the key is absent.
        return preferences.getString(key, null);
    }

    public static int getInt(Context context, final String key, final int defValue) {
        if (preferences == null) {
            preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        return preferences.getInt(key, defValue);
    }

    public static void putInt(Context context, final String key, final int value) {
        if (preferences == null) {
            preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        preferences.edit().putInt(key, value).apply();

    }

    public static <T> boolean putObject(Context context, final String key, T object) {
        if (preferences == null) {
            preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // Throws when the object graph holds anything that isn't Serializable; the catch then
            // returns false and nothing is written.
            oos.writeObject(object);

            // Base64.DEFAULT may insert line breaks, which decode accepts on the way back.
            String objectVal = new String(android.util.Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            preferences.edit().putString(key, objectVal).apply();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static <T> T getObject(Context context, final String key) {
        if (preferences == null) {
            preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        String objectVal = preferences.getString(key, null);
        // No stored value gives null without touching serialization.
        if (objectVal == null) {
            return null;
        }
        byte[] buffer = android.util.Base64.decode(objectVal.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(buffer);
        T t = null;
        try {
            ObjectInputStream ois = new ObjectInputStream(bais);
            // The cast is unchecked, so a type mismatch shows up as ClassCastException where the
            // caller assigns the result; deserialization failures are printed and give null.
            t = (T) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }
}
