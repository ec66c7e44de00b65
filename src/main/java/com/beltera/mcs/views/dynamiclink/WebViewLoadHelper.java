/*
 * Loads a card hub link's URL into the shared feature web view held by MCSApplicationInitializer
 * and reports to a CardHubWebViewLoadListener. If DynamicLinkManager already marks card hub
 * initialization as done, contentLoaded is reported at once with no load. Otherwise the helper
 * shows the loader, installs a one-shot client callback and loads the URL. The first full-progress
 * report or main-frame or SSL error wins. It detaches the callback and hides the loader. It then
 * either sets the manager's flag and reports contentLoaded, or reports the error.
 */
package com.beltera.mcs.views.dynamiclink;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.beltera.mcs.MCSApplicationInitializer;
import com.beltera.mcs.views.dynamiclink.uicomponent.CardHubWebView;
import com.beltera.mcs.views.dynamiclink.uicomponent.CardHubWebViewClientCallback;

/**
 * Loads the card hub web app into the app's shared feature web view before a card hub link
 * opens, and tells the screen when it is ready (or failed), with a loader meanwhile.
 */
public class WebViewLoadHelper {

    /** What the screen opening a card hub link hears while the web app loads. */
    public interface CardHubWebViewLoadListener {

        void contentLoaded();

        void handLoaderPopup(boolean show);

        void showErrorMessage(String error);
    }

    /**
     * Progress below this is ignored; for example, 80 does nothing and 100 finishes the load.
     */
    private static final int PAGE_LOADED = 100;
    private static WebViewLoadHelper instance;

    /**
     * Lazy singleton; synchronized so concurrent first calls share one instance. The helper keeps
     * no state of its own.
     */
    public static synchronized WebViewLoadHelper getInstance() {
        if (instance == null) {
            instance = new WebViewLoadHelper();
        }
        return instance;
    }

    public void loadDynamicLinkWebView(Context context, DynamicLink dynamicLink, CardHubWebViewLoadListener listener) {
        DynamicLinkManager manager = DynamicLinkManager.getInstance();
        MCSApplicationInitializer initializer = MCSApplicationInitializer.getInstance();
        if (manager.isCardHubInitializationSuccess()) {
            listener.contentLoaded();
            return;
        }
        // Builds the feature web view when none exists yet, before the type check below.
        if (initializer.getWebAppFeatureWebView() == null) {
            initializer.resetWebViewInstance(context);
        }
        WebView featureWebView = initializer.getWebAppFeatureWebView();
        // These failures happen before the loader is shown, so only showErrorMessage(null) is
        // needed.
        if (!(featureWebView instanceof CardHubWebView) || dynamicLink == null || dynamicLink.getLinkUrl() == null) {
            listener.showErrorMessage(null);
            return;
        }
        CardHubWebView cardHubWebView = (CardHubWebView) featureWebView;
        listener.handLoaderPopup(true);
        cardHubWebView.setWebViewClientCallBack(new CardHubWebViewClientCallback() {
            // Guards against a second report, such as another progress call after the page
            // finished or an error after success.
            private boolean done;

            @Override
            public void onPageStarted() {
            }

            @Override
            public void onPageLoadFinished(int progressValue) {
                if (done || progressValue < PAGE_LOADED) {
                    return;
                }
                done = true;
                // Detaches this one-shot callback from the web view before reporting.
                cardHubWebView.setWebViewClientCallBack(null);
                listener.handLoaderPopup(false);
                // The flag is set only on success, so a later call for a card hub link returns
                // contentLoaded without reloading.
                manager.setCardHubInitialization(true);
                listener.contentLoaded();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Subresource errors are ignored. A null request, as from onSslError, counts as
                // the main frame.
                if (done || (request != null && !request.isForMainFrame())) {
                    return;
                }
                done = true;
                cardHubWebView.setWebViewClientCallBack(null);
                listener.handLoaderPopup(false);
                listener.showErrorMessage(error == null || error.getDescription() == null ? null : error.getDescription().toString());
            }

            @Override
            public void hideKeyBoard(View view) {
            }

            @Override
            public void onNewChromeWindowOpen(Message resultMsg) {
            }

            @Override
            public void onSslError() {
                // Sends an SSL failure down the main-frame error path with no details, so the
                // screen gets showErrorMessage(null).
                onReceivedError(cardHubWebView, null, null);
            }
        });
        cardHubWebView.loadUrl(dynamicLink.getLinkUrl());
    }
}
