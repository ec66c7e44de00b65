/*
 * Stand-in for the host banking library's UserPreferenceUtils: when the user asked to be
 * remembered, keeps the user name (encrypted) as the saved user of the current kind (business or
 * retail) and marks that kind as having a saved user.
 */
package com.banking.bankinglibrary.utils;

import preferences.PreferenceKeys;

public final class UserPreferenceUtils {

    private UserPreferenceUtils() {
    }

    public static void saveUser(String userName, String encryptedUserName) {
        if (!SharedPrefs.getBoolean(PreferenceKeys.rememberUsernameKey()) || userName == null || userName.isEmpty()) {
            return;
        }
        boolean business = RequestManager.getInstance().isBusinessUser();
        SharedPrefs.putString(PreferenceKeys.usernameKey(business), encryptedUserName);
        SharedPrefs.putBoolean(PreferenceKeys.savedUserFlagKey(business), true);
    }
}
