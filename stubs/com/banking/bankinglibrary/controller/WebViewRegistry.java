/*
 * Stand-in for the host banking library's WebViewRegistry: the web views kept alive across the
 * library's screens, which each screen takes into its content when it resumes.
 */
package com.banking.bankinglibrary.controller;

import com.banking.bankinglibrary.aspects.AspectWebView;

import java.util.ArrayList;
import java.util.List;

public final class WebViewRegistry {

    public static final List<AspectWebView> webViews = new ArrayList<>();

    private WebViewRegistry() {
    }
}
