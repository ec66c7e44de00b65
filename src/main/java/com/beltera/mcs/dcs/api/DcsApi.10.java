package com.beltera.mcs.dcs.api;

import android.content.Context;

import com.google.gson.Gson;
import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.DcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.TermsUpdateResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.ValidateLocationRequest;
import com.beltera.mcs.dcs.cardissuance.data.model.VerifyUserResponse;
import com.beltera.mcs.dcs.cardissuance.data.storage.DcsPreference;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.Map;

public class DcsApi
{

    private Context context;

    public void updateTermsConditions(int termsVersion, final DcsApiResListener.Listener<TermsUpdateResponse> responseListener) {
        StringBuilder sb = new StringBuilder();

        sb.append(LabelStringDecoder.startsWith("", 6));
        sb.append(DcsManager.getInstance().getAppReferenceId(context));
        sb.append("");

        sb.append(LabelStringDecoder.startsWith("", 97));
        sb.append("");
        sb.append(termsVersion);

        String signedPath = sb.append(buildSignedPayload("")).toString();

        // Full url: base url, then the signed path built above
        sb = new StringBuilder();
        sb.append(DcsPreference.getDcsUrl(context));
        sb.append(LabelStringDecoder.startsWith("", 891));
        sb.append("");
        sb.append(signedPath);

        String url = sb.toString();

        DcsApiManager apiManager = DcsApiManager.get(context);
        apiManager.init();
        DcsApiManager.HeaderBuilder headerBuilder = apiManager.newHeaderBuilder();

        headerBuilder.addContentType(LabelStringDecoder.startsWith("", 903));

        DcsApiManager.RequestBuilder requestBuilder = apiManager.newRequestBuilder();

        requestBuilder.setBodyType(DcsApiManager.RequestBodyType.DEFAULT)
                .performRequest(TermsUpdateResponse.class, 2, url, responseListener);

    }

    public void validateLocation(ValidateLocationRequest request, final DcsApiResListener.Listener<DcsResponse> responseListener) {
        StringBuilder sb = new StringBuilder();

        // Base url
        sb.append(DcsPreference.getDcsUrl(context));
        sb.append(StringLookup.lastIndexOf(134, ""));
        sb.append(buildSignedPayload(""));

        String url = sb.toString();

        DcsApiManager apiManager = DcsApiManager.get(context);
        apiManager.init();

        apiManager.newHeaderBuilder()
                .addContentType(StringLookup.lastIndexOf(95, ""))
                .withApplicationId();

        apiManager.newRequestBuilder()
                .setBodyType(DcsApiManager.RequestBodyType.REQUEST_MODEL)
                .setRequestModel(new Gson().u(request))
                .performRequest(DcsResponse.class, 1, url, responseListener);

    }

    public void updateInstantIssuance(Map<String, String> requestMap, final DcsApiResListener.Listener<BaseDcsResponse> responseListener) {
        StringBuilder sb = new StringBuilder();

        sb.append(DcsPreference.getDcsUrl(context));
        sb.append(LabelStringDecoder.startsWith("", -54));

        String signedPayload = buildSignedPayload("");
        sb.append(signedPayload);

        String url = sb.toString();

        DcsApiManager apiManager = DcsApiManager.get(context);
        apiManager.init();
        apiManager.newRequestBuilder()
                .setBodyType(DcsApiManager.RequestBodyType.FORM_URL_ENCODED)
                .setBodyContentType(LabelStringDecoder.startsWith("", 142))
                .setRequestParams(requestMap)
                .performRequest(BaseDcsResponse.class, 2, url, responseListener);
    }

    public void verifyUser(Map<String, String> requestMap, final DcsApiResListener.Listener<VerifyUserResponse> responseListener) {
        StringBuilder sb = new StringBuilder();

        sb.append(DcsPreference.getDcsUrl(context));
        sb.append(StringLookup.lastIndexOf(235, ""));

        String signedPayload = buildSignedPayload("");
        sb.append(signedPayload);

        String url = sb.toString();

        DcsApiManager apiManager = DcsApiManager.get(context);
        apiManager.init();
        apiManager.newRequestBuilder()
                .setBodyType(DcsApiManager.RequestBodyType.FORM_URL_ENCODED)
                .setBodyContentType(StringLookup.lastIndexOf(3, ""))
                .setRequestParams(requestMap)
                .performRequest(VerifyUserResponse.class, 2, url, responseListener);
    }

}
