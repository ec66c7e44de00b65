/*
 * Wraps one cloud request: it keeps the URL and token given at construction and hands them to the
 * shared Volley HTTP handler when performRequest runs. Any exception raised while starting the
 * call is logged with its message and not rethrown, so in that case the listener may get no
 * callback.
 */
package com.beltera.mcs.api.connector;

import android.content.Context;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.http.OndotVolleyHttpHandler;
import com.beltera.mcs.interfaces.CloudApiResponseListener;
import com.beltera.mcs.logger.MCSLogger;

public class CloudAPIConnector implements CloudRequest{
    MCSLogger logger = new MCSLogger();
    String url;
    private String token;

    public CloudAPIConnector(String url, String token) {
        this.token = token;
        this.url = url;
    }
    @Override
    public void performRequest(Context context, CloudApiResponseListener cloudApiResponseListener) {
        try {
            OndotVolleyHttpHandler.getSharedInstance().httpCloudApiCall(context, url, token, cloudApiResponseListener);
        }catch (Exception e){
            logger.error(LabelStringDecoder.startsWith("8,8-#?#\u001d5 '6'!",104), e.getMessage());
        }
    }
}
