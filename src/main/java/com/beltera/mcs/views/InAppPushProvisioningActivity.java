/*
 * Adds the card described by the launching Intent to the device's TapAndPay wallet. onCreate reads
 * the card extras and starts a chain of asynchronous steps: first the active wallet id, then the
 * stable hardware id, then requestProvision, which sends both with pass-through data through
 * CardsViewController. onData handles a response map and does one of three things: returns an
 * error result to the caller, stores PIN data, or extracts an opaque payment card and starts
 * pushTokenize. onActivityResult receives the wallet's answer and reports it through
 * submitProvisioningData and, when the Intent asked for it, through
 * PushProvisioningViewController. Fields filled by earlier steps are read by later ones, so the
 * order matters.
 */
package com.beltera.mcs.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tapandpay.TapAndPay;
import com.google.android.gms.tapandpay.TapAndPayClient;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tasks.Task;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.CardsViewController;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.controller.PushProvisioningViewController;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.PushProvisioningViewListener;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.pushprovisioning.OPCResponse;
import com.beltera.mcs.utils.IDIGoogleUtils;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.PushProvisioningHelper;
import com.beltera.mcs.utils.SetPinPushResultHelper;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements PushProvisioningViewListener so the PushProvisioningViewController built in
 * buildUserInterface can call back into it. onData dispatches on a type entry in each response
 * map.
 */
public class InAppPushProvisioningActivity extends BaseActivity implements PushProvisioningViewListener {

    /**
     * Result code handed to the caller when the response reports an OTP length of -1 or 2. Its
     * Intent carries the resolved message and a feature flag.
     */
    public static final int OTHER_SERVER_ERROR = 1017;

    /**
     * Created in onCreate and used for every wallet call: reading the wallet and hardware ids,
     * creating a wallet and push tokenizing.
     */
    private TapAndPayClient tapAndPayClient;
    /**
     * Assigned only in buildUserInterface. submitProvisioningData dereferences it whenever
     * shouldSendProvisioningResult is true, so buildUserInterface must have run by then.
     */
    private PushProvisioningViewController pushProvisioningController;

    /**
     * onActivityResult branches on this code, on the push-tokenize code and on the create-wallet
     * code. Any other request code only dismisses the loading dialog.
     */
    public static final int REQUEST_CODE_MANUAL_TOKENIZE = 100;
    /**
     * pushTokenizeCard passes this code to pushTokenize, so the wallet's tokenization result comes
     * back to onActivityResult under it.
     */
    public static final int REQUEST_CODE_PUSH_TOKENIZE = 101;
    public static final int REQUEST_CODE_SELECT_TKN = 102;
    public static final int REQUEST_CODE_PUSH_PROVISION_START = 200;
    /**
     * Passed to createWallet in launchCreateWallet. Its result is handled at the end of
     * onActivityResult, which finishes the activity for every result code.
     */
    public static final int REQUEST_CREATE_WALLET = 110;

    private String cardId;
    /**
     * Set from the push-tokenize result in onActivityResult and then reported as the token id. It
     * stays null until that result arrives.
     */
    private String tokenReferenceId;
    /**
     * Opaque payment card taken from the response in onData. It starts empty, and pushTokenizeCard
     * runs only when it is non-empty. Because it is a field, a value set by an earlier response
     * persists into later ones.
     */
    private String opc = "";
    /**
     * Filled by the asynchronous TapAndPay lookups. activeWalletId is read by requestProvision and
     * by every submitProvisioningData call, so it is null there if the wallet lookup never
     * succeeded.
     */
    private String stableHardwareId;
    private String activeWalletId;
    /**
     * The card type, a space and the last four digits, built in onCreate. It is sent to the wallet
     * as the display name and goes into the pass-through data.
     */
    private String cardDisplayName;
    /**
     * Defaults to empty so the display name and the push request still get a value when the PAN
     * extra is missing or shorter than four characters.
     */
    private String lastFourDigits = "";
    /**
     * Network code from the Intent. onData and pushTokenizeCard call equals() on it, so those
     * paths need it to be non-null.
     */
    private String cardNetworkCode;
    /**
     * When true, the activity stays open after storing PIN data and also reports outcomes through
     * pushProvisioningController. That controller's success callback finishes the activity.
     */
    private boolean shouldSendProvisioningResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras are read only when an Intent is present. Otherwise every field keeps its default
        // and cardNetworkCode stays null.
        if (getIntent() != null) {
            // Each extra key comes from StringLookup. The seed is fetched again before every
            // lookup and only selects the second argument.
            int seed = StringLookup.lastIndexOf();
            cardId = getIntent().getStringExtra(StringLookup.lastIndexOf(6,
                    seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 89)));
            seed = StringLookup.lastIndexOf();
            String pan = getIntent().getStringExtra(StringLookup.lastIndexOf(4,
                    seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 34)));
            // Example: a PAN of "1234567890123456" gives "3456". A null PAN or a three-character
            // PAN leaves lastFourDigits empty.
            if (pan != null && pan.length() >= 4) {
                lastFourDigits = pan.substring(pan.length() - 4);
            }

            seed = StringLookup.lastIndexOf();
            String cardProduct = getIntent().getStringExtra(StringLookup.lastIndexOf(-71,
                    seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 30) : ""));
            seed = StringLookup.lastIndexOf();
            String bin = getIntent().getStringExtra(StringLookup.lastIndexOf(156,
                    seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(38, "")));
            // If lastFourDigits is empty, the name is just the card type followed by one trailing
            // space.
            cardDisplayName = AssetsSingleton.getCardType(getApplicationContext(), cardProduct, bin) + " " + lastFourDigits;
            seed = StringLookup.lastIndexOf();
            cardNetworkCode = getIntent().getStringExtra(StringLookup.lastIndexOf(61,
                    seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(13, "")));
            seed = StringLookup.lastIndexOf();
            // Defaults to false when the extra is absent.
            shouldSendProvisioningResult = getIntent().getBooleanExtra(StringLookup.lastIndexOf(403,
                    seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 62) : ""), false);
        }

        // The client is bound to this activity, so wallet screens started through it report back
        // to onActivityResult here.
        tapAndPayClient = TapAndPay.getClient(this);

        // The dialog stays up through the asynchronous lookups; it is dismissed at the top of
        // onActivityResult.
        showLoadingDialog(this);
        // Starts the chain: wallet id, then hardware id, then requestProvision. Each step starts
        // only from the previous step's success callback.
        loadActiveWalletId();
    }

    @Override
    public void buildUserInterface() {
        try {
            // The controller gets this activity as both context and listener. Later code needs it
            // only when the Intent set shouldSendProvisioningResult.
            pushProvisioningController = new PushProvisioningViewController(this, this);
        } catch (InAppPushProvisioningActivity$ArrayOutOfBoundsException e) {
        }
    }

    @Override
    public void requestData() {
        // Created lazily behind a null check. requestProvision and submitProvisioningData repeat
        // the same guard, so whichever runs first creates the one shared controller.
        if (controller == null) {
            controller = new CardsViewController(this, this);
        }
    }

    @Override
    public void handleDcsError(Activity activity, ErrorType errorType, String msg, boolean isCustomView) {

    }

    @Override
    public void onData(Map<String, Object> data) {

        // A null response is ignored and no result is set for the caller.
        if (data == null) {
            return;
        }

        int seed = StringLookup.lastIndexOf();
        String type;
        // A missing type entry becomes an empty string, so the comparisons below never see null.
        // The cast assumes the stored value is a String.
        if (data.containsKey(StringLookup.lastIndexOf(-33,
                seed * 3 % seed != 0 ? StringLookup.lastIndexOf(27, "") : ""))) {
            seed = StringLookup.lastIndexOf();
            type = (String) data.get(StringLookup.lastIndexOf(165,
                    seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 74) : ""));
        } else {
            type = "";
        }

        seed = StringLookup.lastIndexOf();
        // This type re-runs the resume-from-background API calls with false and skips all further
        // handling.
        if (type.equalsIgnoreCase(StringLookup.lastIndexOf(-34,
                seed * 4 % seed != 0 ? StringLookup.lastIndexOf(99, "") : ""))) {
            callRequiredApisOnAppResumeFromBackground(false);
            return;
        }

        // these response types are not handled here
        seed = StringLookup.lastIndexOf();
        if (type.equals(StringLookup.lastIndexOf(6,
                seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 99)))) {
            return;
        }
        seed = StringLookup.lastIndexOf();
        if (type.equalsIgnoreCase(StringLookup.lastIndexOf(6,
                seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 57) : ""))) {
            return;
        }
        seed = StringLookup.lastIndexOf();
        if (type.equalsIgnoreCase(StringLookup.lastIndexOf(56,
                seed * 4 % seed != 0 ? StringLookup.lastIndexOf(62, "") : ""))) {
            return;
        }

        seed = StringLookup.lastIndexOf();
        // The result entry must be a Map. Anything else, including a missing entry, ends handling
        // without setting a result.
        Object resultObject = data.get(StringLookup.lastIndexOf(148,
                seed * 3 % seed != 0 ? StringLookup.lastIndexOf(32, "") : ""));
        Map<String, Object> dataMap = resultObject instanceof Map<?, ?> ? (Map<String, Object>) resultObject : null;

        if (dataMap == null) {
            return;
        }

        String message = "";
        // -1 is the default. If parsing stops before the length is assigned, the response still
        // falls into the error branch below.
        int otpLength = -1;

        try {
            seed = StringLookup.lastIndexOf();
            // The length is read through toString() and then parsed, so both numeric and string
            // values work. A missing entry throws NullPointerException and a non-numeric one
            // throws NumberFormatException; the handler below catches only ClassCastException.
            otpLength = Integer.parseInt(dataMap.get(StringLookup.lastIndexOf(1485,
                    seed * 2 % seed != 0 ? StringLookup.lastIndexOf(79, "") : "")).toString());

            boolean messageFound = false;
            seed = StringLookup.lastIndexOf();
            // A message code takes precedence. It is mapped to display text through
            // AssetsSingleton, and getDynamicMessageText inserts the parameter entry when that
            // entry exists and the text contains the looked-up substring.
            if (dataMap.containsKey(StringLookup.lastIndexOf(127,
                    seed * 3 % seed != 0 ? StringLookup.lastIndexOf(12, "") : ""))) {
                seed = StringLookup.lastIndexOf();
                if (dataMap.get(StringLookup.lastIndexOf(-27,
                        seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 31) : "")) != null) {
                    seed = StringLookup.lastIndexOf();
                    Object messageCode = dataMap.get(StringLookup.lastIndexOf(273,
                            seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 63)));
                    // Dereferenced only after the null check on the code entry. toString() lets
                    // numeric codes work as message keys too.
                    String messageKey = messageCode.toString();
                    message = AssetsSingleton.getSharedInstance().getDisaplaybleMessage(getApplicationContext(), messageKey, null);

                    seed = StringLookup.lastIndexOf();
                    if (dataMap.containsKey(StringLookup.lastIndexOf(-89,
                            seed * 4 % seed != 0 ? StringLookup.lastIndexOf(10, "") : ""))) {
                        seed = StringLookup.lastIndexOf();
                        if (message.contains(StringLookup.lastIndexOf(80,
                                seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(113, "")))) {
                            seed = StringLookup.lastIndexOf();
                            message = AssetsSingleton.getDynamicMessageText(message,
                                    dataMap.get(StringLookup.lastIndexOf(23,
                                            seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 62))));
                        }
                    }
                    messageFound = true;
                }
            }

            // Fallback when no message code produced text: the raw message entry is used as it is.
            if (!messageFound) {
                seed = StringLookup.lastIndexOf();
                if (dataMap.containsKey(StringLookup.lastIndexOf(51,
                        seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 95) : ""))) {
                    seed = StringLookup.lastIndexOf();
                    if (dataMap.get(StringLookup.lastIndexOf(101,
                            seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 56))) != null) {
                        seed = StringLookup.lastIndexOf();
                        message = dataMap.get(StringLookup.lastIndexOf(1815,
                                seed * 2 % seed != 0 ? StringLookup.lastIndexOf(44, "") : "")).toString();
                    }
                }
            }
        } catch (ClassCastException e) {
            // Logs the exception and continues with whatever message and otpLength were set before
            // the failure.
            logger.error("", e.toString());
        }

        seed = StringLookup.lastIndexOf();
        // Branch order matters here. The PIN-data type is tested before the OTP-length checks, so
        // a PIN-data response never reaches the error or tokenize branches, whatever its length.
        if (type.equals(StringLookup.lastIndexOf(3,
                seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 104)))) {
            seed = StringLookup.lastIndexOf();
            List<HashMap<String, String>> personalizationData = (List<HashMap<String, String>>) data.get(StringLookup.lastIndexOf(4,
                    seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 29)));
            HashMap<String, String> mData = null;
            // The loop keeps only the last map in the list. An empty list leaves mData null and
            // nothing is stored; a null list throws NullPointerException here.
            for (HashMap<String, String> m : personalizationData) {
                mData = m;
            }

            if (mData != null) {
                // Each of the three values defaults to empty when its key is absent from the map.
                String securePinOTP = "";
                seed = StringLookup.lastIndexOf();
                if (mData.containsKey(StringLookup.lastIndexOf(6,
                        seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 95)))) {
                    seed = StringLookup.lastIndexOf();
                    securePinOTP = mData.get(StringLookup.lastIndexOf(59,
                            seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 33) : ""));
                }
                String personalizationMessage;
                seed = StringLookup.lastIndexOf();
                if (mData.containsKey(StringLookup.lastIndexOf(41,
                        seed * 5 % seed != 0 ? StringLookup.lastIndexOf(53, "") : ""))) {
                    seed = StringLookup.lastIndexOf();
                    personalizationMessage = mData.get(StringLookup.lastIndexOf(145,
                            seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(120, "")));
                } else {
                    personalizationMessage = "";
                }

                String ackMessage = "";
                seed = StringLookup.lastIndexOf();
                if (mData.containsKey(StringLookup.lastIndexOf(85,
                        seed * 4 % seed != 0 ? StringLookup.lastIndexOf(86, "") : ""))) {
                    seed = StringLookup.lastIndexOf();
                    ackMessage = mData.get(StringLookup.lastIndexOf(85,
                            seed * 5 % seed != 0 ? StringLookup.lastIndexOf(78, "") : ""));
                }

                // Hands the PIN OTP, the personalization message and the acknowledgement message
                // to the SetPinPushResultHelper singleton.
                SetPinPushResultHelper.getInstance().setPinOTPData(securePinOTP, personalizationMessage, ackMessage);
            }
            // Without result reporting, the activity closes right after storing. With it, the
            // activity stays open.
            if (!shouldSendProvisioningResult) {
                finish();
            }
        } else if (otpLength == -1 || otpLength == 2) {
            Context context = getApplicationContext();
            SystemConfig config = SystemConfig.getSharedInstance(context);
            seed = StringLookup.lastIndexOf();
            // The flag comes from the SystemConfig feature settings and goes back to the caller in
            // the result Intent.
            boolean isSpecialPinFlow = config.isFeatureEnable(StringLookup.lastIndexOf(5,
                    seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 55)));

            Intent intent = new Intent();
            seed = StringLookup.lastIndexOf();
            intent.putExtra(StringLookup.lastIndexOf(3,
                    seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 24) : ""), message);
            seed = StringLookup.lastIndexOf();
            intent.putExtra(StringLookup.lastIndexOf(83,
                    seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(24, "")), isSpecialPinFlow);
            setResult(OTHER_SERVER_ERROR, intent); // Custom error code
            finish();
        } else if (otpLength == 0) {
            seed = StringLookup.lastIndexOf();
            if (type.equals(StringLookup.lastIndexOf(5,
                    seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(34, "")))) {
                seed = StringLookup.lastIndexOf();
                List<HashMap<String, Object>> pushData = (List<HashMap<String, Object>>) data.get(StringLookup.lastIndexOf(21,
                        seed * 5 % seed != 0 ? StringLookup.lastIndexOf(40, "") : ""));
                HashMap<String, Object> mData = null;
                // Same last-element rule as the PIN branch, and a null list throws here as well.
                for (HashMap<String, Object> m : pushData) {
                    mData = m;
                }

                if (mData != null) {
                    seed = StringLookup.lastIndexOf();
                    String pushResult = (String) mData.get(StringLookup.lastIndexOf(165,
                            seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 88)));
                    // The opaque card has two sources. A non-empty pushResult string is parsed
                    // into an OPCResponse; otherwise opc is read directly from the map under a key
                    // that depends on cardNetworkCode. If the network matches neither value, opc
                    // keeps its previous value.
                    if (!TextUtils.isEmpty(pushResult)) {
                        OPCResponse opcResponse = IDIGoogleUtils.parseOPCResponse(pushResult);
                        // A null parse result leaves opc unchanged.
                        if (opcResponse != null) {
                            opc = opcResponse.getOpc();
                            seed = StringLookup.lastIndexOf();
                            logger.error("", StringLookup.lastIndexOf(21,
                                    seed * 5 % seed != 0 ? StringLookup.lastIndexOf(2, "") : ""));
                        }
                    } else {
                        seed = StringLookup.lastIndexOf();
                        if (cardNetworkCode.equals(StringLookup.lastIndexOf(89,
                                seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 9) : ""))) {
                            seed = StringLookup.lastIndexOf();
                            if (mData.containsKey(StringLookup.lastIndexOf(180,
                                    seed * 4 % seed != 0 ? StringLookup.lastIndexOf(113, "") : ""))) {
                                seed = StringLookup.lastIndexOf();
                                opc = (String) mData.get(StringLookup.lastIndexOf(6,
                                        seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 6) : ""));
                            }
                        } else {
                            seed = StringLookup.lastIndexOf();
                            if (cardNetworkCode.equals(StringLookup.lastIndexOf(945,
                                    seed * 5 % seed != 0 ? StringLookup.lastIndexOf(5, "") : ""))) {
                                seed = StringLookup.lastIndexOf();
                                if (mData.containsKey(StringLookup.lastIndexOf(4,
                                        seed * 5 % seed != 0 ? StringLookup.lastIndexOf(23, "") : ""))) {
                                    seed = StringLookup.lastIndexOf();
                                    opc = (String) mData.get(StringLookup.lastIndexOf(1891,
                                            seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(8, "")));
                                }
                            }
                        }
                    }
                    seed = StringLookup.lastIndexOf();
                    logger.error("", StringLookup.lastIndexOf(-2,
                            seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 82) : ""));
                    // Tokenization needs a non-empty opc. Without one, control falls through to
                    // the toast below.
                    if (!TextUtils.isEmpty(opc)) {
                        pushTokenizeCard();
                        return;
                    }
                }

                seed = StringLookup.lastIndexOf();
                // Reached when the push-data list is empty or no opc was found. The activity stays
                // open.
                showToast(StringLookup.lastIndexOf(11,
                        seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(34, "")), false);
            }
        }
    }

    @Override
    public void onGetCardRefIdSuccess(String cardRefId) {

    }

    @Override
    public void onPushProvisioningSuccess(String pushResult) {

    }

    @Override
    public void onSendProvisioningResultSuccess() {
        // Ends the activity once PushProvisioningViewController reports that the provisioning
        // result was sent.
        finish();
    }

    private void loadActiveWalletId() {
        try {
            // The result arrives asynchronously, and handling continues in
            // handleActiveWalletIdResult.
            tapAndPayClient.getActiveWalletId().addOnCompleteListener(task -> handleActiveWalletIdResult(task));
        } catch (InAppPushProvisioningActivity$ArrayOutOfBoundsException e) {
        }
    }

    private void handleActiveWalletIdResult(Task<String> task) {
        // On success the id is kept for every later request and the hardware-id lookup starts.
        if (task.isSuccessful()) {
            activeWalletId = task.getResult();
            int seed = StringLookup.lastIndexOf();
            logger.debug("", StringLookup.lastIndexOf(53,
                    seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(79, "")) + activeWalletId);
            loadStableHardwareId();
        } else {
            // The cast assumes the failure is an ApiException, which carries the TapAndPay status
            // code logged and checked below.
            ApiException e = (ApiException) task.getException();
            int seed = StringLookup.lastIndexOf();
            logger.debug("", StringLookup.lastIndexOf(2805,
                    seed * 4 % seed != 0 ? StringLookup.lastIndexOf(120, "") : "") + e.getStatusCode());
            // no active wallet: ask the user to create one
            if (e.getStatusCode() == 15002) {
                seed = StringLookup.lastIndexOf();
                logger.debug("", StringLookup.lastIndexOf(9,
                        seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 1) : ""));
                launchCreateWallet();
            }
            // Runs for every failure, including right after the create-wallet screen was launched.
            finish();
        }
    }

    private void loadStableHardwareId() {
        try {
            tapAndPayClient.getStableHardwareId()
                    .addOnCompleteListener(task -> handleStableHardwareIdResult(task));
        } catch (InAppPushProvisioningActivity$ArrayOutOfBoundsException e) {
        }
    }

    private void handleStableHardwareIdResult(Task<String> task) {
        if (task.isSuccessful()) {
            stableHardwareId = task.getResult();
            int seed = LabelStringDecoder.startsWith();
            String label = seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 57) : "";
            logger.debug("", LabelStringDecoder.startsWith(label, 1155) + stableHardwareId);

            // The pass-through data combines the wallet id, the hardware id, a payment network
            // derived from cardNetworkCode, the card product extra and the display name. The
            // callback order guarantees all of them are set by this point.
            String network = IDIGoogleUtils.getPaymentNetwork(cardNetworkCode);
            Intent intent = getIntent();
            seed = LabelStringDecoder.startsWith();
            String cardProduct = intent.getStringExtra(LabelStringDecoder.startsWith(
                    seed * 2 % seed != 0 ? StringLookup.lastIndexOf(100, "") : "", 117));
            String passiveData = IDIGoogleUtils.generatePassThruFromApp(activeWalletId, stableHardwareId, network, cardProduct, cardDisplayName);
            seed = LabelStringDecoder.startsWith();
            // The looked-up second argument becomes requestProvision's sdkVersion parameter.
            requestProvision(stableHardwareId, LabelStringDecoder.startsWith(
                    seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(12, ""), 275), activeWalletId, passiveData);
        } else {
            ApiException e = (ApiException) task.getException();
            int seed = LabelStringDecoder.startsWith();
            String label = seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 73) : "";
            // On failure only the status code is logged. requestProvision is not called and the
            // activity stays open.
            logger.error("", LabelStringDecoder.startsWith(label, 1) + e.getStatusCode());
        }
    }

    /**
     * Builds the provisioning request and sends it through controller.requestData. The top-level
     * map holds the card id and two fixed entries; a nested map holds the app name string
     * resource, hardware id, SDK version, wallet id and pass-through data.
     */
    public void requestProvision(final String stableHardwareId,
                                 final String sdkVersion,
                                 final String walletId,
                                 final String passiveData) {

        if (controller == null) {
            controller = new CardsViewController(this, this);
        }

        Map<String, Object> map = new HashMap<>();
        int seed = StringLookup.lastIndexOf();
        map.put(StringLookup.lastIndexOf(1121,
                seed * 5 % seed != 0 ? StringLookup.lastIndexOf(65, "") : ""), cardId);
        seed = StringLookup.lastIndexOf();
        String key = StringLookup.lastIndexOf(-37,
                seed * 2 % seed != 0 ? StringLookup.lastIndexOf(23, "") : "");
        seed = StringLookup.lastIndexOf();
        map.put(key, StringLookup.lastIndexOf(84,
                seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(12, "")));
        seed = StringLookup.lastIndexOf();
        key = StringLookup.lastIndexOf(1989,
                seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 104));
        seed = StringLookup.lastIndexOf();
        map.put(key, StringLookup.lastIndexOf(225,
                seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 10)));

        // The nested map is stored under its own key, which keeps the device and wallet details
        // separate from the card id in the request.
        Map<String, Object> myMap = new HashMap<>();
        seed = StringLookup.lastIndexOf();
        myMap.put(StringLookup.lastIndexOf(20,
                seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(18, "")),
                getString(com.beltera.mcs.R.string.app_pushprovisioning_visa_appname));
        seed = StringLookup.lastIndexOf();
        myMap.put(StringLookup.lastIndexOf(-64,
                seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 54)), stableHardwareId);
        seed = StringLookup.lastIndexOf();
        myMap.put(StringLookup.lastIndexOf(5,
                seed * 5 % seed != 0 ? StringLookup.lastIndexOf(7, "") : ""), sdkVersion);
        seed = StringLookup.lastIndexOf();
        myMap.put(StringLookup.lastIndexOf(12,
                seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 100) : ""), walletId);
        seed = StringLookup.lastIndexOf();
        myMap.put(StringLookup.lastIndexOf(106,
                seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 58) : ""), passiveData);
        seed = StringLookup.lastIndexOf();
        map.put(StringLookup.lastIndexOf(42,
                seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 123) : ""), myMap);
        seed = StringLookup.lastIndexOf();
        controller.requestData(StringLookup.lastIndexOf(6,
                seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(9, "")), map);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // dismissLoadingDialog runs for every request code, before any branching.
        super.onActivityResult(requestCode, resultCode, data);
        dismissLoadingDialog();

        int seed;
        if (requestCode == REQUEST_CODE_PUSH_TOKENIZE) {
            // On RESULT_OK the token reference id is read from the result Intent; this is the only
            // path that reads data.
            if (resultCode == Activity.RESULT_OK) {
                seed = StringLookup.lastIndexOf();
                tokenReferenceId = data.getStringExtra(StringLookup.lastIndexOf(441,
                        seed * 5 % seed != 0 ? StringLookup.lastIndexOf(55, "") : ""));
                seed = StringLookup.lastIndexOf();
                logger.debug("", StringLookup.lastIndexOf(170,
                        seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 81)) + tokenReferenceId);
                Context context = getApplicationContext();
                // Saves the wallet id, last four digits and token id locally. It then returns the
                // token id to the caller with RESULT_OK before reporting the outcome.
                PushProvisioningHelper.insertCardInfoIntoDatabase(context, activeWalletId, lastFourDigits, tokenReferenceId);

                Intent i = new Intent();
                seed = StringLookup.lastIndexOf();
                i.putExtra(StringLookup.lastIndexOf(47,
                        seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 29)), tokenReferenceId);
                setResult(Activity.RESULT_OK, i);

                seed = StringLookup.lastIndexOf();
                String provisioningKey = StringLookup.lastIndexOf(-58,
                        seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(123, ""));
                seed = StringLookup.lastIndexOf();
                // Success is reported with the token id. The cancel and error paths below pass the
                // result code instead and a null token, so the token entry is left out.
                submitProvisioningData(provisioningKey, StringLookup.lastIndexOf(40,
                        seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(18, "")), activeWalletId, tokenReferenceId);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                seed = StringLookup.lastIndexOf();
                logger.error("", StringLookup.lastIndexOf(1961,
                        seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 4)));
                // Example: RESULT_CANCELED is 0, so the first argument becomes "0". An unexpected
                // code such as 3 becomes "3".
                String result = Integer.toString(resultCode);
                seed = StringLookup.lastIndexOf();
                submitProvisioningData(result, StringLookup.lastIndexOf(6,
                        seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 77) : ""), activeWalletId, null);
            } else {
                seed = StringLookup.lastIndexOf();
                logger.error("", StringLookup.lastIndexOf(60,
                        seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 72)) + resultCode);
                String result = Integer.toString(resultCode);
                seed = StringLookup.lastIndexOf();
                submitProvisioningData(result, StringLookup.lastIndexOf(5,
                        seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(56, "")), activeWalletId, null);
            }
        } else if (requestCode == REQUEST_CODE_MANUAL_TOKENIZE) {
            // Only OK and canceled are handled for manual tokenization. Other result codes produce
            // no report.
            if (resultCode == Activity.RESULT_OK) {
                seed = StringLookup.lastIndexOf();
                String cardTokenReferenceId = data.getStringExtra(StringLookup.lastIndexOf(80,
                        seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 104)));
                seed = StringLookup.lastIndexOf();
                logger.debug("", StringLookup.lastIndexOf(3,
                        seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 48) : "") + cardTokenReferenceId);

                seed = StringLookup.lastIndexOf();
                String provisioningKey = StringLookup.lastIndexOf(2021,
                        seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 61));
                seed = StringLookup.lastIndexOf();
                submitProvisioningData(provisioningKey, StringLookup.lastIndexOf(37,
                        seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(44, "")), activeWalletId, tokenReferenceId);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                seed = StringLookup.lastIndexOf();
                logger.error("", StringLookup.lastIndexOf(3,
                        seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(70, "")));
                String result = Integer.toString(resultCode);
                seed = StringLookup.lastIndexOf();
                submitProvisioningData(result, StringLookup.lastIndexOf(143,
                        seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 55)), activeWalletId, null);
            }
        } else if (requestCode == REQUEST_CREATE_WALLET) {
            // A newly created wallet is only logged here; this branch does not restart
            // provisioning.
            if (resultCode == Activity.RESULT_OK) {
                seed = StringLookup.lastIndexOf();
                logger.debug("", StringLookup.lastIndexOf(91,
                        seed * 3 % seed != 0 ? StringLookup.lastIndexOf(50, "") : ""));
            } else if (resultCode == Activity.RESULT_CANCELED) {
                seed = StringLookup.lastIndexOf();
                logger.error("", StringLookup.lastIndexOf(106,
                        seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 61)));
                String result = Integer.toString(resultCode);
                seed = StringLookup.lastIndexOf();
                submitProvisioningData(result, StringLookup.lastIndexOf(22,
                        seed * 5 % seed != 0 ? StringLookup.lastIndexOf(99, "") : ""), activeWalletId, null);
            } else {
                seed = StringLookup.lastIndexOf();
                logger.error("", StringLookup.lastIndexOf(-24,
                        seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 103) : "") + resultCode);
                String result = Integer.toString(resultCode);
                seed = StringLookup.lastIndexOf();
                submitProvisioningData(result, StringLookup.lastIndexOf(-13,
                        seed * 3 % seed != 0 ? StringLookup.lastIndexOf(71, "") : ""), activeWalletId, null);
            }

            // Every create-wallet result ends the activity.
            finish();
        }
    }

    /**
     * Wraps the opaque card bytes, a network id chosen from cardNetworkCode, the display name and
     * the last four digits in a PushTokenizeRequest, then hands it to the wallet. The answer
     * returns to onActivityResult under REQUEST_CODE_PUSH_TOKENIZE.
     */
    private void pushTokenizeCard() {
        // getBytes() uses the platform default charset, which is UTF-8 on Android.
        byte[] bytes = this.opc.getBytes();
        // the same id is used for the network and the token service provider
        int card = 0;
        // A code that matches neither looked-up value leaves card at 0 for both the network and
        // the provider.
        int seed = StringLookup.lastIndexOf();
        if (cardNetworkCode.equals(StringLookup.lastIndexOf(1827,
                seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 113)))) {
            card = 4;
        } else {
            seed = StringLookup.lastIndexOf();
            if (cardNetworkCode.equals(StringLookup.lastIndexOf(217,
                    seed * 4 % seed != 0 ? StringLookup.lastIndexOf(34, "") : ""))) {
                card = 3;
            }
        }
        PushTokenizeRequest pushTokenizeRequest = new PushTokenizeRequest.Builder()
                .setOpaquePaymentCard(bytes)
                .setNetwork(card)
                .setTokenServiceProvider(card)
                .setDisplayName(this.cardDisplayName)
                .setLastDigits(this.lastFourDigits)
                .build();
        if (tapAndPayClient != null) {
            tapAndPayClient.pushTokenize(
                    this, pushTokenizeRequest, REQUEST_CODE_PUSH_TOKENIZE);
        }
    }

    /**
     * Reports a provisioning outcome. controller.requestData receives the card id, two fixed
     * entries, the device model name, the key or result code, the network value, the wallet id
     * and, when present, the token id. When shouldSendProvisioningResult is set, the same outcome
     * also goes to pushProvisioningController.
     */
    private void submitProvisioningData(String provisioningKey, String cardNetwork, String walletId, String tokenId) {
        if (controller == null) {
            controller = new CardsViewController(this, this);
        }
        Map<String, Object> map = new HashMap<>();
        int seed = StringLookup.lastIndexOf();
        map.put(StringLookup.lastIndexOf(3,
                seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 109)), cardId);
        seed = StringLookup.lastIndexOf();
        String key = StringLookup.lastIndexOf(68,
                seed * 2 % seed != 0 ? StringLookup.lastIndexOf(55, "") : "");
        seed = StringLookup.lastIndexOf();
        map.put(key, StringLookup.lastIndexOf(1,
                seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(80, "")));
        seed = StringLookup.lastIndexOf();
        key = StringLookup.lastIndexOf(102,
                seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 72) : "");
        seed = StringLookup.lastIndexOf();
        map.put(key, StringLookup.lastIndexOf(5,
                seed * 4 % seed != 0 ? StringLookup.lastIndexOf(92, "") : ""));
        seed = StringLookup.lastIndexOf();
        map.put(StringLookup.lastIndexOf(17,
                seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 13) : ""), OnDotApiUtils.getDeviceModelName());
        seed = StringLookup.lastIndexOf();
        map.put(StringLookup.lastIndexOf(6,
                seed * 4 % seed != 0 ? StringLookup.lastIndexOf(93, "") : ""), provisioningKey);
        seed = StringLookup.lastIndexOf();
        map.put(StringLookup.lastIndexOf(5,
                seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 35)), cardNetwork);
        seed = StringLookup.lastIndexOf();
        map.put(StringLookup.lastIndexOf(2,
                seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 67) : ""), walletId);
        // A null token, as on every cancel and error path, leaves the entry out instead of storing
        // null.
        if (tokenId != null) {
            seed = StringLookup.lastIndexOf();
            map.put(StringLookup.lastIndexOf(95,
                    seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 106)), tokenId);
        }

        seed = StringLookup.lastIndexOf();
        controller.requestData(StringLookup.lastIndexOf(-86,
                seed * 2 % seed != 0 ? StringLookup.lastIndexOf(17, "") : ""), map);

        // pushProvisioningController must be non-null here, which holds only after
        // buildUserInterface has run. Its success callback finishes the activity.
        if (shouldSendProvisioningResult) {
            seed = StringLookup.lastIndexOf();
            pushProvisioningController.sendProvisioningResult(
                    provisioningKey,
                    cardNetwork,
                    walletId,
                    StringLookup.lastIndexOf(6,
                            seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 57)),
                    tokenId,
                    cardNetworkCode);
        }
    }

    /**
     * Opens the wallet's create-wallet flow, whose result comes back under REQUEST_CREATE_WALLET.
     */
    private void launchCreateWallet() {
        int seed = StringLookup.lastIndexOf();
        logger.debug("", StringLookup.lastIndexOf(-4,
                seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 10) : ""));
        tapAndPayClient.createWallet(this, REQUEST_CREATE_WALLET);
    }

    @Override
    public void onStop() {
        // dismissLoadingView is the empty override below, so stopping does not close the dialog
        // shown in onCreate.
        try {
            super.onStop();
            dismissLoadingView();
        } catch (InAppPushProvisioningActivity$ArrayOutOfBoundsException e) {
        }
    }

    @Override
    public void showMessageDialog(Activity activity, String key, String message) {

    }

    @Override
    public void showToastMessage(String message) {

    }

    @Override
    public void showLoadingView(Activity activity) {

    }

    @Override
    public void dismissLoadingView() {

    }
}
