package com.beltera.mcs.dcs.api;

import android.content.Context;
import com.beltera.mcs.dcs.cardissuance.data.model.CheckPendingApplicationsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.CreditCheckResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.CreditDecisioningResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.RiskAssessmentResponse;
import com.beltera.mcs.dcs.cardissuance.data.storage.DcsPreference;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.Map;

public class DcsApi {

    private Context context;

    // Sends a credit check request for the app's reference id.
    public void checkCredit(DcsApiResListener.Listener<CreditCheckResponse> listener) {
        StringBuilder pathBuilder = new StringBuilder();
        int skip = Integer.parseInt("0");
        int finalStep = 6;
        int headerStep = 0;
        int step;
        int factorA;
        int factorB;
        if (skip != 0) {
            step = 7;
            factorA = 0;
            factorB = 0;
        } else {
            factorA = 53;
            factorB = 23;
            step = 6;
        }
        int seed;
        int key;
        int divisor;
        if (step != 0) {
            seed = StringLookup.lastIndexOf();
            key = factorB * factorA;
            divisor = seed;
        } else {
            seed = 1;
            divisor = 1;
            key = 1;
        }
        String path = StringLookup.lastIndexOf(key,
                seed * 3 % divisor != 0 ? StringLookup.lastIndexOf(78, "")
                : "");
        int skip1 = Integer.parseInt("0");
        String headerFlag = "0";
        Class<CreditCheckResponse> responseClass = null;
        int counter;
        DcsManager dcsManager;
        DcsApi self;
        String flag;
        if (skip1 != 0) {
            flag = "0";
            counter = 5;
            dcsManager = null;
            self = null;
        } else {
            pathBuilder.append(path);
            dcsManager = DcsManager.getInstance();
            self = this;
            counter = 7;
            flag = "0";
        }
        if (counter != 0) {
            pathBuilder.append(dcsManager.getAppReferenceId(self.context));
            flag = "0";
            counter = 0;
        } else {
            counter += 9;
        }
        String queryInput;
        DcsApi self1;
        if (Integer.parseInt(flag) != 0) {
            counter += 11;
            queryInput = null;
            self1 = null;
        } else {
            counter += 12;
            queryInput = "";
            self1 = this;
            flag = "0";
        }
        String query;
        int counter1;
        if (counter != 0) {
            query = pathBuilder.append(self1.buildQuery(queryInput)).toString();
            flag = "0";
            counter1 = 0;
        } else {
            counter1 = counter + 13;
            query = null;
        }
        StringBuilder urlBuilder;
        int counter2;
        if (Integer.parseInt(flag) != 0) {
            counter2 = counter1 + 5;
            query = null;
            urlBuilder = null;
        } else {
            urlBuilder = new StringBuilder();
            counter2 = counter1 + 12;
            flag = "0";
        }
        DcsApi self2 = this;
        String dcsUrl;
        if (counter2 != 0) {
            dcsUrl = DcsPreference.getDcsUrl(context);
            flag = "0";
            counter2 = 0;
        } else {
            counter2 += 11;
            dcsUrl = null;
        }
        int numerator;
        int denominator;
        if (Integer.parseInt(flag) != 0) {
            counter2 += 4;
            numerator = 256;
            denominator = 256;
        } else {
            urlBuilder.append(dcsUrl);
            counter2 += 4;
            numerator = 1615;
            denominator = 239;
        }
        int key1;
        int seed1;
        if (counter2 != 0) {
            key1 = numerator / denominator;
            seed1 = StringLookup.lastIndexOf();
        } else {
            key1 = 1;
            seed1 = 1;
        }
        int counter3 = 2;
        String separator = StringLookup.lastIndexOf(key1,
                seed1 * 2 % seed1 != 0
                ? LabelStringDecoder.startsWith("", 12)
                : "");
        String flag1;
        if (Integer.parseInt("0") != 0) {
            flag1 = "0";
            counter3 = 13;
        } else {
            urlBuilder.append(separator);
            separator = "";
            flag1 = "0";
        }
        if (counter3 != 0) {
            urlBuilder.append(separator);
            urlBuilder.append(query);
            flag1 = "0";
            counter3 = 0;
        } else {
            counter3 += 10;
        }
        String url;
        if (Integer.parseInt(flag1) != 0) {
            counter3 += 10;
            url = null;
            self2 = null;
        } else {
            url = urlBuilder.toString();
            counter3 += 3;
            flag1 = "0";
        }
        DcsApiManager apiManager;
        if (counter3 != 0) {
            apiManager = DcsApiManager.get(self2.context);
            flag1 = "0";
        } else {
            headerStep = counter3 + 7;
            apiManager = null;
        }
        DcsApiManager.HeaderBuilder headerBuilder;
        if (Integer.parseInt(flag1) != 0) {
            headerStep += 13;
            headerBuilder = null;
            headerFlag = flag1;
        } else {
            apiManager.init();
            headerBuilder = apiManager.newHeaderBuilder();
            headerStep += 9;
        }
        int key2;
        if (headerStep != 0) {
            key2 = 27;
            headerFlag = "0";
        } else {
            key2 = 1;
        }
        int seed2;
        int divisor2;
        int multiplier;
        if (Integer.parseInt(headerFlag) != 0) {
            seed2 = 1;
            divisor2 = 1;
            multiplier = 1;
        } else {
            seed2 = StringLookup.lastIndexOf();
            multiplier = 3;
            divisor2 = seed2;
        }
        String contentType = StringLookup.lastIndexOf(key2,
                seed2 * multiplier % divisor2 == 0 ? ""
                : LabelStringDecoder.startsWith("", 49));
        DcsApiManager.RequestBuilder requestBuilder;
        if (Integer.parseInt("0") != 0) {
            finalStep = 7;
            requestBuilder = null;
        } else {
            headerBuilder.addContentType(contentType);
            requestBuilder = apiManager.newRequestBuilder();
        }
        if (finalStep != 0) {
            requestBuilder = requestBuilder.setBodyType(DcsApiManager.RequestBodyType.DEFAULT);
            responseClass = CreditCheckResponse.class;
        }
        requestBuilder.performRequest(responseClass, 1, url, listener);
    }

    // Asks the DCS backend for pending applications of the given id.
    public void checkPendingApplication(String merchantId, DcsApiResListener.Listener<CheckPendingApplicationsResponse> listener) {
        StringBuilder pathBuilder = new StringBuilder();
        String finalFlag = "0";
        int skip = Integer.parseInt("0");
        Class<CheckPendingApplicationsResponse> responseClass = null;
        int step;
        String dcsUrl;
        if (skip != 0) {
            step = 8;
            dcsUrl = null;
        } else {
            dcsUrl = DcsPreference.getDcsUrl(this.context);
            step = 4;
        }
        int seed;
        if (step != 0) {
            pathBuilder.append(dcsUrl);
            seed = LabelStringDecoder.startsWith();
        } else {
            seed = 1;
        }
        String segment;
        if (seed * 5 % seed != 0) {
            segment = StringLookup.lastIndexOf(28, "");
        } else {
            segment = "";
        }
        int skip1 = Integer.parseInt("0");
        String managerFlag = "0";
        String flag;
        int step1;
        if (skip1 != 0) {
            flag = "0";
            step1 = 15;
        } else {
            segment = LabelStringDecoder.startsWith(segment, -58);
            step1 = 12;
            flag = "0";
        }
        int counter;
        if (step1 != 0) {
            pathBuilder.append(segment);
            segment = "";
            flag = "0";
            counter = 0;
        } else {
            counter = step1 + 15;
        }
        if (Integer.parseInt(flag) != 0) {
            counter += 9;
        } else {
            pathBuilder.append(segment);
            pathBuilder.append(merchantId);
            counter += 3;
            flag = "0";
        }
        String queryInput;
        DcsApi self;
        if (counter != 0) {
            queryInput = "";
            self = this;
            flag = "0";
            counter = 0;
        } else {
            counter += 7;
            queryInput = null;
            self = null;
        }
        String url;
        if (Integer.parseInt(flag) != 0) {
            counter += 13;
            url = null;
        } else {
            url = pathBuilder.append(self.buildQuery(queryInput)).toString();
            counter += 4;
            flag = "0";
        }
        Context appContext;
        if (counter != 0) {
            appContext = this.context;
            flag = "0";
            counter = 0;
        } else {
            counter += 7;
            appContext = null;
            url = null;
        }
        DcsApiManager apiManager;
        if (Integer.parseInt(flag) != 0) {
            counter += 9;
            apiManager = null;
            managerFlag = flag;
        } else {
            apiManager = DcsApiManager.get(appContext);
            apiManager.init();
            counter += 7;
        }
        DcsApiManager.RequestBuilder requestBuilder;
        DcsApiManager.RequestBodyType bodyType;
        if (counter != 0) {
            requestBuilder = apiManager.newRequestBuilder();
            bodyType = DcsApiManager.RequestBodyType.DEFAULT;
        } else {
            requestBuilder = null;
            bodyType = null;
            finalFlag = managerFlag;
        }
        if (Integer.parseInt(finalFlag) == 0) {
            requestBuilder = requestBuilder.setBodyType(bodyType);
            responseClass = CheckPendingApplicationsResponse.class;
        }
        requestBuilder.performRequest(responseClass, 0, url, listener);
    }

    // Sends the given parameters form-encoded for a risk assessment.
    public void checkRisk(Map<String, String> params, DcsApiResListener.Listener<RiskAssessmentResponse> listener) {
        StringBuilder pathBuilder = new StringBuilder();
        String finalFlag = "0";
        int skip = Integer.parseInt("0");
        int contentStep = 14;
        Class<RiskAssessmentResponse> responseClass = null;
        DcsApi self;
        int step;
        String dcsUrl;
        if (skip != 0) {
            self = this;
            step = 14;
            dcsUrl = null;
        } else {
            self = this;
            dcsUrl = DcsPreference.getDcsUrl(context);
            step = 8;
        }
        int requestMethod = 1;
        int seed;
        if (step != 0) {
            pathBuilder.append(dcsUrl);
            seed = LabelStringDecoder.startsWith();
        } else {
            seed = 1;
        }
        String segment;
        if (seed * 4 % seed == 0) {
            segment = "";
        } else {
            segment = StringLookup.lastIndexOf(35, "");
        }
        int skip1 = Integer.parseInt("0");
        String altFlag = "0";
        String flag;
        int counter;
        if (skip1 != 0) {
            flag = "0";
            counter = 9;
        } else {
            segment = LabelStringDecoder.startsWith(segment, -55);
            counter = 6;
            flag = "0";
        }
        String queryInput;
        DcsApi self1;
        if (counter != 0) {
            pathBuilder.append(segment);
            queryInput = "";
            flag = "0";
            self1 = self;
            counter = 0;
        } else {
            counter += 15;
            queryInput = null;
            self1 = null;
        }
        if (Integer.parseInt(flag) != 0) {
            counter += 9;
        } else {
            pathBuilder.append(self1.buildQuery(queryInput));
            counter += 2;
            flag = "0";
        }
        String url;
        int counter1;
        if (counter != 0) {
            url = pathBuilder.toString();
            flag = "0";
            counter1 = 0;
        } else {
            counter1 = counter + 8;
            url = null;
            self = null;
        }
        DcsApiManager apiManager;
        if (Integer.parseInt(flag) != 0) {
            counter1 += 6;
            apiManager = null;
        } else {
            apiManager = DcsApiManager.get(self.context);
            counter1 += 12;
            flag = "0";
        }
        DcsApiManager.RequestBuilder requestBuilder;
        if (counter1 != 0) {
            apiManager.init();
            requestBuilder = apiManager.newRequestBuilder();
            flag = "0";
        } else {
            requestBuilder = null;
        }
        int seed1;
        if (Integer.parseInt(flag) != 0) {
            seed1 = 1;
        } else {
            requestBuilder = requestBuilder.setBodyType(DcsApiManager.RequestBodyType.FORM_URL_ENCODED);
            seed1 = LabelStringDecoder.startsWith();
        }
        String contentType;
        if (seed1 * 3 % seed1 != 0) {
            contentType = StringLookup.lastIndexOf(114,
                    "");
        } else {
            contentType = "";
        }
        if (Integer.parseInt("0") != 0) {
            altFlag = "0";
        } else {
            contentType = LabelStringDecoder.startsWith(contentType, 3);
            contentStep = 9;
        }
        if (contentStep != 0) {
            requestBuilder = requestBuilder.setBodyContentType(contentType).setRequestParams(params);
        } else {
            finalFlag = altFlag;
        }
        if (Integer.parseInt(finalFlag) != 0) {
            requestMethod = 0;
        } else {
            responseClass = RiskAssessmentResponse.class;
        }
        requestBuilder.performRequest(responseClass, requestMethod, url, listener);
    }

    // Requests a credit decision for the app's reference id.
    public void decisioningCredit(DcsApiResListener.Listener<CreditDecisioningResponse> listener) {
        StringBuilder pathBuilder = new StringBuilder();
        int skip = Integer.parseInt("0");
        String headerFlag = "0";
        Class<CreditDecisioningResponse> responseClass = null;
        int step;
        String flag;
        String dcsUrl;
        if (skip != 0) {
            step = 4;
            flag = "0";
            dcsUrl = null;
        } else {
            dcsUrl = DcsPreference.getDcsUrl(this.context);
            flag = "0";
            step = 12;
        }
        int headerKey = 0;
        int factorA;
        int factorB;
        if (step != 0) {
            pathBuilder.append(dcsUrl);
            factorA = 15;
            factorB = 47;
            flag = "0";
        } else {
            factorA = 0;
            factorB = 0;
        }
        int key;
        int seed;
        if (Integer.parseInt(flag) != 0) {
            key = 1;
            seed = 1;
        } else {
            key = factorA * factorB;
            seed = StringLookup.lastIndexOf();
        }
        int key1 = 3;
        String segment = StringLookup.lastIndexOf(key,
                seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 100)
                : "");
        int skip1 = Integer.parseInt("0");
        int finalStep = 10;
        String flag1;
        int step1;
        if (skip1 != 0) {
            flag1 = "0";
            step1 = 10;
        } else {
            pathBuilder.append(segment);
            segment = "";
            flag1 = "0";
            step1 = 5;
        }
        int factor;
        if (step1 != 0) {
            pathBuilder.append(segment);
            factor = 9;
            flag1 = "0";
        } else {
            factor = 0;
            key1 = 1;
        }
        int seed1;
        if (Integer.parseInt(flag1) != 0) {
            seed1 = 1;
        } else {
            key1 *= factor;
            seed1 = StringLookup.lastIndexOf();
        }
        String segment1 = StringLookup.lastIndexOf(key1,
                seed1 * 5 % seed1 == 0 ? "" : LabelStringDecoder.startsWith("", 19));
        String flag2;
        int counter;
        if (Integer.parseInt("0") != 0) {
            flag2 = "0";
            counter = 14;
        } else {
            pathBuilder.append(segment1);
            segment1 = "";
            flag2 = "0";
            counter = 10;
        }
        DcsManager dcsManager;
        DcsApi self;
        if (counter != 0) {
            pathBuilder.append(segment1);
            dcsManager = DcsManager.getInstance();
            self = this;
            flag2 = "0";
            counter = 0;
        } else {
            counter += 13;
            dcsManager = null;
            self = null;
        }
        int counter1;
        if (Integer.parseInt(flag2) != 0) {
            counter1 = counter + 5;
        } else {
            pathBuilder.append(dcsManager.getAppReferenceId(self.context));
            counter1 = counter + 5;
            flag2 = "0";
        }
        String queryInput;
        DcsApi self1;
        if (counter1 != 0) {
            queryInput = "";
            self1 = this;
            flag2 = "0";
            counter1 = 0;
        } else {
            counter1 += 8;
            queryInput = null;
            self1 = null;
        }
        String url;
        if (Integer.parseInt(flag2) != 0) {
            counter1 += 13;
            url = null;
        } else {
            url = pathBuilder.append(self1.buildQuery(queryInput)).toString();
            counter1 += 2;
            flag2 = "0";
        }
        Context appContext;
        int counter2;
        if (counter1 != 0) {
            appContext = this.context;
            flag2 = "0";
            counter2 = 0;
        } else {
            counter2 = counter1 + 14;
            appContext = null;
            url = null;
        }
        DcsApiManager apiManager;
        if (Integer.parseInt(flag2) != 0) {
            counter2 += 13;
            apiManager = null;
            headerFlag = flag2;
        } else {
            apiManager = DcsApiManager.get(appContext);
            apiManager.init();
            counter2 += 13;
        }
        DcsApiManager.HeaderBuilder headerBuilder;
        if (counter2 != 0) {
            headerBuilder = apiManager.newHeaderBuilder();
            headerKey = 39;
            headerFlag = "0";
        } else {
            headerBuilder = null;
        }
        int seed2;
        int key2;
        if (Integer.parseInt(headerFlag) != 0) {
            seed2 = 1;
            key2 = 1;
        } else {
            key2 = headerKey * headerKey;
            seed2 = StringLookup.lastIndexOf();
        }
        String contentType = StringLookup.lastIndexOf(key2,
                seed2 * 2 % seed2 != 0
                ? StringLookup.lastIndexOf(19, "")
                : "");
        DcsApiManager.RequestBuilder requestBuilder;
        if (Integer.parseInt("0") != 0) {
            finalStep = 11;
            requestBuilder = null;
        } else {
            headerBuilder.addContentType(contentType);
            requestBuilder = apiManager.newRequestBuilder();
        }
        if (finalStep != 0) {
            requestBuilder = requestBuilder.setBodyType(DcsApiManager.RequestBodyType.DEFAULT);
            responseClass = CreditDecisioningResponse.class;
        }
        requestBuilder.performRequest(responseClass, 1, url, listener);
    }
}
