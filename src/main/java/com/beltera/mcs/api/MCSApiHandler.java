package com.beltera.mcs.api;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import com.beltera.mcs.R;
import com.beltera.mcs.api.connector.CbesConnector;
import com.beltera.mcs.api.connector.ConnectorId;
import com.beltera.mcs.api.connector.ConnectorRequestModel;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.exception.OndotConnectorIdNullException;
import com.beltera.mcs.interfaces.MCSApiResponseListener;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.multilingual.LanguageHelper;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import util.CharSequenceChecks;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * MCS Shared Api Handler
 * This class is used for Making Data calls using CBES Calls.
 * This is a Singleton Class.
 */
public class MCSApiHandler {
    private static MCSApiHandler instance;
    private MCSLogger logger = new MCSLogger();

    public static void dispatchToHandler(MCSApiHandler handler,Map requestParams,Map response,MCSApiResponseListener responseListener,Context context){
        try {
            handler.handleApiResponse(requestParams, response, responseListener, context);
        } catch (IOException ignored) {

        }
    }


    /**
     * This is used for Forgot Username cbes Call.
     * Strings are resolved through opaque keys; the branches taken depend on the parsed flags.
     */
    public void forgotUsername(String callBackId, Activity activity, MCSApiResponseListener responseListener, Map<String, Object> params){
        int flag = Integer.parseInt("0");
        int urlKey = 1;
        int apiKey;
        int apiOffset;
        if (flag != 0) {
            apiKey = 1;
            apiOffset = 1;
        } else {
            apiKey = StringLookup.opaqueKey();
            apiOffset = -91;
        }
        String apiId = StringLookup.decode(apiOffset,
                apiKey * 2 % apiKey == 0 ? ""
                : LabelStringDecoder.decode("", 66));
        int moduleFlag = Integer.parseInt("0");
        int step = 11;
        int moduleStep;
        int moduleOffset;
        if (moduleFlag != 0) {
            moduleStep = 8;
            moduleOffset = 1;
        } else {
            moduleOffset = 175;
            moduleStep = 11;
        }
        int moduleKey;
        int moduleFactor;
        int moduleDivisor;
        if (moduleStep != 0) {
            moduleKey = StringLookup.opaqueKey();
            moduleFactor = 5;
            moduleDivisor = moduleKey;
        } else {
            moduleKey = 1;
            moduleDivisor = 1;
            moduleFactor = 1;
        }
        String moduleId = StringLookup.decode(moduleOffset,
                moduleKey * moduleFactor % moduleDivisor != 0 ? LabelStringDecoder.decode("", 37)
                : "");
        int requestFlag = Integer.parseInt("0");
        String flagText = "0";
        String urlDomain = null;
        int counter;
        String counterText;
        ConnectorRequestModel connectorRequest;
        if (requestFlag != 0) {
            counter = 12;
            counterText = "0";
            connectorRequest = null;
        } else {
            connectorRequest = this.buildRequestModel(apiId, moduleId, callBackId, params, activity);
            counterText = "0";
            counter = 7;
        }
        int appendOffset = 0;
        StringBuilder strBuilder;
        int urlStep;
        if (counter != 0) {
            strBuilder = new StringBuilder();
            counterText = "0";
            urlStep = 0;
        } else {
            urlStep = counter + 7;
            strBuilder = null;
            connectorRequest = null;
        }
        if (Integer.parseInt(counterText) != 0) {
            urlStep += 11;
            flagText = counterText;
        } else {
            urlDomain = this.buildCbesApiUrl(activity);
            urlStep += 6;
        }
        int pathBase;
        int pathShift;
        if (urlStep != 0) {
            strBuilder.append(urlDomain);
            pathBase = 97;
            pathShift = 13;
            flagText = "0";
        } else {
            pathBase = 0;
            pathShift = 0;
        }
        int pathOffset;
        int pathKey;
        if (Integer.parseInt(flagText) != 0) {
            pathOffset = 1;
            pathKey = 1;
        } else {
            pathOffset = pathBase + pathShift;
            pathKey = StringLookup.opaqueKey();
        }
        String path = StringLookup.decode(pathOffset,
                pathKey * 3 % pathKey != 0
                ? StringLookup.decode(7, "")
                : "");
        int actionShift;
        if (Integer.parseInt("0") != 0) {
            actionShift = 0;
        } else {
            strBuilder.append(path);
            appendOffset = 117;
            actionShift = -83;
            step = 4;
        }
        int actionKey;
        int actionOffset;
        if (step != 0) {
            actionKey = StringLookup.opaqueKey();
            actionOffset = appendOffset + actionShift;
            urlKey = actionKey;
        } else {
            actionKey = 1;
            actionOffset = 1;
        }
        String urlAction = strBuilder.append(StringLookup.decode(actionOffset,
                urlKey * 3 % actionKey == 0 ? ""
                : StringLookup.decode(84, ""))).toString();
        int tagKey = StringLookup.opaqueKey();
        this.executeRequest(connectorRequest, urlAction, activity, responseListener,
                StringLookup.decode(-66,
                tagKey * 3 % tagKey == 0 ? ""
                : LabelStringDecoder.decode("", 54)));
    }

    private void executeRequest(ConnectorRequestModel connectorRequest, String urlAction, Context mContext, MCSApiResponseListener responseListener, String logTag) {
        try {
            CbesConnector sharedInstance = CbesConnector.getSharedInstance();
            int key = LabelStringDecoder.opaqueKey();
            sharedInstance.performRequest(connectorRequest, urlAction, mContext,
                    LabelStringDecoder.decode(key * 2 % key != 0
                    ? StringLookup.decode(58, "") : "", 793), this.createResponseListener(mContext, responseListener));

        } catch (OndotConnectorIdNullException exception) {
            int key = LabelStringDecoder.opaqueKey();
            logger.error(logTag,
                    LabelStringDecoder.decode(key * 3 % key == 0
                    ? "" : StringLookup.decode(6, ""), 56) + exception.getMessage(), exception);
        }
    }

    private void sendRequest(String callBackId, String moduleId, String apiId, Activity mContext, MCSApiResponseListener responseListener, Map<String, Object> payload){
        ConnectorRequestModel connectorRequest = this.buildRequestModel(apiId, moduleId, callBackId, payload, mContext);
        int flag = Integer.parseInt("0");
        String baseUrl = null;
        int step;
        String stepText;
        StringBuilder urlBuilder;
        if (flag != 0) {
            step = 15;
            stepText = "0";
            urlBuilder = null;
            connectorRequest = null;
        } else {
            urlBuilder = new StringBuilder();
            step = 11;
            stepText = "0";
        }
        if (step != 0) {
            baseUrl = this.buildCbesApiUrl(mContext);
            stepText = "0";
        }
        int key;
        if (Integer.parseInt(stepText) != 0) {
            key = 1;
        } else {
            urlBuilder.append(baseUrl);
            key = LabelStringDecoder.opaqueKey();
        }
        String actionString;
        if (key * 4 % key == 0) {
            actionString = "";
        } else {
            actionString = LabelStringDecoder.decode("", 98);
        }
        String urlAction = urlBuilder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(actionString, 32) : actionString)
                .append(apiId).toString();
        int tagKey = LabelStringDecoder.opaqueKey();
        this.executeRequest(connectorRequest, urlAction, mContext, responseListener,
                LabelStringDecoder.decode(tagKey * 3 % tagKey == 0 ? ""
                : LabelStringDecoder.decode("", 119), 5));
    }

    /**
     * Builds the connector request model for the given API.
     */
    private ConnectorRequestModel buildRequestModel(String apiId, String moduleId, String callBackId, Map<String, Object> payload, Context context){
        Map data = new HashMap();
        String listFlagText = "0";
        MCSUserModel userModel;
        int step;
        if (Integer.parseInt("0") != 0) {
            userModel = null;
            data = null;
            step = 7;
        } else {
            userModel = MCSUserModel.getSharedInstance(context);
            step = 15;
        }
        int stubListResId = 1;
        String fiToken;
        int fiTokenKey;
        if (step != 0) {
            fiToken = userModel.getFiToken();
            fiTokenKey = LabelStringDecoder.opaqueKey();
        } else {
            fiToken = null;
            fiTokenKey = 1;
        }
        if(fiToken.equals(LabelStringDecoder.decode(fiTokenKey * 4 % fiTokenKey != 0
                ? LabelStringDecoder.decode("", 95) : "", 147))){
            int nullTokenKey = LabelStringDecoder.opaqueKey();
            data.put(LabelStringDecoder.decode(nullTokenKey * 3 % nullTokenKey != 0
                    ? StringLookup.decode(66, "") : "", 4), null);
        }
        else{
            int apiKey = LabelStringDecoder.opaqueKey();
            if(LabelStringDecoder.decode(apiKey * 5 % apiKey == 0 ? ""
                    : StringLookup.decode(90, ""), 91).equals(apiId)){
                String queryToken = CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration()
                        .getFiToken().trim();
                if(!CharSequenceChecks.isEmpty(queryToken)) {
                    int compareKey = LabelStringDecoder.opaqueKey();
                    if (!queryToken.equalsIgnoreCase(LabelStringDecoder.decode(compareKey * 2 % compareKey == 0
                            ? "" : StringLookup.decode(8, ""), 385))) {
                        int tokenKey = LabelStringDecoder.opaqueKey();
                        data.put(LabelStringDecoder.decode(tokenKey * 3 % tokenKey != 0
                                ? LabelStringDecoder.decode("", 33) : "", 6), MCSUserModel.getSharedInstance(context).getFiToken());
                    }
                }
            }
            else{
                int tokenKey = LabelStringDecoder.opaqueKey();
                data.put(LabelStringDecoder.decode(tokenKey * 5 % tokenKey != 0
                        ? LabelStringDecoder.decode("", 67) : "", 2709), MCSUserModel.getSharedInstance(context).getFiToken());
            }
        }
        int deviceKey = LabelStringDecoder.opaqueKey();
        data.put(LabelStringDecoder.decode(deviceKey * 5 % deviceKey == 0 ? ""
                : LabelStringDecoder.decode("", 23), 31), OnDotApiUtils.getDeviceUniqueId(context));
        int appTokenKey = LabelStringDecoder.opaqueKey();
        data.put(LabelStringDecoder.decode(appTokenKey * 4 % appTokenKey == 0 ? ""
                : StringLookup.decode(99, ""), 150), OnDotApiUtils.getAppToken(context));
        int versionApiKey = LabelStringDecoder.opaqueKey();
        if(!apiId.equalsIgnoreCase(LabelStringDecoder.decode(versionApiKey * 4 % versionApiKey == 0 ? ""
                : LabelStringDecoder.decode("", 89), 125))) {
            int versionKey = LabelStringDecoder.opaqueKey();
            data.put(LabelStringDecoder.decode(versionKey * 4 % versionKey != 0
                    ? LabelStringDecoder.decode("", 62) : "", -2), context.getString(R.string.app_version));
        }

        String uniqueSubscriberCredentials = MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials();

        if(uniqueSubscriberCredentials != null) {
            int firstApiKey = LabelStringDecoder.opaqueKey();
            if (!apiId.equalsIgnoreCase(LabelStringDecoder.decode(firstApiKey * 2 % firstApiKey == 0 ? ""
                    : LabelStringDecoder.decode("", 60), 2379))) {
                int secondApiKey = LabelStringDecoder.opaqueKey();
                if (!LabelStringDecoder.decode(secondApiKey * 5 % secondApiKey != 0
                        ? StringLookup.decode(93, "") : "", -24).equals(apiId)) {
                    int thirdApiKey = LabelStringDecoder.opaqueKey();
                    if (!LabelStringDecoder.decode(thirdApiKey * 3 % thirdApiKey != 0
                            ? LabelStringDecoder.decode("", 19) : "", 17).equals(apiId)) {
                        try {
                            if (!CharSequenceChecks.isEmpty(uniqueSubscriberCredentials)) {
                                int charsetKey = LabelStringDecoder.opaqueKey();
                                uniqueSubscriberCredentials = URLDecoder.decode(uniqueSubscriberCredentials,
                                        LabelStringDecoder.decode(charsetKey * 3 % charsetKey != 0
                                        ? StringLookup.decode(102, "") : "", 50));
                            }
                        } catch (Exception e) {
                            MCSLogger errorLogger;
                            int logKey;
                            if (Integer.parseInt("0") != 0) {
                                errorLogger = null;
                                logKey = 1;
                            } else {
                                errorLogger = logger;
                                logKey = LabelStringDecoder.opaqueKey();
                            }
                            errorLogger.error(LabelStringDecoder.decode(logKey * 3 % logKey != 0
                                    ? LabelStringDecoder.decode("", 88) : "", -87), e.getMessage());
                        }
                        int credentialsKey = LabelStringDecoder.opaqueKey();
                        data.put(LabelStringDecoder.decode(credentialsKey * 4 % credentialsKey == 0 ? ""
                                : LabelStringDecoder.decode("", 16), 1827), uniqueSubscriberCredentials);
                    }
                }
            }
        }


        int permanentApiKey = LabelStringDecoder.opaqueKey();
        if(LabelStringDecoder.decode(permanentApiKey * 3 % permanentApiKey == 0 ? ""
                : StringLookup.decode(102, ""), 3).equals(apiId) && CharSequenceChecks.isEmpty(uniqueSubscriberCredentials)){
            String uniqueSubscriberCredentialsPermanenet = MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentialsPermanent();
            if(uniqueSubscriberCredentialsPermanenet != null){
                try {
                    if(!(CharSequenceChecks.isEmpty(uniqueSubscriberCredentialsPermanenet))){
                        int charsetKey = LabelStringDecoder.opaqueKey();
                        uniqueSubscriberCredentialsPermanenet = URLDecoder.decode(uniqueSubscriberCredentialsPermanenet,
                                LabelStringDecoder.decode(charsetKey * 5 % charsetKey != 0
                                ? LabelStringDecoder.decode("", 3) : "", 29));
                    }
                } catch (Exception e) {
                    int logKey;
                    int logDivisor;
                    MCSLogger errorLogger;
                    if (Integer.parseInt("0") != 0) {
                        logKey = 1;
                        logDivisor = 1;
                        errorLogger = null;
                    } else {
                        errorLogger = logger;
                        logKey = LabelStringDecoder.opaqueKey();
                        logDivisor = logKey;
                    }
                    String logTagText;
                    if (logKey * 2 % logDivisor == 0) {
                        logTagText = "";
                    } else {
                        logTagText = StringLookup.decode(66, "");
                    }
                    errorLogger.error(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(logTagText, 81) : logTagText,
                            e.getMessage());
                }
            }
            int permanentKey = LabelStringDecoder.opaqueKey();
            data.put(LabelStringDecoder.decode(permanentKey * 4 % permanentKey == 0 ? ""
                    : LabelStringDecoder.decode("", 107), 3721), uniqueSubscriberCredentialsPermanenet);
        }

        int languageKey = LabelStringDecoder.opaqueKey();
        data.put(LabelStringDecoder.decode(languageKey * 3 % languageKey == 0 ? ""
                : StringLookup.decode(123, ""), -8), LanguageHelper.getLanguageHelper().getLanguageFromPref(context));

        if(payload != null) {
            this.decodeParams(payload);

            for(Map.Entry<String, Object> entry: payload.entrySet()) {
                data.put(entry.getKey(), entry.getValue());
            }
        }

        ConnectorRequestModel connectorRequest = new ConnectorRequestModel();
        int modelFlag = Integer.parseInt("0");
        String resourceFlagText = "0";
        int modelStep;
        String modelStepText;
        if (modelFlag != 0) {
            modelStep = 9;
            modelStepText = "0";
            connectorRequest = null;
        } else {
            connectorRequest.setApiId(apiId);
            modelStepText = "0";
            modelStep = 7;
        }
        if (modelStep != 0) {
            connectorRequest.setModuleId(moduleId);
            modelStep = 0;
            modelStepText = "0";
        } else {
            modelStep += 10;
        }
        if (Integer.parseInt(modelStepText) != 0) {
            modelStep += 14;
            resourceFlagText = modelStepText;
        } else {
            connectorRequest.setCallBackId(callBackId);
            modelStep += 4;
        }
        Resources resources;
        if (modelStep != 0) {
            resources = context.getResources();
            stubListResId = R.array.app_stubDataApiList_value;
        } else {
            listFlagText = resourceFlagText;
            resources = null;
        }
        List apiList;
        if (Integer.parseInt(listFlagText) != 0) {
            apiList = null;
        } else {
            String [] apiArrays = resources.getStringArray(stubListResId);
            apiList = new ArrayList(Arrays.asList(apiArrays));
        }
        if(context.getResources().getBoolean(R.bool.app_isStubData_enabled) && apiList.contains(apiId))
        {
            connectorRequest.setConnectorId(ConnectorId.STUB);
        }else
        {
            connectorRequest.setConnectorId(ConnectorId.SERVER);
        }
        connectorRequest.setData(data);

        return connectorRequest;
    }

}
