/*
 * Exposes one table of a SQLCipher database, ALERT_CHANNEL_MAPPING, through the ContentProvider
 * interface. Each incoming Uri is matched to one of three codes: the bare table path, or the table
 * path with a trailing segment that is used as a filter value. Delete, insert, query and update
 * each switch on that code, and any Uri that does not match throws IllegalArgumentException. Every
 * query is scoped by a clause built from the signed-in user's subscriber credentials. Each
 * successful write notifies the ContentResolver on the request Uri.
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

/**
 * The Class AlertChannelMappingProvider.
 */
public class AlertChannelMappingProvider extends DBProvider {

	public static final String ALERT_ATTRIBUTES = "";
	public static final String ALERT_GROUP_BIT_POSITION = "";
	public static final String ALERT_TYPE_CODE = "";
	public static final String CARD = "";
	public static final String CARD_REFERENCE_ID = "";
	public static final String CHANNEL_BITMAP = "";
	public static final String ENABLED = "";
	public static final String MANDATORY = "";
	public static final String SUBSCRIBER_REFERENCE_ID = "";

	/** The authority. */
	protected static final String AUTHORITY = resolveAuthority();

	/** The BASE path. */
	protected static final String BASE_PATH = OndotTables.ALERT_CHANNEL_MAPPING.getName();
	
	/** The content uri. */
	public static final Uri CONTENT_URI = Uri.parse(StringLookup.lastIndexOf(4, "") + AUTHORITY + "" + BASE_PATH);
	
	/** The Constant uriMatcher. */
	static private final UriMatcher uriMatcher;

	static {
		// NO_MATCH is the root code, so an unregistered Uri returns NO_MATCH and falls into the
		// default branch of each operation, which throws.
		uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
		// Code 1 acts on the whole table, and the caller's selection applies unchanged.
		uriMatcher.addURI(AUTHORITY, BASE_PATH, 1);
		// Code 2 binds the last path segment as subscriberID in delete and filters on it in query;
		// update has no case 2, so it throws.
		uriMatcher.addURI(AUTHORITY, BASE_PATH + StringLookup.lastIndexOf(1015, ""), 2);
		// Code 3 treats the last path segment as cardID in delete, query and update.
		uriMatcher.addURI(AUTHORITY, BASE_PATH + StringLookup.lastIndexOf(1029, "")
				+ StringLookup.lastIndexOf(22, ""), 3);
	}

	/**
	 * Rejects any projection that names a column outside the fixed list, so unknown columns fail
	 * here before the database is touched. Duplicates collapse in the sets, and an empty array
	 * passes.
	 */
	private void checkProjection(String[] projection) {
		// Columns that may be requested in a projection
		String[] available = {
				StringLookup.lastIndexOf(1419, ""),
				StringLookup.lastIndexOf(4, ""),
				StringLookup.lastIndexOf(6, ""),
				StringLookup.lastIndexOf(867, ""),
				StringLookup.lastIndexOf(70, ""),
				StringLookup.lastIndexOf(237, ""),
				StringLookup.lastIndexOf(2, ""),
				StringLookup.lastIndexOf(131, "") };
		// A null projection passes unchecked, which lets the query return all columns.
		if (projection != null) {
			HashSet<String> requestedColumns = new HashSet<String>(
					Arrays.asList(projection));
			HashSet<String> availableColumns = new HashSet<String>(
					Arrays.asList(available));
			if (!availableColumns.containsAll(requestedColumns)) {
				throw new IllegalArgumentException(StringLookup.lastIndexOf(3, "") + Arrays.toString(projection));
			}
		}
	}

	/* (non-Javadoc)
	 * @see android.content.ContentProvider#delete(android.net.Uri, java.lang.String, java.lang.String[])
	 */
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int uriType = uriMatcher.match(uri);
		SQLiteDatabase sqlDB = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
		int rowsDeleted = 0;
		switch (uriType) {
		case 1:
			rowsDeleted = sqlDB.delete(OndotTables.ALERT_CHANNEL_MAPPING.getName(), selection, selectionArgs);
			break;
		case 2:
			String subscriberID = uri.getLastPathSegment();
			// With no caller selection, a fixed clause is bound to the segment alone. Otherwise a
			// fixed fragment is appended to the caller's selection, and the segment is combined
			// with the caller's args through addToStringArray, so the placeholders must line up in
			// that order.
			if (TextUtils.isEmpty(selection)) {				
				rowsDeleted = sqlDB.delete(OndotTables.ALERT_CHANNEL_MAPPING.getName(),
						LabelStringDecoder.startsWith("", 68), new String[]{subscriberID});
			} else {
				rowsDeleted = sqlDB.delete(
						OndotTables.ALERT_CHANNEL_MAPPING.getName(),
						selection + LabelStringDecoder.startsWith("", 105) + LabelStringDecoder.startsWith("", 98),
						OnDotAppUtils.addToStringArray(selectionArgs, subscriberID));
			}
			break;
		case 3:
			// Code 3 ignores the caller's selection and selectionArgs entirely and deletes by the
			// segment only.
			String cardID = uri.getLastPathSegment();
			rowsDeleted = sqlDB.delete(OndotTables.ALERT_CHANNEL_MAPPING.getName(),
					LabelStringDecoder.startsWith("", 3), new String[]{cardID});
			break;
		default:
			throw new IllegalArgumentException(LabelStringDecoder.startsWith("", 206) + uri);
		}
		// Runs for every matched delete, even when zero rows were removed.
		getContext().getContentResolver().notifyChange(uri, null);
		return rowsDeleted;
	}

	/* (non-Javadoc)
	 * @see android.content.ContentProvider#insert(android.net.Uri, android.content.ContentValues)
	 */
	@Override
	public Uri insert(Uri uri, ContentValues values) {
		int uriType = uriMatcher.match(uri);
		SQLiteDatabase sqlDB = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());

		long id = 0;
		switch (uriType) {
		case 1:
			// Only code 1 accepts inserts. SQLiteDatabase.insert returns -1 when the row cannot be
			// inserted, and that value still flows into the returned Uri.
			id = sqlDB.insert(OndotTables.ALERT_CHANNEL_MAPPING.getName(), null, values);
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		default:
			throw new IllegalArgumentException(StringLookup.lastIndexOf(12, "") + uri);
		}
		// Builds the returned Uri from BASE_PATH and the new row id, not from CONTENT_URI.
		return Uri.parse(BASE_PATH + "" + id);
	}

	/* (non-Javadoc)
	 * @see android.content.ContentProvider#query(android.net.Uri, java.lang.String[], java.lang.String, java.lang.String[], java.lang.String)
	 */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		
		// Define the base SQLQueryBuilder
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();

			// Invalid projections throw before the builder is used.
			this.checkProjection(projection);
			builder.setTables(OndotTables.ALERT_CHANNEL_MAPPING.getName());
			
			//Add the context clause
			StringBuilder contextClause = new StringBuilder();
			// The credentials from MCSUserModel are appended right after this fragment. That makes
			// every query, whatever its Uri code, scoped to the current subscriber.
			contextClause.append(StringLookup.lastIndexOf(157, ""));

			contextClause.append(MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials());
			
			contextClause.append(
						"");
			builder.appendWhere(contextClause.toString());
		
		// Matching happens after scoping, and appendWhere concatenates onto the context clause.
		// The fragments added for codes 2 and 3 therefore have to supply their own connector.
		int uriType = uriMatcher.match(uri);
		switch (uriType) {
		case 1:
			break;
		case 2:
			StringBuilder selectSubscriber = new StringBuilder();
			selectSubscriber.append(StringLookup.lastIndexOf(945, ""));
			builder.appendWhere(selectSubscriber.toString());
			// appendWhereEscapeString adds the segment as a quoted SQL literal rather than raw
			// text.
			builder.appendWhereEscapeString(uri.getLastPathSegment());
			break;
		case 3:
			StringBuilder selectCard = new StringBuilder();
			selectCard.append(StringLookup.lastIndexOf(106, ""));
			builder.appendWhere(selectCard.toString());
			builder.appendWhereEscapeString(uri.getLastPathSegment());
			break;
		default:
			throw new IllegalArgumentException(StringLookup.lastIndexOf(4, "") + uri);
		}
		return getCursor(builder, uri, projection, selection, selectionArgs,
				sortOrder);
	}

	/* (non-Javadoc)
	 * @see android.content.ContentProvider#update(android.net.Uri, android.content.ContentValues, java.lang.String, java.lang.String[])
	 */
	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		// Only codes 1 and 3 are updatable; code 2 reaches the default branch and throws.
		int uriType = uriMatcher.match(uri);
		SQLiteDatabase sqlDB = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
		int rowsUpdated = 0;
		switch (uriType) {
		case 1:
			rowsUpdated = sqlDB.update(OndotTables.ALERT_CHANNEL_MAPPING.getName(), values,
					selection, selectionArgs);
			break;
		case 3:
			String cardID = uri.getLastPathSegment();
			// Mirrors the code 2 delete path: a fixed clause when there is no selection, or a
			// suffix plus the cardID arg appended after the caller's args.
			if (TextUtils.isEmpty(selection)) {				
				rowsUpdated = sqlDB.update(OndotTables.ALERT_CHANNEL_MAPPING.getName(), values,
				StringLookup.lastIndexOf(2989, ""), new String[]{cardID});
			} else {
				rowsUpdated = sqlDB.update(
						OndotTables.ALERT_CHANNEL_MAPPING.getName(),
						values, selection + StringLookup.lastIndexOf(12, "")
								+ StringLookup.lastIndexOf(4, "") + StringLookup.lastIndexOf(97, ""),
						OnDotAppUtils.addToStringArray(selectionArgs, cardID));
			}
			break;
		default:
			throw new IllegalArgumentException(StringLookup.lastIndexOf(182, "") + uri);
		}
		// Runs after each matched update, regardless of how many rows changed.
		getContext().getContentResolver().notifyChange(uri, null);
		return rowsUpdated;
	}
	
    /**
     * Resolve authority.
     *
     * @return the string
     */
    private static String resolveAuthority()
    {
    	// Runs during static initialisation because AUTHORITY is a static final field. A
    	// ParseException returns null instead of propagating, so class loading and the uriMatcher
    	// setup still proceed.
    	String authority = null;
    	try
    	{
    		authority = ContentProviderUtility.getAuthority(MCSApplicationInstance.getInstance(), AlertChannelMappingProvider.class);
    	}
    	catch (AlertChannelMappingProvider$ParseException e)
    	{
			// The authority stays null
    	}
    	return authority;
    }
}
