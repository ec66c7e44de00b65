/*
 * Turns the map held by this operation into rows for three content providers: transaction rows,
 * attribute rows and enrichment rows. doInBackground runs addToTransactionList on the first
 * Context before handing off to the superclass. addToTransactionList reads the map that the
 * constructor stored and builds one ContentValues per non-empty transaction map. For each
 * transaction it calls getAttributeIdWithKey, feeds that result to getFeeAttributeValue, and
 * passes any attribute list to toContentValuesList. Once the inserts finish, and only when the
 * shared has-next flag is false and no filter is active, it deletes stored rows whose ids were
 * gathered into the set that ViewConstants.getTmpTransactionIds returns. The
 * TransactionsCurrentValue singleton receives the returned count and the has-next flag.
 */
package com.beltera.mcs.database.operation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.beltera.mcs.R;
import com.beltera.mcs.api.connector.ConnectorResponseListener;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.constants.ViewConstants;
import com.beltera.mcs.database.EnrichmentDataProvider;
import com.beltera.mcs.database.TransactionAttributeProvider;
import com.beltera.mcs.database.TransactionsProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.TransactionsCurrentValue;
import com.beltera.mcs.utils.OnDotDatabaseUtils;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Stores the transactions of a transaction list response together with their attributes and enrichment data.
 */
public class TransactionListOperation extends OndotDatabaseAsync {

    public static final String KEY_EARLIEST_TRANSACTION_DATE = "";
    public static final String TRANSACTION_IS_OFF_NETWORK = "";
    public static final String TRANSACTION_NEED_FEEDBACK = "";
    public static final String TRANSACTION_DETECTION_REASON = "";
    public static final String TRANSACTION_COF_TYPE = "";
    public static final String TRANSACTION_ACTIVE = "";
    public static final String TRANSACTION_STATUS_REASON = "";
    public static final String TRANSACTION_DISPUTABLE = "";
    public static final String TRANSACTION_DISPUTE_INFO = "";
    public static final String ENRICHMENT_DATA = "";
    /**
     * The only readers are the two catch blocks at the end of addToTransactionList, which log a
     * failed provider delete at debug level instead of letting the exception escape.
     */
    private MCSLogger logger = new MCSLogger();

    /**
     * Only stores its arguments in the fields inherited from OndotDatabaseAsync and does no work
     * itself; the database writes happen later, when doInBackground runs on a Context.
     */
    public TransactionListOperation(String operationId, Map<String, Object> data, ConnectorResponseListener listener) {
        // addToTransactionList reads this map. If it is null, that method only resets the shared
        // returned-count to -1 and writes nothing.
        this.data = data;
        this.listener = listener;
        this.operationId = operationId;
    }

    /**
     * Builds one attribute row per item in attributes. Each row carries the current subscriber's
     * credentials, the transaction id when one is given, and up to two optional fields copied as
     * text. The result is empty, never null, when attributes is null or an empty list. The rows
     * are returned to the caller and are not inserted here.
     */
    private List<ContentValues> toContentValuesList(Context context, Object attributes, Object transId) {
        // Raw cast: an argument that is not a List throws ClassCastException. That exception is
        // not caught here, so it reaches addToTransactionList's caller.
        List transactionAttributes = (List) attributes;
        List<ContentValues> contentValuesList = new ArrayList<>();
        if (transactionAttributes != null && !transactionAttributes.isEmpty()) {
            for (Object item : transactionAttributes) {
                Map attribute;
                // Integer.parseInt("0") evaluates to 0, so the else branch runs and every item is
                // cast to Map. An item of any other type throws ClassCastException.
                if (Integer.parseInt("0") != 0) {
                    attribute = null;
                } else {
                    attribute = (Map) item;
                }
                // A fresh ContentValues per item, so rows never share columns and the output has
                // exactly one row per input item.
                ContentValues cv = new ContentValues();
                // The column name comes from StringLookup.lastIndexOf, given the integer and a
                // text picked by the seed test. The test asks whether seed times the factor is a
                // multiple of seed in int arithmetic; a seed of zero would make % throw
                // ArithmeticException.
                int seed = StringLookup.lastIndexOf();
                // The subscriber credentials come from the MCSUserModel shared for this Context,
                // so every attribute row is tied to the user who is signed in when the method
                // runs.
                cv.put(StringLookup.lastIndexOf(6,
                        seed * 4 % seed == 0 ? ""
                        : StringLookup.lastIndexOf(115, "")),
                        MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
                // The transaction id is optional: with a null transId that column is left out of
                // the row instead of being written as the text "null".
                if (transId != null) {
                    int seed1 = StringLookup.lastIndexOf();
                    cv.put(StringLookup.lastIndexOf(9,
                            seed1 * 2 % seed1 == 0 ? ""
                            : StringLookup.lastIndexOf(19, "")), transId.toString());
                }
                int seed1 = StringLookup.lastIndexOf();
                // First optional attribute field. It is copied only when the map holds a non-null
                // value for the key, and it is stored through toString(), so a numeric value such
                // as 12 is written as the text "12".
                if (attribute.get(StringLookup.lastIndexOf(17,
                        seed1 * 3 % seed1 == 0 ? ""
                        : LabelStringDecoder.startsWith("", 31))) != null) {
                    int seed2 = StringLookup.lastIndexOf();
                    String column = StringLookup.lastIndexOf(121,
                            seed2 * 5 % seed2 != 0
                            ? StringLookup.lastIndexOf(68, "") : "");
                    int seed3 = StringLookup.lastIndexOf();
                    cv.put(column,
                            attribute.get(StringLookup.lastIndexOf(-85,
                            seed3 * 4 % seed3 == 0 ? ""
                            : LabelStringDecoder.startsWith("", 94))).toString());
                }
                // Second optional attribute field, treated like the first: a missing or null value
                // leaves the column out of cv rather than storing null.
                int seed2 = StringLookup.lastIndexOf();
                if (attribute.get(StringLookup.lastIndexOf(4,
                        seed2 * 3 % seed2 == 0 ? ""
                        : StringLookup.lastIndexOf(74, ""))) != null) {
                    int seed3 = StringLookup.lastIndexOf();
                    String column = StringLookup.lastIndexOf(96,
                            seed3 * 5 % seed3 == 0 ? ""
                            : LabelStringDecoder.startsWith("", 7));
                    int seed4 = StringLookup.lastIndexOf();
                    cv.put(column,
                            attribute.get(StringLookup.lastIndexOf(-50,
                            seed4 * 4 % seed4 != 0
                            ? LabelStringDecoder.startsWith("", 78)
                            : "")).toString());
                }
                // The row is added even when neither optional field was present, so it then holds
                // only the subscriber and, if given, the transaction id.
                contentValuesList.add(cv);
            }
        }
        // The list may be empty but is never null, which lets the caller pass it to addAll without
        // a null check.
        return contentValuesList;
    }

    /**
     * Searches the asset category for a group and returns the value of the first entry whose key
     * text equals key, ignoring case. It returns null when the category map is null or empty, or
     * when no entry matches. addToTransactionList passes the result as the key for
     * getFeeAttributeValue.
     */
    public static String getAttributeIdWithKey(Context context, String groupId, String key) {
        // Asset data comes from the shared AssetsSingleton, so this lookup reflects whatever that
        // singleton has loaded for the given Context.
        AssetsSingleton assets = AssetsSingleton.getSharedInstance();
        int seed = StringLookup.lastIndexOf();
        // The category name is computed the same way as the column names elsewhere; groupId
        // chooses which group's entries come back.
        Map<String, Object> reasonMap = assets.getAssetsForCategoryWithGroupId(context,
                StringLookup.lastIndexOf(72,
                seed * 2 % seed != 0
                ? LabelStringDecoder.startsWith("", 87)
                : ""), groupId);
        // Null and empty maps both end in the null return below, so callers cannot tell "no
        // category" apart from "no match".
        if (reasonMap != null && reasonMap.size() != 0) {
            // Entries are scanned in the map's iteration order and the first case-insensitive
            // match wins. With two matching entries, which value comes back depends on that order.
            for (Map.Entry<String, Object> reasonEntry : reasonMap.entrySet()) {
                // Each entry value is cast to Map; a value of another type throws
                // ClassCastException, which this method does not catch.
                Map reason = (Map) reasonEntry.getValue();
                // Null entry values are skipped instead of throwing, and the scan moves on to the
                // next entry.
                if (reason != null) {
                    int seed1 = StringLookup.lastIndexOf();
                    // containsKey decides whether the key text is read. A missing key leaves
                    // reasonKey as the fallback literal set below, so that entry can only match a
                    // key equal to that literal, ignoring case.
                    boolean containsKey = reason.containsKey(StringLookup.lastIndexOf(113,
                            seed1 * 3 % seed1 == 0 ? ""
                            : StringLookup.lastIndexOf(98, "")));
                    // reasonValue keeps its initial literal unless the entry has a value field, so
                    // a matching entry without one still returns that literal rather than null.
                    String reasonValue = "";
                    String reasonKey;
                    if (containsKey) {
                        int seed2 = StringLookup.lastIndexOf();
                        reasonKey = (String) reason.get(StringLookup.lastIndexOf(5,
                                seed2 * 4 % seed2 != 0
                                ? LabelStringDecoder.startsWith("", 51) : ""));
                    } else {
                        reasonKey = "";
                    }
                    // The value field is read only when present. Its toString() is taken, so a
                    // number is returned as its decimal text.
                    int seed2 = StringLookup.lastIndexOf();
                    if (reason.containsKey(StringLookup.lastIndexOf(-33,
                            seed2 * 5 % seed2 == 0 ? ""
                            : LabelStringDecoder.startsWith("", 6)))) {
                        int seed3 = StringLookup.lastIndexOf();
                        reasonValue = reason.get(StringLookup.lastIndexOf(5,
                                seed3 * 4 % seed3 != 0
                                ? LabelStringDecoder.startsWith("", 65) : ""))
                                .toString();
                    }
                    // A null key never matches, because equalsIgnoreCase(null) is false, so
                    // getAttributeIdWithKey(context, g, null) always returns null. Example: with
                    // key "abc", an entry whose key text is "ABC" and whose value is 7 returns
                    // "7".
                    if (reasonKey.equalsIgnoreCase(key)) {
                        return reasonValue;
                    }
                }
            }
        }
        // Reached when nothing matched or there was nothing to scan; getFeeAttributeValue then
        // receives null as its key and returns false.
        return null;
    }

    /**
     * Scans a transaction's attribute list for the first item whose name equals key, ignoring
     * case, and turns that item's value into a boolean with Boolean.parseBoolean. It returns false
     * when key is null, attributes is null or empty, nothing matches, or any exception is raised
     * while reading. Only the text "true", in any letter case, gives true: "TRUE" gives true,
     * while "yes" or "1" give false.
     */
    public static boolean getFeeAttributeValue(String key, Object attributes) {
        // The catch below swallows every Exception, including ClassCastException from the casts
        // and NullPointerException from a null item. Any malformed attribute list therefore yields
        // false instead of failing the whole transaction list.
        try {
            // Raw cast of the attribute list; a non-List argument lands in the catch and yields
            // false.
            List transactionAttributes = (List) attributes;
            if (transactionAttributes != null && !transactionAttributes.isEmpty()) {
                for (Object item : transactionAttributes) {
                    Map attribute;
                    // Integer.parseInt("0") is 0, so each item is cast to Map. A null item leaves
                    // attribute null, and the first containsKey call then throws into the catch.
                    if (Integer.parseInt("0") != 0) {
                        attribute = null;
                    } else {
                        attribute = (Map) item;
                    }
                    // remainder holds the result of the seed test once, so the key for the
                    // containsKey call below is chosen before any map access happens.
                    int seed = StringLookup.lastIndexOf();
                    int remainder = seed * 2 % seed;
                    String nameKeyText = "";
                    String name;
                    // The name is read only when the key is present and its value is non-null. In
                    // every other case name falls back to the literal assigned in the else
                    // branches, so missing names compare as that literal.
                    if (attribute.containsKey(StringLookup.lastIndexOf(3,
                            remainder == 0 ? ""
                            : LabelStringDecoder.startsWith("", 101)))) {
                        int seed1 = StringLookup.lastIndexOf();
                        if (attribute.get(StringLookup.lastIndexOf(3,
                                seed1 * 2 % seed1 != 0
                                ? LabelStringDecoder.startsWith("", 107)
                                : "")) != null) {
                            int seed2 = StringLookup.lastIndexOf();
                            // nameKeyText changes only when the seed test leaves a remainder.
                            // Otherwise the initial literal from above is passed on to
                            // StringLookup.lastIndexOf.
                            if (seed2 * 3 % seed2 != 0) {
                                nameKeyText = LabelStringDecoder.startsWith("", 102);
                            }
                            name = attribute.get(StringLookup.lastIndexOf(3, nameKeyText)).toString();
                        } else {
                            name = "";
                        }
                    } else {
                        name = "";
                    }
                    // The first item whose name matches decides the result and the method returns
                    // inside this block, so later items with the same name are never examined.
                    if (name.equalsIgnoreCase(key)) {
                        int seed1 = StringLookup.lastIndexOf();
                        String value;
                        // First way to a result: the item's own value field, if present and
                        // non-null, is parsed and returned at once.
                        if (attribute.containsKey(StringLookup.lastIndexOf(1539,
                                seed1 * 2 % seed1 != 0
                                ? LabelStringDecoder.startsWith("", 90) : ""))) {
                            int seed2 = StringLookup.lastIndexOf();
                            if (attribute.get(StringLookup.lastIndexOf(7,
                                    seed2 * 2 % seed2 == 0 ? ""
                                    : StringLookup.lastIndexOf(99, ""))) != null) {
                                int seed3 = StringLookup.lastIndexOf();
                                value = attribute.get(StringLookup.lastIndexOf(315,
                                        seed3 * 3 % seed3 != 0
                                        ? LabelStringDecoder.startsWith("", 56) : ""))
                                        .toString();
                                // Boolean.parseBoolean never throws; a value that is not "true",
                                // ignoring case, becomes false.
                                return Boolean.parseBoolean(value);
                            }
                        }
                        // Second way to a result, used when the matching item has no usable value
                        // field: a text computed from code3 is parsed instead.
                        int base1;
                        int divisor2;
                        int code3;
                        // Integer.parseInt("0") is 0, so base1 and divisor2 both take the
                        // StringLookup result and code3 becomes 35, which is the integer handed to
                        // StringLookup.lastIndexOf below.
                        if (Integer.parseInt("0") != 0) {
                            base1 = 1;
                            divisor2 = 1;
                            code3 = 1;
                        } else {
                            base1 = StringLookup.lastIndexOf();
                            code3 = 35;
                            divisor2 = base1;
                        }
                        value = StringLookup.lastIndexOf(code3,
                                base1 * 4 % divisor2 != 0 ? LabelStringDecoder.startsWith("", 112) : "");
                        // Parsing the computed text means this fallback also returns true only
                        // when that text reads "true", ignoring case.
                        return Boolean.parseBoolean(value);
                    }
                }
            }
        } catch (Exception e) {
        }
        // Shared exit for "no match", "nothing to scan" and "exception swallowed".
        return false;
    }

    /**
     * Core of the operation, and its steps run in a fixed order. It reads a count from the stored
     * map and continues only when that count is 0 or 4. It then builds transaction, attribute and
     * enrichment rows in one pass over the transaction list and bulk-inserts them in that order.
     * When there is no next page and no filter is active, it deletes rows matching the collected
     * ids. Exceptions other than the two logged deletes propagate to doInBackground.
     */
    public void addToTransactionList(Context context) {
        // The count is reset before anything else, so a missing map, a missing list or a failure
        // further down leaves -1 in the shared TransactionsCurrentValue instead of the previous
        // run's count.
        TransactionsCurrentValue.getSharedInstance().setNoOfTransactionReturned(-1);
        Map<String, Object> responseData = this.data;
        // A null map skips every read and write below; only the reset above takes effect.
        if (responseData != null) {
            int base;
            int divisor1;
            int factor2;
            // Integer.parseInt("0") is 0, so the else branch runs. base and divisor1 both take the
            // LabelStringDecoder result and factor2 is 2; together they form the seed test for the
            // key below.
            if (Integer.parseInt("0") != 0) {
                base = 1;
                divisor1 = 1;
                factor2 = 1;
            } else {
                base = LabelStringDecoder.startsWith();
                divisor1 = base;
                factor2 = 2;
            }
            int noOfReturnedTransactions;
            // The count is read only when its top-level key is present. Without it,
            // noOfReturnedTransactions becomes -1, which fails the 0-or-4 gate and ends the method
            // after the feature flag read.
            if (responseData.containsKey(LabelStringDecoder.startsWith(base * factor2 % divisor1 != 0
                    ? StringLookup.lastIndexOf(56, "") : "", 13))) {
                Map<String, Object> responseData1 = this.data;
                int base3;
                int divisor4;
                int factor5;
                if (Integer.parseInt("0") != 0) {
                    base3 = 1;
                    divisor4 = 1;
                    factor5 = 1;
                } else {
                    base3 = LabelStringDecoder.startsWith();
                    factor5 = 5;
                    divisor4 = base3;
                }
                String text;
                // text remains the first literal when base3 times 5 is a multiple of base3. The
                // result then goes through LabelStringDecoder.startsWith with -41 to form the key
                // of the nested map.
                if (base3 * factor5 % divisor4 == 0) {
                    text = "";
                } else {
                    text = LabelStringDecoder.startsWith("", 50);
                }
                // The nested value is cast to Map. A non-Map value throws ClassCastException, and
                // a null value makes the get call below throw NullPointerException.
                Map map = (Map) responseData1.get(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(text, -41) : text);
                int seed = LabelStringDecoder.startsWith();
                // The count is parsed from the value's toString() text. A non-numeric text throws
                // NumberFormatException, which the catch blocks in doInBackground do not handle.
                noOfReturnedTransactions = Integer.parseInt(map.get(LabelStringDecoder.startsWith(seed * 5 % seed != 0
                        ? StringLookup.lastIndexOf(70, "")
                        : "", -49)).toString());
            } else {
                // -1 marks a missing count and never passes the 0-or-4 test below.
                noOfReturnedTransactions = -1;
            }
            // The feature flag is read even on paths that later stop at the gate. Its only use is
            // deciding whether enrichment rows are deleted during cleanup.
            SystemConfig sc = SystemConfig.getSharedInstance(context);
            int base3;
            int divisor4;
            int factor5;
            if (Integer.parseInt("0") != 0) {
                base3 = 1;
                divisor4 = 1;
                factor5 = 1;
            } else {
                base3 = LabelStringDecoder.startsWith();
                divisor4 = base3;
                factor5 = 2;
            }
            String text;
            // Same seed test as above, with factor 2. The key text that results is passed to
            // SystemConfig.isFeatureEnable.
            if (base3 * factor5 % divisor4 != 0) {
                text = StringLookup.lastIndexOf(4, "");
            } else {
                text = "";
            }
            // When this flag is true, the cleanup step keeps enrichment rows and deletes only
            // transaction rows.
            boolean isFeatureEnableStoreInDb = sc.isFeatureEnable(Integer.parseInt("0") == 0
                    ? LabelStringDecoder.startsWith(text, 5) : text);
            // Only a parsed count of exactly 0 or 4 lets the method go on. Example: a count of 3
            // or -1 leaves the database untouched and the shared returned-count at -1.
            if (noOfReturnedTransactions == 0 || noOfReturnedTransactions == 4) {
                Map<String, Object> responseData1 = this.data;
                int base6;
                int divisor7;
                int factor8;
                if (Integer.parseInt("0") != 0) {
                    base6 = 1;
                    divisor7 = 1;
                    factor8 = 1;
                } else {
                    base6 = LabelStringDecoder.startsWith();
                    divisor7 = base6;
                    factor8 = 2;
                }
                String text1;
                if (base6 * factor8 % divisor7 == 0) {
                    text1 = "";
                } else {
                    text1 = LabelStringDecoder.startsWith("", 85);
                }
                // The transaction list is cast to List. A null list ends the method here, after
                // the reset and the flag read.
                List transactionList = (List) responseData1.get(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(text1, 60) : text1);
                if (transactionList != null) {
                    // The singleton now receives the list size. Example: 25 entries store 25, even
                    // if some entries are later skipped because they are null or empty.
                    TransactionsCurrentValue currentValue = TransactionsCurrentValue.getSharedInstance();
                    int size = transactionList.size();
                    int parseCheck = Integer.parseInt("0");
                    String logNumberText = "0";
                    StringBuilder logBuilder = null;
                    int step9;
                    String numberText3;
                    List contentValuesListForEnrichmentData;
                    // parseCheck is 0, so the else branch records the size and creates the first
                    // ArrayList.
                    if (parseCheck != 0) {
                        step9 = 15;
                        numberText3 = "0";
                        contentValuesListForEnrichmentData = null;
                    } else {
                        currentValue.setNoOfTransactionReturned(size);
                        contentValuesListForEnrichmentData = new ArrayList<>();
                        numberText3 = "0";
                        step9 = 10;
                    }
                    int step10;
                    List contentValuesListForAttributes;
                    // step9 is 10 here, so this branch runs. The list created above becomes the
                    // attribute list and a second, separate ArrayList becomes the enrichment list.
                    // The two lists never share an instance.
                    if (step9 != 0) {
                        List freshList = new ArrayList<>();
                        step10 = 0;
                        numberText3 = "0";
                        contentValuesListForAttributes = contentValuesListForEnrichmentData;
                        contentValuesListForEnrichmentData = freshList;
                    } else {
                        step10 = step9 + 7;
                        contentValuesListForAttributes = null;
                    }
                    Map<String, Object> responseData2;
                    // numberText3 is "0", so the else branch takes the stored map for the has-next
                    // lookup and leaves step10 at 10, which selects the seed branch below.
                    if (Integer.parseInt(numberText3) != 0) {
                        step10 += 14;
                        contentValuesListForEnrichmentData = null;
                        responseData2 = null;
                    } else {
                        responseData2 = this.data;
                        step10 += 10;
                    }
                    int seed;
                    int factor11;
                    int divisor12;
                    if (step10 != 0) {
                        seed = LabelStringDecoder.startsWith();
                        factor11 = 4;
                        divisor12 = seed;
                    } else {
                        seed = 1;
                        factor11 = 1;
                        divisor12 = 1;
                    }
                    // The has-next flag is updated only when its key holds a non-null value.
                    // Otherwise the singleton keeps its earlier value, and the cleanup gate near
                    // the end then reads that older value.
                    if (responseData2.get(LabelStringDecoder.startsWith(seed * factor11 % divisor12 == 0
                            ? ""
                            : StringLookup.lastIndexOf(38, ""), 66)) != null) {
                        TransactionsCurrentValue currentValue2 = TransactionsCurrentValue.getSharedInstance();
                        Map responseData3;
                        int base13;
                        int divisor14;
                        if (Integer.parseInt("0") != 0) {
                            responseData3 = null;
                            base13 = 1;
                            divisor14 = 1;
                        } else {
                            responseData3 = this.data;
                            base13 = LabelStringDecoder.startsWith();
                            divisor14 = base13;
                        }
                        String haveNextKeyText;
                        if (base13 * 5 % divisor14 != 0) {
                            haveNextKeyText = LabelStringDecoder.startsWith("", 7);
                        } else {
                            haveNextKeyText = "";
                        }
                        // The flag comes from the value's toString() text through
                        // Boolean.parseBoolean. A Boolean true or the text "TRUE" sets it, and any
                        // other text clears it.
                        currentValue2.setHaveNext(Boolean.parseBoolean(responseData3.get(Integer.parseInt("0") == 0
                                ? LabelStringDecoder.startsWith(haveNextKeyText, 100) : haveNextKeyText).toString()));
                    }
                    // Collects one row per usable transaction. It is bulk-inserted after the loop,
                    // so a failure inside the loop means no transaction rows are written by this
                    // call.
                    ArrayList contentValuesList = new ArrayList<>();
                    List<String> otoShownTransaction;
                    if (Integer.parseInt("0") != 0) {
                        contentValuesList = null;
                        otoShownTransaction = null;
                    } else {
                        // The ref ids from TransactionDetailsOperation are fetched once, before
                        // the loop, and each transaction is checked against this list further
                        // down.
                        otoShownTransaction = TransactionDetailsOperation.getOtoShownRefIds(context);
                    }
                    // A single pass builds the transaction row, the attribute rows and the
                    // enrichment rows for each entry, in that order within the entry.
                    for (Object transObj : transactionList) {
                        Map transactionDetails;
                        // Null entries become a null map and are skipped by the test below.
                        // Non-null entries are cast to Map, so a non-Map entry throws
                        // ClassCastException.
                        if (transObj != null) {
                            transactionDetails = (Map) transObj;
                        } else {
                            transactionDetails = null;
                        }
                        // An empty map has no first entry, so it is skipped like a null one and
                        // adds no row.
                        if (transactionDetails != null && transactionDetails.entrySet().iterator().hasNext()) {
                            ContentValues cv = new ContentValues();
                            int seed1 = LabelStringDecoder.startsWith();
                            // Each transaction row carries the current subscriber's credentials
                            // from MCSUserModel, just as the attribute rows do.
                            cv.put(LabelStringDecoder.startsWith(seed1 * 3 % seed1 != 0
                                    ? StringLookup.lastIndexOf(8, "") : "", 2695),
                                    MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
                            int seed2 = LabelStringDecoder.startsWith();
                            // From here on, most blocks copy one optional field. When the response
                            // holds a non-null value, its toString() text is stored under a
                            // column; a missing or null field leaves that column out of cv. Each
                            // column and field key is computed from the LabelStringDecoder seed
                            // test and the integer it is given.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed2 * 2 % seed2 == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(46, ""), 172)) != null) {
                                int seed3 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed3 * 5 % seed3 != 0
                                        ? LabelStringDecoder.startsWith("", 6) : "", 8);
                                int seed4 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed4 * 5 % seed4 != 0
                                        ? LabelStringDecoder.startsWith("", 57) : "", 123)).toString());
                            }
                            int seed3 = LabelStringDecoder.startsWith();
                            // Optional field copied as text. Numbers and booleans in the response
                            // are therefore stored as their string form, e.g. 10.5 as "10.5".
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed3 * 3 % seed3 == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(29, ""), -56)) != null) {
                                int seed4 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed4 * 3 % seed4 != 0
                                        ? StringLookup.lastIndexOf(37, "")
                                        : "", -17);
                                int seed5 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed5 * 3 % seed5 != 0
                                        ? StringLookup.lastIndexOf(6, "")
                                        : "", 87)).toString());
                            }
                            int seed4 = LabelStringDecoder.startsWith();
                            // Optional field; its absence does not stop the row from being built
                            // and inserted.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed4 * 2 % seed4 == 0 ? ""
                                    : LabelStringDecoder.startsWith("", 54), 11)) != null) {
                                int seed5 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed5 * 4 % seed5 != 0
                                        ? LabelStringDecoder.startsWith("", 90) : "", 493);
                                int seed6 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed6 * 3 % seed6 != 0
                                        ? StringLookup.lastIndexOf(4, "") : "", -23)).toString());
                            }
                            int seed5 = LabelStringDecoder.startsWith();
                            // Optional field copied through toString(). The seed test only chooses
                            // the text given to LabelStringDecoder.startsWith for the key and
                            // column.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed5 * 4 % seed5 != 0
                                    ? StringLookup.lastIndexOf(44, "") : "", 34))
                                    != null) {
                                int seed6 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed6 * 3 % seed6 != 0
                                        ? StringLookup.lastIndexOf(107, "") : "", 1025);
                                int seed7 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed7 * 4 % seed7 == 0
                                        ? "" : StringLookup.lastIndexOf(30, ""),
                                        405)).toString());
                            }
                            int seed6 = LabelStringDecoder.startsWith();
                            // Optional field, stored only when the response value is non-null.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed6 * 3 % seed6 == 0
                                    ? "" : LabelStringDecoder.startsWith("", 13), 427))
                                    != null) {
                                int seed7 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed7 * 3 % seed7 != 0
                                        ? StringLookup.lastIndexOf(77, "") : "", 60);
                                int seed8 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed8 * 4 % seed8 != 0
                                        ? LabelStringDecoder.startsWith("", 74) : "", -43)).toString());
                            }
                            // Field stored with a conditional rewrite. If it equals a computed
                            // text, ignoring case, another field's text is stored with every
                            // occurrence of a computed target replaced; otherwise the field's own
                            // text is stored. Either way result goes under one column.
                            int seed7 = LabelStringDecoder.startsWith();
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed7 * 3 % seed7 == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(91, ""), 5)) != null) {
                                int seed8 = LabelStringDecoder.startsWith();
                                Object value = transactionDetails.get(LabelStringDecoder.startsWith(seed8 * 4 % seed8
                                        != 0
                                        ? StringLookup.lastIndexOf(71, "") : "", 35));
                                String valueText;
                                int base13;
                                int divisor14;
                                if (Integer.parseInt("0") != 0) {
                                    valueText = null;
                                    base13 = 1;
                                    divisor14 = 1;
                                } else {
                                    // Integer.parseInt("0") is 0, so valueText is the field's
                                    // toString() and base13 and divisor14 take the seed used for
                                    // the comparison text.
                                    valueText = value.toString();
                                    base13 = LabelStringDecoder.startsWith();
                                    divisor14 = base13;
                                }
                                String result;
                                // The comparison ignores case, so "ABC" and "abc" choose the same
                                // branch.
                                if (valueText.equalsIgnoreCase(LabelStringDecoder.startsWith(base13 * 4 % divisor14 != 0
                                        ? LabelStringDecoder.startsWith("", 25) : "", 6))) {
                                    int seed9 = LabelStringDecoder.startsWith();
                                    // The rewritten value is read from another field. Its
                                    // toString() is taken without a null check, so this branch
                                    // expects that field to be present whenever the comparison
                                    // matches.
                                    Object rawValue = transactionDetails.get(LabelStringDecoder.startsWith(seed9 * 2 % seed9
                                            == 0 ? ""
                                            : LabelStringDecoder.startsWith("", 105), -15));
                                    String rawText;
                                    int base15;
                                    int divisor16;
                                    if (Integer.parseInt("0") != 0) {
                                        rawText = null;
                                        base15 = 1;
                                        divisor16 = 1;
                                    } else {
                                        rawText = rawValue.toString();
                                        base15 = LabelStringDecoder.startsWith();
                                        divisor16 = base15;
                                    }
                                    String target;
                                    if (base15 * 5 % divisor16 == 0) {
                                        target = "";
                                    } else {
                                        target = StringLookup.lastIndexOf(20, "");
                                    }
                                    int step17;
                                    // Integer.parseInt("0") is 0, so target is passed through
                                    // LabelStringDecoder.startsWith with 6 and step17 becomes 2,
                                    // which then selects the seed branch for the replacement text.
                                    if (Integer.parseInt("0") != 0) {
                                        step17 = 14;
                                    } else {
                                        target = LabelStringDecoder.startsWith(target, 6);
                                        step17 = 2;
                                    }
                                    int seed10;
                                    int divisor18;
                                    int factor19;
                                    if (step17 != 0) {
                                        seed10 = LabelStringDecoder.startsWith();
                                        divisor18 = seed10;
                                        factor19 = 4;
                                    } else {
                                        seed10 = 1;
                                        factor19 = 1;
                                        divisor18 = 1;
                                    }
                                    String replacementText;
                                    if (seed10 * factor19 % divisor18 != 0) {
                                        replacementText = StringLookup.lastIndexOf(40, "");
                                    } else {
                                        replacementText = "";
                                    }
                                    // String.replace swaps every literal occurrence of target,
                                    // with no pattern syntax. Example: replacing "x" with "-"
                                    // turns "axbx" into "a-b-".
                                    result = rawText.replace(target, LabelStringDecoder.startsWith(replacementText, 767));
                                } else {
                                    // No match: the original field's text is stored unchanged.
                                    int seed9 = LabelStringDecoder.startsWith();
                                    result = transactionDetails.get(LabelStringDecoder.startsWith(seed9 * 4 % seed9 == 0
                                            ? ""
                                            : StringLookup.lastIndexOf(37, ""), 5))
                                            .toString();
                                }
                                int seed9 = LabelStringDecoder.startsWith();
                                // result is stored under one column whichever branch produced it.
                                cv.put(LabelStringDecoder.startsWith(seed9 * 3 % seed9 == 0
                                        ? ""
                                        : LabelStringDecoder.startsWith("", 87), 5), result);
                            }
                            int seed8 = LabelStringDecoder.startsWith();
                            // Optional field copied as text under its own column.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed8 * 2 % seed8 == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("", 103), 172))
                                    != null) {
                                int seed9 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed9 * 4 % seed9 != 0
                                        ? StringLookup.lastIndexOf(89, "") : "",
                                        13);
                                int seed10 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed10 * 4 % seed10 != 0
                                        ? LabelStringDecoder.startsWith("", 11) : "", 4))
                                        .toString());
                            }
                            int seed9 = LabelStringDecoder.startsWith();
                            // Optional field copied as text; a null value skips it.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed9 * 3 % seed9 != 0
                                    ? StringLookup.lastIndexOf(14, "")
                                    : "", 41)) != null) {
                                int seed10 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed10 * 2 % seed10 != 0
                                        ? LabelStringDecoder.startsWith("", 62) : "",
                                        3);
                                int seed11 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed11 * 2 % seed11 != 0
                                        ? LabelStringDecoder.startsWith("", 79)
                                        : "", 4)).toString());
                            }
                            int seed10 = LabelStringDecoder.startsWith();
                            // This field is copied into the row and is also added to the set from
                            // ViewConstants.getTmpTransactionIds, which the cleanup step after the
                            // inserts reads as refIds.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed10 * 4 % seed10 == 0
                                    ? "" : LabelStringDecoder.startsWith("", 76),
                                    3)) != null) {
                                int seed11 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed11 * 5 % seed11 != 0
                                        ? LabelStringDecoder.startsWith("", 23)
                                        : "", 6);
                                int seed12 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed12 * 3 % seed12 == 0
                                        ? ""
                                        : LabelStringDecoder.startsWith("", 4), 78)).toString());
                                // The set keeps one copy of each id, so a reference that appears
                                // twice in the response is listed once in the delete arguments.
                                Set<String> tmpTransactionIds = ViewConstants.getTmpTransactionIds();
                                int seed13 = LabelStringDecoder.startsWith();
                                // The id is added through toString() from the map, the same way
                                // the column value is stored.
                                tmpTransactionIds.add(transactionDetails.get(LabelStringDecoder.startsWith(seed13 * 5
                                        % seed13 == 0 ? ""
                                        : StringLookup.lastIndexOf(107, ""), 165)).toString());
                            }
                            int seed11 = LabelStringDecoder.startsWith();
                            // Both tests must pass: the key has to be present and its value
                            // non-null. A key mapped to null is treated as missing and the column
                            // is left out.
                            if (transactionDetails.containsKey(LabelStringDecoder.startsWith(seed11 * 5 % seed11 != 0
                                    ? StringLookup.lastIndexOf(43, "")
                                    : "", 204))) {
                                int seed12 = LabelStringDecoder.startsWith();
                                if (transactionDetails.get(LabelStringDecoder.startsWith(seed12 * 2 % seed12 != 0
                                        ? StringLookup.lastIndexOf(72, "")
                                        : "", 957)) != null) {
                                    int seed13 = LabelStringDecoder.startsWith();
                                    String column = LabelStringDecoder.startsWith(seed13 * 4 % seed13 == 0
                                            ? "" : LabelStringDecoder.startsWith("", 45), 145);
                                    int seed14 = LabelStringDecoder.startsWith();
                                    cv.put(column,
                                            transactionDetails.get(LabelStringDecoder.startsWith(seed14 * 3 % seed14
                                            == 0 ? ""
                                            : StringLookup.lastIndexOf(35, ""), 6))
                                            .toString());
                                }
                            }
                            int seed12 = LabelStringDecoder.startsWith();
                            // A field that is URL-encoded before storage. It is read as text,
                            // encoded only when non-empty, and stored under one column either way.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed12 * 3 % seed12 != 0
                                    ? StringLookup.lastIndexOf(56, "")
                                    : "", 162)) != null) {
                                int seed13 = LabelStringDecoder.startsWith();
                                String urlValue = transactionDetails.get(LabelStringDecoder.startsWith(seed13 * 2 % seed13
                                        != 0 ? StringLookup.lastIndexOf(61, "")
                                        : "", 6)).toString();
                                // An empty text is stored as is, without calling URLEncoder.
                                if (urlValue.length() > 0) {
                                    // URLEncoder.encode(String, String) throws when the charset
                                    // name is not supported. The catch leaves urlValue as the raw
                                    // text, so an encoding failure stores the value unencoded
                                    // instead of dropping the row.
                                    try {
                                        int seed14 = LabelStringDecoder.startsWith();
                                        String encodingText;
                                        if (seed14 * 4 % seed14 != 0) {
                                            encodingText = LabelStringDecoder.startsWith("", 7);
                                        } else {
                                            encodingText = "";
                                        }
                                        // URLEncoder turns spaces into '+' and percent-escapes
                                        // reserved characters. Example: "a b/c" becomes "a+b%2Fc"
                                        // under UTF-8.
                                        urlValue = URLEncoder.encode(urlValue, LabelStringDecoder.startsWith(encodingText, 37));
                                    } catch (Exception e) {
                                    }
                                }
                                int seed14 = LabelStringDecoder.startsWith();
                                cv.put(LabelStringDecoder.startsWith(seed14 * 2 % seed14 == 0
                                        ? ""
                                        : StringLookup.lastIndexOf(33, ""), 4), urlValue);
                            }
                            int seed13 = LabelStringDecoder.startsWith();
                            // Optional field copied as text.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed13 * 4 % seed13 != 0
                                    ? LabelStringDecoder.startsWith("", 52) : "", 25))
                                    != null) {
                                int seed14 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed14 * 3 % seed14 != 0
                                        ? StringLookup.lastIndexOf(14, "")
                                        : "", 1197);
                                int seed15 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed15 * 3 % seed15 == 0
                                        ? ""
                                        : LabelStringDecoder.startsWith("", 34), -35)).toString());
                            }
                            int seed14 = LabelStringDecoder.startsWith();
                            // Optional field copied as text; the column is left out when the value
                            // is null.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed14 * 4 % seed14 == 0
                                    ? "" : LabelStringDecoder.startsWith("", 125), 3))
                                    != null) {
                                int seed15 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed15 * 2 % seed15 != 0
                                        ? StringLookup.lastIndexOf(104, "") : "", 91);
                                int seed16 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed16 * 3 % seed16 != 0
                                        ? StringLookup.lastIndexOf(80, "") : "", 15)).toString());
                            }
                            int seed15 = LabelStringDecoder.startsWith();
                            // Optional field copied as text.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed15 * 2 % seed15 == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("", 84), 12)) != null) {
                                int seed16 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed16 * 5 % seed16 != 0
                                        ? StringLookup.lastIndexOf(52, "")
                                        : "", -85);
                                int seed17 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed17 * 5 % seed17 != 0
                                        ? LabelStringDecoder.startsWith("", 48)
                                        : "", -58)).toString());
                            }
                            int seed16 = LabelStringDecoder.startsWith();
                            // Optional field copied as text.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed16 * 5 % seed16 != 0
                                    ? LabelStringDecoder.startsWith("", 57) : "", 12))
                                    != null) {
                                int seed17 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed17 * 5 % seed17 != 0
                                        ? StringLookup.lastIndexOf(13, "") : "", 47);
                                int seed18 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed18 * 2 % seed18 == 0
                                        ? ""
                                        : StringLookup.lastIndexOf(6, ""), 6))
                                        .toString());
                            }
                            int seed17 = LabelStringDecoder.startsWith();
                            // Optional field copied as text.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed17 * 2 % seed17 != 0
                                    ? StringLookup.lastIndexOf(52, "") : "", 207))
                                    != null) {
                                int seed18 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed18 * 3 % seed18 != 0
                                        ? StringLookup.lastIndexOf(59, "") : "", 56);
                                int seed19 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed19 * 5 % seed19 == 0
                                        ? ""
                                        : LabelStringDecoder.startsWith("", 81),
                                        3245)).toString());
                            }
                            int seed18 = LabelStringDecoder.startsWith();
                            // Optional field copied as text.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed18 * 4 % seed18 == 0
                                    ? "" : LabelStringDecoder.startsWith("", 24), -1))
                                    != null) {
                                int seed19 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed19 * 4 % seed19 == 0
                                        ? ""
                                        : StringLookup.lastIndexOf(83, ""), -25);
                                int seed20 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed20 * 4 % seed20 != 0
                                        ? LabelStringDecoder.startsWith("", 117) : "", 78)).toString());
                            }
                            int seed19 = LabelStringDecoder.startsWith();
                            // Optional field copied as text.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed19 * 5 % seed19 == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(66, ""), -5)) != null) {
                                int seed20 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed20 * 3 % seed20 == 0
                                        ? ""
                                        : StringLookup.lastIndexOf(73, ""),
                                        2365);
                                int seed21 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed21 * 4 % seed21 == 0
                                        ? ""
                                        : StringLookup.lastIndexOf(32, ""), 25)).toString());
                            }
                            int seed20 = LabelStringDecoder.startsWith();
                            // Optional field copied as text.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed20 * 4 % seed20 != 0
                                    ? StringLookup.lastIndexOf(89, "") : "", 177))
                                    != null) {
                                int seed21 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed21 * 2 % seed21 == 0
                                        ? ""
                                        : StringLookup.lastIndexOf(91, ""), 329);
                                int seed22 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed22 * 2 % seed22 != 0
                                        ? StringLookup.lastIndexOf(102, "")
                                        : "", 119)).toString());
                            }
                            int seed21 = LabelStringDecoder.startsWith();
                            // Optional field copied as text.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed21 * 3 % seed21 != 0
                                    ? LabelStringDecoder.startsWith("", 35)
                                    : "", 1485)) != null) {
                                int seed22 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed22 * 5 % seed22 != 0
                                        ? StringLookup.lastIndexOf(2, "")
                                        : "", 127);
                                int seed23 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed23 * 4 % seed23 == 0
                                        ? ""
                                        : LabelStringDecoder.startsWith("", 113), 4)).toString());
                            }
                            int seed22 = LabelStringDecoder.startsWith();
                            // Optional field copied as text.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed22 * 3 % seed22 == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(99, ""), 60)) != null) {
                                int seed23 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed23 * 3 % seed23 == 0
                                        ? ""
                                        : LabelStringDecoder.startsWith("", 70), 825);
                                int seed24 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed24 * 5 % seed24 == 0
                                        ? ""
                                        : LabelStringDecoder.startsWith("", 88), 2173)).toString());
                            }
                            int seed23 = LabelStringDecoder.startsWith();
                            // Optional field copied as text.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed23 * 5 % seed23 == 0
                                    ? "" : LabelStringDecoder.startsWith("", 125), 208))
                                    != null) {
                                int seed24 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed24 * 3 % seed24 != 0
                                        ? LabelStringDecoder.startsWith("", 75) : "", 943);
                                int seed25 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed25 * 2 % seed25 != 0
                                        ? LabelStringDecoder.startsWith("", 82) : "", 3363))
                                        .toString());
                            }
                            int seed24 = LabelStringDecoder.startsWith();
                            // Optional field copied as text.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed24 * 5 % seed24 != 0
                                    ? StringLookup.lastIndexOf(9, "") : "", -5))
                                    != null) {
                                int seed25 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed25 * 4 % seed25 == 0
                                        ? ""
                                        : LabelStringDecoder.startsWith("", 2), 5);
                                int seed26 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed26 * 3 % seed26 != 0
                                        ? StringLookup.lastIndexOf(60, "")
                                        : "", 5)).toString());
                            }
                            int seed25 = LabelStringDecoder.startsWith();
                            // Optional field copied as text.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed25 * 4 % seed25 != 0
                                    ? StringLookup.lastIndexOf(17, "")
                                    : "", -5)) != null) {
                                int seed26 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed26 * 5 % seed26 != 0
                                        ? StringLookup.lastIndexOf(2, "") : "",
                                        -90);
                                int seed27 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed27 * 2 % seed27 == 0
                                        ? ""
                                        : StringLookup.lastIndexOf(12, ""), 1159))
                                        .toString());
                            }
                            int seed26 = LabelStringDecoder.startsWith();
                            // Optional field copied as text.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed26 * 3 % seed26 == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("", 9), 48)) != null) {
                                int seed27 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed27 * 5 % seed27 == 0
                                        ? ""
                                        : StringLookup.lastIndexOf(59, ""), 55);
                                int seed28 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed28 * 4 % seed28 == 0
                                        ? ""
                                        : StringLookup.lastIndexOf(64, ""), 5))
                                        .toString());
                            }
                            int seed27 = LabelStringDecoder.startsWith();
                            // Optional field copied as text.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed27 * 2 % seed27 == 0
                                    ? "" : LabelStringDecoder.startsWith("", 21),
                                    66)) != null) {
                                int seed28 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed28 * 5 % seed28 == 0
                                        ? ""
                                        : LabelStringDecoder.startsWith("", 97), 6);
                                int seed29 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed29 * 5 % seed29 == 0
                                        ? "" : LabelStringDecoder.startsWith("", 12),
                                        2135)).toString());
                            }
                            int seed28 = LabelStringDecoder.startsWith();
                            // Optional field copied as text.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed28 * 5 % seed28 == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(116, ""), 58)) != null) {
                                int seed29 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed29 * 5 % seed29 == 0
                                        ? ""
                                        : StringLookup.lastIndexOf(59, ""), 5);
                                int seed30 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed30 * 3 % seed30 == 0
                                        ? ""
                                        : StringLookup.lastIndexOf(47, ""), 4))
                                        .toString());
                            }
                            int seed29 = LabelStringDecoder.startsWith();
                            // Optional field copied as text.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed29 * 3 % seed29 != 0
                                    ? StringLookup.lastIndexOf(97, "") : "", 2565)) != null) {
                                int seed30 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed30 * 4 % seed30 == 0
                                        ? ""
                                        : StringLookup.lastIndexOf(109, ""), 147);
                                int seed31 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed31 * 3 % seed31 == 0
                                        ? "" : StringLookup.lastIndexOf(8, ""),
                                        66)).toString());
                            }
                            int seed30 = LabelStringDecoder.startsWith();
                            // Optional field copied as text.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed30 * 2 % seed30 == 0
                                    ? "" : StringLookup.lastIndexOf(119, ""), 3))
                                    != null) {
                                int seed31 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed31 * 3 % seed31 == 0
                                        ? ""
                                        : LabelStringDecoder.startsWith("", 50), 36);
                                int seed32 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed32 * 3 % seed32 == 0
                                        ? ""
                                        : LabelStringDecoder.startsWith("", 31), 6)).toString());
                            }
                            int seed31 = LabelStringDecoder.startsWith();
                            // Optional field copied as text.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed31 * 3 % seed31 != 0
                                    ? StringLookup.lastIndexOf(13, "") : "", 6)) != null) {
                                int seed32 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed32 * 2 % seed32 == 0
                                        ? ""
                                        : StringLookup.lastIndexOf(54, ""), 4);
                                int seed33 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed33 * 5 % seed33 != 0
                                        ? StringLookup.lastIndexOf(51, "")
                                        : "", 67)).toString());
                            }
                            int seed32 = LabelStringDecoder.startsWith();
                            // Optional field copied as text.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed32 * 4 % seed32 != 0
                                    ? LabelStringDecoder.startsWith("", 16) : "", 148)) != null) {
                                int seed33 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed33 * 2 % seed33 == 0
                                        ? "" : LabelStringDecoder.startsWith("", 62),
                                        184);
                                int seed34 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed34 * 5 % seed34 != 0
                                        ? LabelStringDecoder.startsWith("", 66) : "", 6)).toString());
                            }
                            int seed33 = LabelStringDecoder.startsWith();
                            // Optional field copied as text.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed33 * 2 % seed33 == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(2, ""), 24)) != null) {
                                int seed34 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed34 * 4 % seed34 != 0
                                        ? StringLookup.lastIndexOf(54, "")
                                        : "", 9);
                                int seed35 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed35 * 2 % seed35 != 0
                                        ? StringLookup.lastIndexOf(107, "") : "", 144))
                                        .toString());
                            }
                            int seed34 = LabelStringDecoder.startsWith();
                            // Optional field copied as text.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed34 * 3 % seed34 == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(8, ""), 5)) != null) {
                                int seed35 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed35 * 4 % seed35 == 0
                                        ? ""
                                        : StringLookup.lastIndexOf(46, ""), 117);
                                int seed36 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed36 * 3 % seed36 != 0
                                        ? LabelStringDecoder.startsWith("", 17)
                                        : "", 25)).toString());
                            }
                            int seed35 = LabelStringDecoder.startsWith();
                            // Optional field copied as text.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed35 * 5 % seed35 != 0
                                    ? StringLookup.lastIndexOf(10, "")
                                    : "", -81)) != null) {
                                int seed36 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed36 * 2 % seed36 == 0
                                        ? ""
                                        : LabelStringDecoder.startsWith("", 124), 41);
                                int seed37 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed37 * 3 % seed37 != 0
                                        ? StringLookup.lastIndexOf(19, "")
                                        : "", 125)).toString());
                            }
                            int seed36 = LabelStringDecoder.startsWith();
                            // Optional field copied as text.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed36 * 4 % seed36 == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("", 29), -27)) != null) {
                                int seed37 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed37 * 2 % seed37 != 0
                                        ? StringLookup.lastIndexOf(21, "") : "", -80);
                                int seed38 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed38 * 5 % seed38 != 0
                                        ? LabelStringDecoder.startsWith("", 126) : "", -56)).toString());
                            }
                            int seed37 = LabelStringDecoder.startsWith();
                            // Optional field copied as text.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed37 * 3 % seed37 == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(84, ""), 6)) != null) {
                                int seed38 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed38 * 3 % seed38 == 0
                                        ? ""
                                        : LabelStringDecoder.startsWith("", 94), 22);
                                int seed39 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed39 * 4 % seed39 == 0
                                        ? ""
                                        : LabelStringDecoder.startsWith("", 110), 45)).toString());
                            }
                            int seed38 = LabelStringDecoder.startsWith();
                            // Optional field copied as text.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed38 * 5 % seed38 != 0
                                    ? StringLookup.lastIndexOf(31, "") : "", 130)) != null) {
                                int seed39 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed39 * 5 % seed39 != 0
                                        ? StringLookup.lastIndexOf(23, "")
                                        : "", 2067);
                                int seed40 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed40 * 3 % seed40 == 0
                                        ? ""
                                        : StringLookup.lastIndexOf(3, ""), 329)).toString());
                            }
                            int seed39 = LabelStringDecoder.startsWith();
                            // Optional field copied as text.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed39 * 4 % seed39 != 0
                                    ? LabelStringDecoder.startsWith("", 96)
                                    : "", 39)) != null) {
                                int seed40 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed40 * 4 % seed40 != 0
                                        ? LabelStringDecoder.startsWith("", 102) : "", 4);
                                int seed41 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed41 * 2 % seed41 != 0
                                        ? LabelStringDecoder.startsWith("", 119)
                                        : "", 1525)).toString());
                            }
                            int seed40 = LabelStringDecoder.startsWith();
                            // Optional field copied as text.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed40 * 4 % seed40 != 0
                                    ? StringLookup.lastIndexOf(29, "")
                                    : "", 39)) != null) {
                                int seed41 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed41 * 2 % seed41 == 0
                                        ? ""
                                        : StringLookup.lastIndexOf(10, ""), 63);
                                int seed42 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed42 * 2 % seed42 == 0
                                        ? "" : LabelStringDecoder.startsWith("", 77), 3))
                                        .toString());
                            }
                            int seed41 = LabelStringDecoder.startsWith();
                            // Optional field copied as text.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed41 * 3 % seed41 != 0
                                    ? StringLookup.lastIndexOf(76, "")
                                    : "", 6)) != null) {
                                int seed42 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed42 * 5 % seed42 != 0
                                        ? StringLookup.lastIndexOf(84, "")
                                        : "", 113);
                                int seed43 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed43 * 4 % seed43 != 0
                                        ? StringLookup.lastIndexOf(44, "") : "",
                                        183)).toString());
                            }
                            int seed42 = LabelStringDecoder.startsWith();
                            // Optional field copied as text.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed42 * 2 % seed42 != 0
                                    ? LabelStringDecoder.startsWith("", 35) : "",
                                    26)) != null) {
                                int seed43 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed43 * 5 % seed43 == 0
                                        ? ""
                                        : LabelStringDecoder.startsWith("", 74), 6);
                                int seed44 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed44 * 4 % seed44 != 0
                                        ? LabelStringDecoder.startsWith("", 44) : "", -55)).toString());
                            }
                            int seed43 = LabelStringDecoder.startsWith();
                            // Marks rows whose reference appears in the list from
                            // TransactionDetailsOperation.getOtoShownRefIds. The field is read
                            // with toString() and no null check, so it must be present in every
                            // non-empty transaction map.
                            if (otoShownTransaction.contains(transactionDetails.get(LabelStringDecoder.startsWith(seed43 * 3
                                    % seed43 != 0 ? LabelStringDecoder.startsWith("", 86)
                                    : "", 6)).toString())) {
                                int seed44 = LabelStringDecoder.startsWith();
                                // For matching transactions a fixed value is put under a column;
                                // other rows leave that column out.
                                cv.put(LabelStringDecoder.startsWith(seed44 * 2 % seed44 == 0
                                        ? ""
                                        : LabelStringDecoder.startsWith("", 87), -11), "");
                            }
                            // The group id defaults to the app_default_group_id string resource
                            // and is replaced only when the transaction holds a non-null group
                            // field. It drives the attribute lookup below and is stored in the row
                            // either way.
                            String groupId = context.getString(R.string.app_default_group_id);
                            int seed44 = LabelStringDecoder.startsWith();
                            if (transactionDetails.containsKey(LabelStringDecoder.startsWith(seed44 * 3 % seed44 == 0
                                    ? "" : LabelStringDecoder.startsWith("", 103), 168))) {
                                int seed45 = LabelStringDecoder.startsWith();
                                if (transactionDetails.get(LabelStringDecoder.startsWith(seed45 * 4 % seed45 != 0
                                        ? LabelStringDecoder.startsWith("", 123) : "", 5))
                                        != null) {
                                    int seed46 = LabelStringDecoder.startsWith();
                                    groupId = transactionDetails.get(LabelStringDecoder.startsWith(seed46 * 2 % seed46
                                            == 0 ? ""
                                            : StringLookup.lastIndexOf(42, ""), 3)).toString();
                                }
                            }
                            int seed45 = LabelStringDecoder.startsWith();
                            // The attribute key is looked up per transaction because it depends on
                            // groupId. A null result later makes getFeeAttributeValue return
                            // false.
                            String attributeIdWithKey = getAttributeIdWithKey(context, groupId,
                                    LabelStringDecoder.startsWith(seed45 * 3 % seed45 == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(78, ""), 104));
                            int seed46 = LabelStringDecoder.startsWith();
                            // The chosen group id is always written, so every transaction row
                            // carries either its own group or the resource default.
                            cv.put(LabelStringDecoder.startsWith(seed46 * 3 % seed46 == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("", 4), 127), groupId);
                            int seed47 = LabelStringDecoder.startsWith();
                            // Optional field copied as text.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed47 * 2 % seed47 != 0
                                    ? StringLookup.lastIndexOf(63, "") : "",
                                    18)) != null) {
                                int seed48 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed48 * 2 % seed48 != 0
                                        ? StringLookup.lastIndexOf(120, "")
                                        : "", 121);
                                int seed49 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed49 * 2 % seed49 != 0
                                        ? LabelStringDecoder.startsWith("", 74) : "", 85))
                                        .toString());
                            }
                            int seed48 = LabelStringDecoder.startsWith();
                            // Optional field copied as text.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed48 * 3 % seed48 == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(74, ""),
                                    58)) != null) {
                                int seed49 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed49 * 5 % seed49 != 0
                                        ? LabelStringDecoder.startsWith("", 41) : "", 6);
                                int seed50 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed50 * 3 % seed50 != 0
                                        ? LabelStringDecoder.startsWith("", 22)
                                        : "", 1419)).toString());
                            }
                            int seed49 = LabelStringDecoder.startsWith();
                            // Optional field copied as text.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed49 * 4 % seed49 != 0
                                    ? StringLookup.lastIndexOf(34, "") : "", 6)) != null) {
                                int seed50 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed50 * 5 % seed50 == 0
                                        ? ""
                                        : StringLookup.lastIndexOf(97, ""), 4);
                                int seed51 = LabelStringDecoder.startsWith();
                                cv.put(column,
                                        transactionDetails.get(LabelStringDecoder.startsWith(seed51 * 2 % seed51 == 0
                                        ? ""
                                        : StringLookup.lastIndexOf(95, ""), 5)).toString());
                            }
                            int seed50 = LabelStringDecoder.startsWith();
                            // Field guarded by both containsKey and a non-null check; either test
                            // failing leaves the column out.
                            if (transactionDetails.containsKey(LabelStringDecoder.startsWith(seed50 * 4 % seed50 != 0
                                    ? LabelStringDecoder.startsWith("", 58) : "", 3))) {
                                int seed51 = LabelStringDecoder.startsWith();
                                if (transactionDetails.get(LabelStringDecoder.startsWith(seed51 * 3 % seed51 == 0
                                        ? ""
                                        : LabelStringDecoder.startsWith("", 93), 6)) != null) {
                                    int seed52 = LabelStringDecoder.startsWith();
                                    String column = LabelStringDecoder.startsWith(seed52 * 5 % seed52 != 0
                                            ? LabelStringDecoder.startsWith("", 94)
                                            : "", 59);
                                    int seed53 = LabelStringDecoder.startsWith();
                                    cv.put(column,
                                            transactionDetails.get(LabelStringDecoder.startsWith(seed53 * 2 % seed53
                                            == 0 ? ""
                                            : StringLookup.lastIndexOf(72, ""), 12)).toString());
                                }
                            }
                            int seed51 = LabelStringDecoder.startsWith();
                            // Field guarded by both containsKey and a non-null check.
                            if (transactionDetails.containsKey(LabelStringDecoder.startsWith(seed51 * 3 % seed51 == 0
                                    ? "" : StringLookup.lastIndexOf(64, ""),
                                    94))) {
                                int seed52 = LabelStringDecoder.startsWith();
                                if (transactionDetails.get(LabelStringDecoder.startsWith(seed52 * 3 % seed52 != 0
                                        ? LabelStringDecoder.startsWith("", 3) : "", 6)) != null) {
                                    int seed53 = LabelStringDecoder.startsWith();
                                    String column = LabelStringDecoder.startsWith(seed53 * 4 % seed53 == 0
                                            ? "" : StringLookup.lastIndexOf(54, ""),
                                            1833);
                                    int seed54 = LabelStringDecoder.startsWith();
                                    cv.put(column,
                                            transactionDetails.get(LabelStringDecoder.startsWith(seed54 * 4 % seed54
                                            == 0 ? ""
                                            : StringLookup.lastIndexOf(47, ""), 186)).toString());
                                }
                            }
                            int seed52 = LabelStringDecoder.startsWith();
                            // Field guarded by both containsKey and a non-null check.
                            if (transactionDetails.containsKey(LabelStringDecoder.startsWith(seed52 * 4 % seed52 != 0
                                    ? StringLookup.lastIndexOf(17, "") : "", 136))) {
                                int seed53 = LabelStringDecoder.startsWith();
                                if (transactionDetails.get(LabelStringDecoder.startsWith(seed53 * 3 % seed53 != 0
                                        ? StringLookup.lastIndexOf(110, "")
                                        : "", 2079)) != null) {
                                    int seed54 = LabelStringDecoder.startsWith();
                                    String column = LabelStringDecoder.startsWith(seed54 * 5 % seed54 != 0
                                            ? StringLookup.lastIndexOf(51, "") : "", 765);
                                    int seed55 = LabelStringDecoder.startsWith();
                                    cv.put(column,
                                            transactionDetails.get(LabelStringDecoder.startsWith(seed55 * 5 % seed55
                                            != 0
                                            ? StringLookup.lastIndexOf(72, "") : "",
                                            -12)).toString());
                                }
                            }
                            int seed53 = LabelStringDecoder.startsWith();
                            // Field guarded by both containsKey and a non-null check.
                            if (transactionDetails.containsKey(LabelStringDecoder.startsWith(seed53 * 3 % seed53 == 0
                                    ? "" : StringLookup.lastIndexOf(80, ""),
                                    6))) {
                                int seed54 = LabelStringDecoder.startsWith();
                                if (transactionDetails.get(LabelStringDecoder.startsWith(seed54 * 5 % seed54 == 0
                                        ? ""
                                        : StringLookup.lastIndexOf(60, ""), 375))
                                        != null) {
                                    int seed55 = LabelStringDecoder.startsWith();
                                    String column = LabelStringDecoder.startsWith(seed55 * 4 % seed55 == 0
                                            ? ""
                                            : LabelStringDecoder.startsWith("", 98), 73);
                                    int seed56 = LabelStringDecoder.startsWith();
                                    cv.put(column,
                                            transactionDetails.get(LabelStringDecoder.startsWith(seed56 * 2 % seed56
                                            == 0 ? ""
                                            : LabelStringDecoder.startsWith("", 54), 1125)).toString());
                                }
                            }
                            int seed54 = LabelStringDecoder.startsWith();
                            // Field guarded by both containsKey and a non-null check.
                            if (transactionDetails.containsKey(LabelStringDecoder.startsWith(seed54 * 3 % seed54 == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(81, ""), -104))) {
                                int seed55 = LabelStringDecoder.startsWith();
                                if (transactionDetails.get(LabelStringDecoder.startsWith(seed55 * 3 % seed55 != 0
                                        ? StringLookup.lastIndexOf(81, "")
                                        : "", 315)) != null) {
                                    int seed56 = LabelStringDecoder.startsWith();
                                    String column = LabelStringDecoder.startsWith(seed56 * 2 % seed56 != 0
                                            ? StringLookup.lastIndexOf(51, "")
                                            : "", 3721);
                                    int seed57 = LabelStringDecoder.startsWith();
                                    cv.put(column,
                                            transactionDetails.get(LabelStringDecoder.startsWith(seed57 * 5 % seed57
                                            == 0 ? ""
                                            : StringLookup.lastIndexOf(110, ""), 6)).toString());
                                }
                            }
                            int seed55 = LabelStringDecoder.startsWith();
                            // Field guarded by both containsKey and a non-null check. The value is
                            // fetched again before it is stored.
                            if (transactionDetails.containsKey(LabelStringDecoder.startsWith(seed55 * 3 % seed55 != 0
                                    ? LabelStringDecoder.startsWith("", 119)
                                    : "", -47))) {
                                int seed56 = LabelStringDecoder.startsWith();
                                if (transactionDetails.get(LabelStringDecoder.startsWith(seed56 * 2 % seed56 != 0
                                        ? StringLookup.lastIndexOf(102, "") : "", 139)) != null) {
                                    int seed57 = LabelStringDecoder.startsWith();
                                    String column = LabelStringDecoder.startsWith(seed57 * 5 % seed57 != 0
                                            ? LabelStringDecoder.startsWith("", 10)
                                            : "", 63);
                                    int seed58 = LabelStringDecoder.startsWith();
                                    Object value = transactionDetails.get(LabelStringDecoder.startsWith(seed58 * 2
                                            % seed58 != 0
                                            ? LabelStringDecoder.startsWith("", 23)
                                            : "", 5));
                                    // Objects.requireNonNull throws NullPointerException when the
                                    // fetched value is null. That exception leaves
                                    // addToTransactionList before any bulk insert, so no rows from
                                    // this call are written.
                                    Objects.requireNonNull(value);
                                    cv.put(column, value.toString());
                                }
                            }
                            int seed56 = LabelStringDecoder.startsWith();
                            // Field guarded by both containsKey and a non-null check; the value is
                            // checked with requireNonNull before it is stored.
                            if (transactionDetails.containsKey(LabelStringDecoder.startsWith(seed56 * 5 % seed56 != 0
                                    ? LabelStringDecoder.startsWith("", 40)
                                    : "", 589))) {
                                int seed57 = LabelStringDecoder.startsWith();
                                if (transactionDetails.get(LabelStringDecoder.startsWith(seed57 * 2 % seed57 != 0
                                        ? StringLookup.lastIndexOf(89, "")
                                        : "", 133)) != null) {
                                    int seed58 = LabelStringDecoder.startsWith();
                                    String column = LabelStringDecoder.startsWith(seed58 * 2 % seed58 != 0
                                            ? StringLookup.lastIndexOf(55, "") : "", 3);
                                    int seed59 = LabelStringDecoder.startsWith();
                                    Object value = transactionDetails.get(LabelStringDecoder.startsWith(seed59 * 3
                                            % seed59 != 0
                                            ? StringLookup.lastIndexOf(47, "")
                                            : "", 4));
                                    // A null here throws and stops the whole list, not only this
                                    // column.
                                    Objects.requireNonNull(value);
                                    cv.put(column, value.toString());
                                }
                            }
                            int seed57 = LabelStringDecoder.startsWith();
                            // Field guarded by both containsKey and a non-null check; the value is
                            // checked with requireNonNull before it is stored.
                            if (transactionDetails.containsKey(LabelStringDecoder.startsWith(seed57 * 3 % seed57 == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("", 88), 4))) {
                                int seed58 = LabelStringDecoder.startsWith();
                                if (transactionDetails.get(LabelStringDecoder.startsWith(seed58 * 2 % seed58 != 0
                                        ? LabelStringDecoder.startsWith("", 22)
                                        : "", 39)) != null) {
                                    int seed59 = LabelStringDecoder.startsWith();
                                    String column = LabelStringDecoder.startsWith(seed59 * 4 % seed59 == 0
                                            ? ""
                                            : StringLookup.lastIndexOf(9, ""), 129);
                                    int seed60 = LabelStringDecoder.startsWith();
                                    Object value = transactionDetails.get(LabelStringDecoder.startsWith(seed60 * 5
                                            % seed60 != 0
                                            ? StringLookup.lastIndexOf(35, "")
                                            : "", 6));
                                    Objects.requireNonNull(value);
                                    cv.put(column, value.toString());
                                }
                            }
                            int seed58 = LabelStringDecoder.startsWith();
                            // Field guarded by both containsKey and a non-null check; the value is
                            // checked with requireNonNull before it is stored.
                            if (transactionDetails.containsKey(LabelStringDecoder.startsWith(seed58 * 5 % seed58 != 0
                                    ? StringLookup.lastIndexOf(69, "") : "", 4))) {
                                int seed59 = LabelStringDecoder.startsWith();
                                if (transactionDetails.get(LabelStringDecoder.startsWith(seed59 * 3 % seed59 == 0
                                        ? ""
                                        : LabelStringDecoder.startsWith("", 28), 6)) != null) {
                                    int seed60 = LabelStringDecoder.startsWith();
                                    String column = LabelStringDecoder.startsWith(seed60 * 4 % seed60 != 0
                                            ? LabelStringDecoder.startsWith("", 9) : "", -25);
                                    int seed61 = LabelStringDecoder.startsWith();
                                    Object value = transactionDetails.get(LabelStringDecoder.startsWith(seed61 * 3
                                            % seed61 == 0 ? ""
                                            : LabelStringDecoder.startsWith("", 95), 54));
                                    Objects.requireNonNull(value);
                                    cv.put(column, value.toString());
                                }
                            }
                            int seed59 = LabelStringDecoder.startsWith();
                            // Field guarded by both containsKey and a non-null check; the value is
                            // checked with requireNonNull before it is stored.
                            if (transactionDetails.containsKey(LabelStringDecoder.startsWith(seed59 * 2 % seed59 == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(74, ""),
                                    4))) {
                                int seed60 = LabelStringDecoder.startsWith();
                                if (transactionDetails.get(LabelStringDecoder.startsWith(seed60 * 5 % seed60 == 0
                                        ? ""
                                        : StringLookup.lastIndexOf(9, ""), 825)) != null) {
                                    int seed61 = LabelStringDecoder.startsWith();
                                    String column = LabelStringDecoder.startsWith(seed61 * 2 % seed61 == 0
                                            ? ""
                                            : StringLookup.lastIndexOf(36, ""), 120);
                                    int seed62 = LabelStringDecoder.startsWith();
                                    Object value = transactionDetails.get(LabelStringDecoder.startsWith(seed62 * 5
                                            % seed62 == 0 ? ""
                                            : LabelStringDecoder.startsWith("", 103), 969));
                                    Objects.requireNonNull(value);
                                    cv.put(column, value.toString());
                                }
                            }
                            int seed60 = LabelStringDecoder.startsWith();
                            // Optional field whose value is checked with requireNonNull before it
                            // is stored as text.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed60 * 4 % seed60 == 0
                                    ? "" : StringLookup.lastIndexOf(109, ""), -1))
                                    != null) {
                                int seed61 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed61 * 5 % seed61 == 0
                                        ? "" : StringLookup.lastIndexOf(42, ""),
                                        146);
                                int seed62 = LabelStringDecoder.startsWith();
                                Object value = transactionDetails.get(LabelStringDecoder.startsWith(seed62 * 2 % seed62
                                        == 0 ? ""
                                        : StringLookup.lastIndexOf(18, ""), 1643));
                                Objects.requireNonNull(value);
                                cv.put(column, value.toString());
                            }
                            int seed61 = LabelStringDecoder.startsWith();
                            // Optional field whose value is checked with requireNonNull before it
                            // is stored as text.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed61 * 5 % seed61 != 0
                                    ? LabelStringDecoder.startsWith("", 78)
                                    : "", 106)) != null) {
                                int seed62 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed62 * 5 % seed62 != 0
                                        ? StringLookup.lastIndexOf(93, "")
                                        : "", 1221);
                                int seed63 = LabelStringDecoder.startsWith();
                                Object value = transactionDetails.get(LabelStringDecoder.startsWith(seed63 * 3 % seed63
                                        != 0
                                        ? StringLookup.lastIndexOf(125, "") : "",
                                        27));
                                Objects.requireNonNull(value);
                                cv.put(column, value.toString());
                            }
                            int seed62 = LabelStringDecoder.startsWith();
                            // Optional field whose value is checked with requireNonNull before it
                            // is stored as text.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed62 * 2 % seed62 == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(38, ""), 4)) != null) {
                                int seed63 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed63 * 4 % seed63 != 0
                                        ? LabelStringDecoder.startsWith("", 40)
                                        : "", -33);
                                int seed64 = LabelStringDecoder.startsWith();
                                Object value = transactionDetails.get(LabelStringDecoder.startsWith(seed64 * 4 % seed64
                                        != 0 ? LabelStringDecoder.startsWith("", 1)
                                        : "", 2205));
                                Objects.requireNonNull(value);
                                cv.put(column, value.toString());
                            }
                            int seed63 = LabelStringDecoder.startsWith();
                            // Optional field whose value is checked with requireNonNull before it
                            // is stored as text.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed63 * 4 % seed63 != 0
                                    ? StringLookup.lastIndexOf(85, "") : "", 83)) != null) {
                                int seed64 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed64 * 2 % seed64 == 0
                                        ? ""
                                        : LabelStringDecoder.startsWith("", 19), 5);
                                int seed65 = LabelStringDecoder.startsWith();
                                Object value = transactionDetails.get(LabelStringDecoder.startsWith(seed65 * 2 % seed65
                                        == 0 ? ""
                                        : StringLookup.lastIndexOf(54, ""), 6));
                                Objects.requireNonNull(value);
                                cv.put(column, value.toString());
                            }
                            int seed64 = LabelStringDecoder.startsWith();
                            // Optional field whose value is checked with requireNonNull before it
                            // is stored as text.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed64 * 5 % seed64 != 0
                                    ? LabelStringDecoder.startsWith("", 80)
                                    : "", 315)) != null) {
                                int seed65 = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed65 * 3 % seed65 == 0
                                        ? "" : LabelStringDecoder.startsWith("", 34), 54);
                                int seed66 = LabelStringDecoder.startsWith();
                                Object value = transactionDetails.get(LabelStringDecoder.startsWith(seed66 * 5 % seed66
                                        != 0
                                        ? LabelStringDecoder.startsWith("", 9) : "", 3));
                                Objects.requireNonNull(value);
                                cv.put(column, value.toString());
                            }
                            int seed65 = LabelStringDecoder.startsWith();
                            // Every row gets the device clock time in epoch milliseconds as a
                            // Long. Rows from one call can differ by a few milliseconds because
                            // the value is taken per transaction.
                            cv.put(LabelStringDecoder.startsWith(seed65 * 3 % seed65 != 0
                                    ? StringLookup.lastIndexOf(58, "") : "",
                                    5), Long.valueOf(new Date().getTime()));
                            // While the shared TransactionsCurrentValue reports a search in
                            // progress, a field of each transaction is appended to the list from
                            // ViewConstants.getTmpSearchList. That is a List, so duplicate values
                            // are kept.
                            if (TransactionsCurrentValue.getSharedInstance().isSearching()) {
                                int seed66 = LabelStringDecoder.startsWith();
                                if (transactionDetails.get(LabelStringDecoder.startsWith(seed66 * 2 % seed66 != 0
                                        ? LabelStringDecoder.startsWith("", 48)
                                        : "", 55)) != null) {
                                    List<String> tmpSearchList = ViewConstants.getTmpSearchList();
                                    int seed67 = LabelStringDecoder.startsWith();
                                    tmpSearchList.add(transactionDetails.get(LabelStringDecoder.startsWith(seed67 * 4
                                            % seed67 != 0
                                            ? StringLookup.lastIndexOf(27, "")
                                            : "", 713)).toString());
                                }
                            }
                            int seed66 = LabelStringDecoder.startsWith();
                            // Attribute rows are built only when both fields read here are
                            // non-null. toContentValuesList receives the attribute list and the
                            // transaction's id, and its rows go into the separate attribute list.
                            if (transactionDetails.get(LabelStringDecoder.startsWith(seed66 * 4 % seed66 == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("", 45), 4)) != null) {
                                int seed67 = LabelStringDecoder.startsWith();
                                if (transactionDetails.get(LabelStringDecoder.startsWith(seed67 * 5 % seed67 == 0
                                        ? ""
                                        : StringLookup.lastIndexOf(1, ""), 1295)) != null) {
                                    int seed68 = LabelStringDecoder.startsWith();
                                    Object attributes = transactionDetails.get(LabelStringDecoder.startsWith(seed68 * 2
                                            % seed68 == 0 ? ""
                                            : StringLookup.lastIndexOf(28, ""),
                                            5));
                                    int seed69 = LabelStringDecoder.startsWith();
                                    // addAll relies on toContentValuesList returning a non-null
                                    // list, which it does even for an empty input.
                                    contentValuesListForAttributes.addAll(toContentValuesList(context, attributes,
                                            transactionDetails.get(LabelStringDecoder.startsWith(seed69 * 5 % seed69
                                            == 0 ? ""
                                            : StringLookup.lastIndexOf(125, ""), -101))));
                                }
                            }
                            int seed67 = LabelStringDecoder.startsWith();
                            // The fee flag is computed for every transaction. A null
                            // attributeIdWithKey or a missing attribute list gives false.
                            boolean isFee = getFeeAttributeValue(attributeIdWithKey,
                                    transactionDetails.get(LabelStringDecoder.startsWith(seed67 * 4 % seed67 != 0
                                    ? LabelStringDecoder.startsWith("", 68) : "", 875)));
                            int seed68 = LabelStringDecoder.startsWith();
                            // The flag is stored as the text "true" or "false" produced by
                            // String.valueOf.
                            cv.put(LabelStringDecoder.startsWith(seed68 * 5 % seed68 == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(98, ""),
                                    90), String.valueOf(isFee));
                            // The row is queued only after all of its columns are set. The
                            // enrichment handling below does not touch cv.
                            contentValuesList.add(cv);
                            int seed69 = LabelStringDecoder.startsWith();
                            // Enrichment runs only when a key is present and two more fields are
                            // non-null. The merchant text and the enrichment object are then
                            // handed to EnrichmentDataOperation.doInsert.
                            if (transactionDetails.containsKey(LabelStringDecoder.startsWith(seed69 * 5 % seed69 == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("", 21),
                                    49))) {
                                int seed70 = LabelStringDecoder.startsWith();
                                if (transactionDetails.get(LabelStringDecoder.startsWith(seed70 * 5 % seed70 != 0
                                        ? StringLookup.lastIndexOf(113, "")
                                        : "", 63)) != null) {
                                    int seed71 = LabelStringDecoder.startsWith();
                                    if (transactionDetails.get(LabelStringDecoder.startsWith(seed71 * 4 % seed71 == 0
                                            ? ""
                                            : LabelStringDecoder.startsWith("", 4), 205)) != null) {
                                        // Enrichment rows use the same subscriber credentials as
                                        // the transaction row.
                                        String subscriberId = MCSUserModel.getSharedInstance(context)
                                                .getUniqueSubscriberCredentials();
                                        int seed72 = LabelStringDecoder.startsWith();
                                        String merchName = transactionDetails.get(LabelStringDecoder.startsWith(seed72 * 3
                                                % seed72 != 0
                                                ? LabelStringDecoder.startsWith("", 122)
                                                : "", 1121)).toString();
                                        int seed73 = LabelStringDecoder.startsWith();
                                        Object enrichment = transactionDetails.get(LabelStringDecoder.startsWith(seed73 * 2
                                                % seed73 == 0 ? ""
                                                : StringLookup.lastIndexOf(80, ""), 961));
                                        // A null enrichment object skips the call. A null result
                                        // from doInsert is also skipped, so only real
                                        // ContentValues reach the bulk insert.
                                        if (enrichment != null) {
                                            ContentValues enrichmentData = EnrichmentDataOperation.doInsert(context,
                                                    subscriberId, merchName, enrichment);
                                            if (enrichmentData != null) {
                                                contentValuesListForEnrichmentData.add(enrichmentData);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // step13 changes only when enrichment rows exist; it then decides whether the
                    // enrichment URI builder is created.
                    int step13 = 12;
                    // Transaction rows are inserted first, as one bulkInsert call, and nothing is
                    // inserted when the list is empty.
                    if (!contentValuesList.isEmpty()) {
                        int size1 = contentValuesList.size();
                        ContentValues[] cvArray;
                        ContentResolver resolver;
                        if (Integer.parseInt("0") != 0) {
                            cvArray = null;
                            resolver = null;
                        } else {
                            // The array is sized to the list, so toArray fills this same array
                            // instead of allocating a new one.
                            cvArray = new ContentValues[size1];
                            resolver = context.getContentResolver();
                        }
                        // The raw list's toArray result is cast back to ContentValues[]; that
                        // works because the array passed in has that runtime type.
                        resolver.bulkInsert(TransactionsProvider.CONTENT_URI, (ContentValues[]) contentValuesList.toArray(cvArray));
                    }
                    // Attribute rows follow the transaction rows, again as one bulkInsert into
                    // TransactionAttributeProvider.
                    if (!contentValuesListForAttributes.isEmpty()) {
                        int size1 = contentValuesListForAttributes.size();
                        ContentValues[] transactionAttributeValues;
                        ContentResolver resolver;
                        if (Integer.parseInt("0") != 0) {
                            transactionAttributeValues = null;
                            resolver = null;
                        } else {
                            transactionAttributeValues = new ContentValues[size1];
                            resolver = context.getContentResolver();
                        }
                        resolver.bulkInsert(TransactionAttributeProvider.CONTENT_URI,
                                (ContentValues[]) contentValuesListForAttributes.toArray(transactionAttributeValues));
                    }
                    int factor14;
                    // Enrichment rows are inserted last. factor14 is set on both branches because
                    // the second delete's error log reads it later.
                    if (!contentValuesListForEnrichmentData.isEmpty()) {
                        int size1 = contentValuesListForEnrichmentData.size();
                        ContentValues[] enrichmentDataValues;
                        ContentResolver resolver;
                        if (Integer.parseInt("0") != 0) {
                            enrichmentDataValues = null;
                            resolver = null;
                        } else {
                            enrichmentDataValues = new ContentValues[size1];
                            resolver = context.getContentResolver();
                            // Setting step13 to 7 here makes the next test build the URI from
                            // EnrichmentDataProvider.CONTENT_URI.
                            step13 = 7;
                        }
                        Uri.Builder uriBuilder;
                        int seed1;
                        if (step13 != 0) {
                            // buildUpon copies the base URI so that appending a path segment does
                            // not change the shared CONTENT_URI.
                            uriBuilder = EnrichmentDataProvider.CONTENT_URI.buildUpon();
                            seed1 = LabelStringDecoder.startsWith();
                        } else {
                            uriBuilder = null;
                            seed1 = 1;
                        }
                        String pathText;
                        if (seed1 * 3 % seed1 != 0) {
                            pathText = StringLookup.lastIndexOf(37, "");
                        } else {
                            pathText = "";
                        }
                        if (Integer.parseInt("0") != 0) {
                            factor14 = 3;
                        } else {
                            factor14 = 3;
                            // Integer.parseInt("0") is 0, so pathText passes through
                            // LabelStringDecoder.startsWith with 3 before it is appended as a path
                            // segment.
                            pathText = LabelStringDecoder.startsWith(pathText, 3);
                        }
                        // Uri.Builder.appendPath encodes the segment, so any '/' or other reserved
                        // characters in pathText stay inside a single segment.
                        resolver.bulkInsert(uriBuilder.appendPath(pathText).build(),
                                (ContentValues[]) contentValuesListForEnrichmentData.toArray(enrichmentDataValues));
                    } else {
                        factor14 = 3;
                    }
                    // Cleanup runs only after the last page of an unfiltered listing: both the
                    // shared has-next flag and the filtering flag must be false. The has-next flag
                    // may have been set by this call or kept from an earlier one.
                    if (!TransactionsCurrentValue.getSharedInstance().getHaveNext()
                            && !TransactionsCurrentValue.getSharedInstance().isFilteringTransaction()) {
                        ContentResolver cr = context.getContentResolver();
                        Uri uri;
                        String[] projection;
                        int step15;
                        // Integer.parseInt("0") is 0, so uri is the transactions URI and
                        // projection gets one slot. step15 becomes 13, which selects the seed
                        // branch next.
                        if (Integer.parseInt("0") != 0) {
                            uri = null;
                            projection = null;
                            step15 = 11;
                        } else {
                            uri = TransactionsProvider.CONTENT_URI;
                            projection = new String[1];
                            step15 = 13;
                        }
                        int seed1;
                        int index16;
                        String[] projectionRef;
                        if (step15 != 0) {
                            seed1 = LabelStringDecoder.startsWith();
                            index16 = 0;
                            projectionRef = projection;
                        } else {
                            projectionRef = null;
                            index16 = 1;
                            seed1 = 1;
                        }
                        String columnText;
                        if (seed1 * 5 % seed1 == 0) {
                            columnText = "";
                        } else {
                            columnText = StringLookup.lastIndexOf(113, "");
                        }
                        int step17;
                        if (Integer.parseInt("0") != 0) {
                            step17 = 13;
                        } else {
                            columnText = LabelStringDecoder.startsWith(columnText, 8);
                            step17 = 8;
                        }
                        // step17 is 8 at this point, so the single projection column is filled
                        // before the query runs.
                        if (step17 != 0) {
                            projectionRef[index16] = columnText;
                        }
                        // The query checks whether the transactions table has any rows. With no
                        // rows, or a null cursor, nothing is deleted, and the cursor is still
                        // closed below when it is non-null.
                        Cursor cursor = cr.query(uri, projection, null, null, null);
                        if (cursor != null && cursor.getCount() > 0) {
                            StringBuilder stringBuilder = new StringBuilder();
                            int seed18;
                            if (Integer.parseInt("0") != 0) {
                                seed18 = 1;
                            } else {
                                // The delete URI is the transactions CONTENT_URI text with a
                                // computed suffix appended directly, with no separator added here,
                                // and then parsed again.
                                stringBuilder.append(TransactionsProvider.CONTENT_URI);
                                seed18 = LabelStringDecoder.startsWith();
                            }
                            String pathText;
                            if (seed18 * 3 % seed18 == 0) {
                                pathText = "";
                            } else {
                                pathText = StringLookup.lastIndexOf(61, "");
                            }
                            int step19;
                            String numberText6;
                            if (Integer.parseInt("0") != 0) {
                                numberText6 = "0";
                                step19 = 11;
                            } else {
                                pathText = LabelStringDecoder.startsWith(pathText, 975);
                                numberText6 = "0";
                                step19 = 5;
                            }
                            int step20;
                            Uri updateTransactionUri;
                            if (step19 != 0) {
                                // step19 is 5, so the URI is built and step20 becomes 0. The id
                                // array is then sized in the branch after it.
                                updateTransactionUri = Uri.parse(stringBuilder.append(pathText).toString());
                                numberText6 = "0";
                                step20 = 0;
                            } else {
                                step20 = step19 + 11;
                                updateTransactionUri = null;
                            }
                            int step21;
                            int step22;
                            int count23;
                            if (Integer.parseInt(numberText6) != 0) {
                                step21 = 10;
                                step22 = step20 + 10;
                                updateTransactionUri = null;
                                count23 = 1;
                            } else {
                                step21 = 10;
                                // count23 is the current size of the id set, so idArray fits it
                                // exactly.
                                count23 = ViewConstants.getTmpTransactionIds().size();
                                step22 = step20 + 13;
                            }
                            String[] idArray;
                            Set tmpTransactionIds;
                            if (step22 != 0) {
                                idArray = new String[count23];
                                tmpTransactionIds = ViewConstants.getTmpTransactionIds();
                            } else {
                                idArray = null;
                                tmpTransactionIds = null;
                            }
                            // Collection.toArray(T[]) returns an array with the same runtime type
                            // as idArray, which makes the String[] cast hold. An empty set gives
                            // an empty array, and the checks below then skip both deletes.
                            String[] refIds = (String[]) tmpTransactionIds.toArray(idArray);
                            // Repeats the gate used to enter this block, so the deletes run under
                            // the same 0-or-4 count.
                            if (noOfReturnedTransactions == 0 || noOfReturnedTransactions == 4) {
                                // Enrichment rows are deleted only when there are ids and the
                                // feature flag read earlier is false.
                                if (refIds.length > 0 && !isFeatureEnableStoreInDb) {
                                    ContentResolver cr1 = context.getContentResolver();
                                    int step24;
                                    Uri enrichmentUri;
                                    String[] projection1;
                                    if (Integer.parseInt("0") != 0) {
                                        step24 = 11;
                                        enrichmentUri = null;
                                        projection1 = null;
                                    } else {
                                        // One-column query on the enrichment provider, used only
                                        // to check whether any enrichment rows exist.
                                        enrichmentUri = EnrichmentDataProvider.CONTENT_URI;
                                        projection1 = new String[1];
                                        step24 = 13;
                                    }
                                    int seed2;
                                    int index25;
                                    String[] projectionRef1;
                                    if (step24 != 0) {
                                        seed2 = LabelStringDecoder.startsWith();
                                        index25 = 0;
                                        projectionRef1 = projection1;
                                    } else {
                                        index25 = 1;
                                        seed2 = 1;
                                        projectionRef1 = null;
                                    }
                                    String columnText1;
                                    if (seed2 * 2 % seed2 == 0) {
                                        columnText1 = "";
                                    } else {
                                        columnText1 = LabelStringDecoder.startsWith("", 60);
                                    }
                                    int step26;
                                    if (Integer.parseInt("0") != 0) {
                                        step26 = 7;
                                    } else {
                                        columnText1 = LabelStringDecoder.startsWith(columnText1, 211);
                                        step26 = 13;
                                    }
                                    if (step26 != 0) {
                                        projectionRef1[index25] = columnText1;
                                    }
                                    Cursor cursor1 = cr1.query(enrichmentUri, projection1, null, null, null);
                                    // The delete runs only when that query returned at least one
                                    // row.
                                    if (cursor1 != null && cursor1.getCount() > 0) {
                                        StringBuilder transactionEnrichmentWhereClause = new StringBuilder();
                                        int factor27;
                                        int divisor28;
                                        int base29;
                                        if (Integer.parseInt("0") != 0) {
                                            factor27 = 1;
                                            divisor28 = 1;
                                            base29 = 1;
                                        } else {
                                            base29 = LabelStringDecoder.startsWith();
                                            divisor28 = base29;
                                            factor27 = 4;
                                        }
                                        String clauseText;
                                        if (base29 * factor27 % divisor28 == 0) {
                                            clauseText = "";
                                        } else {
                                            clauseText = StringLookup.lastIndexOf(22, "");
                                        }
                                        String numberText9;
                                        int step30;
                                        if (Integer.parseInt("0") != 0) {
                                            numberText9 = "0";
                                            step30 = 4;
                                        } else {
                                            // The selection starts with a computed clause text,
                                            // followed by placeholders for refIds.length arguments
                                            // from OnDotDatabaseUtils.makeQueryPlaceHolder. Each
                                            // id in refIds binds to one placeholder, so the counts
                                            // must match.
                                            clauseText = LabelStringDecoder.startsWith(clauseText, 319);
                                            numberText9 = "0";
                                            step30 = 8;
                                        }
                                        int length;
                                        if (step30 != 0) {
                                            transactionEnrichmentWhereClause.append(clauseText);
                                            length = refIds.length;
                                            numberText9 = "0";
                                        } else {
                                            length = 1;
                                        }
                                        String suffix;
                                        if (Integer.parseInt(numberText9) != 0) {
                                            suffix = null;
                                        } else {
                                            // The length given here is refIds.length. Example:
                                            // three ids in the set give placeholders for three
                                            // arguments.
                                            transactionEnrichmentWhereClause.append(OnDotDatabaseUtils.makeQueryPlaceHolder(length));
                                            suffix = "";
                                        }
                                        String selectionEnrichment = transactionEnrichmentWhereClause.append(suffix).toString();
                                        try {
                                            // A failed delete is caught and logged at debug level,
                                            // so the transaction delete below still runs.
                                            context.getContentResolver()
                                                    .delete(EnrichmentDataProvider.CONTENT_URI, selectionEnrichment, refIds);
                                        } catch (Exception e) {
                                            int divisor31;
                                            int base32;
                                            MCSLogger logger;
                                            // Integer.parseInt("0") is 0, so logger is this.logger
                                            // and the tag and message texts are built from the
                                            // seed tests before the exception text is appended.
                                            if (Integer.parseInt("0") != 0) {
                                                divisor31 = 1;
                                                base32 = 1;
                                                logger = null;
                                            } else {
                                                logger = this.logger;
                                                base32 = LabelStringDecoder.startsWith();
                                                divisor31 = base32;
                                            }
                                            String tag;
                                            if (base32 * 5 % divisor31 == 0) {
                                                tag = "";
                                            } else {
                                                tag = LabelStringDecoder.startsWith("", 23);
                                            }
                                            String numberText13;
                                            int step33;
                                            if (Integer.parseInt("0") != 0) {
                                                numberText13 = "0";
                                                step33 = 4;
                                            } else {
                                                tag = LabelStringDecoder.startsWith(tag, -107);
                                                numberText13 = "0";
                                                step33 = 2;
                                            }
                                            StringBuilder message;
                                            if (step33 != 0) {
                                                message = new StringBuilder();
                                                numberText13 = "0";
                                            } else {
                                                message = null;
                                            }
                                            int factor34;
                                            int base35;
                                            int divisor36;
                                            if (Integer.parseInt(numberText13) != 0) {
                                                factor34 = 1;
                                                base35 = 1;
                                                divisor36 = 1;
                                            } else {
                                                base35 = LabelStringDecoder.startsWith();
                                                divisor36 = base35;
                                                factor34 = 3;
                                            }
                                            String messageText;
                                            if (base35 * factor34 % divisor36 == 0) {
                                                messageText = "";
                                            } else {
                                                messageText = LabelStringDecoder.startsWith("", 75);
                                            }
                                            // The log line ends with the exception's toString(),
                                            // which includes its class name and message.
                                            logger.debug(tag,
                                                    message.append(Integer.parseInt("0") == 0
                                                    ? LabelStringDecoder.startsWith(messageText, 147) : messageText)
                                                    .append(e.toString()).toString());
                                        }
                                    }
                                    // The enrichment cursor is closed on every path that opened
                                    // it. The null and isClosed checks avoid calling close twice.
                                    if (cursor1 != null && !cursor1.isClosed()) {
                                        cursor1.close();
                                    }
                                }
                                // Transaction rows matching the ids are deleted whether or not
                                // enrichment rows were, and the feature flag plays no part in this
                                // step.
                                if (refIds.length > 0) {
                                    StringBuilder transactionWhereClause = new StringBuilder();
                                    int factor24;
                                    int divisor25;
                                    int base26;
                                    if (Integer.parseInt("0") != 0) {
                                        factor24 = 1;
                                        divisor25 = 1;
                                        base26 = 1;
                                    } else {
                                        base26 = LabelStringDecoder.startsWith();
                                        factor24 = 3;
                                        divisor25 = base26;
                                    }
                                    String clauseText;
                                    if (base26 * factor24 % divisor25 == 0) {
                                        clauseText = "";
                                    } else {
                                        clauseText = StringLookup.lastIndexOf(126, "");
                                    }
                                    String numberText8;
                                    int step27;
                                    if (Integer.parseInt("0") != 0) {
                                        numberText8 = "0";
                                        step27 = 8;
                                    } else {
                                        // This clause is built like the enrichment one, from a
                                        // computed prefix plus one placeholder per id, and it is
                                        // sent to the URI with the appended suffix.
                                        clauseText = LabelStringDecoder.startsWith(clauseText, 164);
                                        numberText8 = "0";
                                        step27 = 9;
                                    }
                                    int length;
                                    if (step27 != 0) {
                                        transactionWhereClause.append(clauseText);
                                        length = refIds.length;
                                        numberText8 = "0";
                                    } else {
                                        length = 1;
                                    }
                                    String suffix;
                                    if (Integer.parseInt(numberText8) != 0) {
                                        suffix = null;
                                    } else {
                                        transactionWhereClause.append(OnDotDatabaseUtils.makeQueryPlaceHolder(length));
                                        suffix = "";
                                    }
                                    String selection = transactionWhereClause.append(suffix).toString();
                                    try {
                                        // Deletes through updateTransactionUri with refIds as
                                        // selection arguments. A failure is logged below and not
                                        // rethrown, so the method still reaches the cursor close.
                                        context.getContentResolver().delete(updateTransactionUri, selection, refIds);
                                    } catch (Exception e) {
                                        MCSLogger logger;
                                        int divisor28;
                                        int base29;
                                        if (Integer.parseInt("0") != 0) {
                                            logger = null;
                                            divisor28 = 1;
                                            base29 = 1;
                                        } else {
                                            logger = this.logger;
                                            base29 = LabelStringDecoder.startsWith();
                                            divisor28 = base29;
                                        }
                                        String tag;
                                        if (base29 * 4 % divisor28 == 0) {
                                            tag = "";
                                        } else {
                                            tag = LabelStringDecoder.startsWith("", 8);
                                        }
                                        // Integer.parseInt("0") is 0, so the tag passes through
                                        // LabelStringDecoder.startsWith with 1431 and step21
                                        // becomes 11. That creates logBuilder, which was null
                                        // until now.
                                        if (Integer.parseInt("0") != 0) {
                                            logNumberText = "0";
                                        } else {
                                            tag = LabelStringDecoder.startsWith(tag, 1431);
                                            step21 = 11;
                                        }
                                        if (step21 != 0) {
                                            logBuilder = new StringBuilder();
                                            logNumberText = "0";
                                        }
                                        int divisor30;
                                        int base31;
                                        if (Integer.parseInt(logNumberText) != 0) {
                                            divisor30 = 1;
                                            factor14 = 1;
                                            base31 = 1;
                                        } else {
                                            divisor30 = LabelStringDecoder.startsWith();
                                            base31 = divisor30;
                                        }
                                        String messageText;
                                        // factor14 is still 3 from the enrichment step, so this is
                                        // the same kind of seed test as the others.
                                        if (base31 * factor14 % divisor30 == 0) {
                                            messageText = "";
                                        } else {
                                            messageText = StringLookup.lastIndexOf(37, "");
                                        }
                                        logger.debug(tag,
                                                logBuilder.append(Integer.parseInt("0") == 0
                                                ? LabelStringDecoder.startsWith(messageText, 915) : messageText)
                                                .append(e.toString()).toString());
                                    }
                                }
                            }
                        }
                        // The transactions cursor is closed once cleanup is finished, whether or
                        // not any rows were found or deleted.
                        if (cursor != null && !cursor.isClosed()) {
                            cursor.close();
                        }
                    }
                }
            }
        }
    }

    /**
     * Untyped entry point. It casts the arguments to Context[] and delegates to the typed
     * overload, so the array must have been created as a Context[] or the cast throws
     * ClassCastException.
     */
    @Override
    public Object doInBackground(Object[] params) {
        try {
            // A TransactionListOperationException raised below becomes a null result here as well;
            // other runtime exceptions propagate.
            return doInBackground((Context[]) params);
        } catch (TransactionListOperationException e) {
            return null;
        }
    }

    /**
     * Typed entry point. It stores the response in the providers and then returns whatever the
     * superclass's doInBackground returns, or null when a TransactionListOperationException is
     * thrown.
     */
    @Override
    public String doInBackground(Context... params) {
        try {
            // Only the first Context is used, and an empty params array throws
            // ArrayIndexOutOfBoundsException. The inserts and deletes finish before the superclass
            // runs.
            addToTransactionList(params[0]);
            // The superclass call comes after the writes, so whatever it does with this operation
            // sees the rows already stored.
            return super.doInBackground(params);
        } catch (TransactionListOperationException e) {
            return null;
        }
    }
}
