/*
 * Builds and sends the DCS card-issuance network calls through one shared DcsApi instance obtained
 * from get(Context). Each request method builds a URL in the same way: the base URL from
 * DcsPreference, path segments produced by LabelStringDecoder or StringLookup from numeric keys,
 * any caller values or the app reference id from DcsManager, and finally the credential query from
 * buildSignedPayload. It then takes the shared DcsApiManager, calls init(), may add a content type
 * or tokens through a header builder, and sets a body type on a request builder: default, a
 * form-encoded map, Gson JSON or multipart. performRequest then receives the response class, a
 * numeric method code, the URL and the caller's listener. Many methods pass placeholder counters
 * and "0" flag strings through if/else chains; Integer.parseInt("0") is 0 and the counters are
 * non-zero where tested, so each chain resolves to one fixed sequence of appends and calls, traced
 * below.
 */
package com.beltera.mcs.dcs.api;

import android.content.Context;
import android.text.TextUtils;
import com.beltera.mcs.dcs.cardissuance.data.model.AddCardResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.InstantCardInfoResponse;
import com.beltera.mcs.dcs.cardissuance.data.storage.DcsPreference;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.http.OndotAuthObject;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import com.beltera.mcs.dcs.cardissuance.data.model.CheckPendingApplicationsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.CreditCheckResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.CreditDecisioningResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.RiskAssessmentResponse;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.ClosingPageResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.DuplicateCardCheckResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.DynamicFormResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.GetCardRefIdResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.JourneyTypeResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.ProductListResponse;
import com.google.gson.Gson;
import com.beltera.mcs.dcs.cardissuance.data.model.PushProvisioningPayloadRequest;
import com.beltera.mcs.dcs.cardissuance.data.model.PushProvisioningPayloadResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.SignatureResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.TenureChannelResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.ProductDetailsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.TermsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.UserIdentificationResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.VerificationMethodTypeResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.AppReferenceIdResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.ResendOtpResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.CustomerInfoPayload;
import com.beltera.mcs.dcs.cardissuance.data.model.DcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.PushProvisioningSendResultRequest;
import com.beltera.mcs.dcs.cardissuance.views.model.ApplicationForm;
import java.util.List;
import com.beltera.mcs.dcs.api.volley.DcsMultipartRequest;
import com.beltera.mcs.dcs.cardissuance.data.model.UpdateChannelResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.UserIdentitySubmitResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.TermsUpdateResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.ValidateLocationRequest;
import com.beltera.mcs.dcs.cardissuance.data.model.VerifyUserResponse;

/**
 * Holds the application context in one shared instance. The constructor is private, so
 * get(Context) is the only way to obtain it, and each request method reads the base URL, the app
 * reference id and the credentials through that stored context.
 */
public class DcsApi {

    /**
     * Singleton instance.
     */
    private static DcsApi sharedInstance;

    /**
     * Context this class instance belongs to.
     */
    private Context context;

    /**
     * It simply saves the application context.
     * @param context Context to initialise DcsApi Singleton class
     */
    private DcsApi(Context context) {
        // getApplicationContext() is stored instead of the caller's context, so a short-lived
        // Activity passed to get() is not held by the shared instance; a null context throws
        // NullPointerException here.
        this.context = context.getApplicationContext();
    }

    /**
     * Prepares the string payload sent to the DCS with a network request: the given prefix
     * followed by the URL-encoded cookie, app token, FI token, subscriber credentials and
     * device unique id.
     *
     * @param prefix text placed in front of the payload
     * @return prepared payload, or an empty string if any of the values is missing
     */
    private String buildSignedPayload(String prefix) {
        // Reads five values in a fixed order: the Ondot cookie, the app token from the deployment
        // configuration, the FI token and the subscriber credentials from MCSUserModel, and the
        // device unique id. The flag and state variables only route that sequence. For example,
        // flag is 0, so the cookie is read and state becomes 11; the app token is then read and
        // state reset to 0; state then becomes 5, so the FI token branch runs.
        Context appContext = this.context;
        int flag = Integer.parseInt("0");
        int ucidStep = 11;
        Context deviceContext = null;
        String lastFlag = "0";
        String cookie;
        CardAppDeploymentConfigManager configManager;
        int state;
        String flagText;
        if (flag != 0) {
            flagText = "0";
            cookie = null;
            configManager = null;
            state = 8;
        } else {
            cookie = OndotAuthObject.getOndotCookie(appContext);
            configManager = CardAppDeploymentConfigManager.getInstance();
            state = 11;
            flagText = "0";
        }
        int ucidState = 0;
        String appToken;
        if (state != 0) {
            // If getInstance() or getCardAppDeploymentConfiguration() returned null, this call
            // would throw NullPointerException. Only the resulting strings are checked for
            // emptiness further down, so this path does not reach the empty-string return.
            appToken = configManager.getCardAppDeploymentConfiguration().getAppToken();
            flagText = "0";
            state = 0;
        } else {
            state += 7;
            appToken = null;
        }
        int userFlag = Integer.parseInt(flagText);
        int deviceStep = 5;
        MCSUserModel userModel;
        if (userFlag != 0) {
            state += 9;
            userModel = null;
        } else {
            userModel = MCSUserModel.getSharedInstance(this.context);
            state += 5;
            flagText = "0";
        }
        DcsApi owner;
        String fiToken;
        int ucidLookupState;
        if (state != 0) {
            fiToken = userModel.getFiToken();
            owner = this;
            flagText = "0";
            ucidLookupState = 0;
        } else {
            ucidLookupState = state + 11;
            fiToken = null;
            owner = null;
        }
        String ucid;
        if (Integer.parseInt(flagText) != 0) {
            ucidLookupState += 13;
            ucid = null;
        } else {
            // owner is this on the path taken, so the credentials come from
            // MCSUserModel.getSharedInstance for the stored context. ucidLookupState becomes 2,
            // which makes the next test hand this.context to getDeviceUniqueId.
            ucid = MCSUserModel.getSharedInstance(owner.context).getUniqueSubscriberCredentials();
            ucidLookupState += 2;
        }
        if (ucidLookupState != 0) {
            deviceContext = this.context;
        } else {
            ucid = null;
        }
        String deviceUniqueId = OnDotApiUtils.getDeviceUniqueId(deviceContext);
        // All five values must be non-empty, and TextUtils.isEmpty treats null and "" alike. If
        // any is missing, the builder is skipped and "" is returned, so the calling method still
        // sends its URL, just without a credential query.
        if (!TextUtils.isEmpty(cookie) && !TextUtils.isEmpty(appToken) && !TextUtils.isEmpty(fiToken)
                && !TextUtils.isEmpty(ucid) && !TextUtils.isEmpty(deviceUniqueId)) {
            StringBuilder builder = new StringBuilder();
            int builderFlag = Integer.parseInt("0");
            int deviceSeed = 1;
            int cookieSeed;
            if (builderFlag != 0) {
                cookieSeed = 1;
            } else {
                // The prefix goes first. Each caller in this class passes "", so in practice the
                // payload starts with the text decoded for the cookie.
                builder.append(prefix);
                cookieSeed = LabelStringDecoder.seed();
            }
            String cookiePart;
            // For any non-zero seed whose product does not overflow int, seed times k modulo seed
            // is 0; for example, 7 * 2 % 7 = 0. So cookiePart normally stays empty before
            // LabelStringDecoder.decode is applied with key 4. A seed of 0 would throw
            // ArithmeticException. The same remainder test guards each separator in this method
            // and in the request methods.
            if (cookieSeed * 2 % cookieSeed != 0) {
                cookiePart = LabelStringDecoder.decode("", 4);
            } else {
                cookiePart = "";
            }
            String cookieFlag;
            int cookieState;
            if (Integer.parseInt("0") != 0) {
                cookieFlag = "0";
                cookieState = 5;
            } else {
                cookiePart = LabelStringDecoder.decode(cookiePart, 4);
                cookieState = 11;
                cookieFlag = "0";
            }
            // Each value block follows one pattern: append its decoded separator, clear the part,
            // append the now-empty part, replace it with the URL-encoded value, then append that.
            // The empty appends add nothing, so the output order is prefix, separator, cookie,
            // separator, app token, separator, FI token, separator, credentials, separator, device
            // id.
            if (cookieState != 0) {
                builder.append(cookiePart);
                cookieFlag = "0";
                cookieState = 0;
                cookiePart = "";
            } else {
                cookieState += 12;
            }
            if (Integer.parseInt(cookieFlag) != 0) {
                cookieState += 13;
            } else {
                builder.append(cookiePart);
                // urlEncode is reached only after the emptiness check above, so none of the values
                // passed to URLEncoder here is null.
                cookiePart = urlEncode(cookie);
                cookieState += 11;
                cookieFlag = "0";
            }
            String pendingUcid = "";
            if (cookieState != 0) {
                builder.append(cookiePart);
                cookiePart = "";
                cookieFlag = "0";
            }
            int appTokenSeed;
            if (Integer.parseInt(cookieFlag) != 0) {
                appTokenSeed = 1;
            } else {
                builder.append(cookiePart);
                appTokenSeed = LabelStringDecoder.seed();
            }
            String appTokenPart;
            // Same remainder test with factor 5, but here the equality branch comes first. The
            // empty string is chosen when the remainder is 0, and the StringLookup key-77 text
            // otherwise.
            if (appTokenSeed * 5 % appTokenSeed == 0) {
                appTokenPart = "";
            } else {
                appTokenPart = StringLookup.decode(77,
                        "");
            }
            int appTokenState;
            String appTokenFlag;
            if (Integer.parseInt("0") != 0) {
                appTokenState = 6;
                appTokenFlag = "0";
            } else {
                // Key 137 produces the text placed before the app token. appTokenState is set to
                // 12, so the next block appends that text, clears it and resets the state to 0
                // before the encoded token is prepared and appended with state 10.
                appTokenPart = LabelStringDecoder.decode(appTokenPart, 137);
                appTokenFlag = "0";
                appTokenState = 12;
            }
            if (appTokenState != 0) {
                builder.append(appTokenPart);
                appTokenFlag = "0";
                appTokenState = 0;
                appTokenPart = "";
            } else {
                appTokenState += 12;
            }
            if (Integer.parseInt(appTokenFlag) != 0) {
                appTokenState += 10;
            } else {
                builder.append(appTokenPart);
                appTokenPart = urlEncode(appToken);
                appTokenState += 10;
                appTokenFlag = "0";
            }
            if (appTokenState != 0) {
                builder.append(appTokenPart);
                appTokenPart = "";
                appTokenFlag = "0";
            }
            int fiTokenSeed;
            if (Integer.parseInt(appTokenFlag) != 0) {
                fiTokenSeed = 1;
            } else {
                builder.append(appTokenPart);
                fiTokenSeed = LabelStringDecoder.seed();
            }
            String fiTokenPart;
            if (fiTokenSeed * 2 % fiTokenSeed != 0) {
                fiTokenPart = StringLookup.decode(125, "");
            } else {
                fiTokenPart = "";
            }
            String fiTokenFlag;
            int fiTokenStep;
            if (Integer.parseInt("0") != 0) {
                fiTokenFlag = "0";
                fiTokenStep = 12;
            } else {
                // fiTokenStep is 8, so fiTokenState starts at 0 once the key-105 text is appended.
                // It becomes 15 after the FI token is encoded, which makes the following block
                // append the encoded token.
                fiTokenPart = LabelStringDecoder.decode(fiTokenPart, 105);
                fiTokenFlag = "0";
                fiTokenStep = 8;
            }
            int fiTokenState;
            if (fiTokenStep != 0) {
                builder.append(fiTokenPart);
                fiTokenFlag = "0";
                fiTokenState = 0;
                fiTokenPart = "";
            } else {
                fiTokenState = fiTokenStep + 5;
            }
            if (Integer.parseInt(fiTokenFlag) != 0) {
                fiTokenState += 10;
            } else {
                builder.append(fiTokenPart);
                fiTokenPart = urlEncode(fiToken);
                fiTokenState += 15;
                fiTokenFlag = "0";
            }
            if (fiTokenState != 0) {
                builder.append(fiTokenPart);
                fiTokenPart = "";
                fiTokenFlag = "0";
            }
            int ucidSeed;
            if (Integer.parseInt(fiTokenFlag) != 0) {
                ucidSeed = 1;
            } else {
                builder.append(fiTokenPart);
                ucidSeed = LabelStringDecoder.seed();
            }
            String ucidPart;
            if (ucidSeed * 4 % ucidSeed == 0) {
                ucidPart = "";
            } else {
                ucidPart = StringLookup.decode(92, "");
            }
            String ucidFlag;
            if (Integer.parseInt("0") != 0) {
                ucidFlag = "0";
            } else {
                ucidPart = LabelStringDecoder.decode(ucidPart, 29);
                // ucidStep was initialised to 11 and becomes 14 here, so the key-29 text is
                // appended. ucidState keeps its initial 0 until the credentials are encoded and
                // then becomes 12. The encoded credentials are therefore appended directly, and
                // pendingUcid stays empty.
                ucidStep = 14;
                ucidFlag = "0";
            }
            if (ucidStep != 0) {
                builder.append(ucidPart);
                ucidFlag = "0";
                ucidPart = "";
            } else {
                ucidState = ucidStep + 15;
            }
            if (Integer.parseInt(ucidFlag) != 0) {
                ucidState += 7;
                lastFlag = ucidFlag;
            } else {
                builder.append(ucidPart);
                ucidPart = urlEncode(ucid);
                ucidState += 12;
            }
            if (ucidState != 0) {
                builder.append(ucidPart);
                lastFlag = "0";
            } else {
                pendingUcid = ucidPart;
            }
            // lastFlag is "0" on this path, so the empty pendingUcid is appended and deviceSeed
            // takes a fresh seed. Had it stayed at 1, the remainder 1 * 4 % 1 would also be 0.
            if (Integer.parseInt(lastFlag) == 0) {
                builder.append(pendingUcid);
                deviceSeed = LabelStringDecoder.seed();
            }
            String devicePart;
            if (deviceSeed * 4 % deviceSeed != 0) {
                devicePart = LabelStringDecoder.decode("", 35);
            } else {
                devicePart = "";
            }
            if (Integer.parseInt("0") == 0) {
                // Key -79 produces the text placed before the device id. deviceStep is set to 10,
                // so that text is appended and devicePart cleared. The return then appends the
                // empty part and the encoded device unique id.
                devicePart = LabelStringDecoder.decode(devicePart, -79);
                deviceStep = 10;
            }
            if (deviceStep != 0) {
                builder.append(devicePart);
                devicePart = "";
            }
            return builder.append(devicePart).append(urlEncode(deviceUniqueId)).toString();
        }
        // Reached when any of the cookie, app token, FI token, credentials or device id is null or
        // empty.
        return "";
    }

    /**
     * Simply apply URL encoding
     *
     * @param value Unencoded
     * @return URL encoded, or an empty string if the encoding is not supported
     */
    private String urlEncode(String value) {
        try {
            // The charset name handed to URLEncoder comes from LabelStringDecoder.decode with key
            // -11 and the usual remainder-chosen input. If that name is not a supported charset,
            // the exception is caught and "" is returned, which drops that value from the payload
            // while its separator stays in place.
            int seed = LabelStringDecoder.seed();
            return URLEncoder.encode(value,
                    LabelStringDecoder.decode(seed * 4 % seed == 0 ? ""
                    : StringLookup.decode(93, ""),
                    -11));
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * Creates the shared instance on the first call. The method is synchronized, so two threads
     * cannot each construct one. The first caller's context is kept; later calls return the
     * existing instance and ignore their argument.
     */
    public static synchronized DcsApi get(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new DcsApi(context);
        }
        return sharedInstance;
    }

    /**
     * Sends the caller's map form-encoded, expecting InstantCardInfoResponse with method code 2.
     * The URL is the base URL, the path decoded with key 136, and the signed payload. pathStep
     * goes from 10 to 9 (path appended), then to 0 and on to 8 (payload appended, url built);
     * requestState goes from 0 to 3 (manager initialised, builder created).
     */
    public void acceptCard(Map<String, String> map, DcsApiResListener.Listener<InstantCardInfoResponse> listener) {
        DcsApi owner = this;
        StringBuilder urlBuilder = new StringBuilder();
        String lastFlag = "0";
        int flag = Integer.parseInt("0");
        int pathStep = 10;
        Class<InstantCardInfoResponse> responseClass = null;
        int urlStep;
        String dcsUrl;
        if (flag != 0) {
            urlStep = 10;
            dcsUrl = null;
        } else {
            // If DcsPreference returns null, StringBuilder appends the text "null", so the URL
            // would begin with it; the same holds for each method that appends the base URL.
            dcsUrl = DcsPreference.getDcsUrl(context);
            urlStep = 12;
        }
        int requestMethod = 1;
        int pathSeed;
        if (urlStep != 0) {
            urlBuilder.append(dcsUrl);
            pathSeed = LabelStringDecoder.seed();
        } else {
            pathSeed = 1;
        }
        String path;
        if (pathSeed * 4 % pathSeed != 0) {
            path = StringLookup.decode(87, "");
        } else {
            path = "";
        }
        int pathFlag = Integer.parseInt("0");
        String contentTypeFlag = "0";
        String flagText;
        if (pathFlag != 0) {
            flagText = "0";
        } else {
            path = LabelStringDecoder.decode(path, 136);
            pathStep = 9;
            flagText = "0";
        }
        int requestState = 0;
        String payloadPrefix;
        DcsApi payloadOwner;
        if (pathStep != 0) {
            urlBuilder.append(path);
            payloadPrefix = "";
            payloadOwner = this;
            flagText = "0";
            pathStep = 0;
        } else {
            pathStep += 4;
            payloadPrefix = null;
            payloadOwner = null;
        }
        if (Integer.parseInt(flagText) != 0) {
            pathStep += 12;
        } else {
            // payloadOwner is this and payloadPrefix is "" on the path taken. When
            // buildSignedPayload returns "", the URL ends at the decoded path and the request is
            // still sent.
            urlBuilder.append(payloadOwner.buildSignedPayload(payloadPrefix));
            pathStep += 8;
            flagText = "0";
        }
        String url;
        if (pathStep != 0) {
            url = urlBuilder.toString();
            flagText = "0";
        } else {
            requestState = pathStep + 12;
            owner = null;
            url = null;
        }
        int managerFlag = Integer.parseInt(flagText);
        int contentTypeStep = 3;
        DcsApiManager manager;
        if (managerFlag != 0) {
            requestState += 11;
            manager = null;
        } else {
            // owner still refers to this; it is nulled only in the branch not taken. So the
            // manager is obtained for the stored application context.
            manager = DcsApiManager.get(owner.context);
            requestState += 3;
            flagText = "0";
        }
        DcsApiManager.RequestBuilder requestBuilder;
        if (requestState != 0) {
            // init() runs before newRequestBuilder() here, as in each method of this class, so
            // builders are created from an initialised manager.
            manager.init();
            requestBuilder = manager.newRequestBuilder();
            flagText = "0";
        } else {
            requestBuilder = null;
        }
        int contentTypeSeed;
        if (Integer.parseInt(flagText) != 0) {
            contentTypeSeed = 1;
        } else {
            requestBuilder = requestBuilder.setBodyType(DcsApiManager.RequestBodyType.FORM_URL_ENCODED);
            contentTypeSeed = LabelStringDecoder.seed();
        }
        String contentType;
        if (contentTypeSeed * 5 % contentTypeSeed != 0) {
            contentType = LabelStringDecoder.decode("", 26);
        } else {
            contentType = "";
        }
        if (Integer.parseInt("0") != 0) {
            contentTypeStep = 15;
            contentTypeFlag = "0";
        } else {
            contentType = LabelStringDecoder.decode(contentType, 1);
        }
        // contentTypeStep keeps its initial 3 because the branch above leaves it unchanged. So the
        // content type decoded with key 1 and the caller's map are both set on the builder.
        if (contentTypeStep != 0) {
            requestBuilder = requestBuilder.setBodyContentType(contentType).setRequestParams(map);
        } else {
            lastFlag = contentTypeFlag;
        }
        // responseClass starts as null and requestMethod as 1. lastFlag is still "0", so they
        // become InstantCardInfoResponse and 2 before performRequest.
        if (Integer.parseInt(lastFlag) == 0) {
            responseClass = InstantCardInfoResponse.class;
            requestMethod = 2;
        }
        requestBuilder.performRequest(responseClass, requestMethod, url, listener);
    }

    /**
     * Same shape as acceptCard, with path key 2205, content type key 945 and AddCardResponse. It
     * builds the base URL, the decoded path and the signed payload, then sends a form-encoded
     * request carrying the map with method code 2.
     */
    public void addCard(Map<String, String> map, DcsApiResListener.Listener<AddCardResponse> listener) {
        StringBuilder urlBuilder = new StringBuilder();
        String lastFlag = "0";
        int flag = Integer.parseInt("0");
        Class<AddCardResponse> responseClass = null;
        int urlStep;
        String dcsUrl;
        if (flag != 0) {
            urlStep = 9;
            dcsUrl = null;
        } else {
            dcsUrl = DcsPreference.getDcsUrl(context);
            urlStep = 10;
        }
        int requestMethod = 1;
        int pathSeed;
        if (urlStep != 0) {
            urlBuilder.append(dcsUrl);
            pathSeed = LabelStringDecoder.seed();
        } else {
            pathSeed = 1;
        }
        String path;
        if (pathSeed * 2 % pathSeed == 0) {
            path = "";
        } else {
            path = StringLookup.decode(57, "");
        }
        int pathFlag = Integer.parseInt("0");
        int contentTypeStep = 15;
        String contentTypeFlag = "0";
        String flagText;
        int pathStep;
        if (pathFlag != 0) {
            flagText = "0";
            pathStep = 15;
        } else {
            path = LabelStringDecoder.decode(path, 2205);
            pathStep = 3;
            flagText = "0";
        }
        int requestState = 0;
        DcsApi payloadOwner;
        if (pathStep != 0) {
            urlBuilder.append(path);
            payloadOwner = this;
            flagText = "0";
            pathStep = 0;
        } else {
            pathStep += 5;
            payloadOwner = null;
        }
        String payload;
        if (Integer.parseInt(flagText) != 0) {
            pathStep += 5;
            payload = null;
        } else {
            // Unlike acceptCard, the signed payload is built into its own string first and
            // appended when the URL is finished. pathStep goes from 0 to 14, so url is built and
            // pathStep is reset to 0 before the manager lookup adds 3.
            payload = payloadOwner.buildSignedPayload("");
            pathStep += 14;
            flagText = "0";
        }
        String url;
        if (pathStep != 0) {
            url = urlBuilder.append(payload).toString();
            flagText = "0";
            pathStep = 0;
        } else {
            pathStep += 7;
            url = null;
        }
        DcsApiManager manager;
        if (Integer.parseInt(flagText) != 0) {
            pathStep += 12;
            manager = null;
        } else {
            manager = DcsApiManager.get(context);
            pathStep += 3;
            flagText = "0";
        }
        // pathStep is 3 here, so init() runs. requestState stays 0 until the builder branch adds
        // 7, and that non-zero value lets setBodyType run with FORM_URL_ENCODED.
        if (pathStep != 0) {
            manager.init();
            flagText = "0";
        } else {
            requestState = pathStep + 6;
            manager = null;
        }
        DcsApiManager.RequestBuilder requestBuilder;
        DcsApiManager.RequestBodyType bodyType;
        if (Integer.parseInt(flagText) != 0) {
            requestState += 12;
            requestBuilder = null;
            bodyType = null;
        } else {
            requestBuilder = manager.newRequestBuilder();
            bodyType = DcsApiManager.RequestBodyType.FORM_URL_ENCODED;
            requestState += 7;
        }
        int contentTypeSeed;
        if (requestState != 0) {
            requestBuilder = requestBuilder.setBodyType(bodyType);
            contentTypeSeed = LabelStringDecoder.seed();
        } else {
            contentTypeSeed = 1;
        }
        String contentType;
        if (contentTypeSeed * 4 % contentTypeSeed == 0) {
            contentType = "";
        } else {
            contentType = LabelStringDecoder.decode("", 15);
        }
        if (Integer.parseInt("0") != 0) {
            contentTypeFlag = "0";
        } else {
            // contentTypeStep starts at 15 and is set to 14 here, so the next test applies the
            // key-945 content type and the caller's map.
            contentType = LabelStringDecoder.decode(contentType, 945);
            contentTypeStep = 14;
        }
        if (contentTypeStep != 0) {
            requestBuilder = requestBuilder.setBodyContentType(contentType).setRequestParams(map);
        } else {
            lastFlag = contentTypeFlag;
        }
        if (Integer.parseInt(lastFlag) == 0) {
            responseClass = AddCardResponse.class;
            requestMethod = 2;
        }
        requestBuilder.performRequest(responseClass, requestMethod, url, listener);
    }




    // Sends a credit check request for the app's reference id.
    public void checkCredit(DcsApiResListener.Listener<CreditCheckResponse> listener) {
        StringBuilder pathBuilder = new StringBuilder();
        int skip = Integer.parseInt("0");
        int finalStep = 6;
        int headerStep = 0;
        int step;
        int factorA;
        int factorB;
        if (skip != 0) {
            step = 7;
            factorA = 0;
            factorB = 0;
        } else {
            // factorA and factorB give the lookup key 53 * 23 = 1219 for the first path part. The
            // seed for choosing the fallback input comes from StringLookup.lastIndexOf().
            factorA = 53;
            factorB = 23;
            step = 6;
        }
        int seed;
        int key;
        int divisor;
        if (step != 0) {
            seed = StringLookup.lastIndexOf();
            key = factorB * factorA;
            divisor = seed;
        } else {
            seed = 1;
            divisor = 1;
            key = 1;
        }
        String path = StringLookup.lastIndexOf(key,
                seed * 3 % divisor != 0 ? StringLookup.lastIndexOf(78, "")
                : "");
        int skip1 = Integer.parseInt("0");
        String headerFlag = "0";
        Class<CreditCheckResponse> responseClass = null;
        int counter;
        DcsManager dcsManager;
        DcsApi self;
        String flag;
        if (skip1 != 0) {
            flag = "0";
            counter = 5;
            dcsManager = null;
            self = null;
        } else {
            pathBuilder.append(path);
            dcsManager = DcsManager.getInstance();
            self = this;
            counter = 7;
            flag = "0";
        }
        if (counter != 0) {
            // The reference id comes from DcsManager for the stored context and follows the path
            // part. Together with the signed payload, it forms the query that is placed after the
            // base URL and separator later.
            pathBuilder.append(dcsManager.getAppReferenceId(self.context));
            flag = "0";
            counter = 0;
        } else {
            counter += 9;
        }
        String queryInput;
        DcsApi self1;
        if (Integer.parseInt(flag) != 0) {
            counter += 11;
            queryInput = null;
            self1 = null;
        } else {
            counter += 12;
            queryInput = "";
            self1 = this;
            flag = "0";
        }
        String query;
        int counter1;
        if (counter != 0) {
            // query is the key-1219 path part, the reference id and the signed payload. This whole
            // string goes after the base URL, so the base URL is fetched only once the query is
            // complete.
            query = pathBuilder.append(self1.buildSignedPayload(queryInput)).toString();
            flag = "0";
            counter1 = 0;
        } else {
            counter1 = counter + 13;
            query = null;
        }
        StringBuilder urlBuilder;
        int counter2;
        if (Integer.parseInt(flag) != 0) {
            counter2 = counter1 + 5;
            query = null;
            urlBuilder = null;
        } else {
            urlBuilder = new StringBuilder();
            counter2 = counter1 + 12;
            flag = "0";
        }
        DcsApi self2 = this;
        String dcsUrl;
        if (counter2 != 0) {
            dcsUrl = DcsPreference.getDcsUrl(context);
            flag = "0";
            counter2 = 0;
        } else {
            counter2 += 11;
            dcsUrl = null;
        }
        int numerator;
        int denominator;
        if (Integer.parseInt(flag) != 0) {
            counter2 += 4;
            numerator = 256;
            denominator = 256;
        } else {
            urlBuilder.append(dcsUrl);
            counter2 += 4;
            // 1615 / 239 is integer division: 239 * 6 = 1434, remainder 181. So key1 is 6, the key
            // for the separator between the base URL and the query.
            numerator = 1615;
            denominator = 239;
        }
        int key1;
        int seed1;
        if (counter2 != 0) {
            key1 = numerator / denominator;
            seed1 = StringLookup.lastIndexOf();
        } else {
            key1 = 1;
            seed1 = 1;
        }
        int counter3 = 2;
        String separator = StringLookup.lastIndexOf(key1,
                seed1 * 2 % seed1 != 0
                ? LabelStringDecoder.startsWith("", 12)
                : "");
        String flag1;
        if (Integer.parseInt("0") != 0) {
            flag1 = "0";
            counter3 = 13;
        } else {
            urlBuilder.append(separator);
            separator = "";
            flag1 = "0";
        }
        // counter3 keeps its initial 2 because the branch above leaves it unchanged. So the
        // cleared separator and the query are appended here, and url is built once counter3
        // reaches 3.
        if (counter3 != 0) {
            urlBuilder.append(separator);
            urlBuilder.append(query);
            flag1 = "0";
            counter3 = 0;
        } else {
            counter3 += 10;
        }
        String url;
        if (Integer.parseInt(flag1) != 0) {
            counter3 += 10;
            url = null;
            self2 = null;
        } else {
            url = urlBuilder.toString();
            counter3 += 3;
            flag1 = "0";
        }
        DcsApiManager apiManager;
        if (counter3 != 0) {
            apiManager = DcsApiManager.get(self2.context);
            flag1 = "0";
        } else {
            headerStep = counter3 + 7;
            apiManager = null;
        }
        DcsApiManager.HeaderBuilder headerBuilder;
        if (Integer.parseInt(flag1) != 0) {
            headerStep += 13;
            headerBuilder = null;
            headerFlag = flag1;
        } else {
            // The content type goes onto a header builder obtained before the request builder
            // exists. headerStep becomes 9, which fixes key2 at 27 for the content-type lookup.
            apiManager.init();
            headerBuilder = apiManager.newHeaderBuilder();
            headerStep += 9;
        }
        int key2;
        if (headerStep != 0) {
            key2 = 27;
            headerFlag = "0";
        } else {
            key2 = 1;
        }
        int seed2;
        int divisor2;
        int multiplier;
        if (Integer.parseInt(headerFlag) != 0) {
            seed2 = 1;
            divisor2 = 1;
            multiplier = 1;
        } else {
            seed2 = StringLookup.lastIndexOf();
            multiplier = 3;
            divisor2 = seed2;
        }
        String contentType = StringLookup.lastIndexOf(key2,
                seed2 * multiplier % divisor2 == 0 ? ""
                : LabelStringDecoder.startsWith("", 49));
        DcsApiManager.RequestBuilder requestBuilder;
        if (Integer.parseInt("0") != 0) {
            finalStep = 7;
            requestBuilder = null;
        } else {
            headerBuilder.addContentType(contentType);
            requestBuilder = apiManager.newRequestBuilder();
        }
        // finalStep keeps its initial 6, so the body type is DEFAULT and the response class is
        // CreditCheckResponse. The request goes out with method code 1 and no body parameters.
        if (finalStep != 0) {
            requestBuilder = requestBuilder.setBodyType(DcsApiManager.RequestBodyType.DEFAULT);
            responseClass = CreditCheckResponse.class;
        }
        requestBuilder.performRequest(responseClass, 1, url, listener);
    }

    // Asks the DCS backend for pending applications of the given id.
    public void checkPendingApplication(String merchantId, DcsApiResListener.Listener<CheckPendingApplicationsResponse> listener) {
        StringBuilder pathBuilder = new StringBuilder();
        String finalFlag = "0";
        int skip = Integer.parseInt("0");
        Class<CheckPendingApplicationsResponse> responseClass = null;
        int step;
        String dcsUrl;
        if (skip != 0) {
            step = 8;
            dcsUrl = null;
        } else {
            dcsUrl = DcsPreference.getDcsUrl(this.context);
            step = 4;
        }
        int seed;
        if (step != 0) {
            pathBuilder.append(dcsUrl);
            seed = LabelStringDecoder.startsWith();
        } else {
            seed = 1;
        }
        String segment;
        if (seed * 5 % seed != 0) {
            segment = StringLookup.lastIndexOf(28, "");
        } else {
            segment = "";
        }
        int skip1 = Integer.parseInt("0");
        String managerFlag = "0";
        String flag;
        int step1;
        if (skip1 != 0) {
            flag = "0";
            step1 = 15;
        } else {
            segment = LabelStringDecoder.startsWith(segment, -58);
            step1 = 12;
            flag = "0";
        }
        int counter;
        if (step1 != 0) {
            pathBuilder.append(segment);
            segment = "";
            flag = "0";
            counter = 0;
        } else {
            counter = step1 + 15;
        }
        if (Integer.parseInt(flag) != 0) {
            counter += 9;
        } else {
            pathBuilder.append(segment);
            // merchantId is appended as given, without URL encoding, right after the segment
            // decoded with key -58. A null id would append the text "null".
            pathBuilder.append(merchantId);
            counter += 3;
            flag = "0";
        }
        String queryInput;
        DcsApi self;
        if (counter != 0) {
            queryInput = "";
            self = this;
            flag = "0";
            counter = 0;
        } else {
            counter += 7;
            queryInput = null;
            self = null;
        }
        String url;
        if (Integer.parseInt(flag) != 0) {
            counter += 13;
            url = null;
        } else {
            // The signed payload closes the URL, giving base URL + segment + merchantId + payload.
            url = pathBuilder.append(self.buildSignedPayload(queryInput)).toString();
            counter += 4;
            flag = "0";
        }
        Context appContext;
        if (counter != 0) {
            appContext = this.context;
            flag = "0";
            counter = 0;
        } else {
            counter += 7;
            appContext = null;
            url = null;
        }
        DcsApiManager apiManager;
        if (Integer.parseInt(flag) != 0) {
            counter += 9;
            apiManager = null;
            managerFlag = flag;
        } else {
            apiManager = DcsApiManager.get(appContext);
            apiManager.init();
            counter += 7;
        }
        DcsApiManager.RequestBuilder requestBuilder;
        DcsApiManager.RequestBodyType bodyType;
        // counter is 7 after init(), so a builder with DEFAULT body type is prepared. finalFlag
        // stays "0", so the body type and CheckPendingApplicationsResponse are set before the
        // request with method code 0.
        if (counter != 0) {
            requestBuilder = apiManager.newRequestBuilder();
            bodyType = DcsApiManager.RequestBodyType.DEFAULT;
        } else {
            requestBuilder = null;
            bodyType = null;
            finalFlag = managerFlag;
        }
        if (Integer.parseInt(finalFlag) == 0) {
            requestBuilder = requestBuilder.setBodyType(bodyType);
            responseClass = CheckPendingApplicationsResponse.class;
        }
        requestBuilder.performRequest(responseClass, 0, url, listener);
    }

    // Sends the given parameters form-encoded for a risk assessment.
    public void checkRisk(Map<String, String> params, DcsApiResListener.Listener<RiskAssessmentResponse> listener) {
        // The URL is the base URL, the segment decoded with key -55 and the signed payload. The
        // params map is sent form-encoded with the content type decoded with key 3.
        StringBuilder pathBuilder = new StringBuilder();
        String finalFlag = "0";
        int skip = Integer.parseInt("0");
        int contentStep = 14;
        Class<RiskAssessmentResponse> responseClass = null;
        DcsApi self;
        int step;
        String dcsUrl;
        if (skip != 0) {
            self = this;
            step = 14;
            dcsUrl = null;
        } else {
            self = this;
            dcsUrl = DcsPreference.getDcsUrl(context);
            step = 8;
        }
        int requestMethod = 1;
        int seed;
        if (step != 0) {
            pathBuilder.append(dcsUrl);
            seed = LabelStringDecoder.startsWith();
        } else {
            seed = 1;
        }
        String segment;
        if (seed * 4 % seed == 0) {
            segment = "";
        } else {
            segment = StringLookup.lastIndexOf(35, "");
        }
        int skip1 = Integer.parseInt("0");
        String altFlag = "0";
        String flag;
        int counter;
        if (skip1 != 0) {
            flag = "0";
            counter = 9;
        } else {
            segment = LabelStringDecoder.startsWith(segment, -55);
            counter = 6;
            flag = "0";
        }
        String queryInput;
        DcsApi self1;
        if (counter != 0) {
            pathBuilder.append(segment);
            queryInput = "";
            flag = "0";
            self1 = self;
            counter = 0;
        } else {
            counter += 15;
            queryInput = null;
            self1 = null;
        }
        if (Integer.parseInt(flag) != 0) {
            counter += 9;
        } else {
            pathBuilder.append(self1.buildSignedPayload(queryInput));
            counter += 2;
            flag = "0";
        }
        String url;
        int counter1;
        if (counter != 0) {
            url = pathBuilder.toString();
            flag = "0";
            counter1 = 0;
        } else {
            counter1 = counter + 8;
            url = null;
            self = null;
        }
        DcsApiManager apiManager;
        if (Integer.parseInt(flag) != 0) {
            counter1 += 6;
            apiManager = null;
        } else {
            apiManager = DcsApiManager.get(self.context);
            counter1 += 12;
            flag = "0";
        }
        DcsApiManager.RequestBuilder requestBuilder;
        if (counter1 != 0) {
            apiManager.init();
            requestBuilder = apiManager.newRequestBuilder();
            flag = "0";
        } else {
            requestBuilder = null;
        }
        int seed1;
        if (Integer.parseInt(flag) != 0) {
            seed1 = 1;
        } else {
            requestBuilder = requestBuilder.setBodyType(DcsApiManager.RequestBodyType.FORM_URL_ENCODED);
            seed1 = LabelStringDecoder.startsWith();
        }
        String contentType;
        if (seed1 * 3 % seed1 != 0) {
            contentType = StringLookup.lastIndexOf(114,
                    "");
        } else {
            contentType = "";
        }
        if (Integer.parseInt("0") != 0) {
            altFlag = "0";
        } else {
            contentType = LabelStringDecoder.startsWith(contentType, 3);
            contentStep = 9;
        }
        if (contentStep != 0) {
            requestBuilder = requestBuilder.setBodyContentType(contentType).setRequestParams(params);
        } else {
            finalFlag = altFlag;
        }
        // finalFlag is still "0" because contentStep 9 took the branch that sets the params. So
        // RiskAssessmentResponse is set and requestMethod keeps its initial 1.
        if (Integer.parseInt(finalFlag) != 0) {
            requestMethod = 0;
        } else {
            responseClass = RiskAssessmentResponse.class;
        }
        requestBuilder.performRequest(responseClass, requestMethod, url, listener);
    }

    // Requests a credit decision for the app's reference id.
    public void decisioningCredit(DcsApiResListener.Listener<CreditDecisioningResponse> listener) {
        StringBuilder pathBuilder = new StringBuilder();
        int skip = Integer.parseInt("0");
        String headerFlag = "0";
        Class<CreditDecisioningResponse> responseClass = null;
        int step;
        String flag;
        String dcsUrl;
        if (skip != 0) {
            step = 4;
            flag = "0";
            dcsUrl = null;
        } else {
            dcsUrl = DcsPreference.getDcsUrl(this.context);
            flag = "0";
            step = 12;
        }
        int headerKey = 0;
        int factorA;
        int factorB;
        if (step != 0) {
            pathBuilder.append(dcsUrl);
            // 15 * 47 = 705 is the key for the first segment, which follows the base URL directly.
            factorA = 15;
            factorB = 47;
            flag = "0";
        } else {
            factorA = 0;
            factorB = 0;
        }
        int key;
        int seed;
        if (Integer.parseInt(flag) != 0) {
            key = 1;
            seed = 1;
        } else {
            key = factorA * factorB;
            seed = StringLookup.lastIndexOf();
        }
        int key1 = 3;
        String segment = StringLookup.lastIndexOf(key,
                seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 100)
                : "");
        int skip1 = Integer.parseInt("0");
        int finalStep = 10;
        String flag1;
        int step1;
        if (skip1 != 0) {
            flag1 = "0";
            step1 = 10;
        } else {
            pathBuilder.append(segment);
            segment = "";
            flag1 = "0";
            step1 = 5;
        }
        int factor;
        if (step1 != 0) {
            pathBuilder.append(segment);
            // factor 9 times the initial key1 of 3 gives 27, the key of the second segment, which
            // is appended just before the app reference id.
            factor = 9;
            flag1 = "0";
        } else {
            factor = 0;
            key1 = 1;
        }
        int seed1;
        if (Integer.parseInt(flag1) != 0) {
            seed1 = 1;
        } else {
            key1 *= factor;
            seed1 = StringLookup.lastIndexOf();
        }
        String segment1 = StringLookup.lastIndexOf(key1,
                seed1 * 5 % seed1 == 0 ? "" : LabelStringDecoder.startsWith("", 19));
        String flag2;
        int counter;
        if (Integer.parseInt("0") != 0) {
            flag2 = "0";
            counter = 14;
        } else {
            pathBuilder.append(segment1);
            segment1 = "";
            flag2 = "0";
            counter = 10;
        }
        DcsManager dcsManager;
        DcsApi self;
        if (counter != 0) {
            pathBuilder.append(segment1);
            dcsManager = DcsManager.getInstance();
            self = this;
            flag2 = "0";
            counter = 0;
        } else {
            counter += 13;
            dcsManager = null;
            self = null;
        }
        int counter1;
        if (Integer.parseInt(flag2) != 0) {
            counter1 = counter + 5;
        } else {
            pathBuilder.append(dcsManager.getAppReferenceId(self.context));
            counter1 = counter + 5;
            flag2 = "0";
        }
        String queryInput;
        DcsApi self1;
        if (counter1 != 0) {
            queryInput = "";
            self1 = this;
            flag2 = "0";
            counter1 = 0;
        } else {
            counter1 += 8;
            queryInput = null;
            self1 = null;
        }
        String url;
        if (Integer.parseInt(flag2) != 0) {
            counter1 += 13;
            url = null;
        } else {
            url = pathBuilder.append(self1.buildSignedPayload(queryInput)).toString();
            counter1 += 2;
            flag2 = "0";
        }
        Context appContext;
        int counter2;
        if (counter1 != 0) {
            appContext = this.context;
            flag2 = "0";
            counter2 = 0;
        } else {
            counter2 = counter1 + 14;
            appContext = null;
            url = null;
        }
        DcsApiManager apiManager;
        if (Integer.parseInt(flag2) != 0) {
            counter2 += 13;
            apiManager = null;
            headerFlag = flag2;
        } else {
            apiManager = DcsApiManager.get(appContext);
            apiManager.init();
            counter2 += 13;
        }
        DcsApiManager.HeaderBuilder headerBuilder;
        if (counter2 != 0) {
            headerBuilder = apiManager.newHeaderBuilder();
            // headerKey 39 squared is 1521, the key for the content type added to the header
            // builder.
            headerKey = 39;
            headerFlag = "0";
        } else {
            headerBuilder = null;
        }
        int seed2;
        int key2;
        if (Integer.parseInt(headerFlag) != 0) {
            seed2 = 1;
            key2 = 1;
        } else {
            key2 = headerKey * headerKey;
            seed2 = StringLookup.lastIndexOf();
        }
        String contentType = StringLookup.lastIndexOf(key2,
                seed2 * 2 % seed2 != 0
                ? StringLookup.lastIndexOf(19, "")
                : "");
        DcsApiManager.RequestBuilder requestBuilder;
        if (Integer.parseInt("0") != 0) {
            finalStep = 11;
            requestBuilder = null;
        } else {
            headerBuilder.addContentType(contentType);
            requestBuilder = apiManager.newRequestBuilder();
        }
        // finalStep keeps its initial 10, so the DEFAULT body type and CreditDecisioningResponse
        // are set; the request uses method code 1.
        if (finalStep != 0) {
            requestBuilder = requestBuilder.setBodyType(DcsApiManager.RequestBodyType.DEFAULT);
            responseClass = CreditDecisioningResponse.class;
        }
        requestBuilder.performRequest(responseClass, 1, url, listener);
    }



    /**
     * Sends params form-encoded to the base URL plus the segment decoded with key 4 and the signed
     * payload, using method code 1 and BaseDcsResponse. Despite its name, the payload variable
     * holds that full URL.
     */
    public void discardApplication(final Map<String,String> params, final DcsApiResListener.Listener<BaseDcsResponse> listener){

        // path segments and content types are decoded at runtime
        StringBuilder builder = new StringBuilder()
                .append(DcsPreference.getDcsUrl(context));
        // When pathKey is non-zero and the product does not overflow, the remainder test passes an
        // empty input to the key-4 decode; otherwise the input comes from a decode with key 120.
        int pathKey = LabelStringDecoder.startsWith();
        String payload = builder
                .append(LabelStringDecoder.startsWith(
                        pathKey * 3 % pathKey != 0 ? LabelStringDecoder.startsWith("", 120) : "", 4))
                .append(buildSignedPayload(""))
                .toString();

        DcsApiManager manager = DcsApiManager.get(context);
        manager.init();
        DcsApiManager.RequestBuilder requestBuilder = manager.newRequestBuilder()
                .setBodyType(DcsApiManager.RequestBodyType.FORM_URL_ENCODED);
        int typeKey = LabelStringDecoder.startsWith();
        // The content type uses key 851, with the same remainder test choosing its input between
        // "" and StringLookup key 64.
        String contentType = LabelStringDecoder.startsWith(
                typeKey * 4 % typeKey != 0 ? StringLookup.lastIndexOf(64, "") : "", 851);
        requestBuilder.setBodyContentType(contentType)
                .setRequestParams(params)
                .performRequest(BaseDcsResponse.class, 1, payload, listener);

    }
    /**
     * Same sequence as discardApplication, but the segment and the content type both come from
     * StringLookup.lastIndexOf with key 5, and the result is parsed as DuplicateCardCheckResponse.
     */
    public void duplicateDetection(final Map<String,String> params, final DcsApiResListener.Listener<DuplicateCardCheckResponse> listener){

        StringBuilder builder = new StringBuilder()
                .append(DcsPreference.getDcsUrl(context));
        int pathKey = StringLookup.lastIndexOf();
        String payload = builder
                .append(StringLookup.lastIndexOf(5,
                        pathKey * 4 % pathKey != 0 ? LabelStringDecoder.startsWith("", 51) : ""))
                .append(buildSignedPayload(""))
                .toString();

        DcsApiManager manager = DcsApiManager.get(context);
        manager.init();
        DcsApiManager.RequestBuilder requestBuilder = manager.newRequestBuilder()
                .setBodyType(DcsApiManager.RequestBodyType.FORM_URL_ENCODED);
        int typeKey = StringLookup.lastIndexOf();
        String contentType = StringLookup.lastIndexOf(5,
                typeKey * 4 % typeKey != 0 ? LabelStringDecoder.startsWith("", 102) : "");
        requestBuilder.setBodyContentType(contentType)
                .setRequestParams(params)
                .performRequest(DuplicateCardCheckResponse.class, 1, payload, listener);

    }

    /**
     * Builds the URL in two parts. The local url is only a query: lookup key 693, the app
     * reference id, and the signed payload. buildURL then prefixes it with the base URL, segment
     * key -25 and flowId, and the request uses the DEFAULT body with method code 0.
     */
    public void getClosingPage(int flowId, DcsApiResListener.Listener<ClosingPageResponse> listener) {
        int queryKey = StringLookup.lastIndexOf();
        String url = new StringBuilder()
                .append(StringLookup.lastIndexOf(693,
                        queryKey * 3 % queryKey != 0 ? StringLookup.lastIndexOf(104, "") : ""))
                .append(DcsManager.getInstance().getAppReferenceId(context))
                .append(buildSignedPayload(""))
                .toString();

        StringBuilder urlBuilder = new StringBuilder()
                .append(DcsPreference.getDcsUrl(context));
        int pathKey = StringLookup.lastIndexOf();
        // flowId is appended as decimal text, for example 12 becomes "12" and -3 becomes "-3"; the
        // empty appends around it add nothing.
        String buildURL = urlBuilder
                .append(StringLookup.lastIndexOf(-25,
                        pathKey * 4 % pathKey == 0 ? "" : LabelStringDecoder.startsWith("", 32)))
                .append("")
                .append(flowId)
                .append("")
                .append(url)
                .toString();

        DcsApiManager manager = DcsApiManager.get(context);
        manager.init();
        DcsApiManager.HeaderBuilder headerBuilder = manager.newHeaderBuilder();
        int typeKey = StringLookup.lastIndexOf();
        headerBuilder.addContentType(StringLookup.lastIndexOf(4,
                typeKey * 2 % typeKey == 0 ? "" : StringLookup.lastIndexOf(96, "")));
        manager.newRequestBuilder()
                .setBodyType(DcsApiManager.RequestBodyType.DEFAULT)
                .performRequest(ClosingPageResponse.class, 0, buildURL, listener);
    }

    /**
     * The url argument is not a full URL: it is inserted after the app reference id and before the
     * signed payload, which follow the base URL and the key -53 segment. The request uses DEFAULT
     * body, content type key 855 and method code 0.
     */
    public void getDynamicForm(String url, DcsApiResListener.Listener<DynamicFormResponse> listener) {

        StringBuilder builder = new StringBuilder()
                .append(DcsPreference.getDcsUrl(context));
        int pathKey = StringLookup.lastIndexOf();
        String payload = builder
                .append(StringLookup.lastIndexOf(-53,
                        pathKey * 3 % pathKey == 0 ? "" : StringLookup.lastIndexOf(20, "")))
                .append("")
                .append(DcsManager.getInstance().getAppReferenceId(context))
                .append("")
                .append(url)
                .append(buildSignedPayload(""))
                .toString();


        DcsApiManager manager = DcsApiManager.get(context);
        manager.init();
        DcsApiManager.HeaderBuilder headerBuilder = manager.newHeaderBuilder();
        int typeKey = StringLookup.lastIndexOf();
        headerBuilder.addContentType(StringLookup.lastIndexOf(855,
                typeKey * 3 % typeKey != 0 ? LabelStringDecoder.startsWith("", 7) : ""));
        manager.newRequestBuilder()
                .setBodyType(DcsApiManager.RequestBodyType.DEFAULT)
                .performRequest(DynamicFormResponse.class, 0, payload, listener);

    }




    /**
     * authToken goes into the path after the segment decoded with key 1045. The request uses
     * method code 0 with DEFAULT body and header content type key 333.
     */
    public void getGetCardRefId(String authToken, DcsApiResListener.Listener<GetCardRefIdResponse> apiResListener) {

        StringBuilder stringBuilder = new StringBuilder();
        String resourceUrl = LabelStringDecoder.decode("", 1045);
        // apiEndpoint and signedPayload are empty. signedPayload is the prefix passed to
        // buildSignedPayload, so the credential query follows the token directly.
        String apiEndpoint = "";
        String signedPayload = "";
        stringBuilder.append(DcsPreference.getDcsUrl(context));
        stringBuilder.append(resourceUrl);
        stringBuilder.append(apiEndpoint);
        stringBuilder.append(authToken);
        stringBuilder.append(this.buildSignedPayload(signedPayload));

        String url = stringBuilder.toString();

        DcsApiManager dcsApiManager = DcsApiManager.get(context);
        dcsApiManager.init();

        String contentType = LabelStringDecoder.decode("", 333);
        DcsApiManager.HeaderBuilder headers = dcsApiManager.newHeaderBuilder();
        headers.addContentType(contentType);

        dcsApiManager.newRequestBuilder()
                .setBodyType(DcsApiManager.RequestBodyType.DEFAULT)
                .performRequest(GetCardRefIdResponse.class,
                        0,
                        url,
                        apiResListener);
    }


    /**
     * URL order: base URL, lookup key 3, lookup key 435, authToken, lookup key 4, app reference
     * id, then signed payload. The request uses method code 0, DEFAULT body and content type
     * lookup key 6.
     */
    public void getNextJourneyType(String authToken,
                                   DcsApiResListener.Listener<JourneyTypeResponse> apiResListener) {

        StringBuilder stringBuilder = new StringBuilder();
        String resourceUrl = StringLookup.decode(3, "");
        String apiEndpoint = StringLookup.decode(435, "");
        String signedPayload = "";
        String paramAppId = StringLookup.decode(4, "");
        stringBuilder.append(DcsPreference.getDcsUrl(context));
        stringBuilder.append(resourceUrl);
        stringBuilder.append(apiEndpoint);
        stringBuilder.append(authToken);
        stringBuilder.append(paramAppId);
        stringBuilder.append(DcsManager.getInstance().getAppReferenceId(context));
        stringBuilder.append(this.buildSignedPayload(signedPayload));

        String url = stringBuilder.toString();

        DcsApiManager dcsApiManager = DcsApiManager.get(context);
        dcsApiManager.init();

        String contentType = StringLookup.decode(6, "");
        DcsApiManager.HeaderBuilder headers = dcsApiManager.newHeaderBuilder();
        headers.addContentType(contentType);

        dcsApiManager.newRequestBuilder()
                .setBodyType(DcsApiManager.RequestBodyType.DEFAULT)
                .performRequest(JourneyTypeResponse.class,
                        0,
                        url,
                        apiResListener);
    }

    /**
     * The user token sits between the key-6 segment and the key-3 segment, which is followed by
     * the app reference id and the signed payload. The request uses method code 0 and DEFAULT
     * body, and the header content type also comes from a key-6 decode.
     */
    public void getProductList(String paramUserToken,
                               DcsApiResListener.Listener<ProductListResponse> apiResListener) {
        StringBuilder stringBuilder = new StringBuilder();
        String resourceUrl = LabelStringDecoder.decode("", 6);
        String apiEndpoint = LabelStringDecoder.decode("", 3);
        String signedPayload = "";
        stringBuilder.append(DcsPreference.getDcsUrl(context));
        stringBuilder.append(resourceUrl);
        stringBuilder.append(paramUserToken);
        stringBuilder.append("");
        stringBuilder.append(apiEndpoint);
        stringBuilder.append(DcsManager.getInstance().getAppReferenceId(context));
        stringBuilder.append(this.buildSignedPayload(signedPayload));
        String url = stringBuilder.toString();
        DcsApiManager dcsApiManager = DcsApiManager.get(context);
        dcsApiManager.init();

        String contentType = LabelStringDecoder.decode("", 6);
        DcsApiManager.HeaderBuilder headers = dcsApiManager
                .newHeaderBuilder();
        headers.addContentType(contentType);

        dcsApiManager.newRequestBuilder()
                .setBodyType(DcsApiManager.RequestBodyType.DEFAULT)
                .performRequest(ProductListResponse.class,
                        0,
                        url,
                        apiResListener);
    }


    /* Dcs, Push Provisioning payload */
    public void getPushProvisioningPayload(PushProvisioningPayloadRequest requestModel, DcsApiResListener.Listener<PushProvisioningPayloadResponse> listener) {
        // The numeric checks below are constant guards; only one branch of each is ever meant to run.
        StringBuilder pathBuilder = new StringBuilder();
        String methodCheckText = "0";
        int firstCheck = Integer.parseInt("0");
        int requestMethod = 1;
        int seed;
        int divisor;
        int factor;
        if (firstCheck != 0) {
            seed = 1;
            divisor = 1;
            factor = 1;
        } else {
            seed = LabelStringDecoder.startsWith();
            divisor = seed;
            factor = 5;
        }
        String pathPrefix;
        if (seed * factor % divisor == 0) {
            pathPrefix = "";
        } else {
            pathPrefix = LabelStringDecoder.startsWith("", 16);
        }
        int secondCheck = Integer.parseInt("0");
        String emptyText = "0";
        int step;
        String checkText;
        if (secondCheck != 0) {
            checkText = "0";
            step = 13;
        } else {
            // pathPrefix (key 3) starts endpoint_url, followed by the app reference id and the
            // signed payload. That string is later placed after the base URL and a key-5
            // separator.
            pathPrefix = LabelStringDecoder.startsWith(pathPrefix, 3);
            step = 5;
            checkText = "0";
        }
        Class<PushProvisioningPayloadResponse> responseClass = null;
        DcsManager dcsManager;
        DcsApi api;
        int managerStep;
        if (step != 0) {
            pathBuilder.append(pathPrefix);
            dcsManager = DcsManager.getInstance();
            api = this;
            checkText = "0";
            managerStep = 0;
        } else {
            managerStep = step + 13;
            dcsManager = null;
            api = null;
        }
        int thirdCheck = Integer.parseInt(checkText);
        int headerFactor = 4;
        if (thirdCheck != 0) {
            managerStep += 4;
        } else {
            pathBuilder.append(dcsManager.getAppReferenceId(api.context));
            managerStep += 12;
            checkText = "0";
        }
        int modelStep = 9;
        String suffixInput;
        DcsApi suffixOwner;
        int suffixStep;
        if (managerStep != 0) {
            suffixInput = "";
            suffixOwner = this;
            checkText = "0";
            suffixStep = 0;
        } else {
            suffixOwner = null;
            suffixStep = managerStep + 9;
            suffixInput = null;
        }
        int pathStep;
        String endpoint_url;
        if (Integer.parseInt(checkText) != 0) {
            pathStep = suffixStep + 13;
            endpoint_url = null;
        } else {
            // suffixOwner is this on the path taken. The signed payload is appended and
            // endpoint_url fixed before the base URL is read.
            endpoint_url = pathBuilder.append(suffixOwner.buildSignedPayload(suffixInput)).toString();
            pathStep = suffixStep + 13;
            checkText = "0";
        }
        int urlStep = 10;
        StringBuilder urlBuilder;
        int builderStep;
        if (pathStep != 0) {
            urlBuilder = new StringBuilder();
            checkText = "0";
            builderStep = 0;
        } else {
            builderStep = pathStep + 10;
            endpoint_url = null;
            urlBuilder = null;
        }
        int baseStep;
        DcsApi urlOwner;
        String div_url;
        if (Integer.parseInt(checkText) != 0) {
            baseStep = builderStep + 4;
            urlOwner = this;
            div_url = null;
        } else {
            urlOwner = this;
            div_url = DcsPreference.getDcsUrl(context);
            baseStep = builderStep + 15;
        }
        int urlSeed;
        if (baseStep != 0) {
            urlBuilder.append(div_url);
            urlSeed = LabelStringDecoder.startsWith();
        } else {
            urlSeed = 1;
        }
        String separator;
        if (urlSeed * 4 % urlSeed == 0) {
            separator = "";
        } else {
            separator = StringLookup.lastIndexOf(116, "");
        }
        String urlCheckText;
        if (Integer.parseInt("0") != 0) {
            urlCheckText = "0";
        } else {
            separator = LabelStringDecoder.startsWith(separator, 5);
            urlStep = 15;
            urlCheckText = "0";
        }
        // urlStep starts at 10 and was set to 15 above, so the separator is appended and urlStep
        // zeroed. The next block then appends endpoint_url and sets urlStep to 13, which lets
        // complete_endpoint_url be built.
        if (urlStep != 0) {
            urlBuilder.append(separator);
            separator = "";
            urlCheckText = "0";
            urlStep = 0;
        } else {
            urlStep += 12;
        }
        if (Integer.parseInt(urlCheckText) != 0) {
            urlStep += 8;
        } else {
            urlBuilder.append(separator);
            urlBuilder.append(endpoint_url);
            urlStep += 13;
            urlCheckText = "0";
        }
        String complete_endpoint_url;
        int requestStep;
        if (urlStep != 0) {
            complete_endpoint_url = urlBuilder.toString();
            urlCheckText = "0";
            requestStep = 0;
        } else {
            requestStep = urlStep + 5;
            complete_endpoint_url = null;
            urlOwner = null;
        }
        DcsApiManager dcsApiManager;
        if (Integer.parseInt(urlCheckText) != 0) {
            requestStep += 8;
            dcsApiManager = null;
        } else {
            dcsApiManager = DcsApiManager.get(urlOwner.context);
            requestStep += 5;
            urlCheckText = "0";
        }
        DcsApiManager.HeaderBuilder headerBuilder;
        if (requestStep != 0) {
            dcsApiManager.init();
            headerBuilder = dcsApiManager.newHeaderBuilder();
            urlCheckText = "0";
        } else {
            headerBuilder = null;
        }
        int headerSeed;
        int headerDivisor;
        if (Integer.parseInt(urlCheckText) != 0) {
            headerSeed = 1;
            headerDivisor = 1;
            headerFactor = 1;
        } else {
            headerSeed = LabelStringDecoder.startsWith();
            headerDivisor = headerSeed;
        }
        String contentType;
        // headerFactor keeps its initial 4, so the remainder test uses seed * 4. The chosen input
        // is decoded with key 140 for the header content type.
        if (headerSeed * headerFactor % headerDivisor != 0) {
            contentType = StringLookup.lastIndexOf(79, "");
        } else {
            contentType = "";
        }
        headerBuilder.addContentType(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(contentType, 140) : contentType);
        DcsApiManager.RequestBuilder builder = dcsApiManager.newRequestBuilder();
        Gson gson;
        if (Integer.parseInt("0") != 0) {
            emptyText = "0";
            gson = null;
        } else {
            // The body type is REQUEST_MODEL, and modelStep changes from 9 to 14, so
            // setRequestModel receives Gson's JSON for requestModel. A null model serialises to
            // the text null.
            builder = builder.setBodyType(DcsApiManager.RequestBodyType.REQUEST_MODEL);
            gson = new Gson();
            modelStep = 14;
        }
        if (modelStep != 0) {
            builder = builder.setRequestModel(gson.toJson(requestModel));
        } else {
            methodCheckText = emptyText;
        }
        // methodCheckText stays "0", so PushProvisioningPayloadResponse is set and requestMethod
        // keeps its initial 1.
        if (Integer.parseInt(methodCheckText) != 0) {
            requestMethod = 0;
        } else {
            responseClass = PushProvisioningPayloadResponse.class;
        }
        builder.performRequest(responseClass, requestMethod, complete_endpoint_url, listener);
    }

    /* Signature check for the given item */
    public void getSignatureCheckItem(int item, DcsApiResListener.Listener<SignatureResponse> listener) {
        // The numeric checks below are constant guards; only one branch of each is ever meant to run.
        StringBuilder pathBuilder = new StringBuilder();
        int step;
        int decodeKey;
        if (Integer.parseInt("0") != 0) {
            step = 11;
            decodeKey = 1;
        } else {
            // decodeKey 34 and the StringLookup remainder test give the path prefix. It starts
            // endpoint_url, ahead of the app reference id and the signed payload.
            decodeKey = 34;
            step = 14;
        }
        int seed;
        int factor;
        int divisor;
        if (step != 0) {
            seed = StringLookup.lastIndexOf();
            factor = 5;
            divisor = seed;
        } else {
            seed = 1;
            divisor = 1;
            factor = 1;
        }
        String pathPrefix = StringLookup.lastIndexOf(decodeKey,
                seed * factor % divisor == 0 ? ""
                : StringLookup.lastIndexOf(100, ""));
        int firstCheck = Integer.parseInt("0");
        String managerCheckText = "0";
        Class<SignatureResponse> responseClass = null;
        String checkText;
        int managerStep;
        DcsManager dcsManager;
        DcsApi api;
        if (firstCheck != 0) {
            checkText = "0";
            managerStep = 7;
            dcsManager = null;
            api = null;
        } else {
            pathBuilder.append(pathPrefix);
            dcsManager = DcsManager.getInstance();
            api = this;
            managerStep = 3;
            checkText = "0";
        }
        int contentTypeKey = 0;
        if (managerStep != 0) {
            pathBuilder.append(dcsManager.getAppReferenceId(api.context));
            checkText = "0";
            managerStep = 0;
        } else {
            managerStep += 12;
        }
        String suffixInput;
        DcsApi suffixOwner;
        if (Integer.parseInt(checkText) != 0) {
            managerStep += 15;
            suffixInput = null;
            suffixOwner = null;
        } else {
            managerStep += 11;
            suffixInput = "";
            suffixOwner = this;
            checkText = "0";
        }
        String endpoint_url;
        int urlStep;
        if (managerStep != 0) {
            endpoint_url = pathBuilder.append(suffixOwner.buildSignedPayload(suffixInput)).toString();
            checkText = "0";
            urlStep = 0;
        } else {
            urlStep = managerStep + 14;
            endpoint_url = null;
        }
        StringBuilder urlBuilder;
        if (Integer.parseInt(checkText) != 0) {
            urlStep += 12;
            endpoint_url = null;
            urlBuilder = null;
        } else {
            urlBuilder = new StringBuilder();
            urlStep += 8;
            checkText = "0";
        }
        String dcsUrl;
        if (urlStep != 0) {
            dcsUrl = DcsPreference.getDcsUrl(context);
            checkText = "0";
            urlStep = 0;
        } else {
            urlStep += 12;
            dcsUrl = null;
        }
        int secondCheck = Integer.parseInt(checkText);
        int requestStep = 6;
        int keyBase;
        int keyOffset;
        if (secondCheck != 0) {
            urlStep += 6;
            keyBase = 0;
            keyOffset = 0;
        } else {
            urlBuilder.append(dcsUrl);
            urlStep += 2;
            keyBase = 45;
            keyOffset = 37;
        }
        int separatorKey;
        int separatorSeed;
        if (urlStep != 0) {
            // 45 - 37 = 8 is the key for the separator placed after the base URL.
            separatorKey = keyBase - keyOffset;
            separatorSeed = StringLookup.lastIndexOf();
        } else {
            separatorKey = 1;
            separatorSeed = 1;
        }
        String separator = StringLookup.lastIndexOf(separatorKey,
                separatorSeed * 2 % separatorSeed != 0
                ? LabelStringDecoder.startsWith("", 21)
                : "");
        int itemStep;
        String urlCheckText;
        if (Integer.parseInt("0") != 0) {
            itemStep = 10;
            urlCheckText = "0";
        } else {
            urlBuilder.append(separator);
            separator = "";
            urlCheckText = "0";
            itemStep = 6;
        }
        if (itemStep != 0) {
            urlBuilder.append(separator);
            // item is appended as decimal text between the separator and endpoint_url, so the
            // final URL is base URL + separator + item + endpoint_url.
            urlBuilder.append(item);
            urlCheckText = "0";
            itemStep = 0;
        } else {
            itemStep += 15;
        }
        int tailStep;
        if (Integer.parseInt(urlCheckText) != 0) {
            tailStep = itemStep + 14;
        } else {
            urlBuilder.append("");
            tailStep = itemStep + 3;
            urlCheckText = "0";
        }
        String complete_endpoint_url;
        int contextStep;
        if (tailStep != 0) {
            complete_endpoint_url = urlBuilder.append(endpoint_url).toString();
            urlCheckText = "0";
            contextStep = 0;
        } else {
            contextStep = tailStep + 9;
            complete_endpoint_url = null;
        }
        Context apiContext;
        if (Integer.parseInt(urlCheckText) != 0) {
            contextStep += 9;
            apiContext = null;
            complete_endpoint_url = null;
            managerCheckText = urlCheckText;
        } else {
            apiContext = context;
            contextStep += 8;
        }
        DcsApiManager dcsApiManager;
        int headerStep;
        if (contextStep != 0) {
            dcsApiManager = DcsApiManager.get(apiContext);
            dcsApiManager.init();
            managerCheckText = "0";
            headerStep = 0;
        } else {
            headerStep = contextStep + 7;
            dcsApiManager = null;
        }
        DcsApiManager.HeaderBuilder headerBuilder;
        if (Integer.parseInt(managerCheckText) != 0) {
            headerStep += 12;
            headerBuilder = null;
        } else {
            headerBuilder = dcsApiManager.newHeaderBuilder();
            headerStep += 13;
            contentTypeKey = -15;
        }
        int contentTypeSeed;
        if (headerStep != 0) {
            // contentTypeKey is -15 from the header branch plus 37, giving 22, the key for the
            // header content type.
            contentTypeKey += 37;
            contentTypeSeed = StringLookup.lastIndexOf();
        } else {
            contentTypeSeed = 1;
            contentTypeKey = 1;
        }
        String contentType = StringLookup.lastIndexOf(contentTypeKey,
                contentTypeSeed * 5 % contentTypeSeed != 0
                ? LabelStringDecoder.startsWith("", 89) : "");
        DcsApiManager.RequestBuilder builder;
        if (Integer.parseInt("0") != 0) {
            builder = null;
        } else {
            headerBuilder.addContentType(contentType);
            builder = dcsApiManager.newRequestBuilder();
            requestStep = 9;
        }
        // requestStep is 9, so DEFAULT body and SignatureResponse are set, and the request uses
        // method code 1.
        if (requestStep != 0) {
            builder = builder.setBodyType(DcsApiManager.RequestBodyType.DEFAULT);
            responseClass = SignatureResponse.class;
        }
        builder.performRequest(responseClass, 1, complete_endpoint_url, listener);
    }

    /* FetchTenureChannel*/
    public void getTenureChannels(String payload, DcsApiResListener.Listener<TenureChannelResponse> listener) {
        // The numeric checks below are constant guards; only one branch of each is ever meant to run.
        StringBuilder urlBuilder = new StringBuilder();
        String requestCheckText = "0";
        int firstCheck = Integer.parseInt("0");
        Class<TenureChannelResponse> responseClass = null;
        int urlStep;
        String div_url;
        if (firstCheck != 0) {
            urlStep = 8;
            div_url = null;
        } else {
            // URL order: base URL, the separator decoded with key -66, the caller's payload string
            // unencoded, then the signed payload. No header builder is used, and the method code
            // is 0.
            div_url = DcsPreference.getDcsUrl(this.context);
            urlStep = 6;
        }
        int seed;
        if (urlStep != 0) {
            urlBuilder.append(div_url);
            seed = LabelStringDecoder.startsWith();
        } else {
            seed = 1;
        }
        String separator;
        if (seed * 5 % seed != 0) {
            separator = LabelStringDecoder.startsWith("", 20);
        } else {
            separator = "";
        }
        // parseInt of "0" is 0, so this conditional takes the decoding side.
        urlBuilder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(separator, -66) : separator);
        int secondCheck = Integer.parseInt("0");
        String managerCheckText = "0";
        String checkText;
        int step;
        if (secondCheck != 0) {
            step = 15;
            checkText = "0";
        } else {
            urlBuilder.append("");
            urlBuilder.append(payload);
            step = 4;
            checkText = "0";
        }
        String suffixInput;
        DcsApi api;
        if (step != 0) {
            suffixInput = "";
            api = this;
            checkText = "0";
            step = 0;
        } else {
            step += 13;
            api = null;
            suffixInput = null;
        }
        String complete_endpoint_url;
        if (Integer.parseInt(checkText) != 0) {
            step += 11;
            complete_endpoint_url = null;
        } else {
            complete_endpoint_url = urlBuilder.append(api.buildSignedPayload(suffixInput)).toString();
            step += 13;
            checkText = "0";
        }
        Context apiContext;
        if (step != 0) {
            apiContext = this.context;
            checkText = "0";
            step = 0;
        } else {
            step += 10;
            apiContext = null;
            complete_endpoint_url = null;
        }
        DcsApiManager dcsApiManager;
        if (Integer.parseInt(checkText) != 0) {
            step += 4;
            dcsApiManager = null;
            managerCheckText = checkText;
        } else {
            dcsApiManager = DcsApiManager.get(apiContext);
            dcsApiManager.init();
            step += 7;
        }
        DcsApiManager.RequestBuilder builder;
        DcsApiManager.RequestBodyType bodyType;
        if (step != 0) {
            builder = dcsApiManager.newRequestBuilder();
            bodyType = DcsApiManager.RequestBodyType.DEFAULT;
        } else {
            builder = null;
            bodyType = null;
            requestCheckText = managerCheckText;
        }
        // requestCheckText stays "0" because step is 7 after init(). So the DEFAULT body type and
        // TenureChannelResponse are set.
        if (Integer.parseInt(requestCheckText) == 0) {
            builder = builder.setBodyType(bodyType);
            responseClass = TenureChannelResponse.class;
        }
        builder.performRequest(responseClass, 0, complete_endpoint_url, listener);
    }




    // The numeric counters and flag strings in the methods below only steer which branch runs;
    // the paths and content types are decoded at runtime.
    public void getTermsConditions(final int type, final DcsApiResListener.Listener<TermsResponse> listener) {
        StringBuilder keyBuilder = new StringBuilder();
        String requestFlag = "0";
        int skip = Integer.parseInt("0");
        int urlStep = 5;
        int seed = 1;
        int factor;
        int divisor;
        int multiplier;
        if (skip != 0) {
            factor = 1;
            divisor = 1;
            multiplier = 1;
        } else {
            // factor comes from LabelStringDecoder.opaqueInt(). With multiplier 5, the remainder
            // test selects the input of the key-190 decode that begins the key path.
            factor = LabelStringDecoder.opaqueInt();
            divisor = factor;
            multiplier = 5;
        }
        String keyPath;
        if (factor * multiplier % divisor == 0) {
            keyPath = "";
        } else {
            keyPath = StringLookup.decode(57, "");
        }
        int skip2 = Integer.parseInt("0");
        String headerFlag = "0";
        int step;
        String flag;
        if (skip2 != 0) {
            step = 15;
            flag = "0";
        } else {
            keyPath = LabelStringDecoder.decode(keyPath, 190);
            step = 12;
            flag = "0";
        }
        Class<TermsResponse> responseClass = null;
        DcsManager dcsManager;
        DcsApi owner;
        int offset;
        if (step != 0) {
            keyBuilder.append(keyPath);
            dcsManager = DcsManager.getInstance();
            owner = this;
            flag = "0";
            offset = 0;
        } else {
            offset = step + 14;
            dcsManager = null;
            owner = null;
        }
        if (Integer.parseInt(flag) != 0) {
            offset += 9;
        } else {
            // keyBuilder collects the key path, the app reference id and the signed payload. The
            // result, signedKey, is appended at the very end of the URL.
            keyBuilder.append(dcsManager.getAppReferenceId(owner.context));
            offset += 12;
            flag = "0";
        }
        int contentStep = 6;
        String payload;
        DcsApi signer;
        int offset2;
        if (offset != 0) {
            payload = "";
            signer = this;
            flag = "0";
            offset2 = 0;
        } else {
            signer = null;
            offset2 = offset + 6;
            payload = null;
        }
        String signedKey;
        if (Integer.parseInt(flag) != 0) {
            offset2 += 12;
            signedKey = null;
        } else {
            signedKey = keyBuilder.append(signer.buildSignedPayload(payload)).toString();
            offset2 += 10;
            flag = "0";
        }
        StringBuilder urlBuilder;
        if (offset2 != 0) {
            urlBuilder = new StringBuilder();
            flag = "0";
            offset2 = 0;
        } else {
            offset2 += 11;
            signedKey = null;
            urlBuilder = null;
        }
        String baseUrl;
        if (Integer.parseInt(flag) != 0) {
            offset2 += 8;
            baseUrl = null;
        } else {
            baseUrl = DcsPreference.getDcsUrl(this.context);
            offset2 += 4;
        }
        int seed2;
        if (offset2 != 0) {
            urlBuilder.append(baseUrl);
            seed2 = LabelStringDecoder.opaqueInt();
        } else {
            seed2 = 1;
        }
        String path;
        if (seed2 * 5 % seed2 == 0) {
            path = "";
        } else {
            path = StringLookup.decode(14, "");
        }
        String urlFlag;
        if (Integer.parseInt("0") != 0) {
            urlFlag = "0";
            urlStep = 6;
        } else {
            path = LabelStringDecoder.decode(path, 915);
            urlFlag = "0";
        }
        int position;
        // urlStep keeps its initial 5, so the key-915 segment is appended, followed by type as
        // decimal text; for example, type 2 gives "2".
        if (urlStep != 0) {
            urlBuilder.append(path);
            path = "";
            urlFlag = "0";
            position = 0;
        } else {
            position = urlStep + 14;
        }
        int position2;
        if (Integer.parseInt(urlFlag) != 0) {
            position2 = position + 12;
        } else {
            urlBuilder.append(path);
            urlBuilder.append(type);
            position2 = position + 6;
            urlFlag = "0";
        }
        if (position2 != 0) {
            urlBuilder.append("");
            urlFlag = "0";
            position2 = 0;
        } else {
            position2 += 13;
        }
        String url;
        if (Integer.parseInt(urlFlag) != 0) {
            position2 += 4;
            url = null;
        } else {
            url = urlBuilder.append(signedKey).toString();
            position2 += 2;
            urlFlag = "0";
        }
        Context appContext;
        if (position2 != 0) {
            appContext = this.context;
            urlFlag = "0";
            position2 = 0;
        } else {
            position2 += 11;
            appContext = null;
            url = null;
        }
        int position3;
        DcsApiManager manager;
        if (Integer.parseInt(urlFlag) != 0) {
            position3 = position2 + 12;
            manager = null;
        } else {
            manager = DcsApiManager.get(appContext);
            manager.init();
            position3 = position2 + 14;
        }
        DcsApiManager.HeaderBuilder headerBuilder;
        if (position3 != 0) {
            headerBuilder = manager.newHeaderBuilder();
            // seed was initialised to 1 and is replaced here because position3 is 14. The
            // remainder test then picks the input for the key-3 content type decode.
            seed = LabelStringDecoder.opaqueInt();
        } else {
            headerBuilder = null;
        }
        String contentType;
        if (seed * 4 % seed == 0) {
            contentType = "";
        } else {
            contentType = LabelStringDecoder.decode("", 116);
        }
        if (Integer.parseInt("0") != 0) {
            headerFlag = "0";
        } else {
            contentType = LabelStringDecoder.decode(contentType, 3);
            contentStep = 4;
        }
        DcsApiManager.RequestBuilder requestBuilder;
        if (contentStep != 0) {
            headerBuilder.addContentType(contentType);
            requestBuilder = manager.newRequestBuilder();
        } else {
            requestFlag = headerFlag;
            requestBuilder = null;
        }
        // requestFlag remains "0" because contentStep is 4. So the DEFAULT body type and
        // TermsResponse are set, and the request uses method code 0.
        if (Integer.parseInt(requestFlag) == 0) {
            requestBuilder = requestBuilder.setBodyType(DcsApiManager.RequestBodyType.DEFAULT);
            responseClass = TermsResponse.class;
        }
        requestBuilder.performRequest(responseClass, 0, url, listener);
    }

    /**
     * Sends params form-encoded to the base URL + path + signed payload, with method code 1 and
     * ProductDetailsResponse.
     */
    public void getUserAcceptanceDetails(Map<String, String> params,
                                         final DcsApiResListener.Listener<ProductDetailsResponse> listener) {
        DcsApi owner = this;
        StringBuilder urlBuilder = new StringBuilder();
        int skip = Integer.parseInt("0");
        int step = 3;
        String requestFlag = "0";
        Class<ProductDetailsResponse> responseClass = null;
        String flag;
        int offset;
        String baseUrl;
        if (skip != 0) {
            flag = "0";
            offset = 10;
            baseUrl = null;
        } else {
            baseUrl = DcsPreference.getDcsUrl(context);
            offset = 3;
            flag = "0";
        }
        int dividend;
        int divisor;
        if (offset != 0) {
            urlBuilder.append(baseUrl);
            dividend = 766;
            divisor = 171;
            flag = "0";
        } else {
            dividend = 256;
            divisor = 256;
        }
        int skip2 = Integer.parseInt(flag);
        int method = 1;
        int pathKey;
        int seed;
        if (skip2 != 0) {
            pathKey = 1;
            seed = 1;
        } else {
            // 766 / 171 is integer division: 171 * 4 = 684, remainder 82, so pathKey is 4.
            pathKey = dividend / divisor;
            seed = StringLookup.opaqueInt();
        }
        String path = StringLookup.decode(pathKey,
                seed * 4 % seed == 0 ? ""
                : LabelStringDecoder.decode("", 101));
        String payload;
        DcsApi signer;
        if (Integer.parseInt("0") != 0) {
            payload = null;
            signer = null;
        } else {
            urlBuilder.append(path);
            payload = "";
            signer = this;
        }
        StringBuilder signedBuilder = urlBuilder.append(signer.buildSignedPayload(payload));
        String urlFlag;
        String url;
        if (Integer.parseInt("0") != 0) {
            step = 5;
            urlFlag = "0";
            owner = null;
            url = null;
        } else {
            url = signedBuilder.toString();
            urlFlag = "0";
        }
        DcsApiManager manager;
        int position;
        // step keeps its initial 3, so the manager comes from owner, which is still this.
        if (step != 0) {
            manager = DcsApiManager.get(owner.context);
            urlFlag = "0";
            position = 0;
        } else {
            position = step + 10;
            manager = null;
        }
        DcsApiManager.RequestBuilder requestBuilder;
        if (Integer.parseInt(urlFlag) != 0) {
            position += 12;
            requestFlag = urlFlag;
            requestBuilder = null;
        } else {
            manager.init();
            requestBuilder = manager.newRequestBuilder();
            position += 2;
        }
        int contentKey;
        if (position != 0) {
            requestBuilder = requestBuilder.setBodyType(DcsApiManager.RequestBodyType.FORM_URL_ENCODED);
            contentKey = 85;
            requestFlag = "0";
        } else {
            contentKey = 0;
        }
        int seed2;
        if (Integer.parseInt(requestFlag) != 0) {
            contentKey = 1;
            seed2 = 1;
        } else {
            // contentKey 85 + 52 = 137 is the key for the body content type.
            contentKey += 52;
            seed2 = StringLookup.opaqueInt();
        }
        String contentType = StringLookup.decode(contentKey,
                seed2 * 4 % seed2 == 0 ? ""
                : StringLookup.decode(94, ""));
        int last;
        if (Integer.parseInt("0") != 0) {
            last = 15;
        } else {
            requestBuilder = requestBuilder.setBodyContentType(contentType).setRequestParams(params);
            last = 7;
        }
        // last is 7, so ProductDetailsResponse is set and method keeps its initial 1.
        if (last != 0) {
            responseClass = ProductDetailsResponse.class;
        } else {
            method = 0;
        }
        requestBuilder.performRequest(responseClass, method, url, listener);
    }

    /**
     * Same form-encoded pattern as getUserAcceptanceDetails, with path key 551, content type key
     * 213 and UserIdentificationResponse; the method code is 1.
     */
    public void getUserList(Map<String, String> params,
                            final DcsApiResListener.Listener<UserIdentificationResponse> listener) {
        StringBuilder urlBuilder = new StringBuilder();
        String requestFlag = "0";
        int skip = Integer.parseInt("0");
        int step = 14;
        Class<UserIdentificationResponse> responseClass = null;
        DcsApi owner;
        int offset;
        String baseUrl;
        if (skip != 0) {
            owner = this;
            offset = 4;
            baseUrl = null;
        } else {
            owner = this;
            baseUrl = DcsPreference.getDcsUrl(context);
            offset = 14;
        }
        int method = 1;
        int seed;
        if (offset != 0) {
            urlBuilder.append(baseUrl);
            seed = LabelStringDecoder.opaqueInt();
        } else {
            seed = 1;
        }
        int contentStep = 5;
        String path;
        if (seed * 5 % seed != 0) {
            path = StringLookup.decode(96, "");
        } else {
            path = "";
        }
        int skip2 = Integer.parseInt("0");
        String contentFlag = "0";
        String flag;
        if (skip2 != 0) {
            flag = "0";
        } else {
            path = LabelStringDecoder.decode(path, 551);
            step = 13;
            flag = "0";
        }
        String payload;
        DcsApi signer;
        // step starts at 14 and is set to 13, so the path is appended and signer is owner, which
        // is this.
        if (step != 0) {
            urlBuilder.append(path);
            payload = "";
            flag = "0";
            signer = owner;
            step = 0;
        } else {
            step += 10;
            payload = null;
            signer = null;
        }
        if (Integer.parseInt(flag) != 0) {
            step += 4;
        } else {
            urlBuilder.append(signer.buildSignedPayload(payload));
            step += 11;
            flag = "0";
        }
        String url;
        int position;
        if (step != 0) {
            url = urlBuilder.toString();
            flag = "0";
            position = 0;
        } else {
            position = step + 13;
            url = null;
            owner = null;
        }
        DcsApiManager manager;
        if (Integer.parseInt(flag) != 0) {
            position += 15;
            manager = null;
        } else {
            manager = DcsApiManager.get(owner.context);
            position += 5;
            flag = "0";
        }
        DcsApiManager.RequestBuilder requestBuilder;
        if (position != 0) {
            manager.init();
            requestBuilder = manager.newRequestBuilder();
            flag = "0";
        } else {
            requestBuilder = null;
        }
        int seed2;
        if (Integer.parseInt(flag) != 0) {
            seed2 = 1;
        } else {
            requestBuilder = requestBuilder.setBodyType(DcsApiManager.RequestBodyType.FORM_URL_ENCODED);
            seed2 = LabelStringDecoder.opaqueInt();
        }
        String contentType;
        if (seed2 * 4 % seed2 != 0) {
            contentType = StringLookup.decode(31, "");
        } else {
            contentType = "";
        }
        if (Integer.parseInt("0") != 0) {
            contentStep = 7;
            contentFlag = "0";
        } else {
            contentType = LabelStringDecoder.decode(contentType, 213);
        }
        if (contentStep != 0) {
            requestBuilder = requestBuilder.setBodyContentType(contentType).setRequestParams(params);
        } else {
            requestFlag = contentFlag;
        }
        if (Integer.parseInt(requestFlag) != 0) {
            method = 0;
        } else {
            responseClass = UserIdentificationResponse.class;
        }
        requestBuilder.performRequest(responseClass, method, url, listener);
    }

    public void getVerificationMethod(Map<String, String> params,
                                         final DcsApiResListener.Listener<VerificationMethodTypeResponse> listener) {
        DcsApi owner = this;
        StringBuilder urlBuilder = new StringBuilder();
        int skip = Integer.parseInt("0");
        String requestFlag = "0";
        Class<VerificationMethodTypeResponse> responseClass = null;
        String flag;
        int offset;
        String baseUrl;
        if (skip != 0) {
            flag = "0";
            offset = 13;
            baseUrl = null;
        } else {
            baseUrl = DcsPreference.getDcsUrl(context);
            offset = 3;
            flag = "0";
        }
        // method starts at 0 and is changed to 1 only when last is non-zero; last becomes 10 on
        // the path taken.
        int method = 0;
        int dividend;
        int divisor;
        if (offset != 0) {
            urlBuilder.append(baseUrl);
            dividend = 254;
            divisor = 84;
            flag = "0";
        } else {
            dividend = 256;
            divisor = 0;
        }
        int pathKey;
        int seed;
        if (Integer.parseInt(flag) != 0) {
            pathKey = 1;
            seed = 1;
        } else {
            // 254 / 84 is integer division: 84 * 3 = 252, so pathKey is 3.
            pathKey = dividend / divisor;
            seed = StringLookup.opaqueInt();
        }
        String path = StringLookup.decode(pathKey,
                seed * 3 % seed == 0 ? ""
                : StringLookup.decode(101, ""));
        int step;
        String stepFlag;
        String payload;
        DcsApi signer;
        if (Integer.parseInt("0") != 0) {
            step = 11;
            stepFlag = "0";
            payload = null;
            signer = null;
        } else {
            urlBuilder.append(path);
            signer = this;
            stepFlag = "0";
            payload = "";
            step = 14;
        }
        if (step != 0) {
            urlBuilder.append(signer.buildSignedPayload(payload));
            stepFlag = "0";
            step = 0;
        } else {
            step += 6;
        }
        String url;
        if (Integer.parseInt(stepFlag) != 0) {
            step += 12;
            owner = null;
            url = null;
        } else {
            url = urlBuilder.toString();
            step += 2;
            stepFlag = "0";
        }
        DcsApiManager manager;
        if (step != 0) {
            manager = DcsApiManager.get(owner.context);
            stepFlag = "0";
            step = 0;
        } else {
            step += 9;
            manager = null;
        }
        DcsApiManager.RequestBuilder requestBuilder;
        if (Integer.parseInt(stepFlag) != 0) {
            step += 4;
            requestBuilder = null;
            requestFlag = stepFlag;
        } else {
            manager.init();
            requestBuilder = manager.newRequestBuilder();
            step += 13;
        }
        int contentBase;
        if (step != 0) {
            requestBuilder = requestBuilder.setBodyType(DcsApiManager.RequestBodyType.FORM_URL_ENCODED);
            contentBase = 38;
            requestFlag = "0";
        } else {
            contentBase = 0;
        }
        int contentKey;
        int seed2;
        if (Integer.parseInt(requestFlag) != 0) {
            contentKey = 1;
            seed2 = 1;
        } else {
            // contentBase 38 minus 15 gives key 23 for the body content type.
            contentKey = contentBase - 15;
            seed2 = StringLookup.opaqueInt();
        }
        String contentType = StringLookup.decode(contentKey,
                seed2 * 3 % seed2 == 0 ? ""
                : LabelStringDecoder.decode("", 15));
        int last;
        if (Integer.parseInt("0") != 0) {
            last = 5;
        } else {
            requestBuilder = requestBuilder.setBodyContentType(contentType).setRequestParams(params);
            last = 10;
        }
        if (last != 0) {
            responseClass = VerificationMethodTypeResponse.class;
            method = 1;
        }
        requestBuilder.performRequest(responseClass, method, url, listener);
    }



    /**
     * instant card issuance.
     *
     * @param params   param
     * @param listener custom listener
     */
    public void instantIssuance(Map<String, String> params, DcsApiResListener.Listener<InstantCardInfoResponse> listener) {
        // The path and the content type both come from LabelStringDecoder.decode with key 6 and an
        // empty input. The map is sent form-encoded with method code 1.
        StringBuilder urlBuilder = new StringBuilder();
        // path segment and content type are decoded at runtime
        urlBuilder.append(DcsPreference.getDcsUrl(context))
                .append(LabelStringDecoder.decode("", 6))
                .append(buildSignedPayload(""));
        String url = urlBuilder.toString();
        DcsApiManager dcsApiManager = DcsApiManager.get(context);
        dcsApiManager.init();
        dcsApiManager.newRequestBuilder()
                .setBodyType(DcsApiManager.RequestBodyType.FORM_URL_ENCODED)
                .setBodyContentType(LabelStringDecoder.decode("", 6))
                .setRequestParams(params)
                .performRequest(InstantCardInfoResponse.class, 1, url, listener);
    }

    /**
     * get application reference id from server
     *
     * @param params   param
     * @param listener custom listener
     */
    public void requestApplicationReferenceId(Map<String, String> params, DcsApiResListener.Listener<AppReferenceIdResponse> listener) {
        StringBuilder urlBuilder = new StringBuilder();
        // path segment and content type are decoded at runtime
        urlBuilder.append(DcsPreference.getDcsUrl(context))
                .append(LabelStringDecoder.decode("", 138))
                .append(buildSignedPayload(""));
        String url = urlBuilder.toString();
        DcsApiManager dcsApiManager = DcsApiManager.get(context);
        dcsApiManager.init();
        // A header builder is requested and asked for the app token and FI token before the
        // request builder is created. The path uses key 138 and the content type key 121; the
        // method code is 1.
        dcsApiManager.newHeaderBuilder()
                .withAppToken()
                .withFiToken();
        dcsApiManager.newRequestBuilder()
                .setBodyType(DcsApiManager.RequestBodyType.FORM_URL_ENCODED)
                .setBodyContentType(LabelStringDecoder.decode("", 121))
                .setRequestParams(params)
                .performRequest(AppReferenceIdResponse.class, 1, url, listener);
    }

    /**
     * resend OTP
     *
     * @param params   param
     * @param listener callback listener
     */
    public void resendOtp(Map<String, String> params, DcsApiResListener.Listener<ResendOtpResponse> listener) {
        // The path comes from StringLookup key 82 and the content type from key 1007. The params
        // are sent form-encoded with method code 1.
        StringBuilder urlBuilder = new StringBuilder();
        // path segment and content type are decoded at runtime
        urlBuilder.append(DcsPreference.getDcsUrl(context))
                .append(StringLookup.decode(82, ""))
                .append(buildSignedPayload(""));
        String url = urlBuilder.toString();
        DcsApiManager dcsApiManager = DcsApiManager.get(context);
        dcsApiManager.init();
        dcsApiManager.newRequestBuilder()
                .setBodyType(DcsApiManager.RequestBodyType.FORM_URL_ENCODED)
                .setBodyContentType(StringLookup.decode(1007, ""))
                .setRequestParams(params)
                .performRequest(ResendOtpResponse.class, 1, url, listener);
    }

    /**
     * select product
     *
     * @param productId product id
     * @param listener  cust listener
     */
    public void selectProduct(String productId, DcsApiResListener.Listener<BaseDcsResponse> listener) {
        // partialUrl holds segment key 75, the app reference id, segment key 767, the FI token and
        // the signed payload. This FI token is read from DcsPreference, while buildSignedPayload
        // reads its own from MCSUserModel.
        StringBuilder urlBuilder = new StringBuilder();
        // URL parts and content type are decoded at runtime
        urlBuilder.append(LabelStringDecoder.decode("", 75))
                .append(DcsManager.getInstance().getAppReferenceId(context))
                .append("")
                .append(LabelStringDecoder.decode("", 767))
                .append("")
                .append(DcsPreference.getFiToken(context));
        urlBuilder.append(buildSignedPayload(""));
        String partialUrl = urlBuilder.toString();
        StringBuilder urlBuilderCompleted = new StringBuilder();
        // Final URL: base URL, segment key 1715, productId as given, then partialUrl. The request
        // uses DEFAULT body with header content type key 377 and method code 1.
        urlBuilderCompleted.append(DcsPreference.getDcsUrl(context))
                .append(LabelStringDecoder.decode("", 1715))
                .append("")
                .append(productId)
                .append("")
                .append(partialUrl);
        DcsApiManager dcsApiManager = DcsApiManager.get(context);
        dcsApiManager.init();

        dcsApiManager.newHeaderBuilder()
                .addContentType(LabelStringDecoder.decode("", 377));

        dcsApiManager.newRequestBuilder()
                .setBodyType(DcsApiManager.RequestBodyType.DEFAULT)
                .performRequest(BaseDcsResponse.class, 1, urlBuilderCompleted.toString(), listener);
    }

	
	/**
	 * Wraps the form elements in a CustomerInfoPayload and sends it as a JSON REQUEST_MODEL body
	 * with method code 1. The URL is base URL + key-4 segment + app reference id + signed payload.
	 */
	public void sendCustomerInfoPayload(List<ApplicationForm> pageScreenElements,
										final DcsApiResListener.Listener<BaseDcsResponse> listener) {
		StringBuilder urlBuilder = new StringBuilder();
		urlBuilder.append(DcsPreference.getDcsUrl(context));
		// The decoder supplies the key that selects the encoded path segment
		int pathKey = LabelStringDecoder.startsWith();
		String path = pathKey * 4 % pathKey == 0 ? "" : StringLookup.lastIndexOf(115, "");
		urlBuilder.append(LabelStringDecoder.startsWith(path, 4));
		urlBuilder.append("");
		urlBuilder.append(DcsManager.getInstance().getAppReferenceId(context));
		String url = urlBuilder.append(buildSignedPayload("")).toString();

		CustomerInfoPayload customerInfoPayload = new CustomerInfoPayload();
		customerInfoPayload.setPageInfo(pageScreenElements);

		DcsApiManager apiManager = DcsApiManager.get(context);
		apiManager.init();
		DcsApiManager.HeaderBuilder headerBuilder = apiManager.newHeaderBuilder();
		int contentTypeKey = LabelStringDecoder.startsWith();
		String contentType = contentTypeKey * 5 % contentTypeKey == 0 ? "" : LabelStringDecoder.startsWith("", 74);
		// The content type, from a key-5 decode, goes on the header builder before the request
		// builder is created.
		headerBuilder.addContentType(LabelStringDecoder.startsWith(contentType, 5));
		DcsApiManager.RequestBuilder requestBuilder = apiManager.newRequestBuilder();
		requestBuilder = requestBuilder.setBodyType(DcsApiManager.RequestBodyType.REQUEST_MODEL);
		requestBuilder = requestBuilder.setRequestModel(new Gson().toJson(customerInfoPayload));
		requestBuilder.performRequest(BaseDcsResponse.class, 1, url, listener);
	}

	/**
	 * Sends params form-encoded to base URL + key-6 segment + signed payload, with content type
	 * key 99 and method code 1.
	 */
	public void sendDeviceInfo(Map<String, String> params, final DcsApiResListener.Listener<BaseDcsResponse> listener) {
		StringBuilder urlBuilder = new StringBuilder();
		urlBuilder.append(DcsPreference.getDcsUrl(context));
		int pathKey = LabelStringDecoder.startsWith();
		String path = pathKey * 3 % pathKey != 0 ? LabelStringDecoder.startsWith("", 103) : "";
		urlBuilder.append(LabelStringDecoder.startsWith(path, 6));
		urlBuilder.append(buildSignedPayload(""));
		String url = urlBuilder.toString();

		DcsApiManager apiManager = DcsApiManager.get(context);
		apiManager.init();
		DcsApiManager.RequestBuilder requestBuilder = apiManager.newRequestBuilder();
		requestBuilder = requestBuilder.setBodyType(DcsApiManager.RequestBodyType.FORM_URL_ENCODED);
		int contentTypeKey = LabelStringDecoder.startsWith();
		String contentType = contentTypeKey * 3 % contentTypeKey != 0 ? StringLookup.lastIndexOf(93, "") : "";
		contentType = LabelStringDecoder.startsWith(contentType, 99);
		requestBuilder = requestBuilder.setBodyContentType(contentType).setRequestParams(params);
		requestBuilder.performRequest(BaseDcsResponse.class, 1, url, listener);
	}

	/**
	 * resultPath (segment key 243, app reference id, signed payload) is built first and appended
	 * after the base URL and the key -32 prefix. The payload is sent as Gson JSON with content
	 * type key 2597 and method code 2.
	 */
	public void sendProvisioningResult(PushProvisioningSendResultRequest payload,
			final DcsApiResListener.Listener<DcsResponse> listener) {

		StringBuilder pathBuilder = new StringBuilder();
		int pathKey = LabelStringDecoder.startsWith();
		String path = pathKey * 2 % pathKey != 0 ? StringLookup.lastIndexOf(61, "") : "";
		pathBuilder.append(LabelStringDecoder.startsWith(path, 243));
		pathBuilder.append(DcsManager.getInstance().getAppReferenceId(context));
		String resultPath = pathBuilder.append(buildSignedPayload("")).toString();

		StringBuilder urlBuilder = new StringBuilder();
		urlBuilder.append(DcsPreference.getDcsUrl(context));
		int prefixKey = LabelStringDecoder.startsWith();
		String prefix = prefixKey * 2 % prefixKey == 0 ? "" : LabelStringDecoder.startsWith("", 91);
		urlBuilder.append(LabelStringDecoder.startsWith(prefix, -32));
		urlBuilder.append("");
		urlBuilder.append(resultPath);
		String url = urlBuilder.toString();

		DcsApiManager apiManager = DcsApiManager.get(context);
		apiManager.init();
		DcsApiManager.HeaderBuilder headerBuilder = apiManager.newHeaderBuilder();
		int contentTypeKey = LabelStringDecoder.startsWith();
		String contentType = contentTypeKey * 3 % contentTypeKey != 0 ? StringLookup.lastIndexOf(114, "") : "";
		headerBuilder.addContentType(LabelStringDecoder.startsWith(contentType, 2597));
		DcsApiManager.RequestBuilder requestBuilder = apiManager.newRequestBuilder();
		requestBuilder = requestBuilder.setBodyType(DcsApiManager.RequestBodyType.REQUEST_MODEL);
		requestBuilder = requestBuilder.setRequestModel(new Gson().toJson(payload));
		requestBuilder.performRequest(DcsResponse.class, 2, url, listener);

	}



    /**
     * signature is appended raw after the lookup key 5 text, followed by the signed payload. The
     * image list is sent as MULTIPART data with null as the second argument, using method code 2.
     */
    public void sendSignature(final String referenceId, final String signature, final String profileImage,
                              final List<Map<String, DcsMultipartRequest.DataPart>> identityCaptureBitMaps,
                              final DcsApiResListener.Listener<BaseDcsResponse> listener) {

        StringBuilder builder = new StringBuilder();
        builder.append(StringLookup.lastIndexOf(1855, ""));
        builder.append(DcsManager.getInstance().getAppReferenceId(context));
        builder.append("");
        builder.append(StringLookup.lastIndexOf(5, ""));
        builder.append(signature);
        builder.append(buildSignedPayload(""));

        String signedPayload = builder.toString();

        // The profile image is added only when non-empty. It is trimmed, its remaining spaces are
        // replaced with the lookup key 159 text, and it is appended after the key-67 text at the
        // end of the payload. For example, " a b " trims to "a b", so only the middle space is
        // replaced.
        if (!TextUtils.isEmpty(profileImage)) {

            String profileImagePayload = profileImage.trim();

            profileImagePayload = profileImagePayload.replace(" ", StringLookup.lastIndexOf(159, ""));
            signedPayload = new StringBuilder()
                    .append(signedPayload)
                    .append(StringLookup.lastIndexOf(67, ""))
                    .append(profileImagePayload)
                    .toString();
        }

        // URL order: base URL, lookup key 54, referenceId as given, then the signed payload
        // including any image part.
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(DcsPreference.getDcsUrl(context));
        urlBuilder.append(StringLookup.lastIndexOf(54, ""));
        urlBuilder.append(referenceId);
        urlBuilder.append("");
        urlBuilder.append(signedPayload);
        String url = urlBuilder.toString();

        DcsApiManager dcsApiManager = DcsApiManager.get(context);
        dcsApiManager.init();

        dcsApiManager.newRequestBuilder()
                .setBodyType(DcsApiManager.RequestBodyType.MULTIPART)
                .setMultipartData(identityCaptureBitMaps, null)
                .performRequest(BaseDcsResponse.class,
                        2,
                        url,
                        listener);
    }

    /**
     * Sends uuidMap form-encoded to base URL + segment key -21 + signed payload, with content type
     * key 1961 and method code 2.
     */
    public void submitSelectedUser(final Map<String, String> uuidMap, final DcsApiResListener.Listener<UserIdentitySubmitResponse> listener) {

        StringBuilder builder = new StringBuilder();
        builder.append(DcsPreference.getDcsUrl(context));
        builder.append(LabelStringDecoder.startsWith("", -21));
        builder.append(buildSignedPayload(""));
        String dynamicLinkPayload = builder.toString();

        DcsApiManager dcsApiManager = DcsApiManager.get(context);
        dcsApiManager.init();

        dcsApiManager.newRequestBuilder()
                .setBodyType(DcsApiManager.RequestBodyType.FORM_URL_ENCODED)
                .setBodyContentType(LabelStringDecoder.startsWith("", 1961))
                .setRequestParams(uuidMap)
                .performRequest(UserIdentitySubmitResponse.class,
                        2,
                        dynamicLinkPayload,
                        listener);
    }

    /**
     * Sends the channel map form-encoded to base URL + segment key 52 + signed payload, with
     * content type key 567 and method code 2.
     */
    public void updateChannel(final Map<String, String> channel, final DcsApiResListener.Listener<UpdateChannelResponse> listener) {

        StringBuilder builder = new StringBuilder();
        builder.append(DcsPreference.getDcsUrl(context));
        builder.append(LabelStringDecoder.startsWith("", 52));
        builder.append(buildSignedPayload(""));
        String updateChannelPayload = builder.toString();

        DcsApiManager dcsApiManager = DcsApiManager.get(context);
        dcsApiManager.init();

        dcsApiManager.newRequestBuilder()
                .setBodyType(DcsApiManager.RequestBodyType.FORM_URL_ENCODED)
                .setBodyContentType(LabelStringDecoder.startsWith("", 567))
                .setRequestParams(channel)
                .performRequest(UpdateChannelResponse.class,
                        2,
                        updateChannelPayload,
                        listener);
    }




    /**
     * signedPath is built first: segment key 6, the app reference id, segment key 97, termsVersion
     * as decimal text, then the signed payload.
     */
    public void updateTermsConditions(int termsVersion, final DcsApiResListener.Listener<TermsUpdateResponse> responseListener) {
        StringBuilder sb = new StringBuilder();

        sb.append(LabelStringDecoder.startsWith("", 6));
        sb.append(DcsManager.getInstance().getAppReferenceId(context));
        sb.append("");

        sb.append(LabelStringDecoder.startsWith("", 97));
        sb.append("");
        sb.append(termsVersion);

        String signedPath = sb.append(buildSignedPayload("")).toString();

        // Full url: base url, then the signed path built above
        sb = new StringBuilder();
        sb.append(DcsPreference.getDcsUrl(context));
        sb.append(LabelStringDecoder.startsWith("", 891));
        sb.append("");
        sb.append(signedPath);

        String url = sb.toString();

        DcsApiManager apiManager = DcsApiManager.get(context);
        apiManager.init();
        DcsApiManager.HeaderBuilder headerBuilder = apiManager.newHeaderBuilder();

        headerBuilder.addContentType(LabelStringDecoder.startsWith("", 903));

        DcsApiManager.RequestBuilder requestBuilder = apiManager.newRequestBuilder();

        // The request has DEFAULT body and no request params, with header content type key 903; it
        // uses method code 2 and TermsUpdateResponse.
        requestBuilder.setBodyType(DcsApiManager.RequestBodyType.DEFAULT)
                .performRequest(TermsUpdateResponse.class, 2, url, responseListener);

    }

    /**
     * Sends the request as Gson JSON with content type lookup key 95, and withApplicationId is
     * called on the header builder. The URL is base URL + lookup key 134 + signed payload, and the
     * method code is 1.
     */
    public void validateLocation(ValidateLocationRequest request, final DcsApiResListener.Listener<DcsResponse> responseListener) {
        StringBuilder sb = new StringBuilder();

        // Base url
        sb.append(DcsPreference.getDcsUrl(context));
        sb.append(StringLookup.lastIndexOf(134, ""));
        sb.append(buildSignedPayload(""));

        String url = sb.toString();

        DcsApiManager apiManager = DcsApiManager.get(context);
        apiManager.init();

        apiManager.newHeaderBuilder()
                .addContentType(StringLookup.lastIndexOf(95, ""))
                .withApplicationId();

        apiManager.newRequestBuilder()
                .setBodyType(DcsApiManager.RequestBodyType.REQUEST_MODEL)
                .setRequestModel(new Gson().toJson(request))
                .performRequest(DcsResponse.class, 1, url, responseListener);

    }

    /**
     * Sends requestMap form-encoded to base URL + segment key -54 + signed payload, with content
     * type key 142 and method code 2.
     */
    public void updateInstantIssuance(Map<String, String> requestMap, final DcsApiResListener.Listener<BaseDcsResponse> responseListener) {
        StringBuilder sb = new StringBuilder();

        sb.append(DcsPreference.getDcsUrl(context));
        sb.append(LabelStringDecoder.startsWith("", -54));

        String signedPayload = buildSignedPayload("");
        sb.append(signedPayload);

        String url = sb.toString();

        DcsApiManager apiManager = DcsApiManager.get(context);
        apiManager.init();
        apiManager.newRequestBuilder()
                .setBodyType(DcsApiManager.RequestBodyType.FORM_URL_ENCODED)
                .setBodyContentType(LabelStringDecoder.startsWith("", 142))
                .setRequestParams(requestMap)
                .performRequest(BaseDcsResponse.class, 2, url, responseListener);
    }

    /**
     * Sends requestMap form-encoded to base URL + lookup key 235 + signed payload, with content
     * type lookup key 3 and method code 2.
     */
    public void verifyUser(Map<String, String> requestMap, final DcsApiResListener.Listener<VerifyUserResponse> responseListener) {
        StringBuilder sb = new StringBuilder();

        sb.append(DcsPreference.getDcsUrl(context));
        sb.append(StringLookup.lastIndexOf(235, ""));

        String signedPayload = buildSignedPayload("");
        sb.append(signedPayload);

        String url = sb.toString();

        DcsApiManager apiManager = DcsApiManager.get(context);
        apiManager.init();
        apiManager.newRequestBuilder()
                .setBodyType(DcsApiManager.RequestBodyType.FORM_URL_ENCODED)
                .setBodyContentType(StringLookup.lastIndexOf(3, ""))
                .setRequestParams(requestMap)
                .performRequest(VerifyUserResponse.class, 2, url, responseListener);
    }

}
