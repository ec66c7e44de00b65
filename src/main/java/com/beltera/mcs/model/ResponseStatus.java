package com.beltera.mcs.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The status block of a server response: its code and the message for the user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponseStatus {

    @JsonProperty("responseCode")
    private int responseCode;

    @JsonProperty("userMessage")
    private String userMessage;

    @JsonProperty("responseCode")
    public int getResponseCode() {
        return responseCode;
    }

    @JsonProperty("userMessage")
    public String getUserMessage() {
        return userMessage;
    }
}
