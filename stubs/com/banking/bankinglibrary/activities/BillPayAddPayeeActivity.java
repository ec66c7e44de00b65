/*
 * Stand-in for the host banking library's BillPayAddPayeeActivity: the bill-pay screen that adds
 * the merchant the intent names as a payee. It shows the merchant's name; the rest of the form is
 * the host's.
 */
package com.banking.bankinglibrary.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class BillPayAddPayeeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView nameView = new TextView(this);
        nameView.setText(getIntent().getStringExtra("add_merchant_name_key"));
        setContentView(nameView);
    }
}
