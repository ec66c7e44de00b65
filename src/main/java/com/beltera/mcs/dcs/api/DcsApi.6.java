package com.beltera.mcs.dcs.api;

import android.content.Context;
import com.beltera.mcs.dcs.cardissuance.data.model.ProductDetailsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.TermsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.UserIdentificationResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.VerificationMethodTypeResponse;
import com.beltera.mcs.dcs.cardissuance.data.storage.DcsPreference;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.Map;

public class DcsApi {

    private Context context;

    // The numeric counters and flag strings in the methods below only steer which branch runs;
    // the paths and content types are decoded at runtime.
    public void getTermsConditions(final int type, final DcsApiResListener.Listener<TermsResponse> listener) {
        StringBuilder keyBuilder = new StringBuilder();
        String requestFlag = "0";
        int skip = Integer.parseInt("0");
        int urlStep = 5;
        int seed = 1;
        int factor;
        int divisor;
        int multiplier;
        if (skip != 0) {
            factor = 1;
            divisor = 1;
            multiplier = 1;
        } else {
            factor = LabelStringDecoder.opaqueInt();
            divisor = factor;
            multiplier = 5;
        }
        String keyPath;
        if (factor * multiplier % divisor == 0) {
            keyPath = "";
        } else {
            keyPath = StringLookup.decode(57, "");
        }
        int skip2 = Integer.parseInt("0");
        String headerFlag = "0";
        int step;
        String flag;
        if (skip2 != 0) {
            step = 15;
            flag = "0";
        } else {
            keyPath = LabelStringDecoder.decode(keyPath, 190);
            step = 12;
            flag = "0";
        }
        Class<TermsResponse> responseClass = null;
        DcsManager dcsManager;
        DcsApi owner;
        int offset;
        if (step != 0) {
            keyBuilder.append(keyPath);
            dcsManager = DcsManager.getInstance();
            owner = this;
            flag = "0";
            offset = 0;
        } else {
            offset = step + 14;
            dcsManager = null;
            owner = null;
        }
        if (Integer.parseInt(flag) != 0) {
            offset += 9;
        } else {
            keyBuilder.append(dcsManager.getAppReferenceId(owner.context));
            offset += 12;
            flag = "0";
        }
        int contentStep = 6;
        String payload;
        DcsApi signer;
        int offset2;
        if (offset != 0) {
            payload = "";
            signer = this;
            flag = "0";
            offset2 = 0;
        } else {
            signer = null;
            offset2 = offset + 6;
            payload = null;
        }
        String signedKey;
        if (Integer.parseInt(flag) != 0) {
            offset2 += 12;
            signedKey = null;
        } else {
            signedKey = keyBuilder.append(signer.buildSignedPayload(payload)).toString();
            offset2 += 10;
            flag = "0";
        }
        StringBuilder urlBuilder;
        if (offset2 != 0) {
            urlBuilder = new StringBuilder();
            flag = "0";
            offset2 = 0;
        } else {
            offset2 += 11;
            signedKey = null;
            urlBuilder = null;
        }
        String baseUrl;
        if (Integer.parseInt(flag) != 0) {
            offset2 += 8;
            baseUrl = null;
        } else {
            baseUrl = DcsPreference.getDcsUrl(this.context);
            offset2 += 4;
        }
        int seed2;
        if (offset2 != 0) {
            urlBuilder.append(baseUrl);
            seed2 = LabelStringDecoder.opaqueInt();
        } else {
            seed2 = 1;
        }
        String path;
        if (seed2 * 5 % seed2 == 0) {
            path = "";
        } else {
            path = StringLookup.decode(14, "");
        }
        String urlFlag;
        if (Integer.parseInt("0") != 0) {
            urlFlag = "0";
            urlStep = 6;
        } else {
            path = LabelStringDecoder.decode(path, 915);
            urlFlag = "0";
        }
        int position;
        if (urlStep != 0) {
            urlBuilder.append(path);
            path = "";
            urlFlag = "0";
            position = 0;
        } else {
            position = urlStep + 14;
        }
        int position2;
        if (Integer.parseInt(urlFlag) != 0) {
            position2 = position + 12;
        } else {
            urlBuilder.append(path);
            urlBuilder.append(type);
            position2 = position + 6;
            urlFlag = "0";
        }
        if (position2 != 0) {
            urlBuilder.append("");
            urlFlag = "0";
            position2 = 0;
        } else {
            position2 += 13;
        }
        String url;
        if (Integer.parseInt(urlFlag) != 0) {
            position2 += 4;
            url = null;
        } else {
            url = urlBuilder.append(signedKey).toString();
            position2 += 2;
            urlFlag = "0";
        }
        Context appContext;
        if (position2 != 0) {
            appContext = this.context;
            urlFlag = "0";
            position2 = 0;
        } else {
            position2 += 11;
            appContext = null;
            url = null;
        }
        int position3;
        DcsApiManager manager;
        if (Integer.parseInt(urlFlag) != 0) {
            position3 = position2 + 12;
            manager = null;
        } else {
            manager = DcsApiManager.get(appContext);
            manager.init();
            position3 = position2 + 14;
        }
        DcsApiManager.HeaderBuilder headerBuilder;
        if (position3 != 0) {
            headerBuilder = manager.newHeaderBuilder();
            seed = LabelStringDecoder.opaqueInt();
        } else {
            headerBuilder = null;
        }
        String contentType;
        if (seed * 4 % seed == 0) {
            contentType = "";
        } else {
            contentType = LabelStringDecoder.decode("", 116);
        }
        if (Integer.parseInt("0") != 0) {
            headerFlag = "0";
        } else {
            contentType = LabelStringDecoder.decode(contentType, 3);
            contentStep = 4;
        }
        DcsApiManager.RequestBuilder requestBuilder;
        if (contentStep != 0) {
            headerBuilder.addContentType(contentType);
            requestBuilder = manager.newRequestBuilder();
        } else {
            requestFlag = headerFlag;
            requestBuilder = null;
        }
        if (Integer.parseInt(requestFlag) == 0) {
            requestBuilder = requestBuilder.setBodyType(DcsApiManager.RequestBodyType.DEFAULT);
            responseClass = TermsResponse.class;
        }
        requestBuilder.performRequest(responseClass, 0, url, listener);
    }

    public void getUserAcceptanceDetails(Map<String, String> params,
                                         final DcsApiResListener.Listener<ProductDetailsResponse> listener) {
        DcsApi owner = this;
        StringBuilder urlBuilder = new StringBuilder();
        int skip = Integer.parseInt("0");
        int step = 3;
        String requestFlag = "0";
        Class<ProductDetailsResponse> responseClass = null;
        String flag;
        int offset;
        String baseUrl;
        if (skip != 0) {
            flag = "0";
            offset = 10;
            baseUrl = null;
        } else {
            baseUrl = DcsPreference.getDcsUrl(context);
            offset = 3;
            flag = "0";
        }
        int dividend;
        int divisor;
        if (offset != 0) {
            urlBuilder.append(baseUrl);
            dividend = 766;
            divisor = 171;
            flag = "0";
        } else {
            dividend = 256;
            divisor = 256;
        }
        int skip2 = Integer.parseInt(flag);
        int method = 1;
        int pathKey;
        int seed;
        if (skip2 != 0) {
            pathKey = 1;
            seed = 1;
        } else {
            pathKey = dividend / divisor;
            seed = StringLookup.opaqueInt();
        }
        String path = StringLookup.decode(pathKey,
                seed * 4 % seed == 0 ? ""
                : LabelStringDecoder.decode("", 101));
        String payload;
        DcsApi signer;
        if (Integer.parseInt("0") != 0) {
            payload = null;
            signer = null;
        } else {
            urlBuilder.append(path);
            payload = "";
            signer = this;
        }
        StringBuilder signedBuilder = urlBuilder.append(signer.buildSignedPayload(payload));
        String urlFlag;
        String url;
        if (Integer.parseInt("0") != 0) {
            step = 5;
            urlFlag = "0";
            owner = null;
            url = null;
        } else {
            url = signedBuilder.toString();
            urlFlag = "0";
        }
        DcsApiManager manager;
        int position;
        if (step != 0) {
            manager = DcsApiManager.get(owner.context);
            urlFlag = "0";
            position = 0;
        } else {
            position = step + 10;
            manager = null;
        }
        DcsApiManager.RequestBuilder requestBuilder;
        if (Integer.parseInt(urlFlag) != 0) {
            position += 12;
            requestFlag = urlFlag;
            requestBuilder = null;
        } else {
            manager.init();
            requestBuilder = manager.newRequestBuilder();
            position += 2;
        }
        int contentKey;
        if (position != 0) {
            requestBuilder = requestBuilder.setBodyType(DcsApiManager.RequestBodyType.FORM_URL_ENCODED);
            contentKey = 85;
            requestFlag = "0";
        } else {
            contentKey = 0;
        }
        int seed2;
        if (Integer.parseInt(requestFlag) != 0) {
            contentKey = 1;
            seed2 = 1;
        } else {
            contentKey += 52;
            seed2 = StringLookup.opaqueInt();
        }
        String contentType = StringLookup.decode(contentKey,
                seed2 * 4 % seed2 == 0 ? ""
                : StringLookup.decode(94, ""));
        int last;
        if (Integer.parseInt("0") != 0) {
            last = 15;
        } else {
            requestBuilder = requestBuilder.setBodyContentType(contentType).setRequestParams(params);
            last = 7;
        }
        if (last != 0) {
            responseClass = ProductDetailsResponse.class;
        } else {
            method = 0;
        }
        requestBuilder.performRequest(responseClass, method, url, listener);
    }

    public void getUserList(Map<String, String> params,
                            final DcsApiResListener.Listener<UserIdentificationResponse> listener) {
        StringBuilder urlBuilder = new StringBuilder();
        String requestFlag = "0";
        int skip = Integer.parseInt("0");
        int step = 14;
        Class<UserIdentificationResponse> responseClass = null;
        DcsApi owner;
        int offset;
        String baseUrl;
        if (skip != 0) {
            owner = this;
            offset = 4;
            baseUrl = null;
        } else {
            owner = this;
            baseUrl = DcsPreference.getDcsUrl(context);
            offset = 14;
        }
        int method = 1;
        int seed;
        if (offset != 0) {
            urlBuilder.append(baseUrl);
            seed = LabelStringDecoder.opaqueInt();
        } else {
            seed = 1;
        }
        int contentStep = 5;
        String path;
        if (seed * 5 % seed != 0) {
            path = StringLookup.decode(96, "");
        } else {
            path = "";
        }
        int skip2 = Integer.parseInt("0");
        String contentFlag = "0";
        String flag;
        if (skip2 != 0) {
            flag = "0";
        } else {
            path = LabelStringDecoder.decode(path, 551);
            step = 13;
            flag = "0";
        }
        String payload;
        DcsApi signer;
        if (step != 0) {
            urlBuilder.append(path);
            payload = "";
            flag = "0";
            signer = owner;
            step = 0;
        } else {
            step += 10;
            payload = null;
            signer = null;
        }
        if (Integer.parseInt(flag) != 0) {
            step += 4;
        } else {
            urlBuilder.append(signer.buildSignedPayload(payload));
            step += 11;
            flag = "0";
        }
        String url;
        int position;
        if (step != 0) {
            url = urlBuilder.toString();
            flag = "0";
            position = 0;
        } else {
            position = step + 13;
            url = null;
            owner = null;
        }
        DcsApiManager manager;
        if (Integer.parseInt(flag) != 0) {
            position += 15;
            manager = null;
        } else {
            manager = DcsApiManager.get(owner.context);
            position += 5;
            flag = "0";
        }
        DcsApiManager.RequestBuilder requestBuilder;
        if (position != 0) {
            manager.init();
            requestBuilder = manager.newRequestBuilder();
            flag = "0";
        } else {
            requestBuilder = null;
        }
        int seed2;
        if (Integer.parseInt(flag) != 0) {
            seed2 = 1;
        } else {
            requestBuilder = requestBuilder.setBodyType(DcsApiManager.RequestBodyType.FORM_URL_ENCODED);
            seed2 = LabelStringDecoder.opaqueInt();
        }
        String contentType;
        if (seed2 * 4 % seed2 != 0) {
            contentType = StringLookup.decode(31, "");
        } else {
            contentType = "";
        }
        if (Integer.parseInt("0") != 0) {
            contentStep = 7;
            contentFlag = "0";
        } else {
            contentType = LabelStringDecoder.decode(contentType, 213);
        }
        if (contentStep != 0) {
            requestBuilder = requestBuilder.setBodyContentType(contentType).setRequestParams(params);
        } else {
            requestFlag = contentFlag;
        }
        if (Integer.parseInt(requestFlag) != 0) {
            method = 0;
        } else {
            responseClass = UserIdentificationResponse.class;
        }
        requestBuilder.performRequest(responseClass, method, url, listener);
    }

    public void getVerificationMethod(Map<String, String> params,
                                         final DcsApiResListener.Listener<VerificationMethodTypeResponse> listener) {
        DcsApi owner = this;
        StringBuilder urlBuilder = new StringBuilder();
        int skip = Integer.parseInt("0");
        String requestFlag = "0";
        Class<VerificationMethodTypeResponse> responseClass = null;
        String flag;
        int offset;
        String baseUrl;
        if (skip != 0) {
            flag = "0";
            offset = 13;
            baseUrl = null;
        } else {
            baseUrl = DcsPreference.getDcsUrl(context);
            offset = 3;
            flag = "0";
        }
        int method = 0;
        int dividend;
        int divisor;
        if (offset != 0) {
            urlBuilder.append(baseUrl);
            dividend = 254;
            divisor = 84;
            flag = "0";
        } else {
            dividend = 256;
            divisor = 0;
        }
        int pathKey;
        int seed;
        if (Integer.parseInt(flag) != 0) {
            pathKey = 1;
            seed = 1;
        } else {
            pathKey = dividend / divisor;
            seed = StringLookup.opaqueInt();
        }
        String path = StringLookup.decode(pathKey,
                seed * 3 % seed == 0 ? ""
                : StringLookup.decode(101, ""));
        int step;
        String stepFlag;
        String payload;
        DcsApi signer;
        if (Integer.parseInt("0") != 0) {
            step = 11;
            stepFlag = "0";
            payload = null;
            signer = null;
        } else {
            urlBuilder.append(path);
            signer = this;
            stepFlag = "0";
            payload = "";
            step = 14;
        }
        if (step != 0) {
            urlBuilder.append(signer.buildSignedPayload(payload));
            stepFlag = "0";
            step = 0;
        } else {
            step += 6;
        }
        String url;
        if (Integer.parseInt(stepFlag) != 0) {
            step += 12;
            owner = null;
            url = null;
        } else {
            url = urlBuilder.toString();
            step += 2;
            stepFlag = "0";
        }
        DcsApiManager manager;
        if (step != 0) {
            manager = DcsApiManager.get(owner.context);
            stepFlag = "0";
            step = 0;
        } else {
            step += 9;
            manager = null;
        }
        DcsApiManager.RequestBuilder requestBuilder;
        if (Integer.parseInt(stepFlag) != 0) {
            step += 4;
            requestBuilder = null;
            requestFlag = stepFlag;
        } else {
            manager.init();
            requestBuilder = manager.newRequestBuilder();
            step += 13;
        }
        int contentBase;
        if (step != 0) {
            requestBuilder = requestBuilder.setBodyType(DcsApiManager.RequestBodyType.FORM_URL_ENCODED);
            contentBase = 38;
            requestFlag = "0";
        } else {
            contentBase = 0;
        }
        int contentKey;
        int seed2;
        if (Integer.parseInt(requestFlag) != 0) {
            contentKey = 1;
            seed2 = 1;
        } else {
            contentKey = contentBase - 15;
            seed2 = StringLookup.opaqueInt();
        }
        String contentType = StringLookup.decode(contentKey,
                seed2 * 3 % seed2 == 0 ? ""
                : LabelStringDecoder.decode("", 15));
        int last;
        if (Integer.parseInt("0") != 0) {
            last = 5;
        } else {
            requestBuilder = requestBuilder.setBodyContentType(contentType).setRequestParams(params);
            last = 10;
        }
        if (last != 0) {
            responseClass = VerificationMethodTypeResponse.class;
            method = 1;
        }
        requestBuilder.performRequest(responseClass, method, url, listener);
    }
}
