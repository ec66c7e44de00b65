/*
 * Stand-in for the host banking library's MFAOptionsController: the screen of the login's second step that
 * lets the user choose where the second-step code is sent. Not rebuilt here: it shows the screen's title and
 * goes back to the login screen when closed.
 */
package com.banking.bankinglibrary.mfa;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class MFAOptionsController extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getClass().getSimpleName());
        setContentView(title);
    }
}
