package com.beltera.mcs.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import com.beltera.mcs.api.connector.ConnectorRequestModel;
import com.beltera.mcs.api.connector.DatabaseOperationNavigator;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.CloudApiResponseListener;
import com.beltera.mcs.interfaces.MCSApiResponseListener;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.Map;

/**
 * Builds and sends the SDK's API requests.
 */
public class MCSApiHandler {

    /**
     * Logger object
     */
    private MCSLogger logger = new MCSLogger();

    public void getCardStatementList(String tokenStr, Activity context,
                                     MCSApiResponseListener apiResponseListener, Map<String, Object> extras) {
        // Decode the request parameters, build the request model and the URL, then send the request
        int flag = Integer.parseInt("0");
        int multiplier = 1;
        int seed;
        int urlKey;
        if (flag != 0) {
            seed = 1;
            urlKey = 1;
        } else {
            seed = StringLookup.lastIndexOf();
            urlKey = 14;
        }
        String url = StringLookup.lastIndexOf(urlKey,
                seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 116)
                : "");
        int dateKey;
        int step;
        if (Integer.parseInt("0") != 0) {
            dateKey = 1;
            step = 5;
        } else {
            dateKey = 65;
            step = 7;
        }
        int dateSeed;
        int dateModulus;
        int dateFactor;
        if (step != 0) {
            dateSeed = StringLookup.lastIndexOf();
            dateModulus = dateSeed;
            dateFactor = 4;
        } else {
            dateSeed = 1;
            dateModulus = 1;
            dateFactor = 1;
        }
        String saveDateField = StringLookup.lastIndexOf(dateKey,
                dateSeed * dateFactor % dateModulus == 0
                ? ""
                : LabelStringDecoder.startsWith("", 40));
        int modelFlag = Integer.parseInt("0");
        String state = "0";
        String baseUrl = null;
        String modelState;
        int counter;
        ConnectorRequestModel model;
        if (modelFlag != 0) {
            modelState = "0";
            counter = 6;
            model = null;
        } else {
            model = buildRequestModel(url, saveDateField, tokenStr, extras, context);
            counter = 13;
            modelState = "0";
        }
        int total = 0;
        StringBuilder builder;
        if (counter != 0) {
            builder = new StringBuilder();
            modelState = "0";
            counter = 0;
        } else {
            counter += 15;
            builder = null;
            model = null;
        }
        int urlCounter;
        if (Integer.parseInt(modelState) != 0) {
            urlCounter = counter + 14;
            state = modelState;
        } else {
            baseUrl = buildCbesApiUrl(context);
            urlCounter = counter + 6;
        }
        int offset;
        if (urlCounter != 0) {
            builder.append(baseUrl);
            total = 21;
            offset = 8;
            state = "0";
        } else {
            offset = 0;
        }
        int pathSeed;
        int pathModulus;
        int pathKey;
        if (Integer.parseInt(state) != 0) {
            pathSeed = 1;
            pathModulus = 1;
            pathKey = 1;
        } else {
            pathSeed = StringLookup.lastIndexOf();
            pathKey = total - offset;
            pathModulus = pathSeed;
        }
        String path = StringLookup.lastIndexOf(pathKey,
                pathSeed * 5 % pathModulus != 0
                ? StringLookup.lastIndexOf(17,
                "")
                : "");
        int dividend;
        int suffixStep;
        int divisor;
        if (Integer.parseInt("0") != 0) {
            dividend = 256;
            suffixStep = 10;
            divisor = 256;
        } else {
            builder.append(path);
            suffixStep = 2;
            dividend = 633;
            divisor = 191;
        }
        int suffixModulus;
        int suffixKey;
        if (suffixStep != 0) {
            suffixKey = dividend / divisor;
            suffixModulus = StringLookup.lastIndexOf();
            multiplier = suffixModulus;
        } else {
            suffixModulus = 1;
            suffixKey = 1;
        }
        String requestUrl = builder.append(StringLookup.lastIndexOf(suffixKey,
                multiplier * 4 % suffixModulus != 0
                ? LabelStringDecoder.startsWith("", 71)
                : "")).toString();
        int authSeed = StringLookup.lastIndexOf();
        executeRequest(model, requestUrl, context, apiResponseListener,
                StringLookup.lastIndexOf(4,
                authSeed * 3 % authSeed == 0 ? ""
                : LabelStringDecoder.startsWith("", 26)));
    }

    public void getCustInfo(String tokenStr, Context context,
                            MCSApiResponseListener apiResponseListener, Map<String, Object> extras) {
        // Decode the request parameters, build the request model and the URL, then send the request
        int seed = LabelStringDecoder.startsWith();
        String url;
        if (seed * 5 % seed == 0) {
            url = "";
        } else {
            url = LabelStringDecoder.startsWith("", 120);
        }
        int step;
        if (Integer.parseInt("0") != 0) {
            step = 4;
        } else {
            url = LabelStringDecoder.startsWith(url, 78);
            step = 12;
        }
        int suffixSeed = 1;
        int dateSeed;
        int dateFactor;
        int dateModulus;
        if (step != 0) {
            dateSeed = LabelStringDecoder.startsWith();
            dateFactor = 2;
            dateModulus = dateSeed;
        } else {
            dateSeed = 1;
            dateModulus = 1;
            dateFactor = 1;
        }
        String saveDateField;
        if (dateSeed * dateFactor % dateModulus != 0) {
            saveDateField = StringLookup.lastIndexOf(57, "");
        } else {
            saveDateField = "";
        }
        int flag = Integer.parseInt("0");
        String state = "0";
        int pathStep = 10;
        String dateState;
        int counter;
        if (flag != 0) {
            dateState = "0";
            counter = 10;
        } else {
            saveDateField = LabelStringDecoder.startsWith(saveDateField, 108);
            dateState = "0";
            counter = 3;
        }
        String baseUrl = null;
        int modelCounter;
        ConnectorRequestModel model;
        if (counter != 0) {
            model = buildRequestModel(url, saveDateField, tokenStr, extras, context);
            modelCounter = 0;
            dateState = "0";
        } else {
            modelCounter = counter + 14;
            model = null;
        }
        int builderCounter;
        StringBuilder builder;
        if (Integer.parseInt(dateState) != 0) {
            builderCounter = modelCounter + 10;
            state = dateState;
            builder = null;
            model = null;
        } else {
            builder = new StringBuilder();
            builderCounter = modelCounter + 3;
        }
        if (builderCounter != 0) {
            baseUrl = buildCbesApiUrl(context);
            state = "0";
        }
        int pathSeed;
        if (Integer.parseInt(state) != 0) {
            pathSeed = 1;
        } else {
            builder.append(baseUrl);
            pathSeed = LabelStringDecoder.startsWith();
        }
        String path;
        if (pathSeed * 4 % pathSeed != 0) {
            path = StringLookup.lastIndexOf(66, "");
        } else {
            path = "";
        }
        if (Integer.parseInt("0") == 0) {
            path = LabelStringDecoder.startsWith(path, 741);
            pathStep = 14;
        }
        if (pathStep != 0) {
            builder.append(path);
            suffixSeed = LabelStringDecoder.startsWith();
        }
        String suffix;
        if (suffixSeed * 5 % suffixSeed != 0) {
            suffix = StringLookup.lastIndexOf(16, "");
        } else {
            suffix = "";
        }
        String requestUrl = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(suffix, 82) : suffix)
                .toString();
        int authSeed = LabelStringDecoder.startsWith();
        executeRequest(model, requestUrl, context, apiResponseListener,
                LabelStringDecoder.startsWith(authSeed * 2 % authSeed == 0 ? ""
                : StringLookup.lastIndexOf(97, ""), 80));
    }

    public void getCentroid(String tokenStr, Activity context,
                            MCSApiResponseListener apiResponseListener, Map<String, Object> extras) {
        // Decode the request parameters, build the request model and the URL, then send the request
        int seed = LabelStringDecoder.startsWith();
        String url;
        if (seed * 5 % seed == 0) {
            url = "";
        } else {
            url = StringLookup.lastIndexOf(126, "");
        }
        int step;
        if (Integer.parseInt("0") != 0) {
            step = 12;
        } else {
            url = LabelStringDecoder.startsWith(url, 59);
            step = 10;
        }
        int suffixSeed = 1;
        int dateSeed;
        int dateFactor;
        int dateModulus;
        if (step != 0) {
            dateSeed = LabelStringDecoder.startsWith();
            dateFactor = 2;
            dateModulus = dateSeed;
        } else {
            dateSeed = 1;
            dateModulus = 1;
            dateFactor = 1;
        }
        String saveDateField;
        if (dateSeed * dateFactor % dateModulus != 0) {
            saveDateField = StringLookup.lastIndexOf(73, "");
        } else {
            saveDateField = "";
        }
        int flag = Integer.parseInt("0");
        int pathStep = 13;
        String state = "0";
        String dateState;
        int counter;
        if (flag != 0) {
            dateState = "0";
            counter = 13;
        } else {
            saveDateField = LabelStringDecoder.startsWith(saveDateField, 399);
            dateState = "0";
            counter = 2;
        }
        String baseUrl = null;
        ConnectorRequestModel model;
        if (counter != 0) {
            model = buildRequestModel(url, saveDateField, tokenStr, extras, context);
            counter = 0;
            dateState = "0";
        } else {
            counter += 9;
            model = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(dateState) != 0) {
            counter += 11;
            state = dateState;
            builder = null;
            model = null;
        } else {
            builder = new StringBuilder();
            counter += 9;
        }
        if (counter != 0) {
            baseUrl = buildCbesApiUrl(context);
            state = "0";
        }
        int pathSeed;
        if (Integer.parseInt(state) != 0) {
            pathSeed = 1;
        } else {
            builder.append(baseUrl);
            pathSeed = LabelStringDecoder.startsWith();
        }
        String path;
        if (pathSeed * 5 % pathSeed == 0) {
            path = "";
        } else {
            path = LabelStringDecoder.startsWith("", 118);
        }
        if (Integer.parseInt("0") != 0) {
            pathStep = 15;
        } else {
            path = LabelStringDecoder.startsWith(path, 133);
        }
        if (pathStep != 0) {
            builder.append(path);
            suffixSeed = LabelStringDecoder.startsWith();
        }
        String suffix;
        if (suffixSeed * 2 % suffixSeed == 0) {
            suffix = "";
        } else {
            suffix = LabelStringDecoder.startsWith("", 124);
        }
        String requestUrl = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(suffix, 1575) : suffix)
                .toString();
        int authSeed = LabelStringDecoder.startsWith();
        executeRequest(model, requestUrl, context,
                apiResponseListener,
                LabelStringDecoder.startsWith(authSeed * 5 % authSeed == 0 ? ""
                : StringLookup.lastIndexOf(3, ""), 8));
    }

    public void getClickToCallPhoneNumbers(String tokenStr, Context context,
                                           MCSApiResponseListener apiResponseListener, Map<String, Object> extras) {
        // Decode the request parameters, build the request model and the URL, then send the request
        int seed = LabelStringDecoder.startsWith();
        String url;
        if (seed * 4 % seed != 0) {
            url = LabelStringDecoder.startsWith("", 34);
        } else {
            url = "";
        }
        int step;
        if (Integer.parseInt("0") != 0) {
            step = 13;
        } else {
            url = LabelStringDecoder.startsWith(url, 62);
            step = 8;
        }
        int suffixSeed = 1;
        int dateSeed;
        int dateFactor;
        int dateModulus;
        if (step != 0) {
            dateSeed = LabelStringDecoder.startsWith();
            dateFactor = 3;
            dateModulus = dateSeed;
        } else {
            dateSeed = 1;
            dateModulus = 1;
            dateFactor = 1;
        }
        String saveDateField;
        if (dateSeed * dateFactor % dateModulus != 0) {
            saveDateField = StringLookup.lastIndexOf(92, "");
        } else {
            saveDateField = "";
        }
        int flag = Integer.parseInt("0");
        int pathStep = 6;
        String state = "0";
        String dateState;
        int counter;
        if (flag != 0) {
            dateState = "0";
            counter = 6;
        } else {
            saveDateField = LabelStringDecoder.startsWith(saveDateField, 3);
            dateState = "0";
            counter = 5;
        }
        String baseUrl = null;
        ConnectorRequestModel model;
        if (counter != 0) {
            model = buildRequestModel(url, saveDateField, tokenStr, extras, context);
            counter = 0;
            dateState = "0";
        } else {
            counter += 4;
            model = null;
        }
        int builderCounter;
        StringBuilder builder;
        if (Integer.parseInt(dateState) != 0) {
            builderCounter = counter + 15;
            state = dateState;
            builder = null;
            model = null;
        } else {
            builder = new StringBuilder();
            builderCounter = counter + 13;
        }
        if (builderCounter != 0) {
            baseUrl = buildCbesApiUrl(context);
            state = "0";
        }
        int pathSeed;
        if (Integer.parseInt(state) != 0) {
            pathSeed = 1;
        } else {
            builder.append(baseUrl);
            pathSeed = LabelStringDecoder.startsWith();
        }
        String path;
        if (pathSeed * 5 % pathSeed == 0) {
            path = "";
        } else {
            path = LabelStringDecoder.startsWith("", 62);
        }
        if (Integer.parseInt("0") != 0) {
            pathStep = 15;
        } else {
            path = LabelStringDecoder.startsWith(path, 5);
        }
        if (pathStep != 0) {
            builder.append(path);
            suffixSeed = LabelStringDecoder.startsWith();
        }
        String suffix;
        if (suffixSeed * 3 % suffixSeed == 0) {
            suffix = "";
        } else {
            suffix = LabelStringDecoder.startsWith("", 90);
        }
        String requestUrl = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(suffix, -14) : suffix)
                .toString();
        int authSeed = LabelStringDecoder.startsWith();
        executeRequest(model, requestUrl, context, apiResponseListener,
                LabelStringDecoder.startsWith(authSeed * 4 % authSeed == 0
                ? ""
                : StringLookup.lastIndexOf(36, ""), 70));
    }

    public void getCreditScore(String url, Activity context,
                               MCSApiResponseListener apiResponseListener, Map<String, Object> extras) {
        int dateSeed = LabelStringDecoder.startsWith();
        String requestPath = LabelStringDecoder.startsWith(dateSeed * 4 % dateSeed != 0
                ? LabelStringDecoder.startsWith("", 61) : "", -6);
        int authSeed = LabelStringDecoder.startsWith();
        sendRequest(url, requestPath, LabelStringDecoder.startsWith(authSeed * 3 % authSeed != 0
                ? LabelStringDecoder.startsWith("", 38)
                : "", -36),
                context, apiResponseListener, extras);
    }


    public CloudApiResponseListener getCloudApiResponseListener(final Context context, final String tokenStr,
                                                                final CloudApiResponseListener cloudApiResponseListener) {
        try {
            return new CloudApiResponseListener() {

                @Override
                public void onResponse(String response, Object extras) {
                    CloudApiResponseListener listener = cloudApiResponseListener;
                    if (listener != null) {
                        listener.onResponse(response, extras);
                    }
                    if (!TextUtils.isEmpty(tokenStr)) {
                        String requestTag = tokenStr;
                        int flag = Integer.parseInt("0");
                        int factor = 3;
                        int seed = 1;
                        int step;
                        int key;
                        if (flag != 0) {
                            step = 14;
                            key = 1;
                        } else {
                            key = 1007;
                            step = 3;
                        }
                        int modulus;
                        if (step != 0) {
                            seed = StringLookup.lastIndexOf();
                            modulus = seed;
                        } else {
                            modulus = 1;
                            factor = 1;
                        }
                        // Responses for the matching request also get stored as enrichment data
                        if (requestTag.equalsIgnoreCase(StringLookup.lastIndexOf(key,
                                seed * factor % modulus != 0 ? StringLookup.lastIndexOf(21, "")
                                : ""))) {
                            DatabaseOperationNavigator.getSharedInstance().insertEnrichmentDataToDatabase(context, response, extras);
                        }
                    }
                }

                @Override
                public void onError(String response, String error) {
                    CloudApiResponseListener listener = cloudApiResponseListener;
                    if (listener != null) {
                        listener.onError(response, error);
                    }
                }
            };
        } catch (IOException e) {
            return null;
        }
    }
}
