/*
 * Stand-in for the host banking library's BaseInfoObj: one request to the bank's server, with its
 * type, its own id (unique in the process) and the server path it goes to. NetworkService sends it
 * as its JSON fields.
 */
package com.banking.bankinglibrary.model.request.beans;

import java.util.concurrent.atomic.AtomicLong;

public abstract class BaseInfoObj {

    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    private final transient long requestId = NEXT_ID.getAndIncrement();
    private transient int requestType;
    private final transient String path;

    protected BaseInfoObj(int requestType, String path) {
        this.requestType = requestType;
        this.path = path;
    }

    public long getRequestId() {
        return requestId;
    }

    /** Sends the request as another type of the same call (e.g. past the server's cache). */
    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public int getRequestType() {
        return requestType;
    }

    /** The server path, relative to the server's base URL. */
    public String getPath() {
        return path;
    }
}
