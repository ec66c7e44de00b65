/*
 * Stand-in for the host banking library's ForgotPasswordActivity: the bank's forgot-login (or
 * unlock) web page, loaded from WEBVIEW_REQUEST_URL with the headers in KEY_WEBVIEW_REQUEST_HEADER.
 */
package com.banking.bankinglibrary.activities;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ForgotPasswordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra("WEBVIEW_REQUEST_URL");
        Map<String, String> headers = new HashMap<>();
        Serializable extra = getIntent().getSerializableExtra("KEY_WEBVIEW_REQUEST_HEADER");
        if (extra instanceof Map) {
            for (Map.Entry<?, ?> header : ((Map<?, ?>) extra).entrySet()) {
                headers.put(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
            }
        }
        if (url != null) {
            webView.loadUrl(url, headers);
        }
    }
}
