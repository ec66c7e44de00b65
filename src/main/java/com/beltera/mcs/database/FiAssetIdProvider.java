/*
 * Exposes the FI_ASSET_ID table of an SQLCipher database through the content-provider interface,
 * with the table handle and database identifier coming from the inherited dbHandler. A static
 * UriMatcher maps incoming URIs to code 1 (whole table), FI_ASSETS_ID (2, one row picked by the
 * last path segment) and 3 (another last-segment lookup that only query accepts). query runs its
 * projection through a whitelist check before building the SQL; delete and update add a row
 * condition to the caller's selection and bind the segment as an argument. Every successful change
 * notifies the ContentResolver for the URI it was given, and query registers the same URI on its
 * cursor so observers can requery.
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
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Arrays;
import java.util.HashSet;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteQueryBuilder;

/**
 * Asset ID Provider for FI Assets
 * @see DBProvider
 */
public class FiAssetIdProvider extends DBProvider {

    public static final String LANGUAGE = "";
    public static final String FI_TKN = "";
    public static final String CATEGORY = "";
    public static final String ASSET_VALUE = "";
    public static final String ASSET_TAG = "";
    public static final String GROUP_ID = "";
    // used for the UriMatcher
    public static final int FI_ASSETS_ID = 2;
    /**
     * Static fields are initialised in textual order, so AUTHORITY and BASE_PATH are set before
     * the static block below reads them. A ParseException while resolving the authority leaves
     * AUTHORITY null.
     */
    protected static final String AUTHORITY = loadAuthority();
    protected static final String BASE_PATH = OndotTables.FI_ASSET_ID.getName();
    public static final Uri CONTENT_URI;
    private static final UriMatcher matcher;

    static {
        // CONTENT_URI is the decoded prefix, then AUTHORITY, then BASE_PATH. The three addURI
        // calls register the base path and two decoded suffixes under codes 1, FI_ASSETS_ID and 3,
        // in that order.
        int check = LabelStringDecoder.startsWith();
        CONTENT_URI = Uri.parse(LabelStringDecoder.startsWith(check * 3
                % check == 0 ? "" : StringLookup.lastIndexOf(92, ""), 124) + AUTHORITY + "" + BASE_PATH);
        matcher = new UriMatcher(UriMatcher.NO_MATCH);
        matcher.addURI(AUTHORITY, BASE_PATH, 1);
        int check1 = LabelStringDecoder.startsWith();
        matcher.addURI(AUTHORITY, BASE_PATH + LabelStringDecoder.startsWith(check1 * 4 % check1 != 0 ? LabelStringDecoder.startsWith("", 100) : "", 165), FI_ASSETS_ID);
        int check2 = LabelStringDecoder.startsWith();
        matcher.addURI(AUTHORITY, BASE_PATH + LabelStringDecoder.startsWith(check2 * 2 % check2 != 0 ? StringLookup.lastIndexOf(90, "") : "", 19), 3);
    }

    /**
     * Looks up the authority declared for this provider class through the application instance and
     * returns null instead of throwing if that lookup fails with ParseException.
     */
    private static String loadAuthority() {
        try {
            return ContentProviderUtility.getAuthority(MCSApplicationInstance.getInstance(), FiAssetIdProvider.class);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Delegates to queryInternal and turns a ParseException into a null cursor. Other exceptions,
     * such as IllegalArgumentException for an unknown URI or a rejected projection, still reach
     * the caller.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        try {
            return queryInternal(uri, projection, selection,
                    selectionArgs, sortOrder);
        } catch (ParseException e) {
            return null;
        }
    }

    // Rejects a projection that asks for columns outside the known set
    private void buildProjection(String[] projection) {
        // Fills a seven-entry whitelist of column names, one decoded string per slot. The repeated
        // Integer.parseInt("0") != 0 tests are false because the call returns 0, so every slot
        // receives the decoded value.
        String[] availableColumns = new String[7];
        String column;

        int check = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.startsWith();
        column = check * 5 % check == 0 ? "" : StringLookup.lastIndexOf(98, "");
        availableColumns[0] = Integer.parseInt("0") != 0 ? column : LabelStringDecoder.startsWith(column, 24);

        check = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.startsWith();
        column = check * 2 % check != 0 ? StringLookup.lastIndexOf(94, "") : "";
        availableColumns[1] = Integer.parseInt("0") != 0 ? column : LabelStringDecoder.startsWith(column, 81);

        check = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.startsWith();
        column = check * 5 % check == 0 ? "" : StringLookup.lastIndexOf(4, "");
        availableColumns[2] = Integer.parseInt("0") != 0 ? column : LabelStringDecoder.startsWith(column, 117);

        check = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.startsWith();
        column = check * 3 % check != 0 ? LabelStringDecoder.startsWith("", 38) : "";
        availableColumns[3] = Integer.parseInt("0") != 0 ? column : LabelStringDecoder.startsWith(column, 158);

        check = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.startsWith();
        column = check * 3 % check == 0 ? "" : StringLookup.lastIndexOf(120, "");
        availableColumns[4] = Integer.parseInt("0") != 0 ? column : LabelStringDecoder.startsWith(column, 30);

        check = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.startsWith();
        column = check * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 88);
        availableColumns[5] = Integer.parseInt("0") != 0 ? column : LabelStringDecoder.startsWith(column, -39);

        check = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.startsWith();
        availableColumns[6] = LabelStringDecoder.startsWith(check * 5 % check != 0
                ? StringLookup.lastIndexOf(121, "") : "", 4);

        // A null projection means all columns and skips the check. An empty array also passes,
        // because containsAll of an empty set is true. Duplicate requested names collapse in the
        // HashSet, so they are not rejected.
        if (projection != null) {
            HashSet<String> requestedColumns = new HashSet<String>(Arrays
                    .asList(projection));
            HashSet<String> availableColumns1 = Integer.parseInt("0") != 0 ? requestedColumns
                    : new HashSet<String>(Arrays.asList(availableColumns));
            if (!availableColumns1.containsAll(requestedColumns)) {
                int messageCheck = LabelStringDecoder.startsWith();
                // The exception message is a decoded prefix followed by the whole requested
                // projection, so the caller can see which names were asked for.
                throw new IllegalArgumentException(LabelStringDecoder.startsWith(messageCheck * 5 % messageCheck == 0 ? "" : LabelStringDecoder.startsWith("", 17), 67)
                        + Arrays.toString(projection));
            }
        }
    }

    // A value spliced inside a quoted literal of the hidden SQL fragments: its quotes are doubled
    static String escapeQuotes(String value) {
        // Example: it's becomes it''s. A null value is returned as null without an exception.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Validates the projection before any SQL is built, restricts the query by the matched URI,
     * and runs it on the writable database for dbHandler's identifier.
     */
    public net.sqlcipher.Cursor queryInternal(Uri uri, String[] projection, String selection,
                                String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        // Integer.parseInt("0") yields 0, so the else branch runs: buildProjection validates the
        // projection and the builder stays non-null for setTables.
        if (Integer.parseInt("0") != 0) {
            queryBuilder = null;
        } else {
            buildProjection(projection);
        }
        queryBuilder.setTables(OndotTables.FI_ASSET_ID.getName());
        int uriType = matcher.match(uri);
        int check;
        switch (uriType) {
        // The last path segment is spliced into the WHERE text with its quotes doubled, not bound
        // as an argument. SQLiteQueryBuilder then combines this appendWhere text with the caller's
        // selection.
        case FI_ASSETS_ID:
            check = StringLookup.lastIndexOf();
            queryBuilder.appendWhere(StringLookup.lastIndexOf(5, check * 3 % check == 0 ? "" : StringLookup.lastIndexOf(46, ""))
                    + escapeQuotes(uri.getLastPathSegment()));
            break;
        case 3:
            check = StringLookup.lastIndexOf();
            queryBuilder.appendWhere(StringLookup.lastIndexOf(14, check * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 78))
                    + escapeQuotes(uri.getLastPathSegment()) + "");
            break;
        // Code 1 adds no restriction, so only the caller's selection filters the rows.
        case 1:
            break;
        default:
            check = StringLookup.lastIndexOf();
            // Any URI that matches none of the three registered patterns is rejected here before a
            // database is opened.
            throw new IllegalArgumentException(StringLookup.lastIndexOf(3, check * 2 % check == 0 ? "" : StringLookup.lastIndexOf(10, "")) + uri);
        }
        SQLiteDatabase db = dbHandler.getWritableDatabase(Integer.parseInt("0") != 0 ? null : dbHandler.getDbIdentifier());
        // groupBy and having are always null, so callers can filter and sort through this provider
        // but cannot group.
        net.sqlcipher.Cursor cursor = queryBuilder.query(db, projection, selection,
                selectionArgs, null, null, sortOrder);
        // Make sure that potential listeners are getting notified
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Unlike query, delete accepts only codes 1 and 2. A code-3 URI reaches the default branch
        // and throws.
        int uriType = Integer.parseInt("0") != 0 ? 1 : matcher.match(uri);
        DBHandler dbHandler0 = this.dbHandler;
        SQLiteDatabase sqlDB = dbHandler0.getWritableDatabase(Integer
               .parseInt("0") != 0 ? null : this.dbHandler.getDbIdentifier());
        int rowsDeleted = 0;
        int check;
        switch (uriType) {
        case 1:
            rowsDeleted = sqlDB.delete(OndotTables.FI_ASSET_ID.getName(),
                    selection, selectionArgs);
            break;
        case FI_ASSETS_ID:
            String id = uri.getLastPathSegment();
            String[] id1;
            if (Integer.parseInt("0") != 0) {
                id = null;
                id1 = null;
            } else {
                // The row id from the URI is bound as a selection argument here instead of being
                // spliced into the SQL.
                id1 = new String[] { id };
            }
            // With no caller selection, a decoded condition alone picks the row, and id1 supplies
            // its only argument.
            if (TextUtils.isEmpty(selection)) {
                check = StringLookup.lastIndexOf();
                rowsDeleted = sqlDB.delete(OndotTables.FI_ASSET_ID.getName(),
                        StringLookup.lastIndexOf(15, check * 3 % check != 0 ? LabelStringDecoder.startsWith("", 35) : ""), id1);
            } else {
                // With a caller selection, the decoded prefix, middle and suffix fragments are
                // appended to it. The id is merged into selectionArgs, so the placeholders in the
                // combined condition must line up with the merged argument array.
                StringBuilder conditionBuilder = new StringBuilder();
                if (Integer.parseInt("0") == 0) {
                    conditionBuilder.append(selection);
                }
                check = StringLookup.lastIndexOf();
                String prefix = StringLookup.lastIndexOf(5, check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 81) : "");
                if (Integer.parseInt("0") == 0) {
                    conditionBuilder.append(prefix);
                }
                check = StringLookup.lastIndexOf();
                String middle = StringLookup.lastIndexOf(20, check * 3 % check != 0 ? StringLookup.lastIndexOf(123, "") : "");
                if (Integer.parseInt("0") == 0) {
                    conditionBuilder.append(middle);
                }
                check = StringLookup.lastIndexOf();
                String suffix = StringLookup.lastIndexOf(215, check * 2 % check == 0 ? "" : StringLookup.lastIndexOf(120, ""));
                String select_cond = Integer.parseInt("0") != 0 ? null : conditionBuilder.append(suffix).toString();
                selectionArgs = OnDotAppUtils.addToStringArray(selectionArgs, id);
                rowsDeleted = sqlDB.delete(OndotTables.FI_ASSET_ID.getName(),
                        select_cond, selectionArgs);
            }
            break;
        default:
            check = StringLookup.lastIndexOf();
            throw new IllegalArgumentException(StringLookup.lastIndexOf(5, check * 2 % check == 0 ? "" : StringLookup.lastIndexOf(120, "")) + uri);
        }
        // Observers are notified even when rowsDeleted is 0.
        getContext().getContentResolver().notifyChange(uri, null);
        return rowsDeleted;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Only code 1 (the whole-table URI) is accepted. A URI that carries a row id throws
        // instead of inserting.
        int uriType = matcher.match(uri);
        DBHandler dbHandler0 = Integer.parseInt("0") != 0 ? null : this.dbHandler;
        String db_identifier = this.dbHandler.getDbIdentifier();
        SQLiteDatabase sqlDB = Integer.parseInt("0") != 0 ? null : dbHandler0.getWritableDatabase(db_identifier);
        long id = 0;
        switch (uriType) {
        case 1:
            // With a null nullColumnHack, an empty ContentValues makes SQLite reject the insert.
            // insert then returns -1, and that -1 ends up in the returned Uri.
            id = sqlDB.insert(OndotTables.FI_ASSET_ID.getName(), null, values);
            break;
        default:
            int check = LabelStringDecoder.startsWith();
            throw new IllegalArgumentException(LabelStringDecoder.startsWith(check * 5 % check == 0
                    ? "" : StringLookup.lastIndexOf(78, ""), 1525)
                    + uri);
        }

        Context context = getContext();
        if (Integer.parseInt("0") == 0) {
            // The notification is sent for the URI the caller passed in, not for the Uri built
            // below.
            context.getContentResolver().notifyChange(uri, null);
        }
        // The returned Uri is BASE_PATH, then query_part1, then the new row id. It has no scheme
        // or authority, so it is not built from CONTENT_URI.
        StringBuilder ret_val = new StringBuilder();
        String query_part1 = null;
        if (Integer.parseInt("0") == 0) {
            ret_val.append(BASE_PATH);
            query_part1 = "";
        }
        ret_val.append(query_part1);
        return Uri.parse(ret_val.append(id).toString());
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
            String[] selectionArgs) {

        // update follows the same rules as delete: code 1 updates by the caller's selection, code
        // 2 adds the row condition, and any other code, including 3, throws.
        int uriType = Integer.parseInt("0") != 0 ? 1 : matcher.match(uri);
        DBHandler dbHandler0 = Integer.parseInt("0") != 0 ? null : this.dbHandler;
        SQLiteDatabase sqlDB = dbHandler0.getWritableDatabase(dbHandler.getDbIdentifier());
        int rowsUpdated = 0;
        int check;
        switch (uriType) {
        case 1:
            rowsUpdated = sqlDB.update(OndotTables.FI_ASSET_ID.getName(),
                    values, selection, selectionArgs);
            break;
        case FI_ASSETS_ID:
            String id = uri.getLastPathSegment();
            String[] id1;
            if (Integer.parseInt("0") != 0) {
                id = null;
                id1 = null;
            } else {
                id1 = new String[] { id };
            }
            // Without a caller selection, the decoded condition and id1 alone choose the row to
            // update.
            if (TextUtils.isEmpty(selection)) {
                check = StringLookup.lastIndexOf();
                rowsUpdated = sqlDB.update(OndotTables.FI_ASSET_ID.getName(),
                        values, StringLookup.lastIndexOf(4, check * 5
                                % check != 0 ? LabelStringDecoder.startsWith("", 70) : ""),
                        id1);
            } else {
                StringBuilder conditionBuilder = new StringBuilder();
                if (Integer.parseInt("0") == 0) {
                    conditionBuilder.append(selection);
                }
                check = StringLookup.lastIndexOf();
                String prefix = StringLookup.lastIndexOf(1517,
                        check * 4 % check != 0 ? LabelStringDecoder.startsWith("", 51) : "");
                if (Integer.parseInt("0") == 0) {
                    conditionBuilder.append(prefix);
                }
                check = StringLookup.lastIndexOf();
                String middle = StringLookup.lastIndexOf(5, check * 4 % check != 0 ? StringLookup.lastIndexOf(105, "") : "");
                if (Integer.parseInt("0") == 0) {
                    conditionBuilder.append(middle);
                }
                check = StringLookup.lastIndexOf();
                String suffix = StringLookup.lastIndexOf(23, check * 4 % check != 0 ? StringLookup.lastIndexOf(33, "") : "");
                String select_cond = Integer.parseInt("0") != 0 ? null : conditionBuilder.append(suffix).toString();
                // The merged arguments go into a new local, select_condd. The selectionArgs
                // parameter itself is not reassigned, unlike in delete.
                String[] select_condd = OnDotAppUtils.addToStringArray(selectionArgs, id);
                rowsUpdated = sqlDB.update(OndotTables.FI_ASSET_ID.getName(),
                				values, select_cond, select_condd);
            }
            break;
        default:
            check = StringLookup.lastIndexOf();
            throw new IllegalArgumentException(StringLookup.lastIndexOf(170, check * 3 % check == 0 ? "" : LabelStringDecoder.startsWith("", 68)) + uri);
        }
        // As with delete, the change is broadcast for the given URI even when no rows were
        // updated.
        getContext().getContentResolver().notifyChange(uri, null);
        return rowsUpdated;
    }
}
