package com.beltera.mcs.api;

import android.app.Activity;
import android.content.Context;
import com.beltera.mcs.api.connector.ConnectorRequestModel;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.MCSApiResponseListener;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.Map;

public class MCSApiHandler {
    //Private memebers
    private MCSLogger logger = new MCSLogger();

    /**
     * Decodes the connector names, builds the request URL from the base URL and sends the request.
     *
     * @param requestId - String ID of request
     * @param context - Activity
     * @param responseListener - Response listener
     * @param paramsMap - Map<String, Object> of input parameters
     */
    public void getDeliveryAddress(String requestId, Activity context, MCSApiResponseListener responseListener, Map<String,Object> paramsMap) {
        int seed = LabelStringDecoder.seed();
        String connectorClassName;
        if (seed * 2 % seed == 0) {
            connectorClassName = "";
        } else {
            connectorClassName = LabelStringDecoder.decode("", 12);
        }
        int step;
        if (Integer.parseInt("0") != 0) {
            step = 6;
        } else {
            connectorClassName = LabelStringDecoder.decode(connectorClassName, 22);
            step = 8;
        }
        int urlSeed = 1;
        int packageSeed;
        int packageDivisor;
        int packageFactor;
        if (step != 0) {
            packageSeed = LabelStringDecoder.seed();
            packageDivisor = packageSeed;
            packageFactor = 2;
        } else {
            packageSeed = 1;
            packageDivisor = 1;
            packageFactor = 1;
        }
        String packageName;
        if (packageSeed * packageFactor % packageDivisor != 0) {
            packageName = StringLookup.decode(91, "");
        } else {
            packageName = "";
        }
        int flag = Integer.parseInt("0");
        String flagText = "0";
        String stepText;
        int counter;
        if (flag != 0) {
            counter = 6;
            stepText = "0";
        } else {
            packageName = LabelStringDecoder.decode(packageName, 117);
            counter = 9;
            stepText = "0";
        }
        String baseUrl = null;
        ConnectorRequestModel connectorRequestModel;
        if (counter != 0) {
            connectorRequestModel = buildRequestModel(connectorClassName, packageName, requestId, paramsMap, context);
            counter = 0;
            stepText = "0";
        } else {
            counter += 7;
            connectorRequestModel = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(stepText) != 0) {
            counter += 11;
            flagText = stepText;
            builder = null;
            connectorRequestModel = null;
        } else {
            builder = new StringBuilder();
            counter += 11;
        }
        if (counter != 0) {
            baseUrl = buildCbesApiUrl(context);
            flagText = "0";
        }
        if (Integer.parseInt(flagText) == 0) {
            builder.append(baseUrl);
            urlSeed = LabelStringDecoder.seed();
        }
        String pathPart;
        if (urlSeed * 2 % urlSeed == 0) {
            pathPart = "";
        } else {
            pathPart = LabelStringDecoder.decode("", 6);
        }
        StringBuilder urlBuilder = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(pathPart, 693)
                : pathPart);
        int suffixSeed = LabelStringDecoder.seed();
        String suffix;
        if (suffixSeed * 3 % suffixSeed != 0) {
            suffix = StringLookup.decode(27, "");
        } else {
            suffix = "";
        }
        String completeUrl = urlBuilder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(suffix, -89) : suffix)
                .toString();
        int nameSeed = LabelStringDecoder.seed();
        executeRequest(connectorRequestModel, completeUrl, context, responseListener,
                LabelStringDecoder.decode(nameSeed * 3 % nameSeed != 0
                ? LabelStringDecoder.decode("", 74) : "", 117));
    }

    /**
     * Decodes the connector names, builds the request URL from the base URL and sends the request.
     *
     * @param requestId - String ID of request
     * @param context - Activity
     * @param responseListener - MCSApiResponseListener
     * @param paramsMap - Map<String, Object> of input parameters
     */
    public void getDepositCheckList(String requestId, Activity context, MCSApiResponseListener responseListener, Map<String,Object> paramsMap) {
        int seed = LabelStringDecoder.seed();
        String encodedClassName;
        if (seed * 5 % seed == 0) {
            encodedClassName = "";
        } else {
            encodedClassName = LabelStringDecoder.decode("", 83);
        }
        String connectorClassName = Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(encodedClassName, 1239) : encodedClassName;
        int packageSeed = LabelStringDecoder.seed();
        String packageName;
        if (packageSeed * 4 % packageSeed != 0) {
            packageName = StringLookup.decode(65, "");
        } else {
            packageName = "";
        }
        int flag = Integer.parseInt("0");
        String flagText = "0";
        int step;
        String stepText;
        if (flag != 0) {
            step = 6;
            stepText = "0";
        } else {
            packageName = LabelStringDecoder.decode(packageName, 915);
            stepText = "0";
            step = 3;
        }
        String baseUrl = null;
        int counter;
        ConnectorRequestModel connectorRequestModel;
        if (step != 0) {
            connectorRequestModel = buildRequestModel(connectorClassName, packageName, requestId, paramsMap, context);
            counter = 0;
            stepText = "0";
        } else {
            counter = step + 10;
            connectorRequestModel = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(stepText) != 0) {
            counter += 11;
            flagText = stepText;
            builder = null;
            connectorRequestModel = null;
        } else {
            builder = new StringBuilder();
            counter += 15;
        }
        if (counter != 0) {
            baseUrl = buildCbesApiUrl(context);
            flagText = "0";
        }
        int urlFlag = Integer.parseInt(flagText);
        int suffixSeed = 1;
        int pathSeed;
        if (urlFlag != 0) {
            pathSeed = 1;
        } else {
            builder.append(baseUrl);
            pathSeed = LabelStringDecoder.seed();
        }
        String pathPart;
        if (pathSeed * 3 % pathSeed != 0) {
            pathPart = StringLookup.decode(116, "");
        } else {
            pathPart = "";
        }
        int pathStep;
        if (Integer.parseInt("0") != 0) {
            pathStep = 12;
        } else {
            pathPart = LabelStringDecoder.decode(pathPart, 4);
            pathStep = 7;
        }
        if (pathStep != 0) {
            builder.append(pathPart);
            suffixSeed = LabelStringDecoder.seed();
        }
        String suffix;
        if (suffixSeed * 2 % suffixSeed != 0) {
            suffix = StringLookup.decode(84, "");
        } else {
            suffix = "";
        }
        String completeUrl = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(suffix, 885) : suffix)
                .toString();
        int nameSeed = LabelStringDecoder.seed();
        executeRequest(connectorRequestModel, completeUrl, context, responseListener,
                LabelStringDecoder.decode(nameSeed * 3 % nameSeed == 0 ? ""
                : LabelStringDecoder.decode("", 74), 689));
    }

    /**
     * Decodes the connector names, builds the request URL from the base URL and sends the request.
     *
     * @param requestId String ID of request
     * @param context - Context
     * @param responseListener - Response listener
     * @param paramsMap - Map<String, Object> of input parameters
     */
    public void getFirstTimeProvisionStatus(String requestId, Context context, MCSApiResponseListener responseListener, Map<String,Object> paramsMap) {
        int flag = Integer.parseInt("0");
        int urlSeed = 1;
        int classSeed;
        int classKey;
        if (flag != 0) {
            classSeed = 1;
            classKey = 1;
        } else {
            classSeed = StringLookup.seed();
            classKey = 51;
        }
        int classCheck = classSeed * 2 % classSeed;
        int step = 13;
        String connectorClassName = StringLookup.decode(classKey,
                classCheck == 0
                ? ""
                : StringLookup.decode(13, ""));
        int packageStep;
        int packageKey;
        if (Integer.parseInt("0") != 0) {
            packageStep = 13;
            packageKey = 1;
        } else {
            packageKey = 1363;
            packageStep = 15;
        }
        int packageSeed;
        int packageDivisor;
        int packageFactor;
        if (packageStep != 0) {
            packageSeed = StringLookup.seed();
            packageDivisor = packageSeed;
            packageFactor = 4;
        } else {
            packageSeed = 1;
            packageDivisor = 1;
            packageFactor = 1;
        }
        String packageName = StringLookup.decode(packageKey,
                packageSeed * packageFactor % packageDivisor == 0
                ? ""
                : LabelStringDecoder.decode("", 122));
        ConnectorRequestModel connectorRequestModel = Integer.parseInt("0") != 0 ? null : buildRequestModel(connectorClassName, packageName, requestId, paramsMap, context);
        StringBuilder builder = new StringBuilder();
        String flagText;
        int counter;
        String baseUrl;
        if (Integer.parseInt("0") != 0) {
            flagText = "0";
            counter = 10;
            baseUrl = null;
        } else {
            baseUrl = buildCbesApiUrl(context);
            flagText = "0";
            counter = 3;
        }
        int divisor = 0;
        int keyPart;
        int keyOffset;
        if (counter != 0) {
            builder.append(baseUrl);
            keyPart = 44;
            keyOffset = 59;
            flagText = "0";
        } else {
            keyPart = 0;
            keyOffset = 0;
        }
        int pathKey;
        int pathSeed;
        if (Integer.parseInt(flagText) != 0) {
            pathKey = 1;
            pathSeed = 1;
        } else {
            pathKey = keyPart + keyOffset;
            pathSeed = StringLookup.seed();
        }
        String pathPart = StringLookup.decode(pathKey,
                pathSeed * 4 % pathSeed != 0
                ? LabelStringDecoder.decode("", 11)
                : "");
        int dividend;
        if (Integer.parseInt("0") != 0) {
            dividend = 256;
            step = 4;
        } else {
            builder.append(pathPart);
            dividend = 209;
            divisor = 50;
        }
        int suffixSeed;
        int suffixKey;
        if (step != 0) {
            suffixKey = dividend / divisor;
            suffixSeed = StringLookup.seed();
            urlSeed = suffixSeed;
        } else {
            suffixSeed = 1;
            suffixKey = 1;
        }
        String completeUrl = builder.append(StringLookup.decode(suffixKey,
                urlSeed * 3 % suffixSeed == 0 ? ""
                : LabelStringDecoder.decode("", 30))).toString();
        int nameSeed = StringLookup.seed();
        executeRequest(connectorRequestModel, completeUrl, context, responseListener,
                StringLookup.decode(4,
                nameSeed * 2 % nameSeed == 0 ? ""
                : LabelStringDecoder.decode("", 61)));
    }

    /**
     * Decodes the connector names, builds the request URL from the base URL and sends the request.
     *
     * @param requestId - String ID of request
     * @param activity - Activity
     * @param apiResponseListener - MCSApiResponseListener
     * @param parameterMap - Map<String, Object> of input parameters
     */
    public void getFraudTransactions(String requestId, Activity activity, MCSApiResponseListener apiResponseListener, Map<String, Object> parameterMap) {
        int flag = Integer.parseInt("0");
        int suffixSeed = 1;
        int classSeed;
        int classKey;
        if (flag != 0) {
            classSeed = 1;
            classKey = 1;
        } else {
            classSeed = StringLookup.seed();
            classKey = 107;
        }
        String connectorClassName = StringLookup.decode(classKey,
                classSeed * 5 % classSeed != 0 ? LabelStringDecoder.decode("", 15)
                : "");
        int packageFlag = Integer.parseInt("0");
        int counter = 4;
        int packageStep;
        int packageKey;
        if (packageFlag != 0) {
            packageStep = 10;
            packageKey = 1;
        } else {
            packageStep = 4;
            packageKey = 4;
        }
        int step = 5;
        int packageSeed;
        int packageDivisor;
        int packageFactor;
        if (packageStep != 0) {
            packageSeed = StringLookup.seed();
            packageDivisor = packageSeed;
            packageFactor = 5;
        } else {
            packageSeed = 1;
            packageDivisor = 1;
            packageFactor = 1;
        }
        String packageName = StringLookup.decode(packageKey,
                packageSeed * packageFactor % packageDivisor != 0 ? LabelStringDecoder.decode("", 83)
                : "");
        int modelFlag = Integer.parseInt("0");
        String flagText = "0";
        String baseUrl = null;
        String stepText;
        ConnectorRequestModel connectorRequestModel;
        if (modelFlag != 0) {
            counter = 13;
            stepText = "0";
            connectorRequestModel = null;
        } else {
            connectorRequestModel = buildRequestModel(connectorClassName, packageName, requestId, parameterMap, activity);
            stepText = "0";
        }
        int multiplier = 0;
        StringBuilder builder;
        if (counter != 0) {
            builder = new StringBuilder();
            stepText = "0";
            counter = 0;
        } else {
            counter += 7;
            builder = null;
            connectorRequestModel = null;
        }
        if (Integer.parseInt(stepText) != 0) {
            counter += 7;
            flagText = stepText;
        } else {
            baseUrl = buildCbesApiUrl(activity);
            counter += 6;
        }
        int keyPart;
        int keyOffset;
        if (counter != 0) {
            builder.append(baseUrl);
            keyPart = -49;
            keyOffset = 61;
            flagText = "0";
        } else {
            keyPart = 0;
            keyOffset = 0;
        }
        int pathKey;
        int pathSeed;
        if (Integer.parseInt(flagText) != 0) {
            pathKey = 1;
            pathSeed = 1;
        } else {
            pathKey = keyPart - keyOffset;
            pathSeed = StringLookup.seed();
        }
        String pathPart = StringLookup.decode(pathKey,
                pathSeed * 3 % pathSeed != 0
                ? StringLookup.decode(107, "") : "");
        int suffixKey;
        if (Integer.parseInt("0") != 0) {
            step = 9;
            suffixKey = 1;
        } else {
            builder.append(pathPart);
            multiplier = 19;
            suffixKey = 5;
        }
        if (step != 0) {
            suffixKey *= multiplier;
            suffixSeed = StringLookup.seed();
        }
        String completeUrl = builder.append(StringLookup.decode(suffixKey,
                suffixSeed * 3 % suffixSeed == 0
                ? ""
                : LabelStringDecoder.decode("", 17))).toString();
        int nameSeed = StringLookup.seed();
        executeRequest(connectorRequestModel, completeUrl, activity, apiResponseListener,
                StringLookup.decode(135,
                nameSeed * 3 % nameSeed != 0
                ? StringLookup.decode(50, "")
                : ""));
    }

    /**
     * Decodes the connector names, builds the request URL from the base URL and sends the request.
     *
     * @param requestId - String ID of request
     * @param context - Activity
     * @param responseListener - MCSApiResponseListener
     * @param paramsMap - Map<String, Object> of input parameters
     */
    public void getFundingAccountDetails(String requestId, Activity context, MCSApiResponseListener responseListener, Map<String,Object> paramsMap) {
        int seed = LabelStringDecoder.seed();
        String connectorClassName;
        if (seed * 5 % seed != 0) {
            connectorClassName = LabelStringDecoder.decode("", 88);
        } else {
            connectorClassName = "";
        }
        int flag = Integer.parseInt("0");
        int counter = 8;
        int step;
        if (flag != 0) {
            step = 8;
        } else {
            connectorClassName = LabelStringDecoder.decode(connectorClassName, 83);
            step = 5;
        }
        int suffixSeed = 1;
        int packageSeed;
        int packageDivisor;
        int packageFactor;
        if (step != 0) {
            packageSeed = LabelStringDecoder.seed();
            packageDivisor = packageSeed;
            packageFactor = 5;
        } else {
            packageSeed = 1;
            packageDivisor = 1;
            packageFactor = 1;
        }
        String packageName;
        if (packageSeed * packageFactor % packageDivisor == 0) {
            packageName = "";
        } else {
            packageName = StringLookup.decode(78, "");
        }
        int packageFlag = Integer.parseInt("0");
        String flagText = "0";
        String stepText;
        if (packageFlag != 0) {
            stepText = "0";
        } else {
            packageName = LabelStringDecoder.decode(packageName, -48);
            counter = 10;
            stepText = "0";
        }
        String baseUrl = null;
        ConnectorRequestModel connectorRequestModel;
        if (counter != 0) {
            connectorRequestModel = buildRequestModel(connectorClassName, packageName, requestId, paramsMap, context);
            counter = 0;
            stepText = "0";
        } else {
            counter += 7;
            connectorRequestModel = null;
        }
        int builderFlag = Integer.parseInt(stepText);
        int pathStep = 14;
        StringBuilder builder;
        if (builderFlag != 0) {
            counter += 14;
            flagText = stepText;
            builder = null;
            connectorRequestModel = null;
        } else {
            builder = new StringBuilder();
            counter += 2;
        }
        if (counter != 0) {
            baseUrl = buildCbesApiUrl(context);
            flagText = "0";
        }
        int pathSeed;
        if (Integer.parseInt(flagText) != 0) {
            pathSeed = 1;
        } else {
            builder.append(baseUrl);
            pathSeed = LabelStringDecoder.seed();
        }
        String pathPart;
        if (pathSeed * 3 % pathSeed != 0) {
            pathPart = LabelStringDecoder.decode("", 104);
        } else {
            pathPart = "";
        }
        if (Integer.parseInt("0") != 0) {
            pathStep = 9;
        } else {
            pathPart = LabelStringDecoder.decode(pathPart, 28);
        }
        if (pathStep != 0) {
            builder.append(pathPart);
            suffixSeed = LabelStringDecoder.seed();
        }
        String suffix;
        if (suffixSeed * 5 % suffixSeed != 0) {
            suffix = StringLookup.decode(59, "");
        } else {
            suffix = "";
        }
        String completeUrl = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(suffix, 2279) : suffix)
                .toString();
        int nameSeed = LabelStringDecoder.seed();
        executeRequest(connectorRequestModel, completeUrl, context, responseListener,
                LabelStringDecoder.decode(nameSeed * 5 % nameSeed != 0
                ? LabelStringDecoder.decode("", 75) : "", 3));
    }
}
