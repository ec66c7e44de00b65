/*
 * Exposes a single SQLCipher table through the Android ContentProvider interface, using a
 * UriMatcher to tell whole-table URIs (code 0) from single-row URIs (code 1), where the row id is
 * the URI's last path segment. Delete, insert and update each open the writable database from the
 * inherited dbHandler, run against the table and then notify the content resolver so observers of
 * the URI refresh. Query checks the requested columns first, builds the statement with
 * SQLiteQueryBuilder and passes it to the inherited getCursor. The authority is resolved once at
 * class load and is shared by CONTENT_URI and both matcher patterns.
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
 * <code>ContentProvider</code> to expose <code>TransactionDetailData</code> table.
 */
public class TransactionDetailDataProvider extends DBProvider {

    /**
     * Holds null when the authority lookup throws ProviderException, and CONTENT_URI and the
     * matcher are then built from that null value.
     */
    private static final String authority = getAuthority();
    private static final String tableName = OndotTables.TRANSACTION_DETAIL_DATA.getName();
    public static final String TRANSACTION_DETAIL = "";
    public static final String SUBSCRIBER_REFERENCE_ID = "";
    public static final String TRANSACTION_REFERENCE_ID = "";
    public static final Uri CONTENT_URI = Uri.parse(StringLookup.decode(110, "") + authority + "" + tableName);
    private static final UriMatcher uriMatcher;
    static {
        // With NO_MATCH, any URI outside the two registered patterns matches as -1, so it falls to
        // the default branch of each method and throws IllegalArgumentException.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(authority, tableName, 0);
        uriMatcher.addURI(authority, tableName + StringLookup.decode(-49, ""), 1);
    }

    private static String getAuthority(){
        try {
            return ContentProviderUtility.getAuthority(MCSApplicationInstance.getInstance(), TransactionDetailDataProvider.class);

        } catch (ProviderException ex) {
            return null;
        }
    }

    /**
     * A null projection passes, so all columns are returned. Otherwise every requested name must
     * be one of the three allowed columns. The HashSet ignores duplicates, and a single unknown
     * name throws with the whole projection in the message.
     */
    private void checkProjection(String[] projection) {
        String[] available = { StringLookup.decode(-31, ""), StringLookup.decode(4, ""), StringLookup.decode(2193, "") };

        if (projection != null) {
            HashSet<String> requestedColumns = new HashSet<>(Arrays.asList(projection));
            HashSet<String> availableColumns = new HashSet<>(Arrays.asList(available));
            if (!availableColumns.containsAll(requestedColumns)) {
                throw new IllegalArgumentException(StringLookup.decode(3213, "") + Arrays.toString(projection));
            }
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int uriType = uriMatcher.match(uri);
        SQLiteDatabase sqlDB = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
        int rowsDeleted;
        switch (uriType) {
            case 0:
                rowsDeleted = sqlDB.delete(OndotTables.TRANSACTION_DETAIL_DATA.getName(), selection, selectionArgs);
                break;

            case 1:
                // With no caller selection, the id is the only bound argument. Otherwise the
                // caller's selection is extended and the id is appended as the last argument, so
                // it lines up with the placeholder added at the end of the clause.
                String id = uri.getLastPathSegment();
                if (TextUtils.isEmpty(selection)) {
                    rowsDeleted = sqlDB.delete(OndotTables.TRANSACTION_DETAIL_DATA.getName(),
                            StringLookup.decode(-49, ""),
                            new String[] { id });
                } else {
                    rowsDeleted = sqlDB.delete(OndotTables.TRANSACTION_DETAIL_DATA.getName(),
                            selection + StringLookup.decode(-58, "") + StringLookup.decode(5, "") + StringLookup.decode(4, ""),
                            OnDotAppUtils.addToStringArray(selectionArgs, id));
                }
                break;
            default:
                throw new IllegalArgumentException(StringLookup.decode(371, "") + uri);
        }

        // Observers are notified even when zero rows were deleted.
        getContext().getContentResolver().notifyChange(uri, null);
        return rowsDeleted;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int uriType = uriMatcher.match(uri);
        SQLiteDatabase sqlDB;
        sqlDB = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());

        long id = 0;
        switch (uriType) {
            case 0:
            case 1:
                // Both codes use replace, so inserting through a row URI behaves the same as
                // inserting through the table URI. A row that conflicts on a unique key is
                // replaced rather than rejected.
                id = sqlDB.replace(OndotTables.TRANSACTION_DETAIL_DATA.getName(), null, values);
                break;
            default:
                throw new IllegalArgumentException(StringLookup.decode(4, "") + uri);
        }

        getContext().getContentResolver().notifyChange(uri, null);
        // The returned row id is joined to the table name, not to CONTENT_URI.
        return Uri.parse(tableName + "" + id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        try {
            SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();

            // An IllegalArgumentException thrown here is not caught by the ProviderException
            // handler below, so it reaches the caller before the database is touched.
            checkProjection(projection);

            queryBuilder.setTables(OndotTables.TRANSACTION_DETAIL_DATA.getName());

            int uriType = uriMatcher.match(uri);
            switch (uriType) {
                case 0:

                    break;
                case 1:

                    queryBuilder.appendWhere(StringLookup.decode(3, ""));
                    // appendWhereEscapeString quotes the path segment as an SQL literal, so the id
                    // is not parsed as SQL.
                    queryBuilder.appendWhereEscapeString(uri.getLastPathSegment());
                    break;
                default:
                    throw new IllegalArgumentException(StringLookup.decode(3, "") + uri);
            }

            return getCursor(queryBuilder, uri, projection, selection, selectionArgs, sortOrder);

        } catch (ProviderException e) {

            // A ProviderException raised while building the cursor returns null instead of
            // propagating.
            return null;

        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int uriType = uriMatcher.match(uri);
        SQLiteDatabase sqlDB = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
        int rowsUpdated;
        switch (uriType) {
            case 0:
                rowsUpdated = sqlDB.update(OndotTables.TRANSACTION_DETAIL_DATA.getName(), values, selection, selectionArgs);
                break;

            case 1:
                // Follows the same id-binding scheme as delete: the id is the sole argument, or it
                // is appended after the caller's selectionArgs.
                String id = uri.getLastPathSegment();
                if (TextUtils.isEmpty(selection)) {
                    rowsUpdated = sqlDB.update(OndotTables.TRANSACTION_DETAIL_DATA.getName(), values,
                            LabelStringDecoder.decode("", 63),
                            new String[] { id });
                } else {
                    rowsUpdated = sqlDB.update(OndotTables.TRANSACTION_DETAIL_DATA.getName(),
                            values,
                            selection + LabelStringDecoder.decode("", 5) + LabelStringDecoder.decode("", 1007) + LabelStringDecoder.decode("", 6),
                            OnDotAppUtils.addToStringArray(selectionArgs, id));
                }
                break;
            default:
                throw new IllegalArgumentException(LabelStringDecoder.decode("", -15) + uri);
        }

        // Notification follows every matched update, whatever the number of rows changed.
        getContext().getContentResolver().notifyChange(uri, null);
        return rowsUpdated;
    }
}
