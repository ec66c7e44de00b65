/*
 * Runs a dynamic link page inside a WebView and passes the page's native requests to the app.
 * buildUserInterface reads the target URL and options from intent extras. It then loads the page
 * by GET, or by POST with a body built from a JSON map carried as bytes. Windows the page opens
 * swap in a popup WebView until that window closes or back is pressed. The
 * CardHubWebResponseListener callbacks and the nested NativeComponentListener turn page requests
 * into dialogs, calls, SMS and OTP handling, camera and card scans, and a digital card workflow.
 * Every exit path first sets RESULT_OK carrying the dynamicLink it was started with.
 */
package com.beltera.mcs.views.dynamiclink;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.R;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.api.WorkFlowApiClientHandler;
import com.beltera.mcs.assets.AssetsInstanceImpl;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowInteractor;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.dynamicworkflow.core.model.WorkFlowConfig;
import com.beltera.mcs.dynamicworkflow.data.model.McsApiResponse;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.CardHubWebResponseListener;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.DigitalCardInfo;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;
import com.beltera.mcs.utils.DeviceUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotAsyncTask;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.utils.OptimiseImage;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.WebViewActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.scancard.ICardDetailsDisplay;
import com.beltera.mcs.views.scancard.ScanCardManager;
import com.beltera.mcs.views.scancard.ScannedCardDetails;
import com.beltera.mcs.views.viewdigitalcard.ViewDigitalCardActivity;

import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import com.google.gson.reflect.TypeToken;
import androidx.webkit.WebViewFeature;
import androidx.webkit.WebSettingsCompat;

/**
 * Activity that hosts the page and answers its CardHubWebResponseListener callbacks. The static
 * helpers below take the activity as a parameter so the nested listener and the anonymous clients
 * can reach private state and methods.
 */
public class DynamicLinkDetailWebView extends BaseActivity implements CardHubWebResponseListener {
    /**
     * popupWebView is non-null only while a window opened by the page is on screen. onBackPressed
     * uses that null test to close the popup instead of leaving.
     */
    private WebView mainWebView, popupWebView;
    private LinearLayout progressLayout;
    private LinearLayout userContainer;
    private LinearLayout webViewContainer;
    private ScanCardManager scanCardManager;
    /**
     * Filled from intent extras in buildUserInterface. A missing extra leaves the field null. url
     * is later prefixed with the base URL unless it already starts with the expected prefix.
     */
    private String titleText, url, closeButtonText, logTag;
    private boolean showTitleBar;
    /**
     * Despite its type, buildUserInterface decodes these bytes as a JSON object of string pairs
     * and sends them as the POST body.
     */
    private byte[] imageBytes = null;
    private TextView errorText;
    /**
     * webLoaded is set to true for GET loads, and from a matching key/value pair for POST loads.
     * While it is false, onReceivedError shows the error text. skipNextResume starts true, so the
     * first onPostResume does not register the SMS receiver.
     */
    private boolean webLoaded = false, skipNextResume = true;
    /**
     * Read from a serializable extra and handed back unchanged in the result intent built by
     * setDynamicLinkResult.
     */
    private DynamicLink dynamicLink;

    public static boolean isWebLoaded(DynamicLinkDetailWebView activity) {
        return activity.webLoaded;
    }

    public static LinearLayout getProgressLayout(DynamicLinkDetailWebView activity) {
        return activity.progressLayout;
    }

    public static TextView getErrorText(DynamicLinkDetailWebView activity) {
        return activity.errorText;
    }

    public static WebView getMainWebView(DynamicLinkDetailWebView activity) {
        return activity.mainWebView;
    }

    public static WebView getPopupWebView(DynamicLinkDetailWebView activity) {
        return activity.popupWebView;
    }

    public static void closePopupWebView(DynamicLinkDetailWebView activity) {
        activity.removePopupWebView();
    }

    /**
     * Returns the value just stored, or false if the assignment throws the caught exception type.
     */
    public static boolean setSkipNextResume(DynamicLinkDetailWebView activity, boolean skip) {
        try {
            activity.skipNextResume = skip;
            return skip;
        } catch (DynamicLinkDetailWebView$IOException e) {
            return false;
        }
    }

    /**
     * Any DynamicLinkDetailWebView$IOException from these wrappers is swallowed, so callers such
     * as the web client and the native listener get no error back.
     */
    public static void updateTitleBar(DynamicLinkDetailWebView activity, boolean pageLoaded) {
        try {
            activity.refreshTitleBar(pageLoaded);
        } catch (DynamicLinkDetailWebView$IOException e) {
        }
    }

    public static void sendEmail(DynamicLinkDetailWebView activity, String[] to, String[] cc, String subject, String body) {
        try {
            activity.openEmail(to, cc, subject, body);
        } catch (DynamicLinkDetailWebView$IOException e) {
        }
    }

    public static void launchWebViewActivity(DynamicLinkDetailWebView activity, String url, String titleText, boolean showTitleBar, boolean showLoadingProgressBar) {
        try {
            activity.startWebViewActivity(url, titleText, showTitleBar, showLoadingProgressBar);
        } catch (DynamicLinkDetailWebView$IOException e) {
        }
    }

    public static void openLink(DynamicLinkDetailWebView activity, String link) {
        try {
            activity.openLinkInUrl(link);
        } catch (DynamicLinkDetailWebView$IOException e) {
        }
    }

    /**
     * Order matters: inflate the layout, read all extras, build the title bar (closeButtonText
     * must already be set), configure the WebView, resolve the URL, load it, then schedule the
     * progress timeout.
     */
    @Override
    public void buildUserInterface() {
        int serviceKey = LabelStringDecoder.startsWith();
        String serviceName = serviceKey * 2 % serviceKey == 0 ? "" : StringLookup.lastIndexOf(91, "");
        if (Integer.parseInt("0") == 0)
            serviceName = LabelStringDecoder.startsWith(serviceName, 1);
        // The service name passed to getSystemService is built through LabelStringDecoder, and the
        // result is cast to LayoutInflater.
        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(serviceName);
        // Inflated without a parent and handed to setMainContent, so the base activity owns where
        // it is attached.
        View parentView = layoutInflater.inflate(R.layout.dynamic_link_detail_webview, null);
        this.setMainContent(parentView);
        userContainer = parentView.findViewById(R.id.user_container);
        webViewContainer = userContainer.findViewById(R.id.layout_cardhub_webview);
        // The error text stays hidden until the device is found offline or a load error arrives
        // before webLoaded is set.
        errorText = findViewById(R.id.error_text);
        errorText.setVisibility(View.GONE);

        int titleKey = LabelStringDecoder.startsWith();
        // Each extra is checked with hasExtra before it is read, so an absent extra leaves its
        // field at the default (null or false). Every key string is produced by LabelStringDecoder
        // or StringLookup.
        if (this.getIntent().hasExtra(LabelStringDecoder.startsWith(titleKey * 3 % titleKey == 0 ? "" : LabelStringDecoder.startsWith("", 96), -86))) {
            int titleValueKey = LabelStringDecoder.startsWith();
            titleText = this.getIntent().getExtras().getString(LabelStringDecoder.startsWith(titleValueKey * 5 % titleValueKey == 0 ? "" : LabelStringDecoder.startsWith("", 115), 27), null);
        }
        int logKey = LabelStringDecoder.startsWith();
        if (this.getIntent().hasExtra(LabelStringDecoder.startsWith(logKey * 5 % logKey == 0 ? "" : StringLookup.lastIndexOf(29, ""), 3))) {
            int logValueKey = LabelStringDecoder.startsWith();
            String logExtraName = logValueKey * 3 % logValueKey == 0 ? "" : LabelStringDecoder.startsWith("", 56);
            if (Integer.parseInt("0") == 0)
                logExtraName = LabelStringDecoder.startsWith(logExtraName, -38);
            logTag = this.getIntent().getExtras().getString(logExtraName, null);
            // Logs the tag received in the extra.
            new MCSLogger().debug("", logTag);
        }
        int urlKey = LabelStringDecoder.startsWith();
        if (this.getIntent().hasExtra(LabelStringDecoder.startsWith(urlKey * 4 % urlKey == 0 ? "" : LabelStringDecoder.startsWith("", 34), 70))) {
            int urlValueKey = LabelStringDecoder.startsWith();
            url = this.getIntent().getExtras().getString(LabelStringDecoder.startsWith(urlValueKey * 3 % urlValueKey != 0 ? StringLookup.lastIndexOf(49, "") : "", 4), null);
        }
        int titleBarKey = LabelStringDecoder.startsWith();
        if (this.getIntent().hasExtra(LabelStringDecoder.startsWith(titleBarKey * 2 % titleBarKey == 0 ? "" : StringLookup.lastIndexOf(21, ""), 1479))) {
            int titleBarValueKey = LabelStringDecoder.startsWith();
            showTitleBar = this.getIntent().getExtras().getBoolean(LabelStringDecoder.startsWith(titleBarValueKey * 3 % titleBarValueKey == 0 ? "" : LabelStringDecoder.startsWith("", 32), 4), false);
        }
        int closeKey = LabelStringDecoder.startsWith();
        if (this.getIntent().hasExtra(LabelStringDecoder.startsWith(closeKey * 4 % closeKey == 0 ? "" : StringLookup.lastIndexOf(67, ""), 6))) {
            int closeValueKey = LabelStringDecoder.startsWith();
            String closeExtraName = closeValueKey * 4 % closeValueKey != 0 ? LabelStringDecoder.startsWith("", 87) : "";
            // If this extra is absent, closeButtonText stays null and setupTitleBar falls back to
            // the same app_global_close_text string.
            closeButtonText = this.getIntent().getExtras().getString(LabelStringDecoder.startsWith(closeExtraName, 159), this.getString(R.string.app_global_close_text));
        }
        int imageKey = LabelStringDecoder.startsWith();
        if (getIntent().hasExtra(LabelStringDecoder.startsWith(imageKey * 5 % imageKey == 0 ? "" : StringLookup.lastIndexOf(13, ""), 4))) {
            int imageValueKey = LabelStringDecoder.startsWith();
            imageBytes = getIntent().getByteArrayExtra(LabelStringDecoder.startsWith(imageValueKey * 4 % imageValueKey != 0 ? LabelStringDecoder.startsWith("", 91) : "", 2537));
        }
        int linkKey = LabelStringDecoder.startsWith();
        if (getIntent().hasExtra(LabelStringDecoder.startsWith(linkKey * 3 % linkKey == 0 ? "" : StringLookup.lastIndexOf(28, ""), 43))) {
            int linkValueKey = LabelStringDecoder.startsWith();
            // The cast throws ClassCastException if the extra holds another Serializable type.
            dynamicLink = (DynamicLink) getIntent().getSerializableExtra(LabelStringDecoder.startsWith(linkValueKey * 5 % linkValueKey != 0 ? LabelStringDecoder.startsWith("", 48) : "", -28));
        }

        // Third argument true adds the close link on the right of the title bar.
        setupTitleBar(showTitleBar, titleText, true);

        mainWebView = findViewById(R.id.dynamic_link_detail_webView);
        progressLayout = findViewById(R.id.progress_layout);
        // The progress layout stays visible until onPageFinished reports 100% progress, the page
        // calls onHideProgress, or the 15 second timeout fires.
        progressLayout.setVisibility(View.VISIBLE);
        // Passing false keeps the title bar's current visibility.
        refreshTitleBar(false);

        mainWebView.setBackgroundColor(Color.TRANSPARENT);
        mainWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        configureWebView(mainWebView);
        // url must be non-null here, so the URL extra is required. A relative value is resolved
        // against the base URL from OnDotAppUtils.getCBESBaseUrl.
        int prefixKey = LabelStringDecoder.startsWith();
        if (!url.startsWith(LabelStringDecoder.startsWith(prefixKey * 4 % prefixKey != 0 ? StringLookup.lastIndexOf(30, "") : "", 6)))
            url = OnDotAppUtils.getCBESBaseUrl(this) + url;
        // When offline nothing is loaded, but the timeout below is still scheduled and hides the
        // (already hidden) progress.
        if (!OnDotAppUtils.isOnline(this)) {
            progressLayout.setVisibility(View.GONE);
            errorText.setVisibility(View.VISIBLE);
        } else {
            int loadKey = LabelStringDecoder.startsWith();
            // A URL containing the marker is always loaded with GET. Any other URL is POSTed when
            // body bytes were supplied, and loaded with GET otherwise.
            if (!url.contains(LabelStringDecoder.startsWith(loadKey * 2 % loadKey == 0 ? "" : StringLookup.lastIndexOf(99, ""), 119))) {
                if (imageBytes != null && imageBytes.length > 0) {
                    String jsonString = new String(imageBytes);
                    com.google.gson.Gson gson = new com.google.gson.Gson();

                    // Gson returns null for empty input and throws JsonSyntaxException for
                    // malformed JSON. Nothing here catches that exception.
                    Map<String, String> myMap = gson.fromJson(jsonString, new TypeToken<Map<String, String>>() {
                    }.getType());
                    StringBuilder postData = new StringBuilder();
                    if (myMap != null && myMap.size() > 0) {
                        // For each entry, a key matching the decoded name sets webLoaded to
                        // whether its value matches a second decoded string. If several keys
                        // match, the last one visited wins.
                        for (Map.Entry m : myMap.entrySet()) {
                            int nameKey = LabelStringDecoder.startsWith();
                            if (((String) m.getKey()).equalsIgnoreCase(LabelStringDecoder.startsWith(nameKey * 5 % nameKey == 0 ? "" : LabelStringDecoder.startsWith("", 25), 18))) {
                                int valueKey = LabelStringDecoder.startsWith();
                                webLoaded = ((String) m.getValue()).equalsIgnoreCase(LabelStringDecoder.startsWith(valueKey * 3 % valueKey == 0 ? "" : StringLookup.lastIndexOf(110, ""), 84));
                            }
                            postData.append((String) m.getKey());
                            postData.append("");
                            postData.append((String) m.getValue());
                            postData.append("");
                        }
                    }
                    // An empty or null map leaves postData empty, so nothing is loaded and only
                    // the timeout clears the progress layout.
                    if (postData.length() > 0) {
                        // drop the trailing separator
                        jsonString = postData.substring(0, postData.length() - 1);
                        int urlLogKey = LabelStringDecoder.startsWith();
                        new MCSLogger().debug(LabelStringDecoder.startsWith(urlLogKey * 4 % urlLogKey == 0 ? "" : LabelStringDecoder.startsWith("", 20), 2145), url);
                        int dataLogKey = LabelStringDecoder.startsWith();
                        new MCSLogger().debug(LabelStringDecoder.startsWith(dataLogKey * 2 % dataLogKey != 0 ? LabelStringDecoder.startsWith("", 55) : "", 199), jsonString);
                        // String.getBytes() encodes the body with the platform default charset.
                        mainWebView.postUrl(url, jsonString.getBytes());
                    }
                } else {
                    webLoaded = true;
                    mainWebView.loadUrl(url);
                }
            } else {
                webLoaded = true;
                mainWebView.loadUrl(url);
            }
        }
        // 1000 * 15 = 15000 ms. The timeout hides the progress and may reveal the title bar
        // whatever the load outcome.
        new Handler(Looper.getMainLooper()).postDelayed(this::onTimeoutHideProgress, 1000 * 15);
    }

    /**
     * Third parameter decides whether the close link is set up. The popup passes false, so its bar
     * gets only a title.
     */
    private void setupTitleBar(boolean showTitleBar, String s, boolean b) {
        try {
            if (showTitleBar) {
                // Padding is added only when the top padding is not already positive. Calling this
                // again, as removePopupWebView does, therefore never stacks two header heights.
                if (userContainer.getPaddingTop() <= 0) {
                    Resources resources = Integer.parseInt("0") != 0 ? null : getResources();
                    userContainer.setPaddingRelative(0, resources.getDimensionPixelOffset(R.dimen.app_headerHeight_size), 0, 0);
                }
                setTitleBar(true, false, false, s);
                if (!b) {
                    return;
                }
                mTitleBarRightLink = findViewById(R.id.titlebar_right_link);
                mTitleBarRightLink.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                if (closeButtonText != null && !closeButtonText.isEmpty()) {
                    mTitleBarRightLink.setText(closeButtonText);
                    mTitleBarRightLink.setContentDescription(closeButtonText);
                } else {
                    mTitleBarRightLink.setText(getString(R.string.app_global_close_text));
                    mTitleBarRightLink.setContentDescription(getString(R.string.app_global_close_text));
                }

                mTitleBarRightLink.setVisibility(View.VISIBLE);
                // Closing stores the result before finish so the caller receives dynamicLink.
                mTitleBarRightLink.setOnClickListener(this::onCloseClicked);
            } else {
                // Without a title bar the content starts at the top of the screen.
                userContainer.setPaddingRelative(0, 0, 0, 0);
            }
        } catch (DynamicLinkDetailWebView$IOException e) {
        }
    }

    private void onCloseClicked(View view) {
        try {
            setDynamicLinkResult();
            finish();
        } catch (DynamicLinkDetailWebView$IOException e) {
        }
    }

    /**
     * Applied to both the main and the popup WebView. JavaScript window opening and
     * setSupportMultipleWindows(true) are what make WebView call onCreateWindow for pop-up
     * windows.
     */
    private void configureWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        if (Integer.parseInt("0") == 0)
            webSettings.setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportMultipleWindows(true);
        // LOAD_CACHE_ELSE_NETWORK serves cached resources even when they have expired, and only
        // goes to the network when no copy is cached.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.clearHistory();

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Both clients are instance fields. Field initializers run in the constructor, so they are
        // already assigned here.
        webView.setWebChromeClient(webChromeClient);
        if (Integer.parseInt("0") == 0)
            webView.setWebViewClient(webViewClient);
        int featureKey = StringLookup.lastIndexOf();
        if (WebViewFeature.isFeatureSupported(StringLookup.lastIndexOf(26, featureKey * 2 % featureKey != 0 ? LabelStringDecoder.startsWith("", 109) : ""))) {
            // follow the device theme: 2 in dark mode, 0 otherwise
            if (DeviceUtils.isDarkModeEnabled(this))
                WebSettingsCompat.setForceDark(webView.getSettings(), 2);
            else
                WebSettingsCompat.setForceDark(webView.getSettings(), 0);
        }

        // A fixed 100% text zoom stops the system font scale from resizing page text.
        webView.getSettings().setTextZoom(100);
    }

    /**
     * Shared by the main and popup WebViews through configureWebView.
     */
    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            try {
                // Returning super's result, false, lets the WebView load the navigation itself
                // instead of handing it to another app.
                return super.shouldOverrideUrlLoading(webView, request);
            } catch (DynamicLinkDetailWebView$IOException e) {
                return false;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            try {
                super.onPageStarted(view, url, favicon);
            } catch (DynamicLinkDetailWebView$IOException e) {
            }
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            // onPageFinished can fire before all content is in. The progress check ensures the
            // spinner is hidden and the title bar shown only once loading reaches 100.
            if (webView.getProgress() == 100) {
                if (Integer.parseInt("0") == 0)
                    progressLayout.setVisibility(View.GONE);
                updateTitleBar(DynamicLinkDetailWebView.this, true);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

            // This callback fires for failures of any resource, not only the main page. The error
            // view is shown only while webLoaded is false, and then both WebViews are pointed at
            // replacement URLs.
            if (!webLoaded) {
                if (Integer.parseInt("0") == 0)
                    progressLayout.setVisibility(View.GONE);
                errorText.setVisibility(View.VISIBLE);

                if (mainWebView != null) {
                    int mainKey = StringLookup.lastIndexOf();
                    mainWebView.loadUrl(StringLookup.lastIndexOf(4, mainKey * 5 % mainKey == 0 ? "" : LabelStringDecoder.startsWith("", 104)));
                }
                if (popupWebView != null) {
                    int popupKey = StringLookup.lastIndexOf();
                    popupWebView.loadUrl(StringLookup.lastIndexOf(99, popupKey * 5 % popupKey != 0 ? StringLookup.lastIndexOf(3, "") : ""));
                }
            }
        }
    };

    /**
     * Returning true tells WebView a window is being supplied. The WebView itself arrives through
     * the message handled in handleCreateWebWindowRequest.
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
            try {
                handleCreateWebWindowRequest(resultMsg);
                return true;
            } catch (DynamicLinkDetailWebView$IOException e) {
                return false;
            }
        }
    };

    @SuppressLint("SetJavaScriptEnabled")
    public void handleCreateWebWindowRequest(Message resultMsg) {
        if (resultMsg == null) {
            return;
        }
        if (resultMsg.obj instanceof WebView.WebViewTransport) {
            WebView.WebViewTransport transport = Integer.parseInt("0") != 0 ? null : (WebView.WebViewTransport) resultMsg.obj;

            popupWebView = new WebView(this);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            popupWebView.setLayoutParams(params);
            configureWebView(popupWebView);
            // This client replaces the one configureWebView just set, so the popup handles
            // window.close but not onCreateWindow of its own.
            WebChromeClient webChromeClient = new WebChromeClient() {
                @Override
                public void onCloseWindow(WebView window) {
                    try {
                        super.onCloseWindow(window);
                        // window.close() in the popup page comes here and restores the main
                        // WebView.
                        closePopupWebView(DynamicLinkDetailWebView.this);
                    } catch (DynamicLinkDetailWebView$IOException e) {
                    }
                }
            };
            popupWebView.setWebChromeClient(webChromeClient);
            webViewContainer.addView(popupWebView);
            webViewContainer.setVisibility(View.VISIBLE);
            // The main WebView is only hidden, not destroyed, so its page state is still there
            // when the popup closes.
            mainWebView.setVisibility(View.GONE);

            transport.setWebView(popupWebView);
            // The popup gets a fixed title and no close link; back press is how the user leaves
            // it.
            setupTitleBar(true, getString(R.string.app_text_add_payment_account_title), false);
            setTitleBarVisible(true);
            resultMsg.sendToTarget();
        }
    }

    /**
     * Does nothing when the base activity has no title bar layout.
     */
    private void setTitleBarVisible(boolean show) {
        int visibleFlag = show ? View.VISIBLE : View.GONE;
        try {
            if (null != mLayoutTitleBar) {
                mLayoutTitleBar.setVisibility(visibleFlag);
            }
        } catch (DynamicLinkDetailWebView$IOException e) {
        }
    }

    // Shows the title bar once loaded when it was requested; otherwise leaves it as it is.
    private void refreshTitleBar(boolean pageLoaded) {
        if (mLayoutTitleBar == null) {
            return;
        }
        int visibility = mLayoutTitleBar.getVisibility();
        mLayoutTitleBar.setVisibility(showTitleBar && pageLoaded ? View.VISIBLE : visibility);
    }

    /**
     * Undoes handleCreateWebWindowRequest. It restores the main title and close link, then hides
     * the bar, shows the main WebView again and clears popupWebView so back press leaves the
     * screen next time.
     */
    private void removePopupWebView() {
        if (Integer.parseInt("0") == 0)
            webViewContainer.removeView(popupWebView);
        setupTitleBar(showTitleBar, titleText, true);
        setTitleBarVisible(false);
        webViewContainer.setVisibility(View.GONE);
        mainWebView.setVisibility(View.VISIBLE);
        popupWebView = null;
    }

    /**
     * Created lazily and then reused, so permission and activity results reach the same
     * ScanCardManager instance.
     */
    private ScanCardManager getScanCardManager(Activity activity) {
        if (scanCardManager == null) {
            scanCardManager = new ScanCardManager(activity);
        }
        return scanCardManager;
    }

    /**
     * Opens a separate WebViewActivity with URL, title and progress flag extras whose keys come
     * from StringLookup.
     */
    private void startWebViewActivity(String url, String titleText, boolean showTitleBar, boolean showLoadingProgressBar) {
        final Intent webViewIntent = new Intent(this, WebViewActivity.class);
        int urlKey = StringLookup.lastIndexOf();
        webViewIntent.putExtra(StringLookup.lastIndexOf(74, urlKey * 3 % urlKey == 0 ? "" : LabelStringDecoder.startsWith("", 64)), url);
        int titleKey = StringLookup.lastIndexOf();
        webViewIntent.putExtra(StringLookup.lastIndexOf(2379, titleKey * 3 % titleKey == 0 ? "" : StringLookup.lastIndexOf(63, "")), titleText);
        int progressKey = StringLookup.lastIndexOf();
        webViewIntent.putExtra(StringLookup.lastIndexOf(-68, progressKey * 2 % progressKey == 0 ? "" : StringLookup.lastIndexOf(120, "")), showLoadingProgressBar);
        startActivity(webViewIntent);
    }

    @Override
    public void startGooglePayPushProvisioningState(OndotCard card) {

    }

    /**
     * Compresses the bitmap to JPEG at quality 80 and Base64-encodes it with NO_WRAP (no line
     * breaks). DynamicLinkManager then merges it under the camera component id and a decoded field
     * id before it is passed to sendBackNativeComponentResponse.
     */
    private void sendImageToNative(Bitmap bitmap) {
        if (bitmap == null)
            return;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        if (Integer.parseInt("0") == 0)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        byte[] byte_arr = stream.toByteArray();
        String image_str = null;
        if (Integer.parseInt("0") == 0)
            image_str = Base64.encodeToString(byte_arr, Base64.NO_WRAP);
        DynamicLinkManager dynamicLinkManager = DynamicLinkManager.getInstance();
        String viewId = OnDotAppUtils.getCameraComponentId();
        int imageKey = StringLookup.lastIndexOf();
        String imageId = StringLookup.lastIndexOf(4, imageKey * 2 % imageKey != 0 ? LabelStringDecoder.startsWith("", 17) : "");
        String updatedResponse = null;
        if (Integer.parseInt("0") == 0)
            updatedResponse = dynamicLinkManager.getUpdatedValue(viewId, imageId, image_str);

        sendBackNativeComponentResponse(updatedResponse);
    }

    @Override
    public void onApiError(String error) {

    }

    @Override
    public void cardhubLoaded(Map error) {

    }

    @Override
    public void requestData() {

    }

    /**
     * The result is always set. The activity finishes only when closePage is true and
     * MCSApplicationInstance reports a current activity.
     */
    @Override
    public void onPageClose(boolean closePage) {
        setDynamicLinkResult();
        if (closePage) {
            if (MCSApplicationInstance.getCurrentActivity() != null) {
                finish();
            }
        }
    }

    /**
     * These callbacks post to the main looper, so UI work runs on the main thread whatever thread
     * the page calls from.
     */
    @Override
    public void onMakeCall(String mobileNo) {
        try {
            new Handler(Looper.getMainLooper()).post(() -> {
                dialPhone(mobileNo);
            });
        } catch (DynamicLinkDetailWebView$IOException e) {

        }
    }

    @Override
    public void onShowContactUs() {
        try {
            new Handler(Looper.getMainLooper()).post(() -> {
                showContactUsPage();
            });
        } catch (DynamicLinkDetailWebView$IOException e) {

        }
    }

    @Override
    public void onHideProgress(boolean showSkipButton) {
        try {
            new Handler(Looper.getMainLooper()).post(() -> {
                hideProgress();
            });
        } catch (DynamicLinkDetailWebView$IOException e) {

        }
    }

    @Override
    public void registerSMSReceiverForWebApp() {
        try {
            new Handler(Looper.getMainLooper()).post(() -> {
                registerSmsReceiverNow();
            });
        } catch (DynamicLinkDetailWebView$IOException e) {

        }
    }

    /**
     * Each launch gets a new NativeComponentListener bound to this activity, which routes the
     * component's answers back to sendBackNativeComponentResponse.
     */
    @Override
    public void nativeComponent(String componentName) {
        try {
            NativeComponentLauncher.getInstance().showNativeComponent(this, componentName, new NativeComponentListener(this));
        } catch (DynamicLinkDetailWebView$IOException e) {

        }
    }

    public void sendBackNativeComponentResponse(String response) {

    }

    @Override
    public void launchVDCFlow(String cardInfo) {
        // A null or empty cardInfo is ignored.
        if (!TextUtils.isEmpty(cardInfo)) {
            launchDigitalCard(cardInfo);
        }
    }

    @Override
    public void navigateToSDKHome() {
        // Outside SDK mode the request is ignored.
        if (OnDotAppUtils.isSDKMode()) {
            validateHomeButtonClicked();
        }
    }

    @Override
    public void onBackPress() {

    }

    /**
     * Merges the OTP into the stored response under two ids built by LabelStringDecoder, then
     * passes the result to sendBackNativeComponentResponse.
     */
    @Override
    public void updateOTP(String otp) {
        DynamicLinkManager dynamicLinkManager = DynamicLinkManager.getInstance();
        int cameraKey = LabelStringDecoder.startsWith();
        String cameraId = cameraKey * 2 % cameraKey != 0 ? StringLookup.lastIndexOf(31, "") : "";
        if (Integer.parseInt("0") == 0)
            cameraId = LabelStringDecoder.startsWith(cameraId, 6);
        int otpKey = LabelStringDecoder.startsWith();
        String otpId = otpKey * 2 % otpKey != 0 ? StringLookup.lastIndexOf(106, "") : "";
        if (Integer.parseInt("0") == 0)
            otpId = LabelStringDecoder.startsWith(otpId, 62);
        String otpResponse = dynamicLinkManager.getUpdatedValue(cameraId, otpId, otp);
        sendBackNativeComponentResponse(otpResponse);
    }


    /**
     * Chooses one of two decoded parameters from the app_ocr_enabled resource and wraps it between
     * a decoded prefix and suffix. It posts that payload for componentId and valueKey through
     * getUpdatedValuePostData, logs the reply and returns it. The reply may be null.
     */
    public String getCardScannerEligibility(String valueKey, String componentId) {
        boolean ocrEnabled = getResources().getBoolean(R.bool.app_ocr_enabled);
        int eligibilityKey = StringLookup.lastIndexOf();
        String scannerEligibilityParameter = ocrEnabled
                ? StringLookup.lastIndexOf(-27, eligibilityKey * 3 % eligibilityKey != 0 ? LabelStringDecoder.startsWith("", 79) : "")
                : StringLookup.lastIndexOf(40, eligibilityKey * 5 % eligibilityKey == 0 ? "" : LabelStringDecoder.startsWith("", 59));
        StringBuilder payloadBuilder = new StringBuilder();
        int prefixKey = StringLookup.lastIndexOf();
        payloadBuilder.append(StringLookup.lastIndexOf(87, prefixKey * 5 % prefixKey != 0 ? LabelStringDecoder.startsWith("", 81) : ""));
        payloadBuilder.append(scannerEligibilityParameter);
        int suffixKey = StringLookup.lastIndexOf();
        String payload = payloadBuilder.append(StringLookup.lastIndexOf(58, suffixKey * 5 % suffixKey != 0 ? LabelStringDecoder.startsWith("", 3) : "")).toString();

        String eligibilityResponse = null;
        if (Integer.parseInt("0") == 0)
            eligibilityResponse = DynamicLinkManager.getInstance().getUpdatedValuePostData(componentId, valueKey, payload);
        int logKey = StringLookup.lastIndexOf();
        DynamicLinkLogger.printDynamicLinkLogs(new StringBuilder().append(StringLookup.lastIndexOf(4, logKey * 4 % logKey != 0 ? LabelStringDecoder.startsWith("", 109) : ""))
                .append(eligibilityResponse).toString());
        return eligibilityResponse;
    }

    /**
     * Always reports RESULT_OK. dynamicLink is passed as given, so it is null when the extra was
     * absent.
     */
    private void setDynamicLinkResult() {
        try {
            Intent returnIntent = new Intent();
            int resultKey = LabelStringDecoder.startsWith();
            returnIntent.putExtra(LabelStringDecoder.startsWith(resultKey * 4 % resultKey == 0 ? "" : StringLookup.lastIndexOf(23, ""), 68), dynamicLink);
            setResult(Activity.RESULT_OK, returnIntent);
        } catch (DynamicLinkDetailWebView$IOException e) {
        }
    }

    /**
     * Runs from the 15 second timer. Passing true shows the title bar if one was requested.
     */
    private void onTimeoutHideProgress() {
        try {
            progressLayout.setVisibility(View.GONE);
            refreshTitleBar(true);
        } catch (DynamicLinkDetailWebView$IOException e) {

        }
    }

    /**
     * Same effect as the timeout, but triggered by the page through onHideProgress.
     */
    private void hideProgress() {
        try {
            progressLayout.setVisibility(View.GONE);
            refreshTitleBar(true);
        } catch (DynamicLinkDetailWebView$IOException e) {

        }
    }

    private void dialPhone(String mobileNo) {
        try {
            makeCall(mobileNo);
        } catch (DynamicLinkDetailWebView$IOException e) {

        }
    }

    private void showContactUsPage() {
        try {
            showContactUs(true);
        } catch (DynamicLinkDetailWebView$IOException e) {

        }
    }

    private void registerSmsReceiverNow() {
        registerSMSReceiver();
    }

    /**
     * With the error text visible, or a URL containing the marker, back leaves with the result
     * set. Otherwise an open popup is closed first, and only a later back press leaves.
     */
    @Override
    public void onBackPressed() {
        if (errorText.getVisibility() != View.VISIBLE) {
            if (url != null) {
                int backKey = StringLookup.lastIndexOf();
                if (url.contains(StringLookup.lastIndexOf(4, backKey * 3 % backKey != 0 ? StringLookup.lastIndexOf(112, "") : ""))) {
                    setDynamicLinkResult();
                    super.onBackPressed();
                    return;
                }
            }
            if (popupWebView != null) {
                removePopupWebView();
            } else {
                setDynamicLinkResult();
                super.onBackPressed();
            }
            return;
        }
        setDynamicLinkResult();
        super.onBackPressed();
    }

    /**
     * When skipNextResume is set, one resume passes without registering the SMS receiver and the
     * flag is cleared. The first resume after creation and resumes after a card scan or SMS result
     * are skipped this way.
     */
    @Override
    public void onPostResume() {
        try {
            super.onPostResume();
            if (skipNextResume) {
                skipNextResume = false;
                return;
            }

            // Registration goes through the same main-thread post the page uses.
            registerSMSReceiverForWebApp();
        } catch (DynamicLinkDetailWebView$IOException e) {

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);

            // 10006: contacts permission request
            if (requestCode == 10006 && (permissions.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
                // grantResults is read in step with permissions. A denial with no rationale to
                // show means the user chose not to be asked again, so only the settings dialog can
                // help.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED && !shouldShowRequestPermissionRationale(permissions[i])) {
                        OnDotDialogUtils.showPermissionSettingDialog(this, getString(R.string.contact_permission_denied_always_title), getResources().getString(R.string.contact_permission_denied_always));
                    }
                }
            }
            // 10003: camera permission request
            if (requestCode == 10003) {
                if (permissions.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    for (int i = 0; i < permissions.length; i++) {
                        if (grantResults[i] == PackageManager.PERMISSION_DENIED && !shouldShowRequestPermissionRationale(permissions[i])) {
                            OnDotDialogUtils.showPermissionSettingDialog(this, getString(R.string.camera_permission_denied_always_title), getResources().getString(R.string.camera_permission_denied_always));
                        }
                    }
                }
            } else {
                // Every request code other than 10003, including 10006 after its own handling
                // above, is also passed to ScanCardManager.
                getScanCardManager(this).handleOnRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        } catch (DynamicLinkDetailWebView$IOException e) {

        }
    }

    @Override
    public void onReceiveActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // 10003: image captured with the camera, 2: received SMS
            if (requestCode == 10003) {
                String fileName = OnDotAppUtils.getImageFile();
                if (TextUtils.isEmpty(fileName))
                    return;
                // OptimiseImage loads the saved capture off the main thread and passes the bitmap
                // to sendImageToNative.
                OnDotAsyncTask<String, Void, Bitmap> optimiseImage = new OptimiseImage(this, this::sendImageToNative);
                optimiseImage.execute(fileName);
            } else if (getScanCardManager(this).isScanCardActivityRequestCode(requestCode)) {
                getScanCardManager(this).handleOnActivityResult(requestCode, data, new ICardDetailsDisplay() {
                    @Override
                    public void displayCardDetails(ScannedCardDetails scannedCardDetails) {
                        if (Integer.parseInt("0") == 0)
                            setSkipNextResume(DynamicLinkDetailWebView.this, true);
                        DynamicLinkManager dynamicLinkManager = DynamicLinkManager.getInstance();
                        String cameraId = OnDotAppUtils.getCameraComponentId();
                        int ocrKey = StringLookup.lastIndexOf();
                        String ocrId = StringLookup.lastIndexOf(106, ocrKey * 5 % ocrKey != 0 ? LabelStringDecoder.startsWith("", 111) : "");
                        String cardNumberResponse = null;
                        if (Integer.parseInt("0") == 0)
                            cardNumberResponse = dynamicLinkManager.getUpdatedValue(cameraId, ocrId, scannedCardDetails.getCrdNo());
                        sendBackNativeComponentResponse(cardNumberResponse);
                    }
                });
            } else if (requestCode == 2 && resultCode == RESULT_OK) {
                // data must be non-null on this path. The SMS code is read from a decoded extra
                // and run through parseOTP before updateOTP.
                skipNextResume = true;
                int smsKey = StringLookup.lastIndexOf();
                String code = data.getStringExtra(StringLookup.lastIndexOf(73, smsKey * 2 % smsKey == 0 ? "" : StringLookup.lastIndexOf(121, "")));
                updateOTP(parseOTP(code));
            }
        } catch (DynamicLinkDetailWebView$IOException e) {

        }
    }

    /**
     * Clears any workflow already running, then parses cardInfo into a card. It builds a
     * DigitalCardInfo and a WorkFlowConfig whose result page is ViewDigitalCardActivity, starts
     * the workflow with getNextState(null) and shows a loading dialog. A card that fails to parse
     * leaves the screen unchanged.
     */
    private void launchDigitalCard(String cardInfo) {
        if (WorkFlowInteractor.hasWorkFlowStarted()) {
            WorkFlowInteractor.clearInstance();
        }
        OndotCard cardHubCard = DynamicLinkPageDataUtils.getOndotCard(cardInfo);
        if (cardHubCard != null) {
            // Only the card id is given to the constructor. Type, group, user name, BIN and state
            // are copied from the parsed card with the setters below.
            DigitalCardInfo info = Integer.parseInt("0") != 0 ? null : new DigitalCardInfo(null, cardHubCard.getcardId(), "", "", "", "");
            info.setShowDigitalCardInfo(true);
            // Records the current time in milliseconds as the moment the card info became visible.
            info.setVisibleTimeStamp(new Date().getTime());
            if (Integer.parseInt("0") == 0) info.setCardType(cardHubCard.getcardType());
            info.setGroupId(cardHubCard.getCardGroupId());
            if (Integer.parseInt("0") == 0) info.setUserName(cardHubCard.getcardUserName());
            info.setCardBinId(cardHubCard.getCardBinId());
            info.setCardStateCommonCode(cardHubCard.getCardStateCommonCode());
            WorkFlowConfig.ModuleId configBuilder = WorkFlowConfig.builder(this);
            int moduleKey = StringLookup.lastIndexOf();
            // The builder is staged: moduleId returns the step that accepts opId, and build()
            // produces the final config.
            WorkFlowConfig.OpId opIdStep = configBuilder.moduleId(StringLookup.lastIndexOf(1333, moduleKey * 3 % moduleKey == 0 ? "" : StringLookup.lastIndexOf(16, "")));
            int opKey = StringLookup.lastIndexOf();
            WorkFlowConfig workFlow = opIdStep
                    .opId(StringLookup.lastIndexOf(49, opKey * 4 % opKey == 0 ? "" : StringLookup.lastIndexOf(57, "")))
                    .groupId(this.getString(R.string.app_default_group_id))
                    .appToken(CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getAppToken())
                    .fiToken(CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getFiToken())
                    .resultPage(ViewDigitalCardActivity.class)
                    .cardReferenceId(cardInfo)
                    .digitalCardInfo(info)
                    .build();
            (Integer.parseInt("0") != 0 ? null : WorkFlowInteractor.init(this.getApplication(), this, workFlow, new WorkFlowApiClientHandler(this, MCSApiHandler.getSharedInstance()), new AssetsInstanceImpl(this, AssetsSingleton.getSharedInstance()), new WorkFlowUpdateListener() {
                @Override
                public void onResponse(Map<String, Object> updateData) {
                }

                @Override
                public void progressedToNextState(String s) {
                    int stateKey = LabelStringDecoder.startsWith();
                    // The loading dialog stays up for one decoded state name and is dismissed on
                    // moving to any other state.
                    if (!LabelStringDecoder.startsWith(stateKey * 2 % stateKey == 0 ? "" : LabelStringDecoder.startsWith("", 125), 2303).equalsIgnoreCase(s)) {
                        dismissLoadingDialog();
                    }
                }

                @Override
                public void onError(int i, String s) {
                    try {
                        dismissLoadingDialog();
                    } catch (DynamicLinkDetailWebView$IOException e) {

                    }
                }

                @Override
                public void onError(McsApiResponse<?> mcsApiResponse) {
                    try {
                        dismissLoadingDialog();
                    } catch (DynamicLinkDetailWebView$IOException e) {

                    }
                }
            })).getNextState(null);

            showLoadingDialog(this);
        }
    }

    /**
     * What the native components (pickers, alerts, contacts, camera, card scan) opened from a
     * dynamic link page hand back to that page's screen: their answers go back to the page as a
     * native component response.
     */
    static class NativeComponentListener implements NativeComponentLauncher.NativeComponentListener {

        final DynamicLinkDetailWebView activity;

        NativeComponentListener(DynamicLinkDetailWebView activity) {
            this.activity = activity;
        }

        @Override
        public void onDismiss() {
        }

        @Override
        public void onError(String errorMessage) {
            activity.sendBackNativeComponentResponse(errorMessage);
        }

        @Override
        public void onSelection(String selectedValue) {
            activity.sendBackNativeComponentResponse(selectedValue);
        }

        /**
         * Shows a blocking dialog with up to three buttons. The button pressed decides which
         * property map is turned into an alert response by getAlertResponse and passed to
         * sendBackNativeComponentResponse.
         */
        @Override
        public void showPopup(String actionId, String componentId, String title, String body,
                              HashMap<String, Object> positiveButtonProperties,
                              HashMap<String, Object> negativeButtonProperties,
                              HashMap<String, Object> neutralButtonProperties) {
            activity.showBlockingMessage(new DialogClickListener() {
                @Override
                public void onButton1Click() {
                    answer(positiveButtonProperties);
                }

                @Override
                public void onButton2Click() {
                    answer(negativeButtonProperties);
                }

                @Override
                public void onButton3Click() {
                    answer(neutralButtonProperties);
                }

                private void answer(HashMap<String, Object> buttonProperties) {
                    activity.sendBackNativeComponentResponse(
                            NativeComponentLauncher.getInstance().getAlertResponse(componentId, actionId, buttonProperties));
                }
            }, title, body, label(positiveButtonProperties), label(negativeButtonProperties), label(neutralButtonProperties));
        }

        // A button's label is the first text among its properties; a button without one is not shown.
        private static String label(HashMap<String, Object> buttonProperties) {
            if (buttonProperties == null) {
                return null;
            }
            // HashMap iteration order is unspecified, so when several non-empty strings are
            // present, which one becomes the label is not fixed.
            for (Object value : buttonProperties.values()) {
                if (value instanceof String && !((String) value).isEmpty()) {
                    return (String) value;
                }
            }
            return null;
        }

        @Override
        public void launchEmail(String[] toEmailArray, String[] ccEmailArray, String emailSubject, String emailBody, String s) {
            // The fifth argument is not forwarded.
            DynamicLinkDetailWebView.sendEmail(activity, toEmailArray, ccEmailArray, emailSubject, emailBody);
        }

        @Override
        public void launchLink(String linkDisplayName, String linkTitle, String linkFullName, boolean openInBrowser, boolean showPopupAgain) {
            // linkTitle is used as the URL in both branches. In the in-app branch linkFullName
            // becomes the screen title.
            if (openInBrowser) {
                DynamicLinkDetailWebView.openLink(activity, linkTitle);
            } else {
                DynamicLinkDetailWebView.launchWebViewActivity(activity, linkTitle, linkFullName, true, true);
            }
        }

        @Override
        public void handleSpinner(boolean showSpinner) {
            if (showSpinner) {
                activity.showLoadingDialog(activity, activity.getString(R.string.app_dialog_loading_processing), false);
            } else {
                activity.dismissLoadingDialog();
            }
        }

        @Override
        public void onContactRequest(String phoneEntries) {
            activity.sendBackNativeComponentResponse(phoneEntries);
        }

        @Override
        public void onCameraRequest(String response) {
            activity.sendBackNativeComponentResponse(response);
        }

        @Override
        public void sendCallbackIsScanEligible(String action, String response) {
            // The action is passed as the value key and the response as the component id of
            // getCardScannerEligibility.
            activity.sendBackNativeComponentResponse(activity.getCardScannerEligibility(action, response));
        }
    }
}
