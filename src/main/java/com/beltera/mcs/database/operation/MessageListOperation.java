/*
 * Copies message lists from a response map into the message content provider, then deletes
 * provider rows that match keys collected along the way. doInBackground runs syncMessages with the
 * first context before calling the superclass. syncMessages reads an action number from the data
 * map, and only for action 0 or 4 walks a list of nested maps. Each nested map can hold up to
 * seven message lists, and every element becomes a ContentValues row bulk-inserted at
 * MessageProvider.CONTENT_URI; one of those lists goes through insertMessages. Rows whose key
 * field is present also append to the inherited pendingKeys list, which supplies the arguments of
 * the final delete. That delete happens only if a query scoped by the subscriber credentials
 * returns at least one row.
 */
package com.beltera.mcs.database.operation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.beltera.mcs.R;
import com.beltera.mcs.database.MessageProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.OnDotDatabaseUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.beltera.mcs.api.connector.ConnectorResponseListener;

/**
 * Relies on fields inherited from OndotDatabaseAsync: data, listener and operationId, which the
 * constructor fills, and pendingKeys, which every insert path appends to and the delete step
 * reads. The constructor must have received a non-null data map, or syncMessages does nothing.
 */
public class MessageListOperation extends OndotDatabaseAsync {
    @Override
    public String doInBackground(Context... contexts) {
        try {
            // The sync runs before the superclass call, so the superclass result is returned only
            // after inserts and deletes have finished without throwing. contexts[0] must exist;
            // calling with no contexts makes this index throw ArrayIndexOutOfBoundsException.
            syncMessages(contexts[0]);
            return super.doInBackground(contexts);
        } catch (MessageListOperation$NullPointerException e) {
            // When either call throws a MessageListOperation$NullPointerException, the method
            // returns null instead of the superclass result. Exceptions not of that type are not
            // caught here and reach the caller.
            return null;
        }
    }

    /**
     * Stores the received messages in the message provider, then deletes the stored rows
     * that match the collected keys.
     * @param context context used for the content resolver and resources.
     */
    private void syncMessages(Context context) {
        // Reads the map the constructor stored. A null map skips the whole method, so no insert,
        // query or delete happens and pendingKeys is left as it was.
        Map<String, Object> data = this.data;
        if (data != null) {
            int seed;
            int keySeed;
            int keyDivisor;
            int keyFactor;
            // Integer.parseInt("0") returns 0, so this condition is false and the else branch
            // assigns the seed-based values. The same parseInt test recurs throughout the file
            // with the same outcome each time.
            if (Integer.parseInt("0") != 0) {
                keySeed = 1;
                keyDivisor = 1;
                keyFactor = 1;
            } else {
                // keyDivisor is set equal to keySeed, so the test below computes keySeed*2 modulo
                // keySeed. For a seed of 7 that is 14 % 7 = 0, which picks the empty base string
                // passed to decode. A seed of 0 would make the modulo throw ArithmeticException.
                keySeed = LabelStringDecoder.seed();
                keyDivisor = keySeed;
                keyFactor = 2;
            }
            int action;
            // An action is read only when data holds this key. Without the key, action becomes -1
            // and the 0-or-4 test below skips all inserts and the delete.
            if (data.containsKey(LabelStringDecoder.decode(keySeed * keyFactor % keyDivisor != 0
                    ? StringLookup.lookup(52, "")
                    : "", 2279))) {
                Map<String, Object> currentData = this.data;
                int listSeed;
                int listDivisor;
                int listFactor;
                if (Integer.parseInt("0") != 0) {
                    listSeed = 1;
                    listDivisor = 1;
                    listFactor = 1;
                } else {
                    listSeed = LabelStringDecoder.seed();
                    listFactor = 5;
                    listDivisor = listSeed;
                }
                String encodedKey;
                // The same seed-times-factor-modulo-seed test chooses the base string. With
                // listSeed 9 and listFactor 5 the remainder is 45 % 9 = 0, so encodedKey stays
                // empty before it is passed to decode.
                if (listSeed * listFactor % listDivisor == 0) {
                    encodedKey = "";
                } else {
                    encodedKey = LabelStringDecoder.decode("", 115);
                }
                // The value under the resolved key is cast to Map. Another type fails with
                // ClassCastException, and a missing entry yields null, so the actionMap.get call
                // below then throws NullPointerException.
                Map actionMap = (Map) currentData.get(Integer.parseInt("0") == 0
                        ? LabelStringDecoder.decode(encodedKey, 35) : encodedKey);
                seed = LabelStringDecoder.seed();
                // The action is parsed from the toString of one entry of actionMap, so either a
                // numeric String or an Integer works. Non-numeric text throws
                // NumberFormatException, and a missing entry throws on toString.
                action = Integer.parseInt(actionMap.get(LabelStringDecoder.decode(seed * 4 % seed == 0
                        ? "" : StringLookup.lookup(49, ""), 3))
                        .toString());
            } else {
                // -1 is outside the accepted actions 0 and 4, so a data map without the action key
                // leaves the provider untouched.
                action = -1;
            }
            // Only actions 0 and 4 reach the insert and delete logic. For example, an action of 2
            // falls through every brace and the method returns without any ContentResolver call.
            if (action == 0 || action == 4) {
                Map<String, Object> currentData = this.data;
                int listSeed;
                int listDivisor;
                int listFactor;
                if (Integer.parseInt("0") != 0) {
                    listSeed = 1;
                    listDivisor = 1;
                    listFactor = 1;
                } else {
                    listSeed = LabelStringDecoder.seed();
                    listFactor = 4;
                    listDivisor = listSeed;
                }
                String encodedKey;
                if (listSeed * listFactor % listDivisor == 0) {
                    encodedKey = "";
                } else {
                    encodedKey = StringLookup.lookup(36, "");
                }
                // This top-level list holds nested maps, each of which may carry several message
                // lists. If the list is absent, inboxMessages is null and both the inserts and the
                // final query and delete are skipped.
                List inboxMessages = (List) currentData.get(Integer.parseInt("0") == 0
                        ? LabelStringDecoder.decode(encodedKey, -24) : encodedKey);
                if (inboxMessages != null) {
                    // The loop below ends only through the break. Every insert block inside it
                    // runs once per nested map, in a fixed order, before the query that follows
                    // the loop.
                    Iterator iterator = inboxMessages.iterator();
                    String deleteSelection;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        // deleteSelection is reset to null on every pass, so after the break it is
                        // null. It is given a real selection only in the delete step, and only
                        // when keys were collected.
                        deleteSelection = null;
                        if (!hasNext) {
                            break;
                        }
                        // Nodes are read as plain Objects so that a null node can be skipped. A
                        // non-null node that is not a Map fails the cast just below with
                        // ClassCastException.
                        Object messageListNode = iterator.next();
                        Map messageList;
                        if (messageListNode != null) {
                            messageList = (Map) messageListNode;
                        } else {
                            messageList = null;
                        }
                        // Null nodes and nodes with no entries are skipped. The entry-iterator
                        // check is how emptiness is tested here, so a map with at least one entry
                        // is processed even when it holds none of the expected lists.
                        if (messageList != null && messageList.entrySet().iterator().hasNext()) {
                            seed = LabelStringDecoder.seed();
                            List messageArray;
                            // Each list-shaped entry is first checked with containsKey, so a
                            // nested map may carry any subset of the lists. An absent list leaves
                            // its variable null, and that block then inserts nothing.
                            if (messageList.containsKey(LabelStringDecoder.decode(seed * 3 % seed != 0
                                    ? StringLookup.lookup(18, "")
                                    : "", 1377))) {
                                seed = LabelStringDecoder.seed();
                                messageArray = (List) messageList.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                        ? LabelStringDecoder.decode("", 116) : "", 4));
                            } else {
                                messageArray = null;
                            }
                            // An empty list is skipped as well as a null one, so bulkInsert is
                            // never called with a zero-length array from this block.
                            if (messageArray != null && !messageArray.isEmpty()) {
                                // valuesList collects one ContentValues per element, so the whole
                                // list is written with one bulkInsert call instead of one insert
                                // per message.
                                ArrayList valuesList = new ArrayList<>();
                                // Elements are cast straight to Map with no null check. A null
                                // element therefore makes the containsKey call below throw
                                // NullPointerException. The link and extra lists further down skip
                                // null elements instead.
                                for (Object ob : messageArray) {
                                    ContentValues messageVal;
                                    if (Integer.parseInt("0") != 0) {
                                        messageVal = null;
                                        ob = null;
                                    } else {
                                        messageVal = new ContentValues();
                                    }
                                    Map contentMap = (Map) ob;
                                    seed = LabelStringDecoder.seed();
                                    // Each row is tagged with the current subscriber's credentials
                                    // from the shared MCSUserModel instance. The query after the
                                    // loop uses the same getUniqueSubscriberCredentials value as
                                    // its only selection argument.
                                    messageVal.put(LabelStringDecoder.decode(seed * 5 % seed == 0
                                            ? "" : LabelStringDecoder.decode("", 100), 5),
                                            MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
                                    seed = LabelStringDecoder.seed();
                                    String gId;
                                    // The group id falls back to the app_default_group_id string
                                    // resource both when the key is absent and when it maps to
                                    // null. The group column is therefore written for every
                                    // element.
                                    if (contentMap.containsKey(LabelStringDecoder.decode(seed * 5 % seed != 0
                                            ? LabelStringDecoder.decode("", 9) : "", 5))) {
                                        seed = LabelStringDecoder.seed();
                                        // This checks that the value is non-null before toString
                                        // is called on it just below. A key that is present but
                                        // null takes the default group id instead of throwing.
                                        if (contentMap.get(LabelStringDecoder.decode(seed * 2 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 69), 188)) != null) {
                                            seed = LabelStringDecoder.seed();
                                            gId = contentMap.get(LabelStringDecoder.decode(seed * 5 % seed == 0
                                                    ? "" : StringLookup.lookup(60, ""), 97)).toString();
                                        } else {
                                            gId = context.getString(R.string.app_default_group_id);
                                        }
                                    } else {
                                        gId = context.getString(R.string.app_default_group_id);
                                    }
                                    seed = LabelStringDecoder.seed();
                                    // The group id goes in after the subscriber column in this
                                    // first block. The later blocks put the group id first, and
                                    // because ContentValues is keyed by column name the order does
                                    // not change the stored row.
                                    messageVal.put(LabelStringDecoder.decode(seed * 3 % seed == 0
                                            ? "" : LabelStringDecoder.decode("", 102), 5), gId);
                                    seed = LabelStringDecoder.seed();
                                    // When this value is present it fills one column, and its
                                    // string form is also appended to pendingKeys. Those keys
                                    // later become the selection arguments of the delete.
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                            ? LabelStringDecoder.decode("", 46) : "", 3)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 4 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 76), -102);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                ? StringLookup.lookup(20, "") : "", 94)).toString());
                                        // pendingKeys is inherited shared state. It accumulates
                                        // across every list of every nested map in this call and
                                        // is not cleared in this method, so a key seen twice is
                                        // added twice.
                                        ArrayList<String> keys = this.pendingKeys;
                                        seed = LabelStringDecoder.seed();
                                        keys.add(contentMap.get(LabelStringDecoder.decode(seed * 5 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 19), 495)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    // An optional column is copied only when its source value is
                                    // non-null. Otherwise the column is simply absent from the
                                    // row, and what is stored for it is left to the provider.
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 2 % seed != 0
                                            ? StringLookup.lookup(1, "") : "", 31)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 3 % seed != 0
                                                ? StringLookup.lookup(73, "") : "", -107);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 5 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 117), 100)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 2 % seed == 0
                                            ? "" : LabelStringDecoder.decode("", 57), 111)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        // The value is URL-encoded with a charset name resolved at
                                        // runtime. If encoding throws, for example
                                        // UnsupportedEncodingException for an unknown charset
                                        // name, the empty catch keeps the unencoded text and the
                                        // row is still stored.
                                        String encodedValue = contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                                ? LabelStringDecoder.decode("", 104) : "", 19)).toString();
                                        try {
                                            seed = LabelStringDecoder.seed();
                                            encodedValue = URLEncoder.encode(encodedValue,
                                                    LabelStringDecoder.decode(seed * 4 % seed == 0
                                                    ? "" : LabelStringDecoder.decode("", 96), 118));
                                        } catch (Exception e) { }
                                        seed = LabelStringDecoder.seed();
                                        // The encoded or raw value is stored only inside this
                                        // branch, so a message without this field leaves the
                                        // column out of the row.
                                        messageVal.put(LabelStringDecoder.decode(seed * 5 % seed != 0
                                                ? StringLookup.lookup(10, "") : "", 57), encodedValue);
                                    }
                                    seed = LabelStringDecoder.seed();
                                    String bodyText;
                                    // A missing or null body becomes the empty string, so this
                                    // column is present in every row built by this block.
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 3 % seed == 0
                                            ? "" : StringLookup.lookup(65, ""), 2695)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        bodyText = contentMap.get(LabelStringDecoder.decode(seed * 2 % seed != 0
                                                ? LabelStringDecoder.decode("", 51) : "", 351)).toString();
                                    } else {
                                        bodyText = "";
                                    }
                                    seed = LabelStringDecoder.seed();
                                    messageVal.put(LabelStringDecoder.decode(seed * 5 % seed == 0
                                            ? "" : LabelStringDecoder.decode("", 84), 170), bodyText);
                                    seed = LabelStringDecoder.seed();
                                    // This column gets a constant resolved at runtime rather than
                                    // a value from the message map. Each list block passes its own
                                    // decode arguments here, which lets rows from different lists
                                    // carry different values in it.
                                    String typeColumn = LabelStringDecoder.decode(seed * 3 % seed != 0
                                            ? StringLookup.lookup(59, "") : "", 11);
                                    seed = LabelStringDecoder.seed();
                                    messageVal.put(typeColumn, LabelStringDecoder.decode(seed * 3 % seed != 0
                                            ? LabelStringDecoder.decode("", 70) : "", 31));
                                    seed = LabelStringDecoder.seed();
                                    // The remaining optional fields follow one pattern: a null
                                    // check on a value, a runtime-resolved column name, then a put
                                    // of the value's toString. A maintainer adding a field should
                                    // keep the null check before toString.
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                            ? LabelStringDecoder.decode("", 29) : "", 33)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 3 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 79), 199);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                                ? StringLookup.lookup(14, "") : "", 4)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                            ? LabelStringDecoder.decode("", 47) : "", 2457)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 5 % seed != 0
                                                ? StringLookup.lookup(16, "") : "", 49);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 5 % seed == 0
                                                ? "" : StringLookup.lookup(106, ""), 5)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                            ? LabelStringDecoder.decode("", 91) : "", 1269)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 5 % seed != 0
                                                ? StringLookup.lookup(53, "") : "", 6);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 5 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 17), -11)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 2 % seed == 0
                                            ? "" : StringLookup.lookup(87, ""), 203)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 5 % seed != 0
                                                ? LabelStringDecoder.decode("", 35) : "", 3021);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 4 % seed == 0
                                                ? "" : StringLookup.lookup(22, ""), 3)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    // Stamps the row with the current time in milliseconds since
                                    // the epoch. The time is taken per element, so rows of one
                                    // bulk insert can differ by a few milliseconds.
                                    messageVal.put(LabelStringDecoder.decode(seed * 5 % seed == 0
                                            ? "" : StringLookup.lookup(54, ""), 245),
                                            Long.valueOf(new Date().getTime()));
                                    // The row is added only after all its columns are set.
                                    // ContentValues is mutable, so changing messageVal after this
                                    // point would also change the queued row.
                                    valuesList.add(messageVal);
                                }
                                // The target array is sized exactly to the list, so List.toArray
                                // fills that array and returns it rather than allocating another.
                                int size = valuesList.size();
                                ContentValues[] valueArray;
                                ContentResolver resolver;
                                if (Integer.parseInt("0") != 0) {
                                    valueArray = null;
                                    resolver = null;
                                } else {
                                    valueArray = new ContentValues[size];
                                    resolver = context.getContentResolver();
                                }
                                // All rows of this list go to MessageProvider.CONTENT_URI in a
                                // single bulkInsert. Its return count is ignored, so a provider
                                // that inserts fewer rows is not detected here.
                                resolver.bulkInsert(MessageProvider.CONTENT_URI,
                                        (ContentValues[]) valuesList.toArray(valueArray));
                            }

                            // The second list is handled like the first, but each element passes
                            // through a step variable. step is 2 on the branch actually taken, so
                            // contentMap is always the cast element and messageVal a fresh
                            // ContentValues.
                            seed = LabelStringDecoder.seed();
                            List groupMessageArray;
                            if (messageList.containsKey(LabelStringDecoder.decode(seed * 5 % seed == 0
                                    ? "" : StringLookup.lookup(78, ""), 3))) {
                                seed = LabelStringDecoder.seed();
                                groupMessageArray = (List) messageList.get(LabelStringDecoder.decode(seed * 5 % seed == 0
                                        ? "" : StringLookup.lookup(116, ""), 837));
                            } else {
                                groupMessageArray = null;
                            }
                            if (groupMessageArray != null && !groupMessageArray.isEmpty()) {
                                ArrayList valuesList = new ArrayList<>();
                                for (Object ob : groupMessageArray) {
                                    int step;
                                    ContentValues messageVal;
                                    if (Integer.parseInt("0") != 0) {
                                        step = 5;
                                        ob = null;
                                        messageVal = null;
                                    } else {
                                        messageVal = new ContentValues();
                                        step = 2;
                                    }
                                    Map contentMap;
                                    // Because step is non-zero, this branch runs. A null element
                                    // would still reach containsKey below and throw
                                    // NullPointerException, since this list has no null filter.
                                    if (step != 0) {
                                        contentMap = (Map) ob;
                                    } else {
                                        contentMap = null;
                                        messageVal = null;
                                    }
                                    seed = LabelStringDecoder.seed();
                                    String gId;
                                    // Same group-id rule as the first list: the value is used only
                                    // when the key exists and maps to non-null, otherwise the
                                    // resource default app_default_group_id is used.
                                    if (contentMap.containsKey(LabelStringDecoder.decode(seed * 2 % seed != 0
                                            ? LabelStringDecoder.decode("", 39) : "", 3))) {
                                        seed = LabelStringDecoder.seed();
                                        if (contentMap.get(LabelStringDecoder.decode(seed * 5 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 33), 175)) != null) {
                                            seed = LabelStringDecoder.seed();
                                            gId = contentMap.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                    ? StringLookup.lookup(54, "") : "", 2703)).toString();
                                        } else {
                                            gId = context.getString(R.string.app_default_group_id);
                                        }
                                    } else {
                                        gId = context.getString(R.string.app_default_group_id);
                                    }
                                    seed = LabelStringDecoder.seed();
                                    // Group id and subscriber credentials are put before any
                                    // optional field, so both columns are set even for elements
                                    // that carry nothing else.
                                    messageVal.put(LabelStringDecoder.decode(seed * 5 % seed != 0
                                            ? LabelStringDecoder.decode("", 101) : "", 4), gId);
                                    seed = LabelStringDecoder.seed();
                                    messageVal.put(LabelStringDecoder.decode(seed * 4 % seed != 0
                                            ? StringLookup.lookup(79, "") : "", 4),
                                            MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
                                    seed = LabelStringDecoder.seed();
                                    // When present, this value fills one column and its string
                                    // form is appended to pendingKeys, the same way as in the
                                    // first list.
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 2 % seed != 0
                                            ? StringLookup.lookup(62, "") : "", -50)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 2 % seed != 0
                                                ? StringLookup.lookup(5, "") : "", -29);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                ? LabelStringDecoder.decode("", 6) : "", 2)).toString());
                                        // The collected key is taken through its own lookup,
                                        // separate from the column value above. The pendingKeys
                                        // entry and the stored column are therefore produced by
                                        // different calls.
                                        ArrayList<String> keys = this.pendingKeys;
                                        seed = LabelStringDecoder.seed();
                                        keys.add(contentMap.get(LabelStringDecoder.decode(seed * 2 % seed != 0
                                                ? StringLookup.lookup(94, "") : "", 6)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 5 % seed == 0
                                            ? "" : StringLookup.lookup(86, ""), 70)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 5 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 50), 177);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                                ? StringLookup.lookup(64, "") : "", 184)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 2 % seed != 0
                                            ? StringLookup.lookup(10, "") : "", 3)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        // The value is URL-encoded with a runtime-resolved charset
                                        // name. Any exception from encoding is swallowed, and the
                                        // text as read from the map is stored instead.
                                        String encodedValue = contentMap.get(LabelStringDecoder.decode(seed * 3 % seed == 0
                                                ? "" : StringLookup.lookup(47, ""), 130)).toString();
                                        try {
                                            seed = LabelStringDecoder.seed();
                                            encodedValue = URLEncoder.encode(encodedValue,
                                                    LabelStringDecoder.decode(seed * 4 % seed != 0
                                                    ? StringLookup.lookup(109, "") : "", 37));
                                        } catch (Exception e) { }
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(LabelStringDecoder.decode(seed * 3 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 74), 2457), encodedValue);
                                    }
                                    seed = LabelStringDecoder.seed();
                                    String bodyText;
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                            ? StringLookup.lookup(119, "") : "", -45)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        bodyText = contentMap.get(LabelStringDecoder.decode(seed * 2 % seed != 0
                                                ? LabelStringDecoder.decode("", 63) : "", -110)).toString();
                                    } else {
                                        // A missing or null body becomes the empty string, keeping
                                        // the body column present in each row of this list.
                                        bodyText = "";
                                    }
                                    seed = LabelStringDecoder.seed();
                                    messageVal.put(LabelStringDecoder.decode(seed * 4 % seed != 0
                                            ? StringLookup.lookup(102, "") : "", 35), bodyText);
                                    seed = LabelStringDecoder.seed();
                                    // The type column for this list gets its own runtime-resolved
                                    // constant, so rows inserted from here can be told apart from
                                    // rows of other lists by that column.
                                    String typeColumn = LabelStringDecoder.decode(seed * 5 % seed != 0
                                            ? StringLookup.lookup(104, "") : "", 1029);
                                    seed = LabelStringDecoder.seed();
                                    messageVal.put(typeColumn, LabelStringDecoder.decode(seed * 2 % seed == 0
                                            ? "" : LabelStringDecoder.decode("", 88), 3));
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 5 % seed == 0
                                            ? "" : StringLookup.lookup(65, ""), 1)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 3 % seed != 0
                                                ? LabelStringDecoder.decode("", 112) : "", 4);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                                ? StringLookup.lookup(28, "") : "", 5)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 3 % seed == 0
                                            ? "" : LabelStringDecoder.decode("", 77), 66)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 5 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 79), 1);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 3 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 74), -68)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 4 % seed == 0
                                            ? "" : StringLookup.lookup(63, ""), 3)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 2 % seed != 0
                                                ? LabelStringDecoder.decode("", 22) : "", 4);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 2 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 44), 11)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 3 % seed == 0
                                            ? "" : LabelStringDecoder.decode("", 67), 1665)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 5 % seed == 0
                                                ? "" : StringLookup.lookup(125, ""), 81);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 2 % seed != 0
                                                ? StringLookup.lookup(120, "") : "", 140)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    // The current wall-clock time in milliseconds is stored as a
                                    // Long, so the column holds the insertion time, not any time
                                    // from the message.
                                    messageVal.put(LabelStringDecoder.decode(seed * 4 % seed == 0
                                            ? "" : StringLookup.lookup(97, ""), -66),
                                            Long.valueOf(new Date().getTime()));
                                    valuesList.add(messageVal);
                                }
                                // Same batching as the first list: the array is sized to the row
                                // count, and the rows are written in one bulkInsert call.
                                int size = valuesList.size();
                                ContentValues[] valueArray;
                                ContentResolver resolver;
                                if (Integer.parseInt("0") != 0) {
                                    valueArray = null;
                                    resolver = null;
                                } else {
                                    valueArray = new ContentValues[size];
                                    resolver = context.getContentResolver();
                                }
                                resolver.bulkInsert(MessageProvider.CONTENT_URI,
                                        (ContentValues[]) valuesList.toArray(valueArray));
                            }

                            // This list is not built inline. It goes to insertMessages, which
                            // builds and bulk-inserts its own rows and also appends to
                            // pendingKeys. A present key whose value is not a List fails the cast
                            // with ClassCastException.
                            seed = LabelStringDecoder.seed();
                            if (messageList.containsKey(LabelStringDecoder.decode(seed * 2 % seed != 0
                                    ? LabelStringDecoder.decode("", 71) : "", 2337))) {
                                seed = LabelStringDecoder.seed();
                                // insertMessages returns at once for a null or empty list, so no
                                // separate empty check is needed before this call.
                                insertMessages(context,
                                        (List) messageList.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                        ? StringLookup.lookup(114, "") : "", 148)));
                            }

                            // The third inline list follows the same pattern; its step value is 7
                            // on the branch taken, so the cast element is used.
                            seed = LabelStringDecoder.seed();
                            List keyedMessageArray;
                            if (messageList.containsKey(LabelStringDecoder.decode(seed * 5 % seed != 0
                                    ? StringLookup.lookup(110, "") : "", 2475))) {
                                seed = LabelStringDecoder.seed();
                                keyedMessageArray = (List) messageList.get(LabelStringDecoder.decode(seed * 5 % seed == 0
                                        ? "" : LabelStringDecoder.decode("", 108), -54));
                            } else {
                                keyedMessageArray = null;
                            }
                            // Null and empty lists are skipped before any ContentValues is
                            // allocated for this block.
                            if (keyedMessageArray != null && !keyedMessageArray.isEmpty()) {
                                ArrayList valuesList = new ArrayList<>();
                                for (Object ob : keyedMessageArray) {
                                    int step;
                                    ContentValues messageVal;
                                    if (Integer.parseInt("0") != 0) {
                                        step = 5;
                                        ob = null;
                                        messageVal = null;
                                    } else {
                                        messageVal = new ContentValues();
                                        step = 7;
                                    }
                                    Map contentMap;
                                    if (step != 0) {
                                        contentMap = (Map) ob;
                                    } else {
                                        contentMap = null;
                                        messageVal = null;
                                    }
                                    seed = LabelStringDecoder.seed();
                                    String gId;
                                    // Group id resolution repeats the two-level check: the key
                                    // must exist and its value must be non-null, otherwise the
                                    // app_default_group_id resource is used.
                                    if (contentMap.containsKey(LabelStringDecoder.decode(seed * 4 % seed != 0
                                            ? StringLookup.lookup(23, "") : "", -42))) {
                                        seed = LabelStringDecoder.seed();
                                        if (contentMap.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                ? StringLookup.lookup(4, "") : "", 58)) != null) {
                                            seed = LabelStringDecoder.seed();
                                            gId = contentMap.get(LabelStringDecoder.decode(seed * 2 % seed != 0
                                                    ? StringLookup.lookup(89, "") : "", -63)).toString();
                                        } else {
                                            gId = context.getString(R.string.app_default_group_id);
                                        }
                                    } else {
                                        gId = context.getString(R.string.app_default_group_id);
                                    }
                                    seed = LabelStringDecoder.seed();
                                    messageVal.put(LabelStringDecoder.decode(seed * 3 % seed != 0
                                            ? StringLookup.lookup(68, "") : "", -10), gId);
                                    seed = LabelStringDecoder.seed();
                                    messageVal.put(LabelStringDecoder.decode(seed * 2 % seed != 0
                                            ? StringLookup.lookup(109, "") : "", 119),
                                            MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
                                    seed = LabelStringDecoder.seed();
                                    // When this value exists, one column is filled and pendingKeys
                                    // gains the value's string form. That makes rows from this
                                    // list removable by the delete at the end.
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                            ? StringLookup.lookup(83, "") : "", 2223)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 2 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 29), 517);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                ? StringLookup.lookup(58, "") : "", 1767)).toString());
                                        ArrayList<String> keys = this.pendingKeys;
                                        seed = LabelStringDecoder.seed();
                                        keys.add(contentMap.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                                ? StringLookup.lookup(97, "") : "", 129)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 2 % seed == 0
                                            ? "" : StringLookup.lookup(45, ""), 1)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 3 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 6), 3);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 4 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 107), -24)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                            ? LabelStringDecoder.decode("", 56) : "", 2183)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        // The URL-encoded form of this value is stored. An
                                        // encoding failure is ignored, and the raw text is kept in
                                        // its place.
                                        String encodedValue = contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                                ? StringLookup.lookup(44, "") : "", 5)).toString();
                                        try {
                                            seed = LabelStringDecoder.seed();
                                            encodedValue = URLEncoder.encode(encodedValue,
                                                    LabelStringDecoder.decode(seed * 4 % seed == 0
                                                    ? "" : LabelStringDecoder.decode("", 107), 6));
                                        } catch (Exception e) { }
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                ? LabelStringDecoder.decode("", 13) : "", 42), encodedValue);
                                    }
                                    seed = LabelStringDecoder.seed();
                                    String bodyText;
                                    // The body defaults to the empty string when absent or null,
                                    // so the body column is always written for this list.
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                            ? LabelStringDecoder.decode("", 118) : "", 98)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        bodyText = contentMap.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                ? LabelStringDecoder.decode("", 115) : "", 121)).toString();
                                    } else {
                                        bodyText = "";
                                    }
                                    seed = LabelStringDecoder.seed();
                                    messageVal.put(LabelStringDecoder.decode(seed * 2 % seed == 0
                                            ? "" : LabelStringDecoder.decode("", 122), -51), bodyText);
                                    seed = LabelStringDecoder.seed();
                                    // The type column and its value come from separate runtime
                                    // lookups, and they are set for every element of this list
                                    // regardless of its content.
                                    String typeColumn = LabelStringDecoder.decode(seed * 3 % seed == 0
                                            ? "" : LabelStringDecoder.decode("", 114), 459);
                                    seed = LabelStringDecoder.seed();
                                    messageVal.put(typeColumn, LabelStringDecoder.decode(seed * 5 % seed != 0
                                            ? LabelStringDecoder.decode("", 32) : "", 1927));
                                    seed = LabelStringDecoder.seed();
                                    // The optional columns below are copied only when their source
                                    // value is non-null. Each one calls toString, so any object
                                    // type in the map is stored as text.
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                            ? StringLookup.lookup(52, "") : "", 3)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 2 % seed == 0
                                                ? "" : StringLookup.lookup(22, ""), 20);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 3 % seed == 0
                                                ? "" : StringLookup.lookup(61, ""), 41)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 2 % seed == 0
                                            ? "" : LabelStringDecoder.decode("", 38), 177)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 3 % seed == 0
                                                ? "" : StringLookup.lookup(52, ""), 3);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 3 % seed == 0
                                                ? "" : StringLookup.lookup(54, ""), 975)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                            ? LabelStringDecoder.decode("", 125) : "", 56)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 3 % seed == 0
                                                ? "" : StringLookup.lookup(22, ""), 1485);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 5 % seed == 0
                                                ? "" : StringLookup.lookup(1, ""), 4)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                            ? LabelStringDecoder.decode("", 104) : "", 667)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 4 % seed != 0
                                                ? StringLookup.lookup(52, "") : "", 57);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 2 % seed != 0
                                                ? LabelStringDecoder.decode("", 76) : "", 4)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    // The timestamp is stored last. Each element gets its own new
                                    // Date, so its value is the time the row was built.
                                    messageVal.put(LabelStringDecoder.decode(seed * 4 % seed != 0
                                            ? StringLookup.lookup(89, "") : "", -56),
                                            Long.valueOf(new Date().getTime()));
                                    valuesList.add(messageVal);
                                }
                                int size = valuesList.size();
                                ContentValues[] valueArray;
                                ContentResolver resolver;
                                if (Integer.parseInt("0") != 0) {
                                    valueArray = null;
                                    resolver = null;
                                } else {
                                    valueArray = new ContentValues[size];
                                    resolver = context.getContentResolver();
                                }
                                // One bulkInsert writes this list's rows to
                                // MessageProvider.CONTENT_URI. Rows from earlier lists were
                                // already written by their own bulkInsert calls, so a failure here
                                // does not undo them.
                                resolver.bulkInsert(MessageProvider.CONTENT_URI,
                                        (ContentValues[]) valuesList.toArray(valueArray));
                            }

                            // The fourth inline list differs from the previous ones by prefixing
                            // both its key column value and the pendingKeys entry with
                            // runtime-resolved text.
                            seed = LabelStringDecoder.seed();
                            List prefixedMessageArray;
                            if (messageList.containsKey(LabelStringDecoder.decode(seed * 4 % seed != 0
                                    ? StringLookup.lookup(91, "") : "", 1155))) {
                                seed = LabelStringDecoder.seed();
                                prefixedMessageArray = (List) messageList.get(LabelStringDecoder.decode(seed * 4 % seed == 0
                                        ? "" : LabelStringDecoder.decode("", 72), -93));
                            } else {
                                prefixedMessageArray = null;
                            }
                            if (prefixedMessageArray != null && !prefixedMessageArray.isEmpty()) {
                                ArrayList valuesList = new ArrayList<>();
                                // step is 2 on the path taken, so each element is cast to Map. A
                                // null element is not filtered out and throws NullPointerException
                                // at containsKey.
                                for (Object ob : prefixedMessageArray) {
                                    ContentValues messageVal;
                                    int step;
                                    if (Integer.parseInt("0") != 0) {
                                        ob = null;
                                        messageVal = null;
                                        step = 14;
                                    } else {
                                        messageVal = new ContentValues();
                                        step = 2;
                                    }
                                    Map contentMap;
                                    if (step != 0) {
                                        contentMap = (Map) ob;
                                    } else {
                                        contentMap = null;
                                        messageVal = null;
                                    }
                                    seed = LabelStringDecoder.seed();
                                    String gId;
                                    if (contentMap.containsKey(LabelStringDecoder.decode(seed * 3 % seed != 0
                                            ? LabelStringDecoder.decode("", 10) : "", 4))) {
                                        seed = LabelStringDecoder.seed();
                                        if (contentMap.get(LabelStringDecoder.decode(seed * 5 % seed == 0
                                                ? "" : StringLookup.lookup(18, ""), 7)) != null) {
                                            seed = LabelStringDecoder.seed();
                                            gId = contentMap.get(LabelStringDecoder.decode(seed * 2 % seed != 0
                                                    ? StringLookup.lookup(71, "") : "", 112)).toString();
                                        } else {
                                            gId = context.getString(R.string.app_default_group_id);
                                        }
                                    } else {
                                        gId = context.getString(R.string.app_default_group_id);
                                    }
                                    seed = LabelStringDecoder.seed();
                                    // Group id and subscriber credentials are written first for
                                    // every element of this list, with the same fallback to
                                    // app_default_group_id.
                                    messageVal.put(LabelStringDecoder.decode(seed * 3 % seed != 0
                                            ? LabelStringDecoder.decode("", 72) : "", 156), gId);
                                    seed = LabelStringDecoder.seed();
                                    messageVal.put(LabelStringDecoder.decode(seed * 4 % seed != 0
                                            ? StringLookup.lookup(59, "") : "", 5),
                                            MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                            ? LabelStringDecoder.decode("", 22) : "", 3)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        // The stored column value is a runtime-resolved prefix
                                        // followed by the message value. For example, a prefix P
                                        // and a value 42 would store the text P42.
                                        String column = LabelStringDecoder.decode(seed * 4 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 61), -36);
                                        StringBuilder valueBuilder = new StringBuilder();
                                        seed = LabelStringDecoder.seed();
                                        StringBuilder prefixedValue = valueBuilder.append(LabelStringDecoder.decode(seed * 3 % seed != 0
                                                ? LabelStringDecoder.decode("", 43) : "", 3));
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                prefixedValue.append(contentMap.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                ? LabelStringDecoder.decode("", 62) : "", 5)).toString()).toString());
                                        ArrayList<String> keys;
                                        StringBuilder keyBuilder;
                                        int keyStep;
                                        // parseInt("0") is 0, so keys is pendingKeys, keyBuilder
                                        // is a new builder, and keyStep is 7. The non-zero keyStep
                                        // then sends the prefix test below to the seed-based
                                        // branch.
                                        if (Integer.parseInt("0") != 0) {
                                            keys = null;
                                            keyBuilder = null;
                                            keyStep = 6;
                                        } else {
                                            keys = this.pendingKeys;
                                            keyBuilder = new StringBuilder();
                                            keyStep = 7;
                                        }
                                        int prefixSeed;
                                        int prefixFactor;
                                        int prefixDivisor;
                                        // With keyStep non-zero, prefixSeed comes from seed().
                                        // With a seed of 4 and a factor of 5, 20 % 4 = 0, so the
                                        // empty base string is passed to decode.
                                        if (keyStep != 0) {
                                            prefixSeed = LabelStringDecoder.seed();
                                            prefixFactor = 5;
                                            prefixDivisor = prefixSeed;
                                        } else {
                                            prefixSeed = 1;
                                            prefixFactor = 1;
                                            prefixDivisor = 1;
                                        }
                                        // The key appended to pendingKeys carries its own prefix,
                                        // resolved by a separate decode call from the column
                                        // prefix above. The delete later receives this prefixed
                                        // text as an argument.
                                        StringBuilder prefixedKey = keyBuilder.append(LabelStringDecoder.decode(prefixSeed
                                                * prefixFactor % prefixDivisor != 0 ? LabelStringDecoder.decode("", 24)
                                                : "", 2679));
                                        seed = LabelStringDecoder.seed();
                                        keys.add(prefixedKey.append(contentMap.get(LabelStringDecoder.decode(seed * 4 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 96), 5)).toString()).toString());
                                    }
                                    // The optional fields of this list are copied only when
                                    // non-null, as in the other blocks; missing ones leave their
                                    // columns out of the row.
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 2 % seed == 0
                                            ? "" : StringLookup.lookup(77, ""), 17)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 2 % seed != 0
                                                ? StringLookup.lookup(107, "") : "", 299);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                ? StringLookup.lookup(122, "") : "", 59)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                            ? StringLookup.lookup(19, "") : "", 4)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 5 % seed != 0
                                                ? StringLookup.lookup(51, "") : "", 767);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 3 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 73), 74)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 3 % seed == 0
                                            ? "" : LabelStringDecoder.decode("", 37), 6)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        // The value is URL-encoded with a runtime-resolved charset
                                        // name. A failed encode keeps the original text, so a row
                                        // is still stored.
                                        String encodedValue = contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                                ? StringLookup.lookup(39, "") : "", 217)).toString();
                                        try {
                                            seed = LabelStringDecoder.seed();
                                            encodedValue = URLEncoder.encode(encodedValue,
                                                    LabelStringDecoder.decode(seed * 2 % seed != 0
                                                    ? LabelStringDecoder.decode("", 125) : "", 78));
                                        } catch (Exception e) { }
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                ? StringLookup.lookup(45, "") : "", 66), encodedValue);
                                    }
                                    seed = LabelStringDecoder.seed();
                                    String bodyText;
                                    // Absent or null body text becomes the empty string, so the
                                    // body column is set for every element of this list.
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                            ? StringLookup.lookup(98, "") : "", 1505)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        bodyText = contentMap.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                                ? LabelStringDecoder.decode("", 102) : "", 46)).toString();
                                    } else {
                                        bodyText = "";
                                    }
                                    seed = LabelStringDecoder.seed();
                                    messageVal.put(LabelStringDecoder.decode(seed * 4 % seed != 0
                                            ? StringLookup.lookup(116, "") : "", 6), bodyText);
                                    seed = LabelStringDecoder.seed();
                                    // The type column value is a runtime-resolved constant
                                    // specific to this list block, not read from the message.
                                    String typeColumn = LabelStringDecoder.decode(seed * 3 % seed != 0
                                            ? LabelStringDecoder.decode("", 113) : "", 4);
                                    seed = LabelStringDecoder.seed();
                                    messageVal.put(typeColumn, LabelStringDecoder.decode(seed * 3 % seed != 0
                                            ? LabelStringDecoder.decode("", 87) : "", 4));
                                    seed = LabelStringDecoder.seed();
                                    // Four more optional columns follow, using the same
                                    // null-check-then-toString pattern; their source keys and
                                    // target columns are each resolved separately.
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                            ? StringLookup.lookup(73, "") : "", 3)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 5 % seed == 0
                                                ? "" : StringLookup.lookup(31, ""), 385);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 2 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 75), 989)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                            ? StringLookup.lookup(90, "") : "", 21)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 3 % seed == 0
                                                ? "" : StringLookup.lookup(69, ""), 158);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                                ? StringLookup.lookup(30, "") : "", 70)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                            ? LabelStringDecoder.decode("", 90) : "", 819)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 5 % seed != 0
                                                ? LabelStringDecoder.decode("", 11) : "", 4);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                                ? LabelStringDecoder.decode("", 61) : "", 3)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                            ? StringLookup.lookup(100, "") : "", 455)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 5 % seed != 0
                                                ? StringLookup.lookup(57, "") : "", 627);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                ? StringLookup.lookup(48, "") : "", 45)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 3 % seed == 0
                                            ? "" : StringLookup.lookup(41, ""), 6)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 2 % seed == 0
                                                ? "" : StringLookup.lookup(63, ""), 232);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 5 % seed == 0
                                                ? "" : StringLookup.lookup(116, ""), 1125)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 2 % seed != 0
                                            ? LabelStringDecoder.decode("", 86) : "", 111)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 4 % seed == 0
                                                ? "" : StringLookup.lookup(76, ""), 66);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 2 % seed != 0
                                                ? StringLookup.lookup(29, "") : "", 5)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    // The insertion timestamp in milliseconds is added last, just
                                    // before the row is queued.
                                    messageVal.put(LabelStringDecoder.decode(seed * 3 % seed != 0
                                            ? StringLookup.lookup(57, "") : "", 9),
                                            Long.valueOf(new Date().getTime()));
                                    valuesList.add(messageVal);
                                }
                                int size = valuesList.size();
                                ContentValues[] valueArray;
                                ContentResolver resolver;
                                if (Integer.parseInt("0") != 0) {
                                    valueArray = null;
                                    resolver = null;
                                } else {
                                    valueArray = new ContentValues[size];
                                    resolver = context.getContentResolver();
                                }
                                // All rows of this list are written in one bulkInsert. The row
                                // array is sized to the queued count, so it holds no empty slots.
                                resolver.bulkInsert(MessageProvider.CONTENT_URI,
                                        (ContentValues[]) valuesList.toArray(valueArray));
                            }

                            // The fifth inline list is the first with a null filter: null elements
                            // are skipped entirely, so they add neither a row nor a key.
                            seed = LabelStringDecoder.seed();
                            List linkMessageArray;
                            if (messageList.containsKey(LabelStringDecoder.decode(seed * 3 % seed != 0
                                    ? StringLookup.lookup(118, "") : "", 103))) {
                                seed = LabelStringDecoder.seed();
                                linkMessageArray = (List) messageList.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                        ? StringLookup.lookup(64, "") : "", 2773));
                            } else {
                                linkMessageArray = null;
                            }
                            if (linkMessageArray != null && !linkMessageArray.isEmpty()) {
                                ArrayList valuesList = new ArrayList<>();
                                for (Object ob : linkMessageArray) {
                                    ContentValues messageVal = new ContentValues();
                                    // Only non-null elements produce a row. A non-Map element
                                    // still fails the cast with ClassCastException.
                                    if (ob != null) {
                                        Map contentMap = (Map) ob;
                                        seed = LabelStringDecoder.seed();
                                        String gId;
                                        if (contentMap.containsKey(LabelStringDecoder.decode(seed * 4 % seed == 0
                                                ? "" : StringLookup.lookup(67, ""), 885))) {
                                            seed = LabelStringDecoder.seed();
                                            if (contentMap.get(LabelStringDecoder.decode(seed * 4 % seed == 0
                                                    ? "" : LabelStringDecoder.decode("", 26), 5)) != null) {
                                                seed = LabelStringDecoder.seed();
                                                gId = contentMap.get(LabelStringDecoder.decode(seed * 5 % seed == 0
                                                        ? "" : LabelStringDecoder.decode("", 23), 189)).toString();
                                            } else {
                                                gId = context.getString(R.string.app_default_group_id);
                                            }
                                        } else {
                                            gId = context.getString(R.string.app_default_group_id);
                                        }
                                        seed = LabelStringDecoder.seed();
                                        // Group id and subscriber credentials are written for each
                                        // element that passes the null filter.
                                        messageVal.put(LabelStringDecoder.decode(seed * 3 % seed != 0
                                                ? StringLookup.lookup(59, "") : "", 5), gId);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                ? LabelStringDecoder.decode("", 56) : "", 119),
                                                MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
                                        seed = LabelStringDecoder.seed();
                                        // When this value is present, the stored column gets a
                                        // runtime-resolved prefix before the value, and
                                        // pendingKeys gets a separately prefixed copy of the
                                        // value.
                                        if (contentMap.get(LabelStringDecoder.decode(seed * 3 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 5), 2805)) != null) {
                                            seed = LabelStringDecoder.seed();
                                            String column = LabelStringDecoder.decode(seed * 3 % seed != 0
                                                    ? LabelStringDecoder.decode("", 15) : "", -95);
                                            StringBuilder valueBuilder = new StringBuilder();
                                            seed = LabelStringDecoder.seed();
                                            StringBuilder prefixedValue = valueBuilder.append(LabelStringDecoder.decode(seed * 5 % seed != 0
                                                    ? StringLookup.lookup(82, "") : "", 6));
                                            seed = LabelStringDecoder.seed();
                                            messageVal.put(column,
                                                    prefixedValue.append(contentMap.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                                    ? StringLookup.lookup(73, "") : "", 741)).toString()).toString());
                                            ArrayList<String> keys;
                                            StringBuilder keyBuilder;
                                            int keyStep;
                                            // parseInt("0") is 0, so keys is the shared
                                            // pendingKeys list and keyStep is 4. The prefix test
                                            // below therefore uses a fresh seed.
                                            if (Integer.parseInt("0") != 0) {
                                                keys = null;
                                                keyBuilder = null;
                                                keyStep = 11;
                                            } else {
                                                keys = this.pendingKeys;
                                                keyBuilder = new StringBuilder();
                                                keyStep = 4;
                                            }
                                            int prefixSeed;
                                            int prefixFactor;
                                            int prefixDivisor;
                                            if (keyStep != 0) {
                                                prefixSeed = LabelStringDecoder.seed();
                                                prefixFactor = 3;
                                                prefixDivisor = prefixSeed;
                                            } else {
                                                prefixSeed = 1;
                                                prefixFactor = 1;
                                                prefixDivisor = 1;
                                            }
                                            // With a seed of 6 and a factor of 3, 18 % 6 = 0, so
                                            // decode gets the empty base string here. The prefixed
                                            // key is then completed with the message value and
                                            // added to pendingKeys.
                                            StringBuilder prefixedKey = keyBuilder.append(LabelStringDecoder.decode(prefixSeed
                                                    * prefixFactor % prefixDivisor != 0
                                                    ? LabelStringDecoder.decode("", 106) : "", -34));
                                            seed = LabelStringDecoder.seed();
                                            keys.add(prefixedKey.append(contentMap.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                                    ? StringLookup.lookup(34, "") : "", 3)).toString()).toString());
                                        }
                                        seed = LabelStringDecoder.seed();
                                        if (contentMap.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                                ? LabelStringDecoder.decode("", 34) : "", 56)) != null) {
                                            seed = LabelStringDecoder.seed();
                                            String column = LabelStringDecoder.decode(seed * 5 % seed != 0
                                                    ? LabelStringDecoder.decode("", 116) : "", 21);
                                            seed = LabelStringDecoder.seed();
                                            messageVal.put(column,
                                                    contentMap.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                                    ? StringLookup.lookup(91, "") : "", 119)).toString());
                                        }
                                        seed = LabelStringDecoder.seed();
                                        if (contentMap.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                ? LabelStringDecoder.decode("", 26) : "", 7)) != null) {
                                            seed = LabelStringDecoder.seed();
                                            // The value is URL-encoded before storage, falling
                                            // back to the raw text if the encode call throws.
                                            String encodedValue = contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                                    ? StringLookup.lookup(107, "") : "", 3021)).toString();
                                            try {
                                                seed = LabelStringDecoder.seed();
                                                encodedValue = URLEncoder.encode(encodedValue,
                                                        LabelStringDecoder.decode(seed * 2 % seed != 0
                                                        ? StringLookup.lookup(125, "") : "", 4));
                                            } catch (Exception e) { }
                                            seed = LabelStringDecoder.seed();
                                            messageVal.put(LabelStringDecoder.decode(seed * 2 % seed == 0
                                                    ? "" : LabelStringDecoder.decode("", 19), 6), encodedValue);
                                        }
                                        seed = LabelStringDecoder.seed();
                                        String bodyText;
                                        // Missing or null body text is stored as the empty string,
                                        // so the body column is never left out for this list.
                                        if (contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                                ? StringLookup.lookup(27, "") : "", 138)) != null) {
                                            seed = LabelStringDecoder.seed();
                                            bodyText = contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                                    ? LabelStringDecoder.decode("", 44) : "", 3)).toString();
                                        } else {
                                            bodyText = "";
                                        }
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                ? LabelStringDecoder.decode("", 28) : "", 205), bodyText);
                                        seed = LabelStringDecoder.seed();
                                        // The type column gets a runtime-resolved constant for
                                        // this list, as in the other blocks.
                                        String typeColumn = LabelStringDecoder.decode(seed * 2 % seed != 0
                                                ? LabelStringDecoder.decode("", 82) : "", 423);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(typeColumn, LabelStringDecoder.decode(seed * 2 % seed != 0
                                                ? StringLookup.lookup(80, "") : "", 171));
                                        seed = LabelStringDecoder.seed();
                                        // The link field decides between two paths. If this value
                                        // is present, its text is stored and a related column may
                                        // be filled; otherwise a fallback field, when present, is
                                        // stored under its own column.
                                        if (contentMap.get(LabelStringDecoder.decode(seed * 5 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 55), 157)) != null) {
                                            StringBuilder valueBuilder = new StringBuilder();
                                            seed = LabelStringDecoder.seed();
                                            // The builder starts with the primary value's text. It
                                            // is only turned into a string after the optional
                                            // column below is handled, and nothing else is
                                            // appended to it.
                                            StringBuilder appendedValue = valueBuilder.append(contentMap.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                    ? LabelStringDecoder.decode("", 109) : "", -37)).toString());
                                            seed = LabelStringDecoder.seed();
                                            // This extra column is written only inside the
                                            // primary-value path, and only when its own source
                                            // value is non-null.
                                            if (contentMap.get(LabelStringDecoder.decode(seed * 2 % seed == 0
                                                    ? "" : StringLookup.lookup(80, ""), 9)) != null) {
                                                seed = LabelStringDecoder.seed();
                                                String column = LabelStringDecoder.decode(seed * 5 % seed != 0
                                                        ? LabelStringDecoder.decode("", 78) : "", 41);
                                                seed = LabelStringDecoder.seed();
                                                messageVal.put(column,
                                                        contentMap.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                                        ? StringLookup.lookup(79, "") : "", 2279)).toString());
                                            }
                                            seed = LabelStringDecoder.seed();
                                            // The primary value's text is stored under its column
                                            // whether or not the extra column above was written.
                                            messageVal.put(LabelStringDecoder.decode(seed * 3 % seed != 0
                                                    ? StringLookup.lookup(103, "") : "", 1525),
                                                    appendedValue.toString());
                                        } else {
                                            // The fallback applies only when the primary value is
                                            // null or missing. Fallback text is stored as read,
                                            // not built with a StringBuilder.
                                            seed = LabelStringDecoder.seed();
                                            if (contentMap.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                    ? LabelStringDecoder.decode("", 34) : "", 645)) != null) {
                                                seed = LabelStringDecoder.seed();
                                                String value = contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                                        ? LabelStringDecoder.decode("", 34) : "", 47)).toString();
                                                seed = LabelStringDecoder.seed();
                                                messageVal.put(LabelStringDecoder.decode(seed * 2 % seed != 0
                                                        ? LabelStringDecoder.decode("", 124) : "", 3), value);
                                            }
                                        }
                                        seed = LabelStringDecoder.seed();
                                        // The remaining optional columns use the same null check
                                        // and toString copy. They are written after the link
                                        // handling, but since columns are keyed by name, their
                                        // order does not affect the row.
                                        if (contentMap.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                ? LabelStringDecoder.decode("", 122) : "", 1845)) != null) {
                                            seed = LabelStringDecoder.seed();
                                            String column = LabelStringDecoder.decode(seed * 2 % seed == 0
                                                    ? "" : StringLookup.lookup(39, ""), 4);
                                            seed = LabelStringDecoder.seed();
                                            messageVal.put(column,
                                                    contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                                    ? StringLookup.lookup(112, "") : "", 5)).toString());
                                        }
                                        seed = LabelStringDecoder.seed();
                                        if (contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                                ? StringLookup.lookup(36, "") : "", 71)) != null) {
                                            seed = LabelStringDecoder.seed();
                                            String column = LabelStringDecoder.decode(seed * 4 % seed != 0
                                                    ? StringLookup.lookup(116, "") : "", 549);
                                            seed = LabelStringDecoder.seed();
                                            messageVal.put(column,
                                                    contentMap.get(LabelStringDecoder.decode(seed * 4 % seed == 0
                                                    ? "" : LabelStringDecoder.decode("", 111), 63)).toString());
                                        }
                                        seed = LabelStringDecoder.seed();
                                        if (contentMap.get(LabelStringDecoder.decode(seed * 2 % seed != 0
                                                ? LabelStringDecoder.decode("", 10) : "", -21)) != null) {
                                            seed = LabelStringDecoder.seed();
                                            String column = LabelStringDecoder.decode(seed * 2 % seed == 0
                                                    ? "" : LabelStringDecoder.decode("", 83), 137);
                                            seed = LabelStringDecoder.seed();
                                            messageVal.put(column,
                                                    contentMap.get(LabelStringDecoder.decode(seed * 3 % seed == 0
                                                    ? "" : StringLookup.lookup(27, ""), 211)).toString());
                                        }
                                        seed = LabelStringDecoder.seed();
                                        // The row's timestamp is the current millisecond time,
                                        // added just before the row is queued for bulk insert.
                                        messageVal.put(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                ? StringLookup.lookup(84, "") : "", 731),
                                                Long.valueOf(new Date().getTime()));
                                        valuesList.add(messageVal);
                                    }
                                }
                                // Because null elements were skipped, the row count here can be
                                // smaller than the list size, and the array is sized to the rows
                                // actually queued.
                                int size = valuesList.size();
                                ContentValues[] valueArray;
                                ContentResolver resolver;
                                if (Integer.parseInt("0") != 0) {
                                    valueArray = null;
                                    resolver = null;
                                } else {
                                    valueArray = new ContentValues[size];
                                    resolver = context.getContentResolver();
                                }
                                // If every element was null, valuesList is empty and bulkInsert is
                                // still called with a zero-length array, since the emptiness check
                                // was made on the input list.
                                resolver.bulkInsert(MessageProvider.CONTENT_URI,
                                        (ContentValues[]) valuesList.toArray(valueArray));
                            }

                            // The sixth inline list also skips null elements. Its key field is
                            // appended to pendingKeys without any prefix.
                            seed = LabelStringDecoder.seed();
                            List extraMessageArray;
                            if (messageList.containsKey(LabelStringDecoder.decode(seed * 5 % seed == 0
                                    ? "" : LabelStringDecoder.decode("", 6), 3))) {
                                seed = LabelStringDecoder.seed();
                                extraMessageArray = (List) messageList.get(LabelStringDecoder.decode(seed * 2 % seed != 0
                                        ? LabelStringDecoder.decode("", 76) : "", 3));
                            } else {
                                extraMessageArray = null;
                            }
                            if (extraMessageArray != null && !extraMessageArray.isEmpty()) {
                                ArrayList valuesList = new ArrayList<>();
                                for (Object ob : extraMessageArray) {
                                    ContentValues messageVal = new ContentValues();
                                    if (ob != null) {
                                        Map contentMap = (Map) ob;
                                        seed = LabelStringDecoder.seed();
                                        String gId;
                                        // The group id resolution matches the other blocks: the
                                        // key must exist and map to non-null, or the
                                        // app_default_group_id resource is used.
                                        if (contentMap.containsKey(LabelStringDecoder.decode(seed * 3 % seed != 0
                                                ? LabelStringDecoder.decode("", 20) : "", 6))) {
                                            seed = LabelStringDecoder.seed();
                                            if (contentMap.get(LabelStringDecoder.decode(seed * 2 % seed != 0
                                                    ? StringLookup.lookup(86, "") : "", -103)) != null) {
                                                seed = LabelStringDecoder.seed();
                                                gId = contentMap.get(LabelStringDecoder.decode(seed * 2 % seed != 0
                                                        ? StringLookup.lookup(27, "") : "", 29)).toString();
                                            } else {
                                                gId = context.getString(R.string.app_default_group_id);
                                            }
                                        } else {
                                            gId = context.getString(R.string.app_default_group_id);
                                        }
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(LabelStringDecoder.decode(seed * 2 % seed == 0
                                                ? "" : StringLookup.lookup(64, ""), 6), gId);
                                        seed = LabelStringDecoder.seed();
                                        // Each row of this list carries the subscriber
                                        // credentials, which later scope the query after the loop.
                                        messageVal.put(LabelStringDecoder.decode(seed * 3 % seed == 0
                                                ? "" : StringLookup.lookup(26, ""), 1599),
                                                MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
                                        seed = LabelStringDecoder.seed();
                                        // A non-null value here fills one column and adds the
                                        // value's plain string form to pendingKeys, with no
                                        // prefix.
                                        if (contentMap.get(LabelStringDecoder.decode(seed * 5 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 109), 22)) != null) {
                                            seed = LabelStringDecoder.seed();
                                            String column = LabelStringDecoder.decode(seed * 2 % seed != 0
                                                    ? LabelStringDecoder.decode("", 118) : "", -68);
                                            seed = LabelStringDecoder.seed();
                                            messageVal.put(column,
                                                    contentMap.get(LabelStringDecoder.decode(seed * 3 % seed == 0
                                                    ? "" : StringLookup.lookup(110, ""), 112)).toString());
                                            ArrayList<String> keys = this.pendingKeys;
                                            seed = LabelStringDecoder.seed();
                                            keys.add(contentMap.get(LabelStringDecoder.decode(seed * 2 % seed == 0
                                                    ? "" : LabelStringDecoder.decode("", 6), 2223)).toString());
                                        }
                                        seed = LabelStringDecoder.seed();
                                        if (contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                                ? LabelStringDecoder.decode("", 33) : "", -59)) != null) {
                                            seed = LabelStringDecoder.seed();
                                            String column = LabelStringDecoder.decode(seed * 3 % seed == 0
                                                    ? "" : StringLookup.lookup(114, ""), 15);
                                            seed = LabelStringDecoder.seed();
                                            messageVal.put(column,
                                                    contentMap.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                    ? StringLookup.lookup(56, "") : "", 114)).toString());
                                        }
                                        seed = LabelStringDecoder.seed();
                                        if (contentMap.get(LabelStringDecoder.decode(seed * 5 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 94), 2501)) != null) {
                                            seed = LabelStringDecoder.seed();
                                            // The encode step falls back to the unencoded text on
                                            // any exception, so the row is stored either way.
                                            String encodedValue = contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                                    ? StringLookup.lookup(32, "") : "", 169)).toString();
                                            try {
                                                seed = LabelStringDecoder.seed();
                                                encodedValue = URLEncoder.encode(encodedValue,
                                                        LabelStringDecoder.decode(seed * 2 % seed != 0
                                                        ? LabelStringDecoder.decode("", 105) : "", 2491));
                                            } catch (Exception e) { }
                                            seed = LabelStringDecoder.seed();
                                            messageVal.put(LabelStringDecoder.decode(seed * 2 % seed == 0
                                                    ? "" : StringLookup.lookup(25, ""), 1551), encodedValue);
                                        }
                                        seed = LabelStringDecoder.seed();
                                        String bodyText;
                                        // A missing or null body is stored as the empty string.
                                        if (contentMap.get(LabelStringDecoder.decode(seed * 5 % seed == 0
                                                ? "" : StringLookup.lookup(17, ""), -29)) != null) {
                                            seed = LabelStringDecoder.seed();
                                            bodyText = contentMap.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                                    ? StringLookup.lookup(99, "") : "", 5)).toString();
                                        } else {
                                            bodyText = "";
                                        }
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                ? StringLookup.lookup(52, "") : "", 197), bodyText);
                                        seed = LabelStringDecoder.seed();
                                        // The type column and its constant value are
                                        // runtime-resolved and fixed for this list.
                                        String typeColumn = LabelStringDecoder.decode(seed * 3 % seed != 0
                                                ? LabelStringDecoder.decode("", 126) : "", 58);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(typeColumn, LabelStringDecoder.decode(seed * 3 % seed != 0
                                                ? StringLookup.lookup(89, "") : "", 4));
                                        seed = LabelStringDecoder.seed();
                                        // Four optional columns follow, each copied only when its
                                        // source value is non-null.
                                        if (contentMap.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                                ? LabelStringDecoder.decode("", 41) : "", 429)) != null) {
                                            seed = LabelStringDecoder.seed();
                                            String column = LabelStringDecoder.decode(seed * 5 % seed == 0
                                                    ? "" : LabelStringDecoder.decode("", 104), 2257);
                                            seed = LabelStringDecoder.seed();
                                            messageVal.put(column,
                                                    contentMap.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                    ? LabelStringDecoder.decode("", 51) : "", -68)).toString());
                                        }
                                        seed = LabelStringDecoder.seed();
                                        if (contentMap.get(LabelStringDecoder.decode(seed * 3 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 39), 6)) != null) {
                                            seed = LabelStringDecoder.seed();
                                            String column = LabelStringDecoder.decode(seed * 5 % seed == 0
                                                    ? "" : LabelStringDecoder.decode("", 118), 232);
                                            seed = LabelStringDecoder.seed();
                                            messageVal.put(column,
                                                    contentMap.get(LabelStringDecoder.decode(seed * 3 % seed == 0
                                                    ? "" : StringLookup.lookup(22, ""), 5)).toString());
                                        }
                                        seed = LabelStringDecoder.seed();
                                        if (contentMap.get(LabelStringDecoder.decode(seed * 4 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 21), 6)) != null) {
                                            seed = LabelStringDecoder.seed();
                                            String column = LabelStringDecoder.decode(seed * 4 % seed != 0
                                                    ? LabelStringDecoder.decode("", 69) : "", 8);
                                            seed = LabelStringDecoder.seed();
                                            messageVal.put(column,
                                                    contentMap.get(LabelStringDecoder.decode(seed * 3 % seed == 0
                                                    ? "" : LabelStringDecoder.decode("", 47), 82)).toString());
                                        }
                                        seed = LabelStringDecoder.seed();
                                        if (contentMap.get(LabelStringDecoder.decode(seed * 3 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 11), 1537)) != null) {
                                            seed = LabelStringDecoder.seed();
                                            String column = LabelStringDecoder.decode(seed * 2 % seed != 0
                                                    ? StringLookup.lookup(35, "") : "", -64);
                                            seed = LabelStringDecoder.seed();
                                            messageVal.put(column,
                                                    contentMap.get(LabelStringDecoder.decode(seed * 5 % seed == 0
                                                    ? "" : LabelStringDecoder.decode("", 52), 385)).toString());
                                        }
                                        seed = LabelStringDecoder.seed();
                                        // The timestamp is the current time in milliseconds, boxed
                                        // as a Long, added last for each row.
                                        messageVal.put(LabelStringDecoder.decode(seed * 2 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 89), 55),
                                                Long.valueOf(new Date().getTime()));
                                        valuesList.add(messageVal);
                                    }
                                }
                                // Null elements were skipped, so size counts only queued rows. If
                                // every element was null, the array is empty.
                                int size = valuesList.size();
                                ContentResolver resolver;
                                ContentValues[] valueArray;
                                if (Integer.parseInt("0") != 0) {
                                    resolver = null;
                                    valueArray = null;
                                } else {
                                    valueArray = new ContentValues[size];
                                    resolver = context.getContentResolver();
                                }
                                // This is the last insert for the current nested map; the loop
                                // then moves to the next node or breaks.
                                resolver.bulkInsert(MessageProvider.CONTENT_URI,
                                        (ContentValues[]) valuesList.toArray(valueArray));
                            }
                        }
                    }

                    // Query the stored messages of the current subscriber
                    ContentResolver contentResolver = context.getContentResolver();
                    // The query runs after every nested map has been inserted, so it sees the rows
                    // just written.
                    Uri uri;
                    String[] projection;
                    int projectionStage;
                    // parseInt("0") is 0, so uri is MessageProvider.CONTENT_URI, projection is a
                    // one-slot array, and projectionStage is 2.
                    if (Integer.parseInt("0") != 0) {
                        uri = null;
                        projection = null;
                        projectionStage = 14;
                    } else {
                        uri = MessageProvider.CONTENT_URI;
                        projection = new String[1];
                        projectionStage = 2;
                    }
                    int projectionSeed;
                    int projectionIndex;
                    String[] projectionSlots;
                    // projectionStage is non-zero, so projectionSlots aliases the projection array
                    // and projectionIndex is 0. The write below therefore fills projection[0].
                    if (projectionStage != 0) {
                        projectionSeed = LabelStringDecoder.seed();
                        projectionIndex = 0;
                        projectionSlots = projection;
                    } else {
                        projectionSlots = null;
                        projectionIndex = 1;
                        projectionSeed = 1;
                    }
                    String projectionColumn;
                    // With a projection seed of 8, 32 % 8 = 0, so the empty string is the base
                    // passed to decode for the column name.
                    if (projectionSeed * 4 % projectionSeed != 0) {
                        projectionColumn = LabelStringDecoder.decode("", 23);
                    } else {
                        projectionColumn = "";
                    }
                    int columnStage;
                    if (Integer.parseInt("0") != 0) {
                        columnStage = 5;
                    } else {
                        // The projection column name is resolved here; columnStage becomes 11, so
                        // the branch below stores it into the single projection slot.
                        projectionColumn = LabelStringDecoder.decode(projectionColumn, 1089);
                        columnStage = 11;
                    }
                    int selectionSeed;
                    int selectionDivisor;
                    if (columnStage != 0) {
                        // Fills the single projection slot. Only the cursor's row count is used,
                        // so one column is enough.
                        projectionSlots[projectionIndex] = projectionColumn;
                        selectionSeed = LabelStringDecoder.seed();
                        selectionDivisor = selectionSeed;
                    } else {
                        selectionDivisor = 1;
                        selectionSeed = 1;
                    }
                    String querySelection;
                    // With a selection seed of 5, 25 % 5 = 0, so querySelection starts as the
                    // empty string before being resolved.
                    if (selectionSeed * 5 % selectionDivisor == 0) {
                        querySelection = "";
                    } else {
                        querySelection = StringLookup.lookup(12, "");
                    }
                    String queryFlag;
                    int selectionStage;
                    if (Integer.parseInt("0") != 0) {
                        queryFlag = "0";
                        selectionStage = 14;
                    } else {
                        // The resolved selection is bound to a one-element argument array, so
                        // SQLite expects it to hold exactly one placeholder.
                        querySelection = LabelStringDecoder.decode(querySelection, 4);
                        queryFlag = "0";
                        selectionStage = 4;
                    }
                    int deleteSeed = 1;
                    String[] argSlots;
                    String[] selectionArgs;
                    // selectionStage is 4, so argSlots and selectionArgs point to the same new
                    // one-element array; filling argSlots fills the query arguments.
                    if (selectionStage != 0) {
                        argSlots = new String[1];
                        selectionArgs = argSlots;
                        queryFlag = "0";
                    } else {
                        argSlots = null;
                        selectionArgs = null;
                    }
                    int argIndex;
                    MCSUserModel userModel;
                    // queryFlag is "0" on every path here, so userModel is the shared instance and
                    // argIndex is 0.
                    if (Integer.parseInt(queryFlag) != 0) {
                        argIndex = 1;
                        userModel = null;
                    } else {
                        userModel = MCSUserModel.getSharedInstance(context);
                        argIndex = 0;
                    }
                    // The only selection argument is the subscriber credentials, the same
                    // getUniqueSubscriberCredentials value that the inserts put into each row.
                    argSlots[argIndex] = userModel.getUniqueSubscriberCredentials();
                    // The cursor is used only for its row count; its rows are never read. A null
                    // cursor skips the delete step and needs no close.
                    Cursor pendingMessages = contentResolver.query(uri, projection, querySelection, selectionArgs, null);
                    if (pendingMessages != null) {
                        // The delete is attempted only when the query returned at least one row.
                        // With zero rows, only the cursor is closed.
                        if (pendingMessages.getCount() > 0) {
                            StringBuilder uriBuilder = new StringBuilder();
                            int suffixSeed;
                            if (Integer.parseInt("0") != 0) {
                                suffixSeed = 1;
                            } else {
                                // The delete URI starts from the same CONTENT_URI used for
                                // inserts, and a runtime-resolved suffix is appended next.
                                uriBuilder.append(MessageProvider.CONTENT_URI);
                                suffixSeed = LabelStringDecoder.seed();
                            }
                            String uriSuffix;
                            if (suffixSeed * 4 % suffixSeed != 0) {
                                uriSuffix = StringLookup.lookup(56, "");
                            } else {
                                uriSuffix = "";
                            }
                            int suffixStage;
                            String deleteFlag;
                            if (Integer.parseInt("0") != 0) {
                                deleteFlag = "0";
                                suffixStage = 11;
                            } else {
                                // The suffix is resolved here; suffixStage becomes 13, so the
                                // branch below builds removeURI.
                                uriSuffix = LabelStringDecoder.decode(uriSuffix, -48);
                                deleteFlag = "0";
                                suffixStage = 13;
                            }
                            Uri removeURI;
                            int uriStage;
                            if (suffixStage != 0) {
                                // removeURI is CONTENT_URI followed by the resolved suffix, parsed
                                // into a Uri. Deletes go to this URI rather than straight to the
                                // insert URI.
                                removeURI = Uri.parse(uriBuilder.append(uriSuffix).toString());
                                uriStage = 0;
                                deleteFlag = "0";
                            } else {
                                uriStage = suffixStage + 4;
                                removeURI = null;
                            }
                            int keysStage;
                            ArrayList<String> keyList;
                            // deleteFlag is "0", so keyList is pendingKeys and keysStage is 6.
                            // That sizes keyArray from the collected keys.
                            if (Integer.parseInt(deleteFlag) != 0) {
                                keysStage = uriStage + 6;
                                removeURI = null;
                                keyList = null;
                            } else {
                                keyList = this.pendingKeys;
                                keysStage = uriStage + 6;
                                deleteFlag = "0";
                            }
                            String[] keyArray;
                            if (keysStage != 0) {
                                // The array is sized exactly to pendingKeys, so toArray fills it
                                // in insertion order. When no keys were collected it is empty.
                                keyArray = new String[keyList.size()];
                                deleteFlag = "0";
                            } else {
                                keyArray = null;
                            }
                            // arrayKeys is a snapshot of pendingKeys in the order the keys were
                            // added, which is the order their placeholders are bound.
                            String[] arrayKeys = (Integer.parseInt(deleteFlag) != 0
                                    ? null : this.pendingKeys.toArray(keyArray));
                            // This repeats the outer action test and is always true here, since
                            // this code runs only for action 0 or 4.
                            if (action == 0 || action == 4) {
                                // With keys, the selection becomes the resolved prefix plus
                                // makeQueryPlaceHolder(length). With no keys, deleteSelection
                                // stays null, and delete runs with a null selection and an empty
                                // argument array.
                                if (arrayKeys.length > 0) {
                                    StringBuilder queryBuilder = new StringBuilder();
                                    int deleteDivisor;
                                    int deleteFactor;
                                    if (Integer.parseInt("0") != 0) {
                                        deleteDivisor = 1;
                                        deleteFactor = 1;
                                    } else {
                                        deleteSeed = LabelStringDecoder.seed();
                                        deleteDivisor = deleteSeed;
                                        deleteFactor = 3;
                                    }
                                    String prefix;
                                    // With a delete seed of 10 and a factor of 3, 30 % 10 = 0, so
                                    // the empty base string is used to resolve the selection
                                    // prefix.
                                    if (deleteSeed * deleteFactor % deleteDivisor != 0) {
                                        prefix = StringLookup.lookup(73, "");
                                    } else {
                                        prefix = "";
                                    }
                                    queryBuilder.append(Integer.parseInt("0") == 0
                                            ? LabelStringDecoder.decode(prefix, 160) : prefix);
                                    int length = arrayKeys.length;
                                    if (Integer.parseInt("0") == 0) {
                                        // makeQueryPlaceHolder gets the key count so that its
                                        // output can line up with the arguments in arrayKeys. For
                                        // example, three collected keys give it a length of 3.
                                        queryBuilder.append(OnDotDatabaseUtils.makeQueryPlaceHolder(length));
                                        // deleteSelection is set to the empty string so that
                                        // appending it adds nothing; the final selection is just
                                        // the prefix plus the placeholders.
                                        deleteSelection = "";
                                    }
                                    deleteSelection = queryBuilder.append(deleteSelection).toString();
                                }
                                // A fresh ContentResolver call deletes at removeURI with the
                                // collected keys as arguments. The number of deleted rows is
                                // ignored.
                                context.getContentResolver().delete(removeURI, deleteSelection, arrayKeys);
                            }
                        }
                        // The cursor is closed whether or not the delete ran, releasing it once
                        // its count has been checked.
                        pendingMessages.close();
                    }
                    return;
                }
            }
        }
    }

/**
 * MessageListOperation
 * The database operation used to insert a message list into a database
 */

    public MessageListOperation(String operationId, Map<String, Object> data, ConnectorResponseListener responseListener){
        // data is kept by reference, not copied, so syncMessages sees later changes to the
        // caller's map, and insertMessages writes new entries into the nested message maps it
        // reads.
        this.data = data;
        this.listener = responseListener;
        this.operationId = operationId;
    }


    @SuppressWarnings("unchecked")
    private void insertMessages (Context messageContext, List<Object> messageList){
        // Null or empty input returns before any ContentResolver work, so this method never issues
        // a zero-length bulkInsert.
        if ((messageList == null) || (messageList.isEmpty())){
            return;
        }

        // All rows built from this list are queued here and written in one bulkInsert after the
        // loop.
        ArrayList<ContentValues> cvArrayList = new ArrayList<ContentValues>();
        ContentValues newValues;
        String groupID;
        // Each key and column name is resolved at runtime; the guard values only steer those lookups
        int guard;

        for (Object currentMessage : messageList){

            String guardText = "0";
            int branch;
            // parseInt("0") is 0, so newValues is a new ContentValues and branch is 4. The
            // non-zero branch then sends the element to the cast below.
            if (Integer.parseInt("0") != 0) {
                currentMessage = null;
                newValues = null;
                branch = 6;
            } else {
                newValues = new ContentValues();
                branch = 4;
            }
            Map<String, Object> message;
            if (branch != 0) {
                // The cast is unchecked: a non-Map element fails with ClassCastException, and a
                // null element makes the containsKey call below throw NullPointerException.
                message = (Map<String, Object>) currentMessage;
            } else {
                message = null;
                newValues = null;
            }

            // Get the group ID of the message if it is present, otherwise use the default
            guard = StringLookup.lastIndexOf();
            if (message.containsKey(StringLookup.lastIndexOf(175,
                    guard * 4 % guard == 0 ? "" : LabelStringDecoder.startsWith("", 55)))) {
                guard = StringLookup.lastIndexOf();
                // The value must be non-null before toString is called on it; a key that is
                // present but null uses the default group id resource instead.
                if (message.get(StringLookup.lastIndexOf(2679,
                        guard * 3 % guard != 0 ? LabelStringDecoder.startsWith("", 119) : "")) != null) {
                    guard = StringLookup.lastIndexOf();
                    groupID = message.get(StringLookup.lastIndexOf(72,
                            guard * 2 % guard != 0 ? StringLookup.lastIndexOf(26, "") : "")).toString();
                } else {
                    groupID = messageContext.getString(R.string.app_default_group_id);
                }
            }else{
                groupID = messageContext.getString(R.string.app_default_group_id);
            }

            guard = StringLookup.lastIndexOf();
            // Group id and subscriber credentials are put on every row, so both columns exist even
            // when the message has no other fields.
            newValues.put(StringLookup.lastIndexOf(7,
                    guard * 2 % guard == 0 ? "" : StringLookup.lastIndexOf(99, "")), groupID);
            guard = StringLookup.lastIndexOf();
            newValues.put(StringLookup.lastIndexOf(21,
                    guard * 2 % guard != 0 ? StringLookup.lastIndexOf(82, "") : ""),
                    MCSUserModel.getSharedInstance(messageContext).getUniqueSubscriberCredentials());

            guard = StringLookup.lastIndexOf();
            // When this value is present it fills one column and is also appended to pendingKeys,
            // which feeds the delete arguments in syncMessages.
            if (message.get(StringLookup.lastIndexOf(47,
                    guard * 4 % guard == 0 ? "" : LabelStringDecoder.startsWith("", 7))) != null){
                guard = StringLookup.lastIndexOf();
                String column = StringLookup.lastIndexOf(82,
                        guard * 4 % guard == 0 ? "" : LabelStringDecoder.startsWith("", 2));
                guard = StringLookup.lastIndexOf();
                newValues.put(column, message.get(StringLookup.lastIndexOf(71,
                        guard * 3 % guard == 0 ? "" : StringLookup.lastIndexOf(94, ""))).toString());
                guard = StringLookup.lastIndexOf();
                pendingKeys.add(message.get(StringLookup.lastIndexOf(34,
                        guard * 3 % guard == 0 ? "" : LabelStringDecoder.startsWith("", 115))).toString());
            }

            guard = StringLookup.lastIndexOf();
            // This optional column is copied only when its key exists and maps to non-null.
            if (message.containsKey(StringLookup.lastIndexOf(94,
                    guard * 4 % guard == 0 ? "" : LabelStringDecoder.startsWith("", 38)))){
                guard = StringLookup.lastIndexOf();
                if (message.get(StringLookup.lastIndexOf(5,
                        guard * 4 % guard != 0 ? StringLookup.lastIndexOf(2, "") : "")) != null){
                    guard = StringLookup.lastIndexOf();
                    String column = StringLookup.lastIndexOf(1665,
                            guard * 3 % guard != 0 ? LabelStringDecoder.startsWith("", 99) : "");
                    guard = StringLookup.lastIndexOf();
                    newValues.put(column, message.get(StringLookup.lastIndexOf(4,
                            guard * 3 % guard == 0 ? "" : LabelStringDecoder.startsWith("", 93))).toString());
                }
            }

            guard = StringLookup.lastIndexOf();
            // lookupHint is the base string for the key lookup below. It stays empty unless the
            // guard test leaves a remainder.
            String lookupHint = "";
            if (message.get(StringLookup.lastIndexOf(3,
                    guard * 3 % guard != 0 ? StringLookup.lastIndexOf(34, "") : "")) != null){
                guard = StringLookup.lastIndexOf();
                String targetKey = StringLookup.lastIndexOf(-115,
                        guard * 3 % guard == 0 ? "" : StringLookup.lastIndexOf(2, ""));
                guard = StringLookup.lastIndexOf();
                if (guard * 3 % guard != 0) {
                    lookupHint = LabelStringDecoder.startsWith("", 43);
                }
                // Writes back into the incoming message map, copying one value under another key.
                // Later lookups in this iteration see the added entry, and the caller's nested map
                // is changed too.
                message.put(targetKey, message.get(StringLookup.lastIndexOf(3, lookupHint)).toString());
            }

            guard = StringLookup.lastIndexOf();
            if (message.get(StringLookup.lastIndexOf(671,
                    guard * 4 % guard == 0 ? "" : LabelStringDecoder.startsWith("", 55))) != null) {
                guard = StringLookup.lastIndexOf();
                String column = StringLookup.lastIndexOf(60,
                        guard * 2 % guard != 0 ? StringLookup.lastIndexOf(95, "") : "");
                StringBuilder builder = new StringBuilder();
                guard = StringLookup.lastIndexOf();
                builder.append(StringLookup.lastIndexOf(50,
                        guard * 5 % guard == 0 ? "" : StringLookup.lastIndexOf(118, "")));
                guard = StringLookup.lastIndexOf();
                // The stored value is a runtime-resolved prefix followed by the message value's
                // text. For example, a prefix P and a value 7 would store P7.
                newValues.put(column, builder.append(message.get(StringLookup.lastIndexOf(61,
                        guard * 2 % guard != 0 ? LabelStringDecoder.startsWith("", 51) : "")).toString()).toString());

                String fallbackText;
                int keyBranch;
                StringBuilder keyBuilder;
                ArrayList<String> keyList;
                // parseInt("0") is 0, so keyList is pendingKeys, keyBuilder is new, keyBranch is
                // 10, and fallbackText is "0".
                if (Integer.parseInt("0") != 0) {
                    fallbackText = "0";
                    keyBranch = 4;
                    keyBuilder = null;
                    keyList = null;
                } else {
                    keyList = pendingKeys;
                    keyBuilder = new StringBuilder();
                    keyBranch = 10;
                    fallbackText = "0";
                }
                int keyCode;
                // keyBranch is non-zero, so keyCode is 46 and guardText keeps its initial "0".
                // That routes the test below to the seed-based guard values.
                if (keyBranch != 0) {
                    keyCode = 46;
                } else {
                    keyCode = 1;
                    guardText = fallbackText;
                }
                int guardValue;
                int guardDivisor;
                int guardFactor;
                if (Integer.parseInt(guardText) != 0) {
                    guardValue = 1;
                    guardDivisor = 1;
                    guardFactor = 1;
                } else {
                    guardValue = StringLookup.lastIndexOf();
                    guardDivisor = guardValue;
                    guardFactor = 3;
                }
                // The key prefix is resolved with keyCode 46. The full key, prefix plus message
                // value, is appended to pendingKeys below.
                keyBuilder.append(StringLookup.lastIndexOf(keyCode,
                        guardValue * guardFactor % guardDivisor != 0 ? LabelStringDecoder.startsWith("", 86) : ""));
                guard = StringLookup.lastIndexOf();
                keyList.add(keyBuilder.append(message.get(StringLookup.lastIndexOf(-49,
                        guard * 4 % guard != 0 ? LabelStringDecoder.startsWith("", 59) : "")).toString()).toString());
            }

            guard = StringLookup.lastIndexOf();
            if (message.get(StringLookup.lastIndexOf(4,
                    guard * 2 % guard == 0 ? "" : LabelStringDecoder.startsWith("", 85))) != null){
                guard = StringLookup.lastIndexOf();
                String link = message.get(StringLookup.lastIndexOf(507,
                        guard * 3 % guard != 0 ? LabelStringDecoder.startsWith("", 71) : "")).toString();
                try{
                    guard = StringLookup.lastIndexOf();
                    // The link is URL-encoded with a runtime-resolved charset name. If encode
                    // throws, the existing catch leaves link as read, and that text is stored.
                    link = URLEncoder.encode(link, StringLookup.lastIndexOf(70,
                            guard * 2 % guard == 0 ? "" : LabelStringDecoder.startsWith("", 41)));
                }catch (Exception ex){
                    //ignore this case, just store it unencoded
                }
                guard = StringLookup.lastIndexOf();
                newValues.put(StringLookup.lastIndexOf(1075,
                        guard * 5 % guard == 0 ? "" : LabelStringDecoder.startsWith("", 92)), link);
            }

            guard = StringLookup.lastIndexOf();
            String presenceHint = "";
            String optionalValue;
            // The optional value falls back to the empty string when its key is absent or maps to
            // null, so its column is written on every row.
            if (message.containsKey(StringLookup.lastIndexOf(3339,
                    guard * 5 % guard == 0 ? "" : StringLookup.lastIndexOf(101, "")))){
                guard = StringLookup.lastIndexOf();
                if (guard * 2 % guard != 0) {
                    presenceHint = StringLookup.lastIndexOf(46, "");
                }
                // presenceHint stays empty unless the guard test leaves a remainder, and it is the
                // base string of this lookup.
                if (message.get(StringLookup.lastIndexOf(651, presenceHint)) != null){
                    guard = StringLookup.lastIndexOf();
                    optionalValue = message.get(StringLookup.lastIndexOf(50,
                            guard * 3 % guard != 0 ? LabelStringDecoder.startsWith("", 61) : "")).toString();
                } else {
                    optionalValue = "";
                }
            } else {
                optionalValue = "";
            }
            guard = StringLookup.lastIndexOf();
            newValues.put(StringLookup.lastIndexOf(5,
                    guard * 3 % guard == 0 ? "" : StringLookup.lastIndexOf(10, "")), optionalValue);

            guard = StringLookup.lastIndexOf();
            String fixedColumn = StringLookup.lastIndexOf(525,
                    guard * 3 % guard != 0 ? StringLookup.lastIndexOf(97, "") : "");
            guard = StringLookup.lastIndexOf();
            // This column gets a runtime-resolved constant, not a message value, so it has the
            // same content for every row this method builds.
            newValues.put(fixedColumn, StringLookup.lastIndexOf(67,
                    guard * 3 % guard != 0 ? StringLookup.lastIndexOf(83, "") : ""));

            guard = StringLookup.lastIndexOf();
            // If this value is present, its text is stored and a related column may be filled;
            // otherwise a fallback field, when its key exists and maps to non-null, is stored
            // instead.
            if (message.get(StringLookup.lastIndexOf(4,
                    guard * 2 % guard == 0 ? "" : LabelStringDecoder.startsWith("", 3))) != null){
                StringBuilder compose = new StringBuilder();
                guard = StringLookup.lastIndexOf();
                compose.append(message.get(StringLookup.lastIndexOf(17,
                        guard * 2 % guard == 0 ? "" : StringLookup.lastIndexOf(57, ""))).toString());
                guard = StringLookup.lastIndexOf();
                if (message.get(StringLookup.lastIndexOf(6,
                        guard * 5 % guard == 0 ? "" : StringLookup.lastIndexOf(1, ""))) != null){
                    guard = StringLookup.lastIndexOf();
                    String column = StringLookup.lastIndexOf(2331,
                            guard * 5 % guard != 0 ? StringLookup.lastIndexOf(42, "") : "");
                    guard = StringLookup.lastIndexOf();
                    newValues.put(column, message.get(StringLookup.lastIndexOf(-73,
                            guard * 5 % guard == 0 ? "" : LabelStringDecoder.startsWith("", 99))).toString());
                }
                guard = StringLookup.lastIndexOf();
                // The composed text is stored whether or not the related column above was written.
                newValues.put(StringLookup.lastIndexOf(160,
                        guard * 4 % guard != 0 ? LabelStringDecoder.startsWith("", 87) : ""), compose.toString());
            } else {
                guard = StringLookup.lastIndexOf();
                // The fallback is used only when the primary value is missing, and it needs both
                // the key and a non-null value.
                if (message.containsKey(StringLookup.lastIndexOf(6,
                        guard * 3 % guard == 0 ? "" : LabelStringDecoder.startsWith("", 109)))){
                    guard = StringLookup.lastIndexOf();
                    if (message.get(StringLookup.lastIndexOf(1003,
                            guard * 5 % guard != 0 ? LabelStringDecoder.startsWith("", 8) : "")) != null){
                        guard = StringLookup.lastIndexOf();
                        String column = StringLookup.lastIndexOf(299,
                                guard * 5 % guard != 0 ? LabelStringDecoder.startsWith("", 93) : "");
                        guard = StringLookup.lastIndexOf();
                        newValues.put(column, message.get(StringLookup.lastIndexOf(3,
                                guard * 5 % guard == 0 ? "" : StringLookup.lastIndexOf(27, ""))).toString());
                    }
                }
            }

            guard = StringLookup.lastIndexOf();
            if (message.containsKey(StringLookup.lastIndexOf(45,
                    guard * 5 % guard == 0 ? "" : StringLookup.lastIndexOf(32, "")))) {
                guard = StringLookup.lastIndexOf();
                // Reads from the row being built, not from the message: when a column already in
                // newValues is non-null, its text is copied to another column. This step must stay
                // after the puts that fill that column.
                if (newValues.get(StringLookup.lastIndexOf(1295,
                        guard * 2 % guard != 0 ? StringLookup.lastIndexOf(17, "") : "")) != null) {
                    guard = StringLookup.lastIndexOf();
                    String column = StringLookup.lastIndexOf(4,
                            guard * 4 % guard != 0 ? LabelStringDecoder.startsWith("", 74) : "");
                    guard = StringLookup.lastIndexOf();
                    newValues.put(column, newValues.get(StringLookup.lastIndexOf(26,
                            guard * 4 % guard == 0 ? "" : StringLookup.lastIndexOf(86, ""))).toString());
                }
            }
            guard = StringLookup.lastIndexOf();
            // The remaining optional columns are copied only when their key exists and the value
            // is non-null, each stored as its toString text.
            if (message.containsKey(StringLookup.lastIndexOf(47,
                    guard * 2 % guard != 0 ? LabelStringDecoder.startsWith("", 69) : ""))) {
                guard = StringLookup.lastIndexOf();
                if (message.get(StringLookup.lastIndexOf(21,
                        guard * 4 % guard == 0 ? "" : StringLookup.lastIndexOf(99, ""))) != null) {
                    guard = StringLookup.lastIndexOf();
                    String column = StringLookup.lastIndexOf(74,
                            guard * 5 % guard == 0 ? "" : LabelStringDecoder.startsWith("", 111));
                    guard = StringLookup.lastIndexOf();
                    newValues.put(column, message.get(StringLookup.lastIndexOf(875,
                            guard * 5 % guard != 0 ? StringLookup.lastIndexOf(69, "") : "")).toString());
                }
            }
            guard = StringLookup.lastIndexOf();
            if (message.containsKey(StringLookup.lastIndexOf(59,
                    guard * 4 % guard != 0 ? StringLookup.lastIndexOf(63, "") : ""))) {
                guard = StringLookup.lastIndexOf();
                if (message.get(StringLookup.lastIndexOf(117,
                        guard * 3 % guard != 0 ? StringLookup.lastIndexOf(14, "") : "")) != null) {
                    guard = StringLookup.lastIndexOf();
                    String column = StringLookup.lastIndexOf(4,
                            guard * 4 % guard == 0 ? "" : StringLookup.lastIndexOf(98, ""));
                    guard = StringLookup.lastIndexOf();
                    newValues.put(column, message.get(StringLookup.lastIndexOf(20,
                            guard * 3 % guard != 0 ? LabelStringDecoder.startsWith("", 68) : "")).toString());
                }
            }
            guard = StringLookup.lastIndexOf();
            if (message.containsKey(StringLookup.lastIndexOf(137,
                    guard * 3 % guard != 0 ? LabelStringDecoder.startsWith("", 126) : ""))) {
                guard = StringLookup.lastIndexOf();
                if (message.get(StringLookup.lastIndexOf(5,
                        guard * 2 % guard == 0 ? "" : LabelStringDecoder.startsWith("", 104))) != null) {
                    guard = StringLookup.lastIndexOf();
                    String column = StringLookup.lastIndexOf(39,
                            guard * 5 % guard != 0 ? LabelStringDecoder.startsWith("", 91) : "");
                    guard = StringLookup.lastIndexOf();
                    newValues.put(column, message.get(StringLookup.lastIndexOf(22,
                            guard * 4 % guard != 0 ? LabelStringDecoder.startsWith("", 63) : "")).toString());
                }
            }
            guard = StringLookup.lastIndexOf();
            if (message.containsKey(StringLookup.lastIndexOf(99,
                    guard * 4 % guard == 0 ? "" : LabelStringDecoder.startsWith("", 113)))) {
                guard = StringLookup.lastIndexOf();
                if (message.get(StringLookup.lastIndexOf(1225,
                        guard * 5 % guard == 0 ? "" : LabelStringDecoder.startsWith("", 94))) != null) {
                    guard = StringLookup.lastIndexOf();
                    String column = StringLookup.lastIndexOf(231,
                            guard * 5 % guard == 0 ? "" : LabelStringDecoder.startsWith("", 48));
                    guard = StringLookup.lastIndexOf();
                    newValues.put(column, message.get(StringLookup.lastIndexOf(6,
                            guard * 5 % guard == 0 ? "" : LabelStringDecoder.startsWith("", 114))).toString());
                }
            }

            guard = StringLookup.lastIndexOf();
            // The timestamp is the current time in milliseconds, autoboxed to a Long for
            // ContentValues.put.
            newValues.put(StringLookup.lastIndexOf(231,
                    guard * 2 % guard != 0 ? LabelStringDecoder.startsWith("", 20) : ""), new Date().getTime());
            // The row is queued only after every column is set, and nothing changes it afterwards.
            cvArrayList.add(newValues);
        }

        int size = cvArrayList.size();
        ContentValues[] messageArray;
        ContentResolver cr;
        if (Integer.parseInt("0") != 0) {
            messageArray = null;
            cr = null;
        } else {
            // parseInt("0") is 0, so the array is sized to the row count and the resolver comes
            // from the passed context.
            messageArray = new ContentValues[size];
            cr = messageContext.getContentResolver();
        }
        // One bulkInsert writes all rows of this list to MessageProvider.CONTENT_URI; the returned
        // count is ignored.
        cr.bulkInsert(MessageProvider.CONTENT_URI, cvArrayList.toArray(messageArray));

    }
}
