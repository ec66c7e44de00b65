/*
 * Exposes the fraud transactions table of a SQLCipher database through Android's ContentProvider
 * interface. A static UriMatcher maps incoming URIs to four codes, and query, insert, update,
 * delete and bulkInsert each switch on that code to pick the table, the row filter or a raw SQL
 * statement. Writes run under the provider's own monitor and notify the content resolver with the
 * request URI, and query registers that same URI on the returned cursor, so observers are told of
 * changes. Each call opens the database through the inherited dbHandler, passing its own
 * identifier.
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
 * Relies on DBProvider for the dbHandler field and for the four-argument bulkInsert helper used
 * below.
 */
public class FraudTransactionsProvider extends DBProvider {

	public static final String FRAUD_ALERT_REFERENCE_ID = "";
	public static final String FRAUD_SUBSCRIBER_REFERENCE_ID = "";
	public static final String FRAUD_ALERT_MESSAGE = "";
	public static final String FRAUD_STATUS_ID = "";
	public static final String FRAUD_RESPONSE_CODE = "";
	public static final String FRAUD_RESPONSE_OPTIONS = "";
	public static final String FRAUD_LAST_UPDATE_TIME = "";
	public static final String FRAUD_ALERT_UPDATE_TIME = "";
	public static final String FRAUD_GROUP_ID = "";
	public static final String FRAUD_TWO_WAY = "";
	public static final String FRAUD_IS_RESPONSE_RECEIVED = "";
	public static final String FRAUD_CREATE_TIME = "";
	public static final String FRAUD_ALL_ALERT_TRANSACTIONS = "";

	/**
	 * Resolved once, when the class loads; it is null if the utility throws, and the static block
	 * then builds CONTENT_URI and the matcher patterns with that null.
	 */
	private static final String authority = resolveAuthority();
	/**
	 * Declared before the static block, so it is already set when the block reads it.
	 */
	private static final String tableName = OndotTables.FRAUD_TRANSACTIONS
			.getName();
	/**
	 * Assigned only in the static block, from a decoded prefix, the authority and the table name.
	 */
	public static final Uri CONTENT_URI;
	/**
	 * Match codes returned by uriMatcher; every switch below sends any code it does not list to
	 * its default branch.
	 */
	private static final int ALL_TRANSACTIONS = 1;
	private static final int SINGLE_TRANSACTIONS = 2;
	private static final int FRAUD_ALL_ALERTS = 3;
	/**
	 * Registered in the matcher, but no switch in this provider has a case for it, so a URI
	 * matching it reaches the default branch and throws.
	 */
	public static final int SUBSCRIBER_ID = 4;

	/**
	 * NO_MATCH (-1) is what match returns for an unregistered URI, which also lands in each
	 * default branch.
	 */
	private static final UriMatcher uriMatcher = new UriMatcher(
			UriMatcher.NO_MATCH);

	static {
		int seed = LabelStringDecoder.seed();
		// The content URI ends in authority followed by the table name, the same pair registered
		// for ALL_TRANSACTIONS, so it matches code 1.
		CONTENT_URI = Uri.parse(LabelStringDecoder.decode(
				seed * 2 % seed != 0 ? StringLookup.decode(64, "") : "", 22)
				+ authority + "" + tableName);
		// The bare table path selects the whole table.
		uriMatcher.addURI(authority, tableName, ALL_TRANSACTIONS);
		seed = LabelStringDecoder.seed();
		// The remaining patterns each add a decoded suffix to the table path; the matcher then
		// tells them apart by that suffix.
		uriMatcher.addURI(
				authority,
				tableName
						+ LabelStringDecoder.decode(seed * 4 % seed != 0
								? StringLookup.decode(14, "") : "", 817),
				SINGLE_TRANSACTIONS);
		seed = LabelStringDecoder.seed();
		uriMatcher.addURI(
				authority,
				tableName
						+ LabelStringDecoder.decode(seed * 4 % seed != 0
								? StringLookup.decode(65, "") : "", -67),
				FRAUD_ALL_ALERTS);
		seed = LabelStringDecoder.seed();
		uriMatcher.addURI(
				authority,
				tableName
						+ LabelStringDecoder.decode(seed * 2 % seed != 0
								? LabelStringDecoder.decode("", 36) : "", 41),
				SUBSCRIBER_ID);
	}

	/**
	 * Catches only FraudTransactionsProviderException; any other exception escapes and fails class
	 * initialisation.
	 */
	private static String resolveAuthority() {
		try {
			return ContentProviderUtility.getAuthority(
					MCSApplicationInstance.getInstance(),
					FraudTransactionsProvider.class);
		} catch (FraudTransactionsProviderException e) {
			return null;
		}
	}

	// Rejects projections that ask for columns outside the known set.
	private void checkProjection(String[] projection) {
		// The array holds the thirteen column names a caller may project, filled one slot at a
		// time by the decoder.
		String[] available = new String[13];
		int seed = LabelStringDecoder.seed();
		available[0] = LabelStringDecoder.decode(seed * 3 % seed != 0
				? LabelStringDecoder.decode("", 38) : "", 3);
		seed = LabelStringDecoder.seed();
		available[1] = LabelStringDecoder.decode(seed * 2 % seed != 0
				? StringLookup.decode(92, "") : "", 2867);
		seed = LabelStringDecoder.seed();
		available[2] = LabelStringDecoder.decode(seed * 3 % seed != 0
				? StringLookup.decode(63, "") : "", 6);
		seed = LabelStringDecoder.seed();
		available[3] = LabelStringDecoder.decode(seed * 4 % seed != 0
				? StringLookup.decode(43, "") : "", -43);
		seed = LabelStringDecoder.seed();
		available[4] = LabelStringDecoder.decode(seed * 5 % seed != 0
				? LabelStringDecoder.decode("", 82) : "", 3);
		seed = LabelStringDecoder.seed();
		available[5] = LabelStringDecoder.decode(seed * 2 % seed != 0
				? LabelStringDecoder.decode("", 43) : "", 969);
		seed = LabelStringDecoder.seed();
		available[6] = LabelStringDecoder.decode(seed * 3 % seed != 0
				? LabelStringDecoder.decode("", 71) : "", 69);
		seed = LabelStringDecoder.seed();
		available[7] = LabelStringDecoder.decode(seed * 5 % seed != 0
				? LabelStringDecoder.decode("", 90) : "", 5);
		seed = LabelStringDecoder.seed();
		available[8] = LabelStringDecoder.decode(seed * 3 % seed != 0
				? LabelStringDecoder.decode("", 25) : "", 62);
		seed = LabelStringDecoder.seed();
		available[9] = LabelStringDecoder.decode(seed * 5 % seed != 0
				? LabelStringDecoder.decode("", 80) : "", 23);
		seed = LabelStringDecoder.seed();
		available[10] = LabelStringDecoder.decode(seed * 4 % seed != 0
				? LabelStringDecoder.decode("", 26) : "", 2301);
		seed = LabelStringDecoder.seed();
		available[11] = LabelStringDecoder.decode(seed * 4 % seed != 0
				? StringLookup.decode(95, "") : "", 4);
		seed = LabelStringDecoder.seed();
		available[12] = LabelStringDecoder.decode(seed * 5 % seed != 0
				? StringLookup.decode(29, "") : "", 1225);
		// A null projection skips the check, so all columns are allowed.
		if (projection != null) {
			// Sets are compared, so duplicate or reordered requested columns do not matter; for
			// example one known column plus an unknown name fails containsAll and throws, with the
			// whole projection shown in the message.
			HashSet<String> requestedColumns = new HashSet<String>(
					Arrays.asList(projection));
			// Integer.parseInt("0") is zero, so the set of available names is always built here.
			HashSet<String> availableColumns = Integer.parseInt("0") != 0 ? null
					: new HashSet<String>(Arrays.asList(available));
			if (!availableColumns.containsAll(requestedColumns)) {
				seed = LabelStringDecoder.seed();
				throw new IllegalArgumentException(LabelStringDecoder.decode(
						seed * 3 % seed != 0
								? LabelStringDecoder.decode("", 90) : "", 6)
						+ Arrays.toString(projection));
			}
		}

	}

	@Override
	public int bulkInsert(Uri uri, ContentValues[] values) {
		// Locks on this, the same monitor the synchronized delete, insert and update use, so bulk
		// inserts never interleave with them.
		synchronized (this) {
			try {
				int seed = LabelStringDecoder.seed();
				String defaultTable = seed * 5 % seed != 0
						? LabelStringDecoder.decode("", 4) : "";
				// The condition always holds, so the default table name always goes through a
				// second decode.
				if (Integer.parseInt("0") == 0)
					defaultTable = LabelStringDecoder.decode(defaultTable, 126);
				final String tableName;
				// Only ALL_TRANSACTIONS targets the fraud table; any other URI, even an unmatched
				// one, falls back to the decoded default table instead of throwing.
				if (uriMatcher.match(uri) == ALL_TRANSACTIONS)
					tableName = OndotTables.FRAUD_TRANSACTIONS.getName();
				else
					tableName = defaultTable;
				// Delegates to the base-class helper; if it throws
				// FraudTransactionsProviderException, the caller gets 0 rows.
				return this.bulkInsert(getContext(), tableName, uri, values);
			} catch (FraudTransactionsProviderException e) {
				return 0;
			}
		}
	}

	@Override
	public synchronized int delete(Uri uri, String selection,
			String[] selectionArgs) {
		// Integer.parseInt("0") is zero, so the URI is always matched and the identified writable
		// database is always used.
		int uriType = Integer.parseInt("0") != 0 ? ALL_TRANSACTIONS
				: uriMatcher.match(uri);
		SQLiteDatabase db = this.dbHandler.getWritableDatabase(Integer
				.parseInt("0") != 0 ? null : this.dbHandler.getDbIdentifier());
		int rowsDeleted = 0;
		int seed;
		switch (uriType) {
		// Deletes with the caller's selection unchanged; a null selection therefore removes every
		// row of the table.
		case ALL_TRANSACTIONS:
			rowsDeleted = db.delete(OndotTables.FRAUD_TRANSACTIONS.getName(),
					selection, selectionArgs);
			break;
		case SINGLE_TRANSACTIONS:
			// The row id is the URI's last path segment and is passed as a bound argument, not
			// spliced into the SQL.
			String id = uri.getLastPathSegment();
			String id_selectionArgs[] = Integer.parseInt("0") != 0 ? null
					: new String[1];
			id_selectionArgs[0] = id;
			// With no caller selection, a fixed id clause is used and the id is its only argument.
			if (TextUtils.isEmpty(selection)) {
				seed = StringLookup.seed();
				String id_selection = StringLookup.decode(285,
						seed * 3 % seed != 0 ? StringLookup.decode(124, "")
								: "");
				rowsDeleted = db.delete(
						OndotTables.FRAUD_TRANSACTIONS.getName(),
						id_selection, id_selectionArgs);
			} else {
				// Otherwise fixed fragments are appended to the caller's selection, and the path
				// id is added to the caller's arguments.
				StringBuilder id_selection = new StringBuilder(selection);
				seed = StringLookup.seed();
				id_selection.append(StringLookup.decode(5,
						seed * 2 % seed != 0 ? StringLookup.decode(46, "")
								: ""));
				seed = StringLookup.seed();
				id_selection.append(StringLookup.decode(6,
						seed * 5 % seed != 0 ? StringLookup.decode(13, "")
								: ""));
				seed = StringLookup.seed();
				id_selection.append(StringLookup.decode(-2,
						seed * 4 % seed != 0 ? LabelStringDecoder.decode("", 2)
								: ""));
				String id_selection_final = id_selection.toString();
				String[] sub_selectionArgs = OnDotAppUtils.addToStringArray(
						selectionArgs, id);
				rowsDeleted = db.delete(
						OndotTables.FRAUD_TRANSACTIONS.getName(),
						id_selection_final, sub_selectionArgs);
			}
			break;
		default:
			seed = StringLookup.seed();
			throw new IllegalArgumentException(StringLookup.decode(4,
					seed * 5 % seed != 0 ? LabelStringDecoder.decode("", 89)
							: "") + uri);
		}
		// Notifies even when no row was deleted.
		getContext().getContentResolver().notifyChange(uri, null);
		return rowsDeleted;
	}

	@Override
	public synchronized Uri insert(Uri uri, ContentValues values) {
		String table_name = null;
		int uriType = uriMatcher.match(uri);
		DBHandler db_handler = Integer.parseInt("0") != 0 ? null
				: this.dbHandler;
		// The writable database is opened before the URI is checked, so an unsupported URI still
		// opens it before the exception.
		SQLiteDatabase sqlDB = db_handler.getWritableDatabase(this.dbHandler
				.getDbIdentifier());
		switch (uriType) {
		case ALL_TRANSACTIONS:
			table_name = OndotTables.FRAUD_TRANSACTIONS.getName();
			break;
		default:
			int seed = StringLookup.seed();
			throw new IllegalArgumentException(StringLookup.decode(2491,
					seed * 5 % seed != 0 ? LabelStringDecoder.decode("", 102)
							: "") + uri);
		}
		// replace inserts the row, first removing any existing row that clashes on a unique
		// constraint; it returns the new row id, or -1 on error.
		long id = sqlDB.replace(table_name, null, values);
		// The condition is always true, so observers are notified of every insert.
		if (Integer.parseInt("0") == 0)
			getContext().getContentResolver().notifyChange(uri, null);
		// The returned URI is the table name followed by the row id, not a child of CONTENT_URI.
		return Uri.parse(tableName + "" + id);
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		// parseInt("0") is zero, so a builder is always created.
		SQLiteQueryBuilder queryBuilder = Integer.parseInt("0") != 0 ? null
				: new SQLiteQueryBuilder();
		// Runs before any database work, so a bad projection throws without opening the database.
		checkProjection(projection);
		queryBuilder.setTables(OndotTables.FRAUD_TRANSACTIONS.getName());
		// Restricts the rows to those of the current subscriber.
		StringBuilder selectionWithSUID = new StringBuilder();
		int seed = StringLookup.seed();
		selectionWithSUID.append(StringLookup.decode(-24,
				seed * 5 % seed != 0 ? StringLookup.decode(120, "") : ""));
		// The current user's subscriber credentials are placed directly into the WHERE text that
		// filters every builder-based query.
		selectionWithSUID.append(MCSUserModel.getSharedInstance(getContext())
				.getUniqueSubscriberCredentials());
		selectionWithSUID.append("");
		queryBuilder.appendWhere(selectionWithSUID.toString());
		// Unlike the write methods, query is not synchronized.
		int uriType = uriMatcher.match(uri);
		SQLiteDatabase sqlDB = this.dbHandler.getReadableDatabase(this.dbHandler
				.getDbIdentifier());
		Cursor cursor = null;
		switch (uriType) {
		case ALL_TRANSACTIONS:
			cursor = queryBuilder.query(sqlDB, projection, selection,
					selectionArgs, null, null, sortOrder);
			break;
		case SINGLE_TRANSACTIONS:
			seed = StringLookup.seed();
			// A second clause is ANDed onto the subscriber filter; appendWhereEscapeString quotes
			// and escapes the path id before adding it.
			queryBuilder.appendWhere(StringLookup.decode(160,
					seed * 5 % seed != 0 ? StringLookup.decode(85, "") : ""));
			queryBuilder.appendWhereEscapeString(uri.getLastPathSegment());
			cursor = queryBuilder.query(sqlDB, projection, selection,
					selectionArgs, null, null, sortOrder);
			break;
		case FRAUD_ALL_ALERTS:
			seed = StringLookup.seed();
			// This branch runs raw SQL and bypasses the builder, so the subscriber filter,
			// projection, selection and sortOrder are not applied; the last path segment is bound
			// to both placeholders.
			cursor = sqlDB.rawQuery(StringLookup.decode(1161,
					seed * 3 % seed != 0 ? StringLookup.decode(20, "") : ""),
					new String[] { uri.getLastPathSegment(),
							uri.getLastPathSegment() });
			break;
		default:
			seed = StringLookup.seed();
			throw new IllegalArgumentException(StringLookup.decode(41,
					seed * 5 % seed != 0 ? StringLookup.decode(49, "") : "")
					+ uri);
		}
		if (cursor != null) {
			// Registers the request URI so the cursor is notified when a write method calls
			// notifyChange on it.
			cursor.setNotificationUri(getContext().getContentResolver(), uri);
		}
		return cursor;
	}

	@Override
	public synchronized int update(Uri uri, ContentValues values,
			String selection, String[] selectionArgs) {
		// As in delete, only whole-table and single-row URIs are accepted; the other codes throw.
		int uriType = uriMatcher.match(uri);
		DBHandler db_handler = Integer.parseInt("0") != 0 ? null
				: this.dbHandler;
		SQLiteDatabase sqlDB = db_handler.getWritableDatabase(this.dbHandler
				.getDbIdentifier());
		int rowsUpdated = 0;
		int seed;
		switch (uriType) {
		case ALL_TRANSACTIONS:
			// A null selection updates every row of the table.
			rowsUpdated = sqlDB.update(
					OndotTables.FRAUD_TRANSACTIONS.getName(), values,
					selection, selectionArgs);
			break;
		case SINGLE_TRANSACTIONS:
			// The id from the last path segment is bound as an argument, never spliced in,
			// matching the single-row branch of delete.
			String id = uri.getLastPathSegment();
			String id_selectionArgs[] = Integer.parseInt("0") != 0 ? null
					: new String[1];
			id_selectionArgs[0] = id;
			// With no caller selection a fixed id clause is used; otherwise decoded fragments are
			// appended and the id is added to the caller's arguments.
			if (TextUtils.isEmpty(selection)) {
				seed = LabelStringDecoder.seed();
				String id_selection = LabelStringDecoder.decode(
						seed * 3 % seed != 0
								? LabelStringDecoder.decode("", 42) : "", -69);
				rowsUpdated = sqlDB.update(
						OndotTables.FRAUD_TRANSACTIONS.getName(), values,
						id_selection, id_selectionArgs);
			} else {
				StringBuilder id_selection = new StringBuilder(selection);
				seed = LabelStringDecoder.seed();
				id_selection.append(LabelStringDecoder.decode(
						seed * 2 % seed != 0 ? StringLookup.decode(108, "")
								: "", 33));
				seed = LabelStringDecoder.seed();
				id_selection.append(LabelStringDecoder.decode(
						seed * 3 % seed != 0
								? LabelStringDecoder.decode("", 21) : "", 903));
				seed = LabelStringDecoder.seed();
				id_selection.append(LabelStringDecoder.decode(
						seed * 2 % seed != 0
								? LabelStringDecoder.decode("", 95) : "", 93));
				String id_selection_final = id_selection.toString();
				String[] sub_selectionArgs = OnDotAppUtils.addToStringArray(
						selectionArgs, id);
				rowsUpdated = sqlDB.update(
						OndotTables.FRAUD_TRANSACTIONS.getName(), values,
						id_selection_final, sub_selectionArgs);
			}
			break;
		default:
			seed = LabelStringDecoder.seed();
			throw new IllegalArgumentException(LabelStringDecoder.decode(
					seed * 5 % seed != 0 ? LabelStringDecoder.decode("", 120)
							: "", 1537) + uri);
		}
		// Notifies even when zero rows changed.
		getContext().getContentResolver().notifyChange(uri, null);
		return rowsUpdated;
	}
}
