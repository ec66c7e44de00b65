package com.beltera.mcs.api;

import android.app.Activity;
import android.content.Context;
import com.beltera.mcs.api.connector.ConnectorId;
import com.beltera.mcs.api.connector.ConnectorRequestModel;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.MCSApiResponseListener;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.Map;

public class MCSApiHandler {

    private MCSLogger logger = new MCSLogger();

    // Service, method and URL parts are decoded from encoded strings at run time.
    public void getFundingAccounts(String callBackId, Activity activity, MCSApiResponseListener mcsApiResponseListener, Map<String, Object> data)
    {
        int seed = LabelStringDecoder.seed();
        String serviceName;
        if (seed * 3 % seed != 0) {
            serviceName = StringLookup.decode(115, "");
        } else {
            serviceName = "";
        }
        int flag = Integer.parseInt("0");
        int step = 10;
        int stage;
        if (flag != 0) {
            stage = 10;
        } else {
            serviceName = LabelStringDecoder.decode(serviceName, 1739);
            stage = 5;
        }
        int suffixSeed = 1;
        int methodSeed;
        int divisor;
        int factor;
        if (stage != 0) {
            methodSeed = LabelStringDecoder.seed();
            divisor = methodSeed;
            factor = 5;
        } else {
            methodSeed = 1;
            divisor = 1;
            factor = 1;
        }
        String methodName;
        if (methodSeed * factor % divisor != 0) {
            methodName = StringLookup.decode(35, "");
        } else {
            methodName = "";
        }
        int methodFlag = Integer.parseInt("0");
        String flagText = "0";
        String stateText;
        if (methodFlag != 0) {
            step = 9;
            stateText = "0";
        } else {
            methodName = LabelStringDecoder.decode(methodName, 5);
            stateText = "0";
        }
        String baseUrl = null;
        int offset;
        ConnectorRequestModel requestModel;
        if (step != 0) {
            requestModel = buildRequestModel(serviceName, methodName, callBackId, data, activity);
            offset = 0;
            stateText = "0";
        } else {
            offset = step + 5;
            requestModel = null;
        }
        int stateFlag = Integer.parseInt(stateText);
        int pathStep = 14;
        StringBuilder cbesApiUrl;
        if (stateFlag != 0) {
            offset += 4;
            flagText = stateText;
            cbesApiUrl = null;
            requestModel = null;
        } else {
            cbesApiUrl = new StringBuilder();
            offset += 14;
        }
        if (offset != 0) {
            baseUrl = buildCbesApiUrl(activity);
            flagText = "0";
        }
        int pathSeed;
        if (Integer.parseInt(flagText) != 0) {
            pathSeed = 1;
        } else {
            cbesApiUrl.append(baseUrl);
            pathSeed = LabelStringDecoder.seed();
        }
        String path;
        if (pathSeed * 2 % pathSeed == 0) {
            path = "";
        } else {
            path = LabelStringDecoder.decode("", 106);
        }
        if (Integer.parseInt("0") != 0) {
            pathStep = 11;
        } else {
            path = LabelStringDecoder.decode(path, 77);
        }
        if (pathStep != 0) {
            cbesApiUrl.append(path);
            suffixSeed = LabelStringDecoder.seed();
        }
        String suffix;
        if (suffixSeed * 5 % suffixSeed != 0) {
            suffix = LabelStringDecoder.decode("", 105);
        } else {
            suffix = "";
        }
        String requestUrl = cbesApiUrl.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(suffix, 32) : suffix)
                .toString();
        int tokenSeed = LabelStringDecoder.seed();
        executeRequest(requestModel, requestUrl, activity, mcsApiResponseListener,
                LabelStringDecoder.decode(tokenSeed * 3 % tokenSeed != 0
                ? LabelStringDecoder.decode("",
                96) : "", 3245));
    }

    public void getGeoCode(String callBackId, Activity activity, MCSApiResponseListener mcsApiResponseListener, Map<String, Object> data)
    {
        int flag = Integer.parseInt("0");
        int suffixSeed = 1;
        int seed;
        int serviceKey;
        if (flag != 0) {
            seed = 1;
            serviceKey = 1;
        } else {
            seed = StringLookup.seed();
            serviceKey = 1029;
        }
        int remainder = seed * 3 % seed;
        String emptyText = "";
        String serviceName = StringLookup.decode(serviceKey,
                remainder == 0 ? "" : LabelStringDecoder.decode("", 83));
        int stage;
        int methodKey;
        if (Integer.parseInt("0") != 0) {
            stage = 9;
            methodKey = 1;
        } else {
            methodKey = 18;
            stage = 7;
        }
        int methodSeed;
        int divisor;
        int factor;
        if (stage != 0) {
            methodSeed = StringLookup.seed();
            divisor = methodSeed;
            factor = 2;
        } else {
            methodSeed = 1;
            divisor = 1;
            factor = 1;
        }
        String methodName = StringLookup.decode(methodKey,
                methodSeed * factor % divisor != 0
                ? StringLookup.decode(78,
                "") : "");
        int methodFlag = Integer.parseInt("0");
        String flagText = "0";
        String baseUrl = null;
        int offset;
        String stateText;
        ConnectorRequestModel requestModel;
        if (methodFlag != 0) {
            offset = 6;
            stateText = "0";
            requestModel = null;
        } else {
            requestModel = buildRequestModel(serviceName, methodName, callBackId, data, activity);
            stateText = "0";
            offset = 10;
        }
        int step = 14;
        int base = 0;
        StringBuilder cbesApiUrl;
        int count;
        if (offset != 0) {
            cbesApiUrl = new StringBuilder();
            stateText = "0";
            count = 0;
        } else {
            count = offset + 14;
            cbesApiUrl = null;
            requestModel = null;
        }
        if (Integer.parseInt(stateText) != 0) {
            count += 10;
            flagText = stateText;
        } else {
            baseUrl = buildCbesApiUrl(activity);
            count += 15;
        }
        int multiplier;
        if (count != 0) {
            cbesApiUrl.append(baseUrl);
            base = 37;
            multiplier = 11;
            flagText = "0";
        } else {
            multiplier = 0;
        }
        int pathSeed;
        int pathDivisor;
        int pathKey;
        if (Integer.parseInt(flagText) != 0) {
            pathSeed = 1;
            pathDivisor = 1;
            pathKey = 1;
        } else {
            pathKey = base * multiplier;
            pathSeed = StringLookup.seed();
            pathDivisor = pathSeed;
        }
        String path = StringLookup.decode(pathKey,
                pathSeed * 2 % pathDivisor == 0 ? ""
                : LabelStringDecoder.decode("", 116));
        int dividend;
        int dividendDivisor;
        if (Integer.parseInt("0") != 0) {
            dividend = 256;
            step = 4;
            dividendDivisor = 256;
        } else {
            cbesApiUrl.append(path);
            dividend = 1302;
            dividendDivisor = 250;
        }
        int suffixDivisor;
        int suffixKey;
        if (step != 0) {
            suffixKey = dividend / dividendDivisor;
            suffixDivisor = StringLookup.seed();
            suffixSeed = suffixDivisor;
        } else {
            suffixDivisor = 1;
            suffixKey = 1;
        }
        String requestUrl = cbesApiUrl.append(StringLookup.decode(suffixKey,
                suffixSeed * 5 % suffixDivisor != 0
                ? StringLookup.decode(68, "") : emptyText))
                .toString();
        int tokenSeed = StringLookup.seed();
        executeRequest(requestModel, requestUrl, activity, mcsApiResponseListener,
                StringLookup.decode(-32,
                tokenSeed * 2 % tokenSeed != 0 ? LabelStringDecoder.decode("", 52)
                : ""));
    }

    public void getImageFromServer(String callBackId, Context context, MCSApiResponseListener mcsApiResponseListener, String imagePath, Map<String, Object> data)
    {
        ConnectorRequestModel requestModel = new ConnectorRequestModel();
        int stage;
        if (Integer.parseInt("0") != 0) {
            stage = 15;
            requestModel = null;
        } else {
            requestModel.setCallBackId(callBackId);
            stage = 12;
        }
        if (stage != 0) {
            requestModel.setConnectorId(ConnectorId.IMAGE);
        }
        requestModel.setData(data);
        int tokenSeed = StringLookup.seed();
        executeRequest(requestModel, imagePath, context, mcsApiResponseListener,
                StringLookup.decode(-38,
                tokenSeed * 4 % tokenSeed == 0 ? ""
                : LabelStringDecoder.decode("", 42)));
    }

    public void getLoadAtLaunch(String callBackId, Context context, MCSApiResponseListener mcsApiResponseListener, Map<String, Object> data)
    {
        int seed;
        int serviceKey;
        if (Integer.parseInt("0") != 0) {
            seed = 1;
            serviceKey = 1;
        } else {
            seed = StringLookup.seed();
            serviceKey = 3;
        }
        String serviceName = StringLookup.decode(serviceKey,
                seed * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 29));
        int methodKey = Integer.parseInt("0") != 0 ? 1 : 5;
        int methodSeed = StringLookup.seed();
        String methodName = StringLookup.decode(methodKey,
                methodSeed * 4 % methodSeed == 0 ? ""
                : LabelStringDecoder.decode("", 92));
        int flag = Integer.parseInt("0");
        String flagText = "0";
        String baseUrl = null;
        String stateText;
        int offset;
        ConnectorRequestModel requestModel;
        if (flag != 0) {
            stateText = "0";
            offset = 5;
            requestModel = null;
        } else {
            requestModel = buildRequestModel(serviceName, methodName, callBackId, data, context);
            offset = 12;
            stateText = "0";
        }
        int step = 9;
        int base = 0;
        StringBuilder cbesApiUrl;
        int count;
        if (offset != 0) {
            cbesApiUrl = new StringBuilder();
            stateText = "0";
            count = 0;
        } else {
            count = offset + 9;
            cbesApiUrl = null;
            requestModel = null;
        }
        if (Integer.parseInt(stateText) != 0) {
            count += 4;
            flagText = stateText;
        } else {
            baseUrl = buildCbesApiUrl(context);
            count += 14;
        }
        int factor;
        int multiplier;
        if (count != 0) {
            cbesApiUrl.append(baseUrl);
            factor = 51;
            flagText = "0";
            multiplier = 9;
        } else {
            factor = 0;
            multiplier = 0;
        }
        int pathSeed;
        int pathDivisor;
        int pathKey;
        if (Integer.parseInt(flagText) != 0) {
            pathSeed = 1;
            pathDivisor = 1;
            pathKey = 1;
        } else {
            pathSeed = StringLookup.seed();
            pathKey = multiplier * factor;
            pathDivisor = pathSeed;
        }
        String path = StringLookup.decode(pathKey,
                pathSeed * 5 % pathDivisor != 0
                ? StringLookup.decode(38, "")
                : "");
        int addend;
        if (Integer.parseInt("0") != 0) {
            addend = 0;
        } else {
            cbesApiUrl.append(path);
            step = 10;
            base = -91;
            addend = 119;
        }
        int suffixKey;
        int suffixSeed;
        if (step != 0) {
            suffixKey = base + addend;
            suffixSeed = StringLookup.seed();
        } else {
            suffixSeed = 1;
            suffixKey = 1;
        }
        String requestUrl = cbesApiUrl.append(StringLookup.decode(suffixKey,
                suffixSeed * 3 % suffixSeed != 0
                ? LabelStringDecoder.decode("", 1) : ""))
                .toString();
        int tokenSeed = StringLookup.seed();
        executeRequest(requestModel, requestUrl, context, mcsApiResponseListener,
                StringLookup.decode(-14,
                tokenSeed * 3 % tokenSeed != 0
                ? LabelStringDecoder.decode("", 106)
                : ""));
    }

    public void getLoginPage(String callBackId, Activity activity, MCSApiResponseListener mcsApiResponseListener, Map<String, Object> data)
    {
        int step = 12;
        if (data != null)
        {
            int keySeed = LabelStringDecoder.seed();
            String userType = LabelStringDecoder.decode(keySeed * 2 % keySeed == 0 ? ""
                    : StringLookup.decode(12, ""), 39);
            int valueSeed = LabelStringDecoder.seed();
            data.put(userType,
                    LabelStringDecoder.decode(valueSeed * 5 % valueSeed != 0
                    ? LabelStringDecoder.decode("", 28) : "", 2021));
        }
        int seed = LabelStringDecoder.seed();
        String serviceName;
        if (seed * 2 % seed == 0) {
            serviceName = "";
        } else {
            serviceName = StringLookup.decode(123, "");
        }
        int stage;
        if (Integer.parseInt("0") != 0) {
            stage = 15;
        } else {
            serviceName = LabelStringDecoder.decode(serviceName, -31);
            stage = 2;
        }
        int suffixSeed = 1;
        int methodSeed;
        int factor;
        int divisor;
        if (stage != 0) {
            methodSeed = LabelStringDecoder.seed();
            factor = 4;
            divisor = methodSeed;
        } else {
            methodSeed = 1;
            divisor = 1;
            factor = 1;
        }
        String methodName;
        if (methodSeed * factor % divisor != 0) {
            methodName = StringLookup.decode(11, "");
        } else {
            methodName = "";
        }
        int flag = Integer.parseInt("0");
        String flagText = "0";
        int pathStep = 8;
        String stateText;
        if (flag != 0) {
            stateText = "0";
        } else {
            methodName = LabelStringDecoder.decode(methodName, 475);
            stateText = "0";
            step = 8;
        }
        String baseUrl = null;
        int offset;
        ConnectorRequestModel requestModel;
        if (step != 0) {
            requestModel = buildRequestModel(serviceName, methodName, callBackId, data, activity);
            offset = 0;
            stateText = "0";
        } else {
            offset = step + 5;
            requestModel = null;
        }
        int count;
        StringBuilder cbesApiUrl;
        if (Integer.parseInt(stateText) != 0) {
            count = offset + 8;
            flagText = stateText;
            cbesApiUrl = null;
            requestModel = null;
        } else {
            cbesApiUrl = new StringBuilder();
            count = offset + 3;
        }
        if (count != 0) {
            baseUrl = buildCbesApiUrl(activity);
            flagText = "0";
        }
        int pathSeed;
        if (Integer.parseInt(flagText) != 0) {
            pathSeed = 1;
        } else {
            cbesApiUrl.append(baseUrl);
            pathSeed = LabelStringDecoder.seed();
        }
        String path;
        if (pathSeed * 5 % pathSeed != 0) {
            path = StringLookup.decode(13, "");
        } else {
            path = "";
        }
        if (Integer.parseInt("0") != 0) {
            pathStep = 6;
        } else {
            path = LabelStringDecoder.decode(path, 3);
        }
        if (pathStep != 0) {
            cbesApiUrl.append(path);
            suffixSeed = LabelStringDecoder.seed();
        }
        String suffix;
        if (suffixSeed * 3 % suffixSeed != 0) {
            suffix = StringLookup.decode(100, "");
        } else {
            suffix = "";
        }
        String requestUrl = cbesApiUrl.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(suffix, 3) : suffix)
                .toString();
        int tokenSeed = LabelStringDecoder.seed();
        executeRequest(requestModel, requestUrl, activity, mcsApiResponseListener,
                LabelStringDecoder.decode(tokenSeed * 5 % tokenSeed != 0
                ? LabelStringDecoder.decode("", 27) : "", -63));
    }

}
