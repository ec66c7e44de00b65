/*
 * Pulls the user-facing message from a response's status, returning null when the response or its
 * status is null.
 */
package com.beltera.mcs.dcs.api;

import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;

public class ErrorHandler {

    public static String getUserMessage(BaseDcsResponse response){
        String userMessage = null;
        try {
            if ((response != null) && (response.getResponseStatus() != null)) {
                // Only ErrorHandlerException is caught; other runtime exceptions from these
                // getters propagate.
                userMessage = response.getResponseStatus().getUserMessage();
            }
        }catch (ErrorHandlerException ex){

        }
        return userMessage;
    }
}
