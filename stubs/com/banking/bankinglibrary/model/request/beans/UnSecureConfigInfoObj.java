/*
 * Stand-in for the host banking library's UnSecureConfigInfoObj: the request for the configuration
 * the app needs before login (no session).
 */
package com.banking.bankinglibrary.model.request.beans;

public class UnSecureConfigInfoObj extends BaseInfoObj {

    public static final int UNSECURE_CONFIG_REQUEST = 2001;

    public UnSecureConfigInfoObj() {
        super(UNSECURE_CONFIG_REQUEST, "config/unsecure");
    }
}
