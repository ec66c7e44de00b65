/*
 * Stand-in for the host banking library's ClientCredentialInfoObj: the login's last request (1028),
 * which ends the login; it carries the user name and password when the app passes them on.
 */
package com.banking.bankinglibrary.model.request.beans;

public class ClientCredentialInfoObj extends BaseInfoObj {

    public static final int REQUEST_TYPE = 1028;

    private String userName;
    private String password;

    public ClientCredentialInfoObj() {
        super(REQUEST_TYPE, "login/clientCredentials");
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
