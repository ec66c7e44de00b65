package com.beltera.mcs.utils;

import android.app.Activity;
import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.accessibility.AccessibilityManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.R;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;
import com.beltera.mcs.sdk.internal.CardAppServerConfigManager;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import org.json.JSONArray;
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
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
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
     * Preferences file of the session's state
     */
    private static final String SESSION_PREFS = "app_session";
    private static final String KEY_SESSION_OUT_SILENT = "session_out_silent";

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

    /** The native component (camera, card scan) of a web page that the app's answer goes back to. */
    private static String cameraComponentId;

    /** The file the last camera picture of a web page is written to. */
    private static String imageFile;

    public static String getCameraComponentId() {
        return cameraComponentId;
    }

    public static void setCameraComponentId(String componentId) {
        cameraComponentId = componentId;
    }

    /**
     * Creates the (empty) file a camera picture is written to, in the app's pictures folder, and
     * keeps its path for {@link #getImageFile()}.
     */
    public static java.io.File createImageFile(Activity activity) throws IOException {
        java.io.File directory = activity.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        if (directory == null) {
            directory = activity.getCacheDir();
        }
        java.io.File file = java.io.File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpg", directory);
        imageFile = file.getAbsolutePath();
        return file;
    }

    /** @return the path of the file the last camera picture was written to, or null */
    public static String getImageFile() {
        return imageFile;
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
        SharedPreferences preferences = context.getSharedPreferences(StringLookup.lastIndexOf(175, ""), Context.MODE_PRIVATE);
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

    /**
     * @return the amount with two decimals in the device's number format, after the currency symbol
     */
    public static String getAmount(Context context, double amount, String currencySymbol) {
        DecimalFormat format = getLocaleBasedDecimalFormat("#,##0.00");
        String symbol = currencySymbol != null ? currencySymbol : "";
        return amount < 0 ? "-" + symbol + format.format(-amount) : symbol + format.format(amount);
    }

    /**
     * @return a decimal format with the pattern and the device's separators
     */
    public static DecimalFormat getLocaleBasedDecimalFormat(String pattern) {
        return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.getDefault()));
    }

    /** The system config feature that runs the app with no accounts shown anywhere. */
    static final String FEATURE_APP_GLOBAL_NO_ACCOUNTS = "app_global_no_accounts";

    /**
     * @return true when the deployment turns accounts off app-wide (account lists and labels hide)
     */
    public static boolean appGlobalNoAccountsEnabled(Context context) {
        return SystemConfig.getSharedInstance(context).isFeatureEnable(FEATURE_APP_GLOBAL_NO_ACCOUNTS);
    }

    /**
     * Keeps the get-user-channels response in the preferences: text, number and yes/no values under
     * their own keys, lists and maps as JSON text.
     */
    public static void parseAndSaveGetUserChannelsResponse(Map<String, Object> response, SharedPreferences preferences) {
        if (response == null || preferences == null) {
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, Object> entry : response.entrySet()) {
            Object value = entry.getValue();
            if (entry.getKey() == null || value == null) {
                continue;
            }
            if (value instanceof Boolean) {
                editor.putBoolean(entry.getKey(), (Boolean) value);
            } else if (value instanceof Map || value instanceof java.util.Collection) {
                editor.putString(entry.getKey(), new com.google.gson.Gson().toJson(value));
            } else {
                editor.putString(entry.getKey(), String.valueOf(value));
            }
        }
        editor.apply();
    }

    /**
     * @return the number written in the device's number format, or 0 when it is not a number
     */
    public static double parseDoubleUsingLocale(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return NumberFormat.getInstance(Locale.getDefault()).parse(value.trim()).doubleValue();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Marks the input field as wrong (error color) or takes the mark away
     */
    public static void setErrorStyleForInput(Context context, EditText editText, boolean isError) {
        if (context == null || editText == null) {
            return;
        }
        int color = ContextCompat.getColor(context, isError ? R.color.error_color : R.color.color_edittext_box);
        editText.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    /**
     * Marks the input field as wrong with the message, or takes the mark and message away
     */
    public static void setErrorStyleForInput(Context context, EditText editText, String message, boolean isError) {
        setErrorStyleForInput(context, editText, isError);
        if (editText != null) {
            editText.setError(isError ? message : null);
        }
    }

    /**
     * Colors the field's text cursor (Android 10 and later)
     */
    public static void setCursorColor(EditText editText, int color) {
        if (editText != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Drawable cursor = editText.getTextCursorDrawable();
            if (cursor != null) {
                cursor.mutate().setTint(color);
                editText.setTextCursorDrawable(cursor);
            }
        }
    }

    /**
     * Enables or disables the control and shows a disabled one half transparent
     */
    public static void enableDisableControlsWithAlpha(boolean enable, View view) {
        if (view != null) {
            view.setEnabled(enable);
            view.setAlpha(enable ? 1f : 0.5f);
        }
    }

    /**
     * Lets go of the drawables of the view and all views inside it, when a screen closes
     */
    public static void removeDrawables(View view) {
        if (view == null) {
            return;
        }
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                removeDrawables(group.getChildAt(i));
            }
        }
    }

    /**
     * Colors the screen's status bar
     */
    public static void setStatusBarColor(int color, Activity activity) {
        if (activity != null) {
            Window window = activity.getWindow();
            window.setStatusBarColor(color);
        }
    }

    /**
     * @return whether a shared card user of this type (the card's user type) has restricted
     *         access: a dependent user with restricted access is type 5, as the shared users
     *         list shows it
     */
    public static boolean isRestrictedSharedCardUser(int sharedUserType) {
        return sharedUserType == 5;
    }

    /**
     * @return a ten-digit phone number (a leading country code 1 is kept) as (123) 456-7890, or
     *         123-456-7890 when the area code is not to be put in brackets; other numbers as they are
     */
    public static String formatPhoneNumber(String number, boolean bracketAreaCode) {
        if (number == null) {
            return null;
        }
        String digits = number.replaceAll("[^0-9]", "");
        String prefix = "";
        if (digits.length() == 11 && digits.charAt(0) == '1') {
            prefix = "1 ";
            digits = digits.substring(1);
        }
        if (digits.length() != 10) {
            return number;
        }
        String areaCode = bracketAreaCode ? "(" + digits.substring(0, 3) + ") " : digits.substring(0, 3) + "-";
        return prefix + areaCode + digits.substring(3, 6) + "-" + digits.substring(6);
    }

    /**
     * @return a ZIP code of nine digits as 12345-6789; other codes as they are
     */
    public static String formatZipCode(String zipCode) {
        if (zipCode == null) {
            return null;
        }
        String digits = zipCode.replace("-", "").trim();
        if (digits.length() == 9 && TextUtils.isDigitsOnly(digits)) {
            return digits.substring(0, 5) + "-" + digits.substring(5);
        }
        return zipCode;
    }

    /**
     * @return the value between single quotes (for a SQL selection)
     */
    public static String getSingleQuotedString(String value) {
        return "'" + value + "'";
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidPhone(String phone) {
        return !TextUtils.isEmpty(phone) && Patterns.PHONE.matcher(phone).matches();
    }

    /**
     * @return the URL-encoded value (the subscriber credentials are kept URL-encoded)
     */
    public static String encodeValue(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return value;
        }
    }

    public static void showToast(String message, Context context, boolean longDuration) {
        if (context != null) {
            Toast.makeText(context, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * @return the map written as JSON text
     */
    public static String convertMapToJsonString(Map<?, ?> map) {
        try {
            return mapToJSON(map).toString();
        } catch (JSONException e) {
            return new JSONObject().toString();
        }
    }

    /**
     * Takes the error mark off the input field as soon as the user types in it
     */
    /** The kind of biometric login the device offers. */
    public enum Biometric {
        FINGERPRINT,
        FACE,
        BIOMETRIC,
        NONE
    }

    /**
     * The biometric login the device offers: a fingerprint reader, face unlock, another strong
     * biometric the system can check, or none.
     */
    public static Biometric getSupportedBiometric(Context context) {
        PackageManager packageManager = context.getPackageManager();
        boolean canAuthenticate = androidx.biometric.BiometricManager.from(context).canAuthenticate(
                androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG)
                == androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS;
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
            return Biometric.FINGERPRINT;
        }
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_FACE)) {
            return Biometric.FACE;
        }
        return canAuthenticate ? Biometric.BIOMETRIC : Biometric.NONE;
    }

    public static class CustomTextWatcher implements TextWatcher {

        protected final Activity activity;
        protected final EditText editText;

        /**
         * The form's submit button: enabled only while the field holds text
         */
        private View mLoginButton;

        public CustomTextWatcher(Activity activity, EditText editText) {
            this.activity = activity;
            this.editText = editText;
        }

        public void setmLoginButton(View loginButton) {
            this.mLoginButton = loginButton;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            setErrorStyleForInput(activity, editText, false);
            if (mLoginButton != null) {
                boolean filled = s != null && s.toString().trim().length() > 0;
                mLoginButton.setEnabled(filled);
                mLoginButton.setClickable(filled);
            }
        }
    }

    /**
     * A card number field's watcher: the action button (if any) is enabled only while the field
     * holds the card number's full count of digits
     */
    public static class CustomTextWatcherCardNumber extends CustomTextWatcher {

        private final View actionButton;
        private final int digits;

        public CustomTextWatcherCardNumber(Activity activity, View actionButton, EditText editText, int digits) {
            super(activity, editText);
            this.actionButton = actionButton;
            this.digits = digits;
        }

        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            if (actionButton != null) {
                int count = 0;
                String text = s == null ? "" : s.toString();
                for (int i = 0; i < text.length(); i++) {
                    if (Character.isDigit(text.charAt(i))) {
                        count++;
                    }
                }
                actionButton.setEnabled(count == digits);
            }
        }
    }

    /**
     * Tints the drawable with the colour
     */
    public static void setColorFilters(Drawable drawable, int color) {
        if (drawable != null) {
            drawable.setColorFilter(new android.graphics.PorterDuffColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN));
        }
    }

    /**
     * Also moves the focus to the next field once this one holds its full length
     */
    public static class CustomTextWatcherWatcherToMoveFocusOnNextFeild extends CustomTextWatcher {

        private final int maxLength;
        private final EditText nextField;

        public CustomTextWatcherWatcherToMoveFocusOnNextFeild(Activity activity, int maxLength, EditText editText, EditText nextField) {
            super(activity, editText);
            this.maxLength = maxLength;
            this.nextField = nextField;
        }

        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            if (s != null && s.length() >= maxLength && nextField != null) {
                nextField.requestFocus();
            }
        }
    }

    /**
     * @return true when the app may read the location while it is used
     */
    public static boolean isForegroundLocationPermissionAllowed() {
        Context context = MCSApplicationInstance.getInstance();
        return context != null
                && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * @return true when the app may also read the location in the background (always before Android 10)
     */
    public static boolean isBackgroundLocationPermissionAllowed() {
        Context context = MCSApplicationInstance.getInstance();
        if (context == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return isForegroundLocationPermissionAllowed();
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Starts the call intent; when the app may not call directly, the dialer opens with the number
     */
    public static void dialPhoneNumber(Context context, Intent callIntent) {
        if (context == null || callIntent == null) {
            return;
        }
        try {
            context.startActivity(callIntent);
        } catch (SecurityException e) {
            Intent dial = new Intent(Intent.ACTION_DIAL, callIntent.getData());
            dial.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(dial);
            } catch (android.content.ActivityNotFoundException noDialer) {
                // a device without a dialer: nothing to open
            }
        } catch (android.content.ActivityNotFoundException e) {
            // a device that cannot call: nothing to open
        }
    }

    /**
     * Remembers whether the session ended without telling the user (the app was in the background)
     */
    public static void setSessionOutBySilent(Context context, boolean silent) {
        context.getSharedPreferences(SESSION_PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_SESSION_OUT_SILENT, silent).apply();
    }

    public static boolean isSessionOutSilent(Context context) {
        return context.getSharedPreferences(SESSION_PREFS, Context.MODE_PRIVATE).getBoolean(KEY_SESSION_OUT_SILENT, false);
    }

    /**
     * @return true when the code runs under a test runner (JUnit on the JVM or instrumentation)
     */
    public static boolean isRunningTest() {
        return isClassPresent("org.junit.Test") || isClassPresent("androidx.test.espresso.Espresso");
    }

    /**
     * @return true when the code runs in a JVM unit test (Robolectric)
     */
    public static boolean isUnitTest() {
        return "robolectric".equals(Build.FINGERPRINT) || isClassPresent("org.robolectric.RuntimeEnvironment");
    }

    /**
     * Moves the screen reader's focus to the view
     */
    public static void requestAccessibilityFocus(Context context, View view) {
        if (view != null && context != null && isAccessibilityOn(context)) {
            view.postDelayed(() -> {
                view.requestFocus();
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }, 500);
        }
    }

    /**
     * Has the screen reader say the text
     */
    public static void sendCustomVoiceOver(View view, String text) {
        if (view != null && !TextUtils.isEmpty(text)) {
            view.announceForAccessibility(text);
        }
    }

    /**
     * Shows the text underlined
     */
    public static void setUnderLineForTextView(TextView textView, String text) {
        if (textView != null) {
            textView.setText(text);
            textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    /**
     * Enables or disables every control in the group, groups inside it included
     */
    public static void disableEnableControls(boolean enable, ViewGroup group) {
        if (group == null) {
            return;
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            child.setEnabled(enable);
            if (child instanceof ViewGroup) {
                disableEnableControls(enable, (ViewGroup) child);
            }
        }
    }

    /**
     * @return the flag emoji of a two-letter country code, or "" for another code
     */
    public static String getCountryEmoji(String countryCode) {
        if (countryCode == null || countryCode.length() != 2 || !Character.isLetter(countryCode.charAt(0))
                || !Character.isLetter(countryCode.charAt(1))) {
            return "";
        }
        String code = countryCode.toUpperCase(Locale.ROOT);
        int first = Character.codePointAt(code, 0) - 'A' + 0x1F1E6;
        int second = Character.codePointAt(code, 1) - 'A' + 0x1F1E6;
        return new String(Character.toChars(first)) + new String(Character.toChars(second));
    }

    /**
     * @return the last digits of the card number (all of it when it is shorter)
     */
    public static String getDisplayCrdNo(String cardNumber, int digits) {
        if (cardNumber == null) {
            return "";
        }
        String trimmed = cardNumber.trim();
        return trimmed.length() <= digits ? trimmed : trimmed.substring(trimmed.length() - digits);
    }

    /** The assets' category and entry holding the password guidelines of the password fields. */
    public static final String PWD_GUIDELINES_CATEGORY = "passwordGuidelines";
    public static final String PWD_GUIDELINES_NAME = "guidelines";

    /**
     * @return the password guidelines of the app's default asset group (maps with a guideline's
     * text and the pattern a password must contain); empty when the assets have none
     */
    public static java.util.List<Object> getPwdGuideLines(Context context) {
        java.util.List<Object> guideLines = com.beltera.mcs.assets.AssetsSingleton.getSharedInstance()
                .getAssetsListForCategory(context, PWD_GUIDELINES_CATEGORY, PWD_GUIDELINES_NAME,
                        context.getString(R.string.app_default_group_id));
        return guideLines == null ? java.util.Collections.emptyList() : guideLines;
    }

    /**
     * @return whether the assets give password guidelines to show beside a new password
     */
    public static boolean isPwdGuideLinesAvailable(Context context) {
        return !getPwdGuideLines(context).isEmpty();
    }

    /**
     * @return the name of the financial institution the app is for
     */
    public static String getFiName(Context context) {
        return context.getString(R.string.app_global_fiName_value);
    }

    /**
     * @return the name of the biometric login the screens offer
     */
    public static String getBiometricText(Context context) {
        return context.getString(R.string.app_fingerprint_text);
    }

    /**
     * @return the server's base URL: the one saved at start when the configuration page may change
     * it, else the configured server's
     */
    public static String getBaseUrl(Context context) {
        String configured = CardAppServerConfigManager.getInstance().getBaseUrl();
        if (!context.getResources().getBoolean(R.bool.app_allowConfigurationPage_enabled)) {
            return configured;
        }
        SharedPreferences preferences = context.getSharedPreferences(StringLookup.lastIndexOf(174, ""), Context.MODE_PRIVATE);
        try {
            return preferences.getString(StringLookup.lastIndexOf(1739, ""), configured);
        } catch (ClassCastException e) {
            return configured;
        }
    }

    /**
     * The app's home screens, by class name as the dynamic links' page references name screens
     */
    private static final String LANDING_SCREEN_CLASS = "com.beltera.mcs.spendinsights.view.LandingScreenActivity";
    private static final String CARD_DETAIL_LANDING_CLASS = "com.beltera.mcs.views.CardDetailFragmentActivity";

    /**
     * The system configuration's features that choose the home screen
     */
    private static final String FEATURE_LANDING_SCREEN = "landingScreen";
    private static final String FEATURE_CARD_DETAIL_LANDING = "cardDetailLanding";

    /**
     * The display type of a server error that is shown as an alert (the others show as a toast)
     */
    private static final String DISPLAY_TYPE_ALERT = "ALERT";

    /**
     * @return true when the card detail screen is the app's home: the server's configuration has
     * the landing screen off and the card detail landing on
     */
    public static boolean isCardDetailLandingScreen(Context context) {
        if (context == null) {
            return false;
        }
        SystemConfig config = SystemConfig.getSharedInstance(context);
        return !config.isFeatureEnable(FEATURE_LANDING_SCREEN) && config.isFeatureEnable(FEATURE_CARD_DETAIL_LANDING);
    }

    /**
     * @return the activity the app shows as its home after login
     */
    public static Class<?> getLandingPageClass(Context context) {
        String className = isCardDetailLandingScreen(context) ? CARD_DETAIL_LANDING_CLASS : LANDING_SCREEN_CLASS;
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("home screen missing: " + className, e);
        }
    }

    /**
     * @return an intent that opens the app's home screen
     */
    public static Intent getLandingPageIntent(Context context) {
        return new Intent(context, getLandingPageClass(context));
    }

    /**
     * @return the page reference the parent app opens to come back to the card controls
     */
    public static String getCCPageReferenceId(Context context) {
        return context.getString(R.string.app_ccPageReferenceId_value);
    }

    /**
     * @return true when a server error of this display type is shown as an alert, not a toast
     */
    public static boolean isAlertShow(String displayType) {
        return displayType != null && DISPLAY_TYPE_ALERT.equalsIgnoreCase(displayType.trim());
    }

    /**
     * Puts the language into the context's configuration (and the activity's, when one is given)
     * and makes it the default locale.
     *
     * @return a context whose resources speak the language (the context itself when none is set)
     */
    public static Context switchLocal(Context context, String language, Activity activity) {
        if (context == null || TextUtils.isEmpty(language)) {
            return context;
        }
        Locale locale = Locale.forLanguageTag(language.trim().replace('_', '-'));
        Locale.setDefault(locale);
        android.content.res.Configuration configuration =
                new android.content.res.Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        if (activity != null) {
            android.content.res.Resources resources = activity.getResources();
            android.content.res.Configuration activityConfiguration =
                    new android.content.res.Configuration(resources.getConfiguration());
            activityConfiguration.setLocale(locale);
            resources.updateConfiguration(activityConfiguration, resources.getDisplayMetrics());
        }
        return context.createConfigurationContext(configuration);
    }

    /**
     * Applies the host app's branding to the screen: its title background colours the status bar.
     * The context is the screen, or the app when no screen is at hand (then the current one).
     */
    public static void updateDynamicBranding(Context context) {
        com.beltera.mcs.sdk.internal.CardAppBrandingConfigManager manager =
                com.beltera.mcs.sdk.internal.CardAppBrandingConfigManager.getInstance();
        com.beltera.mcs.sdk.CardAppBrandingConfiguration branding = manager.getAppBrandingConfig();
        if (branding == null || TextUtils.isEmpty(branding.getColorTitleBackground())) {
            return;
        }
        Activity activity = context instanceof Activity ? (Activity) context : MCSApplicationInstance.getCurrentActivity();
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        try {
            setStatusBarColor(android.graphics.Color.parseColor(branding.getColorTitleBackground().trim()), activity);
        } catch (IllegalArgumentException notAColor) {
            // the screen keeps its theme's colour
        }
    }

    private static boolean isClassPresent(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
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

    /**
     * Shows the card holder's name in each text view of the flipper (in the typeface when one is
     * given) and, when asked to animate and the flipper holds more than one view, flips through them.
     */
    public static void animateCardHolderName(Context context, String cardHolderName,
                                             android.widget.ViewFlipper flipper,
                                             android.graphics.Typeface typeface, boolean animate) {
        if (flipper == null) {
            return;
        }
        for (int i = 0; i < flipper.getChildCount(); i++) {
            View child = flipper.getChildAt(i);
            if (child instanceof TextView) {
                TextView nameView = (TextView) child;
                nameView.setText(cardHolderName);
                if (typeface != null) {
                    nameView.setTypeface(typeface);
                }
            }
        }
        if (animate && flipper.getChildCount() > 1) {
            flipper.startFlipping();
        } else {
            flipper.stopFlipping();
        }
    }

    /**
     * The app information a feedback e-mail carries: the app's name and version, the device's
     * maker and model and the Android release it runs.
     */
    public static String getAppInfoText(Context context) {
        String appName = context.getString(R.string.app_appName_value);
        StringBuilder text = new StringBuilder();
        text.append(String.format(context.getString(R.string.menu_versionNumberPrefix), appName))
                .append(context.getString(R.string.app_product_version)).append('\n');
        text.append(android.os.Build.MANUFACTURER).append(' ').append(android.os.Build.MODEL).append('\n');
        text.append("Android ").append(android.os.Build.VERSION.RELEASE)
                .append(" (API ").append(android.os.Build.VERSION.SDK_INT).append(')').append('\n');
        return text.toString();
    }

    /** Field of a country entry of the assets holding its preferred time zone (a map). */
    private static final String COUNTRY_PREFERRED_TIME_ZONE = "preferredTimeZone";
    /** Fields of a country entry of the assets holding the latitude and longitude of its centre. */
    private static final String COUNTRY_LATITUDE = "latitude";
    private static final String COUNTRY_LONGITUDE = "longitude";

    /**
     * @return the entry of the assets' country list (the given group's, the default group's
     *         when none is given) whose id is countryId, or null when none has that id
     */
    private static Map<?, ?> findCountryById(Context context, String countryId, String groupId) {
        if (context == null || countryId == null) {
            return null;
        }
        String group = TextUtils.isEmpty(groupId) ? context.getString(R.string.app_default_group_id) : groupId;
        java.util.List<Object> countries = com.beltera.mcs.assets.AssetsSingleton.getSharedInstance()
                .getAssetsListForCategory(context, StringLookup.lastIndexOf(1421, ""),
                        StringLookup.lastIndexOf(110, ""), group);
        if (countries == null) {
            return null;
        }
        for (Object asset : countries) {
            if (asset instanceof Map<?, ?>) {
                Object id = ((Map<?, ?>) asset).get(StringLookup.lastIndexOf(1363, ""));
                if (id != null && countryId.trim().equals(id.toString().trim())) {
                    return (Map<?, ?>) asset;
                }
            }
        }
        return null;
    }

    /** @return the name the assets give the country with the given id, or null when none has it */
    public static String getCountryNameById(Context context, String countryId, String groupId) {
        Map<?, ?> country = findCountryById(context, countryId, groupId);
        Object name = country == null ? null
                : country.get(com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder.startsWith("", 6));
        return name == null ? null : name.toString();
    }

    /** @return the code the assets give the country with the given id, or null when none has it */
    public static String getCountryCodeById(Context context, String countryId, String groupId) {
        Map<?, ?> country = findCountryById(context, countryId, groupId);
        Object code = country == null ? null : country.get(StringLookup.lastIndexOf(32, ""));
        return code == null ? null : code.toString();
    }

    /**
     * @return the preferred time zone the assets give the country with the given id (its fields
     *         as the country entry holds them), or null when the country or its time zone is missing
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> getPreferTimeZoneByCountryId(Context context, String countryId, String groupId) {
        Map<?, ?> country = findCountryById(context, countryId, groupId);
        Object zone = country == null ? null : country.get(COUNTRY_PREFERRED_TIME_ZONE);
        if (zone instanceof java.util.List<?> && !((java.util.List<?>) zone).isEmpty()) {
            zone = ((java.util.List<?>) zone).get(0);
        }
        return zone instanceof Map<?, ?> ? (Map<String, Object>) zone : null;
    }

    /**
     * @return the centre the assets give the country with the given id, or null when the country
     *         or its coordinates are missing
     */
    public static com.google.android.gms.maps.model.LatLng getCountryLatLongById(Context context, int countryId, String groupId) {
        Map<?, ?> country = findCountryById(context, String.valueOf(countryId), groupId);
        if (country == null || country.get(COUNTRY_LATITUDE) == null || country.get(COUNTRY_LONGITUDE) == null) {
            return null;
        }
        try {
            return new com.google.android.gms.maps.model.LatLng(
                    Double.parseDouble(country.get(COUNTRY_LATITUDE).toString()),
                    Double.parseDouble(country.get(COUNTRY_LONGITUDE).toString()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The icon shown for a transaction before (or instead of) its merchant's own logo: the icon
     * of its merchant type, as the spend screens show it (MySpendUtility.getMerchantLogo). The
     * transaction type is taken for callers that pass it; the icon follows the merchant type.
     */
    public static Drawable getMerchantLogo(Context context, String merchantType, String tranType) {
        return com.beltera.mcs.spendinsights.utils.MySpendUtility.getMerchantLogo(context, merchantType);
    }

    /**
     * The label an asset list gives a value, read from a named field: the entry of the
     * category's list whose "value" is the given one gives its labelField ("label" when it has
     * no such field); null when no entry has the value.
     */
    public static String getDisplayLabelFromAsset(Context context, String category, String value,
                                                  String subCategory, String labelField, String groupId) {
        java.util.List<Object> assets = com.beltera.mcs.assets.AssetsSingleton.getSharedInstance()
                .getAssetsListForCategory(context, category, subCategory, groupId);
        if (assets == null || value == null) {
            return null;
        }
        for (Object asset : assets) {
            if (asset instanceof Map) {
                Map<?, ?> entry = (Map<?, ?>) asset;
                if (value.equals(String.valueOf(entry.get("value")))) {
                    Object label = entry.containsKey(labelField) ? entry.get(labelField) : entry.get("label");
                    return label != null ? label.toString() : null;
                }
            }
        }
        return null;
    }

    /**
     * The label the asset lists give a value: the entry of the category's list whose "value" is
     * the given one gives its "label"; the value itself when no entry does.
     */
    public static String getDisplayLabelFromAsset(Context context, String value, String category,
                                                  String subCategory, String groupId) {
        java.util.List<Object> assets = com.beltera.mcs.assets.AssetsSingleton.getSharedInstance()
                .getAssetsListForCategory(context, category, subCategory, groupId);
        if (assets != null && value != null) {
            for (Object asset : assets) {
                if (asset instanceof Map) {
                    Map<?, ?> entry = (Map<?, ?>) asset;
                    Object label = entry.get("label");
                    if (value.equals(String.valueOf(entry.get("value"))) && label != null) {
                        return label.toString();
                    }
                }
            }
        }
        return value;
    }

    /**
     * The symbol shown for a currency code: the assets' "currency" category names it for the
     * group, else the platform's symbol for the code, else the code itself.
     */
    public static String getDisplayCurrencyFromAsset(Context context, String currencyCode, String groupId) {
        if (TextUtils.isEmpty(currencyCode)) {
            return "";
        }
        String symbol = com.beltera.mcs.assets.AssetsSingleton.getSharedInstance()
                .getAssetValueForCategoryAttribute(context, "currency", currencyCode, groupId);
        if (!TextUtils.isEmpty(symbol)) {
            return symbol;
        }
        try {
            return java.util.Currency.getInstance(currencyCode).getSymbol();
        } catch (IllegalArgumentException e) {
            return currencyCode;
        }
    }
}
