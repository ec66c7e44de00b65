/*
 * Parses a connector response map and, when its header status is 0, saves one customer-info row
 * through the content provider before the inherited background work runs. Rows from the response's
 * customer list are merged: one nested value is taken from the first customer that has it, and
 * three list fields from all customers are concatenated. The merged lists are written as JSON
 * strings. The constructor must fill the inherited params, data, listener and operationId fields
 * first, because saveCustomerInfo and the superclass read them.
 */
package com.beltera.mcs.database.operation;

import android.content.ContentValues;
import android.content.Context;

import com.google.gson.Gson;
import com.beltera.mcs.api.connector.ConnectorResponseListener;
import com.beltera.mcs.database.CustomerInfoChannelProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.MCSUserModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CustomerInfoListOperation extends OndotDatabaseAsync {

    /**
     * Stores the arguments in inherited fields rather than its own; data is the response map that
     * saveCustomerInfo reads.
     */
    public CustomerInfoListOperation(String operationId, Map<String, Object> args, Map<String, Object> result, ConnectorResponseListener listener) {
        params = args;
        data = result;
        this.listener = listener;
        this.operationId = operationId;
    }

    @Override
    public String doInBackground(Context... params) {
        // Saving runs before super.doInBackground, so the row is inserted before the parent's
        // work; if the catch is taken, null is returned and the parent's work is skipped.
        try {
            saveCustomerInfo(params[0]);
            return super.doInBackground(params);
        } catch (CustomerInfoListOperationException e) {
            return null;
        }
    }

    /**
     * Suppression is needed because the response is read through raw Map and ArrayList casts.
     */
    @SuppressWarnings("unchecked")
    private void saveCustomerInfo(Context context) {
        if (data == null) return;
        // Proceed only when the response status parses to 0
        if (data.containsKey(LabelStringDecoder.decode("", 109))) {
            Map header = ((Map) data.get(LabelStringDecoder.decode("", 145)));
            // The header value is turned to text and parsed: "0" gives 0 and continues, while "2"
            // or non-numeric text such as "ok" (parsed as -1) ends the method.
            int success = parseIntOrMinusOne(header.get(LabelStringDecoder.decode("", 99)).toString());

            if (success != 0) return;
        } else {
            return;
        }

        // The value is cast to ArrayList, so the response must hold a list under this key.
        ArrayList customers = (ArrayList) data.get(LabelStringDecoder.decode("", 833));
        Gson gson = new Gson();

        // With an empty list nothing is inserted.
        if (!customers.isEmpty()) {
            ArrayList iep = new ArrayList();
            ArrayList custDistinfo = new ArrayList();
            ArrayList distributor = new ArrayList();

            // One ContentValues gathers all customers, so each call inserts at most one row.
            ContentValues contentValues = new ContentValues();
            // Only the first value found across the customers is stored
            boolean isDone = false;
            for (Object customerObj : customers) {
                if (customerObj == null) continue;

                Map customer = (Map<String, Object>)customerObj;
                // The same key is set again for every non-null customer, so the row keeps the last
                // value written.
                contentValues.put(LabelStringDecoder.decode("", 637), MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());

                if (!isDone) {
                    if (customer.containsKey(LabelStringDecoder.decode("", 64))) {
                        if (customer.get(LabelStringDecoder.decode("", 187)) != null) {
                            Map customerObject = (Map) customer.get(LabelStringDecoder.decode("", 4));
                            if (customerObject.containsKey(LabelStringDecoder.decode("", -39))) {
                                if (customerObject.get(LabelStringDecoder.decode("", 25)) != null) {
                                    contentValues.put(LabelStringDecoder.decode("", 5), customerObject.get(LabelStringDecoder.decode("", 2501)).toString());
                                    isDone = true;
                                }
                            }
                        }
                    }
                }
                // Lists are appended across customers, so customers holding 2 and 3 entries give 5
                // entries.
                if (customer.containsKey(LabelStringDecoder.decode("", 705)))
                    if (customer.get(LabelStringDecoder.decode("", 3)) != null) {
                        Map customerObject = (Map) customer.get(LabelStringDecoder.decode("", 385));
                        if (customerObject.containsKey(LabelStringDecoder.decode("", -21))) {
                            if (customerObject.get(LabelStringDecoder.decode("", 97)) != null)
                                iep.addAll((List) customerObject.get(LabelStringDecoder.decode("", 6)));
                        }
                        if (customerObject.containsKey(LabelStringDecoder.decode("", 5)))
                            if (customerObject.get(LabelStringDecoder.decode("", 4)) != null)
                                custDistinfo.addAll((List) customerObject.get(LabelStringDecoder.decode("", 1221)));
                    }
                if (customer.containsKey(LabelStringDecoder.decode("", 101))) {
                    if (customer.get(LabelStringDecoder.decode("", -65)) != null) {
                        distributor.addAll((List) customer.get(LabelStringDecoder.decode("", 19)));
                    }
                }


            }

            // Each merged list is serialized with Gson; a list with nothing added is stored as
            // "[]".
            contentValues.put(LabelStringDecoder.decode("", 17), gson.toJson(distributor));
            contentValues.put(LabelStringDecoder.decode("", 4), gson.toJson(iep));
            contentValues.put(LabelStringDecoder.decode("", 42), gson.toJson(custDistinfo));
            // The single merged row is inserted once, after every customer has been read.
            context.getContentResolver().insert(CustomerInfoChannelProvider.CONTENT_URI, contentValues);
        }
    }

    /**
     * Any parse failure maps to -1: "0" gives 0, "x1" gives -1, which the caller treats like any
     * non-zero status.
     */
    private Integer parseIntOrMinusOne(String str) {
        try {
            return Integer.parseInt(str);
        } catch (Exception ex) {
            return -1;
        }
    }

}
