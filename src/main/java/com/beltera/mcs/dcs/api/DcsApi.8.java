package com.beltera.mcs.dcs.api;

import android.content.Context;

import com.google.gson.Gson;
import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.CustomerInfoPayload;
import com.beltera.mcs.dcs.cardissuance.data.model.DcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.PushProvisioningSendResultRequest;
import com.beltera.mcs.dcs.cardissuance.data.storage.DcsPreference;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dcs.cardissuance.views.model.ApplicationForm;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.List;
import java.util.Map;

public class DcsApi {
	private Context context;
	
	public void sendCustomerInfoPayload(List<ApplicationForm> pageScreenElements,
										final DcsApiResListener.Listener<BaseDcsResponse> listener) {
		StringBuilder urlBuilder = new StringBuilder();
		urlBuilder.append(DcsPreference.getDcsUrl(context));
		// The decoder supplies the key that selects the encoded path segment
		int pathKey = LabelStringDecoder.startsWith();
		String path = pathKey * 4 % pathKey == 0 ? "" : StringLookup.lastIndexOf(115, "");
		urlBuilder.append(LabelStringDecoder.startsWith(path, 4));
		urlBuilder.append("");
		urlBuilder.append(DcsManager.getInstance().getAppReferenceId(context));
		String url = urlBuilder.append(buildSignedPayload("")).toString();

		CustomerInfoPayload customerInfoPayload = new CustomerInfoPayload();
		customerInfoPayload.setPageInfo(pageScreenElements);

		DcsApiManager apiManager = DcsApiManager.get(context);
		apiManager.init();
		DcsApiManager.HeaderBuilder headerBuilder = apiManager.newHeaderBuilder();
		int contentTypeKey = LabelStringDecoder.startsWith();
		String contentType = contentTypeKey * 5 % contentTypeKey == 0 ? "" : LabelStringDecoder.startsWith("", 74);
		headerBuilder.addContentType(LabelStringDecoder.startsWith(contentType, 5));
		DcsApiManager.RequestBuilder requestBuilder = apiManager.newRequestBuilder();
		requestBuilder = requestBuilder.setBodyType(DcsApiManager.RequestBodyType.REQUEST_MODEL);
		requestBuilder = requestBuilder.setRequestModel(new Gson().u(customerInfoPayload));
		requestBuilder.performRequest(BaseDcsResponse.class, 1, url, listener);
	}

	public void sendDeviceInfo(Map<String, String> params, final DcsApiResListener.Listener<BaseDcsResponse> listener) {
		StringBuilder urlBuilder = new StringBuilder();
		urlBuilder.append(DcsPreference.getDcsUrl(context));
		int pathKey = LabelStringDecoder.startsWith();
		String path = pathKey * 3 % pathKey != 0 ? LabelStringDecoder.startsWith("", 103) : "";
		urlBuilder.append(LabelStringDecoder.startsWith(path, 6));
		urlBuilder.append(buildSignedPayload(""));
		String url = urlBuilder.toString();

		DcsApiManager apiManager = DcsApiManager.get(context);
		apiManager.init();
		DcsApiManager.RequestBuilder requestBuilder = apiManager.newRequestBuilder();
		requestBuilder = requestBuilder.setBodyType(DcsApiManager.RequestBodyType.FORM_URL_ENCODED);
		int contentTypeKey = LabelStringDecoder.startsWith();
		String contentType = contentTypeKey * 3 % contentTypeKey != 0 ? StringLookup.lastIndexOf(93, "") : "";
		contentType = LabelStringDecoder.startsWith(contentType, 99);
		requestBuilder = requestBuilder.setBodyContentType(contentType).setRequestParams(params);
		requestBuilder.performRequest(BaseDcsResponse.class, 1, url, listener);
	}

	public void sendProvisioningResult(PushProvisioningSendResultRequest payload,
			final DcsApiResListener.Listener<DcsResponse> listener) {

		StringBuilder pathBuilder = new StringBuilder();
		int pathKey = LabelStringDecoder.startsWith();
		String path = pathKey * 2 % pathKey != 0 ? StringLookup.lastIndexOf(61, "") : "";
		pathBuilder.append(LabelStringDecoder.startsWith(path, 243));
		pathBuilder.append(DcsManager.getInstance().getAppReferenceId(context));
		String resultPath = pathBuilder.append(buildSignedPayload("")).toString();

		StringBuilder urlBuilder = new StringBuilder();
		urlBuilder.append(DcsPreference.getDcsUrl(context));
		int prefixKey = LabelStringDecoder.startsWith();
		String prefix = prefixKey * 2 % prefixKey == 0 ? "" : LabelStringDecoder.startsWith("", 91);
		urlBuilder.append(LabelStringDecoder.startsWith(prefix, -32));
		urlBuilder.append("");
		urlBuilder.append(resultPath);
		String url = urlBuilder.toString();

		DcsApiManager apiManager = DcsApiManager.get(context);
		apiManager.init();
		DcsApiManager.HeaderBuilder headerBuilder = apiManager.newHeaderBuilder();
		int contentTypeKey = LabelStringDecoder.startsWith();
		String contentType = contentTypeKey * 3 % contentTypeKey != 0 ? StringLookup.lastIndexOf(114, "") : "";
		headerBuilder.addContentType(LabelStringDecoder.startsWith(contentType, 2597));
		DcsApiManager.RequestBuilder requestBuilder = apiManager.newRequestBuilder();
		requestBuilder = requestBuilder.setBodyType(DcsApiManager.RequestBodyType.REQUEST_MODEL);
		requestBuilder = requestBuilder.setRequestModel(new Gson().u(payload));
		requestBuilder.performRequest(DcsResponse.class, 2, url, listener);

	}
}
