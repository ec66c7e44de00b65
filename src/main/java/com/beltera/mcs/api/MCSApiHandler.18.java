package com.beltera.mcs.api;

import android.app.Activity;
import android.content.Context;
import com.beltera.mcs.api.connector.ConnectorRequestModel;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelTextResolver;
import com.beltera.mcs.interfaces.MCSApiResponseListener;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.views.creditwellness.program.StringHelper;
import java.util.Map;

public class MCSApiHandler {
    private MCSLogger logger = new MCSLogger();

    // Request keys and URL parts are decoded at runtime; the surrounding arithmetic only selects branches.
    public void manageSession(String operation, Context context, MCSApiResponseListener listener,
            Map<String, Object> data) {
        int seed = LabelTextResolver.seed();
        String requestKey;
        if (seed * 3 % seed == 0) {
            requestKey = "";
        } else {
            requestKey = StringHelper.resolve(104, "");
        }
        int flag = Integer.parseInt("0");
        int appendStep = 7;
        int keyStep;
        if (flag != 0) {
            keyStep = 7;
        } else {
            requestKey = LabelTextResolver.resolve(requestKey, -25);
            keyStep = 6;
        }
        int suffixSeed = 1;
        int keySeed;
        int divisor;
        int factor;
        if (keyStep != 0) {
            keySeed = LabelTextResolver.seed();
            divisor = keySeed;
            factor = 3;
        } else {
            keySeed = 1;
            divisor = 1;
            factor = 1;
        }
        String requestSubKey;
        if (keySeed * factor % divisor != 0) {
            requestSubKey = StringHelper.resolve(52, "");
        } else {
            requestSubKey = "";
        }
        int subKeyFlag = Integer.parseInt("0");
        String numberText = "0";
        int subKeyStep;
        String flagText;
        if (subKeyFlag != 0) {
            subKeyStep = 10;
            flagText = "0";
        } else {
            requestSubKey = LabelTextResolver.resolve(requestSubKey, -96);
            subKeyStep = 11;
            flagText = "0";
        }
        String baseUrl = null;
        int buildStep;
        ConnectorRequestModel model;
        if (subKeyStep != 0) {
            model = createRequestProfile(requestKey, requestSubKey, operation, data, context);
            buildStep = 0;
            flagText = "0";
        } else {
            buildStep = subKeyStep + 15;
            model = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(flagText) != 0) {
            buildStep += 5;
            numberText = flagText;
            builder = null;
            model = null;
        } else {
            builder = new StringBuilder();
            buildStep += 8;
        }
        if (buildStep != 0) {
            baseUrl = buildCbesApiUrl(context);
            numberText = "0";
        }
        int pathSeed;
        if (Integer.parseInt(numberText) != 0) {
            pathSeed = 1;
        } else {
            builder.append(baseUrl);
            pathSeed = LabelTextResolver.seed();
        }
        String pathPart;
        if (pathSeed * 3 % pathSeed != 0) {
            pathPart = StringHelper.resolve(14, "");
        } else {
            pathPart = "";
        }
        if (Integer.parseInt("0") == 0) {
            pathPart = LabelTextResolver.resolve(pathPart, 62);
            appendStep = 15;
        }
        if (appendStep != 0) {
            builder.append(pathPart);
            suffixSeed = LabelTextResolver.seed();
        }
        String suffixPart;
        if (suffixSeed * 4 % suffixSeed != 0) {
            suffixPart = StringHelper.resolve(15, "");
        } else {
            suffixPart = "";
        }
        String url = builder.append(Integer.parseInt("0") == 0 ? LabelTextResolver.resolve(suffixPart, 1591) : suffixPart)
                .toString();
        int tagSeed = LabelTextResolver.seed();
        executeRequest(model, url, context, listener,
                LabelTextResolver.resolve(tagSeed * 2 % tagSeed == 0 ? ""
                : StringHelper.resolve(29, ""), 4));
    }

    public void manageSingleSignOn(String operation, Context context, MCSApiResponseListener listener,
            Map<String, Object> data) {
        int seed = LabelTextResolver.seed();
        String encodedKey;
        if (seed * 2 % seed == 0) {
            encodedKey = "";
        } else {
            encodedKey = LabelTextResolver.resolve("", 100);
        }
        String requestKey = Integer.parseInt("0") == 0 ? LabelTextResolver.resolve(encodedKey, 129) : encodedKey;
        int subKeySeed = LabelTextResolver.seed();
        String encodedSubKey;
        if (subKeySeed * 3 % subKeySeed != 0) {
            encodedSubKey = StringHelper.resolve(24, "");
        } else {
            encodedSubKey = "";
        }
        ConnectorRequestModel model = createRequestProfile(requestKey,
                Integer.parseInt("0") == 0 ? LabelTextResolver.resolve(encodedSubKey, -57) : encodedSubKey,
                operation, data, context);
        int flag = Integer.parseInt("0");
        String baseUrl = null;
        int buildStep;
        StringBuilder builder;
        String numberText;
        if (flag != 0) {
            buildStep = 11;
            builder = null;
            model = null;
            numberText = "0";
        } else {
            builder = new StringBuilder();
            numberText = "0";
            buildStep = 3;
        }
        if (buildStep != 0) {
            baseUrl = buildCbesApiUrl(context);
            numberText = "0";
        }
        int pathSeed;
        if (Integer.parseInt(numberText) != 0) {
            pathSeed = 1;
        } else {
            builder.append(baseUrl);
            pathSeed = LabelTextResolver.seed();
        }
        String pathPart;
        if (pathSeed * 5 % pathSeed != 0) {
            pathPart = LabelTextResolver.resolve("", 76);
        } else {
            pathPart = "";
        }
        StringBuilder pathBuilder = builder.append(Integer.parseInt("0") == 0 ? LabelTextResolver.resolve(pathPart, 40)
                : pathPart);
        int suffixSeed = LabelTextResolver.seed();
        String suffixPart;
        if (suffixSeed * 2 % suffixSeed == 0) {
            suffixPart = "";
        } else {
            suffixPart = StringHelper.resolve(63, "");
        }
        String url = pathBuilder.append(Integer.parseInt("0") == 0 ? LabelTextResolver.resolve(suffixPart, 3) : suffixPart)
                .toString();
        int tagSeed = LabelTextResolver.seed();
        executeRequest(model, url, context, listener,
                LabelTextResolver.resolve(tagSeed * 3 % tagSeed != 0
                ? LabelTextResolver.resolve("", 17)
                : "", 57));
    }

    public void onboardPaypalProvisioning(String operation, Context context, MCSApiResponseListener listener,
            Map<String, Object> data) {
        int seed = LabelTextResolver.seed();
        String requestKey;
        if (seed * 4 % seed == 0) {
            requestKey = "";
        } else {
            requestKey = StringHelper.resolve(116, "");
        }
        int flag = Integer.parseInt("0");
        int appendStep = 6;
        int buildStep = 3;
        int keyStep;
        if (flag != 0) {
            keyStep = 6;
        } else {
            requestKey = LabelTextResolver.resolve(requestKey, 3);
            keyStep = 14;
        }
        int suffixSeed = 1;
        int keySeed;
        int divisor;
        int factor;
        if (keyStep != 0) {
            keySeed = LabelTextResolver.seed();
            divisor = keySeed;
            factor = 4;
        } else {
            keySeed = 1;
            divisor = 1;
            factor = 1;
        }
        String requestSubKey;
        if (keySeed * factor % divisor == 0) {
            requestSubKey = "";
        } else {
            requestSubKey = StringHelper.resolve(111, "");
        }
        int subKeyFlag = Integer.parseInt("0");
        String numberText = "0";
        String flagText;
        if (subKeyFlag != 0) {
            buildStep = 11;
            flagText = "0";
        } else {
            requestSubKey = LabelTextResolver.resolve(requestSubKey, 4);
            flagText = "0";
        }
        String baseUrl = null;
        ConnectorRequestModel model;
        if (buildStep != 0) {
            model = createRequestProfile(requestKey, requestSubKey, operation, data, context);
            buildStep = 0;
            flagText = "0";
        } else {
            buildStep += 8;
            model = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(flagText) != 0) {
            buildStep += 9;
            numberText = flagText;
            builder = null;
            model = null;
        } else {
            builder = new StringBuilder();
            buildStep += 10;
        }
        if (buildStep != 0) {
            baseUrl = buildCbesApiUrl(context);
            numberText = "0";
        }
        int pathSeed;
        if (Integer.parseInt(numberText) != 0) {
            pathSeed = 1;
        } else {
            builder.append(baseUrl);
            pathSeed = LabelTextResolver.seed();
        }
        String pathPart;
        if (pathSeed * 4 % pathSeed != 0) {
            pathPart = StringHelper.resolve(109, "");
        } else {
            pathPart = "";
        }
        if (Integer.parseInt("0") != 0) {
            appendStep = 10;
        } else {
            pathPart = LabelTextResolver.resolve(pathPart, 891);
        }
        if (appendStep != 0) {
            builder.append(pathPart);
            suffixSeed = LabelTextResolver.seed();
        }
        String suffixPart;
        if (suffixSeed * 2 % suffixSeed != 0) {
            suffixPart = LabelTextResolver.resolve("", 97);
        } else {
            suffixPart = "";
        }
        String url = builder.append(Integer.parseInt("0") == 0 ? LabelTextResolver.resolve(suffixPart, 5) : suffixPart)
                .toString();
        int tagSeed = LabelTextResolver.seed();
        executeRequest(model, url, context, listener,
                LabelTextResolver.resolve(tagSeed * 2 % tagSeed == 0 ? ""
                : LabelTextResolver.resolve("", 82), 131));
    }

    public void optOutFromCreditScore(String profileString, Activity activity, MCSApiResponseListener listener,
            Map<String, Object> data) {
        int seed = LabelTextResolver.seed();
        String requestKey = LabelTextResolver.resolve(seed * 2 % seed == 0 ? ""
                : StringHelper.resolve(29, ""),
                175);
        int subKeySeed = LabelTextResolver.seed();
        executeActivityRequest(profileString, requestKey, LabelTextResolver.resolve(subKeySeed * 5 % subKeySeed == 0
                ? ""
                : LabelTextResolver.resolve("", 98), 2907), activity,
                listener, data);
    }

    public void overrideCardTransaction(String profileString, Context context, MCSApiResponseListener listener,
            Map<String, Object> data) {
        int flag = Integer.parseInt("0");
        int suffixFactor = 1;
        int keySeed;
        int keyCode;
        if (flag != 0) {
            keySeed = 1;
            keyCode = 1;
        } else {
            keySeed = StringHelper.seed();
            keyCode = 4;
        }
        String requestKey = StringHelper.resolve(keyCode,
                keySeed * 4 % keySeed == 0 ? ""
                : StringHelper.resolve(6, ""));
        int subKeyStep;
        int subKeyCode;
        if (Integer.parseInt("0") != 0) {
            subKeyStep = 8;
            subKeyCode = 1;
        } else {
            subKeyCode = 117;
            subKeyStep = 3;
        }
        int subKeySeed;
        int factor;
        int divisor;
        if (subKeyStep != 0) {
            subKeySeed = StringHelper.seed();
            factor = 2;
            divisor = subKeySeed;
        } else {
            subKeySeed = 1;
            divisor = 1;
            factor = 1;
        }
        String requestSubKey = StringHelper.resolve(subKeyCode,
                subKeySeed * factor % divisor != 0
                ? LabelTextResolver.resolve("", 96)
                : "");
        int modelFlag = Integer.parseInt("0");
        String numberText = "0";
        String baseUrl = null;
        int modelStep;
        String flagText;
        ConnectorRequestModel model;
        if (modelFlag != 0) {
            modelStep = 13;
            flagText = "0";
            model = null;
        } else {
            model = createRequestProfile(requestKey, requestSubKey, profileString, data, context);
            flagText = "0";
            modelStep = 9;
        }
        int pathBase = 0;
        StringBuilder builder;
        int buildStep;
        if (modelStep != 0) {
            builder = new StringBuilder();
            flagText = "0";
            buildStep = 0;
        } else {
            buildStep = modelStep + 4;
            builder = null;
            model = null;
        }
        if (Integer.parseInt(flagText) != 0) {
            buildStep += 12;
            numberText = flagText;
        } else {
            baseUrl = buildCbesApiUrl(context);
            buildStep += 4;
        }
        int codeBase;
        int codeOffset;
        if (buildStep != 0) {
            builder.append(baseUrl);
            codeBase = 34;
            codeOffset = -3;
            numberText = "0";
        } else {
            codeBase = 0;
            codeOffset = 0;
        }
        int pathCode;
        int pathSeed;
        if (Integer.parseInt(numberText) != 0) {
            pathCode = 1;
            pathSeed = 1;
        } else {
            pathCode = codeBase - codeOffset;
            pathSeed = StringHelper.seed();
        }
        String pathPart = StringHelper.resolve(pathCode,
                pathSeed * 3 % pathSeed == 0 ? ""
                : LabelTextResolver.resolve("", 115));
        int suffixStep;
        int pathOffset;
        if (Integer.parseInt("0") != 0) {
            suffixStep = 10;
            pathOffset = 0;
        } else {
            builder.append(pathPart);
            pathBase = 69;
            suffixStep = 11;
            pathOffset = 30;
        }
        int suffixSeed;
        int suffixCode;
        if (suffixStep != 0) {
            suffixSeed = StringHelper.seed();
            suffixCode = pathBase + pathOffset;
            suffixFactor = suffixSeed;
        } else {
            suffixSeed = 1;
            suffixCode = 1;
        }
        String url = builder.append(StringHelper.resolve(suffixCode,
                suffixFactor * 5 % suffixSeed != 0
                ? StringHelper.resolve(30, "")
                : ""))
                .toString();
        int tagSeed = StringHelper.seed();
        executeRequest(model, url, context, listener,
                StringHelper.resolve(108,
                tagSeed * 4 % tagSeed == 0 ? ""
                : LabelTextResolver.resolve("", 15)));
    }

    public void overrideTransaction(String profileString, Activity activity, MCSApiResponseListener listener,
            Map<String, Object> data) {
        int flag = Integer.parseInt("0");
        int pathFactor = 1;
        int keySeed;
        int keyCode;
        if (flag != 0) {
            keySeed = 1;
            keyCode = 1;
        } else {
            keySeed = StringHelper.seed();
            keyCode = 19;
        }
        String requestKey = StringHelper.resolve(keyCode,
                keySeed * 5 % keySeed == 0 ? ""
                : StringHelper.resolve(31, ""));
        int subKeyFlag = Integer.parseInt("0");
        int buildStep = 6;
        int subKeyCode;
        int subKeyStep;
        if (subKeyFlag != 0) {
            subKeyCode = 1;
            subKeyStep = 14;
        } else {
            subKeyCode = 2867;
            subKeyStep = 6;
        }
        int subKeySeed;
        int factor;
        int divisor;
        if (subKeyStep != 0) {
            subKeySeed = StringHelper.seed();
            factor = 3;
            divisor = subKeySeed;
        } else {
            subKeySeed = 1;
            divisor = 1;
            factor = 1;
        }
        String requestSubKey = StringHelper.resolve(subKeyCode,
                subKeySeed * factor % divisor != 0 ? LabelTextResolver.resolve("", 126) : "");
        int modelFlag = Integer.parseInt("0");
        String numberText = "0";
        String baseUrl = null;
        String flagText;
        ConnectorRequestModel model;
        if (modelFlag != 0) {
            buildStep = 9;
            flagText = "0";
            model = null;
        } else {
            model = createRequestProfile(requestKey, requestSubKey, profileString, data, activity);
            flagText = "0";
        }
        int suffixBase = 0;
        StringBuilder builder;
        if (buildStep != 0) {
            builder = new StringBuilder();
            buildStep = 0;
            flagText = "0";
        } else {
            buildStep += 11;
            builder = null;
            model = null;
        }
        if (Integer.parseInt(flagText) != 0) {
            buildStep += 14;
            numberText = flagText;
        } else {
            baseUrl = buildCbesApiUrl(activity);
            buildStep += 5;
        }
        int codeBase;
        int codeOffset;
        if (buildStep != 0) {
            builder.append(baseUrl);
            codeBase = -63;
            codeOffset = 42;
            numberText = "0";
        } else {
            codeBase = 0;
            codeOffset = 0;
        }
        int pathSeed;
        int pathCode;
        if (Integer.parseInt(numberText) != 0) {
            pathSeed = 1;
            pathCode = 1;
        } else {
            pathSeed = StringHelper.seed();
            pathCode = codeBase - codeOffset;
            pathFactor = pathSeed;
        }
        String pathPart = StringHelper.resolve(pathCode,
                pathFactor * 5 % pathSeed == 0 ? ""
                : LabelTextResolver.resolve("",
                117));
        int suffixOffset;
        if (Integer.parseInt("0") != 0) {
            suffixOffset = 0;
        } else {
            builder.append(pathPart);
            suffixBase = 8;
            suffixOffset = 23;
        }
        int suffixCode = suffixBase - suffixOffset;
        int suffixSeed = StringHelper.seed();
        String url = builder.append(StringHelper.resolve(suffixCode,
                suffixSeed * 4 % suffixSeed == 0
                ? ""
                : LabelTextResolver.resolve("", 49))).toString();
        int tagSeed = StringHelper.seed();
        executeRequest(model, url, activity, listener,
                StringHelper.resolve(96,
                tagSeed * 3 % tagSeed != 0
                ? StringHelper.resolve(53, "") : ""));
    }
}
