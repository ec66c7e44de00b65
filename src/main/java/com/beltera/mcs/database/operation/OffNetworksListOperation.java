/*
 * Rebuilds the rows behind OffNetworksProvider.CONTENT_URI from a connector response held in data.
 * The constructor copies two optional values out of params into primaryValue and secondaryValue.
 * When the task runs, doInBackground calls addToOffNetwork. If the response's admin section
 * carries a code that parses to 0, it first deletes the rows matched by a selection built from
 * those two values, then bulk-inserts one row per item of a nested list. Every map key, column
 * name and date format is fetched at run time from StringLookup.lastIndexOf by number, so the
 * numbers below identify keys without spelling them out.
 */
package com.beltera.mcs.database.operation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.beltera.mcs.api.connector.ConnectorResponseListener;
import com.beltera.mcs.database.OffNetworksProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.utils.OndotDateUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OffNetworksListOperation extends OndotDatabaseAsync
{
    /**
     * Filled in the constructor and otherwise empty. It is stored in every inserted row and is
     * also concatenated into the delete selection built by clearExistingRecords.
     */
    private String primaryValue   = "";
    /**
     * Plays the same role as primaryValue for a second param, a second column and the tail of the
     * delete selection.
     */
    private String secondaryValue = "";

    // <editor-fold desc="Overrides">

    @Override
    public String doInBackground(Context... contexts)
    {
        // Only the first Context is used. The table is already refreshed when super returns null,
        // so onPostExecute and the listener run after the writes.
        addToOffNetwork(contexts[0]);
        return super.doInBackground(contexts);
    }

    // </editor-fold>

    public OffNetworksListOperation(String operationId, Map<String, Object> params, Map<String, Object> data, ConnectorResponseListener listener)
    {
        // These assignments replace the empty maps the base class starts with. params must not be
        // null because it is read right below, while a null data makes addToOffNetwork do nothing.
        this.params      = params;
        this.data        = data;
        this.listener    = listener;
        this.operationId = operationId;

        int firstSeed = StringLookup.lastIndexOf();
        // Each value is copied only when its param is present, and toString turns any stored
        // object into text. The presence test reads the key from lookup 6, while the value is read
        // with lookup 3.
        if (this.params.get(StringLookup.lastIndexOf(6, firstSeed * 2 % firstSeed != 0 ? LabelStringDecoder.startsWith("", 3) : "")) != null )
        {
            int secondSeed = StringLookup.lastIndexOf();
            primaryValue = this.params.get(StringLookup.lastIndexOf(3, secondSeed * 2 % secondSeed == 0 ? "" : StringLookup.lastIndexOf(58, ""))).toString();
        }

        int thirdSeed = StringLookup.lastIndexOf();
        // The same pattern fills secondaryValue: the presence test uses lookup 77 and the value is
        // read with lookup 63.
        if (this.params.get(StringLookup.lastIndexOf(77, thirdSeed * 2 % thirdSeed == 0 ? "" : LabelStringDecoder.startsWith("", 21))) != null)
        {
            int fourthSeed = StringLookup.lastIndexOf();
            secondaryValue = this.params.get(StringLookup.lastIndexOf(63, fourthSeed * 3 % fourthSeed == 0 ? "" : StringLookup.lastIndexOf(101, ""))).toString();
        }
    }

    /**
     * Parse provided response data.  If successful, remove old Off-Network record and add new.
     * @param context Context used to access the content resolver.
     */
    public void addToOffNetwork(Context context)
    {
        if (data != null)
        {
            // Only continue when the response code parses to 0.
            int firstFlag = Integer.parseInt("0");
            int secondStep = 15;
            int firstStep;
            int firstKey;
            // Integer.parseInt("0") is 0, so this test and each later test of that form takes the
            // else branch. Here firstKey ends up 99 and firstStep 15.
            if (firstFlag != 0)
            {
                firstStep = 5;
                firstKey = 1;
            }
            else
            {
                firstKey = 99;
                firstStep = 15;
            }
            int firstSeed;
            int firstDivisor;
            int firstFactor;
            // Because firstStep is 15, the seed comes from StringLookup.lastIndexOf() and the
            // factor is 2.
            if (firstStep != 0)
            {
                firstSeed = StringLookup.lastIndexOf();
                firstDivisor = firstSeed;
                firstFactor = 2;
            }
            else
            {
                firstSeed = 1;
                firstDivisor = 1;
                firstFactor = 1;
            }
            // -1 is the result both when the admin section is absent and when parseIntSafe cannot
            // parse the code, so either case skips the delete and the inserts.
            int adminResponse = -1;
            // Lookup 99 is the key tested for the admin section. Lookup 129 (secondKey) then
            // fetches that section, and lookup 1683 reads its code from it.
            if (data.containsKey(StringLookup.lastIndexOf(firstKey, firstSeed * firstFactor % firstDivisor == 0 ? "" : StringLookup.lastIndexOf(92, ""))))
            {
                int secondKey;
                if (Integer.parseInt("0") != 0)
                {
                    secondStep = 9;
                    secondKey = 1;
                }
                else
                {
                    secondKey = 129;
                }
                int secondSeed;
                int secondFactor;
                int secondDivisor;
                if (secondStep != 0)
                {
                    secondSeed = StringLookup.lastIndexOf();
                    secondFactor = 3;
                    secondDivisor = secondSeed;
                }
                else
                {
                    secondSeed = 1;
                    secondDivisor = 1;
                    secondFactor = 1;
                }
                // The section must be a Map<String, Object>. The unchecked cast otherwise fails
                // with ClassCastException when a value is read from it.
                Map<String, Object> adminData = (Map<String, Object>) data.get(StringLookup.lastIndexOf(secondKey, secondSeed * secondFactor % secondDivisor == 0 ? "" : StringLookup.lastIndexOf(29, "")));
                int thirdSeed = StringLookup.lastIndexOf();
                // The code is converted to text before parsing, so a numeric 0 and the text "0"
                // both give 0. For example, "00" also parses to 0, while "ok" gives -1.
                adminResponse = parseIntSafe(adminData.get(StringLookup.lastIndexOf(1683, thirdSeed * 2 % thirdSeed == 0 ? "" : LabelStringDecoder.startsWith("", 84))).toString());
            }


            if (adminResponse == 0)
            {
                // The delete runs before any item is read. A response with an absent or empty list
                // therefore still removes the matching rows and inserts none.
                clearExistingRecords(context);

                /* Save Data */
                List<ContentValues> additionalContentValues = new ArrayList<ContentValues>();
                int listsKey;
                int fourthStep;
                Map<String, Object> response;
                if (Integer.parseInt("0") != 0)
                {
                    listsKey = 0;
                    fourthStep = 4;
                    response = null;
                }
                else
                {
                    // The list is read from the top level of data, not from the admin section.
                    // listsKey becomes 12 + 100 = 112.
                    response = data;
                    fourthStep = 2;
                    listsKey = 12;
                }
                int fourthSeed;
                if (fourthStep != 0)
                {
                    listsKey += 100;
                    fourthSeed = StringLookup.lastIndexOf();
                }
                else
                {
                    fourthSeed = 1;
                    listsKey = 1;
                }
                List<Map<String, Object>> list = (List<Map<String, Object>>) response.get(StringLookup.lastIndexOf(listsKey, fourthSeed * 4 % fourthSeed == 0 ? "" : StringLookup.lastIndexOf(19, "")));


                // Only the first element of the outer list is used; any later elements are
                // ignored.
                if ( (list != null) && (!list.isEmpty()) )
                {
                    Map<String, Object> list0 = list.get(0);
                    if (list0 != null)
                    {
                        int fifthSeed;
                        int fifthDivisor;
                        int listNameKey;
                        if (Integer.parseInt("0") != 0)
                        {
                            fifthSeed = 1;
                            fifthDivisor = 1;
                            listNameKey = 1;
                        }
                        else
                        {
                            fifthSeed = StringLookup.lastIndexOf();
                            listNameKey = 24;
                            fifthDivisor = fifthSeed;
                        }
                        // Lookup 24 names the inner list inside that first element, and that inner
                        // list holds the items turned into rows.
                        String listName = StringLookup.lastIndexOf(listNameKey, fifthSeed * 4 % fifthDivisor != 0 ? LabelStringDecoder.startsWith("", 3) : "");
                        if ( (list0.containsKey(listName)) && (list0.get(listName) != null) )
                        {
                            List<Map<String, Object>> myList = (List<Map<String, Object>>) list0.get(listName);
                            if ( myList != null || (!myList.isEmpty() ) )
                            {
                                Iterator iter = myList.iterator();

                                // Each item yields one ContentValues row. A column whose source
                                // field is null is left out of that row rather than stored as
                                // null.
                                while (iter.hasNext())
                                {
                                    Object entry = iter.next();
                                    Map<String, Object> item;
                                    if (Integer.parseInt("0") != 0)
                                    {
                                        item = null;
                                    }
                                    else
                                    {
                                        // Each entry must be a map; any other type throws
                                        // ClassCastException here.
                                        item = (Map<String, Object>) entry;
                                    }
                                    ContentValues cv = new ContentValues();

                                    int dateCheckSeed = StringLookup.lastIndexOf();
                                    // For the date column, presence is tested with lookup 79 and
                                    // the value is read with lookup 1925. The value is converted
                                    // from format lookup 66 (40 + 26) to format lookup 5 and
                                    // stored under column lookup -32.
                                    if ( item.get(StringLookup.lastIndexOf(79, dateCheckSeed * 4 % dateCheckSeed != 0 ? LabelStringDecoder.startsWith("", 117) : "")) != null)
                                    {
                                        // Any exception in this block is swallowed, for example a
                                        // date that does not match the source format. Only the
                                        // date column is then missing, and the row is still
                                        // inserted.
                                        try
                                        {
                                            int dateValueSeed = StringLookup.lastIndexOf();
                                            Object sourceValue = item.get(StringLookup.lastIndexOf(1925, dateValueSeed * 2 % dateValueSeed != 0 ? LabelStringDecoder.startsWith("", 86) : ""));
                                            int formatKeyBase;
                                            int formatKeyOffset;
                                            String sourceDate;
                                            int formatStep;
                                            if (Integer.parseInt("0") != 0)
                                            {
                                                formatKeyBase = 0;
                                                formatKeyOffset = 0;
                                                sourceDate = null;
                                                formatStep = 12;
                                            }
                                            else
                                            {
                                                sourceDate = sourceValue.toString();
                                                formatKeyBase = 40;
                                                formatKeyOffset = 26;
                                                formatStep = 10;
                                            }
                                            int formatKey;
                                            int formatSeed;
                                            if (formatStep != 0)
                                            {
                                                formatKey = formatKeyBase + formatKeyOffset;
                                                formatSeed = StringLookup.lastIndexOf();
                                            }
                                            else
                                            {
                                                formatKey = 1;
                                                formatSeed = 1;
                                            }
                                            String sourceFormat = StringLookup.lastIndexOf(formatKey, formatSeed * 5 % formatSeed != 0 ? StringLookup.lastIndexOf(63, "") : "");
                                            int targetKey;
                                            int targetStep;
                                            if (Integer.parseInt("0") != 0)
                                            {
                                                targetKey = 1;
                                                targetStep = 12;
                                            }
                                            else
                                            {
                                                targetStep = 11;
                                                targetKey = 5;
                                            }
                                            int targetSeed;
                                            int targetDivisor;
                                            int targetFactor;
                                            if (targetStep != 0)
                                            {
                                                targetSeed = StringLookup.lastIndexOf();
                                                targetDivisor = targetSeed;
                                                targetFactor = 2;
                                            }
                                            else
                                            {
                                                targetSeed = 1;
                                                targetDivisor = 1;
                                                targetFactor = 1;
                                            }
                                            // OndotDateUtils.convertDateDisplayFormat takes the
                                            // text, its source format and the target format, in
                                            // that order.
                                            String newDate    = OndotDateUtils.convertDateDisplayFormat(sourceDate, sourceFormat, StringLookup.lastIndexOf(targetKey, targetSeed * targetFactor % targetDivisor != 0 ? StringLookup.lastIndexOf(78, "") : ""));

                                            int dateColumnSeed = StringLookup.lastIndexOf();
                                            cv.put(StringLookup.lastIndexOf(-32, dateColumnSeed * 5 % dateColumnSeed == 0 ? "" : StringLookup.lastIndexOf(97, "")), newDate);

                                        }
                                        catch (Exception e) {}
                                    }

                                    int secondCheckSeed = StringLookup.lastIndexOf();
                                    // Three optional text columns follow one pattern: test one
                                    // key, read a value with toString, then store it under a
                                    // column name. The triples (test, value, column) are (4, 3843,
                                    // 585), (65, 585, -74) and (2835, 231, 5).
                                    if ( item.get(StringLookup.lastIndexOf(4, secondCheckSeed * 2 % secondCheckSeed == 0 ? "" : LabelStringDecoder.startsWith("", 2)))  != null)
                                    {
                                        int secondColumnSeed = StringLookup.lastIndexOf();
                                        String secondColumn = StringLookup.lastIndexOf(585, secondColumnSeed * 2 % secondColumnSeed != 0 ? StringLookup.lastIndexOf(110, "") : "");
                                        int secondValueSeed = StringLookup.lastIndexOf();
                                        // toString is called on the value from lookup 3843, so
                                        // that value has to be non-null whenever lookup 4 is.
                                        cv.put(secondColumn, item.get(StringLookup.lastIndexOf(3843, secondValueSeed * 3 % secondValueSeed == 0 ? "" : LabelStringDecoder.startsWith("", 65))).toString());
                                    }

                                    int thirdCheckSeed = StringLookup.lastIndexOf();
                                    if ( item.get(StringLookup.lastIndexOf(65, thirdCheckSeed * 3 % thirdCheckSeed == 0 ? "" : StringLookup.lastIndexOf(10, ""))) != null)
                                    {
                                        int thirdColumnSeed = StringLookup.lastIndexOf();
                                        String thirdColumn = StringLookup.lastIndexOf(-74, thirdColumnSeed * 4 % thirdColumnSeed == 0 ? "" : StringLookup.lastIndexOf(119, ""));
                                        int thirdValueSeed = StringLookup.lastIndexOf();
                                        // Lookup 585 is the column name for the first of these
                                        // fields and the source key for this one.
                                        cv.put(thirdColumn, item.get(StringLookup.lastIndexOf(585, thirdValueSeed * 5 % thirdValueSeed == 0 ? "" : LabelStringDecoder.startsWith("", 52))).toString());
                                    }

                                    int fourthCheckSeed = StringLookup.lastIndexOf();
                                    if (item.get(StringLookup.lastIndexOf(2835, fourthCheckSeed * 4 % fourthCheckSeed == 0 ? "" : StringLookup.lastIndexOf(51, ""))) != null)
                                    {
                                        int fourthColumnSeed = StringLookup.lastIndexOf();
                                        String fourthColumn = StringLookup.lastIndexOf(5, fourthColumnSeed * 2 % fourthColumnSeed == 0 ? "" : StringLookup.lastIndexOf(20, ""));
                                        int fourthValueSeed = StringLookup.lastIndexOf();
                                        cv.put(fourthColumn, item.get(StringLookup.lastIndexOf(231, fourthValueSeed * 2 % fourthValueSeed == 0 ? "" : StringLookup.lastIndexOf(7, ""))).toString());
                                    }

                                    int primaryColumnSeed = StringLookup.lastIndexOf();
                                    // Both constructor values are written to every row, whatever
                                    // fields the item has. An absent param is written as an empty
                                    // string.
                                    cv.put(StringLookup.lastIndexOf(-61, primaryColumnSeed * 3 % primaryColumnSeed != 0 ? StringLookup.lastIndexOf(21, "") : ""), primaryValue);
                                    int secondaryColumnSeed = StringLookup.lastIndexOf();
                                    cv.put(StringLookup.lastIndexOf(125, secondaryColumnSeed * 4 % secondaryColumnSeed == 0 ? "" : StringLookup.lastIndexOf(67, "")), secondaryValue);
                                    int stampColumnSeed = StringLookup.lastIndexOf();
                                    // The current time in epoch milliseconds is taken per row, so
                                    // rows in one batch can differ by a few milliseconds.
                                    cv.put(StringLookup.lastIndexOf(20, stampColumnSeed * 2 % stampColumnSeed != 0 ? StringLookup.lastIndexOf(1, "") : ""), new Date().getTime());

                                    additionalContentValues.add(cv);
                                }

                                // bulkInsert runs once for the whole batch, and only when the
                                // inner list had at least one item.
                                if (!additionalContentValues.isEmpty())
                                {
                                    int size = additionalContentValues.size();
                                    ContentValues[] values;
                                    ContentResolver resolver;
                                    if (Integer.parseInt("0") != 0)
                                    {
                                        values = null;
                                        resolver = null;
                                    }
                                    else
                                    {
                                        // The array is sized exactly, so toArray fills this array
                                        // in list order instead of allocating another.
                                        values = new ContentValues[size];
                                        resolver = context.getContentResolver();
                                    }

                                    resolver.bulkInsert(OffNetworksProvider.CONTENT_URI, additionalContentValues.toArray(values));
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     *
     * @param input The input to be parsed.
     * @return The parsed integer, or -1 if invalid.
     */
    private Integer parseIntSafe(String input)
    {
        Integer parsed;

        try
        {
            // Any exception, including NumberFormatException for null, blank or non-numeric text,
            // maps to -1. A real "-1" input gives the same result.
            parsed = Integer.parseInt(input);
        }
        catch (Exception e)
        {
            parsed = -1;
        }

        return parsed;
    }

    /*
        Clear Existing Records
    */
    private void clearExistingRecords(Context context)
    {
        // The delete selection is built by concatenation in this order: lookup 5, primaryValue,
        // lookup 59, lookup 893, lookup 5 again, then secondaryValue.
        StringBuilder builder = new StringBuilder();
        String lastGuard = "0";
        int firstFlag = Integer.parseInt("0");
        int fourthSeedCopy = 1;
        int firstStep;
        int firstKey;
        // firstFlag is 0, so firstKey is 5 and the factor is 5.
        if (firstFlag != 0)
        {
            firstStep = 6;
            firstKey = 1;
        }
        else
        {
            firstStep = 5;
            firstKey = 5;
        }
        int firstSeed;
        int firstDivisor;
        int firstFactor;
        if (firstStep != 0)
        {
            firstSeed = StringLookup.lastIndexOf();
            firstDivisor = firstSeed;
            firstFactor = 5;
        }
        else
        {
            firstSeed = 1;
            firstDivisor = 1;
            firstFactor = 1;
        }
        String part = StringLookup.lastIndexOf(firstKey, firstSeed * firstFactor % firstDivisor != 0 ? StringLookup.lastIndexOf(99, "") : "");
        int secondFlag = Integer.parseInt("0");
        String spareGuard = "0";
        int secondStep;
        String secondGuard;
        if (secondFlag != 0)
        {
            secondStep = 15;
            secondGuard = "0";
        }
        else
        {
            builder.append(part);
            // part is reused to carry primaryValue into the append at the next step.
            part = primaryValue;
            secondStep = 6;
            secondGuard = "0";
        }
        int offset = 0;
        int firstAddend;
        int secondAddend;
        if (secondStep != 0)
        {
            builder.append(part);
            firstAddend = 53;
            secondGuard = "0";
            secondAddend = 6;
        }
        else
        {
            firstAddend = 0;
            secondAddend = 0;
        }
        int secondSeed;
        int secondDivisor;
        int secondKey;
        if (Integer.parseInt(secondGuard) != 0)
        {
            secondSeed = 1;
            secondDivisor = 1;
            secondKey = 1;
        }
        else
        {
            secondSeed = StringLookup.lastIndexOf();
            // secondKey = 6 + 53 = 59.
            secondKey = secondAddend + firstAddend;
            secondDivisor = secondSeed;
        }
        String secondPart = StringLookup.lastIndexOf(secondKey, secondSeed * 4 % secondDivisor == 0 ? "" : StringLookup.lastIndexOf(104, ""));
        int thirdFlag = Integer.parseInt("0");
        int fifthStep = 11;
        int thirdFactor;
        int thirdMultiplier;
        int thirdStep;
        if (thirdFlag != 0)
        {
            thirdFactor = 0;
            thirdMultiplier = 0;
            thirdStep = 11;
        }
        else
        {
            builder.append(secondPart);
            thirdFactor = 47;
            thirdMultiplier = 19;
            thirdStep = 2;
        }
        int thirdKey;
        int thirdSeed;
        if (thirdStep != 0)
        {
            // thirdKey = 47 * 19 = 893.
            thirdKey = thirdFactor * thirdMultiplier;
            thirdSeed = StringLookup.lastIndexOf();
        }
        else
        {
            thirdKey = 1;
            thirdSeed = 1;
        }
        String thirdPart = StringLookup.lastIndexOf(thirdKey, thirdSeed * 2 % thirdSeed != 0 ? StringLookup.lastIndexOf(69, "") : "");
        int fourthDividend;
        int fourthDivisor;
        int fourthStep;
        if (Integer.parseInt("0") != 0)
        {
            fourthDividend = 256;
            fourthDivisor = 0;
            fourthStep = 11;
        }
        else
        {
            builder.append(thirdPart);
            fourthDividend = 402;
            fourthDivisor = 73;
            fourthStep = 5;
        }
        int fourthSeed;
        int fourthKey;
        if (fourthStep != 0)
        {
            // Integer division gives 402 / 73 = 5 (5.5 truncated), so this part comes from the
            // same lookup 5 as the first part.
            fourthKey = fourthDividend / fourthDivisor;
            fourthSeed = StringLookup.lastIndexOf();
            fourthSeedCopy = fourthSeed;
        }
        else
        {
            fourthSeed = 1;
            fourthKey = 1;
        }
        String fourthPart = StringLookup.lastIndexOf(fourthKey, fourthSeedCopy * 5 % fourthSeed == 0 ? "" : StringLookup.lastIndexOf(83, ""));
        if (Integer.parseInt("0") != 0)
        {
            spareGuard = "0";
            fifthStep = 6;
        }
        else
        {
            builder.append(fourthPart);
            // fourthPart now carries secondaryValue. Because fifthStep stays 11, it is appended in
            // the next block.
            fourthPart = secondaryValue;
        }
        if (fifthStep != 0)
        {
            builder.append(fourthPart);
            fourthPart = "";
        }
        else
        {
            offset = fifthStep + 9;
            lastGuard = spareGuard;
        }
        int sixthStep;
        String selection;
        if (Integer.parseInt(lastGuard) != 0)
        {
            sixthStep = offset + 5;
            selection = null;
        }
        else
        {
            // fourthPart was just set to the empty string, so this append adds nothing and the
            // selection ends with secondaryValue.
            selection = builder.append(fourthPart).toString();
            sixthStep = offset + 6;
        }
        ContentResolver contentResolver;
        Uri uri;
        if (sixthStep != 0)
        {
            contentResolver = context.getContentResolver();
            uri = OffNetworksProvider.CONTENT_URI;
        }
        else
        {
            contentResolver = null;
            uri = null;
        }

        // The selection arguments are null, so the two values take effect only through the
        // selection text. The deleted row count is not used.
        contentResolver.delete(uri, selection, null);
    }
}
