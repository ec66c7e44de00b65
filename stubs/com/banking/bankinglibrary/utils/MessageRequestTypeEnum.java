/*
 * Stand-in for the host banking library's MessageRequestTypeEnum: what a messages request asks the
 * server, with its request type and server path.
 */
package com.banking.bankinglibrary.utils;

public enum MessageRequestTypeEnum {
    /** The user no longer wants to see a message. */
    MESSAGE_OPTOUT(1031, "messages/optout");

    private final int requestType;
    private final String path;

    MessageRequestTypeEnum(int requestType, String path) {
        this.requestType = requestType;
        this.path = path;
    }

    public int getRequestType() {
        return requestType;
    }

    public String getPath() {
        return path;
    }
}
