package com.beltera.mcs.api;

import android.app.Activity;
import com.beltera.mcs.api.connector.ConnectorRequestModel;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.MCSApiResponseListener;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.Map;

public class MCSApiHandler {
    private MCSLogger logger = new MCSLogger();

    // Decodes the request key and name, builds the request model and sends it to the decoded URL.
    public void disputeTransactions(String strDebtor1, Activity context, MCSApiResponseListener responseListener,
            Map<String, Object> params) {
        int keyCheck = LabelStringDecoder.predicateValue();
        String requestKey;
        if (keyCheck * 4 % keyCheck != 0) {
            requestKey = StringLookup.decode(61, "");
        } else {
            requestKey = "";
        }
        int skipKey = Integer.parseInt("0");
        int pathState = 14;
        int keyState;
        if (skipKey != 0) {
            keyState = 14;
        } else {
            requestKey = LabelStringDecoder.decode(requestKey, 5);
            keyState = 6;
        }
        int suffixCheck = 1;
        int nameCheck;
        int nameDivisor;
        int nameFactor;
        if (keyState != 0) {
            nameCheck = LabelStringDecoder.predicateValue();
            nameDivisor = nameCheck;
            nameFactor = 5;
        } else {
            nameCheck = 1;
            nameDivisor = 1;
            nameFactor = 1;
        }
        String requestName;
        if (nameCheck * nameFactor % nameDivisor == 0) {
            requestName = "";
        } else {
            requestName = StringLookup.decode(88, "");
        }
        int skipName = Integer.parseInt("0");
        String flagText = "0";
        String stateText;
        int nameState;
        if (skipName != 0) {
            stateText = "0";
            nameState = 6;
        } else {
            requestName = LabelStringDecoder.decode(requestName, 105);
            stateText = "0";
            nameState = 4;
        }
        String baseUrl = null;
        int modelState;
        ConnectorRequestModel requestModel;
        if (nameState != 0) {
            requestModel = buildRequestModel(requestKey, requestName, strDebtor1, params, context);
            modelState = 0;
            stateText = "0";
        } else {
            modelState = 6 + nameState;
            requestModel = null;
        }
        int builderState;
        StringBuilder sb;
        if (Integer.parseInt(stateText) != 0) {
            builderState = modelState + 5;
            flagText = stateText;
            sb = null;
            requestModel = null;
        } else {
            sb = new StringBuilder();
            builderState = modelState + 5;
        }
        if (builderState != 0) {
            baseUrl = buildApiUrl(context);
            flagText = "0";
        }
        int pathCheck;
        if (Integer.parseInt(flagText) != 0) {
            pathCheck = 1;
        } else {
            sb.append(baseUrl);
            pathCheck = LabelStringDecoder.predicateValue();
        }
        String path;
        if (pathCheck * 4 % pathCheck != 0) {
            path = StringLookup.decode(25, "");
        } else {
            path = "";
        }
        if (Integer.parseInt("0") != 0) {
            pathState = 11;
        } else {
            path = LabelStringDecoder.decode(path, 4);
        }
        if (pathState != 0) {
            sb.append(path);
            suffixCheck = LabelStringDecoder.predicateValue();
        }
        String suffix;
        if (suffixCheck * 3 % suffixCheck == 0) {
            suffix = "";
        } else {
            suffix = StringLookup.decode(44, "");
        }
        String requestUrl = sb.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(suffix, 7) : suffix)
                .toString();
        int tagCheck = LabelStringDecoder.predicateValue();
        executeRequest(requestModel, requestUrl, context, responseListener,
                LabelStringDecoder.decode(tagCheck * 5 % tagCheck != 0
                ? LabelStringDecoder.decode("", 52) : "", 4));
    }

    // Decodes the request key and name, builds the request model and sends it to the decoded URL.
    public void editTransaction(String strDebtor1, Activity context, MCSApiResponseListener responseListener,
            Map<String, Object> params) {
        int keyCheck = LabelStringDecoder.predicateValue();
        String requestKey;
        if (keyCheck * 3 % keyCheck == 0) {
            requestKey = "";
        } else {
            requestKey = LabelStringDecoder.decode("", 23);
        }
        int keyState;
        if (Integer.parseInt("0") != 0) {
            keyState = 5;
        } else {
            requestKey = LabelStringDecoder.decode(requestKey, 40);
            keyState = 14;
        }
        int suffixCheck = 1;
        int nameCheck;
        int nameDivisor;
        int nameFactor;
        if (keyState != 0) {
            nameCheck = LabelStringDecoder.predicateValue();
            nameDivisor = nameCheck;
            nameFactor = 5;
        } else {
            nameCheck = 1;
            nameDivisor = 1;
            nameFactor = 1;
        }
        String requestName;
        if (nameCheck * nameFactor % nameDivisor == 0) {
            requestName = "";
        } else {
            requestName = StringLookup.decode(36, "");
        }
        int skipName = Integer.parseInt("0");
        String flagText = "0";
        String stateText;
        int nameState;
        if (skipName != 0) {
            stateText = "0";
            nameState = 6;
        } else {
            requestName = LabelStringDecoder.decode(requestName, 15);
            stateText = "0";
            nameState = 4;
        }
        String baseUrl = null;
        int modelState;
        ConnectorRequestModel requestModel;
        if (nameState != 0) {
            requestModel = buildRequestModel(requestKey, requestName, strDebtor1, params, context);
            modelState = 0;
            stateText = "0";
        } else {
            modelState = nameState + 6;
            requestModel = null;
        }
        StringBuilder sb;
        if (Integer.parseInt(stateText) != 0) {
            modelState += 12;
            flagText = stateText;
            sb = null;
            requestModel = null;
        } else {
            sb = new StringBuilder();
            modelState += 5;
        }
        if (modelState != 0) {
            baseUrl = buildApiUrl(context);
            flagText = "0";
        }
        int pathCheck;
        if (Integer.parseInt(flagText) != 0) {
            pathCheck = 1;
        } else {
            sb.append(baseUrl);
            pathCheck = LabelStringDecoder.predicateValue();
        }
        String path;
        if (pathCheck * 4 % pathCheck == 0) {
            path = "";
        } else {
            path = StringLookup.decode(61, "");
        }
        int pathState;
        if (Integer.parseInt("0") != 0) {
            pathState = 8;
        } else {
            path = LabelStringDecoder.decode(path, 1357);
            pathState = 2;
        }
        if (pathState != 0) {
            sb.append(path);
            suffixCheck = LabelStringDecoder.predicateValue();
        }
        String suffix;
        if (suffixCheck * 5 % suffixCheck != 0) {
            suffix = LabelStringDecoder.decode("", 79);
        } else {
            suffix = "";
        }
        String requestUrl = sb.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(suffix, 39) : suffix)
                .toString();
        int tagCheck = LabelStringDecoder.predicateValue();
        executeRequest(requestModel, requestUrl, context, responseListener,
                LabelStringDecoder.decode(tagCheck * 3 % tagCheck == 0 ? ""
                : StringLookup.decode(71, ""), 6));
    }

    // Decodes the request key and name, builds the request model and sends it to the decoded URL.
    public void emailTransaction(String strDebtor1, Activity context, MCSApiResponseListener responseListener,
            Map<String, Object> params) {
        int skipKey = Integer.parseInt("0");
        int suffixCheck = 1;
        int keyCheck;
        int keyShift;
        if (skipKey != 0) {
            keyCheck = 1;
            keyShift = 1;
        } else {
            keyCheck = StringLookup.predicateValue();
            keyShift = 3;
        }
        String requestKey = StringLookup.decode(keyShift,
                keyCheck * 2 % keyCheck == 0 ? ""
                : StringLookup.decode(34, ""));
        int nameState;
        int nameShift;
        if (Integer.parseInt("0") != 0) {
            nameState = 6;
            nameShift = 1;
        } else {
            nameState = 5;
            nameShift = 3;
        }
        int nameCheck;
        int nameFactor;
        int nameDivisor;
        if (nameState != 0) {
            nameCheck = StringLookup.predicateValue();
            nameFactor = 4;
            nameDivisor = nameCheck;
        } else {
            nameCheck = 1;
            nameDivisor = 1;
            nameFactor = 1;
        }
        String requestName = StringLookup.decode(nameShift,
                nameCheck * nameFactor % nameDivisor == 0 ? ""
                : StringLookup.decode(118, ""));
        int skipModel = Integer.parseInt("0");
        String flagText = "0";
        String baseUrl = null;
        String stateText;
        int modelState;
        ConnectorRequestModel requestModel;
        if (skipModel != 0) {
            stateText = "0";
            modelState = 8;
            requestModel = null;
        } else {
            requestModel = buildRequestModel(requestKey, requestName, strDebtor1, params, context);
            stateText = "0";
            modelState = 2;
        }
        int pathDivisor = 0;
        StringBuilder sb;
        if (modelState != 0) {
            sb = new StringBuilder();
            stateText = "0";
            modelState = 0;
        } else {
            modelState += 11;
            sb = null;
            requestModel = null;
        }
        if (Integer.parseInt(stateText) != 0) {
            modelState += 8;
            flagText = stateText;
        } else {
            baseUrl = buildApiUrl(context);
            modelState += 7;
        }
        int suffixDividend = 256;
        int pathDividend;
        if (modelState != 0) {
            sb.append(baseUrl);
            pathDividend = 253;
            pathDivisor = 49;
            flagText = "0";
        } else {
            pathDividend = 256;
        }
        int pathShift;
        int pathCheck;
        if (Integer.parseInt(flagText) != 0) {
            pathShift = 1;
            pathCheck = 1;
        } else {
            pathShift = pathDividend / pathDivisor;
            pathCheck = StringLookup.predicateValue();
        }
        String path = StringLookup.decode(pathShift,
                pathCheck * 2 % pathCheck == 0 ? "" : LabelStringDecoder.decode("", 91));
        int suffixState;
        int suffixDivisor;
        if (Integer.parseInt("0") != 0) {
            suffixState = 15;
            suffixDivisor = 256;
        } else {
            sb.append(path);
            suffixDividend = 986;
            suffixDivisor = 192;
            suffixState = 14;
        }
        int suffixModulus;
        int suffixShift;
        if (suffixState != 0) {
            suffixShift = suffixDividend / suffixDivisor;
            suffixModulus = StringLookup.predicateValue();
            suffixCheck = suffixModulus;
        } else {
            suffixModulus = 1;
            suffixShift = 1;
        }
        String requestUrl = sb.append(StringLookup.decode(suffixShift,
                suffixCheck * 3 % suffixModulus != 0 ? LabelStringDecoder.decode("", 92) : ""))
                .toString();
        int tagCheck = StringLookup.predicateValue();
        executeRequest(requestModel, requestUrl, context, responseListener,
                StringLookup.decode(-66,
                tagCheck * 2 % tagCheck != 0 ? LabelStringDecoder.decode("", 62)
                : ""));
    }

    // Decodes the request key and name, builds the request model and sends it to the decoded URL.
    public void enrollCardStatement(String strAccountId, Activity context, MCSApiResponseListener responseListener,
            Map<String, Object> params) {
        int keyCheck = LabelStringDecoder.predicateValue();
        String requestKey;
        if (keyCheck * 2 % keyCheck == 0) {
            requestKey = "";
        } else {
            requestKey = StringLookup.decode(15, "");
        }
        int skipKey = Integer.parseInt("0");
        int modelState = 11;
        int keyState;
        if (skipKey != 0) {
            keyState = 6;
        } else {
            requestKey = LabelStringDecoder.decode(requestKey, 143);
            keyState = 11;
        }
        int suffixCheck = 1;
        int nameCheck;
        int nameFactor;
        int nameDivisor;
        if (keyState != 0) {
            nameCheck = LabelStringDecoder.predicateValue();
            nameFactor = 5;
            nameDivisor = nameCheck;
        } else {
            nameCheck = 1;
            nameDivisor = 1;
            nameFactor = 1;
        }
        String requestName;
        if (nameCheck * nameFactor % nameDivisor != 0) {
            requestName = StringLookup.decode(101, "");
        } else {
            requestName = "";
        }
        int skipName = Integer.parseInt("0");
        String flagText = "0";
        String stateText;
        if (skipName != 0) {
            modelState = 8;
            stateText = "0";
        } else {
            requestName = LabelStringDecoder.decode(requestName, 663);
            stateText = "0";
        }
        String baseUrl = null;
        ConnectorRequestModel requestModel;
        if (modelState != 0) {
            requestModel = buildRequestModel(requestKey, requestName, strAccountId, params, context);
            modelState = 0;
            stateText = "0";
        } else {
            modelState += 4;
            requestModel = null;
        }
        StringBuilder sb;
        if (Integer.parseInt(stateText) != 0) {
            modelState += 15;
            flagText = stateText;
            sb = null;
            requestModel = null;
        } else {
            sb = new StringBuilder();
            modelState += 4;
        }
        if (modelState != 0) {
            baseUrl = buildApiUrl(context);
            flagText = "0";
        }
        int pathCheck;
        if (Integer.parseInt(flagText) != 0) {
            pathCheck = 1;
        } else {
            sb.append(baseUrl);
            pathCheck = LabelStringDecoder.predicateValue();
        }
        String path;
        if (pathCheck * 5 % pathCheck != 0) {
            path = StringLookup.decode(68, "");
        } else {
            path = "";
        }
        int pathState;
        if (Integer.parseInt("0") != 0) {
            pathState = 10;
        } else {
            path = LabelStringDecoder.decode(path, 2025);
            pathState = 13;
        }
        if (pathState != 0) {
            sb.append(path);
            suffixCheck = LabelStringDecoder.predicateValue();
        }
        String suffix;
        if (suffixCheck * 2 % suffixCheck == 0) {
            suffix = "";
        } else {
            suffix = LabelStringDecoder.decode("", 36);
        }
        String requestUrl = sb.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(suffix, 52) : suffix)
                .toString();
        int tagCheck = LabelStringDecoder.predicateValue();
        executeRequest(requestModel, requestUrl, context, responseListener,
                LabelStringDecoder.decode(tagCheck * 3 % tagCheck == 0
                ? ""
                : LabelStringDecoder.decode("", 64), 1785));
    }

    // Decodes the request key and name, builds the request model and sends it to the decoded URL.
    public void forgotPassword(String usernameOrEmail, Activity context, MCSApiResponseListener responseListener,
            Map<String, Object> params) {
        int keyCheck = LabelStringDecoder.predicateValue();
        String requestKey;
        if (keyCheck * 5 % keyCheck == 0) {
            requestKey = "";
        } else {
            requestKey = StringLookup.decode(94,
                    "");
        }
        int skipKey = Integer.parseInt("0");
        int pathState = 15;
        int keyState;
        if (skipKey != 0) {
            keyState = 15;
        } else {
            requestKey = LabelStringDecoder.decode(requestKey, 55);
            keyState = 5;
        }
        int suffixCheck = 1;
        int nameCheck;
        int nameFactor;
        int nameDivisor;
        if (keyState != 0) {
            nameCheck = LabelStringDecoder.predicateValue();
            nameFactor = 5;
            nameDivisor = nameCheck;
        } else {
            nameCheck = 1;
            nameDivisor = 1;
            nameFactor = 1;
        }
        String requestName;
        if (nameCheck * nameFactor % nameDivisor != 0) {
            requestName = StringLookup.decode(22, "");
        } else {
            requestName = "";
        }
        int skipName = Integer.parseInt("0");
        String flagText = "0";
        int modelState = 14;
        String stateText;
        if (skipName != 0) {
            stateText = "0";
        } else {
            requestName = LabelStringDecoder.decode(requestName, 14);
            modelState = 6;
            stateText = "0";
        }
        String baseUrl = null;
        ConnectorRequestModel requestModel;
        if (modelState != 0) {
            requestModel = buildRequestModel(requestKey, requestName, usernameOrEmail, params, context);
            modelState = 0;
            stateText = "0";
        } else {
            modelState += 8;
            requestModel = null;
        }
        StringBuilder sb;
        if (Integer.parseInt(stateText) != 0) {
            modelState += 13;
            flagText = stateText;
            sb = null;
            requestModel = null;
        } else {
            sb = new StringBuilder();
            modelState += 11;
        }
        if (modelState != 0) {
            baseUrl = buildApiUrl(context);
            flagText = "0";
        }
        int pathCheck;
        if (Integer.parseInt(flagText) != 0) {
            pathCheck = 1;
        } else {
            sb.append(baseUrl);
            pathCheck = LabelStringDecoder.predicateValue();
        }
        String path;
        if (pathCheck * 3 % pathCheck != 0) {
            path = StringLookup.decode(109, "");
        } else {
            path = "";
        }
        if (Integer.parseInt("0") != 0) {
            pathState = 10;
        } else {
            path = LabelStringDecoder.decode(path, 473);
        }
        if (pathState != 0) {
            sb.append(path);
            suffixCheck = LabelStringDecoder.predicateValue();
        }
        String suffix;
        if (suffixCheck * 2 % suffixCheck != 0) {
            suffix = StringLookup.decode(43, "");
        } else {
            suffix = "";
        }
        String requestUrl = sb.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(suffix, 3) : suffix)
                .toString();
        int tagCheck = LabelStringDecoder.predicateValue();
        executeRequest(requestModel, requestUrl, context, responseListener,
                LabelStringDecoder.decode(tagCheck * 3 % tagCheck == 0 ? ""
                : LabelStringDecoder.decode("", 67), 1247));
    }
}
