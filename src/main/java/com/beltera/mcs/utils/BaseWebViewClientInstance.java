package com.beltera.mcs.utils;

import android.webkit.WebViewClient;

/**
 * Base of the app's single web view clients: each one serves the page at its URL.
 */
public class BaseWebViewClientInstance extends WebViewClient {

    /**
     * The page this client serves
     */
    protected String url;

    public String getUrl() {
        return url;
    }
}
