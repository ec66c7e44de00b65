/*
 * Exposes the messages table of a SQLCipher database through Android's ContentProvider calls,
 * picking the behaviour of each call from the code that uriMatcher returns for the URI. Queries
 * first check the projection against a fixed column list, then restrict rows to the current
 * subscriber's credentials before adding any filter taken from the path. Insert, update and delete
 * write through the writable database handed out by the inherited dbHandler and then notify the
 * content resolver about the URI. Every write path, bulkInsert included, runs under the provider's
 * own monitor; query does not. Building cursors and bulk inserts is handed to helpers inherited
 * from DBProvider.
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
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Arrays;
import java.util.HashSet;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteQueryBuilder;

/**
 * Matcher codes: 1 is the bare table path, and 2 to 5 are the table name plus a decoded suffix.
 * Code 2 is treated as a row id by delete, update and query. Codes 3 and 4 bind the last path
 * segment as a query parameter. Code 5 deletes the rows that match the subscriber's credentials.
 */
public class MessageProvider extends DBProvider {

    public static final String MESSAGE_GROUP_ID = "";
    public static final String DESCRIPTION = "";
    public static final String HTML_DESCRIPTION = "";
    public static final String ACCOUNT_REFERENCE_ID = "";
    public static final String CARD_REFERENCE_ID = "";
    public static final String TRANSACTION_REFERENCE_ID = "";
    public static final String ALERT_REFERENCE_ID = "";
    public static final String FRAUD_REFERENCE_ID = "";
    public static final String SUBSCRIBER_REFERENCE_ID = "";
    public static final String LAST_UPDATE_TIME = "";
    public static final String CREATE_TIME = "";
    public static final String DELETE_ON_TIME = "";
    public static final String READ = "";
    public static final String ALERT_TYPE_CODE = "";
    public static final String ALERT_TYPE = "";
    public static final String MESSAGE_DATE = "";
    public static final String FRAUD_STATUS_ID = "";
    public static final String FRAUD_RESPONSE_CODE = "";
    public static final String MESSAGE_TYPE_TRANSACTION = "";
    public static final String MESSAGE_TYPE_ACCOUNT = "";
    public static final String MESSAGE_TYPE_CARD = "";
    public static final String MESSAGE_TYPE_OFW = "";
    public static final String MESSAGE_TYPE_FRAUD = "";
    public static final String MESSAGE_TYPE_COF = "";
    public static final String MESSAGE_TYPE_CUSTOMER_INFO = "";
    public static final String MERCHANT_CODE = "";
    public static final String MERCHANT_CLASS = "";
    public static final String MERCHANT_CLASS_ID = "";

    /**
     * Resolved once at class load and null when loadAuthority catches its exception. It is
     * declared above the static block, so it is set before CONTENT_URI and the matcher entries are
     * built from it. Moving the block above it would build them from null.
     */
    private static final String authority = loadAuthority();
    private static final String tableName = OndotTables.MESSAGES.getName();
    public static final Uri CONTENT_URI;

    /**
     * The root is NO_MATCH, so an unregistered URI yields -1. That value lands in the default
     * branch, which throws in delete, insert, query and update.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        int seed = LabelStringDecoder.seed();
        // The public URI is a decoded prefix, then the authority, then the table name. The
        // authority and table name are the same values registered with the matcher below.
        CONTENT_URI = Uri.parse(new StringBuilder().append(LabelStringDecoder.decode(seed * 3 % seed != 0 ? StringLookup.decode(27, "") : "", 230)).append(authority).append("").append(tableName).toString());
        // Code 1 matches the table path with no suffix. It is the only code that insert accepts.
        uriMatcher.addURI(authority, tableName, 1);
        seed = LabelStringDecoder.seed();
        // Each suffix is decoded under a fresh seed and appended to the table name, giving codes 2
        // to 5 in turn.
        uriMatcher.addURI(authority, tableName + LabelStringDecoder.decode(seed * 3 % seed != 0 ? LabelStringDecoder.decode("", 91) : "", 28), 2);
        seed = LabelStringDecoder.seed();
        uriMatcher.addURI(authority, tableName + LabelStringDecoder.decode(seed * 2 % seed == 0 ? "" : StringLookup.decode(45, ""), 437), 3);
        seed = LabelStringDecoder.seed();
        uriMatcher.addURI(authority, tableName + LabelStringDecoder.decode(seed * 4 % seed != 0 ? StringLookup.decode(65, "") : "", -44), 4);
        seed = LabelStringDecoder.seed();
        uriMatcher.addURI(authority, tableName + LabelStringDecoder.decode(seed * 4 % seed == 0 ? "" : StringLookup.decode(68, ""), 4), 5);
    }

    /**
     * Looks up the authority for this provider class using the application instance as the
     * Context. A MessageProvider$NullPointerException during the lookup gives null instead of
     * failing class loading.
     */
    private static String loadAuthority() {
        try {
            Context context = MCSApplicationInstance.getInstance();
            return ContentProviderUtility.getAuthority(context, MessageProvider.class);
        } catch (MessageProvider$NullPointerException e) {
            return null;
        }
    }

    /**
     * Rebuilds the twenty permitted column names on every call and throws IllegalArgumentException
     * if the projection names any other column. The message carries the whole projection.
     */
    private void checkProjection(String[] projection) {
        // columns a projection may request
        String[] available = new String[20];
        int seed;
        String encoded;

        // Integer.parseInt("0") is 0, so the seed always comes from LabelStringDecoder.seed() and
        // the decode branch below is the one that runs. The same holds for every entry that
        // follows.
        seed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.seed();
        encoded = seed * 4 % seed != 0 ? StringLookup.decode(39, "") : "";
        // Each slot decodes its text with its own numeric key. Two slots that share a lookup
        // index, such as 0 and 2, can still yield different names because their keys differ.
        available[0] = Integer.parseInt("0") != 0 ? encoded : LabelStringDecoder.decode(encoded, 5);

        seed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.seed();
        encoded = seed * 4 % seed != 0 ? StringLookup.decode(51, "") : "";
        available[1] = Integer.parseInt("0") != 0 ? encoded : LabelStringDecoder.decode(encoded, 5);

        seed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.seed();
        encoded = seed * 4 % seed != 0 ? StringLookup.decode(39, "") : "";
        available[2] = Integer.parseInt("0") != 0 ? encoded : LabelStringDecoder.decode(encoded, 333);

        seed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.seed();
        encoded = seed * 5 % seed != 0 ? StringLookup.decode(62, "") : "";
        available[3] = Integer.parseInt("0") != 0 ? encoded : LabelStringDecoder.decode(encoded, 429);

        seed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.seed();
        encoded = seed * 4 % seed == 0 ? "" : StringLookup.decode(92, "");
        available[4] = Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(encoded, 1833) : encoded;

        seed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.seed();
        encoded = seed * 4 % seed == 0 ? "" : StringLookup.decode(11, "");
        available[5] = Integer.parseInt("0") != 0 ? encoded : LabelStringDecoder.decode(encoded, 25);

        seed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.seed();
        encoded = seed * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 25);
        available[6] = Integer.parseInt("0") != 0 ? encoded : LabelStringDecoder.decode(encoded, 4);

        seed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.seed();
        encoded = seed * 4 % seed != 0 ? StringLookup.decode(100, "") : "";
        available[7] = Integer.parseInt("0") != 0 ? encoded : LabelStringDecoder.decode(encoded, 127);

        seed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.seed();
        encoded = seed * 4 % seed != 0 ? StringLookup.decode(78, "") : "";
        available[8] = Integer.parseInt("0") != 0 ? encoded : LabelStringDecoder.decode(encoded, 4);

        seed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.seed();
        encoded = seed * 2 % seed != 0 ? StringLookup.decode(83, "") : "";
        available[9] = Integer.parseInt("0") != 0 ? encoded : LabelStringDecoder.decode(encoded, -5);

        seed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.seed();
        encoded = seed * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 82);
        available[10] = Integer.parseInt("0") != 0 ? encoded : LabelStringDecoder.decode(encoded, -6);

        seed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.seed();
        encoded = seed * 4 % seed == 0 ? "" : StringLookup.decode(84, "");
        available[11] = Integer.parseInt("0") != 0 ? encoded : LabelStringDecoder.decode(encoded, 825);

        seed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.seed();
        encoded = seed * 3 % seed != 0 ? StringLookup.decode(39, "") : "";
        available[12] = Integer.parseInt("0") != 0 ? encoded : LabelStringDecoder.decode(encoded, 5);

        seed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.seed();
        encoded = seed * 4 % seed != 0 ? LabelStringDecoder.decode("", 108) : "";
        available[13] = Integer.parseInt("0") != 0 ? encoded : LabelStringDecoder.decode(encoded, 59);

        seed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.seed();
        encoded = seed * 5 % seed != 0 ? LabelStringDecoder.decode("", 14) : "";
        available[14] = Integer.parseInt("0") != 0 ? encoded : LabelStringDecoder.decode(encoded, 1525);

        seed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.seed();
        encoded = seed * 4 % seed == 0 ? "" : StringLookup.decode(108, "");
        available[15] = Integer.parseInt("0") != 0 ? encoded : LabelStringDecoder.decode(encoded, 301);

        seed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.seed();
        encoded = seed * 5 % seed == 0 ? "" : LabelStringDecoder.decode("", 78);
        available[16] = Integer.parseInt("0") != 0 ? encoded : LabelStringDecoder.decode(encoded, 57);

        seed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.seed();
        encoded = seed * 5 % seed != 0 ? LabelStringDecoder.decode("", 36) : "";
        available[17] = Integer.parseInt("0") != 0 ? encoded : LabelStringDecoder.decode(encoded, 3);

        seed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.seed();
        encoded = seed * 2 % seed != 0 ? LabelStringDecoder.decode("", 88) : "";
        available[18] = Integer.parseInt("0") != 0 ? encoded : LabelStringDecoder.decode(encoded, 1995);

        seed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.seed();
        // The twentieth name is computed in one expression. Otherwise it follows the same
        // seed-then-decode pattern as the slots above.
        available[19] = LabelStringDecoder.decode(seed * 4 % seed == 0 ? "" : StringLookup.decode(68, ""), 17);

        // A null projection skips the check entirely, and the query then returns all columns.
        if (projection != null) {
            // Both lists go into sets, so duplicate column names in the request collapse and only
            // membership is compared. An empty projection also passes, because containsAll on an
            // empty set is true.
            HashSet<String> requestedColumns = new HashSet<>(Arrays.asList(projection));
            HashSet<String> availableColumns = Integer.parseInt("0") != 0 ? null : new HashSet<>(Arrays.asList(available));
            if (!availableColumns.containsAll(requestedColumns)) {
                seed = LabelStringDecoder.seed();
                throw new IllegalArgumentException(new StringBuilder().append(LabelStringDecoder.decode(seed * 2 % seed != 0 ? LabelStringDecoder.decode("", 39) : "", 885)).append(Arrays.toString(projection)).toString());
            }
        }
    }

    /**
     * Every URI, code 1 or not, reaches the inherited bulkInsert with the messages table name.
     * Unlike insert, this method never rejects an unmatched URI.
     */
    @Override
    public synchronized int bulkInsert(Uri uri, ContentValues[] values) {
        OndotTables table = OndotTables.MESSAGES;
        String tableName = table.getName();
        int uriType;
        // parseInt("0") is 0, so uriType always comes from the matcher; the switch only re-reads
        // the table name for code 1.
        if (Integer.parseInt("0") != 0) {
            tableName = null;
            uriType = 1;
        } else {
            uriType = uriMatcher.match(uri);
        }
        switch (uriType) {
            case 1:
                tableName = table.getName();
                return bulkInsert(getContext(), tableName, uri, values);
            default:
                break;
        }
        return bulkInsert(getContext(), tableName, uri, values);
    }

    /**
     * Deletes rows according to the matcher code and returns the count. When a
     * MessageProvider$NullPointerException is caught it returns 0, and in that case no change is
     * notified.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase sqlDB;
        int totalDeleted;
        // The lock covers matching, opening the database, deleting and notifying, so concurrent
        // deletes on this instance run one after another.
        synchronized (this) {
            try {
                int uriType = Integer.parseInt("0") != 0 ? 1 : uriMatcher.match(uri);
                // The writable database is obtained with the handler's own identifier, the same
                // call that insert and update make.
                sqlDB = dbHandler.getWritableDatabase(Integer.parseInt("0") != 0 ? null : dbHandler.getDbIdentifier());
                int seed;

                switch (uriType) {
                    case 2:
                        // The id comes from the last path segment and passes through
                        // FiAssetIdProvider.escapeQuotes. It is then placed into the WHERE text
                        // itself, not bound as an argument.
                        String id = uri.getLastPathSegment();
                        if (TextUtils.isEmpty(selection)) {
                            OndotTables table = OndotTables.MESSAGES;
                            seed = LabelStringDecoder.seed();
                            // With no caller selection the id clause stands alone and null is
                            // passed for arguments, so any selectionArgs are dropped.
                            totalDeleted = sqlDB.delete(table.getName(), new StringBuilder().append(LabelStringDecoder.decode(seed * 3 % seed == 0 ? "" : StringLookup.decode(69, ""), 901)).append(FiAssetIdProvider.escapeQuotes(id)).append("").toString(), null);
                        } else {
                            OndotTables table2 = OndotTables.MESSAGES;
                            seed = LabelStringDecoder.seed();
                            // With a caller selection, the id clause comes first and then the
                            // decoded joining text and the selection. The caller's selectionArgs
                            // bind only the placeholders in that selection.
                            StringBuilder where = new StringBuilder().append(LabelStringDecoder.decode(seed * 2 % seed != 0 ? LabelStringDecoder.decode("", 11) : "", 6)).append(FiAssetIdProvider.escapeQuotes(id));
                            seed = LabelStringDecoder.seed();
                            totalDeleted = sqlDB.delete(table2.getName(), where.append(LabelStringDecoder.decode(seed * 3 % seed != 0 ? LabelStringDecoder.decode("", 82) : "", 133)).append(selection).toString(), selectionArgs);
                        }
                        break;
                    case 1:
                        // Code 1 passes the caller's selection through untouched. A null selection
                        // removes every row in the table, as SQLiteDatabase.delete does with a
                        // null clause.
                        totalDeleted = sqlDB.delete(OndotTables.MESSAGES.getName(), selection, selectionArgs);
                        break;
                    case 5:
                        if (TextUtils.isEmpty(selection)) {
                            OndotTables table3 = OndotTables.MESSAGES;
                            seed = LabelStringDecoder.seed();
                            // Code 5 scopes the delete to the current subscriber's credentials
                            // from MCSUserModel. These are appended into the SQL text, in the same
                            // way the id is in code 2.
                            totalDeleted = sqlDB.delete(table3.getName(), new StringBuilder().append(LabelStringDecoder.decode(seed * 5 % seed == 0 ? "" : StringLookup.decode(123, ""), 35)).append(MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials()).append("").toString(), null);
                        } else {
                            OndotTables table4 = OndotTables.MESSAGES;
                            seed = LabelStringDecoder.seed();
                            // As in code 2, the subscriber clause leads and the caller's selection
                            // is joined after the decoded separator.
                            StringBuilder where = new StringBuilder().append(LabelStringDecoder.decode(seed * 4 % seed != 0 ? LabelStringDecoder.decode("", 85) : "", 5)).append(MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials());
                            seed = LabelStringDecoder.seed();
                            totalDeleted = sqlDB.delete(table4.getName(), where.append(LabelStringDecoder.decode(seed * 3 % seed == 0 ? "" : StringLookup.decode(94, ""), 65)).append(selection).toString(), selectionArgs);
                        }
                        break;
                    default:
                        seed = LabelStringDecoder.seed();
                        throw new IllegalArgumentException(new StringBuilder().append(LabelStringDecoder.decode(seed * 2 % seed == 0 ? "" : LabelStringDecoder.decode("", 9), 2501)).append(uri).toString());
                }
                // Observers are notified only after a delete finishes without an exception. The
                // notification goes to the URI exactly as the caller passed it.
                getContext().getContentResolver().notifyChange(uri, null);
            } catch (MessageProvider$NullPointerException e) {
                return 0;
            }
        }

        // Every branch that does not throw assigns totalDeleted, which is why it can be returned
        // without an initial value.
        return totalDeleted;
    }

    /**
     * Accepts only code 1 and writes with replace. A row that clashes on a unique constraint is
     * therefore removed and inserted again instead of failing.
     */
    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        int uriType = uriMatcher.match(uri);
        DBHandler handler = Integer.parseInt("0") != 0 ? null : dbHandler;
        SQLiteDatabase sqlDB = Integer.parseInt("0") != 0 ? null : handler.getWritableDatabase(dbHandler.getDbIdentifier());
        long id = 0;
        switch (uriType) {
            case 1:
                // replace returns the new row id, or -1 when the write fails. The -1 is not
                // checked, so it ends up in the returned Uri.
                id = sqlDB.replace(OndotTables.MESSAGES.getName(), null, values);
                if (Integer.parseInt("0") == 0) {
                    // The parseInt test is always true, so the change is always notified before
                    // the Uri is built.
                    getContext().getContentResolver().notifyChange(uri, null);
                }
                StringBuilder uriBuilder = new StringBuilder();
                String separator = null;
                if (Integer.parseInt("0") == 0) {
                    uriBuilder.append(tableName);
                    separator = "";
                }
                // The returned Uri text is the table name, the separator and the row id. It is not
                // derived from CONTENT_URI and carries no scheme or authority.
                return Uri.parse(uriBuilder.append(separator).append(id).toString());
            default:
                int seed = StringLookup.seed();
                throw new IllegalArgumentException(new StringBuilder().append(StringLookup.decode(-38, seed * 4 % seed != 0 ? StringLookup.decode(49, "") : "")).append(uri).toString());
        }
    }

    /**
     * Validates the projection, scopes rows to the current subscriber, adds a filter from the
     * matcher code and passes the result to the inherited getCursor.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {

        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        if (Integer.parseInt("0") != 0) {
            queryBuilder = null;
        } else {
            // checkProjection runs before any database work, so a bad column name throws without
            // opening anything.
            checkProjection(projection);
        }
        queryBuilder.setTables(OndotTables.MESSAGES.getName());

        StringBuilder selString = Integer.parseInt("0") != 0 ? null : new StringBuilder();
        int seed = Integer.parseInt("0") != 0 ? 1 : StringLookup.seed();
        String subscriberPrefix = StringLookup.decode(-11, seed * 4 % seed == 0 ? "" : StringLookup.decode(32, ""));
        Context context = null;
        if (Integer.parseInt("0") == 0) {
            selString.append(subscriberPrefix);
            context = getContext();
        }
        // The subscriber's credentials are written into the WHERE text after a decoded prefix.
        // This clause is the first one on the builder and applies to every match code.
        selString.append(MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
        if (Integer.parseInt("0") == 0) {
            selString.append("");
        }
        queryBuilder.appendWhere(selString.toString());
        // The caller's sort order is kept unless the matcher code replaces it below.
        String sOrder = sortOrder;

        switch (uriMatcher.match(uri)) {
            case 1: {
                int key;
                if (Integer.parseInt("0") != 0) {
                    seed = 1;
                    key = 1;
                } else {
                    seed = StringLookup.seed();
                    key = -93;
                }
                // For code 1 the caller's sortOrder is discarded and replaced by a decoded fixed
                // ordering.
                sOrder = StringLookup.decode(key, seed * 4 % seed != 0 ? StringLookup.decode(37, "") : "");
                break;
            }
            case 2:
                seed = StringLookup.seed();
                // appendWhere joins text straight onto the subscriber clause without adding a
                // separator. The decoded fragment has to provide that joining text, and the
                // escaped id is embedded directly.
                queryBuilder.appendWhere(new StringBuilder().append(StringLookup.decode(164, seed * 3 % seed == 0 ? "" : LabelStringDecoder.decode("", 111))).append(FiAssetIdProvider.escapeQuotes(uri.getLastPathSegment())).append("").toString());
                break;
            case 3:
                seed = StringLookup.seed();
                // The path value is bound through "?". This placeholder sits in the builder's
                // WHERE text, which comes before the caller's selection, so the value must be the
                // first bound argument.
                queryBuilder.appendWhere(new StringBuilder().append(StringLookup.decode(3, seed * 4 % seed != 0 ? StringLookup.decode(81, "") : "")).append("?").toString());
                // The last path segment is put in front of any caller arguments so that it fills
                // the placeholder added just above.
                selectionArgs = OFWTransactionsProvider.prependArg(uri.getLastPathSegment(), selectionArgs);
                break;
            case 4:
                seed = StringLookup.seed();
                // Code 4 follows the same pattern as code 3, with its own decoded column clause
                // and the path segment bound first.
                queryBuilder.appendWhere(new StringBuilder().append(StringLookup.decode(-71, seed * 3 % seed != 0 ? StringLookup.decode(108, "") : "")).append("?").toString());
                selectionArgs = OFWTransactionsProvider.prependArg(uri.getLastPathSegment(), selectionArgs);
                break;
            default:
                seed = StringLookup.seed();
                throw new IllegalArgumentException(new StringBuilder().append(StringLookup.decode(3, seed * 2 % seed != 0 ? LabelStringDecoder.decode("", 62) : "")).append(uri).toString());
        }
        // The inherited getCursor combines the builder's subscriber and path clauses with the
        // caller's selection, arguments, projection and the chosen order.
        return getCursor(queryBuilder, uri, projection, selection,
                selectionArgs, sOrder);
    }

    /**
     * Updates by whole-table selection (code 1) or by row id (code 2); other codes throw. Unlike
     * delete, nothing is caught here, so database errors reach the caller.
     */
    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int uriType = uriMatcher.match(uri);
        DBHandler handler = Integer.parseInt("0") != 0 ? null : dbHandler;
        SQLiteDatabase sqlDB = handler.getWritableDatabase(dbHandler.getDbIdentifier());
        int rowsUpdated = 0;
        int seed;
        switch (uriType) {
            case 1:
                // Code 1 applies the caller's selection as given. A null selection updates every
                // row.
                rowsUpdated = sqlDB.update(OndotTables.MESSAGES.getName(), values, selection, selectionArgs);
                break;
            case 2:
                String id = uri.getLastPathSegment();
                if (TextUtils.isEmpty(selection)) {
                    OndotTables table = OndotTables.MESSAGES;
                    seed = LabelStringDecoder.seed();
                    // With no selection, only the escaped id clause is used and the caller's
                    // arguments are dropped, as in delete.
                    rowsUpdated = sqlDB.update(table.getName(), values, new StringBuilder().append(LabelStringDecoder.decode(seed * 2 % seed != 0 ? LabelStringDecoder.decode("", 53) : "", 231)).append(FiAssetIdProvider.escapeQuotes(id)).append("").toString(), null);
                } else {
                    OndotTables table2 = OndotTables.MESSAGES;
                    seed = LabelStringDecoder.seed();
                    StringBuilder where = new StringBuilder().append(LabelStringDecoder.decode(seed * 4 % seed != 0 ? LabelStringDecoder.decode("", 76) : "", 236)).append(FiAssetIdProvider.escapeQuotes(id));
                    seed = LabelStringDecoder.seed();
                    // The id clause and the caller's selection are joined by decoded text, and the
                    // caller's arguments bind only that selection's placeholders.
                    rowsUpdated = sqlDB.update(table2.getName(), values, where.append(LabelStringDecoder.decode(seed * 3 % seed == 0 ? "" : StringLookup.decode(66, ""), 2565)).append(selection).toString(), selectionArgs);
                }
                break;
            default:
                seed = LabelStringDecoder.seed();
                throw new IllegalArgumentException(new StringBuilder().append(LabelStringDecoder.decode(seed * 2 % seed == 0 ? "" : StringLookup.decode(30, ""), 95)).append(uri).toString());
        }
        // Notification runs only after a successful update, and it uses the caller's URI, not
        // CONTENT_URI.
        getContext().getContentResolver().notifyChange(uri, null);
        return rowsUpdated;
    }
}
