package com.beltera.mcs.dcs.cardissuance.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * The DCS server's answer to adding the issued card to the user's cards: the new cards' reference ids.
 */
public class AddCardResponse extends BaseDcsResponse {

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

        private List<String> cardReferenceIds;

        public List<String> getCardReferenceIds() {
            return cardReferenceIds;
        }

        public void setCardReferenceIds(List<String> cardReferenceIds) {
            this.cardReferenceIds = cardReferenceIds;
        }

    }

}
