/*
 * Exposes the alert card region mapping table as an Android content provider backed by an
 * SQLCipher database taken from the inherited dbHandler. Two URI shapes are registered on one
 * authority: the table path, which acts on every row that the caller's selection matches, and the
 * table path plus a suffix, whose last segment is bound as an extra row argument. Delete, insert
 * and update notify observers of the URI after writing. Query first checks the projection against
 * four allowed columns and then hands the built query to the inherited getCursor. Column names,
 * where clauses and error texts come from the StringLookup and LabelStringDecoder helpers rather
 * than literals.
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

public class AlertCardRegionMappingProvider extends DBProvider
{
    /**
     * Declared before both static blocks so it is set before CONTENT_URI and the matcher read it;
     * it is null when the lookup throws a NullPointerException.
     */
    protected static final String AUTHORITY = loadAuthority();

    /** The Constant BASE_PATH. */
    protected static final String BASE_PATH = OndotTables.ALERT_CARD_REGION_MAPPING.getName();

    /** The Constant CONTENT_URI. */
    public static final Uri CONTENT_URI;
    static
    {
        int seed = StringLookup.lastIndexOf();
        // For any nonzero seed, seed * 4 % seed is 0, so the looked-up prefix gets the empty
        // string as its second argument; the URI is that prefix, the authority and the table name
        // joined with nothing between them.
        CONTENT_URI = Uri.parse(StringLookup.lastIndexOf(4, seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(75, "")) + AUTHORITY + "" + BASE_PATH);
    }

    /** The Constant ALERT_REGION_ID. */
    public static final String ALERT_REGION_ID = "";

    /*** * Constant to identify the table */
    // Used for the UriMacher
    private static final int SEARCH_ITEMS = 1;
    private static final int SEARCH_ITEM = 2;
    /**
     * Unmatched URIs return NO_MATCH, which every CRUD method sends to its default branch and an
     * IllegalArgumentException.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    static
    {
        uriMatcher.addURI(AUTHORITY, BASE_PATH, SEARCH_ITEMS);
        int seed = StringLookup.lastIndexOf();
        // The single-row pattern is the table path plus a looked-up suffix; the methods read the
        // row key from uri.getLastPathSegment().
        uriMatcher.addURI(AUTHORITY, BASE_PATH + StringLookup.lastIndexOf(141, seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(30, "")), SEARCH_ITEM);
    }

    /**
     * Load authority.
     *
     * @return the string
     */
    private static String loadAuthority()
    {
        // Stays null if the application instance or the authority lookup raises a
        // NullPointerException, which is swallowed so class loading does not fail.
        String authority= null;
        try
        {
            authority = ContentProviderUtility.getAuthority(MCSApplicationInstance.getInstance(), AlertCardRegionMappingProvider.class);
        }
        catch(NullPointerException e)
        {

        }
        return authority;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * android.content.ContentProvider#delete(android.net.Uri, java.lang.String,
     * java.lang.String[])
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {

        int uriType = uriMatcher.match(uri);
        // The identifier from the same handler selects which writable database is opened.
        SQLiteDatabase sqlDB = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
        int rowsDeleted = 0;
        switch (uriType) {
            case SEARCH_ITEMS:
                // A table URI deletes whatever the caller's selection matches; the arguments are
                // passed through untouched.
                rowsDeleted = sqlDB.delete(OndotTables.ALERT_CARD_REGION_MAPPING
                        .getName(), selection, selectionArgs);
                break;
            case SEARCH_ITEM:
                final String id = uri.getLastPathSegment();
                if (TextUtils.isEmpty(selection)) {
                    int seed = LabelStringDecoder.startsWith();
                    // With no caller selection, the where clause is a single looked-up string and
                    // the only bound argument is the id from the path.
                    rowsDeleted = sqlDB.delete(
                            OndotTables.ALERT_CARD_REGION_MAPPING.getName(), LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 83), 13)
                                    , new String[] { id });
                } else {
                    int seed = LabelStringDecoder.startsWith();
                    // The caller's selection gets three looked-up pieces appended, and the id is
                    // combined with the caller's arguments so that it binds to the placeholder
                    // added here.
                    String where = selection + LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(79, ""), 89);
                    seed = LabelStringDecoder.startsWith();
                    where += LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 103), -65);
                    seed = LabelStringDecoder.startsWith();
                    where += LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 4), 6);
                    rowsDeleted = sqlDB.delete(
                            OndotTables.ALERT_CARD_REGION_MAPPING.getName(),
                            where,
                            OnDotAppUtils.addToStringArray(selectionArgs, id));
                }
                break;
            default:
                int seed = LabelStringDecoder.startsWith();
                // The message is a looked-up prefix followed by the rejected URI.
                throw new IllegalArgumentException(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(26, ""), 108) + uri);
        }
        // Reached only when no exception was thrown, so observers hear of changes only after a
        // delete that ran.
        getContext().getContentResolver().notifyChange(uri, null);
        return rowsDeleted;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.content.ContentProvider#insert(android.net.Uri,
     * android.content.ContentValues)
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int uriType = uriMatcher.match(uri);
        SQLiteDatabase sqlDB = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
        long id = 0;
        switch (uriType) {
            // Only the table URI accepts inserts; a single-row URI falls into the default branch
            // and throws.
            case SEARCH_ITEMS:
                id = sqlDB.insert(OndotTables.ALERT_CARD_REGION_MAPPING
                        .getName(), null, values);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            default:
                int seed = LabelStringDecoder.startsWith();
                throw new IllegalArgumentException(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 8), 159) + uri);
        }
        // The returned URI is the bare table name with the row id appended and no separator, so id
        // 7 gives the table name followed by 7, without the authority.
        return Uri.parse(BASE_PATH + "" + id);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.content.ContentProvider#query(android.net.Uri,
     * java.lang.String[], java.lang.String, java.lang.String[],
     * java.lang.String)
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();

        // Runs before the URI is matched, so a bad column list is rejected even for an unknown
        // URI.
        checkProjection(projection);
        queryBuilder.setTables(OndotTables.ALERT_CARD_REGION_MAPPING.getName());
        int uriType = uriMatcher.match(uri);
        switch (uriType) {
            case SEARCH_ITEMS:
                break;
            case SEARCH_ITEM: {
                int seed = StringLookup.lastIndexOf();
                // The builder's where clause ends in a ? placeholder that is filled from the path
                // segment.
                queryBuilder.appendWhere(StringLookup.lastIndexOf(6, seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(95, "")) + "?");
                // appendWhere text comes before the caller's selection in the final SQL, so the id
                // must be the first argument.
                selectionArgs = prependSelectionArg(selectionArgs, uri.getLastPathSegment());
                break;
            }
            default: {
                int seed = StringLookup.lastIndexOf();
                throw new IllegalArgumentException(StringLookup.lastIndexOf(100, seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(49, "")) + uri);
            }
        }

        // The inherited getCursor receives the URI as well as the builder and the query parts.
        return getCursor(queryBuilder, uri, projection, selection,
                selectionArgs, sortOrder);

    }

    /*
     * (non-Javadoc)
     *
     * @see
     * android.content.ContentProvider#update(android.net.Uri,
     * android.content.ContentValues, java.lang.String, java.lang.String[])
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {

        int uriType = uriMatcher.match(uri);
        SQLiteDatabase sqlDB = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
        int rowsUpdated = 0;
        switch (uriType) {
            case SEARCH_ITEMS:
                // As in delete, a table URI updates whatever the caller's selection matches.
                rowsUpdated = sqlDB.update(OndotTables.ALERT_CARD_REGION_MAPPING
                        .getName(), values, selection, selectionArgs);
                break;
            case SEARCH_ITEM:
                final String id = uri.getLastPathSegment();
                if (TextUtils.isEmpty(selection)) {
                    int seed = LabelStringDecoder.startsWith();
                    // With no caller selection, only the id from the path is bound.
                    rowsUpdated = sqlDB.update(
                            OndotTables.ALERT_CARD_REGION_MAPPING.getName(),
                            values, LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(76, ""), -24)
                            , new String[] { id });
                } else {
                    int seed = LabelStringDecoder.startsWith();
                    // The same three-step clause building as in delete, with the id combined into
                    // the caller's arguments.
                    String where = selection + LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(95, ""), 5);
                    seed = LabelStringDecoder.startsWith();
                    where += LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 66), -37);
                    seed = LabelStringDecoder.startsWith();
                    where += LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 32), 180);
                    rowsUpdated = sqlDB.update(
                            OndotTables.ALERT_CARD_REGION_MAPPING.getName(),
                            values,
                            where,
                            OnDotAppUtils.addToStringArray(selectionArgs, id));
                }
                break;
            default:
                int seed = LabelStringDecoder.startsWith();
                throw new IllegalArgumentException(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(24, ""), 3) + uri);
        }
        // Observers are notified even when zero rows changed.
        getContext().getContentResolver().notifyChange(uri, null);
        return rowsUpdated;
    }

    /**
     * Places an argument ahead of the given selection arguments, matching the
     * order of placeholders when a where clause precedes the selection.
     */
    private static String[] prependSelectionArg(String[] args, String arg)
    {
        // A null args array counts as empty, so the result then holds only the new argument.
        int count = args == null ? 0 : args.length;
        String[] result = new String[count + 1];
        result[0] = arg;
        if (count > 0) {
            // Shifts the existing arguments one place to the right; for args {"a","b"} and arg "5"
            // the result is {"5","a","b"}.
            System.arraycopy(args, 0, result, 1, count);
        }
        return result;
    }

    /**
     * Check projection.
     *
     * @param projection the projection
     */
    private void checkProjection(String[] projection)
    {
        // Exactly four column names are accepted in a projection.
        String[] available = new String[4];
        int seed = StringLookup.lastIndexOf();
        available[0] = StringLookup.lastIndexOf(2623, seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(117, ""));
        seed = StringLookup.lastIndexOf();
        available[1] = StringLookup.lastIndexOf(1539, seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 37));
        seed = StringLookup.lastIndexOf();
        available[2] = StringLookup.lastIndexOf(58, seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(38, ""));
        seed = StringLookup.lastIndexOf();
        available[3] = StringLookup.lastIndexOf(5, seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(75, ""));

        // check if all columns which are requested are available
        if (projection != null) {
            HashSet<String> requestedColumns = new HashSet<>(
                    Arrays.asList(projection));
            HashSet<String> availableColumns = new HashSet<>(
                    Arrays.asList(available));
            // Set containment ignores order and duplicates, so a projection naming one column
            // twice still passes.
            if (!availableColumns.containsAll(requestedColumns)) {
                seed = StringLookup.lastIndexOf();
                // The message lists the whole requested projection, not only the unknown names.
                throw new IllegalArgumentException(StringLookup.lastIndexOf(63, seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 107)) + Arrays.toString(projection));
            }
        }
    }

}
