/*
 * Reports success only when a response has a status whose response code equals 0.
 */
package com.beltera.mcs.dcs.api;

import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;

public class ResponseStatusHandler {

    public static boolean isSuccess(BaseDcsResponse response) {
        boolean isSuccess = false;
        try {
            if((response!=null)&&(response.getResponseStatus() != null)) {
                // A null response or status leaves the result false, as does any non-zero code.
                isSuccess = (response.getResponseStatus().getResponseCode()==0);
            }
        }catch (ResponseStatusHandlerException ex){

        }
        return isSuccess;
    }
}
