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

    /**
     * Get My Merchant Request Method
     **/
    public void getMyMerchant(String identifier, Activity activity, MCSApiResponseListener responseListener, Map<String, Object> headers) {
        int check;
        int key;
        if (Integer.parseInt("0") != 0) {
            check = 1;
            key = 1;
        } else {
            check = StringLookup.checkValue();
            key = -51;
        }
        String scope = StringLookup.decode(key,
                check * 4 % check == 0
                ? ""
                : StringLookup.decode(108, ""));
        int step;
        int key2;
        if (Integer.parseInt("0") != 0) {
            step = 12;
            key2 = 1;
        } else {
            key2 = 3477;
            step = 10;
        }
        int check2;
        int factor;
        int divisor;
        if (step != 0) {
            check2 = StringLookup.checkValue();
            factor = 3;
            divisor = check2;
        } else {
            check2 = 1;
            divisor = 1;
            factor = 1;
        }
        String operation = StringLookup.decode(key2,
                check2 * factor % divisor == 0 ? ""
                : LabelStringDecoder.decode("", 120));
        int parseResult = Integer.parseInt("0");
        String text = "0";
        String host = null;
        int state;
        String numberText;
        ConnectorRequestModel requestModel;
        if (parseResult != 0) {
            state = 14;
            numberText = "0";
            requestModel = null;
        } else {
            // Build Request Model
            requestModel = buildRequestModel(scope, operation, identifier, headers, activity);
            numberText = "0";
            state = 15;
        }
        int addendA = 0;
        int step2 = 5;
        StringBuilder builder;
        int state2;
        if (state != 0) {
            builder = new StringBuilder();
            numberText = "0";
            state2 = 0;
        } else {
            state2 = state + 5;
            builder = null;
            requestModel = null;
        }
        if (Integer.parseInt(numberText) != 0) {
            state2 += 9;
            text = numberText;
        } else {
            // Get Host
            host = buildCbesApiUrl(activity);
            state2 += 11;
        }
        int addendB;
        if (state2 != 0) {
            builder.append(host);
            addendA = 62;
            addendB = 79;
            text = "0";
        } else {
            addendB = 0;
        }
        int check3;
        int divisor2;
        int key3;
        if (Integer.parseInt(text) != 0) {
            check3 = 1;
            divisor2 = 1;
            key3 = 1;
        } else {
            key3 = addendA + addendB;
            check3 = StringLookup.checkValue();
            divisor2 = check3;
        }
        String segment = StringLookup.decode(key3,
                check3 * 5 % divisor2 != 0
                ? StringLookup.decode(93, "") : "");
        int dividend;
        int divisor3;
        if (Integer.parseInt("0") != 0) {
            dividend = 256;
            divisor3 = 256;
        } else {
            builder.append(segment);
            dividend = 1254;
            divisor3 = 212;
            step2 = 9;
        }
        int key4;
        int check4;
        if (step2 != 0) {
            key4 = dividend / divisor3;
            check4 = StringLookup.checkValue();
        } else {
            key4 = 1;
            check4 = 1;
        }
        // Build Request
        String requestUrl = builder.append(StringLookup.decode(key4,
                check4 * 2 % check4 != 0 ? StringLookup.decode(1, "")
                : "")).toString();
        int check5 = StringLookup.checkValue();
        // Execute Request
        executeRequest(requestModel, requestUrl, activity, responseListener,
                StringLookup.decode(119,
                check5 * 2 % check5 != 0 ? LabelStringDecoder.decode("", 1)
                : ""));
    }

    /**
     * Get Next State Request Method
     **/
    public void getNextState(String identifier, String stateId, Activity activity, MCSApiResponseListener responseListener,
            Map<String, Object> headers) {
        // Build Request Model
        ConnectorRequestModel requestModel = buildRequestModel(stateId, identifier, identifier, headers, activity);
        int parseResult = Integer.parseInt("0");
        String host = null;
        int state;
        String numberText;
        StringBuilder builder;
        if (parseResult != 0) {
            state = 12;
            numberText = "0";
            builder = null;
            requestModel = null;
        } else {
            builder = new StringBuilder();
            numberText = "0";
            state = 5;
        }
        if (state != 0) {
            // Get Host
            host = buildCbesApiUrl(activity);
            numberText = "0";
        }
        int check;
        if (Integer.parseInt(numberText) != 0) {
            check = 1;
        } else {
            builder.append(host);
            check = LabelStringDecoder.checkValue();
        }
        String segment;
        if (check * 3 % check == 0) {
            segment = "";
        } else {
            segment = LabelStringDecoder.decode("", 102);
        }
        int step;
        if (Integer.parseInt("0") != 0) {
            step = 9;
        } else {
            segment = LabelStringDecoder.decode(segment, 93);
            step = 2;
        }
        if (step != 0) {
            builder.append(segment);
            builder.append(stateId);
        }
        // Build Request
        String requestUrl = builder.toString();
        int check2 = LabelStringDecoder.checkValue();
        // Execute Request
        executeRequest(requestModel, requestUrl, activity, responseListener,
                LabelStringDecoder.decode(check2 * 2 % check2 != 0
                ? StringLookup.decode(114, "")
                : "", 5));
    }

    /**
     * Get Off Network Transaction List Request Method
     **/
    public void getOffNetworkTransList(String identifier, Activity activity, MCSApiResponseListener responseListener,
            Map<String, Object> headers) {
        int check = LabelStringDecoder.checkValue();
        String scope;
        if (check * 5 % check != 0) {
            scope = StringLookup.decode(30, "");
        } else {
            scope = "";
        }
        int step;
        if (Integer.parseInt("0") != 0) {
            step = 4;
        } else {
            scope = LabelStringDecoder.decode(scope, 799);
            step = 7;
        }
        int suffixCheck = 1;
        int check2;
        int factor;
        int divisor;
        if (step != 0) {
            check2 = LabelStringDecoder.checkValue();
            factor = 3;
            divisor = check2;
        } else {
            check2 = 1;
            divisor = 1;
            factor = 1;
        }
        String operation;
        if (check2 * factor % divisor != 0) {
            operation = LabelStringDecoder.decode("", 6);
        } else {
            operation = "";
        }
        int parseResult = Integer.parseInt("0");
        String text = "0";
        int step2 = 15;
        String numberText;
        int state;
        if (parseResult != 0) {
            state = 9;
            numberText = "0";
        } else {
            operation = LabelStringDecoder.decode(operation, 88);
            numberText = "0";
            state = 15;
        }
        String host = null;
        ConnectorRequestModel requestModel;
        if (state != 0) {
            // Build Request Model
            requestModel = buildRequestModel(scope, operation, identifier, headers, activity);
            state = 0;
            numberText = "0";
        } else {
            state += 11;
            requestModel = null;
        }
        int state2;
        StringBuilder builder;
        if (Integer.parseInt(numberText) != 0) {
            state2 = state + 10;
            text = numberText;
            builder = null;
            requestModel = null;
        } else {
            builder = new StringBuilder();
            state2 = state + 14;
        }
        if (state2 != 0) {
            // Get Host
            host = buildCbesApiUrl(activity);
            text = "0";
        }
        int check3;
        if (Integer.parseInt(text) != 0) {
            check3 = 1;
        } else {
            builder.append(host);
            check3 = LabelStringDecoder.checkValue();
        }
        String segment;
        if (check3 * 2 % check3 != 0) {
            segment = StringLookup.decode(60, "");
        } else {
            segment = "";
        }
        if (Integer.parseInt("0") != 0) {
            step2 = 10;
        } else {
            segment = LabelStringDecoder.decode(segment, 36);
        }
        if (step2 != 0) {
            builder.append(segment);
            suffixCheck = LabelStringDecoder.checkValue();
        }
        String suffix;
        if (suffixCheck * 3 % suffixCheck == 0) {
            suffix = "";
        } else {
            suffix = LabelStringDecoder.decode("", 90);
        }
        // Build Request
        String requestUrl = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(suffix, 6) : suffix)
                .toString();
        int check4 = LabelStringDecoder.checkValue();
        // Execute Request
        executeRequest(requestModel, requestUrl, activity, responseListener,
                LabelStringDecoder.decode(check4 * 2 % check4 != 0
                ? LabelStringDecoder.decode("", 103)
                : "", 14));
    }

    /**
     * Get OFW Transactions Request Method
     **/
    public void getOfwTransactions(String identifier, Activity activity, MCSApiResponseListener responseListener,
            Map<String, Object> headers) {
        int parseResult = Integer.parseInt("0");
        int checkCopy = 1;
        int check;
        int key;
        if (parseResult != 0) {
            check = 1;
            key = 1;
        } else {
            check = StringLookup.checkValue();
            key = 140;
        }
        String scope = StringLookup.decode(key,
                check * 3 % check == 0 ? "" : LabelStringDecoder.decode("", 126));
        int parseResult2 = Integer.parseInt("0");
        int step2 = 12;
        int key2;
        int step;
        if (parseResult2 != 0) {
            key2 = 1;
            step = 12;
        } else {
            key2 = -14;
            step = 3;
        }
        int state = 5;
        int check2;
        int divisor;
        int factor;
        if (step != 0) {
            check2 = StringLookup.checkValue();
            divisor = check2;
            factor = 5;
        } else {
            check2 = 1;
            divisor = 1;
            factor = 1;
        }
        String operation = StringLookup.decode(key2,
                check2 * factor % divisor != 0 ? LabelStringDecoder.decode("", 15)
                : "");
        int parseResult3 = Integer.parseInt("0");
        String text = "0";
        String host = null;
        String numberText;
        ConnectorRequestModel requestModel;
        if (parseResult3 != 0) {
            state = 10;
            numberText = "0";
            requestModel = null;
        } else {
            // Build Request Model
            requestModel = buildRequestModel(scope, operation, identifier, headers, activity);
            numberText = "0";
        }
        int factorA = 0;
        StringBuilder builder;
        if (state != 0) {
            builder = new StringBuilder();
            state = 0;
            numberText = "0";
        } else {
            state += 8;
            builder = null;
            requestModel = null;
        }
        if (Integer.parseInt(numberText) != 0) {
            state += 13;
            text = numberText;
        } else {
            // Get Host
            host = buildCbesApiUrl(activity);
            state += 15;
        }
        int dividend;
        int divisor2;
        if (state != 0) {
            builder.append(host);
            dividend = 607;
            divisor2 = 165;
            text = "0";
        } else {
            dividend = 256;
            divisor2 = 256;
        }
        int key3;
        int check3;
        if (Integer.parseInt(text) != 0) {
            key3 = 1;
            check3 = 1;
        } else {
            key3 = dividend / divisor2;
            check3 = StringLookup.checkValue();
        }
        String segment = StringLookup.decode(key3,
                check3 * 4 % check3 != 0
                ? StringLookup.decode(27,
                "") : "");
        int factorB;
        if (Integer.parseInt("0") != 0) {
            factorB = 0;
            step2 = 4;
        } else {
            builder.append(segment);
            factorA = 51;
            factorB = 45;
        }
        int check4;
        int key4;
        if (step2 != 0) {
            check4 = StringLookup.checkValue();
            key4 = factorA * factorB;
            checkCopy = check4;
        } else {
            check4 = 1;
            key4 = 1;
        }
        // Build Request
        String requestUrl = builder.append(StringLookup.decode(key4,
                checkCopy * 4 % check4 == 0 ? ""
                : LabelStringDecoder.decode("", 48))).toString();
        int check5 = StringLookup.checkValue();
        // Execute Request
        executeRequest(requestModel, requestUrl, activity, responseListener,
                StringLookup.decode(3,
                check5 * 4 % check5 == 0 ? ""
                : StringLookup.decode(92, "")));
    }

    /**
     * Payment History Method
     **/
    public void getPaymentHistory(String identifier, Activity activity, MCSApiResponseListener responseListener, Map<String, Object> headers) {
        int parseResult = Integer.parseInt("0");
        int checkCopy = 1;
        int check;
        int key;
        if (parseResult != 0) {
            check = 1;
            key = 1;
        } else {
            check = StringLookup.checkValue();
            key = -14;
        }
        String scope = StringLookup.decode(key,
                check * 4 % check == 0 ? ""
                : LabelStringDecoder.decode("", 4));
        int step;
        int key2;
        if (Integer.parseInt("0") != 0) {
            step = 13;
            key2 = 1;
        } else {
            key2 = -40;
            step = 4;
        }
        int check2;
        int factor;
        int divisor;
        if (step != 0) {
            check2 = StringLookup.checkValue();
            factor = 3;
            divisor = check2;
        } else {
            check2 = 1;
            divisor = 1;
            factor = 1;
        }
        String operation = StringLookup.decode(key2,
                check2 * factor % divisor == 0
                ? ""
                : StringLookup.decode(42, ""));
        int parseResult2 = Integer.parseInt("0");
        String text = "0";
        String host = null;
        int state;
        String numberText;
        ConnectorRequestModel requestModel;
        if (parseResult2 != 0) {
            state = 10;
            numberText = "0";
            requestModel = null;
        } else {
            // Build Request Model
            requestModel = buildRequestModel(scope, operation, identifier, headers, activity);
            numberText = "0";
            state = 2;
        }
        int factorA = 0;
        StringBuilder builder;
        if (state != 0) {
            builder = new StringBuilder();
            numberText = "0";
            state = 0;
        } else {
            state += 6;
            builder = null;
            requestModel = null;
        }
        if (Integer.parseInt(numberText) != 0) {
            state += 14;
            text = numberText;
        } else {
            // Get Host
            host = buildCbesApiUrl(activity);
            state += 4;
        }
        int dividend;
        int divisor2;
        if (state != 0) {
            builder.append(host);
            dividend = 528;
            divisor2 = 94;
            text = "0";
        } else {
            dividend = 256;
            divisor2 = 0;
        }
        int key3;
        int check3;
        if (Integer.parseInt(text) != 0) {
            key3 = 1;
            check3 = 1;
        } else {
            key3 = dividend / divisor2;
            check3 = StringLookup.checkValue();
        }
        String segment = StringLookup.decode(key3,
                check3 * 5 % check3 != 0 ? LabelStringDecoder.decode("", 19)
                : "");
        int step2;
        int factorB;
        if (Integer.parseInt("0") != 0) {
            step2 = 8;
            factorB = 0;
        } else {
            builder.append(segment);
            factorA = 15;
            factorB = 33;
            step2 = 4;
        }
        int check4;
        int key4;
        if (step2 != 0) {
            check4 = StringLookup.checkValue();
            key4 = factorA * factorB;
            checkCopy = check4;
        } else {
            check4 = 1;
            key4 = 1;
        }
        // Build Request
        String requestUrl = builder.append(StringLookup.decode(key4,
                checkCopy * 4 % check4 == 0
                ? ""
                : StringLookup.decode(25, "")))
                .toString();
        int check5 = StringLookup.checkValue();
        // Execute Request
        executeRequest(requestModel, requestUrl, activity, responseListener,
                StringLookup.decode(-1,
                check5 * 3 % check5 != 0
                ? StringLookup.decode(8, "")
                : ""));
    }
}
