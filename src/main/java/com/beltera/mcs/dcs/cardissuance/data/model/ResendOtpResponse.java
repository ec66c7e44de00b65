/*
 * Holds the server's answer to a request for a new verification code. It carries the inherited
 * response status and a list of items, each with the application's state string and a getter and
 * setter for it.
 */
package com.beltera.mcs.dcs.cardissuance.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * The DCS server's answer to a new verification code being sent.
 */
public class ResendOtpResponse extends BaseDcsResponse {

    /**
     * Null until set or filled; the getter returns the stored list itself, not a copy.
     */
    private List<ResponseDataList> responseDataList;

    public List<ResponseDataList> getResponseDataList() {
        return responseDataList;
    }

    public void setResponseDataList(List<ResponseDataList> responseDataList) {
        this.responseDataList = responseDataList;
    }

    /**
     * One item of the answer's data.
     */
    public static class ResponseDataList implements Serializable {

        private static final long serialVersionUID = 1L;

        private String stateStatus;

        public String getStateStatus() {
            return stateStatus;
        }

        public void setStateStatus(String stateStatus) {
            this.stateStatus = stateStatus;
        }

    }

}
