package com.beltera.mcs.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Gives the device a unique id that stays the same across app starts: made once, kept in the
 * app's preferences, and replaceable by the one the server or the host app hands over.
 */
public class DeviceUuidFactory {

    private static final String PREFS_FILE = "device_id";
    private static final String PREFS_DEVICE_ID = "device_uuid";

    private static volatile UUID uuid;

    private final SharedPreferences prefs;

    public DeviceUuidFactory(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        if (uuid == null) {
            synchronized (DeviceUuidFactory.class) {
                if (uuid == null) {
                    String id = prefs.getString(PREFS_DEVICE_ID, null);
                    if (id != null) {
                        uuid = UUID.fromString(id);
                    } else {
                        uuid = UUID.randomUUID();
                        prefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).apply();
                    }
                }
            }
        }
    }

    public UUID getDeviceUuid() {
        return uuid;
    }

    /**
     * Takes over a device id handed in from outside, when it is a valid UUID
     */
    public void setDeviceUuid(String deviceUuid) {
        if (TextUtils.isEmpty(deviceUuid)) {
            return;
        }
        try {
            UUID given = UUID.fromString(deviceUuid);
            synchronized (DeviceUuidFactory.class) {
                uuid = given;
                prefs.edit().putString(PREFS_DEVICE_ID, given.toString()).apply();
            }
        } catch (IllegalArgumentException e) {
            // not a UUID: keep the current id
        }
    }
}
