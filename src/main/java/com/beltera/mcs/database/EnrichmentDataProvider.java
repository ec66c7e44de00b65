/*
 * Serves the transaction enrichment table through an Android content provider. A UriMatcher built
 * once at class load turns each incoming URI into a code, and insert, bulkInsert, query, update
 * and delete switch on that code to read or write this one table through the writable database
 * that dbHandler hands out. Rows are written with replace, so a row that collides on a unique key
 * overwrites the stored row instead of failing. Each write method ends by notifying observers of
 * the URI through the content resolver. Queries are checked against a column whitelist and
 * restricted to the current subscriber before rows are read.
 */
package com.beltera.mcs.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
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

public class EnrichmentDataProvider extends DBProvider {
    public static final String TRANSACTION_REFERENCE_ID = "";
    public static final String ENRICHMENT_DATA = "";
    public static final String SUBSCRIBER_REFERENCE_ID = "";
    public static final String USER_FEEDBACK_PROVIDED = "";
    public static final String LAST_UPATE_TIME = "";
    /**
     * Match codes returned by uriMatcher. The switch statements below handle only
     * TRANSACTION_REF_ID and SINGLE_TRANSACTION_ID; any other code falls to a default branch that
     * throws IllegalArgumentException.
     */
    public static final int TRANSACTION_REF_ID = 1;
    public static final int ALL_TRANSACTIONS = 3;
    public static final int SINGLE_TRANSACTION_ID = 2;

    /**
     * Resolved once at class initialisation from the application instance, so that instance must
     * exist before this class is first loaded; on ParseException the authority is null.
     */
    protected static final String AUTHORITY = resolveAuthority();

    protected static final String BASE_PATH = OndotTables.TRANSACTION_ENRICHMENT_DATA.getName();
    public static final Uri CONTENT_URI = Uri.parse(LabelStringDecoder.decode("", 96) + AUTHORITY + "" + BASE_PATH);
    private static final UriMatcher uriMatcher;

    static {
        // With NO_MATCH as the root code, an unregistered URI matches to -1 and reaches each
        // method's default branch.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(AUTHORITY, BASE_PATH, TRANSACTION_REF_ID);
        uriMatcher.addURI(AUTHORITY, BASE_PATH + LabelStringDecoder.decode("", 5), ALL_TRANSACTIONS);
        uriMatcher.addURI(AUTHORITY, BASE_PATH + LabelStringDecoder.decode("", 105), SINGLE_TRANSACTION_ID);
    }

    private static String resolveAuthority() {
        try {
            return ContentProviderUtility.getAuthority(MCSApplicationInstance.getInstance(), EnrichmentDataProvider.class);
        } catch (ParseException e) {
            return null;
        }
    }

    // Rejects projections that request columns outside the known set.
    private void checkProjection(String[] projection) {
        // A null projection skips the check and means all columns. Duplicate names collapse in the
        // HashSet, so they never cause a rejection on their own.
        String[] available = { LabelStringDecoder.decode("", 6), LabelStringDecoder.decode("", 105),
                LabelStringDecoder.decode("", -8), LabelStringDecoder.decode("", -36),
                LabelStringDecoder.decode("", 152), LabelStringDecoder.decode("", 3) };
        if (projection != null) {
            HashSet<String> requestedColumns = new HashSet<String>(
                    Arrays.asList(projection));
            HashSet<String> availableColumns = new HashSet<String>(
                    Arrays.asList(available));

            if (!availableColumns.containsAll(requestedColumns)) {
                throw new IllegalArgumentException(LabelStringDecoder.decode("", 247) + Arrays.toString(projection));
            }
        }
    }

    @Override
    public synchronized int bulkInsert(Uri uri, ContentValues[] contentValues) {
        // The whole batch runs in one transaction under the provider's lock, so concurrent bulk
        // inserts cannot interleave. The URI is not matched here; rows always go to the enrichment
        // table. A null array fails at length.
        long id = 0;
        int length = contentValues.length;
        SQLiteDatabase writableDatabase = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
        writableDatabase.beginTransaction();
        try {
            for (int i = 0; i < length; i++) {
                ContentValues contentValue = contentValues[i];
                id = writableDatabase.replace(
                        OndotTables.TRANSACTION_ENRICHMENT_DATA.getName(), null,
                        contentValue);
                // replace returns -1 on error, and 0 is treated as a failure too; the exception
                // leaves the transaction unmarked, so every row of the batch is rolled back.
                if (id <= 0) {
                    throw new SQLException(StringLookup.decode(-14, "") + uri);
                }
            }
            // An empty array writes nothing and is never marked successful, but it still notifies
            // observers and returns 0.
            if (length > 0) {
                writableDatabase.setTransactionSuccessful();
            }
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran; otherwise it rolls
            // back, including when an exception is on its way out.
            writableDatabase.endTransaction();
        }
        Context context = getContext();
        context.getContentResolver().notifyChange(uri, null);
        return length;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int uriType = uriMatcher.match(uri);
        SQLiteDatabase sqlDB = dbHandler.getWritableDatabase(dbHandler
                .getDbIdentifier());
        int rowsDeleted = 0;
        switch (uriType) {
            case TRANSACTION_REF_ID:
                // The caller's selection is passed through unchanged, so a null selection affects
                // every row in the table.
                rowsDeleted = sqlDB.delete(
                        OndotTables.TRANSACTION_ENRICHMENT_DATA.getName(),
                        selection, selectionArgs);
                break;
            case SINGLE_TRANSACTION_ID:
                // The id is taken from the URI's last path segment and bound as an argument rather
                // than placed into the SQL text.
                String id = uri.getLastPathSegment();
                String[] selectionArgsWithPk = new String[]{id};
                if (TextUtils.isEmpty(selection)) {
                    rowsDeleted = sqlDB.delete(
                            OndotTables.TRANSACTION_ENRICHMENT_DATA.getName(),
                            LabelStringDecoder.decode("", 28), selectionArgsWithPk);
                } else {
                    // The caller's arguments come first and the id is appended after them, so the
                    // id binds to the last placeholder in the combined selection. For example,
                    // args {"a"} become {"a", id}.
                    rowsDeleted = sqlDB.delete(
                            OndotTables.TRANSACTION_ENRICHMENT_DATA.getName(),
                            selection
                                    + StringLookup.decode(541 / 101, "")
                                    + StringLookup.decode(510 / 158, "")
                                    + StringLookup.decode(61 * 57, ""),
                            OnDotAppUtils.addToStringArray(selectionArgs, id));
                }
                break;
            default:
                throw new IllegalArgumentException(LabelStringDecoder.decode("", 83) + uri);
        }
        // Observers are notified even when no row was deleted.
        getContext().getContentResolver().notifyChange(uri, null);
        return rowsDeleted;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int uriType = uriMatcher.match(uri);
        SQLiteDatabase sqlDB = dbHandler.getWritableDatabase(dbHandler
                .getDbIdentifier());
        long id = 0;
        switch (uriType) {
            case TRANSACTION_REF_ID:
                // Only the table URI accepts inserts. replace returns the new row id, or -1 on
                // failure, and that value ends up in the returned Uri unchecked.
                id = sqlDB.replace(
                        OndotTables.TRANSACTION_ENRICHMENT_DATA.getName(), null,
                        values);
                break;
            default:
                throw new IllegalArgumentException(LabelStringDecoder.decode("", -92) + uri);
        }
        getContext().getContentResolver().notifyChange(uri, null);
        // The result is BASE_PATH followed by the id, not CONTENT_URI, so row 42 yields a
        // path-only Uri ending in 42.
        return Uri.parse(BASE_PATH + "" + id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        // An unknown column throws here, before any database work.
        checkProjection(projection);
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables(OndotTables.TRANSACTION_ENRICHMENT_DATA
                .getName());
        // Restrict rows to the current subscriber
        StringBuilder filteredRows = new StringBuilder();
        // The subscriber's credentials are part of the builder's own where clause, so every query
        // on this provider is restricted to that subscriber. The caller's selection is passed
        // separately to getCursor.
        filteredRows.append(LabelStringDecoder.decode("", 5) + MCSUserModel.getSharedInstance(getContext())
                .getUniqueSubscriberCredentials() + "");
        queryBuilder.appendWhere(filteredRows.toString());
        // The URI is matched only after the filter is built, so an unmatched URI still throws
        // without touching the database.
        int uriType = uriMatcher.match(uri);
        switch (uriType) {
            case TRANSACTION_REF_ID:
                // Only the table URI can be queried; a single-id URI reaches the default branch.
                return getCursor(queryBuilder, uri, projection, selection, selectionArgs, sortOrder);

            default:
                throw new IllegalArgumentException(LabelStringDecoder.decode("", 5) + uri);
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        int uriType = uriMatcher.match(uri);
        SQLiteDatabase sqlDB = dbHandler.getWritableDatabase(dbHandler
                .getDbIdentifier());
        int rowsUpdated = 0;
        switch (uriType) {
            case TRANSACTION_REF_ID:
                // As in delete, a null selection updates every row.
                rowsUpdated = sqlDB.update(OndotTables.TRANSACTION_ENRICHMENT_DATA.getName(),
                        values, selection, selectionArgs);
                break;
            case SINGLE_TRANSACTION_ID:
                String id = uri.getLastPathSegment();
                if (TextUtils.isEmpty(selection)) {
                    rowsUpdated = sqlDB
                            .update(OndotTables.TRANSACTION_ENRICHMENT_DATA
                                            .getName(),
                                    values,
                                    StringLookup.decode(475, ""),
                                    new String[]{id});
                } else {
                    // Same argument order as in delete: the id is bound to the last placeholder
                    // after the caller's arguments.
                    rowsUpdated = sqlDB
                            .update(OndotTables.TRANSACTION_ENRICHMENT_DATA
                                            .getName(),
                                    values,
                                    selection
                                            + StringLookup.decode(541 / 101, "")
                                            + StringLookup.decode(510 / 158, "")
                                            + StringLookup.decode(61 * 57, ""),
                                    OnDotAppUtils.addToStringArray(
                                            selectionArgs, id));
                }
                break;
            default:
                throw new IllegalArgumentException(StringLookup.decode(7, "") + uri);
        }
        // Observers are notified even when zero rows changed.
        getContext().getContentResolver().notifyChange(uri, null);
        return rowsUpdated;
    }

}
