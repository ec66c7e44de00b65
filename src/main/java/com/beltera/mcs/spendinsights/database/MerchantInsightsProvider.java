/*
 * Exposes the encrypted SQLCipher table of merchant-type spend insights through Android's content
 * provider interface. Static initialization resolves the authority, builds CONTENT_URI from it and
 * the table name, and fills the column array from decoded labels. bulkInsert, update and delete
 * write through getSQLiteDatabase() and then call notifyChange, and query registers each returned
 * cursor on its URI so it can hear those changes. The database methods are synchronized on the
 * provider instance, and getType locks the same instance, so calls on one provider run one at a
 * time.
 */
package com.beltera.mcs.spendinsights.database;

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
import com.beltera.mcs.database.DBProvider;
import com.beltera.mcs.database.OndotTables;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Objects;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteQueryBuilder;

/**
 *
 * <code><pre>
 * CLASS:
 *  Content Provider that enables Android OS content interfaces. This is the interface
 *  required by the Android OS in order for applications to interface with a content provider.
 *
 * </pre></code>
 *
 */
public class MerchantInsightsProvider extends DBProvider{

    // COLUMNS
    public static final String INSIGHTS_ID = "";
    public static final String SUBSCRIBER_REFERENCE_ID = "";
    public static final String CARD_REFERENCE_ID = "";
    public static final String CREATE_TIME = "";
    public static final String INSIGHTS = "";
    public static final String TOTAL_SPEND = "";
    public static final String NO_OF_TRANS = "";
    public static final String TRANS_REF_IDS = "";
    public static final String TYPE_CODE = "";
    /**
     * Declared before the static block, so by Java's textual initialization order both authority
     * and tableName are set when CONTENT_URI is built from them.
     */
    private static final String authority = resolveAuthority();
    private static final String tableName = OndotTables.MERCHANT_TYPE_INSIGHTS.getName();
    public static final Uri CONTENT_URI;
    protected static final String[] merchantTableColumns;

    static {
        // Each decoder call takes a ternary-chosen first argument and a fixed second number, and
        // the seed is refreshed before every call.
        int seed = LabelStringDecoder.startsWith();
        CONTENT_URI = Uri.parse(LabelStringDecoder.startsWith(seed * 2 % seed != 0 ? StringLookup.lastIndexOf(40, "") : "", 2065)
                + authority + "" + tableName);

        // Filled by index below; the order 0 to 9 is the order subclasses see in
        // merchantTableColumns.
        String[] columns = new String[10];
        seed = LabelStringDecoder.startsWith();
        columns[0] = LabelStringDecoder.startsWith(seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 28) : "", 1113);
        seed = LabelStringDecoder.startsWith();
        columns[1] = LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 100) : "", 6);
        seed = LabelStringDecoder.startsWith();
        columns[2] = LabelStringDecoder.startsWith(seed * 2 % seed != 0 ? StringLookup.lastIndexOf(35, "") : "", 70);
        seed = LabelStringDecoder.startsWith();
        columns[3] = LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 71) : "", 6);
        seed = LabelStringDecoder.startsWith();
        columns[4] = LabelStringDecoder.startsWith(seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 58) : "", 363);
        seed = LabelStringDecoder.startsWith();
        columns[5] = LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? StringLookup.lastIndexOf(81, "") : "", 525);
        seed = LabelStringDecoder.startsWith();
        columns[6] = LabelStringDecoder.startsWith(seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 84) : "", 3);
        seed = LabelStringDecoder.startsWith();
        columns[7] = LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? StringLookup.lastIndexOf(11, "") : "", 1537);
        seed = LabelStringDecoder.startsWith();
        columns[8] = LabelStringDecoder.startsWith(seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 68) : "", -66);
        seed = LabelStringDecoder.startsWith();
        columns[9] = LabelStringDecoder.startsWith(seed * 2 % seed != 0 ? StringLookup.lastIndexOf(91, "") : "", 817);
        merchantTableColumns = columns;
    }

    /**
     * Runs once at class load, asking ContentProviderUtility for this class's authority through
     * the application instance; a ProviderException yields null instead of aborting class
     * initialization.
     */
    private static String resolveAuthority(){
        try{
            return ContentProviderUtility.getAuthority(MCSApplicationInstance.getInstance(), MerchantInsightsProvider.class);
        } catch (ProviderException e){
            return null;
        }
    }

    /**
     * Thread safe method of bulk insert.
     */
    @Override
    public synchronized int bulkInsert(Uri uri, ContentValues[] values) {
        int returnCount;
        String TABLE_NAME = OndotTables.MERCHANT_TYPE_INSIGHTS.getName();
        SQLiteDatabase dbInstance;
        dbInstance = getSQLiteDatabase();
        // All rows share one transaction, so they are committed together or not at all.
        dbInstance.beginTransaction();
        try {
            for (ContentValues v : values) {
                long id = 0;
                if (Integer.parseInt("0") == 0) {
                    // replace inserts the row, or replaces an existing row on a constraint
                    // conflict, and returns the new row id.
                    id = dbInstance.replace(TABLE_NAME, null, v);
                }
                // A non-positive id throws before setTransactionSuccessful is reached, so the
                // finally block ends the transaction uncommitted and rows written earlier in the
                // loop are discarded too.
                if (id <= 0) {
                    int seed = StringLookup.lastIndexOf();
                    throw new SQLException(StringLookup.lastIndexOf(33,
                            seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 78) : "") + uri);
                }
            }
            // Reaching here means every row was written, so the count is simply the array length;
            // for an empty array it is 0, nothing is marked successful and no change is notified.
            returnCount = values.length;
            if (returnCount > 0) {
                dbInstance.setTransactionSuccessful();
                Objects.requireNonNull(getContext()).getContentResolver().notifyChange(uri, null);
            }
        } finally {
            // endTransaction commits only when setTransactionSuccessful ran; otherwise it rolls
            // back, and it runs on the exception path as well.
            dbInstance.endTransaction();
        }
        return returnCount;
    }

    /**
     * Thread safe method of delete
     */
    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        final SQLiteDatabase dbInstance = getSQLiteDatabase();
        int count = 1;

        if (Integer.parseInt("0") == 0) {
            // The table name is the only argument, with null where clause and arguments, so every
            // row in the table is removed whatever selection the caller passes.
            count = dbInstance.delete(OndotTables.MERCHANT_TYPE_INSIGHTS.getName(), null, null);
        }

        // Trigger content changed listeners
        Context context = getContext();
        ContentResolver resolver = null;
        if (Integer.parseInt("0") == 0) {
            resolver = Objects.requireNonNull(context).getContentResolver();
        }
        // Notification goes to CONTENT_URI rather than the passed uri, so observers of the table
        // URI hear about the delete.
        resolver.notifyChange(CONTENT_URI, null);
        return count;
    }

    @Override
    public String getType(Uri uri) {
        String ret = null;
        // Locks the same monitor as the synchronized methods, so a type lookup waits for any
        // running write or query.
        synchronized (this) {
            try {
                ret = Objects.requireNonNull(getContext()).getContentResolver().getType(Settings.System.CONTENT_URI);
            } catch (ProviderException e) {
                return null;
            }
            return ret;
        }
    }


    /**
     * Thread safe method of insert
     */
    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        Uri ret = null;
        try {
            final SQLiteDatabase dbInstance = getSQLiteDatabase();
            long id = 0;
            if (Integer.parseInt("0") == 0) {
                // Same insert-or-replace as bulkInsert, but for a single row, outside an explicit
                // transaction and without a change notification.
                id = dbInstance.replace(OndotTables.MERCHANT_TYPE_INSIGHTS.getName(), null, values);
            }
            StringBuilder sb = new StringBuilder();
            String separator = null;
            if (Integer.parseInt("0") == 0) {
                // The returned Uri is built from tableName and the row id, not from CONTENT_URI;
                // with row id 42 it is tableName followed by 42.
                sb.append(tableName);
                separator = "";
            }
            sb.append(separator).append(id);
            ret = Uri.parse(sb.toString());
        } catch (ProviderException e) {
            return null;
        }
        return ret;
    }


    /**
     * Thread safe method of query
     */
    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                                     String sortOrder) {

        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        if (Integer.parseInt("0") != 0) {
            queryBuilder = null;
        } else {
            // Every query reads only the merchant insights table, whatever the uri says.
            queryBuilder.setTables(OndotTables.MERCHANT_TYPE_INSIGHTS.getName());
        }

        SQLiteDatabase dbInstance = null;
        dbInstance = getSQLiteDatabase();
        // When the shared user model holds non-empty subscriber credentials, a decoded prefix plus
        // that credential string is appended as a where fragment, which SQLiteQueryBuilder ANDs
        // with the caller's selection.
        if(!TextUtils.isEmpty(MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials())) {
            int seed = LabelStringDecoder.startsWith();
            queryBuilder.appendWhere(new StringBuilder().append(LabelStringDecoder.startsWith(seed * 4 % seed != 0
                    ? LabelStringDecoder.startsWith("", 83) : "", 1125))
                    .append(MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials()).append("").toString());
        }
        // Set default sort order if there is none
        String orderBy;
        // A null sortOrder falls back to a decoded default ordering; any non-null value, even
        // empty, is passed through unchanged.
        if (sortOrder == null) {
            int seed = LabelStringDecoder.startsWith();
            orderBy = LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 1) : "", 3);
        } else {
            orderBy = sortOrder;
        }
        // No group-by or having clause is used; projection, selection and arguments come straight
        // from the caller.
        final Cursor ret = queryBuilder.query(dbInstance, projection, selection, selectionArgs, null, null, orderBy);
        // Register the cursor to listen for changes.
        ret.setNotificationUri(Objects.requireNonNull(getContext()).getContentResolver(), uri);
        return ret;
    }

    /**
     * Thread safe method of update
     */
    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        final SQLiteDatabase dbInstance = getSQLiteDatabase();
        int count = 1;

        if (Integer.parseInt("0") == 0) {
            // Unlike delete, update forwards the caller's selection and arguments, and count
            // becomes the number of rows changed.
            count = dbInstance.update(OndotTables.MERCHANT_TYPE_INSIGHTS.getName(), values, selection, selectionArgs);
        }

        // Trigger content changed listeners
        Context context = getContext();
        ContentResolver resolver = null;
        if (Integer.parseInt("0") == 0) {
            resolver = Objects.requireNonNull(context).getContentResolver();
        }
        // Notifies the uri the caller passed, matching what query registers cursors on.
        resolver.notifyChange(uri, null);
        return count;
    }


}
