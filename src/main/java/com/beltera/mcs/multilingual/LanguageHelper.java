package com.beltera.mcs.multilingual;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.assets.AssetsHandler;
import com.beltera.mcs.interfaces.MCSApiResponseListener;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.utils.SystemConfig;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The app's language: the one the user chose (kept in the preferences), the languages the
 * configuration offers, switching the app's locale, and telling the server and the assets about a change.
 */
public class LanguageHelper {

    private static final String TAG = "LanguageHelper";
    private static final String PREFS = "mcs_language";
    private static final String PREF_LANGUAGE = "app_language";
    /** Feature flag of the language choice in the app's configuration. */
    static final String FEATURE_MULTILINGUAL = "multilingual";
    private static final String CONNECTOR_GET_ASSETS = "getAssets";
    private static final String CONNECTOR_SET_USER_INFO = "setUserInfo";
    private static final String PARAM_LANGUAGE = "language";

    private static LanguageHelper languageHelper;

    private final MCSLogger logger = new MCSLogger();
    /** The language was changed on the login screen; the landing page rebuilds in it. */
    private boolean languageChangedInLogin;
    /** The language was changed here and the server does not know it yet. */
    private boolean languageChanged;
    /** A dialog tells the user that the language changed once the assets have loaded. */
    private boolean showLanguageChangedDialog;

    public static synchronized LanguageHelper getLanguageHelper() {
        if (languageHelper == null) {
            languageHelper = new LanguageHelper();
        }
        return languageHelper;
    }

    /** The chosen language, or the device's language when none was chosen. */
    public String getLanguageFromPref(Context context) {
        String language = prefs(context).getString(PREF_LANGUAGE, null);
        return TextUtils.isEmpty(language) ? Locale.getDefault().getLanguage() : language;
    }

    /**
     * Switches the app to the language and keeps it. False, and nothing changes, when the
     * language is blank or already the app's language.
     */
    public boolean changeAppLanguage(Context context, String language) {
        if (context == null || TextUtils.isEmpty(language)) {
            return false;
        }
        String current = getLanguageFromPref(context);
        if (language.equalsIgnoreCase(current)) {
            return false;
        }
        prefs(context).edit().putString(PREF_LANGUAGE, language).apply();
        applyLocale(context, language);
        languageChanged = true;
        return true;
    }

    /** Whether the configuration lets the user choose the language. */
    public boolean isEnabledInMconsole(Context context) {
        return SystemConfig.getSharedInstance(context).isFeatureEnable(FEATURE_MULTILINGUAL);
    }

    /**
     * The languages the configuration offers (kept by SystemConfig at login: maps of language
     * code to display name), in the order given.
     */
    public List<Map.Entry<String, Object>> getLanguageArrayList(Context context) {
        List<Map.Entry<String, Object>> languages = new ArrayList<>();
        List<Object> supported = SystemConfig.getSharedInstance(context).getSupportedLanguages(null);
        if (supported == null) {
            return languages;
        }
        for (Object item : supported) {
            if (item instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) item).entrySet()) {
                    languages.add(new AbstractMap.SimpleEntry<String, Object>(
                            String.valueOf(entry.getKey()), entry.getValue()));
                }
            }
        }
        return languages;
    }

    /** The position of the app's language in {@link #getLanguageArrayList(Context)}, 0 when absent. */
    public int getLanguageIndex(Context context) {
        String language = getLanguageFromPref(context);
        List<Map.Entry<String, Object>> languages = getLanguageArrayList(context);
        for (int i = 0; i < languages.size(); i++) {
            if (languages.get(i).getKey().equalsIgnoreCase(language)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Loads the assets again in the app's language; the listener (may be null) gets the outcome
     * once the asset store is updated.
     */
    public void callGetAssets(final Activity activity, final MCSApiResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put(PARAM_LANGUAGE, getLanguageFromPref(activity));
        MCSApiHandler.getSharedInstance().getAssets(CONNECTOR_GET_ASSETS, activity, new MCSApiResponseListener() {
            @Override
            public void onResponse(Map<String, Object> response) {
                AssetsHandler.updateAssetSingletonInstance(activity);
                if (listener != null) {
                    listener.onResponse(response);
                }
            }

            @Override
            public void onError(int code, String message) {
                logger.error(TAG, "assets for the language failed: " + message);
                if (listener != null) {
                    listener.onError(code, message);
                }
            }

            @Override
            public void onOperationComplete(String result) {
                if (listener != null) {
                    listener.onOperationComplete(result);
                }
            }
        }, params);
    }

    /**
     * Sends the app's language to the server as the user's preference. {@code afterLogin} tells
     * that the session has just started (the request rides on it).
     */
    public void setLanguageToAPI(Context context, boolean afterLogin) {
        Map<String, Object> params = new HashMap<>();
        params.put(PARAM_LANGUAGE, getLanguageFromPref(context));
        logger.debug(TAG, "language to the server, after login: " + afterLogin);
        MCSApiHandler.getSharedInstance().setUserInfo(CONNECTOR_SET_USER_INFO, context, new MCSApiResponseListener() {
            @Override
            public void onResponse(Map<String, Object> response) {
                languageChanged = false;
            }

            @Override
            public void onError(int code, String message) {
                logger.error(TAG, "language not saved on the server: " + message);
            }

            @Override
            public void onOperationComplete(String result) {
            }
        }, params);
    }

    public boolean isLanguageChangedInLogin() {
        return languageChangedInLogin;
    }

    public void setLanguageChangedInLogin(boolean changed) {
        languageChangedInLogin = changed;
    }

    public boolean isLanguageChanged() {
        return languageChanged;
    }

    public void setLanguageChanged(boolean changed) {
        languageChanged = changed;
    }

    public void setShowLangaugeChangedDialog(boolean show) {
        showLanguageChangedDialog = show;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("deprecation")
    private static void applyLocale(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
