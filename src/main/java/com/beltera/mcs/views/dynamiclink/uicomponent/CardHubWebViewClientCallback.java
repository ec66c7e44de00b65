package com.beltera.mcs.views.dynamiclink.uicomponent;

import android.os.Message;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/**
 * What the card hub web view tells its screen about page loads, errors and windows.
 */
public interface CardHubWebViewClientCallback {

    void onPageStarted();

    void onPageLoadFinished(int progressValue);

    void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);

    void hideKeyBoard(View view);

    void onNewChromeWindowOpen(Message resultMsg);

    void onSslError();
}
