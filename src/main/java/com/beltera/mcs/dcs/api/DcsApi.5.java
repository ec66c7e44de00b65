package com.beltera.mcs.dcs.api;

import android.content.Context;

import com.google.gson.Gson;
import com.beltera.mcs.dcs.cardissuance.data.model.PushProvisioningPayloadRequest;
import com.beltera.mcs.dcs.cardissuance.data.model.PushProvisioningPayloadResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.SignatureResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.TenureChannelResponse;
import com.beltera.mcs.dcs.cardissuance.data.storage.DcsPreference;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

public class DcsApi {
    private Context context;

    /* Dcs, Push Provisioning payload */
    public void getPushProvisioningPayload(PushProvisioningPayloadRequest requestModel, DcsApiResListener.Listener<PushProvisioningPayloadResponse> listener) {
        // The numeric checks below are constant guards; only one branch of each is ever meant to run.
        StringBuilder pathBuilder = new StringBuilder();
        String methodCheckText = "0";
        int firstCheck = Integer.parseInt("0");
        int requestMethod = 1;
        int seed;
        int divisor;
        int factor;
        if (firstCheck != 0) {
            seed = 1;
            divisor = 1;
            factor = 1;
        } else {
            seed = LabelStringDecoder.startsWith();
            divisor = seed;
            factor = 5;
        }
        String pathPrefix;
        if (seed * factor % divisor == 0) {
            pathPrefix = "";
        } else {
            pathPrefix = LabelStringDecoder.startsWith("", 16);
        }
        int secondCheck = Integer.parseInt("0");
        String emptyText = "0";
        int step;
        String checkText;
        if (secondCheck != 0) {
            checkText = "0";
            step = 13;
        } else {
            pathPrefix = LabelStringDecoder.startsWith(pathPrefix, 3);
            step = 5;
            checkText = "0";
        }
        Class<PushProvisioningPayloadResponse> responseClass = null;
        DcsManager dcsManager;
        DcsApi api;
        int managerStep;
        if (step != 0) {
            pathBuilder.append(pathPrefix);
            dcsManager = DcsManager.getInstance();
            api = this;
            checkText = "0";
            managerStep = 0;
        } else {
            managerStep = step + 13;
            dcsManager = null;
            api = null;
        }
        int thirdCheck = Integer.parseInt(checkText);
        int headerFactor = 4;
        if (thirdCheck != 0) {
            managerStep += 4;
        } else {
            pathBuilder.append(dcsManager.getAppReferenceId(api.context));
            managerStep += 12;
            checkText = "0";
        }
        int modelStep = 9;
        String suffixInput;
        DcsApi suffixOwner;
        int suffixStep;
        if (managerStep != 0) {
            suffixInput = "";
            suffixOwner = this;
            checkText = "0";
            suffixStep = 0;
        } else {
            suffixOwner = null;
            suffixStep = managerStep + 9;
            suffixInput = null;
        }
        int pathStep;
        String endpoint_url;
        if (Integer.parseInt(checkText) != 0) {
            pathStep = suffixStep + 13;
            endpoint_url = null;
        } else {
            endpoint_url = pathBuilder.append(suffixOwner.buildSignedPayload(suffixInput)).toString();
            pathStep = suffixStep + 13;
            checkText = "0";
        }
        int urlStep = 10;
        StringBuilder urlBuilder;
        int builderStep;
        if (pathStep != 0) {
            urlBuilder = new StringBuilder();
            checkText = "0";
            builderStep = 0;
        } else {
            builderStep = pathStep + 10;
            endpoint_url = null;
            urlBuilder = null;
        }
        int baseStep;
        DcsApi urlOwner;
        String div_url;
        if (Integer.parseInt(checkText) != 0) {
            baseStep = builderStep + 4;
            urlOwner = this;
            div_url = null;
        } else {
            urlOwner = this;
            div_url = DcsPreference.getDcsUrl(context);
            baseStep = builderStep + 15;
        }
        int urlSeed;
        if (baseStep != 0) {
            urlBuilder.append(div_url);
            urlSeed = LabelStringDecoder.startsWith();
        } else {
            urlSeed = 1;
        }
        String separator;
        if (urlSeed * 4 % urlSeed == 0) {
            separator = "";
        } else {
            separator = StringLookup.lastIndexOf(116, "");
        }
        String urlCheckText;
        if (Integer.parseInt("0") != 0) {
            urlCheckText = "0";
        } else {
            separator = LabelStringDecoder.startsWith(separator, 5);
            urlStep = 15;
            urlCheckText = "0";
        }
        if (urlStep != 0) {
            urlBuilder.append(separator);
            separator = "";
            urlCheckText = "0";
            urlStep = 0;
        } else {
            urlStep += 12;
        }
        if (Integer.parseInt(urlCheckText) != 0) {
            urlStep += 8;
        } else {
            urlBuilder.append(separator);
            urlBuilder.append(endpoint_url);
            urlStep += 13;
            urlCheckText = "0";
        }
        String complete_endpoint_url;
        int requestStep;
        if (urlStep != 0) {
            complete_endpoint_url = urlBuilder.toString();
            urlCheckText = "0";
            requestStep = 0;
        } else {
            requestStep = urlStep + 5;
            complete_endpoint_url = null;
            urlOwner = null;
        }
        DcsApiManager dcsApiManager;
        if (Integer.parseInt(urlCheckText) != 0) {
            requestStep += 8;
            dcsApiManager = null;
        } else {
            dcsApiManager = DcsApiManager.get(urlOwner.context);
            requestStep += 5;
            urlCheckText = "0";
        }
        DcsApiManager.HeaderBuilder headerBuilder;
        if (requestStep != 0) {
            dcsApiManager.init();
            headerBuilder = dcsApiManager.newHeaderBuilder();
            urlCheckText = "0";
        } else {
            headerBuilder = null;
        }
        int headerSeed;
        int headerDivisor;
        if (Integer.parseInt(urlCheckText) != 0) {
            headerSeed = 1;
            headerDivisor = 1;
            headerFactor = 1;
        } else {
            headerSeed = LabelStringDecoder.startsWith();
            headerDivisor = headerSeed;
        }
        String contentType;
        if (headerSeed * headerFactor % headerDivisor != 0) {
            contentType = StringLookup.lastIndexOf(79, "");
        } else {
            contentType = "";
        }
        headerBuilder.addContentType(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(contentType, 140) : contentType);
        DcsApiManager.RequestBuilder builder = dcsApiManager.newRequestBuilder();
        Gson gson;
        if (Integer.parseInt("0") != 0) {
            emptyText = "0";
            gson = null;
        } else {
            builder = builder.setBodyType(DcsApiManager.RequestBodyType.REQUEST_MODEL);
            gson = new Gson();
            modelStep = 14;
        }
        if (modelStep != 0) {
            builder = builder.setRequestModel(gson.toJson(requestModel));
        } else {
            methodCheckText = emptyText;
        }
        if (Integer.parseInt(methodCheckText) != 0) {
            requestMethod = 0;
        } else {
            responseClass = PushProvisioningPayloadResponse.class;
        }
        builder.performRequest(responseClass, requestMethod, complete_endpoint_url, listener);
    }

    /* Signature check for the given item */
    public void getSignatureCheckItem(int item, DcsApiResListener.Listener<SignatureResponse> listener) {
        // The numeric checks below are constant guards; only one branch of each is ever meant to run.
        StringBuilder pathBuilder = new StringBuilder();
        int step;
        int decodeKey;
        if (Integer.parseInt("0") != 0) {
            step = 11;
            decodeKey = 1;
        } else {
            decodeKey = 34;
            step = 14;
        }
        int seed;
        int factor;
        int divisor;
        if (step != 0) {
            seed = StringLookup.lastIndexOf();
            factor = 5;
            divisor = seed;
        } else {
            seed = 1;
            divisor = 1;
            factor = 1;
        }
        String pathPrefix = StringLookup.lastIndexOf(decodeKey,
                seed * factor % divisor == 0 ? ""
                : StringLookup.lastIndexOf(100, ""));
        int firstCheck = Integer.parseInt("0");
        String managerCheckText = "0";
        Class<SignatureResponse> responseClass = null;
        String checkText;
        int managerStep;
        DcsManager dcsManager;
        DcsApi api;
        if (firstCheck != 0) {
            checkText = "0";
            managerStep = 7;
            dcsManager = null;
            api = null;
        } else {
            pathBuilder.append(pathPrefix);
            dcsManager = DcsManager.getInstance();
            api = this;
            managerStep = 3;
            checkText = "0";
        }
        int contentTypeKey = 0;
        if (managerStep != 0) {
            pathBuilder.append(dcsManager.getAppReferenceId(api.context));
            checkText = "0";
            managerStep = 0;
        } else {
            managerStep += 12;
        }
        String suffixInput;
        DcsApi suffixOwner;
        if (Integer.parseInt(checkText) != 0) {
            managerStep += 15;
            suffixInput = null;
            suffixOwner = null;
        } else {
            managerStep += 11;
            suffixInput = "";
            suffixOwner = this;
            checkText = "0";
        }
        String endpoint_url;
        int urlStep;
        if (managerStep != 0) {
            endpoint_url = pathBuilder.append(suffixOwner.buildSignedPayload(suffixInput)).toString();
            checkText = "0";
            urlStep = 0;
        } else {
            urlStep = managerStep + 14;
            endpoint_url = null;
        }
        StringBuilder urlBuilder;
        if (Integer.parseInt(checkText) != 0) {
            urlStep += 12;
            endpoint_url = null;
            urlBuilder = null;
        } else {
            urlBuilder = new StringBuilder();
            urlStep += 8;
            checkText = "0";
        }
        String dcsUrl;
        if (urlStep != 0) {
            dcsUrl = DcsPreference.getDcsUrl(context);
            checkText = "0";
            urlStep = 0;
        } else {
            urlStep += 12;
            dcsUrl = null;
        }
        int secondCheck = Integer.parseInt(checkText);
        int requestStep = 6;
        int keyBase;
        int keyOffset;
        if (secondCheck != 0) {
            urlStep += 6;
            keyBase = 0;
            keyOffset = 0;
        } else {
            urlBuilder.append(dcsUrl);
            urlStep += 2;
            keyBase = 45;
            keyOffset = 37;
        }
        int separatorKey;
        int separatorSeed;
        if (urlStep != 0) {
            separatorKey = keyBase - keyOffset;
            separatorSeed = StringLookup.lastIndexOf();
        } else {
            separatorKey = 1;
            separatorSeed = 1;
        }
        String separator = StringLookup.lastIndexOf(separatorKey,
                separatorSeed * 2 % separatorSeed != 0
                ? LabelStringDecoder.startsWith("", 21)
                : "");
        int itemStep;
        String urlCheckText;
        if (Integer.parseInt("0") != 0) {
            itemStep = 10;
            urlCheckText = "0";
        } else {
            urlBuilder.append(separator);
            separator = "";
            urlCheckText = "0";
            itemStep = 6;
        }
        if (itemStep != 0) {
            urlBuilder.append(separator);
            urlBuilder.append(item);
            urlCheckText = "0";
            itemStep = 0;
        } else {
            itemStep += 15;
        }
        int tailStep;
        if (Integer.parseInt(urlCheckText) != 0) {
            tailStep = itemStep + 14;
        } else {
            urlBuilder.append("");
            tailStep = itemStep + 3;
            urlCheckText = "0";
        }
        String complete_endpoint_url;
        int contextStep;
        if (tailStep != 0) {
            complete_endpoint_url = urlBuilder.append(endpoint_url).toString();
            urlCheckText = "0";
            contextStep = 0;
        } else {
            contextStep = tailStep + 9;
            complete_endpoint_url = null;
        }
        Context apiContext;
        if (Integer.parseInt(urlCheckText) != 0) {
            contextStep += 9;
            apiContext = null;
            complete_endpoint_url = null;
            managerCheckText = urlCheckText;
        } else {
            apiContext = context;
            contextStep += 8;
        }
        DcsApiManager dcsApiManager;
        int headerStep;
        if (contextStep != 0) {
            dcsApiManager = DcsApiManager.get(apiContext);
            dcsApiManager.init();
            managerCheckText = "0";
            headerStep = 0;
        } else {
            headerStep = contextStep + 7;
            dcsApiManager = null;
        }
        DcsApiManager.HeaderBuilder headerBuilder;
        if (Integer.parseInt(managerCheckText) != 0) {
            headerStep += 12;
            headerBuilder = null;
        } else {
            headerBuilder = dcsApiManager.newHeaderBuilder();
            headerStep += 13;
            contentTypeKey = -15;
        }
        int contentTypeSeed;
        if (headerStep != 0) {
            contentTypeKey += 37;
            contentTypeSeed = StringLookup.lastIndexOf();
        } else {
            contentTypeSeed = 1;
            contentTypeKey = 1;
        }
        String contentType = StringLookup.lastIndexOf(contentTypeKey,
                contentTypeSeed * 5 % contentTypeSeed != 0
                ? LabelStringDecoder.startsWith("", 89) : "");
        DcsApiManager.RequestBuilder builder;
        if (Integer.parseInt("0") != 0) {
            builder = null;
        } else {
            headerBuilder.addContentType(contentType);
            builder = dcsApiManager.newRequestBuilder();
            requestStep = 9;
        }
        if (requestStep != 0) {
            builder = builder.setBodyType(DcsApiManager.RequestBodyType.DEFAULT);
            responseClass = SignatureResponse.class;
        }
        builder.performRequest(responseClass, 1, complete_endpoint_url, listener);
    }

    /* FetchTenureChannel*/
    public void getTenureChannels(String payload, DcsApiResListener.Listener<TenureChannelResponse> listener) {
        // The numeric checks below are constant guards; only one branch of each is ever meant to run.
        StringBuilder urlBuilder = new StringBuilder();
        String requestCheckText = "0";
        int firstCheck = Integer.parseInt("0");
        Class<TenureChannelResponse> responseClass = null;
        int urlStep;
        String div_url;
        if (firstCheck != 0) {
            urlStep = 8;
            div_url = null;
        } else {
            div_url = DcsPreference.getDcsUrl(this.context);
            urlStep = 6;
        }
        int seed;
        if (urlStep != 0) {
            urlBuilder.append(div_url);
            seed = LabelStringDecoder.startsWith();
        } else {
            seed = 1;
        }
        String separator;
        if (seed * 5 % seed != 0) {
            separator = LabelStringDecoder.startsWith("", 20);
        } else {
            separator = "";
        }
        urlBuilder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(separator, -66) : separator);
        int secondCheck = Integer.parseInt("0");
        String managerCheckText = "0";
        String checkText;
        int step;
        if (secondCheck != 0) {
            step = 15;
            checkText = "0";
        } else {
            urlBuilder.append("");
            urlBuilder.append(payload);
            step = 4;
            checkText = "0";
        }
        String suffixInput;
        DcsApi api;
        if (step != 0) {
            suffixInput = "";
            api = this;
            checkText = "0";
            step = 0;
        } else {
            step += 13;
            api = null;
            suffixInput = null;
        }
        String complete_endpoint_url;
        if (Integer.parseInt(checkText) != 0) {
            step += 11;
            complete_endpoint_url = null;
        } else {
            complete_endpoint_url = urlBuilder.append(api.buildSignedPayload(suffixInput)).toString();
            step += 13;
            checkText = "0";
        }
        Context apiContext;
        if (step != 0) {
            apiContext = this.context;
            checkText = "0";
            step = 0;
        } else {
            step += 10;
            apiContext = null;
            complete_endpoint_url = null;
        }
        DcsApiManager dcsApiManager;
        if (Integer.parseInt(checkText) != 0) {
            step += 4;
            dcsApiManager = null;
            managerCheckText = checkText;
        } else {
            dcsApiManager = DcsApiManager.get(apiContext);
            dcsApiManager.init();
            step += 7;
        }
        DcsApiManager.RequestBuilder builder;
        DcsApiManager.RequestBodyType bodyType;
        if (step != 0) {
            builder = dcsApiManager.newRequestBuilder();
            bodyType = DcsApiManager.RequestBodyType.DEFAULT;
        } else {
            builder = null;
            bodyType = null;
            requestCheckText = managerCheckText;
        }
        if (Integer.parseInt(requestCheckText) == 0) {
            builder = builder.setBodyType(bodyType);
            responseClass = TenureChannelResponse.class;
        }
        builder.performRequest(responseClass, 0, complete_endpoint_url, listener);
    }

}
