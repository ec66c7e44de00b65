/*
 * Holds the server's credit decision: the inherited response status and a list of items, each with
 * a decision status string and the policy text to show. Two constants name the decision values the
 * class spells out.
 */
package com.beltera.mcs.dcs.cardissuance.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * The DCS server's credit decision on the application (approved, declined, or pending) and the policy text to show.
 */
public class CreditDecisioningResponse extends BaseDcsResponse {

    /**
     * Lowercase decision values. Only these two constants are declared, so any other status the
     * server sends matches neither.
     */
    public static final String APPROVED = "approved";
    public static final String DECLINED = "declined";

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

        /**
         * A free string from the server; nothing here checks it against APPROVED or DECLINED.
         */
        private String decisionStatus;
        private String policyContentText;

        public String getDecisionStatus() {
            return decisionStatus;
        }

        public void setDecisionStatus(String decisionStatus) {
            this.decisionStatus = decisionStatus;
        }

        public String getPolicyContentText() {
            return policyContentText;
        }

        public void setPolicyContentText(String policyContentText) {
            this.policyContentText = policyContentText;
        }

    }

}
