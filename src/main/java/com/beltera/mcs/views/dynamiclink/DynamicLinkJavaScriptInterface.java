/*
 * Bridges the dynamic link and card hub pages to the app in both directions. Pages call the
 * JavascriptInterface methods on the WebView's own background thread. Calls that touch the web
 * view, dialogs or navigation are posted to the main-thread handler, while some listener calls run
 * directly on that thread. Requests go out through the shared Volley handler with a
 * DynamicLinkResponseListener holding this bridge. Answers reach the page as
 * "javascript:function(args);" strings that executeScript evaluates. Page-driven calls that need
 * the screen do nothing until setWebViewResponseListener has been called. Kept responses sit in
 * one private SharedPreferences file keyed by URL.
 */
package com.beltera.mcs.views.dynamiclink;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.beltera.mcs.http.OndotVolleyHttpHandler;
import com.beltera.mcs.interfaces.CardHubWebResponseListener;
import com.beltera.mcs.push.actions.ActionablePushLocationSearchTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The bridge between the dynamic link / card hub web pages and the app: the pages call the
 * {@link JavascriptInterface} methods (server requests, location, closing the page, the card
 * hub's native journeys) and the app answers by running the pages' callback scripts.
 */
public class DynamicLinkJavaScriptInterface {

    /** Events the app sends to the card hub page when it goes to or comes from the background. */
    public enum NativeEvents {
        /**
         * getValue gives the camel-case string, not name(): onNativeEvent("appActive") builds
         * javascript:onNativeEvent("appActive");.
         */
        APP_ACTIVE("appActive"),
        APP_INACTIVE("appInactive");

        private final String value;

        NativeEvents(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * callScript puts this in front of every built script, and executeScript hands the whole
     * string to evaluateJavascript.
     */
    private static final String SCRIPT_PREFIX = "javascript:";
    /**
     * Names of global functions the page must define; the app calls them only by name, so a rename
     * on either side silently breaks that answer path.
     */
    private static final String REQUEST_CALLBACK = "onNativeResponse";
    private static final String WRAPPED_REQUEST_CALLBACK = "onNativeWrappedResponse";
    private static final String LOCATION_CALLBACK = "onNativeLocation";
    private static final String NATIVE_EVENT_CALLBACK = "onNativeEvent";
    private static final String BACK_PRESS_CALLBACK = "onDeviceBackPress";
    private static final String NATIVE_COMPONENT_CALLBACK = "onNativeComponentResponse";
    private static final String NAVIGATION_CALLBACK = "onNavigationData";
    /**
     * Keys read from server responses; responseStatus may be a nested map with its own
     * responseCode and errorCode.
     */
    private static final String RESPONSE_CODE = "responseCode";
    private static final String RESPONSE_STATUS = "responseStatus";
    private static final String ERROR_CODE = "errorCode";
    /**
     * Keys and values of the result JSON built for the page, shaped as {"status":"success" or
     * "error","result":...}.
     */
    private static final String STATUS = "status";
    private static final String RESULT = "result";
    private static final String SUCCESS = "success";
    private static final String ERROR = "error";
    /**
     * The private SharedPreferences file shared by saveResponse (write) and getSavedResponse
     * (read), keyed by request URL.
     */
    private static final String RESPONSE_STORE = "dynamic_link_responses";
    /**
     * Every sendRequest goes out with this method, whatever the page sends.
     */
    private static final String REQUEST_ACTION = "POST";

    private final WebView webView;
    final Context context;
    /**
     * Bridge methods run off the main thread, but WebView, dialog and screen calls need it, so
     * such work is posted here.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Not final: each method copies it to a local before the null check, so the check and the
     * later use see the same listener.
     */
    private CardHubWebResponseListener webViewResponseListener;

    public DynamicLinkJavaScriptInterface(WebView webView, Context context) {
        this.webView = webView;
        this.context = context;
    }

    public void setWebViewResponseListener(CardHubWebResponseListener listener) {
        this.webViewResponseListener = listener;
    }

    /** Runs a script in the page, on the main thread. */
    public void executeScript(String script) {
        // Null web view or empty script is a no-op, so callers may pass the builders' output
        // unchecked.
        if (webView == null || TextUtils.isEmpty(script)) {
            return;
        }
        DynamicLinkLogger.printDynamicLinkLogs(script);
        // evaluateJavascript must run on the UI thread; posting lets this be called from the
        // bridge thread or network callbacks. The script's result is dropped.
        mainHandler.post(() -> webView.evaluateJavascript(script, null));
    }

    // ---- called by the pages ----

    /**
     * Sends a request the page asks for to the server and hands the answer to the page's callback.
     *
     * @param url                  the request URL
     * @param jsonData             the JSON body
     * @param isCreditUnionWrapper whether the answer goes to the page's wrapped callback
     */
    @JavascriptInterface
    public void sendRequest(String url, String jsonData, boolean isCreditUnionWrapper) {
        DynamicLinkLogger.printDynamicLinkLogs(url);
        // An empty body or the JSON text "null" both end as an empty map, so the POST always
        // carries a body. Gson reads numbers into Double, so {"n":1} becomes n=1.0. Malformed JSON
        // throws JsonSyntaxException out of this bridge call.
        Map<String, Object> params = null;
        if (!TextUtils.isEmpty(jsonData)) {
            params = new Gson().fromJson(jsonData, new TypeToken<Map<String, Object>>() { }.getType());
        }
        if (params == null) {
            params = new HashMap<>();
        }
        // The listener carries this bridge, the url and the wrapper flag, so buildCallbackScript
        // can name the url and choose the plain or wrapped callback.
        OndotVolleyHttpHandler.getSharedInstance().httpPostJsonData(context, params, url, url, REQUEST_ACTION,
                new DynamicLinkResponseListener(this, url, isCreditUnionWrapper));
    }

    /** Gives the page the device's location (or an error) through its location callback. */
    @JavascriptInterface
    public void getLocation() {
        // The location task is built and started on the main thread; its outcome comes back
        // through a DynamicLinkLocationListener holding this bridge.
        mainHandler.post(() -> new ActionablePushLocationSearchTask(context, new DynamicLinkLocationListener(this))
                .initLocationRegister());
    }

    /** Gives back a response the page kept earlier for this URL, or null. */
    @JavascriptInterface
    public String getSavedResponse(String url) {
        // Synchronous: the string returns straight to the page's JavaScript, null when nothing was
        // kept under this url.
        return responseStore(context).getString(url, null);
    }

    @JavascriptInterface
    public void closePage() {
        CardHubWebResponseListener listener = webViewResponseListener;
        if (listener != null) {
            // Posted because closing the page changes the screen; the lambda keeps the listener
            // that was copied at call time.
            mainHandler.post(() -> listener.onPageClose(true));
        }
    }

    @JavascriptInterface
    public void navigateToHome() {
        CardHubWebResponseListener listener = webViewResponseListener;
        if (listener != null) {
            mainHandler.post(listener::navigateToSDKHome);
        }
    }

    @JavascriptInterface
    public void launchDigitalCard(String cardId) {
        CardHubWebResponseListener listener = webViewResponseListener;
        if (listener != null) {
            mainHandler.post(() -> listener.launchVDCFlow(cardId));
        }
    }

    @JavascriptInterface
    public void addCardToWallet(String cardId) {
        CardHubWebResponseListener listener = webViewResponseListener;
        if (listener != null) {
            // The card is looked up by id only when the posted task runs, then handed to push
            // provisioning.
            mainHandler.post(() -> listener.startGooglePayPushProvisioningState(DynamicLinkPageDataUtils.getOndotCard(cardId)));
        }
    }

    /** The card hub page has loaded; its JSON data goes to the screen. */
    @JavascriptInterface
    public void cardhubLoaded(String jsonData) {
        CardHubWebResponseListener listener = webViewResponseListener;
        if (listener != null) {
            Map<String, Object> data = null;
            if (!TextUtils.isEmpty(jsonData)) {
                data = new Gson().fromJson(jsonData, new TypeToken<Map<String, Object>>() { }.getType());
            }
            // Runs on the bridge thread, not posted, as do onApiError, hideProgress,
            // showContactUs, registerSMSReceiver and makeCall. data is null for an empty string or
            // JSON null.
            listener.cardhubLoaded(data);
        }
    }

    @JavascriptInterface
    public void onApiError(String message) {
        CardHubWebResponseListener listener = webViewResponseListener;
        if (listener != null) {
            listener.onApiError(message);
        }
    }

    @JavascriptInterface
    public void hideProgress(boolean show) {
        CardHubWebResponseListener listener = webViewResponseListener;
        if (listener != null) {
            // The page's flag is passed through unchanged.
            listener.onHideProgress(show);
        }
    }

    @JavascriptInterface
    public void backPress() {
        CardHubWebResponseListener listener = webViewResponseListener;
        if (listener != null) {
            mainHandler.post(listener::onBackPress);
        }
    }

    @JavascriptInterface
    public void showContactUs() {
        CardHubWebResponseListener listener = webViewResponseListener;
        if (listener != null) {
            listener.onShowContactUs();
        }
    }

    @JavascriptInterface
    public void registerSMSReceiver() {
        CardHubWebResponseListener listener = webViewResponseListener;
        if (listener != null) {
            listener.registerSMSReceiverForWebApp();
        }
    }

    @JavascriptInterface
    public void makeCall(String phoneNumber) {
        CardHubWebResponseListener listener = webViewResponseListener;
        if (listener != null) {
            listener.onMakeCall(phoneNumber);
        }
    }

    @JavascriptInterface
    public void nativeComponent(String componentId) {
        CardHubWebResponseListener listener = webViewResponseListener;
        if (listener != null) {
            mainHandler.post(() -> listener.nativeComponent(componentId));
        }
    }

    // ---- scripts the app runs in the pages ----

    public String onNativeEvent(String event) {
        // Only builds the script; the caller runs it with executeScript.
        return callScript(NATIVE_EVENT_CALLBACK, quote(event));
    }

    public String getDeviceBackPress() {
        // Gives javascript:onDeviceBackPress(); with no arguments.
        return callScript(BACK_PRESS_CALLBACK, "");
    }

    public String nativeComponentResponse(String json) {
        // The JSON is quoted, so the page receives it as text to parse, not as an object.
        return callScript(NATIVE_COMPONENT_CALLBACK, quote(json));
    }

    /** Hands the navigation data of a link to the card hub page, which opens the page it names. */
    public void getWebViewNavigationData(String navigationData) {
        // Unlike the builders above, this runs its script itself.
        executeScript(callScript(NAVIGATION_CALLBACK, quote(navigationData)));
    }

    // ---- helpers of the response and location listeners ----

    static int getResponseCode(DynamicLinkJavaScriptInterface bridge, Map<String, Object> responseData) {
        // Top-level responseCode wins; a responseStatus map is the fallback. A Number is cut by
        // intValue, so 200.0 gives 200. Text is parsed as a double and then cast, so "200" gives
        // 200. Missing or unparsable values fall back to 1.
        Object code = null;
        if (responseData != null) {
            code = responseData.get(RESPONSE_CODE);
            Object status = responseData.get(RESPONSE_STATUS);
            if (code == null && status instanceof Map) {
                code = ((Map<?, ?>) status).get(RESPONSE_CODE);
            }
        }
        if (code instanceof Number) {
            return ((Number) code).intValue();
        }
        if (code != null) {
            try {
                return (int) Double.parseDouble(code.toString());
            } catch (NumberFormatException e) {
                return 1;
            }
        }
        return 1;
    }

    static String getResponseErrorCode(DynamicLinkJavaScriptInterface bridge, Map<String, Object> responseData) {
        if (responseData == null) {
            return null;
        }
        // The opposite precedence to getResponseCode: the nested responseStatus value wins over
        // the top-level one. Anything found is returned via toString, so a Double 401.0 gives
        // "401.0".
        Object status = responseData.get(RESPONSE_STATUS);
        Object errorCode = status instanceof Map ? ((Map<?, ?>) status).get(ERROR_CODE) : null;
        if (errorCode == null) {
            errorCode = responseData.get(ERROR_CODE);
        }
        return errorCode == null ? null : errorCode.toString();
    }

    /** A known server error (the session is over, the card can't be used...): tell the user and close the page. */
    static void handleKnownError(DynamicLinkJavaScriptInterface bridge, Context context, String message) {
        bridge.showMessage(context, message, true);
    }

    /** Any other server error: tell the user; the page stays. */
    static void handleGenericError(DynamicLinkJavaScriptInterface bridge, Context context, String message) {
        bridge.showMessage(context, message, false);
    }

    static String buildCallbackScript(DynamicLinkJavaScriptInterface bridge, String url, String json, boolean isCreditUnionWrapper) {
        // The url is quoted and the json is inserted raw as a JavaScript expression; empty json
        // becomes null. Example: url "/cards", json {"a":1} gives
        // javascript:onNativeResponse("/cards",{"a":1});.
        return bridge.callScript(isCreditUnionWrapper ? WRAPPED_REQUEST_CALLBACK : REQUEST_CALLBACK,
                quote(url) + "," + (TextUtils.isEmpty(json) ? "null" : json));
    }

    static String buildLocationCallbackScript(DynamicLinkJavaScriptInterface bridge, String result) {
        // result is inserted unquoted, so it has to be a JavaScript expression, such as the JSON
        // object the result builders below return.
        return bridge.callScript(LOCATION_CALLBACK, TextUtils.isEmpty(result) ? "null" : result);
    }

    static String buildSuccessResult(DynamicLinkJavaScriptInterface bridge, String data) {
        Map<String, Object> result = new HashMap<>();
        result.put(STATUS, SUCCESS);
        // data is a String, so Gson embeds it as a quoted string, not as nested JSON.
        result.put(RESULT, data);
        return new Gson().toJson(result);
    }

    static String buildErrorResult(DynamicLinkJavaScriptInterface bridge, String message) {
        Map<String, Object> result = new HashMap<>();
        result.put(STATUS, ERROR);
        result.put(RESULT, message);
        return new Gson().toJson(result);
    }

    /** Keeps the page's last response for this URL, for the page to read back. */
    static void saveResponse(DynamicLinkJavaScriptInterface bridge, String url, String json) throws IOException {
        // The single-type import of java.io.IOException takes precedence over this package's own
        // IOException class. This is therefore the checked exception, and callers must catch it.
        if (TextUtils.isEmpty(url)) {
            throw new IOException("no url to keep the response under");
        }
        // commit writes synchronously and returns false on failure, which is turned into an
        // IOException here.
        if (!responseStore(bridge.context).edit().putString(url, json).commit()) {
            throw new IOException("the response was not kept: " + url);
        }
    }

    private static SharedPreferences responseStore(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(RESPONSE_STORE, Context.MODE_PRIVATE);
    }

    private String callScript(String function, String arguments) {
        // For example, callScript("f", "1") gives "javascript:f(1);".
        return SCRIPT_PREFIX + function + "(" + arguments + ");";
    }

    private static String quote(String value) {
        // null becomes the bare literal null. Otherwise Gson escapes quotes and control characters
        // so the value stays one JavaScript string literal.
        return value == null ? "null" : new Gson().toJson(value);
    }

    private void showMessage(Context context, String message, boolean closePage) {
        // The whole body runs on the main thread and reads the listener when it runs, not when
        // showMessage was called.
        mainHandler.post(() -> {
            CardHubWebResponseListener listener = webViewResponseListener;
            // A dialog needs a live Activity. Without one, a known error closes the page at once
            // with no message, and a generic error shows nothing.
            if (context instanceof Activity && !((Activity) context).isFinishing()) {
                new AlertDialog.Builder(context)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            // Closing waits for OK. The builder leaves the dialog cancelable, so
                            // dismissing it with back leaves the page open.
                            if (closePage && listener != null) {
                                listener.onPageClose(true);
                            }
                        })
                        .show();
            } else if (closePage && listener != null) {
                listener.onPageClose(true);
            }
        });
    }
}
