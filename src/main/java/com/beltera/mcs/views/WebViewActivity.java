/*
 * Shows a web page inside the app and, for a card-free cash flow, offers Accept and Decline
 * buttons under it. buildUserInterface reads the launch extras: the title, the right-link text,
 * the URL and an optional POST body. It then calls initWebview, which runs setupWebView on the UI
 * thread; setupWebView configures the WebView and loads the URL only if isAllowedUrl accepts it.
 * The inner TermsWebViewClient drives the progress bar, the error fallback, HTTP auth answers and
 * whether the button bar is shown, reading activity state through the static accessors. Accept
 * sends a request through CfcViewController, and onData reacts to replies by refreshing app APIs,
 * showing a message toast or opening amount selection.
 */
package com.beltera.mcs.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.controller.CfcViewController;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.dynamicworkflow.views.utils.ViewUtils;
import com.beltera.mcs.model.cfc.CardFreeCashStatus;
import com.beltera.mcs.utils.DeviceUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotCryptoUtils;
import com.beltera.mcs.views.cardfreecash.CFCSelectCashAmountActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class WebViewActivity extends BaseActivity {

    private LinearLayout buttonLayout;
    private WebView webView;
    TextView errorText;
    /**
     * Set by buildUserInterface when the title extra contains the terms or privacy title text. It
     * makes onPageFinished check page titles and stops onReceivedError from showing the
     * unreachable toast.
     */
    private boolean showTerms = false;
    String sourceUrl;
    /**
     * Address loaded by setupWebView. buildUserInterface may put a prefix in front of it. The auth
     * handler also compares challenge hosts against its host.
     */
    private String url;
    /**
     * When non-null, setupWebView POSTs these bytes to url instead of issuing a plain GET.
     */
    private String postData;
    /**
     * Text for the title bar's right link. It stays null unless the launch intent carries its key,
     * and initTitleBarRightLink shows the link only when this is non-empty.
     */
    private String titleBarRightText;

    private Button buttonAccept;
    private Button buttonDecline;

    /**
     * amount, reference, currency and cfcStatus are filled from extras by initViewsAndExtras and
     * forwarded unchanged to the amount-selection screen.
     */
    private String amount;
    private String reference;
    private String currency;
    private CardFreeCashStatus cfcStatus;
    /**
     * Appended to the WebView cache directory path in setupWebView, so each value gets its own
     * cache folder.
     */
    private int version;
    boolean loaded = false;
    /**
     * True only when the status key was present in the extras, even if its value was null; it
     * decides whether the Accept/Decline bar is visible after each page load.
     */
    private boolean hasStatus = false;

    /**
     * Packs the card-free cash arguments into an Intent for this activity. Each extra key comes
     * from a StringLookup call. The version is stored as a String extra.
     */
    public static Intent getLaunchIntent(
            Context context,
            String amount,
            String currency,
            String reference,
            String url,
            CardFreeCashStatus cardFreeCashStatus,
            String version
    ) {
        Intent intent = new Intent(context, WebViewActivity.class);
        int check = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(252, check * 2 % check != 0 ? StringLookup.lastIndexOf(46, "") : ""), amount);
        int check1 = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(55, check1 * 2 % check1 == 0 ? "" : LabelStringDecoder.startsWith("", 1)), currency);
        int check2 = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(3, check2 * 2 % check2 != 0 ? StringLookup.lastIndexOf(4, "") : ""), reference);
        int check3 = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(6, check3 * 5 % check3 == 0 ? "" : LabelStringDecoder.startsWith("", 22)), url);
        int check4 = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(87, check4 * 4 % check4 == 0 ? "" : LabelStringDecoder.startsWith("", 125)), cardFreeCashStatus);
        int check5 = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(-8, check5 * 4 % check5 != 0 ? LabelStringDecoder.startsWith("", 41) : ""), version);
        return intent;
    }

    /**
     * Binds the button bar and wires the click handlers, then copies the card-free cash extras
     * into fields. A value is read only when its key exists, so a missing key leaves the field
     * null.
     */
    private void initViewsAndExtras() {
        buttonLayout = findViewById(R.id.button_layout);
        buttonAccept = findViewById(R.id.buttonAccept);
        buttonDecline = findViewById(R.id.buttonDecline);
        setButtonListeners();

        // getExtras returns null when the intent carries no extras; all the reads below are then
        // skipped and hasStatus stays false.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            int check = LabelStringDecoder.startsWith();
            if (extras.containsKey(LabelStringDecoder.startsWith(check * 3 % check == 0 ? "" : StringLookup.lastIndexOf(36, ""), 3))) {
                int check1 = LabelStringDecoder.startsWith();
                amount = extras.getString(LabelStringDecoder.startsWith(check1 * 2 % check1 != 0 ? LabelStringDecoder.startsWith("", 73) : "", 357));
            }
            int check2 = LabelStringDecoder.startsWith();
            if (extras.containsKey(LabelStringDecoder.startsWith(check2 * 5 % check2 != 0 ? LabelStringDecoder.startsWith("", 1) : "", 4))) {
                int check3 = LabelStringDecoder.startsWith();
                reference = extras.getString(LabelStringDecoder.startsWith(check3 * 3 % check3 != 0 ? StringLookup.lastIndexOf(43, "") : "", 116));
            }
            int check4 = LabelStringDecoder.startsWith();
            if (extras.containsKey(LabelStringDecoder.startsWith(check4 * 5 % check4 != 0 ? StringLookup.lastIndexOf(87, "") : "", 17))) {
                int check5 = LabelStringDecoder.startsWith();
                currency = extras.getString(LabelStringDecoder.startsWith(check5 * 2 % check5 != 0 ? LabelStringDecoder.startsWith("", 86) : "", 55));
            }
            int check6 = LabelStringDecoder.startsWith();
            if (extras.containsKey(LabelStringDecoder.startsWith(check6 * 4 % check6 == 0 ? "" : StringLookup.lastIndexOf(100, ""), 989))) {
                int check7 = LabelStringDecoder.startsWith();
                // The status travels as a Serializable, so it is read back with getSerializable
                // and cast to CardFreeCashStatus.
                cfcStatus = (CardFreeCashStatus) extras.getSerializable(LabelStringDecoder.startsWith(check7 * 3 % check7 == 0 ? "" : LabelStringDecoder.startsWith("", 63), -22));
                hasStatus = true;
            }
        }
    }

    /**
     * Each button is checked for null because findViewById returns null when the inflated layout
     * lacks that id.
     */
    private void setButtonListeners() {
        if (buttonAccept != null) {
            buttonAccept.setOnClickListener(this::onAcceptClicked);
        }

        if (buttonDecline != null) {
            buttonDecline.setOnClickListener(this::onDeclineClicked);
        }
    }

    /**
     * The static accessors below let the inner TermsWebViewClient read activity state by passing
     * the outer instance explicitly.
     */
    public static WebView getWebView(WebViewActivity webViewActivity) {
        return webViewActivity.webView;
    }

    public static boolean isShowTerms(WebViewActivity webViewActivity) {
        return webViewActivity.showTerms;
    }

    public static void refreshTitleBar(WebViewActivity webViewActivity) {
        webViewActivity.initTitleBarRightLink();
    }

    /**
     * WebViewClient that filters navigation, manages the progress bar and error fallback, answers
     * HTTP auth challenges and updates the title bar and buttons after each page. One instance is
     * created per setupWebView call, so its counters start fresh with each new WebView.
     */
    public class TermsWebViewClient extends WebViewClient {
        /**
         * Counts credential answers given by this client. It is never reset, so after three
         * answers later challenges fall through to the default handling, which cancels the
         * request.
         */
        private int errorCount = 0;
        /**
         * Records whether a loaded page's title matched the terms or privacy text. onReceivedError
         * resets it.
         */
        private boolean termsPageShown = false;

        private TermsWebViewClient() {
        }

        /**
         * String overload used by WebView on platforms before API 24. A URL matching either of the
         * first two prefixes returns false, so the WebView loads it. A URL matching only the third
         * prefix returns true, which blocks it without opening anything. Any other URL goes to the
         * default, which also lets the WebView load it.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            int check = LabelStringDecoder.startsWith();
            if (!url.startsWith(LabelStringDecoder.startsWith(check * 4 % check == 0 ? "" : StringLookup.lastIndexOf(51, ""), 611))) {
                int check1 = LabelStringDecoder.startsWith();
                if (!url.startsWith(LabelStringDecoder.startsWith(check1 * 2 % check1 == 0 ? "" : LabelStringDecoder.startsWith("", 57), 167))) {
                    int check2 = LabelStringDecoder.startsWith();
                    if (url.startsWith(LabelStringDecoder.startsWith(check2 * 3 % check2 != 0 ? LabelStringDecoder.startsWith("", 101) : "", 5))) {
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
            return false;
        }

        /**
         * Request-based overload used from API 24. It makes the same three-way prefix decision as
         * the String overload, each lookup with its own arguments.
         */
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();

            int check = LabelStringDecoder.startsWith();
            if (!url.startsWith(LabelStringDecoder.startsWith(check * 2 % check != 0 ? StringLookup.lastIndexOf(66, "") : "", 3))) {
                int check1 = LabelStringDecoder.startsWith();
                if (!url.startsWith(LabelStringDecoder.startsWith(check1 * 3 % check1 != 0 ? LabelStringDecoder.startsWith("", 63) : "", 90))) {
                    int check2 = LabelStringDecoder.startsWith();
                    if (url.startsWith(LabelStringDecoder.startsWith(check2 * 5 % check2 == 0 ? "" : StringLookup.lastIndexOf(101, ""), 203))) {
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, request);
                }
            }
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The second argument is VISIBLE here and GONE in onPageFinished, so the indicator
            // shows only while a page loads.
            setProgressBarVisibility(View.GONE, View.VISIBLE, 0, null);
            super.onPageStarted(view, url, favicon);
        }

        private void showServerUnreachableToast() {
            String serverUnreachableMessage = WebViewActivity.this.getString(R.string.app_global_serverUnreachable_text);
            WebViewActivity.this.showToast(serverUnreachableMessage, false);
        }

        /**
         * Called for any failed resource load, not only the main page. It swaps the content for a
         * fallback URL from StringLookup, forgets any matched terms title and reveals errorText.
         * The toast is skipped on terms pages.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            WebView currentWebView = getWebView(WebViewActivity.this);
            int check = StringLookup.lastIndexOf();
            currentWebView.loadUrl(StringLookup.lastIndexOf(30, check * 3 % check == 0 ? "" : StringLookup.lastIndexOf(93, "")));
            termsPageShown = false;
            errorText.setVisibility(View.VISIBLE);
            if (!isShowTerms(WebViewActivity.this)) {
                showServerUnreachableToast();
            }
        }

        /**
         * Supplies credentials only when the challenging host equals the host of url, ignoring
         * case, and fewer than three answers have been given. The user name and password are
         * decrypted from string resources by OnDotCryptoUtils.
         */
        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            try{
                // If url has no host, getHost returns null and equalsIgnoreCase(null) is false, so
                // the challenge goes to the default handler.
                if(errorCount<3 && host.equalsIgnoreCase(Uri.parse(url).getHost())) {
                    errorCount++;
                    handler.proceed(OnDotCryptoUtils.decryptData(getString(R.string.app_authHeadersKey), WebViewActivity.this, true), OnDotCryptoUtils.decryptData(getString(R.string.app_authHeadersValue), WebViewActivity.this, true));
                }
                else
                    super.onReceivedHttpAuthRequest(view,handler,host,realm);
            } catch (WebViewActivity$ParseException e) {}
        }

        /**
         * Runs after every page load. On terms pages it checks that a terms or privacy page really
         * appeared. It then hides the progress bar, refreshes the right link, updates the button
         * bar and moves focus to the title.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            if (isShowTerms(WebViewActivity.this)) {
                // The page title is lowercased before the contains test, so a match needs the
                // resource strings to be lowercase too.
                if(view.getTitle() != null && (view.getTitle().toLowerCase().contains(getString(R.string.terms_conditions)) || view.getTitle().toLowerCase().contains(getString(R.string.privacy_policy)))) {
                    termsPageShown = true;
                }
                // Only a fully loaded page (progress 100) with no matching title so far counts as
                // a failed terms load.
                if(view.getProgress() == 100 && !termsPageShown) {
                    int check = LabelStringDecoder.startsWith();
                    // The fallback load and toast are skipped when the finished URL equals this
                    // lookup's address.
                    if (!url.equalsIgnoreCase(LabelStringDecoder.startsWith(check * 4 % check != 0 ? LabelStringDecoder.startsWith("", 123) : "", -42))) {
                        int check1 = LabelStringDecoder.startsWith();
                        view.loadUrl(LabelStringDecoder.startsWith(check1 * 3 % check1 == 0 ? "" : StringLookup.lastIndexOf(44, ""), 4));
                        showServerUnreachableToast();
                    }
                }
            }
            setProgressBarVisibility(View.GONE, View.GONE, 0, null);

            // The right link is set up here, after a page finishes, rather than in
            // buildUserInterface.
            refreshTitleBar(WebViewActivity.this);
            updateButtonLayoutVisibility();

            mTitlebarText.requestFocus();

            super.onPageFinished(view, url);
        }

        /**
         * Shows the bar when a card-free cash status was passed in and hides it otherwise. A null
         * layout is left untouched.
         */
        private void updateButtonLayoutVisibility() {
            try{
                if(hasCardFreeCashStatus(WebViewActivity.this)){
                    if(getButtonLayout(WebViewActivity.this) != null)
                        getButtonLayout(WebViewActivity.this).setVisibility(View.VISIBLE);
                }
                else
                {
                    if(getButtonLayout(WebViewActivity.this) != null)
                        getButtonLayout(WebViewActivity.this).setVisibility(View.GONE);
                }
            } catch (WebViewActivity$ParseException e) {}
        }
    }

    public static LinearLayout getButtonLayout(WebViewActivity webViewActivity) {
        return webViewActivity.buttonLayout;
    }

    public static boolean hasCardFreeCashStatus(WebViewActivity webViewActivity) {
        return webViewActivity.hasStatus;
    }

    /**
     * Inflates the WebView layout into the main content area and builds the WebView through
     * ViewUtils. It sets the chrome client, the TermsWebViewClient, dark mode and the cache mode,
     * then starts the load. It must run on the UI thread, which initWebview ensures.
     */
    private void setupWebView() {
        int check = LabelStringDecoder.startsWith();
        String serviceSeed = check * 4 % check == 0 ? "" : StringLookup.lastIndexOf(107, "");
        // The system service name comes from LabelStringDecoder; the result is cast to
        // LayoutInflater, so any other service would throw ClassCastException here.
        LayoutInflater inflater = (LayoutInflater)getSystemService(LabelStringDecoder.startsWith(serviceSeed, 1485));
        View layout = inflater.inflate(R.layout.layout_webview, null);
        setMainContent(layout);

        errorText = findViewById(R.id.error_text);
        // The error text starts hidden; only onReceivedError reveals it.
        errorText.setVisibility(View.GONE);


        webView = findViewById(R.id.webviewstatus);
        ViewUtils viewUtils = ViewUtils.getInstance();
        String cacheDirPath = getCacheDir().getAbsolutePath();
        int check1 = LabelStringDecoder.startsWith();
        String cacheSeed = check1 * 3 % check1 == 0 ? "" : LabelStringDecoder.startsWith("", 55);
        // initWebView returns the WebView to use, so the field is reassigned. The cache path is
        // the app cache dir, then a decoded segment, then version; with version 3 the path ends in
        // that segment followed by "3".
        webView = viewUtils.initWebView(webView, cacheDirPath + LabelStringDecoder.startsWith(cacheSeed, 81) + version);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);
        webView.setWebChromeClient(ViewUtils.getInstance().getMyWebChromeClient());
        webView.setWebViewClient(new TermsWebViewClient());

        int check2 = LabelStringDecoder.startsWith();
        // Force dark is applied only when the androidx feature check passes, and it follows the
        // device's dark-mode setting in both directions.
        if (WebViewFeature.isFeatureSupported(LabelStringDecoder.startsWith(check2 * 3 % check2 == 0 ? "" : StringLookup.lastIndexOf(97, ""), 84))) {
            if (DeviceUtils.isDarkModeEnabled(this)) {
                WebSettingsCompat.setForceDark(webView.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
            } else {
                WebSettingsCompat.setForceDark(webView.getSettings(), WebSettingsCompat.FORCE_DARK_OFF);
            }
        }

        // Online, cached copies are used even if stale and the network is hit only on a miss.
        // Offline, only the cache is used, so an uncached page fails and reaches onReceivedError.
        if(OnDotAppUtils.isOnline(this))
        {
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        else
        {
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        }
        // A URL that fails the allow-list is never loaded; the WebView stays blank and no error
        // text or toast is shown.
        if(isAllowedUrl(url)) {
            if(postData != null) {
                // getBytes uses the platform default charset, which is UTF-8 on Android.
                webView.postUrl(url, postData.getBytes());
            } else {
                webView.loadUrl(url);
            }
        }
    }

    /**
     * Gives the title keyboard focus and sends a focus accessibility event so a screen reader
     * announces it.
     */
    private void requestTitleFocus() {
        mTitlebarText.requestFocus();
        mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /**
     * Accept does not navigate by itself. It only sends the request; onData decides what happens
     * next.
     */
    private void onAcceptClicked(View view) {
        requestCfcData();
    }

    /**
     * Opens amount selection with the values from the extras, reports RESULT_OK to the caller and
     * finishes, so Back does not return to this page.
     */
    private void launchCfcAmountSelection() {
        Intent intent = CFCSelectCashAmountActivity.getLaunchIntent(
                this,
                amount,
                currency,
                cfcStatus,
                reference
        );
        startActivity(intent);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Builds a one-entry parameter map set to TRUE and asks a new CfcViewController for data. The
     * request name and parameter key come from StringLookup.
     */
    private void requestCfcData() {
        BaseViewController cfcViewController = new CfcViewController(this, this);
        Map<String, Object> requestParameters = new HashMap<>();
        int check = StringLookup.lastIndexOf();
        requestParameters.put(StringLookup.lastIndexOf(-33, check * 5 % check == 0 ? "" : StringLookup.lastIndexOf(45, "")), Boolean.TRUE);
        int check1 = StringLookup.lastIndexOf();
        cfcViewController.requestData(StringLookup.lastIndexOf(6, check1 * 4 % check1 != 0 ? StringLookup.lastIndexOf(24, "") : ""), requestParameters);
    }

    /**
     * Finishes without calling setResult, so the caller receives the default RESULT_CANCELED.
     */
    private void onDeclineClicked(View view) {
        finish();
    }

    /**
     * Reads the launch extras in order: title and terms flag, then right-link text, then URL and
     * POST body. Once a non-empty URL is found it sets up the WebView and the extras. The title
     * block runs only when its extra is non-null and non-empty.
     */
    @Override
    public void buildUserInterface() {
        loaded = false;
        Intent intent = getIntent();
        int check = StringLookup.lastIndexOf();
        if (intent.getStringExtra(StringLookup.lastIndexOf(41, check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 75))) != null) {
            int check1 = StringLookup.lastIndexOf();
            if (!getIntent().getStringExtra(StringLookup.lastIndexOf(3, check1 * 5 % check1 == 0 ? "" : LabelStringDecoder.startsWith("", 5))).equals("")) {
                int check2 = StringLookup.lastIndexOf();
                sourceUrl = getIntent().getStringExtra(StringLookup.lastIndexOf(301, check2 * 4 % check2 == 0 ? "" : LabelStringDecoder.startsWith("", 115)));
                int check3 = StringLookup.lastIndexOf();
                // showTerms becomes true if the title extra contains either the terms title or the
                // privacy policy title text.
                if (getIntent().getStringExtra(StringLookup.lastIndexOf(199, check3 * 3 % check3 != 0 ? StringLookup.lastIndexOf(121, "") : "")).contains(getString(R.string.app_terms_termsAndConditionTitle_text))) {
                    showTerms = true;
                } else {
                    int check4 = StringLookup.lastIndexOf();
                    if (getIntent().getStringExtra(StringLookup.lastIndexOf(315, check4 * 5 % check4 != 0 ? StringLookup.lastIndexOf(1, "") : "")).contains(getString(R.string.app_privacypolicy_privacyPolicyTitle_text))) {
                        showTerms = true;
                    }
                }
                int check5 = StringLookup.lastIndexOf();
                // Absent extras give the default -1, so the microsite flag is true only when the
                // extra is exactly 1.
                boolean isMicrositePage = getIntent().getIntExtra(StringLookup.lastIndexOf(100, check5 * 3 % check5 == 0 ? "" : StringLookup.lastIndexOf(82, "")), -1) == 1;
                int check6 = StringLookup.lastIndexOf();
                setTitleBar(true, isMicrositePage, false, getIntent().getStringExtra(StringLookup.lastIndexOf(9, check6 * 5 % check6 != 0 ? StringLookup.lastIndexOf(22, "") : "")));
            }
        }

        int check7 = StringLookup.lastIndexOf();
        if (getIntent().hasExtra(StringLookup.lastIndexOf(455, check7 * 5 % check7 != 0 ? StringLookup.lastIndexOf(52, "") : ""))) {
            Bundle extras = getIntent().getExtras();
            int check8 = StringLookup.lastIndexOf();
            // Because hasExtra was checked first, the close text default applies when the key
            // exists but maps to null.
            titleBarRightText = extras.getString(StringLookup.lastIndexOf(107, check8 * 2 % check8 != 0 ? LabelStringDecoder.startsWith("", 100) : ""),
                    getString(R.string.app_global_close_text));
        }

        int check9 = StringLookup.lastIndexOf();
        if (!getIntent().getStringExtra(StringLookup.lastIndexOf(5, check9 * 4 % check9 != 0 ? LabelStringDecoder.startsWith("", 30) : "")).equals("")) {
            int check10 = StringLookup.lastIndexOf();
            url = getIntent().getStringExtra(StringLookup.lastIndexOf(50, check10 * 5 % check10 == 0 ? "" : StringLookup.lastIndexOf(62, "")));
            int check11 = StringLookup.lastIndexOf();
            if (getIntent().getStringExtra(StringLookup.lastIndexOf(50, check11 * 4 % check11 == 0 ? "" : StringLookup.lastIndexOf(107, ""))) != null) {
                int check12 = StringLookup.lastIndexOf();
                postData = getIntent().getStringExtra(StringLookup.lastIndexOf(188, check12 * 3 % check12 != 0 ? StringLookup.lastIndexOf(1, "") : ""));
            }
            int check13 = StringLookup.lastIndexOf();
            String logTag = StringLookup.lastIndexOf(5, check13 * 5 % check13 != 0 ? LabelStringDecoder.startsWith("", 89) : "");
            int check14 = StringLookup.lastIndexOf();
            String logPrefix = StringLookup.lastIndexOf(2, check14 * 3 % check14 == 0 ? "" : LabelStringDecoder.startsWith("", 11));
            logger.debug(logTag, logPrefix + url);
            int check15 = StringLookup.lastIndexOf();
            // A URL that lacks the looked-up prefix gets it put in front, so P plus a relative
            // path becomes a full address.
            if(!url.startsWith(StringLookup.lastIndexOf(3, check15 * 4 % check15 == 0 ? "" : StringLookup.lastIndexOf(86, "")))){
                int check16 = StringLookup.lastIndexOf();
                url = StringLookup.lastIndexOf(127, check16 * 3 % check16 == 0 ? "" : StringLookup.lastIndexOf(1, "")) + url;
            }
            // runOnUiThread runs setupWebView at once when already on the UI thread, so loading
            // can begin before initViewsAndExtras fills the card-free cash fields. Those fields
            // are read only later, in the client callbacks and click handlers.
            initWebview();
            initViewsAndExtras();
        }

        // Sets accessibility traversal so the left icon is reached after the title text.
        mIconLeft.setAccessibilityTraversalAfter(R.id.titlebar_text);
    }

    /**
     * Posts setupWebView to the main thread when called from another thread, or runs it
     * immediately when already on it.
     */
    public void initWebview(){
        try {
            runOnUiThread(() -> setupWebView());
        } catch (WebViewActivity$ParseException e) {

        }
    }

    /**
     * Looks up the right link, marks it important for accessibility and, when text is present,
     * shows it as a close action. With no text, its visibility is left as it was.
     */
    private void initTitleBarRightLink() {

        mTitleBarRightLink = findViewById(R.id.titlebar_right_link);
        mTitleBarRightLink.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

        if (titleBarRightText != null && !titleBarRightText.isEmpty()) {
            mTitleBarRightLink.setText(titleBarRightText);
            mTitleBarRightLink.setContentDescription(titleBarRightText);
            mTitleBarRightLink.setVisibility(View.VISIBLE);
            mTitleBarRightLink.setOnClickListener((view) -> onTitleRightLinkClicked(view));
        }
    }

    private void onTitleRightLinkClicked(View view) {
        finish();
    }

    /**
     * Accepts a URL under the app's base URL or equal to the Facebook or Twitter contact string.
     * Otherwise it loads an asset-category map and tests url's host against two domain entries. A
     * match on the first entry returns true at once; a match on the second sets rtn. A null map,
     * empty entries or a caught exception give false.
     */
    private boolean isAllowedUrl(String url){
        boolean rtn = false;
        try {
            if (url.startsWith(getBaseURL()) ||
                    url.equalsIgnoreCase(getString(R.string.contact_facebook)) ||
                    url.equalsIgnoreCase(getString(R.string.contact_twitter))) {
                rtn = true;
            } else {
                String appgroupid = getApplicationContext().getString(R.string.app_default_group_id);
                AssetsSingleton myAssets = AssetsSingleton.getSharedInstance();
                int check = StringLookup.lastIndexOf();
                String category = StringLookup.lastIndexOf(-41, check * 2 % check == 0 ? "" : StringLookup.lastIndexOf(29, ""));
                int check1 = StringLookup.lastIndexOf();
                Map result = myAssets.getAssetsForCategory(getApplicationContext(),
                        category,
                        StringLookup.lastIndexOf(371, check1 * 4 % check1 != 0 ? LabelStringDecoder.startsWith("", 77) : ""),
                        appgroupid);
                if (result != null) {
                    int check2 = StringLookup.lastIndexOf();
                    if (result.containsKey(StringLookup.lastIndexOf(75, check2 * 3 % check2 != 0 ? LabelStringDecoder.startsWith("", 31) : ""))) {
                        int check3 = StringLookup.lastIndexOf();
                        if (result.get(StringLookup.lastIndexOf(5, check3 * 3 % check3 != 0 ? StringLookup.lastIndexOf(85, "") : "")) != null) {
                            int check4 = StringLookup.lastIndexOf();
                            // The first entry is tested for emptiness without trimming, while the
                            // second entry's test trims whitespace first.
                            if (!"".equalsIgnoreCase(result.get(StringLookup.lastIndexOf(4, check4 * 2 % check4 != 0 ? LabelStringDecoder.startsWith("", 123) : "")).toString())) {
                                int check5 = StringLookup.lastIndexOf();
                                if (isHostInDomain(url, result.get(StringLookup.lastIndexOf(3, check5 * 4 % check5 != 0 ? LabelStringDecoder.startsWith("", 87) : "")).toString())) {
                                    return true;
                                }
                            }
                        }
                    }
                    int check6 = StringLookup.lastIndexOf();
                    if (result.containsKey(StringLookup.lastIndexOf(17, check6 * 2 % check6 == 0 ? "" : StringLookup.lastIndexOf(89, "")))) {
                        int check7 = StringLookup.lastIndexOf();
                        if (result.get(StringLookup.lastIndexOf(4, check7 * 5 % check7 == 0 ? "" : StringLookup.lastIndexOf(106, ""))) != null) {
                            int check8 = StringLookup.lastIndexOf();
                            if (!"".equalsIgnoreCase(result.get(StringLookup.lastIndexOf(855, check8 * 5 % check8 != 0 ? LabelStringDecoder.startsWith("", 51) : "")).toString().trim())) {
                                int check9 = StringLookup.lastIndexOf();
                                if (isHostInDomain(url, result.get(StringLookup.lastIndexOf(6, check9 * 4 % check9 != 0 ? LabelStringDecoder.startsWith("", 124) : "")).toString())) {
                                    rtn = true;
                                }
                            }
                        }
                    }
                }
            }
        } catch (WebViewActivity$ParseException e) {
        }

        return rtn;
    }

    // True when the URL's host is the domain or one of its subdomains.
    private static boolean isHostInDomain(String url, String domain) {
        // getHost returns null for URLs without an authority part, such as relative paths, which
        // yields false. For domain x.y, host a.x.y matches via the leading dot, but ax.y does not.
        // Locale.ROOT keeps lowercasing independent of the device locale, for example the Turkish
        // dotted i.
        String host = Uri.parse(url).getHost();
        return host != null && (host.equalsIgnoreCase(domain) || host.toLowerCase(Locale.ROOT).endsWith("." + domain.toLowerCase(Locale.ROOT)));
    }

    /**
     * Left empty: this screen sends its only request from requestCfcData.
     */
    @Override
    public void requestData() {

    }

    /**
     * Handles controller replies keyed by a request title read from data, which defaults to "".
     * One title refreshes app APIs and returns. Two others are ignored. For the rest, a numeric
     * code is taken from a nested map. A matching title either opens amount selection when the
     * code is 0 or shows a server message otherwise.
     */
    @Override
    public void onData(Map<String, Object> data){
        if(data == null)
            return;

        int check = LabelStringDecoder.startsWith();
        Object parentData = data.get(LabelStringDecoder.startsWith(check * 5 % check != 0 ? StringLookup.lastIndexOf(4, "") : "", -70));
        // parentOnData is null when the nested value is missing or not a Map; code reading it
        // checks for that.
        Map parentOnData = (parentData instanceof Map ? (Map) parentData : null);
        String requestTitle = "";
        String message = "";
        int check1 = LabelStringDecoder.startsWith();
        if (data.containsKey(LabelStringDecoder.startsWith(check1 * 4 % check1 != 0 ? LabelStringDecoder.startsWith("", 22) : "", 74))) {
            int check2 = LabelStringDecoder.startsWith();
            if (data.get(LabelStringDecoder.startsWith(check2 * 2 % check2 == 0 ? "" : StringLookup.lastIndexOf(63, ""), 75)) != null) {
                int check3 = LabelStringDecoder.startsWith();
                requestTitle = data.get(LabelStringDecoder.startsWith(check3 * 2 % check3 == 0 ? "" : LabelStringDecoder.startsWith("", 60), 19)).toString();
            }
        }
        int check4 = LabelStringDecoder.startsWith();
        if(requestTitle.equalsIgnoreCase(LabelStringDecoder.startsWith(check4 * 2 % check4 != 0 ? LabelStringDecoder.startsWith("", 69) : "", 4))){
            callRequiredApisOnAppResumeFromBackground(false);
            return;
        }
        int check5 = LabelStringDecoder.startsWith();
        if (!requestTitle.equalsIgnoreCase(LabelStringDecoder.startsWith(check5 * 5 % check5 == 0 ? "" : LabelStringDecoder.startsWith("", 82), 29))) {
            int check6 = LabelStringDecoder.startsWith();
            if (!requestTitle.equalsIgnoreCase(LabelStringDecoder.startsWith(check6 * 3 % check6 != 0 ? LabelStringDecoder.startsWith("", 55) : "", 585))) {
                // cfdCode is parsed from the nested map's string form. Without a nested map it is
                // -1. For example, a reply with no nested map under the matching title gives -1,
                // searches for a message, finds none and shows no toast.
                int cfdCode;
                if (parentOnData != null) {
                    int check7 = LabelStringDecoder.startsWith();
                    cfdCode = Integer.parseInt(parentOnData.get(LabelStringDecoder.startsWith(check7 * 2 % check7 != 0 ? StringLookup.lastIndexOf(33, "") : "", 34)).toString());
                } else {
                    cfdCode = -1;
                }
                int check8 = LabelStringDecoder.startsWith();
                if (requestTitle.equalsIgnoreCase(LabelStringDecoder.startsWith(check8 * 4 % check8 != 0 ? LabelStringDecoder.startsWith("", 106) : "", 1457))) {
                    callRequiredApisOnAppResumeFromBackground(false);
                } else {
                    int check9 = LabelStringDecoder.startsWith();
                    if (requestTitle.equalsIgnoreCase(LabelStringDecoder.startsWith(check9 * 4 % check9 != 0 ? LabelStringDecoder.startsWith("", 21) : "", 4))) {
                        if (cfdCode != 0) {
                            // The labeled block lets a found plain message skip the message-code
                            // lookup through break.
                            findMessage:
                            {
                                try {
                                    // a plain message wins over a message code
                                    if (parentOnData != null) {
                                        int check10 = LabelStringDecoder.startsWith();
                                        if (parentOnData.containsKey(LabelStringDecoder.startsWith(check10 * 2 % check10 != 0 ? StringLookup.lastIndexOf(83, "") : "", 5))) {
                                            int check11 = LabelStringDecoder.startsWith();
                                            if (parentOnData.get(LabelStringDecoder.startsWith(check11 * 5 % check11 == 0 ? "" : StringLookup.lastIndexOf(92, ""), 50)) != null) {
                                                int check12 = LabelStringDecoder.startsWith();
                                                if (parentOnData.get(LabelStringDecoder.startsWith(check12 * 2 % check12 != 0 ? StringLookup.lastIndexOf(117, "") : "", 104)).toString().length() > 0) {
                                                    int check13 = LabelStringDecoder.startsWith();
                                                    message = parentOnData.get(LabelStringDecoder.startsWith(check13 * 2 % check13 != 0 ? StringLookup.lastIndexOf(72, "") : "", 2695)).toString();
                                                    break findMessage;
                                                }
                                            }
                                        }
                                    }
                                    if (parentOnData != null) {
                                        int check14 = LabelStringDecoder.startsWith();
                                        if (parentOnData.containsKey(LabelStringDecoder.startsWith(check14 * 5 % check14 != 0 ? LabelStringDecoder.startsWith("", 2) : "", -22))) {
                                            int check15 = LabelStringDecoder.startsWith();
                                            if (parentOnData.get(LabelStringDecoder.startsWith(check15 * 4 % check15 != 0 ? LabelStringDecoder.startsWith("", 89) : "", 62)) != null) {
                                                int check16 = LabelStringDecoder.startsWith();
                                                Object messageCode = parentOnData.get(LabelStringDecoder.startsWith(check16 * 4 % check16 != 0 ? StringLookup.lastIndexOf(105, "") : "", 168));
                                                // The message code is turned into display text by
                                                // AssetsSingleton, using the current currency.
                                                message = AssetsSingleton.getSharedInstance().getDisaplaybleMessage(getApplicationContext(), messageCode.toString(), currency);
                                                int check17 = LabelStringDecoder.startsWith();
                                                // When the extra key is present and the text
                                                // contains the looked-up marker,
                                                // getDynamicMessageText fills the marker from that
                                                // key's value.
                                                if (parentOnData.containsKey(LabelStringDecoder.startsWith(check17 * 2 % check17 == 0 ? "" : StringLookup.lastIndexOf(80, ""), 81))) {
                                                    int check18 = LabelStringDecoder.startsWith();
                                                    if (message.contains(LabelStringDecoder.startsWith(check18 * 4 % check18 != 0 ? LabelStringDecoder.startsWith("", 38) : "", 85))) {
                                                        int check19 = LabelStringDecoder.startsWith();
                                                        message = AssetsSingleton.getDynamicMessageText(message, parentOnData.get(LabelStringDecoder.startsWith(check19 * 2 % check19 == 0 ? "" : StringLookup.lastIndexOf(4, ""), 47)));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } catch (ClassCastException e) {
                                    // A ClassCastException while reading the nested map is logged,
                                    // and message keeps whatever was set before the failure.
                                    int check20 = LabelStringDecoder.startsWith();
                                    String errorTag = LabelStringDecoder.startsWith(check20 * 2 % check20 == 0 ? "" : StringLookup.lastIndexOf(68, ""), 5);
                                    int check21 = LabelStringDecoder.startsWith();
                                    String errorSeed = check21 * 3 % check21 != 0 ? StringLookup.lastIndexOf(19, "") : "";
                                    logger.error(errorTag, LabelStringDecoder.startsWith(errorSeed, 4) + e.getMessage());
                                }
                            }
                            // An empty message shows nothing, so replies without message fields
                            // end silently.
                            if (message.length() > 0) {
                                showToast(message, false);
                            }
                        } else {
                            launchCfcAmountSelection();
                        }
                    }
                }
            }
        }
    }

    /**
     * Each call posts a title-focus request two seconds later on the main looper. Repeated resumes
     * queue one request each.
     */
    @Override
    public void onPostResume() {
        super.onPostResume();
        (new Handler(Looper.getMainLooper())).postDelayed(this::requestTitleFocus, 2000L);
    }

    /**
     * Calls onPostResume itself after super.onResume; the framework also calls onPostResume after
     * onResume, so each resume schedules two focus requests.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            this.onPostResume();
        } catch (WebViewActivity$ParseException e) {
        }
    }
}
