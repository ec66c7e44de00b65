/*
 * Runs a setup step when the dynamic link WebView finishes loading a page.
 * MCSApplicationInitializer attaches this client to its shared WebView. Each finished page logs
 * the URL and the user model's init flag. The first finish that finds a session id and subscriber
 * credentials sets that flag and starts DynamicLinkManager.
 */
package com.beltera.mcs;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.DynamicLinkLogger;
import com.beltera.mcs.views.dynamiclink.DynamicLinkManager;

/**
 * Dynamic Link Web View Client
 */
class DynamicLinkWebViewClient extends WebViewClient {

    final MCSApplicationInitializer initializer;
    final Context context;

    public DynamicLinkWebViewClient(MCSApplicationInitializer mcsApplicationInitializer, Context context) {
        initializer = mcsApplicationInitializer;
        this.context = context;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        DynamicLinkLogger.printDynamicLinkLogs(StringLookup.lastIndexOf(5, "") + url);
        DynamicLinkLogger.printDynamicLinkLogs(StringLookup.lastIndexOf(-27, "") + MCSUserModel.getSharedInstance(context).isDynamicLinkWebViewInitialized());
        // All four checks must pass: the flag is still false, and both the session id and the
        // credentials are non-null and non-empty. A null or empty value leaves the flag false, so
        // a later page finish can try again.
        if (!MCSUserModel.getSharedInstance(context).isDynamicLinkWebViewInitialized() &&
                (MCSUserModel.getSharedInstance(context).getOndotSessionId() != null) && (!MCSUserModel.getSharedInstance(context).getOndotSessionId().isEmpty()) &&
                (MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials() != null) && (!MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials().isEmpty())) {
            DynamicLinkLogger.printDynamicLinkLogs(StringLookup.lastIndexOf(5, ""));
            // The flag is set before initialize() is called, ahead of the manager starting.
            MCSUserModel.getSharedInstance(context).setDynamicLinkWebViewInit(true);
            DynamicLinkManager.getInstance().initialize();
        }
    }
}
