package com.beltera.mcs.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.text.TextUtils;

import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Helpers for the values the server API takes: bit maps of flags, the device's id and the
 * application's details.
 */
public final class OnDotApiUtils {

    private OnDotApiUtils() {
    }

    /**
     * @return the bit map with the given bit positions set
     */
    public static int getBitmapValue(int[] bitPositions) {
        int value = 0;
        if (bitPositions != null) {
            for (int position : bitPositions) {
                value |= 1 << position;
            }
        }
        return value;
    }

    /**
     * @return the bit map with the one given bit position set
     */
    public static int getBitmapValue(int bitPosition) {
        return 1 << bitPosition;
    }

    private static final java.util.regex.Pattern IMG_TAG =
            java.util.regex.Pattern.compile("<img\\b[^>]*>", java.util.regex.Pattern.CASE_INSENSITIVE);
    private static final java.util.regex.Pattern IMG_SRC =
            java.util.regex.Pattern.compile("<img\\b[^>]*?\\bsrc\\s*=\\s*[\"']([^\"']*)[\"']", java.util.regex.Pattern.CASE_INSENSITIVE);

    /**
     * @return the HTML message as styled text for a text view ("" for none)
     */
    public static android.text.Spanned getHtmlText(String html) {
        return androidx.core.text.HtmlCompat.fromHtml(html == null ? "" : html, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /**
     * @return the address of the first image of the HTML message, or null when it has none
     */
    public static String getHtmlImgSrc(String html) {
        if (TextUtils.isEmpty(html)) {
            return null;
        }
        java.util.regex.Matcher matcher = IMG_SRC.matcher(html);
        return matcher.find() ? matcher.group(1).trim() : null;
    }

    /**
     * @return the HTML message without its image tags: a list shows the image apart from the text
     */
    public static String removeExpectedString(Context context, String html) {
        if (TextUtils.isEmpty(html)) {
            return html;
        }
        return IMG_TAG.matcher(html).replaceAll("").trim();
    }

    /**
     * @return true when the given bit position is set in the flags
     */
    public static boolean isFlagSet(int flags, int bitPosition) {
        return bitPosition >= 0 && bitPosition < 32 && (flags & (1 << bitPosition)) != 0;
    }

    /**
     * @return the flags with the given bit positions set
     */
    public static int setFlagOn(int flags, int[] bitPositions) {
        return flags | getBitmapValue(bitPositions);
    }

    /**
     * @return the flags with the given bit positions cleared
     */
    public static int setFlagOff(int flags, int[] bitPositions) {
        return flags & ~getBitmapValue(bitPositions);
    }

    /**
     * @return the app token of the deployment the app is configured with
     */
    public static String getAppToken(Context context) {
        return CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getAppToken();
    }

    /**
     * @return the device's unique id, the same on every start
     */
    public static String getDeviceUniqueId(Context context) {
        return new DeviceUuidFactory(context).getDeviceUuid().toString();
    }

    /**
     * @return the URL-decoded value (the subscriber credentials are kept URL-encoded)
     */
    public static String decode(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return value;
        }
    }

    /**
     * @return the ISO country code of the place at the coordinates, or the default code when the
     * geocoder finds none
     */
    public static String getCountryCode(double latitude, double longitude, Geocoder geocoder, String defaultCode) {
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty() && !TextUtils.isEmpty(addresses.get(0).getCountryCode())) {
                return addresses.get(0).getCountryCode();
            }
        } catch (IOException | IllegalArgumentException e) {
            // no geocoder service or coordinates out of range: the default code
        }
        return defaultCode;
    }

    /**
     * @return the application's and the device's details the server registers the device with
     */
    public static Map<String, Object> getLocalApplicationInfo(Context context) {
        Map<String, Object> info = new HashMap<>();
        String appVersion = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion = packageInfo.versionName != null ? packageInfo.versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            // the running package is always found
        }
        info.put("appVersion", appVersion);
        info.put("appPackage", context.getPackageName());
        info.put("osType", "Android");
        info.put("osVersion", Build.VERSION.RELEASE);
        info.put("deviceModel", Build.MODEL);
        info.put("deviceManufacturer", Build.MANUFACTURER);
        info.put("locale", Locale.getDefault().toString());
        return info;
    }

    /** The device's maker and model, as the server records it. */
    public static String getDeviceModelName() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        return model.toLowerCase().startsWith(manufacturer.toLowerCase()) ? model : manufacturer + " " + model;
    }

    /** The device's maker, as the system names it. */
    public static String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    /** The name of the mobile network the device is on, or "" when there is none (no SIM, Wi-Fi only). */
    public static String getCurrentNetworkName(Context context) {
        android.telephony.TelephonyManager telephony = (android.telephony.TelephonyManager)
                context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = telephony == null ? null : telephony.getNetworkOperatorName();
        return name == null ? "" : name;
    }

    /**
     * The device's country as an ISO code in capitals: the mobile network's country, else the SIM's,
     * else the locale's.
     */
    public static String getCountryCode(Context context) {
        android.telephony.TelephonyManager telephony = (android.telephony.TelephonyManager)
                context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = telephony == null ? null : telephony.getNetworkCountryIso();
        if (TextUtils.isEmpty(country) && telephony != null) {
            country = telephony.getSimCountryIso();
        }
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        return country == null ? "" : country.toUpperCase(Locale.US);
    }
}
