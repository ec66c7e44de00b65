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
            ucid = MCSUserModel.getSharedInstance(owner.context).getUniqueSubscriberCredentials();
            ucidLookupState += 2;
        }
        if (ucidLookupState != 0) {
            deviceContext = this.context;
        } else {
            ucid = null;
        }
        String deviceUniqueId = OnDotApiUtils.getDeviceUniqueId(deviceContext);
        if (!TextUtils.isEmpty(cookie) && !TextUtils.isEmpty(appToken) && !TextUtils.isEmpty(fiToken)
                && !TextUtils.isEmpty(ucid) && !TextUtils.isEmpty(deviceUniqueId)) {
            StringBuilder builder = new StringBuilder();
            int builderFlag = Integer.parseInt("0");
            int deviceSeed = 1;
            int cookieSeed;
            if (builderFlag != 0) {
                cookieSeed = 1;
            } else {
                builder.append(prefix);
                cookieSeed = LabelStringDecoder.seed();
            }
            String cookiePart;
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
                devicePart = LabelStringDecoder.decode(devicePart, -79);
                deviceStep = 10;
            }
            if (deviceStep != 0) {
                builder.append(devicePart);
                devicePart = "";
            }
            return builder.append(devicePart).append(urlEncode(deviceUniqueId)).toString();
        }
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
            int seed = LabelStringDecoder.seed();
            return URLEncoder.encode(value,
                    LabelStringDecoder.decode(seed * 4 % seed == 0 ? ""
                    : StringLookup.decode(93, ""),
                    -11));
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    public static synchronized DcsApi get(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new DcsApi(context);
        }
        return sharedInstance;
    }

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
            manager = DcsApiManager.get(owner.context);
            requestState += 3;
            flagText = "0";
        }
        DcsApiManager.RequestBuilder requestBuilder;
        if (requestState != 0) {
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
        if (contentTypeStep != 0) {
            requestBuilder = requestBuilder.setBodyContentType(contentType).setRequestParams(map);
        } else {
            lastFlag = contentTypeFlag;
        }
        if (Integer.parseInt(lastFlag) == 0) {
            responseClass = InstantCardInfoResponse.class;
            requestMethod = 2;
        }
        requestBuilder.performRequest(responseClass, requestMethod, url, listener);
    }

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

}
