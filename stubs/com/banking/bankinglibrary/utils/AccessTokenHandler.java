/*
 * Stand-in for the host banking library's AccessTokenHandler: the user's access and refresh tokens,
 * dropped at logout.
 */
package com.banking.bankinglibrary.utils;

public final class AccessTokenHandler {

    private static String accessToken;
    private static String refreshToken;

    private AccessTokenHandler() {
    }

    public static synchronized void setTokens(String access, String refresh) {
        accessToken = access;
        refreshToken = refresh;
    }

    public static synchronized void clearTokens() {
        accessToken = null;
        refreshToken = null;
    }
}
