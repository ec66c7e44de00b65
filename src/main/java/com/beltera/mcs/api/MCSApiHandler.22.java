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
    private MCSLogger logger = new MCSLogger();

    // Request names and URL parts are decoded at run time from encoded literals.
    public void setTouchLoginEnable(String actionGroup, Activity context, MCSApiResponseListener responseListener, Map<String, Object> params) {
        int guard = LabelStringDecoder.guardValue();
        String actionGroup1;
        if (guard * 3 % guard == 0) {
            actionGroup1 = "";
        } else {
            actionGroup1 = LabelStringDecoder.decode("", 76);
        }
        int step;
        if (Integer.parseInt("0") != 0) {
            step = 4;
        } else {
            actionGroup1 = LabelStringDecoder.decode(actionGroup1, -77);
            step = 5;
        }
        int lastGuard = 1;
        int guard1;
        int factor;
        int divisor;
        if (step != 0) {
            guard1 = LabelStringDecoder.guardValue();
            factor = 3;
            divisor = guard1;
        } else {
            guard1 = 1;
            divisor = 1;
            factor = 1;
        }
        String action;
        if (guard1 * factor % divisor == 0) {
            action = "";
        } else {
            action = LabelStringDecoder.decode("", 103);
        }
        int parsed = Integer.parseInt("0");
        String numberText = "0";
        int stage;
        String stageText;
        if (parsed != 0) {
            stage = 13;
            stageText = "0";
        } else {
            action = LabelStringDecoder.decode(action, -26);
            stage = 12;
            stageText = "0";
        }
        String baseUrl = null;
        int counter;
        ConnectorRequestModel model;
        if (stage != 0) {
            model = buildRequestModel(actionGroup1, action, actionGroup, params, context);
            counter = 0;
            stageText = "0";
        } else {
            counter = stage + 12;
            model = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(stageText) != 0) {
            counter += 14;
            numberText = stageText;
            builder = null;
            model = null;
        } else {
            builder = new StringBuilder();
            counter += 11;
        }
        if (counter != 0) {
            baseUrl = buildCbesApiUrl(context);
            numberText = "0";
        }
        if (Integer.parseInt(numberText) == 0) {
            builder.append(baseUrl);
            lastGuard = LabelStringDecoder.guardValue();
        }
        String part1;
        if (lastGuard * 4 % lastGuard != 0) {
            part1 = LabelStringDecoder.decode("", 6);
        } else {
            part1 = "";
        }
        StringBuilder urlBuilder = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(part1, 299)
                : part1);
        int guard2 = LabelStringDecoder.guardValue();
        String part2;
        if (guard2 * 3 % guard2 == 0) {
            part2 = "";
        } else {
            part2 = StringLookup.decode(38, "");
        }
        String cbesUrl = urlBuilder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(part2, 5) : part2)
                .toString();
        int guard3 = LabelStringDecoder.guardValue();
        executeRequest(model, cbesUrl, context, responseListener,
                LabelStringDecoder.decode(guard3 * 2 % guard3 != 0
                ? StringLookup.decode(56, "")
                : "", 216));
    }

    public void setUserChannels(String actionGroup, Context context, MCSApiResponseListener responseListener, Map<String, Object> params) {
        int parsed = Integer.parseInt("0");
        int lastGuard = 1;
        int guard;
        int key;
        if (parsed != 0) {
            guard = 1;
            key = 1;
        } else {
            guard = StringLookup.guardValue();
            key = 3;
        }
        String actionGroup1 = StringLookup.decode(key,
                guard * 3 % guard == 0 ? ""
                : StringLookup.decode(115, ""));
        int parsed1 = Integer.parseInt("0");
        int lastStage = 4;
        int actionKey;
        int stage;
        if (parsed1 != 0) {
            actionKey = 1;
            stage = 5;
        } else {
            stage = 15;
            actionKey = 4;
        }
        int guard1;
        int divisor;
        int factor;
        if (stage != 0) {
            guard1 = StringLookup.guardValue();
            divisor = guard1;
            factor = 4;
        } else {
            guard1 = 1;
            divisor = 1;
            factor = 1;
        }
        String action = StringLookup.decode(actionKey,
                guard1 * factor % divisor == 0 ? ""
                : StringLookup.decode(73,
                ""));
        int parsed2 = Integer.parseInt("0");
        String numberText = "0";
        String baseUrl = null;
        String stageText;
        int counter;
        ConnectorRequestModel model;
        if (parsed2 != 0) {
            stageText = "0";
            counter = 12;
            model = null;
        } else {
            model = buildRequestModel(actionGroup1, action, actionGroup, params, context);
            counter = 15;
            stageText = "0";
        }
        int keyPart = 0;
        StringBuilder builder;
        if (counter != 0) {
            builder = new StringBuilder();
            stageText = "0";
            counter = 0;
        } else {
            counter += 9;
            builder = null;
            model = null;
        }
        if (Integer.parseInt(stageText) != 0) {
            counter += 15;
            numberText = stageText;
        } else {
            baseUrl = buildCbesApiUrl(context);
            counter += 7;
        }
        int left;
        int right;
        if (counter != 0) {
            builder.append(baseUrl);
            left = 35;
            right = 29;
            numberText = "0";
        } else {
            left = 0;
            right = 0;
        }
        int key1;
        int guard2;
        if (Integer.parseInt(numberText) != 0) {
            key1 = 1;
            guard2 = 1;
        } else {
            key1 = left * right;
            guard2 = StringLookup.guardValue();
        }
        String part1 = StringLookup.decode(key1,
                guard2 * 5 % guard2 != 0 ? StringLookup.decode(61, "") : "");
        int offset;
        if (Integer.parseInt("0") != 0) {
            offset = 0;
        } else {
            builder.append(part1);
            keyPart = 57;
            offset = 18;
            lastStage = 12;
        }
        int guard3;
        int key2;
        if (lastStage != 0) {
            guard3 = StringLookup.guardValue();
            key2 = keyPart - offset;
            lastGuard = guard3;
        } else {
            guard3 = 1;
            key2 = 1;
        }
        String cbesUrl = builder.append(StringLookup.decode(key2,
                lastGuard * 2 % guard3 == 0 ? "" : LabelStringDecoder.decode("", 21)))
                .toString();
        int guard4 = StringLookup.guardValue();
        executeRequest(model, cbesUrl, context, responseListener,
                StringLookup.decode(173,
                guard4 * 4 % guard4 != 0
                ? LabelStringDecoder.decode("", 99) : ""));
    }

    public void setUserInfo(String actionGroup, Context context, MCSApiResponseListener responseListener, Map<String, Object> params) {
        int parsed = Integer.parseInt("0");
        int lastGuard = 1;
        int guard;
        int key;
        if (parsed != 0) {
            guard = 1;
            key = 1;
        } else {
            guard = StringLookup.guardValue();
            key = 6;
        }
        String actionGroup1 = StringLookup.decode(key,
                guard * 4 % guard == 0 ? ""
                : LabelStringDecoder.decode("", 107));
        int parsed1 = Integer.parseInt("0");
        int factor = 4;
        int actionKey;
        int stage;
        if (parsed1 != 0) {
            actionKey = 1;
            stage = 4;
        } else {
            actionKey = 39;
            stage = 9;
        }
        int guard1;
        if (stage != 0) {
            guard1 = StringLookup.guardValue();
        } else {
            factor = 1;
            guard1 = 1;
        }
        String action = StringLookup.decode(actionKey,
                guard1 * factor % guard1 == 0 ? ""
                : LabelStringDecoder.decode("", 89));
        int parsed2 = Integer.parseInt("0");
        String numberText = "0";
        String baseUrl = null;
        String stageText;
        int stageCount;
        ConnectorRequestModel model;
        if (parsed2 != 0) {
            stageText = "0";
            stageCount = 6;
            model = null;
        } else {
            model = buildRequestModel(actionGroup1, action, actionGroup, params, context);
            stageCount = 12;
            stageText = "0";
        }
        int keyPart = 0;
        StringBuilder builder;
        int counter;
        if (stageCount != 0) {
            builder = new StringBuilder();
            stageText = "0";
            counter = 0;
        } else {
            counter = stageCount + 6;
            builder = null;
            model = null;
        }
        if (Integer.parseInt(stageText) != 0) {
            counter += 6;
            numberText = stageText;
        } else {
            baseUrl = buildCbesApiUrl(context);
            counter += 11;
        }
        int left;
        int right;
        if (counter != 0) {
            builder.append(baseUrl);
            left = 123;
            right = 62;
            numberText = "0";
        } else {
            right = 0;
            left = 0;
        }
        int guard2;
        int key1;
        if (Integer.parseInt(numberText) != 0) {
            guard2 = 1;
            key1 = 1;
        } else {
            guard2 = StringLookup.guardValue();
            key1 = right + left;
            lastGuard = guard2;
        }
        String part1 = StringLookup.decode(key1,
                lastGuard * 5 % guard2 != 0
                ? StringLookup.decode(20, "")
                : "");
        if (Integer.parseInt("0") == 0) {
            builder.append(part1);
            keyPart = 15;
        }
        int key2 = keyPart * keyPart;
        int guard3 = StringLookup.guardValue();
        String cbesUrl = builder.append(StringLookup.decode(key2,
                guard3 * 3 % guard3 == 0
                ? ""
                : LabelStringDecoder.decode("", 95))).toString();
        int guard4 = StringLookup.guardValue();
        executeRequest(model, cbesUrl, context, responseListener,
                StringLookup.decode(35,
                guard4 * 4 % guard4 == 0 ? ""
                : LabelStringDecoder.decode("", 98)));
    }

    public void setUserLocation(String actionGroup, Context context, MCSApiResponseListener responseListener, Map<String, Object> params) {
        int guard = LabelStringDecoder.guardValue();
        String actionGroup1;
        if (guard * 2 % guard == 0) {
            actionGroup1 = "";
        } else {
            actionGroup1 = LabelStringDecoder.decode("", 68);
        }
        int parsed = Integer.parseInt("0");
        int appendStage = 10;
        int requestStage = 4;
        int stage;
        if (parsed != 0) {
            stage = 10;
        } else {
            actionGroup1 = LabelStringDecoder.decode(actionGroup1, 4);
            stage = 14;
        }
        int lastGuard = 1;
        int guard1;
        int divisor;
        int factor;
        if (stage != 0) {
            guard1 = LabelStringDecoder.guardValue();
            divisor = guard1;
            factor = 2;
        } else {
            guard1 = 1;
            divisor = 1;
            factor = 1;
        }
        String action;
        if (guard1 * factor % divisor == 0) {
            action = "";
        } else {
            action = LabelStringDecoder.decode("", 26);
        }
        int parsed1 = Integer.parseInt("0");
        String numberText = "0";
        String stageText;
        if (parsed1 != 0) {
            stageText = "0";
        } else {
            action = LabelStringDecoder.decode(action, 51);
            stageText = "0";
            requestStage = 13;
        }
        String baseUrl = null;
        int counter;
        ConnectorRequestModel model;
        if (requestStage != 0) {
            model = buildRequestModel(actionGroup1, action, actionGroup, params, context);
            counter = 0;
            stageText = "0";
        } else {
            counter = 14 + requestStage;
            model = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(stageText) != 0) {
            numberText = stageText;
            counter += 13;
            builder = null;
            model = null;
        } else {
            builder = new StringBuilder();
            counter += 12;
        }
        if (counter != 0) {
            baseUrl = buildCbesApiUrl(context);
            numberText = "0";
        }
        int guard2;
        if (Integer.parseInt(numberText) != 0) {
            guard2 = 1;
        } else {
            builder.append(baseUrl);
            guard2 = LabelStringDecoder.guardValue();
        }
        String part1;
        if (guard2 * 2 % guard2 == 0) {
            part1 = "";
        } else {
            part1 = StringLookup.decode(93, "");
        }
        if (Integer.parseInt("0") != 0) {
            appendStage = 13;
        } else {
            part1 = LabelStringDecoder.decode(part1, 715);
        }
        if (appendStage != 0) {
            builder.append(part1);
            lastGuard = LabelStringDecoder.guardValue();
        }
        String part2;
        if (lastGuard * 4 % lastGuard != 0) {
            part2 = StringLookup.decode(38, "");
        } else {
            part2 = "";
        }
        String cbesUrl = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(part2, 1395) : part2)
                .toString();
        int guard3 = LabelStringDecoder.guardValue();
        executeRequest(model, cbesUrl, context, responseListener,
                LabelStringDecoder.decode(guard3 * 5 % guard3 == 0 ? ""
                : StringLookup.decode(121, ""), 5));
    }

    public void unsubscribeUser(String actionGroup, Activity context, MCSApiResponseListener responseListener, Map<String, Object> params) {
        int parsed = Integer.parseInt("0");
        int lastGuard = 1;
        int key;
        int guard;
        if (parsed != 0) {
            key = 2;
            guard = 1;
        } else {
            guard = StringLookup.guardValue();
            key = 111;
        }
        String actionGroup1 = StringLookup.decode(key,
                guard * 2 % guard != 0 ? StringLookup.decode(52, "")
                : "");
        int parsed1 = Integer.parseInt("0");
        int subtrahend = 12;
        int stage;
        int actionKey;
        if (parsed1 != 0) {
            stage = 9;
            actionKey = 1;
        } else {
            actionKey = 2145;
            stage = 12;
        }
        int guard1;
        int factor;
        int divisor;
        if (stage != 0) {
            guard1 = StringLookup.guardValue();
            factor = 3;
            divisor = guard1;
        } else {
            guard1 = 1;
            divisor = 1;
            factor = 1;
        }
        String action = StringLookup.decode(actionKey,
                guard1 * factor % divisor != 0
                ? LabelStringDecoder.decode("", 120)
                : "");
        int parsed2 = Integer.parseInt("0");
        int minuend = 11;
        String numberText = "0";
        String baseUrl = null;
        String stageText;
        int counter;
        ConnectorRequestModel model;
        if (parsed2 != 0) {
            stageText = "0";
            counter = 11;
            model = null;
        } else {
            model = buildRequestModel(actionGroup1, action, actionGroup, params, context);
            counter = 10;
            stageText = "0";
        }
        int keyPart = 0;
        StringBuilder builder;
        if (counter != 0) {
            builder = new StringBuilder();
            stageText = "0";
            counter = 0;
        } else {
            counter += 5;
            builder = null;
            model = null;
        }
        if (Integer.parseInt(stageText) != 0) {
            counter += 5;
            numberText = stageText;
        } else {
            baseUrl = buildCbesApiUrl(context);
            counter += 5;
        }
        if (counter != 0) {
            builder.append(baseUrl);
            numberText = "0";
        } else {
            subtrahend = 0;
            minuend = 0;
        }
        int guard2;
        int divisor2;
        int key1;
        if (Integer.parseInt(numberText) != 0) {
            guard2 = 1;
            divisor2 = 1;
            key1 = 1;
        } else {
            key1 = minuend - subtrahend;
            guard2 = StringLookup.guardValue();
            divisor2 = guard2;
        }
        String part1 = StringLookup.decode(key1,
                guard2 * 5 % divisor2 == 0 ? "" : LabelStringDecoder.decode("", 95));
        int lastStage;
        int offset;
        if (Integer.parseInt("0") != 0) {
            lastStage = 15;
            offset = 0;
        } else {
            builder.append(part1);
            keyPart = 101;
            offset = -99;
            lastStage = 14;
        }
        int guard3;
        int key2;
        if (lastStage != 0) {
            guard3 = StringLookup.guardValue();
            key2 = keyPart + offset;
            lastGuard = guard3;
        } else {
            guard3 = 1;
            key2 = 1;
        }
        String cbesUrl = builder.append(StringLookup.decode(key2,
                lastGuard * 5 % guard3 == 0 ? ""
                : StringLookup.decode(105, "")))
                .toString();
        int guard4 = StringLookup.guardValue();
        executeRequest(model, cbesUrl, context, responseListener,
                StringLookup.decode(1485,
                guard4 * 2 % guard4 != 0
                ? LabelStringDecoder.decode("", 90) : ""));
    }
}
