/*
 * Stand-in for the host banking library's LoginPageConfiguration: the login page part of the
 * institution's configuration (the image the login page shows).
 */
package com.banking.bankinglibrary.model.JSON.fiConfiguration;

public class LoginPageConfiguration {

    private String loginImageURL;

    public LoginPageConfiguration(String loginImageURL) {
        this.loginImageURL = loginImageURL;
    }

    public String getLoginImageURL() {
        return loginImageURL;
    }
}
