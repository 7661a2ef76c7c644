package com.zendarel.fenggou.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.zendarel.fenggou.App;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * SharedPreferences of the app. Strings, ints and objects share one file, so remove(key) clears a
 * key whatever was saved under it. Objects are stored as Base64 of their Java serialization.
 */
public class SpUtil {

    private static final String FILE_NAME = "fenggou_sp";

    private static SharedPreferences sp() {
        return App.context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void write(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void write(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    /** The saved string, or "" when there is none. */
    public static String readString(String key) {
        return sp().getString(key, "");
    }

    /** The saved int, or 0 when there is none. */
    public static int readInt(String key) {
        return sp().getInt(key, 0);
    }

    public static void remove(String... keys) {
        SharedPreferences.Editor editor = sp().edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    public static void removeObject(String key) {
        remove(key);
    }

    /** Saves a Serializable object (null clears the key). */
    public static void saveObject(String key, Object object) {
        if (object == null) {
            remove(key);
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            write(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The object saved with saveObject, or null when there is none. */
    public static Object readObject(String key) {
        String value = readString(key);
        if (value.length() == 0) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.NO_WRAP)));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The device's first IPv4 address that is not a loopback one, or "" when there is none. */
    public static String getIPAddress(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
