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

    private MCSLogger logger = new MCSLogger(); //For Logging

    public void getLostCardStatus(String maskedAccountNumber, Activity context, MCSApiResponseListener listener, Map<String, Object> params) {
        int flag = Integer.parseInt("0");
        int suffixDivisor = 1;
        int operationSeed;
        int operationKey;
        if (flag != 0) {
            operationSeed = 1;
            operationKey = 1;
        } else {
            operationSeed = StringLookup.lastIndexOf();
            operationKey = 51;
        }
        String operation = StringLookup.lastIndexOf(operationKey,
                operationSeed * 4 % operationSeed != 0
                ? StringLookup.lastIndexOf(72, "")
                : "");
        int requestFlag = Integer.parseInt("0");
        int suffixStep = 15;
        int requestKey;
        int requestStep;
        if (requestFlag != 0) {
            requestKey = 1;
            requestStep = 15;
        } else {
            requestKey = 98;
            requestStep = 3;
        }
        int requestSeed;
        int requestDivisor;
        int requestFactor;
        if (requestStep != 0) {
            requestSeed = StringLookup.lastIndexOf();
            requestDivisor = requestSeed;
            requestFactor = 3;
        } else {
            requestSeed = 1;
            requestDivisor = 1;
            requestFactor = 1;
        }
        String request = StringLookup.lastIndexOf(requestKey,
                requestSeed * requestFactor % requestDivisor == 0 ? ""
                : StringLookup.lastIndexOf(26,
                ""));
        int modelFlag = Integer.parseInt("0");
        String flagText = "0";
        String baseUrl = null;
        int state;
        String stateText;
        ConnectorRequestModel model;
        if (modelFlag != 0) {
            state = 14;
            stateText = "0";
            model = null;
        } else {
            model = buildRequestModel(operation, request, maskedAccountNumber, params, context);
            stateText = "0";
            state = 11;
        }
        int suffixBase = 0;
        StringBuilder builder;
        if (state != 0) {
            builder = new StringBuilder();
            stateText = "0";
            state = 0;
        } else {
            state += 6;
            builder = null;
            model = null;
        }
        if (Integer.parseInt(stateText) != 0) {
            state += 7;
            flagText = stateText;
        } else {
            baseUrl = buildCbesApiUrl(context);
            state += 9;
        }
        int pathLeft;
        int pathRight;
        if (state != 0) {
            builder.append(baseUrl);
            pathLeft = -63;
            pathRight = -7;
            flagText = "0";
        } else {
            pathLeft = 0;
            pathRight = 0;
        }
        int pathKey;
        int pathSeed;
        if (Integer.parseInt(flagText) != 0) {
            pathKey = 1;
            pathSeed = 1;
        } else {
            pathKey = pathLeft - pathRight;
            pathSeed = StringLookup.lastIndexOf();
        }
        String path = StringLookup.lastIndexOf(pathKey,
                pathSeed * 2 % pathSeed != 0 ? LabelStringDecoder.startsWith("", 53) : "");
        int suffixFactor;
        if (Integer.parseInt("0") != 0) {
            suffixFactor = 0;
        } else {
            builder.append(path);
            suffixBase = 31;
            suffixFactor = 27;
            suffixStep = 8;
        }
        int suffixSeed;
        int suffixKey;
        if (suffixStep != 0) {
            suffixSeed = StringLookup.lastIndexOf();
            suffixKey = suffixBase * suffixFactor;
            suffixDivisor = suffixSeed;
        } else {
            suffixSeed = 1;
            suffixKey = 1;
        }
        String urlForCbesApi = builder.append(StringLookup.lastIndexOf(suffixKey,
                suffixDivisor * 3 % suffixSeed == 0
                ? ""
                : StringLookup.lastIndexOf(118, "")))
                .toString();
        int portfolioSeed = StringLookup.lastIndexOf();
        executeRequest(model, urlForCbesApi, context, listener,
                StringLookup.lastIndexOf(-36,
                portfolioSeed * 4 % portfolioSeed == 0 ? ""
                : LabelStringDecoder.startsWith("", 105)));
    }

    public void getMRDCEligibleAccountList(String dataMigrationKey, Activity context, MCSApiResponseListener listener, Map<String, Object> params) {
        int operationSeed = LabelStringDecoder.startsWith();
        String operation;
        if (operationSeed * 2 % operationSeed != 0) {
            operation = LabelStringDecoder.startsWith("", 83);
        } else {
            operation = "";
        }
        int requestStep;
        if (Integer.parseInt("0") != 0) {
            requestStep = 13;
        } else {
            operation = LabelStringDecoder.startsWith(operation, 71);
            requestStep = 8;
        }
        int state = 5;
        int suffixSeed = 1;
        int requestSeed;
        int requestFactor;
        int requestDivisor;
        if (requestStep != 0) {
            requestSeed = LabelStringDecoder.startsWith();
            requestFactor = 5;
            requestDivisor = requestSeed;
        } else {
            requestSeed = 1;
            requestDivisor = 1;
            requestFactor = 1;
        }
        String request;
        if (requestSeed * requestFactor % requestDivisor == 0) {
            request = "";
        } else {
            request = StringLookup.lastIndexOf(99, "");
        }
        int flag = Integer.parseInt("0");
        String flagText = "0";
        String stateText;
        if (flag != 0) {
            stateText = "0";
        } else {
            request = LabelStringDecoder.startsWith(request, 215);
            stateText = "0";
            state = 6;
        }
        String baseUrl = null;
        int counter;
        ConnectorRequestModel model;
        if (state != 0) {
            model = buildRequestModel(operation, request, dataMigrationKey, params, context);
            counter = 0;
            stateText = "0";
        } else {
            counter = state + 4;
            model = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(stateText) != 0) {
            counter += 4;
            flagText = stateText;
            builder = null;
            model = null;
        } else {
            builder = new StringBuilder();
            counter += 10;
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
            pathSeed = LabelStringDecoder.startsWith();
        }
        String path;
        if (pathSeed * 2 % pathSeed == 0) {
            path = "";
        } else {
            path = StringLookup.lastIndexOf(18, "");
        }
        int pathStep;
        if (Integer.parseInt("0") != 0) {
            pathStep = 6;
        } else {
            path = LabelStringDecoder.startsWith(path, 4);
            pathStep = 7;
        }
        if (pathStep != 0) {
            builder.append(path);
            suffixSeed = LabelStringDecoder.startsWith();
        }
        String suffix;
        if (suffixSeed * 2 % suffixSeed != 0) {
            suffix = LabelStringDecoder.startsWith("", 91);
        } else {
            suffix = "";
        }
        String urlForCbesApi = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(suffix, 6) : suffix)
                .toString();
        int portfolioSeed = LabelStringDecoder.startsWith();
        executeRequest(model, urlForCbesApi, context, listener,
                LabelStringDecoder.startsWith(portfolioSeed * 5 % portfolioSeed == 0
                ? ""
                : StringLookup.lastIndexOf(101, ""), 56));
    }

    public void getMerchantTransactions(String dataMigrationKey, Activity context, MCSApiResponseListener listener, Map<String, Object> params) {
        int operationSeed = LabelStringDecoder.startsWith();
        String operation;
        if (operationSeed * 4 % operationSeed != 0) {
            operation = LabelStringDecoder.startsWith("", 48);
        } else {
            operation = "";
        }
        int flag = Integer.parseInt("0");
        int pathStep = 5;
        int requestStep;
        if (flag != 0) {
            requestStep = 7;
        } else {
            operation = LabelStringDecoder.startsWith(operation, 4);
            requestStep = 5;
        }
        int suffixSeed = 1;
        int requestSeed;
        int requestDivisor;
        int requestFactor;
        if (requestStep != 0) {
            requestSeed = LabelStringDecoder.startsWith();
            requestDivisor = requestSeed;
            requestFactor = 5;
        } else {
            requestSeed = 1;
            requestDivisor = 1;
            requestFactor = 1;
        }
        String request;
        if (requestSeed * requestFactor % requestDivisor != 0) {
            request = LabelStringDecoder.startsWith("", 63);
        } else {
            request = "";
        }
        int requestFlag = Integer.parseInt("0");
        String flagText = "0";
        String stateText;
        int state;
        if (requestFlag != 0) {
            state = 10;
            stateText = "0";
        } else {
            request = LabelStringDecoder.startsWith(request, 105);
            state = 7;
            stateText = "0";
        }
        String baseUrl = null;
        ConnectorRequestModel model;
        if (state != 0) {
            model = buildRequestModel(operation, request, dataMigrationKey, params, context);
            state = 0;
            stateText = "0";
        } else {
            state += 14;
            model = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(stateText) != 0) {
            state += 15;
            flagText = stateText;
            builder = null;
            model = null;
        } else {
            builder = new StringBuilder();
            state += 7;
        }
        if (state != 0) {
            baseUrl = buildCbesApiUrl(context);
            flagText = "0";
        }
        int pathSeed;
        if (Integer.parseInt(flagText) != 0) {
            pathSeed = 1;
        } else {
            builder.append(baseUrl);
            pathSeed = LabelStringDecoder.startsWith();
        }
        String path;
        if (pathSeed * 3 % pathSeed == 0) {
            path = "";
        } else {
            path = LabelStringDecoder.startsWith("", 18);
        }
        if (Integer.parseInt("0") == 0) {
            path = LabelStringDecoder.startsWith(path, -11);
            pathStep = 11;
        }
        if (pathStep != 0) {
            builder.append(path);
            suffixSeed = LabelStringDecoder.startsWith();
        }
        String suffix;
        if (suffixSeed * 4 % suffixSeed == 0) {
            suffix = "";
        } else {
            suffix = LabelStringDecoder.startsWith("", 81);
        }
        String urlForCbesApi = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(suffix, 891) : suffix)
                .toString();
        int portfolioSeed = LabelStringDecoder.startsWith();
        executeRequest(model, urlForCbesApi, context, listener,
                LabelStringDecoder.startsWith(portfolioSeed * 2 % portfolioSeed == 0 ? ""
                : StringLookup.lastIndexOf(85, ""), 1029));
    }

    public void getMessages(String dataMigrationKey, Activity context, MCSApiResponseListener listener, Map<String, Object> params) {
        int operationSeed = LabelStringDecoder.startsWith();
        String operation;
        if (operationSeed * 5 % operationSeed == 0) {
            operation = "";
        } else {
            operation = LabelStringDecoder.startsWith("", 64);
        }
        int flag = Integer.parseInt("0");
        int pathStep = 10;
        int requestStep;
        if (flag != 0) {
            requestStep = 10;
        } else {
            operation = LabelStringDecoder.startsWith(operation, 2891);
            requestStep = 3;
        }
        int suffixSeed = 1;
        int requestSeed;
        int requestFactor;
        int requestDivisor;
        if (requestStep != 0) {
            requestSeed = LabelStringDecoder.startsWith();
            requestFactor = 3;
            requestDivisor = requestSeed;
        } else {
            requestSeed = 1;
            requestDivisor = 1;
            requestFactor = 1;
        }
        String request;
        if (requestSeed * requestFactor % requestDivisor == 0) {
            request = "";
        } else {
            request = LabelStringDecoder.startsWith("", 119);
        }
        int requestFlag = Integer.parseInt("0");
        String flagText = "0";
        String stateText;
        int state;
        if (requestFlag != 0) {
            state = 8;
            stateText = "0";
        } else {
            request = LabelStringDecoder.startsWith(request, 104);
            state = 12;
            stateText = "0";
        }
        String baseUrl = null;
        ConnectorRequestModel model;
        if (state != 0) {
            model = buildRequestModel(operation, request, dataMigrationKey, params, context);
            state = 0;
            stateText = "0";
        } else {
            state += 15;
            model = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(stateText) != 0) {
            state += 9;
            flagText = stateText;
            builder = null;
            model = null;
        } else {
            builder = new StringBuilder();
            state += 5;
        }
        if (state != 0) {
            baseUrl = buildCbesApiUrl(context);
            flagText = "0";
        }
        int pathSeed;
        if (Integer.parseInt(flagText) != 0) {
            pathSeed = 1;
        } else {
            builder.append(baseUrl);
            pathSeed = LabelStringDecoder.startsWith();
        }
        String path;
        if (pathSeed * 4 % pathSeed == 0) {
            path = "";
        } else {
            path = StringLookup.lastIndexOf(70, "");
        }
        if (Integer.parseInt("0") != 0) {
            pathStep = 5;
        } else {
            path = LabelStringDecoder.startsWith(path, -43);
        }
        if (pathStep != 0) {
            builder.append(path);
            suffixSeed = LabelStringDecoder.startsWith();
        }
        String suffix;
        if (suffixSeed * 4 % suffixSeed == 0) {
            suffix = "";
        } else {
            suffix = LabelStringDecoder.startsWith("", 46);
        }
        String urlForCbesApi = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(suffix, -42) : suffix)
                .toString();
        int portfolioSeed = LabelStringDecoder.startsWith();
        executeRequest(model, urlForCbesApi, context, listener,
                LabelStringDecoder.startsWith(portfolioSeed * 5 % portfolioSeed == 0 ? ""
                : LabelStringDecoder.startsWith("", 92), 1989));
    }

    public void getMultiStepLoginPage(String dataMigrationKey, Context context, MCSApiResponseListener listener, Map<String, Object> params) {
        int flag = Integer.parseInt("0");
        int pathDividend = 1;
        int operationSeed;
        int operationKey;
        if (flag != 0) {
            operationSeed = 1;
            operationKey = 1;
        } else {
            operationSeed = StringLookup.lastIndexOf();
            operationKey = -10;
        }
        String operation = StringLookup.lastIndexOf(operationKey,
                operationSeed * 2 % operationSeed == 0 ? ""
                : StringLookup.lastIndexOf(50, ""));
        int requestFlag = Integer.parseInt("0");
        int state = 5;
        int requestStep;
        int requestKey;
        if (requestFlag != 0) {
            requestStep = 9;
            requestKey = 1;
        } else {
            requestStep = 8;
            requestKey = 5;
        }
        int requestSeed;
        int requestDivisor;
        int requestFactor;
        if (requestStep != 0) {
            requestSeed = StringLookup.lastIndexOf();
            requestDivisor = requestSeed;
            requestFactor = 5;
        } else {
            requestSeed = 1;
            requestDivisor = 1;
            requestFactor = 1;
        }
        String request = StringLookup.lastIndexOf(requestKey,
                requestSeed * requestFactor % requestDivisor != 0
                ? LabelStringDecoder.startsWith("", 46)
                : "");
        int modelFlag = Integer.parseInt("0");
        String flagText = "0";
        String baseUrl = null;
        String stateText;
        ConnectorRequestModel model;
        if (modelFlag != 0) {
            stateText = "0";
            model = null;
        } else {
            model = buildRequestModel(operation, request, dataMigrationKey, params, context);
            state = 4;
            stateText = "0";
        }
        int suffixBase = 0;
        StringBuilder builder;
        if (state != 0) {
            builder = new StringBuilder();
            stateText = "0";
            state = 0;
        } else {
            state += 13;
            builder = null;
            model = null;
        }
        if (Integer.parseInt(stateText) != 0) {
            state += 7;
            flagText = stateText;
        } else {
            baseUrl = buildCbesApiUrl(context);
            state += 7;
        }
        int pathNumerator;
        int pathDenominator;
        if (state != 0) {
            builder.append(baseUrl);
            pathNumerator = 117;
            pathDenominator = 32;
            flagText = "0";
        } else {
            pathNumerator = 0;
            pathDenominator = 0;
        }
        int pathSeed;
        int pathKey;
        if (Integer.parseInt(flagText) != 0) {
            pathSeed = 1;
            pathKey = 1;
        } else {
            pathKey = pathNumerator / pathDenominator;
            pathSeed = StringLookup.lastIndexOf();
            pathDividend = pathSeed;
        }
        String path = StringLookup.lastIndexOf(pathKey,
                pathDividend * 3 % pathSeed == 0 ? "" : StringLookup.lastIndexOf(36, ""));
        int suffixOffset;
        if (Integer.parseInt("0") != 0) {
            suffixOffset = 0;
        } else {
            builder.append(path);
            suffixBase = 41;
            suffixOffset = 66;
        }
        int suffixKey = suffixBase + suffixOffset;
        int suffixSeed = StringLookup.lastIndexOf();
        String urlForCbesApi = builder.append(StringLookup.lastIndexOf(suffixKey,
                suffixSeed * 2 % suffixSeed == 0
                ? ""
                : StringLookup.lastIndexOf(63, ""))).toString();
        int portfolioSeed = StringLookup.lastIndexOf();
        executeRequest(model, urlForCbesApi, context, listener,
                StringLookup.lastIndexOf(140,
                portfolioSeed * 3 % portfolioSeed == 0 ? ""
                : LabelStringDecoder.startsWith("", 109)));
    }

}
