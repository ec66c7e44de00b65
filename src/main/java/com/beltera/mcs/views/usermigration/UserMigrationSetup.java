package com.beltera.mcs.views.usermigration;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.beltera.mcs.R;
import com.beltera.mcs.controller.CardsViewController;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.HashMap;
import java.util.Map;

/**
 * Offers to move the user's profile to the new card processor, once per subscriber: continuing
 * asks the server to merge the user; either way the offer is marked shown and the user goes on
 * to the landing screen.
 */
public class UserMigrationSetup extends BaseActivity {

    @Override
    public void buildUserInterface() {
        View content = LayoutInflater.from(this).inflate(R.layout.activity_user_migration_setup, null);
        setMainContent(content);
        ((TextView) content.findViewById(R.id.migration_message)).setText(
                String.format(getString(R.string.menu_user_migration), getProcessorName()));
        content.findViewById(R.id.migration_continue).setOnClickListener(v -> requestMigration());
        content.findViewById(R.id.migration_later).setOnClickListener(v -> goOn());
    }

    @Override
    public void requestData() {
    }

    private void requestMigration() {
        if (controller == null) {
            controller = new CardsViewController(this, this);
        }
        showLoadingDialog(this);
        Map<String, Object> params = new HashMap<>();
        int seed = StringLookup.lastIndexOf();
        params.put(StringLookup.lastIndexOf(5, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(39, "") : ""),
                MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials());
        controller.requestData(StringLookup.lastIndexOf(6, seed * 3 % seed != 0 ? StringLookup.lastIndexOf(82, "") : ""), params);
    }

    @Override
    public void onData(Map<String, Object> data) {
        dismissLoadingDialog();
        goOn();
    }

    // the offer is shown once per subscriber; the user goes on to the landing screen
    private void goOn() {
        getSharedPreferences(LabelStringDecoder.startsWith("", 98), Context.MODE_PRIVATE).edit()
                .putBoolean(LabelStringDecoder.startsWith("", 6)
                        + MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials(), true)
                .apply();
        Intent next = OnDotAppUtils.getLandingPageIntent(this);
        next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(next);
        finish();
    }
}
