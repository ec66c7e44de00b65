/*
 * Wraps a Google Pay TapAndPayClient so screens can check and change the state of push-provisioned
 * cards. Most public queries first ask for the active wallet ID or the token list, then continue
 * in private completion callbacks that end in an OnWalletResult, OnTokenStatusListener or
 * OnListTokenListener call. Card-to-token mappings are stored in and read from
 * GooglePayPushProvisioningProvider through a ContentResolver, keyed by the wallet ID and the
 * card's last four digits. The held activity and fragment receive data-change events, and cleanUp
 * nulls both, after which provider lookups find nothing.
 */
package com.beltera.mcs.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tapandpay.TapAndPay;
import com.google.android.gms.tapandpay.TapAndPayClient;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tapandpay.issuer.TokenStatus;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.beltera.mcs.R;
import com.beltera.mcs.database.GooglePayPushProvisioningProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.OnListTokenListener;
import com.beltera.mcs.interfaces.OnTokenStatusListener;
import com.beltera.mcs.interfaces.OnWalletResult;
import com.beltera.mcs.model.WalletToken;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One instance holds a single TapAndPayClient for the life of the helper, and the attach and
 * detach calls must be paired on the same instance.
 */
public class PushProvisioningHelper {

    /**
     * The method reference is created once and kept in a field because removeDataChangedListener
     * needs the same listener object that was registered. Writing a fresh
     * this::onGooglePayDataChanged at each call would create a new object, and the first listener
     * would then never be removed.
     */
    private final TapAndPay.DataChangedListener dataChangedListener = this::onGooglePayDataChanged;

    /**
     * Built from the application context, so the client does not depend on the activity that
     * cleanUp later clears.
     */
    private final TapAndPayClient tapAndPayClient;
    /**
     * Not final because cleanUp sets both the activity and the fragment to null. The activity is
     * also the Context used for provider queries.
     */
    private Activity activity;
    private Fragment fragment;

    /**
     * The activity must be non-null here because its application context is read immediately.
     */
    public PushProvisioningHelper(Activity activity) {
        this.activity = activity;

        tapAndPayClient = TapAndPay.getClient(activity.getApplicationContext());
    }

    /**
     * The fragment is only used as a fallback target for data-change events when the activity is
     * not a BaseActivity.
     */
    public PushProvisioningHelper(Activity activity, Fragment fragment) {
        this(activity);
        this.fragment = fragment;
    }

    /**
     * Callback for when the Google Pay data has changed. Forwards the event to the attached
     * activity or fragment.
     */
    public void onGooglePayDataChanged() {
        // The activity takes precedence: if it is a BaseActivity, the fragment is never notified,
        // and after cleanUp neither one is notified.
        if (activity instanceof com.beltera.mcs.views.BaseActivity) {
            ((com.beltera.mcs.views.BaseActivity) activity).onGooglePayDataChanged();
        } else if (fragment instanceof com.beltera.mcs.views.fragment.BaseFragment) {
            ((com.beltera.mcs.views.fragment.BaseFragment) fragment).onGooglePayDataChanged();
        }
    }

    /**
     * @param activity   activity that will get the result
     * @param requestTap request code delivered with the result
     */
    public void createWallet(Activity activity, int requestTap) {
        // The result of wallet creation is delivered to the given activity under requestTap, not
        // to this helper.
        try {
            tapAndPayClient.createWallet(activity, requestTap);
        } catch (ProvisioningException ex) {
        }
    }

    /**.
     * Attach Data Change Listener
     */
    public void attachGooglePayDataChangedListener() {
        // Call detachGooglePayDataChangedListener on the same instance later, because only this
        // stored listener object can be removed.
        try {
            tapAndPayClient.registerDataChangedListener(dataChangedListener);
        } catch (ProvisioningException ex) {
        }
    }

    /**.
     * Detach Data Change Listener
     */
    public void detachGooglePayDataChangedListener() {
        try {
            tapAndPayClient.removeDataChangedListener(dataChangedListener);
        } catch (ProvisioningException ex) {
        }
    }

    /**.
     * Get the active wallet id
     */
    public void getActiveWalletId(OnCompleteListener<String> listener) {
        // A null listener is rejected up front, before any request is made to the wallet.
        if (listener == null) {
            throw new IllegalStateException(LabelStringDecoder.decode("", 118));
        }
        tapAndPayClient.getActiveWalletId().addOnCompleteListener(listener);
    }

    /**
     * is default card for tap and pay
     *
     * @param tokenId    token to check
     * @param cardNumber card network name used to resolve the token network
     * @param listener   interface that get the object asynchronously
     */
    public void isDefaultCard(String tokenId, final String cardNumber, final OnTokenStatusListener listener) {
        // The wallet ID itself is not used on this path; only the success of the lookup decides
        // whether the token status is requested.
        try {
            tapAndPayClient.getActiveWalletId().addOnCompleteListener(
                    task -> onWalletIdForDefaultCard(cardNumber, tokenId, listener, task));
        } catch (ProvisioningException ex) {
        }
    }

    private void onWalletIdForDefaultCard(String cardNumber, String tokenId,
                                          OnTokenStatusListener listener, Task<String> task) {
        // The cardNumber argument is matched against network names by resolveTokenType, so an
        // unmatched value yields network 0 and is still passed to getTokenStatus.
        if (task.isSuccessful()) {
            int cardNetwork = resolveTokenType(cardNumber);
            TapAndPayClient tapClient = tapAndPayClient;

            Task<TokenStatus> tokenStatus = tapClient.getTokenStatus(cardNetwork, tokenId);

            tokenStatus.addOnCompleteListener(task1 -> notifyDefaultCardStatus(listener, task1));
        } else {
            // A failed wallet ID lookup is reported the same way as a failed status lookup:
            // (false, -1, false).
            listener.onTokenStatus(false, -1, false);
        }
    }

    private static void notifyDefaultCardStatus(OnTokenStatusListener listener, Task<TokenStatus> task) {
        if (task.isSuccessful()) {
            // On success, the raw token state and the selected flag are passed through unchanged,
            // with true marking that the lookup succeeded.
            listener.onTokenStatus(true, task.getResult().getTokenState(), task.getResult().isSelected());
        } else {
            listener.onTokenStatus(false, -1, false);
        }
    }

    private int resolveTokenType(String cardNumber) {
        // Compares case-insensitively against two looked-up strings and returns the Visa or
        // Mastercard network constant. Any other value, including null, returns 0, which callers
        // treat as "no usable network".
        return (StringLookup.decode(238, "").equalsIgnoreCase(cardNumber)) ?
                TapAndPay.CARD_NETWORK_VISA : (StringLookup.decode(6, "").equalsIgnoreCase(cardNumber) ?
                TapAndPay.CARD_NETWORK_MASTERCARD : 0);
    }

    private String queryTokenIdentifier(String walletId, String remoteCardId, Context context) {
        // Any null argument returns null without querying. When cleanUp has already run, the
        // activity passed here is null, so every lookup reports "not found".
        if (walletId == null || remoteCardId == null || context == null) {
            return null;
        }

        String[] projection = new String[3];
        projection[0] = StringLookup.decode(94, "");
        projection[1] = StringLookup.decode(2279, "");
        projection[2] = StringLookup.decode(102, "");
        final StringBuilder selectionBuilder = new StringBuilder();
        // The selection embeds walletId and remoteCardId between looked-up fragments and passes no
        // selection arguments, so the values go into the query text exactly as given.
        selectionBuilder.append(StringLookup.decode(3, ""))
                .append(walletId)
                .append(StringLookup.decode(-15, ""))
                .append(remoteCardId)
                .append("");
        String selection = selectionBuilder.toString();
        Cursor cursor = context.getContentResolver().query(
                GooglePayPushProvisioningProvider.CONTENT_URI,
                projection,
                selection,
                null,
                null);

        if (cursor == null) {
            return null;
        }
        // An empty result closes the cursor and returns null. Callers treat null or empty the same
        // way, as an unprovisioned card.
        if (cursor.getCount() == 0) {
            cursor.close();
            return null;
        }
        // Only the first matching row is read; any further rows that match are ignored.
        cursor.moveToFirst();
        String tokenId = cursor.getString(
                cursor.getColumnIndex(
                        StringLookup.decode(54, "")));
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return tokenId;
    }

    /**
     * Flow: active wallet ID, then onWalletIdForTokenStatus, then fetchTokenStatus, then a
     * provider lookup and getTokenStatus, then notifyTokenStatusResult. Every failure along the
     * way reports onResult(true, false).
     */
    public void getTokenStatus(final String cardNumber, final String trailing4, final OnWalletResult onWalletResult) {
        try {
            if (onWalletResult == null) {
                throw new IllegalStateException(StringLookup.decode(61, ""));
            }
            tapAndPayClient.getActiveWalletId().addOnCompleteListener(
                    task -> onWalletIdForTokenStatus(cardNumber, trailing4, onWalletResult, task));
        } catch (ProvisioningException ex) {
        }
    }

    private static void notifyTokenStatusResult(OnWalletResult onWalletResult,
                                                Task<TokenStatus> task) {
        if (task.isSuccessful()) {
            // The first flag is true only when the token state equals 1. A failed status task
            // instead reports (true, false), the same result that fetchTokenStatus gives when it
            // cannot find a token.
            onWalletResult.onResult(task.getResult().getTokenState() == 1,
                    task.getResult().isSelected());
        } else {
            onWalletResult.onResult(true, false);
        }
    }

    /**
     * Tries the token list first and falls back to getTokenStatus when the list fails or has no
     * token with matching FPAN last four digits.
     */
    public void getTokenStatusByListTokens(final String cardNumber,
                                           final String trailing4, final OnWalletResult onWalletResult) {
        try {
            if (onWalletResult == null) {
                throw new IllegalStateException(StringLookup.decode(399, ""));
            }
            tapAndPayClient.listTokens().addOnCompleteListener(
                    (Task<List<TokenInfo>> task) -> onListTokensForStatus(cardNumber, onWalletResult, trailing4, task));
        } catch (ProvisioningException ex) {
        }
    }

    /**
     * Returns true for a null list, when no token matches, or when the matching token's state is
     * 1. findWalletToken removes the matched token from walletTokenList, so repeated calls with
     * the same list see a shrinking list.
     */
    public boolean isCardAdded(final String cardNumber, final List<WalletToken> walletTokenList) {

        if (walletTokenList == null) {
            return true;
        }
        boolean isCardAdded;
        try {
            WalletToken walletToken = findWalletToken(walletTokenList, getPaymentKey(cardNumber));

            isCardAdded = (walletToken == null || walletToken.getTokenState() == 1);
        } catch (ProvisioningException ex) {
            return false;
        }

        return isCardAdded;
    }

    /**
     * If listTokens returns at least one token, those tokens go straight to the listener. An empty
     * or failed result falls back to a lookup for each card through the active wallet ID.
     */
    public void listTokens(final List<String[]> cardNumberList, final OnListTokenListener listListener) {
        if (listListener == null) {
            throw new IllegalStateException(StringLookup.decode(1377, ""));
        }
        tapAndPayClient.listTokens().addOnCompleteListener(
                (Task<List<TokenInfo>> task) -> onListTokensResult(cardNumberList, listListener, task));
    }

    private void requestWalletIdForList(final List<String[]> cardNumberList,
                                        final OnListTokenListener listListener) {
        try {
            tapAndPayClient.getActiveWalletId().addOnCompleteListener(
                    task -> onWalletIdReceivedForList(cardNumberList, listListener, task));
        } catch (ProvisioningException ex) {
        }
    }

    /**
     * Each element of cardNumberList is an array of at least two strings: index 0 is the card
     * number and index 1 is the value given to resolveTokenType. currentIndex counts both the
     * cards skipped right away and the status requests that have completed, and the listener fires
     * when that count reaches the list size.
     */
    private void resolveWalletTokens(String walletId, final List<String[]> cardNumberList,
                                     final OnListTokenListener listListener) {
        try {
            AtomicInteger currentIndex = new AtomicInteger();
            ArrayList<WalletToken> walletTokenList = new ArrayList<>();
            for (int i = 0; i < cardNumberList.size(); i++) {

                String[] containsList = cardNumberList.get(i);
                String cardNumber = containsList[0];

                String trailing4 = containsList[1];

                String tokenId = queryTokenIdentifier(walletId, getPaymentKey(cardNumber),
                        activity);
                int cardNetwork = resolveTokenType(trailing4);
                // Example with three cards: card one has no stored token ID, so the count becomes
                // 1 at once; cards two and three each start a status request, and the completion
                // of the second of those raises the count to 3 and fires the listener.
                if (TextUtils.isEmpty(tokenId) || cardNetwork == 0) {
                    currentIndex.getAndIncrement();
                } else {
                    TapAndPayClient tapClient = tapAndPayClient;

                    Task<TokenStatus> tokenStatus = tapClient.getTokenStatus(cardNetwork, tokenId);

                    tokenStatus.addOnCompleteListener(new ListTokensCompleteListener(currentIndex,
                            cardNumber, walletTokenList, tokenId, cardNetwork, cardNumberList,
                            listListener));

                }
                if (currentIndex.get() == cardNumberList.size()) {
                    listListener.onListToken(true, null, walletTokenList);
                }
            }
            // An empty card list never enters the loop, so this check delivers an empty token
            // list.
            if (cardNumberList.isEmpty()) {
                listListener.onListToken(true, null, walletTokenList);
            }
        } catch (ProvisioningException ex) {
        }
    }

    /**
     * Takes the last four characters, for example "1234567890123456" gives "3456". A null input or
     * one shorter than four characters gives null.
     */
    public static String getPaymentKey(String cardNumber) {
        String token = null;
        try {
            if (cardNumber != null && cardNumber.length() >= 4) {
                token = cardNumber.substring(cardNumber.length() - 4);
            }
            return token;
        } catch (ProvisioningException ex) {
        }
        return null;
    }

    public static void onListTokenItemComplete(AtomicInteger currentIndex, String cardNumber,
                                               List<WalletToken> walletTokenList, String tokenId,
                                               int cardNetwork, List<String[]> cardNumberList,
                                               OnListTokenListener listListener, Task<TokenStatus> task) {
        applyListTokenItemStatus(currentIndex, cardNumber, walletTokenList, tokenId, cardNetwork,
                cardNumberList, listListener, task);
    }

    private static void applyListTokenItemStatus(AtomicInteger currentIndex, String cardNumber,
                                                 List<WalletToken> walletTokenList, String tokenId,
                                                 int cardNetwork, List<String[]> cardNumberList,
                                                 OnListTokenListener listListener, Task<TokenStatus> task) {

        // The count rises even when the status task fails, so a failed card is left out of
        // walletTokenList but does not stop the final callback.
        currentIndex.getAndIncrement();
        if (task.isSuccessful()) {

            walletTokenList.add(new WalletToken(tokenId, getPaymentKey(cardNumber),
                    cardNetwork, task.getResult().getTokenState(), task.getResult().isSelected()));
        }
        if (currentIndex.get() == cardNumberList.size()) {
            listListener.onListToken(true, null, walletTokenList);
        }
    }

    /**
     * When a token has no FPAN last four, its DPAN last four is compared instead. The first match
     * is removed from the passed list and returned, which changes the caller's list.
     */
    public static WalletToken findWalletToken(List<WalletToken> tokens, String paymentKey) {

        WalletToken walletToken = null;

        try {
            for (int i = 0; i < tokens.size(); i++) {
                walletToken = tokens.get(i);
                if (TextUtils.isEmpty(walletToken.getFpanLastFour())) {
                    if (TextUtils.equals(paymentKey, walletToken.getDpanLastFour())) {
                        return tokens.remove(i);
                    }
                } else {
                    if (TextUtils.equals(paymentKey, walletToken.getFpanLastFour())) {
                        return tokens.remove(i);
                    }
                }
            }
        } catch (ProvisioningException ex) {
        }
        return null;
    }

    public static boolean isGooglePayAppInstalled(Context context) {
        // Checks two package names from resources, so either the old or the new Google Pay package
        // counts as installed. A null context returns false.
        if (context != null) {
            return OnDotAppUtils.isAppInstalled(context.
                    getString(R.string.googlepay_package_name), context)
                    || OnDotAppUtils.isAppInstalled(context.
                    getString(R.string.new_googlepay_package_name), context);
        } else {
            return false;
        }
    }

    public static void insertCardInfoIntoDatabase(Context context, String transactionId, String serviceProviderName,
                                                  String cardId) {
        // Writes to the same provider URI that queryTokenIdentifier reads from.
        ContentValues contentValue = new ContentValues();
        contentValue.put(StringLookup.decode(88, ""), transactionId);
        contentValue.put(StringLookup.decode(-90, ""), serviceProviderName);
        contentValue.put(StringLookup.decode(45, ""), cardId);
        context.getContentResolver().insert(GooglePayPushProvisioningProvider.CONTENT_URI, contentValue);
    }

    /**
     * Set the default card for tap and pay
     *
     * @param tokenId : If the selection attempt succeeds, a token status updated event will be posted with
     *                the state set to TokenStatus.TOKEN_STATE_SELECTED, otherwise the event fails.
     * @param network {@link TapAndPay.CARD_NETWORK_AMEX} or {@link TapAndPay.CARD_NETWORK_VISA} or
     *                {@link TapAndPay.CARD_NETWORK_MASTERCARD}
     */
    public void requestDefaultCard(String tokenId, int network, Activity activity) {
        // An empty token ID or network 0 skips the request silently, which is what happens when
        // the String overload cannot resolve the network name.
        if (!TextUtils.isEmpty(tokenId) && network != 0) {
            tapAndPayClient.requestSelectToken(activity, tokenId, network,
                    102);
        }
    }

    /**
     * Set the default card for tap and pay
     *
     * @param tokenId : If the selection attempt succeeds, a token status updated event will be posted with
     *                the state set to TokenStatus.TOKEN_STATE_SELECTED, otherwise the event fails.
     * @param network : Should be valid card network.
     */

    public void requestDefaultCard(String tokenId, String network, Activity activity) {
        try {
            // An unrecognised network name resolves to 0, so the int overload makes no request.
            int cardNetwork = resolveTokenType(network);
            requestDefaultCard(tokenId, cardNetwork, activity);
        } catch (ProvisioningException ex) {
        }
    }

    /**
     * Clear all reference of module
     */

    public void cleanUp() {
        // Pending callbacks can still run after this; any that reach queryTokenIdentifier then get
        // null and report the card as not found.
        try {
            fragment = null;
            activity = null;
        } catch (ProvisioningException ex) {
        }
    }

    /**
     * The parameter named tokenId receives the caller's trailing4 value, which is later used to
     * resolve the card network.
     */
    private void onWalletIdForTokenStatus(final String cardNumber, final String tokenId,
                                          final OnWalletResult walletResult, Task<String> task) {
        try {
            if (task.isSuccessful()) {
                String walletId = task.getResult();
                fetchTokenStatus(walletId, cardNumber, tokenId, walletResult);
            } else {
                walletResult.onResult(true, false);
            }
        } catch (ProvisioningException ex) {
        }
    }

    private void fetchTokenStatus(String walletId, String cardNumber, String tokenId,
                                  OnWalletResult walletResult) {
        String tokenReferenceId = queryTokenIdentifier(walletId, getPaymentKey(cardNumber),
                activity);
        int cardNetwork = resolveTokenType(tokenId);
        // A missing provider row or an unresolved network reports (true, false) without contacting
        // the wallet.
        if (TextUtils.isEmpty(tokenReferenceId) || cardNetwork == 0) {
            walletResult.onResult(true, false);
            return;
        }
        Task<TokenStatus> tokenStatus;
        TapAndPayClient tapClient = tapAndPayClient;
        tokenStatus = tapClient.getTokenStatus(cardNetwork, tokenReferenceId);
        tokenStatus.addOnCompleteListener(task1 -> notifyTokenStatusResult(walletResult, task1));
    }

    private void onListTokensResult(List<String[]> cardNumberList, OnListTokenListener listListener,
                                    Task<List<TokenInfo>> task) {
        try {
            List<WalletToken> walletTokenList = new ArrayList<>();
            if (task.isSuccessful()) {
                List<TokenInfo> tokenInfoList = task.getResult();
                // Each TokenInfo is converted into a WalletToken; a failed task leaves the list
                // empty, which triggers the fallback below.
                for (TokenInfo tokenInfo : tokenInfoList) {
                    WalletToken walletToken = new WalletToken(tokenInfo);
                    walletTokenList.add(walletToken);
                }
            }

            // No tokens listed: query the token status of each card instead
            if (walletTokenList.isEmpty()) {
                requestWalletIdForList(cardNumberList, listListener);
            } else {
                listListener.onListToken(true, null, walletTokenList);
            }
        } catch (ProvisioningException ex) {
        }
    }

    private void onWalletIdReceivedForList(List<String[]> cardNumberList,
                                           final OnListTokenListener listListener, Task<String> task) {
        try {
            if (task.isSuccessful()) {
                resolveWalletTokens(task.getResult(), cardNumberList, listListener);
            } else {
                // A failed wallet ID lookup passes the task's exception to the listener with a
                // null token list.
                listListener.onListToken(false, task.getException(), null);
            }
        } catch (ProvisioningException ex) {
        }
    }

    private void onListTokensForStatus(String cardNumber, OnWalletResult onWalletResult,
                                       String trailing4, Task<List<TokenInfo>> task) {
        if (task.isSuccessful()) {
            List<TokenInfo> tokenList = task.getResult();
            for (TokenInfo tokenInfo : tokenList) {
                // Only the FPAN last four digits are compared here; tokens that carry only DPAN
                // digits never match, and a full miss goes on to the wallet-ID lookup.
                if (TextUtils.equals(getPaymentKey(cardNumber), tokenInfo.getFpanLastFour())) {
                    onWalletResult.onResult(tokenInfo.getTokenState() == 1,
                            tokenInfo.getIsDefaultToken());
                    return;
                }
            }
        }
        getTokenStatus(cardNumber, trailing4, onWalletResult);
    }
}
