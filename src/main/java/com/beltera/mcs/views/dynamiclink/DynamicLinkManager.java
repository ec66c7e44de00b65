/*
 * Acts as one shared manager between native screens and the dynamic link web view. It builds
 * request and session scripts from card, transaction, push and session data, runs them on the web
 * view, and sends each reply to the listener stored for its request type. It also reads stored
 * links and page groups from content providers and maps page reference ids to native screens or
 * Google Pay push provisioning. A request normally passes through a getLinksFor method, then
 * scheduleDynamicLinkTask, evaluateWithCallback, handleDynamicLinksResponse and finally a
 * DynamicLinkPageStructureOperation. scheduleDynamicLinkTask only runs once handleResponse has
 * marked links as loaded, so initialize must run first. State shared across calls includes one
 * listener field per request type, pending push data, the current link and view, and the loaded
 * flag.
 */
package com.beltera.mcs.views.dynamiclink;
import android.content.ContentValues;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.beltera.mcs.MCSApplicationInitializer;
import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.R;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.database.DynamicLinksProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.CardHubWebResponseListener;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.multilingual.LanguageHelper;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;
import com.beltera.mcs.utils.DeviceUuidFactory;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.PushProvisioningHelper;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.uicomponent.DynamicLinkWebViewLaunchListener;
import java.util.HashMap;
import java.util.Map;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import com.beltera.mcs.database.DynamicLinksPageStructureProvider;
import com.beltera.mcs.database.operation.DynamicLinkPageStructureOperation;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.push.utils.PushUtility;
import com.beltera.mcs.utils.OnDotAsyncTask;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.dynamiclink.uicomponent.DynamicLinkActionRowComponent;
import com.beltera.mcs.views.dynamiclink.uicomponent.DynamicLinkBannerPanelComponent;
import com.beltera.mcs.views.dynamiclink.uicomponent.DynamicLinkOverlayComponent;
import org.json.JSONException;
import org.json.JSONObject;
import android.app.Activity;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.beltera.mcs.api.connector.ConnectorResponseListener;
import com.beltera.mcs.api.connector.DatabaseOperationNavigator;
import com.beltera.mcs.api_utils.ApiUtil;
import com.beltera.mcs.http.OndotVolleyHttpHandler;
import com.beltera.mcs.sdk.internal.CardAppServerConfigManager;
import com.beltera.mcs.utils.ApiBitmapUtils;
import com.beltera.mcs.views.dynamiclink.uicomponent.DynamicLinkAPIActionListener;
import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import android.annotation.SuppressLint;
import android.database.Cursor;
import android.content.SharedPreferences;
import java.util.Collections;
import java.util.Locale;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.beltera.mcs.database.TransactionDetailDataProvider;
import com.beltera.mcs.utils.OndotJSONUtils;
import java.util.Iterator;
import java.util.Set;
import org.json.JSONArray;
import android.content.res.AssetManager;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import com.beltera.mcs.sdk.CardAppSDK;
import com.beltera.mcs.spendinsights.view.LandingScreenActivity;
import com.beltera.mcs.spendinsights.view.MySpendActivity;
import com.beltera.mcs.views.AppSettingsActivity;
import com.beltera.mcs.views.CardDetailFragmentActivity;
import com.beltera.mcs.views.MessagesActivity;
import com.beltera.mcs.views.TransactionDetailActivity;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.interfaces.MCSApiResponseListener;
import com.beltera.mcs.views.cards.CardDataHelper;
import com.beltera.mcs.views.dynamiclink.uicomponent.CardHubWebView;
import com.google.gson.reflect.TypeToken;

// Runs scripts on the dynamic link web view, builds the session data handed to it and
// stores dynamic link rows.
/**
 * Manages Dynamic Link pages and controls.
 *
 */
public class DynamicLinkManager {
    /**
     * Starting value of appToken and pendingText; loadAppToken and resolveFiToken return it
     * unchanged when no configuration supplies a value.
     */
    private static final String EMPTY_VALUE = "";
    /**
     * Empty String.
     */
    public static final String PAGE_STRUCTURE = "";
    /**
     * Empty String.
     */
    public static final String LINKS = "";
    /**
     * Empty String.
     */
    public static final String RESPONSE = "";
    /**
     * Empty String.
     */
    public static final String QUERY_AND = "";
	/* SINGLETON INSTANCE */
	private static DynamicLinkManager instance;
    /**
     * Set to true by setNotificationDataForSDK. It goes back to false once
     * getEncodedNotificationData consumes that data or clearPushData runs. While it is true,
     * setCardHubInitialization(true) starts getPushPayloadHandler.
     */
    private boolean isActive = false;
    /**
     * Written only through setCDFragmentActive and read through isCDFragmentActive; no other
     * method in this class branches on it.
     */
    private boolean cdFragmentActive = false;
    /**
     * Cached app token. loadAppToken replaces it whenever the deployment configuration is
     * available; otherwise the last cached value is returned, which starts as EMPTY_VALUE.
     */
    private String appToken = EMPTY_VALUE;

	/* DYNAMIC LINK OBJECTS */
	private Object currentDynamicView;
    // Dynamic Link Web View Launch Listener.
    private DynamicLinkWebViewLaunchListener webViewLaunchListener;
    /**
     * Push data handed in by setNotificationDataForSDK. The field keeps the caller's own map, so
     * the clear() in getEncodedNotificationData also empties that caller's map.
     */
    private Map<String, String> notificationData;
    /**
     * Opcode stored by setPushOpCode and returned by getPushOpCode; no other method here reads it.
     */
    private String pushOpCode;

	/* INSTANCE VARIABLES */
	private DynamicLinkListCompleteListener completeListener;
    /**
     * Listener saved by getLinksForPayments. handleDynamicLinksResponse picks it when the reply's
     * request type matches the second of the types it tests.
     */
    private DynamicLinkListCompleteListener paymentsListener;
    /**
     * Listener saved by getLinksForTransactions and picked for the third tested request type.
     * updateDynamicDataByKey can overwrite it with null, because it calls getLinksForTransactions
     * with a null listener.
     */
    private DynamicLinkListCompleteListener completeListener2;
    /**
     * Cached FI token. resolveFiToken refreshes it from the user model in app mode, or from the
     * deployment configuration in SDK mode, and otherwise returns the cached value.
     */
    private String pendingText = EMPTY_VALUE;

        /*Dynamic Link*/
        private RemoteMessage remoteMessage;
    /**
     * JSON of the parameter map from the last successful CardHub init reply. initialize resets it
     * to null, and resetCardHubHiddenInitialization hands it to the web view's script interface.
     */
    private String lastDynamicLink = null;
    /**
     * SSO payload stored by setSSOPayload; buildSessionScript adds it to the session parameters
     * only when it is non-empty.
     */
    private String currentDynamicLink2 = null;
    /**
     * Listener saved by getLinksForSubscriber and picked for the fourth request type tested in
     * handleDynamicLinksResponse.
     */
    private DynamicLinkListCompleteListener pendingLinkListListener;
    /**
     * Listener saved by getLinksForConfirmationPage; handleDynamicLinksResponse routes each of the
     * last three request types it tests to this one listener.
     */
    private DynamicLinkListCompleteListener confirmationListener;
    // Instance of MCS ApiHandler.
    private MCSApiHandler apiHandler;
    // Keep track of currently loaded DynamicLink.
    private DynamicLink currentDynamicLink;
    /**
     * Set by setCardHubInitialization; initialize resets it to false before a new session script
     * runs.
     */
    private boolean cardHubInitializationSuccess = false;
    boolean flagL = false;

    /**
     * Asks the initializer to rebuild its web view instance. handleCardHubWebViewInitResponse
     * posts this to the main looper before it inspects the reply, so the reset is queued ahead of
     * the later postToUrl.
     */
    private static void resetWebView(Context context) {
        try {
            MCSApplicationInitializer.getInstance().resetWebViewInstance(context);
        } catch (ParseException ignored) {
        }
    }

    /**
     * Runs a request script on the dynamic link web view. The script's result, together with the
     * request type and data captured here, goes to processDynamicLinksResponse. WebView calls
     * belong on the UI thread, which is why scheduleDynamicLinkTask posts this method to the main
     * looper instead of calling it directly.
     */
    private void evaluateWithCallback(String script, String appToken, String pendingText) {
        try {
            WebView webView = getDynamicLinkWebView();
            // Inside the lambda, appToken and pendingText are this method's parameters, not the
            // fields of the same names. They carry the request type and request data of this one
            // call into the reply handling.
            webView.evaluateJavascript(script, result -> {
                processDynamicLinksResponse(appToken, pendingText, result);
            });
        } catch (ParseException ignored) {
        }
    }

    /**
     * Runs the session script built by initialize and routes its result string to handleResponse,
     * which decides whether dynamic links count as loaded.
     */
    private void evaluateWithListener(String script) {
        try {
            getDynamicLinkWebView().evaluateJavascript(script, this::handleResponse);
        } catch (ParseException ignored) {
        }
    }

    /**
     * Result callback for scripts run by evaluateAndLog; value is the string the web view returns
     * for the evaluated script.
     */
    private static void appendEncodedScript(String value) {
        StringBuilder stringBuilder = new StringBuilder();
        // Integer.parseInt("0") returns 0, so the else branch runs and sets keyOffset 6 and step
        // 11. Because step is then nonzero, the seed is taken from StringLookup.
        int mode = Integer.parseInt("0");
        int seed = 1;
        int step;
        int keyOffset;
        if (mode != 0) {
            step = 4;
            keyOffset = 1;
        } else {
            keyOffset = 6;
            step = 11;
        }
        int factor;
        int divisor;
        if (step != 0) {
            seed = StringLookup.lastIndexOf();
            factor = 3;
            divisor = seed;
        } else {
            factor = 1;
            divisor = 1;
        }
        // The seed test picks the second argument. With a nonzero seed whose product does not
        // overflow, seed*3 % seed is 0 (seed 7 gives 21 % 7 = 0), so the literal fallback is used;
        // a seed of 0 would throw ArithmeticException. The same kind of test decides fallbacks
        // throughout this class.
        String prefix = StringLookup.lastIndexOf(keyOffset,
                seed * factor % divisor != 0 ? LabelStringDecoder.startsWith("", 104)
                : "");
        if (Integer.parseInt("0") == 0) {
            stringBuilder.append(prefix).append(value);
        }
    }

    /**
     * Read by resetCardHubHiddenInitialization, which acts only when this text is non-empty.
     */
    private String getLastDynamicLink() {
        return lastDynamicLink;
    }

    /**
     * Runs the script built by updateDynamicDataByKey on the dynamic link web view and passes the
     * web view's result string to appendEncodedScript.
     */
    private void evaluateAndLog(String script) {
        try {
            getDynamicLinkWebView().evaluateJavascript(script, DynamicLinkManager::appendEncodedScript);
        } catch (ParseException ignored) {
        }
    }


    /**
     * Uses the application instance as the context for content resolvers, resources, shared
     * preferences and device lookups, so none of these depends on a live activity.
     */
    private Context getContext() {
        return MCSApplicationInstance.getInstance();
    }

    // Pending notification data is used once, then cleared; otherwise the remote message data is used.
    private String getEncodedNotificationData() {
        Map<String, String> data;
        String json;
        // Pending SDK data is chosen only while isActive is set and the map holds at least one
        // entry. A set but empty map falls through to the remote message branch.
        if (isActive && (data = notificationData) != null && !data.isEmpty()) {
            Gson gson = new Gson();
            // The parse returns 0, so the else branch serialises the map with Gson and step 2
            // makes manager point at this instance for the reset below.
            int mode = Integer.parseInt("0");
            DynamicLinkManager manager = null;
            int step;
            if (mode != 0) {
                step = 15;
                json = null;
            } else {
                json = gson.toJson(notificationData);
                step = 2;
            }
            if (step != 0) {
                manager = this;
            } else {
                json = null;
            }
            // Resetting isActive and emptying the map make this data one-shot. A second call finds
            // nothing pending and uses the remote message or returns an empty string.
            manager.isActive = false;
            notificationData.clear();
        } else if (getRemoteMessage() != null) {
            // Without pending SDK data, the data map of the last RemoteMessage passed to
            // setRemoteMessage is serialised instead; clearPushData removes that message.
            json = new Gson().toJson(getRemoteMessage().getData());
        } else {
            // With no data source at all, the empty result skips encoding and
            // getPushPayloadHandler posts no script.
            json = "";
        }
        // Only non-empty JSON is URI-encoded. For example, {"a":"1"} becomes
        // %7B%22a%22%3A%221%22%7D, because Uri.encode escapes every character except letters,
        // digits and _-!.~'()*.
        return !TextUtils.isEmpty(json) ? getEncodedString(json) : json;
    }

    /**
     * Starts Google Pay push provisioning for the card identified by text. It does so only when a
     * looked-up feature flag is on and the Google Pay app is installed. The card is looked up
     * here, and the four-argument overload does the JSON work and the listener call.
     */
    public void addCardToGooglePay(Context context, CardHubWebResponseListener cardHubWebResponseListener, String text) {
        SystemConfig sharedInstance = SystemConfig.getSharedInstance(context);
        int seed;
        int factor;
        int divisor;
        // The parse returns 0, so the seed comes from LabelStringDecoder with factor 4, and the
        // seed test chooses the input for the feature-name lookup.
        if (Integer.parseInt("0") != 0) {
            seed = 1;
            factor = 1;
            divisor = 1;
        } else {
            seed = LabelStringDecoder.startsWith();
            factor = 4;
            divisor = seed;
        }
        if (sharedInstance.isFeatureEnable(LabelStringDecoder.startsWith(seed * factor % divisor == 0 ? ""
                : LabelStringDecoder.startsWith("",
                16), 6)) && PushProvisioningHelper.isGooglePayAppInstalled(context)) {
            // Any exception from the card lookup or the overload is swallowed. A failure therefore
            // just means no provisioning starts and the listener hears nothing.
            try {
                String ondotDatafromJson = text;
                OndotCard ondotCard = DynamicLinkPageDataUtils.getOndotCard(ondotDatafromJson);
                addCardToGooglePay(context, cardHubWebResponseListener, ondotDatafromJson, ondotCard);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Sends data as the body of a POST to url on the web app feature web view. getBytes uses the
     * platform default charset, which is UTF-8 on Android.
     */
    private static void postToUrl(String url, String data) {
        try {
            WebView webView = MCSApplicationInitializer.getInstance().getWebAppFeatureWebView();
            webView.postUrl(url, data.getBytes());
        } catch (ParseException ignored) {
        }
    }

    /**
     * Runs a script with no result callback; getPushPayloadHandler posts this to the main looper.
     */
    private void evaluateScript(String script) {
        try {
            getDynamicLinkWebView().evaluateJavascript(script, null);
        } catch (ParseException ignored) {
        }
    }

    /**
     * Wrapper that handleDynamicLinksResponse posts to the main looper, so the page structure task
     * is created and started on the UI thread.
     */
    private void executePageStructureSafely(String str, String str2, String str3, DynamicLinkListCompleteListener dynamicLinkListCompleteListener) {
        try {
            executePageStructureOperation(str, str2, str3, dynamicLinkListCompleteListener);
        } catch (ParseException e) {
        }
    }

    /**
     * Handler bound to the main looper. Callers post with a delay of 0, which runs the work on the
     * UI thread after the current message rather than inline.
     */
    private Handler createMainHandler() {
        try {
            return new Handler(Looper.getMainLooper());
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * App mode always reads the FI token from the user model. SDK mode reads it from the
     * deployment configuration only when both the manager and its configuration exist; otherwise
     * the previously cached token is returned.
     */
    private String resolveFiToken() {
        if (!OnDotAppUtils.isSDKMode()) {
            pendingText = MCSUserModel.getSharedInstance(getContext()).getFiToken();
        } else if (CardAppDeploymentConfigManager.getInstance() != null && CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration() != null) {
            pendingText = CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getFiToken();
        }
        return pendingText;
    }

    // The device the session runs on: maker, model and Android release.
    private static String getDeviceInfo() {
        // Parts are joined with single spaces: manufacturer M, model X1 and release 14 give "M X1
        // 14".
        return android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL + " " + android.os.Build.VERSION.RELEASE;
    }

    private static String getPlatformName() {
        return "Android";
    }

    /**
     * Builds a DeviceUuidFactory on the application context and returns its UUID in the standard
     * 36-character text form; a ParseException yields null.
     */
    private String getDeviceUuid() {
        try {
            Context context = getContext();
            return new DeviceUuidFactory(context).getDeviceUuid().toString();
        } catch (ParseException e) {
            return null;
        }
    }

    // Collects the session parameters and returns them encoded between a prefix and a suffix.
    private String buildSessionScript() {
        // manager, and target further down, both end up as this instance. They are the receivers
        // for getEncodedString and getUnescapedStringValue later in the method.
        DynamicLinkManager manager = this;
        Map params = new HashMap<>();
        // Each parameter name is fetched through the seed test and then put with its value. params
        // is a HashMap, so the key order in the JSON does not follow the insertion order.
        int credentialsSeed = LabelStringDecoder.startsWith();
        String credentialsKey = credentialsSeed * 2 % credentialsSeed == 0 ? ""
                : LabelStringDecoder.startsWith("", 26);
        int logStep = 4;
        // Subscriber credentials, FI token, app token, session id, device UUID and preferred
        // language are the first six values. Several getters return null when they catch
        // ParseException, and that null is stored in the map.
        params.put(LabelStringDecoder.startsWith(credentialsKey, 4), getSubscriberCredentials());
        int tokenSeed = LabelStringDecoder.startsWith();
        String tokenKey = tokenSeed * 2 % tokenSeed == 0 ? ""
                : LabelStringDecoder.startsWith("", 85);
        int scriptStep = 5;
        params.put(LabelStringDecoder.startsWith(tokenKey, 5), resolveFiToken());
        int appIdSeed = LabelStringDecoder.startsWith();
        params.put(LabelStringDecoder.startsWith(appIdSeed * 5 % appIdSeed == 0 ? ""
                : LabelStringDecoder.startsWith("", 38), 6), loadAppToken());
        int sessionSeed = LabelStringDecoder.startsWith();
        params.put(LabelStringDecoder.startsWith(sessionSeed * 3 % sessionSeed != 0
                ? LabelStringDecoder.startsWith("", 9) : "", 5), getOndotSessionId());
        int uuidSeed = LabelStringDecoder.startsWith();
        params.put(LabelStringDecoder.startsWith(uuidSeed * 4 % uuidSeed != 0
                ? LabelStringDecoder.startsWith("", 20) : "", 4), getDeviceUuid());
        int languageSeed = LabelStringDecoder.startsWith();
        params.put(LabelStringDecoder.startsWith(languageSeed * 5 % languageSeed == 0 ? ""
                : StringLookup.lastIndexOf(49,
                ""), 5),
                LanguageHelper.getLanguageHelper().getLanguageFromPref(MCSApplicationInstance.getInstance()));
        // Device description, platform name and app product version complete a fixed set of nine
        // parameters.
        int deviceInfoSeed = LabelStringDecoder.startsWith();
        params.put(LabelStringDecoder.startsWith(deviceInfoSeed * 5 % deviceInfoSeed == 0 ? ""
                : LabelStringDecoder.startsWith("",
                83), 21), getDeviceInfo());
        int platformSeed = LabelStringDecoder.startsWith();
        params.put(LabelStringDecoder.startsWith(platformSeed * 3 % platformSeed != 0
                ? LabelStringDecoder.startsWith("", 30)
                : "", 3), getPlatformName());
        int versionSeed = LabelStringDecoder.startsWith();
        params.put(LabelStringDecoder.startsWith(versionSeed * 3 % versionSeed == 0 ? ""
                : LabelStringDecoder.startsWith("", 6), -26), getAppProductVersion());
        // The SSO payload is added as a tenth parameter only when setSSOPayload stored a non-empty
        // value.
        if (!TextUtils.isEmpty(getCurrentDynamicLink2())) {
            int linkSeed = LabelStringDecoder.startsWith();
            params.put(LabelStringDecoder.startsWith(linkSeed * 3 % linkSeed != 0
                    ? StringLookup.lastIndexOf(102, "")
                    : "", 1715), getCurrentDynamicLink2());
        }
        // Log path: the parse returns 0, so logSeed comes from the decoder with factor 2, and
        // logText becomes the decoder's result for key 6.
        StringBuilder logBuilder = new StringBuilder();
        String encodeFlag = "0";
        int mode = Integer.parseInt("0");
        int suffixSeed = 1;
        int scriptFactor = 2;
        int logSeed;
        int logDivisor;
        int logFactor;
        if (mode != 0) {
            logSeed = 1;
            logDivisor = 1;
            logFactor = 1;
        } else {
            logSeed = LabelStringDecoder.startsWith();
            logDivisor = logSeed;
            logFactor = 2;
        }
        String logText;
        if (logSeed * logFactor % logDivisor != 0) {
            logText = StringLookup.lastIndexOf(72, "");
        } else {
            logText = "";
        }
        int logMode = Integer.parseInt("0");
        String emptyFlag = "0";
        String flag;
        if (logMode != 0) {
            flag = "0";
        } else {
            logText = LabelStringDecoder.startsWith(logText, 6);
            logStep = 6;
            flag = "0";
        }
        int offset = 0;
        int counter;
        // logStep is still 4, so the header goes into logBuilder and logText is cleared. The flag
        // text stays "0", so the line printed below holds only that header and none of the
        // parameters.
        if (logStep != 0) {
            logBuilder.append(logText);
            // The session parameters hold credentials and tokens, so they are kept out of the log.
            logText = "";
            flag = "0";
            counter = 0;
        } else {
            counter = logStep + 9;
        }
        if (Integer.parseInt(flag) != 0) {
            counter += 10;
        } else {
            // Prints the header line; counter becomes 14, and that nonzero value makes the script
            // builder below non-null.
            DynamicLinkLogger.printDynamicLinkLogs(logBuilder.append(logText).toString());
            counter += 14;
            flag = "0";
        }
        String encodedParams = null;
        StringBuilder scriptBuilder;
        if (counter != 0) {
            scriptBuilder = new StringBuilder();
            flag = "0";
        } else {
            scriptBuilder = null;
        }
        int scriptSeed;
        int scriptDivisor;
        if (Integer.parseInt(flag) != 0) {
            scriptSeed = 1;
            scriptDivisor = 1;
            scriptFactor = 1;
        } else {
            // Script path: scriptSeed comes from the decoder while scriptFactor stays 2. The
            // decoder's result for key 5 then becomes the script prefix.
            scriptSeed = LabelStringDecoder.startsWith();
            scriptDivisor = scriptSeed;
        }
        String scriptPrefix;
        if (scriptSeed * scriptFactor % scriptDivisor != 0) {
            scriptPrefix = StringLookup.lastIndexOf(126, "");
        } else {
            scriptPrefix = "";
        }
        if (Integer.parseInt("0") != 0) {
            emptyFlag = "0";
            scriptStep = 11;
        } else {
            scriptPrefix = LabelStringDecoder.startsWith(scriptPrefix, 5);
        }
        DynamicLinkManager target;
        // scriptStep is still 5, so the prefix is appended first and target is set to this for the
        // unescaping step.
        if (scriptStep != 0) {
            scriptBuilder.append(scriptPrefix);
            target = this;
        } else {
            offset = scriptStep + 12;
            manager = null;
            target = null;
            encodeFlag = emptyFlag;
        }
        int encodeStep;
        // encodeFlag is "0", so the map is turned into JSON by OnDotAppUtils, URI-encoded by
        // getEncodedString, and encodeStep becomes 6.
        if (Integer.parseInt(encodeFlag) != 0) {
            encodeStep = offset + 11;
        } else {
            encodedParams = manager.getEncodedString(OnDotAppUtils.convertMapToJsonString(params));
            encodeStep = offset + 6;
        }
        // The encoded JSON passes through getUnescapedStringValue before it is appended after the
        // prefix.
        if (encodeStep != 0) {
            scriptBuilder.append(target.getUnescapedStringValue(encodedParams));
            suffixSeed = LabelStringDecoder.startsWith();
        }
        // The final text is the prefix, then the unescaped encoded JSON, then the decoder's result
        // for key 33. initialize posts this text to run as the session script.
        return scriptBuilder.append(LabelStringDecoder.startsWith(suffixSeed * 4 % suffixSeed == 0 ? ""
                : StringLookup.lastIndexOf(58, ""), 33)).toString();
    }

    /**
     * Reads app_product_version from the application resources; null only on ParseException.
     */
    private String getAppProductVersion() {
        try {
            return getContext().getString(R.string.app_product_version);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Subscriber credentials from the shared user model. They are a session parameter and also the
     * second selection value in getTransactionDetailData.
     */
    private String getSubscriberCredentials() {
        try {
            Context context = getContext();
            return MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials();
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Session id from the shared user model, sent as one of the session parameters; null only on
     * ParseException.
     */
    private String getOndotSessionId() {
        try {
            return MCSUserModel.getSharedInstance(getContext()).getOndotSessionId();

        } catch (ParseException e) {
            return null;
        }
    }

    private String getCurrentDynamicLink2() {
        return currentDynamicLink2;
    }

    /**
     * Web view used by the web app feature. postToUrl and resetCardHubHiddenInitialization go
     * through this one, not through the dynamic link web view.
     */
    private WebView getWebAppFeatureWebView() {
        try {
            return MCSApplicationInitializer.getInstance().getWebAppFeatureWebView();
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The web view on which every request, session and update script of this class is evaluated.
     */
    private WebView getDynamicLinkWebView() {
        try {
            return MCSApplicationInitializer.getInstance().getDynamicLinkWebView();
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Logs a looked-up message, then posts runWebViewScript to the main looper; handleResponse
     * calls this once a session reply counts as success.
     */
    private void scheduleWebViewScript() {
        int seed = LabelStringDecoder.startsWith();
        String message;
        if (seed * 4 % seed != 0) {
            message = StringLookup.lastIndexOf(44, "");
        } else {
            message = "";
        }
        int step;
        // The parse returns 0, so the message is the decoder's result for key 5, and step 7
        // selects the main-looper handler.
        if (Integer.parseInt("0") != 0) {
            step = 13;
        } else {
            message = LabelStringDecoder.startsWith(message, 5);
            step = 7;
        }
        Handler handler;
        if (step != 0) {
            DynamicLinkLogger.printDynamicLinkLogs(message);
            handler = createMainHandler();
        } else {
            handler = null;
        }
        handler.postDelayed(this::runWebViewScript, 0L);
    }

    /**
     * Evaluates a text fetched from StringLookup on the dynamic link web view without waiting for
     * any result.
     */
    private void runWebViewScript() {
        WebView view = getDynamicLinkWebView();
        int mode = Integer.parseInt("0");
        int seed = 1;
        int step;
        int keyOffset;
        // The parse returns 0, so keyOffset 5 and step 14 are used; the nonzero step takes the
        // seed from StringLookup with factor 4.
        if (mode != 0) {
            step = 12;
            keyOffset = 1;
        } else {
            keyOffset = 5;
            step = 14;
        }
        int factor;
        int divisor;
        if (step != 0) {
            seed = StringLookup.lastIndexOf();
            factor = 4;
            divisor = seed;
        } else {
            factor = 1;
            divisor = 1;
        }
        view.evaluateJavascript(StringLookup.lastIndexOf(keyOffset,
                seed * factor % divisor == 0 ? ""
                : StringLookup.lastIndexOf(59, "")),
                null);
    }

    // Refreshes the shown dynamic view and updates the matching stored dynamic link row.
    private void updateDynamicLinkRecord(String selectionArg1, String selectionArg2, String selectionArg3, String selectionArg4,
                                         String value1, String value2, String value3, String value4, String value5) {
        // handleUpdateKeyResponse calls this as (type, key, value, link, title, message, positive,
        // negative, view). value1 reaches updateDynamicView as its text, and value2 to value5 as
        // its colour arguments, in that order. The refresh is posted to the main looper only if a
        // view has been set.
        if (getCurrentDynamicView() != null) {
            new Handler(Looper.getMainLooper()).post(() -> updateDynamicView(value1, value2, value3, value4, value5));
        }
        // The stored row changes only when all four selection values are present. If any one is
        // missing, the database write is skipped, but the view refresh above still happens.
        if (selectionArg1 != null && selectionArg2 != null && selectionArg3 != null && selectionArg4 != null) {
            ContentValues values = new ContentValues();
            int columnSeed = StringLookup.lastIndexOf();
            String column = columnSeed * 4 % columnSeed == 0 ? ""
                    : LabelStringDecoder.startsWith("", 68);
            int step = 5;
            // Columns are named by looked-up texts. value1 to value4 are written to the row, while
            // value5 is used only for the view.
            values.put(StringLookup.lastIndexOf(5, column), value1);
            int columnSeed2 = StringLookup.lastIndexOf();
            values.put(StringLookup.lastIndexOf(595,
                    columnSeed2 * 2 % columnSeed2 == 0 ? ""
                    : StringLookup.lastIndexOf(72, "")), value2);
            int columnSeed3 = StringLookup.lastIndexOf();
            values.put(StringLookup.lastIndexOf(185,
                    columnSeed3 * 4 % columnSeed3 != 0 ? LabelStringDecoder.startsWith("", 123)
                    : ""), value3);
            int columnSeed4 = StringLookup.lastIndexOf();
            values.put(StringLookup.lastIndexOf(1749,
                    columnSeed4 * 4 % columnSeed4 != 0
                    ? StringLookup.lastIndexOf(107, "") : ""), value4);
            // The parse returns 0, so the selection is looked up with key 86, and step 7 takes its
            // seed from StringLookup.
            int keyOffset;
            if (Integer.parseInt("0") != 0) {
                keyOffset = 1;
            } else {
                keyOffset = 86;
                step = 7;
            }
            int selectionSeed;
            int selectionDivisor;
            int selectionFactor;
            if (step != 0) {
                selectionSeed = StringLookup.lastIndexOf();
                selectionDivisor = selectionSeed;
                selectionFactor = 3;
            } else {
                selectionSeed = 1;
                selectionDivisor = 1;
                selectionFactor = 1;
            }
            String selection = StringLookup.lastIndexOf(keyOffset,
                    selectionSeed * selectionFactor % selectionDivisor != 0 ? LabelStringDecoder.startsWith("", 21)
                    : "");
            Context context;
            if (Integer.parseInt("0") != 0) {
                context = null;
                selection = null;
            } else {
                context = getContext();
            }
            // Selection arguments are passed in reverse order (arg4, arg3, arg2, arg1), so the
            // placeholders in the selection text must follow that same order. Changing only one
            // side would match other rows.
            context.getContentResolver()
                    .update(DynamicLinksProvider.CONTENT_URI, values, selection,
                            new String[]{selectionArg4, selectionArg3, selectionArg2, selectionArg1});
        }
    }
    /**
     * Set to true by handleResponse after a successful session reply. Until then,
     * scheduleDynamicLinkTask drops every request without queuing or retrying it. Nothing in this
     * class sets it back to false.
     */
    boolean isDynamicLinksLoaded = false;

    /**
     * Starts DynamicLinkPageStructureOperation with the reply JSON as status, the request type as
     * version and the request data as linkPageRefId, as handleDynamicLinksResponse passes them. It
     * logs the type first.
     */
    private void executePageStructureOperation(final String status, final String version,
                                               String linkPageRefId, DynamicLinkListCompleteListener taskCompleteListener) {
        StringBuilder pageStructOpNameBuilder = new StringBuilder();
        String contextIndexText = "0";
        // The parse returns 0, so key comes from LabelStringDecoder.nextKey with multiplier 2, and
        // the key test picks the input for the log prefix.
        int firstCheck = Integer.parseInt("0");
        int contextIndex = 1;
        int key;
        int divisor;
        int multiplier;
        if (firstCheck != 0) {
            key = 1;
            divisor = 1;
            multiplier = 1;
        } else {
            key = LabelStringDecoder.nextKey();
            multiplier = 2;
            divisor = key;
        }
        String logPrefix;
        if (key * multiplier % divisor == 0) {
            logPrefix = "";
        } else {
            logPrefix = StringLookup.lookup(40, "");
        }
        int secondCheck = Integer.parseInt("0");
        String taskIndexText = "0";
        int step;
        String stepText;
        if (secondCheck != 0) {
            step = 6;
            stepText = "0";
        } else {
            logPrefix = LabelStringDecoder.decode(logPrefix, 12);
            step = 15;
            stepText = "0";
        }
        // step was set to 15, so the prefix and the request type go into the log text, and step
        // drops to 0.
        if (step != 0) {
            pageStructOpNameBuilder.append(logPrefix);
            pageStructOpNameBuilder.append(version);
            stepText = "0";
            step = 0;
        } else {
            step += 14;
        }
        int thirdCheck = Integer.parseInt(stepText);
        Context context = null;
        OnDotAsyncTask<Context, Integer, String> dynamicLinkPageStructOp;
        // stepText is "0", so the log line is printed, the task is created, and step becomes 3.
        if (thirdCheck != 0) {
            step += 7;
            taskIndexText = stepText;
            dynamicLinkPageStructOp = null;
        } else {
            DynamicLinkLogger.printDynamicLinkLogs(pageStructOpNameBuilder.toString());
            dynamicLinkPageStructOp = new DynamicLinkPageStructureOperation(status, version, linkPageRefId,
                    taskCompleteListener);
            step += 3;
        }
        Context[] contexts;
        // step 3 is nonzero, so a one-slot array is made. contextIndexText stays "0", so slot 0
        // receives the application context.
        if (step != 0) {
            contexts = new Context[1];
        } else {
            contextIndexText = taskIndexText;
            contexts = null;
        }
        if (Integer.parseInt(contextIndexText) == 0) {
            context = getContext();
            contextIndex = 0;
        }
        contexts[contextIndex] = context;
        // execute receives the one-element array holding the application context. The listener was
        // passed to the task's constructor and is not kept by this method.
        dynamicLinkPageStructOp.execute(contexts);
    }

    /**
     * Static bridge posted by navigateToPageReferenceId; the account id takes the place of the
     * text argument of the three-argument overload.
     */
    private static void addCardToGooglePaySafely(Context context, CardHubWebResponseListener listener, String cardId) {
        try {
            getInstance().addCardToGooglePay(context, listener, cardId);
        } catch (ParseException e) {

        }
    }

    /**
     * Reads app_dynamic_link_version from the application resources; returns null on
     * ParseException.
     */
    private String getDynamicLinkVersion() {
        try {
            return MCSApplicationInstance.getInstance().getResources().getString(R.string.app_dynamic_link_version);
        } catch (ParseException parseException) {
            return null;
        }
    }

    /**
     * Reads the deployment configuration on each call when it exists and caches the token in
     * appToken, so calls made without a configuration get the last cached value.
     */
    private String loadAppToken() {
        if (CardAppDeploymentConfigManager.getInstance() != null &&
                CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration() != null) {
            appToken = CardAppDeploymentConfigManager.getInstance()
                    .getCardAppDeploymentConfiguration().getAppToken();
        }
        return appToken;
    }

    public void addCardToGooglePay(Context context, CardHubWebResponseListener listener, String cardId,
                                   OndotCard ondotCard) {
        // Provisioning needs both a looked-up feature flag and an installed Google Pay app. If
        // either check fails, neither the card nor the listener is touched.
        SystemConfig sharedInstance = SystemConfig.getSharedInstance(context);
        int key;
        int multiplier;
        int divisor;
        if (Integer.parseInt("0") != 0) {
            key = 1;
            multiplier = 1;
            divisor = 1;
        } else {
            key = LabelStringDecoder.nextKey();
            multiplier = 4;
            divisor = key;
        }
        if (sharedInstance.isFeatureEnable(LabelStringDecoder.decode(key * multiplier % divisor != 0
                ? LabelStringDecoder.decode("", 30) : "", 6))
                && PushProvisioningHelper.isGooglePayAppInstalled(context)) {
            try {
                // Reads the card's JSON. Only when it holds a nested card object with the wanted
                // field is that field's text copied into ondotCard through setPno.
                JSONObject jsonObject = DynamicLinkPageDataUtils.getCardJson(cardId);
                if (jsonObject != null) {
                    int cardKey = LabelStringDecoder.nextKey();
                    if (jsonObject.has(LabelStringDecoder.decode(cardKey * 3 % cardKey != 0
                            ? StringLookup.lookup(43, "") : "", 627))) {
                        int cardValueKey = LabelStringDecoder.nextKey();
                        if (jsonObject.get(LabelStringDecoder.decode(cardValueKey * 4 % cardValueKey == 0
                                ? "" : StringLookup.lookup(95, ""), 5)) != null) {
                            int cardObjectKey = LabelStringDecoder.nextKey();
                            // The nested value is taken as a JSONObject and checked for the field
                            // whose text becomes the card's pno.
                            JSONObject jsonObjectCard = (JSONObject) jsonObject.get(LabelStringDecoder.decode(
                                    cardObjectKey * 2 % cardObjectKey != 0 ? LabelStringDecoder.decode("", 112)
                                            : "", 1219));
                            int pnoKey = LabelStringDecoder.nextKey();
                            if (jsonObjectCard.has(LabelStringDecoder.decode(pnoKey * 2 % pnoKey != 0
                                    ? LabelStringDecoder.decode("", 20) : "", 155))) {
                                int pnoValueKey = LabelStringDecoder.nextKey();
                                if (jsonObjectCard.get(LabelStringDecoder.decode(pnoValueKey * 4 % pnoValueKey != 0
                                        ? StringLookup.lookup(64, "") : "", 209)) != null) {
                                    int pnoReadKey = LabelStringDecoder.nextKey();
                                    ondotCard.setPno(jsonObjectCard.get(LabelStringDecoder.decode(pnoReadKey * 3
                                            % pnoReadKey != 0 ? LabelStringDecoder.decode("", 45)
                                            : "", 16)).toString());
                                }
                            }
                        }
                    }
                }
            } catch (JSONException jsonException) {

            }
            // Runs even after a JSONException, so a card whose pno could not be refreshed still
            // gets provisioning when canAddPushProvisioning allows it. The listener call starts
            // the Google Pay flow.
            if (ondotCard != null && ondotCard.canAddPushProvisioning()) {
                listener.startGooglePayPushProvisioningState(ondotCard);
            }
        }
    }


    /**
     * Loads card details for provisioning; navigateToPageReferenceId posts this when the link key
     * matches the looked-up key.
     */
    private void launchCardHubSafely(Context context, CardHubWebResponseListener listener, String cardId) {
        try {
            loadCardDetails(context, listener, cardId);
        } catch (ParseException e) {

        }
    }

    /**
     * Hands the payload to PushUtility to open card details; used in SDK mode when CardAppSDK
     * supports navigation.
     */
    private static void launchCardDetailPush(HashMap payloadHashMap) {
        PushUtility.launchCardDetailFragmentPush(payloadHashMap);
    }

    /**
     * Closes the card hub page with true; dismissAndNavigate posts this when shouldClose is set
     * and a listener exists.
     */
    private static void closeCardHubPageQuietly(CardHubWebResponseListener listener) {
        try {
            listener.onPageClose(true);
        } catch (ParseException e) {

        }
    }

    /**
     * CBES base URL for the application context; getPushPayloadHandler inserts it into its script.
     */
    private String getServerBaseUrl() {
        try {
            return OnDotAppUtils.getCBESBaseUrl(getContext());
        } catch (ParseException parseException) {
            return null;
        }
    }

    /**
     * Picks the update by the view's runtime class. Action rows take text and four colours, banner
     * panels take text, text colour and background, and overlays take only text. Any other view
     * type is left unchanged.
     */
    private void updateDynamicView(String uiText, String barColor, String textColor, String bgColor, String borderColor) {
        try {
            if (getCurrentDynamicView() instanceof DynamicLinkActionRowComponent) {
                ((DynamicLinkActionRowComponent) getCurrentDynamicView()).update(uiText, barColor,
                        textColor, bgColor, borderColor);
            } else if (getCurrentDynamicView() instanceof DynamicLinkBannerPanelComponent) {
                ((DynamicLinkBannerPanelComponent) getCurrentDynamicView()).update(uiText,
                        textColor, bgColor);
            } else if (getCurrentDynamicView() instanceof DynamicLinkOverlayComponent) {
                ((DynamicLinkOverlayComponent) getCurrentDynamicView()).update(uiText);
            }
        } catch (ParseException exp) {

        }
    }

    /**
     * Posts the request script only after the session reply has marked links as loaded; otherwise
     * nothing happens and no listener is told. version is the script, ref the request type and
     * payload the request data.
     */
    private void scheduleDynamicLinkTask(String version, String ref, String payload, DynamicLinkListCompleteListener taskCompleteListener) {
        if (isDynamicLinksLoaded) {
            DynamicLinkManager dynamicLinkManager = this;
            createMainHandler().postDelayed(() -> dynamicLinkManager.evaluateWithCallback(version, ref, payload), 0L);
        }
    }


    /**
     * Bridge from the script result to handleDynamicLinksResponse. isPinCheckRequired is true and
     * the listener is null, so the listener is picked from the stored fields by request type.
     */
    private void processDynamicLinksResponse(String version, String ref, String payload) {
        try {
            handleDynamicLinksResponse(true, payload, version, ref, null);
        } catch (ParseException e) {

        }
    }

    /**
     * Deletes every row of the dynamic links table and then of the page structure table. Any
     * exception stops the work silently, so a failure in the first delete also skips the second.
     */
    private void clearDynamicLinkData() {
        String indexText = "0";
        try {
            Context context = getContext();
            int step;
            String stepText;
            ContentResolver resolver;
            Uri uri;
            // The parse returns 0, so the resolver and the links URI are set, and step 6 runs the
            // first delete.
            if (Integer.parseInt("0") != 0) {
                step = 10;
                stepText = "0";
                resolver = null;
                uri = null;
            } else {
                resolver = context.getContentResolver();
                uri = DynamicLinksProvider.CONTENT_URI;
                step = 6;
                stepText = "0";
            }
            if (step != 0) {
                resolver.delete(uri, null, null);
            } else {
                indexText = stepText;
            }
            (Integer.parseInt(indexText) != 0 ? null : getContext().getContentResolver())
                    .delete(DynamicLinksPageStructureProvider.CONTENT_URI, null, null);
        } catch (Exception exception) {

        }
    }


    /**
     * Handles the session script result from evaluateWithListener. It logs the raw text, then on
     * success marks links as loaded and schedules runWebViewScript. On a version failure or a null
     * result it wipes the stored links.
     */
    private void handleResponse(String response) {

        StringBuilder responseLogHeaderBuilder = new StringBuilder();
        int step;
        int lookupId;
        // The parse returns 0, so lookup id 30 and step 4 are used, and the log header's key comes
        // from StringLookup.nextKey.
        if (Integer.parseInt("0") != 0) {
            step = 11;
            lookupId = 1;
        } else {
            lookupId = 30;
            step = 4;
        }
        int key;
        int multiplier;
        int divisor;
        if (step != 0) {
            key = StringLookup.nextKey();
            multiplier = 4;
            divisor = key;
        } else {
            key = 1;
            divisor = 1;
            multiplier = 1;
        }
        DynamicLinkLogger.printDynamicLinkLogs(responseLogHeaderBuilder.append(StringLookup.lookup(lookupId,
                key * multiplier % divisor != 0
                        ? LabelStringDecoder.decode("", 78)
                        : ""))
                .append(response).toString());

        if (response != null) {
            // A success sets isDynamicLinksLoaded, which lets scheduleDynamicLinkTask run later
            // requests.
            if (getInstance().isSuccessResponse(response)) {
                isDynamicLinksLoaded = true;
                scheduleWebViewScript();
            } else if (isVersionFailureResponse(response)) {
                clearDynamicLinkData();
            }
        } else {
            // A null result is handled like a version failure: both tables are cleared.
            clearDynamicLinkData();
        }
    }


    /**
     * Sorts ascending by numeric link order: orders 3 and 10 give 3 - 10 = -7, so the link with
     * order 3 comes first.
     */
    private static int compareLinkOrder(DynamicLink dto1, DynamicLink dto2) {
        int dto1LinkOrder;
        int dto2LinkOrder;
        try {
            dto1LinkOrder = Integer.parseInt(dto1.getLinkOrder());
            dto2LinkOrder = Integer.parseInt(dto2.getLinkOrder());
        } catch (ParseException parseException) {
            return 0;
        }
        return dto1LinkOrder - dto2LinkOrder;
    }


    /**
     * Sorts ascending by group order. Groups with equal order compare as 0 and keep their cursor
     * order, because Collections.sort is stable.
     */
    private static int comparePageGroupOrder(DynamicLinkPageGroup pageGroup1,
                                             DynamicLinkPageGroup pageGroup2) {
        int pageGroup1GroupOrder;
        int pageGroup2GroupOrder;
        try {
            pageGroup1GroupOrder = pageGroup1.getGroupOrder();
            pageGroup2GroupOrder = pageGroup2.getGroupOrder();
        } catch (ParseException parseException) {
            return 0;
        }
        return pageGroup1GroupOrder - pageGroup2GroupOrder;
    }

    /**
     * Starts the VDC flow for the account id; navigateToPageReferenceId posts this to the main
     * looper.
     */
    private static void launchVdcFlow(CardHubWebResponseListener listener, String cardId) {
        try {
            listener.launchVDCFlow(cardId);
        } catch (ParseException e) {

        }
    }


    /**
     * Same hand-off as launchCardDetailPush. It is used by the navigation branch that passes an
     * int of 500 under a looked-up key.
     */
    private static void launchCardDetailFragmentPush(HashMap payloadHashMap) {
        PushUtility.launchCardDetailFragmentPush(payloadHashMap);
    }

    /**
     * Starts the intent from the application instance, which needs FLAG_ACTIVITY_NEW_TASK;
     * navigateToPageReferenceId adds that flag before posting this.
     */
    private static void startActivitySafely(Intent intent) {
        try {
            MCSApplicationInstance.getInstance().startActivity(intent);
        } catch (ParseException e) {

        }
    }


    /**
     * Closes the card hub page first, then starts the intent from context, which the cast requires
     * to be a BaseActivity.
     */
    private static void closeAndStartActivity(CardHubWebResponseListener listener, Context context, Intent intent) {
        try {
            listener.onPageClose(true);
            ((BaseActivity) context).startActivity(intent);
        } catch (ParseException e) {

        }
    }


    /**
     * Posts startDynamicActivity to the main looper, so activity starts and page closes happen on
     * the UI thread.
     */
    private void postStartActivity(Context context, String action, Intent intent,
                                   CardHubWebResponseListener listener, boolean isNoUI) {
        try {
            new Handler(Looper.getMainLooper()).post(() ->
                    startDynamicActivity(isNoUI, intent, action, context, listener)
            );
        } catch (ParseException ignore) {
        }
    }


    /**
     * Two launch styles. With isNoUI, the intent starts from the application instance in a new
     * task; otherwise it starts from context and the card hub page is closed afterwards.
     */
    private static void startDynamicActivity(boolean isNoUI, Intent intent, String action, Context context, CardHubWebResponseListener listener) {
        if (isNoUI) {
            // The no-UI path adds an int extra of 500 under a looked-up name, then CLEAR_TOP and
            // NEW_TASK. NEW_TASK is required because the start uses the application context.
            int extraKey = LabelStringDecoder.nextKey();
            intent.putExtra(LabelStringDecoder.decode(extraKey * 5 % extraKey == 0 ? ""
                            : StringLookup.lookup(74, ""), 165),
                    500);

            if (Integer.parseInt("0") == 0) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            int actionKey = LabelStringDecoder.nextKey();
            // For one looked-up action, and in app mode only, a boolean extra set to true is also
            // added.
            if (action.equalsIgnoreCase(LabelStringDecoder.decode(actionKey * 2 % actionKey == 0
                    ? "" : StringLookup.lookup(29, ""), -46)) && !OnDotAppUtils.isSDKMode()) {
                int flagKey = LabelStringDecoder.nextKey();
                intent.putExtra(LabelStringDecoder.decode(flagKey * 5 % flagKey == 0
                        ? "" : StringLookup.lookup(71, ""), 253), true);
            }

            MCSApplicationInstance.getInstance().startActivity(intent);

        } else {
            // CLEAR_TOP together with SINGLE_TOP brings an existing instance of the target to the
            // top and delivers the intent to it, instead of creating a new instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            int extraKey = LabelStringDecoder.nextKey();
            intent.putExtra(LabelStringDecoder.decode(extraKey * 3 % extraKey != 0
                    ? LabelStringDecoder.decode("", 64) : "", 89), true);
            context.startActivity(intent);
            // The page closes only after startActivity has returned.
            listener.onPageClose(true);
        }
    }

    /**
     * Posted by handlePostActionDialog when a native card has no dynamic link to act on.
     */
    private static void closeCardHubPage(CardHubWebResponseListener listener) {
        try {
            listener.onPageClose(true);
        } catch (ParseException exception) {

        }
    }


    /**
     * Shows a blocking dialog. Its DynamicLinkDialogCallback receives everything
     * dismissAndNavigate needs, so the chosen button can continue the post action.
     */
    private void showBlockingDialog(Context context, CardHubWebResponseListener listener, DynamicLinkBaseViewHandler actionHandler,
                                    DynamicLink link, String pageId, Map ndHeaders,
                                    boolean shouldClose, String title, String message, String positiveButton, String negativeButton) {
        try {
            OnDotDialogUtils.showBlockingMessage(context,
                    new DynamicLinkDialogCallback(this, context, listener, actionHandler, link, pageId, ndHeaders, shouldClose),
                    title, message, positiveButton, negativeButton, null);
        } catch (ParseException e) {

        }
    }


    /**
     * Entry point for the post-action API callback in handlePostAction; shouldClose carries
     * handlePostAction's last flag into dismissAndNavigate.
     */
    void showDynamicDialogSafely(Context context, DynamicLinkBaseViewHandler actionHandler,
                                         CardHubWebResponseListener listener, DynamicLink link,
                                         String pageId, Map ndHeaders, boolean shouldClose,
                                         DynamicLink dial) {
        try {
            dismissAndNavigate(context, actionHandler, listener, link,
                    pageId, ndHeaders, shouldClose);
        } catch (ParseException e) {
        }
    }


    /**
     * The order matters. The link's data is pushed to the web view first, then the dialog is
     * dismissed, then the page closes or navigation runs. Finally a looked-up result text is sent
     * back to the web view screen.
     */
    private boolean dismissAndNavigate(Context context, DynamicLinkBaseViewHandler actionHandler,
                                       CardHubWebResponseListener listener, DynamicLink link,
                                       String pageId, Map<String, Object> ndHeaders, boolean shouldClose) {
        // Posts the script built from this link's page, data and keys before any navigation
        // starts.
        getInstance().updateDynamicDataByKey(link);

        if (actionHandler != null) {
            new Handler(Looper.getMainLooper()).post(() -> actionHandler.dismissDialog());
        }

        int key = 1;
        boolean result;
        // Closing takes priority over navigation. With shouldClose and a listener, the page close
        // is posted and the result is true, without consulting page references.
        if (shouldClose && listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> closeCardHubPageQuietly(listener));
            result = true;
        } else {
            // Otherwise navigation uses the current activity rather than the context argument, and
            // launches without a new task.
            result = getInstance()
                    .navigateToPageReferenceId(MCSApplicationInstance.getCurrentActivity(),
                            listener, pageId, ndHeaders, false);
        }

        int lookupId;
        // The parse returns 0, so the key comes from StringLookup.nextKey, and lookup id 525 gives
        // the response text.
        if (Integer.parseInt("0") != 0) {
            lookupId = 1;
        } else {
            key = StringLookup.nextKey();
            lookupId = 525;
        }
        sendNativeResponse(context,
                StringLookup.lookup(lookupId,
                        key * 5 % key == 0
                                ? ""
                                : LabelStringDecoder.decode("", 84)));

        // True when the page was closed or when navigation reported that it handled the page
        // reference.
        return result;
    }

    /**
     * Sends the result only to the two web view screens that accept native responses; a null
     * context or any other kind is ignored.
     */
    private void sendNativeResponse(Context context, String result) {
        if (context == null) {
            return;
        }
        if (context instanceof DynamicLinkDetailWebView) {
            ((DynamicLinkDetailWebView) context).sendBackNativeComponentResponse(result);
        } else if (context instanceof CardHubWebViewActivity) {
            ((CardHubWebViewActivity) context).sendBackNativeComponentResponse(result);
        }
    }
	/**
	 * Only clearSettingsListener writes this field, and it sets it to null.
	 */
	private DynamicLinkListCompleteListener settingsListener;
	private String currentDynamicLinkList = null;

	boolean linkFlag = false;


	/**
	 * Requests this card's details when Google Pay provisioning is possible. The completion
	 * handler later fills in card fields and calls addCardToGooglePay.
	 */
	private void loadCardDetails(Context context, CardHubWebResponseListener listener, String panToken) {
		// The shared API handler is fetched once and reused on later calls.
		if (apiHandler == null) {
			apiHandler = MCSApiHandler.getSharedInstance();
		}

		StringBuilder url = new StringBuilder();
		int skip = Integer.parseInt("0");
		int step = 6;
		int prefixStep;
		int prefixKey;
		if (skip != 0) {
			prefixStep = 6;
			prefixKey = 1;
		} else {
			prefixKey = 1219;
			prefixStep = 10;
		}
		int seed;
		int factor;
		int modulus;
		if (prefixStep != 0) {
			seed = StringLookup.lastIndexOf();
			factor = 3;
			modulus = seed;
		} else {
			seed = 1;
			modulus = 1;
			factor = 1;
		}
		int remainder = seed * factor % modulus;
		int suffixKey = 31;
		String prefix = StringLookup.lastIndexOf(prefixKey,
				remainder != 0 ? StringLookup.lastIndexOf(31, "") : "");
		int skipAppend = Integer.parseInt("0");
		String number = "0";
		String numberText;
		if (skipAppend != 0) {
			step = 8;
			numberText = "0";
		} else {
			url.append(prefix);
			url.append(panToken);
			numberText = "0";
		}
		if (step != 0) {
			numberText = "0";
		} else {
			suffixKey = 1;
		}
		int suffixSeed;
		int suffixModulus;
		int suffixFactor;
		if (Integer.parseInt(numberText) != 0) {
			suffixSeed = 1;
			suffixModulus = 1;
			suffixFactor = 1;
		} else {
			suffixSeed = StringLookup.lastIndexOf();
			suffixFactor = 5;
			suffixModulus = suffixSeed;
		}
		String suffix = StringLookup.lastIndexOf(suffixKey,
				suffixSeed * suffixFactor % suffixModulus != 0 ? LabelStringDecoder.startsWith("", 12) : "");
		int counter;
		if (Integer.parseInt("0") != 0) {
			counter = 15;
			number = "0";
		} else {
			url.append(suffix).append(context);
			counter = 2;
		}
		int featureFactor = 0;
		if (counter != 0) {
			number = "0";
			counter = 0;
		} else {
			counter += 13;
		}
		// number is "0", so systemConfig comes from the shared instance, and featureFactor 23
		// makes the feature key 23 * 43 = 989.
		int skipConfig = Integer.parseInt(number);
		MCSApiHandler noHandler = null;
		SystemConfig systemConfig;
		if (skipConfig != 0) {
			counter += 10;
			systemConfig = null;
		} else {
			systemConfig = SystemConfig.getSharedInstance(context);
			counter += 13;
			featureFactor = 23;
		}
		int featureKey;
		int featureSeed;
		if (counter != 0) {
			featureKey = featureFactor * 43;
			featureSeed = StringLookup.lastIndexOf();
		} else {
			featureSeed = 1;
			featureKey = 1;
		}
		// Nothing is requested unless the looked-up feature is on and Google Pay is installed. In
		// that case no loading dialog is shown either.
		if (systemConfig.isFeatureEnable(StringLookup.lastIndexOf(featureKey,
				featureSeed * 2 % featureSeed == 0 ? "" : StringLookup.lastIndexOf(88, "")))
				&& PushProvisioningHelper.isGooglePayAppInstalled(context)) {
			// Query parameters: one looked-up key maps to the card-details bitmap, and another
			// maps to a list holding the card id.
			Map< String, Object > cardQueryParamsMap = new HashMap< String, Object >();
			int detailsSeed = StringLookup.lastIndexOf();
			cardQueryParamsMap.put(StringLookup.lastIndexOf(101,
					detailsSeed * 2 % detailsSeed != 0 ? StringLookup.lastIndexOf(18, "") : ""),
					ApiBitmapUtils.getGetCardDetailsBitmap(getContext()));
			ArrayList< BigInteger > cardIDs;
			if (Integer.parseInt("0") != 0) {
				cardIDs = null;
			} else {
				cardIDs = new ArrayList<>();
			}
			// panToken must be all digits. new BigInteger("12345") works, while letters throw
			// NumberFormatException before any request is made.
			cardIDs.add(new BigInteger(panToken));
			int idsSeed = StringLookup.lastIndexOf();
			cardQueryParamsMap.put(StringLookup.lastIndexOf(1,
					idsSeed * 4 % idsSeed == 0 ? "" : LabelStringDecoder.startsWith("", 78)), cardIDs);
			(Integer.parseInt("0") == 0 ? apiHandler : noHandler)
					.getCardList("", context, new DynamicLinkApiCompletionHandler(listener, panToken, context), cardQueryParamsMap);
			// The loading dialog is shown only for BaseActivity contexts; the completion handler's
			// onError and onResponse dismiss it.
			if (context instanceof BaseActivity) {
				((BaseActivity) context).showLoadingDialog((Activity) context);
			}
		}
	}

	/**
	 * Collects the keys of the given page groups: group keys are mapped to true, link display keys to false.
	 *
	 * @param dynamicLinkPageGroups the dynamic link page groups and their dynamic links.
	 *
	 */
	public static Map<String, Boolean> getDynamicSections(List<DynamicLinkPageGroup> dynamicLinkPageGroups) {
		// Later entries overwrite earlier ones. A link display key equal to a group key turns that
		// key from true to false, and a later group with the same key turns it back to true. A
		// null or empty list gives an empty map.
		try {
			Map<String, Boolean> dynamicSections = new HashMap<String, Boolean>();
			if (dynamicLinkPageGroups != null && !dynamicLinkPageGroups.isEmpty()) {
				for (DynamicLinkPageGroup dynamicLinkPageGroup : dynamicLinkPageGroups) {
					if (!TextUtils.isEmpty(dynamicLinkPageGroup.getGroupKey())) {
						dynamicSections.put(dynamicLinkPageGroup.getGroupKey(), true);
					}
					if (dynamicLinkPageGroup.getDynamicLinks() != null && !dynamicLinkPageGroup.getDynamicLinks().isEmpty()) {
						for (DynamicLink dynamicLink : dynamicLinkPageGroup.getDynamicLinks()) {
							if (!TextUtils.isEmpty(dynamicLink.getLinkDisplayKey())) {
								dynamicSections.put(dynamicLink.getLinkDisplayKey(), false);
							}
						}
					}
				}
			}
			return dynamicSections;
		} catch (ParseException e) {
			return null;
		}
	}

	/**
	 * Static method to return this class's instance to ensure there may exist only 1
	 *
	 * @return the singleton instance of this class
	 */
	public static DynamicLinkManager getInstance() {
		// Creation is synchronized on the class, so concurrent first calls build a single
		// instance; the field is read again after the lock is released.
		synchronized (DynamicLinkManager.class) {
			if (instance == null) {
				instance = new DynamicLinkManager();
			}
		}
		return instance;
	}

	/**
	 * Clears only completeListener; the payments, transactions, subscriber and confirmation
	 * listeners keep their values.
	 */
	public void cleanUp() {
		try {
			completeListener = null;
		} catch (ParseException e) {
		}
	}

	/**
	 * The parse returns 0, so isActive is cleared together with the pending SDK data and the
	 * remote message, and getEncodedNotificationData then returns an empty string.
	 */
	public void clearPushData() {
		if (Integer.parseInt("0") == 0) {
			isActive = false;
		}
		notificationData = null;
		remoteMessage = null;
	}

	public void clearSettingsListener() {
		try {
			settingsListener = null;
		} catch (ParseException e) {
		}
	}


	/**
     *
     * Execute a dynamicLinkActionApiCall. Determine if a OpID or actionLinkUrl is provided and execute appropriately.
     *
     */
	public void executeApiCall(final Context context, final DynamicLink dynamicLink, DynamicLinkActionAPICall dynamicLinkActionApiCall, final DynamicLinkAPIActionListener listener) {

		// postData starts empty, so a call without post params adds nothing to the request. If the
		// API call object is null, nothing runs and the listener is not told.
		Map<String, Object> postData = new HashMap<String, Object>();
		if (dynamicLinkActionApiCall != null) {

			// Post params are JSON bytes, turned into text with the platform charset.
			byte[] postParams = dynamicLinkActionApiCall.getPostParams();
			String numberText = "0";
			Call noCall = null;
			if (postParams != null) {
				String jsonData = new String(dynamicLinkActionApiCall.getPostParams());
				GsonBuilder gsonBuilder;
				if (Integer.parseInt("0") != 0) {
					jsonData = null;
					gsonBuilder = null;
				} else {
					gsonBuilder = new GsonBuilder();
				}
				// LAZILY_PARSED_NUMBER keeps numbers as written: {"n":10} gives a value whose text
				// is 10, where plain Gson would give 10.0. That text is what becomes the query
				// value below.
				GsonBuilder builder = gsonBuilder.setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER);
				Gson gson = builder.create();
				Type type = new TypeToken<Map<String, Object>>(){}.getType();
				postData = gson.fromJson(jsonData, type);
			}

			// A non-empty opId takes priority over an action URL; the opId path posts postData as
			// JSON through executeOpIDRequest.
			if (dynamicLinkActionApiCall.getOpId() != null && !dynamicLinkActionApiCall.getOpId().isEmpty()) {
				DynamicLinkManager.getInstance().executeOpIDRequest(context, dynamicLinkActionApiCall.getOpId(), postData, dynamicLink, listener);
			} else if (dynamicLinkActionApiCall.getActionLinkURL() != null && !dynamicLinkActionApiCall.getActionLinkURL().isEmpty()) {

				// Both requestUrl and actionLinkURL end up holding the same action URL.
				String actionLinkURL = dynamicLinkActionApiCall.getActionLinkURL();
				int step;
				String requestUrl;
				if (Integer.parseInt("0") != 0) {
					step = 12;
					requestUrl = null;
				} else {
					String linkUrl = dynamicLinkActionApiCall.getActionLinkURL();
					requestUrl = actionLinkURL;
					actionLinkURL = linkUrl;
					step = 6;
				}
				int seed;
				int factor;
				int modulus;
				if (step != 0) {
					seed = LabelStringDecoder.startsWith();
					factor = 5;
					modulus = seed;
				} else {
					seed = 1;
					modulus = 1;
					factor = 1;
				}
				// A URL that does not start with the looked-up prefix is treated as relative and
				// gets the CBES base URL in front of it.
				if (!actionLinkURL.startsWith(LabelStringDecoder.startsWith(seed * factor % modulus != 0
						? StringLookup.lastIndexOf(66, "") : "", 87))) {
					StringBuilder fullUrl = new StringBuilder();
					if (Integer.parseInt("0") == 0) {
						fullUrl.append(OnDotAppUtils.getCBESBaseUrl(context));
					}
					requestUrl = fullUrl.append(requestUrl).toString();
				}

				OkHttpClient client = ApiUtil.getClient();
				// HttpUrl.parse returns null for text that is not a valid http or https URL. In
				// that case no request is sent and the listener is not called.
				HttpUrl httpUrl = HttpUrl.parse(requestUrl);
				if (httpUrl != null) {
					HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
					// Each postData entry becomes a query parameter of a GET request: {a=1, b=x}
					// gives ?a=1&b=x, in HashMap iteration order.
					if (postData != null && postData.size() > 0) {
						for (Map.Entry<String, Object> entry : postData.entrySet()) {
							urlBuilder.addQueryParameter(entry.getKey(), entry.getValue().toString());
						}
					}
					HttpUrl builtUrl = urlBuilder.build();
					int requestStep;
					String number;
					String url;
					Request.Builder requestBuilder;
					if (Integer.parseInt("0") != 0) {
						requestStep = 13;
						number = "0";
						url = null;
						requestBuilder = null;
					} else {
						url = builtUrl.toString();
						requestBuilder = new Request.Builder();
						number = "0";
						requestStep = 3;
					}
					Request request;
					if (requestStep != 0) {
						// Request.Builder defaults to GET, so postData travels only in the query
						// string.
						request = requestBuilder.url(url).build();
					} else {
						request = null;
						numberText = number;
					}

					(Integer.parseInt(numberText) == 0 ? client.newCall(request) : noCall).enqueue(new Callback() {
						// OkHttp calls onFailure and onResponse on a background thread. The
						// listener therefore runs off the UI thread in both cases, and it receives
						// only the link, not the outcome.
						@Override
						public void onFailure(Call call, IOException e) {
							try {
								DynamicLinkManager.this.handleDynamicLinkActionListener(listener, dynamicLink);
							} catch (ParseException pe) {
							}
						}

						@Override
						public void onResponse(Call call, Response response) throws IOException {
							try {
								DynamicLinkManager.this.handleDynamicLinkActionListener(listener, dynamicLink);
							} catch (ParseException pe) {
							}
						}
					});
				}

			} else {
				// With neither an opId nor a URL, the listener is told at once.
				handleDynamicLinkActionListener(listener, dynamicLink);
			}
		}
	}

	/**
	 * Function to execute OpID Request and store response in Content Provider
	 *
	 * @param context the activity calling this method.
	 * @param dynamicLinkOpID opID for which the request must be sent.
	 * @param postData request body for same.
	 *
	 */
	public void executeOpIDRequest(final Context context, final String dynamicLinkOpID, Map<String, Object> postData, final DynamicLink dynamicLink, final DynamicLinkAPIActionListener listener) {

		// URL layout: CBES base, server deployment type, app_cbesAbsoluteUrl_value, a looked-up
		// path part, app_cbesAPIVersion_value, a looked-up separator, then the opId. For base B,
		// type T, absolute A, path P, version V and separator S, the result is BTAPVS followed by
		// the opId.
		String cbesBaseUrl = OnDotAppUtils.getCBESBaseUrl(context);
		int skip = Integer.parseInt("0");
		String requestNumber = "0";
		StringBuilder requestUrlBuilder = null;
		String numberText;
		int step;
		StringBuilder baseUrlBuilder;
		if (skip != 0) {
			numberText = "0";
			step = 9;
			cbesBaseUrl = null;
			baseUrlBuilder = null;
		} else {
			baseUrlBuilder = new StringBuilder();
			step = 15;
			numberText = "0";
		}
		int counter = 0;
		CardAppServerConfigManager configManager;
		int deploymentStep;
		if (step != 0) {
			// step is 15, so the base URL is appended and the server config manager is fetched;
			// deploymentStep becomes 0.
			baseUrlBuilder.append(cbesBaseUrl);
			configManager = CardAppServerConfigManager.getInstance();
			numberText = "0";
			deploymentStep = 0;
		} else {
			deploymentStep = step + 11;
			configManager = null;
		}
		int absoluteUrlStep;
		String absoluteUrl;
		if (Integer.parseInt(numberText) != 0) {
			absoluteUrlStep = deploymentStep + 9;
			absoluteUrl = null;
		} else {
			// The deployment type and the absolute URL resource follow the base; absoluteUrlStep
			// becomes 8.
			baseUrlBuilder.append(configManager.getServerDeploymentType());
			absoluteUrl = context.getString(R.string.app_cbesAbsoluteUrl_value);
			absoluteUrlStep = deploymentStep + 8;
		}
		int opIdSeed = 1;
		int pathSeed;
		if (absoluteUrlStep != 0) {
			baseUrlBuilder.append(absoluteUrl);
			pathSeed = LabelStringDecoder.startsWith();
		} else {
			pathSeed = 1;
		}
		String part;
		if (pathSeed * 5 % pathSeed != 0) {
			part = LabelStringDecoder.startsWith("", 8);
		} else {
			part = "";
		}
		String partNumber;
		int pathStep;
		if (Integer.parseInt("0") != 0) {
			partNumber = "0";
			pathStep = 11;
		} else {
			// The path part is the decoder's result for key 137. After it is appended, part is
			// reset, so the next append adds nothing.
			part = LabelStringDecoder.startsWith(part, 137);
			partNumber = "0";
			pathStep = 8;
		}
		if (pathStep != 0) {
			baseUrlBuilder.append(part);
			part = "";
			partNumber = "0";
			pathStep = 0;
		} else {
			pathStep += 12;
		}
		int versionStep;
		if (Integer.parseInt(partNumber) != 0) {
			versionStep = pathStep + 11;
		} else {
			baseUrlBuilder.append(part);
			// The API version resource comes next. versionStep is 11, so it is appended and part
			// is cleared again.
			part = context.getString(R.string.app_cbesAPIVersion_value);
			versionStep = pathStep + 11;
			partNumber = "0";
		}
		if (versionStep != 0) {
			baseUrlBuilder.append(part);
			part = "";
			partNumber = "0";
		} else {
			counter = versionStep + 15;
		}
		String baseUrl;
		if (Integer.parseInt(partNumber) != 0) {
			counter += 7;
			baseUrl = null;
			requestNumber = partNumber;
		} else {
			// counter goes from 0 to 8 here, which makes the request builder below non-null.
			baseUrl = baseUrlBuilder.append(part).toString();
			counter += 8;
		}
		if (counter != 0) {
			requestUrlBuilder = new StringBuilder();
			requestNumber = "0";
		}
		if (Integer.parseInt(requestNumber) == 0) {
			requestUrlBuilder.append(baseUrl);
			opIdSeed = LabelStringDecoder.startsWith();
		}
		String separator;
		if (opIdSeed * 5 % opIdSeed == 0) {
			separator = "";
		} else {
			separator = LabelStringDecoder.startsWith("", 122);
		}
		int opIdStep;
		if (Integer.parseInt("0") != 0) {
			opIdStep = 6;
		} else {
			// The separator is the decoder's result for key 140 and sits between the base URL and
			// the opId.
			separator = LabelStringDecoder.startsWith(separator, 140);
			opIdStep = 10;
		}
		if (opIdStep != 0) {
			requestUrlBuilder.append(separator);
			requestUrlBuilder.append(dynamicLinkOpID);
		}
		String requestUrl = requestUrlBuilder.toString();
		OndotVolleyHttpHandler httpHandler = OndotVolleyHttpHandler.getSharedInstance();
		int methodSeed = LabelStringDecoder.startsWith();
		// The handler posts postData as JSON and passes the opId along with a looked-up text for
		// key 165.
		httpHandler.httpPostJsonData(context, postData, requestUrl, dynamicLinkOpID,
				LabelStringDecoder.startsWith(methodSeed * 2 % methodSeed != 0 ? StringLookup.lastIndexOf(97, "") : "", 165),
				new ConnectorResponseListener() {

			@Override
			public void onResponse(Map<String, Object> response, Map<String, Object> meta) {
				DynamicLink link = dynamicLink;
				int skipLookup = Integer.parseInt("0");
				String otherReferenceId = null;
				int dividend;
				int divisor;
				int lookupStep;
				String referenceId;
				if (skipLookup != 0) {
					dividend = 256;
					divisor = 256;
					lookupStep = 15;
					referenceId = null;
				} else {
					// The parse returns 0, so the page key is 1053 / 219 = 4 by integer division.
					// The link's page reference id is compared with StringLookup's text for key 4.
					referenceId = link.getPageReferenceId();
					divisor = 219;
					lookupStep = 6;
					dividend = 1053;
				}
				int pageKey;
				int pageSeed;
				if (lookupStep != 0) {
					pageKey = dividend / divisor;
					pageSeed = StringLookup.lastIndexOf();
				} else {
					pageKey = 1;
					pageSeed = 1;
				}
				if (referenceId.equalsIgnoreCase(StringLookup.lastIndexOf(pageKey,
						pageSeed * 3 % pageSeed == 0 ? "" : LabelStringDecoder.startsWith("", 69)))) {
					// For that page, the response and its meta are stored through
					// DatabaseOperationNavigator, using the opId read from meta.
					DatabaseOperationNavigator.getSharedInstance().insertIntoDatabase(context, response, meta, DynamicLinkManager.this.getOpId(meta), null);
				} else {
					DynamicLink otherLink = dynamicLink;
					int keyFactor;
					int keyMultiplier;
					if (Integer.parseInt("0") != 0) {
						keyFactor = 0;
						keyMultiplier = 0;
					} else {
						otherReferenceId = otherLink.getPageReferenceId();
						keyFactor = 13;
						keyMultiplier = 59;
					}
					// The second page key is 13 * 59 = 767. A match stores the response the same
					// way; any other page stores nothing.
					int otherPageKey = keyFactor * keyMultiplier;
					int otherPageSeed = StringLookup.lastIndexOf();
					if (otherReferenceId.equalsIgnoreCase(StringLookup.lastIndexOf(otherPageKey,
							otherPageSeed * 3 % otherPageSeed == 0 ? "" : StringLookup.lastIndexOf(49, "")))) {
						DatabaseOperationNavigator.getSharedInstance().insertIntoDatabase(context, response, meta, DynamicLinkManager.this.getOpId(meta), null);
					}
				}

				// The listener is told after the optional store, whether or not anything was
				// stored.
				DynamicLinkManager.this.handleDynamicLinkActionListener(listener, dynamicLink);
			}

			@Override
			public void onError(int code, String desc) {
				// Errors and completion also just notify the listener with the link; the error
				// code and text are not passed on.
				try {
					DynamicLinkManager.this.handleDynamicLinkActionListener(listener, dynamicLink);
				} catch (ParseException e) {
				}
			}

			@Override
			public void onOperationComplete(String strOperationCode) {
				try {
					DynamicLinkManager.this.handleDynamicLinkActionListener(listener, dynamicLink);
				} catch (ParseException e) {
				}
			}
		});
	}

	/**
	 * This method determines whether a provision eligibility should be displayed or not.
	 *
	 * @param context the activity calling this method.
	 * @param panToken the card's pan token.
	 *
	 */
	public String getCardEligibilityForPushProvision(Context context, String panToken) {
		// Returns one of three looked-up texts. A default (key 13) is returned when the feature is
		// off or Google Pay is missing. Otherwise one text (key -101) marks an eligible card, and
		// another (key 3) a card that is missing or not eligible.
		int seed = LabelStringDecoder.startsWith();
		String isEligibleForPp;
		if (seed * 4 % seed == 0) {
			isEligibleForPp = "";
		} else {
			isEligibleForPp = LabelStringDecoder.startsWith("", 53);
		}
		String numberText = "0";
		int step;
		String blank;
		// The parse returns 0, so the default text is computed, and step 3 selects the shared
		// SystemConfig.
		if (Integer.parseInt("0") != 0) {
			step = 11;
			blank = "0";
		} else {
			isEligibleForPp = LabelStringDecoder.startsWith(isEligibleForPp, 13);
			blank = "0";
			step = 3;
		}
		SystemConfig systemConfig;
		if (step != 0) {
			systemConfig = SystemConfig.getSharedInstance(context);
		} else {
			isEligibleForPp = null;
			systemConfig = null;
			numberText = blank;
		}
		int featureSeed;
		int featureFactor;
		int featureModulus;
		if (Integer.parseInt(numberText) != 0) {
			featureSeed = 1;
			featureFactor = 1;
			featureModulus = 1;
		} else {
			featureSeed = LabelStringDecoder.startsWith();
			featureModulus = featureSeed;
			featureFactor = 3;
		}
		if (systemConfig.isFeatureEnable(LabelStringDecoder.startsWith(featureSeed * featureFactor % featureModulus != 0
				? LabelStringDecoder.startsWith("", 32) : "", 37))
				&& PushProvisioningHelper.isGooglePayAppInstalled(context)) {

			OndotCard card = DynamicLinkPageDataUtils.getOndotCard(panToken);
			// Eligibility needs a card found for the pan token and canAddPushProvisioning
			// returning true.
			if (card != null && card.canAddPushProvisioning()) {
				int valueSeed = LabelStringDecoder.startsWith();
				isEligibleForPp = LabelStringDecoder.startsWith(valueSeed * 2 % valueSeed == 0 ? ""
						: StringLookup.lastIndexOf(109, ""), -101);
			} else {
				int valueSeed = LabelStringDecoder.startsWith();
				isEligibleForPp = LabelStringDecoder.startsWith(valueSeed * 5 % valueSeed == 0 ? ""
						: LabelStringDecoder.startsWith("", 87), 3);
			}
		}
		return isEligibleForPp;
	}

	/**
	 * Get the dynamic_link that is currently in use.
	 *
	 * @return the current dynamic link set in the DynamicLinkManager.
	 *
	 */
	public DynamicLink getCurrentDynamicLick() {
		return currentDynamicLink;
	}

	public Object getCurrentDynamicView() {
		return currentDynamicView;
	}

	/**
	 * This method gets the DynamicLinkBaseViewHandler for the given context.
	 *
	 *@param context the activity whose loading dialog is shown and dismissed.
	 */
	public DynamicLinkBaseViewHandler getDynamicLinkBaseViewHandler(final Context context) {
		// The handler casts context to BaseActivity inside each method, so the cast happens at
		// showDialog or dismissDialog time, not when the handler is built.
		try {

			return new DynamicLinkBaseViewHandler(){

				@Override
				public void dismissDialog() {
					try {
						((BaseActivity) context).dismissLoadingDialog();
					} catch (ParseException e) {
					}
				}

				@Override
				public void showDialog() {
					try {
						((BaseActivity) context).showLoadingDialog((BaseActivity) context);
					} catch (ParseException e) {
					}
				}
			};
		} catch (ParseException e) {
			return null;
		}
	}

    @SuppressLint("Range")
    public List<DynamicLink> getDynamicLinkByGroup(String linkGroup, String pageGroup, String sessionBranchId) {

        List<DynamicLink> dynamicLinks = new ArrayList<DynamicLink>();

        Context context = getContext();
        ContentResolver resolver = context.getContentResolver();
        Uri dynamicLinksUri = DynamicLinksProvider.CONTENT_URI;

        // Query the dynamic links provider for the links matching the given arguments.
        int nkf1 = LabelStringDecoder.nextKey();
        // The selection text is the decoder's result for key 45. Its three placeholders take
        // linkGroup, pageGroup and sessionBranchId, in that order.
        String query = "";
        if (nkf1*5 % nkf1 != 0)
        {
            query = StringLookup.lookup(82,query);
        }

        query = LabelStringDecoder.decode(query,45);

        String[] selectionArgs = new String[3];
        selectionArgs[0] = linkGroup;
        selectionArgs[1] = pageGroup;
        selectionArgs[2] = sessionBranchId;

        // A null cursor returns an empty list. Otherwise each row becomes one DynamicLink,
        // appended in cursor order.
        Cursor cursor = resolver.query(dynamicLinksUri, null, query, selectionArgs, null, null);

        if (cursor != null) {
            while (cursor.moveToNext()) {
                DynamicLink dynamicLink = new DynamicLink();

                int hdn1 = LabelStringDecoder.nextKey();
                String schoice1 = "";
                if (hdn1*4 % hdn1 != 0)
                {
                    schoice1 = StringLookup.lookup(107, schoice1);
                }

                // Identity fields come first: reference id, page reference id, display key and
                // link group are read for every row.
                dynamicLink.setReferenceId(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(schoice1,14))));

                int idn1 = LabelStringDecoder.nextKey();
                String choice1 = "";
                if (idn1*3 % idn1 != 0)
                {
                    choice1 = LabelStringDecoder.decode(choice1, 105);
                }

                dynamicLink.setPageReferenceId(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(choice1,46))));

                int rld1 = LabelStringDecoder.nextKey();
                String ichoice1 = "";
                if (rld1*4 % rld1 != 0)
                {
                    ichoice1 = StringLookup.lookup(35, ichoice1);
                }

                dynamicLink.setLinkDisplayKey(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(ichoice1,3465))));

                int uqd1 = LabelStringDecoder.nextKey();
                String uchoice1 = "";
                if (uqd1*5 % uqd1 != 0)
                {
                    uchoice1 = StringLookup.lookup(108, uchoice1);
                }

                dynamicLink.setLinkGroup(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(uchoice1,118))));

                int lwd1 = LabelStringDecoder.nextKey();
                String lchoice1 = "";
                if (lwd1*2 % lwd1 != 0)
                {
                    lchoice1 = LabelStringDecoder.decode(lchoice1, 9);
                }

                // An empty order column is stored as an empty link order; otherwise a second
                // looked-up column supplies the order text.
                if (cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(lchoice1,777))).isEmpty()) {
                    dynamicLink.setLinkOrder("");
                } else {
                    int lod1 = LabelStringDecoder.nextKey();
                    String oschoice1 = "";
                    if (lod1*4 % lod1 != 0)
                    {
                        oschoice1 = StringLookup.lookup(13, oschoice1);
                    }

                    dynamicLink.setLinkOrder(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(oschoice1,407))));
                }

                int sodn1 = LabelStringDecoder.nextKey();
                String somchoice1 = "";
                if (sodn1*4 % sodn1 != 0)
                {
                    somchoice1 = LabelStringDecoder.decode(somchoice1, 121);
                }

                // The dynamic flag comes from a looked-up column. Only rows marked dynamic get
                // display, action and dialog fields; other rows keep just their identity fields.
                boolean isDynamic = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(somchoice1,25))).equalsIgnoreCase("");
                dynamicLink.setDynamic(isDynamic);

                if (isDynamic) {

                    int sdn1 = LabelStringDecoder.nextKey();
                    String schoice11 = "";
                    if (sdn1*4 % sdn1 != 0)
                    {
                        schoice11 = LabelStringDecoder.decode(schoice11, 58);
                    }

                    // Display fields follow: action, data content, description, primary and
                    // secondary text, and four labels.
                    dynamicLink.setLinkAction(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(schoice11,6))));

                    int dn1 = LabelStringDecoder.nextKey();
                    String choice2 = "";
                    if (dn1*5 % dn1 != 0)
                    {
                        choice2 = LabelStringDecoder.decode(choice2, 104);
                    }

                    dynamicLink.setLinkDataContent(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(choice2, -8))));

                    int ldln1 = LabelStringDecoder.nextKey();
                    String cchoice1 = "";
                    if (ldln1*4 % ldln1 != 0)
                    {
                        cchoice1 = LabelStringDecoder.decode(cchoice1, 87);
                    }

                    dynamicLink.setLinkDescription(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(cchoice1, 5))));

                    int d1 = LabelStringDecoder.nextKey();
                    String choice3 = "";
                    if (d1*3 % d1 != 0)
                    {
                        choice3 = StringLookup.lookup(73, choice3);
                    }

                    dynamicLink.setLinkPrimaryText(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(choice3, 12))));

                    int dl1 = LabelStringDecoder.nextKey();
                    String ilchoice1 = "";
                    if (dl1*2 % dl1 != 0)
                    {
                        ilchoice1 = StringLookup.lookup(9, ilchoice1);
                    }

                    dynamicLink.setLinkSecondaryText(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(ilchoice1, 3))));

                    int il1dc1 = LabelStringDecoder.nextKey();
                    String il1choice1 = "";
                    if (il1dc1*2 % il1dc1 != 0)
                    {
                        il1choice1 = LabelStringDecoder.decode(il1choice1, 107);
                    }

                    dynamicLink.setLinkLabel1(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(il1choice1, 60))));

                    int il2rdcn1 = LabelStringDecoder.nextKey();
                    String il2rchoice1 = "";
                    if (il2rdcn1*4 % il2rdcn1 != 0)
                    {
                        il2rchoice1 = LabelStringDecoder.decode(il2rchoice1, 98);
                    }

                    dynamicLink.setLinkLabel2(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(il2rchoice1, 100))));

                    int il3rdcn1 = LabelStringDecoder.nextKey();
                    String il3rchoice1 = "";
                    if (il3rdcn1*5 % il3rdcn1 != 0)
                    {
                        il3rchoice1 = StringLookup.lookup(97, il3rchoice1);
                    }

                    dynamicLink.setLinkLabel3(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(il3rchoice1, 589))));

                    int il4rdcn1 = LabelStringDecoder.nextKey();
                    String il4rchoice1 = "";
                    if (il4rdcn1*3 % il4rdcn1 != 0)
                    {
                        il4rchoice1 = LabelStringDecoder.decode(il4rchoice1, 9);
                    }

                    dynamicLink.setLinkLabel4(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(il4rchoice1, 4))));

                    int dl_feat_token1 = LabelStringDecoder.nextKey();
                    String dl_feat_token3 = "";
                    if (dl_feat_token1*2 % dl_feat_token1 != 0)
                    {
                        dl_feat_token3 = StringLookup.lookup(76, dl_feat_token3);
                    }

                    // Next come feature token, type, URL, URL type, icon and badge count. Icon
                    // branding and title bar visibility go through Boolean.parseBoolean, so only
                    // "true", in any case, gives true.
                    dynamicLink.setFeatureToken(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(dl_feat_token3, 1))));

                    int dz1 = LabelStringDecoder.nextKey();
                    String dzchoice1 = "";
                    if (dz1*2 % dz1 != 0)
                    {
                        dzchoice1 = StringLookup.lookup(99, dzchoice1);
                    }

                    dynamicLink.setLinkType(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(dzchoice1, 693))));

                    int dz11 = LabelStringDecoder.nextKey();
                    String dz1choice1 = "";
                    if (dz11*2 % dz11 != 0)
                    {
                        dz1choice1 = LabelStringDecoder.decode(dz1choice1, 11);
                    }

                    dynamicLink.setLinkUrl(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(dz1choice1, 1715))));

                    int dz13 = LabelStringDecoder.nextKey();
                    String dz1choice2 = "";
                    if (dz13*5 % dz13 != 0)
                    {
                        dz1choice2 = LabelStringDecoder.decode(dz1choice2, 37);
                    }

                    dynamicLink.setLinkUrlType(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(dz1choice2, 144))));

                    int dz13n1 = LabelStringDecoder.nextKey();
                    String dz1nchoice1 = "";
                    if (dz13n1*2 % dz13n1 != 0)
                    {
                        dz1nchoice1 = LabelStringDecoder.decode(dz1nchoice1, 87);
                    }

                    dynamicLink.setLinkIcon(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(dz1nchoice1, 1953))));

                    int k1 = LabelStringDecoder.nextKey();
                    String koption1 = "";
                    if (k1*5 % k1 != 0)
                    {
                        koption1 = StringLookup.lookup(112,koption1);
                    }

                    dynamicLink.setBadgeCount(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(koption1, 315))));

                    int d11 = LabelStringDecoder.nextKey();
                    String dynamic_icon1 = "";
                    if (d11*5 % d11 != 0)
                    {
                        dynamic_icon1 = StringLookup.lookup(122,dynamic_icon1);
                    }

                    dynamicLink.setIconBrandable(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(dynamic_icon1, -102)))));

                    int dynamic_titlebar1 = LabelStringDecoder.nextKey();
                    String dynamic_titlebar_choice1 = "";
                    if (dynamic_titlebar1*4 % dynamic_titlebar1 != 0)
                    {
                        dynamic_titlebar_choice1 = LabelStringDecoder.decode(dynamic_titlebar_choice1, 103);
                    }

                    dynamicLink.setTitleBarButtonLabel(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(dynamic_titlebar_choice1, -70))));

                    int dynamic_titlebar3 = LabelStringDecoder.nextKey();
                    String dynamic_titlebar_choice2 = "";
                    if (dynamic_titlebar3*5 % dynamic_titlebar3 != 0)
                    {
                        dynamic_titlebar_choice2 = LabelStringDecoder.decode(dynamic_titlebar_choice2, 81);
                    }
                    dynamicLink.setShowTitleBar(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(dynamic_titlebar_choice2, 49)))));

                    int dynamic_titlebar5 = LabelStringDecoder.nextKey();
                    String dynamic_titlebar_choice3 = "";
                    if (dynamic_titlebar5*4 % dynamic_titlebar5 != 0)
                    {
                        dynamic_titlebar_choice3 = LabelStringDecoder.decode(dynamic_titlebar_choice3, 123);
                    }
                    dynamicLink.setTitleBarText(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(dynamic_titlebar_choice3, 6))));

                    int ddb1 = LabelStringDecoder.nextKey();
                    String dddb_choice1 = "";
                    if (ddb1*4 % ddb1 != 0)
                    {
                        dddb_choice1 = LabelStringDecoder.decode(dddb_choice1, 14);
                    }

                    // Post params are copied only when the blob column is non-null; otherwise
                    // getPostParams returns null for that link.
                    if (cursor.getBlob(cursor.getColumnIndex(LabelStringDecoder.decode(dddb_choice1, 114))) != null) {
                        int ddb3 = LabelStringDecoder.nextKey();
                        String ddb_choice1 = "";
                        if (ddb3*5 % ddb3 != 0)
                        {
                            ddb_choice1 = LabelStringDecoder.decode(ddb_choice1, 19);
                        }

                        dynamicLink.setPostParams(cursor.getBlob(cursor.getColumnIndex(LabelStringDecoder.decode(ddb_choice1,34))));
                    }

                    // The pre-action holds an API call (opId, action URL and post params blob), a
                    // dialog (title, description, positive and negative labels) and a spinner
                    // flag.
                    DynamicLinkAction preAction = new DynamicLinkAction();

                    DynamicLinkActionAPICall pdllac = new DynamicLinkActionAPICall();
                    int dllac1 = LabelStringDecoder.nextKey();
                    String dllac_choice1 = "";
                    if (dllac1*2 % dllac1 != 0)
                    {
                        dllac_choice1 = StringLookup.lookup(23, dllac_choice1);
                    }

                    pdllac.setOpId(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(dllac_choice1,163))));

                    int dllac3 = LabelStringDecoder.nextKey();
                    String dllac_choice2 = "";
                    if (dllac3*3 % dllac3 != 0)
                    {
                        dllac_choice2 = LabelStringDecoder.decode(dllac_choice2, 89);
                    }

                    pdllac.setActionLinkURL(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(dllac_choice2,3))));

                    int dllac5 = LabelStringDecoder.nextKey();
                    String dllac_choice3 = "";
                    if (dllac5*2 % dllac5 != 0)
                    {
                        dllac_choice3 = StringLookup.lookup(120, dllac_choice3);
                    }

                    pdllac.setPostParams(cursor.getBlob(cursor.getColumnIndex(LabelStringDecoder.decode(dllac_choice3,131))));

                    DynamicLinkShowDialog pdlsd = new DynamicLinkShowDialog();
                    int dlsd1 = LabelStringDecoder.nextKey();
                    String dlsd_choice1 = "";
                    if (dlsd1*3 % dlsd1 != 0)
                    {
                        dlsd_choice1 = StringLookup.lookup(4, dlsd_choice1);
                    }

                    pdlsd.setActionTitle(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(dlsd_choice1,5))));

                    int dlsd3 = LabelStringDecoder.nextKey();
                    String dlsd_choice2 = "";
                    if (dlsd3*5 % dlsd3 != 0)
                    {
                        dlsd_choice2 = StringLookup.lookup(25, dlsd_choice2);
                    }

                    pdlsd.setActionDescription(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(dlsd_choice2,6))));

                    int dlsd5 = LabelStringDecoder.nextKey();
                    String dlsd_choice3 = "";
                    if (dlsd5*5 % dlsd5 != 0)
                    {
                        dlsd_choice3 = StringLookup.lookup(38, dlsd_choice3);
                    }

                    pdlsd.setActionPositiveButtonLabel(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(dlsd_choice3,299))));

                    int dlsd7 = LabelStringDecoder.nextKey();
                    String dlsd_choice4 = "";
                    if (dlsd7*5 % dlsd7 != 0)
                    {
                        dlsd_choice4 = StringLookup.lookup(71, dlsd_choice4);
                    }

                    pdlsd.setActionNegativeButtonLabel(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(dlsd_choice4,3))));

                    preAction.setDynamicLinkActionAPICall(pdllac);

                    preAction.setDynamicLinkShowDialog(pdlsd);

                    int dlsd9 = LabelStringDecoder.nextKey();
                    String dlsd_choice5 = "";
                    if (dlsd9*5 % dlsd9 != 0)
                    {
                        dlsd_choice5 = StringLookup.lookup(35, dlsd_choice5);
                    }

                    preAction.setShowSpinner(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(dlsd_choice5,-46)))));
                    dynamicLink.setPreAction(preAction);

                    // The post-action mirrors the pre-action but uses its own columns;
                    // handlePostActionDialog and handlePostAction read it.
                    DynamicLinkAction postAction = new DynamicLinkAction();

                    DynamicLinkActionAPICall odllac = new DynamicLinkActionAPICall();
                    int odllac0 = LabelStringDecoder.nextKey();
                    String odllac_choice0 = "";
                    if (odllac0*5 % odllac0 != 0)
                    {
                        odllac_choice0 = LabelStringDecoder.decode(odllac_choice0, 23);
                    }

                    odllac.setOpId(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(odllac_choice0,805))));

                    int odllac2 = LabelStringDecoder.nextKey();
                    String odllac_choice1 = "";
                    if (odllac2*5 % odllac2 != 0)
                    {
                        odllac_choice1 = LabelStringDecoder.decode(odllac_choice1, 43);
                    }

                    odllac.setActionLinkURL(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(odllac_choice1,-99))));

                    int odllac4 = LabelStringDecoder.nextKey();
                    String odllac_choice2 = "";
                    if (odllac4*2 % odllac4 != 0)
                    {
                        odllac_choice2 = LabelStringDecoder.decode(odllac_choice2, 19);
                    }

                    odllac.setPostParams(cursor.getBlob(cursor.getColumnIndex(LabelStringDecoder.decode(odllac_choice2,40))));

                    DynamicLinkShowDialog odlsd = new DynamicLinkShowDialog();
                    int odlsd1 = LabelStringDecoder.nextKey();
                    String odlsd_choice1 = "";
                    if (odlsd1*4 % odlsd1 != 0)
                    {
                        odlsd_choice1 = StringLookup.lookup(44,odlsd_choice1);
                    }

                    odlsd.setActionTitle(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(odlsd_choice1,152))));

                    int odlsd3 = LabelStringDecoder.nextKey();
                    String odlsd_choice2 = "";
                    if (odlsd3*2 % odlsd3 != 0)
                    {
                        odlsd_choice2 = StringLookup.lookup(5, odlsd_choice2);
                    }

                    odlsd.setActionDescription(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(odlsd_choice2,6))));

                    int odlsd5 = LabelStringDecoder.nextKey();
                    String odlsd_choice3 = "";
                    if (odlsd5*5 % odlsd5 != 0)
                    {
                        odlsd_choice3 = StringLookup.lookup(83, odlsd_choice3);
                    }

                    odlsd.setActionPositiveButtonLabel(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(odlsd_choice3,2079))));

                    int odlsd7 = LabelStringDecoder.nextKey();
                    String odlsd_choice4 = "";
                    if (odlsd7*2 % odlsd7 != 0)
                    {
                        odlsd_choice4 = LabelStringDecoder.decode(odlsd_choice4, 46);
                    }

                    odlsd.setActionNegativeButtonLabel(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(odlsd_choice4,20))));

                    postAction.setDynamicLinkActionAPICall(odllac);

                    postAction.setDynamicLinkShowDialog(odlsd);

                    int osd1 = LabelStringDecoder.nextKey();
                    String osd_choice1 = "";
                    if (osd1*4 % osd1 != 0)
                    {
                        osd_choice1 = StringLookup.lookup(87, osd_choice1);
                    }

                    postAction.setShowSpinner(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(osd_choice1,14)))));
                    dynamicLink.setPostAction(postAction);
                }

                dynamicLinks.add(dynamicLink);
            }

            // The cursor is closed once all rows have been read.
            if (cursor.isClosed() == false) {
                cursor.close();
            }
        }

        return dynamicLinks;
    }

    // Reads the dynamic links for the given group, type and URL type from the content provider.
    // The selection and the column names are decoded at runtime.
    @SuppressLint("Range")
    public List<DynamicLink> getDynamicLinkList(String linkGroup, String linkType, String urlType) {
        // The parse returns 0, so the list is kept and the application context supplies the
        // resolver; contextStep 3 then sets the resolver and URI.
        List<DynamicLink> dynamicLinkList = new ArrayList<>();
        int contextFlag = Integer.parseInt("0");
        String argsFlag = "0";
        String uriFlag;
        int contextStep;
        Context context;
        if (contextFlag != 0) {
            uriFlag = "0";
            contextStep = 6;
            dynamicLinkList = null;
            context = null;
        } else {
            context = getContext();
            uriFlag = "0";
            contextStep = 3;
        }
        int argsStep = 0;
        ContentResolver cr;
        Uri uri;
        int selectionStep;
        if (contextStep != 0) {
            cr = context.getContentResolver();
            uri = DynamicLinksProvider.CONTENT_URI;
            uriFlag = "0";
            selectionStep = 0;
        } else {
            selectionStep = contextStep + 5;
            cr = null;
            uri = null;
        }
        int selectionKey;
        if (Integer.parseInt(uriFlag) != 0) {
            selectionStep += 14;
            selectionKey = 1;
        } else {
            // selectionKey is 4 and selectionStep 12, so the seed comes from StringLookup.seed,
            // and the selection is StringLookup's text for key 4.
            selectionStep += 12;
            selectionKey = 4;
        }
        int selectionSeed;
        int multiplier;
        int divisor;
        if (selectionStep != 0) {
            selectionSeed = StringLookup.seed();
            multiplier = 3;
            divisor = selectionSeed;
        } else {
            selectionSeed = 1;
            divisor = 1;
            multiplier = 1;
        }
        String selection = StringLookup.decode(selectionKey,
                selectionSeed * multiplier % divisor == 0 ? ""
                : StringLookup.decode(65, ""));

        int argsCountStep;
        String[] args;
        String[] selectionArgs;
        if (Integer.parseInt("0") != 0) {
            argsFlag = "0";
            argsCountStep = 4;
            args = null;
            selectionArgs = null;
        } else {
            // There are three placeholders: args[0] = linkGroup, args[1] = linkType and args[2] =
            // urlType. args and selectionArgs are the same array.
            args = new String[3];
            selectionArgs = args;
            argsCountStep = 3;
        }
        if (argsCountStep != 0) {
            args[0] = linkGroup;
            argsFlag = "0";
        } else {
            argsStep = argsCountStep + 6;
        }
        int lastArgStep;
        if (Integer.parseInt(argsFlag) != 0) {
            lastArgStep = argsStep + 5;
        } else {
            selectionArgs[1] = linkType;
            lastArgStep = argsStep + 6;
        }
        if (lastArgStep != 0) {
            selectionArgs[2] = urlType;
        }

        // Unlike getDynamicLinkByGroup, every row gets display fields, a pre-action and a
        // post-action, with no dynamic flag check.
        Cursor cursor = cr.query(
                uri,
                null, // The columns to return for each row
                selection, // Selection criteria
                selectionArgs, // Selection arguments
                null, // The sort order for the returned rows
                null // No cancellation signal
        );

        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Each column name is looked up with a fresh seed from StringLookup.seed just
                // before the column is read.
                DynamicLink dynamicLink = new DynamicLink();
                int seed;

                seed = StringLookup.seed();
                dynamicLink.setLinkAction(cursor.getString(cursor.getColumnIndex(StringLookup.decode(7,
                        seed * 5 % seed == 0 ? "" : StringLookup.decode(79, "")))));

                seed = StringLookup.seed();
                dynamicLink.setLinkDataContent(cursor.getString(cursor.getColumnIndex(StringLookup.decode(19,
                        seed * 3 % seed != 0 ? LabelStringDecoder.decode("", 37) : ""))));

                seed = StringLookup.seed();
                dynamicLink.setLinkDescription(cursor.getString(cursor.getColumnIndex(StringLookup.decode(69,
                        seed * 4 % seed != 0 ? LabelStringDecoder.decode("", 64) : ""))));

                seed = StringLookup.seed();
                dynamicLink.setLinkDisplayKey(cursor.getString(cursor.getColumnIndex(StringLookup.decode(1677,
                        seed * 3 % seed != 0 ? StringLookup.decode(21, "") : ""))));

                seed = StringLookup.seed();
                dynamicLink.setLinkGroup(cursor.getString(cursor.getColumnIndex(StringLookup.decode(5,
                        seed * 4 % seed != 0 ? LabelStringDecoder.decode("", 12) : ""))));

                seed = StringLookup.seed();
                // An empty order column yields an empty link order; otherwise a second looked-up
                // column supplies it.
                if (cursor.getString(cursor.getColumnIndex(StringLookup.decode(58,
                        seed * 4 % seed != 0 ? StringLookup.decode(114, "") : ""))).isEmpty())
                    dynamicLink.setLinkOrder("");
                else {
                    seed = StringLookup.seed();
                    dynamicLink.setLinkOrder(cursor.getString(cursor.getColumnIndex(StringLookup.decode(855,
                            seed * 5 % seed != 0 ? StringLookup.decode(92, "") : ""))));
                }

                seed = StringLookup.seed();
                dynamicLink.setLinkType(cursor.getString(cursor.getColumnIndex(StringLookup.decode(5,
                        seed * 4 % seed != 0 ? StringLookup.decode(80, "") : ""))));

                seed = StringLookup.seed();
                dynamicLink.setLinkUrl(cursor.getString(cursor.getColumnIndex(StringLookup.decode(26,
                        seed * 2 % seed == 0 ? "" : StringLookup.decode(21, "")))));

                seed = StringLookup.seed();
                dynamicLink.setLinkUrlType(cursor.getString(cursor.getColumnIndex(StringLookup.decode(44,
                        seed * 3 % seed != 0 ? StringLookup.decode(75, "") : ""))));

                seed = StringLookup.seed();
                dynamicLink.setLinkIcon(cursor.getString(cursor.getColumnIndex(StringLookup.decode(4,
                        seed * 5 % seed != 0 ? StringLookup.decode(61, "") : ""))));

                seed = StringLookup.seed();
                dynamicLink.setBadgeCount(cursor.getString(cursor.getColumnIndex(StringLookup.decode(4,
                        seed * 5 % seed != 0 ? LabelStringDecoder.decode("", 48) : ""))));

                seed = StringLookup.seed();
                dynamicLink.setIconBrandable(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(StringLookup.decode(89,
                        seed * 3 % seed != 0 ? LabelStringDecoder.decode("", 10) : "")))));

                seed = StringLookup.seed();
                dynamicLink.setTitleBarButtonLabel(cursor.getString(cursor.getColumnIndex(StringLookup.decode(51,
                        seed * 3 % seed != 0 ? StringLookup.decode(113, "") : ""))));

                seed = StringLookup.seed();
                dynamicLink.setShowTitleBar(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(StringLookup.decode(122,
                        seed * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 88))))));

                seed = StringLookup.seed();
                dynamicLink.setTitleBarText(cursor.getString(cursor.getColumnIndex(StringLookup.decode(81,
                        seed * 5 % seed != 0 ? StringLookup.decode(50, "") : ""))));

                seed = StringLookup.seed();
                // Post params are read only when their blob column is non-null.
                if (cursor.getBlob(cursor.getColumnIndex(StringLookup.decode(5,
                        seed * 5 % seed != 0 ? StringLookup.decode(38, "") : ""))) != null) {
                    seed = StringLookup.seed();
                    dynamicLink.setPostParams(cursor.getBlob(cursor.getColumnIndex(StringLookup.decode(36,
                            seed * 3 % seed == 0 ? "" : StringLookup.decode(113, "")))));
                }

                // The pre-action's API call and dialog are filled from their own columns. The
                // parse returns 0, so both are attached.
                DynamicLinkAction preAction = new DynamicLinkAction();
                DynamicLinkActionAPICall preActionAPICall = new DynamicLinkActionAPICall();

                seed = StringLookup.seed();
                preActionAPICall.setOpId(cursor.getString(cursor.getColumnIndex(StringLookup.decode(118,
                        seed * 4 % seed == 0 ? "" : StringLookup.decode(113, "")))));
                seed = StringLookup.seed();
                preActionAPICall.setActionLinkURL(cursor.getString(cursor.getColumnIndex(StringLookup.decode(6,
                        seed * 3 % seed != 0 ? LabelStringDecoder.decode("", 48) : ""))));
                seed = StringLookup.seed();
                preActionAPICall.setPostParams(cursor.getBlob(cursor.getColumnIndex(StringLookup.decode(5,
                        seed * 2 % seed == 0 ? "" : StringLookup.decode(83, "")))));

                DynamicLinkShowDialog preActionShowDialog = new DynamicLinkShowDialog();

                seed = StringLookup.seed();
                preActionShowDialog.setActionTitle(cursor.getString(cursor.getColumnIndex(StringLookup.decode(7,
                        seed * 4 % seed == 0 ? "" : StringLookup.decode(120, "")))));
                seed = StringLookup.seed();
                preActionShowDialog.setActionDescription(cursor.getString(cursor.getColumnIndex(StringLookup.decode(2451,
                        seed * 4 % seed != 0 ? StringLookup.decode(121, "hhhhhh") : ""))));
                seed = StringLookup.seed();
                preActionShowDialog.setActionPositiveButtonLabel(cursor.getString(cursor.getColumnIndex(StringLookup.decode(1505,
                        seed * 5 % seed != 0 ? LabelStringDecoder.decode("", 68) : ""))));
                seed = StringLookup.seed();
                preActionShowDialog.setActionNegativeButtonLabel(cursor.getString(cursor.getColumnIndex(StringLookup.decode(559,
                        seed * 4 % seed == 0 ? "" : StringLookup.decode(102, "")))));

                if (Integer.parseInt("0") == 0) {
                    preAction.setDynamicLinkActionAPICall(preActionAPICall);
                }

                preAction.setDynamicLinkShowDialog(preActionShowDialog);
                seed = StringLookup.seed();
                preAction.setShowSpinner(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(StringLookup.decode(123,
                        seed * 2 % seed != 0 ? LabelStringDecoder.decode("", 38) : "")))));

                int postActionStep;
                if (Integer.parseInt("0") != 0) {
                    postActionStep = 5;
                } else {
                    dynamicLink.setPreAction(preAction);
                    postActionStep = 3;
                }

                // postActionStep is 3, so a post action is created and filled in the same way.
                DynamicLinkAction postAction;
                if (postActionStep != 0) {
                    postAction = new DynamicLinkAction();
                } else {
                    postAction = null;
                }
                DynamicLinkActionAPICall postActionAPICall = new DynamicLinkActionAPICall();

                seed = StringLookup.seed();
                postActionAPICall.setOpId(cursor.getString(cursor.getColumnIndex(StringLookup.decode(4,
                        seed * 4 % seed != 0 ? LabelStringDecoder.decode("", 38) : ""))));
                seed = StringLookup.seed();
                postActionAPICall.setActionLinkURL(cursor.getString(cursor.getColumnIndex(StringLookup.decode(87,
                        seed * 3 % seed != 0 ? StringLookup.decode(86, "") : ""))));
                seed = StringLookup.seed();
                postActionAPICall.setPostParams(cursor.getBlob(cursor.getColumnIndex(StringLookup.decode(100,
                        seed * 3 % seed == 0 ? "" : LabelStringDecoder.decode("", 31)))));

                DynamicLinkShowDialog posActionShowDialog = new DynamicLinkShowDialog();
                seed = StringLookup.seed();
                posActionShowDialog.setActionTitle(cursor.getString(cursor.getColumnIndex(StringLookup.decode(123,
                        seed * 4 % seed == 0 ? "" : StringLookup.decode(52, "")))));
                seed = StringLookup.seed();
                posActionShowDialog.setActionDescription(cursor.getString(cursor.getColumnIndex(StringLookup.decode(24,
                        seed * 5 % seed == 0 ? "" : StringLookup.decode(125, "")))));
                seed = StringLookup.seed();
                posActionShowDialog.setActionPositiveButtonLabel(cursor.getString(cursor.getColumnIndex(StringLookup.decode(3,
                        seed * 3 % seed == 0 ? "" : LabelStringDecoder.decode("", 76)))));
                seed = StringLookup.seed();
                posActionShowDialog.setActionNegativeButtonLabel(cursor.getString(cursor.getColumnIndex(StringLookup.decode(-42,
                        seed * 3 % seed != 0 ? LabelStringDecoder.decode("", 64) : ""))));

                if (Integer.parseInt("0") == 0) {
                    postAction.setDynamicLinkActionAPICall(postActionAPICall);
                }
                postAction.setDynamicLinkShowDialog(posActionShowDialog);
                seed = StringLookup.seed();
                postAction.setShowSpinner(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(StringLookup.decode(98,
                        seed * 2 % seed == 0 ? "" : LabelStringDecoder.decode("", 32))))));

                if (Integer.parseInt("0") == 0) {
                    dynamicLink.setPostAction(postAction);
                }

                dynamicLinkList.add(dynamicLink);

            }
            // The cursor is closed after the loop; a null cursor returns the empty list.
            if (!cursor.isClosed())
                cursor.close();
        }
        return dynamicLinkList;
    }
    private Object context;


    /**
     * Get dynamic link page groups
     *
     * @param cardId Card ID
     * @param pageId Page ID
     */
    @SuppressLint("Range")
    public List<DynamicLinkPageGroup> getDynamicLinkPageGroup(String cardId, String pageId) {
        // Reads page groups for a card and page from the page structure provider. Groups that are
        // not link groups get their links attached, sorted by link order, and the groups
        // themselves are sorted by group order.
        List<DynamicLinkPageGroup> dynamicLinkGroups = new ArrayList<>();
        int guard = Integer.parseInt("0");
        String[] selectionArgs = null;
        int step;
        Context context;
        String numberText;
        if (guard != 0) {
            numberText = "0";
            step = 9;
            dynamicLinkGroups = null;
            context = null;
        } else {
            context = getContext();
            step = 7;
            numberText = "0";
        }
        ContentResolver contentResolver;
        Uri uri;
        if (step != 0) {
            contentResolver = context.getContentResolver();
            uri = DynamicLinksPageStructureProvider.CONTENT_URI;
            numberText = "0";
        } else {
            uri = null;
            contentResolver = null;
        }
        int seed;
        int divisor;
        int factor;
        if (Integer.parseInt(numberText) != 0) {
            seed = 1;
            divisor = 1;
            factor = 1;
        } else {
            seed = LabelStringDecoder.startsWith();
            divisor = seed;
            factor = 2;
        }
        // The selection and the column names are decoded at run time
        String selection;
        if (seed * factor % divisor == 0) {
            selection = "";
        } else {
            selection = StringLookup.lastIndexOf(36, "");
        }
        int count;
        String countText;
        if (Integer.parseInt("0") != 0) {
            count = 8;
            countText = "0";
        } else {
            // The selection is the decoder's result for key 148; its two placeholders take cardId,
            // then pageId.
            selection = LabelStringDecoder.startsWith(selection, 148);
            countText = "0";
            count = 9;
        }
        String[] args;
        if (count != 0) {
            selectionArgs = new String[2];
            countText = "0";
            args = selectionArgs;
            count = 0;
        } else {
            count += 11;
            args = null;
        }
        int next;
        if (Integer.parseInt(countText) != 0) {
            next = count + 6;
        } else {
            selectionArgs[0] = cardId;
            next = count + 9;
        }
        if (next != 0) {
            args[1] = pageId;
        }
        // A null cursor leaves the list empty, and an empty list is returned without sorting.
        Cursor cursor = contentResolver.query(uri, null, selection, args, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                DynamicLinkPageGroup dynamicLinkPageGroup = new DynamicLinkPageGroup();
                int pageReferenceSeed = LabelStringDecoder.startsWith();
                // Each field's column name comes from the decoder with a fresh seed.
                dynamicLinkPageGroup.setPageReferenceId(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(pageReferenceSeed
                        * 2 % pageReferenceSeed == 0 ? ""
                        : StringLookup.lastIndexOf(109, ""), 6))));
                int referenceSeed = LabelStringDecoder.startsWith();
                dynamicLinkPageGroup.setReferenceId(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(referenceSeed
                        * 4 % referenceSeed != 0 ? LabelStringDecoder.startsWith("", 110) : "",
                        6))));
                int groupKeySeed = LabelStringDecoder.startsWith();
                dynamicLinkPageGroup.setGroupKey(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(groupKeySeed
                        * 5 % groupKeySeed != 0 ? StringLookup.lastIndexOf(19, "")
                        : "", 2365))));
                int groupTypeSeed = LabelStringDecoder.startsWith();
                dynamicLinkPageGroup.setGroupType(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(groupTypeSeed
                        * 3 % groupTypeSeed == 0 ? ""
                        : StringLookup.lastIndexOf(53, ""), 16))));
                int groupLabelSeed = LabelStringDecoder.startsWith();
                dynamicLinkPageGroup.setGroupLabel(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(groupLabelSeed
                        * 2 % groupLabelSeed == 0 ? ""
                        : StringLookup.lastIndexOf(114, ""), 4))));
                int groupOrderSeed = LabelStringDecoder.startsWith();
                dynamicLinkPageGroup.setGroupOrder(cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(groupOrderSeed
                        * 3 % groupOrderSeed == 0 ? ""
                        : LabelStringDecoder.startsWith("", 78), 5))));
                int dynamicSeed = LabelStringDecoder.startsWith();
                String dynamic = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(dynamicSeed
                        * 5 % dynamicSeed != 0 ? LabelStringDecoder.startsWith("", 71) : "", 3)));
                // The parse returns 0, so the dynamic and link flags are set from their column
                // texts.
                dynamicLinkPageGroup.setDynamic(Integer.parseInt("0") != 0 ? false : dynamic.equalsIgnoreCase(""));
                int linkSeed = LabelStringDecoder.startsWith();
                String link = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(linkSeed
                        * 5 % linkSeed != 0 ? StringLookup.lastIndexOf(71, "")
                        : "", 113)));
                dynamicLinkPageGroup.setLink(Integer.parseInt("0") != 0 ? false : link.equalsIgnoreCase(""));

                // Only non-link groups get links, read by card id, the group's reference id and
                // its group key. An empty result leaves the group's links unset; a non-empty one
                // is sorted by link order first.
                if (!dynamicLinkPageGroup.isLink()) {

                    List<DynamicLink> link111 = getDynamicLinkByGroup(cardId, dynamicLinkPageGroup.getReferenceId(), dynamicLinkPageGroup.getGroupKey());
                    if (link111.size() > 0) {

                        Collections.sort(link111, (selectionItem, selectionItem1) -> compareLinkOrder(selectionItem, selectionItem1));

                        dynamicLinkPageGroup.setDynamicLinks(link111);
                    }
                }
                dynamicLinkGroups.add(dynamicLinkPageGroup);
            }
        }

        if (!dynamicLinkGroups.isEmpty()) {
            // Groups are sorted by group order. The sort is stable, so groups with equal order
            // keep their cursor order.
            Collections.sort(dynamicLinkGroups, (selectionItem, selectionItem1) -> comparePageGroupOrder(selectionItem, selectionItem1));
        }
        return dynamicLinkGroups;
    }

    /**
     * Get DynamicLinkWebViewLaunchListener
     *
     * @return DynamicLinkWebViewLaunchListener
     */
    public DynamicLinkWebViewLaunchListener getDynamicLinkWebViewLaunchListener() {
        return webViewLaunchListener;
    }

    /**
     * Get Encoded string
     *
     * @param string   String to encode
     * @param addEqual Whether to surround the encoded string with the parameter prefix and suffix
     * @return Encoded string
     */
    public String getEncodedObject(String string, boolean addEqual) {
        // URI-encodes non-empty text: "a b" becomes "a%20b". Null or empty text is returned
        // unchanged and never wrapped.
        if (!TextUtils.isEmpty(string)) {
            string = Uri.encode(string);
        }
        // With addEqual, the encoded text is wrapped between the decoder's result for key 329 and
        // its result for key 5.
        if (addEqual && !TextUtils.isEmpty(string)) {
            StringBuilder builder = new StringBuilder();
            String guardText = "0";
            int guard = Integer.parseInt("0");
            int suffixSeed = 1;
            int prefixSeed;
            int prefixDivisor;
            int prefixFactor;
            if (guard != 0) {
                prefixSeed = 1;
                prefixDivisor = 1;
                prefixFactor = 1;
            } else {
                // The parse returns 0, so prefixSeed comes from the decoder with factor 4, and
                // step 2 appends the prefix and the encoded text.
                prefixSeed = LabelStringDecoder.startsWith();
                prefixFactor = 4;
                prefixDivisor = prefixSeed;
            }
            String prefix;
            if (prefixSeed * prefixFactor % prefixDivisor == 0) {
                prefix = "";
            } else {
                prefix = LabelStringDecoder.startsWith("", 32);
            }
            int prefixGuard = Integer.parseInt("0");
            int suffixFactor = 2;
            int step;
            String emptyText;
            if (prefixGuard != 0) {
                step = 7;
                emptyText = "0";
            } else {
                prefix = LabelStringDecoder.startsWith(prefix, 329);
                emptyText = "0";
                step = 2;
            }
            if (step != 0) {
                builder.append(prefix);
                builder.append(string);
            } else {
                guardText = emptyText;
            }
            int suffixDivisor;
            if (Integer.parseInt(guardText) != 0) {
                suffixDivisor = 1;
                suffixFactor = 1;
            } else {
                suffixSeed = LabelStringDecoder.startsWith();
                suffixDivisor = suffixSeed;
            }
            string = builder.append(LabelStringDecoder.startsWith(suffixSeed * suffixFactor % suffixDivisor != 0
                    ? LabelStringDecoder.startsWith("",
                    80) : "", 5)).toString();
        }

        return string;
    }

    /**
     * Get encoded string
     *
     * @param string String to encode
     * @return Encoded string
     */
    public String getEncodedString(String string) {
        // Same encoding without any wrapping: "a&b" gives "a%26b". Used for notification data,
        // session parameters, and card or transaction data in request scripts.
        if (!TextUtils.isEmpty(string)) {
            string = Uri.encode(string);
        }
        return string;
    }

    /**
     * Get Label from localised String
     *
     * @param context Context
     * @param string  String to look up
     * @return Label String
     */
    public String getLabelFromLocalisedString(Context context, String string) {
        int nameSeed = LabelStringDecoder.startsWith();
        // The preference file name and the key inside it are both texts returned by the decoder.
        SharedPreferences sharedPref = context.getSharedPreferences(LabelStringDecoder.startsWith(nameSeed
                * 2 % nameSeed != 0 ? StringLookup.lastIndexOf(49, "")
                : "", 67), Context.MODE_PRIVATE);
        int keySeed = LabelStringDecoder.startsWith();
        String json = sharedPref.getString(LabelStringDecoder.startsWith(keySeed * 2 % keySeed
                != 0 ? LabelStringDecoder.startsWith("", 95) : "", -38), "");
        int guard = Integer.parseInt("0");
        Gson gson = null;
        int step;
        TypeToken<HashMap<String, String>> type;
        if (guard != 0) {
            step = 7;
            json = null;
            type = null;
        } else {
            type = new TypeToken<HashMap<String, String>>() {
            };
            step = 3;
        }
        Type mapType;
        if (step != 0) {
            mapType = type.getType();
            gson = new Gson();
        } else {
            mapType = null;
        }
        // Gson returns null for the empty default, so with nothing stored the input string itself
        // comes back. With a stored map such as {"OK":"Accept"}, OK maps to Accept.
        HashMap<String, String> map = gson.fromJson(json, mapType);

        if (map != null && map.containsKey(string)) {
            return map.get(string);
        } else {
            return string;
        }
    }


    /**
     * Request the dynamic links for all cards
     *
     * @param cardId   Card Id
     * @param pageId   Page Id
     * @param listener DynamicLinkListCompleteListener
     */
    public synchronized void getLinksForAllCards(String cardId, String pageId, DynamicLinkListCompleteListener listener) {
        // Synchronized like getLinksForCard. The query holds the card id, the URI-encoded card
        // data and a true flag, each behind a looked-up prefix, and ends with a looked-up suffix.
        int logSeed = LabelStringDecoder.startsWith();
        String logText;
        if (logSeed * 4 % logSeed != 0) {
            logText = StringLookup.lastIndexOf(84, "");
        } else {
            logText = "";
        }
        DynamicLinkLogger.printDynamicLinkLogs(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(logText, 2145)
                : logText);

        String cardData = DynamicLinkPageDataUtils.getCardData();
        // Without card data there is no request and no listener callback.
        if (!TextUtils.isEmpty(cardData)) {
            StringBuilder urlBuilder = new StringBuilder();
            int guard = Integer.parseInt("0");
            int suffixFactor = 4;
            int suffixSeed = 1;
            int cardSeed;
            int cardDivisor;
            int cardFactor;
            if (guard != 0) {
                cardSeed = 1;
                cardDivisor = 1;
                cardFactor = 1;
            } else {
                cardSeed = LabelStringDecoder.startsWith();
                cardDivisor = cardSeed;
                cardFactor = 4;
            }
            String cardPrefix;
            if (cardSeed * cardFactor % cardDivisor == 0) {
                cardPrefix = "";
            } else {
                cardPrefix = LabelStringDecoder.startsWith("", 59);
            }
            String cardGuardText = "0";
            int cardStep;
            if (Integer.parseInt("0") != 0) {
                cardStep = 14;
            } else {
                cardPrefix = LabelStringDecoder.startsWith(cardPrefix, 122);
                cardGuardText = "0";
                cardStep = 13;
            }
            if (cardStep != 0) {
                // cardStep is 13, so the first prefix and the card id open the query.
                urlBuilder.append(cardPrefix);
                urlBuilder.append(cardId);
                cardGuardText = "0";
            }
            int dataGuard = Integer.parseInt(cardGuardText);
            int flagStep = 5;
            int dataSeed;
            int dataDivisor;
            int dataFactor;
            if (dataGuard != 0) {
                dataSeed = 1;
                dataDivisor = 1;
                dataFactor = 1;
            } else {
                dataSeed = LabelStringDecoder.startsWith();
                dataDivisor = dataSeed;
                dataFactor = 5;
            }
            String dataPrefix;
            if (dataSeed * dataFactor % dataDivisor != 0) {
                dataPrefix = LabelStringDecoder.startsWith("", 46);
            } else {
                dataPrefix = "";
            }
            String dataGuardText = "0";
            int prefixGuard = Integer.parseInt("0");
            int finalStep = 8;
            int dataStep;
            if (prefixGuard != 0) {
                dataStep = 9;
            } else {
                dataPrefix = LabelStringDecoder.startsWith(dataPrefix, 198);
                dataGuardText = "0";
                dataStep = 8;
            }
            if (dataStep != 0) {
                // The data prefix (key 198) is followed by the URI-encoded card data.
                urlBuilder.append(dataPrefix);
                dataPrefix = getEncodedString(cardData);
                dataGuardText = "0";
            }
            int flagSeed;
            if (Integer.parseInt(dataGuardText) != 0) {
                flagSeed = 1;
            } else {
                urlBuilder.append(dataPrefix);
                flagSeed = LabelStringDecoder.startsWith();
            }
            String flagPrefix;
            if (flagSeed * 4 % flagSeed != 0) {
                flagPrefix = StringLookup.lastIndexOf(117, "");
            } else {
                flagPrefix = "";
            }
            String flagGuardText = "0";
            if (Integer.parseInt("0") != 0) {
                flagStep = 7;
            } else {
                flagPrefix = LabelStringDecoder.startsWith(flagPrefix, 819);
                flagGuardText = "0";
            }
            if (flagStep != 0) {
                // The flag prefix (key 819) is followed by the text true.
                urlBuilder.append(flagPrefix);
                urlBuilder.append(true);
                flagGuardText = "0";
            }
            int suffixDivisor;
            if (Integer.parseInt(flagGuardText) != 0) {
                suffixDivisor = 1;
                suffixFactor = 1;
            } else {
                suffixSeed = LabelStringDecoder.startsWith();
                suffixDivisor = suffixSeed;
            }
            String suffix;
            if (suffixSeed * suffixFactor % suffixDivisor == 0) {
                suffix = "";
            } else {
                suffix = StringLookup.lastIndexOf(68, "");
            }
            if (Integer.parseInt("0") == 0) {
                suffix = LabelStringDecoder.startsWith(suffix, 64);
                finalStep = 7;
            }
            // finalStep is 7 after the parse test, so the suffix (key 64) closes the text. The
            // shape is P1 + cardId + P2 + encodedData + P3 + true + S.
            String url = finalStep != 0 ? urlBuilder.append(suffix).toString() : null;
            this.completeListener = listener;
            // The card id is passed as the request type and the page id as the request data.
            // handleDynamicLinksResponse uses the stored completeListener for the first type it
            // tests.
            scheduleDynamicLinkTask(url, cardId, pageId, listener);
        }
    }

    /**
     * Request the dynamic links for a card
     *
     * @param cardId   Card Id
     * @param pageId   Page Id
     * @param listener DynamicLinkListCompleteListener
     */
    public synchronized void getLinksForCard(String cardId, String pageId, DynamicLinkListCompleteListener listener) {
        // Builds card id, page id and language sections behind looked-up prefixes and schedules
        // the text. No listener field is written, so the reply goes to whichever stored listener
        // matches the card id as request type, or to none.
        int logSeed = LabelStringDecoder.startsWith();
        String logText;
        if (logSeed * 4 % logSeed != 0) {
            logText = LabelStringDecoder.startsWith("", 89);
        } else {
            logText = "";
        }
        String guardText = "0";
        int step;
        if (Integer.parseInt("0") != 0) {
            step = 7;
        } else {
            logText = LabelStringDecoder.startsWith(logText, 151);
            guardText = "0";
            step = 6;
        }
        if (step != 0) {
            // The log text is printed and then cleared, so the later section built from logText
            // adds only its prefix.
            DynamicLinkLogger.printDynamicLinkLogs(logText);
            logText = "";
            guardText = "0";
            step = 0;
        } else {
            step += 15;
        }
        StringBuilder urlBuilder;
        if (Integer.parseInt(guardText) != 0) {
            step += 14;
            urlBuilder = null;
            logText = null;
        } else {
            urlBuilder = new StringBuilder();
            step += 15;
        }
        int suffixSeed = 1;
        int cardSeed;
        int cardDivisor;
        int cardFactor;
        if (step != 0) {
            cardSeed = LabelStringDecoder.startsWith();
            cardDivisor = cardSeed;
            cardFactor = 5;
        } else {
            cardSeed = 1;
            cardDivisor = 1;
            cardFactor = 1;
        }
        String cardPrefix;
        if (cardSeed * cardFactor % cardDivisor != 0) {
            cardPrefix = StringLookup.lastIndexOf(3, "");
        } else {
            cardPrefix = "";
        }
        String cardGuardText = "0";
        int cardGuard = Integer.parseInt("0");
        int pageStep = 12;
        int cardStep;
        if (cardGuard != 0) {
            cardStep = 6;
        } else {
            cardPrefix = LabelStringDecoder.startsWith(cardPrefix, -57);
            cardGuardText = "0";
            cardStep = 12;
        }
        if (cardStep != 0) {
            urlBuilder.append(cardPrefix);
            urlBuilder.append(cardId);
            cardGuardText = "0";
        }
        int pageSeed;
        int pageDivisor;
        int pageFactor;
        if (Integer.parseInt(cardGuardText) != 0) {
            pageSeed = 1;
            pageDivisor = 1;
            pageFactor = 1;
        } else {
            pageSeed = LabelStringDecoder.startsWith();
            pageDivisor = pageSeed;
            pageFactor = 5;
        }
        String pagePrefix;
        if (pageSeed * pageFactor % pageDivisor != 0) {
            pagePrefix = LabelStringDecoder.startsWith("", 70);
        } else {
            pagePrefix = "";
        }
        String pageGuardText = "0";
        int pageGuard = Integer.parseInt("0");
        int languageStep = 11;
        if (pageGuard == 0) {
            pagePrefix = LabelStringDecoder.startsWith(pagePrefix, 3);
            pageGuardText = "0";
            pageStep = 11;
        }
        if (pageStep != 0) {
            urlBuilder.append(pagePrefix);
            // The page id follows the prefix for key 3.
            urlBuilder.append(pageId);
            pageGuardText = "0";
        }
        int extraSeed;
        int extraDivisor;
        int extraFactor;
        if (Integer.parseInt(pageGuardText) != 0) {
            extraSeed = 1;
            extraDivisor = 1;
            extraFactor = 1;
        } else {
            extraSeed = LabelStringDecoder.startsWith();
            extraDivisor = extraSeed;
            extraFactor = 5;
        }
        String extraPrefix;
        if (extraSeed * extraFactor % extraDivisor != 0) {
            extraPrefix = StringLookup.lastIndexOf(108, "");
        } else {
            extraPrefix = "";
        }
        String extraGuardText = "0";
        int extraStep;
        if (Integer.parseInt("0") != 0) {
            extraStep = 9;
        } else {
            extraPrefix = LabelStringDecoder.startsWith(extraPrefix, 5);
            extraGuardText = "0";
            extraStep = 13;
        }
        if (extraStep != 0) {
            urlBuilder.append(extraPrefix);
            urlBuilder.append(logText);
            extraGuardText = "0";
        }
        int languageSeed;
        int languageDivisor;
        int languageFactor;
        if (Integer.parseInt(extraGuardText) != 0) {
            languageSeed = 1;
            languageDivisor = 1;
            languageFactor = 1;
        } else {
            languageSeed = LabelStringDecoder.startsWith();
            languageDivisor = languageSeed;
            languageFactor = 3;
        }
        String language;
        if (languageSeed * languageFactor % languageDivisor != 0) {
            language = LabelStringDecoder.startsWith("", 35);
        } else {
            language = "";
        }
        String languageGuardText = "0";
        if (Integer.parseInt("0") != 0) {
            languageStep = 13;
        } else {
            language = LabelStringDecoder.startsWith(language, 6);
            languageGuardText = "0";
        }
        if (languageStep != 0) {
            urlBuilder.append(language);
            // The language is the default locale's language code, such as en, appended after the
            // prefix for key 6.
            language = Locale.getDefault().getLanguage();
            languageGuardText = "0";
        }
        if (Integer.parseInt(languageGuardText) == 0) {
            urlBuilder.append(language);
            suffixSeed = LabelStringDecoder.startsWith();
        }
        String suffix;
        if (suffixSeed * 3 % suffixSeed == 0) {
            suffix = "";
        } else {
            suffix = LabelStringDecoder.startsWith("", 73);
        }
        // The suffix is the decoder's result for key -68; the card id and page id are the request
        // type and data.
        scheduleDynamicLinkTask(urlBuilder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(suffix, -68) : suffix).toString(), cardId,
                pageId, listener);
    }
    private MCSApiHandler mcsApiHandler;
    private String currentValue = "";

    /**
     * Confirmation request made of the type, the encoded card data derived from data, and a true
     * flag. The listener is saved in confirmationListener before scheduling, and empty card data
     * cancels the request.
     */
    public void getLinksForConfirmationPage(String type, String data, DynamicLinkListCompleteListener listener) {
        int seed = LabelStringDecoder.startsWith();
        String logText;
        if (seed * 5 % seed != 0) {
            logText = LabelStringDecoder.startsWith("", 108);
        } else {
            logText = "";
        }
        DynamicLinkLogger.printDynamicLinkLogs(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(logText, 165)
                : logText);
        String cardData = DynamicLinkPageDataUtils.getCardData(data);
        if (!TextUtils.isEmpty(cardData)) {
            // query: type, encoded card data and a boolean flag
            StringBuilder stringBuilder = new StringBuilder();
            int guard = Integer.parseInt("0");
            int lastSeed = 1;
            int lastFactor = 5;
            int typeSeed;
            int typeDivisor;
            int typeFactor;
            if (guard != 0) {
                typeSeed = 1;
                typeDivisor = 1;
                typeFactor = 1;
            } else {
                typeSeed = LabelStringDecoder.startsWith();
                typeDivisor = typeSeed;
                typeFactor = 5;
            }
            String typeKey;
            if (typeSeed * typeFactor % typeDivisor != 0) {
                typeKey = LabelStringDecoder.startsWith("",
                        32);
            } else {
                typeKey = "";
            }
            int guard1 = Integer.parseInt("0");
            String flagNumberText = "0";
            int typeStep;
            String cardNumberText;
            if (guard1 != 0) {
                typeStep = 4;
                cardNumberText = "0";
            } else {
                // Type prefix key 207, card prefix key 119, flag prefix key 20 and suffix key 363
                // shape this query.
                typeKey = LabelStringDecoder.startsWith(typeKey, 207);
                typeStep = 13;
                cardNumberText = "0";
            }
            if (typeStep != 0) {
                stringBuilder.append(typeKey);
                stringBuilder.append(type);
                cardNumberText = "0";
            }
            int cardSeed;
            int cardDivisor;
            int cardFactor;
            if (Integer.parseInt(cardNumberText) != 0) {
                cardSeed = 1;
                cardDivisor = 1;
                cardFactor = 1;
            } else {
                cardSeed = LabelStringDecoder.startsWith();
                cardDivisor = cardSeed;
                cardFactor = 2;
            }
            String card;
            if (cardSeed * cardFactor % cardDivisor != 0) {
                card = StringLookup.lastIndexOf(45, "");
            } else {
                card = "";
            }
            int guard2 = Integer.parseInt("0");
            int lastStep = 15;
            String encodedNumberText;
            int cardStep;
            if (guard2 != 0) {
                encodedNumberText = "0";
                cardStep = 15;
            } else {
                card = LabelStringDecoder.startsWith(card, 119);
                cardStep = 5;
                encodedNumberText = "0";
            }
            if (cardStep != 0) {
                stringBuilder.append(card);
                // The card data is URI-encoded right after its prefix is appended.
                card = getEncodedString(cardData);
                encodedNumberText = "0";
            }
            int flagSeed;
            if (Integer.parseInt(encodedNumberText) != 0) {
                flagSeed = 1;
            } else {
                stringBuilder.append(card);
                flagSeed = LabelStringDecoder.startsWith();
            }
            String flagKey;
            if (flagSeed * 2 % flagSeed == 0) {
                flagKey = "";
            } else {
                flagKey = StringLookup.lastIndexOf(11, "");
            }
            int flagStep;
            if (Integer.parseInt("0") != 0) {
                flagStep = 6;
                flagNumberText = "0";
            } else {
                flagKey = LabelStringDecoder.startsWith(flagKey, 20);
                flagStep = 7;
            }
            if (flagStep != 0) {
                stringBuilder.append(flagKey);
                stringBuilder.append(true);
                flagNumberText = "0";
            }
            int lastDivisor;
            if (Integer.parseInt(flagNumberText) != 0) {
                lastDivisor = 1;
                lastFactor = 1;
            } else {
                lastSeed = LabelStringDecoder.startsWith();
                lastDivisor = lastSeed;
            }
            String lastPart;
            if (lastSeed * lastFactor % lastDivisor == 0) {
                lastPart = "";
            } else {
                lastPart = StringLookup.lastIndexOf(81, "");
            }
            if (Integer.parseInt("0") != 0) {
                lastStep = 12;
            } else {
                lastPart = LabelStringDecoder.startsWith(lastPart, 363);
            }
            String url = lastStep != 0 ? stringBuilder.append(lastPart).toString() : null;
            this.confirmationListener = listener;
            scheduleDynamicLinkTask(url, type, data, listener);
        }
    }

    /**
     * Payments request with the same layout as the confirmation request; the listener is stored in
     * paymentsListener.
     */
    public void getLinksForPayments(String type, String data, DynamicLinkListCompleteListener listener) {
        int guard = Integer.parseInt("0");
        int lastSeed = 1;
        int logSeed;
        int logDivisor;
        int logKey;
        if (guard != 0) {
            logSeed = 1;
            logDivisor = 1;
            logKey = 1;
        } else {
            logSeed = StringLookup.lastIndexOf();
            logKey = 517;
            logDivisor = logSeed;
        }
        int lastFactor = 2;
        // cardData first holds a log text for key 517, is printed, and is then replaced by the
        // card data derived from data.
        String cardData = StringLookup.lastIndexOf(logKey,
                logSeed * 2 % logDivisor == 0 ? ""
                : StringLookup.lastIndexOf(49, ""));
        if (Integer.parseInt("0") == 0) {
            DynamicLinkLogger.printDynamicLinkLogs(cardData);
            cardData = DynamicLinkPageDataUtils.getCardData(data);
        }
        if (!TextUtils.isEmpty(cardData)) {
            // query: type, encoded card data and a boolean flag
            StringBuilder stringBuilder = new StringBuilder();
            int guard1 = Integer.parseInt("0");
            int flagStep = 9;
            int typeKey;
            int typeStep;
            if (guard1 != 0) {
                typeKey = 1;
                typeStep = 9;
            } else {
                // Key numbers here go to StringLookup: type part -67, card part 55, flag part 94 +
                // 45 = 139, and closing part 1435.
                typeKey = -67;
                typeStep = 7;
            }
            int cardStep = 5;
            int typeSeed;
            int typeDivisor;
            int typeFactor;
            if (typeStep != 0) {
                typeSeed = StringLookup.lastIndexOf();
                typeDivisor = typeSeed;
                typeFactor = 5;
            } else {
                typeSeed = 1;
                typeDivisor = 1;
                typeFactor = 1;
            }
            String typePart = StringLookup.lastIndexOf(typeKey,
                    typeSeed * typeFactor % typeDivisor != 0
                    ? LabelStringDecoder.startsWith("", 51)
                    : "");
            int guard2 = Integer.parseInt("0");
            String lastNumberText = "0";
            String cardNumberText;
            if (guard2 != 0) {
                cardNumberText = "0";
            } else {
                stringBuilder.append(typePart);
                stringBuilder.append(type);
                cardStep = 8;
                cardNumberText = "0";
            }
            int cardKey;
            if (cardStep != 0) {
                cardKey = 55;
                cardNumberText = "0";
            } else {
                cardKey = 1;
            }
            int cardSeed;
            int cardDivisor;
            int cardFactor;
            if (Integer.parseInt(cardNumberText) != 0) {
                cardSeed = 1;
                cardDivisor = 1;
                cardFactor = 1;
            } else {
                cardSeed = StringLookup.lastIndexOf();
                cardFactor = 3;
                cardDivisor = cardSeed;
            }
            String card = StringLookup.lastIndexOf(cardKey,
                    cardSeed * cardFactor % cardDivisor != 0 ? StringLookup.lastIndexOf(43, "") : "");
            int encodedStep;
            String flagNumberText;
            if (Integer.parseInt("0") != 0) {
                encodedStep = 12;
                flagNumberText = "0";
            } else {
                stringBuilder.append(card);
                card = getEncodedString(cardData);
                encodedStep = 4;
                flagNumberText = "0";
            }
            int flagKeyPart1;
            int flagKeyPart2;
            if (encodedStep != 0) {
                stringBuilder.append(card);
                flagKeyPart1 = 94;
                flagKeyPart2 = 45;
                flagNumberText = "0";
            } else {
                flagKeyPart1 = 0;
                flagKeyPart2 = 0;
            }
            int flagKey;
            int flagSeed;
            if (Integer.parseInt(flagNumberText) != 0) {
                flagKey = 1;
                flagSeed = 1;
            } else {
                flagKey = flagKeyPart1 + flagKeyPart2;
                flagSeed = StringLookup.lastIndexOf();
            }
            String flagPart = StringLookup.lastIndexOf(flagKey,
                    flagSeed * 4 % flagSeed != 0
                    ? StringLookup.lastIndexOf(18, "") : "");
            if (Integer.parseInt("0") != 0) {
                lastNumberText = "0";
            } else {
                stringBuilder.append(flagPart);
                stringBuilder.append(true);
                flagStep = 15;
            }
            int lastKey;
            if (flagStep != 0) {
                lastKey = 1435;
                lastNumberText = "0";
            } else {
                lastKey = 1;
            }
            int lastDivisor;
            if (Integer.parseInt(lastNumberText) != 0) {
                lastDivisor = 1;
                lastFactor = 1;
            } else {
                lastSeed = StringLookup.lastIndexOf();
                lastDivisor = lastSeed;
            }
            String lastPart = StringLookup.lastIndexOf(lastKey,
                    lastSeed * lastFactor % lastDivisor == 0 ? "" : StringLookup.lastIndexOf(15, ""));
            String url = Integer.parseInt("0") != 0 ? null : stringBuilder.append(lastPart).toString();
            this.paymentsListener = listener;
            scheduleDynamicLinkTask(url, type, data, listener);
        }
    }

    /**
     * Subscriber request: only the type follows its prefix (key 60), and a suffix (key 17) closes
     * the text. No card data is needed, so a request is always scheduled.
     */
    public void getLinksForSubscriber(String type, String data, DynamicLinkListCompleteListener listener) {
        int seed = LabelStringDecoder.startsWith();
        String logText;
        if (seed * 5 % seed == 0) {
            logText = "";
        } else {
            logText = StringLookup.lastIndexOf(75, "");
        }
        String listenerNumberText = "0";
        int guard = Integer.parseInt("0");
        int typeStep = 15;
        String lastNumberText = "0";
        String builderNumberText;
        int logStep;
        if (guard != 0) {
            builderNumberText = "0";
            logStep = 15;
        } else {
            logText = LabelStringDecoder.startsWith(logText, 3);
            logStep = 12;
            builderNumberText = "0";
        }
        String url = null;
        StringBuilder stringBuilder;
        if (logStep != 0) {
            DynamicLinkLogger.printDynamicLinkLogs(logText);
            stringBuilder = new StringBuilder();
            builderNumberText = "0";
        } else {
            stringBuilder = null;
        }
        int guard1 = Integer.parseInt(builderNumberText);
        int lastSeed = 1;
        int typeSeed;
        int typeDivisor;
        int typeFactor;
        if (guard1 != 0) {
            typeSeed = 1;
            typeDivisor = 1;
            typeFactor = 1;
        } else {
            typeSeed = LabelStringDecoder.startsWith();
            typeFactor = 2;
            typeDivisor = typeSeed;
        }
        String typeKey;
        if (typeSeed * typeFactor % typeDivisor != 0) {
            typeKey = LabelStringDecoder.startsWith("", 41);
        } else {
            typeKey = "";
        }
        String typeNumberText;
        if (Integer.parseInt("0") != 0) {
            typeStep = 6;
            typeNumberText = "0";
        } else {
            typeKey = LabelStringDecoder.startsWith(typeKey, 60);
            typeNumberText = "0";
        }
        if (typeStep != 0) {
            stringBuilder.append(typeKey);
            stringBuilder.append(type);
            typeNumberText = "0";
        }
        int lastFactor;
        int lastDivisor;
        if (Integer.parseInt(typeNumberText) != 0) {
            lastFactor = 1;
            lastDivisor = 1;
        } else {
            lastSeed = LabelStringDecoder.startsWith();
            lastFactor = 4;
            lastDivisor = lastSeed;
        }
        String lastPart;
        if (lastSeed * lastFactor % lastDivisor != 0) {
            lastPart = LabelStringDecoder.startsWith("", 39);
        } else {
            lastPart = "";
        }
        int lastStep;
        if (Integer.parseInt("0") != 0) {
            lastStep = 14;
            lastNumberText = "0";
        } else {
            lastPart = LabelStringDecoder.startsWith(lastPart, 17);
            lastStep = 13;
        }
        if (lastStep != 0) {
            url = stringBuilder.append(lastPart).toString();
        } else {
            listenerNumberText = lastNumberText;
        }
        // listenerNumberText is "0", so pendingLinkListListener is set before scheduling.
        if (Integer.parseInt(listenerNumberText) == 0) {
            this.pendingLinkListListener = listener;
        }
        scheduleDynamicLinkTask(url, type, data, listener);
    }

    /**
     * Transaction request. The data argument is an order number, and its stored transaction detail
     * becomes the encoded section; nothing is scheduled when no detail is stored.
     */
    public void getLinksForTransactions(String type, String data, DynamicLinkListCompleteListener listener) {
        int seed = LabelStringDecoder.startsWith();
        int remainder = seed * 5 % seed;
        int lastSeed = 1;
        String cardData;
        if (remainder != 0) {
            cardData = StringLookup.lastIndexOf(1, "");
        } else {
            cardData = "";
        }
        int guard = Integer.parseInt("0");
        int lastStep = 4;
        int logStep;
        if (guard != 0) {
            logStep = 5;
        } else {
            cardData = LabelStringDecoder.startsWith(cardData, -80);
            logStep = 4;
        }
        if (logStep != 0) {
            DynamicLinkLogger.printDynamicLinkLogs(cardData);
            // getTransactionDetailData reads the detail for this order number and the current
            // subscriber.
            cardData = getTransactionDetailData(data);
        }
        if (!TextUtils.isEmpty(cardData)) {
            // query: type, encoded transaction data and a boolean flag
            StringBuilder stringBuilder = new StringBuilder();
            int typeSeed;
            int typeDivisor;
            int typeFactor;
            if (Integer.parseInt("0") != 0) {
                typeSeed = 1;
                typeDivisor = 1;
                typeFactor = 1;
            } else {
                typeSeed = LabelStringDecoder.startsWith();
                typeFactor = 4;
                typeDivisor = typeSeed;
            }
            String typeKey;
            if (typeSeed * typeFactor % typeDivisor != 0) {
                typeKey = StringLookup.lastIndexOf(125,
                        "");
            } else {
                typeKey = "";
            }
            int guard1 = Integer.parseInt("0");
            String flagNumberText = "0";
            int typeStep;
            String cardNumberText;
            if (guard1 != 0) {
                typeStep = 9;
                cardNumberText = "0";
            } else {
                typeKey = LabelStringDecoder.startsWith(typeKey, -123);
                typeStep = 13;
                cardNumberText = "0";
            }
            if (typeStep != 0) {
                stringBuilder.append(typeKey);
                stringBuilder.append(type);
                cardNumberText = "0";
            }
            int cardSeed;
            int cardDivisor;
            int cardFactor;
            if (Integer.parseInt(cardNumberText) != 0) {
                cardSeed = 1;
                cardDivisor = 1;
                cardFactor = 1;
            } else {
                cardSeed = LabelStringDecoder.startsWith();
                cardFactor = 5;
                cardDivisor = cardSeed;
            }
            String card;
            if (cardSeed * cardFactor % cardDivisor == 0) {
                card = "";
            } else {
                card = LabelStringDecoder.startsWith("", 53);
            }
            int cardStep;
            String encodedNumberText;
            if (Integer.parseInt("0") != 0) {
                cardStep = 8;
                encodedNumberText = "0";
            } else {
                card = LabelStringDecoder.startsWith(card, 41);
                cardStep = 10;
                encodedNumberText = "0";
            }
            if (cardStep != 0) {
                stringBuilder.append(card);
                card = getEncodedString(cardData);
                encodedNumberText = "0";
            }
            int flagSeed;
            if (Integer.parseInt(encodedNumberText) != 0) {
                flagSeed = 1;
            } else {
                stringBuilder.append(card);
                flagSeed = LabelStringDecoder.startsWith();
            }
            String flagKey;
            if (flagSeed * 5 % flagSeed != 0) {
                flagKey = StringLookup.lastIndexOf(41, "");
            } else {
                flagKey = "";
            }
            int flagStep;
            if (Integer.parseInt("0") != 0) {
                flagStep = 12;
                flagNumberText = "0";
            } else {
                flagKey = LabelStringDecoder.startsWith(flagKey, -1);
                flagStep = 6;
            }
            if (flagStep != 0) {
                stringBuilder.append(flagKey);
                stringBuilder.append(true);
                flagNumberText = "0";
            }
            int lastFactor;
            int lastDivisor;
            if (Integer.parseInt(flagNumberText) != 0) {
                lastFactor = 1;
                lastDivisor = 1;
            } else {
                lastSeed = LabelStringDecoder.startsWith();
                lastDivisor = lastSeed;
                lastFactor = 4;
            }
            String lastPart;
            if (lastSeed * lastFactor % lastDivisor != 0) {
                lastPart = StringLookup.lastIndexOf(65, "");
            } else {
                lastPart = "";
            }
            if (Integer.parseInt("0") == 0) {
                lastPart = LabelStringDecoder.startsWith(lastPart, 70);
                lastStep = 2;
            }
            String url = lastStep != 0 ? stringBuilder.append(lastPart).toString() : null;
            // completeListener2 receives the listener, which is null when updateDynamicDataByKey
            // triggers this request.
            this.completeListener2 = listener;
            scheduleDynamicLinkTask(url, type, data, listener);
        }
    }

    /**
     * Returns the opId text from the response meta map, or an empty string when the looked-up key
     * is absent or its value is null.
     */
    public String getOpId(Map<String, Object> par) {
        int seed = StringLookup.lastIndexOf();
        String opId;
        if (isKeyValueExist(par,
                StringLookup.lastIndexOf(6,
                seed * 2 % seed != 0 ? StringLookup.lastIndexOf(11, "")
                : ""))) {
            int seed1 = StringLookup.lastIndexOf();
            opId = par.get(StringLookup.lastIndexOf(713,
                    seed1 * 3 % seed1 == 0 ? ""
                    : LabelStringDecoder.startsWith("", 122))).toString();
        } else {
            opId = "";
        }
        return opId;
    }

    public String getPushOpCode() {
        return pushOpCode;
    }

    /**
     * Maps page reference ids to PageReference entries read with Jackson from a JSON array asset.
     * A later entry with the same id replaces an earlier one, and an IOException keeps the entries
     * added so far.
     */
    public Map<String, PageReference> getPageReferenceIdMappings(Context context) {
        HashMap<String, PageReference> pageReferenceIdMappings = new HashMap<>();
        String json;
        if (Integer.parseInt("0") != 0) {
            json = null;
            pageReferenceIdMappings = null;
        } else {
            // The parse returns 0, so the map is kept and the asset text is loaded.
            json = loadJSONFromAsset(context);
        }
        ObjectMapper mapper = new ObjectMapper();
        try {
            // the asset holds an array of page references
            for (PageReference pageReference : mapper.readValue(json, PageReference[].class)) {
                pageReferenceIdMappings.put(pageReference.getPageReferenceId(), pageReference);
            }
        } catch (IOException e) {
            int seed;
            int factor;
            int divisor;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                factor = 1;
                divisor = 1;
            } else {
                seed = LabelStringDecoder.startsWith();
                factor = 3;
                divisor = seed;
            }
            // In the IOException case a looked-up text is computed, and the partial map is still
            // returned.
            LabelStringDecoder.startsWith(seed * factor % divisor != 0
                    ? StringLookup.lastIndexOf(99, "") : "", 5);
        }
        return pageReferenceIdMappings;
    }

    /**
     * Parses a link's post params blob as a JSON object with plain Gson, so numbers become
     * doubles: {"n":5} gives 5.0. A null link, null blob or empty blob gives null.
     */
    public Map<String, Object> getPostParams(DynamicLink dynamicLink) {
        try {
            if (dynamicLink != null
                    && dynamicLink.getPostParams() != null
                    && dynamicLink.getPostParams().length > 0) {
                String json = new String(dynamicLink.getPostParams());
                Gson gson;
                if (Integer.parseInt("0") != 0) {
                    gson = null;
                    json = null;
                } else {
                    gson = new Gson();
                }
                return (Map) gson.fromJson(json,
                        new TypeToken<Map<String, Object>>() {}.getType());
            }
        } catch (ParseException e) {
        }
        return null;
    }

    // Builds the request string from the decoded parts and posts the request on the handler.
    public void getPushPayloadHandler(Context context) {
        DynamicLinkManager manager = this;
        // This call consumes pending SDK notification data; when nothing is pending it uses the
        // remote message. With no data at all, no script is posted.
        String requestKey = getEncodedNotificationData();
        if (!TextUtils.isEmpty(requestKey)) {
            StringBuilder urlBuilder = new StringBuilder();
            String switchText = "0";
            int switchValue = Integer.parseInt("0");
            int lastSeed = 1;
            int seed;
            int divisor;
            int factor;
            if (switchValue != 0) {
                seed = 1;
                divisor = 1;
                factor = 1;
            } else {
                seed = LabelStringDecoder.key();
                divisor = seed;
                factor = 2;
            }
            String part;
            if (seed * factor % divisor != 0) {
                part = StringLookup.decode(71, "");
            } else {
                part = "";
            }
            int switchValue1 = Integer.parseInt("0");
            int step = 10;
            String fallbackText = "0";
            int state;
            String stateText;
            if (switchValue1 != 0) {
                state = 11;
                stateText = "0";
            } else {
                // The parse returns 0, so the first part is the decoder's result for key -35, and
                // the encoded data follows it.
                part = LabelStringDecoder.decode(part, -35);
                state = 10;
                stateText = "0";
            }
            if (state != 0) {
                urlBuilder.append(part);
                part = requestKey;
                stateText = "0";
            }
            int seed2;
            if (Integer.parseInt(stateText) != 0) {
                seed2 = 1;
            } else {
                urlBuilder.append(part);
                seed2 = LabelStringDecoder.key();
            }
            String part2;
            if (seed2 * 2 % seed2 != 0) {
                part2 = LabelStringDecoder.decode("", 1);
            } else {
                part2 = "";
            }
            int switchValue2 = Integer.parseInt("0");
            int step2 = 7;
            String stateText2;
            if (switchValue2 != 0) {
                stateText2 = "0";
                step = 7;
            } else {
                // The second part (key 6) is followed by the CBES base URL.
                part2 = LabelStringDecoder.decode(part2, 6);
                stateText2 = "0";
            }
            if (step != 0) {
                urlBuilder.append(part2);
                part2 = getServerBaseUrl();
                stateText2 = "0";
            }
            if (Integer.parseInt(stateText2) == 0) {
                urlBuilder.append(part2);
                lastSeed = LabelStringDecoder.key();
            }
            String part3;
            if (lastSeed * 5 % lastSeed == 0) {
                part3 = "";
            } else {
                part3 = StringLookup.decode(114, "");
            }
            if (Integer.parseInt("0") != 0) {
                step2 = 4;
                fallbackText = "0";
            } else {
                // The closing part is the decoder's result for key 231. The shape is P1 +
                // encodedData + P2 + baseUrl + P3.
                part3 = LabelStringDecoder.decode(part3, 231);
            }
            Handler handler = null;
            String url;
            if (step2 != 0) {
                url = urlBuilder.append(part3).toString();
            } else {
                url = null;
                switchText = fallbackText;
            }
            if (Integer.parseInt(switchText) != 0) {
                manager = null;
            } else {
                handler = createMainHandler();
            }
            DynamicLinkManager target = manager;
            String requestUrl = url;
            // Posted to the main looper because the script runs on the dynamic link web view.
            handler.postDelayed(() -> target.evaluateScript(requestUrl), 0L);
        }
    }

    public RemoteMessage getRemoteMessage() {
        return remoteMessage;
    }

    /**
     * Null in gives null out. A response equal to a looked-up text also gives null, and so does
     * JSON that OndotJSONUtils.toMap cannot read.
     */
    public Map<String, Object> getResponseMap(String response) {

        Map<String, Object> responseMap = null;

        if (response != null) {
            int seed = LabelStringDecoder.key();
            if (!response.equals(LabelStringDecoder.decode(seed * 5 % seed == 0 ? ""
                    : StringLookup.decode(48, ""),
                    -28))) {

                try {
                    responseMap = OndotJSONUtils.toMap(response);
                } catch (IOException e) {
                    e.getMessage();
                }
            }

        }

        return responseMap;
    }

    /**
     * Returns the first link whose type equals a looked-up type exactly and whose display key
     * matches another looked-up text, ignoring case; returns null when none matches.
     */
    public DynamicLink getRewardsTile(List<DynamicLink> dynamicLinkList) {
        Iterator<DynamicLink> iterator = dynamicLinkList.iterator();
        DynamicLink dynamicLink;
        while (true) {
            boolean hasNext = iterator.hasNext();
            String linkType = null;
            // dynamicLink is reset on each pass, so running out of links returns null rather than
            // the last link seen.
            dynamicLink = null;
            if (!hasNext) {
                return dynamicLink;
            }
            Object next = iterator.next();
            if (Integer.parseInt("0") != 0) {
                dynamicLink = null;
            } else {
                dynamicLink = (DynamicLink) next;
                linkType = dynamicLink.getLinkType();
            }
            int seed = LabelStringDecoder.key();
            if (!linkType.equals(LabelStringDecoder.decode(seed * 5 % seed != 0
                    ? LabelStringDecoder.decode("", 55) : "", 37))) {
                continue;
            }
            String displayKey = dynamicLink.getLinkDisplayKey();
            int keySeed;
            int factor;
            int divisor;
            if (Integer.parseInt("0") != 0) {
                keySeed = 1;
                factor = 1;
                divisor = 1;
            } else {
                keySeed = LabelStringDecoder.key();
                factor = 3;
                divisor = keySeed;
            }
            if (displayKey.equalsIgnoreCase(LabelStringDecoder.decode(keySeed * factor % divisor != 0
                    ? LabelStringDecoder.decode("",
                    99) : "", 135))) {
                break;
            }
        }
        return dynamicLink;
    }

    @SuppressLint("Range")
    public String getTransactionDetailData(String orderNumber) {
        int switchValue = Integer.parseInt("0");
        String transactionDetailData = null;
        int step;
        ContentResolver contentResolver;
        if (switchValue != 0) {
            step = 12;
            contentResolver = null;
        } else {
            contentResolver = getContext().getContentResolver();
            step = 7;
        }
        Uri contentUri;
        int seed;
        if (step != 0) {
            contentUri = TransactionDetailDataProvider.CONTENT_URI;
            seed = LabelStringDecoder.key();
        } else {
            seed = 1;
            contentUri = null;
        }
        String where;
        if (seed * 4 % seed == 0) {
            where = "";
        } else {
            where = StringLookup.decode(73, "");
        }
        int switchValue1 = Integer.parseInt("0");
        String stateText = "0";
        int step1;
        String stateText1;
        if (switchValue1 != 0) {
            step1 = 15;
            stateText1 = "0";
        } else {
            where = LabelStringDecoder.decode(where, 4);
            stateText1 = "0";
            step1 = 2;
        }
        String[] args;
        String[] selectionArgs;
        int step2;
        if (step1 != 0) {
            args = new String[2];
            selectionArgs = args;
            step2 = 0;
            stateText1 = "0";
        } else {
            selectionArgs = null;
            step2 = step1 + 4;
            args = null;
        }
        if (Integer.parseInt(stateText1) != 0) {
            step2 += 12;
            stateText = stateText1;
        } else {
            // args and selectionArgs are the same array, so args[0] and argsTarget[1] fill both
            // selection values.
            args[0] = orderNumber;
            step2 += 3;
        }
        String[] argsTarget;
        DynamicLinkManager manager;
        if (step2 != 0) {
            stateText = "0";
            argsTarget = selectionArgs;
            manager = this;
        } else {
            manager = null;
            argsTarget = null;
        }
        if (Integer.parseInt(stateText) == 0) {
            argsTarget[1] = manager.getSubscriberCredentials();
        }

        Cursor cursor = contentResolver.query(contentUri, null, where, selectionArgs, null, null);

        if (cursor != null) {
            while (cursor.moveToNext()) {
                int columnSeed = LabelStringDecoder.key();
                // The column name is the decoder's result for key 833.
                transactionDetailData = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(columnSeed * 2
                        % columnSeed != 0
                        ? StringLookup.decode(68, "")
                        : "", 833)));
            }
            if (!cursor.isClosed()) {
                cursor.close(); // Closing the cursor
            }

        }
        return transactionDetailData;
    }

    /**
     * Applies a looked-up replacement to the whole text, then a second replacement only when a
     * looked-up marker occurs in it. buildSessionScript runs it on the URI-encoded parameter JSON.
     * A null input throws NullPointerException.
     */
    public String getUnescapedStringValue(String originalString) {
        int seed = StringLookup.keyValue();
        String unescapedString = originalString.replace("",
                StringLookup.decode(-71,
                seed * 5 % seed == 0 ? ""
                : LabelStringDecoder.decode("", 112)));
        int seed1 = StringLookup.keyValue();
        if (unescapedString.contains(StringLookup.decode(5,
                seed1 * 3 % seed1 == 0 ? ""
                : LabelStringDecoder.decode("", 110)))) {
            int seed2 = StringLookup.keyValue();
            String target = StringLookup.decode(3,
                    seed2 * 5 % seed2 != 0
                    ? StringLookup.decode(87, "") : "");
            int seed3 = StringLookup.keyValue();
            unescapedString = unescapedString.replace(target,
                    StringLookup.decode(-66,
                    seed3 * 3 % seed3 == 0 ? ""
                    : LabelStringDecoder.decode("", 43)));
        }
        return unescapedString;
    }

    /**
     * Concatenates a prefix (key 108 + 16 = 124), replacementValue, a separator (key -3),
     * newValue, a second separator (key 6), finalString and a closing part (key 4). For parts P1
     * to P4 and values a, b and c, the result is P1aP2bP3cP4.
     */
    public String getUpdatedValue(String replacementValue, String newValue, String finalString) {
        StringBuilder valueBuilder = new StringBuilder();
        String stateText = "0";
        int switchValue = Integer.parseInt("0");
        int step = 8;
        int base;
        int offset;
        int step1;
        // The parse returns 0, so base 108 and offset 16 give the prefix key.
        if (switchValue != 0) {
            base = 0;
            offset = 0;
            step1 = 8;
        } else {
            step1 = 11;
            offset = 16;
            base = 108;
        }
        int lastSeed = 1;
        int key;
        int seed;
        if (step1 != 0) {
            key = base + offset;
            seed = StringLookup.keyValue();
        } else {
            key = 1;
            seed = 1;
        }
        int factor = 2;
        String prefix = StringLookup.decode(key,
                seed * 2 % seed != 0
                ? StringLookup.decode(32, "")
                : "");
        int switchValue1 = Integer.parseInt("0");
        String fallbackText = "0";
        int step2;
        String stateText1;
        if (switchValue1 != 0) {
            step2 = 15;
            stateText1 = "0";
        } else {
            valueBuilder.append(prefix);
            valueBuilder.append(replacementValue);
            step2 = 12;
            stateText1 = "0";
        }
        int key2;
        if (step2 != 0) {
            key2 = -3;
            stateText1 = "0";
        } else {
            key2 = 1;
        }
        int seed2;
        int divisor2;
        if (Integer.parseInt(stateText1) != 0) {
            seed2 = 1;
            divisor2 = 1;
            factor = 1;
        } else {
            seed2 = StringLookup.keyValue();
            divisor2 = seed2;
        }
        String separator = StringLookup.decode(key2,
                seed2 * factor % divisor2 == 0 ? ""
                : StringLookup.decode(58, ""));
        int switchValue2 = Integer.parseInt("0");
        int factor3 = 3;
        String stateText2;
        if (switchValue2 != 0) {
            stateText2 = "0";
        } else {
            valueBuilder.append(separator);
            valueBuilder.append(newValue);
            step = 3;
            stateText2 = "0";
        }
        int key3;
        if (step != 0) {
            key3 = 6;
            stateText2 = "0";
        } else {
            key3 = 1;
        }
        int seed3;
        int divisor3;
        int factor2;
        if (Integer.parseInt(stateText2) != 0) {
            seed3 = 1;
            divisor3 = 1;
            factor2 = 1;
        } else {
            seed3 = StringLookup.keyValue();
            divisor3 = seed3;
            factor2 = 3;
        }
        String separator2 = StringLookup.decode(key3,
                seed3 * factor2 % divisor3 == 0 ? ""
                : StringLookup.decode(81, ""));
        int switchValue3 = Integer.parseInt("0");
        int key4 = 4;
        int step3;
        if (switchValue3 != 0) {
            step3 = 14;
            fallbackText = "0";
        } else {
            valueBuilder.append(separator2);
            valueBuilder.append(finalString);
            step3 = 4;
        }
        if (step3 == 0) {
            key4 = 1;
            stateText = fallbackText;
        }
        int divisor4;
        if (Integer.parseInt(stateText) != 0) {
            divisor4 = 1;
            factor3 = 1;
        } else {
            lastSeed = StringLookup.keyValue();
            divisor4 = lastSeed;
        }
        return valueBuilder.append(StringLookup.decode(key4,
                lastSeed * factor3 % divisor4 == 0 ? "" : LabelStringDecoder.decode("", 12))).toString();
    }

    /**
     * Same layout as getUpdatedValue, with keys 6, -55 + 62 = 7, 2021 and -97. finalString goes
     * through String.valueOf, so a null object adds the text null.
     */
    public String getUpdatedValuePostData(String replacementValue, String newValue, Object finalString) {
        StringBuilder valueBuilder = new StringBuilder();
        String stateText = "0";
        int switchValue = Integer.parseInt("0");
        int step = 6;
        int step1 = 2;
        int lastSeed = 1;
        int step2;
        int key;
        if (switchValue != 0) {
            step2 = 13;
            key = 1;
        } else {
            key = 6;
            step2 = 2;
        }
        int seed;
        int divisor;
        int factor;
        if (step2 != 0) {
            seed = StringLookup.keyValue();
            divisor = seed;
            factor = 2;
        } else {
            seed = 1;
            divisor = 1;
            factor = 1;
        }
        String prefix = StringLookup.decode(key,
                seed * factor % divisor == 0 ? ""
                : StringLookup.decode(33, ""));
        int switchValue1 = Integer.parseInt("0");
        String fallbackText = "0";
        String stateText1;
        if (switchValue1 != 0) {
            stateText1 = "0";
            step1 = 4;
        } else {
            valueBuilder.append(prefix);
            valueBuilder.append(replacementValue);
            stateText1 = "0";
        }
        int base;
        int offset;
        if (step1 != 0) {
            base = -55;
            offset = 62;
            stateText1 = "0";
        } else {
            offset = 0;
            base = 0;
        }
        int seed2;
        int divisor2;
        int key2;
        if (Integer.parseInt(stateText1) != 0) {
            seed2 = 1;
            divisor2 = 1;
            key2 = 1;
        } else {
            key2 = base + offset;
            seed2 = StringLookup.keyValue();
            divisor2 = seed2;
        }
        String separator = StringLookup.decode(key2,
                seed2 * 4 % divisor2 == 0 ? ""
                : StringLookup.decode(110, ""));
        String stateText2;
        if (Integer.parseInt("0") != 0) {
            step = 8;
            stateText2 = "0";
        } else {
            valueBuilder.append(separator);
            valueBuilder.append(newValue);
            stateText2 = "0";
        }
        int key3;
        if (step != 0) {
            key3 = 2021;
            stateText2 = "0";
        } else {
            key3 = 1;
        }
        int seed3;
        int divisor3;
        int factor3;
        if (Integer.parseInt(stateText2) != 0) {
            seed3 = 1;
            divisor3 = 1;
            factor3 = 1;
        } else {
            seed3 = StringLookup.keyValue();
            factor3 = 3;
            divisor3 = seed3;
        }
        String separator2 = StringLookup.decode(key3,
                seed3 * factor3 % divisor3 == 0 ? ""
                : LabelStringDecoder.decode("", 72));
        int step3;
        if (Integer.parseInt("0") != 0) {
            step3 = 10;
            fallbackText = "0";
        } else {
            valueBuilder.append(separator2);
            valueBuilder.append(finalString);
            step3 = 15;
        }
        int key4;
        if (step3 != 0) {
            key4 = -97;
        } else {
            key4 = 1;
            stateText = fallbackText;
        }
        int factor4;
        int divisor4;
        if (Integer.parseInt(stateText) != 0) {
            factor4 = 1;
            divisor4 = 1;
        } else {
            lastSeed = StringLookup.keyValue();
            factor4 = 5;
            divisor4 = lastSeed;
        }
        return valueBuilder.append(StringLookup.decode(key4,
                lastSeed * factor4 % divisor4 != 0
                ? LabelStringDecoder.decode("", 25) : ""))
                .toString();
    }
    private Object payload;

    /**
     * Section for CardHub <-> WebView
     */
    public void handleCardHubWebViewInitResponse(Context context, String jsonText) {
        // The web view reset is posted first. It therefore runs on the UI thread before the later
        // postToUrl, which is posted afterwards to the same looper.
        new Handler(Looper.getMainLooper()).post(() -> resetWebView(context));
        // key * n % key decides which fallback text is handed to the decoder
        int key;
        StringBuilder stringBuilder = new StringBuilder();

        final String decodeString3 = StringLookup.decodeStr(4,
                (key = StringLookup.key()) * 4 % key != 0 ?
                        LabelStringDecoder.decodeStr("", 2) : "");
        stringBuilder.append(decodeString3).append(jsonText);
        DynamicLinkLogger.printDynamicLinkLogs(stringBuilder.toString());
        String url = "";
        // Only a success reply continues. The URL comes from a looked-up key of the data map, and
        // the parameters from a map nested under another key.
        if (isSuccessResponse(jsonText)) {
            Map<String, Object> response = getResponseMap(jsonText);
            final String decodeString = StringLookup.decodeStr(119,
                    (key = StringLookup.key()) * 3 % key != 0 ?
                            LabelStringDecoder.decodeStr("", 118) : "");
            Map data = (Map) response.get(decodeString);
            if (data != null && data.containsKey(StringLookup.decodeStr(-55, (key = StringLookup.key()) * 5 % key != 0 ?
                    StringLookup.decodeStr(124, "") : ""))) {
                if (data.get(StringLookup.decodeStr(-82, (key = StringLookup.key()) * 5 % key == 0 ? "" :
                        LabelStringDecoder.decodeStr("", 5))) != null) {
                    url = (String) data.get(StringLookup.decodeStr(44, (key = StringLookup.key()) * 5 % key != 0 ?
                            StringLookup.decodeStr(109, "") : ""));
                }
            }
            if (data != null && data.containsKey(StringLookup.decodeStr(79, (key = StringLookup.key()) * 5 % key == 0 ? "" :
                    LabelStringDecoder.decodeStr("", 115)))) {
                if (data.get(StringLookup.decodeStr(14, (key = StringLookup.key()) * 2 % key != 0 ?
                        LabelStringDecoder.decodeStr("", 125) : "")) != null) {
                    // data is replaced by the nested map here, so from this point it holds the
                    // parameters and no longer the outer data.
                    data = (Map) data.get(StringLookup.decodeStr(3, (key = StringLookup.key()) * 3 % key == 0 ? "" :
                            StringLookup.decodeStr(110, "")));
                } else {
                    data = null;
                }
            } else {
                data = null;
            }
            // Needs both a URL and parameters; lastDynamicLink keeps the parameters' JSON for
            // resetCardHubHiddenInitialization.
            if (!TextUtils.isEmpty(url) && data != null) {
                Gson gson = new Gson();
                lastDynamicLink = gson.toJson(data);
                StringBuilder sbUrl = new StringBuilder();
                if (data.size() > 0) {
                    // Only entries with non-null values go into the parameter text, in the map's
                    // own iteration order.
                    for (Map.Entry<String, Object> entry : (Set<Map.Entry>) data.entrySet()) {
                        if (entry.getValue() != null) {
                            sbUrl.append(entry.getKey()).append("").append(entry.getValue().toString()).append("");
                        }
                    }
                }
                if (sbUrl.length() > 0) {
                    if (!TextUtils.isEmpty(url)) {
                        // A URL without the looked-up prefix is treated as relative and gets the
                        // CBES base URL in front of it.
                        if (!url.startsWith(StringLookup.decodeStr(121, (key = StringLookup.key()) * 2 % key != 0 ?
                                LabelStringDecoder.decodeStr("", 43) : ""))) {
                            url = OnDotAppUtils.getCBESBaseUrl(context) + url;
                        }
                    }
                    // The last character of the built parameter text is dropped before posting.
                    String parameters = sbUrl.substring(0, sbUrl.length() - 1);
                    StringBuilder stringBuilder1 = new StringBuilder();

                    final String decodeString4 = StringLookup.decodeStr(69,
                            (key = StringLookup.key()) * 3 % key != 0 ?
                                    LabelStringDecoder.decodeStr("", 123) : "");
                    stringBuilder1.append(decodeString4).append(url);
                    DynamicLinkLogger.printDynamicLinkLogs(stringBuilder1.toString());
                    stringBuilder1 = new StringBuilder();

                    final String decodeString5 = StringLookup.decodeStr(-28, (key = StringLookup.key()) * 3 % key == 0 ? "" :
                            LabelStringDecoder.decodeStr("", 26));
                    stringBuilder1.append(decodeString5).append(parameters);
                    DynamicLinkLogger.printDynamicLinkLogs(stringBuilder1.toString());
                    Handler handler = new Handler(Looper.getMainLooper());
                    String urlToAddToCard = url;
                    // The POST to the web app feature web view is posted to the main looper, after
                    // the reset queued at the start.
                    handler.post(() -> postToUrl(urlToAddToCard, parameters));
                }
            }
        }

    }
    /**
     * Section for DynamicLink
     */
    public void handleDynamicLinksResponse(boolean isPinCheckRequired, String jsonText, final String type, final String extra,
                                           DynamicLinkListCompleteListener dynamicLinkListCompleteListener) {
        if (jsonText != null) {
            int key;
            try {
                // With isPinCheckRequired, the stored listener for the request type replaces the
                // argument. The first type gives completeListener, the next three give
                // paymentsListener, completeListener2 and pendingLinkListListener, and the last
                // three all give confirmationListener. An unknown type keeps the argument.
                if (isPinCheckRequired) {
                    DynamicLinkLogger.printDynamicLinkLogs(StringLookup.decodeStr(167, (key = StringLookup.key()) * 4 % key != 0 ?
                            StringLookup.decodeStr(77, "") : ""));
                    if (type.equalsIgnoreCase(StringLookup.decodeStr(6, (key = StringLookup.key()) * 5 % key != 0 ?
                            LabelStringDecoder.decodeStr("", 121) : "")))
                        dynamicLinkListCompleteListener = completeListener;
                    else if (type.equalsIgnoreCase(StringLookup.decodeStr(-25, (key = StringLookup.key()) * 2 % key != 0 ?
                            LabelStringDecoder.decodeStr("", 52) : "")))
                        dynamicLinkListCompleteListener = paymentsListener;
                    else if (type.equalsIgnoreCase(StringLookup.decodeStr(1421, (key = StringLookup.key()) * 2 % key == 0 ? "" :
                            LabelStringDecoder.decodeStr("", 37))))
                        dynamicLinkListCompleteListener = completeListener2;
                    else if (type.equalsIgnoreCase(StringLookup.decodeStr(114, (key = StringLookup.key()) * 5 % key == 0 ? "" :
                            StringLookup.decodeStr(51, ""))))
                        dynamicLinkListCompleteListener = pendingLinkListListener;
                    else if (type.equalsIgnoreCase(StringLookup.decodeStr(188, (key = StringLookup.key()) * 4 % key == 0 ? "" :
                            StringLookup.decodeStr(44, ""))))
                        dynamicLinkListCompleteListener = confirmationListener;
                    else if (type.equalsIgnoreCase(StringLookup.decodeStr(226, (key = StringLookup.key()) * 4 % key == 0 ? "" :
                            StringLookup.decodeStr(17, ""))))
                        dynamicLinkListCompleteListener = confirmationListener;
                    else if (type.equalsIgnoreCase(StringLookup.decodeStr(27, (key = StringLookup.key()) * 4 % key != 0 ?
                            StringLookup.decodeStr(7, "") : "")))
                        dynamicLinkListCompleteListener = confirmationListener;
                }
                // Only a success reply starts the page structure task, posted to the main looper
                // with the chosen listener. A failure only computes a looked-up text and tells no
                // listener.
                if (isSuccessResponse(jsonText)) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    DynamicLinkListCompleteListener dynamicLinkListCompleteListener1 = dynamicLinkListCompleteListener;
                    handler.post(()-> executePageStructureSafely(jsonText, type, extra, dynamicLinkListCompleteListener1));
                } else {
                    StringLookup.decodeStr(1225, (key = StringLookup.key()) * 5 % key != 0 ?
                            StringLookup.decodeStr(109, "") : "");
                }
            } catch (DynamicLinkManager$ParseException e) {
            }
        }
    }

    public void handleLocalisedStringResponse(String jsonText) {
        // Stores the first entry of a looked-up array as JSON in shared preferences for
        // getLabelFromLocalisedString. apply() writes asynchronously, so the disk write can finish
        // after this returns.
        if (getInstance().isSuccessResponse(jsonText)) {
            int key;
            Map<String, Object> response = getInstance().getResponseMap(jsonText);
            Map tempResponse = (Map) response.get(StringLookup.decodeStr(184, (key = StringLookup.key()) * 4 % key != 0 ?
                    StringLookup.decodeStr(108, "") : ""));
            ArrayList loadTypeArray = (ArrayList) tempResponse.get(StringLookup.decodeStr(255, (key = StringLookup.key()) * 2 % key == 0 ? "" :
                    StringLookup.decodeStr(110, "")));
            // A missing array leaves the stored labels unchanged.
            if (loadTypeArray != null) {
                HashMap dynamicLinkJsonData = (HashMap) loadTypeArray.get(0);
                Gson gson = new Gson();
                String jsonData = gson.toJson(dynamicLinkJsonData);
                Context context = getContext();
                SharedPreferences pinJsonPref = context.getSharedPreferences(StringLookup.decodeStr(343, (key = StringLookup.key()) * 5 % key != 0 ?
                        StringLookup.decodeStr(85, "") : ""), 0);
                SharedPreferences.Editor jsonData1 = pinJsonPref.edit();
                jsonData1.putString(StringLookup.decodeStr(-10, (key = StringLookup.key()) * 5 % key == 0 ? "" :
                        StringLookup.decodeStr(24, "")), jsonData).apply();
            }
        }
    }

    public boolean handlePostAction(Context context, CardHubWebResponseListener cardHubWebResponseListener, DynamicLinkBaseViewHandler activityDialog, DynamicLink dynamicLink, String dynamicLinkAPI, Map<String, Object> mapJsonData, boolean isForStatementDownload) {
        // The loading dialog is posted to the UI thread before the post-action API call starts.
        if (activityDialog != null) {
            new Handler(Looper.getMainLooper()).post(() -> activityDialog.showDialog());
        }
        // When the API call reports back, dismissAndNavigate dismisses the dialog, closes or
        // navigates, and answers the web view; isForStatementDownload is used there as
        // shouldClose. This method returns true at once, before the call completes.
        getInstance().executeApiCall(context, dynamicLink, dynamicLink.getPostAction().getDynamicLinkActionAPICall(), (DynamicLinkAPIActionListener) dynamicLinkAPICallResponse -> {
            showDynamicDialogSafely(context, activityDialog, cardHubWebResponseListener, dynamicLink, dynamicLinkAPI, mapJsonData, isForStatementDownload, dynamicLinkAPICallResponse);
        });
        return true;
    }

    public void handleDynamicLinkActionListener(DynamicLinkAPIActionListener listener, DynamicLink dynamicLink){
        // A null listener is skipped, so callers may pass none.
        if(listener != null) listener.DynamicLinkAPIActionListener(dynamicLink);
    }

    public boolean handlePostActionDialog(Context context, CardHubWebResponseListener cardHubWebResponseListener,
                                          String actionApiPageReferenceId, Map<String, Object> postActionHttpRequestParams, boolean bIsMcsNativeCard) {
        // Construct dynamic link view handler for use with dialogs.
        final DynamicLinkBaseViewHandler dynamicLinkBaseViewHandler = getDynamicLinkBaseViewHandler(context);
        // The current link comes from setCurrentDynamicLick, and its post action decides whether a
        // dialog is shown first.
        final DynamicLink dynamicLink = currentDynamicLink;

        DynamicLinkAction dynamicLinkAction = null;
        // Close the card hub page for a native card when no dynamic link is loaded.
        if (bIsMcsNativeCard && dynamicLink == null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                closeCardHubPage(cardHubWebResponseListener);
            });

            return true;
        }
        // Without a loaded dynamic link, navigate to the given page reference id.
        if (dynamicLink == null && !TextUtils.isEmpty(actionApiPageReferenceId) && postActionHttpRequestParams != null) {
            return DynamicLinkManager.getInstance().navigateToPageReferenceId(MCSApplicationInstance.getCurrentActivity(), cardHubWebResponseListener, actionApiPageReferenceId, postActionHttpRequestParams, false);
        }
        // Get the Post Action of the dynamic link scenario.
        if (null != dynamicLink) {
            dynamicLinkAction = dynamicLink.getPostAction();
        }
        // Check if a dialog is available.
        if ((null != dynamicLinkAction) && (DynamicLinkManager.getInstance().isDynamicLinkDialogAvailable(dynamicLinkAction))) {
            // Use the Action Title of the Dialog or fallback to app name if not available.
            String strTmpActionTitle = dynamicLinkAction.getDynamicLinkShowDialog().getActionTitle();
            // An empty dialog title falls back to app_appName_value.
            final String strActionTitle = (TextUtils.isEmpty(strTmpActionTitle)) ? context.getResources().getString(R.string.app_appName_value) : strTmpActionTitle;
            DynamicLinkShowDialog dynamicLinkShowDialog = dynamicLinkAction.getDynamicLinkShowDialog();
            final String strActionDescription;
            int labelStep;
            if (Integer.parseInt("0") != 0) {
                labelStep = 15;
                strActionDescription = null;
            } else {
                // Use the Action Description of the Dialog.
                strActionDescription = dynamicLinkShowDialog.getActionDescription();
                dynamicLinkShowDialog = dynamicLinkAction.getDynamicLinkShowDialog();
                labelStep = 13;
            }
            final String strPositiveButtonLabel;
            if (labelStep != 0) {
                // Use the Positive Button Label of the Dialog.
                strPositiveButtonLabel = dynamicLinkShowDialog.getActionPositiveButtonLabel();
                dynamicLinkShowDialog = dynamicLinkAction.getDynamicLinkShowDialog();
            } else {
                strPositiveButtonLabel = null;
            }
            // Use the Negative Button Label of the Dialog or fallback to null if empty.
            String tmpStrNegativeButtonLabel = dynamicLinkShowDialog.getActionNegativeButtonLabel();
            // An empty negative label becomes null, and showBlockingMessage receives that null as
            // the negative button text.
            final String strNegativeButtonLabel = (tmpStrNegativeButtonLabel.isEmpty()) ? null : tmpStrNegativeButtonLabel;
            // Show the Dialog on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                showBlockingDialog(context, cardHubWebResponseListener, dynamicLinkBaseViewHandler, dynamicLink, actionApiPageReferenceId, postActionHttpRequestParams, bIsMcsNativeCard, strActionTitle, strActionDescription, strPositiveButtonLabel, strNegativeButtonLabel);
            });
            // Returns true once the dialog is posted; the post action continues from the dialog
            // callback.
            return true;
        }
        // Without a usable dialog, the post action runs at once.
        return handlePostAction(context, cardHubWebResponseListener, dynamicLinkBaseViewHandler, dynamicLink, actionApiPageReferenceId, postActionHttpRequestParams, bIsMcsNativeCard);
    }

    /**
     * Handles a push pay response, navigating or launching the received dynamic link.
     */
    public void handlePushPayLoadResponse(Context activity, CardHubWebResponseListener cardHubWebResponseListener, String responseBody) {
        if (isSuccessResponse(responseBody)) {
            // Convert to map and retrieve dynamic link data; the keys are decoded at runtime.
            Map<String, Object> responseMap = getResponseMap(responseBody);
            int keySeed = StringLookup.lastIndexOf();
            // The link data sits under a looked-up key of the reply map; if that map is missing,
            // handling ends.
            Map dynamicLinkData = (Map) responseMap.get(StringLookup.lastIndexOf(67,
                    keySeed * 5 % keySeed != 0 ? StringLookup.lastIndexOf(89, "") : ""));

            if (dynamicLinkData != null) {
                keySeed = StringLookup.lastIndexOf();
                boolean bHasActionParams = dynamicLinkData.containsKey(StringLookup.lastIndexOf(6,
                        keySeed * 2 % keySeed != 0 ? LabelStringDecoder.startsWith("", 69) : ""));
                DynamicLinkConvertUtils dynamicLinkConvertUtils = null;
                // Http request params used for the page reference navigation.
                Map actionParams = null;
                // Action params are read only when their key is present with a non-null value;
                // they are passed to every navigation below.
                if (bHasActionParams) {
                    keySeed = StringLookup.lastIndexOf();
                    if (dynamicLinkData.get(StringLookup.lastIndexOf(5,
                            keySeed * 4 % keySeed == 0 ? "" : StringLookup.lastIndexOf(68, ""))) != null) {
                        keySeed = StringLookup.lastIndexOf();
                        actionParams = (Map) dynamicLinkData.get(StringLookup.lastIndexOf(108,
                                keySeed * 3 % keySeed == 0 ? "" : LabelStringDecoder.startsWith("", 47)));
                    }
                }

                keySeed = StringLookup.lastIndexOf();
                boolean bHasPageReference = dynamicLinkData.containsKey(StringLookup.lastIndexOf(24,
                        keySeed * 4 % keySeed == 0 ? "" : LabelStringDecoder.startsWith("", 54)));
                boolean bNavigationExecuted = false;
                // Set when no page reference navigation was attempted.
                boolean bPageReferenceMissing = true;

                // First navigate to the page reference in order to process the input, if applicable.
                if (bHasPageReference) {
                    keySeed = StringLookup.lastIndexOf();
                    if (dynamicLinkData.get(StringLookup.lastIndexOf(1085,
                            keySeed * 5 % keySeed != 0 ? StringLookup.lastIndexOf(61, "") : "")) != null) {
                        keySeed = StringLookup.lastIndexOf();
                        if (!dynamicLinkData.get(StringLookup.lastIndexOf(6,
                                keySeed * 4 % keySeed == 0 ? "" : StringLookup.lastIndexOf(16, ""))).toString().isEmpty()) {
                            keySeed = StringLookup.lastIndexOf();
                            // Navigation runs with no card hub listener and as a uid launch, so
                            // the screen starts in a new task.
                            bNavigationExecuted = navigateToPageReferenceId(activity, null,
                                    dynamicLinkData.get(StringLookup.lastIndexOf(703,
                                            keySeed * 5 % keySeed != 0 ? StringLookup.lastIndexOf(19, "") : "")).toString(),
                                    actionParams, true);
                            bPageReferenceMissing = false;
                        }
                    }
                }

                boolean bAttemptToRunParentNavigation = bPageReferenceMissing;
                // If the navigation was not executed, launch the dynamic link from the action, if present.
                if (!bNavigationExecuted) {
                    keySeed = StringLookup.lastIndexOf();
                    if (dynamicLinkData.containsKey(StringLookup.lastIndexOf(4,
                            keySeed * 4 % keySeed != 0 ? StringLookup.lastIndexOf(94, "") : ""))) {
                        keySeed = StringLookup.lastIndexOf();
                        if (dynamicLinkData.get(StringLookup.lastIndexOf(1,
                                keySeed * 3 % keySeed == 0 ? "" : LabelStringDecoder.startsWith("", 16))) != null) {
                            keySeed = StringLookup.lastIndexOf();
                            if (!dynamicLinkData.get(StringLookup.lastIndexOf(-7,
                                    keySeed * 4 % keySeed == 0 ? "" : LabelStringDecoder.startsWith("", 98))).toString().isEmpty()) {
                                // The parse returns 0, so a DynamicLinkConvertUtils is built from
                                // the data, and its link goes to the web view launch listener when
                                // both exist.
                                DynamicLink dynamicLink = (Integer.parseInt("0") == 0 ? new DynamicLinkConvertUtils(dynamicLinkData)
                                        : dynamicLinkConvertUtils).getDynamicLink();
                                if (null != webViewLaunchListener && dynamicLink != null) {
                                    webViewLaunchListener.onPushPayResponseReceived(dynamicLink);
                                }
                                bAttemptToRunParentNavigation = false;
                            }
                        }
                    }
                }

                // Fall back to a default page reference navigation.
                if (bAttemptToRunParentNavigation) {
                    keySeed = StringLookup.lastIndexOf();
                    // Parent navigation runs only when no page reference was tried and no link was
                    // launched. It uses a looked-up default page reference and the card hub
                    // listener.
                    navigateToPageReferenceId(activity, cardHubWebResponseListener,
                            StringLookup.lastIndexOf(51,
                                    keySeed * 2 % keySeed == 0 ? "" : StringLookup.lastIndexOf(50, "")),
                            actionParams, true);
                }
            }
        }
    }
    /**
     * initialize resets it to false; no other method in this class writes it.
     */
    boolean dynamicLinkHandled = false;

    /**
     * Reads the first map of a JSON array and takes five text fields and up to four localised
     * labels from it. updateDynamicLinkRecord then updates the stored row and the shown view. A
     * null or empty string does nothing.
     */
    public void handleUpdateKeyResponse(String s) {
        if (s != null && !s.isEmpty()) {
            String responseType = null;
            String responseKey = null;
            String responseValue = null;
            String responseLink = null;
            String responseView = null;
            String titleLabel = null;
            String messageLabel = null;
            String positiveLabel = null;
            String negativeLabel = null;
            try {
                // A parse error is swallowed and the fields stay null. updateDynamicLinkRecord
                // then skips the database write, but still posts a view refresh if a view is set.
                ArrayList list = (ArrayList) OndotJSONUtils.toList(new JSONArray(s));
                Map entry = list != null && !list.isEmpty() ? (Map) list.get(0) : null;
                if (entry != null) {
                    // Keys are decoded at runtime; each lookup decodes its own key
                    int seed = LabelStringDecoder.opaqueSeed();
                    // Each field is read only when its looked-up key exists with a non-null value,
                    // and its text comes from toString.
                    if (entry.containsKey(LabelStringDecoder.decode(seed * 2 % seed != 0
                            ? LabelStringDecoder.decode("", 20) : "", 22))) {
                        seed = LabelStringDecoder.opaqueSeed();
                        if (entry.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                ? LabelStringDecoder.decode("", 111) : "", -32)) != null) {
                            seed = LabelStringDecoder.opaqueSeed();
                            responseType = entry.get(LabelStringDecoder.decode(seed * 4 % seed == 0 ? ""
                                    : LabelStringDecoder.decode("", 117), 5)).toString();
                        }
                    }

                    seed = LabelStringDecoder.opaqueSeed();
                    if (entry.containsKey(LabelStringDecoder.decode(seed * 2 % seed == 0 ? ""
                            : LabelStringDecoder.decode("", 116), 513))) {
                        seed = LabelStringDecoder.opaqueSeed();
                        if (entry.get(LabelStringDecoder.decode(seed * 5 % seed == 0 ? ""
                                : StringLookup.decode(37, ""), -81)) != null) {
                            seed = LabelStringDecoder.opaqueSeed();
                            responseKey = entry.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                    ? StringLookup.decode(20, "") : "", 36)).toString();
                        }
                    }

                    seed = LabelStringDecoder.opaqueSeed();
                    if (entry.containsKey(LabelStringDecoder.decode(seed * 5 % seed != 0
                            ? StringLookup.decode(10, "") : "", 45))) {
                        seed = LabelStringDecoder.opaqueSeed();
                        if (entry.get(LabelStringDecoder.decode(seed * 2 % seed == 0 ? ""
                                : StringLookup.decode(74, ""), 224)) != null) {
                            seed = LabelStringDecoder.opaqueSeed();
                            responseValue = entry.get(LabelStringDecoder.decode(seed * 4 % seed == 0 ? ""
                                    : StringLookup.decode(59, ""), 15)).toString();
                        }
                    }

                    seed = LabelStringDecoder.opaqueSeed();
                    if (entry.containsKey(LabelStringDecoder.decode(seed * 4 % seed == 0 ? ""
                            : LabelStringDecoder.decode("", 44), 63))) {
                        seed = LabelStringDecoder.opaqueSeed();
                        if (entry.get(LabelStringDecoder.decode(seed * 2 % seed != 0
                                ? LabelStringDecoder.decode("", 23) : "", 35)) != null) {
                            seed = LabelStringDecoder.opaqueSeed();
                            responseLink = entry.get(LabelStringDecoder.decode(seed * 5 % seed == 0 ? ""
                                    : StringLookup.decode(27, ""), 3009)).toString();
                        }
                    }

                    seed = LabelStringDecoder.opaqueSeed();
                    if (entry.containsKey(LabelStringDecoder.decode(seed * 4 % seed == 0 ? ""
                            : LabelStringDecoder.decode("", 71), 63))) {
                        seed = LabelStringDecoder.opaqueSeed();
                        if (entry.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                ? LabelStringDecoder.decode("", 3) : "", -33)) != null) {
                            seed = LabelStringDecoder.opaqueSeed();
                            responseView = entry.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                    ? StringLookup.decode(25, "") : "", -23)).toString();
                        }
                    }

                    // Labels come from a nested list of maps and are localised
                    seed = LabelStringDecoder.opaqueSeed();
                    if (entry.containsKey(LabelStringDecoder.decode(seed * 4 % seed == 0 ? ""
                            : LabelStringDecoder.decode("", 83), 43))) {
                        seed = LabelStringDecoder.opaqueSeed();
                        if (entry.get(LabelStringDecoder.decode(seed * 2 % seed != 0
                                ? StringLookup.decode(86, "") : "", 1085)) != null) {
                            seed = LabelStringDecoder.opaqueSeed();
                            Iterator iterator = ((List) entry.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                    ? StringLookup.decode(116, "") : "", -16))).iterator();
                            // Each label item is a map. The first matching label key sets its
                            // label and continue moves on to the next item, so one item sets at
                            // most one label.
                            while (iterator.hasNext()) {
                                Object item = iterator.next();
                                if (item instanceof Map) {
                                    HashMap labelMap = (HashMap) item;
                                    seed = LabelStringDecoder.opaqueSeed();
                                    if (labelMap.containsKey(LabelStringDecoder.decode(seed * 2 % seed == 0 ? ""
                                            : LabelStringDecoder.decode("", 106), 1369))) {
                                        seed = LabelStringDecoder.opaqueSeed();
                                        if (labelMap.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                ? LabelStringDecoder.decode("", 45) : "", 2583)) != null) {
                                            DynamicLinkManager instance = getInstance();
                                            Context context = getContext();
                                            seed = LabelStringDecoder.opaqueSeed();
                                            // Labels go through getLabelFromLocalisedString, so a
                                            // text with no stored translation is kept as it is.
                                            titleLabel = instance.getLabelFromLocalisedString(context,
                                                    (String) labelMap.get(LabelStringDecoder.decode(seed * 4 % seed == 0 ? ""
                                                            : StringLookup.decode(18, ""), 117)));
                                        }
                                        continue;
                                    }
                                    seed = LabelStringDecoder.opaqueSeed();
                                    if (labelMap.containsKey(LabelStringDecoder.decode(seed * 2 % seed != 0
                                            ? LabelStringDecoder.decode("", 28) : "", 427))) {
                                        seed = LabelStringDecoder.opaqueSeed();
                                        if (labelMap.get(LabelStringDecoder.decode(seed * 3 % seed == 0 ? ""
                                                : LabelStringDecoder.decode("", 61), 34)) != null) {
                                            DynamicLinkManager instance = getInstance();
                                            Context context = getContext();
                                            seed = LabelStringDecoder.opaqueSeed();
                                            messageLabel = instance.getLabelFromLocalisedString(context,
                                                    (String) labelMap.get(LabelStringDecoder.decode(seed * 5 % seed == 0 ? ""
                                                            : StringLookup.decode(35, ""), -50)));
                                        }
                                        continue;
                                    }
                                    seed = LabelStringDecoder.opaqueSeed();
                                    if (labelMap.containsKey(LabelStringDecoder.decode(seed * 2 % seed != 0
                                            ? LabelStringDecoder.decode("", 116) : "", 1173))) {
                                        seed = LabelStringDecoder.opaqueSeed();
                                        if (labelMap.get(LabelStringDecoder.decode(seed * 5 % seed == 0 ? ""
                                                : StringLookup.decode(45, ""), 6)) != null) {
                                            DynamicLinkManager instance = getInstance();
                                            Context context = getContext();
                                            seed = LabelStringDecoder.opaqueSeed();
                                            positiveLabel = instance.getLabelFromLocalisedString(context,
                                                    (String) labelMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                                            ? StringLookup.decode(102, "") : "", 391)));
                                        }
                                        continue;
                                    }
                                    seed = LabelStringDecoder.opaqueSeed();
                                    if (labelMap.containsKey(LabelStringDecoder.decode(seed * 3 % seed != 0
                                            ? StringLookup.decode(113, "") : "", 114))) {
                                        seed = LabelStringDecoder.opaqueSeed();
                                        if (labelMap.get(LabelStringDecoder.decode(seed * 4 % seed == 0 ? ""
                                                : LabelStringDecoder.decode("", 74), -23)) != null) {
                                            DynamicLinkManager instance = getInstance();
                                            Context context = getContext();
                                            seed = LabelStringDecoder.opaqueSeed();
                                            negativeLabel = instance.getLabelFromLocalisedString(context,
                                                    (String) labelMap.get(LabelStringDecoder.decode(seed * 4 % seed == 0 ? ""
                                                            : StringLookup.decode(86, ""), 40)));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
            // Argument order: type, key, value and link select the row; title, message, positive,
            // negative and view are the values.
            updateDynamicLinkRecord(responseType, responseKey, responseValue, responseLink, titleLabel,
                    messageLabel, positiveLabel, negativeLabel, responseView);
        }
    }

    /**
     * Starts a session. It logs, resets the handled flag and the last CardHub link data, marks
     * CardHub as not initialised, builds the session script and posts it; the script's result
     * reaches handleResponse.
     */
    public synchronized void initialize() {
        int seed = LabelStringDecoder.opaqueSeed();
        String tag = seed * 2 % seed != 0 ? StringLookup.decode(87, "") : "";
        DynamicLinkLogger.printDynamicLinkLogs(LabelStringDecoder.decode(tag, 4));

        this.dynamicLinkHandled = false;
        this.lastDynamicLink = null;
        // setCardHubInitialization(false) never triggers push handling, since that needs true.
        setCardHubInitialization(false);
        String newText = buildSessionScript();

        Handler handler = createMainHandler();
        // Posting makes the session script run on the UI thread.
        handler.postDelayed(() -> evaluateWithListener(newText), 0L);
    }

    public boolean isCDFragmentActive() {
        return cdFragmentActive;
    }

    public boolean isCardHubInitializationSuccess() {
        return cardHubInitializationSuccess;
    }

    /**
     * A dialog needs a non-empty description and a non-empty positive label; the title and
     * negative label are optional.
     */
    public boolean isDynamicLinkDialogAvailable(DynamicLinkAction action) {
        return action != null && action.getDynamicLinkShowDialog() != null
                && action.getDynamicLinkShowDialog().getActionDescription() != null
                && !action.getDynamicLinkShowDialog().getActionDescription().isEmpty()
                && action.getDynamicLinkShowDialog().getActionPositiveButtonLabel() != null
                && !action.getDynamicLinkShowDialog().getActionPositiveButtonLabel().isEmpty();
    }

    /**
     * True only for a non-null map that holds the key with a non-null value.
     */
    public boolean isKeyValueExist(Map<String, Object> map, String keyParam) {
        return map != null && map.containsKey(keyParam) && map.get(keyParam) != null;
    }

     /*** SUCCESS/FAILURE RESPONSE CHECKERS. ***/
    public boolean isSuccessResponse(String responseText)
    {
        // Success means the reply parses to a map whose looked-up nested map has a looked-up field
        // equal, ignoring case, to a looked-up value. Anything else, including a null reply, is
        // false.
        Map<String, Object> response = getResponseMap(responseText);
        if (response != null)
        {
            Map<String, Object> nestedMap = (Map<String, Object>) response.get(
                    StringLookup.lastIndexOf(1081, ""));
            if (nestedMap != null)
            {
                if (nestedMap.containsKey(StringLookup.lastIndexOf(105, "")))
                {
                    String valueText = nestedMap.get(StringLookup.lastIndexOf(-71, "")).toString();
                    if (valueText.equalsIgnoreCase(StringLookup.lastIndexOf(99, "")))
                    {
                        return true;
                    }
                }
            }
            StringLookup.lastIndexOf(2907, "");
        }
        else
        {
            StringLookup.lastIndexOf(399, "");
        }
        return false;
    }

    public boolean isVersionFailureResponse(String responseText)
    {
        // Same structure as isSuccessResponse with different looked-up names; handleResponse
        // clears the stored links when this returns true.
        Map<String, Object> response = getResponseMap(responseText);
        if (response != null)
        {
            Map<String, Object> nestedMap = (Map<String, Object>) response.get(
                    StringLookup.lastIndexOf(212, ""));
            if (nestedMap != null)
            {
                if (nestedMap.containsKey(StringLookup.lastIndexOf(1887, "")))
                {
                    String valueText = nestedMap.get(StringLookup.lastIndexOf(247, "")).toString();
                    if (valueText.equalsIgnoreCase(StringLookup.lastIndexOf(124, "")))
                    {
                        return true;
                    }
                }
            }
            StringLookup.lastIndexOf(25, "");
        }
        else
        {
            StringLookup.lastIndexOf(2, "");
        }
        return false;
    }

    /**
     * Reads a looked-up asset into a UTF-8 string. On IOException it closes the stream and returns
     * null; any other throwable is rethrown after closing.
     */
    public String loadJSONFromAsset(Context context)
    {
        String string;

        InputStream is = null;
        try
        {
            AssetManager assets = context.getAssets();
            String fileName = StringLookup.lastIndexOf(1677, "");
            is = assets.open(fileName);

            // available() sizes the buffer, and one read fills it.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            string = new String(buffer, StandardCharsets.UTF_8);
        }
        catch (IOException e)
        {
            StringLookup.lastIndexOf(93, "");
            if (is != null)
            {
                try
                {
                    is.close();
                }
                catch (IOException closeError)
                {
                    StringLookup.lastIndexOf(2703, "");
                }
            }
            return null;
        }
        catch (Throwable e)
        {
            // Close the stream before passing on any other failure
            if (is != null)
            {
                try
                {
                    is.close();
                }
                catch (IOException closeError)
                {
                    StringLookup.lastIndexOf(4, "");
                }
            }
            throw e;
        }

        try
        {
            is.close();
        }
        catch (IOException e)
        {
            StringLookup.lastIndexOf(18, "");
        }
        return string;
    }

    /**Use this method to navigate to particular screen from dynamic link.
     * @param context context used to start the target screen.
     * @param cardHubWebResponseListener listener that receives the navigation callbacks.
     * @param dynamicStrPageReferenceIds It holds PageId
     * @param dynamicUrlParamsMap It holds the link parameters such as the card account id and key.
     * @param wasLaunchCalledForUidLink whether the target screen is started directly in a new task.
     * @return true if the page reference id was handled.
     * */
    public boolean navigateToPageReferenceId(final Context context, final CardHubWebResponseListener cardHubWebResponseListener, final String dynamicStrPageReferenceIds, final Map<String, Object> dynamicUrlParamsMap, final boolean wasLaunchCalledForUidLink) {
        int seed; // refreshed from StringLookup right before each key is decoded
        // The account id is taken from the params map only when its looked-up key is present,
        // non-null and non-empty; otherwise it is null.
        String strAccountId = (dynamicUrlParamsMap != null
                && dynamicUrlParamsMap.containsKey(StringLookup.decode(40, (seed = StringLookup.seed()) * 2 % seed == 0 ? "" : LabelStringDecoder.decode("", 29)))
                && dynamicUrlParamsMap.get(StringLookup.decode(165, (seed = StringLookup.seed()) * 2 % seed == 0 ? "" : LabelStringDecoder.decode("", 5))) != null
                && !TextUtils.isEmpty(dynamicUrlParamsMap.get(StringLookup.decode(134, (seed = StringLookup.seed()) * 5 % seed == 0 ? "" : StringLookup.decode(14, ""))).toString()))
                ? dynamicUrlParamsMap.get(StringLookup.decode(63, (seed = StringLookup.seed()) * 4 % seed == 0 ? "" : StringLookup.decode(78, ""))).toString() : null;
        // The key param follows the same rule but defaults to an empty string.
        String strKey = (dynamicUrlParamsMap != null
                && dynamicUrlParamsMap.containsKey(StringLookup.decode(4, (seed = StringLookup.seed()) * 4 % seed == 0 ? "" : StringLookup.decode(48, "")))
                && dynamicUrlParamsMap.get(StringLookup.decode(2499, (seed = StringLookup.seed()) * 5 % seed == 0 ? "" : StringLookup.decode(61, ""))) != null
                && !TextUtils.isEmpty(dynamicUrlParamsMap.get(StringLookup.decode(151, (seed = StringLookup.seed()) * 5 % seed == 0 ? "" : StringLookup.decode(30, ""))).toString()))
                ? dynamicUrlParamsMap.get(StringLookup.decode(3, (seed = StringLookup.seed()) * 4 % seed != 0 ? LabelStringDecoder.decode("", 110) : "")).toString() : "";
        if (dynamicStrPageReferenceIds == null) {
            // No page reference id, nothing to navigate to
            return false;
        }

        // The first looked-up id goes to the SDK home and the second to the VDC flow with the
        // account id. Both return true even when there is no listener to act.
        if (dynamicStrPageReferenceIds.equalsIgnoreCase(StringLookup.decode(24, (seed = StringLookup.seed()) * 5 % seed == 0 ? "" : StringLookup.decode(59, "")))) {
            if(cardHubWebResponseListener != null){
                new Handler(Looper.getMainLooper()).post(() -> cardHubWebResponseListener.navigateToSDKHome());
            }
            return true;
        }

        if (dynamicStrPageReferenceIds.equalsIgnoreCase(StringLookup.decode(6, (seed = StringLookup.seed()) * 2 % seed != 0 ? StringLookup.decode(44, "") : ""))) {
            if(cardHubWebResponseListener != null){
                new Handler(Looper.getMainLooper()).post(() -> launchVdcFlow(cardHubWebResponseListener, strAccountId));
            }
            return true;
        }

        // For this id with a params map, a key equal to a looked-up value loads card details for
        // provisioning. Any other non-empty account id goes straight to Google Pay provisioning,
        // and a missing account id returns false.
        if (dynamicStrPageReferenceIds.equalsIgnoreCase(StringLookup.decode(4, (seed = StringLookup.seed()) * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 63)))&&dynamicUrlParamsMap!=null){
            if (!TextUtils.isEmpty(strAccountId)){
                int keyIndex = 1;
                int keySeed = 1;
                if (Integer.parseInt("0") == 0) {
                    keySeed = StringLookup.seed();
                    keyIndex = 33;
                }
                if(StringLookup.decode(keyIndex, keySeed * 5 % keySeed != 0 ? LabelStringDecoder.decode("", 44) : "").equals(strKey)){
                    new Handler(Looper.getMainLooper()).post(Integer.parseInt("0") != 0 ? null : ()->launchCardHubSafely(context,cardHubWebResponseListener,strAccountId));
                    return true;
                }
            }
            if (!TextUtils.isEmpty(strAccountId)){
                new Handler(Looper.getMainLooper()).post(Integer.parseInt("0") != 0 ? null : ()->addCardToGooglePaySafely(context,cardHubWebResponseListener,strAccountId));
                return true;
            }
            return false;
        }
        else if (dynamicStrPageReferenceIds.equalsIgnoreCase(StringLookup.decode(6, (seed = StringLookup.seed()) * 4 % seed != 0 ? LabelStringDecoder.decode("", 95) : "")) || dynamicStrPageReferenceIds.equalsIgnoreCase(StringLookup.decode(25, (seed = StringLookup.seed()) * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 57)))) {
            Intent intent;
            // Two feature flags choose the screen. With the first off and the second on, card
            // details are opened, or in SDK mode with navigation support a push payload is posted
            // and the method returns. Any other combination opens the landing screen.
            if (!SystemConfig.getSharedInstance(context).isFeatureEnable(StringLookup.decode(Integer.parseInt("0") != 0 ? 1 : 1403, (seed = StringLookup.seed()) * 3 % seed == 0 ? "" : LabelStringDecoder.decode("", 10)))
                    && SystemConfig.getSharedInstance(context).isFeatureEnable(StringLookup.decode(Integer.parseInt("0") != 0 ? 1 : 9, (seed = StringLookup.seed()) * 5 % seed == 0 ? "" : LabelStringDecoder.decode("", 50)))) {
                if(OnDotAppUtils.isSDKMode() && CardAppSDK.isNavigationSupported()){
                    HashMap<String, Object> data = new HashMap<>();
                    data.put(StringLookup.decode(-38, (seed = StringLookup.seed()) * 5 % seed != 0 ? StringLookup.decode(17, "") : ""), 500);
                    (Integer.parseInt("0") != 0 ? null : new Handler(Looper.getMainLooper())).post(()-> launchCardDetailFragmentPush(data));
                    return true;
                }
                intent = new Intent(context, CardDetailFragmentActivity.class);
            } else {
                intent = new Intent(context, LandingScreenActivity.class);
            }

            postStartActivity(context, dynamicStrPageReferenceIds, intent, cardHubWebResponseListener, wasLaunchCalledForUidLink);
        } else if (dynamicStrPageReferenceIds.equalsIgnoreCase(StringLookup.decode(172, (seed = StringLookup.seed()) * 3 % seed != 0 ? StringLookup.decode(56, "") : ""))) {
            if(OnDotAppUtils.isSDKMode() && CardAppSDK.isNavigationSupported()){
                HashMap<String, Object> data = new HashMap<>();
                data.put(StringLookup.decode(5, (seed = StringLookup.seed()) * 3 % seed != 0 ? StringLookup.decode(34, "") : ""), strAccountId);
                (Integer.parseInt("0") != 0 ? null : new Handler(Looper.getMainLooper())).post(()-> launchCardDetailPush(data));
                return true;
            }
            Intent intent = new Intent(context, CardDetailFragmentActivity.class);
            if (!TextUtils.isEmpty(strAccountId)) {
                intent.putExtra(StringLookup.decode(-39, (seed = StringLookup.seed()) * 4 % seed == 0 ? "" : StringLookup.decode(84, "")), strAccountId);
            }


            postStartActivity(context, dynamicStrPageReferenceIds, intent, cardHubWebResponseListener, wasLaunchCalledForUidLink);


        } else if (dynamicStrPageReferenceIds.equalsIgnoreCase(StringLookup.decode(85, (seed = StringLookup.seed()) * 2 % seed == 0 ? "" : LabelStringDecoder.decode("", 15)))) {
            // Transaction details need an account id. The intent carries a one-item card list, two
            // true flags, the id again and a looked-up text. Without an id the method returns
            // false.
            Intent intent = new Intent(context, TransactionDetailActivity.class);
            if (!TextUtils.isEmpty(strAccountId)) {
                ArrayList<String> lstCards = new ArrayList<String>();
                lstCards.add(strAccountId);
                intent.putExtra(StringLookup.decode(153, (seed = StringLookup.seed()) * 3 % seed == 0 ? "" : LabelStringDecoder.decode("", 26)), lstCards);
                intent.putExtra(StringLookup.decode(3, (seed = StringLookup.seed()) * 4 % seed != 0 ? LabelStringDecoder.decode("", 25) : ""), true);
                intent.putExtra(StringLookup.decode(6, (seed = StringLookup.seed()) * 3 % seed == 0 ? "" : LabelStringDecoder.decode("", 5)), true);
                intent.putExtra(StringLookup.decode(11, (seed = StringLookup.seed()) * 2 % seed == 0 ? "" : LabelStringDecoder.decode("", 55)), strAccountId);
                intent.putExtra(StringLookup.decode(15, (seed = StringLookup.seed()) * 2 % seed == 0 ? "" : LabelStringDecoder.decode("", 5)), StringLookup.decode(4, (seed = StringLookup.seed()) * 3 % seed != 0 ? StringLookup.decode(76, "") : ""));


                postStartActivity(context, dynamicStrPageReferenceIds, intent, cardHubWebResponseListener, wasLaunchCalledForUidLink);
            } else {
                return false;
            }
        } else if (dynamicStrPageReferenceIds.equalsIgnoreCase(StringLookup.decode(-47, (seed = StringLookup.seed()) * 4 % seed != 0 ? LabelStringDecoder.decode("", 83) : ""))) {
            // The settings screen opens with no extras.
            Intent intent = new Intent(context, AppSettingsActivity.class);

            postStartActivity(context, dynamicStrPageReferenceIds, Integer.parseInt("0") != 0 ? null : intent, cardHubWebResponseListener, wasLaunchCalledForUidLink);
        } else if (dynamicStrPageReferenceIds.equalsIgnoreCase(StringLookup.decode(140, (seed = StringLookup.seed()) * 5 % seed != 0 ? StringLookup.decode(79, "") : ""))) {
            // The messages screen opens with no extras.
            Intent intent = new Intent(context, MessagesActivity.class);

            postStartActivity(context, dynamicStrPageReferenceIds, Integer.parseInt("0") != 0 ? null : intent, cardHubWebResponseListener, wasLaunchCalledForUidLink);
        } else if (dynamicStrPageReferenceIds.equalsIgnoreCase(StringLookup.decode(275, (seed = StringLookup.seed()) * 5 % seed == 0 ? "" : StringLookup.decode(123, "")))) {
            // Three ids open MySpendActivity with an int extra of 0, 1 or 2; the first of them
            // also adds a true flag.
            Intent intent = new Intent(context, MySpendActivity.class);
            intent.putExtra(StringLookup.decode(99, (seed = StringLookup.seed()) * 2 % seed != 0 ? LabelStringDecoder.decode("", 93) : ""), 0);
            intent.putExtra(StringLookup.decode(51, (seed = StringLookup.seed()) * 2 % seed != 0 ? StringLookup.decode(23, "") : ""), true);
            Integer.parseInt("0");
            postStartActivity(context, dynamicStrPageReferenceIds, intent, cardHubWebResponseListener, wasLaunchCalledForUidLink);
        } else if (dynamicStrPageReferenceIds.equalsIgnoreCase(StringLookup.decode(37, (seed = StringLookup.seed()) * 2 % seed != 0 ? LabelStringDecoder.decode("", 102) : ""))) {
            Intent intent = new Intent(context, MySpendActivity.class);
            intent.putExtra(StringLookup.decode(6, (seed = StringLookup.seed()) * 5 % seed != 0 ? LabelStringDecoder.decode("", 73) : ""), 1);
            Integer.parseInt("0");

            postStartActivity(context, dynamicStrPageReferenceIds, intent, cardHubWebResponseListener, wasLaunchCalledForUidLink);
        } else if (dynamicStrPageReferenceIds.equalsIgnoreCase(StringLookup.decode(5, (seed = StringLookup.seed()) * 5 % seed != 0 ? LabelStringDecoder.decode("", 20) : ""))) {
            Intent intent = new Intent(context, MySpendActivity.class);
            intent.putExtra(StringLookup.decode(4, (seed = StringLookup.seed()) * 3 % seed == 0 ? "" : StringLookup.decode(106, "")), 2);
            Integer.parseInt("0");

            postStartActivity(context, dynamicStrPageReferenceIds, intent, cardHubWebResponseListener, wasLaunchCalledForUidLink);
        } else {
            // Any other id is looked up in the page reference asset; a missing entry or an empty
            // view class returns false.
            Map<String, PageReference> mapReferenceIdMappings = getInstance().getPageReferenceIdMappings(context);

            if (mapReferenceIdMappings == null || !mapReferenceIdMappings.containsKey(dynamicStrPageReferenceIds) || mapReferenceIdMappings.get(dynamicStrPageReferenceIds) == null || mapReferenceIdMappings.get(dynamicStrPageReferenceIds).getViewClass() == null || TextUtils.isEmpty(mapReferenceIdMappings.get(dynamicStrPageReferenceIds).getViewClass())) {
                return false;
            } else {
                try {
                    PageReference pageReference = mapReferenceIdMappings.get(dynamicStrPageReferenceIds);
                    // The view class name is loaded by reflection; a name with no matching class
                    // returns false.
                    Class classPage = Integer.parseInt("0") != 0 ? null : Class.forName(pageReference.getViewClass());
                    Intent intent = new Intent(context, classPage);

                    // A uid launch adds an int extra of 500 with CLEAR_TOP and NEW_TASK, then
                    // starts from the application instance. Otherwise the card hub page closes and
                    // the activity starts from context.
                    if (wasLaunchCalledForUidLink) {
                        intent.putExtra(StringLookup.decode(14, (seed = StringLookup.seed()) * 5 % seed != 0 ? LabelStringDecoder.decode("", 51) : ""), 500);

                        if (Integer.parseInt("0") == 0) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        (Integer.parseInt("0") != 0 ? null : new Handler(Looper.getMainLooper())).post(() -> startActivitySafely(intent));
                    } else {
                        new Handler(Looper.getMainLooper()).post(() -> closeAndStartActivity(cardHubWebResponseListener, context, intent));
                    }
                } catch (ClassNotFoundException ce) {
                    return false;
                }

            }
        }
        // The remaining branches that started or posted a launch end here with true.
        return true;
    }

        public void setRemoteMessage(RemoteMessage remoteMessage) {
            try {
                this.remoteMessage = remoteMessage;
            } catch (ParseException e) {
            }
        }

        /**
         * @param   mDynamicLink   currentdynamic link information
         * @param object   Current dynamic link view.
         *
         * This method initializes current dynamic link information.
         */
        public void setCurrentDynamicLick(DynamicLink mDynamicLink, Object object) {
            try {
                // The link and its view are replaced together. updateDynamicLinkRecord and
                // updateDynamicView act on this view, and handlePostActionDialog acts on this
                // link.
                this.currentDynamicLink = mDynamicLink;
                this.currentDynamicView = object;
            } catch (ParseException e) {
            }
        }

        public void setDynamicLinkWebViewLaunchListener(DynamicLinkWebViewLaunchListener mWebViewLaunchListener) {
            try {
                // This listener receives onPushPayResponseReceived from handlePushPayLoadResponse.
                this.webViewLaunchListener = mWebViewLaunchListener;
            } catch (ParseException e) {
            }
        }

        public void setPushOpCode(String opCode) {
            try {
                this.pushOpCode = opCode;
            } catch (ParseException e) {
            }
        }

        public void setNotificationDataForSDK(Map<String, String> data) {
            try {
                // isActive is set first, so a later setCardHubInitialization(true) posts the push
                // payload script for this data.
                isActive = true;
                this.notificationData = data;
            } catch (ParseException e) {
            }
        }

        public void setSSOPayload(String ssoPayload) {
            StringBuilder builder = new StringBuilder();
            int key = Integer.parseInt("0") != 0 ? 1 : 3;
            int seed = StringLookup.lastIndexOf();
            // Only the looked-up prefix is logged; the payload itself is stored for
            // buildSessionScript.
            String prefix = StringLookup.lastIndexOf(key,
                    seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 77)
                    : "");
            if (Integer.parseInt("0") == 0) {
                // The payload itself is kept out of the log.
                builder.append(prefix);
            }
            DynamicLinkLogger.printDynamicLinkLogs(builder.toString());
            this.currentDynamicLink2 = ssoPayload;
        }

        /**
         * Builds a script describing a link (page reference, encoded card data, display key, group
         * key and a true flag) and posts it to the dynamic link web view. It is synchronized on
         * this instance, like initialize and the card requests.
         */
        public synchronized void updateDynamicDataByKey(DynamicLink dynamicLink) {
            int guard = Integer.parseInt("0");
            int groupMinuend = 0;
            int postStep = 5;
            Handler handler = null;
            int pageStep;
            int pageBase;
            String proxyHashCode;
            if (guard != 0) {
                pageStep = 8;
                pageBase = 0;
                proxyHashCode = null;
            } else {
                // The parse returns 0, so the page key is 17 * 55 = 935, and the page reference id
                // is compared with its looked-up text.
                proxyHashCode = dynamicLink.getPageReferenceId();
                pageBase = 17;
                pageStep = 5;
            }
            int trailerSeed = 1;
            int pageKey;
            int pageSeed;
            if (pageStep != 0) {
                pageKey = pageBase * 55;
                pageSeed = StringLookup.lastIndexOf();
            } else {
                pageSeed = 1;
                pageKey = 1;
            }
            boolean matchesFirstPage = proxyHashCode.equalsIgnoreCase(StringLookup.lastIndexOf(pageKey,
                    pageSeed * 2 % pageSeed == 0 ? ""
                    : StringLookup.lastIndexOf(112, "")));
            int flagStep = 7;
            int displayStep = 11;
            String contextData;
            // Card data is used for the first page id and for the second (key 89 - 2 = 87). The
            // third (key -74) instead requests transaction links with a null listener, and any
            // other page gets no data.
            if (!matchesFirstPage) {
                String secondPageReferenceId = dynamicLink.getPageReferenceId();
                int secondStep;
                int secondBase;
                int secondOffset;
                if (Integer.parseInt("0") != 0) {
                    secondStep = 9;
                    secondBase = 0;
                    secondOffset = 0;
                } else {
                    secondBase = 89;
                    secondStep = 6;
                    secondOffset = -2;
                }
                int secondKey;
                int secondSeed;
                int secondModulus;
                if (secondStep != 0) {
                    secondKey = secondOffset + secondBase;
                    secondSeed = StringLookup.lastIndexOf();
                    secondModulus = secondSeed;
                } else {
                    secondSeed = 1;
                    secondModulus = 1;
                    secondKey = 1;
                }
                if (!secondPageReferenceId.equalsIgnoreCase(StringLookup.lastIndexOf(secondKey,
                        secondSeed * 2 % secondModulus != 0
                        ? LabelStringDecoder.startsWith("", 67)
                        : ""))) {
                    String thirdPageReferenceId = dynamicLink.getPageReferenceId();
                    int thirdStep;
                    int thirdKey;
                    if (Integer.parseInt("0") != 0) {
                        thirdStep = 11;
                        thirdKey = 1;
                    } else {
                        thirdKey = -74;
                        thirdStep = 7;
                    }
                    int thirdSeed;
                    int thirdFactor;
                    int thirdModulus;
                    if (thirdStep != 0) {
                        thirdSeed = StringLookup.lastIndexOf();
                        thirdFactor = 3;
                        thirdModulus = thirdSeed;
                    } else {
                        thirdSeed = 1;
                        thirdModulus = 1;
                        thirdFactor = 1;
                    }
                    if (thirdPageReferenceId.equalsIgnoreCase(StringLookup.lastIndexOf(thirdKey,
                            thirdSeed * thirdFactor % thirdModulus != 0
                            ? LabelStringDecoder.startsWith("", 82)
                            : ""))) {
                        getLinksForTransactions(dynamicLink.getPageReferenceId(), dynamicLink.getReferenceId(), null);
                    }
                    // Here contextData stays null. getEncodedString returns it unchanged, and
                    // StringBuilder appends the text null in its place.
                    contextData = null;
                } else {
                    contextData = DynamicLinkPageDataUtils.getCardData(dynamicLink.getReferenceId());
                }
            } else {
                contextData = DynamicLinkPageDataUtils.getCardData(dynamicLink.getReferenceId());
            }
            StringBuilder stringBuilder = new StringBuilder();
            int headerStep;
            int headerKey;
            int headerOperand;
            if (Integer.parseInt("0") != 0) {
                headerStep = 11;
                headerOperand = 1;
                headerKey = 1;
            } else {
                // Part keys: 3 * 3 = 9 before the page id, 1221 / 187 = 6 before the data, 863 /
                // 140 = 6 before the display key, -26 - (-61) = 35 before the group key, 2907
                // before the flag, and 182 at the end.
                headerOperand = 3;
                headerKey = 3;
                headerStep = 2;
            }
            int headerSeed;
            if (headerStep != 0) {
                headerKey *= headerOperand;
                headerSeed = StringLookup.lastIndexOf();
                headerOperand = headerSeed;
            } else {
                headerSeed = 1;
            }
            String pagePart = StringLookup.lastIndexOf(headerKey,
                    headerSeed * 5 % headerOperand != 0 ? StringLookup.lastIndexOf(1, "")
                    : "");
            String pageGuard = "0";
            int pageAppendStep;
            if (Integer.parseInt("0") != 0) {
                pageAppendStep = 12;
            } else {
                stringBuilder.append(pagePart);
                pagePart = dynamicLink.getPageReferenceId();
                pageGuard = "0";
                pageAppendStep = 15;
            }
            int dataDividend = 256;
            int pageDividend;
            int pageDivisor;
            if (pageAppendStep != 0) {
                stringBuilder.append(pagePart);
                pageGuard = "0";
                pageDividend = 1221;
                pageDivisor = 187;
            } else {
                pageDividend = 256;
                pageDivisor = 256;
            }
            int dataKey;
            int dataSeed;
            if (Integer.parseInt(pageGuard) != 0) {
                dataKey = 1;
                dataSeed = 1;
            } else {
                dataKey = pageDividend / pageDivisor;
                dataSeed = StringLookup.lastIndexOf();
            }
            String dataPart = StringLookup.lastIndexOf(dataKey,
                    dataSeed * 3 % dataSeed == 0 ? ""
                    : LabelStringDecoder.startsWith("", 108));
            String dataGuard = "0";
            int dataAppendStep;
            if (Integer.parseInt("0") != 0) {
                dataAppendStep = 12;
            } else {
                stringBuilder.append(dataPart);
                // The card data is URI-encoded before it is appended.
                dataPart = getEncodedString(contextData);
                dataGuard = "0";
                dataAppendStep = 10;
            }
            int dataDivisor;
            if (dataAppendStep != 0) {
                stringBuilder.append(dataPart);
                dataGuard = "0";
                dataDividend = 863;
                dataDivisor = 140;
            } else {
                dataDivisor = 256;
            }
            int displaySeed;
            int displayModulus;
            int displayKey;
            if (Integer.parseInt(dataGuard) != 0) {
                displaySeed = 1;
                displayModulus = 1;
                displayKey = 1;
            } else {
                displayKey = dataDividend / dataDivisor;
                displaySeed = StringLookup.lastIndexOf();
                displayModulus = displaySeed;
            }
            String displayPart = StringLookup.lastIndexOf(displayKey,
                    displaySeed * 4 % displayModulus != 0 ? StringLookup.lastIndexOf(73, "") : "");
            String displayGuard = "0";
            if (Integer.parseInt("0") != 0) {
                displayStep = 12;
            } else {
                stringBuilder.append(displayPart);
                displayPart = dynamicLink.getLinkDisplayKey();
                displayGuard = "0";
            }
            int groupSubtrahend;
            if (displayStep != 0) {
                stringBuilder.append(displayPart);
                displayGuard = "0";
                groupMinuend = -26;
                groupSubtrahend = -61;
            } else {
                groupSubtrahend = 0;
            }
            int groupSeed;
            int groupModulus;
            int groupKey;
            if (Integer.parseInt(displayGuard) != 0) {
                groupSeed = 1;
                groupModulus = 1;
                groupKey = 1;
            } else {
                groupSeed = StringLookup.lastIndexOf();
                groupKey = groupMinuend - groupSubtrahend;
                groupModulus = groupSeed;
            }
            String groupPart = StringLookup.lastIndexOf(groupKey,
                    groupSeed * 2 % groupModulus == 0 ? "" : LabelStringDecoder.startsWith("", 118));
            if (Integer.parseInt("0") == 0) {
                stringBuilder.append(groupPart);
                groupPart = dynamicLink.getLinkGroupKey();
            }
            stringBuilder.append(groupPart);
            int flagSeed;
            int flagModulus;
            int flagKey;
            if (Integer.parseInt("0") != 0) {
                flagSeed = 1;
                flagModulus = 1;
                flagKey = 1;
            } else {
                flagSeed = StringLookup.lastIndexOf();
                flagKey = 2907;
                flagModulus = flagSeed;
            }
            String flagLabel = StringLookup.lastIndexOf(flagKey,
                    flagSeed * 5 % flagModulus != 0 ? LabelStringDecoder.startsWith("", 107)
                    : "");
            String flagGuard = "0";
            if (Integer.parseInt("0") != 0) {
                flagStep = 5;
            } else {
                stringBuilder.append(flagLabel);
                stringBuilder.append(true);
                flagGuard = "0";
            }
            int trailerKey;
            if (flagStep != 0) {
                flagGuard = "0";
                trailerKey = 182;
            } else {
                trailerKey = 1;
            }
            int trailerFactor;
            int trailerModulus;
            if (Integer.parseInt(flagGuard) != 0) {
                trailerFactor = 1;
                trailerModulus = 1;
            } else {
                trailerSeed = StringLookup.lastIndexOf();
                trailerFactor = 5;
                trailerModulus = trailerSeed;
            }
            String trailer = StringLookup.lastIndexOf(trailerKey,
                    trailerSeed * trailerFactor % trailerModulus != 0 ? LabelStringDecoder.startsWith("", 104)
                    : "");
            String builtData;
            if (Integer.parseInt("0") != 0) {
                builtData = null;
            } else {
                builtData = stringBuilder.append(trailer).toString();
                postStep = 2;
            }
            DynamicLinkManager manager;
            if (postStep != 0) {
                handler = createMainHandler();
                manager = this;
            } else {
                manager = null;
            }
            // The built text is copied into a final local so the posted lambda can use it on the
            // UI thread.
            String finalProxyHashCode = builtData;
            // Hand the built data over on the handler's thread.
            handler.postDelayed(() -> manager.evaluateAndLog(finalProxyHashCode), 0L);
        }

        /**
         * Listener for the card list request made by loadCardDetails. It carries the context, card
         * id and CardHub listener needed to finish provisioning.
         */
        public class DynamicLinkApiCompletionHandler implements MCSApiResponseListener {
            private Context context;
            private String cardId;
            private CardHubWebResponseListener responseListener;

            @Override
            public void onError(int i, String str) {
                // Errors only dismiss the loading dialog; no provisioning follows.
                Context currentContext = context;
                if (currentContext instanceof BaseActivity) {
                    ((BaseActivity) currentContext).dismissLoadingDialog();
                }
            }

            @Override
            public void onOperationComplete(String str) {
                // On completion the card is read again from the cards provider and the app's card
                // list, and provisioning is then attempted with the merged data.
                StringBuilder uriBuilder = new StringBuilder();
                int guard = Integer.parseInt("0");
                int nameStep = 10;
                int uriStep;
                int uriDividend;
                if (guard != 0) {
                    uriStep = 5;
                    uriDividend = 256;
                } else {
                    uriBuilder.append(CardsProvider.CONTENT_URI);
                    uriDividend = 561;
                    uriStep = 10;
                }
                int uriKey;
                int uriSeed;
                if (uriStep != 0) {
                    // The URI suffix key is 561 / 141 = 3 by integer division, and the suffix is
                    // appended to CardsProvider.CONTENT_URI.
                    uriKey = uriDividend / 141;
                    uriSeed = StringLookup.lastIndexOf();
                } else {
                    uriKey = 1;
                    uriSeed = 1;
                }
                String uriSuffix = StringLookup.lastIndexOf(uriKey,
                        uriSeed * 5 % uriSeed == 0 ? "" : LabelStringDecoder.startsWith("", 17));
                int uriGuard = Integer.parseInt("0");
                Context targetContext = null;
                Uri uri = uriGuard != 0 ? null : Uri.parse(uriBuilder.append(uriSuffix).toString());
                ContentResolver contentResolver = context.getContentResolver();
                StringBuilder selectionBuilder = new StringBuilder();
                int selectionSeed = StringLookup.lastIndexOf();
                // The selection is a looked-up text followed directly by the card id, with no
                // selection arguments.
                Cursor cursor = contentResolver.query(uri, null,
                        selectionBuilder.append(StringLookup.lastIndexOf(7,
                        selectionSeed * 3 % selectionSeed == 0 ? ""
                        : LabelStringDecoder.startsWith("", 6))).append(cardId).toString(), null, null);
                String cardListGuard;
                int lookupStep;
                String lookupCardId;
                if (Integer.parseInt("0") != 0) {
                    cardListGuard = "0";
                    lookupStep = 10;
                    cursor = null;
                    lookupCardId = null;
                } else {
                    lookupCardId = cardId;
                    lookupStep = 9;
                    cardListGuard = "0";
                }
                OndotCard cardData;
                if (lookupStep != 0) {
                    // The parse returns 0, so the card comes from DynamicLinkPageDataUtils for
                    // this id.
                    cardData = DynamicLinkPageDataUtils.getOndotCard(lookupCardId);
                    cardListGuard = "0";
                } else {
                    cardData = null;
                }

                OndotCard ondotCard = null;
                // The card list is filtered by the card's group id; if several cards share the id,
                // the last one wins.
                for (Object item : Integer.parseInt(cardListGuard) != 0 ? null
                        : CardDataHelper.getCardList(cursor, context, cardData.getCardGroupId())) {
                    OndotCard ondotCard2;
                    String listedCardId;
                    if (Integer.parseInt("0") != 0) {
                        ondotCard2 = null;
                        listedCardId = null;
                    } else {
                        ondotCard2 = (OndotCard) item;
                        listedCardId = ondotCard2.getcardId();
                    }
                    if (listedCardId.equals(cardId)) {
                        ondotCard = ondotCard2;
                    }
                }
                // A match copies the number, type, user name, group id and pno into the card
                // before provisioning.
                if (ondotCard != null) {
                    cardData.setCardNumber(ondotCard.getCrdNo());
                    if (Integer.parseInt("0") == 0) {
                        cardData.setcardType(ondotCard.getcardType());
                        nameStep = 6;
                    }
                    if (nameStep != 0) {
                        cardData.setcardUserName(ondotCard.getcardUserName());
                    }
                    cardData.setCardGroupId(ondotCard.getCardGroupId());
                    cardData.setPno(ondotCard.getPno());
                }
                DynamicLinkManager manager = DynamicLinkManager.this;
                DynamicLinkApiCompletionHandler completionHandler;
                if (Integer.parseInt("0") != 0) {
                    completionHandler = null;
                } else {
                    targetContext = context;
                    completionHandler = this;
                }
                // addCardToGooglePay checks the feature flag and Google Pay again before calling
                // the listener.
                manager.addCardToGooglePay(targetContext, completionHandler.responseListener, cardId, cardData);
            }

            @Override
            public void onResponse(Map<String, Object> map) {
                // A response only dismisses the loading dialog.
                Context currentContext = context;
                if (currentContext instanceof BaseActivity) {
                    ((BaseActivity) currentContext).dismissLoadingDialog();
                }
            }

            public DynamicLinkApiCompletionHandler(CardHubWebResponseListener responseListener, String cardId, Context context) {
                this.cardId = cardId;
                this.responseListener = responseListener;
                this.context = context;
            }
        }

        public void resetCardHubHiddenInitialization(DynamicLink dynamicLink) {
            // Acts only when CardHub init data was stored and a link is given.
            if (!TextUtils.isEmpty(getLastDynamicLink()) && dynamicLink != null) {
                String linkAction = dynamicLink.getLinkAction();
                int guard = Integer.parseInt("0");
                int typeSeed = 1;
                int actionStep;
                int actionKey;
                if (guard != 0) {
                    actionStep = 14;
                    actionKey = 1;
                } else {
                    actionKey = 27;
                    actionStep = 6;
                }
                int actionSeed;
                int actionFactor;
                int actionModulus;
                if (actionStep != 0) {
                    actionSeed = StringLookup.lastIndexOf();
                    actionFactor = 3;
                    actionModulus = actionSeed;
                } else {
                    actionSeed = 1;
                    actionModulus = 1;
                    actionFactor = 1;
                }
                // The link action must match a looked-up action (key 27), and the URL type must be
                // non-empty and match a looked-up type (key 1015).
                if (linkAction.equalsIgnoreCase(StringLookup.lastIndexOf(actionKey,
                        actionSeed * actionFactor % actionModulus != 0
                        ? LabelStringDecoder.startsWith("", 104) : ""))
                        && !TextUtils.isEmpty(dynamicLink.getLinkUrlType())) {
                    String linkUrlType = dynamicLink.getLinkUrlType();
                    int typeStep;
                    int typeKey;
                    if (Integer.parseInt("0") != 0) {
                        typeStep = 10;
                        typeKey = 1;
                    } else {
                        typeKey = 1015;
                        typeStep = 11;
                    }
                    int typeFactor;
                    int typeModulus;
                    if (typeStep != 0) {
                        typeSeed = StringLookup.lastIndexOf();
                        typeFactor = 2;
                        typeModulus = typeSeed;
                    } else {
                        typeFactor = 1;
                        typeModulus = 1;
                    }
                    // The web app feature web view is cast to CardHubWebView, and its script
                    // interface receives the stored JSON.
                    if (linkUrlType.equalsIgnoreCase(StringLookup.lastIndexOf(typeKey,
                            typeSeed * typeFactor % typeModulus != 0 ? LabelStringDecoder.startsWith("", 83) : ""))) {
                        ((CardHubWebView) this.getWebAppFeatureWebView()).getJavaScriptInterface().getWebViewNavigationData(this.getLastDynamicLink());
                    }
                }
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
            // The cast to T is erased at run time, so th is thrown as it is, checked or not; the
            // RuntimeException return type lets a caller write throw sneakyThrow(e).
            throw (T) th;
        }

        public void setCDFragmentActive(boolean active) {
            try {
                this.cdFragmentActive = active;
            } catch (ParseException e) {
            }
        }

        public void setCardHubInitialization(boolean initialized) {
            // Setting true while SDK push data is pending sends that data to the web view through
            // getPushPayloadHandler. Setting false, or having no pending data, only stores the
            // flag.
            this.cardHubInitializationSuccess = initialized;
            if (this.cardHubInitializationSuccess && isActive) {
                getInstance().getPushPayloadHandler(getContext());
            }
        }
}
