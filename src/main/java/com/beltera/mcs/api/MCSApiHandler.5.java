package com.beltera.mcs.api;

import android.app.Activity;
import android.content.Context;
import com.beltera.mcs.R;
import com.beltera.mcs.api.connector.CbesConnector;
import com.beltera.mcs.api.connector.ConnectorRequestModel;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.CloudApiResponseListener;
import com.beltera.mcs.interfaces.MCSApiResponseListener;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.Map;

public class MCSApiHandler {

    private MCSLogger logger = new MCSLogger();

    public void cloudApiRequestFeedback(Activity activity, String jsonRequestBody, CloudApiResponseListener cloudApiResponseListener) {
        try {
            String feedbackServerUrl = activity.getString(R.string.app_mde_cloudFeedbackServerUrl_value);
            CbesConnector connector = CbesConnector.getSharedInstance();
            int seed = LabelStringDecoder.startsWith();
            connector.performRequest(activity, feedbackServerUrl, jsonRequestBody,
                    getCloudApiResponseListener(activity,
                            LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? ""
                                    : LabelStringDecoder.startsWith("", 43), 5),
                            cloudApiResponseListener));
        } catch (IOException e) {
            // failures of the feedback request are ignored
        }
    }

    // Request method names and URL path parts below are decoded at runtime.
    public void completePayPalProvisioning(String provisionId, Context appContext, MCSApiResponseListener responseListener, Map<String, Object> replacementValues) {
        int seed = LabelStringDecoder.startsWith();
        String cbesRequestMethodBytes;
        if (seed * 5 % seed != 0) {
            cbesRequestMethodBytes = LabelStringDecoder.startsWith("", 32);
        } else {
            cbesRequestMethodBytes = "";
        }
        int stage;
        if (Integer.parseInt("0") != 0) {
            stage = 13;
        } else {
            cbesRequestMethodBytes = LabelStringDecoder.startsWith(cbesRequestMethodBytes, 517);
            stage = 4;
        }
        int suffixSeed = 1;
        int pathStage = 5;
        int charsetSeed;
        int charsetModulus;
        int charsetFactor;
        if (stage != 0) {
            charsetSeed = LabelStringDecoder.startsWith();
            charsetModulus = charsetSeed;
            charsetFactor = 5;
        } else {
            charsetSeed = 1;
            charsetModulus = 1;
            charsetFactor = 1;
        }
        String cbesRequestMethodCharset;
        if (charsetSeed * charsetFactor % charsetModulus != 0) {
            cbesRequestMethodCharset = LabelStringDecoder.startsWith("", 52);
        } else {
            cbesRequestMethodCharset = "";
        }
        int skipFlag = Integer.parseInt("0");
        String numberText = "0";
        String pendingNumberText;
        int progress;
        if (skipFlag != 0) {
            pendingNumberText = "0";
            progress = 8;
        } else {
            cbesRequestMethodCharset = LabelStringDecoder.startsWith(cbesRequestMethodCharset, 2257);
            pendingNumberText = "0";
            progress = 10;
        }
        String baseUrl = null;
        ConnectorRequestModel requestModel;
        if (progress != 0) {
            requestModel = buildRequestModel(cbesRequestMethodBytes, cbesRequestMethodCharset, provisionId, replacementValues, appContext);
            progress = 0;
            pendingNumberText = "0";
        } else {
            progress += 15;
            requestModel = null;
        }
        int urlStage;
        StringBuilder finalURL;
        if (Integer.parseInt(pendingNumberText) != 0) {
            urlStage = progress + 8;
            numberText = pendingNumberText;
            finalURL = null;
            requestModel = null;
        } else {
            finalURL = new StringBuilder();
            urlStage = progress + 2;
        }
        if (urlStage != 0) {
            baseUrl = buildCbesApiUrl(appContext);
            numberText = "0";
        }
        int pathSeed;
        if (Integer.parseInt(numberText) != 0) {
            pathSeed = 1;
        } else {
            finalURL.append(baseUrl);
            pathSeed = LabelStringDecoder.startsWith();
        }
        String pathPart;
        if (pathSeed * 5 % pathSeed != 0) {
            pathPart = LabelStringDecoder.startsWith("", 111);
        } else {
            pathPart = "";
        }
        if (Integer.parseInt("0") == 0) {
            pathPart = LabelStringDecoder.startsWith(pathPart, 19);
            pathStage = 10;
        }
        if (pathStage != 0) {
            finalURL.append(pathPart);
            suffixSeed = LabelStringDecoder.startsWith();
        }
        String suffixPart;
        if (suffixSeed * 3 % suffixSeed == 0) {
            suffixPart = "";
        } else {
            suffixPart = StringLookup.lastIndexOf(2, "");
        }
        String requestUrl = finalURL.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(suffixPart, 1599) : suffixPart)
                .toString();
        int methodSeed = LabelStringDecoder.startsWith();
        executeRequest(requestModel, requestUrl, appContext, responseListener,
                LabelStringDecoder.startsWith(methodSeed * 4 % methodSeed != 0
                        ? StringLookup.lastIndexOf(40, "")
                        : "", 377));
    }

    public void delegateCard(String fundingAccountId, Activity activity, MCSApiResponseListener responseListener, Map<String, Object> replacementValues) {
        int skipFlag = Integer.parseInt("0");
        int charsetKey = 6;
        int suffixSeed = 1;
        int seed;
        int bytesKey;
        if (skipFlag != 0) {
            seed = 1;
            bytesKey = 1;
        } else {
            seed = StringLookup.lastIndexOf();
            bytesKey = 6;
        }
        int check = seed * 4 % seed;
        String emptyText = "";
        String cbesRequestMethodBytes = StringLookup.lastIndexOf(bytesKey,
                check != 0 ? StringLookup.lastIndexOf(110, "")
                        : "");
        int stage;
        if (Integer.parseInt("0") != 0) {
            charsetKey = 1;
            stage = 14;
        } else {
            stage = 8;
        }
        int progress = 5;
        int charsetSeed;
        int charsetModulus;
        int charsetFactor;
        if (stage != 0) {
            charsetSeed = StringLookup.lastIndexOf();
            charsetModulus = charsetSeed;
            charsetFactor = 5;
        } else {
            charsetSeed = 1;
            charsetModulus = 1;
            charsetFactor = 1;
        }
        String cbesRequestMethodCharset = StringLookup.lastIndexOf(charsetKey,
                charsetSeed * charsetFactor % charsetModulus != 0
                        ? LabelStringDecoder.startsWith("", 14) : "");
        int modelFlag = Integer.parseInt("0");
        String numberText = "0";
        String pendingNumberText;
        ConnectorRequestModel requestModel;
        if (modelFlag != 0) {
            pendingNumberText = "0";
            requestModel = null;
        } else {
            requestModel = buildRequestModel(cbesRequestMethodBytes, cbesRequestMethodCharset, fundingAccountId, replacementValues, activity);
            progress = 9;
            pendingNumberText = "0";
        }
        int suffixStage = 11;
        int suffixDivisor = 0;
        StringBuilder finalURL;
        int urlStage;
        if (progress != 0) {
            finalURL = new StringBuilder();
            pendingNumberText = "0";
            urlStage = 0;
        } else {
            urlStage = progress + 11;
            finalURL = null;
            requestModel = null;
        }
        String baseUrl;
        if (Integer.parseInt(pendingNumberText) != 0) {
            urlStage += 15;
            baseUrl = null;
            numberText = pendingNumberText;
        } else {
            baseUrl = buildCbesApiUrl(activity);
            urlStage += 4;
        }
        int pathFactor;
        int pathMultiplier;
        if (urlStage != 0) {
            finalURL.append(baseUrl);
            pathFactor = 39;
            pathMultiplier = 53;
            numberText = "0";
        } else {
            pathMultiplier = 0;
            pathFactor = 0;
        }
        int pathSeed;
        int pathModulus;
        int pathKey;
        if (Integer.parseInt(numberText) != 0) {
            pathSeed = 1;
            pathModulus = 1;
            pathKey = 1;
        } else {
            pathSeed = StringLookup.lastIndexOf();
            pathKey = pathMultiplier * pathFactor;
            pathModulus = pathSeed;
        }
        String pathPart = StringLookup.lastIndexOf(pathKey,
                pathSeed * 3 % pathModulus == 0 ? "" : StringLookup.lastIndexOf(123, ""));
        int suffixDividend;
        if (Integer.parseInt("0") != 0) {
            suffixDividend = 256;
        } else {
            finalURL.append(pathPart);
            suffixDividend = 221;
            suffixDivisor = 34;
            suffixStage = 4;
        }
        int suffixModulus;
        int suffixKey;
        if (suffixStage != 0) {
            suffixKey = suffixDividend / suffixDivisor;
            suffixModulus = StringLookup.lastIndexOf();
            suffixSeed = suffixModulus;
        } else {
            suffixModulus = 1;
            suffixKey = 1;
        }
        String requestUrl = finalURL.append(StringLookup.lastIndexOf(suffixKey,
                suffixSeed * 4 % suffixModulus != 0
                        ? StringLookup.lastIndexOf(79, "")
                        : emptyText)).toString();
        int methodSeed = StringLookup.lastIndexOf();
        executeRequest(requestModel, requestUrl, activity, responseListener,
                StringLookup.lastIndexOf(133,
                        methodSeed * 4 % methodSeed != 0
                                ? StringLookup.lastIndexOf(55, "")
                                : ""));
    }

    public void deleteFundingAccounts(String replacementValue, Activity activity, MCSApiResponseListener responseListener, Map<String, Object> replacementValues) {
        int skipFlag = Integer.parseInt("0");
        int suffixSeed = 1;
        int seed;
        int bytesKey;
        if (skipFlag != 0) {
            seed = 1;
            bytesKey = 1;
        } else {
            seed = StringLookup.lastIndexOf();
            bytesKey = 16;
        }
        String cbesRequestMethodBytes = StringLookup.lastIndexOf(bytesKey,
                seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 100));
        int charsetFlag = Integer.parseInt("0");
        int progress = 12;
        int stage;
        int charsetKey;
        if (charsetFlag != 0) {
            stage = 6;
            charsetKey = 1;
        } else {
            charsetKey = 2115;
            stage = 12;
        }
        int charsetSeed;
        int charsetModulus;
        int charsetFactor;
        if (stage != 0) {
            charsetSeed = StringLookup.lastIndexOf();
            charsetModulus = charsetSeed;
            charsetFactor = 2;
        } else {
            charsetSeed = 1;
            charsetModulus = 1;
            charsetFactor = 1;
        }
        String cbesRequestMethodCharset = StringLookup.lastIndexOf(charsetKey,
                charsetSeed * charsetFactor % charsetModulus != 0
                        ? StringLookup.lastIndexOf(70, "")
                        : "");
        int modelFlag = Integer.parseInt("0");
        String numberText = "0";
        String baseUrl = null;
        String pendingNumberText;
        ConnectorRequestModel requestModel;
        if (modelFlag != 0) {
            pendingNumberText = "0";
            requestModel = null;
        } else {
            requestModel = buildRequestModel(cbesRequestMethodBytes, cbesRequestMethodCharset, replacementValue, replacementValues, activity);
            progress = 2;
            pendingNumberText = "0";
        }
        int suffixBase = 0;
        StringBuilder finalURL;
        if (progress != 0) {
            finalURL = new StringBuilder();
            pendingNumberText = "0";
            progress = 0;
        } else {
            progress += 14;
            finalURL = null;
            requestModel = null;
        }
        if (Integer.parseInt(pendingNumberText) != 0) {
            progress += 13;
            numberText = pendingNumberText;
        } else {
            baseUrl = buildCbesApiUrl(activity);
            progress += 14;
        }
        int pathDividend;
        int pathDivisor;
        if (progress != 0) {
            finalURL.append(baseUrl);
            pathDividend = 908;
            pathDivisor = 155;
            numberText = "0";
        } else {
            pathDividend = 256;
            pathDivisor = 256;
        }
        int pathKey;
        int pathSeed;
        if (Integer.parseInt(numberText) != 0) {
            pathKey = 1;
            pathSeed = 1;
        } else {
            pathKey = pathDividend / pathDivisor;
            pathSeed = StringLookup.lastIndexOf();
        }
        String pathPart = StringLookup.lastIndexOf(pathKey,
                pathSeed * 2 % pathSeed != 0
                        ? StringLookup.lastIndexOf(46, "")
                        : "");
        int suffixStage;
        int suffixOffset;
        if (Integer.parseInt("0") != 0) {
            suffixStage = 7;
            suffixOffset = 0;
        } else {
            finalURL.append(pathPart);
            suffixBase = -21;
            suffixOffset = -40;
            suffixStage = 3;
        }
        int suffixModulus;
        int suffixKey;
        if (suffixStage != 0) {
            suffixModulus = StringLookup.lastIndexOf();
            suffixKey = suffixBase - suffixOffset;
            suffixSeed = suffixModulus;
        } else {
            suffixModulus = 1;
            suffixKey = 1;
        }
        String requestUrl = finalURL.append(StringLookup.lastIndexOf(suffixKey,
                suffixSeed * 2 % suffixModulus != 0 ? LabelStringDecoder.startsWith("", 76)
                        : "")).toString();
        int methodSeed = StringLookup.lastIndexOf();
        executeRequest(requestModel, requestUrl, activity, responseListener,
                StringLookup.lastIndexOf(697,
                        methodSeed * 4 % methodSeed == 0 ? ""
                                : LabelStringDecoder.startsWith("", 53)));
    }

    public void deleteTransactionReceipts(String transactionId, Activity activity, MCSApiResponseListener responseListener, Map<String, Object> replacementValues) {
        int skipFlag = Integer.parseInt("0");
        int suffixSeed = 1;
        int seed;
        int bytesKey;
        if (skipFlag != 0) {
            seed = 1;
            bytesKey = 1;
        } else {
            seed = StringLookup.lastIndexOf();
            bytesKey = 3;
        }
        String cbesRequestMethodBytes = StringLookup.lastIndexOf(bytesKey,
                seed * 2 % seed == 0 ? ""
                        : LabelStringDecoder.startsWith("", 61));
        int charsetFlag = Integer.parseInt("0");
        int suffixBase = 7;
        int stage;
        int charsetKey;
        if (charsetFlag != 0) {
            stage = 10;
            charsetKey = 1;
        } else {
            charsetKey = -24;
            stage = 7;
        }
        int charsetSeed;
        int charsetModulus;
        int charsetFactor;
        if (stage != 0) {
            charsetSeed = StringLookup.lastIndexOf();
            charsetModulus = charsetSeed;
            charsetFactor = 3;
        } else {
            charsetSeed = 1;
            charsetModulus = 1;
            charsetFactor = 1;
        }
        String cbesRequestMethodCharset = StringLookup.lastIndexOf(charsetKey,
                charsetSeed * charsetFactor % charsetModulus == 0 ? ""
                        : StringLookup.lastIndexOf(23, ""));
        int modelFlag = Integer.parseInt("0");
        int suffixStage = 5;
        String numberText = "0";
        String baseUrl = null;
        String pendingNumberText;
        int progress;
        ConnectorRequestModel requestModel;
        if (modelFlag != 0) {
            pendingNumberText = "0";
            progress = 5;
            requestModel = null;
        } else {
            requestModel = buildRequestModel(cbesRequestMethodBytes, cbesRequestMethodCharset, transactionId, replacementValues, activity);
            progress = 3;
            pendingNumberText = "0";
        }
        int suffixOffset = 0;
        StringBuilder finalURL;
        if (progress != 0) {
            finalURL = new StringBuilder();
            pendingNumberText = "0";
            progress = 0;
        } else {
            progress += 15;
            finalURL = null;
            requestModel = null;
        }
        if (Integer.parseInt(pendingNumberText) != 0) {
            progress += 4;
            numberText = pendingNumberText;
        } else {
            baseUrl = buildCbesApiUrl(activity);
            progress += 12;
        }
        int pathDividend;
        int pathDivisor;
        if (progress != 0) {
            finalURL.append(baseUrl);
            pathDividend = 185;
            pathDivisor = 45;
            numberText = "0";
        } else {
            pathDividend = 256;
            pathDivisor = 0;
        }
        int pathKey;
        int pathSeed;
        if (Integer.parseInt(numberText) != 0) {
            pathKey = 1;
            pathSeed = 1;
        } else {
            pathKey = pathDividend / pathDivisor;
            pathSeed = StringLookup.lastIndexOf();
        }
        String pathPart = StringLookup.lastIndexOf(pathKey,
                pathSeed * 4 % pathSeed == 0 ? "" : StringLookup.lastIndexOf(75, ""));
        if (Integer.parseInt("0") != 0) {
            suffixStage = 11;
            suffixBase = 0;
        } else {
            finalURL.append(pathPart);
            suffixOffset = 39;
        }
        int suffixModulus;
        int suffixKey;
        if (suffixStage != 0) {
            suffixModulus = StringLookup.lastIndexOf();
            suffixKey = suffixBase - suffixOffset;
            suffixSeed = suffixModulus;
        } else {
            suffixModulus = 1;
            suffixKey = 1;
        }
        String requestUrl = finalURL.append(StringLookup.lastIndexOf(suffixKey,
                suffixSeed * 3 % suffixModulus == 0
                        ? ""
                        : LabelStringDecoder.startsWith("", 9))).toString();
        int methodSeed = StringLookup.lastIndexOf();
        executeRequest(requestModel, requestUrl, activity, responseListener,
                StringLookup.lastIndexOf(20,
                        methodSeed * 3 % methodSeed != 0
                                ? LabelStringDecoder.startsWith("", 94) : ""));
    }

}
