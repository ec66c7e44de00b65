package com.beltera.mcs.dcs.cardissuance.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * The DCS server's answer naming the journey (step) the card application goes on to, with the ids of the closing pages it shows.
 */
public class JourneyTypeResponse extends BaseDcsResponse {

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

        private String journeyType;
        private List<Integer> closingPageIds;

        public String getJourneyType() {
            return journeyType;
        }

        public void setJourneyType(String journeyType) {
            this.journeyType = journeyType;
        }

        public List<Integer> getClosingPageIds() {
            return closingPageIds;
        }

        public void setClosingPageIds(List<Integer> closingPageIds) {
            this.closingPageIds = closingPageIds;
        }

    }

}
