package com.beltera.mcs.views;

import com.beltera.mcs.R;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.DynamicLink;
import com.beltera.mcs.views.dynamiclink.DynamicLinkLogger;
import com.beltera.mcs.views.dynamiclink.DynamicLinkManager;
import com.beltera.mcs.views.dynamiclink.WebViewLoadHelper;

/**
 * The screens' listener of a card hub page loading in the background: shows the loader while it
 * loads, opens the page in the card hub web view once loaded, shows the error when it fails.
 */
class DynamicLinkLoadCallback implements WebViewLoadHelper.CardHubWebViewLoadListener {
    final BaseActivity activity;
    final DynamicLink link;
    final String url;

    public DynamicLinkLoadCallback(BaseActivity activity, DynamicLink link, String url) {
        this.activity = activity;
        this.link = link;
        this.url = url;
    }

    @Override
    public void contentLoaded() {
        DynamicLinkLogger.printDynamicLinkLogs(StringLookup.lastIndexOf(154, ""));
        activity.openDynamicLinkWebView(link, url, true);
    }

    @Override
    public void handLoaderPopup(boolean show) {
        DynamicLinkLogger.printDynamicLinkLogs(StringLookup.lastIndexOf(6, "") + show);
        if (show) {
            activity.showLoadingDialog(activity, activity.getString(R.string.app_dialog_loading_processing), false);
        } else {
            activity.dismissLoadingDialog();
        }
    }

    @Override
    public void showErrorMessage(String error) {
        DynamicLinkManager.getInstance().resetCardHubHiddenInitialization(link);
        DynamicLinkLogger.printDynamicLinkLogs(StringLookup.lastIndexOf(12, "") + error);
        activity.runOnUiThread(() -> activity.showBlockingMessage(null, activity.getString(R.string.app_appName_value),
                error, activity.getString(R.string.app_global_ok_text), null, null));
    }
}
