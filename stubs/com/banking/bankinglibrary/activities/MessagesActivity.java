/*
 * Stand-in for the host banking library's MessagesActivity: the bank's messages screen.
 */
package com.banking.bankinglibrary.activities;

import androidx.appcompat.app.AppCompatActivity;

public class MessagesActivity extends AppCompatActivity {
}
