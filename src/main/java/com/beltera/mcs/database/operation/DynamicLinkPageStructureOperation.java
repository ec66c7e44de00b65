/*
 * Parses a JSON response on a background thread, copies the page structures and links it holds
 * into two content providers, and then hands the page groups held by DynamicLinkManager, sorted by
 * order, to a listener on the main thread. doInBackground runs insertToDBNew. That method walks
 * the parsed map down to a list of group entries and passes each complete entry to
 * savePageStructures. savePageStructures inserts one row per structure and calls saveDynamicLinks
 * for any structure that carries link data. Both save methods then delete rows for the same scope,
 * matched against the names or keys they just saved. When the expected blocks are missing, both
 * tables are cleared for the group and page instead. The four fields set by the constructor are
 * shared by every method, and pageName is reassigned during parsing.
 */
package com.beltera.mcs.database.operation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.beltera.mcs.database.DynamicLinksPageStructureProvider;
import com.beltera.mcs.database.DynamicLinksProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.utils.OnDotDatabaseUtils;
import com.beltera.mcs.utils.OndotJSONUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.DynamicLinkListCompleteListener;
import com.beltera.mcs.views.dynamiclink.DynamicLinkLogger;
import com.beltera.mcs.views.dynamiclink.DynamicLinkManager;
import com.beltera.mcs.views.dynamiclink.DynamicLinkPageDataUtils;
import com.beltera.mcs.views.dynamiclink.DynamicLinkPageGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DynamicLinkPageStructureOperation extends OndotDatabaseAsync {
    /**
     * Raw response text. If it is null or equals a looked-up string, insertToDBNew does nothing,
     * and no listener callback is posted either.
     */
    String json;
    String groupName;
    /**
     * Starts as the constructor value. insertToDBNew overwrites it with each group entry's value,
     * so the last complete entry decides which page the manager lookup uses afterwards.
     */
    String pageName;
    /**
     * May be null. In that case the sorted list is still built, but nothing is posted to the main
     * thread.
     */
    DynamicLinkListCompleteListener listener2;
    
    /**
     * Only stores the arguments. No parsing or database work happens until the task runs
     * doInBackground.
     */
    public DynamicLinkPageStructureOperation(String jsonData, String groupName, String pageName, DynamicLinkListCompleteListener dynamicLinkListCompleteListener) {
        super();
        this.json = jsonData;
        this.groupName = groupName;
        this.pageName = pageName;
        this.listener2 = dynamicLinkListCompleteListener;
    }

    /**
     * Needs at least one Context, because only context[0] is used. The database work finishes
     * before the superclass result is returned, and an exception of the caught type makes the task
     * return null.
     */
    @Override
    public String doInBackground(Context... context) {
        try {
            insertToDBNew(context[0]);
            return super.doInBackground(context);
        } catch (DynamicLinkPageStructureOperation$IOException e) {
            return null;
        }
    }
    public void insertToDBNew(Context context)
    {
        // Logs a looked-up prefix followed by the group name before any checks, so the log line
        // appears even when the JSON is rejected.
        DynamicLinkLogger.printDynamicLinkLogs(StringLookup.lastIndexOf(1769, "") + groupName);
        if (json != null && !json.equals(StringLookup.lastIndexOf(99, ""))) {
            Map<String, Object> responseMap = null;
            try {
                // toMap may throw on malformed text. Any exception inside this try block is logged
                // below, and control still reaches the manager lookup and the listener.
                responseMap = OndotJSONUtils.toMap(json);
                // First gate: a nested map must exist, must contain one looked-up key, and must
                // hold a value under another lookup whose text equals a looked-up string, ignoring
                // case. If any of this fails, only a log line is written and the stored rows stay
                // as they were.
                Map customEditor = (Map) responseMap.get(StringLookup.lastIndexOf(-53, ""));
                if (customEditor != null && customEditor.containsKey(StringLookup.lastIndexOf(125, ""))) {
                    if (String.valueOf(customEditor.get(StringLookup.lastIndexOf(5, ""))).equalsIgnoreCase(StringLookup.lastIndexOf(165, ""))) {
                        // Second gate: the step block must be a Map. Otherwise both tables are
                        // cleared for the group and the constructor-supplied page name, since no
                        // entry has reassigned pageName yet.
                        if (responseMap.get(StringLookup.lastIndexOf(22, "")) instanceof Map) {
                            Map objDynamicLinksStep = (Map) responseMap.get(StringLookup.lastIndexOf(22, ""));
                            // The containsKey check and the get below use separate lookups. The
                            // value is cast to List, and a non-list value throws a
                            // ClassCastException that the outer catch handles.
                            if (objDynamicLinksStep.containsKey(StringLookup.lastIndexOf(-83, ""))) {
                                List<Object> structureData = (List<Object>) objDynamicLinksStep.get(StringLookup.lastIndexOf(-41, ""));
                                // A null list saves nothing and deletes nothing, unlike the
                                // missing-key branches, which clear both tables.
                                if (structureData != null)
                                    for (Object obj : structureData) {
                                        // Entries that are not maps are skipped silently. An entry
                                        // needs two looked-up keys before its page value is read,
                                        // and the repeated casts to objGroup do not change which
                                        // map is read.
                                        if (obj instanceof Map) {
                                            Map objGroup = (Map) obj;
                                            if (objGroup.containsKey(StringLookup.lastIndexOf(152, ""))) {
                                                objGroup = (Map) obj;
                                                if (objGroup.containsKey(StringLookup.lastIndexOf(3, ""))) {
                                                    objGroup = (Map) obj;
                                                    // A null value skips the entry. Otherwise
                                                    // String.valueOf turns it into the page name; for
                                                    // example, a numeric 7 becomes "7".
                                                    Object enrollmentStatusObj = objGroup.get(StringLookup.lastIndexOf(177, ""));
                                                    if (enrollmentStatusObj != null) {
                                                        pageName = String.valueOf(enrollmentStatusObj);
                                                        // Each complete entry is saved under its own page
                                                        // name. Earlier entries are already committed when a
                                                        // later one throws, because every insert is a
                                                        // separate provider call.
                                                        savePageStructures(context, (Map) obj, groupName, pageName);
                                                        DynamicLinkLogger.printDynamicLinkLogs(StringLookup.lastIndexOf(52, "") + groupName);
                                                    }
                                                }
                                            }
                                        }
                                    }

                            } else {
                                // Clears links first and then structures, using the same group and
                                // page arguments. This branch runs when the step map lacks the
                                // structure-list key.
                                deleteDynamicLinks(context, groupName, pageName);
                                deletePageStructures(context, groupName, pageName);
                                DynamicLinkLogger.printDynamicLinkLogs(StringLookup.lastIndexOf(155, ""));
                            }
                        } else {
                            // Same clearing as the branch above, taken when the step block is
                            // missing or is not a Map.
                            deleteDynamicLinks(context, groupName, pageName);
                            deletePageStructures(context, groupName, pageName);
                            DynamicLinkLogger.printDynamicLinkLogs(StringLookup.lastIndexOf(155, ""));
                        }

                    } else {
                        // The status value did not match, so existing rows are kept and only a log
                        // line is written.
                        DynamicLinkLogger.printDynamicLinkLogs(StringLookup.lastIndexOf(30, ""));
                    }

                } else {
                    // The nested map is missing or lacks the required key. As in the branch above,
                    // rows are kept and only a log line is written.
                    DynamicLinkLogger.printDynamicLinkLogs(StringLookup.lastIndexOf(30, ""));
                }
            } catch (Exception e) {
                // Parse or cast failures end up here. Rows inserted before the failure remain, and
                // the listener is still notified below.
                DynamicLinkLogger.printDynamicLinkLogs(StringLookup.lastIndexOf(-24, ""));
            }
            DynamicLinkManager dynamicLinkManager = DynamicLinkManager.getInstance();
            // The list comes from the manager singleton, keyed by groupName and the possibly
            // reassigned pageName, rather than from the rows written above.
            List<DynamicLinkPageGroup> pageGroupList = dynamicLinkManager.getDynamicLinkPageGroup(groupName, pageName);
            // Sorts in place in ascending group order. For example, groups with orders 2, 0 and 1
            // end up as 0, 1, 2.
            pageGroupList.sort(DynamicLinkPageStructureOperation::compareByGroupOrder);
            if(listener2!=null) {
                // Posting to the main Looper with zero delay makes the listener run on the UI
                // thread after the current main-thread message, and never on this background
                // thread.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    notifyFetchComplete(pageGroupList);
                }, 0);
            }
        }
    }

    /**
     * Returns a negative, zero or positive int by subtracting the two orders. For example, 3
     * against 5 gives -2, so the group with order 3 comes first. If reading an order throws the
     * caught type, the pair counts as equal.
     */
    private static int compareByGroupOrder(DynamicLinkPageGroup o1, DynamicLinkPageGroup o2) {
        try{
            return o1.getGroupOrder() - o2.getGroupOrder();
        }catch (DynamicLinkPageStructureOperation$IOException ex){
            return 0;
        }
    }

    // Saves the page structures of the given group and page key
    private void savePageStructures(Context context, Map<String, Object> mapCLMC, String groupName, String pageKey){
        // Make a list of structure names
        List<String> structureNameList = new ArrayList<>();
        // The cast requires an ArrayList. Any other list type throws a ClassCastException that is
        // caught in insertToDBNew. A missing or empty list clears this group's structures for the
        // page key.
        ArrayList<Object> arrDynamicLinks  = (ArrayList<java.lang.Object>) mapCLMC.get(StringLookup.lastIndexOf(-30, ""));
        if(arrDynamicLinks != null && !arrDynamicLinks.isEmpty()) {
            // The counter starts at -1 and is raised before each entry is used, so the first entry
            // gets order 0. Empty entries still consume a number; for example, entries A, {}, B
            // are stored with orders 0 and 2.
            int groupOrder = -1;
            for (Object obj : arrDynamicLinks) {
                groupOrder = groupOrder + 1;
                // Each entry must be a HashMap; another map type throws here.
                Map objStructureMap = (HashMap) obj;
                String structureName = null;
                Map objDataMap = null;
                // structureName takes each key in turn until a key whose value is a Map is found.
                // If none is found, it keeps the last key iterated and objDataMap stays null.
                // HashMap order is unspecified, so which key wins among several is not fixed.
                for (Iterator iterator = objStructureMap.entrySet().iterator(); iterator.hasNext(); ) {
                    Object object = iterator.next();
                    Map.Entry<String, Object> hmDynamicLinks = (Map.Entry) object;
                    structureName = hmDynamicLinks.getKey();
                    if (hmDynamicLinks.getValue() instanceof Map) {
                        objDataMap = (HashMap) hmDynamicLinks.getValue();
                        break;
                    }
                }
                // The name is null only when the entry map is empty (or its key is null), and such
                // entries produce no row.
                if(structureName != null) {
                    ContentValues contentValue = new ContentValues();

                    contentValue.put(StringLookup.lastIndexOf(-86, ""), pageKey);
                    contentValue.put(StringLookup.lastIndexOf(76, ""), groupName);
                    // The third column holds whatever DynamicLinkPageDataUtils reports for this
                    // group and structure name.
                    contentValue.put(StringLookup.lastIndexOf(38, ""), DynamicLinkPageDataUtils.isDynamicLinksForPage(groupName, structureName));
                    // A structure without a nested map is flagged true. One with a nested map is
                    // flagged false under a column name from a separate lookup.
                    if(objDataMap == null) {
                        contentValue.put(StringLookup.lastIndexOf(-8, ""), true);
                    }else {
                        contentValue.put(StringLookup.lastIndexOf(945, ""), false);
                        // Copies a value only when its key is present, the value is non-null, and
                        // its text differs, ignoring case, from a looked-up string. Otherwise the
                        // column is left out of the insert.
                        if(objDataMap.containsKey(StringLookup.lastIndexOf(1269, "")) && objDataMap.get(StringLookup.lastIndexOf(126, "")) != null) {
                            String fieldType = String.valueOf(objDataMap.get(StringLookup.lastIndexOf(-25, "")));
                            if(!fieldType.equalsIgnoreCase(StringLookup.lastIndexOf(153, ""))) {
                                contentValue.put(StringLookup.lastIndexOf(-82, ""), String.valueOf(objDataMap.get(StringLookup.lastIndexOf(75, ""))));
                            }
                        }
                        // Same pattern as above: present, non-null, and not equal to a looked-up
                        // string ignoring case.
                        if(objDataMap.containsKey(StringLookup.lastIndexOf(123, "")) && objDataMap.get(StringLookup.lastIndexOf(1209, "")) != null) {
                            String settingText = String.valueOf(objDataMap.get(StringLookup.lastIndexOf(-80, "")));
                            if(!settingText.equalsIgnoreCase(StringLookup.lastIndexOf(120, ""))) {
                                contentValue.put(StringLookup.lastIndexOf(3, ""), settingText);
                            }
                        }
                    }

                    contentValue.put(StringLookup.lastIndexOf(455, ""), structureName);

                    // The name is recorded for the delete below. Duplicate names in the JSON are
                    // added twice and inserted twice.
                    structureNameList.add(structureName);
                    contentValue.put(StringLookup.lastIndexOf(47, ""), groupOrder);
                    // Every structure is a fresh insert with no update step, so how repeated runs
                    // behave depends on the provider.
                    context.getContentResolver().insert(DynamicLinksPageStructureProvider.CONTENT_URI,contentValue);
                    // Links are saved only for structures whose nested map holds the looked-up
                    // key. saveDynamicLinks receives that nested map and treats this structure's
                    // name as its step group key.
                    if(objDataMap != null && objDataMap.containsKey(StringLookup.lastIndexOf(-40, ""))) {
                        saveDynamicLinks(context, objDataMap, groupName, pageKey, structureName);
                    }
                }
            }

            // Delete stored page structures, using the names saved above as query arguments
            ContentResolver resolver = context.getContentResolver();
            // The cursor is used only to test that the table is not empty; its rows are never
            // read. With an empty table the delete is skipped.
            Cursor cursor = resolver.query(DynamicLinksPageStructureProvider.CONTENT_URI, new String[]{StringLookup.lastIndexOf(4, ""),
                            StringLookup.lastIndexOf(3, "")},
                    null, null, null);

            if (cursor != null && cursor.getCount() > 0) {
                // Getting all saved structure names
                String[] strings = new String[structureNameList.size()];
                // An empty list yields null. That happens only when every entry was skipped for
                // lacking a name.
                strings = strings.length > 0 ? structureNameList.toArray(strings) : null;

                if (strings != null && strings.length > 0) {
                    // Making placeholder for the query
                    StringBuilder whereClause = new StringBuilder();
                             // The clause is built from looked-up fragments. The group name and
                             // page key are written into the SQL text, while only the structure
                             // names are bound as arguments.
                             whereClause.append(StringLookup.lastIndexOf(851, ""));
                             whereClause.append(groupName);
                             whereClause.append(StringLookup.lastIndexOf(3, ""));
                             whereClause.append(StringLookup.lastIndexOf(59, ""));
                             whereClause.append(StringLookup.lastIndexOf(429, ""));
                             whereClause.append(pageKey);
                             whereClause.append(StringLookup.lastIndexOf(102, ""));
                             whereClause.append(StringLookup.lastIndexOf(145, ""));
                             whereClause.append(StringLookup.lastIndexOf(109, ""));

                     // Asks for one placeholder per saved name. For example, three names request
                     // three placeholders, bound to the three names in insertion order.
                     whereClause.append(OnDotDatabaseUtils.makeQueryPlaceHolder(strings.length));

                    // This delete runs after all inserts of this call, so its condition is applied
                    // to the rows just written as well.
                    context.getContentResolver().delete(DynamicLinksPageStructureProvider.CONTENT_URI, whereClause.toString(), strings);
                }
            }

            // The cursor is closed only on this path. It is opened only when the list is
            // non-empty.
            if (cursor != null && !cursor.isClosed())
                cursor.close();
        } else {
            // No structure list in the group entry, so all structures of this group and page key
            // are removed.
            deletePageStructures(context, groupName, pageKey);
        }
    }
    // To delete page structure data in db based on the group name and page key
    private void deletePageStructures(Context context, String groupName, String pageKey) {
        // The selection comes from a lookup, with two arguments: group name first, then page key.
        // Their order must match the selection text.
        context.getContentResolver().delete(DynamicLinksPageStructureProvider.CONTENT_URI,
                StringLookup.lastIndexOf(199, ""),
                new String[]{groupName,pageKey});
    }
    // Saves the dynamic links of one page structure
    private void saveDynamicLinks(Context context, Map<String, Object> mapGroup, String groupName, String key, String stepGroupKey) {

        // Make a list of field keys
        List<String> fieldKeyList = new ArrayList<>();
        // Mirrors savePageStructures one level down. key is the page key, stepGroupKey is the
        // structure name, and the list must be an ArrayList.
        ArrayList<Object> arrDynamicLinks  = (ArrayList<java.lang.Object>) mapGroup.get(LabelStringDecoder.startsWith("", 79));
        if(arrDynamicLinks != null && !arrDynamicLinks.isEmpty()) {
            // Numbered like the structures: the first entry gets 0, and empty entries still
            // consume a number.
            int mapOrder = -1;
            for (Object obj : arrDynamicLinks) {
                mapOrder = mapOrder + 1;
                Map objmap = (HashMap) obj;
                String fieldKey = null;
                Map modalLinksObj = null;
                // Picks the key the same way as in savePageStructures. If no value is a Map,
                // modalLinksObj stays null and only the base columns are stored.
                for (Iterator iterator = objmap.entrySet().iterator(); iterator.hasNext(); ) {
                    Object object = iterator.next();
                    Map.Entry<String, Object> hmDynamicLinks = (Map.Entry) object;
                    fieldKey = hmDynamicLinks.getKey();
                    if (hmDynamicLinks.getValue() instanceof Map) {
                        modalLinksObj = (HashMap) hmDynamicLinks.getValue();
                        break;
                    }
                }
                if(fieldKey != null) {
                    ContentValues contentValue = new ContentValues();
                    // Each link row is scoped by page key, group name and structure name, so the
                    // delete below can target one structure.
                    contentValue.put(LabelStringDecoder.startsWith("", 451), key);
                    contentValue.put(LabelStringDecoder.startsWith("", 693), groupName);
                    contentValue.put(LabelStringDecoder.startsWith("", 3111), stepGroupKey);
                    contentValue.put(LabelStringDecoder.startsWith("", 20), fieldKey);
                    fieldKeyList.add(fieldKey);
                    // Stored true when the entry had a nested map, false otherwise.
                    contentValue.put(LabelStringDecoder.startsWith("", -89), modalLinksObj != null);
                    contentValue.put(LabelStringDecoder.startsWith("", 125), mapOrder);

                    // Every optional column below is filled only from a nested map. Absent or null
                    // values leave the column out of the insert.
                    if(modalLinksObj != null) {
                        // The presence check and the read use separate lookups. If the read key is
                        // absent, String.valueOf(null) stores the text "null".
                        if(modalLinksObj.get(LabelStringDecoder.startsWith("", 207)) != null) {
                            String title = String.valueOf(modalLinksObj.get(LabelStringDecoder.startsWith("", 80)));
                            contentValue.put(LabelStringDecoder.startsWith("", 475), title);
                        }
                        if(modalLinksObj.get(LabelStringDecoder.startsWith("", 1575)) != null) {
                            String tag = String.valueOf(modalLinksObj.get(LabelStringDecoder.startsWith("", 163)));
                            contentValue.put(LabelStringDecoder.startsWith("", 50), tag);
                        }
                        if(modalLinksObj.get(LabelStringDecoder.startsWith("", 42)) != null) {
                            String status = String.valueOf(modalLinksObj.get(LabelStringDecoder.startsWith("", -46)));
                            contentValue.put(LabelStringDecoder.startsWith("", 6), status);
                        }
                        // Each element of the list is cast to HashMap and tested against four
                        // alternatives in order, and only the first match is copied. A later
                        // element overwrites an earlier one's column. A non-String value throws a
                        // ClassCastException that is caught in insertToDBNew and aborts the
                        // remaining rows.
                        if(modalLinksObj.containsKey(LabelStringDecoder.startsWith("", 3)) && modalLinksObj.get(LabelStringDecoder.startsWith("", 6)) != null) {
                            List<Object> arrStatusData = (List<Object>) modalLinksObj.get(LabelStringDecoder.startsWith("", -37));
                            if(arrStatusData != null) {
                                for(Object status : arrStatusData) {
                                    if(status instanceof Map) {
                                        Map hmStatusData = (HashMap)status;
                                        // Only the first matching entry kind is stored for each element
                                        if(hmStatusData.containsKey(LabelStringDecoder.startsWith("", 6)) && hmStatusData.get(LabelStringDecoder.startsWith("", -21)) != null) {
                                            String finalVisibilityKey = (String) hmStatusData.get(LabelStringDecoder.startsWith("", 171));
                                            if(finalVisibilityKey != null && !finalVisibilityKey.isEmpty())
                                                contentValue.put(LabelStringDecoder.startsWith("", 93), finalVisibilityKey);
                                        } else if(hmStatusData.containsKey(LabelStringDecoder.startsWith("", -47)) && hmStatusData.get(LabelStringDecoder.startsWith("", 513)) != null) {
                                            String finalVisibilityKey = (String) hmStatusData.get(LabelStringDecoder.startsWith("", -70));
                                            if(finalVisibilityKey != null && !finalVisibilityKey.isEmpty())
                                                contentValue.put(LabelStringDecoder.startsWith("", -53), finalVisibilityKey);
                                        } else if(hmStatusData.containsKey(LabelStringDecoder.startsWith("", 15)) && hmStatusData.get(LabelStringDecoder.startsWith("", 2915)) != null) {
                                            String finalVisibilityKey = (String) hmStatusData.get(LabelStringDecoder.startsWith("", 141));
                                            if(finalVisibilityKey != null && !finalVisibilityKey.isEmpty())
                                                contentValue.put(LabelStringDecoder.startsWith("", 149), finalVisibilityKey);
                                        } else if(hmStatusData.containsKey(LabelStringDecoder.startsWith("", -30)) && hmStatusData.get(LabelStringDecoder.startsWith("", 38))!= null) {
                                            String finalVisibilityKey = (String) hmStatusData.get(LabelStringDecoder.startsWith("", 45));
                                            if(finalVisibilityKey != null && !finalVisibilityKey.isEmpty())
                                                contentValue.put(LabelStringDecoder.startsWith("", 891), finalVisibilityKey);
                                        }
                                    }
                                }
                            }
                        }
                        // This is written under the same looked-up column name as the title above,
                        // so when both are present this value replaces it.
                        if(modalLinksObj.get(LabelStringDecoder.startsWith("", -12)) != null) {
                            String finalVisibility = String.valueOf(modalLinksObj.get(LabelStringDecoder.startsWith("", 1591)));
                            contentValue.put(LabelStringDecoder.startsWith("", 475), finalVisibility);
                        }

                        // The next fields are stored as text, so a JSON boolean true becomes the
                        // string "true".
                        if(modalLinksObj.get(LabelStringDecoder.startsWith("", 4)) != null) {
                            String isEditable = String.valueOf(modalLinksObj.get(LabelStringDecoder.startsWith("", 169)));
                            contentValue.put(LabelStringDecoder.startsWith("", 5), isEditable);
                        }
                        if(modalLinksObj.get(LabelStringDecoder.startsWith("", 40)) != null) {
                            String isEditable = String.valueOf(modalLinksObj.get(LabelStringDecoder.startsWith("", 137)));
                            contentValue.put(LabelStringDecoder.startsWith("", 102), isEditable);
                        }
                        if(modalLinksObj.containsKey(LabelStringDecoder.startsWith("", 5))
                                && modalLinksObj.get(LabelStringDecoder.startsWith("", 149)) != null) {
                            String isEditable = String.valueOf(modalLinksObj.get(LabelStringDecoder.startsWith("", -41)));
                            contentValue.put(LabelStringDecoder.startsWith("", 1911), isEditable);
                        }
                        if(modalLinksObj.get(LabelStringDecoder.startsWith("", 30)) != null) {
                            String isEditable = String.valueOf(modalLinksObj.get(LabelStringDecoder.startsWith("", 108)));
                            contentValue.put(LabelStringDecoder.startsWith("", -31), isEditable);
                        }
                        if(modalLinksObj.get(LabelStringDecoder.startsWith("", 165)) != null) {
                            String isEditable = String.valueOf(modalLinksObj.get(LabelStringDecoder.startsWith("", 34)));
                            contentValue.put(LabelStringDecoder.startsWith("", 55), isEditable);
                        }
                        // Stored with a default value when the entry is missing
                        String linkValue = LabelStringDecoder.startsWith("", 1357);
                        if(modalLinksObj.containsKey(LabelStringDecoder.startsWith("", 23))
                                && modalLinksObj.get(LabelStringDecoder.startsWith("", 162)) != null)
                            linkValue = String.valueOf(modalLinksObj.get(LabelStringDecoder.startsWith("", 51)));
                        contentValue.put(LabelStringDecoder.startsWith("", 31), linkValue);

                        // Copied only when the key is present and non-null. The copy is made under
                        // a separately looked-up column.
                        if (modalLinksObj.containsKey(LabelStringDecoder.startsWith("", 4))
                                && modalLinksObj.get(LabelStringDecoder.startsWith("", 3)) != null) {
                            String resolvedValue = String.valueOf(modalLinksObj.get(LabelStringDecoder.startsWith("", 2499)));
                            contentValue.put(LabelStringDecoder.startsWith("", 2145), resolvedValue);
                        }
                        if (modalLinksObj.containsKey(LabelStringDecoder.startsWith("", -20))
                                && modalLinksObj.get(LabelStringDecoder.startsWith("", 41)) != null) {
                            contentValue.put(LabelStringDecoder.startsWith("", 1215),
                                    String.valueOf(modalLinksObj.get(LabelStringDecoder.startsWith("", 90))));
                        }
                        // Reads with the same lookup as the value just above, under a different
                        // column.
                        if (modalLinksObj.containsKey(LabelStringDecoder.startsWith("", 7))
                                && modalLinksObj.get(LabelStringDecoder.startsWith("", 6)) != null) {
                            contentValue.put(LabelStringDecoder.startsWith("", 3),
                                    String.valueOf(modalLinksObj.get(LabelStringDecoder.startsWith("", 90))));
                        }

                        // The first nested block. Each of its sub-maps is cast to Map, and a
                        // non-map value throws into the catch in insertToDBNew.
                        if (modalLinksObj.containsKey(LabelStringDecoder.startsWith("", 1551))
                                && modalLinksObj.get(LabelStringDecoder.startsWith("", 88)) != null) {
                            Map modalCDLinksObj = (Map) modalLinksObj.get(LabelStringDecoder.startsWith("", 165));
                            if (modalCDLinksObj != null
                                    && modalCDLinksObj.containsKey(LabelStringDecoder.startsWith("", -31))
                                    && modalCDLinksObj.get(LabelStringDecoder.startsWith("", 6)) != null) {
                                contentValue.put(LabelStringDecoder.startsWith("", 99),
                                        String.valueOf(modalCDLinksObj.get(LabelStringDecoder.startsWith("", 28))));
                            }
                            // childMap stays null unless the nested map has the key, which makes
                            // the three checks below no-ops.
                            Map childMap = null;
                            if (modalCDLinksObj != null && modalCDLinksObj.containsKey(LabelStringDecoder.startsWith("", -37)))
                                childMap = (Map) modalCDLinksObj.get(LabelStringDecoder.startsWith("", 6));
                            if (childMap != null && childMap.containsKey(LabelStringDecoder.startsWith("", 1891))
                                    && childMap.get(LabelStringDecoder.startsWith("", 551)) != null) {
                                contentValue.put(LabelStringDecoder.startsWith("", 82),
                                        String.valueOf(childMap.get(LabelStringDecoder.startsWith("", -81))));
                            }
                            if (childMap != null && childMap.containsKey(LabelStringDecoder.startsWith("", 136))
                                    && childMap.get(LabelStringDecoder.startsWith("", 475)) != null) {
                                contentValue.put(LabelStringDecoder.startsWith("", -79),
                                        String.valueOf(childMap.get(LabelStringDecoder.startsWith("", 287))));
                            }
                            if (childMap != null && childMap.containsKey(LabelStringDecoder.startsWith("", 82))
                                    && childMap.get(LabelStringDecoder.startsWith("", 147)) != null) {
                                // The child map is stored as a Gson JSON string turned into bytes
                                // with the platform default charset. A null map is written as the
                                // text null.
                                Map jsonMap = (Map) childMap.get(LabelStringDecoder.startsWith("", 2809));
                                contentValue.put(LabelStringDecoder.startsWith("", -8), new Gson().toJson(jsonMap).getBytes());
                            }
                            // detailMap gets up to four optional columns. Each needs its key
                            // present and a non-null value under the paired lookup.
                            Map detailMap = null;
                            if (modalCDLinksObj != null && modalCDLinksObj.containsKey(LabelStringDecoder.startsWith("", 28)))
                                detailMap = (Map) modalCDLinksObj.get(LabelStringDecoder.startsWith("", 767));
                            if (detailMap != null) {
                                if (detailMap.containsKey(LabelStringDecoder.startsWith("", 48))
                                        && detailMap.get(LabelStringDecoder.startsWith("", 52)) != null)
                                    contentValue.put(LabelStringDecoder.startsWith("", 59),
                                            String.valueOf(detailMap.get(LabelStringDecoder.startsWith("", 473))));
                                if (detailMap.containsKey(LabelStringDecoder.startsWith("", 153))
                                        && detailMap.get(LabelStringDecoder.startsWith("", 2891)) != null)
                                    contentValue.put(LabelStringDecoder.startsWith("", 6),
                                            String.valueOf(detailMap.get(LabelStringDecoder.startsWith("", -55))));
                                if (detailMap.containsKey(LabelStringDecoder.startsWith("", 1189))
                                        && detailMap.get(LabelStringDecoder.startsWith("", 5)) != null)
                                    contentValue.put(LabelStringDecoder.startsWith("", 1925),
                                            String.valueOf(detailMap.get(LabelStringDecoder.startsWith("", 5))));
                                if (detailMap.containsKey(LabelStringDecoder.startsWith("", -49))
                                        && detailMap.get(LabelStringDecoder.startsWith("", 6)) != null)
                                    contentValue.put(LabelStringDecoder.startsWith("", -90),
                                            String.valueOf(detailMap.get(LabelStringDecoder.startsWith("", 703))));
                            }
                        }
                        // The second nested block follows the same shape with different lookups.
                        // Since it runs after the first, it overwrites any column the two blocks
                        // share.
                        if (modalLinksObj.containsKey(LabelStringDecoder.startsWith("", 1643))
                                && modalLinksObj.get(LabelStringDecoder.startsWith("", 12)) != null) {
                            Map modalCDLinksObj = (Map) modalLinksObj.get(LabelStringDecoder.startsWith("", 6));
                            if (modalCDLinksObj != null
                                    && modalCDLinksObj.containsKey(LabelStringDecoder.startsWith("", 5))
                                    && modalCDLinksObj.get(LabelStringDecoder.startsWith("", 305)) != null) {
                                contentValue.put(LabelStringDecoder.startsWith("", 3),
                                        String.valueOf(modalCDLinksObj.get(LabelStringDecoder.startsWith("", 4))));
                            }
                            Map childMap = null;
                            if (modalCDLinksObj != null && modalCDLinksObj.containsKey(LabelStringDecoder.startsWith("", 36)))
                                childMap = (Map) modalCDLinksObj.get(LabelStringDecoder.startsWith("", 63));
                            if (childMap != null && childMap.containsKey(LabelStringDecoder.startsWith("", 76))
                                    && childMap.get(LabelStringDecoder.startsWith("", 5)) != null) {
                                contentValue.put(LabelStringDecoder.startsWith("", 6),
                                        String.valueOf(childMap.get(LabelStringDecoder.startsWith("", 441))));
                            }
                            if (childMap != null && childMap.containsKey(LabelStringDecoder.startsWith("", 2279))
                                    && childMap.get(LabelStringDecoder.startsWith("", 459)) != null) {
                                contentValue.put(LabelStringDecoder.startsWith("", 31),
                                        String.valueOf(childMap.get(LabelStringDecoder.startsWith("", 141))));
                            }
                            if (childMap != null && childMap.containsKey(LabelStringDecoder.startsWith("", 6))
                                    && childMap.get(LabelStringDecoder.startsWith("", 6)) != null) {
                                Map jsonMap = (Map) childMap.get(LabelStringDecoder.startsWith("", 273));
                                contentValue.put(LabelStringDecoder.startsWith("", 36), new Gson().toJson(jsonMap).getBytes());
                            }
                            Map detailMap = null;
                            if (modalCDLinksObj != null && modalCDLinksObj.containsKey(LabelStringDecoder.startsWith("", 6)))
                                detailMap = (Map) modalCDLinksObj.get(LabelStringDecoder.startsWith("", 351));
                            if (detailMap != null) {
                                if (detailMap.containsKey(LabelStringDecoder.startsWith("", 851))
                                        && detailMap.get(LabelStringDecoder.startsWith("", 151)) != null)
                                    contentValue.put(LabelStringDecoder.startsWith("", 54),
                                            String.valueOf(detailMap.get(LabelStringDecoder.startsWith("", 6))));
                                if (detailMap.containsKey(LabelStringDecoder.startsWith("", 4))
                                        && detailMap.get(LabelStringDecoder.startsWith("", 6)) != null)
                                    contentValue.put(LabelStringDecoder.startsWith("", 3),
                                            String.valueOf(detailMap.get(LabelStringDecoder.startsWith("", -12))));
                                if (detailMap.containsKey(LabelStringDecoder.startsWith("", 34))
                                        && detailMap.get(LabelStringDecoder.startsWith("", 1)) != null)
                                    contentValue.put(LabelStringDecoder.startsWith("", 48),
                                            String.valueOf(detailMap.get(LabelStringDecoder.startsWith("", -22))));
                                if (detailMap.containsKey(LabelStringDecoder.startsWith("", 6))
                                        && detailMap.get(LabelStringDecoder.startsWith("", 192)) != null)
                                    contentValue.put(LabelStringDecoder.startsWith("", 48),
                                            String.valueOf(detailMap.get(LabelStringDecoder.startsWith("", 4))));
                            }
                        }
                        // A non-null value must be a Map. It is stored as Gson JSON bytes, like
                        // the child map above.
                        Map extraDataMap = (Map) modalLinksObj.get(LabelStringDecoder.startsWith("", 3));
                        if (extraDataMap != null) {
                            contentValue.put(LabelStringDecoder.startsWith("", 3), new Gson().toJson(extraDataMap).getBytes());
                        }
                    }


                    // One insert per link, with no update step. Duplicate field keys produce
                    // duplicate rows.
                    context.getContentResolver().insert(DynamicLinksProvider.CONTENT_URI,contentValue);
                }
            }

            // Delete stored dynamic links, using the field keys saved above as query arguments
            ContentResolver resolver = context.getContentResolver();
            // As with structures, the query only checks whether the table holds any rows before
            // the delete is attempted.
            Cursor cursor = resolver.query(DynamicLinksProvider.CONTENT_URI, new String[]{LabelStringDecoder.startsWith("", 50),
                            LabelStringDecoder.startsWith("", 399)},
                    null, null, null);

            if (cursor != null && cursor.getCount() > 0) {
                // Getting all saved field keys
                String[] strings = new String[fieldKeyList.size()];
                // Null when the list is empty, which happens only when every entry lacked a key.
                strings = strings.length > 0 ? fieldKeyList.toArray(strings) : null;

                if (strings != null && strings.length > 0) {
                    // Making placeholder for the query
                    StringBuilder where = new StringBuilder();
                    where.append(LabelStringDecoder.startsWith("", -52))
                            .append(groupName)
                            .append(LabelStringDecoder.startsWith("", 94))
                            .append(LabelStringDecoder.startsWith("", 34))
                            .append(LabelStringDecoder.startsWith("", 455))
                            .append(key)
                            .append(LabelStringDecoder.startsWith("", 173));
                    where.append(LabelStringDecoder.startsWith("", 5))
                            .append(LabelStringDecoder.startsWith("", 6))
                            .append(stepGroupKey)
                            .append(LabelStringDecoder.startsWith("", 36))
                            .append(LabelStringDecoder.startsWith("", 3))
                            .append(LabelStringDecoder.startsWith("", 7));
                    where.append(OnDotDatabaseUtils.makeQueryPlaceHolder(strings.length));

                    // The group, page key and structure name are part of the SQL text. The field
                    // keys are bound as arguments, one per placeholder.
                    context.getContentResolver().delete(DynamicLinksProvider.CONTENT_URI, where.toString(), strings);
                }
            }

            if (cursor != null && !cursor.isClosed())
                cursor.close();
        }else{
            // No link list in this structure, so links are deleted with the same group and page
            // arguments that insertToDBNew uses when it clears everything.
            deleteDynamicLinks(context, groupName, key);
        }
    }
    // To delete dynamic links data in db based on the group name and page key
    private void deleteDynamicLinks(Context context, String groupName, String pageKey) {
        // Exceptions of the caught type are ignored, so a failed delete does not stop the
        // structure delete that insertToDBNew runs next.
        try {
            context.getContentResolver().delete(DynamicLinksProvider.CONTENT_URI,
                    LabelStringDecoder.startsWith("", 825),
                    new String[]{groupName, pageKey});
        } catch (DynamicLinkPageStructureOperation$IOException ignored) {
        }
    }

    /**
     * Runs on the main thread from the posted runnable. It reports groupName, the sorted list and
     * true, and ignores exceptions of the caught type raised by the listener.
     */
    private void notifyFetchComplete(List<DynamicLinkPageGroup> results) {
        try {
            listener2.onDynamicListFetchComplete(groupName, results, true);
        } catch (DynamicLinkPageStructureOperation$IOException e) {

        }
    }
}
