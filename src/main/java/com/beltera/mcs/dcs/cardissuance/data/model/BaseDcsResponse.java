package com.beltera.mcs.dcs.cardissuance.data.model;

import com.beltera.mcs.model.ResponseStatus;

/**
 * What every DCS answer carries: its response status (code 0 is success, and the message to
 * show the user).
 */
public class BaseDcsResponse {

    private ResponseStatus responseStatus;

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }
}
