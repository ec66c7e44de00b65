/*
 * Exposes one SQLCipher-backed table, SUBSCRIBER_COUNTRY, as an Android content provider with
 * query, insert, update, delete and bulk insert. A static UriMatcher sorts each incoming URI into
 * a whole-table case or a single-row case, and the row id comes from the URI's last path segment.
 * Every write ends with notifyChange on the request URI, and query cursors register for that same
 * URI, so observers reload after changes. Queries are always narrowed to the current subscriber's
 * credentials. Bulk inserts are handed to the inherited DBProvider helper.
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

public class SubscriberCountryProvider extends DBProvider {
    public static final String TRAVEL_PLAN_ID_PREFIX = "";
    public static final String MESSAGE_CODE = "";
    public static final String STATUS = "";
    public static final String SUBSCRIBER_REFERENCE_ID = "";
    public static final String TRAVEL_EVENT_REFERENCEID = "";
    public static final String START_DATE = "";
    public static final String TIME_ZONE = "";
    public static final String END_DATE = "";
    public static final String PREFERENCE_CATEGORY = "";
    public static final String CARD_REFERENCE_ID = "";
    public static final String FEATURE_TYPE = "";
    public static final String PHONE_NO = "";



    /**
     * Static fields initialise in textual order, so authority and tableName are set before
     * CONTENT_URI and the static block below use them.
     */
    private static final String authority = resolveAuthority();
    private static final String tableName = OndotTables.SUBSCRIBER_COUNTRY.getName();
    public static final Uri CONTENT_URI = Uri.parse(LabelStringDecoder.decode("", 22) + authority + "" + tableName);


    private static final UriMatcher uriMatcher;

    private static final int TRAVEL_PLANS_LIST = 1;
    private static final int TRAVEL_PLANS_ID = 2;

    /**
     * Resolves the authority once, at class load, through the application instance; on
     * SubscriberCountryProviderException it returns null and that value is used as is for
     * CONTENT_URI and the matcher.
     */
    private static final String resolveAuthority(){

        try{
            return ContentProviderUtility.getAuthority(MCSApplicationInstance.getInstance(), SubscriberCountryProvider.class);
        } catch (SubscriberCountryProviderException ne){
            return null;
        }
    }
    static {
        // NO_MATCH makes unregistered URIs return -1, which every switch below sends to its
        // default branch.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(authority,
                tableName, TRAVEL_PLANS_LIST);
        // The single-row pattern is the table name plus a decoded suffix; delete, update and query
        // read the row id from the last path segment of such URIs.
        uriMatcher.addURI(authority,
                tableName + LabelStringDecoder.decode("", 5), TRAVEL_PLANS_ID);
    }

    // Rejects projections that ask for columns outside the known set
    private void checkProjection(String[] projection) {
        String[] available = { LabelStringDecoder.decode("", -42),
                LabelStringDecoder.decode("", 6),
                LabelStringDecoder.decode("", 55),
                LabelStringDecoder.decode("", 70),
                LabelStringDecoder.decode("", 5),
                LabelStringDecoder.decode("", 20),
                LabelStringDecoder.decode("", 171),
                LabelStringDecoder.decode("", 4),
                LabelStringDecoder.decode("", 3),
                LabelStringDecoder.decode("", 2),
                LabelStringDecoder.decode("", 6),
                LabelStringDecoder.decode("", 74),
                LabelStringDecoder.decode("", 141) };

        // A null projection means every column, so the check is skipped.
        if (projection != null) {
            HashSet<String> requestedColumns = new HashSet<String>(Arrays.asList(projection));
            HashSet<String> availableColumns = new HashSet<String>(Arrays.asList(available));
            // Set comparison ignores order and duplicates: if the projection is {a, x} and x is
            // not in available, the call throws and reports the whole projection.
            if (!availableColumns.containsAll(requestedColumns)) {
                throw new IllegalArgumentException(LabelStringDecoder.decode("", 2679)+Arrays.toString(projection));
            }
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {

        int uriType = uriMatcher.match(uri);
        DBHandler dbHandler = this.dbHandler;

        // Reads and writes share the writable database, opened with the handler's own identifier.
        SQLiteDatabase db = dbHandler.getWritableDatabase(this.dbHandler.getDbIdentifier());

        int rowsDeleted = 0;
        switch (uriType) {
            case TRAVEL_PLANS_LIST:
                rowsDeleted = db.delete(OndotTables.SUBSCRIBER_COUNTRY.getName(),
                        selection,
                        selectionArgs);
                break;
            case TRAVEL_PLANS_ID:
                // The id is passed as a bound argument, not spliced into the SQL text.
                String id = uri.getLastPathSegment();
                String[] idArgs = new String[] { id };
                // With no caller selection (null or empty), only the decoded id clause is used;
                // otherwise that clause is joined to the caller's selection and the id is added
                // after the caller's own args.
                if (TextUtils.isEmpty(selection)) {
                    rowsDeleted = db.delete(OndotTables.SUBSCRIBER_COUNTRY.getName(),
                            LabelStringDecoder.decode("", 88),
                            idArgs);
                } else {
                    rowsDeleted = db.delete(OndotTables.SUBSCRIBER_COUNTRY.getName(),
                            selection + LabelStringDecoder.decode("", 132)
                                    + LabelStringDecoder.decode("", 5)
                                    + LabelStringDecoder.decode("", 819),
                            OnDotAppUtils.addToStringArray(selectionArgs, id));
                }
                break;
            default:
                throw new IllegalArgumentException(LabelStringDecoder.decode("", 53)+uri);
        }
        // Observers are notified even when zero rows were removed.
        getContext().getContentResolver().notifyChange(uri, null);
        return rowsDeleted;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int uriType = uriMatcher.match(uri);
        DBHandler dbHandler = this.dbHandler;

        String dbIdentifier = this.dbHandler.getDbIdentifier();
        SQLiteDatabase db = dbHandler.getWritableDatabase(dbIdentifier);

        long id = 0;
        switch (uriType) {
            case TRAVEL_PLANS_LIST:
                // The table comes from OndotTables directly, not from the static tableName, though
                // both name the same table.
                id = db.insert(OndotTables.SUBSCRIBER_COUNTRY.getName(), null, values);
                break;
            default:
                // Insert accepts only the whole-table URI; a single-row URI lands here and throws.
                throw new IllegalArgumentException(StringLookup.decode(5, "")+uri);
        }
        getContext().getContentResolver().notifyChange(uri, null);
        StringBuilder path = new StringBuilder();
        path.append(tableName);
        path.append("");

        // The returned Uri is built from the table name and the new row id, not from CONTENT_URI.
        return Uri.parse(path.append(id).toString());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {

        // Uisng SQLiteQueryBuilder instead of query() method
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();

        // Bad columns are rejected before any where clause is built or the database is opened.
        checkProjection(projection);

        // Set the table
        queryBuilder.setTables(OndotTables.SUBSCRIBER_COUNTRY.getName());

        // Restrict the results to the current subscriber
        StringBuilder tempWhere = new StringBuilder();
        tempWhere.append(StringLookup.decode(26, ""));
        tempWhere.append(MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials());
        tempWhere.append("");
        // The subscriber clause is added before the switch, so both the list and the single-row
        // branches are filtered by it.
        queryBuilder.appendWhere(tempWhere.toString());

        DBHandler dbHandler = this.dbHandler;
        // Query also uses the writable handle, the same one the write methods use.
        SQLiteDatabase db = dbHandler.getWritableDatabase(this.dbHandler.getDbIdentifier());

        Cursor cursor = null;
        switch (uriMatcher.match(uri)) {
            case TRAVEL_PLANS_LIST:
                cursor = queryBuilder.query(db, projection, selection,
                        selectionArgs, null, null, sortOrder);
                break;
            case TRAVEL_PLANS_ID:
                // adding the ID to the original query
                StringBuilder sb = new StringBuilder();
                // appendWhere clauses are ANDed with the caller's selection by SQLiteQueryBuilder;
                // the id itself goes through appendWhereEscapeString, which quotes it as an SQL
                // string literal.
                sb.append(StringLookup.decode(-25, ""));
                queryBuilder.appendWhere(sb.toString());
                queryBuilder.appendWhereEscapeString(uri.getLastPathSegment());
                cursor = queryBuilder.query(db, projection, selection,
                        selectionArgs, null, null, sortOrder);
                break;
            // Unmatched URIs throw before any query runs.
            default:
                throw new IllegalArgumentException(StringLookup.decode(5, "")+uri);
        }
        // Make sure that potential listeners are getting notified
        if (cursor != null)
            cursor.setNotificationUri(getContext().getContentResolver(), uri);

        // The cursor is tied to the request URI, so a later notifyChange from delete, insert or
        // update on that URI tells its observers to reload.
        return cursor;

    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        int uriType;
        SQLiteDatabase db;

        uriType = uriMatcher.match(uri);
        // Update has no subscriber filter; only the caller's selection and the optional id clause
        // limit the rows.
        db = dbHandler.getWritableDatabase((dbHandler
                .getDbIdentifier()));
        int rowsUpdated = 0;
        switch (uriType) {
            case TRAVEL_PLANS_LIST:
                rowsUpdated = db.update(OndotTables.SUBSCRIBER_COUNTRY.getName(),
                        values,
                        selection,
                        selectionArgs);
                break;
            case TRAVEL_PLANS_ID:
                String id = uri.getLastPathSegment();
                String[] idArgs = new String[] { id };
                // Same selection rule as delete: the id-only clause when selection is empty,
                // otherwise the caller's clause joined to the id clause, with the id appended to
                // selectionArgs.
                if (TextUtils.isEmpty(selection)) {
                    rowsUpdated = db.update(OndotTables.SUBSCRIBER_COUNTRY.getName(),
                            values,
                            StringLookup.decode(6, ""),
                            idArgs);
                } else {
                    rowsUpdated = db.update(OndotTables.SUBSCRIBER_COUNTRY.getName(),
                            values,
                            selection + StringLookup.decode(-37, "")
                                    + StringLookup.decode(585, "")
                                    + StringLookup.decode(1323, ""),
                            OnDotAppUtils.addToStringArray(
                                    selectionArgs, id));
                }
                break;
            default:
                // Unlike query, an unmatched URI reports its error text through a different decode
                // index.
                throw new IllegalArgumentException(StringLookup.decode(163, "")+uri);
        }

        // Observers are notified even when zero rows changed.
        getContext().getContentResolver().notifyChange(uri, null);
        return rowsUpdated;
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        OndotTables dBTable = OndotTables.SUBSCRIBER_COUNTRY;
        // This local tableName hides the static field of the same name.
        String tableName = dBTable.getName();
        int uriType = uriMatcher.match(uri);
        // The branch sets the same table name again, so every URI, even one the matcher does not
        // know, writes to SUBSCRIBER_COUNTRY; bulk insert does not throw for unknown URIs as the
        // other methods do.
        if (uriType == TRAVEL_PLANS_LIST) {
            tableName = dBTable.getName();
        }
        // The inherited helper gets the context, table, request URI, rows and a true flag, and its
        // return value is passed back unchanged.
        return bulkInsert(getContext(), tableName, uri, values, true);
    }

}
