/*
 * Exposes one monthly insights table of the app's SQLCipher database through Android's
 * ContentProvider interface. onCreate fetches the shared DBHandler, and query, insert, update,
 * delete and bulkInsert each open the writable database through it, using the handler's database
 * identifier. Every operation is synchronized on the provider instance, so concurrent callers run
 * one at a time. Delete, update and a successful bulk insert notify the content resolver, and
 * query registers its cursor on the requested URI so observers of that URI can reload.
 */
package com.beltera.mcs.spendinsights.database;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.database.ContentProviderUtility;
import com.beltera.mcs.database.DBHandler;
import com.beltera.mcs.database.OndotTables;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Objects;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteQueryBuilder;

public class MonthlyInsightsProvider extends ContentProvider {
    public static final String CARD_REFERENCE_ID = "";
    public static final String INSIGHTS = "";
    public static final String PENDING_INSIGHTS = "";
    public static final String INSIGHTS_ID = "";
    public static final String CATEGORY = "";
    public static final String MONTH = "";
    public static final String MONTH_NUMBER = "";
    public static final String YEAR = "";
    public static final String NO_OF_TRANS = "";
    public static final String TOTAL_SPEND = "";
    public static final String TRANS_REF_IDS = "";
    public static final String SUBSCRIBER_REFERENCE_ID = "";
    public static final String CREATE_TIME = "";
    /**
     * Resolved once at class load from the application instance; it becomes null if the lookup
     * throws MonthlyInsightsProvider$ParseException, and string concatenation then puts the text
     * "null" into CONTENT_URI.
     */
    private static final String authority = lookupAuthority();
    private static final String tableName = OndotTables.MONTHLY_INSIGHTS.getName();
    /**
     * Built in the static block from a looked-up prefix, the authority and the table name; delete
     * notifies observers of this URI whatever URI it was called with.
     */
    public static final Uri CONTENT_URI;
    /**
     * Holds fourteen looked-up column names in a fixed order; query passes the caller's columns
     * instead, so this array does not limit what query returns.
     */
    static final String[] projection;
    /**
     * Assigned only in onCreate; every other method dereferences it, relying on the framework
     * calling onCreate first.
     */
    private DBHandler dbHandler;

    // Content URI and column projection are built from encoded strings.
    static {
        // Each entry follows the same pattern: fetch a key, then pass a numeric code and a string
        // chosen by a check on that key to StringLookup.lastIndexOf; the order of assignments
        // fixes the column order.
        int key = StringLookup.lastIndexOf();
        CONTENT_URI = Uri.parse(StringLookup.lastIndexOf(-73, key * 4 % key != 0 ? LabelStringDecoder.startsWith("", 104) : "") + authority + "" + tableName);
        String[] columns = new String[14];
        key = StringLookup.lastIndexOf();
        columns[0] = StringLookup.lastIndexOf(1225, key * 5 % key == 0 ? "" : StringLookup.lastIndexOf(73, ""));
        key = StringLookup.lastIndexOf();
        columns[1] = StringLookup.lastIndexOf(-60, key * 4 % key == 0 ? "" : LabelStringDecoder.startsWith("", 83));
        key = StringLookup.lastIndexOf();
        columns[2] = StringLookup.lastIndexOf(1365, key * 5 % key != 0 ? StringLookup.lastIndexOf(124, "") : "");
        key = StringLookup.lastIndexOf();
        columns[3] = StringLookup.lastIndexOf(867, key * 4 % key != 0 ? LabelStringDecoder.startsWith("", 56) : "");
        key = StringLookup.lastIndexOf();
        columns[4] = StringLookup.lastIndexOf(53, key * 4 % key == 0 ? "" : LabelStringDecoder.startsWith("", 57));
        key = StringLookup.lastIndexOf();
        columns[5] = StringLookup.lastIndexOf(4, key * 2 % key == 0 ? "" : LabelStringDecoder.startsWith("", 25));
        key = StringLookup.lastIndexOf();
        columns[6] = StringLookup.lastIndexOf(925, key * 4 % key != 0 ? StringLookup.lastIndexOf(45, "") : "");
        key = StringLookup.lastIndexOf();
        columns[7] = StringLookup.lastIndexOf(34, key * 5 % key != 0 ? LabelStringDecoder.startsWith("", 92) : "");
        key = StringLookup.lastIndexOf();
        columns[8] = StringLookup.lastIndexOf(793, key * 5 % key == 0 ? "" : StringLookup.lastIndexOf(64, ""));
        key = StringLookup.lastIndexOf();
        columns[9] = StringLookup.lastIndexOf(5, key * 2 % key == 0 ? "" : StringLookup.lastIndexOf(91, ""));
        key = StringLookup.lastIndexOf();
        columns[10] = StringLookup.lastIndexOf(114, key * 3 % key != 0 ? LabelStringDecoder.startsWith("", 50) : "");
        key = StringLookup.lastIndexOf();
        columns[11] = StringLookup.lastIndexOf(72, key * 2 % key == 0 ? "" : LabelStringDecoder.startsWith("", 70));
        key = StringLookup.lastIndexOf();
        columns[12] = StringLookup.lastIndexOf(149, key * 2 % key != 0 ? StringLookup.lastIndexOf(25, "") : "");
        key = StringLookup.lastIndexOf();
        columns[13] = StringLookup.lastIndexOf(5, key * 5 % key != 0 ? StringLookup.lastIndexOf(121, "") : "");
        projection = columns;
    }

    /**
     * Returns null instead of failing class initialization when the authority lookup throws
     * MonthlyInsightsProvider$ParseException.
     */
    private static String lookupAuthority() {
        try {
            return ContentProviderUtility.getAuthority(MCSApplicationInstance.getInstance(), MonthlyInsightsProvider.class);
        } catch (MonthlyInsightsProvider$ParseException e) {
            return null;
        }
    }


    @Override


    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {

        Context context = null;
        ContentResolver contentResolver = null;

        int retVal = 1;

        // Clears the whole table; the selection is not applied.
        if (Integer.parseInt("0") == 0) {
            // Passing a null where clause makes SQLiteDatabase.delete remove every row and return
            // how many it removed, replacing the initial 1; Integer.parseInt("0") is always 0, so
            // this branch always runs.
            retVal = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier()).delete(OndotTables.MONTHLY_INSIGHTS.getName(), null, null);
            context = getContext();
        }
        if (Integer.parseInt("0") == 0) {
            // Objects.requireNonNull throws NullPointerException here if the provider has no
            // context.
            contentResolver = Objects.requireNonNull(context).getContentResolver();
        }
        // Notification goes to CONTENT_URI, not the uri argument.
        contentResolver.notifyChange(CONTENT_URI, null);
        return retVal;
    }


    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {

        StringBuilder stringBuilder = null;
        long rowId = 0;

        if (Integer.parseInt("0") == 0) {
            // replace deletes any row that clashes on a unique or primary key and inserts the new
            // one, returning the new row id, or -1 if the write fails.
            rowId = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier()).replace(OndotTables.MONTHLY_INSIGHTS.getName(), null, values);
            stringBuilder = new StringBuilder();
        }
        if (Integer.parseInt("0") == 0) {
            stringBuilder.append(tableName);
            stringBuilder.append("");
        }

        // The result is the table name followed by the row id, so id 12 yields the table name
        // followed by "12", and a failed replace yields -1 in that place; no change notification
        // is sent from insert.
        return Uri.parse(stringBuilder.append(rowId).toString());
    }


    @Override
    public synchronized boolean onCreate() {
        try {
            // Any MonthlyInsightsProvider$ParseException makes onCreate report failure by
            // returning false, leaving dbHandler null.
            dbHandler = DBHandler.getInstance(getContext());
            return true;
        } catch (MonthlyInsightsProvider$ParseException e) {
            return false;
        }
    }

    @Override

    public synchronized Cursor query(Uri uri, String[] columns, String selection, String[] selectionArgs, String sortOrder) {

        SQLiteQueryBuilder queryBuilder = null;
        if (Integer.parseInt("0") == 0)
            queryBuilder = new SQLiteQueryBuilder();

        SQLiteDatabase database = null;
        Context context = null;
        if (Integer.parseInt("0") == 0)
            queryBuilder.setTables(OndotTables.MONTHLY_INSIGHTS.getName());
        if (Integer.parseInt("0") == 0)
            database = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
        if (Integer.parseInt("0") == 0)
            context = getContext();
        // The filter is added only when the user model holds non-empty subscriber credentials;
        // otherwise only the caller's selection restricts rows.
        if (!TextUtils.isEmpty(MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials())) {
            int whereKey = StringLookup.lastIndexOf();
            // appendWhere text is ANDed with the caller's selection by SQLiteQueryBuilder, and the
            // credentials value is concatenated directly into it.
            queryBuilder.appendWhere(StringLookup.lastIndexOf(1479, whereKey * 5 % whereKey == 0 ? "" : StringLookup.lastIndexOf(12, "")) + MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials() + "");
        }
        String orderBy = sortOrder;
        if (orderBy == null) {
            int key;
            int code;
            if (Integer.parseInt("0") != 0) {
                key = 1;
                code = 1;
            } else {
                key = StringLookup.lastIndexOf();
                code = 4;
            }
            // A null sortOrder falls back to a looked-up default order; a caller-supplied order is
            // used unchanged.
            orderBy = StringLookup.lastIndexOf(code, key * 2 % key != 0 ? StringLookup.lastIndexOf(27, "") : "");

        }
        // A null columns array makes the builder return all columns of the table.
        Cursor cursor = queryBuilder.query(database, columns, selection, selectionArgs, null, null, orderBy);
        // Registering on the caller's uri lets this cursor hear notifyChange calls made for that
        // URI.
        cursor.setNotificationUri(Objects.requireNonNull(getContext()).getContentResolver(), uri);
        return cursor;
    }


    @Override
    public synchronized String getType(Uri uri) {
        try {
            // The uri argument is ignored; the result is whatever MIME type the resolver reports
            // for the system settings URI, or null on MonthlyInsightsProvider$ParseException.
            return Objects.requireNonNull(getContext()).getContentResolver().getType(Settings.System.CONTENT_URI);
        } catch (MonthlyInsightsProvider$ParseException e) {
            return null;
        }
    }

    @Override

    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Context context = null;
        ContentResolver contentResolver = null;

        int retVal = 1;

        if (Integer.parseInt("0") == 0) {
            // Unlike delete, update honours the selection and its arguments, and returns the
            // number of rows changed.
            retVal = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier()).update(OndotTables.MONTHLY_INSIGHTS.getName(), values, selection, selectionArgs);
            context = getContext();
        }
        if (Integer.parseInt("0") == 0) {
            contentResolver = Objects.requireNonNull(context).getContentResolver();
        }
        // Observers of the caller's uri are notified even when no rows changed.
        contentResolver.notifyChange(uri, null);
        return retVal;
    }

    @Override
    public synchronized int bulkInsert(Uri uri, ContentValues[] values) {
        String TABLE_NAME = null;
        SQLiteDatabase db = null;
        int NumInserted = 0;
        if (Integer.parseInt("0") == 0) {
            TABLE_NAME = OndotTables.MONTHLY_INSIGHTS.getName();
            db = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
        }
        long result = 0l;

        // All replaces share one transaction, so they are committed together or not at all.
        db.beginTransaction();
        try {
            for (ContentValues insertContentValues : values) {
                result = Integer.parseInt("0") != 0 ? 0L : db.replace(TABLE_NAME, null, insertContentValues);
                // A failed replace returns -1; throwing SQLException skips
                // setTransactionSuccessful, so the finally block rolls back rows already written.
                // For three rows where the second fails, none are kept.
                if (result <= 0) {
                    int key = LabelStringDecoder.startsWith();
                    throw new SQLException(LabelStringDecoder.startsWith(key * 3 % key != 0 ? LabelStringDecoder.startsWith("", 14) : "", 154) + uri);
                }
            }
            // Every replace succeeded at this point, so the count is the array length; an empty
            // array gives 0, skips the commit and the notification, and returns 0.
            NumInserted = values.length;
            if (NumInserted > 0) {
                db.setTransactionSuccessful();
                Objects.requireNonNull(getContext()).getContentResolver().notifyChange(uri, null);
            }
        } finally {
            // Runs even when an exception escapes, committing only if the transaction was marked
            // successful above.
            db.endTransaction();
        }
        return NumInserted;
    }
}
