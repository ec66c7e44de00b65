package com.beltera.mcs.push.creator;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.beltera.mcs.push.constants.PushNotificationConstants;
import com.beltera.mcs.views.TransactionActivity;
import com.beltera.mcs.views.TransactionDetailActivity;

import java.util.Map;

/**
 * A transaction's push opens the transaction's details (at the push's transaction time), or the
 * transaction list when the push names no transaction.
 */
public class TransactionIntentCreator extends IntentCreator {

    /** The push's transaction id */
    static final String TRANSACTION_ID = "transactionId";
    /** The push notification type the screen gets */
    static final String EXTRA_TRANSACTION_TYPE = "transactionType";

    private final int transactionType;

    public TransactionIntentCreator(Context context, int transactionType, Map<String, String> apnBundle) {
        super(context, apnBundle);
        this.transactionType = transactionType;
    }

    @Override
    public void invoke() {
        key = PushNotificationConstants.INTENT_EXTRA_TRANSACTION;
        id = apnBundle.get(TRANSACTION_ID);
        if (TextUtils.isEmpty(id)) {
            notificationIntent = new Intent(context, TransactionActivity.class);
        } else {
            notificationIntent = new Intent(context, TransactionDetailActivity.class);
            notificationIntent.putExtra(TransactionDetailActivity.EXTRA_TRANSACTION_REFERENCE_ID, id);
            String time = apnBundle.get(PushNotificationConstants.TRANSACTION_TIME);
            if (!TextUtils.isEmpty(time)) {
                try {
                    notificationIntent.putExtra(TransactionDetailActivity.EXTRA_TRANSACTION_TIME, Long.parseLong(time.trim()));
                } catch (NumberFormatException e) {
                    // the details show without the time
                }
            }
        }
        notificationIntent.putExtra(EXTRA_TRANSACTION_TYPE, transactionType);
        notificationIntent.putExtra(PushNotificationConstants.INTENT_EXTRA_IS_LAUNCHED_FROM_PUSH, true);
    }
}
