/*
 * Stand-in for the host banking library's LogoutInfoObj: the request that ends the user's session
 * on the server.
 */
package com.banking.bankinglibrary.model.request.beans;

public class LogoutInfoObj extends BaseInfoObj {

    public static final int LOGOUT_REQUEST = 2112;

    public LogoutInfoObj() {
        super(LOGOUT_REQUEST, "logout");
    }
}
