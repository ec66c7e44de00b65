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

    // The request parts and the URL are built from encoded strings; the branches test
    // values from the decoders and always end up on the same path.
    public void getPaymentProfile(
            String jsonRequest,
            Activity activity,
            MCSApiResponseListener listener,
            Map<String, Object> snapshot) {
        int key = LabelStringDecoder.key();
        String firstPart;
        if (key * 4 % key != 0) {
            firstPart = StringLookup.decode(97, "");
        } else {
            firstPart = "";
        }
        int step;
        if (Integer.parseInt("0") != 0) {
            step = 10;
        } else {
            firstPart = LabelStringDecoder.decode(firstPart, -14);
            step = 12;
        }
        int lastKey = 1;
        int secondKey;
        int factor;
        int divisor;
        if (step != 0) {
            secondKey = LabelStringDecoder.key();
            factor = 5;
            divisor = secondKey;
        } else {
            secondKey = 1;
            divisor = 1;
            factor = 1;
        }
        String secondPart;
        if (secondKey * factor % divisor == 0) {
            secondPart = "";
        } else {
            secondPart = StringLookup.decode(18, "");
        }
        int flag = Integer.parseInt("0");
        String numberText = "0";
        int modelStep;
        String pendingText;
        if (flag != 0) {
            modelStep = 14;
            pendingText = "0";
        } else {
            secondPart = LabelStringDecoder.decode(secondPart, 91);
            modelStep = 4;
            pendingText = "0";
        }
        String baseUrl = null;
        int builderStep;
        ConnectorRequestModel crm;
        if (modelStep != 0) {
            crm = buildRequestModel(firstPart, secondPart, jsonRequest, snapshot, activity);
            builderStep = 0;
            pendingText = "0";
        } else {
            builderStep = 12 + modelStep;
            crm = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(pendingText) != 0) {
            builderStep += 8;
            numberText = pendingText;
            builder = null;
            crm = null;
        } else {
            builder = new StringBuilder();
            builderStep += 3;
        }
        if (builderStep != 0) {
            baseUrl = buildCbesApiUrl(activity);
            numberText = "0";
        }
        int pathKey;
        if (Integer.parseInt(numberText) != 0) {
            pathKey = 1;
        } else {
            builder.append(baseUrl);
            pathKey = LabelStringDecoder.key();
        }
        String pathPart;
        if (pathKey * 2 % pathKey != 0) {
            pathPart = LabelStringDecoder.decode("", 96);
        } else {
            pathPart = "";
        }
        int appendStep;
        if (Integer.parseInt("0") != 0) {
            appendStep = 13;
        } else {
            pathPart = LabelStringDecoder.decode(pathPart, 2257);
            appendStep = 7;
        }
        if (appendStep != 0) {
            builder.append(pathPart);
            lastKey = LabelStringDecoder.key();
        }
        String suffix;
        if (lastKey * 5 % lastKey != 0) {
            suffix = StringLookup.decode(46, "");
        } else {
            suffix = "";
        }
        String POSTurl = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(suffix, 903) : suffix)
                .toString();
        int finalKey = LabelStringDecoder.key();
        executeRequest(crm, POSTurl, activity, listener,
                LabelStringDecoder.decode(finalKey * 2 % finalKey == 0 ? ""
                : LabelStringDecoder.decode("", 76), 1749));
    }

    public void getRewardsPoints(
            String jsonRequest,
            Activity activity,
            MCSApiResponseListener listener,
            Map<String, Object> snapshot) {
        int key = LabelStringDecoder.key();
        String firstPart;
        if (key * 2 % key == 0) {
            firstPart = "";
        } else {
            firstPart = StringLookup.decode(7, "");
        }
        int step;
        if (Integer.parseInt("0") != 0) {
            step = 15;
        } else {
            firstPart = LabelStringDecoder.decode(firstPart, 589);
            step = 6;
        }
        int lastKey = 1;
        int secondKey;
        int factor;
        int divisor;
        if (step != 0) {
            secondKey = LabelStringDecoder.key();
            factor = 4;
            divisor = secondKey;
        } else {
            secondKey = 1;
            divisor = 1;
            factor = 1;
        }
        String secondPart;
        if (secondKey * factor % divisor == 0) {
            secondPart = "";
        } else {
            secondPart = LabelStringDecoder.decode("", 32);
        }
        int flag = Integer.parseInt("0");
        String numberText = "0";
        String pendingText;
        int modelStep;
        if (flag != 0) {
            modelStep = 13;
            pendingText = "0";
        } else {
            secondPart = LabelStringDecoder.decode(secondPart, 6);
            modelStep = 10;
            pendingText = "0";
        }
        String baseUrl = null;
        ConnectorRequestModel crm;
        if (modelStep != 0) {
            crm = buildRequestModel(firstPart, secondPart, jsonRequest, snapshot, activity);
            modelStep = 0;
            pendingText = "0";
        } else {
            modelStep += 8;
            crm = null;
        }
        int builderStep;
        StringBuilder builder;
        if (Integer.parseInt(pendingText) != 0) {
            numberText = pendingText;
            builderStep = modelStep + 4;
            builder = null;
            crm = null;
        } else {
            builder = new StringBuilder();
            builderStep = modelStep + 7;
        }
        if (builderStep != 0) {
            baseUrl = buildCbesApiUrl(activity);
            numberText = "0";
        }
        int pathKey;
        if (Integer.parseInt(numberText) != 0) {
            pathKey = 1;
        } else {
            builder.append(baseUrl);
            pathKey = LabelStringDecoder.key();
        }
        int appendStep = 5;
        String pathPart;
        if (pathKey * 5 % pathKey != 0) {
            pathPart = StringLookup.decode(3, "");
        } else {
            pathPart = "";
        }
        if (Integer.parseInt("0") == 0) {
            pathPart = LabelStringDecoder.decode(pathPart, 3);
            appendStep = 9;
        }
        if (appendStep != 0) {
            builder.append(pathPart);
            lastKey = LabelStringDecoder.key();
        }
        String suffix;
        if (lastKey * 4 % lastKey != 0) {
            suffix = LabelStringDecoder.decode("", 40);
        } else {
            suffix = "";
        }
        String POSTurl = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(suffix, 137) : suffix)
                .toString();
        int finalKey = LabelStringDecoder.key();
        executeRequest(crm, POSTurl, activity, listener,
                LabelStringDecoder.decode(finalKey * 5 % finalKey == 0 ? ""
                : LabelStringDecoder.decode("", 100), 60));
    }

    public void getSpendInsights(
            String jsonRequest,
            Activity activity,
            MCSApiResponseListener listener,
            Map<String, Object> snapshot) {
        int key = LabelStringDecoder.key();
        String firstPart;
        if (key * 3 % key != 0) {
            firstPart = LabelStringDecoder.decode("", 34);
        } else {
            firstPart = "";
        }
        int step;
        if (Integer.parseInt("0") != 0) {
            step = 14;
        } else {
            firstPart = LabelStringDecoder.decode(firstPart, 81);
            step = 11;
        }
        int lastKey = 1;
        int secondKey;
        int divisor;
        int factor;
        if (step != 0) {
            secondKey = LabelStringDecoder.key();
            divisor = secondKey;
            factor = 3;
        } else {
            secondKey = 1;
            divisor = 1;
            factor = 1;
        }
        String secondPart;
        if (secondKey * factor % divisor != 0) {
            secondPart = LabelStringDecoder.decode("", 99);
        } else {
            secondPart = "";
        }
        int flag = Integer.parseInt("0");
        String numberText = "0";
        String pendingText;
        int modelStep;
        if (flag != 0) {
            modelStep = 15;
            pendingText = "0";
        } else {
            secondPart = LabelStringDecoder.decode(secondPart, 42);
            modelStep = 5;
            pendingText = "0";
        }
        String baseUrl = null;
        ConnectorRequestModel crm;
        if (modelStep != 0) {
            crm = buildRequestModel(firstPart, secondPart, jsonRequest, snapshot, activity);
            modelStep = 0;
            pendingText = "0";
        } else {
            modelStep += 12;
            crm = null;
        }
        int pendingFlag = Integer.parseInt(pendingText);
        int appendStep = 4;
        int builderStep;
        StringBuilder builder;
        if (pendingFlag != 0) {
            builderStep = modelStep + 4;
            numberText = pendingText;
            builder = null;
            crm = null;
        } else {
            builder = new StringBuilder();
            builderStep = modelStep + 4;
        }
        if (builderStep != 0) {
            baseUrl = buildCbesApiUrl(activity);
            numberText = "0";
        }
        int pathKey;
        if (Integer.parseInt(numberText) != 0) {
            pathKey = 1;
        } else {
            builder.append(baseUrl);
            pathKey = LabelStringDecoder.key();
        }
        String pathPart;
        if (pathKey * 4 % pathKey == 0) {
            pathPart = "";
        } else {
            pathPart = LabelStringDecoder.decode("", 68);
        }
        if (Integer.parseInt("0") == 0) {
            pathPart = LabelStringDecoder.decode(pathPart, 147);
            appendStep = 2;
        }
        if (appendStep != 0) {
            builder.append(pathPart);
            lastKey = LabelStringDecoder.key();
        }
        String suffix;
        if (lastKey * 2 % lastKey != 0) {
            suffix = StringLookup.decode(6, "");
        } else {
            suffix = "";
        }
        String POSTurl = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(suffix, 477) : suffix)
                .toString();
        int finalKey = LabelStringDecoder.key();
        executeRequest(crm, POSTurl, activity, listener,
                LabelStringDecoder.decode(finalKey * 2 % finalKey == 0 ? ""
                : StringLookup.decode(105, ""), 3));
    }

    public void getSubscriberRefresh(
            String jsonRequest,
            Activity activity,
            MCSApiResponseListener listener,
            Map<String, Object> snapshot) {
        int flag = Integer.parseInt("0");
        int multiplier = 1;
        int key;
        int shift;
        if (flag != 0) {
            key = 1;
            shift = 1;
        } else {
            key = StringLookup.key();
            shift = 151;
        }
        String firstPart = StringLookup.decode(shift,
                key * 5 % key != 0 ? StringLookup.decode(78, "")
                : "");
        int secondFlag = Integer.parseInt("0");
        int step = 11;
        int appendStep = 4;
        int secondKey;
        int divisor;
        int factor;
        if ((secondFlag != 0 ? 11 : 4) != 0) {
            secondKey = StringLookup.key();
            divisor = secondKey;
            factor = 3;
        } else {
            secondKey = 1;
            divisor = 1;
            factor = 1;
        }
        String secondPart = StringLookup.decode(1,
                secondKey * factor % divisor == 0 ? ""
                : StringLookup.decode(30, ""));
        int modelFlag = Integer.parseInt("0");
        String numberText = "0";
        String baseUrl = null;
        String pendingText;
        ConnectorRequestModel crm;
        if (modelFlag != 0) {
            step = 14;
            pendingText = "0";
            crm = null;
        } else {
            crm = buildRequestModel(firstPart, secondPart, jsonRequest, snapshot, activity);
            pendingText = "0";
        }
        int base = 0;
        StringBuilder builder;
        if (step != 0) {
            builder = new StringBuilder();
            pendingText = "0";
            step = 0;
        } else {
            step += 10;
            builder = null;
            crm = null;
        }
        if (Integer.parseInt(pendingText) != 0) {
            step += 6;
            numberText = pendingText;
        } else {
            baseUrl = buildCbesApiUrl(activity);
            step += 9;
        }
        int minuend;
        int subtrahend;
        if (step != 0) {
            builder.append(baseUrl);
            minuend = -12;
            subtrahend = 41;
            numberText = "0";
        } else {
            minuend = 0;
            subtrahend = 0;
        }
        int pathShift;
        int pathKey;
        if (Integer.parseInt(numberText) != 0) {
            pathShift = 1;
            pathKey = 1;
        } else {
            pathShift = minuend - subtrahend;
            pathKey = StringLookup.key();
        }
        String pathPart = StringLookup.decode(pathShift,
                pathKey * 4 % pathKey == 0 ? ""
                : LabelStringDecoder.decode("", 118));
        int addend;
        if (Integer.parseInt("0") != 0) {
            addend = 0;
        } else {
            builder.append(pathPart);
            base = 77;
            addend = -40;
            appendStep = 6;
        }
        int suffixKey;
        int suffixShift;
        if (appendStep != 0) {
            suffixKey = StringLookup.key();
            suffixShift = base + addend;
            multiplier = suffixKey;
        } else {
            suffixKey = 1;
            suffixShift = 1;
        }
        String POSTurl = builder.append(StringLookup.decode(suffixShift,
                multiplier * 3 % suffixKey != 0
                ? LabelStringDecoder.decode("",
                26) : "")).toString();
        int finalKey = StringLookup.key();
        executeRequest(crm, POSTurl, activity, listener,
                StringLookup.decode(132,
                finalKey * 3 % finalKey == 0 ? ""
                : StringLookup.decode(64, "")));
    }

    public void getSubscriberSummary(
            String jsonRequest,
            Activity activity,
            MCSApiResponseListener listener,
            Map<String, Object> snapshot) {
        int flag = Integer.parseInt("0");
        int multiplier = 1;
        int key;
        int shift;
        if (flag != 0) {
            key = 1;
            shift = 1;
        } else {
            key = StringLookup.key();
            shift = 48;
        }
        String firstPart = StringLookup.decode(shift,
                key * 4 % key == 0 ? ""
                : LabelStringDecoder.decode("", 78));
        int secondShift;
        int step;
        if (Integer.parseInt("0") != 0) {
            secondShift = 1;
            step = 6;
        } else {
            secondShift = 32;
            step = 12;
        }
        int secondKey;
        int divisor;
        int factor;
        if (step != 0) {
            secondKey = StringLookup.key();
            divisor = secondKey;
            factor = 2;
        } else {
            secondKey = 1;
            divisor = 1;
            factor = 1;
        }
        String secondPart = StringLookup.decode(secondShift,
                secondKey * factor % divisor == 0 ? ""
                : LabelStringDecoder.decode("", 30));
        int modelFlag = Integer.parseInt("0");
        String numberText = "0";
        String baseUrl = null;
        int modelStep;
        String pendingText;
        ConnectorRequestModel crm;
        if (modelFlag != 0) {
            modelStep = 14;
            pendingText = "0";
            crm = null;
        } else {
            crm = buildRequestModel(firstPart, secondPart, jsonRequest, snapshot, activity);
            pendingText = "0";
            modelStep = 8;
        }
        int base = 0;
        StringBuilder builder;
        if (modelStep != 0) {
            builder = new StringBuilder();
            pendingText = "0";
            modelStep = 0;
        } else {
            modelStep += 5;
            builder = null;
            crm = null;
        }
        int builderStep;
        if (Integer.parseInt(pendingText) != 0) {
            builderStep = modelStep + 6;
            numberText = pendingText;
        } else {
            baseUrl = buildCbesApiUrl(activity);
            builderStep = modelStep + 2;
        }
        int minuend;
        int subtrahend;
        if (builderStep != 0) {
            builder.append(baseUrl);
            minuend = -59;
            subtrahend = -11;
            numberText = "0";
        } else {
            minuend = 0;
            subtrahend = 0;
        }
        int pathShift;
        int pathKey;
        if (Integer.parseInt(numberText) != 0) {
            pathShift = 1;
            pathKey = 1;
        } else {
            pathShift = minuend - subtrahend;
            pathKey = StringLookup.key();
        }
        String pathPart = StringLookup.decode(pathShift,
                pathKey * 5 % pathKey != 0 ? StringLookup.decode(15, "") : "");
        int appendStep;
        int scale;
        if (Integer.parseInt("0") != 0) {
            appendStep = 13;
            scale = 0;
        } else {
            builder.append(pathPart);
            base = 35;
            scale = 37;
            appendStep = 10;
        }
        int suffixKey;
        int suffixShift;
        if (appendStep != 0) {
            suffixKey = StringLookup.key();
            suffixShift = base * scale;
            multiplier = suffixKey;
        } else {
            suffixKey = 1;
            suffixShift = 1;
        }
        String POSTurl = builder.append(StringLookup.decode(suffixShift,
                multiplier * 4 % suffixKey != 0 ? StringLookup.decode(98, "")
                : "")).toString();
        int finalKey = StringLookup.key();
        executeRequest(crm, POSTurl, activity, listener,
                StringLookup.decode(81,
                finalKey * 4 % finalKey == 0 ? ""
                : StringLookup.decode(61, "")));
    }

}
