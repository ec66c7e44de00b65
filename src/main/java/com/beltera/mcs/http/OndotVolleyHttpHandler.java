/*
 * Sends the app's HTTP traffic through three Volley request queues, each built lazily on an HTTP
 * stack set up from the server config's SSL mode and, under public-key pinning, from decrypted
 * pinned keys. The general queue carries image downloads and JSON posts, whose results go to a
 * connector listener and out as package-restricted broadcasts. The cloud queue carries POST calls
 * whose JSON reply is unwrapped for a cloud listener. The DCS queue carries string, body and
 * multipart requests whose replies Gson maps onto a class the caller supplies. Queues and the
 * handler are static and keep the SSL settings read when they were built; only the DCS queue can
 * be reset.
 */
package com.beltera.mcs.http;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.beltera.mcs.MCSApplicationInitializer;
import com.beltera.mcs.R;
import com.beltera.mcs.api.connector.ConnectorResponseListener;
import com.beltera.mcs.dcs.api.DcsApiResListener;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.api.volley.DcsMultipartRequest;
import com.beltera.mcs.dcs.api.volley.DcsVolleyRequestBody;
import com.beltera.mcs.dcs.api.volley.DcsVolleyRequestHandlerModel;
import com.beltera.mcs.dcs.api.volley.DcsVolleyRequestString;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.http.hurlstack.HurlStackFactory;
import com.beltera.mcs.interfaces.CloudApiResponseListener;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.sdk.internal.CardAppServerConfigManager;
import com.beltera.mcs.utils.OndotJSONUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OndotVolleyHttpHandler {

    /**
     * Shared by every nested listener; it stays null if the constructor throws the caught
     * exception.
     */
    private static MCSLogger logger = null;
    static {
        try {
            logger = new MCSLogger();
        } catch (OndotVolleyHttpHandlerIOException e) {

        }
    }

    public static MCSLogger getLogger() {
        return logger;
    }

    /**
     * General queue for image downloads and JSON posts, built by hand with its own disk cache.
     */
    private static RequestQueue requestQueue;
    /**
     * Cloud queue, used only by httpCloudApiCall.
     */
    private static RequestQueue cloudRequestQueue;
    /**
     * DCS queue, used by every request sent through executeRequest; cleared by
     * resetDcsRequestQueue so the next use rebuilds it.
     */
    private static RequestQueue dcsRequestQueue;

    /**
     * Builds the general queue on first use; later calls return the same queue whatever context
     * they pass.
     */
    private RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null)
            initRequestQueue(context);
        return requestQueue;
    }

    /**
     * Returns the factory's stack for the given mode and pins, or null if the factory throws the
     * caught exception type.
     */
    private static HurlStack createHurlStack(Context context, int sslMode, String pins[]) {
        HurlStack hurlStack = null;
        try {

            return new HurlStackFactory().getHurlStack(context, sslMode, pins);

        } catch (OndotVolleyHttpHandlerIOException e) {

        }

        return hurlStack;
    }


    /**
     * Yields the pins the HTTP stack should check, read fresh from the server config on each queue
     * build.
     */
    private static String[] getPinnedKeys(Context context) {
        logger.debug("", StringLookup.lastIndexOf(27, ""));
        int sslMode = CardAppServerConfigManager.getInstance().getSSLMode().getValue();
        String[] pinnedKeys = {};
        // Only the public-key pinning mode reads keys; any other mode, or a null key list, leaves
        // the empty array, so the factory gets no pins.
        if (sslMode == HttpAuthModeEnum.AUTH_PUBLIC_KEY_PINNING.getValue()) {
            String[] encEncryptPins = CardAppServerConfigManager.getInstance().getPublicKeys();
            if (encEncryptPins != null) {
                pinnedKeys = new String[encEncryptPins.length];
                for (int i = 0; i < encEncryptPins.length; i++) {

                    // Each stored key is decrypted through the data identifier of the application
                    // context, keeping the same index, so three stored keys give three pins in the
                    // same order.
                    pinnedKeys[i] = MCSApplicationInitializer.getInstance().getDataIdentifier(context.getApplicationContext()).decrypt(encEncryptPins[i]);

                }
            }
        }

        return pinnedKeys;
    }

    /**
     * Volley's helper creates a default disk cache and starts the queue itself; if the caught
     * exception is thrown, the field stays null.
     */
    private static void initCloudRequestQueue(Context context) {
        HurlStack hurlStack = null;
        try {
            int sslMode = CardAppServerConfigManager.getInstance().getSSLMode().getValue();
            String[] pinnedKeys = getPinnedKeys(context);

            hurlStack = createHurlStack(context, sslMode, pinnedKeys);
            cloudRequestQueue = Volley.newRequestQueue(context, hurlStack);
        } catch (OndotVolleyHttpHandlerIOException e1) {

        }
    }

    /**
     * Same construction as the cloud queue; it reruns whenever resetDcsRequestQueue has cleared
     * the field, picking up the current SSL mode and keys.
     */
    private static void initDcsRequestQueue(Context context) {
        HurlStack hurlStack = null;
        try {
            int sslMode = CardAppServerConfigManager.getInstance().getSSLMode().getValue();
            String[] pinnedKeys = getPinnedKeys(context);

            hurlStack = createHurlStack(context, sslMode, pinnedKeys);

            dcsRequestQueue = Volley.newRequestQueue(context, hurlStack);
        } catch (OndotVolleyHttpHandlerIOException e1) {

        }
    }

    /**
     * Unlike the other two queues, this one is assembled by hand: a disk cache in a subfolder of
     * the app cache directory, a BasicNetwork over the pinned stack, and an explicit start, since
     * a hand-built RequestQueue dispatches nothing until started.
     */
    private static void initRequestQueue(Context context) {
        int sslMode = CardAppServerConfigManager.getInstance().getSSLMode().getValue();
        String[] pinnedKeys = getPinnedKeys(context);

        HurlStack hurlStack = createHurlStack(context, sslMode, pinnedKeys);

        File cacheDir = new File(context.getCacheDir(), LabelStringDecoder.startsWith("", 45));
        // 1024 * 1024 is 1,048,576 bytes before the cache evicts entries.
        DiskBasedCache cache = new DiskBasedCache(cacheDir, 1024 * 1024); // 1MB cap
        BasicNetwork network = new BasicNetwork(hurlStack);
        // Five network dispatcher threads, one more than Volley's default of four.
        requestQueue = new RequestQueue(cache, network, 5);
        requestQueue.start();
    }

    private static OndotVolleyHttpHandler sharedInstance = null;

    /**
     * Created on the first call and returned on every later one; it holds no state of its own
     * beyond the static queues.
     */
    public static OndotVolleyHttpHandler getSharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new OndotVolleyHttpHandler();
        }

        return sharedInstance;

    }

    /**
     * Only drops the reference; the next DCS request then builds a new queue with the SSL settings
     * in force at that moment.
     */
    public static void resetDcsRequestQueue(){
        dcsRequestQueue = null;
    }

    private OndotVolleyHttpHandler() {

    }

    /**
     * The predicate always returns true, so every pending request in the general queue is
     * cancelled; cloud and DCS requests are left alone, and nothing happens if the general queue
     * was never built.
     */
    public void cancelAllRequests() {
        try {
            if (requestQueue != null)
                requestQueue.cancelAll((Request<?> request) -> shouldCancelRequest(request));
        } catch (OndotVolleyHttpHandlerIOException e) {
        }
    }

    private static boolean shouldCancelRequest(Request<?> request) {
        return true;
    }

    /**
     * Cancels only general-queue requests whose tag equals the given one, such as the tag
     * httpPostJsonData sets; image requests carry a null tag and are not matched.
     */
    public void cancellAll(String tag) {
        try {
            if (requestQueue != null)
                requestQueue.cancelAll(tag);
        } catch (OndotVolleyHttpHandlerIOException e) {
        }
    }

    private RequestQueue getCloudRequestQueue(Context context) {
        if (cloudRequestQueue == null)
            initCloudRequestQueue(context);
        return cloudRequestQueue;
    }

    private RequestQueue getDcsRequestQueue(Context context) {
        if (dcsRequestQueue == null)
            initDcsRequestQueue(context);
        return dcsRequestQueue;
    }


    /**
     * Shared path for all three DCS request kinds: it sets a timeout and caching policy, then
     * hands the request to the DCS queue.
     */
    private void executeRequest(Context context, Request request) {
        try {
            int socketTimeoutMillis = 30000;

            // 30,000 ms timeout with zero retries, so the first timeout or failure goes straight
            // to the error listener; the 1.0 backoff multiplier has no effect with no retries.
            request.setRetryPolicy(new DefaultRetryPolicy(socketTimeoutMillis, 0, 1.0f));
            // Turned off so every call reaches the server instead of being answered from a cached
            // entry.
            request.setShouldCache(false);
            getDcsRequestQueue(context).add(request);
        } catch (Exception e) {
            // Any exception while building the queue or adding the request is only logged, and the
            // caller's listener is never called for that request.
            logger.error(LabelStringDecoder.startsWith("", -87), e.getMessage());
        }
    }

    /**
     * The model supplies the numeric Volley method and URL while the method string travels
     * separately into the request; the reply text is mapped onto responseClass by
     * DcsHttpResponseListener.
     */
    public <T> void dcsHttpStringRequestHandler(Context context, Class<T> responseClass, String method, final Map<String, String> headers, final Map<String, String> params, final DcsVolleyRequestHandlerModel requestModel) {
        Response.Listener listener = new DcsHttpResponseListener(responseClass, requestModel.getListener());
        Response.ErrorListener errorListener = new DcsErrorListener(requestModel.getListener());
        DcsVolleyRequestString dcsVolleyRequestString = new DcsVolleyRequestString(requestModel.getMethod(), method, headers, requestModel.getUrl(), params, listener, errorListener);
        executeRequest(context, dcsVolleyRequestString);
    }

    /**
     * Body variant of the string request: the same listeners, but no params map.
     */
    public <T> void dcsHttpBodyRequestHandler(Context context, Class<T> responseClass, String method, final Map<String, String> headers, final DcsVolleyRequestHandlerModel requestModel) {
        DcsHttpResponseListener listener = new DcsHttpResponseListener(responseClass, requestModel.getListener());
        Response.ErrorListener errorListener = new DcsErrorListener(requestModel.getListener());
        DcsVolleyRequestBody dcsVolleyRequestBody = new DcsVolleyRequestBody(requestModel.getMethod(), method, requestModel.getUrl(), headers, listener, errorListener);
        executeRequest(context, dcsVolleyRequestBody);
    }

    /**
     * Multipart reply arrives as raw NetworkResponse bytes, so it uses its own response listener,
     * with the shared DCS error listener.
     */
    public <T> void dcsMultipartRequestHandler(Context context, Class<T> responseClass, final List<Map<String, DcsMultipartRequest.DataPart>> data, final Map<String, String> params, final Map<String, String> headers, final DcsVolleyRequestHandlerModel requestModel) {
        final DcsMultipartResponseListener listener = new DcsMultipartResponseListener(responseClass, requestModel.getListener());
        final DcsErrorListener errorListener = new DcsErrorListener(requestModel.getListener());
        DcsMultipartRequest dcsMultipartRequest = new DcsMultipartRequest(requestModel.getMethod(), requestModel.getUrl(), data, params, headers, listener, errorListener);
        executeRequest(context, dcsMultipartRequest);

    }


    /**
     * Turns a multipart reply's raw bytes into a responseClass object for the DCS listener; a null
     * response calls nothing.
     */
    public class DcsMultipartResponseListener implements Response.Listener<NetworkResponse> {
        private DcsApiResListener.Listener listener;
        private Class responseClass;

        public DcsMultipartResponseListener(Class responseType, DcsApiResListener.Listener listener) {
            this.listener = listener;
            this.responseClass = responseType;
        }

        @Override
        public void onResponse(NetworkResponse response) {
            if (response != null) {
                // Decodes the bytes with the platform default charset before Gson parses them.
                String data = new String(response.data);
                GsonBuilder gsonBuilder = new GsonBuilder();
                Gson gson = gsonBuilder.create();
                listener.onResponse(gson.fromJson(data, responseClass));
            }
        }
    }

    /**
     * Reports every Volley failure as ErrorType.NETWORK, passing an empty string in place of a
     * null message so the listener always gets text.
     */
    public class DcsErrorListener implements Response.ErrorListener {
        private DcsApiResListener.Listener listener;

        public DcsErrorListener(DcsApiResListener.Listener listener) {
            this.listener = listener;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            listener.onErrorResponse(ErrorType.NETWORK, error.getMessage() != null ? error.getMessage() : "");
        }
    }


    /**
     * Maps a string reply onto the responseClass given at construction, using a new Gson instance
     * per response.
     */
    public class DcsHttpResponseListener implements Response.Listener<String> {
        private DcsApiResListener.Listener listener;
        private Class responseClass;

        public DcsHttpResponseListener(Class responseType, DcsApiResListener.Listener listener) {
            this.listener = listener;
            this.responseClass = responseType;
        }


        @Override
        public void onResponse(String data) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            listener.onResponse(gson.fromJson(data, responseClass));


        }
    }

    /**
     * Posts to the given URL on the cloud queue; the tag is passed to both listeners so the caller
     * can tell which call a result belongs to.
     */
    public void httpCloudApiCall(final Context ctx, final String strCloudUrl, final String requestTag, final CloudApiResponseListener responseListener) {

        Response.Listener<String> sucListener =
                new CloudResponseListener(ctx, strCloudUrl, requestTag, responseListener);
        Response.ErrorListener errListener =
                new CloudErrorListener(ctx, strCloudUrl, requestTag, responseListener);

        CloudVolleyStringRequest strReq =
                new CloudVolleyStringRequest(Request.Method.POST, strCloudUrl, ctx, requestTag, sucListener, errListener);

        // Logs the target URL and the tag before queuing.
        logger.debug(LabelStringDecoder.startsWith("", -125), new StringBuilder().append(LabelStringDecoder.startsWith("", 3)).append(strCloudUrl).append(LabelStringDecoder.startsWith("", 26)).append(requestTag).toString());
        getCloudRequestQueue(ctx).add(strReq);

    }

    public static class CloudResponseListener implements Response.Listener<String> {
        Context context;
        String url;
        String tag;
        CloudApiResponseListener listener;

        public CloudResponseListener(final Context context, final String url, final String tag, CloudApiResponseListener responseListener) {
            this.context = context;
            this.url = url;
            this.tag = tag;
            this.listener = responseListener;
        }

        /**
         * Parses the reply as a Gson tree and unwraps it; a reply that is not valid JSON makes the
         * parse throw before the listener is called.
         */
        @Override
        public void onResponse(String response) {
            logger.debug(LabelStringDecoder.startsWith("", 85), response);
            JsonParser gson = new JsonParser();
            JsonElement jsonElement = gson.parse(response);
            Object objResult = null;

            // unwrap the parsed element into the value handed to the listener
            if (jsonElement.isJsonArray()) {
                objResult = jsonElement.getAsJsonArray();
            } else if (jsonElement.isJsonObject()) {
                objResult = jsonElement.getAsJsonObject();
            } else if (jsonElement.isJsonPrimitive()) {
                // For example, a reply of true gives Boolean.TRUE, "abc" gives the String abc, 42
                // gives a Number, and a bare null matches no branch, so the listener receives
                // null.
                if(jsonElement.getAsJsonPrimitive().isBoolean()) {
                    objResult = jsonElement.getAsJsonPrimitive().getAsBoolean();
                } else if(jsonElement.getAsJsonPrimitive().isString()) {
                    objResult = jsonElement.getAsJsonPrimitive().getAsString();
                } else if(jsonElement.getAsJsonPrimitive().isNumber()) {
                    objResult = jsonElement.getAsJsonPrimitive().getAsNumber();
                }

            }

            // A null listener means the parsed result is dropped.
            if (listener != null) {
                listener.onResponse(tag, objResult);
            }
        }

    }

    public static class CloudErrorListener implements Response.ErrorListener {
        Context context;
        String url;
        String tag;
        CloudApiResponseListener listener;

        public CloudErrorListener(final Context context, final String url, final String tag, CloudApiResponseListener responseListener) {
            this.context = context;
            this.url = url;
            this.tag = tag;
            this.listener = responseListener;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // The message may be null; it is passed through unchanged with the tag.
            if (listener != null) {
                listener.onError(tag, error.getMessage());
            }
        }
    }

    /**
     * Downloads an image with GET on the general queue; success writes it to app storage, and only
     * failures reach the connector listener.
     */
    public void httpImageData(final Context ctx, final Map<String, Object> params, final String strImageUrl, final String action, final ConnectorResponseListener listener) {

        Response.Listener<byte[]> sucListener =
                new ImageResponseListener(ctx, strImageUrl, params);
        Response.ErrorListener errListener =
                new ConnectorErrorListener(ctx, action, listener);

        InputStreamVolleyRequest strReq =
                new InputStreamVolleyRequest(Request.Method.GET, strImageUrl, ctx, null, sucListener, errListener);

        getRequestQueue(ctx).add(strReq);
    }


    /**
     * Posts params as a JSON body on the general queue; success and failure both reach the
     * connector listener and also go out as broadcasts on the given action.
     */
    public void httpPostJsonData(final Context ctx, final Map<String, Object> params, final String strUrl, final String requestTag, final String action, final ConnectorResponseListener listener) {

        Response.Listener<JsonNode> sucListener =
                new JsonResponseListener(ctx, action, listener, params);
        Response.ErrorListener errListener =
                new ConnectorErrorListener(ctx, action, listener);

        // Gson serializes the whole params map as the body, and the same map is handed back to the
        // listener with the reply.
        String jsonBody = new Gson().toJson(params);
        OndotVolleyJsonRequest jsonReq =
                new OndotVolleyJsonRequest(jsonBody, strUrl, ctx, sucListener, errListener);

        // The tag lets cancellAll(tag) cancel this post before it completes.
        jsonReq.setTag(requestTag);
        int socketTimeoutMillis = 30000;
        // 30,000 ms timeout and no retries, matching the DCS requests.
        jsonReq.setRetryPolicy(new DefaultRetryPolicy(socketTimeoutMillis,
                0,
                1.0f));


        jsonReq.setShouldCache(false);

        // Logs the tag and the full JSON body before queuing.
        logger.debug(LabelStringDecoder.startsWith("", 2365),new StringBuilder().append(LabelStringDecoder.startsWith("", 52)).append(requestTag).append(LabelStringDecoder.startsWith("", 5)).append(jsonBody).toString());
        getRequestQueue(ctx).add(jsonReq);
    }

    /**
     * Announces a JSON reply by broadcast, then gives the listener the original params and the
     * reply converted to a map.
     */
    public static class JsonResponseListener implements Response.Listener<JsonNode> {

        private Context context;
        private String action;
        private ConnectorResponseListener listener;
        private Map<String, Object> params = new HashMap<>();

        public JsonResponseListener(Context context, String action, ConnectorResponseListener listener, Map<String, Object> params) {
            this.context = context;
            this.action = action;
            this.listener = listener;
            this.params = params;
        }

        @Override
        public void onResponse(JsonNode jsonResponse) {
            // The intent is limited to this app's package and requires a permission named from the
            // package name, so only receivers holding it get it.
            Intent intent = new Intent(action);
            intent.setPackage(context.getPackageName());
            intent.putExtra(LabelStringDecoder.startsWith("", 6), "");
            // The broadcast goes out before conversion, so receivers are told of the reply even
            // when the conversion below fails.
            context.sendBroadcast(intent, new StringBuilder().append(context.getPackageName()).append(LabelStringDecoder.startsWith("", 3127)).toString());

            try {
                logger.debug(LabelStringDecoder.startsWith("", 1131), jsonResponse.toString());
                // The JsonNode is written back to text and converted to a map by the JSON utility.
                listener.onResponse(params, OndotJSONUtils.toMap(jsonResponse.toString()));

            } catch (Exception e) {
                // A conversion or listener exception is only logged; the listener is not told of
                // the failure.
                logger.debug(LabelStringDecoder.startsWith("", -61), e.toString());
            }

        }
    }

    /**
     * Turns a Volley failure into a JSON error string, hands it to the connector listener with
     * code 440, and broadcasts the same string on the action.
     */
    public static class ConnectorErrorListener implements Response.ErrorListener {

        private Context context;
        private String action;
        private ConnectorResponseListener listener;

        public ConnectorErrorListener(Context context, String action, ConnectorResponseListener listener) {
            this.context = context;
            this.action = action;
            this.listener = listener;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            logger.debug(LabelStringDecoder.startsWith("", 185), error.getMessage());

            JSONObject errorJSON = new JSONObject();
            try {
                errorJSON.put(LabelStringDecoder.startsWith("", 387), "");
                errorJSON.put(LabelStringDecoder.startsWith("", 54), error.getMessage());
                // Every failure reaches the listener with the fixed code 440, whatever the HTTP
                // status was.
                listener.onError(440, errorJSON.toString());
            } catch (JSONException e) {
                // If building the JSON fails, the listener is skipped, but the broadcast below
                // still runs with what the object holds.
                logger.error(LabelStringDecoder.startsWith("", 2295), new StringBuilder().append(LabelStringDecoder.startsWith("", 115)).append(error.getMessage()).toString(), e);
            }


            // Sent after the listener, limited to this package, with a permission named from the
            // package name.
            Intent intent = new Intent(action);
            intent.setPackage(context.getPackageName());
            intent.putExtra(LabelStringDecoder.startsWith("", 14), errorJSON.toString());
            context.sendBroadcast(intent, new StringBuilder().append(context.getPackageName()).append(LabelStringDecoder.startsWith("", -94)).toString());

        }
    }

    /**
     * Saves a downloaded image into a subfolder of the app files directory and announces card
     * front images by broadcast.
     */
    public static class ImageResponseListener implements Response.Listener<byte[]> {

        private Context context;
        Map<String, Object> params;
        String url;

        public ImageResponseListener(Context context, String url, Map<String, Object> params) {
            this.context = context;
            this.params = params;
            this.url = url;
        }

        /**
         * Copies the stream into the file named from this listener's URL, 1024 bytes at a time,
         * and closes the input stream in every case.
         */
        private void writeStreamToFile(InputStream is, File cacheDir) {
            final int bufferSize = 1024;

            try (BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(getCacheFile(cacheDir, this.url)))) {

                byte[] buffer = new byte[bufferSize];

                int len;
                // read returns -1 at end of stream; each pass writes only the len bytes just read,
                // so a short final read adds no stale bytes.
                while ((len = is.read(buffer)) != -1)

                    out.write(buffer, 0, len);
                out.flush();

            } catch (IOException e) {
                // failure is not reported
                LabelStringDecoder.startsWith("", 4);
                e.getMessage();
            } finally {
                closeStream(is);
            }
        }

        /**
         * Closes the stream if it is not null; a close failure is not reported.
         */
        private void closeStream(InputStream is) {
            if (is != null)
                try {
                    is.close();
                } catch (IOException e) {
                    // failure is not reported
                    LabelStringDecoder.startsWith("", 5);
                    e.getMessage();
                }
        }

        /**
         * Returns null when either argument is null, or when the caught exception is thrown.
         */
        private File getCacheFile(File fileDir, String cacheUrl) {
            File file = null;
            if (fileDir != null && cacheUrl != null) {
                try {
                    // The file is named by the decimal form of the URL's hash code, which may be
                    // negative, so the same URL always maps to the same file.
                    String fileName = String.valueOf(cacheUrl.hashCode());
                    file = new File(fileDir, fileName);
                } catch (OndotVolleyHttpHandlerIOException e) {
                    return null;
                }
            }

            return file;
        }

        @Override
        public void onResponse(byte[] response) {
            if (response != null) {
                try (InputStream inputStream = new ByteArrayInputStream(response)) {
                    // The subfolder is named by an app resource string and created with any
                    // missing parents before writing.
                    File fuseFilesDir = new File(context.getFilesDir(), context.getResources().getString(R.string.app_appName_value));
                    if (!fuseFilesDir.exists()) {
                        fuseFilesDir.mkdirs();
                    }
                    writeStreamToFile(inputStream, fuseFilesDir);

                    // Broadcasts only when the URL contains either front card image marker from
                    // resources; other images are saved silently.
                    if (url.contains(context.getResources().getString(R.string.app_cards_cardImageFront_value)) || url.contains(context.getResources().getString(R.string.app_cards_cardImageFront_bin_type_prefix_value))) {
                        Intent intent = new Intent(LabelStringDecoder.startsWith("", 66));
                        intent.setPackage(context.getPackageName());
                        intent.putExtra(LabelStringDecoder.startsWith("", 2035), url);
                        // Package-restricted broadcast guarded by a permission named from the
                        // package name, carrying the saved image's URL.
                        context.sendBroadcast(intent, new StringBuilder().append(context.getPackageName()).append(LabelStringDecoder.startsWith("", 6)).toString());

                        // A second copy of the notice goes through LocalBroadcastManager, which
                        // stays inside this process and needs no permission.
                        Intent intentAll = new Intent(LabelStringDecoder.startsWith("", 1767));
                        intentAll.putExtra(LabelStringDecoder.startsWith("", -76), url);
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intentAll);
                    }
                } catch (Exception e) {
                    // failure is not reported
                    LabelStringDecoder.startsWith("", -62);
                    e.getMessage();
                }
            }
        }
    }


}
