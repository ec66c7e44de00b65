package com.beltera.mcs.dynamicworkflow.views.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * View helpers of the workflow screens and the app's web pages: dp to pixels, a title with its
 * subtitle in one text, and web views set up the app's way.
 */
public class ViewUtils {

    /** How getSpannableString lays out a title and its subtitle. */
    public enum formatterType {
        /** Bold title, the subtitle after it in smaller text. */
        TYPE_1
    }

    private static final float SUBTITLE_SIZE = 0.8f;
    private static ViewUtils instance;

    private ViewUtils() {
    }

    public static synchronized ViewUtils getInstance() {
        if (instance == null) {
            instance = new ViewUtils();
        }
        return instance;
    }

    /**
     * @return dp in pixels for the resources' display
     */
    public static float getValue(float dp, Resources resources) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    /**
     * @return the title, and the subtitle (when there is one) after it, styled by type
     */
    public SpannableString getSpannableString(Context context, formatterType type, String title, String subTitle) {
        String safeTitle = title != null ? title : "";
        boolean hasSubTitle = !TextUtils.isEmpty(subTitle);
        SpannableString text = new SpannableString(hasSubTitle ? safeTitle + " " + subTitle : safeTitle);
        if (type == formatterType.TYPE_1) {
            text.setSpan(new StyleSpan(Typeface.BOLD), 0, safeTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (hasSubTitle) {
                text.setSpan(new RelativeSizeSpan(SUBTITLE_SIZE), safeTitle.length() + 1, text.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return text;
    }

    /**
     * Sets the web view up for the app's pages: JavaScript and DOM storage on, pages cached in
     * cachePath, no file access.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public WebView initWebView(WebView webView, String cachePath) {
        if (webView == null) {
            return null;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        if (cachePath != null) {
            settings.setDatabasePath(cachePath);
        }
        return webView;
    }

    public WebChromeClient getMyWebChromeClient() {
        return new WebChromeClient();
    }
}
