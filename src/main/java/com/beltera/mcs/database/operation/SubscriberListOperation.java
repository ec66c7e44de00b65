/*
 * Turns a message map of subscriber records into rows in the subscriber content provider as a
 * background database operation. The constructor stores the message, listener and operation id in
 * inherited fields. doInBackground first writes the rows using the first context passed in, then
 * hands control to the parent's doInBackground. addToSurbscriber checks a user-data flag, walks a
 * list of user maps, fills one ContentValues per user from nested maps (encrypting some values
 * through OnDotCryptoUtils), and inserts it. Two values go to shared state instead of the row: a
 * processor migration state and an explicit-active flag.
 */
package com.beltera.mcs.database.operation;

import android.content.ContentValues;
import android.content.Context;

import com.beltera.mcs.api.connector.ConnectorResponseListener;
import com.beltera.mcs.database.SubscriberProvider;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.sdk.internal.api.response.GetUserInfoSuccessHandler;
import com.beltera.mcs.utils.OnDotCryptoUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class SubscriberListOperation extends OndotDatabaseAsync {

    /**
     * This constructor does not assign data, listener or operationId itself, so addToSurbscriber
     * finds nothing to insert unless data is set elsewhere.
     */
    public SubscriberListOperation() {
        super();
    }

    /**
     * Keeps the message map that addToSurbscriber reads, along with the listener and operation id,
     * in the inherited fields.
     */
    public SubscriberListOperation(String operationID, Map<String, Object> message, ConnectorResponseListener listener){
        super();
        this.data = message;
        this.listener = listener;
        this.operationId = operationID;
    }

    @Override
    public String doInBackground(Context... params) {
        // Rows are inserted before the parent's work runs. params must hold at least one Context,
        // or indexing it throws ArrayIndexOutOfBoundsException.
        addToSurbscriber(params[0]);
        return super.doInBackground(params);
    }

    /**
     * Returns -1 for anything Integer.parseInt rejects, such as null, "" or "abc". For example,
     * "0" gives 0 and "1" gives 1.
     */
    private Integer parseIntOrDefault(String value) {
        try{
            return Integer.parseInt(value);
        }catch (Exception e){
            return -1;
        }
    }

    // Map keys and column names are resolved at run time through StringLookup.
    public void addToSurbscriber(Context context){
        ContentValues myValues = new ContentValues();

        if(data != null) {
            boolean hasUserData = data.containsKey(StringLookup.decode(897, ""));
            // Starts at -1, so a message without the user-data entry is treated like a failed
            // parse and ignored.
            int isQuickLead = -1;
            if (hasUserData) {
                Map userData = (Map) data.get(StringLookup.decode(-1, ""));
                isQuickLead = parseIntOrDefault(userData.get(StringLookup.decode(3, "")).toString());
            }
            // Only a flag that parses to exactly 0 lets processing go on. For example, "1", "-1"
            // or a missing entry all return with nothing inserted.
            if (isQuickLead != 0) {
                return;
            }

            List users = (List) data.get(StringLookup.decode(6, ""));
            if (!users.isEmpty()) {
                // Builds one row per element. A null element ends the whole method, so later users
                // in the list are not inserted, while rows already inserted for earlier users
                // remain.
                for (Object user : users) {
                    Map currentUserMap = (Map) user;
                    if (currentUserMap == null) {
                        return;
                    }
                    // Cleared for each user so values from the previous user never carry over into
                    // this row.
                    myValues.clear();

                    String crm_id = "";

                    if (currentUserMap.get(StringLookup.decode(3, "")) != null) {
                        crm_id = currentUserMap.get(StringLookup.decode(20, "")).toString();
                    }

                    // An empty id is left out of the row rather than stored as an empty string.
                    if (crm_id.length() > 0) {
                        myValues.put(StringLookup.decode(4, ""), crm_id);
                    }

                    if (currentUserMap.containsKey(StringLookup.decode(1701, ""))) {
                        if (currentUserMap.get(StringLookup.decode(1295, "")) != null) {
                            Map creditCards = (Map) currentUserMap.get(StringLookup.decode(64, ""));

                            if (creditCards.get(StringLookup.decode(95, "")) != null) {
                                myValues.put(StringLookup.decode(399, ""), creditCards.get(StringLookup.decode(69, "")).toString());
                            }

                            if (creditCards.get(StringLookup.decode(1197, "")) != null) {
                                // This value is stored in encrypted form, produced with the
                                // context-based OnDotCryptoUtils, rather than as read from the
                                // map.
                                myValues.put(StringLookup.decode(189, ""), OnDotCryptoUtils.encryptData(creditCards.get(StringLookup.decode(48, "")).toString(), context));
                            }

                            String processorSecret = "";

                            if (creditCards.get(StringLookup.decode(33, "")) != null) {
                                processorSecret = OnDotCryptoUtils.encryptData(creditCards.get(StringLookup.decode(-80, "")).toString(), context);
                            }

                            // Put unconditionally, so the column holds an empty string when the
                            // source value is absent instead of being left unset.
                            myValues.put(StringLookup.decode(148, ""), processorSecret);

                            if (creditCards.containsKey(StringLookup.decode(-32, ""))) {
                                if (creditCards.get(StringLookup.decode(513, "")) != null) {
                                    Object pms = creditCards.get(StringLookup.decode(18, ""));
                                    int processorMigrationState = parseIntOrDefault(pms.toString());

                                    // Only state 1 is forwarded to the shared MCSUserModel. A
                                    // state of 0, or -1 from an unparsable value, does not call
                                    // the setter.
                                    if (processorMigrationState == 1) {
                                        MCSUserModel.getSharedInstance(context).setProcessorMigrationState(processorMigrationState);
                                    }
                                }
                            }

                            if (creditCards.get(StringLookup.decode(63, "")) != null) {
                                myValues.put(StringLookup.decode(57, ""), creditCards.get(StringLookup.decode(4, "")).toString());
                            }

                            if (creditCards.get(StringLookup.decode(6, "")) != null) {
                                myValues.put(StringLookup.decode(6, ""), creditCards.get(StringLookup.decode(1121, "")).toString());
                            }

                            if (creditCards.get(StringLookup.decode(2915, "")) != null) {
                                myValues.put(StringLookup.decode(49, ""), creditCards.get(StringLookup.decode(4, "")).toString());
                            }

                            if (creditCards.containsKey(StringLookup.decode(-35, ""))) {
                                if (creditCards.get(StringLookup.decode(27, "")) != null) {
                                    // The cast requires a Boolean, and any other type throws
                                    // ClassCastException. The flag goes to
                                    // GetUserInfoSuccessHandler rather than into the row.
                                    Boolean explicitActive = (Boolean) creditCards.get(StringLookup.decode(-55, ""));
                                    GetUserInfoSuccessHandler.saveExplicitActive(explicitActive);
                                }
                            }
                        }
                    }

                    if (currentUserMap.containsKey(StringLookup.decode(4, ""))) {
                        if (currentUserMap.get(StringLookup.decode(13, "")) != null) {
                            Map creditCard = (Map) currentUserMap.get(StringLookup.decode(87, ""));

                            if (creditCard.get(StringLookup.decode(5, "")) != null) {
                                myValues.put(StringLookup.decode(3, ""), OnDotCryptoUtils.encryptData(creditCard.get(StringLookup.decode(37, "")).toString(), context));
                            } else {
                                // When the source value is missing, an empty string is written
                                // instead, so the column is still present in the row.
                                myValues.put(StringLookup.decode(4, ""), "");
                            }

                            if (creditCard.get(StringLookup.decode(527, "")) != null) {
                                myValues.put(StringLookup.decode(12, ""), creditCard.get(StringLookup.decode(1581, "")).toString());
                            }
                        }
                    }

                    if (currentUserMap.containsKey(StringLookup.decode(361, ""))) {
                        if (currentUserMap.get(StringLookup.decode(9, "")) != null) {
                            // Each billing value is copied in its toString form, and only when it
                            // is non-null. Absent values simply leave their columns out of the
                            // row.
                            Map billing = (Map) currentUserMap.get(StringLookup.decode(-4, ""));

                            if (billing.get(StringLookup.decode(-62, "")) != null) {
                                myValues.put(StringLookup.decode(11, ""), billing.get(StringLookup.decode(57, "")).toString());
                            }

                            if (billing.get(StringLookup.decode(4, "")) != null) {
                                myValues.put(StringLookup.decode(44, ""), billing.get(StringLookup.decode(125, "")).toString());
                            }

                            if (billing.get(StringLookup.decode(507, "")) != null) {
                                myValues.put(StringLookup.decode(87, ""), billing.get(StringLookup.decode(131, "")).toString());
                            }

                            if (billing.get(StringLookup.decode(1353, "")) != null) {
                                myValues.put(StringLookup.decode(495, ""), billing.get(StringLookup.decode(837, "")).toString());
                            }
                        }
                    }

                    if (currentUserMap.containsKey(StringLookup.decode(4, ""))) {
                        if (currentUserMap.get(StringLookup.decode(3481, "")) != null) {
                            // The additional-details values follow the same rule: copied as
                            // strings only when non-null.
                            Map additionalDetails = (Map) currentUserMap.get(StringLookup.decode(3, ""));

                            if (additionalDetails.get(StringLookup.decode(-15, "")) != null) {
                                myValues.put(StringLookup.decode(26, ""), additionalDetails.get(StringLookup.decode(6, "")).toString());
                            }

                            if (additionalDetails.get(StringLookup.decode(1887, "")) != null) {
                                myValues.put(StringLookup.decode(123, ""), additionalDetails.get(StringLookup.decode(1715, "")).toString());
                            }
                        }
                    }

                    // Each row is stamped with the current time in epoch milliseconds, taken when
                    // the row is built.
                    myValues.put(StringLookup.decode(931, ""), new Date().getTime());
                    // One insert per user through the provider's CONTENT_URI. The same
                    // ContentValues object is reused, after clear, on the next pass of the loop.
                    context.getContentResolver().insert(SubscriberProvider.CONTENT_URI, myValues);
                }
            }
        }
    }
}
