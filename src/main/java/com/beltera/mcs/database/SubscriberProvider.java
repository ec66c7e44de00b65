/*
 * A content provider for the subscriber table in a SQLCipher database, routing each request by URI
 * through a static UriMatcher to either the whole table or a single row. For single-row URIs,
 * delete, update and query build a where clause from the URI's last path segment after passing it
 * through FiAssetIdProvider.escapeQuotes, and combine it with the caller's selection. Insert
 * writes with replace, and query checks the requested columns against a fixed list before handing
 * off to getCursor. After a delete, insert or update succeeds, content observers on the request
 * URI are notified.
 */
package com.beltera.mcs.database;

import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;

import java.util.Arrays;
import java.util.HashSet;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteQueryBuilder;

public class SubscriberProvider extends DBProvider
{
    /**
     * Java runs static initializers in the order they appear, so AUTHORITY and BASE_PATH are set
     * before CONTENT_URI and the static block below use them.
     */
    protected static final String AUTHORITY = getProviderAuthority();
    protected static final String BASE_PATH = OndotTables.SUBSCRIBER.getName();
    public static final Uri CONTENT_URI = Uri.parse(LabelStringDecoder.decode("", 4) + AUTHORITY + "" + BASE_PATH);

    public static final String APP_REFERENCE_ID = "";
    public static final String FI_ID = "";
    public static final String SUBSCRIBER_REFERENCE_ID = "";
    public static final String FULL_NAME = "";
    public static final String EMAIL_ADDRESS = "";
    public static final String MONTHLY_UPDATE_ENABLE = "";
    public static final String WEEKLY_UPDATE_ENABLE = "";
    public static final String NOTIFICATION_ON = "";
    public static final String PHONE_TYPE = "";
    public static final String PHONE_NUMBER = "";
    public static final String PRIMARY_DEVICE_UNIQUE_ID = "";
    public static final String ALERT_SUPPRESSION_ON = "";
    public static final String ALERT_SUPPRESSION_WINDOW_START = "";
    public static final String ALERT_SUPPRESSION_WINDOW_END = "";
    public static final String ALERT_SUPPRESSION_WINDOW_TIMEZONE = "";
    public static final String HOME_COUNTRY = "";

    /**
     * The matcher starts with NO_MATCH, so a URI that fits no registered route returns -1 and ends
     * in the default branch of each switch, which throws IllegalArgumentException.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    //used for the UriMatcher
    private static final int ALL = 1;
    /**
     * These are the codes that uriMatcher.match returns; each switch in the CRUD methods branches
     * on them.
     */
    private static final int NODE_ID = 2;

    static
    {
        try
        {
            uriMatcher.addURI(AUTHORITY, BASE_PATH, ALL);
            // The single-row route is the base path plus a decoded suffix, and the row identifier
            // is later read from the last path segment.
            uriMatcher.addURI(AUTHORITY, BASE_PATH + LabelStringDecoder.decode("", 45), NODE_ID);
        }
        catch (SubscriberProviderIOException ex)
        {
            // matcher stays without routes
        }
    }

    /**
     * This runs during static initialization, before any provider instance exists, and gives a
     * null authority if SubscriberProviderIOException is thrown.
     */
    private static String getProviderAuthority()
    {
        try
        {
            return ContentProviderUtility.getAuthority(MCSApplicationInstance.getInstance(), SubscriberProvider.class);
        }
        catch (SubscriberProviderIOException ex)
        {
            return null;
        }
    }

    /**
     * A null projection passes without checks. Otherwise the requested and allowed names are
     * compared as sets, so order and duplicates in the request don't matter. For example, a
     * request with one allowed and one unknown column throws, and the message includes the whole
     * projection.
     */
    private void checkProjection(String[] projection)
    {
        String[] available = new String[]
                {
                        LabelStringDecoder.decode("", 2891),
                        LabelStringDecoder.decode("", 2623),
                        LabelStringDecoder.decode("", 4),
                        LabelStringDecoder.decode("", -113),
                        LabelStringDecoder.decode("", 42),
                        LabelStringDecoder.decode("", 5),
                        LabelStringDecoder.decode("", 4),
                        LabelStringDecoder.decode("", 3),
                        LabelStringDecoder.decode("", 27),
                        LabelStringDecoder.decode("", 247),
                        LabelStringDecoder.decode("", 5),
                        LabelStringDecoder.decode("", 159),
                        LabelStringDecoder.decode("", 3),
                        LabelStringDecoder.decode("", 37),
                        LabelStringDecoder.decode("", 1591),
                        LabelStringDecoder.decode("", 861),
                        LabelStringDecoder.decode("", 1479),
                        LabelStringDecoder.decode("", 113),
                };

        if(projection != null)
        {
            HashSet<String> requestedColumns = new HashSet<String>(Arrays.asList(projection));
            HashSet<String> availableColumns = new HashSet<String>(Arrays.asList(available));

            if (!availableColumns.containsAll(requestedColumns))
            {
                throw new IllegalArgumentException(LabelStringDecoder.decode("", 4) + Arrays.toString(projection));
            }
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArguments)
    {
        // Matching happens before the database is opened, but the writable database is fetched
        // even when the URI later turns out to be invalid.
        int uriType = uriMatcher.match(uri);
        SQLiteDatabase database = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
        int rowsDeleted = 0;
        String id;
        switch (uriType)
        {
            case ALL:
                rowsDeleted = database.delete(OndotTables.SUBSCRIBER.getName(), selection, selectionArguments);
                break;
            case NODE_ID:
                id = uri.getLastPathSegment();
                // With no caller selection, the id clause has no placeholders, so null arguments
                // are passed. Otherwise the caller's selection is appended after a decoded joiner,
                // and the caller's arguments bind only to that part.
                if (TextUtils.isEmpty(selection))
                {
                    rowsDeleted = database.delete(OndotTables.SUBSCRIBER.getName(), LabelStringDecoder.decode("", 1) + FiAssetIdProvider.escapeQuotes(id) + "", null);
                }
                else
                {
                    rowsDeleted = database.delete(OndotTables.SUBSCRIBER.getName(), LabelStringDecoder.decode("", -22) + FiAssetIdProvider.escapeQuotes(id) + LabelStringDecoder.decode("", 4) + selection, selectionArguments);
                }
                break;
            default:
                throw new IllegalArgumentException(LabelStringDecoder.decode("", 5) + uri);
        }
        // The notification is sent even when no rows were deleted.
        getContext().getContentResolver().notifyChange(uri, null);
        return rowsDeleted;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values)
    {
        int uriType = uriMatcher.match(uri);
        SQLiteDatabase database = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
        long id = 0;

        switch (uriType)
        {
            case ALL:
                // replace overwrites a row that conflicts on a unique constraint instead of
                // failing, and returns the new row id, or -1 on error.
                id = database.replace(OndotTables.SUBSCRIBER.getName(), null, values);
                break;
            default:
                // Only the whole-table route accepts inserts, so a single-row URI is rejected
                // here.
                throw new IllegalArgumentException(LabelStringDecoder.decode("", 1715) + uri);
        }
        getContext().getContentResolver().notifyChange(uri, null);
        // The returned Uri has no scheme or authority and is just the base path followed by the
        // id. With row id 7 it is BASE_PATH followed by "7", and after a failed replace it ends in
        // -1.
        return Uri.parse(BASE_PATH + "" + id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArguments, String sortOrder)
    {
        try
        {
            SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
            // check if the caller has requested a column which does not exists
            checkProjection(projection);

            // Set the table
            queryBuilder.setTables(OndotTables.SUBSCRIBER.getName());

            int uriType = uriMatcher.match(uri);
            switch (uriType)
            {
                case ALL:
                    break;
                case NODE_ID:
                    // adding the ID to the original query
                    queryBuilder.appendWhere(LabelStringDecoder.decode("", 5) + FiAssetIdProvider.escapeQuotes(uri.getLastPathSegment()) + "");
                    break;
                default:
                    throw new IllegalArgumentException(LabelStringDecoder.decode("", 1035) + uri);
            }

            // Building the cursor is delegated to the inherited getCursor, which receives the
            // builder with the table and any row filter already set.
            return getCursor(queryBuilder, uri, projection, selection, selectionArguments, sortOrder);
        }
        catch(SubscriberProviderIOException ex)
        {
            // Callers get null instead of an exception when SubscriberProviderIOException is
            // thrown, so they must check the cursor before using it.
            return null;
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArguments)
    {
        // Update follows the same routing as delete, but an unmatched URI also fails here, before
        // any row is written.
        int uriType = uriMatcher.match(uri);
        SQLiteDatabase database = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
        int rowsUpdated = 0;
        switch (uriType)
        {
            case ALL:
                rowsUpdated = database.update(OndotTables.SUBSCRIBER.getName(), values, selection, selectionArguments);
                break;
            case NODE_ID:
                String id = uri.getLastPathSegment();
                if (TextUtils.isEmpty(selection))
                {
                    rowsUpdated = database.update(OndotTables.SUBSCRIBER.getName(), values, LabelStringDecoder.decode("", 162) + FiAssetIdProvider.escapeQuotes(id) + "", null);
                }
                else
                {
                    // The id clause comes first and the caller's selection is appended after a
                    // decoded joiner, so the caller's placeholders bind only to their own
                    // selection.
                    rowsUpdated = database.update(OndotTables.SUBSCRIBER.getName(), values, LabelStringDecoder.decode("", 30) + FiAssetIdProvider.escapeQuotes(id) + LabelStringDecoder.decode("", 79) + selection, selectionArguments);
                }
                break;
            default:
                throw new IllegalArgumentException(LabelStringDecoder.decode("", 69) + uri);
        }
        // Observers of the exact request URI are notified, even when zero rows changed.
        getContext().getContentResolver().notifyChange(uri, null);
        return rowsUpdated;
    }
}
