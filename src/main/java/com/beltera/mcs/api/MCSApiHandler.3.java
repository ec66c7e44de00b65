package com.beltera.mcs.api;

import broadcast.IntentDispatcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.beltera.mcs.R;
import com.beltera.mcs.api.connector.ConnectorId;
import com.beltera.mcs.api.connector.ConnectorRequestModel;
import com.beltera.mcs.api.connector.ConnectorResponseListener;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.http.OndotVolleyHttpHandler;
import com.beltera.mcs.interfaces.MCSApiResponseListener;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.sdk.internal.CardAppServerConfigManager;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.Map;

/**
 * This class provide a set of methods to handle the execution of APIs via
 * connectors.
 */
public class MCSApiHandler {

    private static MCSApiHandler sharedInstance = null;

    public static MCSApiHandler getSharedInstance() {
        // This class is implementing singleton approach to make sure there is only
        // one instance of this class to be available and servicing services
        if (sharedInstance == null) {
            sharedInstance = new MCSApiHandler();
        }

        return sharedInstance;
    }

    // Logger
    private MCSLogger logger = new MCSLogger();

    private void deliverResponse(MCSApiResponseListener listener, Map<String, Object> response) {

        // Found API response listener
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    /**
     * Activate a user via API.
     *
     * @param userName user identifier passed to the request model
     * @param ctx      Activity context
     * @param listener Listener for api response
     * @param dbData   Data parameters from database for this API
     */
    public void activateUser(String userName, Activity ctx, MCSApiResponseListener listener,
                             Map<String, Object> dbData) {

        // Set API Id
        int apiIdSeed = LabelStringDecoder.startsWith();
        String apiId;
        if (apiIdSeed * 5 % apiIdSeed == 0) {
            apiId = "";
        } else {
            apiId = LabelStringDecoder.startsWith("", 44);
        }
        int connectorStep;
        if (Integer.parseInt("0") != 0) {
            connectorStep = 5;
        } else {
            apiId = LabelStringDecoder.startsWith(apiId, 74);
            connectorStep = 9;
        }
        int suffixSeed = 1;
        int connectorSeed;
        int connectorFactor;
        int connectorDivisor;
        if (connectorStep != 0) {
            connectorSeed = LabelStringDecoder.startsWith();
            connectorFactor = 4;
            connectorDivisor = connectorSeed;
        } else {
            connectorSeed = 1;
            connectorDivisor = 1;
            connectorFactor = 1;
        }

        // Set connector to be use to execute this API
        String connectorId;
        if (connectorSeed * connectorFactor % connectorDivisor == 0) {
            connectorId = "";
        } else {
            connectorId = StringLookup.lastIndexOf(41, "");
        }
        int parseInt = Integer.parseInt("0");
        String urlStepText = "0";
        String modelStepText;
        int step;
        if (parseInt != 0) {
            step = 12;
            modelStepText = "0";
        } else {
            connectorId = LabelStringDecoder.startsWith(connectorId, 5);
            step = 4;
            modelStepText = "0";
        }
        String baseUrl = null;

        // Build Request Model
        ConnectorRequestModel crm;
        if (step != 0) {
            crm = buildRequestModel(apiId, connectorId, userName, dbData, ctx);
            step = 0;
            modelStepText = "0";
        } else {
            step += 7;
            crm = null;
        }

        // Building the server call api url
        StringBuilder builder;
        if (Integer.parseInt(modelStepText) != 0) {
            step += 14;
            urlStepText = modelStepText;
            builder = null;
            crm = null;
        } else {
            builder = new StringBuilder();
            step += 11;
        }
        if (step != 0) {
            baseUrl = buildCbesApiUrl(ctx);
            urlStepText = "0";
        }
        int pathSeed;
        if (Integer.parseInt(urlStepText) != 0) {
            pathSeed = 1;
        } else {
            builder.append(baseUrl);
            pathSeed = LabelStringDecoder.startsWith();
        }
        String pathPart;
        if (pathSeed * 3 % pathSeed == 0) {
            pathPart = "";
        } else {
            pathPart = StringLookup.lastIndexOf(57, "");
        }
        int pathStep;
        if (Integer.parseInt("0") != 0) {
            pathStep = 8;
        } else {
            pathPart = LabelStringDecoder.startsWith(pathPart, -71);
            pathStep = 10;
        }
        if (pathStep != 0) {
            builder.append(pathPart);
            suffixSeed = LabelStringDecoder.startsWith();
        }
        String suffix;
        if (suffixSeed * 4 % suffixSeed == 0) {
            suffix = "";
        } else {
            suffix = LabelStringDecoder.startsWith("", 64);
        }
        String url = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(suffix, -20) : suffix)
                .toString();

        // Execute connector request with its callback id
        int callBackSeed = LabelStringDecoder.startsWith();
        executeRequest(crm, url, ctx, listener,
                LabelStringDecoder.startsWith(callBackSeed * 5 % callBackSeed != 0
                        ? LabelStringDecoder.startsWith("", 106)
                        : "", 71));

    }

    /**
     * Triggers the accept CFC terms & conditions via a CBES API.
     *
     * @param userName user identifier passed to the request model
     * @param ctx      Activity context
     * @param listener Listener for api response
     * @param dbData   Data parameters from database for this API
     */
    public void acceptCfcTermsAndConditions(String userName, Activity ctx, MCSApiResponseListener listener,
                                            Map<String, Object> dbData) {
        // Set API Id
        int parseInt = Integer.parseInt("0");
        int urlSeed = 1;
        int apiIdSeed;
        int apiIdKey;
        if (parseInt != 0) {
            apiIdSeed = 1;
            apiIdKey = 1;
        } else {
            apiIdSeed = StringLookup.lastIndexOf();
            apiIdKey = 1247;
        }
        String apiId = StringLookup.lastIndexOf(apiIdKey,
                apiIdSeed * 4 % apiIdSeed != 0 ? StringLookup.lastIndexOf(114, "")
                        : "");

        // Set connector to be use to execute this API
        int parseInt1 = Integer.parseInt("0");
        int pathStep = 6;
        int connectorIdKey;
        int connectorStep;
        if (parseInt1 != 0) {
            connectorIdKey = 1;
            connectorStep = 6;
        } else {
            connectorIdKey = 134;
            connectorStep = 14;
        }
        int connectorSeed;
        int connectorFactor;
        int connectorDivisor;
        if (connectorStep != 0) {
            connectorSeed = StringLookup.lastIndexOf();
            connectorFactor = 5;
            connectorDivisor = connectorSeed;
        } else {
            connectorSeed = 1;
            connectorDivisor = 1;
            connectorFactor = 1;
        }
        String connectorId = StringLookup.lastIndexOf(connectorIdKey,
                connectorSeed * connectorFactor % connectorDivisor != 0
                        ? StringLookup.lastIndexOf(10, "")
                        : "");

        // Build Request Model
        int parseInt2 = Integer.parseInt("0");
        String urlStepText = "0";
        String baseUrl = null;
        int modelStep;
        String modelStepText;
        ConnectorRequestModel crm;
        if (parseInt2 != 0) {
            modelStep = 7;
            modelStepText = "0";
            crm = null;
        } else {
            crm = buildRequestModel(apiId, connectorId, userName, dbData, ctx);
            modelStepText = "0";
            modelStep = 9;
        }

        // Building the server call api url
        int suffixDivisor = 0;
        StringBuilder builder;
        int builderStep;
        if (modelStep != 0) {
            builder = new StringBuilder();
            modelStepText = "0";
            builderStep = 0;
        } else {
            builderStep = modelStep + 10;
            builder = null;
            crm = null;
        }
        int urlStep;
        if (Integer.parseInt(modelStepText) != 0) {
            urlStep = builderStep + 10;
            urlStepText = modelStepText;
        } else {
            baseUrl = buildCbesApiUrl(ctx);
            urlStep = builderStep + 6;
        }
        int suffixDividend = 256;
        int pathDividend;
        int pathDivisor;
        if (urlStep != 0) {
            builder.append(baseUrl);
            pathDividend = 647;
            pathDivisor = 207;
            urlStepText = "0";
        } else {
            pathDividend = 256;
            pathDivisor = 256;
        }
        int pathKey;
        int pathSeed;
        if (Integer.parseInt(urlStepText) != 0) {
            pathKey = 1;
            pathSeed = 1;
        } else {
            pathKey = pathDividend / pathDivisor;
            pathSeed = StringLookup.lastIndexOf();
        }
        String pathPart = StringLookup.lastIndexOf(pathKey,
                pathSeed * 3 % pathSeed == 0 ? "" : LabelStringDecoder.startsWith("", 1));
        if (Integer.parseInt("0") == 0) {
            builder.append(pathPart);
            suffixDividend = 287;
            suffixDivisor = 77;
            pathStep = 2;
        }
        int suffixSeed;
        int suffixKey;
        if (pathStep != 0) {
            suffixKey = suffixDividend / suffixDivisor;
            suffixSeed = StringLookup.lastIndexOf();
            urlSeed = suffixSeed;
        } else {
            suffixSeed = 1;
            suffixKey = 1;
        }
        String url = builder.append(StringLookup.lastIndexOf(suffixKey,
                urlSeed * 2 % suffixSeed == 0 ? ""
                        : LabelStringDecoder.startsWith("", 14))).toString();

        // Execute connector request with its callback id
        int callBackSeed = StringLookup.lastIndexOf();
        executeRequest(crm, url, ctx, listener,
                StringLookup.lastIndexOf(4,
                        callBackSeed * 3 % callBackSeed != 0 ? LabelStringDecoder.startsWith("", 23)
                                : ""));

    }

    /**
     * Handle the creation of a connector request for the database connector
     *
     * @return reference to a newly created connector request model
     */
    private ConnectorRequestModel buildDatabaseRequestModel(String apiId, Map<String, Object> apiCallParams,
                                                            Map<String, Object> dbData, String callBackId) {

        // Create connector request
        ConnectorRequestModel connectorRequest = new ConnectorRequestModel();
        String stepText = "0";
        int step;
        String nextStepText;
        if (Integer.parseInt("0") != 0) {
            step = 13;
            connectorRequest = null;
            nextStepText = "0";
        } else {
            // Setting the API Id
            connectorRequest.setApiId(apiId);
            nextStepText = "0";
            step = 3;
        }
        if (step != 0) {
            // Setting the call back Id
            connectorRequest.setCallBackId(callBackId);
            step = 0;
        } else {
            step += 4;
            stepText = nextStepText;
        }
        if (Integer.parseInt(stepText) != 0) {
            step += 14;
        } else {
            // Setting connector Id
            connectorRequest.setConnectorId(ConnectorId.DATABASE);
            step += 7;
        }
        if (step != 0) {
            // Setting the additional data
            connectorRequest.setData(apiCallParams);
        }

        // Setting database data
        connectorRequest.setDbData(dbData);

        return connectorRequest;
    }

    /**
     * Method used to create the API response listener
     *
     * @param ctx      Application Context
     * @param listener Listener for api response
     * @return the connector response listener
     */
    private ConnectorResponseListener createResponseListener(final Context ctx,
                                                             final MCSApiResponseListener listener) {

        ConnectorResponseListener resp = null;
        try {
            resp = new ConnectorResponseListener() {

                @Override
                public void onResponse(Map<String, Object> responseMap, Map<String, Object> dbData) {

                    try {
                        MCSApiHandler.dispatchToHandler(MCSApiHandler.this, responseMap, dbData, listener, ctx);
                    } catch (IOException ignored) {
                    }

                }

                @Override
                public void onError(int errorCode, String errorMsg) {

                    if (listener != null) {
                        listener.onError(errorCode, errorMsg);
                    }

                }

                @Override
                public void onOperationComplete(String errorMsg) {

                    if (listener != null) {
                        listener.onOperationComplete(errorMsg);
                    }

                }

            };
        } catch (IOException e) {
            resp = null;
        }

        return resp;
    }

    /**
     * Method used to build the URL to communicate with CBES
     *
     * @param ctx app context
     * @return the url to execute API on CBES server
     */
    private String buildCbesApiUrl(Context ctx) {

        String cbesBaseUrl = OnDotAppUtils.getCBESBaseUrl(ctx);
        int parseInt = Integer.parseInt("0");
        String keyStepText = "0";
        int keyOffset = 6;
        String apiVersion = null;
        String stepText;
        StringBuilder builder;
        int step;
        if (parseInt != 0) {
            step = 13;
            stepText = "0";
            cbesBaseUrl = null;
            builder = null;
        } else {
            builder = new StringBuilder();
            stepText = "0";
            step = 6;
        }
        int keyBase = 0;
        CardAppServerConfigManager instance;
        if (step != 0) {
            builder.append(cbesBaseUrl);
            instance = CardAppServerConfigManager.getInstance();
            stepText = "0";
            step = 0;
        } else {
            step += 10;
            instance = null;
        }
        String absoluteUrl;
        if (Integer.parseInt(stepText) != 0) {
            step += 8;
            absoluteUrl = null;
            keyStepText = stepText;
        } else {
            builder.append(instance.getServerDeploymentType());
            absoluteUrl = ctx.getString(R.string.app_cbesAbsoluteUrl_value);
            step += 7;
        }
        if (step != 0) {
            builder.append(absoluteUrl);
            keyBase = 109;
            keyStepText = "0";
        } else {
            keyOffset = 0;
        }
        int seed;
        int divisor;
        int key;
        if (Integer.parseInt(keyStepText) != 0) {
            seed = 1;
            divisor = 1;
            key = 1;
        } else {
            divisor = StringLookup.lastIndexOf();
            key = keyBase + keyOffset;
            seed = divisor;
        }
        builder.append(StringLookup.lastIndexOf(key,
                seed * 3 % divisor == 0 ? ""
                        : StringLookup.lastIndexOf(31,
                        "")));
        if (Integer.parseInt("0") == 0) {
            builder.append("");
            apiVersion = ctx.getString(R.string.app_cbesAPIVersion_value);
        }
        return builder.append(apiVersion).append("").toString();
    }

    /**
     * Method to show an API deprecated warning.
     *
     * @param apiId Deprecated APIID
     * @param ctx   Activity context
     */
    private void showDeprecatedApiPrompt(final int apiId, final Context ctx) {

        // Build Intent
        int actionSeed;
        Intent i = new Intent(StringLookup.lastIndexOf(11,
                (actionSeed = StringLookup.lastIndexOf()) * 5 % actionSeed != 0
                        ? StringLookup.lastIndexOf(50, "") : ""));

        // Add text body
        int textSeed = StringLookup.lastIndexOf();
        i.putExtra(StringLookup.lastIndexOf(783,
                textSeed * 5 % textSeed != 0 ? StringLookup.lastIndexOf(52, "")
                        : ""), ctx.getString(R.string.msg_deprecated_api));

        // Add button texts
        int leftButtonSeed = StringLookup.lastIndexOf();
        i.putExtra(StringLookup.lastIndexOf(3,
                leftButtonSeed * 4 % leftButtonSeed == 0 ? ""
                        : LabelStringDecoder.startsWith("", 45)),
                ctx.getString(R.string.app_global_yes_text));
        int rightButtonSeed = StringLookup.lastIndexOf();
        int rightButtonCheck = rightButtonSeed * 5 % rightButtonSeed;
        int logStep = 12;
        i.putExtra(StringLookup.lastIndexOf(126,
                rightButtonCheck == 0 ? "" : LabelStringDecoder.startsWith("", 12)),
                ctx.getString(R.string.app_global_later_text));

        //Restrict to your application.
        i.setPackage(ctx.getPackageName());

        //Send broadcast
        StringBuilder builder = new StringBuilder().append(ctx.getPackageName());
        int permissionSeed = StringLookup.lastIndexOf();
        ctx.sendBroadcast(i,
                builder.append(StringLookup.lastIndexOf(94,
                        permissionSeed * 5 % permissionSeed == 0 ? ""
                                : LabelStringDecoder.startsWith("", 107))).toString());

        // LOG - Deprecation of an api was called
        int parseInt = Integer.parseInt("0");
        String messageSuffix = null;
        int tagDividend;
        MCSLogger activeLogger;
        if (parseInt != 0) {
            logStep = 13;
            tagDividend = 256;
            activeLogger = null;
        } else {
            activeLogger = logger;
            tagDividend = 625;
        }
        int tagKey;
        int tagSeed;
        if (logStep != 0) {
            tagKey = tagDividend / 107;
            tagSeed = StringLookup.lastIndexOf();
        } else {
            tagKey = 1;
            tagSeed = 1;
        }
        String tag = StringLookup.lastIndexOf(tagKey,
                tagSeed * 5 % tagSeed == 0 ? ""
                        : LabelStringDecoder.startsWith("", 14));
        StringBuilder messageBuilder = new StringBuilder();
        if (Integer.parseInt("0") == 0) {
            messageBuilder.append(apiId);
            messageSuffix = "";
        }
        activeLogger.debug(tag, messageBuilder.append(messageSuffix).toString());

    }

    /**
     * A general utility to send a broadcast with message
     *
     * @param ctx     Activity context
     * @param message Informational message
     */
    private void sendBroadcastWithMessage(final Context ctx, String message) {
        // Cancelling all background calls
        OndotVolleyHttpHandler.getSharedInstance().cancelAllRequests();

        // Build Intent
        int actionSeed;
        Intent i = new Intent(StringLookup.lastIndexOf(54,
                (actionSeed = StringLookup.lastIndexOf()) * 5 % actionSeed == 0
                        ? ""
                        : StringLookup.lastIndexOf(75,
                        "")));

        int messageSeed = StringLookup.lastIndexOf();
        i.putExtra(StringLookup.lastIndexOf(-35,
                messageSeed * 5 % messageSeed == 0 ? ""
                        : LabelStringDecoder.startsWith("", 119)), message);

        (Integer.parseInt("0") != 0 ? null : IntentDispatcher.getInstance(ctx)).sendBroadcast(i);
    }

    /**
     * A general utility to send an intent with a boolean flag and a message
     *
     * @param ctx     Activity context
     * @param message Informational message
     */
    private void sendIntentWithFlag(final Context ctx, String message) {

        int actionSeed;
        Intent iWithFlag = new Intent(StringLookup.lastIndexOf(67,
                (actionSeed = StringLookup.lastIndexOf()) * 5 % actionSeed != 0
                        ? StringLookup.lastIndexOf(39, "")
                        : ""));
        int flagSeed = StringLookup.lastIndexOf();
        iWithFlag.putExtra(StringLookup.lastIndexOf(-80,
                flagSeed * 4 % flagSeed == 0 ? ""
                        : StringLookup.lastIndexOf(59, "")), true);
        int messageSeed = StringLookup.lastIndexOf();
        iWithFlag.putExtra(StringLookup.lastIndexOf(-19,
                messageSeed * 4 % messageSeed == 0 ? ""
                        : LabelStringDecoder.startsWith("", 9)), message);

        (Integer.parseInt("0") != 0 ? null : IntentDispatcher.getInstance(ctx)).sendBroadcast(iWithFlag);

    }

    private MCSApiHandler() {
    }
}
