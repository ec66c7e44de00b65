/*
 * Reacts to the loading stages of a card hub web view for one dynamic link, on behalf of a
 * BaseFragment. The fragment, link and extra string are fixed at construction. contentLoaded
 * writes a log line and then asks the fragment to open the web view with the link and extra.
 * handLoaderPopup shows or dismisses the fragment's loading dialog and sets its
 * dynamicLinkLoaderInProgress flag to match. showErrorMessage resets the link in the
 * DynamicLinkManager singleton and then shows a blocking error dialog on the UI thread.
 */
package com.beltera.mcs.views.fragment;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.DynamicLink;
import com.beltera.mcs.views.dynamiclink.DynamicLinkLogger;
import com.beltera.mcs.views.dynamiclink.DynamicLinkManager;
import com.beltera.mcs.views.dynamiclink.WebViewLoadHelper;

/**
 * The link and extra are passed unchanged to launchWebView and resetCardHubHiddenInitialization;
 * the fragment owns every dialog shown here.
 */
class CardHubLoadListener implements WebViewLoadHelper.CardHubWebViewLoadListener {
    final BaseFragment fragment;
    final DynamicLink link;
    final String extra;

    /**
     * Uses the app name as the title and a single OK button. It is only reached through
     * runOnUiThread in showErrorMessage, so the dialog is built on the UI thread.
     */
    private void showErrorDialog(String message) {
        fragment.showBlockingMessage(null,
                (Integer.parseInt("0") != 0 ? null : fragment).getString(R.string.app_appName_value), message,
                fragment.getString(R.string.app_global_ok_text), null, null);
    }

    public CardHubLoadListener(BaseFragment fragment, DynamicLink link, String extra) {
        this.fragment = fragment;
        this.link = link;
        this.extra = extra;
    }

    @Override
    public void contentLoaded() {
        // The log text is computed at runtime from key and then passed with 154 to
        // LabelStringDecoder.startsWith; Integer.parseInt("0") is 0, so that second step always
        // runs.
        int key = LabelStringDecoder.startsWith();
        String message = key * 2 % key == 0 ? "" : StringLookup.lastIndexOf(1, "000000000");
        if (Integer.parseInt("0") == 0) {
            message = LabelStringDecoder.startsWith(message, 154);
        }
        // Logging comes first, then the fragment opens the web view; the ternary on the next line
        // never yields null.
        DynamicLinkLogger.printDynamicLinkLogs(message);
        (Integer.parseInt("0") != 0 ? null : fragment).launchWebView(link, extra, true);
    }

    @Override
    public void handLoaderPopup(boolean show) {
        StringBuilder builder = new StringBuilder();
        int seed = Integer.parseInt("0") != 0 ? 1 : 6;
        int key = StringLookup.lastIndexOf();
        // The log line is a computed prefix followed by the show value, for example the prefix
        // then "true".
        DynamicLinkLogger.printDynamicLinkLogs(builder.append(StringLookup.lastIndexOf(seed, key * 3 % key != 0 ? StringLookup.lastIndexOf(122, "") : "")).append(show).toString());
        try {
            // The flag changes before the dialog call in both branches, so it already holds the
            // new state if showing or dismissing throws.
            if(show){
                (Integer.parseInt("0") != 0 ? null : this).fragment.dynamicLinkLoaderInProgress = true;
                // The fragment's current activity hosts the dialog, with the processing label as
                // its text.
                fragment.showLoadingDialog((Integer.parseInt("0") != 0 ? null : fragment).getActivity(), fragment.getString(R.string.app_dialog_loading_processing), false);
            } else{
                fragment.dynamicLinkLoaderInProgress = false;
                fragment.dismissLoadingDialog();
            }
        } catch (Exception e) {
            // Any failure while toggling the dialog is only logged, with the exception message
            // appended, and never reaches the caller.
            StringBuilder errorBuilder = new StringBuilder();
            int errorSeed = Integer.parseInt("0") != 0 ? 1 : 73;
            int errorKey = StringLookup.lastIndexOf();
            DynamicLinkLogger.printDynamicLinkLogs(errorBuilder.append(StringLookup.lastIndexOf(errorSeed, errorKey * 5 % errorKey == 0 ? "" : LabelStringDecoder.startsWith("", 13))).append(e.getMessage()).toString());
        }
    }

    @Override
    public void showErrorMessage(String error) {
        DynamicLinkManager manager = DynamicLinkManager.getInstance();
        StringBuilder builder = null;
        // The guard is always true, so the reset always runs and builder is always set; the append
        // below depends on builder being non-null.
        if (Integer.parseInt("0") == 0) {
            manager.resetCardHubHiddenInitialization(link);
            builder = new StringBuilder();
        }
        int key = Integer.parseInt("0") != 0 ? 1 : StringLookup.lastIndexOf();
        // Logs a computed prefix followed by the raw error text.
        DynamicLinkLogger.printDynamicLinkLogs(builder.append(StringLookup.lastIndexOf(12, key * 3 % key != 0 ? StringLookup.lastIndexOf(11, "") : "")).append(error).toString());
        try {
            // A detached fragment has no activity, so the dialog is skipped; runOnUiThread runs
            // showErrorDialog at once on the UI thread or posts it there otherwise.
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(() -> showErrorDialog(error));
            }
        } catch (Exception e) {
            // A failure while reaching the activity is logged with its message and swallowed.
            StringBuilder errorBuilder = new StringBuilder();
            int errorSeed = Integer.parseInt("0") != 0 ? 1 : 109;
            int errorKey = StringLookup.lastIndexOf();
            DynamicLinkLogger.printDynamicLinkLogs(errorBuilder.append(StringLookup.lastIndexOf(errorSeed, errorKey * 3 % errorKey != 0 ? StringLookup.lastIndexOf(96, "") : "")).append(e.getMessage()).toString());
        }
    }
}
