package com.beltera.mcs.utils;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Makes the web view a dynamic form's web field shows its page in.
 */
public final class WebViewHandler {

    private static WebViewHandler instance;

    private WebViewHandler() {
    }

    public static synchronized WebViewHandler getInstance() {
        if (instance == null) {
            instance = new WebViewHandler();
        }
        return instance;
    }

    /**
     * @param paramKey    the form field the web view stands for (kept as its tag)
     * @param url         the page to show
     * @param supportZoom whether the user may zoom the page
     * @return the web view, loading the page inside itself
     */
    public WebView handler(Activity activity, String paramKey, String url, boolean supportZoom) {
        WebView webView = new WebView(activity);
        webView.setTag(paramKey);
        webView.setWebViewClient(new WebViewClient());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(supportZoom);
        settings.setBuiltInZoomControls(supportZoom);
        settings.setDisplayZoomControls(false);
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }
}
