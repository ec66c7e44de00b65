package com.beltera.mcs.views.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.beltera.mcs.R;

/**
 * Shown when the server says the user's account is disabled or locked: the user is told to
 * contact the bank, and closing leaves the card app (the session was already cleared).
 */
public class AccountDisabledActivity extends AppCompatActivity {

    public static Intent getLaunchIntent(Context context) {
        Intent intent = new Intent(context, AccountDisabledActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_disabled);
        findViewById(R.id.account_disabled_close).setOnClickListener(v -> finishAffinity());
    }

    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}
