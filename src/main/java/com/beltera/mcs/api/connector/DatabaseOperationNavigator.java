/*
 * Routes a connector response into local storage by choosing a database operation for it.
 * insertIntoDatabase compares the operation name against a series of labels, each built by
 * LabelStringDecoder.startsWith from a prefix and a fixed number. On a match it builds that
 * operation with the request params (for some), the response data and the listener.
 * insertEnrichmentDataToDatabase builds an enrichment operation with no name check. Both hand the
 * operation to executeTask, which runs it with the caller's Context as its only argument, and
 * callers reach a shared navigator through getSharedInstance.
 */
package com.beltera.mcs.api.connector;

import android.content.Context;

import com.beltera.mcs.database.operation.AccountListOpertation;
import com.beltera.mcs.database.operation.AssetListOperation;
import com.beltera.mcs.database.operation.CardListOperation;
import com.beltera.mcs.database.operation.ClickToCallOperation;
import com.beltera.mcs.database.operation.CustomerInfoListOperation;
import com.beltera.mcs.database.operation.EnrichmentDataOperation;
import com.beltera.mcs.database.operation.FraudTransactionListOperation;
import com.beltera.mcs.database.operation.MerchantTransactionListOperation;
import com.beltera.mcs.database.operation.MessageListOperation;
import com.beltera.mcs.database.operation.MyMerchantListOperation;
import com.beltera.mcs.database.operation.OffNetworksListOperation;
import com.beltera.mcs.database.operation.OfwTransactionListOperation;
import com.beltera.mcs.database.operation.PaymentHistoryOperation;
import com.beltera.mcs.database.operation.PaymentPortfolioOperation;
import com.beltera.mcs.database.operation.RewardsPointsListOperation;
import com.beltera.mcs.database.operation.SubscriberListOperation;
import com.beltera.mcs.database.operation.SubscriberSummaryOperation;
import com.beltera.mcs.database.operation.TransactionDetailsOperation;
import com.beltera.mcs.database.operation.TransactionListOperation;
import com.beltera.mcs.database.operation.UserChannelsListOperation;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.spendinsights.database.SpendInsightsListOperation;
import com.beltera.mcs.utils.OnDotAsyncTask;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Map;

public class DatabaseOperationNavigator {

    /**
     * Lazily created shared navigator; it stays null until the first getSharedInstance call and
     * holds no other state.
     */
    private static DatabaseOperationNavigator sharedInstance;

    /**
     * Creates the navigator on the first call and returns that same object on every later call.
     */
    public static DatabaseOperationNavigator getSharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new DatabaseOperationNavigator();
        }

        return sharedInstance;
    }

    // Each operation name maps to the database task that stores its response; the first match runs.
    public String insertIntoDatabase(Context context,
                                     Map<String, Object> params,
                                     Map<String, Object> data,
                                     String operation,
                                     ConnectorResponseListener connectorResponseListener) {

        // Every check below uses one pattern: a seed from LabelStringDecoder.startsWith() is
        // multiplied and taken modulo itself. A zero remainder picks the empty prefix, otherwise a
        // prefix from LabelStringDecoder or StringLookup is used. The prefix plus a fixed number
        // becomes the label compared with operation. A zero seed makes the modulo throw
        // ArithmeticException. The label is the receiver of equals, so a null operation matches
        // nothing and falls through to the final return. The first matching label wins and returns
        // at once, so reordering the checks changes which operation runs when labels collide.
        int accountSeed = LabelStringDecoder.startsWith();
        if (LabelStringDecoder.startsWith(accountSeed * 5 % accountSeed != 0 ? StringLookup.lastIndexOf(8, "") : "", -20).equals(operation)) {
            // Account and card list operations receive params as well as data, so the request's
            // inputs travel with the stored response.
            executeTask(new AccountListOpertation(operation, params, data, connectorResponseListener), context);
            return null;
        }

        int cardSeed = LabelStringDecoder.startsWith();
        if (LabelStringDecoder.startsWith(cardSeed * 5 % cardSeed != 0 ? StringLookup.lastIndexOf(20, "") : "", 5).equals(operation)) {
            executeTask(new CardListOperation(operation, params, data, connectorResponseListener), context);
            return null;
        }

        int summarySeed = LabelStringDecoder.startsWith();
        if (LabelStringDecoder.startsWith(summarySeed * 5 % summarySeed != 0 ? LabelStringDecoder.startsWith("", 83) : "", 1357).equals(operation)) {
            // Subscriber summary, transaction list, details, message, subscriber, asset, OFW,
            // fraud, spend insights, my-merchant and click-to-call operations get only data and
            // the listener; params are not passed to them.
            executeTask(new SubscriberSummaryOperation(operation, data, connectorResponseListener), context);
            return null;
        }

        int transactionListSeed = LabelStringDecoder.startsWith();
        if (LabelStringDecoder.startsWith(transactionListSeed * 3 % transactionListSeed != 0 ? StringLookup.lastIndexOf(55, "") : "", 5).equals(operation)) {
            executeTask(new TransactionListOperation(operation, data, connectorResponseListener), context);
            return null;
        }

        int detailsSeed = LabelStringDecoder.startsWith();
        if (LabelStringDecoder.startsWith(detailsSeed * 4 % detailsSeed != 0 ? StringLookup.lastIndexOf(108, "") : "", 176).equals(operation)) {
            executeTask(new TransactionDetailsOperation(operation, data, connectorResponseListener), context);
            return null;
        }

        int messageSeed = LabelStringDecoder.startsWith();
        String messagePrefix;
        // Same divisibility rule written as an if/else: a remainder of zero leaves messagePrefix
        // empty.
        if (messageSeed * 2 % messageSeed == 0) {
            messagePrefix = "";
        } else {
            messagePrefix = LabelStringDecoder.startsWith("", 4);
        }
        // Integer.parseInt("0") is zero, so the compared value is the label decoded from
        // messagePrefix with 351, not the raw prefix.
        if ((Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(messagePrefix, 351) : messagePrefix).equals(operation)) {
            executeTask(new MessageListOperation(operation, data, connectorResponseListener), context);
            return null;
        }

        int subscriberSeed = LabelStringDecoder.startsWith();
        if (LabelStringDecoder.startsWith(subscriberSeed * 5 % subscriberSeed != 0 ? LabelStringDecoder.startsWith("", 110) : "", 279).equals(operation)) {
            executeTask(new SubscriberListOperation(operation, data, connectorResponseListener), context);
            return null;
        }

        int assetSeed = LabelStringDecoder.startsWith();
        if (LabelStringDecoder.startsWith(assetSeed * 2 % assetSeed == 0 ? "" : LabelStringDecoder.startsWith("", 33), 16).equals(operation)) {
            executeTask(new AssetListOperation(operation, data, connectorResponseListener), context);
            return null;
        }

        int ofwSeed = LabelStringDecoder.startsWith();
        if (LabelStringDecoder.startsWith(ofwSeed * 3 % ofwSeed != 0 ? LabelStringDecoder.startsWith("", 50) : "", -10).equals(operation)) {
            executeTask(new OfwTransactionListOperation(operation, data, connectorResponseListener), context);
            return null;
        }

        int fraudSeed = LabelStringDecoder.startsWith();
        if (LabelStringDecoder.startsWith(fraudSeed * 4 % fraudSeed == 0 ? "" : StringLookup.lastIndexOf(91, ""), 6).equals(operation)) {
            executeTask(new FraudTransactionListOperation(operation, data, connectorResponseListener), context);
            return null;
        }

        int spendSeed = LabelStringDecoder.startsWith();
        if (LabelStringDecoder.startsWith(spendSeed * 3 % spendSeed == 0 ? "" : StringLookup.lastIndexOf(24, ""), 70).equals(operation)) {
            executeTask(new SpendInsightsListOperation(operation, data, connectorResponseListener), context);
            return null;
        }

        int myMerchantSeed = LabelStringDecoder.startsWith();
        if (LabelStringDecoder.startsWith(myMerchantSeed * 5 % myMerchantSeed == 0 ? "" : LabelStringDecoder.startsWith("", 71), 24).equals(operation)) {
            executeTask(new MyMerchantListOperation(operation, data, connectorResponseListener), context);
            return null;
        }

        int merchantTransactionSeed = LabelStringDecoder.startsWith();
        if (LabelStringDecoder.startsWith(merchantTransactionSeed * 4 % merchantTransactionSeed != 0 ? LabelStringDecoder.startsWith("", 115) : "", 1197).equals(operation)) {
            // Merchant transaction, off-networks, portfolio, history, rewards, channels and
            // customer info operations all also receive params.
            executeTask(new MerchantTransactionListOperation(operation, params, data, connectorResponseListener), context);
            return null;
        }

        int clickToCallSeed = LabelStringDecoder.startsWith();
        if (LabelStringDecoder.startsWith(clickToCallSeed * 5 % clickToCallSeed == 0 ? "" : StringLookup.lastIndexOf(17, ""), 3).equals(operation)) {
            executeTask(new ClickToCallOperation(operation, data, connectorResponseListener), context);
            return null;
        }

        int offNetworksSeed = LabelStringDecoder.startsWith();
        if (LabelStringDecoder.startsWith(offNetworksSeed * 2 % offNetworksSeed != 0 ? LabelStringDecoder.startsWith("", 121) : "", 157).equals(operation)) {
            executeTask(new OffNetworksListOperation(operation, params, data, connectorResponseListener), context);
            return null;
        }

        int portfolioSeed = LabelStringDecoder.startsWith();
        if (LabelStringDecoder.startsWith(portfolioSeed * 2 % portfolioSeed == 0 ? "" : StringLookup.lastIndexOf(17, ""), 345).equals(operation)) {
            executeTask(new PaymentPortfolioOperation(operation, params, data, connectorResponseListener), context);
            return null;
        }

        int historySeed = LabelStringDecoder.startsWith();
        String historyPrefix;
        // Same rule as the message check: a zero remainder leaves historyPrefix empty, otherwise
        // StringLookup supplies it.
        if (historySeed * 3 % historySeed == 0) {
            historyPrefix = "";
        } else {
            historyPrefix = StringLookup.lastIndexOf(29, "");
        }
        // The parseInt test reads zero, so the label decoded from historyPrefix with 167 is what
        // operation must equal.
        if ((Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(historyPrefix, 167) : historyPrefix).equals(operation)) {
            executeTask(new PaymentHistoryOperation(operation, params, data, connectorResponseListener), context);
            return null;
        }

        int rewardsSeed = LabelStringDecoder.startsWith();
        if (LabelStringDecoder.startsWith(rewardsSeed * 4 % rewardsSeed != 0 ? LabelStringDecoder.startsWith("", 19) : "", 140).equals(operation)) {
            executeTask(new RewardsPointsListOperation(operation, params, data, connectorResponseListener), context);
            return null;
        }

        int channelsSeed = LabelStringDecoder.startsWith();
        if (LabelStringDecoder.startsWith(channelsSeed * 2 % channelsSeed == 0 ? "" : LabelStringDecoder.startsWith("", 25), -59).equals(operation)) {
            executeTask(new UserChannelsListOperation(operation, params, data, connectorResponseListener), context);
            return null;
        }

        // Last candidate, with no early return of its own; a match and a miss both reach the
        // shared return below.
        int customerInfoSeed = LabelStringDecoder.startsWith();
        if (LabelStringDecoder.startsWith(customerInfoSeed * 2 % customerInfoSeed != 0 ? LabelStringDecoder.startsWith("", 80) : "", 6).equals(operation)) {
            executeTask(new CustomerInfoListOperation(operation, params, data, connectorResponseListener), context);
        }

        // Every path returns null, so the return value carries no outcome; the listener handed to
        // the chosen operation is the channel given for its result. An unrecognised operation name
        // runs no task and raises no error.
        return null;
    }

    /**
     * Runs EnrichmentDataOperation for any type with no name check and no listener, unlike
     * insertIntoDatabase.
     */
    public void insertEnrichmentDataToDatabase(Context context, String type, Object data) {
        executeTask(new EnrichmentDataOperation(type, data), context);
    }

    /**
     * Passes the context to the task as a one-element array. The parseInt("0") test reads zero, so
     * the array is allocated before contexts[0] is written.
     */
    private void executeTask(OnDotAsyncTask<Context, Integer, String> task, Context context) {
        Context[] contexts;
        if (Integer.parseInt("0") != 0) {
            contexts = null;
        } else {
            contexts = new Context[1];
        }
        contexts[0] = context;
        task.execute(contexts);
    }
}
