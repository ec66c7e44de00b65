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

    // Builds the request model and URL for uploading deposit check images, then sends the request.
    public void uploadDepositCheckImages(String requestParams, Activity pActivity, MCSApiResponseListener pListener, Map<String, Object> additionalParams) {
        int skip = Integer.parseInt("0");
        int value = 1;
        int step = 5;
        int check;
        int methodKey;
        if (skip != 0) {
            check = 1;
            methodKey = 5;
        } else {
            check = StringLookup.checkValue();
            methodKey = 145;
        }
        String method = StringLookup.decode(methodKey,
                check * 5 % check == 0 ? ""
                : LabelStringDecoder.decode("",
                101));
        int skip1 = Integer.parseInt("0");
        int state = 7;
        int controllerKey;
        int flag;
        if (skip1 != 0) {
            controllerKey = 1;
            flag = 15;
        } else {
            controllerKey = -12;
            flag = 7;
        }
        int check1;
        int divisor;
        int factor;
        if (flag != 0) {
            check1 = StringLookup.checkValue();
            divisor = check1;
            factor = 4;
        } else {
            check1 = 1;
            divisor = 1;
            factor = 1;
        }
        String controllerName = StringLookup.decode(controllerKey,
                check1 * factor % divisor != 0
                ? StringLookup.decode(2, "")
                : "");
        int skip2 = Integer.parseInt("0");
        String text = "0";
        String prefixedUrl = null;
        String empty;
        ConnectorRequestModel request;
        if (skip2 != 0) {
            empty = "0";
            request = null;
        } else {
            request = buildRequestModel(method, controllerName, requestParams, additionalParams, pActivity);
            state = 10;
            empty = "0";
        }
        int key = 0;
        StringBuilder completeUrl;
        int counter;
        if (state != 0) {
            completeUrl = new StringBuilder();
            empty = "0";
            counter = 0;
        } else {
            counter = state + 15;
            completeUrl = null;
            request = null;
        }
        int counter1;
        if (Integer.parseInt(empty) != 0) {
            counter1 = counter + 4;
            text = empty;
        } else {
            prefixedUrl = buildCbesApiUrl(pActivity);
            counter1 = counter + 5;
        }
        int part1;
        int part2;
        if (counter1 != 0) {
            completeUrl.append(prefixedUrl);
            part1 = 84;
            part2 = 82;
            text = "0";
        } else {
            part1 = 0;
            part2 = 0;
        }
        int routeKey;
        int check2;
        if (Integer.parseInt(text) != 0) {
            routeKey = 1;
            check2 = 1;
        } else {
            routeKey = part1 + part2;
            check2 = StringLookup.checkValue();
        }
        String apiRouteUrl = StringLookup.decode(routeKey,
                check2 * 3 % check2 != 0
                ? StringLookup.decode(8, "")
                : "");
        int offset;
        if (Integer.parseInt("0") != 0) {
            offset = 0;
        } else {
            completeUrl.append(apiRouteUrl);
            key = 120;
            offset = 37;
            step = 4;
        }
        int check3;
        int suffixKey;
        if (step != 0) {
            check3 = StringLookup.checkValue();
            suffixKey = key + offset;
            value = check3;
        } else {
            check3 = 1;
            suffixKey = 1;
        }
        String pURL = completeUrl.append(StringLookup.decode(suffixKey,
                value * 4 % check3 != 0 ? StringLookup.decode(109, "")
                : "")).toString();
        int check4 = StringLookup.checkValue();
        executeRequest(request, pURL, pActivity, pListener,
                StringLookup.decode(4,
                check4 * 5 % check4 != 0
                ? StringLookup.decode(90, "")
                : ""));
    }

    // Builds the request model and URL for uploading transaction receipts, then sends the request.
    public void uploadTransactionRepeits(String requestParams, Activity pActivity, MCSApiResponseListener pListener, Map<String, Object> additionalParams) {
        int skip = Integer.parseInt("0");
        int value = 1;
        int check;
        int methodKey;
        if (skip != 0) {
            check = 1;
            methodKey = 1;
        } else {
            check = StringLookup.checkValue();
            methodKey = -11;
        }
        String method = StringLookup.decode(methodKey,
                check * 3 % check == 0 ? ""
                : LabelStringDecoder.decode("", 74));
        int skip1 = Integer.parseInt("0");
        int divisor = 0;
        int state;
        int part1;
        int part2;
        if (skip1 != 0) {
            state = 5;
            part1 = 0;
            part2 = 0;
        } else {
            part1 = 7;
            part2 = 28;
            state = 10;
        }
        int check1;
        int controllerKey;
        int divisor1;
        if (state != 0) {
            check1 = StringLookup.checkValue();
            controllerKey = part2 + part1;
            divisor1 = check1;
        } else {
            check1 = 1;
            divisor1 = 1;
            controllerKey = 1;
        }
        String controllerName = StringLookup.decode(controllerKey,
                check1 * 2 % divisor1 == 0 ? ""
                : StringLookup.decode(80, ""));
        int skip2 = Integer.parseInt("0");
        String text = "0";
        String prefixedUrl = null;
        String empty;
        int counter;
        ConnectorRequestModel request;
        if (skip2 != 0) {
            empty = "0";
            counter = 12;
            request = null;
        } else {
            request = buildRequestModel(method, controllerName, requestParams, additionalParams, pActivity);
            counter = 3;
            empty = "0";
        }
        StringBuilder completeUrl;
        if (counter != 0) {
            completeUrl = new StringBuilder();
            empty = "0";
            counter = 0;
        } else {
            counter += 9;
            completeUrl = null;
            request = null;
        }
        if (Integer.parseInt(empty) != 0) {
            counter += 6;
            text = empty;
        } else {
            prefixedUrl = buildCbesApiUrl(pActivity);
            counter += 12;
        }
        int part3;
        int part4;
        if (counter != 0) {
            completeUrl.append(prefixedUrl);
            part3 = 22;
            part4 = 108;
            text = "0";
        } else {
            part3 = 0;
            part4 = 0;
        }
        int routeKey;
        int check2;
        if (Integer.parseInt(text) != 0) {
            routeKey = 1;
            check2 = 1;
        } else {
            routeKey = part3 + part4;
            check2 = StringLookup.checkValue();
        }
        String apiRouteUrl = StringLookup.decode(routeKey,
                check2 * 4 % check2 == 0 ? ""
                : LabelStringDecoder.decode("", 16));
        int step;
        int dividend;
        if (Integer.parseInt("0") != 0) {
            step = 11;
            dividend = 256;
        } else {
            completeUrl.append(apiRouteUrl);
            dividend = 219;
            divisor = 61;
            step = 5;
        }
        int check3;
        int suffixKey;
        if (step != 0) {
            suffixKey = dividend / divisor;
            check3 = StringLookup.checkValue();
            value = check3;
        } else {
            check3 = 1;
            suffixKey = 1;
        }
        String pURL = completeUrl.append(StringLookup.decode(suffixKey,
                value * 5 % check3 == 0 ? ""
                : LabelStringDecoder.decode("", 114)))
                .toString();
        int check4 = StringLookup.checkValue();
        executeRequest(request, pURL, pActivity, pListener,
                StringLookup.decode(36,
                check4 * 2 % check4 == 0 ? ""
                : LabelStringDecoder.decode("", 78)));
    }

    // Builds the request model and URL for validating a merge processor user, then sends the request.
    public void validateMergeProccesorUser(String requestParams, Activity pActivity, MCSApiResponseListener pListener, Map<String, Object> additionalParams) {
        int check = LabelStringDecoder.checkValue();
        String method;
        if (check * 2 % check == 0) {
            method = "";
        } else {
            method = StringLookup.decode(5, "");
        }
        int skip = Integer.parseInt("0");
        int state = 6;
        int step;
        if (skip != 0) {
            step = 9;
        } else {
            method = LabelStringDecoder.decode(method, 6);
            step = 3;
        }
        int value = 1;
        int check1;
        int divisor;
        int factor;
        if (step != 0) {
            check1 = LabelStringDecoder.checkValue();
            divisor = check1;
            factor = 3;
        } else {
            check1 = 1;
            divisor = 1;
            factor = 1;
        }
        String controllerName;
        if (check1 * factor % divisor == 0) {
            controllerName = "";
        } else {
            controllerName = LabelStringDecoder.decode("", 121);
        }
        int skip1 = Integer.parseInt("0");
        String text = "0";
        String empty;
        if (skip1 != 0) {
            empty = "0";
            state = 15;
        } else {
            controllerName = LabelStringDecoder.decode(controllerName, 703);
            empty = "0";
        }
        String prefixedUrl = null;
        int counter;
        ConnectorRequestModel request;
        if (state != 0) {
            request = buildRequestModel(method, controllerName, requestParams, additionalParams, pActivity);
            counter = 0;
            empty = "0";
        } else {
            counter = state + 15;
            request = null;
        }
        StringBuilder completeUrl;
        if (Integer.parseInt(empty) != 0) {
            counter += 7;
            text = empty;
            completeUrl = null;
            request = null;
        } else {
            completeUrl = new StringBuilder();
            counter += 9;
        }
        if (counter != 0) {
            prefixedUrl = buildCbesApiUrl(pActivity);
            text = "0";
        }
        int check2;
        if (Integer.parseInt(text) != 0) {
            check2 = 1;
        } else {
            completeUrl.append(prefixedUrl);
            check2 = LabelStringDecoder.checkValue();
        }
        String apiRouteUrl;
        if (check2 * 2 % check2 == 0) {
            apiRouteUrl = "";
        } else {
            apiRouteUrl = LabelStringDecoder.decode("", 55);
        }
        int step1;
        if (Integer.parseInt("0") != 0) {
            step1 = 10;
        } else {
            apiRouteUrl = LabelStringDecoder.decode(apiRouteUrl, 135);
            step1 = 12;
        }
        if (step1 != 0) {
            completeUrl.append(apiRouteUrl);
            value = LabelStringDecoder.checkValue();
        }
        String suffix;
        if (value * 3 % value == 0) {
            suffix = "";
        } else {
            suffix = LabelStringDecoder.decode("", 9);
        }
        String pURL = completeUrl.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(suffix, 20) : suffix)
                .toString();
        int check3 = LabelStringDecoder.checkValue();
        executeRequest(request, pURL, pActivity, pListener,
                LabelStringDecoder.decode(check3 * 5 % check3 == 0
                ? ""
                : LabelStringDecoder.decode("", 75), 297));
    }

    // Builds the request model and URL for viewing the digital card, then sends the request.
    public void viewDigitalCard(String requestParams, Context pContext, MCSApiResponseListener pListener, Map<String, Object> additionalParams) {
        int skip = Integer.parseInt("0");
        int value = 1;
        int check;
        int methodKey;
        if (skip != 0) {
            check = 1;
            methodKey = 1;
        } else {
            check = StringLookup.checkValue();
            methodKey = 51;
        }
        String method = StringLookup.decode(methodKey,
                check * 3 % check != 0 ? LabelStringDecoder.decode("", 21)
                : "");
        int state;
        int controllerKey;
        if (Integer.parseInt("0") != 0) {
            state = 15;
            controllerKey = 1;
        } else {
            controllerKey = 189;
            state = 12;
        }
        int check1;
        int divisor;
        int factor;
        if (state != 0) {
            check1 = StringLookup.checkValue();
            divisor = check1;
            factor = 4;
        } else {
            check1 = 1;
            divisor = 1;
            factor = 1;
        }
        String controllerName = StringLookup.decode(controllerKey,
                check1 * factor % divisor != 0
                ? LabelStringDecoder.decode("", 27)
                : "");
        int skip1 = Integer.parseInt("0");
        String text = "0";
        String prefixedUrl = null;
        String empty;
        int counter;
        ConnectorRequestModel request;
        if (skip1 != 0) {
            empty = "0";
            counter = 10;
            request = null;
        } else {
            request = buildRequestModel(method, controllerName, requestParams, additionalParams, pContext);
            counter = 6;
            empty = "0";
        }
        int step = 9;
        int key = 0;
        StringBuilder completeUrl;
        int counter1;
        if (counter != 0) {
            completeUrl = new StringBuilder();
            empty = "0";
            counter1 = 0;
        } else {
            counter1 = counter + 9;
            completeUrl = null;
            request = null;
        }
        if (Integer.parseInt(empty) != 0) {
            counter1 += 10;
            text = empty;
        } else {
            prefixedUrl = buildCbesApiUrl(pContext);
            counter1 += 3;
        }
        int part1;
        int part2;
        if (counter1 != 0) {
            completeUrl.append(prefixedUrl);
            part1 = 57;
            part2 = 23;
            text = "0";
        } else {
            part1 = 0;
            part2 = 0;
        }
        int routeKey;
        int check2;
        if (Integer.parseInt(text) != 0) {
            routeKey = 1;
            check2 = 1;
        } else {
            routeKey = part1 * part2;
            check2 = StringLookup.checkValue();
        }
        String apiRouteUrl = StringLookup.decode(routeKey,
                check2 * 4 % check2 == 0 ? ""
                : LabelStringDecoder.decode("", 92));
        int offset;
        if (Integer.parseInt("0") != 0) {
            step = 14;
            offset = 0;
        } else {
            completeUrl.append(apiRouteUrl);
            key = 114;
            offset = -87;
        }
        int check3;
        int suffixKey;
        if (step != 0) {
            check3 = StringLookup.checkValue();
            suffixKey = key + offset;
            value = check3;
        } else {
            check3 = 1;
            suffixKey = 1;
        }
        String pURL = completeUrl.append(StringLookup.decode(suffixKey,
                value * 2 % check3 != 0 ? StringLookup.decode(93, "")
                : "")).toString();
        int check4 = StringLookup.checkValue();
        executeRequest(request, pURL, pContext, pListener,
                StringLookup.decode(78,
                check4 * 5 % check4 != 0 ? StringLookup.decode(104, "")
                : ""));
    }
}
