package com.beltera.mcs.api;

import android.app.Activity;
import android.content.Context;
import com.beltera.mcs.api.connector.ConnectorRequestModel;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.MCSApiResponseListener;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.Map;

public class MCSApiHandler {

    private MCSLogger logger = new MCSLogger();

    /**
     * Removes a PayPal account.
     *
     * @param ApiToken token to access API
     * @param applicationContext context of the request
     * @param mcsApiResponseListener Response listener to return result
     * @param PaypalBillingAgreementResponse request parameters
     */
    public void removePaypalAccount(final String ApiToken, final Context applicationContext, final MCSApiResponseListener mcsApiResponseListener, Map<String, Object> PaypalBillingAgreementResponse) {

        String adapter = LabelStringDecoder.decode("", 2279);
        String service = LabelStringDecoder.decode("", 4);
        ConnectorRequestModel request = buildRequestModel(adapter, service, ApiToken, PaypalBillingAgreementResponse, applicationContext);

        String url = buildCbesApiUrl(applicationContext) + LabelStringDecoder.decode("", 131) + LabelStringDecoder.decode("", -8);
        String source = LabelStringDecoder.decode("", 99);
        executeRequest(request, url, applicationContext, mcsApiResponseListener, source);
    }

    public void requestProvision(String token, Context applicationContext, MCSApiResponseListener mcsApiResponseListener, Map<String, Object> requestProvisionRequest){

        String adapter = StringLookup.decode(6, "");
        String service = StringLookup.decode(30, "");

        ConnectorRequestModel request = buildRequestModel(adapter,service,token,requestProvisionRequest,applicationContext);
        String url = buildCbesApiUrl(applicationContext) + StringLookup.decode(13, "") + StringLookup.decode(4, "");
        String source = StringLookup.decode(6, "");
        executeRequest(request,url,applicationContext,mcsApiResponseListener, source);

    }

    /**
     * Resend OTP token
     *
     * @param ApiToken token to access API
     * @param applicationContext activity of the request
     * @param mcsApiResponseListener Response listener to return result
     * @param ResendOTPTokenRequest Resend OTP token request
     */
    public void resendOTPToken(final String ApiToken, final Activity applicationContext, final MCSApiResponseListener mcsApiResponseListener, Map<String, Object> ResendOTPTokenRequest) {

        String adapter = StringLookup.decode(5, "");
        String service = StringLookup.decode(7, "");
        ConnectorRequestModel request = buildRequestModel(adapter, service, ApiToken, ResendOTPTokenRequest, applicationContext);

        String url = buildCbesApiUrl(applicationContext) + StringLookup.decode(5, "") + StringLookup.decode(-13, "");
        String source = StringLookup.decode(4, "");
        executeRequest(request, url, applicationContext, mcsApiResponseListener, source);
    }

    /**
     * Reset devices registered state through endpoints
     *
     * @param ApiToken token to access API
     * @param applicationContext activity of the request
     * @param mcsApiResponseListener Response listener to return result
     * @param ResetRegistrationStateRequest Reset registration request
     */
    public void resetRegistrationState(final String ApiToken, final Activity applicationContext, final MCSApiResponseListener mcsApiResponseListener, Map<String, Object> ResetRegistrationStateRequest) {

        String adapter = LabelStringDecoder.decode("", 5);
        String service = LabelStringDecoder.decode("", 117);
        ConnectorRequestModel request = buildRequestModel(adapter, service, ApiToken, ResetRegistrationStateRequest, applicationContext);

        String url = buildCbesApiUrl(applicationContext) + LabelStringDecoder.decode("", 49) + LabelStringDecoder.decode("", 1711);
        String source = LabelStringDecoder.decode("", 3);
        executeRequest(request, url, applicationContext, mcsApiResponseListener, source);
    }

    /**
     * Send notification response to API
     *
     * @param ApiToken token to access API
     * @param applicationContext context of the request
     * @param mcsApiResponseListener Response listener to return result
     * @param NotificationRespondRequest Notification respond request
     */
    public void sendNotificationResponse(final String ApiToken, final Context applicationContext, final MCSApiResponseListener mcsApiResponseListener, Map<String, Object> NotificationRespondRequest) {

        String adapter = StringLookup.decode(145, "");
        String service = NotificationRespondRequest.get(StringLookup.decode(-3, "")).toString();
        NotificationRespondRequest.remove(StringLookup.decode(129, ""));
        // The endpoint taken from the request goes first, the decoded name second
        ConnectorRequestModel request = buildRequestModel(service, adapter, ApiToken, NotificationRespondRequest, applicationContext);

        String url = buildCbesApiUrl(applicationContext);
        url += StringLookup.decode(1269, "") + service;
        String source = StringLookup.decode(399, "");
        executeRequest(request, url, applicationContext, mcsApiResponseListener, source);
    }
}
