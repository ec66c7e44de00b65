/*
 * Stand-in for the host banking library's FirstTimeLoginMigrationActivity: moves a legacy consumer
 * user (the "username" extra) to the mobile login. Not rebuilt here: it shows the user name and
 * answers OK (the login goes on; no password of its own) when the user goes on, and is cancelled
 * when the user goes back.
 */
package com.banking.bankinglibrary.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class FirstTimeLoginMigrationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView user = new TextView(this);
        user.setText(getIntent().getStringExtra("username"));
        Button proceed = new Button(this);
        proceed.setText(android.R.string.ok);
        proceed.setOnClickListener(v -> {
            setResult(Activity.RESULT_OK, new Intent().putExtra("informix_user_authenticated", false));
            finish();
        });
        layout.addView(user);
        layout.addView(proceed);
        setContentView(layout);
        setResult(Activity.RESULT_CANCELED);
    }
}
