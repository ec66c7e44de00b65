package com.beltera.mcs.dynamicworkflow.data.model;

import java.util.List;

/**
 * A server answer of the card-controls API: the operation id, its response status and the list of
 * data items of type T.
 */
public class McsApiResponse<T> {

    private String opId;
    private McsResponseStatus responseStatus;
    private List<T> responseDataList;

    public String getOpId() {
        return opId;
    }

    public void setOpId(String opId) {
        this.opId = opId;
    }

    public McsResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(McsResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    public List<T> getResponseDataList() {
        return responseDataList;
    }

    public void setResponseDataList(List<T> responseDataList) {
        this.responseDataList = responseDataList;
    }
}
