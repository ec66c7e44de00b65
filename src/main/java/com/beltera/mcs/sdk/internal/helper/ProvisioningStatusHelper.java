/*
 * Sends the first-time provisioning status request through an MCSApiHandler and reports the
 * outcome to the callback passed for that call. getFirstTimeProvisionStatus stores the callback,
 * and onResponse or onError clears it before calling it, so a stored callback is called at most
 * once. A second call made before the answer arrives replaces the first caller's callback.
 */
package com.beltera.mcs.sdk.internal.helper;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.interfaces.MCSApiResponseListener;
import com.beltera.mcs.sdk.CardAppError;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the server, once after login, whether the user's cards were provisioned for the first
 * time; the caller goes on when the answer (or the failure) comes.
 */
public class ProvisioningStatusHelper implements MCSApiResponseListener {

    public interface ProvisioningStatusCallback {
        void onProvisioningCompletedOrFailed();

        /**
         * Gets the failed request's code and message wrapped in a CardAppError.
         */
        void onProvisioningAPIFailed(CardAppError cardAppError);
    }

    private static ProvisioningStatusHelper instance;

    private final MCSApiHandler apiHandler;
    private ProvisioningStatusCallback callback;

    private ProvisioningStatusHelper(MCSApiHandler apiHandler) {
        this.apiHandler = apiHandler;
    }

    public static synchronized ProvisioningStatusHelper getInstance(MCSApiHandler apiHandler) {
        // Passing another handler creates a new instance bound to it, so requests go through the
        // handler passed in last.
        if (instance == null || instance.apiHandler != apiHandler) {
            instance = new ProvisioningStatusHelper(apiHandler);
        }
        return instance;
    }

    public void getFirstTimeProvisionStatus(ProvisioningStatusCallback statusCallback) {
        this.callback = statusCallback;
        int seed = StringLookup.lastIndexOf();
        // This helper is passed as the listener, so the answer comes back through onResponse or
        // onError.
        apiHandler.getFirstTimeProvisionStatus(StringLookup.lastIndexOf(137, seed * 3 % seed != 0 ? StringLookup.lastIndexOf(41, "") : ""),
                MCSApplicationInstance.getInstance(), this, new HashMap<>());
    }

    @Override
    public void onResponse(Map<String, Object> response) {
        // The field is cleared before the call, so a callback that starts a new request keeps the
        // callback it registers.
        ProvisioningStatusCallback statusCallback = callback;
        callback = null;
        if (statusCallback != null) {
            statusCallback.onProvisioningCompletedOrFailed();
        }
    }

    @Override
    public void onError(int code, String message) {
        ProvisioningStatusCallback statusCallback = callback;
        callback = null;
        if (statusCallback != null) {
            statusCallback.onProvisioningAPIFailed(new CardAppError(code, message));
        }
    }

    /**
     * Leaves the callback in place; only onResponse and onError end a request.
     */
    @Override
    public void onOperationComplete(String result) {
    }
}
