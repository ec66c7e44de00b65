package com.beltera.mcs.dcs.cardissuance.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * The DCS server's answer giving the reference id of the new card application.
 */
public class AppReferenceIdResponse extends BaseDcsResponse {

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

        private String appReferenceId;

        public String getAppReferenceId() {
            return appReferenceId;
        }

        public void setAppReferenceId(String appReferenceId) {
            this.appReferenceId = appReferenceId;
        }

    }

}
