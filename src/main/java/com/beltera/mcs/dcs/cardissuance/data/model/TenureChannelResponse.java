package com.beltera.mcs.dcs.cardissuance.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * The DCS server's list of the channels (phone, e-mail) a verification code can be sent to.
 */
public class TenureChannelResponse extends BaseDcsResponse {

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

        private List<TenureChannel> tenureChannels;

        public List<TenureChannel> getTenureChannels() {
            return tenureChannels;
        }

        public void setTenureChannels(List<TenureChannel> tenureChannels) {
            this.tenureChannels = tenureChannels;
        }

    }

}
