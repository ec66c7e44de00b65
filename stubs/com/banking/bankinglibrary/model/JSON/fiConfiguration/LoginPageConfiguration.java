/*
 * Stand-in for the host banking library's LoginPageConfiguration: the login page part of the
 * institution's configuration (the image the login page shows, its labels in each language, whether
 * remember-me and show-password are offered, and the forgot-login and unlock pages).
 */
package com.banking.bankinglibrary.model.JSON.fiConfiguration;

import com.banking.bankinglibrary.model.JSON.LocalizationLabel;

public class LoginPageConfiguration extends FIConfiguration {

    private String loginImageURL;

    public LoginPageConfiguration(String loginImageURL) {
        this.loginImageURL = loginImageURL;
    }

    public String getLoginImageURL() {
        return loginImageURL;
    }

    private boolean rememberMeEnabled;
    private boolean showPasswordEnabled;
    private LocalizationLabel userNameLabelMap;
    private LocalizationLabel passwordLabelsMap;
    private LocalizationLabel loginButtonLabelsMap;
    private LocalizationLabel rememberMeLinkLabelMap;
    private ForgotLoginData forgotLoginData;

    public void setOptions(boolean rememberMe, boolean showPassword) {
        rememberMeEnabled = rememberMe;
        showPasswordEnabled = showPassword;
    }

    public void setLabels(LocalizationLabel userName, LocalizationLabel password, LocalizationLabel loginButton, LocalizationLabel rememberMe) {
        userNameLabelMap = userName;
        passwordLabelsMap = password;
        loginButtonLabelsMap = loginButton;
        rememberMeLinkLabelMap = rememberMe;
    }

    public void setForgotLoginData(ForgotLoginData data) {
        forgotLoginData = data;
    }

    public boolean isRememberMeEnabled() {
        return rememberMeEnabled;
    }

    public boolean isShowPasswordEnabled() {
        return showPasswordEnabled;
    }

    public LocalizationLabel getUserNameLabelMap() {
        return userNameLabelMap;
    }

    public LocalizationLabel getPasswordLabelsMap() {
        return passwordLabelsMap;
    }

    public LocalizationLabel getLoginButtonLabelsMap() {
        return loginButtonLabelsMap;
    }

    public LocalizationLabel getRememberMeLinkLabelMap() {
        return rememberMeLinkLabelMap;
    }

    public ForgotLoginData getForgotLoginData() {
        return forgotLoginData;
    }

    /** The forgot-login link: its label, its page, and the page that unlocks a locked user. */
    public static class ForgotLoginData {
        private final LocalizationLabel loginPageLinkLabel;
        private final String url;
        private final String unlockUrl;

        public ForgotLoginData(LocalizationLabel loginPageLinkLabel, String url, String unlockUrl) {
            this.loginPageLinkLabel = loginPageLinkLabel;
            this.url = url;
            this.unlockUrl = unlockUrl;
        }

        public LocalizationLabel getLoginPageLinkLabel() {
            return loginPageLinkLabel;
        }

        public String getUrl() {
            return url;
        }

        public String getUnlockUrl() {
            return unlockUrl;
        }
    }
}
