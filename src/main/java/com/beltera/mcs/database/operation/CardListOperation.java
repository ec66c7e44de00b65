/*
 * Turns the loaded response held in data into rows across several content providers. refreshCards
 * first checks an optional status section and, on codes -1 or 2, broadcasts and stops. Otherwise
 * it keeps one entity per distinct key value, builds one CardsProvider row for each entity that
 * has a details map, and hands the entity's nested lists and maps to helpers that write region,
 * country, travel destination, message, alert mapping, attribute and account mapping rows. After
 * all inserts it sends one notifyChange, then may delete through a derived cards Uri using the
 * keys gathered in pendingKeys; that delete needs credentials, status 0 or 4 and params that allow
 * it. doInBackground runs the refresh on the first context, and the constructor fills the fields
 * and resets the shared InsertionCount that the entity loop reports progress to.
 */
package com.beltera.mcs.database.operation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import com.beltera.mcs.R;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.database.InsertionCount;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.OnDotDatabaseUtils;
import com.beltera.mcs.utils.TravelEventAdditionalDetails;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.beltera.mcs.database.SubscriberRegionsProvider;
import java.util.Date;
import com.beltera.mcs.database.MessageProvider;
import com.beltera.mcs.database.TravelDestinationProvider;
import java.net.URLEncoder;
import android.text.TextUtils;
import com.google.gson.Gson;
import com.beltera.mcs.database.AlertChannelMappingProvider;
import com.beltera.mcs.database.AlertGroupMappingProvider;
import com.beltera.mcs.utils.PushProvisioningHelper;
import com.beltera.mcs.database.SubscriberCountryProvider;
import com.beltera.mcs.database.CardsSharedUserProvider;
import com.beltera.mcs.utils.OnDotCryptoUtils;
import com.beltera.mcs.api.connector.ConnectorResponseListener;
import com.beltera.mcs.database.AccountProvider;
import com.beltera.mcs.database.CardAccountMappingProvider;
import com.beltera.mcs.database.CardAttributeProvider;

// This file holds one section of the CardListOperation class. The section covers the
// refresh flow that reads the loaded data, builds card rows, and writes them to the
// cards provider. It uses the fields data, params and pendingKeys and these members
// from other sections:
//   private void insertCardRecords(Context context, int factor, ArrayList<Object> items, String tag)
//   private void bulkInsertMessages(Context context, List<Object> items, String tag)
//   private void insertAlertMappings(Context context, String tag, Map<String, Object> map)
//   private void insertCardsFromMap(Context context, Map<String, Object> record, ContentValues values, Map<String, Object> payload)
//   private void saveSubscriberCountryCards(Context context, int factor, ArrayList<Object> items, String tag)
//   private void insertCardList(Context context, ArrayList<Object> items, String tag)
//   private void insertCardAttributes(Context context, List<Object> items, String tag)
//   private void insertCardAccountMappings(Context context, List<Object> items, String tag)
public class CardListOperation extends OndotDatabaseAsync {

    /**
     * The steps run in a fixed order: status check, entity collection, one cards row per entity
     * with its nested helper writes, one change notification, then an optional query and delete.
     * When data is null nothing runs at all, not even the notification. A runtime exception while
     * building any row stops every remaining entity, and only ParseException is caught, in
     * doInBackground. All helper calls for an entity run after its row insert except
     * insertCardsFromMap, which must run before it because it adds columns to the same
     * ContentValues.
     */
    private void refreshCards(Context context) {
        // marker stays "0" unless the placeholder branch near the end copies fallbackMarker into
        // it. That step parses it, and 0 selects the branch that appends the placeholder text to
        // the delete selection.
        String marker = "0";
        Map entries;
        // Integer.parseInt("0") returns 0, so the else branch runs and entries starts as an empty
        // HashMap; the same test decides every paired branch in this method. entries gathers list
        // entities keyed by the string form of one of their values, so a later entity with an
        // equal key value replaces an earlier one.
        if (Integer.parseInt("0") != 0) {
            entries = null;
        } else {
            entries = new HashMap<>();
        }
        // The local copy shadows the field and is only null-checked; the status and list reads
        // below go through this.data again. A null map skips the whole refresh, including
        // notifyChange and the delete.
        Map<String, Object> data = this.data;
        if (data != null) {
            int seed;
            int divisor;
            int factor;
            // seed, divisor and factor only pick the prefix passed to the decoder for the status
            // key. When seed * 3 % seed is nonzero the alternate string from StringLookup is used,
            // otherwise the empty string; for a seed of 7, 21 % 7 is 0 and the empty prefix is
            // chosen. A seed of zero would make % throw ArithmeticException.
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                divisor = 1;
                factor = 1;
            } else {
                // The no-argument startsWith() call supplies the seed, and divisor is set equal to
                // it, so the test reduces to seed * 3 % seed.
                seed = LabelStringDecoder.startsWith();
                divisor = seed;
                factor = 3;
            }
            int statusResult;
            // Map keys and column names below are all obtained from LabelStringDecoder;
            // guard only feeds the checks around each lookup.
            int guard;
            // The status section is optional. Without its key statusResult becomes -1, which
            // blocks the final delete but, unlike a stored -1, does not send the broadcast or end
            // the refresh.
            if (data.containsKey(LabelStringDecoder.startsWith(seed * factor % divisor != 0
                    ? StringLookup.lastIndexOf(13, "") : "", 6))) {
                // The status map is read from the field again rather than from the local copy;
                // both refer to the same map unless the field is reassigned meanwhile.
                Map<String, Object> statusData = this.data;
                int innerSeed;
                int innerDivisor;
                int innerFactor;
                if (Integer.parseInt("0") != 0) {
                    innerSeed = 1;
                    innerDivisor = 1;
                    innerFactor = 1;
                } else {
                    innerSeed = LabelStringDecoder.startsWith();
                    innerFactor = 2;
                    innerDivisor = innerSeed;
                }
                String statusKey;
                // The prefix comes from innerSeed * 2 % innerDivisor, whose two operands are
                // equal. It is then passed to the decoder with 19 to name the status entry of
                // data.
                if (innerSeed * innerFactor % innerDivisor == 0) {
                    statusKey = "";
                } else {
                    statusKey = LabelStringDecoder.startsWith("", 114);
                }
                // parseInt("0") == 0 holds, so the decoded key is used rather than the bare
                // prefix. The value must be a Map, or the cast throws ClassCastException and ends
                // the refresh.
                Map status = (Map) statusData.get(Integer.parseInt("0") == 0
                        ? LabelStringDecoder.startsWith(statusKey, 19) : statusKey);
                // A status key mapped to null is treated like a missing one: statusResult is -1
                // and processing continues without a broadcast.
                if (status != null) {
                    guard = LabelStringDecoder.startsWith();
                    // Extra status information is optional. When its key is present, the raw
                    // value, not its text, is handed to the TravelEventAdditionalDetails
                    // singleton. This happens before the status code is examined, so the value is
                    // stored even when the code then ends the refresh.
                    if (status.containsKey(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                            ? LabelStringDecoder.startsWith("", 8)
                            : "", 100))) {
                        TravelEventAdditionalDetails sharedInstance = TravelEventAdditionalDetails.getSharedInstance();
                        guard = LabelStringDecoder.startsWith();
                        sharedInstance.setAdditionalInfo(status.get(LabelStringDecoder.startsWith(guard * 5
                                % guard == 0 ? ""
                                : LabelStringDecoder.startsWith("", 96), 3)));
                    }
                    // The status code is read as text and parsed to int. A missing value throws
                    // NullPointerException from toString and a non-numeric one throws
                    // NumberFormatException; neither is caught here or in doInBackground, so
                    // either ends the operation with an exception.
                    guard = LabelStringDecoder.startsWith();
                    statusResult = Integer.parseInt(status.get(LabelStringDecoder.startsWith(guard * 5 % guard
                            == 0 ? ""
                            : StringLookup.lastIndexOf(20, ""), 4))
                            .toString());
                    // Codes -1 and 2 stop the refresh before any row is written: no entity is
                    // read, notifyChange is not sent and nothing is deleted. For example, a stored
                    // code of 2 broadcasts and returns, 0 or 4 continue and also allow the delete
                    // at the end, and any other value such as 1 continues without the delete.
                    if (statusResult == -1 || statusResult == 2) {
                        // The intent action is a decoded string. setPackage limits delivery to
                        // components inside this app's own package.
                        Intent intent = new Intent(LabelStringDecoder.startsWith((guard = LabelStringDecoder.startsWith())
                                * 5 % guard != 0
                                ? LabelStringDecoder.startsWith("", 103)
                                : "",
                                1131));
                        intent.setPackage(context.getPackageName());
                        StringBuilder builder = new StringBuilder().append(context.getPackageName());
                        guard = LabelStringDecoder.startsWith();
                        // The second sendBroadcast argument is a receiver permission: only
                        // receivers holding the permission whose name is the package name followed
                        // by a decoded suffix get the intent.
                        context.sendBroadcast(intent,
                                builder.append(LabelStringDecoder.startsWith(guard * 3 % guard == 0
                                ? ""
                                : LabelStringDecoder.startsWith("", 65),
                                118)).toString());
                        // Returning here skips the entity loop, the change notification, the query
                        // and the delete. The broadcast, plus any extra info stored above, is the
                        // only effect of this refresh.
                        return;
                    }
                } else {
                    // The status key exists but maps to null, so the code is set to -1 without a
                    // broadcast.
                    statusResult = -1;
                }
            } else {
                // The status key is absent, so the code is set to -1 without a broadcast.
                statusResult = -1;
            }
            // This is the second read of data. The entity list lives under its own decoded key and
            // is independent of the status section.
            Map<String, Object> listData = this.data;
            int listSeed;
            int listDivisor;
            int listFactor;
            if (Integer.parseInt("0") != 0) {
                listSeed = 1;
                listDivisor = 1;
                listFactor = 1;
            } else {
                listSeed = LabelStringDecoder.startsWith();
                listDivisor = listSeed;
                listFactor = 5;
            }
            String listKey;
            // The prefix is chosen as above, here with factor 5, and the result names the list
            // entry when it is passed to the decoder with 245.
            if (listSeed * listFactor % listDivisor != 0) {
                listKey = LabelStringDecoder.startsWith("", 58);
            } else {
                listKey = "";
            }
            // The value must be a List, or the cast throws. A missing, null or empty list leaves
            // entries empty, so the row loop is skipped while notifyChange and the query below
            // still run.
            List rootEntity = (List) listData.get(Integer.parseInt("0") == 0
                    ? LabelStringDecoder.startsWith(listKey, 245) : listKey);
            if (rootEntity != null && !rootEntity.isEmpty()) {
                for (Object item : rootEntity) {
                    // Null elements are skipped, and every other element must be a Map. An entity
                    // is kept only when its value under a first decoded key is non-null. It is
                    // then stored under the text of its value under a second decoded key, which
                    // must be non-null for toString. Example: three entities whose second-key
                    // values read "A", "B" and "A" leave two entries, and the later "A" replaces
                    // the earlier one.
                    if (item != null) {
                        Map entity = (Map) item;
                        guard = LabelStringDecoder.startsWith();
                        if (entity.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                ? StringLookup.lastIndexOf(4, "")
                                : "", 3)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            entries.put(entity.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                    ? "" : LabelStringDecoder.startsWith("", 92), 72))
                                    .toString(), entity);
                        }
                    }
                }
            }
            // size and totalCount are both entries.size(). A count of zero skips the per-entity
            // loop entirely and never touches InsertionCount.
            int size = entries.size();
            // fallbackMarker reaches marker only in the branch taken when prefixStep is 0. Since
            // prefixStep is set to 4, marker keeps "0".
            String fallbackMarker = "0";
            if (size > 0) {
                // The InsertionCount singleton receives progress. The total is set to the number
                // of distinct entities, then setCounts gets 1, 2 and so on as each entry is taken.
                // With four entities the calls are setTotalCounts(4), then setCounts(1) through
                // setCounts(4), and these calls also happen for entities later skipped for lacking
                // a details map.
                InsertionCount instance = InsertionCount.getInstance();
                // totalCount is read from entries again; nothing has been removed in between, so
                // it equals size.
                int totalCount = entries.size();
                Set entrySet;
                if (Integer.parseInt("0") != 0) {
                    entrySet = null;
                } else {
                    instance.setTotalCounts(totalCount);
                    entrySet = entries.entrySet();
                }
                // HashMap iteration order is unspecified, so rows and helper writes are not
                // produced in the order the list delivered the entities.
                Iterator mapIterator = entrySet.iterator();
                int setCount = 0;
                while (mapIterator.hasNext()) {
                    InsertionCount count;
                    int step;
                    String stepMarker;
                    // step and stepMarker only steer which paired branch runs. Traced: step 11 is
                    // nonzero, so the counter is updated, the next entry is taken and step becomes
                    // 0. stepMarker "0" then unwraps the entry value and step becomes 15, which is
                    // nonzero, so entity and a fresh ContentValues are set and step returns to 0.
                    // The next test creates innerTransaction and sets step to 10, and because 10
                    // is nonzero both inner maps start as two separate empty HashMaps.
                    if (Integer.parseInt("0") != 0) {
                        stepMarker = "0";
                        setCount = 1;
                        count = null;
                        step = 13;
                    } else {
                        // setCount counts the entries taken so far, starting at 1 for the first.
                        setCount++;
                        count = InsertionCount.getInstance();
                        stepMarker = "0";
                        step = 11;
                    }
                    Object next;
                    if (step != 0) {
                        count.setCounts(setCount);
                        // next() is called exactly once per pass after hasNext returned true, so
                        // each entry is visited once.
                        next = mapIterator.next();
                        stepMarker = "0";
                        step = 0;
                    } else {
                        step += 10;
                        next = null;
                    }
                    if (Integer.parseInt(stepMarker) != 0) {
                        step += 15;
                    } else {
                        // Each value in entries is an entity Map stored by the collection loop
                        // above.
                        next = ((Map.Entry) next).getValue();
                        step += 15;
                        stepMarker = "0";
                    }
                    Map entity;
                    ContentValues values;
                    if (step != 0) {
                        entity = (Map) next;
                        // A new ContentValues is made for each entity; every column put below
                        // belongs to that entity's single cards row.
                        values = new ContentValues();
                        stepMarker = "0";
                        step = 0;
                    } else {
                        step += 11;
                        entity = null;
                        values = null;
                    }
                    Map innerTransaction;
                    if (Integer.parseInt(stepMarker) != 0) {
                        step += 11;
                        values = null;
                        innerTransaction = null;
                    } else {
                        innerTransaction = new HashMap<>();
                        step += 10;
                    }
                    Map innerInactivity;
                    // Both inner maps default to empty maps rather than null. That way the size
                    // checks and the get calls made on them after the insert still work when the
                    // entity has no such section.
                    if (step != 0) {
                        Map created = new HashMap<>();
                        innerInactivity = innerTransaction;
                        innerTransaction = created;
                    } else {
                        innerInactivity = null;
                    }
                    guard = LabelStringDecoder.startsWith();
                    // The map named innerInactivity is replaced only when the entity contains one
                    // decoded key and its value under a second decoded key is non-null. The
                    // replacement is read under a third key, so it can itself be null; the copy
                    // step below tests it for null before use.
                    if (entity.containsKey(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                            ? ""
                            : StringLookup.lastIndexOf(101, ""), 83))) {
                        guard = LabelStringDecoder.startsWith();
                        if (entity.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                ? ""
                                : StringLookup.lastIndexOf(2,
                                ""), 825)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            innerInactivity = (Map) entity.get(LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                    ? StringLookup.lastIndexOf(65,
                                    "") : "", 54));
                        }
                    }
                    // innerTransaction follows the same pattern: the entity value replaces the
                    // empty default only when both checks pass. Whatever map ends up here is also
                    // passed to insertAlertMappings after the insert.
                    guard = LabelStringDecoder.startsWith();
                    if (entity.containsKey(LabelStringDecoder.startsWith(guard * 2 % guard == 0
                            ? "" : LabelStringDecoder.startsWith("", 8), 6))) {
                        guard = LabelStringDecoder.startsWith();
                        if (entity.get(LabelStringDecoder.startsWith(guard * 5 % guard == 0
                                ? "" : LabelStringDecoder.startsWith("", 72), 6)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            // The cast requires a Map; a non-null value of another type throws
                            // ClassCastException and ends the refresh.
                            innerTransaction = (Map) entity.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                    ? StringLookup.lastIndexOf(126,
                                    "") : "", 4));
                        }
                    }
                    // The per-entity details map is required. When it is null the entity gets no
                    // cards row, no mappings and no nested inserts, although its progress count
                    // has already been recorded.
                    guard = LabelStringDecoder.startsWith();
                    Map adi = (Map) entity.get(LabelStringDecoder.startsWith(guard * 4 % guard != 0
                            ? LabelStringDecoder.startsWith("", 17)
                            : "", 1045));
                    if (adi == null) {
                        continue;
                    }
                    // The credentials from MCSUserModel are put without a null test, so a null
                    // credential is stored as a null column in this row, whereas several helpers
                    // below leave the column out in that case.
                    guard = LabelStringDecoder.startsWith();
                    values.put(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                            ? ""
                            : StringLookup.lastIndexOf(25, ""), 27),
                            MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
                    // The group id defaults to the app_default_group_id string resource and is
                    // replaced by the entity's own value when its key is present and non-null. The
                    // final value is written to this row and later passed to bulkInsertMessages as
                    // the value shared by all of this entity's messages.
                    String groupId = context.getResources().getString(R.string.app_default_group_id);
                    guard = LabelStringDecoder.startsWith();
                    if (entity.containsKey(LabelStringDecoder.startsWith(guard * 2 % guard == 0
                            ? ""
                            : LabelStringDecoder.startsWith("",
                            91), 138))) {
                        guard = LabelStringDecoder.startsWith();
                        if (entity.get(LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                ? StringLookup.lastIndexOf(36,
                                "") : "", 4)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            // The stored group id is the text of the entity value, so a numeric 12
                            // becomes "12".
                            groupId = entity.get(LabelStringDecoder.startsWith(guard * 2 % guard == 0
                                    ? "" : StringLookup.lastIndexOf(88, ""),
                                    97)).toString();
                        }
                    }
                    guard = LabelStringDecoder.startsWith();
                    values.put(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                            ? StringLookup.lastIndexOf(83,
                            "")
                            : "", -26), groupId);
                    // When present, this entity value is written to the row and appended to the
                    // pendingKeys field. After the loop those keys become the delete's selection
                    // arguments. An entity without it adds no key, so if two of three entities
                    // carry one, the delete gets two arguments.
                    guard = LabelStringDecoder.startsWith();
                    if (entity.get(LabelStringDecoder.startsWith(guard * 2 % guard == 0
                            ? ""
                            : StringLookup.lastIndexOf(17, ""), 5))
                            != null) {
                        guard = LabelStringDecoder.startsWith();
                        String pendingKey = entity.get(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                                ? StringLookup.lastIndexOf(118, "")
                                : "", 84)).toString();
                        guard = LabelStringDecoder.startsWith();
                        values.put(LabelStringDecoder.startsWith(guard * 4 % guard != 0
                                ? StringLookup.lastIndexOf(77,
                                "") : "", 6), pendingKey);
                        // pendingKeys is not cleared anywhere in this method, so it gathers one
                        // key from every kept entity of the pass in the order the entries are
                        // visited.
                        pendingKeys.add(pendingKey);
                    }
                    // From here each block copies one optional field of the details map as text.
                    // The key checked, the key read and the column name are each decoded
                    // separately, and the value read must be non-null for toString. A field whose
                    // check fails is left out of the row entirely.
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                            ? StringLookup.lastIndexOf(110,
                            "") : "", 121)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        // The column name is decoded before the value is read; both the name and
                        // the value's text are plain strings handed to ContentValues.put.
                        String column = LabelStringDecoder.startsWith(guard * 4 % guard != 0
                                ? StringLookup.lastIndexOf(72, "") : "",
                                39);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                ? StringLookup.lastIndexOf(116,
                                "") : "",
                                3969)).toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 5 % guard == 0 ? ""
                            : LabelStringDecoder.startsWith("", 105), 136))
                            != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                ? ""
                                : StringLookup.lastIndexOf(87, ""), 517);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 4 % guard != 0
                                ? LabelStringDecoder.startsWith("", 67) : "", 1827))
                                .toString());
                    }
                    // This field has a fallback: when the details value is missing, Boolean.TRUE
                    // is stored under a separately decoded column instead of copying text, so each
                    // row gets one of the two columns.
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 2 % guard == 0
                            ? ""
                            : StringLookup.lastIndexOf(85, ""),
                            70)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                ? StringLookup.lastIndexOf(16, "")
                                : "", 69);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 2 % guard == 0
                                ? "" : LabelStringDecoder.startsWith("", 58), 297))
                                .toString());
                    } else {
                        guard = LabelStringDecoder.startsWith();
                        values.put(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                                ? LabelStringDecoder.startsWith("", 72) : "",
                                4), Boolean.TRUE);
                    }
                    // Like the blocks above, this is a text copy. If its column name matches one
                    // used earlier, this later put replaces the earlier value, since ContentValues
                    // keeps the last put for each key.
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 3 % guard != 0
                            ? LabelStringDecoder.startsWith("", 83) : "", 6)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 5 % guard == 0 ? ""
                                : StringLookup.lastIndexOf(46, ""), 3);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 2 % guard == 0
                                ? ""
                                : StringLookup.lastIndexOf(68, ""), 87))
                                .toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                            ? StringLookup.lastIndexOf(119, "")
                            : "", 6)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 2 % guard != 0
                                ? StringLookup.lastIndexOf(14,
                                "") : "", 135);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0 ? ""
                                : StringLookup.lastIndexOf(20, ""), 165)).toString());
                    }
                    // Another optional text copy. The second decoder arguments vary from block to
                    // block and are passed through as written; only the decoder gives them
                    // meaning.
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 5 % guard == 0
                            ? ""
                            : StringLookup.lastIndexOf(43, ""), 319)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 4 % guard != 0
                                ? StringLookup.lastIndexOf(81,
                                "") : "", 1147);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 2 % guard == 0
                                ? ""
                                : StringLookup.lastIndexOf(35,
                                ""), 44)).toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 3 % guard != 0
                            ? LabelStringDecoder.startsWith("", 125) : "",
                            117)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                ? "" : StringLookup.lastIndexOf(114, ""),
                                45);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 3 % guard == 0
                                ? ""
                                : StringLookup.lastIndexOf(45, ""), 3)).toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                            ? StringLookup.lastIndexOf(39,
                            "") : "", 42))
                            != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 3 % guard == 0
                                ? "" : StringLookup.lastIndexOf(83, ""),
                                -52);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 4 % guard != 0
                                ? LabelStringDecoder.startsWith("", 104) : "", 3))
                                .toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                            ? LabelStringDecoder.startsWith("",
                            96) : "", 2115)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                ? StringLookup.lastIndexOf(86, "")
                                : "", 119);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                ? ""
                                : LabelStringDecoder.startsWith("",
                                76), 46)).toString());
                    }
                    // Negative second arguments such as -87 and -117 are passed to the decoder
                    // unchanged, just like the positive ones.
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                            ? StringLookup.lastIndexOf(3, "") : "",
                            -87)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 5 % guard == 0
                                ? ""
                                : LabelStringDecoder.startsWith("", 113), 51);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                ? ""
                                : StringLookup.lastIndexOf(90,
                                ""),
                                -117)).toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                            ? ""
                            : LabelStringDecoder.startsWith("",
                            70), 175)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 3 % guard == 0
                                ? ""
                                : StringLookup.lastIndexOf(97,
                                ""), 427);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                ? LabelStringDecoder.startsWith("", 6)
                                : "", 140)).toString());
                    }
                    // This block and the following ones continue the same copy pattern over
                    // further details fields; adding a field means adding one more check, column
                    // and read triple in the same shape.
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 2 % guard == 0
                            ? "" : StringLookup.lastIndexOf(65, ""),
                            1681)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                ? StringLookup.lastIndexOf(91, "")
                                : "", 114);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                ? "" : StringLookup.lastIndexOf(58, ""),
                                4)).toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                            ? StringLookup.lastIndexOf(126,
                            "") : "", 5)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                ? StringLookup.lastIndexOf(97,
                                "") : "", 12);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 3 % guard == 0
                                ? "" : LabelStringDecoder.startsWith("", 82), 10))
                                .toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                            ? StringLookup.lastIndexOf(29, "") : "",
                            101)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                ? LabelStringDecoder.startsWith("", 18) : "", 6);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                ? StringLookup.lastIndexOf(57,
                                "") : "", 6)).toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 3 % guard == 0
                            ? ""
                            : LabelStringDecoder.startsWith("", 62), 15)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 2 % guard == 0
                                ? "" : LabelStringDecoder.startsWith("", 96),
                                -98);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                ? StringLookup.lastIndexOf(98,
                                "") : "", 855)).toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 5 % guard == 0
                            ? "" : StringLookup.lastIndexOf(83, ""),
                            50)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 5 % guard == 0
                                ? ""
                                : StringLookup.lastIndexOf(53,
                                ""), 3);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                ? StringLookup.lastIndexOf(102, "")
                                : "", 6)).toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                            ? LabelStringDecoder.startsWith("", 75) : "", 2079)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 5 % guard == 0
                                ? "" : LabelStringDecoder.startsWith("", 31), 10);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 3 % guard == 0
                                ? "" : LabelStringDecoder.startsWith("", 99),
                                2499)).toString());
                    }
                    // This field is a list, not text. It is cast to ArrayList, so a List of
                    // another class throws ClassCastException. It is wrapped in a one-entry
                    // HashMap under a decoded key and serialized with Gson, so a list of the
                    // strings a and b is stored as a JSON object whose single member holds
                    // ["a","b"].
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 3 % guard != 0
                            ? LabelStringDecoder.startsWith("", 54) : "", 5))
                            != null) {
                        guard = LabelStringDecoder.startsWith();
                        ArrayList itemList = (ArrayList) adi.get(LabelStringDecoder.startsWith(guard * 4
                                % guard != 0
                                ? StringLookup.lastIndexOf(108,
                                "") : "", 1271));
                        HashMap map = new HashMap<>();
                        guard = LabelStringDecoder.startsWith();
                        String wrapperKey;
                        if (guard * 3 % guard != 0) {
                            wrapperKey = LabelStringDecoder.startsWith("", 108);
                        } else {
                            wrapperKey = "";
                        }
                        map.put(LabelStringDecoder.startsWith(wrapperKey, 29), itemList);
                        // A new Gson instance serializes the wrapper map; the stored column is
                        // that JSON text, not the list object.
                        String str = new Gson().toJson(map);
                        guard = LabelStringDecoder.startsWith();
                        values.put(LabelStringDecoder.startsWith(guard * 5 % guard == 0
                                ? ""
                                : StringLookup.lastIndexOf(118,
                                ""), 3), str);
                    }
                    // The remaining details fields after the list are copied as text in the same
                    // way, each present only when its check passes.
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0 ? ""
                            : StringLookup.lastIndexOf(89, ""),
                            14)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                ? "" : StringLookup.lastIndexOf(11, ""), 18);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                ? "" : LabelStringDecoder.startsWith("", 35), 1073)).toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 5 % guard == 0 ? ""
                            : LabelStringDecoder.startsWith("", 3), 259)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 2 % guard == 0
                                ? ""
                                : StringLookup.lastIndexOf(43,
                                ""), 533);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                ? ""
                                : StringLookup.lastIndexOf(71,
                                ""),
                                -2)).toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 5 % guard == 0 ? ""
                            : StringLookup.lastIndexOf(53,
                            ""), 4)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 2 % guard == 0
                                ? ""
                                : LabelStringDecoder.startsWith("",
                                20), 93);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                ? LabelStringDecoder.startsWith("", 21) : "", 25)).toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 3 % guard != 0
                            ? LabelStringDecoder.startsWith("", 111)
                            : "", 4)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                ? ""
                                : LabelStringDecoder.startsWith("", 3), 2079);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                ? ""
                                : LabelStringDecoder.startsWith("", 65), -19)).toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                            ? LabelStringDecoder.startsWith("", 54) : "", 216))
                            != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 2 % guard != 0
                                ? StringLookup.lastIndexOf(89, "")
                                : "", 4);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                ? StringLookup.lastIndexOf(101, "")
                                : "", 1505)).toString());
                    }
                    // Fields of innerTransaction are copied only when that map is non-null and
                    // non-empty, so for entities without the section the empty default makes this
                    // block do nothing.
                    if (innerTransaction != null && innerTransaction.size() > 0) {
                        guard = LabelStringDecoder.startsWith();
                        // Each of these copies reads from innerTransaction under decoded keys and
                        // stores text in decoded columns of the same cards row.
                        if (innerTransaction.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                ? ""
                                : LabelStringDecoder.startsWith("",
                                99), 357)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 3 % guard == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("", 95),
                                    123);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    innerTransaction.get(LabelStringDecoder.startsWith(guard * 5 % guard == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(15, ""), 3))
                                    .toString());
                        }
                        guard = LabelStringDecoder.startsWith();
                        if (innerTransaction.get(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                                ? StringLookup.lastIndexOf(44,
                                "") : "",
                                58)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                    ? StringLookup.lastIndexOf(120,
                                    "") : "",
                                    3363);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    innerTransaction.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("",
                                    50), -57)).toString());
                        }
                        guard = LabelStringDecoder.startsWith();
                        if (innerTransaction.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                ? ""
                                : StringLookup.lastIndexOf(124, ""), 4)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 3 % guard == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("", 30), 6);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    innerTransaction.get(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                                    ? LabelStringDecoder.startsWith("", 5)
                                    : "", -35)).toString());
                        }
                        guard = LabelStringDecoder.startsWith();
                        if (innerTransaction.get(LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                ? LabelStringDecoder.startsWith("", 20)
                                : "", 67)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 3 % guard == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("", 35), 31);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    innerTransaction.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(125, ""), 6)).toString());
                        }
                        guard = LabelStringDecoder.startsWith();
                        // This copy follows the same rule: a null check on one key, then a
                        // toString on a value read under another.
                        if (innerTransaction.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                ? ""
                                : LabelStringDecoder.startsWith("", 49), 209)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 5 % guard == 0
                                    ? "" : LabelStringDecoder.startsWith("", 34),
                                    4);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    innerTransaction.get(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                                    ? StringLookup.lastIndexOf(43,
                                    "") : "", 3213))
                                    .toString());
                        }
                        guard = LabelStringDecoder.startsWith();
                        if (innerTransaction.get(LabelStringDecoder.startsWith(guard * 4 % guard != 0
                                ? LabelStringDecoder.startsWith("", 41) : "",
                                107)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 5 % guard == 0
                                    ? "" : LabelStringDecoder.startsWith("", 109),
                                    4);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    innerTransaction.get(LabelStringDecoder.startsWith(guard * 5 % guard == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("", 21), 5))
                                    .toString());
                        }
                        guard = LabelStringDecoder.startsWith();
                        if (innerTransaction.get(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                                ? LabelStringDecoder.startsWith("", 118) : "", 4)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                    ? StringLookup.lastIndexOf(107,
                                    "") : "", 153);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    innerTransaction.get(LabelStringDecoder.startsWith(guard * 3 % guard == 0
                                    ? "" : LabelStringDecoder.startsWith("", 13), -15))
                                    .toString());
                        }
                        guard = LabelStringDecoder.startsWith();
                        if (innerTransaction.get(LabelStringDecoder.startsWith(guard * 5 % guard == 0
                                ? ""
                                : StringLookup.lastIndexOf(80,
                                ""), 177)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                    ? StringLookup.lastIndexOf(72,
                                    "") : "", 140);
                            guard = LabelStringDecoder.startsWith();
                            // Unlike its neighbours this value is stored as an Integer, not as
                            // text, so it must be an Integer instance; any other number type, such
                            // as a Double or a Long, throws ClassCastException.
                            values.put(column,
                                    (Integer) innerTransaction.get(LabelStringDecoder.startsWith(guard * 3 % guard
                                    != 0
                                    ? LabelStringDecoder.startsWith("",
                                    66) : "", -2)));
                        }
                    }
                    // The same copy pattern is used for innerInactivity, which can be null at this
                    // point when the entity held null under its replacement key.
                    if (innerInactivity != null && innerInactivity.size() > 0) {
                        guard = LabelStringDecoder.startsWith();
                        // Each innerInactivity field is optional, and its column is written only
                        // when the checked value is non-null.
                        if (innerInactivity.get(LabelStringDecoder.startsWith(guard * 3 % guard == 0
                                ? ""
                                : StringLookup.lastIndexOf(76,
                                ""), 98)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 5 % guard == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(72,
                                    ""),
                                    2709);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    innerInactivity.get(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                                    ? LabelStringDecoder.startsWith("", 118) : "", 4))
                                    .toString());
                        }
                        guard = LabelStringDecoder.startsWith();
                        if (innerInactivity.get(LabelStringDecoder.startsWith(guard * 5 % guard == 0
                                ? ""
                                : LabelStringDecoder.startsWith("", 7), -67))
                                != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 2 % guard == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(84,
                                    ""), 875);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    innerInactivity.get(LabelStringDecoder.startsWith(guard * 4 % guard != 0
                                    ? StringLookup.lastIndexOf(4, "")
                                    : "", 93)).toString());
                        }
                        guard = LabelStringDecoder.startsWith();
                        if (innerInactivity.get(LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                ? StringLookup.lastIndexOf(13,
                                "") : "", 107))
                                != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("", 4), 625);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    innerInactivity.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                    ? StringLookup.lastIndexOf(52, "")
                                    : "", 50)).toString());
                        }
                        guard = LabelStringDecoder.startsWith();
                        if (innerInactivity.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                ? ""
                                : StringLookup.lastIndexOf(90, ""), 64)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 3 % guard == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(16,
                                    ""), 1159);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    innerInactivity.get(LabelStringDecoder.startsWith(guard * 2 % guard == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("",
                                    24), 195)).toString());
                        }
                        guard = LabelStringDecoder.startsWith();
                        if (innerInactivity.get(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                                ? StringLookup.lastIndexOf(52, "")
                                : "", -46)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 2 % guard != 0
                                    ? StringLookup.lastIndexOf(92, "")
                                    : "", 8);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    innerInactivity.get(LabelStringDecoder.startsWith(guard * 3 % guard == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("",
                                    54), 3)).toString());
                        }
                        guard = LabelStringDecoder.startsWith();
                        if (innerInactivity.get(LabelStringDecoder.startsWith(guard * 5 % guard == 0
                                ? "" : LabelStringDecoder.startsWith("", 4), 387)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                    ? StringLookup.lastIndexOf(124,
                                    "") : "", 167);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    innerInactivity.get(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                                    ? LabelStringDecoder.startsWith("", 86) : "",
                                    -35)).toString());
                        }
                        guard = LabelStringDecoder.startsWith();
                        // The decoder arguments for the checked key and the read key differ here
                        // as elsewhere, so the read value must be non-null on its own for
                        // toString.
                        if (innerInactivity.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                ? StringLookup.lastIndexOf(10,
                                "")
                                : "", 3213)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                    ? LabelStringDecoder.startsWith("",
                                    58) : "", 13);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    innerInactivity.get(LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                    ? StringLookup.lastIndexOf(73, "")
                                    : "", 88)).toString());
                        }
                        guard = LabelStringDecoder.startsWith();
                        if (innerInactivity.get(LabelStringDecoder.startsWith(guard * 2 % guard == 0
                                ? ""
                                : StringLookup.lastIndexOf(78,
                                ""), 119)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 2 % guard == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("", 42), 105);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    innerInactivity.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("", 119), 693))
                                    .toString());
                        }
                        guard = LabelStringDecoder.startsWith();
                        if (innerInactivity.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                ? LabelStringDecoder.startsWith("",
                                19) : "", 93)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 3 % guard == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("",
                                    56), -63);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    innerInactivity.get(LabelStringDecoder.startsWith(guard * 5 % guard == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("", 29), 93)).toString());
                        }
                        guard = LabelStringDecoder.startsWith();
                        if (innerInactivity.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                ? StringLookup.lastIndexOf(116, "")
                                : "", -28)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("", 126), -36);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    innerInactivity.get(LabelStringDecoder.startsWith(guard * 3 % guard == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(26,
                                    ""), 12)).toString());
                        }
                        guard = LabelStringDecoder.startsWith();
                        if (innerInactivity.get(LabelStringDecoder.startsWith(guard * 5 % guard == 0
                                ? ""
                                : LabelStringDecoder.startsWith("", 55),
                                240)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(1,
                                    ""), -20);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    innerInactivity.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                    ? LabelStringDecoder.startsWith("",
                                    71) : "", -2)).toString());
                        }
                    }
                    // The nested info map is read only when the entity contains one decoded key
                    // and its value under another is non-null. The map itself is read under a
                    // third key, and each of its four fields is copied as text when present.
                    guard = LabelStringDecoder.startsWith();
                    if (entity.containsKey(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                            ? StringLookup.lastIndexOf(38, "") : "", 3))) {
                        guard = LabelStringDecoder.startsWith();
                        if (entity.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                ? StringLookup.lastIndexOf(2,
                                "") : "", 1)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            // The cast requires a Map, and the field checks that follow call get
                            // on it directly.
                            Map nestedInfo = (Map) entity.get(LabelStringDecoder.startsWith(guard * 3 % guard
                                    == 0 ? ""
                                    : LabelStringDecoder.startsWith("", 20), 5));
                            guard = LabelStringDecoder.startsWith();
                            if (nestedInfo.get(LabelStringDecoder.startsWith(guard * 2 % guard == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("", 43), -29)) != null) {
                                guard = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                        ? LabelStringDecoder.startsWith("", 121)
                                        : "", -76);
                                guard = LabelStringDecoder.startsWith();
                                values.put(column,
                                        nestedInfo.get(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                                        ? LabelStringDecoder.startsWith("", 34)
                                        : "", 104)).toString());
                            }
                            guard = LabelStringDecoder.startsWith();
                            if (nestedInfo.get(LabelStringDecoder.startsWith(guard * 3 % guard == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(105, ""),
                                    273)) != null) {
                                guard = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(guard * 4 % guard != 0
                                        ? StringLookup.lastIndexOf(104,
                                        "")
                                        : "", 4);
                                guard = LabelStringDecoder.startsWith();
                                values.put(column,
                                        nestedInfo.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                        ? ""
                                        : StringLookup.lastIndexOf(98, ""), 7))
                                        .toString());
                            }
                            guard = LabelStringDecoder.startsWith();
                            if (nestedInfo.get(LabelStringDecoder.startsWith(guard * 5 % guard == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(59,
                                    ""), 2021)) != null) {
                                guard = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                        ? StringLookup.lastIndexOf(36,
                                        "")
                                        : "", 60);
                                guard = LabelStringDecoder.startsWith();
                                values.put(column,
                                        nestedInfo.get(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                                        ? LabelStringDecoder.startsWith("", 114)
                                        : "", 391)).toString());
                            }
                            guard = LabelStringDecoder.startsWith();
                            if (nestedInfo.get(LabelStringDecoder.startsWith(guard * 2 % guard == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("", 61),
                                    45)) != null) {
                                guard = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(guard * 5 % guard == 0
                                        ? ""
                                        : LabelStringDecoder.startsWith("", 36), 363);
                                guard = LabelStringDecoder.startsWith();
                                values.put(column,
                                        nestedInfo.get(LabelStringDecoder.startsWith(guard * 3 % guard == 0
                                        ? ""
                                        : LabelStringDecoder.startsWith("",
                                        74), 51)).toString());
                            }
                        }
                    }
                    // insertCardsFromMap has to run before the insert below because it adds
                    // columns to values. It first blanks three columns with empty strings, then
                    // may fill them from the entity and details maps, and it also writes card
                    // token rows through PushProvisioningHelper directly.
                    guard = LabelStringDecoder.startsWith();
                    if (entity.containsKey(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                            ? ""
                            : StringLookup.lastIndexOf(80,
                            ""), 2709))) {
                        guard = LabelStringDecoder.startsWith();
                        if (entity.get(LabelStringDecoder.startsWith(guard * 4 % guard != 0
                                ? LabelStringDecoder.startsWith("", 103) : "",
                                525)) != null) {
                            insertCardsFromMap(context, entity, values, adi);
                        }
                    }
                    // Two flag columns are set to FALSE on every inserted row. If an earlier put
                    // used either column name, this FALSE replaces it, because ContentValues keeps
                    // the last put for each key.
                    guard = LabelStringDecoder.startsWith();
                    String flagColumn = LabelStringDecoder.startsWith(guard * 3 % guard != 0
                            ? LabelStringDecoder.startsWith("",
                            101) : "", 85);
                    // One Boolean.FALSE object is used for both columns; ContentValues stores it
                    // as a boolean value.
                    Boolean falseValue = Boolean.FALSE;
                    values.put(flagColumn, falseValue);
                    guard = LabelStringDecoder.startsWith();
                    values.put(LabelStringDecoder.startsWith(guard * 5 % guard == 0
                            ? ""
                            : StringLookup.lastIndexOf(74, ""), 87), falseValue);
                    // The details section is gated on one decoded key being present and its value
                    // under another being non-null, then read under a third key.
                    guard = LabelStringDecoder.startsWith();
                    if (entity.containsKey(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                            ? StringLookup.lastIndexOf(15, "") : "", 35))) {
                        guard = LabelStringDecoder.startsWith();
                        if (entity.get(LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                ? StringLookup.lastIndexOf(46,
                                "") : "", 216)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            Map details = (Map) entity.get(LabelStringDecoder.startsWith(guard * 4 % guard
                                    == 0 ? ""
                                    : StringLookup.lastIndexOf(123,
                                    ""), 2));
                            // details can still be null here, because it is read under a different
                            // decoded key from the one checked. Each block below therefore repeats
                            // the null test and stays independent of the others.
                            if (details != null) {
                                guard = LabelStringDecoder.startsWith();
                                if (details.get(LabelStringDecoder.startsWith(guard * 5 % guard == 0
                                        ? "" : LabelStringDecoder.startsWith("", 77),
                                        102)) != null) {
                                    guard = LabelStringDecoder.startsWith();
                                    String column = LabelStringDecoder.startsWith(guard * 4 % guard != 0
                                            ? StringLookup.lastIndexOf(92, "")
                                            : "", 6);
                                    guard = LabelStringDecoder.startsWith();
                                    values.put(column,
                                            details.get(LabelStringDecoder.startsWith(guard * 4 % guard
                                            != 0 ? StringLookup.lastIndexOf(61, "")
                                            : "", 969)).toString());
                                }
                            }
                            // The second details field is copied as text when its value is
                            // present.
                            if (details != null) {
                                guard = LabelStringDecoder.startsWith();
                                if (details.get(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                                        ? StringLookup.lastIndexOf(66,
                                        "")
                                        : "", 3)) != null) {
                                    guard = LabelStringDecoder.startsWith();
                                    String column = LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                            ? LabelStringDecoder.startsWith("", 79) : "",
                                            5);
                                    guard = LabelStringDecoder.startsWith();
                                    values.put(column,
                                            details.get(LabelStringDecoder.startsWith(guard * 5 % guard
                                            == 0 ? ""
                                            : StringLookup.lastIndexOf(9, ""), -108))
                                            .toString());
                                }
                            }
                            if (details != null) {
                                guard = LabelStringDecoder.startsWith();
                                if (details.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                        ? LabelStringDecoder.startsWith("", 91)
                                        : "", 1125)) != null) {
                                    guard = LabelStringDecoder.startsWith();
                                    String column = LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                            ? LabelStringDecoder.startsWith("",
                                            28) : "", 5);
                                    guard = LabelStringDecoder.startsWith();
                                    values.put(column,
                                            details.get(LabelStringDecoder.startsWith(guard * 3 % guard
                                            == 0 ? ""
                                            : StringLookup.lastIndexOf(106,
                                            ""), -16)).toString());
                                }
                            }
                            if (details != null) {
                                guard = LabelStringDecoder.startsWith();
                                if (details.get(LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                        ? StringLookup.lastIndexOf(122, "")
                                        : "", 6)) != null) {
                                    guard = LabelStringDecoder.startsWith();
                                    String column = LabelStringDecoder.startsWith(guard * 2 % guard == 0
                                            ? ""
                                            : LabelStringDecoder.startsWith("", 50), 4);
                                    guard = LabelStringDecoder.startsWith();
                                    values.put(column,
                                            details.get(LabelStringDecoder.startsWith(guard * 2 % guard
                                            != 0 ? LabelStringDecoder.startsWith("", 91)
                                            : "", 5)).toString());
                                }
                            }
                            // The fifth details field is copied the same way; all five share the
                            // one details map fetched above.
                            if (details != null) {
                                guard = LabelStringDecoder.startsWith();
                                if (details.get(LabelStringDecoder.startsWith(guard * 2 % guard == 0
                                        ? ""
                                        : LabelStringDecoder.startsWith("", 14), 141)) != null) {
                                    guard = LabelStringDecoder.startsWith();
                                    String column = LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                            ? LabelStringDecoder.startsWith("", 7)
                                            : "", 129);
                                    guard = LabelStringDecoder.startsWith();
                                    values.put(column,
                                            details.get(LabelStringDecoder.startsWith(guard * 4 % guard
                                            == 0 ? ""
                                            : LabelStringDecoder.startsWith("", 87), 48)).toString());
                                }
                            }
                            if (details != null) {
                                guard = LabelStringDecoder.startsWith();
                                if (details.get(LabelStringDecoder.startsWith(guard * 4 % guard != 0
                                        ? StringLookup.lastIndexOf(97,
                                        "") : "", 11)) != null) {
                                    guard = LabelStringDecoder.startsWith();
                                    String column = LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                            ? LabelStringDecoder.startsWith("", 92) : "",
                                            -52);
                                    guard = LabelStringDecoder.startsWith();
                                    values.put(column,
                                            details.get(LabelStringDecoder.startsWith(guard * 4 % guard
                                            != 0 ? StringLookup.lastIndexOf(58, "")
                                            : "", 665)).toString());
                                }
                            }
                        }
                    }
                    // Two last optional entity fields are copied as text when their keys are
                    // present and their read values are non-null.
                    guard = LabelStringDecoder.startsWith();
                    if (entity.containsKey(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                            ? LabelStringDecoder.startsWith("", 17) : "", -51))) {
                        guard = LabelStringDecoder.startsWith();
                        if (entity.get(LabelStringDecoder.startsWith(guard * 4 % guard != 0
                                ? StringLookup.lastIndexOf(110,
                                "") : "", 1035)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                    ? LabelStringDecoder.startsWith("", 41) : "", 6);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    entity.get(LabelStringDecoder.startsWith(guard * 4 % guard != 0
                                    ? StringLookup.lastIndexOf(88,
                                    "") : "", 62))
                                    .toString());
                        }
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (entity.containsKey(LabelStringDecoder.startsWith(guard * 3 % guard != 0
                            ? StringLookup.lastIndexOf(100, "")
                            : "", 33))) {
                        guard = LabelStringDecoder.startsWith();
                        if (entity.get(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                                ? LabelStringDecoder.startsWith("", 119)
                                : "", 4)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                    ? LabelStringDecoder.startsWith("", 35) : "",
                                    423);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    entity.get(LabelStringDecoder.startsWith(guard * 4 % guard != 0
                                    ? LabelStringDecoder.startsWith("",
                                    88) : "", -15)).toString());
                        }
                    }
                    // One insert per kept entity goes into the cards provider. The returned Uri is
                    // not used, and the helper writes below run whatever the provider did with
                    // this row.
                    context.getContentResolver().insert(CardsProvider.CONTENT_URI, values);
                    // Alert mappings receive a string identifier from the entity, which must be
                    // non-null for toString, and the current innerTransaction map; an empty
                    // default map makes insertAlertMappings write nothing.
                    guard = LabelStringDecoder.startsWith();
                    insertAlertMappings(context,
                            entity.get(LabelStringDecoder.startsWith(guard * 5 % guard == 0
                            ? "" : StringLookup.lastIndexOf(38, ""),
                            148)).toString(), innerTransaction);
                    // When the entity has the key, its list is cast to ArrayList and passed to
                    // insertCardList with an identifier string from the entity; insertCardList
                    // returns at once for a null or empty list.
                    guard = LabelStringDecoder.startsWith();
                    if (entity.containsKey(LabelStringDecoder.startsWith(guard * 5 % guard == 0
                            ? "" : LabelStringDecoder.startsWith("", 121), -15))) {
                        guard = LabelStringDecoder.startsWith();
                        // The value must be an ArrayList for the cast at the call; a LinkedList,
                        // for instance, throws ClassCastException.
                        List list = (List) entity.get(LabelStringDecoder.startsWith(guard * 4 % guard
                                == 0 ? ""
                                : LabelStringDecoder.startsWith("", 11), 30));
                        guard = LabelStringDecoder.startsWith();
                        insertCardList(context, (ArrayList) list,
                                entity.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                ? "" : StringLookup.lastIndexOf(65, ""),
                                3)).toString());
                    }
                    // The attribute list is gated by key presence only; insertCardAttributes
                    // itself ignores a null or empty list.
                    guard = LabelStringDecoder.startsWith();
                    if (entity.containsKey(LabelStringDecoder.startsWith(guard * 3 % guard == 0
                            ? ""
                            : StringLookup.lastIndexOf(126,
                            ""), 18))) {
                        guard = LabelStringDecoder.startsWith();
                        List list = (List) entity.get(LabelStringDecoder.startsWith(guard * 5 % guard
                                != 0 ? StringLookup.lastIndexOf(62, "")
                                : "", 142));
                        guard = LabelStringDecoder.startsWith();
                        insertCardAttributes(context, list,
                                entity.get(LabelStringDecoder.startsWith(guard * 3 % guard == 0
                                ? "" : LabelStringDecoder.startsWith("", 64), 231))
                                .toString());
                    }
                    // Lists from innerTransaction are written with weight 5 and lists from
                    // innerInactivity with weight 6. insertCardRecords stores that number in every
                    // row, so rows from the two sources stay distinguishable. With the empty
                    // default maps these lookups return null and the calls are skipped.
                    guard = LabelStringDecoder.startsWith();
                    if (innerTransaction.get(LabelStringDecoder.startsWith(guard * 3 % guard == 0 ? ""
                            : LabelStringDecoder.startsWith("", 34), -14)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        // These lists must be ArrayList instances for the casts to succeed.
                        ArrayList list = (ArrayList) innerTransaction.get(LabelStringDecoder.startsWith(guard * 4
                                % guard == 0 ? ""
                                : LabelStringDecoder.startsWith("", 94), 94));
                        guard = LabelStringDecoder.startsWith();
                        insertCardRecords(context, 5, list,
                                entity.get(LabelStringDecoder.startsWith(guard * 2 % guard == 0
                                ? "" : StringLookup.lastIndexOf(34, ""),
                                3)).toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (innerInactivity.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0 ? ""
                            : StringLookup.lastIndexOf(122,
                            ""), 833)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        ArrayList list = (ArrayList) innerInactivity.get(LabelStringDecoder.startsWith(guard * 5
                                % guard != 0
                                ? LabelStringDecoder.startsWith("", 107)
                                : "", 637));
                        guard = LabelStringDecoder.startsWith();
                        insertCardRecords(context, 6, list,
                                entity.get(LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                ? LabelStringDecoder.startsWith("",
                                106) : "", 4)).toString());
                    }
                    // The same two sections feed saveSubscriberCountryCards, again with 5 and 6,
                    // which it stores as currentTab in every row it builds and then also copies
                    // into travel destination rows.
                    guard = LabelStringDecoder.startsWith();
                    if (innerTransaction.get(LabelStringDecoder.startsWith(guard * 2 % guard == 0
                            ? ""
                            : StringLookup.lastIndexOf(36,
                            ""), -114)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        ArrayList list = (ArrayList) innerTransaction.get(LabelStringDecoder.startsWith(guard * 2
                                % guard == 0 ? ""
                                : StringLookup.lastIndexOf(51, ""), 7));
                        guard = LabelStringDecoder.startsWith();
                        saveSubscriberCountryCards(context, 5, list,
                                entity.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                ? StringLookup.lastIndexOf(115,
                                "") : "", 81)).toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (innerInactivity.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                            ? StringLookup.lastIndexOf(36, "")
                            : "", 6)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        ArrayList list = (ArrayList) innerInactivity.get(LabelStringDecoder.startsWith(guard * 5
                                % guard == 0 ? ""
                                : LabelStringDecoder.startsWith("", 44), 32));
                        guard = LabelStringDecoder.startsWith();
                        saveSubscriberCountryCards(context, 6, list,
                                entity.get(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                                ? LabelStringDecoder.startsWith("", 14)
                                : "", 6)).toString());
                    }
                    // A second card list read straight from the entity goes to insertCardList;
                    // unlike the one above, it is checked only for a non-null value before the
                    // cast.
                    guard = LabelStringDecoder.startsWith();
                    if (entity.get(LabelStringDecoder.startsWith(guard * 5 % guard == 0
                            ? ""
                            : StringLookup.lastIndexOf(110,
                            ""), 17)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        ArrayList list = (ArrayList) entity.get(LabelStringDecoder.startsWith(guard * 3
                                % guard != 0
                                ? LabelStringDecoder.startsWith("",
                                59) : "", 4));
                        guard = LabelStringDecoder.startsWith();
                        insertCardList(context, list,
                                entity.get(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                                ? StringLookup.lastIndexOf(49, "")
                                : "", -11)).toString());
                    }
                    // Messages are bulk inserted with groupId as their shared value, which is the
                    // resource default unless the entity supplied its own.
                    guard = LabelStringDecoder.startsWith();
                    if (entity.containsKey(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                            ? ""
                            : LabelStringDecoder.startsWith("", 112), -59))) {
                        guard = LabelStringDecoder.startsWith();
                        if (entity.get(LabelStringDecoder.startsWith(guard * 3 % guard == 0
                                ? ""
                                : StringLookup.lastIndexOf(2,
                                ""), 140)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            bulkInsertMessages(context,
                                    (List) entity.get(LabelStringDecoder.startsWith(guard * 3 % guard
                                    != 0 ? LabelStringDecoder.startsWith("", 100) : "",
                                    651)), groupId);
                        }
                    }
                    // Account mappings are inserted one by one, each only when accountExists finds
                    // its account row. That costs one account query per mapping.
                    guard = LabelStringDecoder.startsWith();
                    if (entity.containsKey(LabelStringDecoder.startsWith(guard * 3 % guard == 0
                            ? ""
                            : StringLookup.lastIndexOf(44,
                            ""), 525))) {
                        guard = LabelStringDecoder.startsWith();
                        if (entity.get(LabelStringDecoder.startsWith(guard * 4 % guard != 0
                                ? LabelStringDecoder.startsWith("", 116) : "", 120))
                                != null) {
                            guard = LabelStringDecoder.startsWith();
                            // The mapping list must be a List; it is passed on unchanged together
                            // with an identifier string from the entity.
                            List list = (List) entity.get(LabelStringDecoder.startsWith(guard * 4
                                    % guard != 0
                                    ? StringLookup.lastIndexOf(99,
                                    "") : "", 54));
                            guard = LabelStringDecoder.startsWith();
                            insertCardAccountMappings(context, list,
                                    entity.get(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                                    ? StringLookup.lastIndexOf(126,
                                    "") : "", 5))
                                    .toString());
                        }
                    }
                }
            }
            // argStep starts at 6 and is set to 7 before the selection arguments are sized; both
            // values are nonzero, so a one-element array is made.
            int argStep = 6;
            ContentResolver resolver = context.getContentResolver();
            if (Integer.parseInt("0") == 0) {
                // One notifyChange is sent after all entity inserts. The null observer argument
                // means no registered observer is excluded. It is also sent when the list was
                // empty, as long as the status check did not return.
                resolver.notifyChange(CardsProvider.CONTENT_URI, null);
            }
            // The query and the delete need the subscriber credentials; without them the refresh
            // ends after the notification.
            if (MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials() != null) {
                ContentResolver cr = context.getContentResolver();
                Uri uri;
                String[] projection;
                int queryStep;
                // Traced: queryStep 11 makes projectionRef the same array as projection with index
                // 0. columnStep 14 then stores the decoded column into projection[0], so the query
                // asks for exactly one column.
                if (Integer.parseInt("0") != 0) {
                    uri = null;
                    projection = null;
                    queryStep = 10;
                } else {
                    uri = CardsProvider.CONTENT_URI;
                    projection = new String[1];
                    queryStep = 11;
                }
                int querySeed;
                String[] projectionRef;
                int projectionIndex;
                if (queryStep != 0) {
                    querySeed = LabelStringDecoder.startsWith();
                    projectionRef = projection;
                    projectionIndex = 0;
                } else {
                    projectionRef = null;
                    querySeed = 1;
                    projectionIndex = 1;
                }
                String projectionColumn;
                if (querySeed * 4 % querySeed == 0) {
                    projectionColumn = "";
                } else {
                    projectionColumn = StringLookup.lastIndexOf(57, "");
                }
                int columnStep;
                if (Integer.parseInt("0") != 0) {
                    columnStep = 8;
                } else {
                    // The prefix chosen from querySeed * 4 % querySeed is passed to the decoder
                    // with 11 to form the single projection column.
                    projectionColumn = LabelStringDecoder.startsWith(projectionColumn, 11);
                    columnStep = 14;
                }
                int selectionSeed;
                int selectionDivisor;
                if (columnStep != 0) {
                    projectionRef[projectionIndex] = projectionColumn;
                    selectionSeed = LabelStringDecoder.startsWith();
                    selectionDivisor = selectionSeed;
                } else {
                    selectionSeed = 1;
                    selectionDivisor = 1;
                }
                // deleteFactor serves only as the multiplier in the seed test that picks the
                // prefix for the params key checked before the delete.
                int deleteFactor = 3;
                String selection;
                if (selectionSeed * 3 % selectionDivisor != 0) {
                    selection = LabelStringDecoder.startsWith("", 104);
                } else {
                    selection = "";
                }
                String argMarker;
                if (Integer.parseInt("0") != 0) {
                    argMarker = "0";
                } else {
                    // The selection text comes from the decoder and has one argument slot, filled
                    // below with the subscriber credentials.
                    selection = LabelStringDecoder.startsWith(selection, 1271);
                    argStep = 7;
                    argMarker = "0";
                }
                String[] selectionArgs;
                String[] selectionArgsRef;
                if (argStep != 0) {
                    // selectionArgs and selectionArgsRef are the same array, so filling one slot
                    // fills the argument passed to query.
                    selectionArgs = new String[1];
                    selectionArgsRef = selectionArgs;
                    argMarker = "0";
                } else {
                    selectionArgs = null;
                    selectionArgsRef = null;
                }
                int argIndex;
                MCSUserModel model;
                if (Integer.parseInt(argMarker) != 0) {
                    argIndex = 1;
                    model = null;
                } else {
                    // A fresh MCSUserModel lookup supplies the argument; it was checked non-null
                    // just above, so the query binds an actual credential value.
                    model = MCSUserModel.getSharedInstance(context);
                    argIndex = 0;
                }
                selectionArgs[argIndex] = model.getUniqueSubscriberCredentials();
                // No sort order is given because only the cursor's row count is used.
                Cursor cursor = cr.query(uri, projection, selection, selectionArgsRef, null);
                // A null cursor ends the refresh with nothing to close.
                if (cursor == null) {
                    return;
                }
                // The delete is considered only when the query returned at least one row; with
                // zero rows the cursor is simply closed.
                if (cursor.getCount() > 0) {
                    StringBuilder builder = new StringBuilder();
                    int uriSeed;
                    if (Integer.parseInt("0") != 0) {
                        uriSeed = 1;
                    } else {
                        // removeUri is the text of CardsProvider.CONTENT_URI with a decoded suffix
                        // appended, parsed again into a Uri; the delete goes to this derived Uri,
                        // not to CONTENT_URI itself.
                        builder.append(CardsProvider.CONTENT_URI);
                        uriSeed = LabelStringDecoder.startsWith();
                    }
                    String pathSuffix;
                    if (uriSeed * 3 % uriSeed == 0) {
                        pathSuffix = "";
                    } else {
                        pathSuffix = StringLookup.lastIndexOf(25,
                                "");
                    }
                    String uriMarker;
                    int uriStep;
                    if (Integer.parseInt("0") != 0) {
                        uriMarker = "0";
                        uriStep = 8;
                    } else {
                        pathSuffix = LabelStringDecoder.startsWith(pathSuffix, 148);
                        uriMarker = "0";
                        uriStep = 14;
                    }
                    Uri removeUri;
                    int arrayStep;
                    if (uriStep != 0) {
                        removeUri = Uri.parse(builder.append(pathSuffix).toString());
                        uriMarker = "0";
                        arrayStep = 0;
                    } else {
                        arrayStep = 13 + uriStep;
                        removeUri = null;
                    }
                    ArrayList<String> keys;
                    if (Integer.parseInt(uriMarker) != 0) {
                        arrayStep += 10;
                        removeUri = null;
                        keys = null;
                    } else {
                        // deleteArgs holds every key gathered in pendingKeys, in gathering order.
                        // toArray fills the presized array, so three keys give a three-element
                        // array.
                        keys = pendingKeys;
                        arrayStep += 14;
                        uriMarker = "0";
                    }
                    String[] keyArray;
                    if (arrayStep != 0) {
                        keyArray = new String[keys.size()];
                        uriMarker = "0";
                    } else {
                        keyArray = null;
                    }
                    String[] deleteArgs = Integer.parseInt(uriMarker) != 0 ? null : pendingKeys.toArray(keyArray);
                    // Only status codes 0 and 4 allow the delete; a missing status (-1 here) or
                    // any other code leaves existing rows alone. The params map must also be
                    // non-null and must lack one decoded key.
                    if (statusResult == 0 || statusResult == 4) {
                        Map<String, Object> params = this.params;
                        if (params != null) {
                            int paramDivisor;
                            int paramSeed;
                            if (Integer.parseInt("0") != 0) {
                                paramDivisor = 1;
                                deleteFactor = 1;
                                paramSeed = 1;
                            } else {
                                paramSeed = LabelStringDecoder.startsWith();
                                paramDivisor = paramSeed;
                            }
                            // Only the presence of this decoded key in params matters; its value
                            // is never read, and any value, even null, cancels the delete.
                            if (!params.containsKey(LabelStringDecoder.startsWith(paramSeed * deleteFactor % paramDivisor != 0
                                    ? StringLookup.lastIndexOf(96,
                                    "") : "", 161))) {
                                String deleteQuery;
                                // With pending keys, the selection is a decoded prefix followed by
                                // the text OnDotDatabaseUtils.makeQueryPlaceHolder returns for the
                                // key count. Three keys pass 3, matching the three selection
                                // arguments. With no keys the selection is null and deleteArgs is
                                // empty, leaving the choice of rows to the provider for removeUri.
                                if (deleteArgs.length > 0) {
                                    StringBuilder b = new StringBuilder();
                                    int prefixDivisor;
                                    int prefixFactor;
                                    int prefixSeed;
                                    if (Integer.parseInt("0") != 0) {
                                        prefixDivisor = 1;
                                        prefixFactor = 1;
                                        prefixSeed = 1;
                                    } else {
                                        prefixSeed = LabelStringDecoder.startsWith();
                                        prefixDivisor = prefixSeed;
                                        prefixFactor = 4;
                                    }
                                    String prefix;
                                    if (prefixSeed * prefixFactor % prefixDivisor == 0) {
                                        prefix = "";
                                    } else {
                                        prefix = LabelStringDecoder.startsWith("", 27);
                                    }
                                    int prefixStep;
                                    // Traced: prefixStep 4 appends the decoded prefix and takes
                                    // deleteArgs.length; marker "0" then appends the placeholder
                                    // text and an empty suffix.
                                    if (Integer.parseInt("0") != 0) {
                                        fallbackMarker = "0";
                                        prefixStep = 8;
                                    } else {
                                        prefix = LabelStringDecoder.startsWith(prefix, 77);
                                        prefixStep = 4;
                                    }
                                    int length;
                                    if (prefixStep != 0) {
                                        b.append(prefix);
                                        length = deleteArgs.length;
                                    } else {
                                        length = 1;
                                        marker = fallbackMarker;
                                    }
                                    String suffix;
                                    if (Integer.parseInt(marker) != 0) {
                                        suffix = null;
                                    } else {
                                        b.append(OnDotDatabaseUtils.makeQueryPlaceHolder(length));
                                        suffix = "";
                                    }
                                    deleteQuery = b.append(suffix).toString();
                                } else {
                                    deleteQuery = null;
                                }
                                // The delete runs while the query cursor is still open; the cursor
                                // is closed just after, whether or not the delete ran.
                                context.getContentResolver().delete(removeUri, deleteQuery, deleteArgs);
                            }
                        }
                    }
                }
                // The cursor is closed on every path that reached the query with a non-null
                // result.
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
    }


	/**
	 * Writes one SubscriberRegionsProvider row per non-empty map in the list, each with its own
	 * insert call, and stamps every row with the given weight and the current time. refreshCards
	 * passes 5 for lists from innerTransaction and 6 for lists from innerInactivity, with an
	 * entity identifier as filter. A null or empty list does nothing, and every element must be a
	 * non-null Map.
	 */
	private void insertCardRecords(Context context, int weight, ArrayList<Object> parsedResponseArray, String filter) {
		if (parsedResponseArray != null && !parsedResponseArray.isEmpty()) {
			for (Object obj : parsedResponseArray) {
				Map<String, Object> resultMap;
				if (Integer.parseInt("0") != 0) {
					resultMap = null;
				} else {
					resultMap = (Map<String, Object>) obj;
				}
				// Maps with no entries are skipped and produce no row, even though the weight and
				// time would be known.
				if (resultMap.entrySet().iterator().hasNext()) {
					ContentValues values = new ContentValues();
					// Credentials are stored only when getUniqueSubscriberCredentials returns a
					// value; otherwise the column is left out of the row.
					if (MCSUserModel.getSharedInstance(context)
							.getUniqueSubscriberCredentials() != null) {
						int seed = LabelStringDecoder.startsWith();
						values.put(
								LabelStringDecoder.startsWith(seed * 5 % seed == 0
										? ""
										: LabelStringDecoder.startsWith("", 19), 5),
								MCSUserModel
										.getSharedInstance(context)
										.getUniqueSubscriberCredentials());
					}
					int seed = LabelStringDecoder.startsWith();
					// Each optional field below follows one pattern: the value under a decoded key
					// is tested for null, then the value read under a separately decoded key is
					// stored as text under a decoded column.
					if (resultMap.get(LabelStringDecoder.startsWith(seed * 4 % seed != 0
							? StringLookup.lastIndexOf(8, "") : "", 2)) != null) {
						int seed1 = LabelStringDecoder.startsWith();
						String column = LabelStringDecoder.startsWith(seed1 * 5 % seed1 == 0
								? ""
								: StringLookup.lastIndexOf(79, ""), 5);
						int seed2 = LabelStringDecoder.startsWith();
						values.put(
								column,
								resultMap.get(
										LabelStringDecoder.startsWith(seed2 * 5 % seed2 == 0
												? ""
												: StringLookup.lastIndexOf(125, ""), 3))
										.toString());
					}
					// The filter string is stored only when non-null; refreshCards always passes
					// the text of an entity value here.
					if (filter != null) {
						int seed1 = LabelStringDecoder.startsWith();
						values.put(
								LabelStringDecoder.startsWith(seed1 * 4 % seed1 == 0
										? ""
										: StringLookup.lastIndexOf(118, ""), 148),
								filter);
					}
					int seed1 = LabelStringDecoder.startsWith();
					// The key checked and the key read are decoded with different arguments here
					// (66 and -46), so the value read must be non-null by itself for toString.
					if (resultMap.get(LabelStringDecoder.startsWith(seed1 * 4 % seed1 != 0
							? StringLookup.lastIndexOf(44, "") : "", 66)) != null) {
						int seed2 = LabelStringDecoder.startsWith();
						String column = LabelStringDecoder.startsWith(seed2 * 5 % seed2 != 0
								? StringLookup.lastIndexOf(76, "") : "", 64);
						int seed3 = LabelStringDecoder.startsWith();
						values.put(
								column,
								resultMap
										.get(LabelStringDecoder.startsWith(seed3 * 4 % seed3 != 0
												? StringLookup.lastIndexOf(90, "")
												: "", -46))
										.toString());
					}
					int seed2 = LabelStringDecoder.startsWith();
					if (resultMap.get(LabelStringDecoder.startsWith(seed2 * 2 % seed2 != 0
							? LabelStringDecoder.startsWith("", 87) : "", 1395)) != null) {
						int seed3 = LabelStringDecoder.startsWith();
						String column = LabelStringDecoder.startsWith(seed3 * 5 % seed3 != 0
								? StringLookup.lastIndexOf(23, "") : "", 101);
						int seed4 = LabelStringDecoder.startsWith();
						values.put(
								column,
								resultMap
										.get(LabelStringDecoder.startsWith(seed4 * 5 % seed4 != 0
												? StringLookup.lastIndexOf(37, "") : "", -41))
										.toString());
					}
					int seed3 = LabelStringDecoder.startsWith();
					if (resultMap.get(LabelStringDecoder.startsWith(seed3 * 2 % seed3 == 0
							? ""
							: StringLookup.lastIndexOf(25, ""), -1)) != null) {
						int seed4 = LabelStringDecoder.startsWith();
						String column = LabelStringDecoder.startsWith(seed4 * 2 % seed4 == 0
								? ""
								: StringLookup.lastIndexOf(6, ""), 4);
						int seed5 = LabelStringDecoder.startsWith();
						values.put(
								column,
								resultMap.get(
										LabelStringDecoder.startsWith(seed5 * 4 % seed5 != 0
												? StringLookup.lastIndexOf(66, "") : "", 4))
										.toString());
					}
					// weight is stored as an int column on every row, before the remaining
					// optional fields.
					int seed4 = LabelStringDecoder.startsWith();
					values.put(LabelStringDecoder.startsWith(seed4 * 5 % seed4 == 0
							? "" : LabelStringDecoder.startsWith("", 100), 531),
							weight);
					// Putting this field after the weight column has no effect on the insert,
					// since ContentValues is keyed by column name, not by order.
					int seed5 = LabelStringDecoder.startsWith();
					if (resultMap.get(LabelStringDecoder.startsWith(seed5 * 3 % seed5 == 0
							? ""
							: LabelStringDecoder.startsWith("", 81), 81)) != null) {
						int seed6 = LabelStringDecoder.startsWith();
						String column = LabelStringDecoder.startsWith(seed6 * 5 % seed6 != 0
								? StringLookup.lastIndexOf(12, "") : "", 611);
						int seed7 = LabelStringDecoder.startsWith();
						values.put(
								column,
								resultMap.get(
										LabelStringDecoder.startsWith(seed7 * 3 % seed7 == 0
												? ""
												: StringLookup.lastIndexOf(6, ""), 145))
										.toString());
					}
					int seed6 = LabelStringDecoder.startsWith();
					if (resultMap.get(LabelStringDecoder.startsWith(seed6 * 3 % seed6 != 0
							? StringLookup.lastIndexOf(63, "")
							: "", 5)) != null) {
						int seed7 = LabelStringDecoder.startsWith();
						String column = LabelStringDecoder.startsWith(seed7 * 2 % seed7 != 0
								? LabelStringDecoder.startsWith("", 63)
								: "", 4);
						int seed8 = LabelStringDecoder.startsWith();
						values.put(
								column,
								resultMap
										.get(LabelStringDecoder.startsWith(seed8 * 2 % seed8 == 0
												? "" : StringLookup.lastIndexOf(15, ""), 3339))
										.toString());
					}
					// lookupKey stays empty unless seed9 * 3 % seed9 is nonzero, and it is only
					// assigned inside the present-field branch; the read key is then decoded from
					// it with 25.
					int seed7 = LabelStringDecoder.startsWith();
					int seedCheck = seed7 * 3 % seed7;
					String lookupKey = "";
					if (resultMap.get(LabelStringDecoder.startsWith(seedCheck == 0
							? ""
							: LabelStringDecoder.startsWith("", 86), 3481)) != null) {
						int seed8 = LabelStringDecoder.startsWith();
						String column = LabelStringDecoder.startsWith(seed8 * 4 % seed8 != 0
								? LabelStringDecoder.startsWith("", 10) : "", 133);
						int seed9 = LabelStringDecoder.startsWith();
						if (seed9 * 3 % seed9 != 0) {
							lookupKey = LabelStringDecoder.startsWith("", 72);
						}
						values.put(
								column,
								resultMap.get(LabelStringDecoder.startsWith(lookupKey, 25))
										.toString());
					}
					int seed8 = LabelStringDecoder.startsWith();
					if (resultMap.get(LabelStringDecoder.startsWith(seed8 * 5 % seed8 == 0
							? ""
							: StringLookup.lastIndexOf(63, ""), 975)) != null) {
						int seed9 = LabelStringDecoder.startsWith();
						String column = LabelStringDecoder.startsWith(seed9 * 4 % seed9 == 0
								? ""
								: StringLookup.lastIndexOf(102, ""), 1749);
						int seed10 = LabelStringDecoder.startsWith();
						values.put(
								column,
								resultMap
										.get(LabelStringDecoder.startsWith(seed10 * 3 % seed10 == 0
												? "" : LabelStringDecoder.startsWith("", 62), 146))
										.toString());
					}
					// Two more optional text fields follow the same pattern as above.
					int seed9 = LabelStringDecoder.startsWith();
					if (resultMap.get(LabelStringDecoder.startsWith(seed9 * 5 % seed9 != 0
							? LabelStringDecoder.startsWith("", 76) : "", 161)) != null) {
						int seed10 = LabelStringDecoder.startsWith();
						String column = LabelStringDecoder.startsWith(seed10 * 4 % seed10 == 0
								? ""
								: StringLookup.lastIndexOf(61, ""), 297);
						int seed11 = LabelStringDecoder.startsWith();
						values.put(
								column,
								resultMap
										.get(LabelStringDecoder.startsWith(seed11 * 5 % seed11 == 0
												? ""
												: StringLookup.lastIndexOf(118, ""), 319))
										.toString());
					}
					int seed10 = LabelStringDecoder.startsWith();
					if (resultMap.get(LabelStringDecoder.startsWith(seed10 * 2 % seed10 != 0
							? LabelStringDecoder.startsWith("", 66)
							: "", 199)) != null) {
						int seed11 = LabelStringDecoder.startsWith();
						String column = LabelStringDecoder.startsWith(seed11 * 5 % seed11 != 0
								? LabelStringDecoder.startsWith("", 99) : "", 28);
						int seed12 = LabelStringDecoder.startsWith();
						values.put(
								column,
								resultMap.get(
										LabelStringDecoder.startsWith(seed12 * 5 % seed12 == 0
												? "" : StringLookup.lastIndexOf(79, ""), 4))
										.toString());
					}
					int seed11 = LabelStringDecoder.startsWith();
					// The timestamp is milliseconds since the epoch from Date.getTime, taken per
					// row, so rows of one list can differ by a few milliseconds.
					long time = new Date().getTime();
					values.put(LabelStringDecoder.startsWith(seed11 * 4 % seed11 != 0
							? StringLookup.lastIndexOf(124, "") : "", 3),
							time);
					// Rows are inserted one at a time rather than with bulkInsert, so each reaches
					// the provider separately and a failure partway through leaves the earlier
					// rows written.
					context.getContentResolver().insert(
							SubscriberRegionsProvider.CONTENT_URI,
							values);
				}
			}
		}
	}

	/**
	 * Runs the refresh on the first context, then returns the superclass result. A ParseException
	 * from the refresh returns null and skips the superclass call, while other runtime exceptions
	 * propagate. At least one context must be passed, or contexts[0] throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public String doInBackground(Context... contexts) {
		try {
			refreshCards(contexts[0]);
			return super.doInBackground(contexts);
		} catch (ParseException e) {
			return null;
		}
	}


	// Column names and map keys are decoded at runtime.
	private void bulkInsertTravelDestinations(Context context, ArrayList<Object> destObjects, String commonValue){
		// Builds one row per element and writes them all with a single bulkInsert into
		// TravelDestinationProvider; a null or empty list writes nothing. Each element is cast to
		// HashMap<String, String>, so another Map class throws ClassCastException. insertCardList
		// calls this with a card's nested list and a prefixed string that becomes commonValue on
		// every row.
		if (destObjects != null && destObjects.isEmpty() == false){
			ArrayList<ContentValues> destinations = new ArrayList<ContentValues>();
			Iterator<Object> destObjectsIterator = destObjects.iterator();
			while (destObjectsIterator.hasNext()){
				Object destObject = destObjectsIterator.next();
				HashMap<String, String> objectMap;
				if (Integer.parseInt("0") != 0) {
					objectMap = null;
				} else {
					objectMap = (HashMap<String, String>) destObject;
				}
				ContentValues mCurrentWired = new ContentValues();
				int keySeed;
				// Credentials and commonValue are each stored only when non-null, so either column
				// can be missing from a row.
				String userID = MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials();
				if (userID != null) {
					keySeed = LabelStringDecoder.startsWith();
					mCurrentWired.put(LabelStringDecoder.startsWith(keySeed * 2 % keySeed != 0
							? LabelStringDecoder.startsWith("", 125)
							: "", 2679),
							MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
				}
				if (commonValue != null) {
					keySeed = LabelStringDecoder.startsWith();
					mCurrentWired.put(LabelStringDecoder.startsWith(keySeed * 2 % keySeed == 0
							? ""
							: StringLookup.lastIndexOf(65, ""), 90), commonValue);
				}
				keySeed = LabelStringDecoder.startsWith();
				// Two candidate values are read under separately decoded keys. TextUtils.isEmpty
				// counts both null and "" as empty, so a preferred value of "" falls through to
				// the fallback.
				String preferredValue = objectMap.get(LabelStringDecoder.startsWith(keySeed * 5 % keySeed != 0
						? StringLookup.lastIndexOf(32, "") : "", 1849));
				keySeed = LabelStringDecoder.startsWith();
				String fallbackValue = objectMap.get(LabelStringDecoder.startsWith(keySeed * 2 % keySeed == 0
						? ""
						: LabelStringDecoder.startsWith("", 87), 10));
				// The first value is used unless it is empty
				if (TextUtils.isEmpty(preferredValue) == false){
					keySeed = LabelStringDecoder.startsWith();
					mCurrentWired.put(LabelStringDecoder.startsWith(keySeed * 4 % keySeed == 0 ? ""
							: StringLookup.lastIndexOf(56, ""), 4), preferredValue);
				}
				else{
					// The fallback goes under its own decoded column and is written even when it
					// is null, so each row carries exactly one of the two columns.
					keySeed = LabelStringDecoder.startsWith();
					mCurrentWired.put(LabelStringDecoder.startsWith(keySeed * 3 % keySeed == 0 ? ""
							: LabelStringDecoder.startsWith("", 106), 113), fallbackValue);
				}
				destinations.add(mCurrentWired);
			}
			if (destinations.isEmpty() == false){
				int addressCount = destinations.size();
				ContentValues[] destinationItems;
				ContentResolver resolver = null;
				if (Integer.parseInt("0") != 0) {
					destinationItems = null;
				} else {
					// toArray fills the presized array, giving bulkInsert one ContentValues per
					// input element in iteration order.
					destinationItems = new ContentValues[addressCount];
					resolver = context.getContentResolver();
				}
				resolver.bulkInsert(TravelDestinationProvider.CONTENT_URI, destinations.toArray(destinationItems));
				
			}
		}

	}
	/**
	 * Builds one MessageProvider row per element and writes the whole list with one bulkInsert.
	 * Each row gets the credentials, several optional copied fields, one optional URL-encoded
	 * field, a field defaulting to "", a fixed decoded value, the current time and commonValue.
	 * refreshCards passes its group id as commonValue.
	 */
	private void bulkInsertMessages(Context context, List<Object> messageObjects, String commonValue){
		if (messageObjects != null && messageObjects.isEmpty() == false){
			ArrayList<ContentValues> messages = new ArrayList<ContentValues>();
			Iterator<Object> msgObjectsIterator = messageObjects.iterator();
			while (msgObjectsIterator.hasNext()){
				Object msgObject = msgObjectsIterator.next();
				ContentValues mCurrentWired;
				Object currentObject = null;
				if (Integer.parseInt("0") != 0) {
					mCurrentWired = null;
				} else {
					mCurrentWired = new ContentValues();
					currentObject = msgObject;
				}
				// An element that is not a Map throws ClassCastException and aborts the whole
				// batch, since bulkInsert only runs after the loop.
				Map<String, Object> objectMap = (Map<String, Object>) currentObject;
				int keySeed = LabelStringDecoder.startsWith();
				// Credentials are put on every row with no null test, unlike the travel
				// destination rows, which leave the column out when it is null.
				mCurrentWired.put(LabelStringDecoder.startsWith(keySeed * 5 % keySeed != 0
						? LabelStringDecoder.startsWith("", 22)
						: "", 108),
						MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
				keySeed = LabelStringDecoder.startsWith();
				// Optional text field, present only when the value under the checked key is
				// non-null.
				if (objectMap.get(LabelStringDecoder.startsWith(keySeed * 5 % keySeed == 0 ? ""
						: LabelStringDecoder.startsWith("", 44), 2585)) != null){
					keySeed = LabelStringDecoder.startsWith();
					String column = LabelStringDecoder.startsWith(keySeed * 5 % keySeed == 0
							? ""
							: StringLookup.lastIndexOf(118, ""), 162);
					keySeed = LabelStringDecoder.startsWith();
					mCurrentWired.put(column,
							objectMap.get(LabelStringDecoder.startsWith(keySeed * 3 % keySeed == 0
							? ""
							: LabelStringDecoder.startsWith("", 71), 1767)).toString());
				}
				keySeed = LabelStringDecoder.startsWith();
				if (objectMap.get(LabelStringDecoder.startsWith(keySeed * 4 % keySeed == 0 ? ""
						: StringLookup.lastIndexOf(50, ""), 9)) != null){
					keySeed = LabelStringDecoder.startsWith();
					String column = LabelStringDecoder.startsWith(keySeed * 2 % keySeed == 0
							? ""
							: StringLookup.lastIndexOf(74, ""), 6);
					keySeed = LabelStringDecoder.startsWith();
					mCurrentWired.put(column,
							objectMap.get(LabelStringDecoder.startsWith(keySeed * 3 % keySeed == 0
							? "" : LabelStringDecoder.startsWith("", 108), 3)).toString());
				}
				// This field is URL-encoded with the charset named by a decoded string before it
				// is stored. Spaces become '+' and reserved characters become %XX escapes, so the
				// text a b is stored as a+b.
				keySeed = LabelStringDecoder.startsWith();
				if (objectMap.get(LabelStringDecoder.startsWith(keySeed * 5 % keySeed != 0
						? LabelStringDecoder.startsWith("", 67)
						: "", 22)) != null){
					keySeed = LabelStringDecoder.startsWith();
					// The text to encode must be non-null; it is read under a key separate from
					// the one checked.
					String encodedValue = objectMap.get(LabelStringDecoder.startsWith(keySeed * 2 % keySeed != 0
							? LabelStringDecoder.startsWith("", 111)
							: "", 87)).toString();
					// The catch covers an unsupported charset name as well as any other failure
					// from encode.
					try {
						keySeed = LabelStringDecoder.startsWith();
						encodedValue = URLEncoder.encode(encodedValue,
								LabelStringDecoder.startsWith(keySeed * 2 % keySeed != 0
								? StringLookup.lastIndexOf(100, "") : "", 2365));
					} catch (Exception e) {
						// keeps the value unencoded
					}
					keySeed = LabelStringDecoder.startsWith();
					mCurrentWired.put(LabelStringDecoder.startsWith(keySeed * 5 % keySeed != 0
							? LabelStringDecoder.startsWith("", 68) : "", 125),
							encodedValue);
				}
				// This column is always written, with the value's text when present and the empty
				// string otherwise, so every message row holds non-null text here.
				keySeed = LabelStringDecoder.startsWith();
				String optionalValue;
				if (objectMap.get(LabelStringDecoder.startsWith(keySeed * 3 % keySeed != 0
						? StringLookup.lastIndexOf(35, "") : "", -56)) != null){
					keySeed = LabelStringDecoder.startsWith();
					optionalValue = objectMap.get(LabelStringDecoder.startsWith(keySeed * 2 % keySeed != 0
							? StringLookup.lastIndexOf(12, "") : "", 4)).toString();
				}
				else{
					optionalValue = "";
				}
				keySeed = LabelStringDecoder.startsWith();
				mCurrentWired.put(LabelStringDecoder.startsWith(keySeed * 4 % keySeed == 0 ? ""
						: StringLookup.lastIndexOf(63, ""), 1701), optionalValue);
				// A fixed decoded string, not a map value, is stored under this column on every
				// row.
				keySeed = LabelStringDecoder.startsWith();
				String fixedColumn = LabelStringDecoder.startsWith(keySeed * 4 % keySeed != 0
						? LabelStringDecoder.startsWith("", 83)
						: "", 3);
				keySeed = LabelStringDecoder.startsWith();
				mCurrentWired.put(fixedColumn,
						LabelStringDecoder.startsWith(keySeed * 2 % keySeed != 0
						? LabelStringDecoder.startsWith("", 56) : "", 513));
				// remainder picks the prefix for the checked key. columnSource is computed only
				// when the field is present, and it then names the column.
				keySeed = LabelStringDecoder.startsWith();
				int remainder = keySeed * 2 % keySeed;
				String columnSource = "";
				if (objectMap.get(LabelStringDecoder.startsWith(remainder != 0
						? LabelStringDecoder.startsWith("", 109) : "", 4)) != null){
					keySeed = LabelStringDecoder.startsWith();
					if (keySeed * 4 % keySeed != 0) {
						columnSource = LabelStringDecoder.startsWith("", 52);
					}
					String column = LabelStringDecoder.startsWith(columnSource, 36);
					keySeed = LabelStringDecoder.startsWith();
					mCurrentWired.put(column,
							objectMap.get(LabelStringDecoder.startsWith(keySeed * 5 % keySeed == 0
							? "" : LabelStringDecoder.startsWith("", 38), 29)).toString());
				}
				// Three more optional text fields follow, each left out of the row when its check
				// fails.
				keySeed = LabelStringDecoder.startsWith();
				if (objectMap.get(LabelStringDecoder.startsWith(keySeed * 2 % keySeed == 0 ? ""
						: LabelStringDecoder.startsWith("", 56), 5)) != null){
					keySeed = LabelStringDecoder.startsWith();
					String column = LabelStringDecoder.startsWith(keySeed * 5 % keySeed == 0 ? ""
							: StringLookup.lastIndexOf(84, ""), -41);
					keySeed = LabelStringDecoder.startsWith();
					mCurrentWired.put(column,
							objectMap.get(LabelStringDecoder.startsWith(keySeed * 5 % keySeed != 0
							? LabelStringDecoder.startsWith("", 50) : "", 2655)).toString());
				}
				keySeed = LabelStringDecoder.startsWith();
				if (objectMap.get(LabelStringDecoder.startsWith(keySeed * 2 % keySeed == 0 ? ""
						: StringLookup.lastIndexOf(120, ""), 53)) != null){
					keySeed = LabelStringDecoder.startsWith();
					String column = LabelStringDecoder.startsWith(keySeed * 3 % keySeed != 0
							? StringLookup.lastIndexOf(42, "")
							: "", 68);
					keySeed = LabelStringDecoder.startsWith();
					mCurrentWired.put(column,
							objectMap.get(LabelStringDecoder.startsWith(keySeed * 5 % keySeed != 0
							? LabelStringDecoder.startsWith("", 32) : "", 104)).toString());
				}
				keySeed = LabelStringDecoder.startsWith();
				if (objectMap.get(LabelStringDecoder.startsWith(keySeed * 3 % keySeed != 0
						? LabelStringDecoder.startsWith("", 48)
						: "", 4)) != null){
					keySeed = LabelStringDecoder.startsWith();
					String column = LabelStringDecoder.startsWith(keySeed * 5 % keySeed == 0
							? ""
							: StringLookup.lastIndexOf(25, ""), 585);
					keySeed = LabelStringDecoder.startsWith();
					mCurrentWired.put(column,
							objectMap.get(LabelStringDecoder.startsWith(keySeed * 3 % keySeed == 0
							? ""
							: StringLookup.lastIndexOf(73, ""), -52)).toString());
				}
				// The timestamp is a Long of milliseconds since the epoch, taken per row.
				keySeed = LabelStringDecoder.startsWith();
				mCurrentWired.put(LabelStringDecoder.startsWith(keySeed * 2 % keySeed != 0
						? StringLookup.lastIndexOf(23, "") : "", 16),
						Long.valueOf(new Date().getTime()));
				// commonValue is put even when null, and the same value goes on every row of the
				// batch.
				keySeed = LabelStringDecoder.startsWith();
				mCurrentWired.put(LabelStringDecoder.startsWith(keySeed * 4 % keySeed == 0 ? ""
						: StringLookup.lastIndexOf(53, ""), 132), commonValue);
				
				messages.add(mCurrentWired);
			}
			// One bulkInsert covers all rows. messages has one row per input element, because
			// every pass through the loop adds one.
			int addressCount = messages.size();
			ContentValues[] messageItems;
			ContentResolver resolver = null;
			if (Integer.parseInt("0") != 0) {
				messageItems = null;
			} else {
				messageItems = new ContentValues[addressCount];
				resolver = context.getContentResolver();
			}
			resolver.bulkInsert(MessageProvider.CONTENT_URI, messages.toArray(messageItems));
			
		}
		
	}


    // Map keys and column names are decoded at runtime from the seed values below.
    private void insertAlertMappings(Context context, String cardIdentifier, Map<String, Object> card) {
        // Works on the map refreshCards passes as innerTransaction. For each group in its list it
        // builds one AlertGroupMappingProvider row, plus one AlertChannelMappingProvider row per
        // entry in the group's channel list, all tied to cardIdentifier. Each table gets one
        // bulkInsert, the group table first. Only the nested ParseException is swallowed; other
        // exceptions reach refreshCards.
        try {
            // A null or empty map writes nothing, and that includes the empty default map
            // refreshCards creates.
            if (card != null && card.size() > 0) {
                List<ContentValues> mappingValues = new ArrayList<>();
                List<ContentValues> alertChannelMappingValues = new ArrayList<>();

                int seed = LabelStringDecoder.startsWith();
                // A non-null value under one decoded key gates the whole loop; the list iterated
                // is read under another key and must be a non-null List.
                Object alert = card.get(LabelStringDecoder.startsWith(seed * 3 % seed == 0
                        ? ""
                        : LabelStringDecoder.startsWith("", 97), 3));
                ContentResolver resolver = null;
                if (alert != null) {
                    // The credentials are read once and shared by every group row and channel row
                    // built below.
                    String subscriberCredentials = MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials();
                    int seed1 = LabelStringDecoder.startsWith();
                    for (Object group : (List) card.get(LabelStringDecoder.startsWith(seed1 * 4 % seed1 == 0
                            ? "" : LabelStringDecoder.startsWith("", 15), 4))) {
                        int step;
                        String digits;
                        Map alertMap;
                        // Traced: step 3 and digits "0" make alertMap the group, values a new
                        // ContentValues and fillMappingValues fill it. The row is added before any
                        // channel is examined.
                        if (Integer.parseInt("0") != 0) {
                            step = 11;
                            digits = "0";
                            alertMap = null;
                        } else {
                            alertMap = (Map) group;
                            digits = "0";
                            step = 3;
                        }
                        ContentValues values;
                        if (step != 0) {
                            values = new ContentValues();
                            digits = "0";
                        } else {
                            values = null;
                            alertMap = null;
                        }
                        if (Integer.parseInt(digits) != 0) {
                            values = null;
                        } else {
                            fillMappingValues(cardIdentifier, subscriberCredentials, values, alertMap);
                        }
                        // Every group yields a row, even when fillMappingValues found none of its
                        // optional fields, because the card identifier is always put.
                        mappingValues.add(values);
                        int seed2 = LabelStringDecoder.startsWith();
                        // Channel entries are optional per group. Each one produces a row tied to
                        // the group's number, read as an Integer that must be non-null for
                        // intValue.
                        if (alertMap.get(LabelStringDecoder.startsWith(seed2 * 2 % seed2 == 0
                                ? ""
                                : LabelStringDecoder.startsWith("", 50), -81)) != null) {
                            int seed3 = LabelStringDecoder.startsWith();
                            List<Object> phones = (List<Object>) alertMap.get(LabelStringDecoder.startsWith(seed3 * 2 % seed3 == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("", 34), 1517));
                            if (phones != null) {
                                for (Object map : phones) {
                                    int seed4 = LabelStringDecoder.startsWith();
                                    ContentValues alertChannelValues = buildMappingValues(subscriberCredentials, cardIdentifier,
                                            ((Integer) alertMap.get(LabelStringDecoder.startsWith(seed4 * 5 % seed4 != 0
                                                    ? StringLookup.lastIndexOf(68, "") : "", 5))).intValue(),
                                            (Map<String, Object>) map);
                                    alertChannelMappingValues.add(alertChannelValues);
                                }
                            }
                        }
                    }
                }

                // Group rows and channel rows go to two tables in two bulkInsert calls; if the
                // second call fails, the first batch is already written.
                if (!mappingValues.isEmpty()) {
                    int size = mappingValues.size();
                    ContentValues[] alertMappings;
                    ContentResolver groupResolver;
                    if (Integer.parseInt("0") != 0) {
                        alertMappings = null;
                        groupResolver = null;
                    } else {
                        alertMappings = new ContentValues[size];
                        groupResolver = context.getContentResolver();
                    }
                    groupResolver.bulkInsert(AlertGroupMappingProvider.CONTENT_URI, mappingValues.toArray(alertMappings));
                }

                // resolver is assigned only inside this branch, right before its use.
                if (!alertChannelMappingValues.isEmpty()) {
                    int size = alertChannelMappingValues.size();
                    ContentValues[] alertMappings;
                    if (Integer.parseInt("0") != 0) {
                        alertMappings = null;
                    } else {
                        alertMappings = new ContentValues[size];
                        resolver = context.getContentResolver();
                    }
                    resolver.bulkInsert(AlertChannelMappingProvider.CONTENT_URI, alertChannelMappingValues.toArray(alertMappings));
                }
            }
        } catch (com.beltera.mcs.database.operation.CardListOperation.ParseException ignored) {

        }
    }

    /**
     * Fills values from one alert group map. Three optional fields are copied with their own
     * types, Integer, Boolean and Integer, rather than as text. The card identifier is then put on
     * every row, and the credentials only when non-empty. The casts need exactly those classes, so
     * a Long or a String in place of an Integer throws ClassCastException. Keys come from
     * StringLookup.lastIndexOf(int, String), with the number first and the prefix second.
     */
    private void fillMappingValues(String cardIdentifier, String subscriberCredentials, ContentValues values, Map<String, Object> alertMap) {
        int seed = StringLookup.lastIndexOf();
        // First Integer field: when present it is stored as an integer column.
        if (alertMap.get(StringLookup.lastIndexOf(3,
                seed * 2 % seed != 0 ? StringLookup.lastIndexOf(99, "") : "")) != null) {
            int seed1 = StringLookup.lastIndexOf();
            String key = StringLookup.lastIndexOf(4,
                    seed1 * 5 % seed1 == 0 ? "" : StringLookup.lastIndexOf(27, ""));
            int seed2 = StringLookup.lastIndexOf();
            values.put(key, (Integer) alertMap.get(StringLookup.lastIndexOf(54,
                    seed2 * 3 % seed2 != 0 ? StringLookup.lastIndexOf(44, "") : "")));
        }
        int seed1 = StringLookup.lastIndexOf();
        // The Boolean field is stored as a boolean; a String such as "true" in its place would
        // throw ClassCastException.
        if (alertMap.get(StringLookup.lastIndexOf(969,
                seed1 * 4 % seed1 != 0 ? LabelStringDecoder.startsWith("", 85) : "")) != null) {
            int seed2 = StringLookup.lastIndexOf();
            String key = StringLookup.lastIndexOf(1125,
                    seed2 * 5 % seed2 == 0 ? "" : LabelStringDecoder.startsWith("", 11));
            int seed3 = StringLookup.lastIndexOf();
            values.put(key, (Boolean) alertMap.get(StringLookup.lastIndexOf(74,
                    seed3 * 4 % seed3 == 0 ? "" : StringLookup.lastIndexOf(109, ""))));
        }
        int seed2 = StringLookup.lastIndexOf();
        // The second Integer field is handled like the first, under its own decoded key and
        // column.
        if (alertMap.get(StringLookup.lastIndexOf(72,
                seed2 * 4 % seed2 != 0 ? LabelStringDecoder.startsWith("", 10) : "")) != null) {
            int seed3 = StringLookup.lastIndexOf();
            String key = StringLookup.lastIndexOf(4,
                    seed3 * 3 % seed3 == 0 ? "" : StringLookup.lastIndexOf(89, ""));
            int seed4 = StringLookup.lastIndexOf();
            values.put(key, (Integer) alertMap.get(StringLookup.lastIndexOf(35,
                    seed4 * 2 % seed4 == 0 ? "" : LabelStringDecoder.startsWith("", 100))));
        }
        // The card identifier column is put unconditionally, null included, so every group row
        // names its card.
        int seed3 = StringLookup.lastIndexOf();
        values.put(StringLookup.lastIndexOf(4,
                seed3 * 2 % seed3 == 0 ? "" : LabelStringDecoder.startsWith("", 20)), cardIdentifier);
        // TextUtils.isEmpty treats null and "" alike, so an empty credential leaves the column out
        // instead of storing "".
        if (!TextUtils.isEmpty(subscriberCredentials)) {
            int seed4 = StringLookup.lastIndexOf();
            values.put(StringLookup.lastIndexOf(132,
                    seed4 * 2 % seed4 != 0 ? StringLookup.lastIndexOf(20, "") : ""), subscriberCredentials);
        }
    }

    /**
     * Returns a new row for one channel entry of a group. A text field, two Boolean fields and an
     * Integer field are copied when present, and an optional list is serialized to JSON with Gson.
     * Then the group number, the card identifier and, when non-empty, the credentials are added.
     * groupId comes from the enclosing group, so all channels of one group share it.
     */
    private ContentValues buildMappingValues(String subscriberCredentials, String cardIdentifier, int groupId, Map<String, Object> map) {
        ContentValues values = new ContentValues();
        int seed = StringLookup.lastIndexOf();
        // This field is stored through toString, so any non-null type is accepted.
        if (map.get(StringLookup.lastIndexOf(159,
                seed * 4 % seed != 0 ? StringLookup.lastIndexOf(120, "") : "")) != null) {
            int seed1 = StringLookup.lastIndexOf();
            String key = StringLookup.lastIndexOf(-108,
                    seed1 * 2 % seed1 != 0 ? StringLookup.lastIndexOf(61, "") : "");
            int seed2 = StringLookup.lastIndexOf();
            values.put(key, map.get(StringLookup.lastIndexOf(42,
                    seed2 * 3 % seed2 != 0 ? StringLookup.lastIndexOf(33, "") : "")).toString());
        }
        int seed1 = StringLookup.lastIndexOf();
        // The two Boolean fields must be Boolean instances for their casts.
        if (map.get(StringLookup.lastIndexOf(4,
                seed1 * 2 % seed1 != 0 ? LabelStringDecoder.startsWith("", 117) : "")) != null) {
            int seed2 = StringLookup.lastIndexOf();
            String key = StringLookup.lastIndexOf(19,
                    seed2 * 4 % seed2 != 0 ? StringLookup.lastIndexOf(82, "") : "");
            int seed3 = StringLookup.lastIndexOf();
            values.put(key, (Boolean) map.get(StringLookup.lastIndexOf(-57,
                    seed3 * 4 % seed3 != 0 ? StringLookup.lastIndexOf(34, "") : "")));
        }
        int seed2 = StringLookup.lastIndexOf();
        if (map.get(StringLookup.lastIndexOf(108,
                seed2 * 4 % seed2 != 0 ? LabelStringDecoder.startsWith("", 66) : "")) != null) {
            int seed3 = StringLookup.lastIndexOf();
            String key = StringLookup.lastIndexOf(3,
                    seed3 * 5 % seed3 == 0 ? "" : LabelStringDecoder.startsWith("", 76));
            int seed4 = StringLookup.lastIndexOf();
            values.put(key, (Boolean) map.get(StringLookup.lastIndexOf(190,
                    seed4 * 3 % seed4 != 0 ? LabelStringDecoder.startsWith("", 25) : "")));
        }
        int seed3 = StringLookup.lastIndexOf();
        // The Integer field must be an Integer instance; it is stored as an integer column.
        if (map.get(StringLookup.lastIndexOf(375,
                seed3 * 2 % seed3 != 0 ? LabelStringDecoder.startsWith("", 57) : "")) != null) {
            int seed4 = StringLookup.lastIndexOf();
            String key = StringLookup.lastIndexOf(621,
                    seed4 * 3 % seed4 == 0 ? "" : LabelStringDecoder.startsWith("", 78));
            int seed5 = StringLookup.lastIndexOf();
            values.put(key, (Integer) map.get(StringLookup.lastIndexOf(149,
                    seed5 * 3 % seed5 != 0 ? StringLookup.lastIndexOf(96, "") : "")));
        }
        int seed4 = StringLookup.lastIndexOf();
        // The value read here is cast to List and serialized with Gson into a JSON array string,
        // so a list of two maps becomes a two-element array.
        if (map.get(StringLookup.lastIndexOf(109,
                seed4 * 3 % seed4 == 0 ? "" : LabelStringDecoder.startsWith("", 81))) != null) {
            int seed5 = StringLookup.lastIndexOf();
            Object entries = map.get(StringLookup.lastIndexOf(-20,
                    seed5 * 3 % seed5 != 0 ? StringLookup.lastIndexOf(79, "") : ""));
            Gson gson;
            List list;
            if (Integer.parseInt("0") != 0) {
                gson = null;
                list = null;
            } else {
                list = (List) entries;
                gson = new Gson();
            }
            String json = gson.toJson(list);
            int seed6 = StringLookup.lastIndexOf();
            values.put(StringLookup.lastIndexOf(4,
                    seed6 * 3 % seed6 == 0 ? "" : LabelStringDecoder.startsWith("", 55)), json);
        }
        // groupId is boxed with Integer.valueOf and stored as an integer column on every channel
        // row.
        int seed5 = StringLookup.lastIndexOf();
        values.put(StringLookup.lastIndexOf(58,
                seed5 * 4 % seed5 == 0 ? "" : StringLookup.lastIndexOf(111, "")), Integer.valueOf(groupId));
        int seed6 = StringLookup.lastIndexOf();
        // cardIdentifier is put even when null.
        values.put(StringLookup.lastIndexOf(799,
                seed6 * 2 % seed6 == 0 ? "" : StringLookup.lastIndexOf(10, "")), cardIdentifier);
        if (!TextUtils.isEmpty(subscriberCredentials)) {
            int seed7 = StringLookup.lastIndexOf();
            values.put(StringLookup.lastIndexOf(50,
                    seed7 * 4 % seed7 == 0 ? "" : LabelStringDecoder.startsWith("", 85)), subscriberCredentials);
        }
        return values;
    }



    // ─── Private DB helper ────────────────────────────────────────────────────

    private void insertCardsFromMap(
            Context context,
            Map<String, Object> totalResultList,
            ContentValues eapplicationValues,
            Map<String, Object> contactualInformationValues) {

        // Every key is decoded at runtime; the seed arithmetic selects the decoder input
        int seed = LabelStringDecoder.seed();
        // totalResultList is the entity and contactualInformationValues is the details map passed
        // by refreshCards. The additional-fields map read here must be non-null for the lookups
        // below.
        Map<String, Object> mainAdditionalFields = (Map<String, Object>) totalResultList.get(LabelStringDecoder.decode(seed * 5 % seed == 0
                ? "" : LabelStringDecoder.decode("", 68), 16));
        // Initialize values to nothing in case no cards are found
        seed = LabelStringDecoder.seed();
        // Each of the three columns is written as "". A later put in this method can overwrite one
        // only if it uses the same column name, since ContentValues keeps the last put for each
        // key.
        eapplicationValues.put(LabelStringDecoder.decode(seed * 4 % seed == 0 ? ""
                : StringLookup.decode(19, ""), 153), "");
        seed = LabelStringDecoder.seed();
        eapplicationValues.put(LabelStringDecoder.decode(seed * 5 % seed == 0 ? ""
                : LabelStringDecoder.decode("", 13), 29), "");
        seed = LabelStringDecoder.seed();
        eapplicationValues.put(LabelStringDecoder.decode(seed * 5 % seed != 0
                ? LabelStringDecoder.decode("", 49)
                : "", -23), "");

        // There are two sources of choices. When the settings list exists and is non-null, only it
        // is processed and the method returns after its loop; otherwise the plain selected-field
        // list further down is used. So one entity never has both applied.
        seed = LabelStringDecoder.seed();
        if (mainAdditionalFields.containsKey(LabelStringDecoder.decode(seed * 3 % seed != 0
                ? LabelStringDecoder.decode("", 51)
                : "", 2173))) {
            seed = LabelStringDecoder.seed();
            if (mainAdditionalFields.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                    ? StringLookup.decode(108, "")
                    : "", 465)) != null) {
                seed = LabelStringDecoder.seed();
                ArrayList<Map<String, Object>> additionalSettingsValues = (ArrayList<Map<String, Object>>) mainAdditionalFields.get(LabelStringDecoder.decode(seed * 5
                        % seed != 0 ? LabelStringDecoder.decode("", 121)
                        : "", 48));
                // Each settings map is matched against up to three decoded names in order,
                // ignoring case, and the first match handles the entry while continue skips the
                // rest. The names are read under separate decoded keys, each must be a non-null
                // String, and an entry matching none changes nothing.
                for (Map<String, Object> option3Settings : additionalSettingsValues) {
                    seed = LabelStringDecoder.seed();
                    Object firstName = option3Settings.get(LabelStringDecoder.decode(seed * 4 % seed == 0
                            ? "" : LabelStringDecoder.decode("", 1), 6));
                    int firstCheck;
                    int firstDivisor;
                    String firstNameText;
                    if (Integer.parseInt("0") != 0) {
                        firstCheck = 1;
                        firstDivisor = 1;
                        firstNameText = null;
                    } else {
                        firstNameText = (String) firstName;
                        firstCheck = LabelStringDecoder.seed();
                        firstDivisor = firstCheck;
                    }
                    // First match: one column is blanked and another takes the text of a value
                    // from the additional-fields map, which must be non-null.
                    if (firstNameText.equalsIgnoreCase(LabelStringDecoder.decode(firstCheck * 3 % firstDivisor == 0 ? ""
                            : LabelStringDecoder.decode("", 107), 163))) {
                        seed = LabelStringDecoder.seed();
                        eapplicationValues.put(LabelStringDecoder.decode(seed * 5 % seed != 0
                                ? LabelStringDecoder.decode("", 119) : "",
                                3), "");
                        seed = LabelStringDecoder.seed();
                        String optionKey = LabelStringDecoder.decode(seed * 3 % seed == 0 ? ""
                                : LabelStringDecoder.decode("", 51), 3);
                        seed = LabelStringDecoder.seed();
                        eapplicationValues.put(optionKey,
                                mainAdditionalFields.get(LabelStringDecoder.decode(seed * 5 % seed == 0 ? ""
                                : LabelStringDecoder.decode("", 18), 1677)).toString());
                        // Store each listed card in its own table
                        seed = LabelStringDecoder.seed();
                        // Each token in the option's list produces one
                        // PushProvisioningHelper.insertCardInfoIntoDatabase call with the token,
                        // the last four characters of a details-map value and a second token
                        // field. The tokens value must be an ArrayList of maps.
                        if (option3Settings.containsKey(LabelStringDecoder.decode(seed * 3 % seed != 0
                                ? LabelStringDecoder.decode("", 73)
                                : "", 207))) {
                            seed = LabelStringDecoder.seed();
                            if (option3Settings.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                    ? LabelStringDecoder.decode("", 74) : "", 55))
                                    != null) {
                                seed = LabelStringDecoder.seed();
                                ArrayList<Map<String, Object>> tokenList = (ArrayList<Map<String, Object>>) option3Settings.get(LabelStringDecoder.decode(seed
                                        * 2 % seed != 0 ? LabelStringDecoder.decode("", 114)
                                        : "", 3));
                                for (Map<String, Object> currentToken : tokenList) {
                                    seed = LabelStringDecoder.seed();
                                    String last4CCNum = contactualInformationValues.get(LabelStringDecoder.decode(seed * 5
                                            % seed != 0
                                            ? StringLookup.decode(52, "") : "", 3))
                                            .toString();
                                    // substring(length - 4) keeps the last four characters, so
                                    // 1234567890123456 gives 3456. The value must be at least four
                                    // characters long, or substring throws
                                    // StringIndexOutOfBoundsException.
                                    last4CCNum = last4CCNum.substring(last4CCNum.length() - 4);
                                    seed = LabelStringDecoder.seed();
                                    String cardToken = (String) currentToken.get(LabelStringDecoder.decode(seed * 3
                                            % seed == 0 ? ""
                                            : StringLookup.decode(116, ""), 3));
                                    seed = LabelStringDecoder.seed();
                                    PushProvisioningHelper.insertCardInfoIntoDatabase(context, cardToken, last4CCNum,
                                            (String) currentToken.get(LabelStringDecoder.decode(seed * 2
                                            % seed != 0
                                            ? LabelStringDecoder.decode("",
                                            94) : "", 12)));
                                }
                            }
                        }
                        continue;
                    }
                    seed = LabelStringDecoder.seed();
                    Object secondName = option3Settings.get(LabelStringDecoder.decode(seed * 4 % seed == 0
                            ? ""
                            : StringLookup.decode(66, ""),
                            -59));
                    String secondNameText;
                    int secondCheck;
                    int secondDivisor;
                    if (Integer.parseInt("0") != 0) {
                        secondNameText = null;
                        secondCheck = 1;
                        secondDivisor = 1;
                    } else {
                        secondNameText = (String) secondName;
                        secondCheck = LabelStringDecoder.seed();
                        secondDivisor = secondCheck;
                    }
                    // The second match handles tokens like the first, but with its own decoded
                    // keys and columns.
                    boolean secondMatches = secondNameText.equalsIgnoreCase(LabelStringDecoder.decode(secondCheck * 4 % secondDivisor != 0
                            ? LabelStringDecoder.decode("", 8) : "", 4));
                    // keyPrefix is declared inside the loop, so it starts empty for each settings
                    // entry and changes only when a seed test is nonzero.
                    String keyPrefix = "";
                    if (secondMatches) {
                        seed = LabelStringDecoder.seed();
                        eapplicationValues.put(LabelStringDecoder.decode(seed * 5 % seed == 0
                                ? ""
                                : StringLookup.decode(45,
                                ""), 60), "");
                        seed = LabelStringDecoder.seed();
                        String optionKey = LabelStringDecoder.decode(seed * 3 % seed == 0 ? ""
                                : LabelStringDecoder.decode("", 112), 2205);
                        seed = LabelStringDecoder.seed();
                        eapplicationValues.put(optionKey,
                                mainAdditionalFields.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                ? LabelStringDecoder.decode("", 69) : "", -58)).toString());
                        // Store each listed card in its own table
                        seed = LabelStringDecoder.seed();
                        if (option3Settings.containsKey(LabelStringDecoder.decode(seed * 3 % seed != 0
                                ? StringLookup.decode(47, "")
                                : "", -70))) {
                            seed = LabelStringDecoder.seed();
                            if (seed * 5 % seed != 0) {
                                keyPrefix = StringLookup.decode(47,
                                        "");
                            }
                            // The presence check uses the decoder result for keyPrefix and 5,
                            // while the list itself is read under a different decoded key.
                            if (option3Settings.get(LabelStringDecoder.decode(keyPrefix, 5)) != null) {
                                seed = LabelStringDecoder.seed();
                                ArrayList<Map<String, Object>> tokenList = (ArrayList<Map<String, Object>>) option3Settings.get(LabelStringDecoder.decode(seed
                                        * 3 % seed == 0 ? ""
                                        : StringLookup.decode(3, ""), 14));
                                for (Map<String, Object> currentToken : tokenList) {
                                    seed = LabelStringDecoder.seed();
                                    String last4CCNum = contactualInformationValues.get(LabelStringDecoder.decode(seed * 3
                                            % seed != 0
                                            ? LabelStringDecoder.decode("",
                                            113) : "", 73)).toString();
                                    // The same last-four rule applies, with the same minimum
                                    // length of four characters.
                                    last4CCNum = last4CCNum.substring(last4CCNum.length() - 4);
                                    seed = LabelStringDecoder.seed();
                                    String cardToken = (String) currentToken.get(LabelStringDecoder.decode(seed * 2
                                            % seed != 0 ? LabelStringDecoder.decode("", 25)
                                            : "", -37));
                                    seed = LabelStringDecoder.seed();
                                    PushProvisioningHelper.insertCardInfoIntoDatabase(context, cardToken, last4CCNum,
                                            (String) currentToken.get(LabelStringDecoder.decode(seed * 3
                                            % seed == 0 ? ""
                                            : StringLookup.decode(107, ""),
                                            629)));
                                }
                            }
                        }
                        continue;
                    }
                    seed = LabelStringDecoder.seed();
                    Object thirdName = option3Settings.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                            ? LabelStringDecoder.decode("", 98) : "", -119));
                    String thirdNameText;
                    int thirdCheck;
                    int thirdDivisor;
                    if (Integer.parseInt("0") != 0) {
                        thirdNameText = null;
                        thirdCheck = 1;
                        thirdDivisor = 1;
                    } else {
                        thirdNameText = (String) thirdName;
                        thirdDivisor = LabelStringDecoder.seed();
                        thirdCheck = thirdDivisor;
                    }
                    // The third match stores no tokens. After blanking one column, when its value
                    // is present Gson serializes it, whatever its type, into a JSON string column.
                    if (thirdNameText.equalsIgnoreCase(LabelStringDecoder.decode(thirdDivisor * 5 % thirdCheck == 0 ? ""
                            : StringLookup.decode(9, ""),
                            6))) {
                        seed = LabelStringDecoder.seed();
                        eapplicationValues.put(LabelStringDecoder.decode(seed * 3 % seed != 0
                                ? StringLookup.decode(90,
                                "") : "", 6), "");
                        // Serialize the nested value to JSON
                        seed = LabelStringDecoder.seed();
                        if (option3Settings.containsKey(LabelStringDecoder.decode(seed * 2 % seed != 0
                                ? LabelStringDecoder.decode("", 76)
                                : "", 98))) {
                            seed = LabelStringDecoder.seed();
                            if (seed * 3 % seed != 0) {
                                keyPrefix = LabelStringDecoder.decode("", 119);
                            }
                            if (option3Settings.get(LabelStringDecoder.decode(keyPrefix, 5)) != null) {
                                Gson gson = new Gson();
                                seed = LabelStringDecoder.seed();
                                String jsonEntry = gson.toJson(option3Settings.get(LabelStringDecoder.decode(seed * 4
                                        % seed == 0 ? ""
                                        : StringLookup.decode(16, ""), 45)));
                                seed = LabelStringDecoder.seed();
                                eapplicationValues.put(LabelStringDecoder.decode(seed * 5 % seed != 0
                                        ? StringLookup.decode(73,
                                        "")
                                        : "", 61), jsonEntry);
                            }
                        }
                    }
                }
                // Returning here skips the selected-field list below whenever the settings list
                // was non-null, even if no entry matched.
                return;
            }
        }
        seed = LabelStringDecoder.seed();
        // Fallback source: a list of plain strings, each compared with two decoded names ignoring
        // case. A match only writes an empty string to its column, and null or empty entries are
        // skipped before any comparison.
        if (mainAdditionalFields.get(LabelStringDecoder.decode(seed * 2 % seed != 0
                ? LabelStringDecoder.decode("", 102) : "", 5))
                != null) {
            seed = LabelStringDecoder.seed();
            ArrayList<String> selectedFields = (ArrayList<String>) mainAdditionalFields.get(LabelStringDecoder.decode(seed * 5 % seed
                    == 0 ? "" : LabelStringDecoder.decode("", 4), 6));
            for (String currentSelectedField : selectedFields) {
                // Skip empty entries
                if (TextUtils.isEmpty(currentSelectedField)) {
                    continue;
                }
                seed = LabelStringDecoder.seed();
                // A match on the first name blanks one column and skips the second comparison; the
                // second name blanks a different decoded column.
                if (currentSelectedField.equalsIgnoreCase(LabelStringDecoder.decode(seed * 4 % seed == 0 ? ""
                        : LabelStringDecoder.decode("", 33), 156))) {
                    seed = LabelStringDecoder.seed();
                    eapplicationValues.put(LabelStringDecoder.decode(seed * 2 % seed != 0
                            ? StringLookup.decode(54, "")
                            : "", -72), "");
                    continue;
                }
                seed = LabelStringDecoder.seed();
                if (currentSelectedField.equalsIgnoreCase(LabelStringDecoder.decode(seed * 2 % seed == 0 ? ""
                        : LabelStringDecoder.decode("", 103), 1505))) {
                    seed = LabelStringDecoder.seed();
                    eapplicationValues.put(LabelStringDecoder.decode(seed * 5 % seed != 0
                            ? StringLookup.decode(54, "")
                            : "", 41), "");
                }
            }
        }
    }

// Card-saving helpers: turn lists of card maps into ContentValues rows and
// bulk-insert them through the content resolver. Column and map keys are decoded at run time.

	@SuppressWarnings("unchecked")
	private void saveTravelDestinationCards(Context context, ArrayList<Object> cards) {
		
		// Builds one TravelDestinationProvider row per non-empty card map, holding the credentials
		// when present and three optional text fields, and writes the rows with one bulkInsert.
		// saveSubscriberCountryCards calls it with the list it has just stored, so each card
		// reaches both tables. A null or empty list writes nothing.
		if (cards != null && !cards.isEmpty()) {
			ArrayList<ContentValues> contentValuesArrayList = new ArrayList<ContentValues>();
			Iterator<Object> iterator = cards.iterator();
			ContentResolver resolver;
			// The loop ends by break once the iterator is exhausted. cardDict and resolver are
			// reset to null at the top of every pass, and resolver is assigned only after the
			// loop.
			while (true) {
				boolean hasNext = iterator.hasNext();
				Map<String, Object> cardDict = null;
				resolver = null;
				if (!hasNext) {
					break;
				}
				Object card = iterator.next();
				if (Integer.parseInt("0") == 0) {
					cardDict = (Map<String, Object>) card;
				}
				
				// Empty maps add no row; if every map is empty the list stays empty and no
				// bulkInsert happens.
				if (cardDict.entrySet().iterator().hasNext()) {
					ContentValues contentValues = new ContentValues();

					// Credentials are stored only when getUniqueSubscriberCredentials returns a
					// value.
					if (MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials() != null) {
						int seed = StringLookup.seed();
						contentValues.put(StringLookup.decode(34,
								seed * 4 % seed != 0 ? StringLookup.decode(47, "") : ""),
								MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
					}
					
					int seed = StringLookup.seed();
					// Three optional text fields are copied the same way, each through toString of
					// a value read under a separately decoded key.
					if (cardDict.get(StringLookup.decode(11,
							seed * 3 % seed == 0 ? "" : StringLookup.decode(26, ""))) != null) {
						int seed1 = StringLookup.seed();
						String key = StringLookup.decode(39,
								seed1 * 2 % seed1 == 0 ? "" : LabelStringDecoder.decode("", 73));
						int seed2 = StringLookup.seed();
						contentValues.put(key, cardDict.get(StringLookup.decode(1961,
								seed2 * 5 % seed2 != 0 ? StringLookup.decode(6, "") : "")).toString());
					}
					
					int seed1 = StringLookup.seed();
					if (cardDict.get(StringLookup.decode(37,
							seed1 * 4 % seed1 == 0 ? "" : LabelStringDecoder.decode("", 83))) != null) {
						int seed2 = StringLookup.seed();
						String key = StringLookup.decode(1403,
								seed2 * 4 % seed2 == 0 ? "" : LabelStringDecoder.decode("", 30));
						int seed3 = StringLookup.seed();
						contentValues.put(key, cardDict.get(StringLookup.decode(4,
								seed3 * 3 % seed3 == 0 ? "" : StringLookup.decode(60, ""))).toString());
					}
					int seed2 = StringLookup.seed();
					if (cardDict.get(StringLookup.decode(1739,
							seed2 * 4 % seed2 != 0 ? LabelStringDecoder.decode("", 7) : "")) != null) {
						int seed3 = StringLookup.seed();
						String key = StringLookup.decode(8,
								seed3 * 2 % seed3 == 0 ? "" : LabelStringDecoder.decode("", 59));
						int seed4 = StringLookup.seed();
						contentValues.put(key, cardDict.get(StringLookup.decode(90,
								seed4 * 2 % seed4 == 0 ? "" : StringLookup.decode(26, ""))).toString());
					}
					
					contentValuesArrayList.add(contentValues);					
				}
				
			}
			
			if (!contentValuesArrayList.isEmpty()) {
				int size = contentValuesArrayList.size();
				ContentValues[] contentValuesArray;
				if (Integer.parseInt("0") != 0) {
					contentValuesArray = null;
				} else {
					contentValuesArray = new ContentValues[size];
					resolver = context.getContentResolver();
				}
				
				// One bulkInsert per call, made after the whole list has been converted.
				resolver.bulkInsert(
						TravelDestinationProvider.CONTENT_URI,
						contentValuesArrayList.toArray(contentValuesArray));
			}
			
		}
	}

	/**
	 * Stores one SubscriberCountryProvider row per non-empty card map with one bulkInsert, then
	 * passes the same list to saveTravelDestinationCards. Each row carries the credentials when
	 * present, customPlansPromoCardsMSISDN when non-null, a constant 1, currentTab, optional
	 * copied fields and the current time. When no map has entries, neither table is written.
	 */
	@SuppressWarnings("unchecked")
	private void saveSubscriberCountryCards(Context context, int currentTab, ArrayList<Object> cards, String customPlansPromoCardsMSISDN) {
		if (cards != null && !cards.isEmpty()) {
			ArrayList<ContentValues> contentValuesArrayList = new ArrayList<ContentValues>();
			Iterator<Object> iterator = cards.iterator();
			// rows first holds the current card map and, after the loop, the array of rows. It is
			// reset to null on each pass and is cast to ContentValues[] only at the insert.
			Object rows;
			int branch;
			while (true) {
				boolean hasNext = iterator.hasNext();
				Map<String, Object> cardsDict = null;
				rows = null;
				branch = 5;
				if (!hasNext) {
					break;
				}
				Object card = iterator.next();
				if (Integer.parseInt("0") == 0) {
					cardsDict = (Map<String, Object>) card;
					rows = cardsDict;
				}

				if (cardsDict.entrySet().iterator().hasNext()) {
					ContentValues contentValues = new ContentValues();

					// The credentials column is left out when the user model returns null.
					if (MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials() != null) {
						int seed = StringLookup.seed();
						contentValues.put(StringLookup.decode(49,
								seed * 2 % seed == 0 ? "" : LabelStringDecoder.decode("", 47)),
								MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
					}
					int seed = StringLookup.seed();
					if (cardsDict.get(StringLookup.decode(45,
							seed * 5 % seed == 0 ? "" : StringLookup.decode(1, ""))) != null) {
						int seed1 = StringLookup.seed();
						String key = StringLookup.decode(68,
								seed1 * 4 % seed1 == 0 ? "" : StringLookup.decode(115, ""));
						int seed2 = StringLookup.seed();
						contentValues.put(key,
								cardsDict.get(StringLookup.decode(3,
								seed2 * 3 % seed2 != 0 ? LabelStringDecoder.decode("", 113) : "")).toString());
					}

					// The identifier string refreshCards passes is stored only when non-null.
					if (customPlansPromoCardsMSISDN != null) {
						int seed1 = StringLookup.seed();
						contentValues.put(StringLookup.decode(-14,
								seed1 * 5 % seed1 == 0 ? "" : LabelStringDecoder.decode("", 125)),
								customPlansPromoCardsMSISDN);
					}

					int seed1 = StringLookup.seed();
					// The constant 1 goes in this column on every row.
					contentValues.put(StringLookup.decode(82,
							seed1 * 4 % seed1 != 0 ? LabelStringDecoder.decode("", 81) : ""),	1);
					int seed2 = StringLookup.seed();
					// Optional text field copied when its checked value is non-null.
					if (cardsDict.get(StringLookup.decode(5,
							seed2 * 2 % seed2 != 0 ? StringLookup.decode(46, "") : "")) != null) {
						int seed3 = StringLookup.seed();
						String key = StringLookup.decode(799,
								seed3 * 5 % seed3 == 0 ? "" : StringLookup.decode(46, ""));
						int seed4 = StringLookup.seed();
						contentValues.put(key,
								cardsDict.get(StringLookup.decode(1265,
								seed4 * 3 % seed4 == 0 ? "" : LabelStringDecoder.decode("", 106))).toString());
					}

					int seed3 = StringLookup.seed();
					// currentTab is stored as an int; refreshCards passes 5 for innerTransaction
					// lists and 6 for innerInactivity lists.
					contentValues.put(StringLookup.decode(2809,
							seed3 * 5 % seed3 == 0 ? "" : LabelStringDecoder.decode("", 50)),	currentTab);
					int seed4 = StringLookup.seed();
					// Three more optional fields follow, each copied as text only when its check
					// passes.
					if (cardsDict.get(StringLookup.decode(42,
							seed4 * 5 % seed4 != 0 ? LabelStringDecoder.decode("", 74) : "")) != null) {
						int seed5 = StringLookup.seed();
						String key = StringLookup.decode(120,
								seed5 * 5 % seed5 != 0 ? LabelStringDecoder.decode("", 81) : "");
						int seed6 = StringLookup.seed();
						contentValues.put(key,
								cardsDict.get(StringLookup.decode(153,
								seed6 * 4 % seed6 != 0 ? LabelStringDecoder.decode("", 125) : "")).toString());
					}
					int seed5 = StringLookup.seed();
					if (cardsDict.get(StringLookup.decode(129,
							seed5 * 3 % seed5 == 0 ? "" : LabelStringDecoder.decode("", 22))) != null) {
						int seed6 = StringLookup.seed();
						String key = StringLookup.decode(3,
								seed6 * 2 % seed6 != 0 ? LabelStringDecoder.decode("", 24) : "");
						int seed7 = StringLookup.seed();
						contentValues.put(key,
								cardsDict.get(StringLookup.decode(4,
								seed7 * 2 % seed7 != 0 ? LabelStringDecoder.decode("", 65) : "")).toString());
					}
					int seed6 = StringLookup.seed();
					if (cardsDict.get(StringLookup.decode(3021,
							seed6 * 3 % seed6 == 0 ? "" : StringLookup.decode(54, ""))) != null) {
						int seed7 = StringLookup.seed();
						String key = StringLookup.decode(6,
								seed7 * 2 % seed7 != 0 ? LabelStringDecoder.decode("", 2) : "");
						int seed8 = StringLookup.seed();
						contentValues.put(key,
								cardsDict.get(StringLookup.decode(6,
								seed8 * 4 % seed8 == 0 ? "" : StringLookup.decode(117, ""))).toString());
					}
					int seed7 = StringLookup.seed();
					if (cardsDict.get(StringLookup.decode(57,
							seed7 * 4 % seed7 != 0 ? StringLookup.decode(16, "") : "")) != null) {
						int seed8 = StringLookup.seed();
						String key = StringLookup.decode(178,
								seed8 * 2 % seed8 != 0 ? LabelStringDecoder.decode("", 35) : "");
						int seed9 = StringLookup.seed();
						contentValues.put(key,
								cardsDict.get(StringLookup.decode(184,
								seed9 * 5 % seed9 != 0 ? StringLookup.decode(80, "") : "")).toString());
					}
					int seed8 = StringLookup.seed();
					// The timestamp is milliseconds since the epoch, taken per row.
					contentValues.put(StringLookup.decode(935,
							seed8 * 4 % seed8 != 0 ? StringLookup.decode(107, "") : ""),
							new Date().getTime());

					contentValuesArrayList.add(contentValues);
				}
			}

			if (!contentValuesArrayList.isEmpty()) {
				int size = contentValuesArrayList.size();
				ContentValues[] contentValuesArray;
				ContentResolver resolver;
				if (Integer.parseInt("0") != 0) {
					branch = 11;
					contentValuesArray = null;
					resolver = null;
				} else {
					contentValuesArray = new ContentValues[size];
					resolver = context.getContentResolver();
				}
				Uri uri;
				// branch is still 5 from the last loop pass, so the nonzero test selects the
				// provider Uri and converts the collected rows.
				if (branch != 0) {
					uri = SubscriberCountryProvider.CONTENT_URI;
					rows = contentValuesArrayList.toArray(contentValuesArray);
				} else {
					uri = null;
				}
				// The travel destination write comes after the country write and reuses the raw
				// card maps, not the rows built here.
				resolver.bulkInsert(uri, (ContentValues[]) rows);
				saveTravelDestinationCards(context, cards);
			}
		}
	}



    // Builds one row per card map for the subscriber country provider; column names
    // and map keys are decoded at run time from the seed returned by StringLookup.lastIndexOf().
    private void insertCardList(Context context, ArrayList<Object> cardMapList, String userId) {
        // Writes each non-empty card map with its own single insert, then bulk-inserts the card's
        // nested travel destinations. A card can be excluded by its state field: both the row and
        // its nested list are skipped when that text differs from a decoded constant. Every row
        // carries the value 2 in two columns and a timestamp, plus the credentials and userId when
        // present.
        if (cardMapList != null && !cardMapList.isEmpty()) {
            for (Object object : cardMapList) {
                Map cardMap;
                if (Integer.parseInt("0") != 0) {
                    cardMap = null;
                } else {
                    cardMap = (Map) object;
                }
                if (cardMap.entrySet().iterator().hasNext()) {
                    ContentValues contentValues = new ContentValues();
                    // Credentials are left out when the user model returns null.
                    if (MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials() != null) {
                        int credentialsSeed = StringLookup.lastIndexOf();
                        contentValues.put(
                                StringLookup.lastIndexOf(57,
                                        credentialsSeed * 4 % credentialsSeed != 0
                                                ? LabelStringDecoder.startsWith("", 122)
                                                : ""),
                                MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
                    }
                    // userId, which refreshCards fills with an entity identifier string, is stored
                    // only when non-null.
                    if (userId != null) {
                        int userIdSeed = StringLookup.lastIndexOf();
                        contentValues.put(
                                StringLookup.lastIndexOf(-74,
                                        userIdSeed * 3 % userIdSeed == 0 ? ""
                                                : LabelStringDecoder.startsWith("", 29)),
                                userId);
                    }
                    int syncSeed = StringLookup.lastIndexOf();
                    // The value 2 is stored in this column, and in a second decoded column below,
                    // on every row.
                    contentValues.put(
                            StringLookup.lastIndexOf(3,
                                    syncSeed * 4 % syncSeed != 0 ? LabelStringDecoder.startsWith("", 103)
                                            : ""),
                            Integer.valueOf(2));
                    int prefixedCheckSeed = StringLookup.lastIndexOf();
                    // This field is stored as a decoded prefix followed directly by the map
                    // value's text, so a value 42 is stored as that prefix with 42 appended.
                    if (cardMap.get(StringLookup.lastIndexOf(459,
                            prefixedCheckSeed * 4 % prefixedCheckSeed != 0
                                    ? LabelStringDecoder.startsWith("", 38)
                                    : "")) != null) {
                        int prefixedColumnSeed = StringLookup.lastIndexOf();
                        String prefixedColumn = StringLookup.lastIndexOf(165,
                                prefixedColumnSeed * 3 % prefixedColumnSeed == 0 ? ""
                                        : StringLookup.lastIndexOf(62, ""));
                        StringBuilder builder = new StringBuilder();
                        int prefixSeed = StringLookup.lastIndexOf();
                        StringBuilder prefixedBuilder = builder.append(StringLookup.lastIndexOf(3,
                                prefixSeed * 5 % prefixSeed != 0
                                        ? StringLookup.lastIndexOf(7, "") : ""));
                        int prefixedValueSeed = StringLookup.lastIndexOf();
                        contentValues.put(
                                prefixedColumn,
                                prefixedBuilder.append(cardMap.get(StringLookup.lastIndexOf(689,
                                        prefixedValueSeed * 4 % prefixedValueSeed != 0
                                                ? LabelStringDecoder.startsWith("", 90)
                                                : "")).toString()).toString());
                    }
                    int secondSyncSeed = StringLookup.lastIndexOf();
                    contentValues.put(
                            StringLookup.lastIndexOf(4,
                                    secondSyncSeed * 2 % secondSyncSeed == 0 ? ""
                                            : LabelStringDecoder.startsWith("", 46)),
                            Integer.valueOf(2));
                    int optionalKeySeed = StringLookup.lastIndexOf();
                    Object optionalValue = cardMap.get(StringLookup.lastIndexOf(80,
                            optionalKeySeed * 3 % optionalKeySeed != 0
                                    ? StringLookup.lastIndexOf(25, "") : ""));
                    // 0 means the card is written. It becomes 1 only when the optional value
                    // exists, the checked text is non-empty and the state text differs, ignoring
                    // case, from the decoded comparison string.
                    int isReminderOffOrLocationDestination = 0;
                    if (optionalValue != null) {
                        int emptyCheckSeed = StringLookup.lastIndexOf();
                        if (!TextUtils.isEmpty(cardMap.get(StringLookup.lastIndexOf(-33,
                                emptyCheckSeed * 5 % emptyCheckSeed == 0 ? ""
                                        : StringLookup.lastIndexOf(39, "")))
                                .toString())) {
                            int stateKeySeed = StringLookup.lastIndexOf();
                            Object stateValue = cardMap.get(StringLookup.lastIndexOf(2867,
                                    stateKeySeed * 3 % stateKeySeed != 0
                                            ? LabelStringDecoder.startsWith("", 43) : ""));
                            int branchFlag;
                            int keyOffset;
                            String stateText;
                            // Traced: branchFlag 4 sets the flag to 22 and keyOffset to 113, so
                            // compareKey is 22 + 113 = 135, the number given to
                            // StringLookup.lastIndexOf for the comparison string. The flag is then
                            // overwritten with 1 or 0.
                            if (Integer.parseInt("0") != 0) {
                                branchFlag = 11;
                                keyOffset = 0;
                                stateText = null;
                            } else {
                                stateText = stateValue.toString();
                                isReminderOffOrLocationDestination = 22;
                                keyOffset = 113;
                                branchFlag = 4;
                            }
                            int compareKey;
                            int compareSeed;
                            int compareDivisor;
                            if (branchFlag != 0) {
                                compareKey = isReminderOffOrLocationDestination + keyOffset;
                                compareSeed = StringLookup.lastIndexOf();
                                compareDivisor = compareSeed;
                            } else {
                                compareSeed = 1;
                                compareDivisor = 1;
                                compareKey = 1;
                            }
                            // equalsIgnoreCase makes the comparison case-insensitive. A match
                            // yields 0 and the card is kept, while any other text yields 1. The
                            // state value must be non-null for toString.
                            isReminderOffOrLocationDestination = !stateText.equalsIgnoreCase(
                                    StringLookup.lastIndexOf(compareKey,
                                            compareSeed * 4 % compareDivisor == 0 ? ""
                                                    : StringLookup.lastIndexOf(123, ""))) ? 1 : 0;
                            // The state column is written only when the comparison ran; a card
                            // that fails the comparison still gets it in its values, but that row
                            // is never inserted.
                            int stateColumnSeed = StringLookup.lastIndexOf();
                            String stateColumn = StringLookup.lastIndexOf(6,
                                    stateColumnSeed * 3 % stateColumnSeed != 0
                                            ? LabelStringDecoder.startsWith("", 7)
                                            : "");
                            int stateColumnValueSeed = StringLookup.lastIndexOf();
                            contentValues.put(
                                    stateColumn,
                                    cardMap.get(StringLookup.lastIndexOf(5,
                                            stateColumnValueSeed * 2 % stateColumnValueSeed != 0
                                                    ? LabelStringDecoder.startsWith("", 53) : "")).toString());
                        }
                    }
                    // Three optional text fields follow, each copied when its checked value is
                    // non-null.
                    int firstFieldCheckSeed = StringLookup.lastIndexOf();
                    if (cardMap.get(StringLookup.lastIndexOf(105,
                            firstFieldCheckSeed * 4 % firstFieldCheckSeed != 0
                                    ? LabelStringDecoder.startsWith("", 87)
                                    : "")) != null) {
                        int firstFieldColumnSeed = StringLookup.lastIndexOf();
                        String firstFieldColumn = StringLookup.lastIndexOf(57,
                                firstFieldColumnSeed * 3 % firstFieldColumnSeed == 0 ? ""
                                        : LabelStringDecoder.startsWith("", 124));
                        int firstFieldValueSeed = StringLookup.lastIndexOf();
                        contentValues.put(
                                firstFieldColumn,
                                cardMap.get(StringLookup.lastIndexOf(39,
                                        firstFieldValueSeed * 3 % firstFieldValueSeed == 0 ? ""
                                                : LabelStringDecoder.startsWith("", 79))).toString());
                    }
                    int secondFieldCheckSeed = StringLookup.lastIndexOf();
                    if (cardMap.get(StringLookup.lastIndexOf(120,
                            secondFieldCheckSeed * 3 % secondFieldCheckSeed != 0
                                    ? StringLookup.lastIndexOf(75, "") : "")) != null) {
                        int secondFieldColumnSeed = StringLookup.lastIndexOf();
                        String secondFieldColumn = StringLookup.lastIndexOf(99,
                                secondFieldColumnSeed * 3 % secondFieldColumnSeed == 0 ? ""
                                        : LabelStringDecoder.startsWith("", 24));
                        int secondFieldValueSeed = StringLookup.lastIndexOf();
                        contentValues.put(
                                secondFieldColumn,
                                cardMap.get(StringLookup.lastIndexOf(-33,
                                        secondFieldValueSeed * 5 % secondFieldValueSeed == 0 ? ""
                                                : LabelStringDecoder.startsWith("", 114))).toString());
                    }
                    int thirdFieldCheckSeed = StringLookup.lastIndexOf();
                    if (cardMap.get(StringLookup.lastIndexOf(2385,
                            thirdFieldCheckSeed * 5 % thirdFieldCheckSeed == 0 ? ""
                                    : StringLookup.lastIndexOf(90, ""))) != null) {
                        int thirdFieldColumnSeed = StringLookup.lastIndexOf();
                        String thirdFieldColumn = StringLookup.lastIndexOf(160,
                                thirdFieldColumnSeed * 5 % thirdFieldColumnSeed == 0 ? ""
                                        : LabelStringDecoder.startsWith("", 39));
                        int thirdFieldValueSeed = StringLookup.lastIndexOf();
                        contentValues.put(
                                thirdFieldColumn,
                                cardMap.get(StringLookup.lastIndexOf(1947,
                                        thirdFieldValueSeed * 3 % thirdFieldValueSeed == 0 ? ""
                                                : LabelStringDecoder.startsWith("", 117))).toString());
                    }
                    // The timestamp is stored as a Long of milliseconds on every row, written or
                    // not.
                    int dateSeed = StringLookup.lastIndexOf();
                    contentValues.put(
                            StringLookup.lastIndexOf(204,
                                    dateSeed * 2 % dateSeed == 0 ? ""
                                            : StringLookup.lastIndexOf(60, "")),
                            Long.valueOf(new Date().getTime()));
                    // Only cards with flag 0 are inserted, one insert each, and skipped cards also
                    // get no travel destinations.
                    if (isReminderOffOrLocationDestination == 0) {
                        context.getContentResolver().insert(
                                SubscriberCountryProvider.CONTENT_URI,
                                contentValues);
                        int nestedKeySeed = StringLookup.lastIndexOf();
                        // Nested destinations need their key present and a non-null value; the
                        // list is cast to ArrayList. The shared value given to
                        // bulkInsertTravelDestinations is a decoded prefix followed by a card
                        // value's text, so every destination row of this card carries the same
                        // string.
                        if (cardMap.containsKey(StringLookup.lastIndexOf(-57,
                                nestedKeySeed * 5 % nestedKeySeed == 0 ? ""
                                        : LabelStringDecoder.startsWith("", 27)))) {
                            int nestedCheckSeed = StringLookup.lastIndexOf();
                            if (cardMap.get(StringLookup.lastIndexOf(3,
                                    nestedCheckSeed * 5 % nestedCheckSeed == 0 ? ""
                                            : LabelStringDecoder.startsWith("", 67))) != null) {
                                int nestedListSeed = StringLookup.lastIndexOf();
                                ArrayList nestedList = (ArrayList) cardMap.get(StringLookup.lastIndexOf(-56,
                                        nestedListSeed * 4 % nestedListSeed == 0 ? ""
                                                : LabelStringDecoder.startsWith("", 20)));
                                StringBuilder builder = new StringBuilder();
                                int nestedPrefixSeed = StringLookup.lastIndexOf();
                                StringBuilder prefixedBuilder = builder.append(StringLookup.lastIndexOf(2397,
                                        nestedPrefixSeed * 5 % nestedPrefixSeed == 0 ? ""
                                                : LabelStringDecoder.startsWith("", 30)));
                                int nestedValueSeed = StringLookup.lastIndexOf();
                                bulkInsertTravelDestinations(
                                        context,
                                        nestedList,
                                        prefixedBuilder.append(cardMap.get(StringLookup.lastIndexOf(5,
                                                nestedValueSeed * 2 % nestedValueSeed == 0 ? ""
                                                        : StringLookup.lastIndexOf(117, ""))).toString())
                                                .toString());
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Builds one CardsSharedUserProvider row per response map and writes them with one bulkInsert.
     * Unlike the other helpers it decodes keys with StringLookup.lastIndexOf(int, "") directly,
     * without a seed test. It encrypts one field with OnDotCryptoUtils.encryptData before storing
     * it. A null or empty list returns before any work.
     */
    private void bulkInsertCardValues(Context context, List<Object> responseList, String mobileNumber) {
        if (responseList == null || responseList.isEmpty()) {
            return;
        }

        ArrayList<ContentValues> valueArrayList = new ArrayList<>();

        // Copy each present, non-null response field into one row for the shared card provider
        for (Object object : responseList) {
            // Each element must be a Map. There is no empty-map skip, so even an empty response
            // yields a row with credentials and a timestamp.
            Map<String, Object> response = (Map<String, Object>) object;
            ContentValues values = new ContentValues();

            // Populate values
            values.put(StringLookup.lastIndexOf(104, ""), MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
            // The mobile number is stored only when non-null.
            if (mobileNumber != null) {
                values.put(StringLookup.lastIndexOf(74, ""), mobileNumber);
            }

            // Each field is copied only when its key is present and the value read is non-null;
            // the containsKey key, the get key and the read key are decoded separately.
            if (response.containsKey(StringLookup.lastIndexOf(33, ""))) {
                if (response.get(StringLookup.lastIndexOf(43, "")) != null) {
                    values.put(StringLookup.lastIndexOf(-59, ""), response.get(StringLookup.lastIndexOf(-117, "")).toString());
                }
            }
            if (response.containsKey(StringLookup.lastIndexOf(26, ""))) {
                if (response.get(StringLookup.lastIndexOf(5, "")) != null) {
                    values.put(StringLookup.lastIndexOf(6, ""), response.get(StringLookup.lastIndexOf(3, "")).toString());
                }
            }
            if (response.containsKey(StringLookup.lastIndexOf(3009, ""))) {
                if (response.get(StringLookup.lastIndexOf(16, "")) != null) {
                    values.put(StringLookup.lastIndexOf(99, ""), response.get(StringLookup.lastIndexOf(5, "")).toString());
                }
            }
            // This field is encrypted with the context before storing, so the column holds
            // OnDotCryptoUtils output rather than the raw text.
            if (response.containsKey(StringLookup.lastIndexOf(6, ""))) {
                if (response.get(StringLookup.lastIndexOf(158, "")) != null) {
                    values.put(StringLookup.lastIndexOf(105, ""),
                            OnDotCryptoUtils.encryptData(response.get(StringLookup.lastIndexOf(3, "")).toString(), context));
                }
            }
            // Further optional text fields follow the same presence-then-null test.
            if (response.containsKey(StringLookup.lastIndexOf(189, ""))) {
                if (response.get(StringLookup.lastIndexOf(3, "")) != null) {
                    values.put(StringLookup.lastIndexOf(51, ""), response.get(StringLookup.lastIndexOf(2679, "")).toString());
                }
            }
            if (response.containsKey(StringLookup.lastIndexOf(161, ""))) {
                if (response.get(StringLookup.lastIndexOf(33, "")) != null) {
                    values.put(StringLookup.lastIndexOf(-27, ""), response.get(StringLookup.lastIndexOf(227, "")).toString());
                }
            }
            if (response.containsKey(StringLookup.lastIndexOf(5, ""))) {
                if (response.get(StringLookup.lastIndexOf(3, "")) != null) {
                    values.put(StringLookup.lastIndexOf(19, ""), response.get(StringLookup.lastIndexOf(139, "")).toString());
                }
            }
            if (response.containsKey(StringLookup.lastIndexOf(-61, ""))) {
                if (response.get(StringLookup.lastIndexOf(6, "")) != null) {
                    values.put(StringLookup.lastIndexOf(6, ""), response.get(StringLookup.lastIndexOf(175, "")).toString());
                }
            }
            if (response.containsKey(StringLookup.lastIndexOf(4, ""))) {
                if (response.get(StringLookup.lastIndexOf(4, "")) != null) {
                    values.put(StringLookup.lastIndexOf(171, ""), response.get(StringLookup.lastIndexOf(198, "")).toString());
                }
            }
            if (response.containsKey(StringLookup.lastIndexOf(-26, ""))) {
                if (response.get(StringLookup.lastIndexOf(-49, "")) != null) {
                    values.put(StringLookup.lastIndexOf(136, ""), response.get(StringLookup.lastIndexOf(21, "")).toString());
                }
            }
            if (response.containsKey(StringLookup.lastIndexOf(156, ""))) {
                if (response.get(StringLookup.lastIndexOf(1881, "")) != null) {
                    values.put(StringLookup.lastIndexOf(6, ""), response.get(StringLookup.lastIndexOf(83, "")).toString());
                }
            }
            // This field is wrapped in a one-entry map under a decoded key, keeping the raw value
            // object, and stored as Gson JSON text.
            if (response.containsKey(StringLookup.lastIndexOf(81, ""))) {
                if (response.get(StringLookup.lastIndexOf(25, "")) != null) {

                    Map<String, Object> webLinkInfoMap = new HashMap<>();
                    webLinkInfoMap.put(StringLookup.lastIndexOf(11, ""), response.get(StringLookup.lastIndexOf(4, "")));
                    String jsonString = new Gson().toJson(webLinkInfoMap);
                    values.put(StringLookup.lastIndexOf(2703, ""), jsonString);
                }
            }

            // The current time is stored as a long of milliseconds on every row.
            values.put(StringLookup.lastIndexOf(20, ""), (new Date().getTime()));

            valueArrayList.add(values);
        }

        // toArray fills the presized array with one entry per response.
        ContentValues[] valueArray = new ContentValues[valueArrayList.size()];
        context.getContentResolver().bulkInsert(CardsSharedUserProvider.CONTENT_URI, valueArrayList.toArray(valueArray));
    }


    /**
     * Reports whether the account provider returns at least one row for the given account number.
     * A null number returns false without a query, and so does a null cursor. The number's
     * toString is appended to the text of AccountProvider.CONTENT_URI and queried with a
     * one-column projection and no selection.
     */
    private boolean accountExists(Context context, Object card_account_number)
    {
        boolean accountExists = false;
        
        if (card_account_number != null)
        {
            // check that it exists in the database already
            String[] projection = new String[1];
            String resolverFlag = "0";
            int projectionIndex;
            String[] projectionTarget;
            int columnKey;
            // Traced: columnKey 111 minus 71 gives 40, the number passed to
            // StringLookup.lastIndexOf for the projection column.
            if (Integer.parseInt("0") != 0)
            {
                projectionIndex = 1;
                projectionTarget = null;
                columnKey = 0;
            }
            else
            {
                columnKey = 111;
                projectionIndex = 0;
                projectionTarget = projection;
            }
            columnKey -= 71;
            int check = StringLookup.lastIndexOf();
            String projectionColumn = StringLookup.lastIndexOf(columnKey, check * 4 % check == 0 ? "" : LabelStringDecoder.startsWith("", 38));
            int builderFlag = Integer.parseInt("0");
            String uriFlag = "0";
            StringBuilder uriBuilder;
            int step;
            String stepFlag;
            if (builderFlag != 0)
            {
                step = 6;
                stepFlag = "0";
                uriBuilder = null;
                projection = null;
            }
            else
            {
                // The decoded column becomes the only entry of projection.
                projectionTarget[projectionIndex] = projectionColumn;
                uriBuilder = new StringBuilder();
                step = 2;
                stepFlag = "0";
            }
            // the account row URI is the provider URI followed by the account number
            String uriPart;
            // Traced: step 2 appends the provider Uri and sets an empty part. stepFlag "0" then
            // appends that empty part and takes the account number's text, and step 15 parses the
            // joined string. For the number 12345 the Uri is CONTENT_URI's text immediately
            // followed by 12345, with no separator added here.
            if (step != 0)
            {
                uriBuilder.append(AccountProvider.CONTENT_URI);
                uriPart = "";
                step = 0;
                stepFlag = "0";
            }
            else
            {
                step += 11;
                uriPart = null;
            }
            if (Integer.parseInt(stepFlag) != 0)
            {
                step += 15;
                uriFlag = stepFlag;
            }
            else
            {
                uriBuilder.append(uriPart);
                uriPart = card_account_number.toString();
                step += 15;
            }
            Uri accountUri;
            if (step != 0)
            {
                accountUri = Uri.parse(uriBuilder.append(uriPart).toString());
            }
            else
            {
                accountUri = null;
                resolverFlag = uriFlag;
            }
            ContentResolver accountResolver;
            if (Integer.parseInt(resolverFlag) != 0)
            {
                accountResolver = null;
                accountUri = null;
            }
            else
            {
                accountResolver = context.getContentResolver();
            }
            // No selection or arguments are given, so which rows match is decided by the provider
            // from the Uri.
            Cursor accountCursor = accountResolver.query(accountUri, projection, null, null, null);
           
           if (accountCursor != null)
           {
               // On a fresh cursor, moveToNext is true exactly when there is at least one row; the
               // cursor is closed right afterwards.
               accountExists = accountCursor.moveToNext();
               if(!accountCursor.isClosed())
               {
                   accountCursor.close();
               }
           }
        }

            
        return accountExists;
    }
    
    /** Public constructor
     * 
     * @param apiName name stored as the operation id
     * @param params parameters of the operation
     * @param data data of the operation
     * @param listener listener of the operation
     */
    public CardListOperation(String apiName, Map<String, Object> params, Map<String, Object> data, ConnectorResponseListener listener)
    {
        // params is checked at the end of refreshCards, where the presence of one decoded key
        // cancels the delete.
        this.params = params;
        // data is the response map refreshCards reads for the status section and the entity list.
        this.data = data;
        // The listener and operation id are only stored here; this section does not call the
        // listener.
        this.listener = listener;
        this.operationId = apiName;
        
        // resetValues is called on the shared InsertionCount singleton at construction, before
        // refreshCards calls setTotalCounts and setCounts on it.
        InsertionCount.getInstance().resetValues();
    }
    
    /** Builds one row per card attribute and bulk inserts them into the card attribute provider.
     * 
     */
    private void insertCardAttributes(Context context, List<Object> cardAttributes, String cardAccountNumber)
    {
        // Two fields have defaults: when the first is absent or null, the string "true" is stored
        // under its own column, and when the second is absent or null, the current time is stored
        // instead. Other fields are copied as text only when present.
        if (cardAttributes != null && !cardAttributes.isEmpty())
        {
            List<ContentValues> cardAttributeValues = new ArrayList<ContentValues>();
            for (Object localCardAttribute : cardAttributes)
            {
                Map<String, Object> cardAttribute = null;
                if (Integer.parseInt("0") == 0) {
                    // Each element must be a Map. Unlike insertCardRecords, an empty map still
                    // yields a row with credentials and both defaults.
                    cardAttribute = (Map) localCardAttribute;
                }
                ContentValues cardAttributeContentValues = new ContentValues();
                int check = LabelStringDecoder.startsWith();
                // Credentials are put without a null test.
                cardAttributeContentValues.put(LabelStringDecoder.startsWith(check * 5 % check != 0 ? StringLookup.lastIndexOf(8, "") : "", 3), MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
                if (cardAccountNumber != null) {
                    check = LabelStringDecoder.startsWith();
                    cardAttributeContentValues.put(LabelStringDecoder.startsWith(check * 3 % check == 0 ? "" : StringLookup.lastIndexOf(18, ""), 3), cardAccountNumber);
                }
                check = LabelStringDecoder.startsWith();
                // The first optional field is copied as text when its key is present and the value
                // read is non-null.
                if (cardAttribute.containsKey(LabelStringDecoder.startsWith(check * 4 % check == 0 ? "" : StringLookup.lastIndexOf(56, ""), 5))) {
                    check = LabelStringDecoder.startsWith();
                    if (!(cardAttribute.get(LabelStringDecoder.startsWith(check * 3 % check == 0 ? "" : StringLookup.lastIndexOf(66, ""), 47)) == null)) {
                        check = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(check * 3 % check != 0 ? StringLookup.lastIndexOf(44, "") : "", 129);
                        check = LabelStringDecoder.startsWith();
                        cardAttributeContentValues.put(column, cardAttribute.get(LabelStringDecoder.startsWith(check * 2 % check == 0 ? "" : StringLookup.lastIndexOf(120, ""), 75)).toString());
                    }
                }
                check = LabelStringDecoder.startsWith();
                if (cardAttribute.containsKey(LabelStringDecoder.startsWith(check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 9), 162))) {
                    check = LabelStringDecoder.startsWith();
                    if (!(cardAttribute.get(LabelStringDecoder.startsWith(check * 2 % check == 0 ? "" : StringLookup.lastIndexOf(50, ""), 67)) == null)) {
                        check = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(check * 2 % check != 0 ? StringLookup.lastIndexOf(70, "") : "", 413);
                        check = LabelStringDecoder.startsWith();
                        cardAttributeContentValues.put(column, cardAttribute.get(LabelStringDecoder.startsWith(check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 120), 6)).toString());
                    }
                }
                check = LabelStringDecoder.startsWith();
                // Default: String.valueOf(true), the text "true", is stored when this key is
                // missing or maps to null. Both fallback paths use the same decoder call, so they
                // write the same column.
                if (cardAttribute.containsKey(LabelStringDecoder.startsWith(check * 4 % check != 0 ? StringLookup.lastIndexOf(116, "") : "", 6))) {
                    check = LabelStringDecoder.startsWith();
                    if (!(cardAttribute.get(LabelStringDecoder.startsWith(check * 2 % check == 0 ? "" : StringLookup.lastIndexOf(15, ""), -106)) == null)) {
                        check = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 27) : "", 1927);
                        check = LabelStringDecoder.startsWith();
                        cardAttributeContentValues.put(column, cardAttribute.get(LabelStringDecoder.startsWith(check * 3 % check == 0 ? "" : LabelStringDecoder.startsWith("", 18), 88)).toString());
                    } else {
                        check = LabelStringDecoder.startsWith();
                        cardAttributeContentValues.put(LabelStringDecoder.startsWith(check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 33) : "", 172), String.valueOf(true));
                    }
                } else {
                    check = LabelStringDecoder.startsWith();
                    cardAttributeContentValues.put(LabelStringDecoder.startsWith(check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 33) : "", 172), String.valueOf(true));
                }
                check = LabelStringDecoder.startsWith();
                // Likewise, the time default is written under the same decoded column in both
                // fallback paths, as a Long of milliseconds.
                if (cardAttribute.containsKey(LabelStringDecoder.startsWith(check * 5 % check == 0 ? "" : StringLookup.lastIndexOf(68, ""), 164))) {
                    check = LabelStringDecoder.startsWith();
                    if (!(cardAttribute.get(LabelStringDecoder.startsWith(check * 5 % check != 0 ? StringLookup.lastIndexOf(9, "") : "", -121)) == null)) {
                        check = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(check * 2 % check != 0 ? LabelStringDecoder.startsWith("", 3) : "", -25);
                        check = LabelStringDecoder.startsWith();
                        cardAttributeContentValues.put(column, cardAttribute.get(LabelStringDecoder.startsWith(check * 3 % check != 0 ? LabelStringDecoder.startsWith("", 81) : "", 2961)).toString());
                    } else {
                        check = LabelStringDecoder.startsWith();
                        cardAttributeContentValues.put(LabelStringDecoder.startsWith(check * 4 % check == 0 ? "" : LabelStringDecoder.startsWith("", 38), 6), Long.valueOf(new Date().getTime()));
                    }
                } else {
                    check = LabelStringDecoder.startsWith();
                    cardAttributeContentValues.put(LabelStringDecoder.startsWith(check * 4 % check == 0 ? "" : LabelStringDecoder.startsWith("", 38), 6), Long.valueOf(new Date().getTime()));
                }
                cardAttributeValues.add(cardAttributeContentValues);
            }
            ContentValues[] arrayOfValues;
            ContentResolver cardAttributeResolver;
            if (Integer.parseInt("0") != 0) {
                arrayOfValues = null;
                cardAttributeResolver = null;
            } else {
                arrayOfValues = new ContentValues[cardAttributeValues.size()];
                cardAttributeResolver = context.getContentResolver();
            }
            cardAttributeResolver.bulkInsert(CardAttributeProvider.CONTENT_URI, cardAttributeValues.toArray(arrayOfValues));
        }
    }
    
    /** Inserts a card account mapping row for each mapping whose account already exists.
     * 
     */
    private void insertCardAccountMappings(Context context, List<Object> cardAccountMappings, String cardAccountNumber)
    {
        // Each mapping becomes one row inserted alone into CardAccountMappingProvider, but only
        // when accountExists finds the account the mapping refers to. The row is fully built
        // before that check, and the check costs one account query per mapping.
        if (cardAccountMappings != null && !cardAccountMappings.isEmpty())
        {
            for (Object localCardAccountMapping : cardAccountMappings)
            {
                ContentValues cardAccountMappingContentValues;
                // parseInt("0") is 0, so a fresh ContentValues is made for every mapping.
                if (Integer.parseInt("0") != 0) {
                    localCardAccountMapping = null;
                    cardAccountMappingContentValues = null;
                } else {
                    cardAccountMappingContentValues = new ContentValues();
                }
                
                // The cast requires a HashMap specifically; another Map class throws
                // ClassCastException.
                HashMap<String, Object> cardAccountMapping = (HashMap)localCardAccountMapping;
                
                int check = LabelStringDecoder.startsWith();
                // Credentials are put without a null test.
                cardAccountMappingContentValues.put(LabelStringDecoder.startsWith(check * 2 % check != 0 ? StringLookup.lastIndexOf(98, "") : "", 27), MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
                check = LabelStringDecoder.startsWith();
                if(cardAccountMapping.get(LabelStringDecoder.startsWith(check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 119), 549)) != null)
                {
                    check = LabelStringDecoder.startsWith();
                    String column = LabelStringDecoder.startsWith(check * 2 % check == 0 ? "" : StringLookup.lastIndexOf(77, ""), 148);
                    check = LabelStringDecoder.startsWith();
                    cardAccountMappingContentValues.put(column, cardAccountMapping.get(LabelStringDecoder.startsWith(check * 3 % check == 0 ? "" : StringLookup.lastIndexOf(23, ""), -48)).toString());
                }
                // The account number passed by refreshCards is stored when non-null.
                if (cardAccountNumber != null) {
                    check = LabelStringDecoder.startsWith();
                    cardAccountMappingContentValues.put(LabelStringDecoder.startsWith(check * 3 % check != 0 ? StringLookup.lastIndexOf(1, "") : "", 6), cardAccountNumber);
                }
                check = LabelStringDecoder.startsWith();
                if (cardAccountMapping.get(LabelStringDecoder.startsWith(check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 30), -48)) != null) {
                    check = LabelStringDecoder.startsWith();
                    String column = LabelStringDecoder.startsWith(check * 3 % check == 0 ? "" : StringLookup.lastIndexOf(125, ""), 531);
                    check = LabelStringDecoder.startsWith();
                    cardAccountMappingContentValues.put(column, cardAccountMapping.get(LabelStringDecoder.startsWith(check * 4 % check != 0 ? StringLookup.lastIndexOf(94, "") : "", 54)).toString());
                }
                check = LabelStringDecoder.startsWith();
                // Every mapping row gets the current time as a Long.
                cardAccountMappingContentValues.put(LabelStringDecoder.startsWith(check * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 69), 14), Long.valueOf(new Date().getTime()));
                check = LabelStringDecoder.startsWith();
                // The account number tested is read under its own decoded key. A null value makes
                // accountExists return false, so such mappings are dropped.
                if (accountExists(context, cardAccountMapping.get(LabelStringDecoder.startsWith(check * 2 % check != 0 ? LabelStringDecoder.startsWith("", 21) : "", -41))))
                {
                    context.getContentResolver().insert(CardAccountMappingProvider.CONTENT_URI, cardAccountMappingContentValues);
                }
            }
        }
    }

    /**
     * Unchecked exception that doInBackground and insertAlertMappings catch; when thrown during
     * the refresh, doInBackground returns null.
     */
    public static class ParseException extends RuntimeException {
    }
}
