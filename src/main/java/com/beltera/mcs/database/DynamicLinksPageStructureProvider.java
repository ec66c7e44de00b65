/*
 * Exposes one table of an encrypted SQLite database as an Android content provider for query,
 * insert, update and delete. A UriMatcher sorts incoming URIs into a whole-table form and a
 * single-row form with a trailing id segment, and each operation branches on that result. In the
 * single-row form the id from the last path segment is combined with any caller selection. An
 * unmatched URI makes each operation throw IllegalArgumentException. A successful insert, update
 * or delete notifies content observers registered on the request URI.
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

public class DynamicLinksPageStructureProvider extends DBProvider {
    /**
     * Resolved once at class load. Java runs static initializers in textual order, so this and
     * tableName are set before the static block below reads them to build CONTENT_URI and the
     * matcher.
     */
    private static final String authority = resolveAuthority();

    private static final String tableName =
            OndotTables.DYNAMIC_LINKS_PAGE_STRUCTURE.getName();

    public static final String REFERENCE_ID = "";
    public static final String GROUP_KEY = "";
    public static final String GROUP_TYPE = "";
    public static final String GROUP_ORDER = "";
    public static final String GROUP_LABEL = "";
    public static final String PAGE_REFERENCE_ID = "";
    public static final String IS_DYNAMIC = "";
    public static final String IS_LINK = "";

    /**
     * Assigned in the static block from a prefix, the resolved authority and the table name, so it
     * follows whatever authority resolveAuthority produced.
     */
    public static final Uri CONTENT_URI;

    /**
     * Match codes returned by uriMatcher: the whole-table URI maps to 0 and the URI with an id
     * segment maps to 1. Every switch in this class branches on these two values.
     */
    private static final int LINK_PAGE_ELEMENTS = 0;
    private static final int LINK_PAGE_ELEMENT_ID = 1;

    /**
     * Created with NO_MATCH as the default, so any URI not registered below yields a code that
     * reaches the default branch of each switch.
     */
    private static final UriMatcher uriMatcher;

    static {
        int uriSeed = LabelStringDecoder.seed();
        CONTENT_URI = Uri.parse(new StringBuilder()
                .append(LabelStringDecoder.decode(uriSeed * 5 % uriSeed != 0
                        ? LabelStringDecoder.decode("", 87) : "", 73))
                .append(authority)
                .append("").append(tableName).toString());
        uriMatcher = new UriMatcher(
                UriMatcher.NO_MATCH);
        // Registers the bare table path, which is the collection form used for bulk operations.
        uriMatcher.addURI(authority, tableName, LINK_PAGE_ELEMENTS);
        int idSeed = LabelStringDecoder.seed();
        // Registers the table path with an extra pattern appended. URIs of this form carry the row
        // id that the operations read through getLastPathSegment.
        uriMatcher.addURI(authority, tableName
                + LabelStringDecoder.decode(idSeed * 5 % idSeed != 0
                ? LabelStringDecoder.decode("", 30) : "", 94), LINK_PAGE_ELEMENT_ID);
    }

    /**
     * Looks up this provider's authority through ContentProviderUtility using the application
     * instance. If that lookup throws the caught exception type, null is returned and used as the
     * authority in the static block.
     */
    private static String resolveAuthority() {
        try {
            return ContentProviderUtility.getAuthority(
                    MCSApplicationInstance.getInstance(),
                    DynamicLinksPageStructureProvider.class);
        } catch (DynamicLinksPageStructureProvider$IOException e) {
            return null;
        }
    }

    /**
     * Checking the projections for the ones which are not available in the
     * requested projection.
     */
    private void checkProjection(String[] projection) {
        // Builds the fixed list of eight column names that callers may request.
        final String[] available = new String[8];
        int seed = StringLookup.seed();
        available[0] = StringLookup.decode(39, seed * 3 % seed != 0 ? StringLookup.decode(32, "") : "");
        seed = StringLookup.seed();
        available[1] = StringLookup.decode(4, seed * 4 % seed != 0 ? StringLookup.decode(51, "") : "");
        seed = StringLookup.seed();
        available[2] = StringLookup.decode(-27, seed * 3 % seed != 0 ? StringLookup.decode(100, "") : "");
        seed = StringLookup.seed();
        available[3] = StringLookup.decode(135, seed * 3 % seed != 0 ? StringLookup.decode(69, "") : "");
        seed = StringLookup.seed();
        available[4] = StringLookup.decode(3, seed * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 38));
        seed = StringLookup.seed();
        available[5] = StringLookup.decode(3, seed * 2 % seed != 0 ? StringLookup.decode(12, "") : "");
        seed = StringLookup.seed();
        available[6] = StringLookup.decode(99, seed * 5 % seed != 0 ? StringLookup.decode(11, "") : "");
        seed = StringLookup.seed();
        available[7] = StringLookup.decode(805, seed * 2 % seed != 0 ? LabelStringDecoder.decode("", 76) : "");
        // A null projection is accepted without checks, and the query then returns the default
        // column set. Duplicate requested names collapse in the HashSet, so they do not cause a
        // failure.
        if (projection != null) {
            HashSet<String> requestedColumns = new HashSet<String>(
                    Arrays.asList(projection));
            HashSet<String> availableColumns = new HashSet<String>(
                    Arrays.asList(available));

            // Fails if any requested column is outside the allowed set. For example, a projection
            // of two names where only the first is allowed throws, and the message ends with both
            // names as printed by Arrays.toString.
            if (!availableColumns.containsAll(requestedColumns)) {
                int messageSeed = StringLookup.seed();
                throw new IllegalArgumentException(
                        StringLookup.decode(285, messageSeed * 3 % messageSeed != 0 ? StringLookup.decode(12, "") : "")
                                + Arrays.toString(projection));
            }
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int uriType = uriMatcher.match(uri);

        // The writable database is opened before the URI is checked, so an unmatched URI still
        // opens it and then throws.
        SQLiteDatabase db = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());

        int rowsDeleted = 0;
        int seed;
        switch (uriType) {
            // Bulk delete passes the caller's selection and arguments unchanged. A null selection
            // deletes every row in the table.
            case LINK_PAGE_ELEMENTS:
                rowsDeleted = db
                        .delete(OndotTables.DYNAMIC_LINKS_PAGE_STRUCTURE
                                        .getName(), selection,
                                selectionArgs);
                break;
            case LINK_PAGE_ELEMENT_ID:
                String id = uri.getLastPathSegment();
                // With no caller selection, the row is picked by a fixed clause whose single
                // argument is the id from the URI.
                if (TextUtils.isEmpty(selection)) {
                    seed = StringLookup.seed();
                    rowsDeleted = db
                            .delete(OndotTables.DYNAMIC_LINKS_PAGE_STRUCTURE
                                            .getName(),
                                    StringLookup.decode(-48, seed * 3 % seed == 0 ? "" : StringLookup.decode(84, "")),
                                    new String[] { id });
                } else {
                    // With a caller selection, fixed fragments are appended after it to add the id
                    // condition. The array from addToStringArray must then match the placeholders
                    // in this combined clause, in order.
                    StringBuilder whereBuilder = new StringBuilder();
                    whereBuilder.append(selection);
                    seed = StringLookup.seed();
                    whereBuilder.append(StringLookup.decode(5, seed * 2 % seed == 0 ? "" : StringLookup.decode(21, "")));
                    seed = StringLookup.seed();
                    whereBuilder.append(StringLookup.decode(60, seed * 2 % seed == 0 ? "" : StringLookup.decode(89, "")));
                    seed = StringLookup.seed();
                    whereBuilder.append(StringLookup.decode(38, seed * 4 % seed == 0 ? "" : StringLookup.decode(17, "")));
                    rowsDeleted = db
                            .delete(OndotTables.DYNAMIC_LINKS_PAGE_STRUCTURE
                                            .getName(),
                                    whereBuilder.toString(),
                                    OnDotAppUtils.addToStringArray(
                                            selectionArgs, id));
                }
                break;
            // Throwing here skips notifyChange, so observers are told only about URIs that
            // matched.
            default:
                seed = StringLookup.seed();
                throw new IllegalArgumentException(
                        StringLookup.decode(20, seed * 2 % seed == 0 ? "" : StringLookup.decode(64, "")) + uri);
        }
        // Runs after a matched delete even when zero rows were removed.
        getContext().getContentResolver().notifyChange(uri, null);
        return rowsDeleted;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int uriType = uriMatcher.match(uri);
        SQLiteDatabase db = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
        long id = 0;
        switch (uriType) {
            case LINK_PAGE_ELEMENTS:
            case LINK_PAGE_ELEMENT_ID:
                // Both URI forms insert the same way, and the id segment is ignored. replace
                // inserts the row, or replaces an existing row that clashes on a unique
                // constraint, and returns the new row id.
                id = db.replace(
                        OndotTables.DYNAMIC_LINKS_PAGE_STRUCTURE.getName(),
                        null, values);
                break;
            default:
                int seed = StringLookup.seed();
                throw new IllegalArgumentException(StringLookup.decode(1849, seed * 3 % seed != 0 ? LabelStringDecoder.decode("", 92) : "")
                        + uri);
        }
        getContext().getContentResolver().notifyChange(uri, null);
        // The returned URI is built from the table name and the row id alone, without the
        // authority, so it is not in the same form as CONTENT_URI.
        return Uri.parse(new StringBuilder().append(tableName)
                .append("").append(id).toString());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        // Runs before the URI is matched, so a bad projection throws even for an unmatched URI.
        checkProjection(projection);
        queryBuilder.setTables(OndotTables.DYNAMIC_LINKS_PAGE_STRUCTURE
                .getName());

        int uriType = uriMatcher.match(uri);
        int seed;
        switch (uriType) {
            case LINK_PAGE_ELEMENTS:
                break;
            case LINK_PAGE_ELEMENT_ID:
                // adding the id to the original query
                seed = LabelStringDecoder.seed();
                // For a single-row URI a fixed fragment starts the builder's WHERE clause.
                // SQLiteQueryBuilder combines this clause with the caller's selection using AND.
                queryBuilder.appendWhere(LabelStringDecoder.decode(seed * 5 % seed == 0 ? "" : LabelStringDecoder.decode("", 94), 52));
                // The id is added as an escaped, quoted SQL string literal instead of a bound
                // argument, so quote characters in the path segment cannot end the literal early.
                queryBuilder.appendWhereEscapeString(uri.getLastPathSegment());
                break;
            default:
                seed = LabelStringDecoder.seed();
                throw new IllegalArgumentException(LabelStringDecoder.decode(seed * 4 % seed != 0 ? StringLookup.decode(89, "") : "", -12) + uri);
        }
        // The assembled builder and the caller's arguments are passed to getCursor from the
        // DBProvider base class.
        return getCursor(queryBuilder, uri, projection, selection,
                selectionArgs, sortOrder);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        int uriType = uriMatcher.match(uri);
        SQLiteDatabase db = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
        int rowsUpdated = 0;
        int seed;
        switch (uriType) {
            // Bulk update applies the values to every row that matches the caller's selection, or
            // to all rows if the selection is null.
            case LINK_PAGE_ELEMENTS:
                rowsUpdated = db.update(
                        OndotTables.DYNAMIC_LINKS_PAGE_STRUCTURE.getName(),
                        values, selection, selectionArgs);
                break;
            case LINK_PAGE_ELEMENT_ID:
                String id = uri.getLastPathSegment();
                // With no caller selection, only the row whose id matches the URI segment is
                // updated, using a fixed clause with that id as the single argument.
                if (TextUtils.isEmpty(selection)) {
                    seed = LabelStringDecoder.seed();
                    rowsUpdated = db.update(
                            OndotTables.DYNAMIC_LINKS_PAGE_STRUCTURE.getName(),
                            values, LabelStringDecoder.decode(seed * 5 % seed == 0 ? "" : LabelStringDecoder.decode("", 112), 225),
                            new String[] { id });
                } else {
                    // Adds the id condition after the caller's selection, in the same way as
                    // delete. The id must therefore line up with the placeholder that these
                    // appended fragments add.
                    StringBuilder whereBuilder = new StringBuilder();
                    whereBuilder.append(selection);
                    seed = LabelStringDecoder.seed();
                    whereBuilder.append(LabelStringDecoder.decode(seed * 2 % seed == 0 ? "" : StringLookup.decode(14, ""), 68));
                    seed = LabelStringDecoder.seed();
                    whereBuilder.append(LabelStringDecoder.decode(seed * 3 % seed != 0 ? StringLookup.decode(34, "") : "", 1653));
                    seed = LabelStringDecoder.seed();
                    whereBuilder.append(LabelStringDecoder.decode(seed * 3 % seed == 0 ? "" : LabelStringDecoder.decode("", 3), 142));
                    rowsUpdated = db.update(
                            OndotTables.DYNAMIC_LINKS_PAGE_STRUCTURE.getName(),
                            values,
                            whereBuilder.toString(),
                            OnDotAppUtils.addToStringArray(
                                    selectionArgs, id));
                }
                break;
            // An unmatched URI throws, naming the URI in the message, before any update or
            // notification happens.
            default:
                seed = LabelStringDecoder.seed();
                throw new IllegalArgumentException(LabelStringDecoder.decode(seed * 3 % seed != 0 ? StringLookup.decode(114, "") : "", 127)
                        + uri);
        }
        // Observers on the request URI are notified after any matched update, including one that
        // changed no rows.
        getContext().getContentResolver().notifyChange(uri, null);
        return rowsUpdated;
    }
}
