package com.beltera.mcs.sdk;

/**
 * An error the card app SDK reports to its callers: a code and a message.
 */
public class CardAppError {

    private final int errorCode;
    private final String errorMessage;

    public CardAppError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
