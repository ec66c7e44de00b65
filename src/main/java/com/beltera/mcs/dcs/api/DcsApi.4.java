package com.beltera.mcs.dcs.api;

import android.content.Context;
import com.beltera.mcs.dcs.cardissuance.data.model.GetCardRefIdResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.JourneyTypeResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.ProductListResponse;
import com.beltera.mcs.dcs.cardissuance.data.storage.DcsPreference;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

public class DcsApi {

    private Context context;

    public void getGetCardRefId(String authToken, DcsApiResListener.Listener<GetCardRefIdResponse> apiResListener) {

        StringBuilder stringBuilder = new StringBuilder();
        String resourceUrl = LabelStringDecoder.decode("", 1045);
        String apiEndpoint = "";
        String signedPayload = "";
        stringBuilder.append(DcsPreference.getDcsUrl(context));
        stringBuilder.append(resourceUrl);
        stringBuilder.append(apiEndpoint);
        stringBuilder.append(authToken);
        stringBuilder.append(this.buildSignedPayload(signedPayload));

        String url = stringBuilder.toString();

        DcsApiManager dcsApiManager = DcsApiManager.get(context);
        dcsApiManager.init();

        String contentType = LabelStringDecoder.decode("", 333);
        DcsApiManager.HeaderBuilder headers = dcsApiManager.newHeaderBuilder();
        headers.addContentType(contentType);

        dcsApiManager.newRequestBuilder()
                .setBodyType(DcsApiManager.RequestBodyType.DEFAULT)
                .performRequest(GetCardRefIdResponse.class,
                        0,
                        url,
                        apiResListener);
    }


    public void getNextJourneyType(String authToken,
                                   DcsApiResListener.Listener<JourneyTypeResponse> apiResListener) {

        StringBuilder stringBuilder = new StringBuilder();
        String resourceUrl = StringLookup.decode(3, "");
        String apiEndpoint = StringLookup.decode(435, "");
        String signedPayload = "";
        String paramAppId = StringLookup.decode(4, "");
        stringBuilder.append(DcsPreference.getDcsUrl(context));
        stringBuilder.append(resourceUrl);
        stringBuilder.append(apiEndpoint);
        stringBuilder.append(authToken);
        stringBuilder.append(paramAppId);
        stringBuilder.append(DcsManager.getInstance().getAppReferenceId(context));
        stringBuilder.append(this.buildSignedPayload(signedPayload));

        String url = stringBuilder.toString();

        DcsApiManager dcsApiManager = DcsApiManager.get(context);
        dcsApiManager.init();

        String contentType = StringLookup.decode(6, "");
        DcsApiManager.HeaderBuilder headers = dcsApiManager.newHeaderBuilder();
        headers.addContentType(contentType);

        dcsApiManager.newRequestBuilder()
                .setBodyType(DcsApiManager.RequestBodyType.DEFAULT)
                .performRequest(JourneyTypeResponse.class,
                        0,
                        url,
                        apiResListener);
    }

    public void getProductList(String paramUserToken,
                               DcsApiResListener.Listener<ProductListResponse> apiResListener) {
        StringBuilder stringBuilder = new StringBuilder();
        String resourceUrl = LabelStringDecoder.decode("", 6);
        String apiEndpoint = LabelStringDecoder.decode("", 3);
        String signedPayload = "";
        stringBuilder.append(DcsPreference.getDcsUrl(context));
        stringBuilder.append(resourceUrl);
        stringBuilder.append(paramUserToken);
        stringBuilder.append("");
        stringBuilder.append(apiEndpoint);
        stringBuilder.append(DcsManager.getInstance().getAppReferenceId(context));
        stringBuilder.append(this.buildSignedPayload(signedPayload));
        String url = stringBuilder.toString();
        DcsApiManager dcsApiManager = DcsApiManager.get(context);
        dcsApiManager.init();

        String contentType = LabelStringDecoder.decode("", 6);
        DcsApiManager.HeaderBuilder headers = dcsApiManager
                .newHeaderBuilder();
        headers.addContentType(contentType);

        dcsApiManager.newRequestBuilder()
                .setBodyType(DcsApiManager.RequestBodyType.DEFAULT)
                .performRequest(ProductListResponse.class,
                        0,
                        url,
                        apiResListener);
    }
}
