/*
 * Jackson model of a spend-insights response envelope: an API version, an operation id, a status
 * object and a list of data entries, each of which holds aggregated and per-card insights.
 */
package com.beltera.mcs.spendinsights.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.beltera.mcs.model.ResponseStatus;

import java.util.List;

/**
 * JSON keys with no matching property are ignored, so fields added to the payload don't break
 * parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SpendInsightResponse {

    @JsonProperty("apiVersion")
    private String apiVersion = "";
    @JsonProperty("opId")
    private String opId;
    @JsonProperty("responseDataList")
    private List<SpendInsightsResponseDataList> responseDataList = null;
    @JsonProperty("responseStatus")
    private ResponseStatus responseStatus;

    @JsonProperty("apiVersion")
    public String getApiVersion() {
        return apiVersion;
    }

    @JsonProperty("opId")
    public String getOpId() {
        return opId;
    }

    @JsonProperty("responseDataList")
    public List<SpendInsightsResponseDataList> getResponseDataList() {
        return responseDataList;
    }

    @JsonProperty("responseStatus")
    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    @JsonProperty("apiVersion")
    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    @JsonProperty("opId")
    public void setOpId(String opId) {
        this.opId = opId;
    }

    @JsonProperty("responseDataList")
    public void setResponseDataList(List<SpendInsightsResponseDataList> responseDataList) {
        this.responseDataList = responseDataList;
    }

    @JsonProperty("responseStatus")
    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

}
