/*
 * Stand-in for the host banking library's LoginActivity: the bank's login screen, opened when the
 * user logs out or the session times out (the intent says which, under "timeout"). It shows the
 * library's LoginFragment, which ends the login with this screen's result.
 */
package com.banking.bankinglibrary.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.banking.bankinglibrary.activities.fragment.LoginFragment;

public class LoginActivity extends AppCompatActivity {

    private static final String LOGIN_TAG = "login";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new LoginFragment(), LOGIN_TAG)
                    .commitNow();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Fragment login = getSupportFragmentManager().findFragmentByTag(LOGIN_TAG);
        if (login instanceof LoginFragment) {
            ((LoginFragment) login).onNewIntent(intent);
        }
    }

    /** The screen's content (what the login fragment sits in). */
    public View getContentLayout() {
        return findViewById(android.R.id.content);
    }
}
