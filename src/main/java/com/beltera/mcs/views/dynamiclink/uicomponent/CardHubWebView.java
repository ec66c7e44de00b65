/*
 * Hosts web content in a WebView that installs its own page client and chrome client, then
 * registers a DynamicLinkJavaScriptInterface as a JavaScript bridge. The constructor stores the
 * Context and then runs initWebView. Page start, page finish and load errors each build a log line
 * from StringLookup labels plus event data, print it through DynamicLinkLogger, and then pass the
 * event on to the optional CardHubWebViewClientCallback. New-window requests and Enter key
 * releases are also handed to that callback. Response listeners are passed on to the bridge once
 * initWebView has created it.
 */
package com.beltera.mcs.views.dynamiclink.uicomponent;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.CardHubWebResponseListener;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.DynamicLinkJavaScriptInterface;
import com.beltera.mcs.views.dynamiclink.DynamicLinkLogger;

public class CardHubWebView extends WebView {
    /**
     * Created in the instance initializer, which runs before the constructor body and before
     * initWebView.
     */
    MCSLogger logger;
    /**
     * Stays null until setWebViewClientCallBack is called; the forwarding sites below check for
     * null before using it, except the key handler.
     */
    private CardHubWebViewClientCallback clientCallback;
    /**
     * Assigned by initWebView; setWebViewResponseListener and getJavaScriptInterface read it.
     */
    private DynamicLinkJavaScriptInterface javaScriptInterface;
    /**
     * Assigned before initWebView runs because the bridge constructor receives this context.
     */
    Context context;
    {
        this.logger = new MCSLogger();
    }

    /**
     * Passed to setWebChromeClient in initWebView.
     */
    WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            if (clientCallback != null){
                clientCallback.onNewChromeWindowOpen(resultMsg);
            }
            // True is returned whether or not a callback is set, so the WebView treats the window
            // request as taken even when resultMsg is not handed to anyone.
            return true;
        }
    };

    /**
     * Installed by initWebView; each page callback logs first and forwards to clientCallback
     * afterwards.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Builds the encoded log message for the finished load and its progress.
            int guard = Integer.parseInt("0");
            String flagText = "0";
            int step = 5;
            int branch;
            StringBuilder builder;
            String text;
            if (guard != 0) {
                branch = 11;
                builder = null;
                text = "0";
            } else {
                builder = new StringBuilder();
                text = "0";
                branch = 5;
            }
            int progress = 1;
            int key;
            // branch is 5, so key becomes 233 and text stays "0".
            if (branch != 0) {
                key = 233;
                text = "0";
            } else {
                key = 1;
            }
            int guard2 = Integer.parseInt(text);
            int factor = 4;
            int seed;
            int divisor;
            int multiplier;
            if (guard2 != 0) {
                seed = 1;
                divisor = 1;
                multiplier = 1;
            } else {
                // divisor equals seed, so seed * 4 % divisor is zero unless the product overflows,
                // and the empty string becomes the second argument; a zero seed would throw
                // ArithmeticException here.
                seed = StringLookup.seed();
                divisor = seed;
                multiplier = 4;
            }
            String prefix = StringLookup.decode(key,
                    seed * multiplier % divisor != 0 ? LabelStringDecoder.decode("", 51)
                    : "");
            if (Integer.parseInt("0") != 0) {
                step = 15;
                flagText = "0";
            } else {
                // The log line starts with the decoded prefix followed by the loaded url.
                builder.append(prefix);
                builder.append(url);
            }
            int key2;
            if (step != 0) {
                // step is still 5, so key2 is 1225 for the progress label.
                key2 = 1225;
                flagText = "0";
            } else {
                key2 = 1;
            }
            int seed2;
            int divisor2;
            if (Integer.parseInt(flagText) != 0) {
                seed2 = 1;
                divisor2 = 1;
                factor = 1;
            } else {
                // divisor2 equals seed2 and factor is 4, so the same remainder test as above
                // decides the second argument.
                seed2 = StringLookup.seed();
                divisor2 = seed2;
            }
            String progressLabel = StringLookup.decode(key2,
                    seed2 * factor % divisor2 != 0 ? LabelStringDecoder.decode("", 36)
                    : "");
            int tail;
            if (Integer.parseInt("0") != 0) {
                tail = 9;
            } else {
                builder.append(progressLabel);
                // Progress is read here, after the label has been appended, so the number ends the
                // message.
                progress = view.getProgress();
                tail = 8;
            }
            if (tail != 0) {
                // tail is 8, so the message prefix, url, progress label and progress is always
                // printed.
                DynamicLinkLogger.printDynamicLinkLogs(builder.append(progress).toString());
            }
            if (clientCallback != null){
                // getProgress is read a second time for the callback rather than reusing the
                // logged value.
                clientCallback.onPageLoadFinished(view.getProgress());
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Builds the encoded log message for the started load.
            int branch;
            StringBuilder builder;
            String text;
            if (Integer.parseInt("0") != 0) {
                branch = 4;
                builder = null;
                text = "0";
            } else {
                // The else branch runs, so branch becomes 15 and the key chosen below is 185.
                builder = new StringBuilder();
                branch = 15;
                text = "0";
            }
            int seed = 1;
            int key;
            if (branch != 0) {
                key = 185;
                text = "0";
            } else {
                key = 1;
            }
            int multiplier;
            int divisor;
            if (Integer.parseInt(text) != 0) {
                multiplier = 1;
                divisor = 1;
            } else {
                // Here multiplier is 2 and divisor equals seed, so the decode argument follows the
                // same zero-remainder rule as in onPageFinished.
                seed = StringLookup.seed();
                multiplier = 2;
                divisor = seed;
            }
            String prefix = StringLookup.decode(key,
                    seed * multiplier % divisor != 0 ? LabelStringDecoder.decode("", 66)
                    : "");
            if (Integer.parseInt("0") == 0) {
                builder.append(prefix);
                builder.append(url);
            }
            // Prints the prefix and url; no progress is included for a started load.
            DynamicLinkLogger.printDynamicLinkLogs(builder.toString());
            if (clientCallback != null){
                // Forwarded only after logging, and only when a callback is set.
                clientCallback.onPageStarted();
            }
        }
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Builds the encoded log message with url, error code, description and callback.
            int guard = Integer.parseInt("0");
            int step = 15;
            String flagText = "0";
            String fallback = null;
            String text;
            int branch;
            StringBuilder builder;
            if (guard != 0) {
                text = "0";
                branch = 15;
                builder = null;
            } else {
                // The else branch runs, giving branch 12 and a url label key of 68.
                builder = new StringBuilder();
                branch = 12;
                text = "0";
            }
            int seedCopy = 1;
            int key;
            if (branch != 0) {
                key = 68;
                text = "0";
            } else {
                key = 1;
            }
            int seed;
            int divisor;
            int multiplier;
            if (Integer.parseInt(text) != 0) {
                seed = 1;
                divisor = 1;
                multiplier = 1;
            } else {
                seed = StringLookup.seed();
                divisor = seed;
                multiplier = 3;
            }
            String urlLabel = StringLookup.decode(key,
                    seed * multiplier % divisor != 0
                    ? LabelStringDecoder.decode("",
                    45)
                    : "");
            int guard2 = Integer.parseInt("0");
            int callbackStep = 11;
            String text2;
            Uri uri;
            int urlStep;
            if (guard2 != 0) {
                text2 = "0";
                uri = null;
                urlStep = 11;
            } else {
                builder.append(urlLabel);
                // The failing request's url follows the url label in the message.
                uri = request.getUrl();
                urlStep = 7;
                text2 = "0";
            }
            int base = 0;
            int codeKey;
            int codeFactor;
            if (urlStep != 0) {
                builder.append(uri);
                codeKey = 59;
                text2 = "0";
                codeFactor = 3;
            } else {
                codeFactor = 1;
                codeKey = 0;
            }
            int codeKeyProduct;
            int seed2;
            if (Integer.parseInt(text2) != 0) {
                codeKeyProduct = 1;
                seed2 = 1;
            } else {
                // urlStep is 7, so codeKey 59 times codeFactor 3 gives a label key of 177.
                codeKeyProduct = codeKey * codeFactor;
                seed2 = StringLookup.seed();
            }
            String codeLabel = StringLookup.decode(codeKeyProduct,
                    seed2 * 3 % seed2 != 0 ? LabelStringDecoder.decode("", 69)
                    : "");
            int errorCode;
            if (Integer.parseInt("0") != 0) {
                errorCode = 1;
            } else {
                builder.append(codeLabel);
                // The numeric WebResourceError code follows the code label.
                errorCode = error.getErrorCode();
            }
            builder.append(errorCode);
            int seed3;
            int divisor3;
            int descKey;
            if (Integer.parseInt("0") != 0) {
                seed3 = 1;
                divisor3 = 1;
                descKey = 1;
            } else {
                seed3 = StringLookup.seed();
                divisor3 = seed3;
                // descKey is 5 for the label that comes before the error description.
                descKey = 5;
            }
            String descLabel = StringLookup.decode(descKey,
                    seed3 * 3 % divisor3 != 0 ? StringLookup.decode(72, "")
                    : "");
            CharSequence description;
            if (Integer.parseInt("0") != 0) {
                flagText = "0";
                description = null;
                step = 5;
            } else {
                builder.append(descLabel);
                description = error.getDescription();
            }
            int offset;
            if (step != 0) {
                // The description is appended as an Object, so StringBuilder writes "null" if it
                // is null.
                builder.append((Object) description);
                base = 19;
                offset = -48;
                flagText = "0";
            } else {
                offset = 0;
            }
            int seed4;
            int callbackKey;
            if (Integer.parseInt(flagText) != 0) {
                seed4 = 1;
                callbackKey = 1;
            } else {
                seed4 = StringLookup.seed();
                // base is 19 and offset is -48, so callbackKey is 19 - (-48) = 67.
                callbackKey = base - offset;
                seedCopy = seed4;
            }
            String callbackLabel = StringLookup.decode(callbackKey,
                    seedCopy * 3 % seed4 != 0 ? StringLookup.decode(116, "")
                    : "");
            CardHubWebView owner;
            if (Integer.parseInt("0") != 0) {
                callbackStep = 4;
                owner = null;
            } else {
                builder.append(callbackLabel);
                owner = CardHubWebView.this;
            }
            // callbackStep is 11, so the builder path runs; owner is this view, and an unset
            // callback is appended as "null".
            DynamicLinkLogger.printDynamicLinkLogs(callbackStep != 0 ? builder.append(owner.clientCallback).toString() : fallback);
            if (clientCallback != null){
                // The original view, request and error are passed on unchanged.
                clientCallback.onReceivedError( view,  request, error);
            }
        }

        @Override
        public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
            // Only an Enter key release asks the callback to hide the keyboard; with no callback
            // set, the NullPointerException is caught and the superclass call is skipped.
            try {
                if (event.getAction() == KeyEvent.ACTION_UP
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    clientCallback.hideKeyBoard(view);
                }
                super.onUnhandledKeyEvent(view, event);
            } catch (NullPointerException e){}
        }
    };




    /**
     * Field initializers have already built both clients when this body runs, so initWebView can
     * install them.
     */
    public CardHubWebView(Context context) {
        super(context);
        this.context = context;
        // Runs after context is assigned, because the bridge constructor receives it.
        initWebView();
    }

    /**
     * Initial WebView Setup
     */
    public void initWebView(){
        // self keeps a reference used later to read back the bridge field.
        CardHubWebView self = this;
        int seed = LabelStringDecoder.seed();
        String message;
        // The remainder is zero unless seed * 2 overflows, in which case the decoded string is
        // used; a zero seed would throw ArithmeticException.
        if (seed * 2 % seed != 0) {
            message = StringLookup.decode(96, "");
        } else {
            message = "";
        }
        String pendingFlag = "0";
        int guard = Integer.parseInt("0");
        String savedFlag = "0";
        int step;
        String flagText;
        if (guard != 0) {
            step = 15;
            flagText = "0";
        } else {
            // parseInt of "0" gives 0, so this branch decodes the message with key 3 and sets step
            // to 10.
            message = LabelStringDecoder.decode(message, 3);
            step = 10;
            flagText = "0";
        }
        int counter = 0;
        DynamicLinkJavaScriptInterface bridge = null;
        CardHubWebView target;
        CardHubWebView source;
        if (step != 0) {
            // step is 10, so the setup message is logged, and step is then reset to 0.
            DynamicLinkLogger.printDynamicLinkLogs(message);
            target = this;
            source = target;
            flagText = "0";
            step = 0;
        } else {
            step += 6;
            target = null;
            source = null;
        }
        if (Integer.parseInt(flagText) != 0) {
            step += 12;
        } else {
            // Installs this view's own page client; step becomes 2.
            target.setWebViewClient(source.webViewClient);
            step += 2;
            target = this;
            flagText = "0";
        }
        if (step != 0) {
            // step is 2 here, so the chrome client is always installed.
            target.setWebChromeClient(this.chromeClient);
            flagText = "0";
        } else {
            counter = step + 6;
        }
        DynamicLinkJavaScriptInterface createdBridge;
        CardHubWebView holder;
        if (Integer.parseInt(flagText) != 0) {
            counter += 7;
            savedFlag = flagText;
            createdBridge = null;
            holder = null;
        } else {
            // Each call creates a new bridge bound to this view and its context, so calling
            // initWebView again replaces the earlier one; counter becomes 14.
            createdBridge = new DynamicLinkJavaScriptInterface(this, this.context);
            counter += 14;
            holder = this;
        }
        if (counter != 0) {
            // counter is 14, so the new bridge is stored in the field before it is read back
            // through self.
            holder.javaScriptInterface = createdBridge;
            holder = this;
        } else {
            pendingFlag = savedFlag;
            self = null;
        }
        int nameSeed;
        if (Integer.parseInt(pendingFlag) != 0) {
            nameSeed = 1;
        } else {
            // The bridge passed below is the one just stored, read from the field through self.
            bridge = self.javaScriptInterface;
            nameSeed = LabelStringDecoder.seed();
        }
        // The JavaScript-visible name comes from decoding with key 223; pages reach the bridge
        // under that name.
        holder.addJavascriptInterface(bridge,
                LabelStringDecoder.decode(nameSeed * 5 % nameSeed != 0
                ? StringLookup.decode(111, "")
                : "", 223));

    }

    /**
     * Set Client callback to webView.
     */
    public void setWebViewClientCallBack(CardHubWebViewClientCallback listener){
        try {
            // The listener replaces any earlier one; passing null turns off forwarding at the
            // sites that check for null.
            this.clientCallback = listener;
        }catch (NullPointerException e){}
    }

    /**
     * All web response from HTML Script Will be handled Here.
     */
    public void setWebViewResponseListener(CardHubWebResponseListener listener)
    {
        // A listener given before initWebView has created the bridge is not stored anywhere.
        if(javaScriptInterface!=null)
            javaScriptInterface.setWebViewResponseListener(listener);
    }

    public DynamicLinkJavaScriptInterface getJavaScriptInterface()
    {
        // Returns the bridge from the latest initWebView call, or null if none has completed.
        return javaScriptInterface;
    }
}
