package com.beltera.mcs.dcs.api;

import android.content.Context;
import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.ClosingPageResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.DuplicateCardCheckResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.DynamicFormResponse;
import com.beltera.mcs.dcs.cardissuance.data.storage.DcsPreference;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.Map;

public class DcsApi {

    private Context context;

    public void discardApplication(final Map<String,String> params, final DcsApiResListener.Listener<BaseDcsResponse> listener){

        // path segments and content types are decoded at runtime
        StringBuilder builder = new StringBuilder()
                .append(DcsPreference.getDcsUrl(context));
        int pathKey = LabelStringDecoder.startsWith();
        String payload = builder
                .append(LabelStringDecoder.startsWith(
                        pathKey * 3 % pathKey != 0 ? LabelStringDecoder.startsWith("", 120) : "", 4))
                .append(buildSignedPayload(""))
                .toString();

        DcsApiManager manager = DcsApiManager.get(context);
        manager.init();
        DcsApiManager.RequestBuilder requestBuilder = manager.newRequestBuilder()
                .setBodyType(DcsApiManager.RequestBodyType.FORM_URL_ENCODED);
        int typeKey = LabelStringDecoder.startsWith();
        String contentType = LabelStringDecoder.startsWith(
                typeKey * 4 % typeKey != 0 ? StringLookup.lastIndexOf(64, "") : "", 851);
        requestBuilder.setBodyContentType(contentType)
                .setRequestParams(params)
                .performRequest(BaseDcsResponse.class, 1, payload, listener);

    }
    public void duplicateDetection(final Map<String,String> params, final DcsApiResListener.Listener<DuplicateCardCheckResponse> listener){

        StringBuilder builder = new StringBuilder()
                .append(DcsPreference.getDcsUrl(context));
        int pathKey = StringLookup.lastIndexOf();
        String payload = builder
                .append(StringLookup.lastIndexOf(5,
                        pathKey * 4 % pathKey != 0 ? LabelStringDecoder.startsWith("", 51) : ""))
                .append(buildSignedPayload(""))
                .toString();

        DcsApiManager manager = DcsApiManager.get(context);
        manager.init();
        DcsApiManager.RequestBuilder requestBuilder = manager.newRequestBuilder()
                .setBodyType(DcsApiManager.RequestBodyType.FORM_URL_ENCODED);
        int typeKey = StringLookup.lastIndexOf();
        String contentType = StringLookup.lastIndexOf(5,
                typeKey * 4 % typeKey != 0 ? LabelStringDecoder.startsWith("", 102) : "");
        requestBuilder.setBodyContentType(contentType)
                .setRequestParams(params)
                .performRequest(DuplicateCardCheckResponse.class, 1, payload, listener);

    }

    public void getClosingPage(int flowId, DcsApiResListener.Listener<ClosingPageResponse> listener) {
        int queryKey = StringLookup.lastIndexOf();
        String url = new StringBuilder()
                .append(StringLookup.lastIndexOf(693,
                        queryKey * 3 % queryKey != 0 ? StringLookup.lastIndexOf(104, "") : ""))
                .append(DcsManager.getInstance().getAppReferenceId(context))
                .append(buildSignedPayload(""))
                .toString();

        StringBuilder urlBuilder = new StringBuilder()
                .append(DcsPreference.getDcsUrl(context));
        int pathKey = StringLookup.lastIndexOf();
        String buildURL = urlBuilder
                .append(StringLookup.lastIndexOf(-25,
                        pathKey * 4 % pathKey == 0 ? "" : LabelStringDecoder.startsWith("", 32)))
                .append("")
                .append(flowId)
                .append("")
                .append(url)
                .toString();

        DcsApiManager manager = DcsApiManager.get(context);
        manager.init();
        DcsApiManager.HeaderBuilder headerBuilder = manager.newHeaderBuilder();
        int typeKey = StringLookup.lastIndexOf();
        headerBuilder.addContentType(StringLookup.lastIndexOf(4,
                typeKey * 2 % typeKey == 0 ? "" : StringLookup.lastIndexOf(96, "")));
        manager.newRequestBuilder()
                .setBodyType(DcsApiManager.RequestBodyType.DEFAULT)
                .performRequest(ClosingPageResponse.class, 0, buildURL, listener);
    }

    public void getDynamicForm(String url, DcsApiResListener.Listener<DynamicFormResponse> listener) {

        StringBuilder builder = new StringBuilder()
                .append(DcsPreference.getDcsUrl(context));
        int pathKey = StringLookup.lastIndexOf();
        String payload = builder
                .append(StringLookup.lastIndexOf(-53,
                        pathKey * 3 % pathKey == 0 ? "" : StringLookup.lastIndexOf(20, "")))
                .append("")
                .append(DcsManager.getInstance().getAppReferenceId(context))
                .append("")
                .append(url)
                .append(buildSignedPayload(""))
                .toString();


        DcsApiManager manager = DcsApiManager.get(context);
        manager.init();
        DcsApiManager.HeaderBuilder headerBuilder = manager.newHeaderBuilder();
        int typeKey = StringLookup.lastIndexOf();
        headerBuilder.addContentType(StringLookup.lastIndexOf(855,
                typeKey * 3 % typeKey != 0 ? LabelStringDecoder.startsWith("", 7) : ""));
        manager.newRequestBuilder()
                .setBodyType(DcsApiManager.RequestBodyType.DEFAULT)
                .performRequest(DynamicFormResponse.class, 0, payload, listener);

    }

}
