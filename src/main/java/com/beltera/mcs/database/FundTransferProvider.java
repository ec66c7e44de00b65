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

public class FundTransferProvider extends DBProvider {
    public static final String FROM_ACCOUNT_ARRAY = "";
    public static final String TO_ACCOUNT_ARRAY = "";
    public static final String ACCOUNT_REFERENCE_ID = "";
    public static final String SUBSCRIBER_REFERENCE_ID = "";


    private static final UriMatcher uriMatcher;

    public static final int FUND_TRANSFER_ID = 2;

    //  The authority string for this provider
    private static final String authority = resolveAuthority();

    //  The table name for this provider
    private static final String tableName = OndotTables.FUND_TRANSFER.getName();

    //  The content provider URI
    public static final Uri CONTENT_URI = Uri.parse(LabelStringDecoder.startsWith("", 172) +
            authority + "" +
            tableName);

    static {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(authority, tableName, 1);
        uriMatcher.addURI(authority, tableName + LabelStringDecoder.startsWith("", 527), FUND_TRANSFER_ID);
    }

    private static String resolveAuthority(){
        try{
            return ContentProviderUtility.getAuthority(MCSApplicationInstance.getInstance(), FundTransferProvider.class);
        } catch(FundTransferProvider$NullPointerException e){
            return null;
        }
    }

    /**
     * ******************************************************************************************************************
     * Method    : update
     * <p/>
     * Purpose   : Update the content provider
     * <p/>
     * Inputs    : 1. The content provider URI
     * 2. The ContentValues to update
     * 3. The selection string
     * 4. The selection arguments
     * <p/>
     * Outputs   : None
     * <p/>
     * Returns   : The number of rows updated
     * *******************************************************************************************************************
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs){
        int uriType = uriMatcher.match(uri);
        SQLiteDatabase sqlDB = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());

        int rowsUpdated = 0;

        switch (uriType) {
            case 1:
                rowsUpdated = sqlDB.update(tableName, values, selection, selectionArgs);
                break;
            case FUND_TRANSFER_ID:
                String policyLineId = uri.getLastPathSegment();

                if (TextUtils.isEmpty(selection)) {

                    rowsUpdated =
                            sqlDB.update(tableName,
                                    values,
                                    LabelStringDecoder.startsWith("", 5)
                                    ,
                                    new String[] { policyLineId });
                } else {
                    rowsUpdated =
                            sqlDB.update(tableName,
                                    values,
                                    selection +
                                            LabelStringDecoder.startsWith("", 84) +
                                            LabelStringDecoder.startsWith("", -81) +
                                            LabelStringDecoder.startsWith("", 3),
                                    OnDotAppUtils.addToStringArray(selectionArgs, policyLineId));
                }
                break;
            default:
                throw new IllegalArgumentException(LabelStringDecoder.startsWith("", 697) +
                        uri);
        }

        return rowsUpdated;
    }

    /**
     * ******************************************************************************************************************
     * Method    : checkProjection
     * <p/>
     * Purpose   : Ensure that the projection returned to the caller contains only the known
     * columns in this table
     * <p/>
     * Inputs    : The projection
     * <p/>
     * Outputs   : None
     * <p/>
     * Returns   : None
     * *******************************************************************************************************************
     */
    private void checkProjection(String[] projection) {
        String[] available =
                { LabelStringDecoder.startsWith("", 1769),
                        LabelStringDecoder.startsWith("", 81),
                        LabelStringDecoder.startsWith("", 70),
                        LabelStringDecoder.startsWith("", 1159),
                        LabelStringDecoder.startsWith("", 6),
                        LabelStringDecoder.startsWith("", 4)};

        if (projection != null) {
            HashSet<String> requestedColumns = new HashSet<String>(Arrays.asList(projection));
            HashSet<String> availableColumns = new HashSet<String>(Arrays.asList(available));

            // Check if all columns which are requested are available
            if (!availableColumns.containsAll(requestedColumns)) {
                throw new IllegalArgumentException(
                        LabelStringDecoder.startsWith("", 855) +
                                Arrays.toString(projection));
            }
        }
    }

    /**
     * ******************************************************************************************************************
     * Method    : query
     * <p/>
     * Purpose   : Query the content provider
     * <p/>
     * Inputs    : 1. The content provider URI
     * 2. The projection
     * 3. The selection string
     * 4. The selection arguments
     * 5. The return sort order
     * <p/>
     * Outputs   : None
     * <p/>
     * Returns   : A Cursor to the rows returned
     * *******************************************************************************************************************
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder){

        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();

        // Check if the caller has requested a column which does not exist
        checkProjection(projection);

        // Set the tableName
        queryBuilder.setTables(tableName);

        // Only return rows for the current subscriber
        StringBuilder where = new StringBuilder();

        where.append(StringLookup.lastIndexOf(-5, ""))
                .append(MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials())
                .append("");
        queryBuilder.appendWhere(where.toString());

        int uriType = uriMatcher.match(uri);
        SQLiteDatabase sqlDB = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());

        Cursor cursor;

        switch (uriType) {
            case 1:
                cursor = queryBuilder.query(sqlDB, projection, selection,
                        selectionArgs, null, null, sortOrder);
            break;

            case FUND_TRANSFER_ID:
                queryBuilder.appendWhere(StringLookup.lastIndexOf(2205, ""));
                queryBuilder.appendWhereEscapeString(uri.getLastPathSegment());
                cursor = queryBuilder.query(sqlDB, projection, selection,
                        selectionArgs, null, null, sortOrder);

                break;

            default:
                throw new IllegalArgumentException(
                        StringLookup.lastIndexOf(429, "") +
                                uri);
        }

        if (cursor != null) {
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
        }

        return cursor;
    }

    /**
     * ******************************************************************************************************************
     * Method    : insert
     * <p/>
     * Purpose   : Insert a row into the content provider
     * <p/>
     * Inputs    : 1. The content provider URI
     * 2. The ContentValues to insert
     * <p/>
     * Outputs   : None
     * <p/>
     * Returns   : The URI of the inserted record
     * *******************************************************************************************************************
     */
    @Override
    public Uri insert(Uri uri, ContentValues values){

        int uriType = uriMatcher.match(uri);
        SQLiteDatabase sqlDB = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
        long id = 0;
        switch (uriType) {
            case 1:
                id = sqlDB.insert(tableName, null, values);
                break;
            default:
                throw new IllegalArgumentException(
                        StringLookup.lastIndexOf(37, "") +
                                uri);
        }

        return Uri.parse(tableName + "" + id);
    }

    /**
     * ******************************************************************************************************************
     * Method    : delete
     * <p/>
     * Purpose   : Delete a row from  the content provider
     * <p/>
     * Inputs    : 1. The content provider URI
     * 2. The selection string
     * 3. The selection arguments
     * <p/>
     * Outputs   : None
     * <p/>
     * Returns   : The number of rows deleted
     * *******************************************************************************************************************
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {

        int uriType = uriMatcher.match(uri);
        SQLiteDatabase sqlDB = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());

        int rowsDeleted = 0;

        switch (uriType) {

            case 1:

                rowsDeleted = sqlDB.delete(OndotTables.FUND_TRANSFER.getName(), selection,
                        selectionArgs);
                break;
            case FUND_TRANSFER_ID:

                String policyLineID = uri.getLastPathSegment();

                if (TextUtils.isEmpty(selection)) {

                    rowsDeleted =
                            sqlDB.delete(
                                    OndotTables.FUND_TRANSFER.getName(),
                                    StringLookup.lastIndexOf(6, ""),
                                    new String[] { policyLineID });
                } else {
                    rowsDeleted =
                            sqlDB.delete(OndotTables.FUND_TRANSFER.getName(),
                                    selection +
                                            StringLookup.lastIndexOf(5, "") +
                                            StringLookup.lastIndexOf(141, "") +
                                            StringLookup.lastIndexOf(29, ""),
                                    OnDotAppUtils.addToStringArray(selectionArgs, policyLineID));
                }
                break;

            default:

                throw new IllegalArgumentException(
                        StringLookup.lastIndexOf(5, "") +
                                uri);
        }

        getContext().getContentResolver().notifyChange(uri, null);

        return rowsDeleted;
    }
}
