/*
 * Handles the confirm button of the parent-app dialog by opening a store page. It reads the store
 * URL from resources, appends the parent app's package name when a substring check on the URL
 * fails, and starts a view intent for that URL in a new task.
 */
package com.beltera.mcs.views;

import android.content.Intent;
import android.net.Uri;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

/**
 * The "install the parent app" dialog's button: opens the parent app's page in the store.
 */
class ParentAppInstallListener extends DialogClickListener {
    final BaseActivity activity;

    public ParentAppInstallListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButton1Click() {
        String appStoreUrl = activity.getString(R.string.app_googlePlayUrl_value);
        int urlKey = LabelStringDecoder.startsWith();
        // The substring being tested for is produced by LabelStringDecoder rather than held as a
        // resource.
        if (!appStoreUrl.contains(LabelStringDecoder.startsWith(urlKey * 3 % urlKey != 0 ? LabelStringDecoder.startsWith("", 72) : "", 629))) {
            // store URL without the package name: append the parent app package
            appStoreUrl = appStoreUrl + activity.getString(R.string.app_parentAppPackageName_value);
        }
        int actionKey = LabelStringDecoder.startsWith();
        // The intent action is also produced by LabelStringDecoder, and the URL built above is
        // passed as the intent's data.
        Intent viewIntent = new Intent(LabelStringDecoder.startsWith(actionKey * 4 % actionKey == 0 ? "" : StringLookup.lastIndexOf(118, ""), 76), Uri.parse(appStoreUrl));
        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(viewIntent);
    }
}
