/*
 * Stand-in for the host banking library's Utils: the application context, the event bus and the
 * log the library's screens use; their strings, colours and drawables from the app's resources,
 * the institution's feature switches (bool resources), and where the user is in the app.
 */
package com.banking.bankinglibrary.utils;

import com.banking.bankinglibrary.model.JSON.fiConfiguration.TasConfiguration;

import com.banking.bankinglibrary.model.JSON.fiConfiguration.FISpecificConfiguration;

import com.banking.bankinglibrary.model.JSON.fiConfiguration.LoginPageConfiguration;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.Window;

import com.banking.bankinglibrary.R;
import com.banking.bankinglibrary.model.JSON.LocalizationLabel;
import com.banking.bankinglibrary.model.JSON.navigation.item.Item;
import com.banking.bankinglibrary.navigation.NavigationManager;
import com.beltera.mcs.MCSApplicationInstance;

import org.greenrobot.eventbus.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

public final class Utils {

    private Utils() {
    }

    /** The application the library runs in. */
    public static Context getAppContext() {
        return MCSApplicationInstance.getInstance();
    }

    /** The bus the bill-pay SDK posts its events on. */
    public static EventBus getEventBus() {
        return EventBus.getDefault();
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static String getString(int stringId) {
        return getAppContext().getString(stringId);
    }

    /** The string resource with its placeholder filled with value. */
    public static String getStringForId(int stringId, String value) {
        return getAppContext().getString(stringId, value);
    }

    public static int getColor(int colorId) {
        Context context = getAppContext();
        return context.getResources().getColor(colorId, context.getTheme());
    }

    /** A new drawable of the resource (safe to change), or null when there is none. */
    public static Drawable getDrawable(int drawableId) {
        Drawable drawable = getAppContext().getDrawable(drawableId);
        return drawable == null ? null : drawable.mutate();
    }

    public static boolean isModernLoginUIEnabled() {
        return getAppContext().getResources().getBoolean(R.bool.modern_login_ui_enabled);
    }

    public static boolean isSensibillEnabled() {
        return getAppContext().getResources().getBoolean(R.bool.sensibill_enabled);
    }

    /*
     * Where the user is: the current feature, the feature to open once back on its tab, whether the
     * navigation came from the menu, whether a session is running, and the actions waiting.
     */
    private static volatile String currentFeatureId;
    private static volatile String pendingFeature;
    private static volatile boolean navigatingFromMenu;
    private static volatile boolean sessionFlag;
    private static volatile int pendingActionCount;

    public static String getCurrentFeatureId() {
        return currentFeatureId;
    }

    public static void setCurrentFeatureId(String featureId) {
        currentFeatureId = featureId;
    }

    public static void setPendingFeature(String featureId) {
        pendingFeature = featureId;
    }

    /** The feature id of the More tab. */
    public static String getMoreFeatureId() {
        return "More";
    }

    public static void setNavigatingFromMenu(boolean fromMenu) {
        navigatingFromMenu = fromMenu;
    }

    public static void setSessionFlag(boolean running) {
        sessionFlag = running;
    }

    public static int getPendingActionCount() {
        return pendingActionCount;
    }

    public static void setPendingActionCount(int count) {
        pendingActionCount = count;
    }

    /** True when the bank's navigation has a messages entry. */
    public static boolean hasMessagesFeature() {
        for (Item item : NavigationManager.INSTANCE.getItems()) {
            if ("Messages".equalsIgnoreCase(item.getFeatureId())) {
                return true;
            }
        }
        return false;
    }

    public static String getStringRes(int stringId) {
        return getString(stringId);
    }

    public static void setStatusBarColor(Window window, int color) {
        window.setStatusBarColor(color);
    }

    /** True when the library's screens are kept out of screenshots. */
    public static boolean isSecureScreen() {
        return getAppContext().getResources().getBoolean(R.bool.secure_screen_enabled);
    }

    /** True when logout runs as background work too. */
    public static boolean isBackgroundLogoutEnabled() {
        return getAppContext().getResources().getBoolean(R.bool.background_logout_enabled);
    }

    /** True when kept web views move to each screen as it resumes. */
    public static boolean shouldReattachWebViews() {
        return getAppContext().getResources().getBoolean(R.bool.reattach_web_views_enabled);
    }

    /** Calls the number (the caller holds the phone permission). */
    public static void callNumber(String number) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getAppContext().startActivity(intent);
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static Context getContext() {
        return getAppContext();
    }

    public static Locale getLocale() {
        return getAppContext().getResources().getConfiguration().getLocales().get(0);
    }

    public static float getDimension(int dimenId) {
        return getAppContext().getResources().getDimension(dimenId);
    }

    public static int getScreenHeight() {
        return getAppContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        int id = getAppContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getAppContext().getResources().getDimensionPixelSize(id) : 0;
    }

    /** What the messages counter says to accessibility services. */
    public static String getCounterDescription(int count) {
        return getAppContext().getResources().getQuantityString(R.plurals.notification_counter_description, count, count);
    }

    /** The text as it travels in a request (URL-encoded UTF-8). */
    public static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Where navigations the library asks for come from. */
    public static String getNavigationSource() {
        return "accounts";
    }

    /** The message shown with the last login's date (from the bank's configuration); null for none. */
    public static LocalizationLabel getLocalizedLabel() {
        return ConfigParser.getConfiguration(LocalizationLabel.class);
    }

    /** True when the bank shows its offers (Segmint) on the accounts page. */
    public static boolean isSegmintEnabled() {
        return getAppContext().getResources().getBoolean(R.bool.segmint_enabled);
    }

    /** Logs that the user used a feature. */
    public static void logFeature(String feature) {
        Log.i("Feature", feature);
    }

    /** Notes that the user did something now (kept as "lastUserActivity", for the session timeout). */
    public static void notifyUserActivity() {
        SharedPrefs.putLong("lastUserActivity", System.currentTimeMillis());
    }

    /*
     * The login's settings from the bank's configuration (ConfigParser): forgot-login and unlock
     * pages, the features it turns on, the institution's contact phone; and the demo mode.
     */
    private static volatile boolean demoMode;

    public static String getStringForId(int stringId) {
        return getString(stringId);
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static java.util.Locale getCurrentLocale() {
        return getAppContext().getResources().getConfiguration().getLocales().get(0);
    }

    public static String getForgotPasswordUrl(LoginPageConfiguration configuration) {
        return configuration != null && configuration.getForgotLoginData() != null
                ? configuration.getForgotLoginData().getUrl() : null;
    }

    public static boolean isForgotPasswordEnabled() {
        String url = getForgotPasswordUrl(ConfigParser.getConfiguration(LoginPageConfiguration.class));
        return url != null && !url.isEmpty();
    }

    public static String getUnlockUrl() {
        LoginPageConfiguration configuration = ConfigParser.getConfiguration(LoginPageConfiguration.class);
        return configuration != null && configuration.getForgotLoginData() != null
                ? configuration.getForgotLoginData().getUnlockUrl() : null;
    }

    private static FISpecificConfiguration fiConfiguration() {
        return ConfigParser.getConfiguration(FISpecificConfiguration.class);
    }

    public static boolean hasFiContactInfo() {
        FISpecificConfiguration configuration = fiConfiguration();
        return configuration != null && configuration.getPhone() != null
                && configuration.getPhone().getPhoneNumber() != null && !configuration.getPhone().getPhoneNumber().isEmpty();
    }

    public static boolean isMigrationEnabled() {
        return fiConfiguration() != null && fiConfiguration().isMigrationEnabled();
    }

    public static boolean isBmaEnabled() {
        return fiConfiguration() != null && fiConfiguration().isBmaEnabled();
    }

    public static boolean isOnlyShowForFirstTimeLoginUsers() {
        return fiConfiguration() != null && fiConfiguration().isOnlyShowForFirstTimeLoginUsers();
    }

    public static boolean isTasEnabled() {
        TasConfiguration configuration = ConfigParser.getConfiguration(TasConfiguration.class);
        return configuration != null && configuration.isEnabled();
    }

    /** True for a build that can be debugged (the demo data ship in those). */
    public static boolean isDemoBuild() {
        return (getAppContext().getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void setDemoMode(boolean on) {
        demoMode = on;
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * getAppContext().getResources().getDisplayMetrics().density);
    }

    public static android.text.Spanned fromHtml(String html) {
        return android.text.Html.fromHtml(html == null ? "" : html, android.text.Html.FROM_HTML_MODE_LEGACY);
    }
}
