package com.beltera.mcs.push.creator;

import android.content.Context;
import android.content.Intent;

import com.beltera.mcs.push.utils.PushUtility;
import com.beltera.mcs.views.TransactionDetailActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Map;

/**
 * Opens the transaction detail screen for a transaction alert; the transaction's reference id
 * is kept with the notification's id so that the alert can be cleared once it is seen.
 */
public class TransactionIntentCreator extends IntentCreator {

    private final int notificationId;

    public TransactionIntentCreator(Context context, int notificationId, Map<String, String> params) {
        super(context, params);
        this.notificationId = notificationId;
    }

    @Override
    public void invoke() {
        key = StringLookup.lastIndexOf(37, "");
        value = params.get(StringLookup.decode(4, ""));
        PushUtility.saveTransactionReferenceIdForNotification(context, value, notificationId);
        intent = new Intent(context, TransactionDetailActivity.class);
        intent.putExtra(StringLookup.lastIndexOf(61, ""), 500);
        intent.putExtra(TransactionDetailActivity.EXTRA_TRANSACTION_REFERENCE_ID, value);
    }
}
