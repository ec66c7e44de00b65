package com.beltera.mcs.dynamicworkflow.data.model;

import java.util.Map;

/**
 * The status part of a server answer: code 0 is success, 1 and 2 carry a message code; the
 * additional info holds values the screens put into their labels.
 */
public class McsResponseStatus {

    private int responseCode;
    private String messageCode;
    private String userMessage;
    private Map<String, Object> additionalInfo;

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public void setUserMessage(String userMessage) {
        this.userMessage = userMessage;
    }

    public Map<String, Object> getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(Map<String, Object> additionalInfo) {
        this.additionalInfo = additionalInfo;
    }
}
