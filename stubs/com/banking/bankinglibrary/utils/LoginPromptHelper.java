/*
 * Stand-in for the host banking library's LoginPromptHelper: the prompt shown once after the
 * user's first login (to keep the user signed in on this device), asked once per install.
 */
package com.banking.bankinglibrary.utils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.banking.bankinglibrary.R;
import com.banking.bankinglibrary.controller.IFSActivityController;

public class LoginPromptHelper {

    private static final String ASKED = "LOGIN_PROMPT_ASKED";

    private final FragmentActivity activity;

    public LoginPromptHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean isPromptNeeded() {
        return RequestManager.getInstance().isLoggedIn() && !SharedPrefs.hasFlag(ASKED);
    }

    public void showPrompt(IFSActivityController screen) {
        SharedPrefs.putBoolean(ASKED, true);
        new AlertDialog.Builder(screen)
                .setMessage(R.string.login_prompt_message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
