/*
 * Decides which screen a push notification opens and builds the matching intent. invoke first
 * checks that the payload belongs to the signed-in subscriber; if it does not, it at most builds a
 * landing-page intent. Otherwise it tests payload keys in a fixed order, hands the payload to the
 * first matching specialised creator, and copies that creator's key, id and intent into the
 * inherited fields. isNotificationForCardDetailScreen reports whether the card branch was chosen,
 * so it should be read after invoke.
 */
package com.beltera.mcs.push.creator;

import android.content.Context;
import android.text.TextUtils;

import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.sdk.CardAppSDK;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.net.URLEncoder;
import java.util.Map;

public class NotificationIntentCreator extends IntentCreator {

    /**
     * Set to true only in the card branch and never reset, so it reflects every earlier invoke on
     * this instance.
     */
    private boolean cardDetailScreen = false;

    /**
     * Used only by the transaction branch, which passes it on unchanged.
     */
    private int transactionType;

    public NotificationIntentCreator(Context appContext, int transactionType, Map<String, String> apnBundle) {
        super(appContext, apnBundle);

        this.transactionType = transactionType;
    }

    /**
     * Whether the push payload belongs to the subscriber that is currently signed in.
     *
     * @return true if the encoded payload value equals the stored subscriber credentials
     */
    private boolean matchesSubscriberCredentials() {
        // The presence check and the value read use different decoded keys, so a payload with the
        // checked key but no usable value still returns false.
        if (apnBundle != null && apnBundle.containsKey(StringLookup.decode(129, ""))) {
            String encodedGUID = apnBundle.get(StringLookup.decode(4, ""));
            if (!TextUtils.isEmpty(encodedGUID)) {
                try {
                    // The value is URL-encoded before comparison; if encoding throws, the error is
                    // only logged and the unencoded value is compared instead.
                    encodedGUID = URLEncoder.encode(encodedGUID, StringLookup.decode(-45, ""));
                } catch (Exception e) {
                    new MCSLogger().debug(StringLookup.decode(-110, ""), e.toString());
                }
                // Comparison ignores case, and a null stored credential makes equalsIgnoreCase
                // return false.
                return encodedGUID.equalsIgnoreCase(MCSUserModel.getSharedInstance(context)
                        .getUniqueSubscriberCredentialsPermanent());
            }
        }
        return false;
    }

    @Override
    public void invoke() {

        boolean matchesCredentials = matchesSubscriberCredentials();

        //Notifications for another subscriber open the landing page.
        if (!matchesCredentials) {
            // When navigation is supported, nothing is built here and the key, id and intent
            // fields are left as they were.
            if (!CardAppSDK.isNavigationSupported()) {
                notificationIntent = OnDotAppUtils.getLandingPageIntent(context);
                notificationIntent.putExtra(StringLookup.decode(6, ""), 500);
            }
            return;
        }
        //Dynamic Links
        if (apnBundle.containsKey(StringLookup.decode(145, "")) && (apnBundle.get(StringLookup.decode(5, "")) != null)) {
            DynamicLinkIntentCreator dynamicLinkIntentCreator = new DynamicLinkIntentCreator(context, apnBundle);
            dynamicLinkIntentCreator.invoke();
            key = dynamicLinkIntentCreator.getKey();
            id = dynamicLinkIntentCreator.getId();
            notificationIntent = dynamicLinkIntentCreator.getNotificationIntent();
        } //Transactions
        else if (apnBundle.containsKey(StringLookup.decode(4, ""))) {
            TransactionIntentCreator transactionIntentCreator = new TransactionIntentCreator(context, transactionType, apnBundle);
            transactionIntentCreator.invoke();
            key = transactionIntentCreator.getKey();
            id = transactionIntentCreator.getId();
            notificationIntent = transactionIntentCreator.getNotificationIntent();
        } //Fraud
        else if (apnBundle.containsKey(StringLookup.decode(405, ""))) {
            FraudListIntentCreator fraudListIntentCreator = new FraudListIntentCreator(context, apnBundle);
            fraudListIntentCreator.invoke();
            key = fraudListIntentCreator.getKey();
            id = fraudListIntentCreator.getId();
            notificationIntent = fraudListIntentCreator.getNotificationIntent();
        }
        //Accounts
        else if (!OnDotAppUtils.appGlobalNoAccountsEnabled(context) && apnBundle.containsKey(StringLookup.decode(1617, ""))) {
            AccountDetailIntentCreator accountDetailIntentCreator
                    = new AccountDetailIntentCreator(context, apnBundle);
            accountDetailIntentCreator.invoke();
            key = accountDetailIntentCreator.getKey();
            id = accountDetailIntentCreator.getId();
            notificationIntent = accountDetailIntentCreator.getNotificationIntent();
        }
        //Card
        else if (apnBundle.containsKey(StringLookup.decode(143, "")) && !apnBundle.containsKey(StringLookup.decode(26, "")) && !apnBundle.containsKey(StringLookup.decode(6, ""))) {
            CardDetailsIntentCreator cardDetailsIntentCreator
                    = new CardDetailsIntentCreator(context, apnBundle);
            cardDetailsIntentCreator.invoke();
            key = cardDetailsIntentCreator.getKey();
            id = cardDetailsIntentCreator.getId();
            notificationIntent = cardDetailsIntentCreator.getNotificationIntent();
            cardDetailScreen = true;
        }
        //Messages
        else if (apnBundle.containsKey(StringLookup.decode(6, ""))) {
            MessagesIntentCreator messagesIntentCreator = new MessagesIntentCreator(context, apnBundle);
            messagesIntentCreator.invoke();
            key = messagesIntentCreator.getKey();
            // The messages creator's id is not copied, so id keeps whatever value it already had.
            notificationIntent = messagesIntentCreator.getNotificationIntent();
        }
    }

    /**
     * Meaningful only after invoke has run.
     */
    public boolean isNotificationForCardDetailScreen() {
        return cardDetailScreen;
    }
}
