/*
 * Exposes the user-channels table of a SQLCipher database as an Android content provider that
 * supports query, insert, update and delete. A static UriMatcher maps each incoming URI, built
 * from the resolved authority and the table name, to a list code or an ID code. Each method
 * switches on that code and throws IllegalArgumentException for anything else. Query narrows the
 * ID case with the current user's subscriber credentials, while update and delete narrow it with
 * the URI's last path segment. Each write that completes notifies the content resolver of the URI
 * so observers can requery.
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

public class UserChannelsProvider extends DBProvider
{
    /**
     * Resolved once at class load. Static fields initialise in textual order, so authority and
     * tableName must stay declared before CONTENT_URI and the static block that read them.
     */
    private static final String authority = resolveAuthority();

    public static final String EDIT_DESTINATIONS = "";
    public static final String OPTED_CHANNEL_BITMAP = "";
    public static final String SUPPORTED_CHANNEL_BITMAP = "";
    public static final String DEFAULT_CHANNEL_BITMAP = "";
    public static final String CONSENT_MANAGED_BY_FI = "";
    public static final String ON_LOGIN_TIME_CHANNEL_SETTING = "";
    public static final String DESTINATION_ADDRESS = "";
    public static final String THIRD_PARTY_NOTIFICATION = "";
    public static final String SUBSCRIBER_REFERENCE_ID = "";
    public static final String USER_CHANNEL_OPTED = "";

    private static final String tableName = OndotTables.USER_CHANNELS.getName();

    /**
     * Joins a prefix from StringLookup, the authority and the table name. If the authority lookup
     * failed, null is concatenated into the text.
     */
    public static final Uri CONTENT_URI = Uri.parse(StringLookup.lastIndexOf(4, "") + authority + "" + tableName);

    /**
     * Codes returned by the matcher: 0 for the bare table path, 1 for the table path with the
     * extra suffix.
     */
    private static final int USER_CHANNELS_LIST = 0, USER_CHANNELS_ID = 1;

    private static final UriMatcher uriMatcher;
    static
    {
        // With NO_MATCH as the root code, an unregistered URI yields -1 and reaches the default
        // branch of every switch below.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(authority, tableName, USER_CHANNELS_LIST);
        uriMatcher.addURI(authority, tableName + StringLookup.lastIndexOf(3, ""), USER_CHANNELS_ID);
    }

    /**
     * Looks up this class's authority through ContentProviderUtility and the application instance.
     * If the lookup throws ProviderNullPointerException, null is returned.
     */
    private static String resolveAuthority()
    {
        String authority = null;

        try
        {
            authority = ContentProviderUtility.getAuthority(MCSApplicationInstance.getInstance(), UserChannelsProvider.class);
        }
        catch(ProviderNullPointerException exc)
        {
            // authority stays null
        }

        return authority;
    }

    /**
     * Checks the projection before building anything, so an unknown column throws
     * IllegalArgumentException before the database is touched. Only ProviderNullPointerException
     * is caught, and in that case null is returned instead of a cursor.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
    {
        Cursor cursor = null;

        try
        {
            SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();

            /**
             * Check if the caller has requested a column which does not exists
             */
            checkProjection(projection);

            /**
             * Set the table
             */
            queryBuilder.setTables(OndotTables.USER_CHANNELS.getName());

            int uriType = uriMatcher.match(uri);
            switch(uriType)
            {
                case USER_CHANNELS_LIST:
                        break;
                case USER_CHANNELS_ID:
                        // The ID filter is taken from the signed-in user's unique subscriber
                        // credentials, not from the URI. Every URI that matches the ID pattern
                        // therefore reads the same rows for the current user.
                        queryBuilder.appendWhere(LabelStringDecoder.startsWith("", 48) + MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials() + "");
                        break;
                default:
                        throw new IllegalArgumentException(LabelStringDecoder.startsWith("", 70) + uri);
            }
            cursor = getCursor(queryBuilder, uri, projection, selection, selectionArgs, sortOrder);
        }
        catch(ProviderNullPointerException exc)
        {
            // no cursor is returned
        }

        return cursor;
    }

    /**
     * Both codes write to the same table through replace, so a row that conflicts on a unique
     * constraint is overwritten instead of rejected.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values)
    {
        Uri uriObject = null;

        try
        {
            int uriSelector = uriMatcher.match(uri);

            SQLiteDatabase database = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());

            switch(uriSelector)
            {
                case USER_CHANNELS_ID:
                case USER_CHANNELS_LIST:
                        break;
                default:
                        throw new IllegalArgumentException(StringLookup.lastIndexOf(107, "") + uri);
            }

            // Per the SQLite API, replace returns the new row ID, or -1 when the write fails.
            long id = database.replace(OndotTables.USER_CHANNELS.getName(), null, values);

            getContext().getContentResolver().notifyChange(uri, null);
            // The returned URI is the table name followed by the row ID. A row ID of 7 therefore
            // gives the table name with 7 appended.
            uriObject = Uri.parse(tableName + "" + id);
        }
        catch(ProviderNullPointerException exc)
        {
            // no uri is returned
        }

        return uriObject;
    }

    /**
     * For the list code, the caller's selection and arguments are passed through unchanged.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs)
    {
        int uriSelector = uriMatcher.match(uri);
        SQLiteDatabase database = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
        int rowsAffected;

        switch(uriSelector)
        {
            case USER_CHANNELS_LIST:
                    rowsAffected = database.delete(OndotTables.USER_CHANNELS.getName(), selection, selectionArgs);
                    break;
            case USER_CHANNELS_ID:
                    String id = uri.getLastPathSegment();
                    // With no caller selection, a fixed clause filters on the ID taken from the
                    // last path segment, bound as the only argument.
                    if(TextUtils.isEmpty(selection))
                    {
                        rowsAffected = database.delete(OndotTables.USER_CHANNELS.getName(), LabelStringDecoder.startsWith("", 459), new String[]{ id });
                    }
                    else
                    {
                        // The fixed clause is appended after the caller's selection. Its
                        // placeholder therefore has to bind after the caller's own arguments,
                        // which addToStringArray combines with the ID.
                        rowsAffected = database.delete(OndotTables.USER_CHANNELS.getName(), selection + LabelStringDecoder.startsWith("", 79) + LabelStringDecoder.startsWith("", 22) + LabelStringDecoder.startsWith("", 6), OnDotAppUtils.addToStringArray(selectionArgs, id));
                    }
                    break;
            default:
                    throw new IllegalArgumentException(LabelStringDecoder.startsWith("", 20) + uri);
        }
        // Observers are notified even when no rows were deleted.
        getContext().getContentResolver().notifyChange(uri, null);

        return rowsAffected;
    }

    /**
     * Follows the same URI routing and argument-joining rules as delete, applied to the given
     * values.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
    {
        int uriSelector = uriMatcher.match(uri);
        SQLiteDatabase database = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
        int rowsAffected;

        switch(uriSelector)
        {
            case USER_CHANNELS_LIST:
                    rowsAffected = database.update(OndotTables.USER_CHANNELS.getName(), values, selection, selectionArgs);
                    break;
            case USER_CHANNELS_ID:
                    String userId = uri.getLastPathSegment();
                    if(TextUtils.isEmpty(selection))
                    {
                        rowsAffected = database.update(OndotTables.USER_CHANNELS.getName(), values, StringLookup.lastIndexOf(2451, ""), new String[]{ userId });
                    }
                    else
                    {
                        // As in delete, the extra clause follows the caller's selection, so the ID
                        // must come after the caller's arguments.
                        rowsAffected = database.update(OndotTables.USER_CHANNELS.getName(), values, selection + StringLookup.lastIndexOf(73, "") + StringLookup.lastIndexOf(799, "") + StringLookup.lastIndexOf(4, ""), OnDotAppUtils.addToStringArray(selectionArgs, userId));
                    }
                    break;
            default:
                    throw new IllegalArgumentException(StringLookup.lastIndexOf(4, "") + uri);
        }
        // Notifies observers whether or not any row changed.
        getContext().getContentResolver().notifyChange(uri, null);

        return rowsAffected;
    }

    /**
     * A null projection requests all columns and always passes. Otherwise, every requested name
     * must be one of the ten allowed names; duplicates collapse in the HashSet, and an empty array
     * passes because containsAll of an empty set is true.
     */
    private void checkProjection(String[] projection)
    {
        String[] availableColumnNames = new String[]{
                StringLookup.lastIndexOf(103, ""),
                StringLookup.lastIndexOf(6, ""),
                StringLookup.lastIndexOf(4, ""),
                StringLookup.lastIndexOf(100, ""),
                StringLookup.lastIndexOf(74, ""),
                StringLookup.lastIndexOf(729, ""),
                StringLookup.lastIndexOf(343, ""),
                StringLookup.lastIndexOf(61, ""),
                StringLookup.lastIndexOf(819, ""),
                StringLookup.lastIndexOf(133, "")
        };

        if(projection !=  null)
        {
            HashSet<String> requestedColumns = new HashSet<>(Arrays.asList(projection));
            HashSet<String> availableColumns = new HashSet<>(Arrays.asList(availableColumnNames));

            if(availableColumns.containsAll(requestedColumns))
            {
                //Do Nothing
            }
            else
            {
                // The message includes the full requested projection, not only the names that were
                // rejected.
                throw new IllegalArgumentException(StringLookup.lastIndexOf(4, "") + Arrays.toString(projection));
            }
        }
    }

}
