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

// Runs scripts on the dynamic link web view, builds the session data handed to it and
// stores dynamic link rows.
public class DynamicLinkManager {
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
    private static DynamicLinkManager instance;
    private boolean isActive = false;
    private boolean cdFragmentActive = false;
    private String appToken = EMPTY_VALUE;
    private Object currentDynamicView;
    private DynamicLinkWebViewLaunchListener webViewLaunchListener;
    private Map<String, String> notificationData;
    private String pushOpCode;
    private DynamicLinkListCompleteListener completeListener;
    private DynamicLinkListCompleteListener paymentsListener;
    private DynamicLinkListCompleteListener completeListener2;
    private String pendingText = EMPTY_VALUE;
    private RemoteMessage remoteMessage;
    private String lastDynamicLink = null;
    private String currentDynamicLink2 = null;
    private DynamicLinkListCompleteListener pendingLinkListListener;
    private DynamicLinkListCompleteListener confirmationListener;
    private MCSApiHandler apiHandler;
    private DynamicLink currentDynamicLink;
    private boolean cardHubInitializationSuccess = false;
    boolean flagL = false;

    private static void resetWebView(Context context) {
        try {
            MCSApplicationInitializer.getInstance().resetWebViewInstance(context);
        } catch (ParseException ignored) {
        }
    }

    private void evaluateWithCallback(String script, String appToken, String pendingText) {
        try {
            WebView webView = getDynamicLinkWebView();
            webView.evaluateJavascript(script, result -> {
                defParser(appToken, pendingText, result);
            });
        } catch (ParseException ignored) {
        }
    }

    private void evaluateWithListener(String script) {
        try {
            getDynamicLinkWebView().evaluateJavascript(script, this::onScriptEvaluated);
        } catch (ParseException ignored) {
        }
    }

    private static void appendEncodedScript(String value) {
        StringBuilder stringBuilder = new StringBuilder();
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
        String prefix = StringLookup.lastIndexOf(keyOffset,
                seed * factor % divisor != 0 ? LabelStringDecoder.startsWith("", 104)
                : "");
        if (Integer.parseInt("0") == 0) {
            stringBuilder.append(prefix).append(value);
        }
    }

    private String getLastDynamicLink() {
        return lastDynamicLink;
    }

    private void evaluateAndLog(String script) {
        try {
            getDynamicLinkWebView().evaluateJavascript(script, DynamicLinkManager::appendEncodedScript);
        } catch (ParseException ignored) {
        }
    }


    private Context getContext() {
        return MCSApplicationInstance.getInstance();
    }

    // Pending notification data is used once, then cleared; otherwise the remote message data is used.
    private String getEncodedNotificationData() {
        Map<String, String> data;
        String json;
        if (isActive && (data = notificationData) != null && !data.isEmpty()) {
            Gson gson = new Gson();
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
            manager.isActive = false;
            notificationData.clear();
        } else if (getRemoteMessage() != null) {
            json = new Gson().toJson(getRemoteMessage().getData());
        } else {
            json = "";
        }
        return !TextUtils.isEmpty(json) ? getEncodedString(json) : json;
    }

    public void addCardToGooglePay(Context context, CardHubWebResponseListener cardHubWebResponseListener, String text) {
        SystemConfig sharedInstance = SystemConfig.getSharedInstance(context);
        int seed;
        int factor;
        int divisor;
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
            try {
                String ondotDatafromJson = text;
                OndotCard ondotCard = DynamicLinkPageDataUtils.getOndotCard(ondotDatafromJson);
                addCardToGooglePay(context, cardHubWebResponseListener, ondotDatafromJson, ondotCard);
            } catch (Exception e) {
            }
        }
    }

    private static void postToUrl(String url, String data) {
        try {
            WebView webView = MCSApplicationInitializer.getInstance().getWebAppFeatureWebView();
            webView.postUrl(url, data.getBytes());
        } catch (ParseException ignored) {
        }
    }

    private void evaluateScript(String script) {
        try {
            getDynamicLinkWebView().evaluateJavascript(script, null);
        } catch (ParseException ignored) {
        }
    }

    private void executePageStructureSafely(String str, String str2, String str3, DynamicLinkListCompleteListener dynamicLinkListCompleteListener) {
        try {
            executePageStructure(str, str2, str3, dynamicLinkListCompleteListener);
        } catch (ParseException e) {
        }
    }

    private Handler createMainHandler() {
        try {
            return new Handler(Looper.getMainLooper());
        } catch (ParseException e) {
            return null;
        }
    }

    private String resolveFiToken() {
        if (!OnDotAppUtils.isSDKMode()) {
            pendingText = MCSUserModel.getSharedInstance(getContext()).getFiToken();
        } else if (CardAppDeploymentConfigManager.getInstance() != null && CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration() != null) {
            pendingText = CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getFiToken();
        }
        return pendingText;
    }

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
        DynamicLinkManager manager = this;
        Map params = new HashMap<>();
        int credentialsSeed = LabelStringDecoder.startsWith();
        String credentialsKey = credentialsSeed * 2 % credentialsSeed == 0 ? ""
                : LabelStringDecoder.startsWith("", 26);
        int logStep = 4;
        params.put(LabelStringDecoder.startsWith(credentialsKey, 4), getSubscriberCredentials());
        int tokenSeed = LabelStringDecoder.startsWith();
        String tokenKey = tokenSeed * 2 % tokenSeed == 0 ? ""
                : LabelStringDecoder.startsWith("", 85);
        int scriptStep = 5;
        params.put(LabelStringDecoder.startsWith(tokenKey, 5), resolveFiToken());
        int appIdSeed = LabelStringDecoder.startsWith();
        params.put(LabelStringDecoder.startsWith(appIdSeed * 5 % appIdSeed == 0 ? ""
                : LabelStringDecoder.startsWith("", 38), 6), getAppId());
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
        if (!TextUtils.isEmpty(getCurrentDynamicLink2())) {
            int linkSeed = LabelStringDecoder.startsWith();
            params.put(LabelStringDecoder.startsWith(linkSeed * 3 % linkSeed != 0
                    ? StringLookup.lastIndexOf(102, "")
                    : "", 1715), getCurrentDynamicLink2());
        }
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
        if (Integer.parseInt(encodeFlag) != 0) {
            encodeStep = offset + 11;
        } else {
            encodedParams = manager.getEncodedString(OnDotAppUtils.convertMapToJsonString(params));
            encodeStep = offset + 6;
        }
        if (encodeStep != 0) {
            scriptBuilder.append(target.getUnescapedStringValue(encodedParams));
            suffixSeed = LabelStringDecoder.startsWith();
        }
        return scriptBuilder.append(LabelStringDecoder.startsWith(suffixSeed * 4 % suffixSeed == 0 ? ""
                : StringLookup.lastIndexOf(58, ""), 33)).toString();
    }

    private String getAppProductVersion() {
        try {
            return getContext().getString(R.string.app_product_version);
        } catch (ParseException e) {
            return null;
        }
    }

    private String getSubscriberCredentials() {
        try {
            Context context = getContext();
            return MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials();
        } catch (ParseException e) {
            return null;
        }
    }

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

    private WebView getWebAppFeatureWebView() {
        try {
            return MCSApplicationInitializer.getInstance().getWebAppFeatureWebView();
        } catch (ParseException e) {
            return null;
        }
    }

    private WebView getDynamicLinkWebView() {
        try {
            return MCSApplicationInitializer.getInstance().getDynamicLinkWebView();
        } catch (ParseException e) {
            return null;
        }
    }

    private void scheduleWebViewScript() {
        int seed = LabelStringDecoder.startsWith();
        String message;
        if (seed * 4 % seed != 0) {
            message = StringLookup.lastIndexOf(44, "");
        } else {
            message = "";
        }
        int step;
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

    private void runWebViewScript() {
        WebView view = getDynamicLinkWebView();
        int mode = Integer.parseInt("0");
        int seed = 1;
        int step;
        int keyOffset;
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
        if (getCurrentDynamicView() != null) {
            new Handler(Looper.getMainLooper()).post(() -> updateCurrentDynamicView(value1, value2, value3, value4, value5));
        }
        if (selectionArg1 != null && selectionArg2 != null && selectionArg3 != null && selectionArg4 != null) {
            ContentValues values = new ContentValues();
            int columnSeed = StringLookup.lastIndexOf();
            String column = columnSeed * 4 % columnSeed == 0 ? ""
                    : LabelStringDecoder.startsWith("", 68);
            int step = 5;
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
            context.getContentResolver()
                    .update(DynamicLinksProvider.CONTENT_URI, values, selection,
                            new String[]{selectionArg4, selectionArg3, selectionArg2, selectionArg1});
        }
    }
}
