package com.beltera.mcs.api;

import android.app.Activity;
import android.content.Context;
import com.beltera.mcs.api.connector.ConnectorRequestModel;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelTextResolver;
import com.beltera.mcs.interfaces.MCSApiResponseListener;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.views.creditwellness.program.StringHelper;
import java.util.Map;

// Request-building entry points: each one decodes its request values at run time, builds the
// request model and URL, and hands them to the shared request execution path.
public class MCSApiHandler {
    private MCSLogger logger = new MCSLogger();

    public void forgotPasswordMultiStep(String username, Activity activity, MCSApiResponseListener responseListener,
            Map<String, Object> requestMap) {
        int seed = LabelTextResolver.getCount();
        String encodedApplication;
        if (seed * 3 % seed == 0) {
            encodedApplication = "";
        } else {
            encodedApplication = StringHelper.decode(92, "");
        }
        String applicationName = Integer.parseInt("0") == 0
                ? LabelTextResolver.decode(encodedApplication, -16) : encodedApplication;
        int channelSeed = LabelTextResolver.getCount();
        String channelName;
        if (channelSeed * 2 % channelSeed != 0) {
            channelName = StringHelper.decode(52, "");
        } else {
            channelName = "";
        }
        int guard = Integer.parseInt("0");
        String nextGuardText = "0";
        String guardText;
        int step;
        if (guard != 0) {
            step = 14;
            guardText = "0";
        } else {
            channelName = LabelTextResolver.decode(channelName, 164);
            guardText = "0";
            step = 5;
        }
        String baseUrl = null;
        ConnectorRequestModel requestModel;
        if (step != 0) {
            requestModel = buildRequestModel(applicationName, channelName, username, requestMap, activity);
            step = 0;
            guardText = "0";
        } else {
            step += 10;
            requestModel = null;
        }
        int builderGuard = Integer.parseInt(guardText);
        int pathStep = 12;
        StringBuilder requestUrl;
        if (builderGuard != 0) {
            step += 12;
            nextGuardText = guardText;
            requestUrl = null;
            requestModel = null;
        } else {
            requestUrl = new StringBuilder();
            step += 2;
        }
        if (step != 0) {
            baseUrl = buildCbesApiUrl(activity);
            nextGuardText = "0";
        }
        int appendGuard = Integer.parseInt(nextGuardText);
        int suffixSeed = 1;
        int pathSeed;
        if (appendGuard != 0) {
            pathSeed = 1;
        } else {
            requestUrl.append(baseUrl);
            pathSeed = LabelTextResolver.getCount();
        }
        String pathPart;
        if (pathSeed * 3 % pathSeed == 0) {
            pathPart = "";
        } else {
            pathPart = LabelTextResolver.decode("", 77);
        }
        if (Integer.parseInt("0") == 0) {
            pathPart = LabelTextResolver.decode(pathPart, 5);
            pathStep = 3;
        }
        if (pathStep != 0) {
            requestUrl.append(pathPart);
            suffixSeed = LabelTextResolver.getCount();
        }
        String suffixPart;
        if (suffixSeed * 4 % suffixSeed != 0) {
            suffixPart = LabelTextResolver.decode("", 34);
        } else {
            suffixPart = "";
        }
        String url = requestUrl.append(Integer.parseInt("0") == 0 ? LabelTextResolver.decode(suffixPart, 36) : suffixPart)
                .toString();
        int nameSeed = LabelTextResolver.getCount();
        executeRequest(requestModel, url, activity, responseListener,
                LabelTextResolver.decode(nameSeed * 5 % nameSeed != 0
                ? LabelTextResolver.decode("", 32) : "", -43));
    }

    public void fundTransfer(String username, Context context, MCSApiResponseListener responseListener,
            Map<String, Object> requestMap) {
        int guard = Integer.parseInt("0");
        int suffixSeed = 1;
        int applicationSeed;
        int applicationKey;
        if (guard != 0) {
            applicationSeed = 1;
            applicationKey = 1;
        } else {
            applicationSeed = StringHelper.getOffset();
            applicationKey = 2301;
        }
        String applicationName = StringHelper.decode(applicationKey,
                applicationSeed * 4 % applicationSeed != 0 ? LabelTextResolver.decode("", 49)
                : "");
        int channelGuard = Integer.parseInt("0");
        int suffixStep = 13;
        int channelKey;
        int channelStep;
        if (channelGuard != 0) {
            channelKey = 1;
            channelStep = 13;
        } else {
            channelStep = 6;
            channelKey = 6;
        }
        int channelSeed;
        int channelFactor;
        int channelDivisor;
        if (channelStep != 0) {
            channelSeed = StringHelper.getOffset();
            channelFactor = 2;
            channelDivisor = channelSeed;
        } else {
            channelSeed = 1;
            channelDivisor = 1;
            channelFactor = 1;
        }
        String channelName = StringHelper.decode(channelKey,
                channelSeed * channelFactor % channelDivisor != 0
                ? StringHelper.decode(15, "")
                : "");
        int modelGuard = Integer.parseInt("0");
        String nextGuardText = "0";
        String baseUrl = null;
        String guardText;
        int step;
        ConnectorRequestModel requestModel;
        if (modelGuard != 0) {
            guardText = "0";
            step = 14;
            requestModel = null;
        } else {
            requestModel = buildRequestModel(applicationName, channelName, username, requestMap, context);
            step = 8;
            guardText = "0";
        }
        int suffixFactor = 0;
        StringBuilder requestUrl;
        if (step != 0) {
            requestUrl = new StringBuilder();
            guardText = "0";
            step = 0;
        } else {
            step += 12;
            requestUrl = null;
            requestModel = null;
        }
        if (Integer.parseInt(guardText) != 0) {
            step += 14;
            nextGuardText = guardText;
        } else {
            baseUrl = buildCbesApiUrl(context);
            step += 12;
        }
        int pathMinuend;
        int pathSubtrahend;
        if (step != 0) {
            requestUrl.append(baseUrl);
            pathMinuend = -19;
            pathSubtrahend = -50;
            nextGuardText = "0";
        } else {
            pathMinuend = 0;
            pathSubtrahend = 0;
        }
        int pathKey;
        int pathSeed;
        if (Integer.parseInt(nextGuardText) != 0) {
            pathKey = 1;
            pathSeed = 1;
        } else {
            pathKey = pathMinuend - pathSubtrahend;
            pathSeed = StringHelper.getOffset();
        }
        String pathPart = StringHelper.decode(pathKey,
                pathSeed * 3 % pathSeed != 0 ? LabelTextResolver.decode("", 103)
                : "");
        int suffixBase;
        if (Integer.parseInt("0") != 0) {
            suffixStep = 5;
            suffixBase = 0;
        } else {
            requestUrl.append(pathPart);
            suffixBase = 63;
            suffixFactor = 13;
        }
        int suffixDivisor;
        int suffixKey;
        if (suffixStep != 0) {
            suffixDivisor = StringHelper.getOffset();
            suffixKey = suffixBase * suffixFactor;
            suffixSeed = suffixDivisor;
        } else {
            suffixDivisor = 1;
            suffixKey = 1;
        }
        String url = requestUrl.append(StringHelper.decode(suffixKey,
                suffixSeed * 4 % suffixDivisor == 0 ? ""
                : StringHelper.decode(120, ""))).toString();
        int nameSeed = StringHelper.getOffset();
        executeRequest(requestModel, url, context, responseListener,
                StringHelper.decode(34,
                nameSeed * 3 % nameSeed == 0 ? ""
                : LabelTextResolver.decode("", 30)));
    }

    public void generateNewToken(String cusNo, Activity activity, MCSApiResponseListener responseListener,
            Map<String, Object> requestMap) {
        int seed = LabelTextResolver.getCount();
        String applicationName;
        if (seed * 3 % seed != 0) {
            applicationName = StringHelper.decode(114, "");
        } else {
            applicationName = "";
        }
        int step;
        if (Integer.parseInt("0") != 0) {
            step = 10;
        } else {
            applicationName = LabelTextResolver.decode(applicationName, -30);
            step = 7;
        }
        int suffixSeed = 1;
        int channelSeed;
        int channelFactor;
        int channelDivisor;
        if (step != 0) {
            channelSeed = LabelTextResolver.getCount();
            channelFactor = 4;
            channelDivisor = channelSeed;
        } else {
            channelSeed = 1;
            channelDivisor = 1;
            channelFactor = 1;
        }
        String channelName;
        if (channelSeed * channelFactor % channelDivisor != 0) {
            channelName = LabelTextResolver.decode("", 49);
        } else {
            channelName = "";
        }
        int guard = Integer.parseInt("0");
        String nextGuardText = "0";
        int modelStep;
        String guardText;
        if (guard != 0) {
            modelStep = 5;
            guardText = "0";
        } else {
            channelName = LabelTextResolver.decode(channelName, 6);
            modelStep = 2;
            guardText = "0";
        }
        String baseUrl = null;
        int urlStep;
        ConnectorRequestModel requestModel;
        if (modelStep != 0) {
            requestModel = buildRequestModel(applicationName, channelName, cusNo, requestMap, activity);
            urlStep = 0;
            guardText = "0";
        } else {
            urlStep = 7 + modelStep;
            requestModel = null;
        }
        int builderGuard = Integer.parseInt(guardText);
        int pathStep = 8;
        StringBuilder requestUrl;
        if (builderGuard != 0) {
            urlStep += 8;
            nextGuardText = guardText;
            requestUrl = null;
            requestModel = null;
        } else {
            requestUrl = new StringBuilder();
            urlStep += 14;
        }
        if (urlStep != 0) {
            baseUrl = buildCbesApiUrl(activity);
            nextGuardText = "0";
        }
        int pathSeed;
        if (Integer.parseInt(nextGuardText) != 0) {
            pathSeed = 1;
        } else {
            requestUrl.append(baseUrl);
            pathSeed = LabelTextResolver.getCount();
        }
        String pathPart;
        if (pathSeed * 3 % pathSeed != 0) {
            pathPart = LabelTextResolver.decode("", 112);
        } else {
            pathPart = "";
        }
        if (Integer.parseInt("0") != 0) {
            pathStep = 5;
        } else {
            pathPart = LabelTextResolver.decode(pathPart, 50);
        }
        if (pathStep != 0) {
            requestUrl.append(pathPart);
            suffixSeed = LabelTextResolver.getCount();
        }
        String suffixPart;
        if (suffixSeed * 5 % suffixSeed == 0) {
            suffixPart = "";
        } else {
            suffixPart = StringHelper.decode(16, "");
        }
        String url = requestUrl.append(Integer.parseInt("0") == 0 ? LabelTextResolver.decode(suffixPart, 475) : suffixPart)
                .toString();
        int nameSeed = LabelTextResolver.getCount();
        executeRequest(requestModel, url, activity, responseListener,
                LabelTextResolver.decode(nameSeed * 5 % nameSeed != 0
                ? StringHelper.decode(12, "")
                : "", 143));
    }

    public void getAccountsList(String cusNo, Activity activity, MCSApiResponseListener responseListener,
            Map<String, Object> requestMap) {
        int guard = Integer.parseInt("0");
        int pathSeed = 1;
        int applicationSeed;
        int applicationKey;
        if (guard != 0) {
            applicationSeed = 1;
            applicationKey = 1;
        } else {
            applicationSeed = StringHelper.getOffset();
            applicationKey = 1323;
        }
        String applicationName = StringHelper.decode(applicationKey,
                applicationSeed * 3 % applicationSeed != 0 ? StringHelper.decode(64, "")
                : "");
        int channelGuard = Integer.parseInt("0");
        int suffixBase = 0;
        int channelStep;
        int channelFactor;
        int channelBase;
        if (channelGuard != 0) {
            channelStep = 6;
            channelFactor = 0;
            channelBase = 0;
        } else {
            channelFactor = 35;
            channelStep = 7;
            channelBase = 29;
        }
        int channelKey;
        int channelSeed;
        int channelDivisor;
        if (channelStep != 0) {
            channelKey = channelBase * channelFactor;
            channelSeed = StringHelper.getOffset();
            channelDivisor = channelSeed;
        } else {
            channelSeed = 1;
            channelDivisor = 1;
            channelKey = 1;
        }
        String channelName = StringHelper.decode(channelKey,
                channelSeed * 4 % channelDivisor == 0 ? ""
                : LabelTextResolver.decode("", 43));
        int modelGuard = Integer.parseInt("0");
        String nextGuardText = "0";
        String baseUrl = null;
        int modelStep;
        String guardText;
        ConnectorRequestModel requestModel;
        if (modelGuard != 0) {
            modelStep = 9;
            guardText = "0";
            requestModel = null;
        } else {
            requestModel = buildRequestModel(applicationName, channelName, cusNo, requestMap, activity);
            guardText = "0";
            modelStep = 12;
        }
        StringBuilder requestUrl;
        int step;
        if (modelStep != 0) {
            requestUrl = new StringBuilder();
            guardText = "0";
            step = 0;
        } else {
            step = modelStep + 12;
            requestUrl = null;
            requestModel = null;
        }
        if (Integer.parseInt(guardText) != 0) {
            step += 15;
            nextGuardText = guardText;
        } else {
            baseUrl = buildCbesApiUrl(activity);
            step += 11;
        }
        int pathMinuend;
        int pathSubtrahend;
        if (step != 0) {
            requestUrl.append(baseUrl);
            pathMinuend = -63;
            nextGuardText = "0";
            pathSubtrahend = 5;
        } else {
            pathSubtrahend = 1;
            pathMinuend = 0;
        }
        int pathDivisor;
        int pathKey;
        if (Integer.parseInt(nextGuardText) != 0) {
            pathDivisor = 1;
            pathKey = 1;
        } else {
            pathDivisor = StringHelper.getOffset();
            pathKey = pathMinuend - pathSubtrahend;
            pathSeed = pathDivisor;
        }
        String pathPart = StringHelper.decode(pathKey,
                pathSeed * 5 % pathDivisor != 0
                ? StringHelper.decode(82, "") : "");
        int suffixOffset;
        if (Integer.parseInt("0") != 0) {
            suffixOffset = 0;
        } else {
            requestUrl.append(pathPart);
            suffixBase = 40;
            suffixOffset = -25;
        }
        int suffixKey = suffixBase + suffixOffset;
        int suffixSeed = StringHelper.getOffset();
        String url = requestUrl.append(StringHelper.decode(suffixKey,
                suffixSeed * 2 % suffixSeed == 0 ? ""
                : LabelTextResolver.decode("", 20))).toString();
        int nameSeed = StringHelper.getOffset();
        executeRequest(requestModel, url, activity, responseListener,
                StringHelper.decode(207,
                nameSeed * 2 % nameSeed != 0
                ? StringHelper.decode(114, "")
                : ""));
    }
}
