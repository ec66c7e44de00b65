package com.beltera.mcs.dcs.api;

import android.content.Context;
import com.beltera.mcs.dcs.cardissuance.data.model.AppReferenceIdResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.InstantCardInfoResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.ResendOtpResponse;
import com.beltera.mcs.dcs.cardissuance.data.storage.DcsPreference;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.DynamicLabelsCreatorStrings;
import com.beltera.mcs.views.creditwellness.program.CreditWellnessProgramsActivityStrings;
import java.util.Map;

public class DcsApi {

    private Context context;

    /**
     * instant card issuance.
     *
     * @param params   param
     * @param listener custom listener
     */
    public void instantIssuance(Map<String, String> params, DcsApiResListener.Listener<InstantCardInfoResponse> listener) {
        StringBuilder urlBuilder = new StringBuilder();
        // path segment and content type are decoded at runtime
        urlBuilder.append(DcsPreference.getDcsUrl(context))
                .append(DynamicLabelsCreatorStrings.decode("", 6))
                .append(buildSignedPayload(""));
        String url = urlBuilder.toString();
        DcsApiManager dcsApiManager = DcsApiManager.get(context);
        dcsApiManager.init();
        dcsApiManager.newRequestBuilder()
                .setBodyType(DcsApiManager.RequestBodyType.FORM_URL_ENCODED)
                .setBodyContentType(DynamicLabelsCreatorStrings.decode("", 6))
                .setRequestParams(params)
                .performRequest(InstantCardInfoResponse.class, 1, url, listener);
    }

    /**
     * get application reference id from server
     *
     * @param params   param
     * @param listener custom listener
     */
    public void requestApplicationReferenceId(Map<String, String> params, DcsApiResListener.Listener<AppReferenceIdResponse> listener) {
        StringBuilder urlBuilder = new StringBuilder();
        // path segment and content type are decoded at runtime
        urlBuilder.append(DcsPreference.getDcsUrl(context))
                .append(DynamicLabelsCreatorStrings.decode("", 138))
                .append(buildSignedPayload(""));
        String url = urlBuilder.toString();
        DcsApiManager dcsApiManager = DcsApiManager.get(context);
        dcsApiManager.init();
        dcsApiManager.newHeaderBuilder()
                .withAppToken()
                .withFiToken();
        dcsApiManager.newRequestBuilder()
                .setBodyType(DcsApiManager.RequestBodyType.FORM_URL_ENCODED)
                .setBodyContentType(DynamicLabelsCreatorStrings.decode("", 121))
                .setRequestParams(params)
                .performRequest(AppReferenceIdResponse.class, 1, url, listener);
    }

    /**
     * resend OTP
     *
     * @param params   param
     * @param listener callback listener
     */
    public void resendOtp(Map<String, String> params, DcsApiResListener.Listener<ResendOtpResponse> listener) {
        StringBuilder urlBuilder = new StringBuilder();
        // path segment and content type are decoded at runtime
        urlBuilder.append(DcsPreference.getDcsUrl(context))
                .append(CreditWellnessProgramsActivityStrings.decode(82, ""))
                .append(buildSignedPayload(""));
        String url = urlBuilder.toString();
        DcsApiManager dcsApiManager = DcsApiManager.get(context);
        dcsApiManager.init();
        dcsApiManager.newRequestBuilder()
                .setBodyType(DcsApiManager.RequestBodyType.FORM_URL_ENCODED)
                .setBodyContentType(CreditWellnessProgramsActivityStrings.decode(1007, ""))
                .setRequestParams(params)
                .performRequest(ResendOtpResponse.class, 1, url, listener);
    }

    /**
     * select product
     *
     * @param productId product id
     * @param listener  cust listener
     */
    public void selectProduct(String productId, DcsApiResListener.Listener<BaseDcsResponse> listener) {
        StringBuilder urlBuilder = new StringBuilder();
        // URL parts and content type are decoded at runtime
        urlBuilder.append(DynamicLabelsCreatorStrings.decode("", 75))
                .append(DcsManager.getInstance().getAppReferenceId(context))
                .append("")
                .append(DynamicLabelsCreatorStrings.decode("", 767))
                .append("")
                .append(DcsPreference.getFiToken(context));
        urlBuilder.append(buildSignedPayload(""));
        String partialUrl = urlBuilder.toString();
        StringBuilder urlBuilderCompleted = new StringBuilder();
        urlBuilderCompleted.append(DcsPreference.getDcsUrl(context))
                .append(DynamicLabelsCreatorStrings.decode("", 1715))
                .append("")
                .append(productId)
                .append("")
                .append(partialUrl);
        DcsApiManager dcsApiManager = DcsApiManager.get(context);
        dcsApiManager.init();

        dcsApiManager.newHeaderBuilder()
                .addContentType(DynamicLabelsCreatorStrings.decode("", 377));

        dcsApiManager.newRequestBuilder()
                .setBodyType(DcsApiManager.RequestBodyType.DEFAULT)
                .performRequest(BaseDcsResponse.class, 1, urlBuilderCompleted.toString(), listener);
    }
}
