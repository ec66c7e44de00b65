/*
 * Exposes the push-provisioning table through the ContentProvider methods, on DBProvider's
 * database handle. Each method accepts only the table's own URI and works on that single table.
 * Writes notify observers of that URI. Unlike ClickToCallProvider it does not override bulkInsert,
 * so batches go through DBProvider's own bulkInsert.
 */
package com.beltera.mcs.database;

import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import com.beltera.mcs.MCSApplicationInstance;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteQueryBuilder;

/*
 * Content provider for the push-provisioning records table.
 * PushProvisioningHelper stores a card it pushed to the wallet and looks it up again.
 */
public class GooglePayPushProvisioningProvider extends DBProvider {

    /** Authority of this provider, as the manifest registers it. */
    protected static final String AUTHORITY = resolveAuthority();

    /** Base path of the push-provisioning records table. */
    protected static final String BASE_PATH = OndotTables.GOOGLE_PAY_PUSH_PROVISIONING.getName();

    /** Content URI of the push-provisioning records table. */
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + BASE_PATH);

    /**
     * The only code the matcher registers; every other URI maps to NO_MATCH and is rejected.
     */
    private static final int ALL_ROWS = 1;

    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // This depends on AUTHORITY being set first, which the textual order of static
        // initializers guarantees.
        uriMatcher.addURI(AUTHORITY, BASE_PATH, ALL_ROWS);
    }

    private static String resolveAuthority() {
        try {
            return ContentProviderUtility.getAuthority(MCSApplicationInstance.getInstance(), GooglePayPushProvisioningProvider.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void checkUri(Uri uri) {
        // Example: a URI with an id appended, such as .../google_pay_push_provisioning/3, gives
        // -1, not 1, and throws IllegalArgumentException.
        if (uriMatcher.match(uri) != ALL_ROWS) {
            throw new IllegalArgumentException(UN_SUPPORTED_URI + uri);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        checkUri(uri);
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables(BASE_PATH);
        return getCursor(queryBuilder, uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        checkUri(uri);
        // INSERT OR REPLACE: a row with a matching unique key is overwritten. A failure returns
        // -1, which becomes the last path segment of the returned URI.
        long id = getSQLiteDatabase().replace(BASE_PATH, null, values);
        getContext().getContentResolver().notifyChange(uri, null);
        return Uri.withAppendedPath(CONTENT_URI, String.valueOf(id));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        checkUri(uri);
        // With a null selection every row is updated. Observers are notified whatever the count.
        int rowsUpdated = getSQLiteDatabase().update(BASE_PATH, values, selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return rowsUpdated;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        checkUri(uri);
        SQLiteDatabase sqlDB = getSQLiteDatabase();
        // A null selection removes all rows. The change notice is sent even when zero rows were
        // deleted.
        int rowsDeleted = sqlDB.delete(BASE_PATH, selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return rowsDeleted;
    }
}
