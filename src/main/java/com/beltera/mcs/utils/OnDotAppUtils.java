package com.beltera.mcs.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.accessibility.AccessibilityManager;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;
import com.beltera.mcs.sdk.internal.CardAppServerConfigManager;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

/**
 * App-wide helpers: the app's mode, screen units, device state, counters kept between starts.
 */
public final class OnDotAppUtils {

    /**
     * Preferences file of the counters kept between app starts
     */
    private static final String COUNTER_PREFS = "app_counters";

    /**
     * The address look-up service (JSON: status, results[].geometry)
     */
    private static final String GEOCODE_URL = "https://maps.googleapis.com/maps/api/geocode/json";

    private OnDotAppUtils() {
    }

    /**
     * @return the base URL of the CBES server the app is configured with
     */
    public static String getCBESBaseUrl(Context context) {
        return CardAppServerConfigManager.getInstance().getBaseUrl();
    }

    /**
     * @return true when the card app runs embedded in a host app (the running Application is
     * the host's), false when it runs as its own app
     */
    public static boolean isSDKMode() {
        return !(MCSApplicationInstance.getInstance() instanceof MCSApplicationInstance);
    }

    /**
     * @return the pixels of the given density-independent pixels on this screen
     */
    public static int getPixelFromDP(int dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * @return true when an accessibility service (a screen reader) is on
     */
    public static boolean isAccessibilityOn(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    /**
     * @return true when the app with the given package is installed
     */
    public static boolean isAppInstalled(String packageName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * @return true when the device has a network connection
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Keeps a counter's value between app starts
     */
    public static void saveCounterValue(String counterName, int value, Context context) {
        counterPrefs(context).edit().putInt(counterName, value).apply();
    }

    /**
     * @return the counter's kept value, or the default when it was never saved
     */
    public static int getSavedCounterValue(String counterName, int defaultValue, Context context) {
        return counterPrefs(context).getInt(counterName, defaultValue);
    }

    /**
     * @return the Android id of the device
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * @return the push notification token the app saved at start, or "" when there is none yet
     */
    public static String getNotificationToken(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(StringLookup.lastIndexOf(175, ""), 0);
        try {
            return preferences.getString(StringLookup.lastIndexOf(6, ""), "");
        } catch (ClassCastException e) {
            return "";
        }
    }

    /**
     * Looks the address up with the address look-up service.
     *
     * @return the service's answer, or null when it could not be reached
     */
    public static JSONObject getLocation(String address, Activity activity) {
        HttpURLConnection connection = null;
        try {
            StringBuilder url = new StringBuilder(GEOCODE_URL)
                    .append("?address=").append(URLEncoder.encode(address, "UTF-8"));
            String apiKey = CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration() != null
                    ? CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getGoogleAPIKey() : null;
            if (apiKey != null) {
                url.append("&key=").append(URLEncoder.encode(apiKey, "UTF-8"));
            }
            connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            }
        } catch (IOException | JSONException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static SharedPreferences counterPrefs(Context context) {
        return context.getSharedPreferences(COUNTER_PREFS, Context.MODE_PRIVATE);
    }
    /**
     * The selection arguments with one more at the end (the row id a provider's URI names).
     */
    public static String[] addToStringArray(String[] array, String value) {
        if (array == null) {
            return new String[] {value};
        }
        String[] extended = Arrays.copyOf(array, array.length + 1);
        extended[array.length] = value;
        return extended;
    }

    /**
     * A parsed response value (maps, lists and plain values, nested) as JSON: a map gives a
     * JSONObject, a list a JSONArray; a plain value comes back as JSON wraps it.
     */
    public static Object mapToJSON(Object value) throws JSONException {
        if (value instanceof Map) {
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                object.put(String.valueOf(entry.getKey()), mapToJSON(entry.getValue()));
            }
            return object;
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(mapToJSON(item));
            }
            return array;
        }
        if (value == null) {
            return JSONObject.NULL;
        }
        return JSONObject.wrap(value);
    }

    /**
     * The word of a password field's show/hide toggle ("Show" or "Hide") as a drawable to put at
     * the field's end; its bounds are the toggle's tap target.
     */
    public static android.graphics.drawable.Drawable getShowHideDrawable(String text, Context context) {
        return new com.beltera.mcs.widgets.TextDrawable(context, text);
    }

    /**
     * An amount for display: the currency symbol, then the amount grouped by the locale with two
     * decimals; a negative amount starts with the minus sign ("-$5.00").
     */
    public static String getAmount(Context context, Double amount, String currencySymbol) {
        double value = amount == null ? 0d : amount;
        java.text.DecimalFormat format = new java.text.DecimalFormat("#,##0.00",
                java.text.DecimalFormatSymbols.getInstance(java.util.Locale.getDefault()));
        String symbol = currencySymbol == null ? "" : currencySymbol;
        return (value < 0 ? "-" : "") + symbol + format.format(Math.abs(value));
    }
}
