package com.beltera.mcs.api;

import android.app.Activity;
import android.content.Context;
import com.beltera.mcs.api.connector.ConnectorRequestModel;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelTextResolver;
import com.beltera.mcs.interfaces.MCSApiResponseListener;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.sdk.internal.api.request.RegisterDeviceRequest;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.Map;

public class MCSApiHandler {

    private MCSLogger logger = new MCSLogger();

    public void sendProvisionResult(String orgId, Context context, MCSApiResponseListener apiResponseListener, Map<String, Object> params) {
        // Request values and the endpoint path are decoded at runtime.
        int seed = LabelTextResolver.startsWith();
        String tag;
        if (seed * 2 % seed == 0) {
            tag = "";
        } else {
            tag = StringLookup.lastIndexOf(58, "");
        }
        int parsed = Integer.parseInt("0");
        int branchState = 3;
        int step;
        if (parsed != 0) {
            step = 15;
        } else {
            tag = LabelTextResolver.startsWith(tag, 183);
            step = 3;
        }
        int counter = 1;
        int seedB;
        int factor;
        int divisor;
        if (step != 0) {
            seedB = LabelTextResolver.startsWith();
            factor = 5;
            divisor = seedB;
        } else {
            seedB = 1;
            divisor = 1;
            factor = 1;
        }
        String message;
        if (seedB * factor % divisor != 0) {
            message = StringLookup.lastIndexOf(77, "");
        } else {
            message = "";
        }
        int parsedB = Integer.parseInt("0");
        String numberText = "0";
        String zeroText;
        int state;
        if (parsedB != 0) {
            state = 9;
            zeroText = "0";
        } else {
            message = LabelTextResolver.startsWith(message, 627);
            state = 3;
            zeroText = "0";
        }
        String apiUrl = null;
        ConnectorRequestModel requestModel;
        if (state != 0) {
            requestModel = buildRequestModel(tag, message, orgId, params, context);
            state = 0;
            zeroText = "0";
        } else {
            state += 12;
            requestModel = null;
        }
        StringBuilder strBuilder;
        if (Integer.parseInt(zeroText) != 0) {
            numberText = zeroText;
            state += 5;
            strBuilder = null;
            requestModel = null;
        } else {
            strBuilder = new StringBuilder();
            state += 14;
        }
        if (state != 0) {
            apiUrl = buildCbesApiUrl(context);
            numberText = "0";
        }
        int seedC;
        if (Integer.parseInt(numberText) != 0) {
            seedC = 1;
        } else {
            strBuilder.append(apiUrl);
            seedC = LabelTextResolver.startsWith();
        }
        String pathStart;
        if (seedC * 4 % seedC == 0) {
            pathStart = "";
        } else {
            pathStart = StringLookup.lastIndexOf(72, "");
        }
        if (Integer.parseInt("0") != 0) {
            branchState = 5;
        } else {
            pathStart = LabelTextResolver.startsWith(pathStart, 11);
        }
        if (branchState != 0) {
            strBuilder.append(pathStart);
            counter = LabelTextResolver.startsWith();
        }
        String pathEnd;
        if (counter * 5 % counter != 0) {
            pathEnd = LabelTextResolver.startsWith("", 48);
        } else {
            pathEnd = "";
        }
        String url = strBuilder.append(Integer.parseInt("0") == 0 ? LabelTextResolver.startsWith(pathEnd, 261) : pathEnd)
                .toString();
        int seedD = LabelTextResolver.startsWith();
        executeRequest(requestModel, url, context, apiResponseListener,
                LabelTextResolver.startsWith(seedD * 4 % seedD == 0 ? ""
                : LabelTextResolver.startsWith("", 33), 627));
    }

    public void setAccountPolicy(String orgId, Activity activity, MCSApiResponseListener apiResponseListener, Map<String, Object> params) {
        // Request values and the endpoint path are decoded at runtime.
        int seed = LabelTextResolver.startsWith();
        String tag;
        if (seed * 4 % seed != 0) {
            tag = LabelTextResolver.startsWith("", 121);
        } else {
            tag = "";
        }
        int step;
        if (Integer.parseInt("0") != 0) {
            step = 11;
        } else {
            tag = LabelTextResolver.startsWith(tag, 1271);
            step = 8;
        }
        int counter = 1;
        int seedB;
        int factor;
        int divisor;
        if (step != 0) {
            seedB = LabelTextResolver.startsWith();
            factor = 3;
            divisor = seedB;
        } else {
            seedB = 1;
            divisor = 1;
            factor = 1;
        }
        String message;
        if (seedB * factor % divisor != 0) {
            message = LabelTextResolver.startsWith("", 71);
        } else {
            message = "";
        }
        int parsed = Integer.parseInt("0");
        String numberText = "0";
        String zeroText;
        int state;
        if (parsed != 0) {
            zeroText = "0";
            state = 4;
        } else {
            message = LabelTextResolver.startsWith(message, 121);
            state = 10;
            zeroText = "0";
        }
        String apiUrl = null;
        ConnectorRequestModel requestModel;
        if (state != 0) {
            requestModel = buildRequestModel(tag, message, orgId, params, activity);
            state = 0;
            zeroText = "0";
        } else {
            state += 9;
            requestModel = null;
        }
        int parsedB = Integer.parseInt(zeroText);
        int branchState = 7;
        int nextState;
        StringBuilder strBuilder;
        if (parsedB != 0) {
            nextState = state + 7;
            numberText = zeroText;
            strBuilder = null;
            requestModel = null;
        } else {
            strBuilder = new StringBuilder();
            nextState = state + 11;
        }
        if (nextState != 0) {
            apiUrl = buildCbesApiUrl(activity);
            numberText = "0";
        }
        int seedC;
        if (Integer.parseInt(numberText) != 0) {
            seedC = 1;
        } else {
            strBuilder.append(apiUrl);
            seedC = LabelTextResolver.startsWith();
        }
        String pathStart;
        if (seedC * 4 % seedC == 0) {
            pathStart = "";
        } else {
            pathStart = LabelTextResolver.startsWith("", 54);
        }
        if (Integer.parseInt("0") != 0) {
            branchState = 12;
        } else {
            pathStart = LabelTextResolver.startsWith(pathStart, 551);
        }
        if (branchState != 0) {
            strBuilder.append(pathStart);
            counter = LabelTextResolver.startsWith();
        }
        String pathEnd;
        if (counter * 3 % counter != 0) {
            pathEnd = StringLookup.lastIndexOf(16, "");
        } else {
            pathEnd = "";
        }
        String url = strBuilder.append(Integer.parseInt("0") == 0 ? LabelTextResolver.startsWith(pathEnd, 166) : pathEnd)
                .toString();
        int seedD = LabelTextResolver.startsWith();
        executeRequest(requestModel, url, activity, apiResponseListener,
                LabelTextResolver.startsWith(seedD * 4 % seedD != 0
                ? StringLookup.lastIndexOf(97, "") : "", 671));
    }

    public boolean setApplicationInfo(String orgId, Context context, MCSApiResponseListener apiResponseListener, Map<String, Object> params) {
        // Request values and the endpoint path are decoded at runtime.
        int parsed = Integer.parseInt("0");
        int seedC = 1;
        int seed;
        int key;
        if (parsed != 0) {
            seed = 1;
            key = 1;
        } else {
            seed = StringLookup.lastIndexOf();
            key = 2303;
        }
        String tag = StringLookup.lastIndexOf(key,
                seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(21, ""));
        int parsedB = Integer.parseInt("0");
        int factor = 5;
        int keyB = parsedB != 0 ? 1 : 5;
        int seedB = StringLookup.lastIndexOf();
        String message = StringLookup.lastIndexOf(keyB,
                seedB * 3 % seedB != 0 ? StringLookup.lastIndexOf(91, "") : "");
        ConnectorRequestModel requestModel;
        if (Integer.parseInt("0") != 0) {
            requestModel = null;
        } else {
            requestModel = buildRequestModel(tag, message, orgId, params, context);
        }

        boolean isToRequest = RegisterDeviceRequest.isDataChangedFromLastRequestSent(context, requestModel.getData());
        int stateA = 7;
        int logTagKey = 4;
        int stateB = 12;
        int keyPart = 0;
        if (!isToRequest) {
            MCSLogger log = logger;
            if (Integer.parseInt("0") != 0) {
                stateB = 14;
                logTagKey = 1;
            }
            int seedD;
            int factorD;
            int divisorD;
            if (stateB != 0) {
                seedD = StringLookup.lastIndexOf();
                factorD = 2;
                divisorD = seedD;
            } else {
                seedD = 1;
                divisorD = 1;
                factorD = 1;
            }
            String logTag = StringLookup.lastIndexOf(logTagKey,
                    seedD * factorD % divisorD != 0 ? StringLookup.lastIndexOf(33, "") : "");
            int logMessageKey;
            if (Integer.parseInt("0") != 0) {
                logMessageKey = 1;
            } else {
                stateA = 2;
                logMessageKey = 22;
            }
            int divisorE;
            if (stateA != 0) {
                seedC = StringLookup.lastIndexOf();
                divisorE = seedC;
            } else {
                divisorE = 1;
                factor = 1;
            }
            log.debug(logTag,
                    StringLookup.lastIndexOf(logMessageKey,
                    seedC * factor % divisorE == 0 ? "" : StringLookup.lastIndexOf(14, "")));
            return false;
        }

        StringBuilder strBuilder = new StringBuilder();
        String apiUrl;
        String numberText;
        if (Integer.parseInt("0") != 0) {
            apiUrl = null;
            numberText = "0";
        } else {
            apiUrl = buildCbesApiUrl(context);
            numberText = "0";
            stateB = 5;
        }
        int base;
        if (stateB != 0) {
            strBuilder.append(apiUrl);
            numberText = "0";
            base = 31;
        } else {
            base = 0;
        }
        int pathKey;
        int seedE;
        if (Integer.parseInt(numberText) != 0) {
            pathKey = 1;
            seedE = 1;
        } else {
            pathKey = base * base;
            seedE = StringLookup.lastIndexOf();
        }
        String pathStart = StringLookup.lastIndexOf(pathKey,
                seedE * 4 % seedE != 0 ? StringLookup.lastIndexOf(101, "") : "");
        int multiplier;
        if (Integer.parseInt("0") != 0) {
            stateA = 13;
            multiplier = 0;
        } else {
            strBuilder.append(pathStart);
            multiplier = 35;
            keyPart = 31;
        }
        int pathEndKey;
        int seedF;
        int divisorF;
        if (stateA != 0) {
            pathEndKey = keyPart * multiplier;
            seedF = StringLookup.lastIndexOf();
            divisorF = seedF;
        } else {
            seedF = 1;
            divisorF = 1;
            pathEndKey = 1;
        }
        String url = strBuilder.append(StringLookup.lastIndexOf(pathEndKey,
                seedF * 5 % divisorF != 0 ? LabelTextResolver.startsWith("", 56) : "")).toString();
        int seedG = StringLookup.lastIndexOf();
        executeRequest(requestModel, url, context, apiResponseListener,
                StringLookup.lastIndexOf(101,
                seedG * 2 % seedG != 0 ? LabelTextResolver.startsWith("", 92) : ""));
        return true;
    }

    public void setCardPolicy(String orgId, Activity activity, MCSApiResponseListener apiResponseListener, Map<String, Object> params) {
        // Request values and the endpoint path are decoded at runtime.
        int seed = LabelTextResolver.startsWith();
        String tag;
        if (seed * 4 % seed == 0) {
            tag = "";
        } else {
            tag = LabelTextResolver.startsWith("", 85);
        }
        int step;
        if (Integer.parseInt("0") != 0) {
            step = 14;
        } else {
            tag = LabelTextResolver.startsWith(tag, 252);
            step = 2;
        }
        int counter = 1;
        int seedB;
        int factor;
        int divisor;
        if (step != 0) {
            seedB = LabelTextResolver.startsWith();
            factor = 3;
            divisor = seedB;
        } else {
            seedB = 1;
            divisor = 1;
            factor = 1;
        }
        String message;
        if (seedB * factor % divisor == 0) {
            message = "";
        } else {
            message = StringLookup.lastIndexOf(102, "");
        }
        int parsed = Integer.parseInt("0");
        String numberText = "0";
        int state;
        String zeroText;
        if (parsed != 0) {
            state = 11;
            zeroText = "0";
        } else {
            message = LabelTextResolver.startsWith(message, 7);
            state = 9;
            zeroText = "0";
        }
        String apiUrl = null;
        int nextState;
        ConnectorRequestModel requestModel;
        if (state != 0) {
            requestModel = buildRequestModel(tag, message, orgId, params, activity);
            nextState = 0;
            zeroText = "0";
        } else {
            nextState = state + 13;
            requestModel = null;
        }
        int parsedB = Integer.parseInt(zeroText);
        int branchState = 10;
        int finalState;
        StringBuilder strBuilder;
        if (parsedB != 0) {
            finalState = nextState + 15;
            numberText = zeroText;
            strBuilder = null;
            requestModel = null;
        } else {
            strBuilder = new StringBuilder();
            finalState = nextState + 10;
        }
        if (finalState != 0) {
            apiUrl = buildCbesApiUrl(activity);
            numberText = "0";
        }
        int seedC;
        if (Integer.parseInt(numberText) != 0) {
            seedC = 1;
        } else {
            strBuilder.append(apiUrl);
            seedC = LabelTextResolver.startsWith();
        }
        String pathStart;
        if (seedC * 4 % seedC != 0) {
            pathStart = LabelTextResolver.startsWith("", 12);
        } else {
            pathStart = "";
        }
        if (Integer.parseInt("0") != 0) {
            branchState = 4;
        } else {
            pathStart = LabelTextResolver.startsWith(pathStart, 15);
        }
        if (branchState != 0) {
            strBuilder.append(pathStart);
            counter = LabelTextResolver.startsWith();
        }
        String pathEnd;
        if (counter * 5 % counter != 0) {
            pathEnd = LabelTextResolver.startsWith("", 20);
        } else {
            pathEnd = "";
        }
        String url = strBuilder.append(Integer.parseInt("0") == 0 ? LabelTextResolver.startsWith(pathEnd, 157) : pathEnd)
                .toString();
        int seedD = LabelTextResolver.startsWith();
        executeRequest(requestModel, url, activity, apiResponseListener,
                LabelTextResolver.startsWith(seedD * 5 % seedD != 0
                ? StringLookup.lastIndexOf(13, "") : "", 68));
    }

    public void setFraudTransactions(String orgId, Activity activity, MCSApiResponseListener apiResponseListener, Map<String, Object> params) {
        // Request values and the endpoint path are decoded at runtime.
        int parsed = Integer.parseInt("0");
        int seedC = 1;
        int seed;
        int key;
        if (parsed != 0) {
            seed = 1;
            key = 1;
        } else {
            seed = StringLookup.lastIndexOf();
            key = 1645;
        }
        String tag = StringLookup.lastIndexOf(key,
                seed * 2 % seed == 0 ? "" : LabelTextResolver.startsWith("", 56));
        int step;
        int keyB;
        if (Integer.parseInt("0") != 0) {
            step = 11;
            keyB = 1;
        } else {
            keyB = -22;
            step = 10;
        }
        int seedB;
        int factor;
        int divisor;
        if (step != 0) {
            seedB = StringLookup.lastIndexOf();
            factor = 3;
            divisor = seedB;
        } else {
            seedB = 1;
            divisor = 1;
            factor = 1;
        }
        String message = StringLookup.lastIndexOf(keyB,
                seedB * factor % divisor == 0 ? "" : LabelTextResolver.startsWith("", 104));
        int parsedB = Integer.parseInt("0");
        String numberText = "0";
        String apiUrl = null;
        String zeroText;
        int state;
        ConnectorRequestModel requestModel;
        if (parsedB != 0) {
            zeroText = "0";
            state = 15;
            requestModel = null;
        } else {
            requestModel = buildRequestModel(tag, message, orgId, params, activity);
            state = 6;
            zeroText = "0";
        }
        int keyPart = 0;
        StringBuilder strBuilder;
        int nextState;
        if (state != 0) {
            strBuilder = new StringBuilder();
            zeroText = "0";
            nextState = 0;
        } else {
            nextState = state + 15;
            strBuilder = null;
            requestModel = null;
        }
        if (Integer.parseInt(zeroText) != 0) {
            nextState += 5;
            numberText = zeroText;
        } else {
            apiUrl = buildCbesApiUrl(activity);
            nextState += 13;
        }
        int keyOffset;
        if (nextState != 0) {
            strBuilder.append(apiUrl);
            keyPart = 79;
            keyOffset = -57;
            numberText = "0";
        } else {
            keyOffset = 0;
        }
        int seedD;
        int pathKey;
        if (Integer.parseInt(numberText) != 0) {
            seedD = 1;
            pathKey = 1;
        } else {
            seedD = StringLookup.lastIndexOf();
            pathKey = keyPart + keyOffset;
            seedC = seedD;
        }
        String pathStart = StringLookup.lastIndexOf(pathKey,
                seedC * 4 % seedD == 0 ? "" : LabelTextResolver.startsWith("", 108));
        int dividend;
        int divisorB;
        if (Integer.parseInt("0") != 0) {
            dividend = 256;
            divisorB = 256;
        } else {
            strBuilder.append(pathStart);
            dividend = 572;
            divisorB = 178;
        }
        int pathEndKey = dividend / divisorB;
        int seedE = StringLookup.lastIndexOf();
        String url = strBuilder.append(StringLookup.lastIndexOf(pathEndKey,
                seedE * 3 % seedE != 0 ? LabelTextResolver.startsWith("", 16) : "")).toString();
        int seedF = StringLookup.lastIndexOf();
        executeRequest(requestModel, url, activity, apiResponseListener,
                StringLookup.lastIndexOf(5,
                seedF * 4 % seedF == 0 ? "" : StringLookup.lastIndexOf(111, "")));
    }
}
