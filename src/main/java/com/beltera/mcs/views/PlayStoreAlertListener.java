/*
 * Handles the update dialog's confirm button. It builds an intent whose action and URI prefix come
 * from LabelStringDecoder and appends this app's package name to the prefix. It then starts the
 * intent from the stored context and finishes that context when it is the landing page.
 */
package com.beltera.mcs.views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

/**
 * The update alert's button: opens the app's page in the store; the landing page closes behind it.
 */
class PlayStoreAlertListener extends DialogClickListener {
    final BaseActivity activity;
    final Context context;

    public PlayStoreAlertListener(BaseActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onButton1Click() {
        final String appPackageName = context.getApplicationContext().getPackageName();
        int actionKey = LabelStringDecoder.startsWith();
        Intent intent = new Intent(LabelStringDecoder.startsWith(actionKey * 3 % actionKey == 0 ? "" : StringLookup.lastIndexOf(111, ""), -24));
        int uriKey = LabelStringDecoder.startsWith();
        intent.setData(Uri.parse(LabelStringDecoder.startsWith(uriKey * 4 % uriKey == 0 ? "" : LabelStringDecoder.startsWith("", 118), 793) + appPackageName));
        context.startActivity(intent);
        // The check uses exact class equality, so a context that is a subclass of
        // LandingPageActivity is left open.
        if (context.getClass().equals(LandingPageActivity.class)) {
            ((LandingPageActivity) context).finish();
        }
    }
}
