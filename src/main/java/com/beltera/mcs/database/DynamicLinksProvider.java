/*
 * Exposes one table of a SQLCipher database through Android's ContentProvider interface. A static
 * UriMatcher maps each incoming Uri to either the whole table or a single row, and delete, insert,
 * query and update branch on that code. Writes go through the inherited dbHandler's writable
 * database and notify observers of the requested Uri when they finish. Reads are built in a
 * SQLiteQueryBuilder and handed to the inherited getCursor. The authority and table name are set
 * when the class loads, before the static block that builds CONTENT_URI and the matcher from them.
 * Column names, where clauses and error texts come at run time from StringLookup and
 * LabelStringDecoder calls.
 */
package com.beltera.mcs.database;

import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Arrays;
import java.util.HashSet;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteQueryBuilder;

/**
 * Takes dbHandler and getCursor from DBProvider and adds only the Uri routing and the
 * per-operation SQL for its one table.
 */
public class DynamicLinksProvider extends DBProvider {
    /**
     * Public column-key constants for callers. checkProjection does not read them; it builds its
     * own list of accepted names.
     */
    public static final String REFERENCE_ID = "";
    public static final String POST_PARAMETERS = "";
    public static final String LINK_ICON = "";
    public static final String LINK_PRIMARY_TEXT = "";
    public static final String LINK_SECONDARY_TEXT = "";
    public static final String LINK_DESCRIPTION = "";
    public static final String LINK_URL = "";
    public static final String LINK_ACTION = "";
    public static final String LINK_DISPLAY_KEY = "";
    public static final String LINK_LABEL_1 = "";
    public static final String LINK_LABEL_2 = "";
    public static final String LINK_LABEL_3 = "";
    public static final String LINK_LABEL_4 = "";
    public static final String LINK_TYPE = "";
    public static final String LINK_ORDER = "";
    public static final String LINK_DATA_CONTENT = "";
    public static final String IS_DYNAMIC = "";
    public static final String LINK_GROUP_KEY = "";
    public static final String LINK_GROUP_ORDER = "";
    public static final String LINK_URL_TYPE = "";
    public static final String PRE_ACTION_DIALOG_TITLE = "";
    public static final String PRE_ACTION_DIALOG_DESC = "";
    public static final String PRE_ACTION_DIALOG_POSITIVE_LABEL = "";
    public static final String PRE_ACTION_DIALOG_NEGATIVE_LABEL = "";
    public static final String PRE_ACTION_LINK_URL = "";
    public static final String PRE_ACTION_SHOW_SPINNER = "";
    public static final String PRE_ACTION_OPID = "";
    public static final String PRE_ACTION_POST_PARAMS = "";
    public static final String POST_ACTION_DIALOG_TITLE = "";
    public static final String POST_ACTION_DIALOG_DESC = "";
    public static final String POST_ACTION_DIALOG_POSITIVE_LABEL = "";
    public static final String POST_ACTION_DIALOG_NEGATIVE_LABEL = "";
    public static final String POST_ACTION_LINK_URL = "";
    public static final String POST_ACTION_SHOW_SPINNER = "";
    public static final String POST_ACTION_OPID = "";
    public static final String POST_ACTION_POST_PARAMS = "";
    public static final String SHOW_TITLE_BAR = "";
    public static final String TITLE_BAR_TEXT = "";
    public static final String TITLE_BAR_LABEL = "";
    public static final String FEATURE_TKN = "";
    public static final String BADGE_COUNT = "";
    public static final String ICON_BRANDABLE = "";
    /**
     * Static initializers run in textual order, so authority and tableName are assigned before the
     * static block at the end of the class uses them to build CONTENT_URI and register the matcher
     * paths.
     */
    private static final String authority = resolveAuthority();

    /**
     * URIs are built from this field, while the CRUD methods call
     * OndotTables.DYNAMIC_LINKS.getName() again directly; both read the same enum constant.
     */
    private static final String tableName = OndotTables.DYNAMIC_LINKS.getName();
    public static final Uri CONTENT_URI;

    /**
     * Shared by every operation. A Uri with no registered pattern matches UriMatcher.NO_MATCH
     * (-1), which reaches the default branch of each switch and throws IllegalArgumentException.
     */
    private static final UriMatcher uriMatcher;

    /**
     * Asks ContentProviderUtility for the authority this provider class is registered under, using
     * the application instance as context.
     */
    private static String resolveAuthority() {
        String authority = null;

        try {
            authority = ContentProviderUtility.getAuthority(MCSApplicationInstance.getInstance(), DynamicLinksProvider.class);
        } catch (DynamicLinksProvider$NullPointerException e) {
            return null;
        }

        return authority;
    }

    // Rejects a projection that asks for columns this table does not have.
    private void checkProjection(String[] projection) {
        // The array size must equal the number of slots filled below (0 through 42). An unassigned
        // slot would stay null and become an accepted member of the set.
        String[] available = new String[43];
        int seed;
        // seed is re-read before each slot, and each column name comes from a
        // StringLookup.lastIndexOf call with its own int and string argument.
        seed = StringLookup.lastIndexOf();
        available[0] = StringLookup.lastIndexOf(-4, seed * 4 % seed != 0 ? StringLookup.lastIndexOf(84, "") : "");
        seed = StringLookup.lastIndexOf();
        available[1] = StringLookup.lastIndexOf(35, seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 39) : "");
        seed = StringLookup.lastIndexOf();
        available[2] = StringLookup.lastIndexOf(4, seed * 5 % seed != 0 ? StringLookup.lastIndexOf(51, "") : "");
        seed = StringLookup.lastIndexOf();
        available[3] = StringLookup.lastIndexOf(5, seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(25, ""));
        seed = StringLookup.lastIndexOf();
        available[4] = StringLookup.lastIndexOf(2107, seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 74) : "");
        seed = StringLookup.lastIndexOf();
        available[5] = StringLookup.lastIndexOf(96, seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 36));
        seed = StringLookup.lastIndexOf();
        available[6] = StringLookup.lastIndexOf(5, seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 28) : "");
        seed = StringLookup.lastIndexOf();
        available[7] = StringLookup.lastIndexOf(6, seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 41));
        seed = StringLookup.lastIndexOf();
        available[8] = StringLookup.lastIndexOf(16, seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 111) : "");
        seed = StringLookup.lastIndexOf();
        available[9] = StringLookup.lastIndexOf(5, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(126, "") : "");
        seed = StringLookup.lastIndexOf();
        available[10] = StringLookup.lastIndexOf(425, seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 111) : "");
        seed = StringLookup.lastIndexOf();
        available[11] = StringLookup.lastIndexOf(663, seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 31));
        seed = StringLookup.lastIndexOf();
        available[12] = StringLookup.lastIndexOf(16, seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(76, ""));
        seed = StringLookup.lastIndexOf();
        available[13] = StringLookup.lastIndexOf(218, seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 28) : "");
        seed = StringLookup.lastIndexOf();
        available[14] = StringLookup.lastIndexOf(27, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(15, "") : "");
        seed = StringLookup.lastIndexOf();
        available[15] = StringLookup.lastIndexOf(495, seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(93, ""));
        seed = StringLookup.lastIndexOf();
        available[16] = StringLookup.lastIndexOf(987, seed * 3 % seed != 0 ? StringLookup.lastIndexOf(7, "") : "");
        seed = StringLookup.lastIndexOf();
        available[17] = StringLookup.lastIndexOf(1443, seed * 4 % seed != 0 ? StringLookup.lastIndexOf(62, "") : "");
        seed = StringLookup.lastIndexOf();
        available[18] = StringLookup.lastIndexOf(975, seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 10));
        seed = StringLookup.lastIndexOf();
        available[19] = StringLookup.lastIndexOf(689, seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 73) : "");
        seed = StringLookup.lastIndexOf();
        available[20] = StringLookup.lastIndexOf(111, seed * 5 % seed != 0 ? StringLookup.lastIndexOf(123, "") : "");
        seed = StringLookup.lastIndexOf();
        available[21] = StringLookup.lastIndexOf(725, seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(30, ""));
        seed = StringLookup.lastIndexOf();
        available[22] = StringLookup.lastIndexOf(3, seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 104));
        seed = StringLookup.lastIndexOf();
        available[23] = StringLookup.lastIndexOf(172, seed * 3 % seed != 0 ? StringLookup.lastIndexOf(36, "") : "");
        seed = StringLookup.lastIndexOf();
        available[24] = StringLookup.lastIndexOf(6, seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(86, ""));
        seed = StringLookup.lastIndexOf();
        available[25] = StringLookup.lastIndexOf(1539, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(14, "") : "");
        seed = StringLookup.lastIndexOf();
        available[26] = StringLookup.lastIndexOf(-15, seed * 4 % seed != 0 ? StringLookup.lastIndexOf(80, "") : "");
        seed = StringLookup.lastIndexOf();
        available[27] = StringLookup.lastIndexOf(3, seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(53, ""));
        seed = StringLookup.lastIndexOf();
        available[28] = StringLookup.lastIndexOf(103, seed * 3 % seed != 0 ? StringLookup.lastIndexOf(98, "") : "");
        seed = StringLookup.lastIndexOf();
        available[29] = StringLookup.lastIndexOf(-18, seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 25) : "");
        seed = StringLookup.lastIndexOf();
        available[30] = StringLookup.lastIndexOf(5, seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 112));
        seed = StringLookup.lastIndexOf();
        available[31] = StringLookup.lastIndexOf(41, seed * 3 % seed != 0 ? StringLookup.lastIndexOf(66, "") : "");
        seed = StringLookup.lastIndexOf();
        available[32] = StringLookup.lastIndexOf(4, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(8, "") : "");
        seed = StringLookup.lastIndexOf();
        available[33] = StringLookup.lastIndexOf(-92, seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 40));
        seed = StringLookup.lastIndexOf();
        available[34] = StringLookup.lastIndexOf(585, seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(88, ""));
        seed = StringLookup.lastIndexOf();
        available[35] = StringLookup.lastIndexOf(5, seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(33, ""));
        seed = StringLookup.lastIndexOf();
        available[36] = StringLookup.lastIndexOf(-80, seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 115) : "");
        seed = StringLookup.lastIndexOf();
        available[37] = StringLookup.lastIndexOf(37, seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 23));
        seed = StringLookup.lastIndexOf();
        available[38] = StringLookup.lastIndexOf(1855, seed * 5 % seed != 0 ? StringLookup.lastIndexOf(103, "") : "");
        seed = StringLookup.lastIndexOf();
        available[39] = StringLookup.lastIndexOf(154, seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 9));
        seed = StringLookup.lastIndexOf();
        available[40] = StringLookup.lastIndexOf(188, seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 114) : "");
        seed = StringLookup.lastIndexOf();
        available[41] = StringLookup.lastIndexOf(4, seed * 4 % seed != 0 ? StringLookup.lastIndexOf(54, "") : "");
        seed = StringLookup.lastIndexOf();
        available[42] = StringLookup.lastIndexOf(6, seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 31) : "");

        // A null projection skips the check entirely; by ContentProvider convention it asks for
        // all columns.
        if (projection != null) {
            // Both sides become sets, so order and duplicates in the projection do not matter. An
            // empty projection array passes, because containsAll of an empty set is true.
            HashSet<String> requestedColumns = new HashSet<>(
                    Arrays.asList(projection));
            HashSet<String> availableColumns = new HashSet<>(
                    Arrays.asList(available));

            if (!availableColumns.containsAll(requestedColumns)) {
                seed = StringLookup.lastIndexOf();
                // The message ends with the full requested projection, for example {"a","b"}
                // rendered as "[a, b]", so the caller can see which list was rejected.
                throw new IllegalArgumentException(StringLookup.lastIndexOf(122, seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 68))
                        + Arrays.toString(projection));
            }
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selArgs) {
        // Opens the writable database for the identifier dbHandler reports. Every branch below,
        // including the one that throws, runs after this call.
        SQLiteDatabase db = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
        int count;
        int seed;

        switch (uriMatcher.match(uri)) {
            case 0:
                // Table-wide delete: the caller's selection and arguments go straight to SQLite,
                // and a null selection deletes every row.
                count = db.delete(OndotTables.DYNAMIC_LINKS.getName(), selection, selArgs);
                break;
            case 1:
                // The row key is the Uri's last path segment, taken as a string and bound as an
                // argument, not spliced into the SQL.
                String id = uri.getLastPathSegment();
                String[] where = new String[]{id};

                // With no caller selection, a built clause is used alone with the id as its only
                // argument.
                if (TextUtils.isEmpty(selection)) {
                    seed = LabelStringDecoder.startsWith();
                    count = db.delete(OndotTables.DYNAMIC_LINKS.getName(), LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 115), 3), where);
                } else {
                    // With a caller selection, three built pieces are appended after it. The id is
                    // added at the end of the argument array, after the caller's own arguments, to
                    // match the clause text that follows the selection.
                    StringBuilder whereClause = new StringBuilder()
                            .append(selection);
                    seed = LabelStringDecoder.startsWith();
                    whereClause.append(LabelStringDecoder.startsWith(seed * 2 % seed != 0 ? StringLookup.lastIndexOf(72, "") : "", 2695));
                    seed = LabelStringDecoder.startsWith();
                    whereClause.append(LabelStringDecoder.startsWith(seed * 3 % seed != 0 ? StringLookup.lastIndexOf(23, "") : "", 363));
                    seed = LabelStringDecoder.startsWith();
                    whereClause.append(LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? StringLookup.lastIndexOf(67, "") : "", 27));
                    // addToStringArray merges the caller's arguments with the id. The clause is
                    // passed as a single string, so the order of the appended pieces above must
                    // match the order of the arguments.
                    count = db.delete(OndotTables.DYNAMIC_LINKS.getName(), whereClause.toString(),
                            OnDotAppUtils.addToStringArray(selArgs, id));
                }

                break;
            default:
                seed = LabelStringDecoder.startsWith();
                // The message text is followed by the rejected Uri.
                throw new IllegalArgumentException(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? ""
                        : LabelStringDecoder.startsWith("", 45), 1749) + uri);
        }
        // Reached only when no branch threw, so observers are notified of the requested Uri only
        // after the delete ran. The count is returned even when it is 0.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        try {
            SQLiteDatabase db = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());

            long rowID = 0;
            // Both the table Uri and the row Uri insert the same way; a row id in the Uri is not
            // applied, and the row's key comes from values.
            switch (uriMatcher.match(uri)){
                case 1:
                case 0:
                    // replace runs INSERT OR REPLACE, so a row that conflicts on a unique key is
                    // overwritten instead of rejected. It returns the new row ID, or -1 on error.
                    rowID = db.replace(OndotTables.DYNAMIC_LINKS.getName(), null, values);
                    break;
                default:
                    int seed = LabelStringDecoder.startsWith();
                    throw new IllegalArgumentException(LabelStringDecoder.startsWith(seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 54) : "", 79) + uri);
            }
            getContext().getContentResolver().notifyChange(uri, null);
            // The result Uri is built from tableName and the rowID replace returned; a -1 from a
            // failed replace would appear in it as is.
            return Uri.parse(new StringBuilder().append(tableName).append("").append(rowID).toString());
        }catch(DynamicLinksProvider$NullPointerException e){
            return null;
        }
    }
    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selArgs, String sortOrder) {

        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        // Validation runs before any table or where setup, so a bad projection fails with no
        // database work done.
        checkProjection(projection);
        qb.setTables(OndotTables.DYNAMIC_LINKS.getName());
        int seed;
        switch (uriMatcher.match(uri)) {
            case 0:
                // Whole-table query: only the caller's selection, arguments and sort order filter
                // the rows.
                break;
            case 1:
                seed = StringLookup.lastIndexOf();
                // For a single row, a fixed where prefix is appended first.
                // appendWhereEscapeString then adds the last path segment as a quoted, escaped SQL
                // string literal, so a segment containing quotes cannot break the clause.
                qb.appendWhere(StringLookup.lastIndexOf(14, seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(20, "")));
                qb.appendWhereEscapeString(uri.getLastPathSegment());
                break;
            default:
                seed = StringLookup.lastIndexOf();
                throw new IllegalArgumentException(StringLookup.lastIndexOf(533, seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(49, "")) + uri);
        }

        // The inherited getCursor receives the prepared builder plus the caller's arguments. No
        // change notification is sent here because a read changes nothing.
        return getCursor(qb, uri, projection, selection, selArgs, sortOrder);
    }
    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selArgs) {
        // Mirrors delete: same database access, same two Uri codes, and notification only after a
        // successful update.
        SQLiteDatabase db = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
        int count;
        int seed;

        switch (uriMatcher.match(uri)) {
            case 0:
                // Table-wide update: values are applied to every row the caller's selection
                // matches, or to all rows when the selection is null.
                count = db.update(OndotTables.DYNAMIC_LINKS.getName(), values, selection, selArgs);
                break;
            case 1:
                String id = uri.getLastPathSegment();
                String[] where = new String[]{id};

                // With no caller selection, a built clause with the id as its only argument picks
                // the single row.
                if (TextUtils.isEmpty(selection)) {
                    seed = LabelStringDecoder.startsWith();
                    count = db.update(OndotTables.DYNAMIC_LINKS.getName(), values, LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? StringLookup.lastIndexOf(90, "") : "", 6), where);
                } else {
                    // With a caller selection, three built pieces are appended after it, and the
                    // id goes last in the argument array, after the caller's own arguments.
                    StringBuilder sql = new StringBuilder()
                            .append(selection);
                    seed = LabelStringDecoder.startsWith();
                    sql.append(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(35, ""), 2989));
                    seed = LabelStringDecoder.startsWith();
                    sql.append(LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 5) : "", 4));
                    seed = LabelStringDecoder.startsWith();
                    sql.append(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 33), 141));
                    // The merged argument array must match the placeholders of the combined clause
                    // in order. A selection whose own placeholders outnumber selArgs would shift
                    // the id into the wrong slot.
                    count = db.update(OndotTables.DYNAMIC_LINKS.getName(), values, sql.toString(),
                        OnDotAppUtils.addToStringArray(selArgs, id));
                }

                break;
            default:
                seed = LabelStringDecoder.startsWith();
                throw new IllegalArgumentException(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 85), 4)
                        + uri);
        }

        // Observers registered for this Uri are told after the rows change. The returned count is
        // the number of rows SQLite reports as updated.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    // Code 0 addresses the whole table, code 1 a single row by its last path segment.
    static {
        // Runs once at class load, after authority and tableName are set.
        int seed = LabelStringDecoder.startsWith();
        // CONTENT_URI is a run-time prefix followed by authority and tableName, so it depends on
        // resolveAuthority's result.
        CONTENT_URI = Uri.parse(LabelStringDecoder.startsWith(seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 30) : "",
                5) + authority + "" + tableName);

        // NO_MATCH as the root code makes any unregistered Uri return -1 from match.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        // Registers the plain table path.
        uriMatcher.addURI(authority, tableName, 0);

        seed = LabelStringDecoder.startsWith();
        // Registers tableName followed by a run-time suffix. Codes 0 and 1 must stay in step with
        // the case labels in every switch above.
        uriMatcher.addURI(authority, tableName + LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? StringLookup.lastIndexOf(120, "") : "", 65), 1);
    }

}
