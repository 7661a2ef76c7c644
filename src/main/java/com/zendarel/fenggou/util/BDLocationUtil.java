/*
 * Holds one Baidu LocationClient for the whole process. It is set up for high-accuracy fixes with
 * GPS on, in bd09ll coordinates and with address data. A single internal listener forwards every
 * fix to the static listener field, and each getInstance call points that field at its argument.
 * init only starts the client. The client is public, so callers can stop it.
 */
package com.zendarel.fenggou.util;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * Baidu location for a screen that is itself the listener: init() starts one location request
 * whose result goes to the screen of the latest getInstance call; the screen stops locationClient.
 */
public class BDLocationUtil {

    private static BDLocationUtil instance;
    /**
     * Static and replaced on every getInstance call, so the earlier caller stops receiving fixes.
     */
    private static BDLocationListener listener;
    public LocationClient locationClient;

    private BDLocationUtil(Context context) {
        // Built on the application context, so the singleton keeps no reference to the first
        // caller's activity through the client.
        locationClient = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        locationClient.setLocOption(option);
        // Registered once, in the constructor. It reads the current static listener each time a
        // fix arrives.
        locationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Fixes that arrive while no caller is set are dropped.
                if (listener != null) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    /**
     * The bound requires the argument to be both a Context, used to build the client, and a
     * BDLocationListener, which receives the fixes.
     */
    public static synchronized <T extends Context & BDLocationListener> BDLocationUtil getInstance(T screen) {
        // Set before the null check, so a caller gets the results even when the instance already
        // exists.
        listener = screen;
        if (instance == null) {
            // Only the first caller's context is used. Later calls reuse the same client.
            instance = new BDLocationUtil(screen);
        }
        return instance;
    }

    public void init() {
        // Each call starts the client built in the constructor, using the options set there.
        locationClient.start();
    }
}
