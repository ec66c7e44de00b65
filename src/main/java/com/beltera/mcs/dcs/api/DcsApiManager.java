/*
 * Sends calls to the DCS server in three steps. init clears the shared header map, HeaderBuilder
 * adds entries to it, and RequestBuilder describes the body and sends the call. performRequest
 * copies the headers as they stand at that moment, picks one of three OndotVolleyHttpHandler
 * methods by body type, and passes the listener along so the answer reaches it as the given class.
 * Every builder made by the single instance writes to the same header map, so headers stay in
 * place until the next init.
 */
package com.beltera.mcs.dcs.api;

import android.content.Context;

import com.beltera.mcs.dcs.api.volley.DcsMultipartRequest;
import com.beltera.mcs.dcs.api.volley.DcsVolleyRequestHandlerModel;
import com.beltera.mcs.dcs.cardissuance.data.storage.DcsPreference;
import com.beltera.mcs.http.OndotVolleyHttpHandler;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds and sends the DCS server's calls: the headers of the next call (HeaderBuilder), then the
 * call itself (RequestBuilder), sent through OndotVolleyHttpHandler's DCS queue.
 */
public class DcsApiManager {

    /** How a call's body is sent. */
    public enum RequestBodyType {
        /** No body beyond the request parameters, if any. */
        DEFAULT,
        /** The request parameters as a URL-encoded form. */
        FORM_URL_ENCODED,
        /** A JSON model as the body. */
        REQUEST_MODEL,
        /** Files and parameters as multipart form data. */
        MULTIPART
    }

    /**
     * Also written by addContentType. For a REQUEST_MODEL call, a non-empty bodyContentType
     * overrides it in that call's copy.
     */
    static final String HEADER_CONTENT_TYPE = "Content-Type";
    static final String HEADER_APP_TOKEN = "appToken";
    static final String HEADER_FI_TOKEN = "fiToken";
    static final String HEADER_APPLICATION_ID = "applicationId";

    private static DcsApiManager instance;

    /**
     * Keeps the application context, so the long-lived singleton does not hold on to an Activity.
     */
    private final Context context;
    /**
     * Shared by every HeaderBuilder from this manager and read by every performRequest. init swaps
     * in a new map.
     */
    private Map<String, String> headers = new HashMap<>();

    private DcsApiManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Lazily creates the single instance under the class lock. Once it exists, the context given
     * to later calls is ignored.
     */
    public static synchronized DcsApiManager get(Context context) {
        if (instance == null) {
            instance = new DcsApiManager(context);
        }
        return instance;
    }

    /** Starts a new call: forgets the headers of the last one. */
    public void init() {
        // Without this call, headers from the previous call carry over into the next one.
        headers = new HashMap<>();
    }

    public HeaderBuilder newHeaderBuilder() {
        return new HeaderBuilder();
    }

    public RequestBuilder newRequestBuilder() {
        return new RequestBuilder();
    }

    /** Adds headers to the next call. */
    public class HeaderBuilder {

        /**
         * put replaces any earlier value, so only the last Content-Type set stays.
         */
        public HeaderBuilder addContentType(String contentType) {
            headers.put(HEADER_CONTENT_TYPE, contentType);
            return this;
        }

        public HeaderBuilder withAppToken() {
            // Reads the token when this method runs, not when the call is sent.
            headers.put(HEADER_APP_TOKEN, CardAppDeploymentConfigManager.getInstance()
                    .getCardAppDeploymentConfiguration().getAppToken());
            return this;
        }

        public HeaderBuilder withApplicationId() {
            // The package name is sent as the applicationId header.
            headers.put(HEADER_APPLICATION_ID, context.getPackageName());
            return this;
        }

        public HeaderBuilder withFiToken() {
            // Reads the FI token from DcsPreference now; a later change reaches only headers added
            // after it.
            headers.put(HEADER_FI_TOKEN, DcsPreference.getFiToken(context));
            return this;
        }
    }

    /** Describes the call's body and sends it. */
    public class RequestBuilder {
        /**
         * FORM_URL_ENCODED has no branch of its own in performRequest, so it takes the default
         * path just like DEFAULT. The two differ only in the content type and parameters the
         * caller sets.
         */
        private RequestBodyType bodyType = RequestBodyType.DEFAULT;
        private String bodyContentType;
        private Map<String, String> requestParams;
        private String requestModel;
        private List<Map<String, DcsMultipartRequest.DataPart>> multipartData;

        public RequestBuilder setBodyType(RequestBodyType bodyType) {
            this.bodyType = bodyType;
            return this;
        }

        public RequestBuilder setBodyContentType(String bodyContentType) {
            this.bodyContentType = bodyContentType;
            return this;
        }

        public RequestBuilder setRequestParams(Map<String, String> requestParams) {
            this.requestParams = requestParams;
            return this;
        }

        public RequestBuilder setRequestModel(String requestModel) {
            this.requestModel = requestModel;
            return this;
        }

        /**
         * Also overwrites requestParams, so whichever of this method and setRequestParams is
         * called later decides the parameters.
         */
        public RequestBuilder setMultipartData(List<Map<String, DcsMultipartRequest.DataPart>> data,
                                               Map<String, String> params) {
            this.multipartData = data;
            this.requestParams = params;
            return this;
        }

        /**
         * Sends the call; the answer, read as responseClass, goes to the listener.
         *
         * @param method Volley's Request.Method
         */
        public <T> void performRequest(Class<T> responseClass, int method, String url,
                                       DcsApiResListener.Listener<T> listener) {
            DcsVolleyRequestHandlerModel model = new DcsVolleyRequestHandlerModel(method, url, listener);
            OndotVolleyHttpHandler handler = OndotVolleyHttpHandler.getSharedInstance();
            // The copy keeps the REQUEST_MODEL Content-Type override out of the shared map.
            // Headers added after this line do not reach this call.
            Map<String, String> callHeaders = new HashMap<>(headers);
            switch (bodyType) {
                case REQUEST_MODEL:
                    // Example: addContentType("text/plain") with bodyContentType
                    // "application/json" sends application/json. A null or empty bodyContentType
                    // keeps text/plain.
                    if (bodyContentType != null && !bodyContentType.isEmpty()) {
                        callHeaders.put(HEADER_CONTENT_TYPE, bodyContentType);
                    }
                    handler.dcsHttpBodyRequestHandler(context, responseClass, requestModel, callHeaders, model);
                    break;
                case MULTIPART:
                    // Uses the multipart data and parameters; bodyContentType and requestModel are
                    // not passed.
                    handler.dcsMultipartRequestHandler(context, responseClass, multipartData, requestParams, callHeaders, model);
                    break;
                default:
                    // Used for DEFAULT and FORM_URL_ENCODED. requestModel and multipartData are
                    // not passed on this path.
                    handler.dcsHttpStringRequestHandler(context, responseClass, bodyContentType, callHeaders, requestParams, model);
                    break;
            }
        }
    }
}
