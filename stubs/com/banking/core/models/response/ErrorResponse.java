/*
 * Stand-in for the host core library's ErrorResponse: why a server call failed.
 */
package com.banking.core.models.response;

public class ErrorResponse {

    private final String message;

    public ErrorResponse(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
