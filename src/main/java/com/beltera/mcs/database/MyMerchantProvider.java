/*
 * Exposes one merchant table in an SQLCipher database through Android's ContentProvider interface.
 * A static UriMatcher maps the bare table path to code 1 and two further paths, built by appending
 * text to the table name, to codes 2 and 3. Each of delete, insert, query and update switches on
 * that code to decide which rows it touches, and rejects codes it does not handle. Queries check
 * the projection against a fixed list of 18 names and are then limited to the current subscriber,
 * and for code 2 also by the URI's last path segment. Writes run on the provider's monitor and
 * notify the content resolver of the URI once the database call returns.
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
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Arrays;
import java.util.HashSet;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteQueryBuilder;

/**
 * Content Provider for Custom MyMerchant DB Operations
 */
public class MyMerchantProvider extends DBProvider {

    /**
     * Public column-name constants for callers building ContentValues, projections and selections;
     * checkProjection builds its own list of accepted names and does not read these fields.
     */
    public static final String ACTIVE = "";
    public static final String CARD_REFERENCE_ID = "";
    public static final String COF_MERCHANT_ID = "";
    public static final String CREATE_TIME = "";
    public static final String DETECTION_REASON = "";
    public static final String ENRICHED_MERCHANT_NAME = "";
    public static final String LAST_TRANSACTION_DETAILS = "";
    public static final String LAST_UPDATE_TIME = "";
    public static final String MERCHANT_EMAIL = "";
    public static final String MERCHANT_GROUP_ID = "";
    public static final String MERCHANT_LOGO = "";
    public static final String MERCHANT_PHONE = "";
    public static final String MERCHANT_TYPE = "";
    public static final String MERCHANT_WEBSITE = "";
    public static final String NEED_COF_FEEDBACK = "";
    public static final String RECURRING_MERCHANTS = "";
    public static final String STATUS_REASON = "";
    public static final String SUBSCRIBER_REFERENCE_ID = "";
    public static final String TRANSACTION_REFERENCE_ID = "";

    /**
     * Resolved once at class load; if the lookup throws IOException the authority is null, and
     * that value is what CONTENT_URI and the UriMatcher registrations below receive.
     */
    private static final String authority = MyMerchantProvider.fetchAuthority();
    /**
     * Used as the URI path and in the matcher patterns, and by insert to build its result URI; the
     * CRUD methods read the table name again from the table enum instead of this field.
     */
    private static final String tableName = OndotTables.COF_MERCHANT_DATA.getName();

    /**
     * Content URI for the whole table, assembled in the static block from a prefix, the authority
     * and the table name.
     */
    public static final Uri CONTENT_URI;

    /**
     * Built with -1 as the no-match code, so an unknown URI matches as -1 and falls to the default
     * branch of delete, insert, query and update, which throw IllegalArgumentException.
     */
    private static final UriMatcher uriMatcher;

    static {
        // This block may only run after authority and tableName are set; Java runs static
        // initialisers in textual order, so those field declarations must stay above it.
        int check = StringLookup.lastIndexOf();
        CONTENT_URI = Uri.parse(StringLookup.lastIndexOf(-58, check * 5 % check == 0 ? "" : StringLookup.lastIndexOf(16, "")) + authority + "" + tableName);
        uriMatcher = new UriMatcher(-1);
        // Code 1 is the bare table path: whole-table writes in insert, update and delete, and a
        // subscriber-limited listing in query.
        uriMatcher.addURI(authority, tableName, 1);
        check = StringLookup.lastIndexOf();
        // Code 2 adds a segment to the path; query, update and delete escape the URI's last path
        // segment with FiAssetIdProvider.escapeQuotes and splice it into their WHERE clause.
        uriMatcher.addURI(authority, tableName + StringLookup.lastIndexOf(-5, check * 5 % check != 0 ? StringLookup.lastIndexOf(103, "") : ""), 2);
        check = StringLookup.lastIndexOf();
        // Code 3 is handled only by delete, which limits deletion to the current subscriber's
        // credentials; query, update and insert throw for it.
        uriMatcher.addURI(authority, tableName + StringLookup.lastIndexOf(551, check * 5 % check != 0 ? StringLookup.lastIndexOf(55, "") : ""), 3);
    }

    /**
     * Fetches authority
     */
    private static String fetchAuthority() {
        // Asks ContentProviderUtility for this provider class's authority using the application
        // instance; an IOException returns null instead of aborting class initialisation.
        try {
            return ContentProviderUtility.getAuthority(MCSApplicationInstance.getInstance(), MyMerchantProvider.class);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Rejects projections that ask for columns the merchant table does not have.
     */
    private void checkProjection(final String[] projection) {
        // The accepted names are rebuilt on every call; their order in the array does not matter
        // because the array is turned into a set.
        final String[] available = new String[18];
        int check = StringLookup.lastIndexOf();
        available[0] = StringLookup.lastIndexOf(6, check * 4 % check == 0 ? "" : LabelStringDecoder.startsWith("", 40));
        check = StringLookup.lastIndexOf();
        available[1] = StringLookup.lastIndexOf(6, check * 5 % check == 0 ? "" : StringLookup.lastIndexOf(46, ""));
        check = StringLookup.lastIndexOf();
        available[2] = StringLookup.lastIndexOf(6, check * 2 % check != 0 ? LabelStringDecoder.startsWith("", 66) : "");
        check = StringLookup.lastIndexOf();
        available[3] = StringLookup.lastIndexOf(1911, check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 15) : "");
        check = StringLookup.lastIndexOf();
        available[4] = StringLookup.lastIndexOf(83, check * 5 % check == 0 ? "" : StringLookup.lastIndexOf(7, ""));
        check = StringLookup.lastIndexOf();
        available[5] = StringLookup.lastIndexOf(4, check * 3 % check != 0 ? StringLookup.lastIndexOf(44, "") : "");
        check = StringLookup.lastIndexOf();
        available[6] = StringLookup.lastIndexOf(629, check * 4 % check != 0 ? StringLookup.lastIndexOf(58, "") : "");
        check = StringLookup.lastIndexOf();
        available[7] = StringLookup.lastIndexOf(70, check * 3 % check == 0 ? "" : LabelStringDecoder.startsWith("", 111));
        check = StringLookup.lastIndexOf();
        available[8] = StringLookup.lastIndexOf(1147, check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 71));
        check = StringLookup.lastIndexOf();
        available[9] = StringLookup.lastIndexOf(6, check * 3 % check != 0 ? StringLookup.lastIndexOf(63, "") : "");
        check = StringLookup.lastIndexOf();
        available[10] = StringLookup.lastIndexOf(79, check * 2 % check != 0 ? StringLookup.lastIndexOf(123, "") : "");
        check = StringLookup.lastIndexOf();
        available[11] = StringLookup.lastIndexOf(275, check * 3 % check == 0 ? "" : LabelStringDecoder.startsWith("", 26));
        check = StringLookup.lastIndexOf();
        available[12] = StringLookup.lastIndexOf(36, check * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 82));
        check = StringLookup.lastIndexOf();
        available[13] = StringLookup.lastIndexOf(4, check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 40));
        check = StringLookup.lastIndexOf();
        available[14] = StringLookup.lastIndexOf(53 * 45, check * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 23));
        check = StringLookup.lastIndexOf();
        available[15] = StringLookup.lastIndexOf(59, check * 2 % check != 0 ? StringLookup.lastIndexOf(44, "") : "");
        check = StringLookup.lastIndexOf();
        available[16] = StringLookup.lastIndexOf(70, check * 5 % check == 0 ? "" : StringLookup.lastIndexOf(89, ""));
        check = StringLookup.lastIndexOf();
        available[17] = StringLookup.lastIndexOf(106, check * 2 % check == 0 ? "" : StringLookup.lastIndexOf(55, ""));
        // A null projection means all columns and skips the check; duplicate requested names
        // collapse in the HashSet, and an empty projection passes because containsAll of an empty
        // set is true.
        if (projection != null) {
            final HashSet<String> requestedColumns = new HashSet<>(Arrays.asList(projection));
            final HashSet<String> availableColumns = new HashSet<>(Arrays.asList(available));
            if (!availableColumns.containsAll(requestedColumns)) {
                check = StringLookup.lastIndexOf();
                // The message ends with the whole requested projection so the caller can see what
                // was asked for.
                throw new IllegalArgumentException(StringLookup.lastIndexOf(74, check * 3 % check == 0 ? "" : LabelStringDecoder.startsWith("", 95)) + Arrays.toString(projection));
            }
        }
    }

    /**
     * Bulk inserts the given values into the merchant table.
     *
     * @param uri    Content provider URI
     * @param values Collection of values to be inserted
     * @return Insertion count.
     */
    @Override
    public synchronized int bulkInsert(final Uri uri, final ContentValues[] values) {

        // Starts from the merchant table and keeps it whatever the match result, so every URI,
        // including an unmatched one, bulk-inserts into this same table.
        String mTableName = OndotTables.COF_MERCHANT_DATA.getName();
        if (Integer.parseInt("0") == 0) {
            mTableName = 1 == uriMatcher.match(uri) ? OndotTables.COF_MERCHANT_DATA.getName() : mTableName;
        }
        // The inherited bulkInsert performs the inserts and returns the count; being synchronized,
        // it cannot interleave with insert, update or delete on this instance.
        return bulkInsert(getContext(), mTableName, uri, values);
    }

    @Override
    public int delete(final Uri uri, final String selection, final String[] selectionArgs) {

        int deleteCount;
        // Locks the same monitor as the synchronized methods, so deletes are serialized with the
        // other writes; query takes no lock.
        synchronized (this) {
            try {
                // deleteCount first holds the match code and is then overwritten by the row count
                // the database returns.
                deleteCount = Integer.parseInt("0") != 0 ? 1 : MyMerchantProvider.uriMatcher.match(uri);
                final SQLiteDatabase writableDatabase = this.dbHandler.getWritableDatabase(Integer.parseInt("0") != 0 ? null : this.dbHandler.getDbIdentifier());
                switch (deleteCount) {
                    case 1:
                        // Code 1 passes the caller's selection through unchanged; with a null
                        // selection SQLiteDatabase.delete removes every row of the table.
                        deleteCount = writableDatabase.delete(OndotTables.COF_MERCHANT_DATA.getName(), selection, selectionArgs);
                        break;
                    case 2: {
                        final String lastPathSegment = uri.getLastPathSegment();
                        // With no caller selection, only the escaped segment clause is used and
                        // the arguments are passed as null, since the built clause has no
                        // placeholders.
                        if (TextUtils.isEmpty(selection)) {
                            final int check = LabelStringDecoder.startsWith();
                            deleteCount = writableDatabase.delete(OndotTables.COF_MERCHANT_DATA.getName(), LabelStringDecoder.startsWith(check * 2 % check != 0 ? LabelStringDecoder.startsWith("", 21) : "", -38) + FiAssetIdProvider.escapeQuotes(lastPathSegment) + "", null);
                            break;
                        }
                        final int check = LabelStringDecoder.startsWith();
                        final int check2 = LabelStringDecoder.startsWith();
                        // With a caller selection, the segment clause is joined to it by a fixed
                        // fragment, and the caller's selectionArgs bind the placeholders in that
                        // selection.
                        deleteCount = writableDatabase.delete(OndotTables.COF_MERCHANT_DATA.getName(), LabelStringDecoder.startsWith(check * 3 % check != 0 ? LabelStringDecoder.startsWith("", 89) : "", 765) + FiAssetIdProvider.escapeQuotes(lastPathSegment) + LabelStringDecoder.startsWith(check2 * 4 % check2 != 0 ? StringLookup.lastIndexOf(72, "") : "", -25) + selection, selectionArgs);
                        break;
                    }
                    case 3: {
                        // Code 3 puts the shared user model's subscriber credentials into the
                        // clause; a caller selection is appended the same way as for code 2.
                        if (TextUtils.isEmpty(selection)) {
                            final int check = LabelStringDecoder.startsWith();
                            deleteCount = writableDatabase.delete(OndotTables.COF_MERCHANT_DATA.getName(), LabelStringDecoder.startsWith(check * 4 % check != 0 ? LabelStringDecoder.startsWith("", 43) : "", 851) + MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials() + "", null);
                            break;
                        }
                        final int check = LabelStringDecoder.startsWith();
                        final int check2 = LabelStringDecoder.startsWith();
                        deleteCount = writableDatabase.delete(OndotTables.COF_MERCHANT_DATA.getName(), LabelStringDecoder.startsWith(check * 5 % check == 0 ? "" : StringLookup.lastIndexOf(59, ""), 54) + MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials() + LabelStringDecoder.startsWith(check2 * 2 % check2 != 0 ? StringLookup.lastIndexOf(3, "") : "", 741) + selection, selectionArgs);
                        break;
                    }
                    default: {
                        final int check = LabelStringDecoder.startsWith();
                        // Unmatched codes, including -1, throw with the URI in the message; this
                        // propagates because only IOException is caught.
                        throw new IllegalArgumentException(LabelStringDecoder.startsWith(check * 2 % check == 0 ? "" : StringLookup.lastIndexOf(3, ""), 22) + uri);
                    }
                }
                // Observers are notified only when the delete returns normally; on IOException the
                // method returns 0 without notifying.
                this.getContext().getContentResolver().notifyChange(uri, null);
            } catch (IOException e) {
                return 0;
            }
        }
        return deleteCount;
    }

    @Override
    public synchronized Uri insert(final Uri uri, final ContentValues values) {

        final DBHandler dbInstance = Integer.parseInt("0") != 0 ? null : this.dbHandler;
        final SQLiteDatabase writableDatabase = Integer.parseInt("0") != 0 ? null : dbInstance.getWritableDatabase(this.dbHandler.getDbIdentifier());
        // Only code 1 is accepted for insert; every other match code throws below.
        switch (Integer.parseInt("0") == 0 ? uriMatcher.match(uri) : 1) {
            case 1:
                // replace inserts the row or replaces a conflicting one, returning the row ID, or
                // -1 if the row could not be written.
                final long replace = writableDatabase.replace(OndotTables.COF_MERCHANT_DATA.getName(), null, values);
                if (Integer.parseInt("0") == 0) {
                    // Observers of the given URI are notified after the replace call, before the
                    // result URI is built.
                    this.getContext().getContentResolver().notifyChange(uri, null);
                }
                final StringBuilder sb = new StringBuilder();
                // The result is the table name followed by the row ID, for example a row ID of 42
                // gives a string ending in 42; it does not include the authority.
                sb.append(MyMerchantProvider.tableName + "" + replace);
                return Uri.parse(sb.toString());
            default:
                final int check = StringLookup.lastIndexOf();
                throw new IllegalArgumentException(StringLookup.lastIndexOf(3, check * 2 % check != 0 ? LabelStringDecoder.startsWith("", 54) : "") + uri);
        }
    }

    @Override
    public Cursor query(final Uri uri, final String[] projection, final String selection, final String[] selectionArgs, final String sortOrder) {

        final SQLiteQueryBuilder sqLiteQueryBuilder = new SQLiteQueryBuilder();
        // The projection is validated before the builder runs anything, so an unknown column
        // throws before any database access.
        this.checkProjection(projection);
        sqLiteQueryBuilder.setTables(OndotTables.COF_MERCHANT_DATA.getName());

        // Limit rows to the current subscriber
        final StringBuilder sb = new StringBuilder();
        int check = StringLookup.lastIndexOf();
        sb.append(StringLookup.lastIndexOf(253, check * 2 % check == 0 ? "" : StringLookup.lastIndexOf(124, "")));
        // The subscriber credentials come from the shared user model and are concatenated straight
        // into the inner WHERE text.
        sb.append(MCSUserModel.getSharedInstance(this.getContext()).getUniqueSubscriberCredentials());
        sb.append("");
        sqLiteQueryBuilder.appendWhere(sb.toString());

        // Code 3 is not accepted here, so a URI that delete accepts as code 3 fails for queries.
        switch (uriMatcher.match(uri)) {
            case 1:
                break;
            case 2:
                check = StringLookup.lastIndexOf();
                // appendWhere concatenates chunks verbatim, so this segment condition must carry
                // its own connector to follow the subscriber condition added above.
                sqLiteQueryBuilder.appendWhere(StringLookup.lastIndexOf(143, check * 5 % check == 0 ? "" : StringLookup.lastIndexOf(58, "")) + FiAssetIdProvider.escapeQuotes(uri.getLastPathSegment()) + "");
                break;
            default:
                check = StringLookup.lastIndexOf();
                throw new IllegalArgumentException(StringLookup.lastIndexOf(5, check * 4 % check != 0 ? StringLookup.lastIndexOf(86, "") : "") + uri);
        }
        // Delegates to the inherited getCursor with the builder, which holds the table and the
        // subscriber and segment conditions, plus the caller's projection, selection, arguments
        // and sort order.
        return this.getCursor(sqLiteQueryBuilder, uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public synchronized int update(final Uri uri, final ContentValues values, final String selection, final String[] selectionArgs) {

        // The match code is read first; its default branch throws only after the writable database
        // has been obtained.
        int uriType = uriMatcher.match(uri);
        final DBHandler dbInstance;
        if (Integer.parseInt("0") != 0) {
            uriType = 1;
            dbInstance = null;
        } else {
            dbInstance = this.dbHandler;
        }
        // A writable database is requested on every call with the handler's identifier, as in
        // insert and delete.
        final SQLiteDatabase writableDatabase = dbInstance.getWritableDatabase(this.dbHandler.getDbIdentifier());
        int update;
        switch (uriType) {
            default: {
                final int check = StringLookup.lastIndexOf();
                throw new IllegalArgumentException(StringLookup.lastIndexOf(57, check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 83)) + uri);
            }
            case 1: {
                // Code 1 applies the caller's selection unchanged; a null selection updates every
                // row.
                update = writableDatabase.update(OndotTables.COF_MERCHANT_DATA.getName(), values, selection, selectionArgs);
                break;
            }
            case 2: {
                final String lastPathSegment = uri.getLastPathSegment();
                // Code 2 uses the same two forms as delete: the segment clause alone with null
                // arguments, or the segment clause joined to the caller's selection and arguments.
                if (TextUtils.isEmpty(selection)) {
                    final int check = StringLookup.lastIndexOf();
                    update = writableDatabase.update(OndotTables.COF_MERCHANT_DATA.getName(), values, StringLookup.lastIndexOf(4, check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 1)) + FiAssetIdProvider.escapeQuotes(lastPathSegment) + "", null);
                    break;
                }
                final int check = StringLookup.lastIndexOf();
                final int check2 = StringLookup.lastIndexOf();
                update = writableDatabase.update(OndotTables.COF_MERCHANT_DATA.getName(), values, StringLookup.lastIndexOf(6, check * 4 % check == 0 ? "" : LabelStringDecoder.startsWith("", 80)) + FiAssetIdProvider.escapeQuotes(lastPathSegment) + StringLookup.lastIndexOf(779, check2 * 2 % check2 == 0 ? "" : LabelStringDecoder.startsWith("", 105)) + selection, selectionArgs);
                break;
            }
        }
        // Only a matched update reaches this notification, since the default branch throws first.
        this.getContext().getContentResolver().notifyChange(uri, null);
        return update;
    }
}
