/*
 * Stand-in for the host banking library's AspectWebView: a web view that outlives the screen it
 * was made for and moves to the next screen's content.
 */
package com.banking.bankinglibrary.aspects;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.view.ViewGroup;
import android.webkit.WebView;

public class AspectWebView extends WebView {

    /** context: a MutableContextWrapper, so the view can follow its new screen. */
    public AspectWebView(Context context) {
        super(context);
    }

    /** Points the view's context at the screen that parent belongs to. */
    public void attachToParent(ViewGroup parent) {
        if (getContext() instanceof MutableContextWrapper) {
            ((MutableContextWrapper) getContext()).setBaseContext(parent.getContext());
        }
    }
}
