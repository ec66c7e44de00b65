/*
 * Saves each entry of a list held in the operation's data into the payment portfolio content
 * provider, then hands off to the base class's background work. Rows are written only when a
 * nested index in the data parses to 0. Each row carries the subscriber credentials, a value taken
 * from params, the entry as JSON text and the current time.
 */
package com.beltera.mcs.database.operation;

import android.content.ContentValues;
import android.content.Context;

import com.beltera.mcs.api.connector.ConnectorResponseListener;
import com.beltera.mcs.database.PaymentPortfolioProvider;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class PaymentPortfolioOperation extends OndotDatabaseAsync {

    private String portfolioValue;

    public PaymentPortfolioOperation() {
    }

    @Override
    public Object doInBackground(Object[] type) {
        try {
            // The untyped entry point casts the array to Context[] and delegates to the typed
            // overload below.
            return doInBackground((Context[]) type);
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * These fields are inherited and are read later by the base class's background work.
     */
    public PaymentPortfolioOperation(String operationName, Map<String, Object> params, Map<String, Object> data, ConnectorResponseListener listener) {
        this.params = params;
        this.data = data;
        this.listener = listener;
        this.operationId = operationName;
    }

    @Override
    public String doInBackground(Context... param) {
        try {
            // The inserts finish before the base class work starts.
            addToPaymentPortfolio(param[0]);

            return super.doInBackground(param);
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * Any parse failure, including null input, yields -1: "0" gives 0 and "abc" gives -1.
     */
    private Integer parseIntSafely(String value) {
        Integer result;

        try {
            result = Integer.parseInt(value);
        } catch (Exception e) {
            result = -1;
        }

        return result;
    }

    public void addToPaymentPortfolio(Context appContext) {
        ContentValues values = new ContentValues();

        if (this.data != null) {
            // If the key is absent this stays -1, so the method returns without inserting
            // anything.
            Integer defaultPFIdx = -1;
            if (this.data.containsKey(StringLookup.decode(3, ""))) {
                defaultPFIdx = this.parseIntSafely(((Map<String, Object>) this.data.get(StringLookup.decode(106, "")))
                        .get(StringLookup.decode(6, ""))
                        .toString());
            }

            // entries are stored only when the index is 0
            if (defaultPFIdx != 0) {
                return;
            }
            // A missing param becomes the text "null", since String.valueOf gets a null Object.
            this.portfolioValue = String.valueOf(params.get(StringLookup.decode(805, "")));
            for (Object article : ((List<Object>) this.data.get(StringLookup.decode(465, "")))) {
                String paymentPortfolio = null;
                try {
                    paymentPortfolio = OnDotAppUtils.mapToJSON(article).toString();
                } catch (JSONException e) {
                    // stored as null when the entry cannot be converted
                }

                // One ContentValues is reused, and every key is overwritten on each pass, so each
                // insert carries only the current entry.
                values.put(StringLookup.decode(147, ""),
                        MCSUserModel.getSharedInstance(appContext).getUniqueSubscriberCredentials());
                values.put(StringLookup.decode(-99, ""),
                        this.portfolioValue);
                values.put(StringLookup.decode(1225, ""),
                        paymentPortfolio);
                // Milliseconds since the epoch, read separately for each entry.
                values.put(StringLookup.decode(4, ""),
                        new Date().getTime());
                // One insert per list entry; an empty list inserts nothing.
                appContext.getContentResolver().insert(PaymentPortfolioProvider.CONTENT_URI, values);
            }
        }
    }

    // Own exception type; shadows java.lang.NullPointerException inside this class
    static class NullPointerException extends RuntimeException {
    }
}
