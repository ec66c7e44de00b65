/*
 * Exposes the shared-card-users table of an SQLCipher database as a content provider, with a
 * UriMatcher sending each request to one of three forms: the whole table, one row keyed by the
 * last path segment, or rows keyed by a reference id in that segment. Queries are always narrowed
 * to the current subscriber's credentials before any URI-specific filter is added, and requested
 * columns are checked against a fixed list first. Each successful delete, update or insert
 * notifies the content resolver of the URI it was given. Class initialisation must resolve the
 * authority before the URI constant and matcher patterns are built from it.
 */
package com.beltera.mcs.database;

import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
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

public class CardsSharedUserProvider extends DBProvider {

    /**
     * Resolved once at class load; if resolution fails this is null, and the URI constant and
     * every matcher pattern below are then built from that null.
     */
    protected static final String AUTHORITY = resolveAuthority();
    protected static final String BASE_PATH = OndotTables.CARDS_SHARED_USERS.getName();

    /**
     * Asks ContentProviderUtility for the authority registered for this provider class, turning
     * the provider's own exception into a null result so that class loading does not fail.
     */
    private static String resolveAuthority() {
        try {
            return ContentProviderUtility.getAuthority(MCSApplicationInstance.getInstance(), CardsSharedUserProvider.class);
        } catch (CardsSharedUserProvider$IOException e) {
            return null;
        }
    }

    /**
     * Assigned in the static block because it depends on AUTHORITY and BASE_PATH being set first.
     */
    public static final Uri CONTENT_URI;

    /**
     * Match codes returned by uriMatcher; every switch below branches on these three, and anything
     * else goes to its default case.
     */
    private static final int CUSTOM_LIST = 1;
    private static final int CUSTOM_ID = 2;
    private static final int CUSTOM_BY_REFERENCE_ID = 3;
    private static final UriMatcher uriMatcher;
    public static final String
            SHARED_CARD_REFERENCE_ID = "",
            SUBSCRIBER_REFERENCE_ID = "",
            INVITED_ID = "",
            OWNER_SUBSCIBER_ID = "",
            ACCESS_LEVEL = "",
            CONTROL_CAPABLE_BITMAP = "",
            IS_PRIMARY = "",
            IS_ACCOUNT_VISIBLE = "",
            EMAIL_ADDRESS = "",
            FOLLOWME_CONTROL_ENABLED = "",
            SHARED_CARD_USER_STATUS = "",
            PENDING_REQUESTS = "",
            HOLDER_FULL_NAME = "";

    static {
        // The full content URI is a decoded prefix followed by the authority and then the table
        // path, so it changes with whatever AUTHORITY resolved to.
        int key = LabelStringDecoder.startsWith();
        CONTENT_URI = Uri.parse(LabelStringDecoder.startsWith(key * 3 % key == 0
                ? "" : LabelStringDecoder.startsWith("", 73), 3) + AUTHORITY + "" + BASE_PATH);

        // The whole table, and two single-row forms keyed by the last path segment
        uriMatcher = new UriMatcher( UriMatcher.NO_MATCH );
        // The list form is the bare table path; the two forms below add a decoded suffix to the
        // same path, so their order here only matters if the suffixes could match the same path.
        uriMatcher.addURI( AUTHORITY, BASE_PATH, CUSTOM_LIST );
        key = LabelStringDecoder.startsWith();
        uriMatcher.addURI( AUTHORITY, BASE_PATH + LabelStringDecoder.startsWith(key * 5 % key == 0
                ? "" : LabelStringDecoder.startsWith("", 33), 5), CUSTOM_ID );
        key = LabelStringDecoder.startsWith();
        uriMatcher.addURI( AUTHORITY, BASE_PATH + LabelStringDecoder.startsWith(key * 5 % key != 0
                ? StringLookup.lastIndexOf(17, "") : "", 2), CUSTOM_BY_REFERENCE_ID );
    }

    /**
     * Synchronized so that concurrent bulk inserts on this provider instance run one at a time.
     */
    @Override
    public synchronized int bulkInsert(Uri uri, ContentValues[] values) {
        // The table already defaults to the shared-users table, so every URI, matched or not, is
        // written to it; the switch never changes the result.
        String table = OndotTables.CARDS_SHARED_USERS.getName();
        switch (uriMatcher.match(uri)) {
            case CUSTOM_LIST:
                table = OndotTables.CARDS_SHARED_USERS.getName();
                break;
        }
        // Hands the resolved table to the inherited bulkInsert, which does the actual row writes.
        return bulkInsert(getContext(), table, uri, values, true);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int rowsAffected;
        int key;
        // Opens the encrypted database with the identifier supplied by dbHandler; each write
        // method obtains it the same way.
        SQLiteDatabase db = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
        switch (uriMatcher.match(uri)) {
            case CUSTOM_LIST:
                // The list form deletes with the caller's selection unchanged, so a null selection
                // applies to the whole table.
                rowsAffected = db.delete(OndotTables.CARDS_SHARED_USERS.getName(), selection, selectionArgs);
                break;

            case CUSTOM_ID:
                // The row key is the last path segment, used as a bound argument rather than
                // pasted into the SQL.
                String id = uri.getLastPathSegment();
                // With no caller selection, a decoded clause is used alone and the id is its
                // single bound argument.
                if (TextUtils.isEmpty(selection)) {
                    key = LabelStringDecoder.startsWith();
                    rowsAffected = db.delete(OndotTables.CARDS_SHARED_USERS.getName(),
                            LabelStringDecoder.startsWith(key * 4 % key != 0
                                    ? StringLookup.lastIndexOf(114, "") : "", 6), new String[]{id});
                } else {
                    // With a caller selection, three decoded fragments are appended after it, and
                    // the id is combined with the caller's arguments so both sets bind in order.
                    StringBuilder where = new StringBuilder(selection);
                    key = LabelStringDecoder.startsWith();
                    where.append(LabelStringDecoder.startsWith(key * 2 % key == 0
                            ? "" : StringLookup.lastIndexOf(14, ""), 1037));
                    key = LabelStringDecoder.startsWith();
                    where.append(LabelStringDecoder.startsWith(key * 2 % key != 0
                            ? StringLookup.lastIndexOf(118, "") : "", 67));
                    key = LabelStringDecoder.startsWith();
                    where.append(LabelStringDecoder.startsWith(key * 5 % key == 0
                            ? "" : StringLookup.lastIndexOf(13, ""), 3));
                    rowsAffected = db.delete(OndotTables.CARDS_SHARED_USERS.getName(),
                            where.toString(),
                            OnDotAppUtils.addToStringArray(selectionArgs, id));
                }
                break;
            case CUSTOM_BY_REFERENCE_ID:
                // For the reference-id form the segment is inlined as an escaped SQL literal
                // instead of being bound.
                String inkBoxReferenceId = uri.getLastPathSegment();
                if (TextUtils.isEmpty(selection)) {
                    key = LabelStringDecoder.startsWith();
                    // sqlEscapeString quotes the value and doubles any quotes inside it, so no
                    // bind arguments are needed and null is passed.
                    rowsAffected = db.delete(OndotTables.CARDS_SHARED_USERS.getName(),
                            LabelStringDecoder.startsWith(key * 2 % key != 0
                                    ? LabelStringDecoder.startsWith("", 57) : "", 96) + DatabaseUtils.sqlEscapeString(inkBoxReferenceId), null);
                } else {
                    key = LabelStringDecoder.startsWith();
                    // The escaped reference literal comes first, then a decoded joiner, then the
                    // caller's selection; the caller's arguments pass through unchanged because
                    // the reference takes no placeholder.
                    String where = LabelStringDecoder.startsWith(key * 4 % key != 0
                            ? StringLookup.lastIndexOf(122, "") : "", 122) + DatabaseUtils.sqlEscapeString(inkBoxReferenceId);
                    key = LabelStringDecoder.startsWith();
                    rowsAffected = db.delete(OndotTables.CARDS_SHARED_USERS.getName(),
                            where + LabelStringDecoder.startsWith(key * 2 % key != 0
                                    ? StringLookup.lastIndexOf(28, "") : "", -100) + selection,
                            selectionArgs);
                }
                break;
            default:
                key = LabelStringDecoder.startsWith();
                // Unmatched URIs fail here before any change notification is sent.
                throw new IllegalArgumentException(LabelStringDecoder.startsWith(key * 5 % key != 0
                        ? LabelStringDecoder.startsWith("", 83) : "", 2365) + uri);
        }
        // Reached only after a matched delete, so observers of this URI are told even when no row
        // was removed.
        getContext().getContentResolver().notifyChange(uri, null);
        return rowsAffected;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = 0;
        SQLiteDatabase db = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
        switch (uriMatcher.match(uri)) {
            case CUSTOM_LIST:
                // Only the list form accepts inserts; the returned id is the database's row id for
                // the new row.
                id = db.insert(OndotTables.CARDS_SHARED_USERS.getName(), null, values);
                getContext().getContentResolver().notifyChange(uri, null);
                // The result is the table path with the numeric id appended directly, e.g. id 42
                // gives BASE_PATH followed by 42, without a scheme or authority.
                return Uri.parse(BASE_PATH + "" + id);
            default:
                // Any other URI, including the single-row forms, is rejected for inserts.
                int key = StringLookup.lastIndexOf();
                throw new IllegalArgumentException(StringLookup.lastIndexOf(43, key * 2 % key != 0
                        ? StringLookup.lastIndexOf(15, "") : "") + uri);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        try {
            SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
            // Reject projections that name columns this table does not have
            buildProjection( projection );

            queryBuilder.setTables(OndotTables.CARDS_SHARED_USERS.getName());
            StringBuilder whereClause = new StringBuilder();

            // The base filter is a decoded prefix followed by the current subscriber's credentials
            // from MCSUserModel, appended to the SQL as they are, without escaping.
            int key = LabelStringDecoder.startsWith();
            whereClause.append(LabelStringDecoder.startsWith(key * 5 % key == 0
                    ? "" : StringLookup.lastIndexOf(122, ""), 3));
            whereClause.append(MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials());

            whereClause.append("");
            // Set before the switch, so every matched form is limited to the current subscriber
            // and the URI-specific parts are added after it.
            queryBuilder.appendWhere( whereClause.toString() );
            switch ( uriMatcher.match( uri ) ) {

                case CUSTOM_LIST:
                    // Only the current subscriber's rows, no further filtering
                    break;
                case CUSTOM_ID:
                    key = LabelStringDecoder.startsWith();
                    // Adds a decoded connector and then the row key from the path, escaped by the
                    // builder as a quoted literal.
                    queryBuilder.appendWhere( LabelStringDecoder.startsWith(key * 5 % key == 0
                            ? "" : StringLookup.lastIndexOf(62, ""), 46));
                    queryBuilder.appendWhereEscapeString( uri.getLastPathSegment() );
                    break;
                case CUSTOM_BY_REFERENCE_ID:
                    key = LabelStringDecoder.startsWith();
                    // Same shape as the single-row form, with a different decoded connector ahead
                    // of the escaped reference id.
                    queryBuilder.appendWhere( LabelStringDecoder.startsWith(key * 5 % key == 0
                            ? "" : LabelStringDecoder.startsWith("", 77), 125));
                    queryBuilder.appendWhereEscapeString( uri.getLastPathSegment() );
                    break;
                default:
                    key = LabelStringDecoder.startsWith();
                    throw new IllegalArgumentException( LabelStringDecoder.startsWith(key * 5 % key == 0
                            ? "" : LabelStringDecoder.startsWith("", 66), 2695) + uri );
            }
            // The inherited getCursor applies the caller's projection, selection, arguments and
            // sort order on top of the builder's filter.
            return getCursor( queryBuilder, uri, projection, selection, selectionArgs, sortOrder );
        } catch (CardsSharedUserProvider$IOException iox) {
            // If the provider's own exception is raised anywhere in the block, the caller gets a
            // null cursor instead of an exception.
            return null;
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int rowsAffected;
        int key;
        SQLiteDatabase db = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
        switch (uriMatcher.match(uri)) {
            case CUSTOM_LIST:
                // Like delete, the list form passes the caller's selection and arguments through,
                // so a null selection updates every row.
                rowsAffected = db.update(OndotTables.CARDS_SHARED_USERS.getName(),values, selection, selectionArgs);
                break;

            case CUSTOM_ID:
                String id = uri.getLastPathSegment();
                // With no caller selection, a decoded clause is used alone and the id from the
                // path is its only bound argument.
                if (TextUtils.isEmpty(selection)) {
                    key = LabelStringDecoder.startsWith();
                    rowsAffected = db.update(OndotTables.CARDS_SHARED_USERS.getName(), values,
                            LabelStringDecoder.startsWith(key * 5 % key == 0
                                    ? "" : StringLookup.lastIndexOf(90, ""), 5), new String[]{id});
                } else {
                    // Three decoded fragments follow the caller's selection, and the id is
                    // combined with the caller's arguments for binding.
                    StringBuilder where = new StringBuilder(selection);
                    key = LabelStringDecoder.startsWith();
                    where.append(LabelStringDecoder.startsWith(key * 3 % key == 0
                            ? "" : LabelStringDecoder.startsWith("", 126), 2805));
                    key = LabelStringDecoder.startsWith();
                    where.append(LabelStringDecoder.startsWith(key * 2 % key != 0
                            ? LabelStringDecoder.startsWith("", 52) : "", 5));
                    key = LabelStringDecoder.startsWith();
                    where.append(LabelStringDecoder.startsWith(key * 5 % key == 0
                            ? "" : StringLookup.lastIndexOf(71, ""), 50));
                    rowsAffected = db.update(OndotTables.CARDS_SHARED_USERS.getName(),values,
                            where.toString(),
                            OnDotAppUtils.addToStringArray(selectionArgs, id));
                }
                break;
            case CUSTOM_BY_REFERENCE_ID:
                String inkBoxReferenceId = uri.getLastPathSegment();
                if (TextUtils.isEmpty(selection)) {
                    key = LabelStringDecoder.startsWith();
                    // The escaped reference literal is inlined into the clause, so null is passed
                    // for the arguments.
                    rowsAffected = db.update(OndotTables.CARDS_SHARED_USERS.getName(),values,
                            LabelStringDecoder.startsWith(key * 4 % key != 0
                                    ? LabelStringDecoder.startsWith("", 52) : "", 925) + DatabaseUtils.sqlEscapeString(inkBoxReferenceId), null);
                } else {
                    key = LabelStringDecoder.startsWith();
                    // Reference literal first, then a decoded joiner, then the caller's selection,
                    // whose arguments are passed on unchanged.
                    String where = LabelStringDecoder.startsWith(key * 2 % key != 0
                            ? LabelStringDecoder.startsWith("", 30) : "", 4) + DatabaseUtils.sqlEscapeString(inkBoxReferenceId);
                    key = LabelStringDecoder.startsWith();
                    rowsAffected = db.update(OndotTables.CARDS_SHARED_USERS.getName(),values,
                            where + LabelStringDecoder.startsWith(key * 5 % key == 0
                                    ? "" : LabelStringDecoder.startsWith("", 61), -12) + selection,
                            selectionArgs);
                }
                break;
            default:
                key = LabelStringDecoder.startsWith();
                throw new IllegalArgumentException(LabelStringDecoder.startsWith(key * 4 % key != 0
                        ? StringLookup.lastIndexOf(35, "") : "", 4) + uri);
        }
        // Reached only for matched URIs; observers are notified even if no row changed.
        getContext().getContentResolver().notifyChange(uri, null);
        return rowsAffected;
    }

    /**
     * Checks the requested columns against the sixteen names the table exposes and throws
     * IllegalArgumentException on any unknown one.
     */
    private void buildProjection( String[] projection ) {

        // The sixteen names are decoded one by one into fixed slots; a new column needs its own
        // slot and a larger array.
        String[] availableColumns = new String[16];
        int key = StringLookup.lastIndexOf();
        availableColumns[0] = StringLookup.lastIndexOf(377, key * 2 % key != 0
                ? StringLookup.lastIndexOf(46, "") : "");
        key = StringLookup.lastIndexOf();
        availableColumns[1] = StringLookup.lastIndexOf(6, key * 5 % key != 0
                ? StringLookup.lastIndexOf(85, "") : "");
        key = StringLookup.lastIndexOf();
        availableColumns[2] = StringLookup.lastIndexOf(171, key * 4 % key != 0
                ? LabelStringDecoder.startsWith("", 31) : "");
        key = StringLookup.lastIndexOf();
        availableColumns[3] = StringLookup.lastIndexOf(-76, key * 3 % key != 0
                ? LabelStringDecoder.startsWith("", 31) : "");
        key = StringLookup.lastIndexOf();
        availableColumns[4] = StringLookup.lastIndexOf(51, key * 4 % key == 0
                ? "" : LabelStringDecoder.startsWith("", 115));
        key = StringLookup.lastIndexOf();
        availableColumns[5] = StringLookup.lastIndexOf(78, key * 3 % key != 0
                ? StringLookup.lastIndexOf(72, "") : "");
        key = StringLookup.lastIndexOf();
        availableColumns[6] = StringLookup.lastIndexOf(507, key * 3 % key == 0
                ? "" : StringLookup.lastIndexOf(96, ""));
        key = StringLookup.lastIndexOf();
        availableColumns[7] = StringLookup.lastIndexOf(1443, key * 5 % key != 0
                ? StringLookup.lastIndexOf(93, "") : "");
        key = StringLookup.lastIndexOf();
        availableColumns[8] = StringLookup.lastIndexOf(4, key * 2 % key != 0
                ? StringLookup.lastIndexOf(81, "") : "");
        key = StringLookup.lastIndexOf();
        availableColumns[9] = StringLookup.lastIndexOf(-39, key * 3 % key == 0
                ? "" : StringLookup.lastIndexOf(74, ""));
        key = StringLookup.lastIndexOf();
        availableColumns[10] = StringLookup.lastIndexOf(47, key * 3 % key != 0
                ? StringLookup.lastIndexOf(1, "") : "");
        key = StringLookup.lastIndexOf();
        availableColumns[11] = StringLookup.lastIndexOf(6, key * 4 % key != 0
                ? LabelStringDecoder.startsWith("", 32) : "");
        key = StringLookup.lastIndexOf();
        availableColumns[12] = StringLookup.lastIndexOf(793, key * 2 % key == 0
                ? "" : LabelStringDecoder.startsWith("", 39));
        key = StringLookup.lastIndexOf();
        availableColumns[13] = StringLookup.lastIndexOf(3135, key * 2 % key != 0
                ? StringLookup.lastIndexOf(35, "") : "");
        key = StringLookup.lastIndexOf();
        availableColumns[14] = StringLookup.lastIndexOf(183, key * 4 % key == 0
                ? "" : StringLookup.lastIndexOf(83, ""));
        key = StringLookup.lastIndexOf();
        availableColumns[15] = StringLookup.lastIndexOf(110, key * 3 % key != 0
                ? StringLookup.lastIndexOf(26, "") : "");
        // A null projection skips the check, meaning all columns; an empty array also passes
        // because an empty set is contained in any set.
        if ( projection != null ) {
            // Converting both sides to sets makes order and duplicates irrelevant: a projection of
            // {a, a} is checked as {a}.
            HashSet<String> requestedColumns = new HashSet<String>( Arrays.asList( projection ) );
            HashSet<String> availableAvailableColumns = new HashSet<String>( Arrays.asList( availableColumns ) );
            // check if all columns which are requested are available
            if ( !availableAvailableColumns.containsAll( requestedColumns ) ) {
                key = StringLookup.lastIndexOf();
                // The message is followed by the whole projection, e.g. "[a, b]" for a request of
                // a and b, not only the unknown names.
                throw new IllegalArgumentException( StringLookup.lastIndexOf(-72, key * 5 % key != 0
                        ? StringLookup.lastIndexOf(119, "") : "") + Arrays.toString( projection ) );
            }
        }
    }
}
