/*
 * Stand-in for the host banking library's ImageLoader: fetches an image into the image cache
 * (Picasso) so that a screen showing it later finds it there. A blank URL loads nothing.
 */
package com.banking.bankinglibrary.utils;

import com.banking.bankinglibrary.model.request.beans.AuthTokenInfoObj;

import com.banking.bankinglibrary.model.JSON.LocalizationLabel;

import com.banking.bankinglibrary.epoxylogin.BiometricUtils;

import android.content.Intent;

import android.content.Context;

import com.squareup.picasso.Picasso;

public final class ImageLoader {

    private static Picasso picasso;

    private ImageLoader() {
    }

    private static synchronized Picasso picasso() {
        if (picasso == null) {
            picasso = new Picasso.Builder(Utils.getAppContext()).build();
        }
        return picasso;
    }

    public static void load(String url) {
        if (url == null || url.trim().isEmpty()) {
            return;
        }
        picasso().load(url).fetch();
    }

    /*
     * The login's credentials: the login request built from them, their check before sending,
     * whether a name is already saved as a biometric-login user, whether this session already
     * holds the user's login, and the labels of the bank's configuration.
     */
    public static AuthTokenInfoObj buildAuthTokenInfo(Context context, Intent intent, String encryptedUserName, String password) {
        String deviceId = android.provider.Settings.Secure.getString(context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
        return new AuthTokenInfoObj(EncryptionUtils.decryptString(encryptedUserName), password, deviceId);
    }

    /**
     * True when the user name (encrypted) opens to a name: the login's later steps go on without
     * the password, which is dropped once the first step succeeded.
     */
    public static boolean validateCredentials(Intent intent, String encryptedUserName, String password) {
        String userName = EncryptionUtils.decryptString(encryptedUserName);
        return userName != null && !userName.trim().isEmpty();
    }

    public static boolean isExistingUser(String userName) {
        return userName != null && BiometricUtils.isSavedUser(userName);
    }

    /** True when this session is already logged in as that user. */
    public static boolean hasCachedCredentials(String encryptedUserName, String password) {
        String userName = EncryptionUtils.decryptString(encryptedUserName);
        return SessionStore.getSessionId() != null && userName != null
                && userName.equals(RequestManager.getInstance().getUserName());
    }

    /** The label in the current language; the string resource when the bank gives none. */
    public static String getLabel(int defaultId, LocalizationLabel label) {
        String text = label != null ? label.getStringForLocale(Utils.getCurrentLocale()) : null;
        return text != null ? text : Utils.getString(defaultId);
    }
}
