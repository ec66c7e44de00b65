/*
 * Turns the outcome of a location search into a script run on the DynamicLinkJavaScriptInterface
 * this listener was built with. On success the coordinates are formatted as text and wrapped as a
 * success result. On failure a looked-up message is wrapped as an error result instead. Both paths
 * end in the same kind of location callback script passed to executeScript.
 */
package com.beltera.mcs.views.dynamiclink;

import android.location.Location;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.push.actions.ActionablePushLocationSearchTask;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

class DynamicLinkLocationListener implements ActionablePushLocationSearchTask.LocationResultListener {

    public DynamicLinkLocationListener(DynamicLinkJavaScriptInterface dynamicLinkJavaScriptInterface){
        outer = dynamicLinkJavaScriptInterface;
    }

    /**
     * Both callbacks use this interface to build the result, build the callback script and run it.
     */
    final DynamicLinkJavaScriptInterface outer;

    @Override
    public void onResult(Location locationResult) {
        DynamicLinkJavaScriptInterface webDynamicLinkJavaScriptInterface = outer;
        // latitude and longitude joined by a separator
        String latLong = new StringBuilder().append(locationResult.getLatitude())
                .append(LabelStringDecoder.startsWith("", 1311))
                .append(locationResult.getLongitude()).toString();
        // The coordinate text is wrapped as a success result before the callback script is built
        // around it.
        String result = DynamicLinkJavaScriptInterface.buildSuccessResult(outer, latLong);
        String scriptToExecute = DynamicLinkJavaScriptInterface.buildLocationCallbackScript(outer, result);
        webDynamicLinkJavaScriptInterface.executeScript(scriptToExecute);
    }

    @Override
    public void onFailed() {

        DynamicLinkJavaScriptInterface webDynamicLinkJavaScriptInterface = outer;
        // A failure carries no Location, so the error text comes from the string lookup rather
        // than from the search.
        String msg = DynamicLinkJavaScriptInterface.buildErrorResult(webDynamicLinkJavaScriptInterface, StringLookup.lastIndexOf(76, ""));
        webDynamicLinkJavaScriptInterface.executeScript(DynamicLinkJavaScriptInterface.buildLocationCallbackScript(outer, msg));
    }
}
