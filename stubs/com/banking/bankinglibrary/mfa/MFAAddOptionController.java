/*
 * Stand-in for the host banking library's MFAAddOptionController: the screen of the login's second step that
 * adds a way (a phone or e-mail) to receive the second-step code. Not rebuilt here: it shows the screen's title and
 * goes back to the login screen when closed.
 */
package com.banking.bankinglibrary.mfa;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class MFAAddOptionController extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getClass().getSimpleName());
        setContentView(title);
    }
}
