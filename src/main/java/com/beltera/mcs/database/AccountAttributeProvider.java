/*
 * Exposes one table of an SQLCipher database as a content provider for reads, inserts, updates and
 * deletes. URIs are sorted by a UriMatcher into two codes: 1 for the whole table and
 * ACCOUNT_DATES_ID for a single row, whose id is the URI's last path segment. Queries check the
 * requested columns against a fixed list, add a where fragment built from the user model's
 * subscriber credentials, and then hand off to the inherited getCursor. Each successful write
 * notifies the content resolver of the URI, so observers can reload. The authority is resolved
 * when the class loads, and the static block that builds CONTENT_URI and registers both patterns
 * depends on it.
 */
package com.beltera.mcs.database;

import android.content.ContentValues;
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

public class AccountAttributeProvider extends DBProvider {

    public static final String GROUP_ID = "";
    public static final String ATTRIBUTE_VALUE = "";
    public static final String DYNAMIC_ATTRIBUTE_ID = "";
    public static final String LAST_UPDATE_TIME = "";
    public static final String SUBSCRIBER_REFERENCE_ID = "";
    public static final String CREATE_TIME = "";
    public static final String CATEGORY_CODE = "";
    public static final String ACCOUNT_REFERENCE_ID = "";
    /**
     * Resolved once during class initialization and shared by CONTENT_URI and both matcher
     * registrations; it is null if resolveAuthority catches its exception.
     */
    protected static final String AUTHORITY = resolveAuthority();
    protected static final String BASE_PATH = OndotTables.ACCOUNT_ATTRIBUTE.getName();
    // Provider Urls
    public static final Uri CONTENT_URI;
    // Constant to identify the requested operation
    public static final int ACCOUNT_DATES_ID = 2;
    /**
     * Starting from NO_MATCH means any URI not registered below matches as -1, which sends it to
     * the default branch that throws in delete, query and update, and to the rejection in insert.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        int check = StringLookup.lastIndexOf();
        CONTENT_URI = Uri.parse(StringLookup.lastIndexOf(1815, check * 3 % check == 0 ? "" : StringLookup.lastIndexOf(122, "")) + AUTHORITY + "" + BASE_PATH);
        // Code 1 is the whole-table URI: authority plus BASE_PATH with nothing appended.
        uriMatcher.addURI(AUTHORITY, BASE_PATH, 1);
        check = StringLookup.lastIndexOf();
        // The second pattern extends BASE_PATH with a suffix and maps to ACCOUNT_DATES_ID; the
        // handlers then read that row's id with getLastPathSegment().
        uriMatcher.addURI(AUTHORITY, BASE_PATH + StringLookup.lastIndexOf(45, check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 72) : ""), ACCOUNT_DATES_ID);
    }

    /**
     * Resolves the authority for this provider.
     *
     * @return the authority, or null if it cannot be resolved
     */
    private static String resolveAuthority() {
        try {
            return ContentProviderUtility.getAuthority(MCSApplicationInstance.getInstance(), AccountAttributeProvider.class);
        } catch (AccountAttributeProviderException e) {
            // Failure is absorbed here instead of failing class initialization, leaving AUTHORITY
            // null.
            return null;
        }
    }

    /**
     * Accepts a null projection. Otherwise every requested name must be in the fixed column list.
     * Because both sides are HashSets, duplicates collapse and an empty array passes. For example,
     * projection {a, b} with b not listed throws, and the message ends with "[a, b]".
     */
    private void checkProjection(String[] projection) {
        int check;
        String[] available = {
                StringLookup.lastIndexOf(567, (check = StringLookup.lastIndexOf()) * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 69)),
                StringLookup.lastIndexOf(1989, (check = StringLookup.lastIndexOf()) * 4 % check == 0 ? "" : StringLookup.lastIndexOf(1, "")),
                StringLookup.lastIndexOf(6, (check = StringLookup.lastIndexOf()) * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 83)),
                StringLookup.lastIndexOf(6, (check = StringLookup.lastIndexOf()) * 3 % check == 0 ? "" : StringLookup.lastIndexOf(87, "")),
                StringLookup.lastIndexOf(66, (check = StringLookup.lastIndexOf()) * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 9)),
                StringLookup.lastIndexOf(98, (check = StringLookup.lastIndexOf()) * 3 % check != 0 ? LabelStringDecoder.startsWith("", 43) : ""),
                StringLookup.lastIndexOf(75, (check = StringLookup.lastIndexOf()) * 5 % check == 0 ? "" : StringLookup.lastIndexOf(110, "")),
                StringLookup.lastIndexOf(4, (check = StringLookup.lastIndexOf()) * 4 % check == 0 ? "" : StringLookup.lastIndexOf(13, ""))};
        if (projection != null) {
            HashSet<String> requestedColumns = new HashSet<String>(Arrays.asList(projection));
            HashSet<String> availableColumns = new HashSet<String>(Arrays.asList(available));
            // check if all columns which are requested are available
            if (!availableColumns.containsAll(requestedColumns)) {
                throw new IllegalArgumentException(StringLookup.lastIndexOf(5, (check = StringLookup.lastIndexOf()) * 4 % check == 0 ? "" : LabelStringDecoder.startsWith("", 74)) + Arrays.toString(projection));
            }
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int rowsDeleted;
        int check;
        try {
            // If AccountAttributeProviderException is raised anywhere in this block, the catch
            // returns 0 and no change notification is sent.
            SQLiteDatabase sqlDB = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
            switch (uriMatcher.match(uri)) {
                case 1:
                    // Whole-table URI: the caller's selection and args go to the database
                    // unchanged, so a null selection deletes every row.
                    rowsDeleted = sqlDB.delete(OndotTables.ACCOUNT_ATTRIBUTE.getName(), selection, selectionArgs);
                    break;
                case ACCOUNT_DATES_ID:
                    String id = uri.getLastPathSegment();
                    if (TextUtils.isEmpty(selection)) {
                        // With no caller selection, a fixed where clause is used whose only
                        // argument is the id from the URI.
                        rowsDeleted = sqlDB.delete(OndotTables.ACCOUNT_ATTRIBUTE.getName(), StringLookup.lastIndexOf(-71, (check = StringLookup.lastIndexOf()) * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 94)), new String[]{id});
                    } else {
                        // With a caller selection, fixed fragments are appended to it, and the
                        // caller's args are combined with the id by addToStringArray, so that
                        // placeholders and values stay paired.
                        rowsDeleted = sqlDB.delete(OndotTables.ACCOUNT_ATTRIBUTE.getName(), new StringBuilder().append(selection)
                                .append(StringLookup.lastIndexOf(5, (check = StringLookup.lastIndexOf()) * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 87)))
                                .append(StringLookup.lastIndexOf(5, (check = StringLookup.lastIndexOf()) * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 82)))
                                .append(StringLookup.lastIndexOf(16, (check = StringLookup.lastIndexOf()) * 3 % check == 0 ? "" : StringLookup.lastIndexOf(112, "")))
                                .toString(), OnDotAppUtils.addToStringArray(selectionArgs, id));
                    }
                    break;
                default:
                    throw new IllegalArgumentException(StringLookup.lastIndexOf(4, (check = StringLookup.lastIndexOf()) * 4 % check == 0 ? "" : LabelStringDecoder.startsWith("", 68)) + uri);
            }
            // Runs only after a delete without an exception, even when zero rows were removed.
            getContext().getContentResolver().notifyChange(uri, null);
        } catch (AccountAttributeProviderException e) {
            return 0;
        }
        return rowsDeleted;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int check;
        int uriType = uriMatcher.match(uri);
        // The writable database is opened before the URI is checked, so the open happens even for
        // URIs that are then rejected.
        SQLiteDatabase sqlDB = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
        // Only the whole-table URI accepts inserts; a single-row URI is refused.
        if (uriType != 1) {
            throw new IllegalArgumentException(StringLookup.lastIndexOf(-32, (check = StringLookup.lastIndexOf()) * 3 % check != 0 ? StringLookup.lastIndexOf(101, "") : "") + uri);
        }
        long id = sqlDB.insert(OndotTables.ACCOUNT_ATTRIBUTE.getName(), null, values);
        getContext().getContentResolver().notifyChange(uri, null);
        // SQLite's insert returns -1 on failure, so a failed insert still yields a URI, ending in
        // -1 instead of a row id.
        return Uri.parse(BASE_PATH + "" + id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int check;

        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();

        // Runs before any SQL is built, so a bad column name throws IllegalArgumentException
        // without touching the database.
        checkProjection(projection);
        queryBuilder.setTables(OndotTables.ACCOUNT_ATTRIBUTE.getName());

        // The where fragment is a fixed prefix followed by the value of
        // getUniqueSubscriberCredentials(), and it is added to every query whatever the URI.
        StringBuilder queryBuilderString = new StringBuilder(StringLookup.lastIndexOf(-35, (check = StringLookup.lastIndexOf()) * 2 % check != 0 ? StringLookup.lastIndexOf(106, "") : "")).append(MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials()).append("");

        queryBuilder.appendWhere(queryBuilderString.toString());

        // Matches the URI
        int uriType = uriMatcher.match(uri);
        switch (uriType) {
            case 1:
                break;
            case ACCOUNT_DATES_ID:
                // Adding the ID to the original query
                queryBuilder.appendWhere(StringLookup.lastIndexOf(4, (check = StringLookup.lastIndexOf()) * 2 % check == 0 ? "" : StringLookup.lastIndexOf(83, "")));
                // The id is appended as a quoted, escaped SQL string literal and is not bound as
                // an argument.
                queryBuilder.appendWhereEscapeString(uri.getLastPathSegment());
                break;
            default:
                throw new IllegalArgumentException(StringLookup.lastIndexOf(275, (check = StringLookup.lastIndexOf()) * 5 % check != 0 ? LabelStringDecoder.startsWith("", 109) : "") + uri);
        }

        // The builder already holds the table and the where fragments; the caller's selection,
        // args and sort order are passed alongside for getCursor to apply.
        return getCursor(queryBuilder, uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        int check;

        int rowsUpdated;
        // Unlike delete, update has no catch block, so exceptions from opening the database or
        // running the update reach the caller.
        SQLiteDatabase sqlDB = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
        switch (uriMatcher.match(uri)) {
            case 1:
                rowsUpdated = sqlDB.update(OndotTables.ACCOUNT_ATTRIBUTE.getName(), values, selection, selectionArgs);
                break;
            case ACCOUNT_DATES_ID:
                String id = uri.getLastPathSegment();
                if (TextUtils.isEmpty(selection)) {
                    // With no caller selection on a single-row URI, a fixed where clause is bound
                    // to just the URI's id.
                    rowsUpdated = sqlDB.update(OndotTables.ACCOUNT_ATTRIBUTE.getName(), values, LabelStringDecoder.startsWith((check = LabelStringDecoder.startsWith()) * 5 % check != 0 ? StringLookup.lastIndexOf(80, "") : "", 6), new String[]{id});
                } else {
                    // With a caller selection, fixed fragments are appended to it, and the id is
                    // merged into the args by addToStringArray, as in delete.
                    rowsUpdated = sqlDB.update(OndotTables.ACCOUNT_ATTRIBUTE.getName(), values, new StringBuilder().append(selection)
                            .append(LabelStringDecoder.startsWith((check = LabelStringDecoder.startsWith()) * 2 % check != 0 ? LabelStringDecoder.startsWith("", 119) : "", 4))
                            .append(LabelStringDecoder.startsWith((check = LabelStringDecoder.startsWith()) * 2 % check != 0 ? LabelStringDecoder.startsWith("", 91) : "", 126))
                            .append(LabelStringDecoder.startsWith((check = LabelStringDecoder.startsWith()) * 2 % check != 0 ? LabelStringDecoder.startsWith("", 61) : "", -39))
                            .toString(), OnDotAppUtils.addToStringArray(selectionArgs, id));
                }
                break;
            default:
                throw new IllegalArgumentException(LabelStringDecoder.startsWith((check = LabelStringDecoder.startsWith()) * 5 % check != 0 ? LabelStringDecoder.startsWith("", 9) : "", 118) + uri);
        }
        // Observers are notified after any successful update call, including one that changed zero
        // rows.
        getContext().getContentResolver().notifyChange(uri, null);
        return rowsUpdated;
    }
}
