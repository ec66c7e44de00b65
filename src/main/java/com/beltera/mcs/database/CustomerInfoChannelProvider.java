/*
 * Exposes one table of the app's SQLCipher database through Android's content provider calls,
 * routing each Uri through a UriMatcher to code 0 for the whole table or code 1 for the table
 * followed by a further path segment. The class fields resolve the authority once, at class load,
 * and both the public content Uri and the matcher are built from it. Insert, update and delete
 * each open the writable database through the inherited dbHandler and notify observers of the Uri
 * afterwards, while query builds its SQL with SQLiteQueryBuilder and hands it to the inherited
 * getCursor.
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

public class CustomerInfoChannelProvider extends DBProvider{

    /**
     * Declared before CONTENT_URI and the static block that fills URI_MATCHER, so Java's textual
     * initialization order sets it before either reads it.
     */
    private static final String AUTHORITY = resolveAuthority();

    public static final String FIRST_NAME = "";
    public static final String EMAIL_LIST = "";
    public static final String PHONE_DETAIL_LIST = "";
    public static final String NAME_LIST = "";
    public static final String SUBSCRIBER_REFERENCE_ID = "";

    private static final String TABLE_NAME = OndotTables.CUST_INFO.getName();
    public static final Uri CONTENT_URI = Uri.parse(LabelStringDecoder.startsWith("", 3) + AUTHORITY + "" + TABLE_NAME);

    /**
     * Looks up the authority registered for this provider class in the application's context; a
     * ParseException yields null instead of failing class loading.
     */
    private static String resolveAuthority(){
        try{
            return ContentProviderUtility.getAuthority(MCSApplicationInstance.getInstance(),
                    CustomerInfoChannelProvider.class);
        } catch (ParseException e) {
            return null;
        }
    }

    private static final UriMatcher URI_MATCHER;

    // prepare the UriMatcher
    static {
        // Any Uri that matches neither pattern below returns NO_MATCH and reaches the default
        // branch of each operation, which throws IllegalArgumentException.
        URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
        URI_MATCHER.addURI(AUTHORITY, TABLE_NAME, 0);
        URI_MATCHER.addURI(AUTHORITY, TABLE_NAME + LabelStringDecoder.startsWith("", 80), 1);
    }

    /**
     * Rejects a projection naming any column outside the five listed. A null projection skips the
     * check, and duplicate names collapse in the sets, so repeating an allowed column passes.
     */
    private void checkProjection(String[] projection) {
        String[] available = new String[] { StringLookup.lastIndexOf(5, ""),
                StringLookup.lastIndexOf(78, ""), StringLookup.lastIndexOf(399, ""),
                StringLookup.lastIndexOf(-44, ""), StringLookup.lastIndexOf(1147, "") };
        if (projection != null) {
            HashSet<String> requestedColumns = new HashSet<String>(
                    Arrays.asList(projection));
            HashSet<String> availableColumns = new HashSet<String>(
                    Arrays.asList(available));
            // check if all columns which are requested are available
            if (!availableColumns.containsAll(requestedColumns)) {
                throw new IllegalArgumentException(StringLookup.lastIndexOf(2655, "")
                        + Arrays.toString(projection));
            }
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Code 0 deletes by the caller's selection alone; code 1 also limits the delete by the
        // Uri's last path segment.
        int uriType = URI_MATCHER.match(uri);
        SQLiteDatabase sqlDB = dbHandler
                .getWritableDatabase(dbHandler.getDbIdentifier());
        int rowsDeleted = 0;
        switch (uriType) {
            case 0:
                rowsDeleted = sqlDB.delete(OndotTables.CUST_INFO.getName(), selection,
                        selectionArgs);
                break;
            case 1:
                String id = uri.getLastPathSegment();
                String[] selArgs = new String[1];
                selArgs[0] = id;
                // With no caller selection, the id is the only bound argument; otherwise a clause
                // is appended to the caller's selection and the id is added to their arguments
                // through addToStringArray.
                if (TextUtils.isEmpty(selection)) {
                    rowsDeleted = sqlDB.delete(OndotTables.CUST_INFO.getName(),
                            StringLookup.lastIndexOf(-64, ""),
                            selArgs);
                } else {
                    rowsDeleted = sqlDB.delete(OndotTables.CUST_INFO.getName(),
                            selection + StringLookup.lastIndexOf(4, "")
                                    + StringLookup.lastIndexOf(1599, "")
                                    + StringLookup.lastIndexOf(2835, ""),
                            OnDotAppUtils.addToStringArray(selectionArgs, id));
                }
                break;
            default:
                throw new IllegalArgumentException(StringLookup.lastIndexOf(2745, "") + uri);
        }
        // Observers are notified even when zero rows were deleted.
        getContext().getContentResolver().notifyChange(uri, null);
        return rowsDeleted;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int uriType = 0;
        try {
            // Both codes behave alike, so a Uri that ends in a segment still inserts into the
            // whole table and that segment is ignored.
            uriType = URI_MATCHER.match(uri);
            SQLiteDatabase sqlDB = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
            long id = 0;
            switch (uriType) {
                case 0:
                case 1:
                    // replace inserts the row or, on a uniqueness conflict, removes the existing
                    // row and inserts the new one; the returned row id then forms the result Uri.
                    id = sqlDB.replace(OndotTables.CUST_INFO.getName(), null,
                            values);
                    break;
                default:
                    throw new IllegalArgumentException(StringLookup.lastIndexOf(6, "") + uri);
            }
            getContext().getContentResolver().notifyChange(uri, null);

            return Uri.parse(TABLE_NAME + "" + id);
        } catch (ParseException e){
            return null;
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {

        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        // Runs before the Uri is matched, so a bad column fails even for an unmatched Uri.
        checkProjection(projection);
        queryBuilder.setTables(OndotTables.CUST_INFO.getName());
        int uriType = URI_MATCHER.match(uri);
        switch (uriType) {
            case 0:

                break;
            case 1:
                // For code 1 the extra condition comes from the current user's subscriber
                // credentials, not from the Uri's last segment, and is ANDed with any caller
                // selection inside the builder.
                queryBuilder
                        .appendWhere(LabelStringDecoder.startsWith("", 3355)
                                + MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials()
                                + "");
                break;
            default:
                throw new IllegalArgumentException(LabelStringDecoder.startsWith("", 651) + uri);
        }

        // The inherited getCursor receives the prepared builder together with the caller's
        // projection, selection, arguments and sort order.
        return getCursor(queryBuilder, uri,
                projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        // Mirrors delete: code 0 updates by the caller's selection alone, code 1 also limits by
        // the Uri's last path segment.
        int uriType = URI_MATCHER.match(uri);
        SQLiteDatabase sqlDB = dbHandler
                .getWritableDatabase(dbHandler.getDbIdentifier());
        int rowsUpdated = 0;
        switch (uriType) {
            case 0:
                rowsUpdated = sqlDB.update(OndotTables.CUST_INFO.getName(), values, selection,
                        selectionArgs);
                break;
            case 1:
                String id = uri.getLastPathSegment();
                String[] selArgs = new String[1];
                selArgs[0] = id;
                // An empty selection leaves the id as the only bound argument; otherwise the
                // appended clause and the id must stay aligned with the caller's own placeholders
                // and arguments.
                if (TextUtils.isEmpty(selection)) {
                    rowsUpdated = sqlDB.update(OndotTables.CUST_INFO.getName(), values,
                            LabelStringDecoder.startsWith("", 81),
                            selArgs);
                } else {
                    rowsUpdated = sqlDB.update(OndotTables.CUST_INFO.getName(), values,
                            selection + LabelStringDecoder.startsWith("", -61)
                                    + LabelStringDecoder.startsWith("", 6)
                                    + LabelStringDecoder.startsWith("", -4),
                            OnDotAppUtils.addToStringArray(selectionArgs, id));
                }
                break;
            default:
                throw new IllegalArgumentException(LabelStringDecoder.startsWith("", 4) + uri);
        }
        // As with delete, observers hear of the Uri even when no row changed.
        getContext().getContentResolver().notifyChange(uri, null);
        return rowsUpdated;
    }

}
