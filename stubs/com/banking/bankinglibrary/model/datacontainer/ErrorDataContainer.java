/*
 * Stand-in for the host banking library's ErrorDataContainer: the error the bank's server answered
 * a request with (its code, its type such as "USER_ERROR", and its message).
 */
package com.banking.bankinglibrary.model.datacontainer;

public class ErrorDataContainer {

    private String errorCode;
    private String errorType;
    private String errorMessage;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorType() {
        return errorType;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
