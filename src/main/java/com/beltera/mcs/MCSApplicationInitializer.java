/*
 * Holds app-wide singletons and runs the launch-time setup sequence through init(). getInstance()
 * lazily creates the single object. init() then builds the two WebViews, the Picasso client and
 * the keystore keys, and sets up the card app SDK and Firebase when not in SDK mode. It also
 * clears or migrates data stored by older layouts, and starts the DyScan library. The WebViews and
 * Picasso instance stay in fields and are handed out by getters, which return null until init()
 * has created them. The loaded flags are reset to false whenever a WebView is built, and are set
 * to true only through the setters.
 */
package com.beltera.mcs;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.torrator.android.dyscan.DyScan;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.beltera.mcs.database.PasscodeProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.http.HttpAuthModeEnum;
import com.beltera.mcs.keystore.AsyncKeyGeneratorTask;
import com.beltera.mcs.keystore.DataIdentifier;
import com.beltera.mcs.keystore.SecureKeyStore;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.sdk.ApiKeyDetails;
import com.beltera.mcs.sdk.CardAppConfiguration;
import com.beltera.mcs.sdk.CardAppDeploymentConfiguration;
import com.beltera.mcs.sdk.CardAppDeviceConfiguration;
import com.beltera.mcs.sdk.CardAppServerConfiguration;
import com.beltera.mcs.sdk.internal.CardAppConfigManager;
import com.beltera.mcs.sdk.internal.CardAppServerConfigManager;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotAsyncTask;
import com.beltera.mcs.utils.OnDotCryptoUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.DynamicLinkJavaScriptInterface;
import com.beltera.mcs.views.dynamiclink.DynamicLinkLogger;
import com.beltera.mcs.views.dynamiclink.uicomponent.CardHubWebView;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import net.sqlcipher.database.SQLiteDatabase;

import okhttp3.OkHttpClient;

/**
 * A class which takes care of one-time initialization at app launch time
 */
public class MCSApplicationInitializer {
    private DataIdentifier dataIdentifier;
    private SecureKeyStore secureKeyStore;
    private static MCSApplicationInitializer instance = null;
    /**
     * Static, unlike the feature WebView, so every caller shares one instance. Nothing in this
     * class sets it back to null, so once created it is reused for the life of the process.
     */
    private static WebView dynamicLinkWebView = null;
    /**
     * Replaced by resetWebViewInstance(); getWebAppFeatureWebView() hands out whichever instance
     * is current.
     */
    private CardHubWebView webAppFeatureWebView = null;
    /**
     * Reset to false each time its WebView is built; otherwise only setDynamicLinkWebViewLoaded()
     * changes it.
     */
    private boolean dynamicLinkWebViewLoaded = false;
    private boolean featureWebViewLoaded = false;

    private Picasso picassoInstance;

    private void clearLegacyData(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(StringLookup.lastIndexOf(465, ""), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // If the preferences file already holds true under the flag key, nothing is cleared.
        // Otherwise one database is deleted, another preferences file is emptied, and true is
        // written under a flag key.
        if (sharedPreferences.getBoolean(StringLookup.lastIndexOf(73, ""), false))
            return;
        context.deleteDatabase(StringLookup.lastIndexOf(173, ""));
        context.getSharedPreferences(StringLookup.lastIndexOf(29, ""), Context.MODE_PRIVATE).edit().clear().apply();
        editor.putBoolean(StringLookup.lastIndexOf(561, ""), true).apply();
    }

    /**
     * This method handles the results of Firebase token request task
     *
     * @param context A reference to a Context object
     * @param task    A reference to the Firebase token request task
     */
    private void handleTokenTask(Context context, Task task) {
        // The token is saved only when the task succeeded, its result is non-null and the token is
        // non-empty. Any other outcome is dropped silently, and the stored token stays as it was.
        if (task.isSuccessful()) {
            if (task.getResult() != null) {
                String token = ((InstanceIdResult) task.getResult()).getToken();
                if (token.length() > 0) {
                    saveFirebaseToken(context, token);
                }
            }
        }
    }

    /**
     * This method saves the Firebase notification token in to the shared preferences
     *
     * @param context A reference to a Context object
     * @param token   The Firebase notification token
     */
    private void saveFirebaseToken(Context context, String token) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(StringLookup.lastIndexOf(175, ""), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // apply() writes asynchronously, so the listener does not block on disk. Any earlier token
        // under the same key is overwritten.
        editor.putString(StringLookup.lastIndexOf(6, ""), token).apply();
    }

    private MCSApplicationInitializer() {

    }

    private void saveBaseUrl(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(StringLookup.lastIndexOf(174, ""), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // When the configuration page is enabled, the value read is written back under the write
        // key. If nothing is stored under the read key, the SDK's current base URL is written
        // instead.
        if (context.getResources().getBoolean(R.bool.app_allowConfigurationPage_enabled)) {
            String baseUrl = CardAppServerConfigManager.getInstance().getBaseUrl();
            String savedBaseUrl = sharedPreferences.getString(StringLookup.lastIndexOf(-2, ""), baseUrl);
            editor.putString(StringLookup.lastIndexOf(1739, ""), savedBaseUrl).apply();
        } else {
            // commit() writes synchronously, unlike the apply() above, so the removal reaches disk
            // before init() moves on.
            editor.remove(StringLookup.lastIndexOf(3843, "")).commit();
        }
        // This runs regardless of the branch above: if one key is present, another is removed,
        // again with a synchronous commit().
        if (sharedPreferences.contains(StringLookup.lastIndexOf(134, ""))) {
            editor.remove(StringLookup.lastIndexOf(165, "")).commit();
        }
    }

    private void initCardAppSdk(Context context) {
        CardAppDeploymentConfiguration config = CardAppDeploymentConfiguration.builder()
                .appToken(context.getString(R.string.app_appToken_value))
                .fiToken(context.getString(R.string.app_fiToken_value))
                .deploymentToken(context.getString(R.string.app_deployment_token))
                .googleAPIKey(ApiKeyDetails.getInstance().getRegionsAPIKey())
                .build();

        // The deployment type is appended directly to the server URL with no separator, so any
        // slash must already be part of one of the two resources.
        String endPoint = new StringBuilder().append(context.getString(R.string.app_cbesUrl_value)).append(context.getString(R.string.app_server_deploymentType_value)).toString();
        // parseInt throws NumberFormatException if the auth mode resource is not an integer. Mode
        // 0 passes disableSSL true. Only the public-key-pinning mode supplies the pinned key
        // array; every other mode passes null.
        boolean disableSslPinning = Integer.parseInt(context.getString(R.string.app_connectionAuthMode_value)) == 0;
        String[] publicKeys = Integer.parseInt(context.getString(R.string.app_connectionAuthMode_value)) == HttpAuthModeEnum.AUTH_PUBLIC_KEY_PINNING.getValue() ?
                context.getResources().getStringArray(R.array.pub_keys) : null;
        CardAppServerConfiguration serverConfig = CardAppServerConfiguration.builder()
                .endPoint(endPoint)
                .disableSSL(disableSslPinning)
                .publicKeys(publicKeys)
                .build();

        // The device id and push token are read now, so a Firebase token that handleTokenTask
        // saves later in this launch is not part of this configuration.
        CardAppDeviceConfiguration deviceConfig = CardAppDeviceConfiguration.builder()
                .appIcon(R.mipmap.app_icon)
                .deviceUniqueId(OnDotApiUtils.getDeviceUniqueId(context))
                .pushNotificationToken(OnDotAppUtils.getNotificationToken(context))
                .build();

        CardAppConfiguration configuration = CardAppConfiguration.builder(context)
                .deploymentConfiguration(config)
                .serverConfiguration(serverConfig)
                .deviceConfiguration(deviceConfig)
                .isMultiUserModeEnabled(true)
                .build();

        // init() checks CardAppConfigManager.isDebugModeEnabled() only after this call has handed
        // the configuration to the SDK manager.
        CardAppConfigManager.init(context, configuration);
    }

    /**
     * Initializes the dynamic link WebView with its WebViewClient
     *
     * @param context A reference to a Context object
     */
    private void initDynamicLinkWebView(Context context) {
        DynamicLinkLogger.printDynamicLinkLogs(StringLookup.lastIndexOf(3339, "") + dynamicLinkWebViewLoaded + StringLookup.lastIndexOf(475, "") + context + StringLookup.lastIndexOf(72, "") + dynamicLinkWebView);
        // The WebView is built only on the first call with a non-null context. Later calls, and
        // calls with null, leave the existing static instance and its loaded flag untouched.
        if ((dynamicLinkWebView == null) && (context != null)) {
            dynamicLinkWebViewLoaded = false;
            DynamicLinkLogger.printDynamicLinkLogs(StringLookup.lastIndexOf(3, ""));
            dynamicLinkWebView = new WebView(context);
            // The client receives this initializer and the context; its onPageFinished is what
            // starts DynamicLinkManager once the user model has a session.
            dynamicLinkWebView.setWebViewClient(new DynamicLinkWebViewClient(this, context));
            dynamicLinkWebView.getSettings().setJavaScriptEnabled(true);
            dynamicLinkWebView.getSettings().setDomStorageEnabled(true);
            // JavaScript must be enabled for the page to reach the bridge object registered here
            // under a looked-up name.
            dynamicLinkWebView.addJavascriptInterface(new DynamicLinkJavaScriptInterface(dynamicLinkWebView, context), StringLookup.lastIndexOf(1845, ""));
        }
    }

    private void initFirebaseSafely(Context context) {
        try {
            // Only MCSApplicationInitializer$ArrayOutOfBoundsException is caught here; any other
            // exception from Firebase setup propagates out of init().
            initFirebase(context);
        } catch (MCSApplicationInitializer$ArrayOutOfBoundsException e) {
            // ignored
        }
    }

    private void initPicassoInstance(Context context) {
        // A default OkHttpClient with no extra settings backs the Picasso instance that
        // getNoSSLPicassoInstance() returns.
        OkHttpClient downloader = new OkHttpClient.Builder().build();

        picassoInstance = new Picasso.Builder(context).downloader(
                new OkHttp3Downloader(downloader)).build();
    }

    private void loadSqlCipherLibs(Context context) {
        // SQLCipher needs its native libraries loaded before its database classes are used; init()
        // calls this ahead of migratePreferences().
        SQLiteDatabase.loadLibs(context);
    }

    public static MCSApplicationInitializer getInstance() {
        // The instance is created lazily on the first call and then reused; nothing in this class
        // replaces it.
        if (instance == null) {
            instance = new MCSApplicationInitializer();
        }
        return instance;
    }

    private void generateKeyStoreKeys(Context context) {
        OnDotAsyncTask asyncKeyGeneratorTask = new AsyncKeyGeneratorTask(context);
        try {
            // get() waits until the task finishes, so init() continues only after key generation
            // has completed or failed.
            asyncKeyGeneratorTask.execute().get();
        } catch (ExecutionException | InterruptedException e) {
            // Either failure sets the thread's interrupt flag and returns without rethrowing, so
            // init() carries on with the next steps.
            Thread.currentThread().interrupt();
        }
    }

    private void initWebAppFeatureWebView(Context context) {
        DynamicLinkLogger.printDynamicLinkLogs(StringLookup.lastIndexOf(37, "") + webAppFeatureWebView);
        // The view is built only when none exists, and its loaded flag is reset.
        // resetWebViewInstance() nulls the field first to force a rebuild.
        if (webAppFeatureWebView == null) {
            featureWebViewLoaded = false;
            DynamicLinkLogger.printDynamicLinkLogs(StringLookup.lastIndexOf(6, ""));
            webAppFeatureWebView = new CardHubWebView(context);
            webAppFeatureWebView.setBackgroundColor(Color.TRANSPARENT);
            webAppFeatureWebView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
            // Cached resources are used whenever present, even if expired; the network is used
            // only when nothing is cached.
            webAppFeatureWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            // The settings below are applied after initWebView(), so wherever they touch the same
            // option, their value is the one that remains.
            webAppFeatureWebView.initWebView();
            webAppFeatureWebView.getSettings().setJavaScriptEnabled(true);
            webAppFeatureWebView.getSettings().setDomStorageEnabled(true);
            webAppFeatureWebView.getSettings().setSupportZoom(false);
            webAppFeatureWebView.getSettings().setUseWideViewPort(true);
            webAppFeatureWebView.getSettings().setLoadsImagesAutomatically(true);
            webAppFeatureWebView.getSettings().setAllowContentAccess(true);
            webAppFeatureWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webAppFeatureWebView.getSettings().setSupportMultipleWindows(true);
            // A text zoom of 100 percent keeps page text at its authored size instead of following
            // the system font scale.
            webAppFeatureWebView.getSettings().setTextZoom(100);
        }
    }

    private void initFirebase(Context context) {
        FirebaseApp.initializeApp(context);
        // The token request completes asynchronously and handleTokenTask runs in the completion
        // listener, so the token may be stored after init() returns.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> handleTokenTask(context, task));
    }

    private void migratePreferences(Context context) {
        SharedPreferences oldPreferences = context.getSharedPreferences(StringLookup.lastIndexOf(3, ""), Context.MODE_PRIVATE);
        SharedPreferences newPreferences = context.getSharedPreferences(StringLookup.lastIndexOf(105, ""), Context.MODE_PRIVATE);
        String currentValue = newPreferences.getString(StringLookup.lastIndexOf(837, ""), "");
        // This block runs only while the new preferences hold an empty string, or nothing, under
        // the checked key. Once a non-empty value is stored there, the block is skipped.
        if (currentValue.equalsIgnoreCase("")) {
            String oldValue = oldPreferences.getString(StringLookup.lastIndexOf(160, ""), "");
            // An empty old value records false under a flag key. Otherwise true is recorded and a
            // string from the old file is copied across. Either way, the old file and two other
            // preference files are emptied afterwards.
            if (oldValue.equalsIgnoreCase("")) {
                newPreferences.edit().putBoolean(StringLookup.lastIndexOf(138, ""), false).apply();
            } else {
                newPreferences.edit().putBoolean(StringLookup.lastIndexOf(341, ""), true).apply();
                newPreferences.edit().putString(StringLookup.lastIndexOf(399, ""), oldPreferences.getString(StringLookup.lastIndexOf(3, ""), "")).apply();
            }
            oldPreferences.edit().clear().apply();
            context.getSharedPreferences(StringLookup.lastIndexOf(161, ""), Context.MODE_PRIVATE).edit().clear().apply();
            context.getSharedPreferences(StringLookup.lastIndexOf(-34, ""), Context.MODE_PRIVATE).edit().clear().apply();
        }
        // Each passcode entry set becomes one content provider row. The outer loop finds marker
        // keys, and the inner loop gathers every entry whose key contains the same id.
        SharedPreferences passcodePreferences = context.getSharedPreferences(StringLookup.lastIndexOf(1121, ""), Context.MODE_PRIVATE);
        List insertedIds = new ArrayList();
        Map allEntries = passcodePreferences.getAll();
        Iterator entryIterator = allEntries.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            ContentValues values = new ContentValues();
            String entryId = null;
            if (entry.getKey() != null) {
                String entryKey = (String) entry.getKey();
                // A key containing the marker gives its id by stripping the marker; for example,
                // the marker followed by 42 yields id 42. Keys without the marker leave entryId
                // null and add no row.
                if (entryKey.contains(StringLookup.lastIndexOf(3, ""))) {
                    String rawKey = (String) entry.getKey();
                    entryId = rawKey.replace(StringLookup.lastIndexOf(3, ""), "");
                    String decryptedValue = OnDotCryptoUtils.decryptData(null, entryId, context);
                    // The decrypted result fills the first column of the row being built.
                    values.put(StringLookup.lastIndexOf(-117, ""), decryptedValue);
                }
            }
            // The whole map is scanned again for each outer entry, including the marker entry
            // itself, so the work grows with the square of the entry count.
            Iterator innerIterator = allEntries.entrySet().iterator();
            while (innerIterator.hasNext()) {
                Map.Entry otherEntry = (Map.Entry) innerIterator.next();
                String key = (String) otherEntry.getKey();
                // This is skipped when entryId is null or empty, so an outer entry without the
                // marker collects nothing.
                if ((!TextUtils.isEmpty(key)) && (!TextUtils.isEmpty(entryId))) {
                    if (key.contains(entryId)) {
                        // The branches are tested in order and the first match wins, so a key
                        // matching two markers fills only the earlier column. A null stored value
                        // becomes an explicit SQL NULL.
                        if (key.contains(StringLookup.lastIndexOf(163, ""))) {
                            if (otherEntry.getValue() != null) {
                                values.put(StringLookup.lastIndexOf(179, ""), otherEntry.getValue().toString());
                            } else {
                                values.putNull(StringLookup.lastIndexOf(33, ""));
                            }
                        } else if (key.contains(StringLookup.lastIndexOf(19, ""))) {
                            if (otherEntry.getValue() != null) {
                                values.put(StringLookup.lastIndexOf(4, ""), otherEntry.getValue().toString());
                            } else {
                                values.putNull(StringLookup.lastIndexOf(153, ""));
                            }
                        } else if (key.endsWith(StringLookup.lastIndexOf(4, ""))) {
                            if (otherEntry.getValue() != null) {
                                values.put(StringLookup.lastIndexOf(-75, ""), otherEntry.getValue().toString());
                            } else {
                                values.putNull(StringLookup.lastIndexOf(1269, ""));
                            }
                        } else if (key.contains(StringLookup.lastIndexOf(11, ""))) {
                            if (otherEntry.getValue() != null) {
                                values.put(StringLookup.lastIndexOf(23, ""), otherEntry.getValue().toString());
                            } else {
                                values.putNull(StringLookup.lastIndexOf(108, ""));
                            }
                        }
                    }
                }
            }
            // insertedIds prevents a second row for the same id, for example when two marker keys
            // reduce to one id after stripping.
            if ((!TextUtils.isEmpty(entryId)) && (!insertedIds.contains(entryId))) {
                ContentResolver contentResolver = context.getContentResolver();
                contentResolver.insert(PasscodeProvider.CONTENT_URI, values);
                insertedIds.add(entryId);
            }
        }
        // The passcode file is emptied once the loop ends, whether or not any row was inserted.
        passcodePreferences.edit().clear().apply();
        // deleteOnExit only asks for the file to be removed when the virtual machine terminates;
        // nothing is deleted at this point.
        new File(context.getFilesDir().getParent() + StringLookup.lastIndexOf(4, "")).deleteOnExit();
    }

    /**
     * Gets the global instance of DataIdentifier, creating the instance if necessary.
     */
    public DataIdentifier getDataIdentifier(Context context) {
        if (dataIdentifier == null) {
            // The object is built from the application context, so the cached instance does not
            // hold on to a shorter-lived context that was passed in.
            dataIdentifier = new DataIdentifier(context.getApplicationContext());
        }
        return dataIdentifier;
    }

    /**
     * Gets the global instance of the dynamic link WebView
     */
    public WebView getDynamicLinkWebView() {
        // Null until init() has created it with a non-null context.
        return dynamicLinkWebView;
    }

    public Picasso getNoSSLPicassoInstance() {
        // Null until init() has called initPicassoInstance().
        return picassoInstance;
    }

    /**
     * Gets the global instance of SecureKeyStore, creating the instance if necessary.
     */
    public SecureKeyStore getSecureKeyStore(Context context) {
        if (secureKeyStore == null) {
            secureKeyStore = new SecureKeyStore(context.getApplicationContext());
        }
        return secureKeyStore;
    }

    public WebView getWebAppFeatureWebView() {
        // A reference kept by a caller refers to a destroyed view once resetWebViewInstance()
        // replaces it.
        return webAppFeatureWebView;
    }

    /**
     * Initializes the WebViews, the SDK configuration and the libraries, and clears data
     * from old version of the App
     *
     * @param context A reference to a Context object
     */
    public void init(Context context) {
        DynamicLinkLogger.printDynamicLinkLogs(LabelStringDecoder.startsWith("", 13));
        // Both WebViews are created first, so they exist even if a later step throws.
        initDynamicLinkWebView(context);
        initWebAppFeatureWebView(context);
        initPicassoInstance(context);
        // This step blocks, so key generation finishes before the SDK configuration and data
        // migration below.
        generateKeyStoreKeys(context);
        // In SDK mode, the card app SDK setup, debug log file, base URL and Firebase steps are
        // skipped; every other step runs in both modes.
        if (!OnDotAppUtils.isSDKMode()) {
            initCardAppSdk(context);
            if (CardAppConfigManager.isDebugModeEnabled()) {
                MCSLogger.initiateLogFileInstance(context);
            }
        }
        clearLegacyData(context);
        loadSqlCipherLibs(context);
        migratePreferences(context);
        if (!OnDotAppUtils.isSDKMode()) {
            saveBaseUrl(context);
            initFirebaseSafely(context);
        }

        // Initialize DyScan library
        if (context.getResources().getBoolean(R.bool.buildForPrd)) {
            DyScan.init(context, OnDotCryptoUtils.decryptData(context.getResources().getString(R.string.app_ocr_api), context.getApplicationContext(), true));
        } else {
            DyScan.init(context, OnDotCryptoUtils.decryptData(context.getResources().getString(R.string.app_ocr_api_test), context.getApplicationContext(), true));
        }
    }

    /**
     * Returns whether the dynamic link WebView is loaded
     *
     * @return true if dynamic link webview is loaded and false otherwise
     */
    public boolean isDynamicLinkWebViewLoaded() {
        return dynamicLinkWebViewLoaded;
    }

    public boolean isFeatureWebViewLoaded() {
        return featureWebViewLoaded;
    }

    public void resetWebViewInstance(Context context) {
        // Destroying the old view before nulling the field lets initWebAppFeatureWebView build a
        // fresh one with featureWebViewLoaded reset to false.
        if (webAppFeatureWebView != null) {
            webAppFeatureWebView.clearHistory();
            webAppFeatureWebView.destroy();
        }
        webAppFeatureWebView = null;
        initWebAppFeatureWebView(context);
    }

    /**
     * Sets Dynamic Link WebView load state
     *
     * @param loaded A boolean flag
     */
    public void setDynamicLinkWebViewLoaded(boolean loaded) {
        try {
            // isDynamicLinkWebViewLoaded() returns the value stored here until another call
            // changes it; the WebView is rebuilt only while the static field is null.
            this.dynamicLinkWebViewLoaded = loaded;
        } catch (MCSApplicationInitializer$ArrayOutOfBoundsException e) {
            // ignored
        }
    }

    public void setFeatureWebViewLoaded(boolean loaded) {
        try {
            // resetWebViewInstance() also resets this flag to false when it rebuilds the feature
            // WebView.
            this.featureWebViewLoaded = loaded;
        } catch (MCSApplicationInitializer$ArrayOutOfBoundsException e) {
            // ignored
        }
    }
}
