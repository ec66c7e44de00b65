package com.beltera.mcs.dcs.api;

import android.content.Context;
import android.text.TextUtils;
import com.beltera.mcs.dcs.api.volley.DcsMultipartRequest;
import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.UpdateChannelResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.UserIdentitySubmitResponse;
import com.beltera.mcs.dcs.cardissuance.data.storage.DcsPreference;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.List;
import java.util.Map;

public class DcsApi {

    private Context context;

    public void sendSignature(final String referenceId, final String signature, final String profileImage,
                              final List<Map<String, DcsMultipartRequest.DataPart>> identityCaptureBitMaps,
                              final DcsApiResListener.Listener<BaseDcsResponse> listener) {

        StringBuilder builder = new StringBuilder();
        builder.append(StringLookup.lastIndexOf(1855, ""));
        builder.append(DcsManager.getInstance().getAppReferenceId(context));
        builder.append("");
        builder.append(StringLookup.lastIndexOf(5, ""));
        builder.append(signature);
        builder.append(buildSignedPayload(""));

        String signedPayload = builder.toString();

        if (!TextUtils.isEmpty(profileImage)) {

            String profileImagePayload = profileImage.trim();

            profileImagePayload = profileImagePayload.replace(" ", StringLookup.lastIndexOf(159, ""));
            signedPayload = new StringBuilder()
                    .append(signedPayload)
                    .append(StringLookup.lastIndexOf(67, ""))
                    .append(profileImagePayload)
                    .toString();
        }

        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(DcsPreference.getDcsUrl(context));
        urlBuilder.append(StringLookup.lastIndexOf(54, ""));
        urlBuilder.append(referenceId);
        urlBuilder.append("");
        urlBuilder.append(signedPayload);
        String url = urlBuilder.toString();

        DcsApiManager dcsApiManager = DcsApiManager.get(context);
        dcsApiManager.init();

        dcsApiManager.newRequestBuilder()
                .setBodyType(DcsApiManager.RequestBodyType.MULTIPART)
                .setMultipartData(identityCaptureBitMaps, null)
                .performRequest(BaseDcsResponse.class,
                        2,
                        url,
                        listener);
    }

    public void submitSelectedUser(final Map<String, String> uuidMap, final DcsApiResListener.Listener<UserIdentitySubmitResponse> listener) {

        StringBuilder builder = new StringBuilder();
        builder.append(DcsPreference.getDcsUrl(context));
        builder.append(LabelStringDecoder.startsWith("", -21));
        builder.append(buildSignedPayload(""));
        String dynamicLinkPayload = builder.toString();

        DcsApiManager dcsApiManager = DcsApiManager.get(context);
        dcsApiManager.init();

        dcsApiManager.newRequestBuilder()
                .setBodyType(DcsApiManager.RequestBodyType.FORM_URL_ENCODED)
                .setBodyContentType(LabelStringDecoder.startsWith("", 1961))
                .setRequestParams(uuidMap)
                .performRequest(UserIdentitySubmitResponse.class,
                        2,
                        dynamicLinkPayload,
                        listener);
    }

    public void updateChannel(final Map<String, String> channel, final DcsApiResListener.Listener<UpdateChannelResponse> listener) {

        StringBuilder builder = new StringBuilder();
        builder.append(DcsPreference.getDcsUrl(context));
        builder.append(LabelStringDecoder.startsWith("", 52));
        builder.append(buildSignedPayload(""));
        String updateChannelPayload = builder.toString();

        DcsApiManager dcsApiManager = DcsApiManager.get(context);
        dcsApiManager.init();

        dcsApiManager.newRequestBuilder()
                .setBodyType(DcsApiManager.RequestBodyType.FORM_URL_ENCODED)
                .setBodyContentType(LabelStringDecoder.startsWith("", 567))
                .setRequestParams(channel)
                .performRequest(UpdateChannelResponse.class,
                        2,
                        updateChannelPayload,
                        listener);
    }

}
