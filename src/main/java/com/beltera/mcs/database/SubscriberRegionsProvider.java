/*
 * Serves the subscriber region table as a content provider. URIs match either the whole table or a
 * single row named by the last path segment, and delete, insert, query and update all act on the
 * writable database from dbHandler. The static UriMatcher is filled once in a static block from
 * AUTHORITY and BASE_PATH, so those fields must already be set when that block runs, which Java's
 * textual initialisation order ensures. Writes notify the resolver with the request URI, and
 * queries register that same URI on the returned cursor so observers reload.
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

public class SubscriberRegionsProvider extends DBProvider {

	/**
	 * Shared by all four operations; unregistered URIs map to NO_MATCH and reach each method's
	 * default branch.
	 */
	private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

	/**
	 * If the authority lookup throws the caught exception, AUTHORITY becomes null and the matcher
	 * entries below are registered with a null authority.
	 */
	private static final String loadAuthority() {
		try {
			return ContentProviderUtility.getAuthority(MCSApplicationInstance.getInstance(), SubscriberRegionsProvider.class);
		} catch (SubscriberRegionsProvider$NullPointerException npe) {
			return null;
		}
	}

	protected static final String AUTHORITY = loadAuthority();

	protected static final String BASE_PATH = OndotTables.SUBSCRIBER_REGION.getName();
	public static final Uri CONTENT_URI = Uri.parse(LabelStringDecoder.decode("", 3) + AUTHORITY
			+ "" + BASE_PATH);

	// Constant to identify the requested operation
	private static final int ALL_REGIONS = 1;
	private static final int SINGLE = 2;

	static {
		// Code 1 addresses the whole table and code 2 addresses one row, whose key each method
		// reads back with getLastPathSegment.
		uriMatcher.addURI(AUTHORITY, BASE_PATH, ALL_REGIONS);
		uriMatcher.addURI(AUTHORITY, BASE_PATH + LabelStringDecoder.decode("", -59), SINGLE);
	}

	public static final String REGION_REFERENCE_ID = "";
	public static final String SUBSCRIBER_REFERENCE_ID = "";
	public static final String LOCATION_REGION_CATEGORY = "";
	public static final String STATECODE = "";
	public static final String LATITUDE = "";
	public static final String LONGITUDE = "";
	public static final String NAME = "";
	public static final String RADIUSOFCIRCLE = "";
	public static final String REGION_TYPE = "";
	public static final String COUNTRYID = "";
	public static final String LENGTHOFRECTANGLE = "";
	public static final String POLYGON_DATA = "";

	/**
	 * Called first in query so a bad projection throws before any SQL runs; a null projection
	 * passes and selects every column.
	 */
	private void checkProjection(String[] projection) {
		String[] availableProjection = new String[] { LabelStringDecoder.decode("", 51), LabelStringDecoder.decode("", 851),
				LabelStringDecoder.decode("", 119), LabelStringDecoder.decode("", 4), LabelStringDecoder.decode("", 116),
				LabelStringDecoder.decode("", 131), LabelStringDecoder.decode("", 825), LabelStringDecoder.decode("", 53),
				LabelStringDecoder.decode("", 58), LabelStringDecoder.decode("", 5), LabelStringDecoder.decode("", 299),
				LabelStringDecoder.decode("", 1995), LabelStringDecoder.decode("", 12), LabelStringDecoder.decode("", 265),
				LabelStringDecoder.decode("", 113) };

		// Comparing as sets ignores order and duplicates, so a projection of three names passes
		// only if each of the three is among the 15 decoded names.
		if (projection != null) {
			HashSet<String> requestedColumns = new HashSet<String>(
					Arrays.asList(projection));
			HashSet<String> availableColumns = new HashSet<String>(
					Arrays.asList(availableProjection));

			// Check if all columns which are requested are available
			if (!availableColumns.containsAll(requestedColumns)) {
				throw new IllegalArgumentException(
						LabelStringDecoder.decode("", 3) + Arrays.toString(projection));
			}
		}
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		// The match is computed before the switch, so an unmatched URI throws and skips the change
		// notification below.
		int uritype = uriMatcher.match(uri);
		SQLiteDatabase sqlDB = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());

		int rowsDeleted = 0;
		switch (uritype) {
		case ALL_REGIONS:
			// The caller's selection is passed through unchanged, so a null selection deletes
			// every row in the table.
			rowsDeleted = sqlDB.delete(OndotTables.SUBSCRIBER_REGION.getName(), selection,
					selectionArgs);
			break;
		case SINGLE:
			// The row key comes only from the URI path; with no caller selection it is the sole
			// bound argument.
			String tuple = uri.getLastPathSegment();
			String[] newSelectionArgs = new String[] { tuple };
			if (TextUtils.isEmpty(selection)) {
				rowsDeleted = sqlDB.delete(
						OndotTables.SUBSCRIBER_REGION.getName(),
						StringLookup.decode(54, ""),
						newSelectionArgs);
			} else {
				// With a caller selection, extra clause text is appended to it and the row key is
				// merged into the caller's arguments, so both conditions apply.
				rowsDeleted = sqlDB
						.delete(OndotTables.SUBSCRIBER_REGION.getName(),
								selection
										+ StringLookup.decode(3, "")
										+ StringLookup.decode(4, "")
										+ StringLookup.decode(52, ""),
								OnDotAppUtils.addToStringArray(
										selectionArgs, tuple));
			}
			break;
		default:
			throw new IllegalArgumentException(StringLookup.decode(1475, "") + uri);
		}

		// Fires even when zero rows were deleted.
		getContext().getContentResolver().notifyChange(uri, null);
		return rowsDeleted;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {

		// Only the whole-table URI accepts inserts; a single-row URI falls to the default and
		// throws.
		int uriType = uriMatcher.match(uri);
		SQLiteDatabase sqlDB = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
		long id = 0;
		switch (uriType) {
		case ALL_REGIONS:
			id = sqlDB.insert(OndotTables.SUBSCRIBER_REGION.getName(), null,
					values);
			break;
		default:
			throw new IllegalArgumentException(LabelStringDecoder.decode("", 6) + uri);
		}
		getContext().getContentResolver().notifyChange(uri, null);
		// The returned Uri is built from BASE_PATH and the new row id, without the authority that
		// CONTENT_URI carries.
		return Uri.parse(BASE_PATH + "" + id);
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {

		SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();

		// Validation precedes building the query, so a rejected projection never opens the
		// database.
		checkProjection(projection);

		// Set the table
		queryBuilder.setTables(OndotTables.SUBSCRIBER_REGION.getName());

		// Limit the result set to the current subscriber
		StringBuilder subIdCondition = new StringBuilder();
		// Every query, for either URI type, is limited by the current user's subscriber
		// credentials, written into the WHERE text as literal text rather than a bound argument.
		subIdCondition.append(StringLookup.decode(4, ""))
				.append(MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials())
				.append("");
		queryBuilder.appendWhere(subIdCondition.toString());

		SQLiteDatabase db = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());

		int uriType = uriMatcher.match(uri);
		switch (uriType) {
		case ALL_REGIONS:
			break;
		case SINGLE:
			// Adding the ID to the original query in where clause for limiting
			// the result set
			StringBuilder whereCondition = new StringBuilder();
			whereCondition.append(StringLookup.decode(-107, ""));
			queryBuilder.appendWhere(whereCondition.toString());
			// The builder escapes and quotes the path segment and appends it directly after the
			// preceding fragment in the same WHERE text.
			queryBuilder.appendWhereEscapeString(uri.getLastPathSegment());
			break;
		default:
			throw new IllegalArgumentException(StringLookup.decode(144, "") + uri);
		}

		// The builder combines its appended WHERE text with the caller's selection and arguments,
		// so both restrictions hold.
		Cursor cursor = queryBuilder.query(db, projection, selection,
				selectionArgs, null, null, sortOrder);
		// Make sure that potential listeners are getting notified
		if (cursor != null) {
			// Registering the request URI lets a later notifyChange on that URI reach observers of
			// this cursor.
			cursor.setNotificationUri(getContext().getContentResolver(), uri);
		}
		return cursor;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {

		int uriType = uriMatcher.match(uri);
		SQLiteDatabase sqlDB = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
		int rowsUpdated = 0;
		switch (uriType) {
		case ALL_REGIONS:
			// As with delete, a null selection updates every row.
			rowsUpdated = sqlDB.update(OndotTables.SUBSCRIBER_REGION.getName(),
					values, selection, selectionArgs);
			break;
		case SINGLE:
			String tuple = uri.getLastPathSegment();
			String[] newStringArgs = new String[] { tuple };
			// Mirrors delete: with no caller selection, the row key is the only bound argument.
			if (TextUtils.isEmpty(selection)) {
				rowsUpdated = sqlDB
						.update(OndotTables.SUBSCRIBER_REGION.getName(),
								values,
								LabelStringDecoder.decode("", 4),
								newStringArgs);
			} else {
				// With a caller selection, the decoded clause is appended to it and the row key is
				// added to the caller's arguments.
				rowsUpdated = sqlDB
						.update(OndotTables.SUBSCRIBER_REGION.getName(),
								values,
								selection
										+ LabelStringDecoder.decode("", 5)
										+ LabelStringDecoder.decode("", 23)
										+ LabelStringDecoder.decode("", 4),
								OnDotAppUtils.addToStringArray(
										selectionArgs, tuple));
			}
			break;
		default:
			throw new IllegalArgumentException(LabelStringDecoder.decode("", 6) + uri);
		}
		// Sent after any matched update, including one that changed zero rows.
		getContext().getContentResolver().notifyChange(uri, null);
		return rowsUpdated;
	}
}
