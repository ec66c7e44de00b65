/*
 * Handles the three buttons of a dialog for a BaseFragment. Button 1 builds a view intent for the
 * Google Play URL resource and appends the parent app package when the URL lacks a computed
 * marker. It keeps that intent in the fragment's openApp field and attaches three extras: the page
 * reference, the getCCPageReferenceId value and the logout-while-navigating flag. It then starts
 * the intent, logs it and finishes the fragment. Buttons 2 and 3 only finish the fragment.
 */
package com.beltera.mcs.views.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.PushNavHander;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

class  OpenAppLinkListener extends DialogClickListener{
    final BaseFragment fragment;
    public OpenAppLinkListener(BaseFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onButton1Click() {
        // Integer.parseInt("0") is 0, so this ternary always yields fragment and reads the store
        // URL resource.
        String appStoreUrl = (Integer.parseInt("0") != 0 ? null : fragment).getString(R.string.app_googlePlayUrl_value);
        int urlKey = LabelStringDecoder.startsWith();
        // If the resource already contains the computed marker text, it is used as it stands;
        // otherwise the else branch treats it as a base URL.
        if (appStoreUrl.contains(LabelStringDecoder.startsWith(urlKey * 3 % urlKey != 0 ? LabelStringDecoder.startsWith("", 72) : "", 629))) {
            appStoreUrl = fragment.getString(R.string.app_googlePlayUrl_value);
        } else {
            // store URL without the package name: append the parent app package
            StringBuilder builder = new StringBuilder();
            builder.append((Integer.parseInt("0") != 0 ? null : fragment).getString(R.string.app_googlePlayUrl_value));
            appStoreUrl = builder.append(fragment.getString(R.string.app_parentAppPackageName_value)).toString();
        }

        int actionKey = LabelStringDecoder.startsWith();
        // The action string is computed at runtime. The intent is stored in fragment.openApp, so
        // the three extras and startActivity below all act on that one object.
        Intent viewIntent = new Intent(LabelStringDecoder.startsWith(actionKey * 4 % actionKey == 0 ? "" : StringLookup.lastIndexOf(118, ""), 76), Uri.parse(appStoreUrl));
        (Integer.parseInt("0") != 0 ? null : fragment).openApp = viewIntent;

        Intent pageRefIntent = fragment.openApp;
        int pageRefKey = LabelStringDecoder.startsWith();
        String pageRefExtra = pageRefKey * 2 % pageRefKey == 0 ? "" : StringLookup.lastIndexOf(4, "");
        if (Integer.parseInt("0") == 0) {
            // Each extra key is built the same way: a runtime base string passed with a fixed
            // number to LabelStringDecoder.startsWith.
            pageRefExtra = LabelStringDecoder.startsWith(pageRefExtra, 2499);
        }
        Context pageRefContext = fragment.getContext();
        if (Integer.parseInt("0") == 0) {
            // The page reference comes from the MCSUserModel shared instance for the fragment's
            // context.
            pageRefIntent.putExtra(pageRefExtra, MCSUserModel.getSharedInstance(pageRefContext).getPageRef());
        }

        Intent referenceIntent;
        int referenceKey;
        // The test is false, so the else branch always runs and referenceIntent is the same
        // openApp intent.
        if (Integer.parseInt("0") != 0) {
            referenceIntent = null;
            referenceKey = 1;
        } else {
            referenceIntent = fragment.openApp;
            referenceKey = LabelStringDecoder.startsWith();
        }
        String referenceExtra = referenceKey * 4 % referenceKey == 0 ? "" : StringLookup.lastIndexOf(20, "");
        if (Integer.parseInt("0") == 0) {
            referenceExtra = LabelStringDecoder.startsWith(referenceExtra, 1989);
        }
        Context referenceContext = fragment.getContext();
        if (Integer.parseInt("0") == 0) {
            // Adds the getCCPageReferenceId value for the fragment's context under the second key.
            referenceIntent.putExtra(referenceExtra, OnDotAppUtils.getCCPageReferenceId(referenceContext));
        }

        Intent logoutIntent = fragment.openApp;
        int logoutKey = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.startsWith();
        String logoutExtra = logoutKey * 2 % logoutKey != 0 ? StringLookup.lastIndexOf(86, "") : "";
        if (Integer.parseInt("0") == 0) {
            logoutExtra = LabelStringDecoder.startsWith(logoutExtra, 141);
        }
        Context applicationContext = fragment.getApplicationContext();
        if (Integer.parseInt("0") == 0) {
            // Adds the PushNavHander logout-while-navigating flag, read through the application
            // context.
            logoutIntent.putExtra(logoutExtra, PushNavHander.getSharedInstance(applicationContext).isLogoutWhileNavigating());
        }

        // The order matters: the intent is started with all three extras, then logged, and only
        // then does the fragment finish.
        fragment.startActivity(Integer.parseInt("0") != 0 ? null : fragment.openApp);
        fragment.pringLogForParam(Integer.parseInt("0") == 0 ? fragment.openApp : null);
        fragment.finish();
    }

    @Override
    public void onButton2Click() {
        try {
            // Buttons 2 and 3 only finish the fragment; a BaseFragment$IOException from finish is
            // ignored.
            this.fragment.finish();
        } catch (BaseFragment$IOException e) {

        }
    }

    @Override
    public void onButton3Click() {
        try {
            this.fragment.finish();
        } catch (BaseFragment$IOException e) {

        }
    }
}
