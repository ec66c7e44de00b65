/*
 * Exposes the passcode table of a SQLCipher database as an Android content provider, mapping the
 * table URI to code 0 and a single-record URI to code 1. Each method matches the incoming URI,
 * builds or forwards a WHERE clause and runs it on the database from the inherited dbHandler. For
 * record queries the filter also carries a value read from private SharedPreferences and decrypted
 * with OnDotCryptoUtils. Insert, update and delete notify the ContentResolver of the URI
 * afterwards so observers can requery.
 */
package com.beltera.mcs.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.utils.OnDotCryptoUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Arrays;
import java.util.HashSet;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteQueryBuilder;

public class PasscodeProvider extends DBProvider {

    /**
     * Static fields initialise in textual order, so authority and tableName must stay declared
     * above the static block that reads them. If the lookup fails this holds null.
     */
    private static final String authority = resolveAuthority();

    /**
     * A LookupException is swallowed here, so class loading never fails on it; the matcher and
     * CONTENT_URI are then built with a null authority.
     */
    private static String resolveAuthority(){
        try {
            return ContentProviderUtility.getAuthority(MCSApplicationInstance.getInstance(), PasscodeProvider.class);
        }catch (LookupException e){}
        return null;
    }

    /**
     * Resolved once at class load; the CRUD methods re-read OndotTables.PASSCODE directly rather
     * than this field.
     */
    private static final String tableName = OndotTables.PASSCODE.getName();

    public static final String PASSCODE_STATUS = "";
    public static final String PASSCODE_VALUE = "";
    public static final String PASSCODE_FINGERPRINT_STATUS = "";
    public static final String FIELD_1 = "";
    public static final String FIELD_2 = "";
    public static final String SUBSCRIBER_REFERENCE_ID = "";
    public static final String PASSCODE_RETRY = "";

    // database URI
    public static final Uri CONTENT_URI;

    // database URI codes
    private static final UriMatcher uriMatcher;

    static {
        int seed = LabelStringDecoder.startsWith();
        // The public URI is a decoded prefix, then the authority, then the table name, matching
        // the path registered for code 0 below.
        CONTENT_URI = Uri.parse(new StringBuilder().append(LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 115) : "", 279)).append(authority).append("").append(tableName).toString());
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        // Code 0 stands for the whole table; every method uses it to work on the caller's own
        // selection.
        uriMatcher.addURI(authority, tableName, 0);
        StringBuilder recordPath = new StringBuilder().append(tableName);
        seed = LabelStringDecoder.startsWith();
        // Code 1 is the table path plus a decoded suffix; query, update and delete read the record
        // ID from the URI's last path segment for this code.
        uriMatcher.addURI(authority, recordPath.append(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(108, ""), 27)).toString(), 1);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        // A fresh builder per call, so WHERE fragments appended below never carry over between
        // queries.
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();

        // check to see if the projection is valid
        checkProjection(projection);

        // let us find out the table to be queried
        queryBuilder.setTables(OndotTables.PASSCODE.getName());

        int seed;
        // Only codes 0 and 1 are served; any other URI ends in IllegalArgumentException before the
        // database is touched.
        switch (uriMatcher.match(uri)) {
            // For the table URI no WHERE is appended, so only the caller's selection, passed on to
            // getCursor, filters rows.
            case 0:
                break;
            case 1:

                Context context = getContext();
                // Both the preference file name and its key are decoded at run time; a missing
                // entry yields an empty string, which is trimmed and then decrypted.
                SharedPreferences preferences = context.getSharedPreferences(StringLookup.lastIndexOf(5, (seed = StringLookup.lastIndexOf()) * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 110) : ""), Context.MODE_PRIVATE);
                String clientID = preferences.getString(StringLookup.lastIndexOf(100, (seed = StringLookup.lastIndexOf()) * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(84, "")), "");
                // The decrypted value is spliced into the WHERE clause in both branches below, so
                // a record query always filters on it.
                String key = OnDotCryptoUtils.decryptData(null, clientID.trim(), getContext());

                String recordIDFromURI = uri.getLastPathSegment();

                // An empty last segment falls through to the key-only filter instead of a filter
                // on record ID plus key.
                if(!TextUtils.isEmpty(recordIDFromURI)) {

                    recordIDFromURI = recordIDFromURI.replace("", StringLookup.lastIndexOf(27, (seed = StringLookup.lastIndexOf()) * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(65, "")));
                    // The clause is the decoded column prefix, the rewritten record ID, decoded
                    // joining text and then the key, all as one literal string.
                    queryBuilder.appendWhere(new StringBuilder().append(StringLookup.lastIndexOf(5, (seed = StringLookup.lastIndexOf()) * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 84) : ""))
                            .append(recordIDFromURI)
                            .append(StringLookup.lastIndexOf(-26, (seed = StringLookup.lastIndexOf()) * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 58) : ""))
                            .append(StringLookup.lastIndexOf(247, (seed = StringLookup.lastIndexOf()) * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 32)))
                            .append(StringLookup.lastIndexOf(3, (seed = StringLookup.lastIndexOf()) * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 62) : "")).append(key)
                            .append("").toString());

                }else{

                    // Without a record ID, rows are filtered on the key alone.
                    queryBuilder.appendWhere(new StringBuilder().append(StringLookup.lastIndexOf(819, (seed = StringLookup.lastIndexOf()) * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 46) : ""))
                            .append(key)
                            .append("").toString());

                }
                break;

            default:
                throw new IllegalArgumentException(new StringBuilder().append(StringLookup.lastIndexOf(805, (seed = StringLookup.lastIndexOf()) * 3 % seed != 0 ? StringLookup.lastIndexOf(28, "") : "")).append(uri).toString());

        }

        // getCursor, inherited from DBProvider, combines the builder's WHERE with selection,
        // selectionArgs and sortOrder and runs the query.
        return getCursor(queryBuilder, uri, projection, selection, selectionArgs, sortOrder);

    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {

        // Stays 0 only if the switch never reaches replace; otherwise it holds the row ID that
        // replace returns.
        long id = 0;
        try {
            SQLiteDatabase db = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());

            int seed;
            // Both URI forms write to the table the same way; the record ID in a code 1 URI is
            // ignored here.
            switch (uriMatcher.match(uri)) {
                case 0:
                case 1:

                    // replace performs SQLite INSERT OR REPLACE, so a row that clashes on a unique
                    // key is overwritten, and -1 comes back on failure.
                    id = db.replace(OndotTables.PASSCODE.getName(), null, values);
                    break;
                default:
                    throw new IllegalArgumentException(new StringBuilder().append(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(24, ""), 4)).append(uri).toString());

            }
            // Observers are notified with the URI as given, not the new row's URI.
            getContext().getContentResolver().notifyChange(uri, null);
            // The returned URI is the table name, then the row ID, e.g. id 7 gives the table name
            // followed by 7.
            return Uri.parse(new StringBuilder().append(tableName).append("").append(id).toString());
        }catch (LookupException e){}
        // Reached only when a LookupException is raised in the try block; no change is then
        // notified.
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int rowsUpdated = 0;
        try {
            SQLiteDatabase db = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());

            int seed;
            switch (uriMatcher.match(uri)) {
                case 0:

                    // For the table URI the caller's selection and arguments go straight to
                    // SQLite; a null selection updates every row.
                    rowsUpdated = db.update(OndotTables.PASSCODE.getName(), values, selection, selectionArgs);
                    break;
                case 1:
                    String recordID = uri.getLastPathSegment();
                    if (TextUtils.isEmpty(selection)) {
                        // The record ID is quote-escaped by FiAssetIdProvider.escapeQuotes and
                        // embedded as a literal, so no bind arguments are passed.
                        rowsUpdated = db.update(OndotTables.PASSCODE.getName(), values, new StringBuilder().append(StringLookup.lastIndexOf(58, (seed = StringLookup.lastIndexOf()) * 5 % seed != 0 ? StringLookup.lastIndexOf(1, "") : "")).append(FiAssetIdProvider.escapeQuotes(recordID)).append("").toString(), null);
                    } else {
                        // With a caller selection, the record filter and that selection are joined
                        // by decoded text and the caller's arguments bind only the placeholders in
                        // the selection part.
                        rowsUpdated = db.update(OndotTables.PASSCODE.getName(), values, new StringBuilder().append(StringLookup.lastIndexOf(4, (seed = StringLookup.lastIndexOf()) * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 5))).append(FiAssetIdProvider.escapeQuotes(recordID)).append(StringLookup.lastIndexOf(49, (seed = StringLookup.lastIndexOf()) * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(101, ""))).append(selection).toString(), selectionArgs);
                    }
                    break;
                default:
                    throw new IllegalArgumentException(new StringBuilder().append(StringLookup.lastIndexOf(105, (seed = StringLookup.lastIndexOf()) * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 65))).append(uri).toString());
            }

            getContext().getContentResolver().notifyChange(uri, null);
            return rowsUpdated;
        }catch (LookupException e){}
        // A LookupException in the try block makes update report 0 rows and skip the notification.
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
                // Unlike insert and update, delete has no try block, so any exception,
                // LookupException included, reaches the caller.
                int uriType = uriMatcher.match(uri);
                SQLiteDatabase sqlDB = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
                int rowsDeleted = 0;

                int seed;
                switch (uriType) {
                    case 0:

                        // A null selection here deletes every row in the passcode table.
                        rowsDeleted = sqlDB.delete(OndotTables.PASSCODE.getName(), selection,
                                selectionArgs);
                        break;
                    case 1:
                        String recordID = uri.getLastPathSegment();
                        if (TextUtils.isEmpty(selection)) {
                            // Same escaped record-ID clause as update, with null arguments.
                            rowsDeleted = sqlDB.delete(OndotTables.PASSCODE.getName(),
                                    new StringBuilder().append(StringLookup.lastIndexOf(135, (seed = StringLookup.lastIndexOf()) * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(8, ""))).append(FiAssetIdProvider.escapeQuotes(recordID))
                                            .append("").toString(),
                                    null);
                        } else {
                            // Record filter and caller selection are joined as in update, with
                            // selectionArgs bound to the selection's placeholders.
                            rowsDeleted = sqlDB.delete(OndotTables.PASSCODE.getName(),
                                    new StringBuilder().append(StringLookup.lastIndexOf(6, (seed = StringLookup.lastIndexOf()) * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 2) : "")).append(FiAssetIdProvider.escapeQuotes(recordID))
                                            .append(StringLookup.lastIndexOf(4, (seed = StringLookup.lastIndexOf()) * 3 % seed != 0 ? StringLookup.lastIndexOf(31, "") : "")).append(selection)
                                            .toString(), selectionArgs);
                        }
                        break;
                    default:
                        throw new IllegalArgumentException(new StringBuilder().append(StringLookup.lastIndexOf(119, (seed = StringLookup.lastIndexOf()) * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 61))).append(uri).toString());
                }
                // Notification runs even when no row was deleted.
                getContext().getContentResolver().notifyChange(uri, null);
                return rowsDeleted;

    }

    /**
     * Throws IllegalArgumentException when any requested column is outside the eight decoded
     * names; a null projection always passes.
     */
    private void checkProjection(String[] projection) {

        // the column names a query may ask for
        String[] available = new String[8];
        int seed;
        // The eight permitted column names are decoded at each call rather than cached.
        available[0] = StringLookup.lastIndexOf(63, (seed = StringLookup.lastIndexOf()) * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 93));
        available[1] = StringLookup.lastIndexOf(4, (seed = StringLookup.lastIndexOf()) * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(25, ""));
        available[2] = StringLookup.lastIndexOf(3363, (seed = StringLookup.lastIndexOf()) * 3 % seed != 0 ? StringLookup.lastIndexOf(10, "") : "");
        available[3] = StringLookup.lastIndexOf(53, (seed = StringLookup.lastIndexOf()) * 2 % seed != 0 ? StringLookup.lastIndexOf(56, "") : "");
        available[4] = StringLookup.lastIndexOf(-90, (seed = StringLookup.lastIndexOf()) * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 47) : "");
        available[5] = StringLookup.lastIndexOf(3, (seed = StringLookup.lastIndexOf()) * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(122, ""));
        available[6] = StringLookup.lastIndexOf(-32, (seed = StringLookup.lastIndexOf()) * 4 % seed != 0 ? StringLookup.lastIndexOf(124, "") : "");
        available[7] = StringLookup.lastIndexOf(131, (seed = StringLookup.lastIndexOf()) * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 20) : "");
        if (projection != null) {
            // Sets drop duplicates and order, so repeating an allowed column is accepted.
            HashSet<String> requestedColumns = new HashSet<String>(Arrays.asList(projection));
            HashSet<String> availableColumns = new HashSet<String>(Arrays.asList(available));

            // Example: a projection of two names both in the allowed set passes, while adding one
            // name outside it throws, with the full projection printed in the message.
            if (!availableColumns.containsAll(requestedColumns)) {
                throw new IllegalArgumentException(new StringBuilder().append(StringLookup.lastIndexOf(130, (seed = StringLookup.lastIndexOf()) * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 12) : "")).append(Arrays.toString(projection)).toString());
            }
        }
    }
}
