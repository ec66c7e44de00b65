/*
 * Stand-in for the host banking library's LoginActivity: the bank's login screen, opened when the
 * user logs out or the session times out (the intent says which, under "timeout").
 */
package com.banking.bankinglibrary.activities;

import androidx.appcompat.app.AppCompatActivity;

public class LoginActivity extends AppCompatActivity {
}
