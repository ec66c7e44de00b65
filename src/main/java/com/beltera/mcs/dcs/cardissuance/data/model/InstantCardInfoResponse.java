/*
 * Holds the server's answer about an instantly issued card. It carries the inherited response
 * status and a list of items. Each item has the application's state string, the user's details and
 * a list of InstantCardDetails, so one answer can describe more than one card.
 */
package com.beltera.mcs.dcs.cardissuance.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * The DCS server's answer with the instantly issued card: the application's state, the user's details and the card's details.
 */
public class InstantCardInfoResponse extends BaseDcsResponse {

    /**
     * Null until set or filled; the getter returns the stored list, not a copy.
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
        private UserDetails userDetails;
        /**
         * A list, so digital and physical cards can both appear; it may be null or empty if the
         * server sends none.
         */
        private List<InstantCardDetails> cardDetails;

        public String getStateStatus() {
            return stateStatus;
        }

        public void setStateStatus(String stateStatus) {
            this.stateStatus = stateStatus;
        }

        public UserDetails getUserDetails() {
            return userDetails;
        }

        public void setUserDetails(UserDetails userDetails) {
            this.userDetails = userDetails;
        }

        public List<InstantCardDetails> getCardDetails() {
            return cardDetails;
        }

        public void setCardDetails(List<InstantCardDetails> cardDetails) {
            this.cardDetails = cardDetails;
        }

    }

}
