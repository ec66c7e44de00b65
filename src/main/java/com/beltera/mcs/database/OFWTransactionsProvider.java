/*
 * Exposes one encrypted SQLite table of OFW transactions through Android's ContentProvider
 * interface. A static UriMatcher maps each incoming URI to one of three codes, and every method
 * branches on that code. Delete, update, insert and bulkInsert are synchronized on the provider
 * instance. They open the database through the inherited dbHandler, and all except bulkInsert then
 * notify content observers of the same URI. Query first checks the projection against a fixed
 * column list and adds a condition built from the user model's subscriber credentials. It then
 * registers the returned cursor on the URI, so those write notifications reach open cursors.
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
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Arrays;
import java.util.HashSet;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteQueryBuilder;

/**
 * Relies on DBProvider for the dbHandler field and for the four-argument bulkInsert helper called
 * at the end.
 */
public class OFWTransactionsProvider extends DBProvider {

    /**
     * Set during class initialization; it must stay declared above CONTENT_URI and the static
     * matcher block, because Java runs static initializers in source order and both read it.
     */
    private static final String authority = OFWTransactionsProvider.resolveAuthority();

    /** Table Name */
    private static final String tableName = OndotTables.OFW_TRANSACTIONS.getName();

    /** Base URI */
    public static final Uri CONTENT_URI = Uri.parse(StringLookup.decode(91, "") + OFWTransactionsProvider.authority + "" + tableName);


    /** Table Columns **/
    public static final String ACCOUNT_TYPE_CODE = "";

    public static final String OFW_ACCOUNT_NUMBER_MASK = "";

    public static final String OFW_ACCOUNT_REFERENCE_ID = "";

    public static final String OFW_AMOUNT = "";

    public static final String OFW_CARD_NUMBER_MASK = "";

    public static final String OFW_CARD_REFERENCE_ID = "";

    public static final String OFW_CONTROLS_BITMAP = "";

    public static final String OFW_CREATE_TIME = "";

    public static final String OFW_CURRENCY_CODE = "";

    public static final String OFW_DESCRIPTION_HEADER = "";

    public static final String OFW_DESCRIPTION = "";

    public static final String OFW_GROUP_ID = "";

    public static final String OFW_HAS_ATTACHMENT = "";

    public static final String OFW_IS_DISPUTED = "";

    public static final String OFW_LAST_UPDATE_TIME = "";

    public static final String OFW_MERCHANT_CITY = "";

    public static final String OFW_MERCHANT_COUNTRY_CODE = "";

    public static final String OFW_MERCHANT_NAME = "";

    public static final String OFW_MERCHANT_POSTAL_CODE = "";

    public static final String OFW_MERCHANT_TYPE_CODE = "";

    public static final String OFW_NOTIFICATION_STATUS = "";

    public static final String OFW_POSTED_TIME = "";

    public static final String OFW_REVERSAL_AMOUNT = "";

    public static final String OFW_REVERSAL_TIME = "";

    public static final String OFW_SECONDARY_ACCOUNT_REFERENCE_ID = "";

    public static final String OFW_SUBSCRIBER_REFERENCE_ID = "";

    public static final String OFW_TRACE_ID = "";

    public static final String OFW_TRANSACTION_ALERT_BITMAP = "";

    public static final String OFW_TRANSACTION_DISPLAYABLE_CURRENCY = "";

    public static final String OFW_TRANSACTION_ID = "";

    public static final String OFW_TRANSACTION_MEMO = "";

    public static final String OFW_TRANSACTION_REFERENCE_ID = "";

    public static final String OFW_TRANSACTION_STATUS_CODE = "";

    public static final String OFW_TRANSACTION_SUB_TYPE_CODE = "";

    public static final String OFW_TRANSACTION_TAG_BITMAP = "";

    public static final String OFW_TRANSACTION_TIME = "";

    public static final String OFW_TRANSACTION_TYPE_CODE = "";

    public static final String OFW_UNREAD_NOTIFICATION = "";

    public static final String OFW_US_STATE_CODE = "";

    public static final String TERMINAL_ID = "";


    /** Reference Columns **/
    public static final String OFW_REASON_DENIED_CODE = "";
    public static final String TRANSACTION_DISPLAYABLE_SUBTYPE = "";
    public static final String TRANSACTION_DISPLAYABLE_TYPE = "";


    /**
     * Asks ContentProviderUtility for this class's authority using the application instance as
     * context; if the lookup throws, null is returned instead of letting class loading fail.
     */
    private static String resolveAuthority() {
        final Context context = MCSApplicationInstance.getInstance();
        try {
            return ContentProviderUtility.getAuthority(context, OFWTransactionsProvider.class);
        } catch (IOException e) {
            return null;
        }
    }

    // Used for the UriMatcher
    private static final int TRANSACTIONS = 1;
    /**
     * Code for a URI naming a single row; delete, update and query take the row id from the URI's
     * last path segment.
     */
    private static final int OFW_ITEMS = 2;
    /**
     * Recognized only by query; delete, insert and update throw IllegalArgumentException for this
     * code, and bulkInsert does not map it to the transactions table.
     */
    private static final int ACCOUNT_TRANSACTION_IDS = 3;

    private static final UriMatcher uriMatcher;
    static {
        // With NO_MATCH, an unregistered URI makes match return -1, which delete, insert, update
        // and query send to their default branch and reject.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(authority, tableName, TRANSACTIONS);
        uriMatcher.addURI(authority, tableName + StringLookup.decode(323, ""), OFW_ITEMS);
        uriMatcher.addURI(authority, tableName + StringLookup.decode(-4, ""), ACCOUNT_TRANSACTION_IDS);

    }

    /*
     * (non-Javadoc)
     * @see android.content.ContentProvider#delete(android.net.Uri, java.lang.String, java.lang.String[])
     */
    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {

        DBHandler handler = this.dbHandler;
        // Every write method obtains the writable database the same way, passing the handler's own
        // database identifier.
        SQLiteDatabase sqLiteDatabase = handler.getWritableDatabase(this.dbHandler.getDbIdentifier());

        int count;

        switch (uriMatcher.match(uri)) {
            case TRANSACTIONS:
                // delete specific transaction(s)
                count = sqLiteDatabase.delete(tableName, selection, selectionArgs);
                break;

            case OFW_ITEMS:
                // get the id from the URI
                String itemId = uri.getLastPathSegment();
                String where = null;

                // add the id to the selection
                String[] args = new String[] {
                    itemId
                };

                // With no caller selection, the id alone is bound through a one-element argument
                // array. Otherwise three decoded fragments are appended to the caller's selection,
                // and the id is added to the caller's arguments so that both sets of placeholders
                // receive values.
                if (TextUtils.isEmpty(selection)) {
                    where = StringLookup.decode(2, "");
                    count = sqLiteDatabase.delete(tableName, where, args);
                } else {

                    where = new StringBuilder()
                            .append(selection)
                            .append(StringLookup.decode(100, ""))
                            .append(StringLookup.decode(407, ""))
                            .append(StringLookup.decode(6, "")).toString();
                    args = OnDotAppUtils.addToStringArray(selectionArgs, itemId);

                    count = sqLiteDatabase.delete(tableName, where, args);
                }
                break;

            default:
                // Unmatched URIs and the account-transaction code fail here, before any observer
                // is notified.
                throw new IllegalArgumentException(new StringBuilder().append(StringLookup.decode(3233, "")).append(uri).toString());
        }

        // Notify any observers that changes occurred on this uri
        this.getContext().getContentResolver().notifyChange(uri, null);
        // This is the number of rows removed; observers are notified even when it is zero.
        return count;
    }

    /*
     * (non-Javadoc)
     * @see android.content.ContentProvider#insert(android.net.Uri, android.content.ContentValues)
     */
    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        // Stays 0 only until the replace call below assigns the result.
        long rowId = 0;
        int sqlInt = uriMatcher.match(uri);


        DBHandler handler = this.dbHandler;
        SQLiteDatabase sqLiteDatabase = handler.getWritableDatabase(this.dbHandler.getDbIdentifier());

        switch (sqlInt) {
            // Insert a single transaction into the database
            case TRANSACTIONS:

                // replace works as INSERT OR REPLACE, so a row that clashes on a unique key is
                // replaced rather than rejected. It returns the new row id, or -1 on error, and -1
                // then appears in the returned Uri.
                rowId = sqLiteDatabase.replace(tableName, null, values);
                break;


            default:
                throw new IllegalArgumentException(new StringBuilder().append(StringLookup.decode(5, "")).append(uri).toString());
        }

        // Notify any observers that changes occurred on this uri
        this.getContext().getContentResolver().notifyChange(uri, null);
        // The returned Uri is built from the bare table name and the row id, not from CONTENT_URI.
        return Uri.parse(new StringBuilder().append(tableName).append("").append(rowId).toString());
    }

    /*
     * (non-Javadoc)
     * @see android.content.ContentProvider#query(android.net.Uri, java.lang.String[], java.lang.String, java.lang.String[],
     * java.lang.String)
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // A fresh builder per call keeps the conditions appended below from carrying over between
        // queries.
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();

        // Check if the caller has requested a column which does not exist
        checkColumns(projection);

        queryBuilder.setTables(tableName);
        // SQLiteQueryBuilder joins text passed to appendWhere with the caller's selection using
        // AND. This condition therefore limits both builder-based branches, whatever the caller
        // passes.
        queryBuilder.appendWhere(new StringBuilder().append(LabelStringDecoder.decode("", 195)).append(MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials()).append("").toString());

        DBHandler handler = this.dbHandler;
        // Reads use the readable database, and query is not synchronized, unlike the write
        // methods.
        SQLiteDatabase sqLiteDatabase = handler.getReadableDatabase(this.dbHandler.getDbIdentifier());

        Cursor cursor;

        switch (uriMatcher.match(uri)) {

            case TRANSACTIONS:
                // Make the query
                cursor = queryBuilder.query(sqLiteDatabase, projection, selection, selectionArgs, null, null, sortOrder);
                break;


            case OFW_ITEMS:
                // Adding the ID to the original query
                queryBuilder.appendWhere(LabelStringDecoder.decode("", 174) + "?");
                // Make the query
                cursor = queryBuilder.query(sqLiteDatabase, projection, selection,
                        prependArg(uri.getLastPathSegment(), selectionArgs), null, null, sortOrder);
                break;

            case ACCOUNT_TRANSACTION_IDS:
                // Account Transactions
                String viewerQuery = LabelStringDecoder.decode("", 41);
                // The builder, its conditions, and the caller's projection, selection, arguments
                // and sort order are all ignored here. The URI's last segment is bound to both
                // placeholders; a URI ending in 5 binds {"5", "5"}.
                cursor = sqLiteDatabase.rawQuery(viewerQuery, new String[] { uri.getLastPathSegment(), uri.getLastPathSegment() });
                break;

            default:
                throw new IllegalArgumentException(new StringBuilder().append(LabelStringDecoder.decode("", 6)).append(uri).toString());
        }

        if (cursor != null) {
            // Make sure that potential listeners are getting notified
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
        }

        return cursor;
    }

    // The id bound to the "?" that precedes the caller's selection comes first among the arguments
    static String[] prependArg(String first, String[] rest) {
        // A null argument array yields just the id; for example, prependArg("42", null) gives
        // ["42"] and prependArg("42", ["a","b"]) gives ["42","a","b"].
        if (rest == null) {
            return new String[] { first };
        }
        String[] result = new String[rest.length + 1];
        result[0] = first;
        // Copies all of rest into result starting at index 1, keeping the caller's arguments in
        // their original order after the id.
        System.arraycopy(rest, 0, result, 1, rest.length);
        return result;
    }

    private void checkColumns(String[] projection) {
        // Several entries repeat; the HashSet below collapses duplicates, so repetition does not
        // change the check.
        String[] available = new String[] {
                LabelStringDecoder.decode("", 5)
                , LabelStringDecoder.decode("", -28)
                , LabelStringDecoder.decode("", 1287)
                , LabelStringDecoder.decode("", 5)
                , LabelStringDecoder.decode("", 108)
                , LabelStringDecoder.decode("", 59)
                , LabelStringDecoder.decode("", 6)
                , LabelStringDecoder.decode("", 138)
                , LabelStringDecoder.decode("", -101)
                , LabelStringDecoder.decode("", 3)
                , LabelStringDecoder.decode("", 407)
                , LabelStringDecoder.decode("", 171)
                , LabelStringDecoder.decode("", 3)
                , LabelStringDecoder.decode("", 4)
                , LabelStringDecoder.decode("", 483)
                , LabelStringDecoder.decode("", 3)
                , LabelStringDecoder.decode("", -36)
                , LabelStringDecoder.decode("", 4)
                , LabelStringDecoder.decode("", 777)
                , LabelStringDecoder.decode("", 105)
                , LabelStringDecoder.decode("", 125)
                , LabelStringDecoder.decode("", 3)
                , LabelStringDecoder.decode("", 385)
                , LabelStringDecoder.decode("", 178)
                , LabelStringDecoder.decode("", 109)
                , LabelStringDecoder.decode("", 136)
                , LabelStringDecoder.decode("", 94)
                , LabelStringDecoder.decode("", 24)
                , LabelStringDecoder.decode("", -7)
                , LabelStringDecoder.decode("", 125)
                , LabelStringDecoder.decode("", 4)
                , LabelStringDecoder.decode("", 49)
                , LabelStringDecoder.decode("", 1479)
                , LabelStringDecoder.decode("", 2397)
                , LabelStringDecoder.decode("", 235)
                , LabelStringDecoder.decode("", 39)
                , LabelStringDecoder.decode("", 176)
                , LabelStringDecoder.decode("", 1325)
                , LabelStringDecoder.decode("", 75)
        };

        // A null projection means all columns and passes unchecked; otherwise any requested name
        // outside the list throws IllegalArgumentException, with the whole projection included in
        // the message.
        if (projection != null) {
            HashSet<String> requestedColumns = new HashSet<String>(Arrays.asList(projection));
            HashSet<String> availableColumns = new HashSet<String>(Arrays.asList(available));

            if (!availableColumns.containsAll(requestedColumns)) {
                throw new IllegalArgumentException(new StringBuilder()
                        .append(LabelStringDecoder.decode("", 117)).append(Arrays.toString(projection)).toString());
            }
        }
    }

    /*
     * (non-Javadoc)
     * @see android.content.ContentProvider#update(android.net.Uri, android.content.ContentValues, java.lang.String,
     * java.lang.String[])
     */

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection,
                                   String[] selectionArgs) {

        int sqlInt = uriMatcher.match(uri);

        DBHandler handler = this.dbHandler;
        SQLiteDatabase sqLiteDatabase = handler.getWritableDatabase(this.dbHandler.getDbIdentifier());

        int count;

        switch (sqlInt) {
            case TRANSACTIONS:
                // Updates the rows the caller's selection picks; a null selection updates every
                // row in the table.
                count = sqLiteDatabase.update(tableName, values, selection, selectionArgs);
                break;


            case OFW_ITEMS:
                // get the id from the URI
                String itemId = uri.getLastPathSegment();
                String where = null;

                // add the id to the selection
                String[] args = new String[] {
                    itemId
                };

                // Same selection handling as delete: the id alone when the selection is empty,
                // otherwise decoded fragments appended to the caller's selection and the id added
                // to the caller's arguments.
                if (TextUtils.isEmpty(selection)) {
                    where = LabelStringDecoder.decode("", -28);

                    count = sqLiteDatabase.update(tableName, values, where, args);
                } else {

                    where = new StringBuilder()
                            .append(selection)
                            .append(LabelStringDecoder.decode("", 74))
                            .append(LabelStringDecoder.decode("", 32))
                            .append(LabelStringDecoder.decode("", 3)).toString();
                    args = OnDotAppUtils.addToStringArray(selectionArgs, itemId);

                    count = sqLiteDatabase.update(tableName, values, where, args);
                }

                break;
            default:
                // Unmatched URIs and the account-transaction code are rejected before any change
                // is made or notified.
                throw new IllegalArgumentException(new StringBuilder()
                        .append(LabelStringDecoder.decode("", 1003)).append(uri)
                        .toString());
        }
        // Notification uses the request URI and happens even when no rows changed.
        this.getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public synchronized int bulkInsert(Uri uri, ContentValues[] values) {

        int sqlInt = uriMatcher.match(uri);


        // A decoded default table name is used for every URI except the transactions URI.
        // Unmatched URIs do not throw here, unlike the other write methods.
        String table = LabelStringDecoder.decode("", 1363);
        switch (sqlInt) {
            case TRANSACTIONS:
                table = OndotTables.OFW_TRANSACTIONS.getName();
                break;

        }
        Context context = getContext();
        // Delegates to the inherited helper with the chosen table and returns its count unchanged.
        final int count = bulkInsert(context, table, uri, values);

        return count;

    }

}
