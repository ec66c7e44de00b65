/*
 * Serves the travel destination table through a ContentProvider, backed by the SQLCipher database
 * that the inherited dbHandler opens. Static setup resolves the authority, builds CONTENT_URI and
 * registers two URI codes: 1 for the whole table and 2 for one row whose id is the last path
 * segment. insert accepts only code 1, while query, update and delete accept both, and each of
 * them opens the database with dbHandler.getDbIdentifier(). query also limits rows to the current
 * subscriber and rejects unknown projection columns. insert, update and delete call notifyChange
 * on the request URI, which reaches the cursors that query registered on that URI.
 */
package com.beltera.mcs.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Arrays;
import java.util.HashSet;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteQueryBuilder;

public class TravelDestinationProvider extends DBProvider {
    public static final String COUNTRY_ID = "";
    public static final String STATE_ID = "";
    public static final String SUBSCRIBER_REFERENCE_ID = "";
    public static final String TRAVELPLAN_REFERENCE_ID = "";
    /**
     * Filled by the first static block. Java runs static initializers in text order, so it is set
     * before the second block reads it to build CONTENT_URI and the matcher.
     */
    private static final String authority;

    static {
        // If ContentProviderUtility raises the exception caught in getAuthority, this ends up
        // null, and StringBuilder.append(null) then writes the text "null" into CONTENT_URI.
        authority = getAuthority();
    }

    /**
     * Declared between the two static blocks, so it is initialized before the second block appends
     * it to the URI and matcher paths.
     */
    private static final String table = OndotTables.TRAVEL_DESTINATION.getName();
    /**
     * Made of a decoded prefix, then the authority, an empty string and the table name, in that
     * order.
     */
    public static final Uri CONTENT_URI;
    private static final UriMatcher uriMatcher;

    static {
        StringBuilder uriBuilder = new StringBuilder();
        // The key only picks which seed string goes to the decoder. The call with argument 13
        // produces the text placed before the authority.
        int key = LabelStringDecoder.startsWith();
        CONTENT_URI = Uri.parse(uriBuilder.append(LabelStringDecoder.startsWith(key * 5 % key == 0
                ? "" : LabelStringDecoder.startsWith("", 98), 13)).append(authority).append("")
                .append(table).toString());

        // NO_MATCH makes match() return -1 for paths that were not registered. Each method sends
        // that value to its default branch.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        // Code 1 means the whole table. delete, update and query apply the caller's selection to
        // every row for this code.
        uriMatcher.addURI(authority, table, 1);
        StringBuilder idPathBuilder = new StringBuilder().append(table);
        int idKey = LabelStringDecoder.startsWith();
        // Code 2 is the table path plus a decoded suffix. Every method that handles it reads the
        // row id with uri.getLastPathSegment().
        uriMatcher.addURI(authority,
                idPathBuilder.append(LabelStringDecoder.startsWith(idKey * 3 % idKey == 0 ? ""
                        : LabelStringDecoder.startsWith("", 73), 5))
                        .toString(), 2);
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        // The table name starts out as the travel destination table. A code 1 match assigns the
        // same name again, so every URI, matched or not, reaches the helper with this table.
        OndotTables travelDestination = OndotTables.TRAVEL_DESTINATION;
        String tableName = travelDestination.getName();
        int match;
        // Integer.parseInt("0") is 0, so this test and all like it in the class are false and the
        // else branch runs.
        if (Integer.parseInt("0") != 0) {
            tableName = null;
            match = 1;
        } else {
            match = uriMatcher.match(uri);
        }
        if (1 == match) {
            tableName = travelDestination.getName();
        }

        // Delegates to the inherited five-argument bulkInsert, which gets the provider context,
        // the table name, the URI and the rows.
        return bulkInsert(getContext(), tableName, uri, values, true);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int idStep = 4;
        int handlerStep;
        String handlerText;
        int uriType;
        if (Integer.parseInt("0") != 0) {
            handlerStep = 15;
            handlerText = "0";
            uriType = 1;
        } else {
            // This is the path that runs, because the guard above is false. handlerStep becomes 4
            // and handlerText stays "0".
            uriType = uriMatcher.match(uri);
            handlerText = "0";
            handlerStep = 4;
        }
        DBHandler handler;
        // handlerStep is 4 here, so handler is dbHandler. The null branch is never reached.
        if (handlerStep != 0) {
            handler = dbHandler;
            handlerText = "0";
        } else {
            uriType = 1;
            handler = null;
        }

        // handlerText is "0", so the database is opened writable with dbHandler's identifier.
        SQLiteDatabase db = handler.getWritableDatabase(Integer.parseInt(handlerText) != 0 ? null
                : dbHandler.getDbIdentifier());

        int rowsDeleted = 0;
        switch (uriType) {
            case 1:
                // Code 1 passes the caller's selection and args through unchanged. A null
                // selection deletes every row in the table.
                rowsDeleted = db.delete(OndotTables.TRAVEL_DESTINATION.getName(), selection, selectionArgs);
                break;
            case 2: {
                // For code 2 the last path segment is the row id, sent as a bound argument rather
                // than put into the SQL text.
                String id = uri.getLastPathSegment();
                int divideStep = 9;
                String[] idArgs;
                if (Integer.parseInt("0") != 0) {
                    id = null;
                    idArgs = null;
                    idStep = 9;
                } else {
                    idArgs = new String[1];
                }
                if (idStep != 0) {
                    idArgs[0] = id;
                }
                // An empty or null selection means only the id condition applies, with idArgs
                // holding just the id.
                boolean emptySelection = TextUtils.isEmpty(selection);
                int argsStep = 5;
                if (emptySelection) {
                    String tableName = OndotTables.TRAVEL_DESTINATION.getName();
                    int key = StringLookup.lastIndexOf();
                    // The where clause comes from the decoder with code 5. Its single placeholder
                    // is bound to idArgs[0].
                    rowsDeleted = db.delete(tableName,
                            StringLookup.lastIndexOf(5,
                                    key * 3 % key != 0
                                            ? StringLookup.lastIndexOf(23, "")
                                            : ""), idArgs);
                } else {
                    // Combine the caller's selection with the row id condition
                    StringBuilder whereBuilder = new StringBuilder();
                    int appendStep;
                    int firstCode;
                    // Appends the caller's selection first, then three decoded pieces, so the id
                    // condition follows the caller's text. firstCode ends up as -62 - 21 = -83.
                    if (Integer.parseInt("0") != 0) {
                        appendStep = 7;
                        firstCode = 0;
                    } else {
                        whereBuilder.append(selection);
                        firstCode = -62;
                        appendStep = 9;
                    }
                    int key;
                    if (appendStep != 0) {
                        firstCode -= 21;
                        key = StringLookup.lastIndexOf();
                    } else {
                        key = 1;
                        firstCode = 1;
                    }
                    String firstPart = StringLookup.lastIndexOf(firstCode,
                            key * 3 % key != 0
                                    ? LabelStringDecoder.startsWith("", 12) : "");
                    int dividend;
                    int divisor;
                    if (Integer.parseInt("0") != 0) {
                        dividend = 256;
                        divideStep = 10;
                        divisor = 256;
                    } else {
                        // The divisor is 156, so secondCode below is 616 / 156, which integer
                        // division makes 3.
                        whereBuilder.append(firstPart);
                        dividend = 616;
                        divisor = 156;
                    }
                    int secondCode;
                    int key1;
                    if (divideStep != 0) {
                        secondCode = dividend / divisor;
                        key1 = StringLookup.lastIndexOf();
                    } else {
                        secondCode = 1;
                        key1 = 1;
                    }
                    String secondPart = StringLookup.lastIndexOf(secondCode,
                            key1 * 2 % key1 != 0
                                    ? StringLookup.lastIndexOf(119, "") : "");
                    int factor;
                    int multiplier;
                    if (Integer.parseInt("0") != 0) {
                        factor = 0;
                        multiplier = 0;
                    } else {
                        whereBuilder.append(secondPart);
                        factor = 45;
                        multiplier = 37;
                    }
                    // 45 * 37 gives the code 1665 for the last decoded piece.
                    int thirdCode = factor * multiplier;
                    int key2 = StringLookup.lastIndexOf();
                    String thirdPart = StringLookup.lastIndexOf(thirdCode,
                            key2 * 2 % key2 == 0 ? ""
                                    : StringLookup.lastIndexOf(27, ""));
                    String whereClause;
                    if (Integer.parseInt("0") != 0) {
                        whereClause = null;
                    } else {
                        whereClause = whereBuilder.append(thirdPart).toString();
                        argsStep = 6;
                    }
                    // The combined args are selectionArgs joined with the row id by
                    // OnDotAppUtils.addToStringArray. They must line up with the placeholders in
                    // whereClause.
                    String[] whereArgs = argsStep != 0 ? OnDotAppUtils.addToStringArray(selectionArgs, id) : null;
                    rowsDeleted = db.delete(OndotTables.TRAVEL_DESTINATION.getName(), whereClause, whereArgs);
                }
                break;
            }
            // Unmatched URIs, including the NO_MATCH value -1, end with an
            // IllegalArgumentException whose message ends with the URI.
            default: {
                int errorKey = StringLookup.lastIndexOf();
                throw new IllegalArgumentException(StringLookup.lastIndexOf(4,
                        errorKey * 2 % errorKey == 0
                                ? ""
                                : LabelStringDecoder.startsWith("", 121)) + uri);
            }
        }
        // Runs only after a successful switch branch. It notifies observers of this exact URI,
        // which query registers on its cursors.
        getContext().getContentResolver().notifyChange(uri, null);
        return rowsDeleted;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Only code 1 is accepted below. A single-row URI (code 2) goes to the exception branch.
        int uriType = uriMatcher.match(uri);
        String parseText = "0";
        String notifyText = "0";
        String separator = null;
        int handlerStep;
        String handlerText;
        DBHandler handler;
        if (Integer.parseInt("0") != 0) {
            handlerStep = 9;
            handlerText = "0";
            uriType = 1;
            handler = null;
        } else {
            handler = dbHandler;
            handlerText = "0";
            handlerStep = 6;
        }
        String dbIdentifier;
        if (handlerStep != 0) {
            dbIdentifier = dbHandler.getDbIdentifier();
            handlerText = "0";
        } else {
            dbIdentifier = null;
        }

        // handlerText stays "0" and handlerStep is 6, so this opens the writable database with
        // dbHandler's identifier.
        SQLiteDatabase db = Integer.parseInt(handlerText) != 0 ? null : handler.getWritableDatabase(dbIdentifier);

        long id = 0;
        int notifyStep;
        switch (uriType) {
            case 1:
                // The values go straight into the table. The id returned by db.insert is used to
                // build the URI this method returns.
                id = db.insert(OndotTables.TRAVEL_DESTINATION.getName(), null, values);
                Context context = getContext();
                if (Integer.parseInt("0") != 0) {
                    notifyStep = 4;
                    notifyText = "0";
                } else {
                    // Observers are notified before the result URI is built, and with the request
                    // URI, not the new row's URI.
                    context.getContentResolver().notifyChange(uri, null);
                    notifyStep = 7;
                }
                break;
            default:
                int errorKey = LabelStringDecoder.startsWith();
                throw new IllegalArgumentException(LabelStringDecoder.startsWith(errorKey * 5 % errorKey == 0
                        ? ""
                        : LabelStringDecoder.startsWith("", 17), 2501) + uri);
        }

        // Build the uri of the inserted row from the table name and the new row id
        StringBuilder builder;
        int appendStep;
        // notifyStep is 7 after a code 1 insert, so a new builder is made and appendStep starts at
        // 0.
        if (notifyStep != 0) {
            builder = new StringBuilder();
            appendStep = 0;
        } else {
            appendStep = notifyStep + 14;
            parseText = notifyText;
            builder = null;
        }
        if (Integer.parseInt(parseText) != 0) {
            appendStep += 10;
        } else {
            // appendStep becomes 7 and separator is the empty string, so the next branch appends
            // nothing between the table name and the id.
            builder.append(table);
            appendStep += 7;
            separator = "";
        }
        if (appendStep != 0) {
            builder.append(separator);
        } else {
            id = 0L;
        }
        // Gives the table name followed directly by the id, with no scheme or authority. For
        // example, id 42 yields the table name with 42 appended.
        return Uri.parse(builder.append(id).toString());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        String whereText = "0";
        int queryStep = 4;
        Cursor cursor = null;
        String setupText;
        int setupStep;
        // Uisng SQLiteQueryBuilder instead of query() method
        SQLiteQueryBuilder queryBuilder;
        // Order matters in the steps below: the projection is checked, then the table is set, then
        // the subscriber condition is appended, then any id condition.
        if (Integer.parseInt("0") != 0) {
            setupText = "0";
            setupStep = 8;
            queryBuilder = null;
        } else {
            queryBuilder = new SQLiteQueryBuilder();
            setupText = "0";
            setupStep = 4;
        }
        int whereStep = 0;
        // setupStep is 4 here, so checkProjection runs and throws IllegalArgumentException before
        // any database access if a requested column is unknown.
        if (setupStep != 0) {
            // Check if the caller has requested a column which does not exists
            checkProjection(projection);
            setupText = "0";
            setupStep = 0;
        } else {
            setupStep += 9;
            queryBuilder = null;
        }
        if (Integer.parseInt(setupText) != 0) {
            setupStep += 12;
        } else {
            // Set the table
            queryBuilder.setTables(OndotTables.TRAVEL_DESTINATION.getName());
            setupStep += 10;
            setupText = "0";
        }

        // Restrict the rows to the current subscriber
        StringBuilder sb;
        // setupStep is 10 after setTables, so the where-clause builder is created.
        if (setupStep != 0) {
            sb = new StringBuilder();
            setupText = "0";
        } else {
            sb = null;
        }
        int key;
        int keyDivisor;
        int keyFactor;
        if (Integer.parseInt(setupText) != 0) {
            key = 1;
            keyDivisor = 1;
            keyFactor = 1;
        } else {
            key = LabelStringDecoder.startsWith();
            keyFactor = 3;
            keyDivisor = key;
        }
        String prefix;
        if (key * keyFactor % keyDivisor != 0) {
            prefix = LabelStringDecoder.startsWith("", 15);
        } else {
            prefix = "";
        }
        int prefixStep;
        String prefixText;
        if (Integer.parseInt("0") != 0) {
            prefixStep = 11;
            prefixText = "0";
        } else {
            // The decoder with code 5 gives the text that is placed before the subscriber
            // credentials.
            prefix = LabelStringDecoder.startsWith(prefix, 5);
            prefixText = "0";
            prefixStep = 4;
        }
        Context context;
        if (prefixStep != 0) {
            sb.append(prefix);
            context = getContext();
            prefixText = "0";
        } else {
            whereStep = prefixStep + 8;
            context = null;
        }
        if (Integer.parseInt(prefixText) != 0) {
            whereStep += 12;
            whereText = prefixText;
        } else {
            // The credentials come from the shared MCSUserModel for this context, so every query
            // is limited to the subscriber who is signed in.
            sb.append(MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
            whereStep += 2;
        }
        if (whereStep != 0) {
            sb.append("");
            whereText = "0";
        }
        if (Integer.parseInt(whereText) == 0) {
            // appendWhere adds text with no separator. The subscriber part and the id part that
            // follows it are joined exactly as written.
            queryBuilder.appendWhere(sb.toString());
        }

        // Matching happens after the subscriber condition is added, so an unknown URI still fails
        // here, before the database is opened.
        int uriType = uriMatcher.match(uri);
        switch (uriType) {
            case 1:
                break;
            case 2: {
                StringBuilder idWhere = new StringBuilder();
                int idKey = LabelStringDecoder.startsWith();
                // The decoded fragment with code 80 comes before the id. The next line adds the id
                // as a quoted, escaped SQL literal.
                queryBuilder.appendWhere(idWhere.append(LabelStringDecoder.startsWith(idKey * 4 % idKey == 0
                        ? ""
                        : StringLookup.lastIndexOf(40,
                        ""), 80)).toString());
                // appendWhereEscapeString quotes the last path segment, so an id holding quote
                // characters cannot break out of the literal.
                queryBuilder.appendWhereEscapeString(uri.getLastPathSegment());
                break;
            }
            default: {
                int errorKey = LabelStringDecoder.startsWith();
                throw new IllegalArgumentException(LabelStringDecoder.startsWith(errorKey * 5 % errorKey == 0
                        ? ""
                        : StringLookup.lastIndexOf(21, ""),
                        6) + uri);
            }
        }

        DBHandler handler = dbHandler;
        String dbIdentifier;
        if (Integer.parseInt("0") != 0) {
            dbIdentifier = null;
        } else {
            dbIdentifier = dbHandler.getDbIdentifier();
            queryStep = 2;
        }
        if (queryStep != 0) {
            // queryStep is 2 here, so the query runs with the caller's selection, args and sort
            // order added to the builder's where clause. No grouping or having is used.
            cursor = queryBuilder.query(handler.getWritableDatabase(dbIdentifier), projection, selection,
                    selectionArgs, null, null, sortOrder);
        }
        // Make sure that potential listeners are getting notified
        cursor.setNotificationUri(getContext().getContentResolver(), uri);

        // Registers to watch a content URI for changes. This can be the URI of a specific data row (for example, "content://my_provider_type/23"), or a generic URI for a content type. 
        return cursor;
    }

    /**
     * Follows the same rules as delete. Code 1 uses the caller's selection as given, and code 2
     * adds a decoded id condition bound to the last path segment.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        int uriType = uriMatcher.match(uri);
        String argsText = "0";
        int joinStep = 4;
        int handlerStep;
        DBHandler handler;
        if (Integer.parseInt("0") != 0) {
            handlerStep = 5;
            handler = null;
            uriType = 1;
        } else {
            handler = dbHandler;
            handlerStep = 4;
        }

        // handlerStep is 4, so the writable database is opened with dbHandler's identifier.
        SQLiteDatabase db = handler.getWritableDatabase(handlerStep != 0 ? dbHandler.getDbIdentifier() : null);

        int rowsUpdated = 0;

        switch (uriType) {
            case 1:
                // For code 1 the caller's selection and args go to db.update unchanged. A null
                // selection updates every row.
                rowsUpdated = db.update(OndotTables.TRAVEL_DESTINATION.getName(), values, selection, selectionArgs);
                break;
            case 2: {
                String id = uri.getLastPathSegment();
                int idStep;
                String[] idArgs;
                if (Integer.parseInt("0") != 0) {
                    idStep = 10;
                    id = null;
                    idArgs = null;
                } else {
                    idArgs = new String[1];
                    idStep = 3;
                }
                if (idStep != 0) {
                    idArgs[0] = id;
                }
                if (TextUtils.isEmpty(selection)) {
                    String tableName = OndotTables.TRAVEL_DESTINATION.getName();
                    int key = LabelStringDecoder.startsWith();
                    // With no caller selection, the clause from the decoder with code 5 is used,
                    // and its placeholder is bound to the id in idArgs.
                    rowsUpdated = db.update(tableName, values,
                            LabelStringDecoder.startsWith(key * 4 % key != 0
                                    ? LabelStringDecoder.startsWith("",
                                    103) : "", 5), idArgs);
                } else {
                    // Combine the caller's selection with the row id condition
                    StringBuilder whereBuilder = new StringBuilder();
                    int key;
                    if (Integer.parseInt("0") != 0) {
                        key = 1;
                    } else {
                        // The caller's selection is appended first. Decoded pieces made with codes
                        // 315, 7 and 4 follow it.
                        whereBuilder.append(selection);
                        key = LabelStringDecoder.startsWith();
                    }
                    String firstPart;
                    if (key * 5 % key == 0) {
                        firstPart = "";
                    } else {
                        firstPart = LabelStringDecoder.startsWith("", 121);
                    }
                    int firstStep;
                    if (Integer.parseInt("0") != 0) {
                        firstStep = 9;
                    } else {
                        firstPart = LabelStringDecoder.startsWith(firstPart, 315);
                        firstStep = 7;
                    }
                    int key1;
                    if (firstStep != 0) {
                        whereBuilder.append(firstPart);
                        key1 = LabelStringDecoder.startsWith();
                    } else {
                        key1 = 1;
                    }
                    String secondPart;
                    if (key1 * 3 % key1 == 0) {
                        secondPart = "";
                    } else {
                        secondPart = StringLookup.lastIndexOf(116, "");
                    }
                    int secondStep;
                    if (Integer.parseInt("0") != 0) {
                        secondStep = 15;
                    } else {
                        secondPart = LabelStringDecoder.startsWith(secondPart, 7);
                        secondStep = 11;
                    }
                    int key2;
                    if (secondStep != 0) {
                        whereBuilder.append(secondPart);
                        key2 = LabelStringDecoder.startsWith();
                    } else {
                        key2 = 1;
                    }
                    String thirdPart;
                    if (key2 * 4 % key2 == 0) {
                        thirdPart = "";
                    } else {
                        thirdPart = StringLookup.lastIndexOf(2, "");
                    }
                    String thirdText;
                    if (Integer.parseInt("0") != 0) {
                        thirdText = "0";
                    } else {
                        thirdPart = LabelStringDecoder.startsWith(thirdPart, 4);
                        joinStep = 14;
                        thirdText = "0";
                    }
                    String whereClause;
                    if (joinStep != 0) {
                        whereClause = whereBuilder.append(thirdPart).toString();
                    } else {
                        argsText = thirdText;
                        whereClause = null;
                    }
                    // argsText stays "0", so the args are selectionArgs combined with the id.
                    // Their order must match the placeholders in the clause.
                    String[] whereArgs = Integer.parseInt(argsText) != 0 ? null
                            : OnDotAppUtils.addToStringArray(selectionArgs, id);
                    rowsUpdated = db.update(OndotTables.TRAVEL_DESTINATION.getName(), values, whereClause, whereArgs);
                }
                break;
            }
            default: {
                // An unknown URI, including NO_MATCH -1, throws IllegalArgumentException, and the
                // URI is added to the decoded message.
                int errorKey = LabelStringDecoder.startsWith();
                throw new IllegalArgumentException(LabelStringDecoder.startsWith(errorKey * 4 % errorKey == 0
                        ? ""
                        : StringLookup.lastIndexOf(27,
                        ""), -9) + uri);
            }
        }
        // Notifies observers of the request URI only after the update has run.
        getContext().getContentResolver().notifyChange(uri, null);
        return rowsUpdated;
    }

    /**
     * Builds the four permitted column names and throws if the projection asks for any other name.
     * A null projection passes unchecked.
     */
    private void checkProjection(String[] projection) {
        int lastStep = 4;
        // available ends up with four decoded names. Tracing the codes gives 101 + 32 = 133 at
        // index 0, then 84 at index 1, 5 at index 2 and 166 at index 3.
        String[] available = new String[4];
        int flag = Integer.parseInt("0");
        HashSet<String> requestedColumns = null;
        int secondStep = 8;
        int index = 0;
        int lastKey = 1;
        String[] columns;
        int firstStep;
        int firstCode;
        int firstIndex;
        if (flag != 0) {
            columns = null;
            firstStep = 8;
            firstCode = 0;
            firstIndex = 1;
        } else {
            firstCode = 101;
            firstStep = 7;
            columns = available;
            firstIndex = 0;
        }
        int firstKey;
        if (firstStep != 0) {
            firstCode += 32;
            firstKey = StringLookup.lastIndexOf();
        } else {
            firstCode = 1;
            firstKey = 1;
        }
        String firstColumn = StringLookup.lastIndexOf(firstCode,
                firstKey * 4 % firstKey != 0
                        ? LabelStringDecoder.startsWith("", 44) : "");
        String lastText = "0";
        String secondText;
        if (Integer.parseInt("0") != 0) {
            secondText = "0";
        } else {
            // firstIndex is 0 here. index then moves to 1 for the second column.
            columns[firstIndex] = firstColumn;
            columns = available;
            index = 1;
            secondText = "0";
            secondStep = 2;
        }
        int secondCode;
        if (secondStep != 0) {
            secondCode = 84;
            secondText = "0";
        } else {
            secondCode = 1;
            index = 1;
        }
        int secondKey;
        int secondDivisor;
        int secondFactor;
        if (Integer.parseInt(secondText) != 0) {
            secondKey = 1;
            secondDivisor = 1;
            secondFactor = 1;
        } else {
            secondKey = StringLookup.lastIndexOf();
            secondDivisor = secondKey;
            secondFactor = 2;
        }
        int secondCheck = secondKey * secondFactor % secondDivisor;
        int lastIndex = 3;
        String secondColumn = StringLookup.lastIndexOf(secondCode,
                secondCheck != 0 ? LabelStringDecoder.startsWith("", 3) : "");
        String thirdText;
        int thirdStep;
        if (Integer.parseInt("0") != 0) {
            thirdText = "0";
            thirdStep = 12;
        } else {
            // Stores the column built from code 84 at index 1. index then moves to 2.
            columns[index] = secondColumn;
            thirdStep = 13;
            columns = available;
            thirdText = "0";
            index = 2;
        }
        int lastFactor = 5;
        int thirdCode;
        if (thirdStep != 0) {
            thirdText = "0";
            thirdCode = 5;
        } else {
            thirdCode = 1;
        }
        int thirdKey;
        int thirdDivisor;
        int thirdFactor;
        if (Integer.parseInt(thirdText) != 0) {
            thirdKey = 1;
            thirdDivisor = 1;
            thirdFactor = 1;
        } else {
            thirdKey = StringLookup.lastIndexOf();
            thirdFactor = 2;
            thirdDivisor = thirdKey;
        }
        String thirdColumn = StringLookup.lastIndexOf(thirdCode,
                thirdKey * thirdFactor % thirdDivisor == 0 ? ""
                        : StringLookup.lastIndexOf(48, ""));
        if (Integer.parseInt("0") != 0) {
            lastText = "0";
            lastIndex = index;
            lastStep = 12;
        } else {
            // The column built from code 5 goes to index 2. lastIndex stays 3 for the last column.
            columns[index] = thirdColumn;
            columns = available;
        }
        int lastCode;
        if (lastStep != 0) {
            lastCode = 166;
            lastText = "0";
        } else {
            lastCode = 1;
        }
        int lastDivisor;
        if (Integer.parseInt(lastText) != 0) {
            lastDivisor = 1;
            lastFactor = 1;
        } else {
            lastKey = StringLookup.lastIndexOf();
            lastDivisor = lastKey;
        }
        // lastFactor stays 5 and lastDivisor equals lastKey, and the name built from code 166
        // fills index 3.
        columns[lastIndex] = StringLookup.lastIndexOf(lastCode,
                lastKey * lastFactor % lastDivisor == 0 ? "" : LabelStringDecoder.startsWith("", 126));

        // A null projection means all columns and skips the check. Duplicate requested names
        // collapse inside the HashSet.
        if (projection != null) {
            HashSet<String> availableColumns = new HashSet<String>(Arrays.asList(projection));
            if (Integer.parseInt("0") == 0) {
                // After this swap, requestedColumns holds the caller's projection and
                // availableColumns holds the four permitted names, so containsAll tests requested
                // against permitted.
                HashSet<String> columnSet = new HashSet<String>(Arrays.asList(available));
                requestedColumns = availableColumns;
                availableColumns = columnSet;
            }
            // Check if all columns which are requested are available
            if (!availableColumns.containsAll(requestedColumns)) {
                // The message ends with Arrays.toString of the whole projection, not just the
                // columns that were rejected.
                int errorKey = StringLookup.lastIndexOf();
                throw new IllegalArgumentException(StringLookup.lastIndexOf(29,
                        errorKey * 3 % errorKey == 0
                                ? ""
                                : LabelStringDecoder.startsWith("", 105)) + Arrays.toString(projection));
            }
        }
    }

    private static String getAuthority() {
        try {
            // Looks up the authority registered for this provider class, using the application
            // instance as context.
            return ContentProviderUtility.getAuthority(MCSApplicationInstance.getInstance(), TravelDestinationProvider.class);
        }
        catch (TravelDestinationProvider$NullPointerException ex) {
            // This exception type leads to a null authority, and the static initialization
            // continues with it.
            return null;
        }
    }
}
