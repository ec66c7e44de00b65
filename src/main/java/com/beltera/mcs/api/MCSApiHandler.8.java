package com.beltera.mcs.api;

import android.app.Activity;
import android.content.Context;
import com.beltera.mcs.api.connector.ConnectorRequestModel;
import com.beltera.mcs.constants.ViewConstants;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.MCSApiResponseListener;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.HashMap;
import java.util.Map;

/**
 * Used to handle the API Requests and Responses.
 * Request strings are decoded at runtime through StringLookup and LabelStringDecoder.
 */

public class MCSApiHandler {

    private MCSLogger logger = new MCSLogger();

    public void getApiKeys(String connectorID, Context context, MCSApiResponseListener mcsListener, Map<String, Object> param) {

        //if there aren't any override params defined
        if(param == null)
            param = new HashMap<>();

        int keyCheck = StringLookup.lastIndexOf();
        String key = StringLookup.lastIndexOf(5,
                keyCheck * 3 % keyCheck != 0
                ? StringLookup.lastIndexOf(84, "")
                : "");
        int valueCheck = StringLookup.lastIndexOf();
        param.put(key,
                StringLookup.lastIndexOf(140,
                valueCheck * 5 % valueCheck == 0 ? ""
                : StringLookup.lastIndexOf(117,
                "")));
        int skipFlag = Integer.parseInt("0");
        String baseUrl = null;
        int suffixBase = 0;
        int urlState;
        MCSApiHandler handler;
        int urlKey;
        if (skipFlag != 0) {
            urlState = 14;
            handler = null;
            urlKey = 0;
        } else {
            handler = this;
            urlKey = 105;
            urlState = 12;
        }
        int suffixCheck = 1;
        int urlCheck;
        if (urlState != 0) {
            urlKey -= 33;
            urlCheck = StringLookup.lastIndexOf();
        } else {
            urlCheck = 1;
            urlKey = 1;
        }
        String url = StringLookup.lastIndexOf(urlKey,
                urlCheck * 2 % urlCheck != 0 ? StringLookup.lastIndexOf(90, "")
                : "");
        int endpointState;
        int endpointKey;
        if (Integer.parseInt("0") != 0) {
            endpointState = 9;
            endpointKey = 1;
        } else {
            endpointKey = 26;
            endpointState = 10;
        }
        int suffixState = 3;
        int endpointCheck;
        int endpointDivisor;
        int endpointFactor;
        if (endpointState != 0) {
            endpointCheck = StringLookup.lastIndexOf();
            endpointDivisor = endpointCheck;
            endpointFactor = 3;
        } else {
            endpointCheck = 1;
            endpointDivisor = 1;
            endpointFactor = 1;
        }
        int endpointRemainder = endpointCheck * endpointFactor % endpointDivisor;
        int suffixOffset = 80;
        String endpoint = StringLookup.lastIndexOf(endpointKey,
                endpointRemainder != 0 ? LabelStringDecoder.startsWith("", 80)
                : "");
        int modelFlag = Integer.parseInt("0");
        String flagText = "0";
        String modelFlagText;
        int buildState;
        ConnectorRequestModel applicationRequestModel;
        if (modelFlag != 0) {
            modelFlagText = "0";
            applicationRequestModel = null;
            buildState = 7;
        } else {
            applicationRequestModel = handler.buildRequestModel(url, endpoint, connectorID, param, context);
            buildState = 11;
            modelFlagText = "0";
        }
        StringBuilder builder;
        if (buildState != 0) {
            builder = new StringBuilder();
            modelFlagText = "0";
            buildState = 0;
        } else {
            buildState += 4;
            builder = null;
            applicationRequestModel = null;
        }
        if (Integer.parseInt(modelFlagText) != 0) {
            buildState += 5;
            flagText = modelFlagText;
        } else {
            baseUrl = buildCbesApiUrl(context);
            buildState += 2;
        }
        int pathFactor;
        int pathMultiplier;
        if (buildState != 0) {
            builder.append(baseUrl);
            pathFactor = 59;
            pathMultiplier = 41;
            flagText = "0";
        } else {
            pathFactor = 0;
            pathMultiplier = 0;
        }
        int pathKey;
        int pathCheck;
        if (Integer.parseInt(flagText) != 0) {
            pathKey = 1;
            pathCheck = 1;
        } else {
            pathKey = pathFactor * pathMultiplier;
            pathCheck = StringLookup.lastIndexOf();
        }
        String path = StringLookup.lastIndexOf(pathKey,
                pathCheck * 2 % pathCheck != 0 ? StringLookup.lastIndexOf(122, "") : "");
        if (Integer.parseInt("0") != 0) {
            suffixOffset = 0;
            suffixState = 7;
        } else {
            builder.append(path);
            suffixBase = -25;
        }
        int suffixKey;
        if (suffixState != 0) {
            suffixCheck = StringLookup.lastIndexOf();
            suffixKey = suffixBase + suffixOffset;
        } else {
            suffixKey = 1;
        }
        String cbesUrl = builder.append(StringLookup.lastIndexOf(suffixKey,
                suffixCheck * 5 % suffixCheck != 0 ? StringLookup.lastIndexOf(20, "")
                : "")).toString();
        int requestCodeCheck = StringLookup.lastIndexOf();
        executeRequest(applicationRequestModel, cbesUrl, context, mcsListener,
                StringLookup.lastIndexOf(-25,
                requestCodeCheck * 2 % requestCodeCheck != 0 ? StringLookup.lastIndexOf(50, "")
                : ""));
    }

    public void getApplicationInfo(String connectorID, Context context, MCSApiResponseListener mcsResponseListener, Map<String, Object> param)
    {
        int urlCheck = LabelStringDecoder.startsWith();
        String url;
        if (urlCheck * 5 % urlCheck == 0) {
            url = "";
        } else {
            url = LabelStringDecoder.startsWith("", 77);
        }
        int skipFlag = Integer.parseInt("0");
        int suffixState = 2;
        int endpointState;
        if (skipFlag != 0) {
            endpointState = 12;
        } else {
            url = LabelStringDecoder.startsWith(url, 6);
            endpointState = 2;
        }
        int suffixCheck = 1;
        int endpointCheck;
        int endpointFactor;
        int endpointDivisor;
        if (endpointState != 0) {
            endpointCheck = LabelStringDecoder.startsWith();
            endpointFactor = 3;
            endpointDivisor = endpointCheck;
        } else {
            endpointCheck = 1;
            endpointDivisor = 1;
            endpointFactor = 1;
        }
        String additionalEndpoint;
        if (endpointCheck * endpointFactor % endpointDivisor != 0) {
            additionalEndpoint = LabelStringDecoder.startsWith("", 19);
        } else {
            additionalEndpoint = "";
        }
        int modelFlag = Integer.parseInt("0");
        String flagText = "0";
        int resultState = 9;
        int modelState;
        String modelFlagText;
        if (modelFlag != 0) {
            modelState = 14;
            modelFlagText = "0";
        } else {
            additionalEndpoint = LabelStringDecoder.startsWith(additionalEndpoint, 1517);
            modelFlagText = "0";
            modelState = 9;
        }
        int buildState;
        ConnectorRequestModel applicationRequestModel;
        if (modelState != 0) {
            applicationRequestModel = buildRequestModel(url, additionalEndpoint, connectorID, param, context);
            buildState = 0;
            modelFlagText = "0";
        } else {
            buildState = modelState + 13;
            applicationRequestModel = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(modelFlagText) != 0) {
            buildState += 15;
            flagText = modelFlagText;
            builder = null;
            applicationRequestModel = null;
        } else {
            builder = new StringBuilder();
            buildState += 13;
        }
        String baseUrl;
        if (buildState != 0) {
            baseUrl = buildCbesApiUrl(context);
            flagText = "0";
        } else {
            baseUrl = null;
        }
        int pathCheck;
        if (Integer.parseInt(flagText) != 0) {
            pathCheck = 1;
        } else {
            builder.append(baseUrl);
            pathCheck = LabelStringDecoder.startsWith();
        }
        String path;
        if (pathCheck * 3 % pathCheck == 0) {
            path = "";
        } else {
            path = LabelStringDecoder.startsWith("", 63);
        }
        if (Integer.parseInt("0") != 0) {
            suffixState = 7;
        } else {
            path = LabelStringDecoder.startsWith(path, 85);
        }
        if (suffixState != 0) {
            builder.append(path);
            suffixCheck = LabelStringDecoder.startsWith();
        }
        String suffix;
        if (suffixCheck * 3 % suffixCheck != 0) {
            suffix = StringLookup.lastIndexOf(63, "");
        } else {
            suffix = "";
        }
        if (Integer.parseInt("0") == 0) {
            suffix = LabelStringDecoder.startsWith(suffix, -48);
            resultState = 13;
        }
        String cbesUrl = resultState != 0 ? builder.append(suffix).toString() : null;

        ViewConstants.setTempAssetsListOfRequest(null);
        int requestCodeCheck = LabelStringDecoder.startsWith();
        executeRequest(applicationRequestModel, cbesUrl, context, mcsResponseListener,
                LabelStringDecoder.startsWith(requestCodeCheck * 2 % requestCodeCheck != 0
                ? StringLookup.lastIndexOf(82,
                "") : "", 6));

    }

    public void getAssets(String connectorID, Context context, MCSApiResponseListener mcsResponseListener, Map<String, Object> param)
    {
        int urlCheck = LabelStringDecoder.startsWith();
        String queryParameters;
        if (urlCheck * 4 % urlCheck != 0) {
            queryParameters = LabelStringDecoder.startsWith("", 45);
        } else {
            queryParameters = "";
        }
        int skipFlag = Integer.parseInt("0");
        String flagText = "0";
        String modelFlagText;
        int modelState;
        if (skipFlag != 0) {
            modelFlagText = "0";
            modelState = 12;
        } else {
            queryParameters = LabelStringDecoder.startsWith(queryParameters, 10);
            modelState = 9;
            modelFlagText = "0";
        }
        String baseUrl = null;
        int buildState;
        ConnectorRequestModel applicationRequestModel;
        if (modelState != 0) {
            applicationRequestModel = buildRequestModel(queryParameters, "", connectorID, param, context);
            buildState = 0;
            modelFlagText = "0";
        } else {
            buildState = modelState + 12;
            applicationRequestModel = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(modelFlagText) != 0) {
            buildState += 14;
            flagText = modelFlagText;
            builder = null;
            applicationRequestModel = null;
        } else {
            builder = new StringBuilder();
            buildState += 8;
        }
        if (buildState != 0) {
            baseUrl = buildCbesApiUrl(context);
            flagText = "0";
        }
        int appendFlag = Integer.parseInt(flagText);
        int suffixCheck = 1;
        int pathCheck;
        if (appendFlag != 0) {
            pathCheck = 1;
        } else {
            builder.append(baseUrl);
            pathCheck = LabelStringDecoder.startsWith();
        }
        String path;
        if (pathCheck * 2 % pathCheck != 0) {
            path = StringLookup.lastIndexOf(39, "");
        } else {
            path = "";
        }
        int pathState;
        if (Integer.parseInt("0") != 0) {
            pathState = 4;
        } else {
            path = LabelStringDecoder.startsWith(path, -4);
            pathState = 5;
        }
        if (pathState != 0) {
            builder.append(path);
            suffixCheck = LabelStringDecoder.startsWith();
        }
        String suffix;
        if (suffixCheck * 4 % suffixCheck != 0) {
            suffix = LabelStringDecoder.startsWith("", 99);
        } else {
            suffix = "";
        }
        String cbesUrl = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(suffix, 333) : suffix)
                .toString();

        int requestCodeCheck = LabelStringDecoder.startsWith();
        executeRequest(applicationRequestModel, cbesUrl, context, mcsResponseListener,
                LabelStringDecoder.startsWith(requestCodeCheck * 2 % requestCodeCheck == 0 ? ""
                : LabelStringDecoder.startsWith("", 101), -1));

    }

    public void getCardList(String connectorID, Context context, MCSApiResponseListener mcsResponseListener, Map<String, Object> param){

        int skipFlag = Integer.parseInt("0");
        int suffixFactor = 1;
        int urlCheck;
        int urlKey;
        if (skipFlag != 0) {
            urlCheck = 1;
            urlKey = 1;
        } else {
            urlCheck = StringLookup.lastIndexOf();
            urlKey = 2597;
        }
        String url = StringLookup.lastIndexOf(urlKey,
                urlCheck * 5 % urlCheck == 0 ? "" : LabelStringDecoder.startsWith("", 76));
        int queryKey;
        int queryState;
        if (Integer.parseInt("0") != 0) {
            queryKey = 1;
            queryState = 6;
        } else {
            queryKey = 897;
            queryState = 13;
        }
        int modelState = 4;
        int queryCheck;
        int queryDivisor;
        int queryFactor;
        if (queryState != 0) {
            queryCheck = StringLookup.lastIndexOf();
            queryDivisor = queryCheck;
            queryFactor = 4;
        } else {
            queryCheck = 1;
            queryDivisor = 1;
            queryFactor = 1;
        }
        String queryParameters = StringLookup.lastIndexOf(queryKey,
                queryCheck * queryFactor % queryDivisor == 0 ? ""
                : StringLookup.lastIndexOf(91,
                ""));
        int modelFlag = Integer.parseInt("0");
        String flagText = "0";
        String baseUrl = null;
        String modelFlagText;
        ConnectorRequestModel applicationRequestModel;
        if (modelFlag != 0) {
            modelState = 7;
            modelFlagText = "0";
            applicationRequestModel = null;
        } else {
            applicationRequestModel = buildRequestModel(url, queryParameters, connectorID, param, context);
            modelFlagText = "0";
        }
        int suffixBase = 0;
        StringBuilder builder;
        int buildState;
        if (modelState != 0) {
            builder = new StringBuilder();
            modelFlagText = "0";
            buildState = 0;
        } else {
            buildState = modelState + 6;
            builder = null;
            applicationRequestModel = null;
        }
        if (Integer.parseInt(modelFlagText) != 0) {
            buildState += 13;
            flagText = modelFlagText;
        } else {
            baseUrl = buildCbesApiUrl(context);
            buildState += 2;
        }
        int pathBase;
        int pathOffset;
        if (buildState != 0) {
            builder.append(baseUrl);
            pathBase = 107;
            pathOffset = -67;
            flagText = "0";
        } else {
            pathBase = 0;
            pathOffset = 0;
        }
        int pathKey;
        int pathCheck;
        if (Integer.parseInt(flagText) != 0) {
            pathKey = 1;
            pathCheck = 1;
        } else {
            pathKey = pathBase + pathOffset;
            pathCheck = StringLookup.lastIndexOf();
        }
        String path = StringLookup.lastIndexOf(pathKey,
                pathCheck * 2 % pathCheck != 0
                ? LabelStringDecoder.startsWith("",
                9) : "");
        int suffixState;
        int suffixOffset;
        if (Integer.parseInt("0") != 0) {
            suffixState = 10;
            suffixOffset = 0;
        } else {
            builder.append(path);
            suffixBase = -12;
            suffixOffset = -64;
            suffixState = 11;
        }
        int suffixCheck;
        int suffixKey;
        if (suffixState != 0) {
            suffixCheck = StringLookup.lastIndexOf();
            suffixKey = suffixBase - suffixOffset;
            suffixFactor = suffixCheck;
        } else {
            suffixCheck = 1;
            suffixKey = 1;
        }
        String cbesUrl = builder.append(StringLookup.lastIndexOf(suffixKey,
                suffixFactor * 3 % suffixCheck == 0 ? ""
                : StringLookup.lastIndexOf(115, "")))
                .toString();
        int requestCodeCheck = StringLookup.lastIndexOf();
        executeRequest(applicationRequestModel, cbesUrl, context, mcsResponseListener,
                StringLookup.lastIndexOf(2257,
                requestCodeCheck * 5 % requestCodeCheck == 0 ? ""
                : StringLookup.lastIndexOf(86, "")));

    }

    public void getCardStatementDetail(String connectorID, Activity context, MCSApiResponseListener mcsResponseListener,
            Map<String, Object> param){
        int urlCheck = LabelStringDecoder.startsWith();
        String url;
        if (urlCheck * 2 % urlCheck == 0) {
            url = "";
        } else {
            url = LabelStringDecoder.startsWith("", 125);
        }
        int endpointState;
        if (Integer.parseInt("0") != 0) {
            endpointState = 10;
        } else {
            url = LabelStringDecoder.startsWith(url, 187);
            endpointState = 12;
        }
        int suffixCheck = 1;
        int endpointCheck;
        int endpointFactor;
        int endpointDivisor;
        if (endpointState != 0) {
            endpointCheck = LabelStringDecoder.startsWith();
            endpointFactor = 3;
            endpointDivisor = endpointCheck;
        } else {
            endpointCheck = 1;
            endpointDivisor = 1;
            endpointFactor = 1;
        }
        String uri;
        if (endpointCheck * endpointFactor % endpointDivisor != 0) {
            uri = StringLookup.lastIndexOf(39, "");
        } else {
            uri = "";
        }
        int skipFlag = Integer.parseInt("0");
        String flagText = "0";
        int modelState;
        String modelFlagText;
        if (skipFlag != 0) {
            modelState = 7;
            modelFlagText = "0";
        } else {
            uri = LabelStringDecoder.startsWith(uri, 22);
            modelState = 6;
            modelFlagText = "0";
        }
        String baseUrl = null;
        int buildState;
        ConnectorRequestModel applicationRequestModel;
        if (modelState != 0) {
            applicationRequestModel = buildRequestModel(url, uri, connectorID, param, context);
            buildState = 0;
            modelFlagText = "0";
        } else {
            buildState = 10 + modelState;
            applicationRequestModel = null;
        }
        int builderFlag = Integer.parseInt(modelFlagText);
        int pathState = 11;
        StringBuilder builder;
        if (builderFlag != 0) {
            buildState += 11;
            flagText = modelFlagText;
            builder = null;
            applicationRequestModel = null;
        } else {
            builder = new StringBuilder();
            buildState += 15;
        }
        if (buildState != 0) {
            baseUrl = buildCbesApiUrl(context);
            flagText = "0";
        }
        int pathCheck;
        if (Integer.parseInt(flagText) != 0) {
            pathCheck = 1;
        } else {
            builder.append(baseUrl);
            pathCheck = LabelStringDecoder.startsWith();
        }
        String path;
        if (pathCheck * 4 % pathCheck != 0) {
            path = LabelStringDecoder.startsWith("", 8);
        } else {
            path = "";
        }
        if (Integer.parseInt("0") == 0) {
            path = LabelStringDecoder.startsWith(path, 2385);
            pathState = 5;
        }
        if (pathState != 0) {
            builder.append(path);
            suffixCheck = LabelStringDecoder.startsWith();
        }
        String suffix;
        if (suffixCheck * 4 % suffixCheck == 0) {
            suffix = "";
        } else {
            suffix = StringLookup.lastIndexOf(12, "");
        }
        String cbesUrl = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(suffix, -34) : suffix)
                .toString();
        int requestCodeCheck = LabelStringDecoder.startsWith();
        executeRequest(applicationRequestModel, cbesUrl, context, mcsResponseListener,
                LabelStringDecoder.startsWith(requestCodeCheck * 2 % requestCodeCheck == 0
                ? ""
                : StringLookup.lastIndexOf(67,
                ""), 207));

    }

}
