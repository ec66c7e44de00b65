/*
 * Stand-in for the host banking library's FeatureLauncher: opens the app's first feature, the
 * accounts screen (with the account preferences when asked), over the user's data.
 */
package com.banking.bankinglibrary.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.banking.bankinglibrary.activities.AccountDetailActivity;

import data.DataManager;

public final class FeatureLauncher {

    /** Extra telling the accounts screen to show the account preferences. */
    public static final String EXTRA_ACCOUNT_PREFERENCES = "ACCOUNT_PREFERENCES";

    private FeatureLauncher() {
    }

    public static void launchFeature(DataManager dataManager, Activity activity, Bundle extras) {
        activity.startActivity(accountsIntent(activity, extras).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /** The accounts screen, left out of the back stack; animate false: no transition. */
    public static void launchFeatureNoHistory(DataManager dataManager, Activity activity, Bundle extras,
                                              boolean animate) {
        activity.startActivity(accountsIntent(activity, extras).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY));
        if (!animate) {
            activity.overridePendingTransition(0, 0);
        }
    }

    public static void launchAccountPreferences(DataManager dataManager, Activity activity, Bundle extras,
                                                boolean clearTop, boolean noHistory, boolean animate) {
        Intent intent = accountsIntent(activity, extras).putExtra(EXTRA_ACCOUNT_PREFERENCES, true);
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        if (noHistory) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        }
        activity.startActivity(intent);
        if (!animate) {
            activity.overridePendingTransition(0, 0);
        }
    }

    private static Intent accountsIntent(Activity activity, Bundle extras) {
        Intent intent = new Intent(activity, AccountDetailActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }
}
