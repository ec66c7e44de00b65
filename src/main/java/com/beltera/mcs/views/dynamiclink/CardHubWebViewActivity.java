/*
 * Hosts one web view shared across the application inside this screen and links it to native
 * features. buildUserInterface reads the launch extras and attaches the shared web view from
 * MCSApplicationInitializer to this layout. It registers this activity as the web view's client
 * callback and response listener, and onDestroy removes both again. Requests from the page arrive
 * through the CardHubWebResponseListener callbacks, most of which post to the main looper before
 * starting native work such as calls, dialogs, camera or card scan, OTP, the digital card workflow
 * or push provisioning. Results go back to the page as JSON through
 * sendBackNativeComponentResponse. Window-open requests create a child web view that covers the
 * shared one until it is closed or back is pressed.
 */
package com.beltera.mcs.views.dynamiclink;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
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

import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.beltera.mcs.MCSApplicationInitializer;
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
import com.beltera.mcs.model.DigitalCardInfo;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;
import com.beltera.mcs.utils.DeviceUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotAsyncTask;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.utils.OptimiseImage;
import com.beltera.mcs.utils.PushProvisioningHelper;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.UserRegistrationActivity;
import com.beltera.mcs.views.WebViewActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.uicomponent.CardHubWebView;
import com.beltera.mcs.views.dynamiclink.uicomponent.CardHubWebViewClientCallback;
import com.beltera.mcs.views.dynamiclink.uicomponent.DynamicLinkWebViewLaunchListener;
import com.beltera.mcs.views.scancard.ScanCardManager;
import com.beltera.mcs.views.scancard.ScannedCardDetails;
import com.beltera.mcs.views.viewdigitalcard.ViewDigitalCardActivity;

import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.Map;

/**
 * Runs as the result-returning screen for a dynamic link: each finishing path calls
 * setResultWithCard first, so the caller gets the same DynamicLink back.
 */
public class CardHubWebViewActivity extends BaseActivity implements CardHubWebResponseListener {

    /**
     * Child web view created for a page's window-open request. It is null whenever no child is
     * shown, and onBackPressed relies on that to choose between removing the child and passing
     * back to the page.
     */
    private WebView webView;
    private String title;
    private boolean showTitleBar;
    private String rightLinkText;
    private LinearLayout progressLayout;
    /**
     * Deserialized from the launch intent and handed back unchanged in the result Intent built by
     * setResultWithCard; it may be null if the extra was absent.
     */
    private DynamicLink dynamicLink;
    private LinearLayout webContainer;
    /**
     * Launch URL read from the extras. Only onBackPressed reads it, to decide whether back should
     * close the screen.
     */
    private String currentUrl;
    private TextView errorText;
    private LinearLayout cardHubWebViewLayout;
    /**
     * Created lazily when push provisioning starts. It stays null otherwise, and in that case the
     * request-200 result skips the default-card request.
     */
    private PushProvisioningHelper pushProvisioningHelper;
    private OndotCard ondotCard;
    /**
     * Card id returned by the provisioning screen; it is empty until a successful request-200
     * result arrives.
     */
    String selectedCardId = "";
    /**
     * True from the moment post parameters are forwarded to the page with a loading dialog shown,
     * until cardhubLoaded clears it. This means the dialog is dismissed at most once per forwarded
     * link.
     */
    boolean loadingPending = false;
    /**
     * Set just before control returns from an OTP or card-scan result, so the next onPostResume
     * skips its SMS registration and APP_ACTIVE event once and then resets the flag.
     */
    boolean ignoreNextResume;
    /**
     * Built on first use by getScanCardManager and then reused for both permission and activity
     * results.
     */
    private ScanCardManager scanCardManager;


    public static final String FEATURE_NAVIGATION = "";
    public static final String NATIVE_BACK_TO_FRONT_SCREEN = "";
    public static final String CARD_SCANNER = "";
    public static final String CAMERA = "";
    public static final String OTP_AUTO_FILL = "";


    /**
     * Registered with DynamicLinkManager in onCreate. cleanUpObject unregisters it only while it
     * is still the registered listener. Each link it receives goes to handleDynamicLinkPost.
     */
    protected DynamicLinkWebViewLaunchListener dynamicLinkWebViewLaunchListener = link -> CardHubWebViewActivity.this.handleDynamicLinkPost(link);

    /**
     * Attached to the shared web view in attachWebView and detached in releaseWebView, so page
     * events reach this activity only while it owns the view.
     */
    private final CardHubWebViewClientCallback webViewClientCallback = new CardHubWebViewClientCallback()
    {
        @Override
        public void onPageStarted() {

        }

        @Override
        public void onPageLoadFinished(int progressValue) {


        }

        // Hides the spinner and shows the error text. Because onBackPressed treats visible error
        // text as a reason to close, a load error turns back into leaving the screen.
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

             if(Integer.parseInt("0") == 0) {
                progressLayout.setVisibility(View.GONE);
            }
            errorText.setVisibility(View.VISIBLE);

            // The shared web view is read again and null-checked before loading, because it comes
            // from application state rather than from this activity.
            if(MCSApplicationInitializer.getInstance().getWebAppFeatureWebView() != null){
                WebView featureWebView = MCSApplicationInitializer.getInstance().getWebAppFeatureWebView();
                int seed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.seed();
                featureWebView.loadUrl(LabelStringDecoder.decode(seed * 2 % seed != 0 ? LabelStringDecoder.decode("", 3) : "", 1305));
            }
            // A child window exists only between a window-open request and its close, so it is
            // loaded only when present.
            if (CardHubWebViewActivity.getWebView(CardHubWebViewActivity.this) != null) {
                WebView childWebView = null;
                int seed = 1;
                if (Integer.parseInt("0") == 0) {
                    childWebView = CardHubWebViewActivity.getWebView(CardHubWebViewActivity.this);
                    seed = LabelStringDecoder.seed();
                }
                childWebView.loadUrl(LabelStringDecoder.decode(seed * 3 % seed == 0 ? "" : StringLookup.decode(97, ""), 4));
            }

        }

        // Passes forceHide as true, so the page can only dismiss the keyboard through this path,
        // never show it.
        @Override
        public void hideKeyBoard(View view) {

            try {
                toggleKeyboard(view,true);
            } catch (ArrayOutOfBoundsException e) {
            }

        }

        @Override
        public void onNewChromeWindowOpen(Message resultMsg) {

            try {
                handleCreateWebWindowRequest(resultMsg);
            } catch (ArrayOutOfBoundsException e) {
            }

        }

        // Only the spinner is hidden here; the error text stays hidden, so back still goes to the
        // page rather than closing the screen.
        @Override
        public void onSslError() {

            try {
                progressLayout.setVisibility(View.GONE);
            } catch (ArrayOutOfBoundsException e) {
            }
        }


    };

    /**
     * Completes a page's window-open request by building a child web view, placing it over the
     * shared one and returning it through the message's transport. Requests whose obj is not a
     * WebViewTransport are ignored.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void handleCreateWebWindowRequest(Message resultMsg) {

        // A null message carries no transport to answer, so nothing is created.
        if (resultMsg == null)
            return;

        // WebViewTransport object is used to make new WebView instance's
        // communication with host WebView work
        if (resultMsg.obj instanceof WebView.WebViewTransport) {
            WebView.WebViewTransport  mainWebViewTransport = Integer.parseInt("0") != 0 ? null : (WebView.WebViewTransport) resultMsg.obj;

            // We create the new WebView and add it to the WebView container.
             webView = new WebView(this);

             // Fills the container so the child covers the area where the shared web view was.
             webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

             // Gives the child the same settings as the page, including JavaScript and multiple
             // windows, so it can itself open or close windows.
             configureWebView(webView);
             // When script in the child closes its window, the child is removed and the shared
             // view is shown again through closeChildWebView.
             webView.setWebChromeClient(new WebChromeClient() {

                 @Override
                 public void onCloseWindow(WebView window) {
                     try {
                         super.onCloseWindow(window);
                         closeChildWebView(CardHubWebViewActivity.this);
                     } catch (ArrayOutOfBoundsException e) {
                     }
                 }

            });
            // The child is added to webContainer, while the layout holding the shared view and the
            // shared view itself are hidden, so only the child is visible.
            webContainer.addView(webView);
            cardHubWebViewLayout.setVisibility(View.GONE);
            if(Integer.parseInt("0") == 0) {
                MCSApplicationInitializer.getInstance().getWebAppFeatureWebView().setVisibility(View.GONE);
            }


            // Hand the new WebView back to the requesting WebView through the transport
            mainWebViewTransport.setWebView(webView);
            // Sends the message back to its handler after setWebView has stored the child in the
            // transport; without this step the requesting page never receives its new window.
            resultMsg.sendToTarget();

        }
    }


    /**
     * Sets the result before finish so the caller receives the DynamicLink when the title-bar link
     * is tapped.
     */
    private void onCloseButtonClicked(View view){
          try{

            setResultWithCard();

            finish();

        }catch (ArrayOutOfBoundsException e){

        }
    }

    /**
     * Static entry used by the client callback; the forceHide flag is passed unchanged to
     * hideOrShowKeyBoard.
     */
    public static void toggleKeyboard(View view , boolean forceHide){

        try {

            hideOrShowKeyBoard(view, forceHide);

        }catch (ArrayOutOfBoundsException e){

        }
   }

   /**
    * The activity argument is used only on the first call, when the manager is created; later
    * calls return the cached instance.
    */
   private ScanCardManager getScanCardManager(Activity activity){
        if(scanCardManager == null)
            scanCardManager = new ScanCardManager(activity);
        return scanCardManager;
   }

   private void showContactUsDialog(){

        try {
            showContactUs(true);

        }catch (ArrayOutOfBoundsException e){

        }

   }

   private void registerSmsReceiver(){

        registerSMSReceiver();

   }

    /**
     * Applies the settings used by the child windows: JavaScript, DOM storage, wide viewport,
     * automatic images, content access and script-opened multiple windows, with zoom turned off.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebView(WebView webView) {

        try{

        WebSettings webSettings = webView.getSettings();
        if(Integer.parseInt("0") == 0) {
            webSettings.setJavaScriptEnabled(true);
        }
        if(Integer.parseInt("0") == 0) {
            webView.getSettings().setSupportZoom(false);
        }
        if(Integer.parseInt("0") == 0) {
            webView.getSettings().setUseWideViewPort(true);
        }
        if(Integer.parseInt("0") == 0) {
            webView.getSettings().setLoadsImagesAutomatically(true);
        }
        if(Integer.parseInt("0") == 0) {
            webView.getSettings().setAllowContentAccess(true);
        }
        if(Integer.parseInt("0") == 0) {
            webView.getSettings().setDomStorageEnabled(true);
        }
        if(Integer.parseInt("0") == 0) {
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        }
        if(Integer.parseInt("0") == 0) {
            webView.getSettings().setSupportMultipleWindows(true);
        }

        if(Integer.parseInt("0") == 0) {
            // LOAD_CACHE_ELSE_NETWORK serves any cached copy, even an expired one, and goes to the
            // network only when nothing is cached. History is cleared so back navigation starts
            // fresh.
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webView.clearHistory();
        }
        if(Integer.parseInt("0") == 0) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        if(Integer.parseInt("0") == 0) {
            // A plain WebViewClient keeps link navigation inside this web view instead of handing
            // URLs to another app.
            webView.setWebViewClient(new WebViewClient());
        }

        // Forced dark mode is set only when WebViewFeature reports it as supported. It then
        // follows the device setting: ON when dark mode is enabled, OFF otherwise.
        int seed = Integer.parseInt("0") != 0 ? 1 : StringLookup.seed();
        if (WebViewFeature.isFeatureSupported(StringLookup.decode(185, seed * 4 % seed != 0 ? LabelStringDecoder.decode("", 37) : ""))) {
            if (DeviceUtils.isDarkModeEnabled(this)) {
                WebSettingsCompat.setForceDark(webView.getSettings(),WebSettingsCompat.FORCE_DARK_ON);
            } else {
                WebSettingsCompat.setForceDark(webView.getSettings(),WebSettingsCompat.FORCE_DARK_OFF);
            }
        }

        }
        catch (ArrayOutOfBoundsException e){

        }

    }


    /**
     * Inflates the screen, reads the launch extras into fields, sets up the title bar and then
     * attaches the shared web view. Every extra is read only if hasExtra finds its key, so missing
     * keys leave the field at its default of null or false.
     */
    @Override
    public void buildUserInterface() {

        int serviceSeed = LabelStringDecoder.seed();
        String serviceName = serviceSeed * 2 % serviceSeed == 0 ? "" : StringLookup.decode(68, "");
        if(Integer.parseInt("0") == 0) {
            serviceName = LabelStringDecoder.decode(serviceName, 158);
        }
        // The inflater is obtained by looking up a system service by name and is cast without a
        // null check.
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(serviceName);
        View mainContent = null;
        if(Integer.parseInt("0") == 0) {
            mainContent = inflater.inflate(
                    R.layout.dynamic_link_detail_webview, null);
        }
        setMainContent(mainContent);
        if(Integer.parseInt("0") == 0) {
            webContainer = (LinearLayout) mainContent.findViewById(R.id.user_container);
        }
        if(Integer.parseInt("0") == 0) {
            errorText = findViewById(R.id.error_text);
        }
        if(Integer.parseInt("0") == 0) {
            errorText.setVisibility(View.GONE);
        }
        if(Integer.parseInt("0") == 0) {
            // The layout's own detail web view is hidden, because the shared web view is shown in
            // layout_cardhub_webview instead.
            mainContent.findViewById(R.id.dynamic_link_detail_webView).setVisibility(View.GONE);
        }
        if(Integer.parseInt("0") == 0) {
            cardHubWebViewLayout = (LinearLayout) mainContent.findViewById(R.id.layout_cardhub_webview);
        }

        int titleSeed = LabelStringDecoder.seed();
        if(getIntent().hasExtra(LabelStringDecoder.decode(titleSeed * 4 % titleSeed == 0 ? "" : StringLookup.decode(65, ""), 110))){
            if(Integer.parseInt("0") == 0) {
                int keySeed = LabelStringDecoder.seed();
                title = getIntent().getExtras().getString(LabelStringDecoder.decode(keySeed * 3 % keySeed != 0 ? StringLookup.decode(17, "") : "", 5), null);
            }
        }

        int urlSeed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.seed();
        if(getIntent().hasExtra(LabelStringDecoder.decode(urlSeed * 2 % urlSeed == 0 ? "" : StringLookup.decode(22, ""), 127))){
            if(Integer.parseInt("0") == 0) {
                int keySeed = LabelStringDecoder.seed();
                currentUrl = getIntent().getExtras().getString(LabelStringDecoder.decode(keySeed * 4 % keySeed != 0 ? StringLookup.decode(80, "") : "", 3), null);
            }
        }

        int titleBarSeed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.seed();
        if(getIntent().hasExtra(LabelStringDecoder.decode(titleBarSeed * 3 % titleBarSeed != 0 ? StringLookup.decode(83, "") : "", 585))){
            if(Integer.parseInt("0") == 0) {
                int keySeed = LabelStringDecoder.seed();
                showTitleBar = getIntent().getExtras().getBoolean(LabelStringDecoder.decode(keySeed * 4 % keySeed != 0 ? StringLookup.decode(125, "") : "", 76), false);
            }
        }

        // If the key is present but holds no string, getString falls back to the global close
        // text.
        int rightLinkSeed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.seed();
        if(getIntent().hasExtra(LabelStringDecoder.decode(rightLinkSeed * 2 % rightLinkSeed == 0 ? "" : StringLookup.decode(1, ""), 136))){
            int keySeed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.seed();
            String rightLinkKey = keySeed * 3 % keySeed == 0 ? "" : LabelStringDecoder.decode("", 100);
            rightLinkText = getIntent().getExtras().getString(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(rightLinkKey, 125) : rightLinkKey, getString(R.string.app_global_close_text));
        }

        int linkSeed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.seed();
        if(getIntent().hasExtra(LabelStringDecoder.decode(linkSeed * 4 % linkSeed == 0 ? "" : StringLookup.decode(56, ""), 56))){
            if(Integer.parseInt("0") == 0) {
                int keySeed = LabelStringDecoder.seed();
                dynamicLink = (DynamicLink) getIntent().getSerializableExtra(LabelStringDecoder.decode(keySeed * 2 % keySeed != 0 ? LabelStringDecoder.decode("", 30) : "", 35));

            }
        }

            // With a title bar, the right link shows rightLinkText, or the close text when that is
            // null or empty, and both cases use the same text for accessibility. Tapping it
            // returns the result and finishes. Without a title bar, the container's padding is set
            // to zero.
            if (showTitleBar) {
            if(Integer.parseInt("0") == 0) {
                setTitleBar(true, false, false, title);
            }
            if(Integer.parseInt("0") == 0) {
                mTitleBarRightLink = findViewById(R.id.titlebar_right_link);
            }
            mTitleBarRightLink.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            if (rightLinkText != null && !rightLinkText.isEmpty()) {
                if(Integer.parseInt("0") == 0) {
                    mTitleBarRightLink.setText(rightLinkText);
                }
                mTitleBarRightLink.setContentDescription(rightLinkText);
            } else {
                if(Integer.parseInt("0") == 0) {
                    mTitleBarRightLink.setText(getString(R.string.app_global_close_text));
                }
                mTitleBarRightLink.setContentDescription(getString(R.string.app_global_close_text));
            }
            if(Integer.parseInt("0") == 0) {
                mTitleBarRightLink.setVisibility(View.VISIBLE);
            }
            mTitleBarRightLink.setOnClickListener(view -> onCloseButtonClicked(view));
        } else {
            webContainer.setPaddingRelative(0, 0, 0, 0);
        }
        if(Integer.parseInt("0") == 0) {
            progressLayout = findViewById(R.id.progress_layout);
        }
        // runOnUiThread runs the action at once when called on the UI thread, otherwise it posts
        // it. By then progressLayout has been assigned, which the callbacks rely on.
        runOnUiThread(() -> attachWebView());
    }

    /**
     * Moves the one shared web view into this screen's layout and points its callbacks at this
     * activity. It returns early if buildUserInterface has not created the holder layout.
     */
    private void attachWebView() {
        if(cardHubWebViewLayout == null){
            return;
        }

        if(Integer.parseInt("0") == 0) {
            // Removes anything left in the holder so only one copy of the shared view is added.
            cardHubWebViewLayout.removeAllViews();
        }
        if(Integer.parseInt("0") == 0) {
            cardHubWebViewLayout.setVisibility(View.VISIBLE);
        }
        if(Integer.parseInt("0") == 0) {
            ((CardHubWebView) MCSApplicationInitializer.getInstance().getWebAppFeatureWebView()).setWebViewClientCallBack(webViewClientCallback);
        }
        if(Integer.parseInt("0") == 0) {
            ((CardHubWebView) MCSApplicationInitializer.getInstance().getWebAppFeatureWebView()).setWebViewResponseListener(this);
        }
        if(Integer.parseInt("0") == 0) {
            MCSApplicationInitializer.getInstance().getWebAppFeatureWebView().clearHistory();
        }
        WebView webView = MCSApplicationInitializer.getInstance().getWebAppFeatureWebView();


        // A View can have only one parent, and addView throws IllegalStateException for a child
        // that already has one. The shared view is therefore detached from any earlier screen's
        // layout first.
        if(webView != null && webView.getParent()!=null){
            ((ViewGroup)webView.getParent()).removeView(webView);
        }

        cardHubWebViewLayout.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    }

    /**
     * The map sent by the page is not read. The call only ends the loading dialog started by
     * handleDynamicLinkPost, and only while loadingPending is true.
     */
    @Override
    public void cardhubLoaded(Map data) {

        try{
            if(loadingPending){
                if(Integer.parseInt("0") == 0) {
                    loadingPending = false;
                }
                // The dismiss is posted to the main looper so the dialog is changed on the UI
                // thread whichever thread reports the load.
                Handler handler = Integer.parseInt("0") != 0 ? null :  new Handler(Looper.getMainLooper());
                handler.post(() -> dismissLoading());
            }

        }catch (ArrayOutOfBoundsException e){

        }

    }

    private void dismissLoading(){
        dismissLoadingDialog();
    }

    @Override
    public void requestData() {

    }
    private void hideProgress(){
        try{
            progressLayout.setVisibility(View.GONE);
        }catch (ArrayOutOfBoundsException e){
        }
    }

    @Override
    public void onApiError(String message) {
    }

    private void showLoading(){
        try{
            showLoadingDialog(this , getString(R.string.app_dialog_loading_processing) , false);
        }catch (ArrayOutOfBoundsException e){
        }
    }

    /**
     * Forwards a link's POST body to the page as navigation data. The bytes become a String with
     * the platform default charset. A null or zero-length array, or text that turns out empty,
     * does nothing, so no loading dialog is left showing.
     */
    private void handleDynamicLinkPost(DynamicLink dynamicLink){

        try{
            byte[] postParams = dynamicLink.getPostParams();
            if(postParams != null && postParams.length > 0 ) {

                String additionalData = new String(postParams);

                if (!TextUtils.isEmpty(additionalData)) {
                    if(Integer.parseInt("0") == 0) {
                        // Set before the dialog is posted, so a cardhubLoaded that arrives quickly
                        // still sees the pending state and dismisses the dialog.
                        loadingPending = true;
                    }
                    Handler handler = Integer.parseInt("0") != 0 ? null :  new Handler(Looper.getMainLooper());
                    handler.post(() -> showLoading());
                    ((CardHubWebView) (Integer.parseInt("0") != 0 ? null : MCSApplicationInitializer.getInstance().getWebAppFeatureWebView())).getJavaScriptInterface().getWebViewNavigationData(additionalData);
                }

            }
        }catch (ArrayOutOfBoundsException e){

        }

    }

    private  void dialNumber(String phoneNumber){

        try {
            makeCall(phoneNumber);

        }catch (ArrayOutOfBoundsException e){

        }
    }

    /**
     * Detaches this activity from the shared web view by clearing both callbacks, then empties the
     * holder layout so the view has no parent and another screen can attach it.
     */
    private void releaseWebView(){
            ((CardHubWebView)(Integer.parseInt("0") != 0 ? null : MCSApplicationInitializer.getInstance().getWebAppFeatureWebView())).setWebViewClientCallBack(null);
            ((CardHubWebView)(Integer.parseInt("0") != 0 ? null : MCSApplicationInitializer.getInstance().getWebAppFeatureWebView())).setWebViewResponseListener(null);
            cardHubWebViewLayout.removeAllViews();
    }

    /**
     * Returns RESULT_OK with the current dynamicLink under a decoded key; the caller gets a null
     * extra when no link was passed in.
     */
    private void setResultWithCard(){
      try{

          Intent data = new Intent();
          int seed = LabelStringDecoder.seed();
          data.putExtra(LabelStringDecoder.decode(seed * 5 % seed != 0 ? LabelStringDecoder.decode("", 57) : "", 159), dynamicLink);
          setResult(RESULT_OK , data);

      } catch (ArrayOutOfBoundsException e){

      }

    }

    /**
     * Static accessors let the anonymous callbacks and other classes in this package reach private
     * members of a given instance.
     */
    public static WebView getWebView(CardHubWebViewActivity activity) {
        return activity.webView;
    }

    public static LinearLayout getProgressLayout(CardHubWebViewActivity activity) {
        return activity.progressLayout;
    }

    public static TextView getErrorText(CardHubWebViewActivity activity) {
        return activity.errorText;
    }

    public static void closeChildWebView(CardHubWebViewActivity activity) {
        activity.removeChildWebView();
    }

    /**
     * Reverses handleCreateWebWindowRequest by removing the child, showing the shared view and its
     * layout again and clearing the field. With the field null, the next back press goes to the
     * page's own back handling.
     */
    private void removeChildWebView(){

          if(Integer.parseInt("0") == 0) {
              webContainer.removeView(webView);
          }
          cardHubWebViewLayout.setVisibility(View.VISIBLE);
          (Integer.parseInt("0") != 0 ? null : MCSApplicationInitializer.getInstance().getWebAppFeatureWebView()).setVisibility(View.VISIBLE);
          webView = null;

    }

    /**
     * The flag is not read; every call posts a hide of the progress layout to the main looper.
     */
    @Override
    public void onHideProgress(boolean show) {
        try {
            new Handler(Looper.getMainLooper()).post(() -> hideProgress());

        }catch (ArrayOutOfBoundsException e){

        }
    }

    @Override
    public void onBackPress() {

    }

    /**
     * This and the next few callbacks post to the main looper, so dialogs, the SMS receiver and
     * dialling run on the UI thread whatever thread calls them.
     */
    @Override
    public void onShowContactUs() {
        try {
            new Handler(Looper.getMainLooper()).post(() -> showContactUsDialog());
        } catch (ArrayOutOfBoundsException e){

        }
    }

    @Override
    public void registerSMSReceiverForWebApp() {
        try {
            new Handler(Looper.getMainLooper()).post(() -> registerSmsReceiver());
        } catch (ArrayOutOfBoundsException e){

        }
    }

    @Override
    public void onMakeCall(String phoneNumber) {
        try {
            new Handler(Looper.getMainLooper()).post(() -> dialNumber(phoneNumber));
        } catch (ArrayOutOfBoundsException e){

        }
    }

    /**
     * Hides the keyboard and always sets the result. The screen finishes only when the page asks
     * to clear the stack and MCSApplicationInstance reports a current activity; otherwise it stays
     * open with the result ready.
     */
    @Override
    public void onPageClose(boolean clearActivityStack) {

        hideKeyBoard();
        setResultWithCard();
        if(clearActivityStack && MCSApplicationInstance.getCurrentActivity() != null){
            setResultWithCard();
            finish();
        }

    }

    /**
     * Tells the page the app went inactive by running the APP_INACTIVE native event script. This
     * is skipped when the shared view has no JavaScript interface.
     */
    @Override
    public void onStop(){
        super.onStop();
        DynamicLinkJavaScriptInterface naviInterface = ((CardHubWebView) MCSApplicationInitializer.getInstance().getWebAppFeatureWebView()).getJavaScriptInterface();
        if (naviInterface != null) {
            naviInterface.executeScript(naviInterface.onNativeEvent(DynamicLinkJavaScriptInterface.NativeEvents.APP_INACTIVE.getValue()));
        }
    }
    /**
     * Back handling in order: close the screen when the error text is showing or currentUrl
     * contains a decoded marker. Otherwise close an open child window first, then let the page
     * handle back through script, and only without an interface fall back to the default back.
     */
    @Override
    public void onBackPressed() {

        try {

            boolean closePage = errorText.getVisibility() == View.VISIBLE;
            if (!closePage && currentUrl != null) {
                int seed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.seed();
                closePage = currentUrl.contains(LabelStringDecoder.decode(seed * 3 % seed != 0 ? StringLookup.decode(26, "") : "", -91));
            }

            if (closePage) {
                setResultWithCard();
                super.onBackPressed();
            } else {
                // The shared view is cast to CardHubWebView, so this path assumes the application
                // installed that subclass.
                DynamicLinkJavaScriptInterface naviInterface = ((CardHubWebView) MCSApplicationInitializer.getInstance().getWebAppFeatureWebView()).getJavaScriptInterface();
                if (webView != null) {
                    removeChildWebView();
                } else if (naviInterface != null) {
                    naviInterface.executeScript(naviInterface.getDeviceBackPress());
                } else {
                    setResultWithCard();
                    super.onBackPressed();
                }
            }
        } catch (ArrayOutOfBoundsException e){

        }
    }

    /**
     * The listener is registered after super.onCreate, so dynamic links arriving while this screen
     * exists go to handleDynamicLinkPost.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        try {
            super.onCreate(savedInstanceState);
            DynamicLinkManager.getInstance().setDynamicLinkWebViewLaunchListener(dynamicLinkWebViewLaunchListener);

        }catch (ArrayOutOfBoundsException e){

        }
    }

    /**
     * Releases the shared web view before super.onDestroy, so its callbacks stop pointing at this
     * instance before teardown.
     */
    @Override
    public void onDestroy() {

        try {
            releaseWebView();
            super.onDestroy();

        }catch (ArrayOutOfBoundsException e){

        }
    }



    @Override
    public void cleanUpObject() {

        super.cleanUpObject();
        // The check compares identity, so clearing here never removes a listener that a newer
        // instance of this screen registered afterwards.
        if(DynamicLinkManager.getInstance().getDynamicLinkWebViewLaunchListener() == dynamicLinkWebViewLaunchListener) {
            DynamicLinkManager.getInstance().setDynamicLinkWebViewLaunchListener(null);
        }
    }


    /**
     * On each resume, unless ignoreNextResume is set, the SMS receiver is registered again and the
     * page gets the APP_ACTIVE event, matching APP_INACTIVE from onStop.
     */
    @Override
    public void onPostResume() {
        super.onPostResume();
        if(ignoreNextResume) {
            ignoreNextResume = false;
            return;
        }

        registerSMSReceiverForWebApp();

        DynamicLinkJavaScriptInterface naviInterface = ((CardHubWebView)MCSApplicationInitializer.getInstance().getWebAppFeatureWebView()).getJavaScriptInterface();
        if (naviInterface != null) {
            naviInterface.executeScript(naviInterface.onNativeEvent(DynamicLinkJavaScriptInterface.NativeEvents.APP_ACTIVE.getValue()));
        }

    }

    /**
     * Starts WebViewActivity with the URL, the post data and the header flag under three decoded
     * extra keys; no result is awaited.
     */
    private void openWebViewActivity(String url ,String postData,boolean shouldGetHeader){
        Intent intent = new Intent(this, WebViewActivity.class);
        int urlSeed = StringLookup.seed();
        intent.putExtra(StringLookup.decode(6, urlSeed * 5 % urlSeed != 0 ? StringLookup.decode(98, "") : ""), url);
        int postDataSeed = StringLookup.seed();
        intent.putExtra(StringLookup.decode(130, postDataSeed * 4 % postDataSeed == 0 ? "" : StringLookup.decode(34, "")), postData);
        int headerSeed = StringLookup.seed();
        intent.putExtra(StringLookup.decode(423, headerSeed * 2 % headerSeed != 0 ? StringLookup.decode(111, "") : ""), shouldGetHeader);

        startActivity(intent);
    }

    /**
     * This and the next two static wrappers let code holding only an instance open a page, a link
     * or an email through its private or inherited helpers.
     */
    public static void openWebPage(CardHubWebViewActivity activity , String url, String postData, boolean shouldGetHeader) {
        try{
            activity.openWebViewActivity(url, postData, shouldGetHeader);
        } catch (ArrayOutOfBoundsException e){
        }
    }
    public static void openLink(CardHubWebViewActivity activity , String url){

        try {

           activity.openLinkInUrl(url);

        }catch (ArrayOutOfBoundsException e){
        }
    }


    public static void sendEmail(CardHubWebViewActivity activity ,String[] to, String[] cc, String subject, String text){

        try {

           activity.openEmail(to,cc,subject,text);

        }catch (ArrayOutOfBoundsException e){
        }
    }

    /**
     * Starts the view-digital-card workflow for a card id. Any workflow already started is cleared
     * first. If DynamicLinkPageDataUtils finds no card, nothing happens and no loading dialog is
     * shown.
     */
    private void startDigitalCardFlow(String cardId) {

        if (WorkFlowInteractor.hasWorkFlowStarted()) {
            WorkFlowInteractor.clearInstance();
        }
        OndotCard ondotCard = DynamicLinkPageDataUtils.getOndotCard(cardId);
        if (ondotCard != null) {
            DigitalCardInfo digitalCardInfo = new DigitalCardInfo(null, ondotCard.getcardId(), "", "" ,""  ,"");
            if(Integer.parseInt("0") == 0) {
                digitalCardInfo.setShowDigitalCardInfo(true);
            }
            if(Integer.parseInt("0") == 0) {
                // Stamped with the current time in epoch milliseconds when the flow starts.
                digitalCardInfo.setVisibleTimeStamp(new Date().getTime());
            }
            if(Integer.parseInt("0") == 0) {
                digitalCardInfo.setCardType(ondotCard.getcardType());
            }
            if(Integer.parseInt("0") == 0) {
                digitalCardInfo.setGroupId(ondotCard.getCardGroupId());
            }
            if(Integer.parseInt("0") == 0) {
                digitalCardInfo.setUserName(ondotCard.getcardUserName());
            }
            if(Integer.parseInt("0") == 0) {
                digitalCardInfo.setCardBinId(ondotCard.getCardBinId());
            }
            digitalCardInfo.setCardStateCommonCode(ondotCard.getCardStateCommonCode());

            WorkFlowConfig.ModuleId configBuilder = WorkFlowConfig.builder(this);
            int moduleSeed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.seed();
            String moduleId = moduleSeed * 4 % moduleSeed != 0 ? StringLookup.decode(75, "") : "";
            WorkFlowConfig.OpId opIdStep = configBuilder.moduleId(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(moduleId, 129) : moduleId);
            int opSeed = LabelStringDecoder.seed();
            String opId = opSeed * 3 % opSeed != 0 ? LabelStringDecoder.decode("", 7) : "";
            if(Integer.parseInt("0") == 0) {
                opId = LabelStringDecoder.decode(opId, 27);
            }

            // Combines the decoded module and operation ids with the default group id, the app and
            // FI tokens from the deployment config, ViewDigitalCardActivity as result page and the
            // card id.
            WorkFlowConfig workFlowConfig = opIdStep
                    .opId(opId)
                    .groupId(this.getString(R.string.app_default_group_id))
                    .appToken(CardAppDeploymentConfigManager.getInstance()
                            .getCardAppDeploymentConfiguration().getAppToken())
                    .fiToken(CardAppDeploymentConfigManager
                            .getInstance().getCardAppDeploymentConfiguration().getFiToken())
                    .resultPage(ViewDigitalCardActivity.class)
                    .cardReferenceId(cardId)
                    .digitalCardInfo(digitalCardInfo)
                    .build();

            Application application = Integer.parseInt("0") != 0 ? null :  getApplication();
            WorkFlowUpdateListener workFlowUpdateListener = new WorkFlowUpdateListener() {
                @Override
                public void onResponse(Map<String, Object> workFlowData) {

                }

                @Override
                public void onError(McsApiResponse<?> response) {
                    try {
                        dismissLoadingDialog();
                    } catch (ArrayOutOfBoundsException e){
                    }
                }

                @Override
                public void onError(int code, String message) {
                    try {
                        dismissLoadingDialog();
                    } catch (ArrayOutOfBoundsException e){
                    }
                }

                // Keeps the loading dialog up only while the reported state equals a decoded state
                // name, compared ignoring case; any other state, and either error callback,
                // dismisses it.
                @Override
                public void progressedToNextState(String workflowState) {

                    int seed = LabelStringDecoder.seed();
                    if(!LabelStringDecoder.decode(seed * 4 % seed == 0 ? "" : StringLookup.decode(45, ""), 369).equalsIgnoreCase(workflowState)) {
                        dismissLoadingDialog();
                    }
                }
            };
            // getNextState(null) starts the workflow, and the loading dialog is shown right after,
            // so later listener calls are the ones that dismiss it.
            WorkFlowInteractor.init(application, this, workFlowConfig ,
                    new WorkFlowApiClientHandler(this, MCSApiHandler.getSharedInstance()),
                    new AssetsInstanceImpl(this, AssetsSingleton.getSharedInstance()), workFlowUpdateListener).getNextState(null);
            showLoadingDialog(this);
        }
    }


    /**
     * Goes to the SDK home only in SDK mode; otherwise the call does nothing.
     */
    @Override
    public void navigateToSDKHome() {

        if(OnDotAppUtils.isSDKMode()) {
            validateHomeButtonClicked();
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so neither starts a flow.
     */
    @Override
    public void launchVDCFlow(String cardId) {
        if(!TextUtils.isEmpty(cardId)) {
            startDigitalCardFlow(cardId);
        }
    }

    /**
     * Builds the scanner-eligibility JSON returned to the page. The body fragment is picked by the
     * app_ocr_enabled resource and wrapped between a decoded prefix and suffix. DynamicLinkManager
     * then merges it with the object and function names into post data, which is logged and
     * returned.
     */
    public String getCardScannerEligibility(String functionName, String objectName) {
        String requestJson;
        if (getResources().getBoolean(R.bool.app_ocr_enabled)) {
            int seed = 1;
            int key = 1;
            if (Integer.parseInt("0") == 0) {
                seed = StringLookup.seed();
                key = 85;
            }
            requestJson = StringLookup.decode(key, seed * 2 % seed != 0 ? LabelStringDecoder.decode("", 76) : "");
        } else {
            int seed = 1;
            int key = 1;
            if (Integer.parseInt("0") == 0) {
                seed = StringLookup.seed();
                key = -74;
            }
            requestJson = StringLookup.decode(key, seed * 2 % seed == 0 ? "" : LabelStringDecoder.decode("", 61));
        }

        StringBuilder requestJsonBuilder = new StringBuilder();
        int firstKey = Integer.parseInt("0") != 0 ? 1 : 5;
        int firstSeed = StringLookup.seed();
        String firstString = StringLookup.decode(firstKey, firstSeed * 5 % firstSeed == 0 ? "" : StringLookup.decode(97, ""));

        if(Integer.parseInt("0") == 0) {
            requestJsonBuilder.append(firstString);
            requestJsonBuilder.append(requestJson);
        }
        int secondSeed = Integer.parseInt("0") != 0 ? 1 : StringLookup.seed();
        String secondString = StringLookup.decode(50, secondSeed * 3 % secondSeed == 0 ? "" : LabelStringDecoder.decode("", 31));

        requestJson = Integer.parseInt("0") != 0 ? null : requestJsonBuilder.append(secondString).toString();
        String postData = DynamicLinkManager.getInstance().getUpdatedValuePostData(objectName , functionName , requestJson);


        StringBuilder requestJsonLogBuilder = null;
        String result = null;
        if(Integer.parseInt("0") == 0) {
            requestJsonLogBuilder = new StringBuilder();
            result = postData;
        }
        int logSeed = Integer.parseInt("0") != 0 ? 1 : StringLookup.seed();
        DynamicLinkLogger.printDynamicLinkLogs(requestJsonLogBuilder
                .append(StringLookup.decode(4, logSeed * 5 % logSeed == 0 ? "" : StringLookup.decode(2, "")))
                .append(result).toString());
        return result;

    }


    /**
     * Handles permission results. Request 10006 shows the contact-permission settings dialog and
     * request 10003 the camera one. Every other code goes to the scan card manager, and that
     * includes 10006, because the second check is a separate if whose else branch catches it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        try{
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // The loop runs only when the array is empty or the first result is denied. It shows a
            // settings dialog for each permission that is denied with no rationale to show, which
            // means it was denied permanently; an empty array loops zero times.
            if (requestCode == 10006 && (permissions.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
                for (int index = 0; index < permissions.length; index++) {
                    String permission = permissions[index];
                    if (grantResults[index] == PackageManager.PERMISSION_DENIED && !shouldShowRequestPermissionRationale(permission)) {

                        OnDotDialogUtils.showPermissionSettingDialog(this, Integer.parseInt("0") != 0 ? null :  getString(R.string.contact_permission_denied_always_title),
                                (Integer.parseInt("0") != 0 ?  null :  getResources()).getString(R.string.contact_permission_denied_always));
                    }
                }
            }
            if (requestCode == 10003) {
                if (permissions.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    for (int index = 0; index < permissions.length; index++) {
                        String permission = permissions[index];
                        if (grantResults[index] == PackageManager.PERMISSION_DENIED && !shouldShowRequestPermissionRationale(permission)) {

                            OnDotDialogUtils.showPermissionSettingDialog(this, Integer.parseInt("0") != 0 ? null :  getString(R.string.camera_permission_denied_always_title),
                                    (Integer.parseInt("0") != 0 ?  null :  getResources()).getString(R.string.camera_permission_denied_always));
                        }
                    }
                }

            } else {
                getScanCardManager(this).handleOnRequestPermissionsResult(requestCode,permissions,grantResults);
            }

        } catch (ArrayOutOfBoundsException e){
        }

    }

    /**
     * Dispatches activity results. Code 200 comes from the provisioning screen and code 10003 from
     * camera capture. Scan-card codes are recognised by ScanCardManager, and code 2 with RESULT_OK
     * carries an OTP.
     */
    @Override
    public void onReceiveActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 200) {
            super.onReceiveActivityResult(requestCode,resultCode,data);
            if (resultCode == RESULT_OK && data != null) {
                int seed = StringLookup.seed();
                selectedCardId = data.getStringExtra(StringLookup.decode(1425, seed * 5 % seed != 0 ? StringLookup.decode(126, "") : ""));
                if (pushProvisioningHelper != null) {
                    pushProvisioningHelper.requestDefaultCard(selectedCardId, null, this);
                }
            }

            // Finishes after request 200 whatever the result code, so provisioning always ends
            // this screen with the result set.
            setResultWithCard();
            finish();
        } else if (requestCode == 10003) {
            // An empty or null stored image path means no photo was taken, so nothing is sent to
            // the page.
            String path = OnDotAppUtils.getImageFile();
            if(TextUtils.isEmpty(path)){
                return;
            }
            // OptimiseImage processes the captured file asynchronously and passes the bitmap to
            // sendImageResponse.
            OnDotAsyncTask<String,Void,Bitmap> optimiseImage = new OptimiseImage(this, this::sendImageResponse);
            String[] paths = Integer.parseInt("0") != 0 ? null : new String[1];
            paths[0] = path;
            optimiseImage.execute(paths);

        } else  if(getScanCardManager(this).isScanCardActivityRequestCode(requestCode)){
            getScanCardManager(this).handleOnActivityResult(requestCode, data, this::sendScannedCardResponse);
        }
        else if (requestCode == 2 && resultCode == RESULT_OK) {

            // Set so the resume that follows this result does not register the SMS receiver again
            // while the OTP is being delivered.
            ignoreNextResume = true;
            int seed = StringLookup.seed();
            String otp = data.getStringExtra(StringLookup.decode(115, seed * 2 % seed != 0 ? StringLookup.decode(112, "") : ""));
            updateOTP(parseOTP(otp));
        }
    }


    /**
     * Starts push provisioning by storing the card and launching UserRegistrationActivity in
     * IN_APP_PROVISION state, with the card's id, number, phone, type, user name and group id as
     * extras. The launch uses request code 200, which onReceiveActivityResult handles.
     */
    @Override
    public void startGooglePayPushProvisioningState(OndotCard card) {

        if (pushProvisioningHelper == null) {
            pushProvisioningHelper = new PushProvisioningHelper(this);
        }

        this.ondotCard = card;
        Intent intent = new Intent(this, UserRegistrationActivity.class);
        int stateSeed = LabelStringDecoder.seed();
        intent.putExtra(LabelStringDecoder.decode(stateSeed * 5 % stateSeed != 0 ? LabelStringDecoder.decode("", 82) : "", 4), UserRegistrationActivity.RegistrationState.IN_APP_PROVISION);
        int cardIdSeed = LabelStringDecoder.seed();
        intent.putExtra(LabelStringDecoder.decode(cardIdSeed * 2 % cardIdSeed == 0 ? "" : LabelStringDecoder.decode("", 86), 2867), this.ondotCard.getcardId());
        int cardNoSeed = LabelStringDecoder.seed();
        intent.putExtra(LabelStringDecoder.decode(cardNoSeed * 2 % cardNoSeed == 0 ? "" : StringLookup.decode(20, ""), -44), this.ondotCard.getCrdNo());
        int mobileNoSeed = LabelStringDecoder.seed();
        intent.putExtra(LabelStringDecoder.decode(mobileNoSeed * 5 % mobileNoSeed != 0 ? LabelStringDecoder.decode("", 107) : "", 3), this.ondotCard.getPno());
        int cardTypeSeed = LabelStringDecoder.seed();
        intent.putExtra(LabelStringDecoder.decode(cardTypeSeed * 4 % cardTypeSeed == 0 ? "" : LabelStringDecoder.decode("", 31), 63), this.ondotCard.getcardType());
        int userNameSeed = LabelStringDecoder.seed();
        intent.putExtra(LabelStringDecoder.decode(userNameSeed * 4 % userNameSeed == 0 ? "" : StringLookup.decode(116, ""), 2279), this.ondotCard.getcardUserName());
        int groupIdSeed = LabelStringDecoder.seed();
        intent.putExtra(LabelStringDecoder.decode(groupIdSeed * 5 % groupIdSeed != 0 ? StringLookup.decode(17, "") : "", 549), this.ondotCard.getCardGroupId());
        (Integer.parseInt("0") != 0 ? null : getStartActivityForResultWrapper()).launch(intent, 200, this);
    }

    /**
     * Sends the scanned card number to the page as an update of the camera component's value under
     * a decoded field name, and suppresses the next resume event.
     */
    private void sendScannedCardResponse(ScannedCardDetails details) {
        if(Integer.parseInt("0") == 0) {
            ignoreNextResume = true;
        }
        DynamicLinkManager dynamicLinkManager = Integer.parseInt("0") != 0 ? null :  DynamicLinkManager.getInstance();
        String cameraComponentId = Integer.parseInt("0") != 0 ? null :  OnDotAppUtils.getCameraComponentId();
        int seed = Integer.parseInt("0") != 0 ? 1 : StringLookup.seed();
        String value = StringLookup.decode(5, seed * 2 % seed != 0 ? StringLookup.decode(121, "") : "");
        sendBackNativeComponentResponse(Integer.parseInt("0") == 0 ? dynamicLinkManager.getUpdatedValue(cameraComponentId, value,details.getCrdNo()) : null);
    }

    /**
     * Shows the native component named by the page, with a CardHubNativeListener bound to this
     * activity receiving its outcome.
     */
    @Override
    public void nativeComponent(String cameraComponentId) {
        try{
            NativeComponentLauncher.getInstance().showNativeComponent( this , cameraComponentId , new CardHubNativeListener(this));
        }catch (ArrayOutOfBoundsException e){

        }
    }

    /**
     * Sends the OTP to the page as a value update of a component whose id and field name are both
     * decoded.
     */
    @Override
    public void updateOTP(String otp) {

        try{
            DynamicLinkManager dynamicLinkManager = DynamicLinkManager.getInstance();
            int componentSeed = 1;
            int componentKey = 1;
            if (Integer.parseInt("0") == 0) {
                componentSeed = StringLookup.seed();
                componentKey = -57;
            }
            String componentId = StringLookup.decode(componentKey, componentSeed * 5 % componentSeed == 0 ? "" : StringLookup.decode(58, ""));
            int otpKey = Integer.parseInt("0") != 0 ? 1 : 48;
            int otpSeed = StringLookup.seed();
            String updateOTP = StringLookup.decode(otpKey, otpSeed * 2 % otpSeed == 0 ? "" : LabelStringDecoder.decode("", 61));
            sendBackNativeComponentResponse(Integer.parseInt("0") != 0 ? null : dynamicLinkManager.getUpdatedValue(componentId, updateOTP, otp));

        }catch (ArrayOutOfBoundsException e){

        }
    }

    /**
     * Sends a photo to the page as Base64 JPEG at quality 80. NO_WRAP leaves no line breaks, so
     * the text can sit as one JSON string value. A null bitmap sends nothing.
     */
    private void sendImageResponse(Bitmap bitmap) {

        if(bitmap == null ) {
            return;
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        if(Integer.parseInt("0") == 0) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        String encoded = Integer.parseInt("0") != 0 ? null :  Base64.encodeToString(byteArray, Base64.NO_WRAP);

        DynamicLinkManager dynamicLinkManager = DynamicLinkManager.getInstance();
        String cameraComponentId = OnDotAppUtils.getCameraComponentId();
        int seed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.seed();
        String imageKey = seed * 4 % seed == 0 ? "" : StringLookup.decode(77, "");
        if(Integer.parseInt("0") == 0) {
            imageKey = LabelStringDecoder.decode(imageKey, 3);
        }
        sendBackNativeComponentResponse(dynamicLinkManager.getUpdatedValue(cameraComponentId,imageKey, encoded) );
    }

    /**
     * Shared exit for native results: the JSON is encoded by getEncodedObject with false and run
     * as a nativeComponentResponse script. Nothing is sent when the shared view has no JavaScript
     * interface.
     */
    public void sendBackNativeComponentResponse(String jsonString){

        DynamicLinkJavaScriptInterface naviInterface = ((CardHubWebView) MCSApplicationInitializer.getInstance().getWebAppFeatureWebView()).getJavaScriptInterface();
        if (naviInterface != null) {
            naviInterface.executeScript(naviInterface.nativeComponentResponse(DynamicLinkManager.getInstance().getEncodedObject(jsonString,false))) ;
        }
    }
}
