/*
 * Both buttons are wired in buildUserInterface and handled in onClick. requestData stays empty
 * because the screen loads nothing from the server. Any other view clicked does nothing.
 */
package com.beltera.mcs.views;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import com.beltera.mcs.R;

/**
 * Delete account, from the app settings: tells the user what deleting the account means and, on
 * Delete account, writes the request to the app's support address in the user's mail app.
 */
public class AccountDeletionActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void buildUserInterface() {
        View content = LayoutInflater.from(this).inflate(R.layout.activity_account_deletion, null);
        setMainContent(content);
        content.findViewById(R.id.button_account_deletion_confirm).setOnClickListener(this);
        content.findViewById(R.id.button_account_deletion_cancel).setOnClickListener(this);
    }

    @Override
    public void requestData() {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_account_deletion_confirm) {
            // ACTION_SENDTO with a bare "mailto:" URI offers only mail apps; the recipient goes in
            // EXTRA_EMAIL.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.app_global_feedbackEmail_value)});
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_appName_value) + " - " + getString(R.string.delete_account));
            try {
                startActivity(intent);
                // The screen closes only after a mail app was started, so a failed start leaves
                // the user on it.
                finish();
            } catch (ActivityNotFoundException e) {
                // With no mail app installed, the support address itself is shown so the user can
                // write to it another way.
                showToast(getString(R.string.app_global_feedbackEmail_value), true);
            }
        } else if (view.getId() == R.id.button_account_deletion_cancel) {
            finish();
        }
    }
}
