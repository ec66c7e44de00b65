/*
 * Stand-in for the host banking library's AuthTokenInfoObj: the login request (1025): the user name,
 * the password and the device the app runs on.
 */
package com.banking.bankinglibrary.model.request.beans;

public class AuthTokenInfoObj extends BaseInfoObj {

    public static final int REQUEST_TYPE = 1025;

    private final String userName;
    private final String password;
    private final String deviceId;

    public AuthTokenInfoObj(String userName, String password, String deviceId) {
        super(REQUEST_TYPE, "login/authToken");
        this.userName = userName;
        this.password = password;
        this.deviceId = deviceId;
    }

    public String getUserName() {
        return userName;
    }
}
