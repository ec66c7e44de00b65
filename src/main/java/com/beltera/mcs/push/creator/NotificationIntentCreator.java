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

    private boolean cardDetailScreen = false;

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
        if (params != null && params.containsKey(StringLookup.decode(129, ""))) {
            String encodedGUID = params.get(StringLookup.decode(4, ""));
            if (!TextUtils.isEmpty(encodedGUID)) {
                try {
                    encodedGUID = URLEncoder.encode(encodedGUID, StringLookup.decode(-45, ""));
                } catch (Exception e) {
                    new MCSLogger().debug(StringLookup.decode(-110, ""), e.toString());
                }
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
            if (!CardAppSDK.isNavigationSupported()) {
                intent = OnDotAppUtils.getLandingPageIntent(context);
                intent.putExtra(StringLookup.decode(6, ""), 500);
            }
            return;
        }
        //Dynamic Links
        if (params.containsKey(StringLookup.decode(145, "")) && (params.get(StringLookup.decode(5, "")) != null)) {
            DynamicLinkIntentCreator dynamicLinkIntentCreator = new DynamicLinkIntentCreator(context, params);
            dynamicLinkIntentCreator.invoke();
            key = dynamicLinkIntentCreator.getKey();
            value = dynamicLinkIntentCreator.getId();
            intent = dynamicLinkIntentCreator.getNotificationIntent();
        } //Transactions
        else if (params.containsKey(StringLookup.decode(4, ""))) {
            TransactionIntentCreator transactionIntentCreator = new TransactionIntentCreator(context, transactionType, params);
            transactionIntentCreator.invoke();
            key = transactionIntentCreator.getKey();
            value = transactionIntentCreator.getId();
            intent = transactionIntentCreator.getNotificationIntent();
        } //Fraud
        else if (params.containsKey(StringLookup.decode(405, ""))) {
            FraudListIntentCreator fraudListIntentCreator = new FraudListIntentCreator(context, params);
            fraudListIntentCreator.invoke();
            key = fraudListIntentCreator.getKey();
            value = fraudListIntentCreator.getId();
            intent = fraudListIntentCreator.getNotificationIntent();
        }
        //Accounts
        else if (!OnDotAppUtils.appGlobalNoAccountsEnabled(context) && params.containsKey(StringLookup.decode(1617, ""))) {
            AccountDetailIntentCreator accountDetailIntentCreator
                    = new AccountDetailIntentCreator(context, params);
            accountDetailIntentCreator.invoke();
            key = accountDetailIntentCreator.getKey();
            value = accountDetailIntentCreator.getId();
            intent = accountDetailIntentCreator.getNotificationIntent();
        }
        //Card
        else if (params.containsKey(StringLookup.decode(143, "")) && !params.containsKey(StringLookup.decode(26, "")) && !params.containsKey(StringLookup.decode(6, ""))) {
            CardDetailsIntentCreator cardDetailsIntentCreator
                    = new CardDetailsIntentCreator(context, params);
            cardDetailsIntentCreator.invoke();
            key = cardDetailsIntentCreator.getKey();
            value = cardDetailsIntentCreator.getId();
            intent = cardDetailsIntentCreator.getNotificationIntent();
            cardDetailScreen = true;
        }
        //Messages
        else if (params.containsKey(StringLookup.decode(6, ""))) {
            MessagesIntentCreator messagesIntentCreator = new MessagesIntentCreator(context, params);
            messagesIntentCreator.invoke();
            key = messagesIntentCreator.getKey();
            intent = messagesIntentCreator.getNotificationIntent();
        }
    }

    public boolean isNotificationForCardDetailScreen() {
        return cardDetailScreen;
    }
}
