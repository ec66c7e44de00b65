/*
 * Handles connector callbacks for a request to url and reports each outcome back to the page
 * through the DynamicLinkJavaScriptInterface. onResponse logs the response and turns it into JSON.
 * It then reads a response code and an error code and resolves a displayable message from assets.
 * A code of 1 goes to a known or generic error handler; any other code may extend the SDK session,
 * then runs a callback script with the JSON and saves the response. onError and
 * onOperationComplete wrap the status message or the result data into the same callback script.
 */
package com.beltera.mcs.views.dynamiclink;

import android.content.Context;

import com.beltera.mcs.R;
import com.beltera.mcs.api.connector.ConnectorResponseListener;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.sdk.internal.CardAppSessionHelper;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.io.IOException;
import java.util.Map;

class DynamicLinkResponseListener implements ConnectorResponseListener {

    public DynamicLinkResponseListener(DynamicLinkJavaScriptInterface dynamicLinkJavaScriptInterface, String url, boolean isCreditUnionWrapper){
        outer = dynamicLinkJavaScriptInterface; this.url = url; this.flag = isCreditUnionWrapper;
    }

    final DynamicLinkJavaScriptInterface outer;
    final String url;
    /**
     * Set from isCreditUnionWrapper and used only as the last argument to every
     * buildCallbackScript call.
     */
    final boolean flag;

    @Override
    public void onResponse(Map<String, Object> requestParams, Map<String, Object> responseData) {

        DynamicLinkLogger.printDynamicLinkLogs(StringLookup.lastIndexOf(405, "")+url);
        // The JSON is built once and reused for the log, the callback script and the saved
        // response.
        String jsonString  = OnDotAppUtils.convertMapToJsonString(responseData);
        DynamicLinkLogger.printDynamicLinkLogs(new StringBuilder().append(StringLookup.lastIndexOf(1131, "")).append(jsonString).toString());
        int responseCode = DynamicLinkJavaScriptInterface.getResponseCode(outer, responseData);
        String message   = DynamicLinkJavaScriptInterface.getResponseErrorCode(outer, responseData);
        // Starts empty, so the handlers receive an empty string when there is no error code.
        String displaymessage = "";
        if (message != null){
            AssetsSingleton assetsSingleton = AssetsSingleton.getSharedInstance();
            Context context = outer.context;
            // If no message is found, displaymessage becomes null here rather than staying empty.
            String displayDetail = assetsSingleton.getDisaplaybleMessage(context,message,context.getString(R.string.app_default_group_id));
            displaymessage = displayDetail;
            if (displayDetail!=null){
                // The parameter map is optional; when it is missing, null values are passed to
                // getDynamicMessageText.
                Map<String, Object> messageParams = (Map<String, Object>) responseData.get(StringLookup.lastIndexOf(1479, ""));
                Object values = messageParams == null ? null : messageParams.get(StringLookup.lastIndexOf(72, ""));
                displaymessage = AssetsSingleton.getDynamicMessageText(displayDetail,values);
            }
        }

        // Code 1 returns before any callback script or save. A message matching one of four
        // looked-up codes, ignoring case, goes to handleKnownError. A null or unmatched message
        // goes to handleGenericError.
        if (responseCode == 1){
            if (message != null){
                if (StringLookup.lastIndexOf(55, "").equalsIgnoreCase(message)){
                    DynamicLinkJavaScriptInterface.handleKnownError(outer, outer.context,displaymessage);
                    return;
                }
                else if(StringLookup.lastIndexOf(5, "").equalsIgnoreCase(message)){
                    DynamicLinkJavaScriptInterface.handleKnownError(outer, outer.context,displaymessage);
                    return;
                }
                else if(StringLookup.lastIndexOf(40, "").equalsIgnoreCase(message)){
                    DynamicLinkJavaScriptInterface.handleKnownError(outer, outer.context,displaymessage);
                    return;
                }
                else if(StringLookup.lastIndexOf(27, "").equalsIgnoreCase(message)){
                    DynamicLinkJavaScriptInterface.handleKnownError(outer, outer.context,displaymessage);
                    return;
                }
            }
            // Reached when the message is null or matches none of the four codes.
            DynamicLinkJavaScriptInterface.handleGenericError(outer, outer.context,displaymessage);
            return;
        }
        // The session is extended only in SDK mode for codes 0 and 4. Other codes except 1 still
        // reach the callback without an extension.
        if (OnDotAppUtils.isSDKMode() && (responseCode == 0 || responseCode == 4)) {
            CardAppSessionHelper.getInstance().sendSessionExtendEvent();
        }
        DynamicLinkLogger.printDynamicLinkLogs(StringLookup.lastIndexOf(925, ""));

        DynamicLinkJavaScriptInterface javaScriptInterface = outer;

        // The script runs before the save, so a failed save cannot keep the data from reaching the
        // page.
        String scriptToExecute = DynamicLinkJavaScriptInterface.buildCallbackScript(outer, url, jsonString, flag);
        javaScriptInterface.executeScript(scriptToExecute);
        try {

            DynamicLinkJavaScriptInterface.saveResponse(outer, url, jsonString);

        } catch (IOException e) {

            // A save failure is only logged; the page has already had its callback and hears
            // nothing of it.
            MCSLogger logger = new MCSLogger();
            String tag = StringLookup.lastIndexOf(305, "");
            logger.error(tag, e.getMessage());

        }
    }

    @Override
    public void onError(int statusCode, String statusMessage) {
        StringBuilder logString = new StringBuilder();
        logString.append(StringLookup.lastIndexOf(663, ""));
        logString.append(url);
        logString.append(StringLookup.lastIndexOf(649, ""));
        logString.append(statusCode);
        logString.append(StringLookup.lastIndexOf(4, ""));
        logString.append(statusMessage);
        DynamicLinkLogger.printDynamicLinkLogs(logString.toString());

        DynamicLinkJavaScriptInterface javaScriptInterface = outer;
        // statusCode appears only in the log; the page receives just statusMessage, wrapped as an
        // error result.
        String json = DynamicLinkJavaScriptInterface.buildErrorResult(outer, statusMessage);
        String scriptToExecute = DynamicLinkJavaScriptInterface.buildCallbackScript(outer, url, json, flag);
        javaScriptInterface.executeScript(scriptToExecute);
    }

    @Override
    public void onOperationComplete(String resultData) {
        DynamicLinkJavaScriptInterface javaScriptInterface = outer;

        // resultData is wrapped as a success without any response code check, and nothing is
        // saved.
        String scriptToExecute = DynamicLinkJavaScriptInterface.buildCallbackScript(outer, url, DynamicLinkJavaScriptInterface.buildSuccessResult(outer, resultData), flag);
        javaScriptInterface.executeScript(scriptToExecute);
    }
}
