/*
 * A content provider over a single table of an encrypted SQLCipher database, whose authority,
 * content URI and URI matcher are fixed once when the class loads. Every operation first matches
 * the URI to code 1 and otherwise throws IllegalArgumentException. Writes run synchronized against
 * the writable database and then notify observers of the request URI. Queries check the requested
 * columns against a fixed list and restrict rows to the current subscriber. filterQuery separately
 * builds a selection string from a FeesSearchModel.
 */
package com.beltera.mcs.database;

import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.FeesSearchModel;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Arrays;
import java.util.HashSet;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteQueryBuilder;

public class OffNetworksProvider extends DBProvider {

	public static final String	SUBSCRIBER_REFERENCE_ID		= "";
	public static final String	TRANSACTION_DESCRIPTION		= "";
	public static final String	SHORT_DESCRIPTION			= "";
	public static final String	TRANSACTION_DATE			= "";
	public static final String	AMOUNT						= "";
	public static final String	GROUP_ID					= "";

	/**
	 * Resolved during class loading; if the lookup throws OffNetworksProvider$Exception the
	 * authority is null, and the static block below uses that value as it is.
	 */
	private static final String	authority					= resolveAuthority();
	private static final String	tableName					= OndotTables.FEES_AND_ADJUSTMENT_DATA
																	.getName();

	public static final Uri		CONTENT_URI;

	private static final UriMatcher	uriMatcher;

	static {
		// Static initializers run in textual order, so authority and tableName are already set
		// here; both addURI calls below map to code 1, so the suffixed path and the bare table
		// path are handled the same by every operation.
		int key = LabelStringDecoder.key();
		CONTENT_URI = Uri.parse(LabelStringDecoder.decode(key * 5 % key != 0 ? LabelStringDecoder.decode("", 14)
				: "", 79)
				+ authority
				+ ""
				+ tableName);
		uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
		key = LabelStringDecoder.key();
		uriMatcher.addURI(authority, tableName
				+ LabelStringDecoder.decode(key * 4 % key == 0 ? "" : StringLookup.decode(44, ""), 48), 1);
		uriMatcher.addURI(authority, tableName, 1);
	}

	private static String resolveAuthority() {
		try {
			return ContentProviderUtility
					.getAuthority(MCSApplicationInstance.getInstance(), OffNetworksProvider.class);
		} catch (OffNetworksProvider$Exception e) {
			return null;
		}
	}

	/**
	 * Builds the nine permitted column names on each call; a null projection skips the check, and
	 * because both sides become sets, a request like {a, a} passes whenever a is permitted, while
	 * any single unknown name throws with the whole projection in the message.
	 */
	private void checkProjection(String[] projection) {

		// columns a caller may request
		String[] available = new String[9];
		int key = StringLookup.key();
		available[0] = StringLookup.decode(103, key * 3 % key != 0 ? LabelStringDecoder.decode("", 19) : "");
		key = StringLookup.key();
		available[1] = StringLookup.decode(6, key * 3 % key == 0 ? "" : StringLookup.decode(21, ""));
		key = StringLookup.key();
		available[2] = StringLookup.decode(58, key * 4 % key != 0 ? LabelStringDecoder.decode("", 33) : "");
		key = StringLookup.key();
		available[3] = StringLookup.decode(4, key * 3 % key == 0 ? "" : StringLookup.decode(117, ""));
		key = StringLookup.key();
		available[4] = StringLookup.decode(2475, key * 2 % key != 0 ? StringLookup.decode(118, "") : "");
		key = StringLookup.key();
		available[5] = StringLookup.decode(6, key * 4 % key == 0 ? "" : StringLookup.decode(81, ""));
		key = StringLookup.key();
		available[6] = StringLookup.decode(1333, key * 4 % key == 0 ? "" : LabelStringDecoder.decode("", 48));
		key = StringLookup.key();
		available[7] = StringLookup.decode(-65, key * 4 % key == 0 ? "" : LabelStringDecoder.decode("", 56));
		key = StringLookup.key();
		available[8] = StringLookup.decode(3, key * 3 % key != 0 ? LabelStringDecoder.decode("", 66) : "");
		if (projection != null) {
			HashSet<String> requestedColumns = new HashSet<String>(Arrays.asList(projection));
			HashSet<String> availableColumns = new HashSet<String>(Arrays.asList(available));
			if (!availableColumns.containsAll(requestedColumns)) {
				key = StringLookup.key();
				throw new IllegalArgumentException(StringLookup.decode(4,
						key * 3 % key != 0 ? StringLookup.decode(106, "") : "")
						+ Arrays.toString(projection));
			}
		}

	}

	/**
	 * Returns a selection string rather than binding arguments: the card reference id is always
	 * appended first, then an optional amount clause, an optional date-range clause and an
	 * optional text clause, each appended independently in that order.
	 */
	public static String filterQuery(FeesSearchModel feesSearchModel) {

		StringBuilder sb = new StringBuilder();
		int key = StringLookup.key();
		sb.append(StringLookup.decode(795, key * 2 % key != 0 ? StringLookup.decode(37, "") : ""));
		key = StringLookup.key();
		sb.append(StringLookup.decode(-64, key * 5 % key != 0 ? StringLookup.decode(28, "") : ""));
		sb.append(feesSearchModel.getCardReferenceId());
		sb.append("");

		key = StringLookup.key();
		String fieldName = StringLookup.decode(5, key * 2 % key != 0 ? StringLookup.decode(28, "") : "");

		// An exact amount takes priority: if both isAmountSearch and isAmountRangeSearch are true,
		// only the exact clause is added and the from/to amounts are ignored.
		if (feesSearchModel.isAmountSearch()) {
			key = StringLookup.key();
			sb.append(StringLookup.decode(45, key * 3 % key == 0 ? "" : StringLookup.decode(47, "")));
			sb.append(fieldName);
			key = StringLookup.key();
			sb.append(StringLookup.decode(68, key * 5 % key != 0 ? StringLookup.decode(109, "") : ""));
			// Amounts and dates are appended through their own toString with no quoting or
			// escaping applied here.
			sb.append(feesSearchModel.getAmount());
		} else if (feesSearchModel.isAmountRangeSearch()) {
			key = StringLookup.key();
			sb.append(StringLookup.decode(2255, key * 2 % key == 0 ? "" : LabelStringDecoder.decode("", 37)));
			sb.append(fieldName);
			key = StringLookup.key();
			sb.append(StringLookup.decode(285, key * 4 % key == 0 ? "" : LabelStringDecoder.decode("", 10)));
			sb.append(feesSearchModel.getFromAmount());
			key = StringLookup.key();
			sb.append(StringLookup.decode(17, key * 2 % key == 0 ? "" : StringLookup.decode(25, "")));
			sb.append(feesSearchModel.getToAmount());
		}
		// Checked independently of the amount branch, so a search can combine an amount or range
		// filter with a date range; the start date is appended before the end date.
		if (feesSearchModel.isDateRangeSearch()) {
			key = StringLookup.key();
			sb.append(StringLookup.decode(1, key * 5 % key == 0 ? "" : LabelStringDecoder.decode("", 79)));
			key = StringLookup.key();
			sb.append(StringLookup.decode(1505, key * 5 % key != 0 ? LabelStringDecoder.decode("", 34) : ""));
			key = StringLookup.key();
			sb.append(StringLookup.decode(58, key * 2 % key != 0 ? LabelStringDecoder.decode("", 57) : ""));
			sb.append(feesSearchModel.getStartDate());
			key = StringLookup.key();
			sb.append(StringLookup.decode(969, key * 2 % key == 0 ? "" : LabelStringDecoder.decode("", 34)));
			key = StringLookup.key();
			sb.append(StringLookup.decode(-5, key * 3 % key == 0 ? "" : StringLookup.decode(55, "")));
			sb.append("");
			sb.append(feesSearchModel.getEndDate());
			sb.append("");
		}
		// Only the search text is quote-escaped, so a value such as O'Neil becomes O''Neil before
		// it is appended.
		if (feesSearchModel.isTextSearch()) {
			key = StringLookup.key();
			sb.append(StringLookup.decode(96, key * 3 % key != 0 ? StringLookup.decode(106, "") : ""));
			key = StringLookup.key();
			String fallback = key * 4 % key == 0 ? "" : LabelStringDecoder.decode("", 22);
			sb.append(StringLookup.decode(5, fallback));
			key = StringLookup.key();
			sb.append(StringLookup.decode(1849, key * 2 % key != 0 ? StringLookup.decode(29, "") : ""));
			// the search text sits inside a quoted literal of the hidden fragments: its quotes are doubled
			sb.append(feesSearchModel.getSearchText().replace("'", "''"));
			key = StringLookup.key();
			sb.append(StringLookup.decode(1403, key * 5 % key != 0 ? StringLookup.decode(30, "") : ""));
		}

		return sb.toString();
	}

	/**
	 * tableId ends up as tableName whether or not the URI matches, so the insert is passed to the
	 * base class's bulkInsert with this provider's context in either case.
	 */
	@Override
	public synchronized int bulkInsert(Uri uri, ContentValues[] values) {
		String tableId = tableName;
		if (1 == uriMatcher.match(uri))
			tableId = tableName;

		return bulkInsert(getContext(), tableId, uri, values);
	}

	@Override
	public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
		// The database is opened before the URI is matched, so an unknown URI still opens it and
		// then throws before any delete or notification takes place.
		SQLiteDatabase db = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
		int count;

		switch (uriMatcher.match(uri)) {
			case 1:
				count = db.delete(tableName, selection, selectionArgs);
				break;
			default:
				int key = LabelStringDecoder.key();
				throw new IllegalArgumentException(LabelStringDecoder.decode(key * 4 % key == 0 ? ""
						: StringLookup.decode(51, ""), 22) + uri);
		}

		// Observers are notified even when count is 0, meaning nothing matched the selection.
		getContext().getContentResolver().notifyChange(uri, null);

		return count;
	}

	@Override
	public synchronized Uri insert(Uri uri, ContentValues values) {
		SQLiteDatabase db = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
		long id;
		switch (uriMatcher.match(uri)) {
			case 1:
				// replace means a row that conflicts on a unique key is replaced instead of
				// causing an insert failure; the returned Uri is built from the table name and the
				// resulting row id.
				id = db.replace(tableName, null, values);
				break;
			default:
				int key = LabelStringDecoder.key();
				throw new IllegalArgumentException(LabelStringDecoder.decode(key * 2 % key != 0
						? LabelStringDecoder.decode("", 105) : "", 255) + uri);
		}

		getContext().getContentResolver().notifyChange(uri, null);
		return Uri.parse(tableName + "" + id);
	}

	/**
	 * Unlike the write methods this is not synchronized; the projection is checked before the URI
	 * is matched, so an invalid column throws even for an unknown URI.
	 */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
		Cursor cursor;

		// check if the caller has requested a column which does not exists
		checkProjection(projection);

		// set the table
		qb.setTables(tableName);

		int uriType = uriMatcher.match(uri);

		switch (uriType) {
			case 1: {
				break;
			}
			default: {
				int key = StringLookup.key();
				throw new IllegalArgumentException(StringLookup.decode(16,
						key * 2 % key == 0 ? "" : LabelStringDecoder.decode("", 119)) + uri);
			}
		}

		// The subscriber restriction goes through appendWhere, which SQLiteQueryBuilder combines
		// with the caller's selection using AND, so a caller can narrow rows but cannot see
		// another subscriber's rows through selection alone.
		StringBuilder whereBuilder = new StringBuilder();
		int key = StringLookup.key();
		whereBuilder.append(StringLookup.decode(83, key * 2 % key != 0 ? StringLookup.decode(77, "") : ""));
		// The stored credentials are URI-decoded before being placed into the where clause.
		whereBuilder.append(Uri.decode(MCSUserModel.getSharedInstance(getContext())
				.getUniqueSubscriberCredentials()));
		whereBuilder.append("");
		qb.appendWhere(whereBuilder.toString());

		// Cursor creation, including any selection arguments and sort order, is delegated to the
		// base class's getCursor.
		cursor = getCursor(qb, uri, projection, selection, selectionArgs, sortOrder);
		return cursor;
	}

	@Override
	public synchronized int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {

		// A failure of type OffNetworksProvider$Exception inside the try makes update return 0
		// without notifying observers.
		try {
			int count = 0;
			int uriType = uriMatcher.match(uri);
			SQLiteDatabase db = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
			switch (uriType) {
				case 1:
					count = db.update(tableName, values, selection, selectionArgs);
					break;
				default:
					int key = StringLookup.key();
					throw new IllegalArgumentException(StringLookup.decode(4,
							key * 4 % key == 0 ? "" : LabelStringDecoder.decode("", 123)) + uri);
			}
			getContext().getContentResolver().notifyChange(uri, null);

			return count;
		} catch (OffNetworksProvider$Exception e) {
			return 0;
		}
	}

}
