/*
 * Handles the confirm button of a dialog by sending the user to a store page for this app. It
 * builds an intent with a computed action and sets its data to a computed URI prefix followed by
 * the application's package name. It starts the intent from the given context and then finishes
 * that context only when its class is LandingPageActivity.
 */
package com.beltera.mcs.views.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.views.LandingPageActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

class PlayStoreRedirectListener extends DialogClickListener {
    final BaseFragment fragment;
    final Context context;
    public PlayStoreRedirectListener(BaseFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }
    @Override
    public void onButton1Click() {
        // The package name is read from the application context, so it is this app's own id
        // whatever context was passed.
        final String appPackageName = context.getApplicationContext().getPackageName();
        int actionKey = LabelStringDecoder.startsWith();
        Intent intent = new Intent(LabelStringDecoder.startsWith(actionKey * 3 % actionKey == 0 ? "" : StringLookup.lastIndexOf(111, ""), -24));
        StringBuilder builder = new StringBuilder();
        int uriKey = LabelStringDecoder.startsWith();
        // For a package name p, the data URI is the computed prefix with p appended.
        intent.setData(Uri.parse(builder.append(LabelStringDecoder.startsWith(uriKey * 4 % uriKey == 0 ? "" : LabelStringDecoder.startsWith("", 118), 793)).append(appPackageName).toString()));
        Context launchContext = Integer.parseInt("0") != 0 ? null : context;
        launchContext.startActivity(intent);
        // getClass().equals matches LandingPageActivity itself and not its subclasses, so any
        // other host stays open.
        if (context.getClass().equals(LandingPageActivity.class)) {
            ((LandingPageActivity) context).finish();
        }
    }
}
