/*
 * Exposes the accounts table of the SQLCipher database through a content provider. Request URIs
 * map to one of four match codes, and each becomes a SQL delete, insert, query or update on that
 * single table. Queries are always narrowed by a where clause built from the current user's
 * subscriber credentials, and every requested column must be on a fixed list. Notifications after
 * insert and update wait on the InsertionCount singleton. applyBatch wraps a list of operations in
 * one transaction so they commit or roll back together.
 */
package com.beltera.mcs.database;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteQueryBuilder;

/**
 * Relies on members inherited through DBProvider: dbHandler, getCursor and the bulkInsert overload
 * that takes a context and a table name.
 */
public class AccountProvider extends DBProvider
{
	/**
	 * Resolved once at class load from the application instance; if AccountNullException is thrown
	 * the authority is null, and the URI and matcher entries below are built from that value.
	 */
	public static final String AUTHORITY = buildAuthority();

	private static String buildAuthority()
	{
		try
		{
			return ContentProviderUtility.getAuthority(MCSApplicationInstance.getInstance(), AccountProvider.class);
		}
		catch(AccountNullException e)
		{
			return null;
		}
	}

	public static final String BASE_PATH = OndotTables.ACCOUNTS.getName();
	/**
	 * Assigned in the static block below, which needs AUTHORITY and BASE_PATH set first; Java runs
	 * static initializers in textual order, so these fields must stay above the block.
	 */
	public static final Uri CONTENT_URI;

	/**
	 * Match codes returned by uriMatcher; code 2, used as a literal below, is the single-row case
	 * whose last path segment is taken as the row key.
	 */
	public static final int ACCOUNTS = 1;
	public static final int ACCOUNTS_MANAGED = 3;
	public static final int SUBSCRIBER_ID = 4;

	/**
	 * Unregistered URIs get NO_MATCH, which sends each switch below to its default branch and an
	 * IllegalArgumentException.
	 */
	private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

	static
	{
		int check;
		CONTENT_URI = Uri.parse(LabelStringDecoder.decode((check = LabelStringDecoder.seed()) * 4 % check == 0
				? "" : LabelStringDecoder.decode("", 112), 6)
				+ AUTHORITY + "" + BASE_PATH);
		// Registers the plain table path as ACCOUNTS; the next three calls add BASE_PATH with
		// suffixes from LabelStringDecoder for code 2, ACCOUNTS_MANAGED and SUBSCRIBER_ID.
		uriMatcher.addURI(AUTHORITY, BASE_PATH, ACCOUNTS);
		uriMatcher.addURI(AUTHORITY, BASE_PATH + LabelStringDecoder.decode((check = LabelStringDecoder.seed()) * 2 % check == 0
				? "" : LabelStringDecoder.decode("", 54), 3), 2);
		uriMatcher.addURI(AUTHORITY, BASE_PATH + LabelStringDecoder.decode((check = LabelStringDecoder.seed()) * 2 % check != 0
				? LabelStringDecoder.decode("", 21) : "", 5), ACCOUNTS_MANAGED);
		uriMatcher.addURI(AUTHORITY, BASE_PATH + LabelStringDecoder.decode((check = LabelStringDecoder.seed()) * 5 % check != 0
				? LabelStringDecoder.decode("", 91) : "", 30), SUBSCRIBER_ID);
	}

	// Database Constants
	public static final String ACCOUNT_REFERENCE_ID = "";
	public static final String SUBSCRIBER_REFERENCE_ID = "";
	public static final String ACCOUNT_GROUP_ID = "";
	public static final String ACCOUNT_NUMBER_MASK = "";
	public static final String ACCOUNT_HOLDER_FULL_NAME = "";
	public static final String ACCOUNT_NAME = "";
	public static final String ACCOUNT_TYPE_CODE = "";
	public static final String ACCOUNT_STATE_CODE = "";
	public static final String AUTH_READ_CAPABILITY_BITMAP = "";
	public static final String AUTH_WRITE_CAPABILITY_BITMAP = "";
	public static final String ALERT_READ_CAPABILITY_BITMAP = "";
	public static final String ALERT_WRITE_CAPABILITY_BITMAP = "";
	public static final String IS_PRIMARY = "";
	public static final String IS_SHARED = "";
	public static final String DEPENDENT_CONTROL_CAPABLE = "";
	public static final String DEPENDENT_CONTROL_ENABLED = "";
	public static final String CURRENCY_CODE = "";
	public static final String MANAGED = "";
	public static final String MONTHLY_SPEND = "";
	public static final String WEEKLY_SPEND = "";
	public static final String IS_COMMON_CARD = "";

	/**
	 * Rejects a projection that names any column not in the 36-entry list built here. A null
	 * projection skips the check, and an empty one passes because containsAll of an empty set is
	 * true. Duplicate names in the request collapse in the HashSet before comparison.
	 */
	private void checkProjection(String[] projection)
	{
		String[] available;
		// Integer.parseInt("0") is zero, so the 36-slot array is the one allocated.
		if(Integer.parseInt("0") != 0)
		{
			available = null;
		}
		else
		{
			available = new String[36];
		}
		int check;
		// Each entry comes from StringLookup.decode and must equal a projection name exactly,
		// since HashSet compares with case-sensitive equals.
		available[0] = StringLookup.decode(6, (check = StringLookup.seed()) * 3 % check == 0 ? "" : StringLookup.decode(61, ""));
		available[1] = StringLookup.decode(-7, (check = StringLookup.seed()) * 2 % check != 0 ? StringLookup.decode(92, "") : "");
		available[2] = StringLookup.decode(83, (check = StringLookup.seed()) * 5 % check == 0 ? "" : LabelStringDecoder.decode("", 54));
		available[3] = StringLookup.decode(83, (check = StringLookup.seed()) * 4 % check != 0 ? StringLookup.decode(46, "") : "");
		available[4] = StringLookup.decode(2773, (check = StringLookup.seed()) * 2 % check == 0 ? "" : StringLookup.decode(21, ""));
		available[5] = StringLookup.decode(713, (check = StringLookup.seed()) * 2 % check == 0 ? "" : StringLookup.decode(21, ""));
		available[6] = StringLookup.decode(3, (check = StringLookup.seed()) * 3 % check != 0 ? StringLookup.decode(93, "") : "");
		available[7] = StringLookup.decode(5, (check = StringLookup.seed()) * 4 % check == 0 ? "" : LabelStringDecoder.decode("", 103));
		available[8] = StringLookup.decode(6, (check = StringLookup.seed()) * 4 % check != 0 ? StringLookup.decode(77, "") : "");
		available[9] = StringLookup.decode(105, (check = StringLookup.seed()) * 4 % check != 0 ? StringLookup.decode(4, "") : "");
		available[10] = StringLookup.decode(106, (check = StringLookup.seed()) * 3 % check != 0 ? StringLookup.decode(53, "") : "");
		available[11] = StringLookup.decode(154, (check = StringLookup.seed()) * 2 % check == 0 ? "" : LabelStringDecoder.decode("", 115));
		available[12] = StringLookup.decode(6, (check = StringLookup.seed()) * 5 % check == 0 ? "" : LabelStringDecoder.decode("", 83));
		available[13] = StringLookup.decode(615, (check = StringLookup.seed()) * 3 % check != 0 ? LabelStringDecoder.decode("", 98) : "");
		available[14] = StringLookup.decode(110, (check = StringLookup.seed()) * 2 % check == 0 ? "" : LabelStringDecoder.decode("", 28));
		available[15] = StringLookup.decode(549, (check = StringLookup.seed()) * 2 % check == 0 ? "" : StringLookup.decode(46, ""));
		available[16] = StringLookup.decode(-71, (check = StringLookup.seed()) * 4 % check != 0 ? StringLookup.decode(49, "") : "");
		available[17] = StringLookup.decode(6, (check = StringLookup.seed()) * 2 % check != 0 ? StringLookup.decode(70, "") : "");
		available[18] = StringLookup.decode(793, (check = StringLookup.seed()) * 5 % check == 0 ? "" : StringLookup.decode(52, ""));
		available[19] = StringLookup.decode(-59, (check = StringLookup.seed()) * 4 % check != 0 ? StringLookup.decode(58, "") : "");
		available[20] = StringLookup.decode(3, (check = StringLookup.seed()) * 4 % check != 0 ? StringLookup.decode(86, "") : "");
		available[21] = StringLookup.decode(32, (check = StringLookup.seed()) * 2 % check != 0 ? LabelStringDecoder.decode("", 110) : "");
		available[22] = StringLookup.decode(36, (check = StringLookup.seed()) * 4 % check == 0 ? "" : LabelStringDecoder.decode("", 75));
		available[23] = StringLookup.decode(531, (check = StringLookup.seed()) * 4 % check == 0 ? "" : LabelStringDecoder.decode("", 7));
		available[24] = StringLookup.decode(152, (check = StringLookup.seed()) * 3 % check != 0 ? LabelStringDecoder.decode("", 2) : "");
		available[25] = StringLookup.decode(5, (check = StringLookup.seed()) * 5 % check == 0 ? "" : StringLookup.decode(81, ""));
		available[26] = StringLookup.decode(24, (check = StringLookup.seed()) * 3 % check == 0 ? "" : StringLookup.decode(93, ""));
		available[27] = StringLookup.decode(1881, (check = StringLookup.seed()) * 5 % check != 0 ? LabelStringDecoder.decode("", 53) : "");
		available[28] = StringLookup.decode(5, (check = StringLookup.seed()) * 4 % check == 0 ? "" : LabelStringDecoder.decode("", 100));
		available[29] = StringLookup.decode(3, (check = StringLookup.seed()) * 2 % check != 0 ? LabelStringDecoder.decode("", 10) : "");
		available[30] = StringLookup.decode(93, (check = StringLookup.seed()) * 4 % check == 0 ? "" : LabelStringDecoder.decode("", 11));
		available[31] = StringLookup.decode(57, (check = StringLookup.seed()) * 4 % check != 0 ? StringLookup.decode(52, "") : "");
		available[32] = StringLookup.decode(4, (check = StringLookup.seed()) * 3 % check != 0 ? StringLookup.decode(71, "") : "");
		available[33] = StringLookup.decode(903, (check = StringLookup.seed()) * 3 % check != 0 ? LabelStringDecoder.decode("", 89) : "");
		available[34] = StringLookup.decode(4, (check = StringLookup.seed()) * 2 % check != 0 ? LabelStringDecoder.decode("", 54) : "");
		available[35] = StringLookup.decode(52, (check = StringLookup.seed()) * 2 % check != 0 ? StringLookup.decode(66, "") : "");
		if(projection != null)
		{
			HashSet<String> requestedColumns = new HashSet<String>(Arrays.asList(projection));
			HashSet<String> availableColumns = new HashSet<String>(Arrays.asList(available));
			boolean allAvailable = availableColumns.containsAll(requestedColumns);
			if(Integer.parseInt("0") == 0)
			{
				if(!allAvailable)
				{
					// The message ends with the whole requested projection, not just the columns
					// that were missing.
					throw new IllegalArgumentException(StringLookup.decode(73,
							(check = StringLookup.seed()) * 4 % check == 0 ? "" : StringLookup.decode(30, ""))
							+ Arrays.toString(projection));
				}
			}
		}
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs)
	{
		// Everything runs inside the try, so an AccountNullException from any call in it makes
		// delete report zero rows. An IllegalArgumentException for an unknown URI is not caught
		// and reaches the caller.
		try
		{
			int uriType = 0;
			if(Integer.parseInt("0") == 0)
			{
				uriType = uriMatcher.match(uri);
			}
			// The database is opened before the URI is checked, so even an unmatched URI opens it
			// before the default branch throws.
			SQLiteDatabase sqlDB = dbHandler.getWritableDatabase(
					Integer.parseInt("0") != 0 ? null : dbHandler.getDbIdentifier());

			int check;
			int rowsDeleted;
			switch(uriType)
			{
				case ACCOUNTS:
					// Whole-table delete driven only by the caller's selection; a null selection
					// passed to SQLiteDatabase.delete removes every row.
					rowsDeleted = sqlDB.delete(OndotTables.ACCOUNTS.getName(), selection, selectionArgs);
					break;
				case SUBSCRIBER_ID:
					// The clause concatenates text with the subscriber credentials from
					// MCSUserModel rather than binding them. With no caller selection the args
					// become null. Otherwise the caller's selection is appended after a connecting
					// piece and its args are kept.
					if(TextUtils.isEmpty(selection))
					{
						rowsDeleted = sqlDB.delete(
								OndotTables.ACCOUNTS.getName(),
								LabelStringDecoder.decode((check = LabelStringDecoder.seed()) * 5 % check != 0
										? LabelStringDecoder.decode("", 112) : "", 1827)
										+ MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials() + "", null);

					}
					else
					{
						rowsDeleted = sqlDB.delete(
								OndotTables.ACCOUNTS.getName(),
								LabelStringDecoder.decode((check = LabelStringDecoder.seed()) * 3 % check == 0
										? "" : StringLookup.decode(7, ""), 26) + MCSUserModel.getSharedInstance(getContext())
										.getUniqueSubscriberCredentials() +
										LabelStringDecoder.decode((check = LabelStringDecoder.seed()) * 3 % check != 0
												? StringLookup.decode(101, "") : "", 6) +
										selection, selectionArgs);
					}
					break;
				case 2:
					// With no selection, the last path segment is the only bound argument. With a
					// selection, addToStringArray adds the id to the caller's args to go with the
					// text appended after that selection.
					String id = uri.getLastPathSegment();
					String[] idArray = new String[1];
					if(Integer.parseInt("0") == 0)
					{
						idArray[0] = id;
					}
					if(TextUtils.isEmpty(selection))
					{
						rowsDeleted = sqlDB.delete(
								OndotTables.ACCOUNTS.getName(),
								LabelStringDecoder.decode((check = LabelStringDecoder.seed()) * 4 % check != 0
										? LabelStringDecoder.decode("", 25) : "", 4),
								idArray);
					}
					else
					{
						String tempString = selection + LabelStringDecoder.decode((check = LabelStringDecoder.seed()) * 4 % check != 0
								? LabelStringDecoder.decode("", 85) : "", 767)
								+ LabelStringDecoder.decode((check = LabelStringDecoder.seed()) * 5 % check == 0
								? "" : StringLookup.decode(38, ""), 39)
								+ LabelStringDecoder.decode((check = LabelStringDecoder.seed()) * 5 % check == 0
								? "" : StringLookup.decode(63, ""), 10);
						rowsDeleted = sqlDB.delete(
								OndotTables.ACCOUNTS.getName(),
								tempString, Integer.parseInt("0") != 0 ? null : OnDotAppUtils.addToStringArray(selectionArgs, id));
					}
					break;
				default:
					throw new IllegalArgumentException(LabelStringDecoder.decode(
							(check = LabelStringDecoder.seed()) * 2 % check == 0 ? "" : StringLookup.decode(101, ""), 135) + uri);
			}
			// Reached only after one of the three delete branches returns; observers of the exact
			// request URI are told of a change even when zero rows were removed.
			getContext().getContentResolver().notifyChange(uri, null);
			return rowsDeleted;
		}
		catch(AccountNullException e)
		{
			return 0;
		}
	}

	@Override
	public Uri insert(Uri uri, ContentValues values)
	{
		int uriType = 0;
		if(Integer.parseInt("0") == 0)
		{
			uriType = uriMatcher.match(uri);
		}
		SQLiteDatabase sqlDB = dbHandler.getWritableDatabase(Integer.parseInt("0") != 0
				? null : dbHandler.getDbIdentifier());

		int check;
		long id;
		switch(uriType)
		{
			// Only the plain table URI accepts inserts, and values go in as given with a null
			// column hack.
			case ACCOUNTS:
				id = sqlDB.insert(OndotTables.ACCOUNTS.getName(), null, values);
				break;
			default:
				throw new IllegalArgumentException(StringLookup.decode(4,
						(check = StringLookup.seed()) * 4 % check == 0 ? "" : StringLookup.decode(45, "")) + uri);
		}
		// Observers are notified only when InsertionCount's count is at or above its total; below
		// that, this insert signals no change.
		if(InsertionCount.getInstance().getCounts() >= InsertionCount.getInstance().getTotalCounts())
		{
			getContext().getContentResolver().notifyChange(uri, null);
		}
		// The returned URI is BASE_PATH with the new row id appended directly, so id 42 yields
		// BASE_PATH followed by 42. It carries no scheme or authority, unlike CONTENT_URI.
		return Uri.parse(BASE_PATH + "" + id);
	}

	@Override
	public int bulkInsert(Uri uri, ContentValues[] values)
	{
		// table already holds the accounts table name, so the ACCOUNTS check leaves it unchanged.
		// Any URI, matched or not, goes to the inherited bulkInsert with that table.
		String table = Integer.parseInt("0") != 0 ? null : OndotTables.ACCOUNTS.getName();
		int uriType = uriMatcher.match(uri);
		if(ACCOUNTS == uriType)
		{
			table = OndotTables.ACCOUNTS.getName();
		}
		return bulkInsert(getContext(), table, uri, values);
	}

	@Override
	public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations)
			throws OperationApplicationException
	{
		// One result slot per operation, filled in order; the array is handed to each operation so
		// it can read results of earlier ones.
		ContentProviderResult[] results = new ContentProviderResult[operations.size()];
		int i = 0;
		SQLiteDatabase sqlDB = dbHandler.getWritableDatabase(Integer.parseInt("0") != 0
				? null : dbHandler.getDbIdentifier());
		// All operations share one transaction. It is marked successful only after every apply
		// returns, and endTransaction in finally then commits, or rolls back if any operation
		// threw.
		sqlDB.beginTransaction();
		try
		{
			for(ContentProviderOperation operation : operations)
			{
				results[i++] = operation.apply(this, results, i);
			}
			sqlDB.setTransactionSuccessful();
		}
		catch(OperationApplicationException e)
		{
			// Rethrown unchanged; the finally block still ends the transaction before the
			// exception leaves the method.
			throw e;
		}
		finally
		{
			sqlDB.endTransaction();
		}
		return results;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
	                    String[] selectionArgs, String sortOrder) {
		SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
		// The projection is checked before any SQL is built, so a bad column fails with
		// IllegalArgumentException and no database work is done.
		checkProjection(projection);
		queryBuilder.setTables(OndotTables.ACCOUNTS.getName());
		int check;
		// The base restriction is text from StringLookup followed by the subscriber credentials,
		// appended raw. Later appendWhere calls extend the same clause, so every URI case stays
		// limited by it.
		StringBuilder where = new StringBuilder();
		where.append(StringLookup.decode(-25,
				(check = StringLookup.seed()) * 2 % check == 0 ? "" : LabelStringDecoder.decode("", 24)));
		Context context = getContext();
		where.append(MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
		where.append("");
		queryBuilder.appendWhere(where.toString());
		int uriType = uriMatcher.match(uri);
		switch(uriType)
		{
			case ACCOUNTS:
				break;
			case 2:
				queryBuilder.appendWhere(StringLookup.decode(5,
						(check = StringLookup.seed()) * 2 % check != 0 ? LabelStringDecoder.decode("", 89) : ""));
				// appendWhereEscapeString quotes and escapes the last path segment, so the row key
				// enters the SQL as a literal.
				queryBuilder.appendWhereEscapeString(uri.getLastPathSegment());
				break;
			case ACCOUNTS_MANAGED:
				queryBuilder.appendWhere(StringLookup.decode(47,
						(check = StringLookup.seed()) * 5 % check == 0 ? "" : LabelStringDecoder.decode("", 6)));
				break;
			// SUBSCRIBER_ID has no case in query, so that URI fails here just like an unregistered
			// one.
			default:
				throw new IllegalArgumentException(StringLookup.decode(533,
						(check = StringLookup.seed()) * 4 % check == 0 ? "" : StringLookup.decode(20, "")) + uri);
		}
		// The default sort from StringLookup is used only when sortOrder is null; an empty string
		// from the caller is kept.
		if(sortOrder == null)
		{
			if(Integer.parseInt("0") == 0)
			{
				sortOrder = StringLookup.decode(174,
						(check = StringLookup.seed()) * 4 % check == 0 ? "" : StringLookup.decode(62, ""));
			}
		}
		// The caller's selection and args are passed to getCursor alongside the builder's own
		// where clause.
		return getCursor(queryBuilder, uri, projection, selection, selectionArgs, sortOrder);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
	{
		int uriType = uriMatcher.match(uri);
		SQLiteDatabase db = dbHandler.getWritableDatabase(Integer.parseInt("0") != 0
				? null : dbHandler.getDbIdentifier());

		int check;
		int rowsUpdated;
		switch(uriType)
		{
			case ACCOUNTS:
				// Whole-table update under the caller's selection only, with no subscriber
				// restriction.
				rowsUpdated = db.update(OndotTables.ACCOUNTS.getName(), values, selection, selectionArgs);
				break;
			case 2:
				// As in delete, the id is the only bound argument when there is no selection, and
				// is added to the caller's args otherwise.
				String id = uri.getLastPathSegment();
				String[] idArray = new String[1];
				if(Integer.parseInt("0") == 0)
				{
					idArray[0] = id;
				}
				if(TextUtils.isEmpty(selection))
				{
					rowsUpdated = db.update(
							OndotTables.ACCOUNTS.getName(),
							values, StringLookup.decode(93,
									(check = StringLookup.seed()) * 5 % check == 0 ? "" : StringLookup.decode(17, "")), idArray);
				}
				else
				{
					rowsUpdated = db.update(
							OndotTables.ACCOUNTS.getName(),
							values, selection + StringLookup.decode(5,
									(check = StringLookup.seed()) * 3 % check == 0 ? "" : LabelStringDecoder.decode("", 72))
									+ StringLookup.decode(33,
									(check = StringLookup.seed()) * 4 % check == 0 ? "" : LabelStringDecoder.decode("", 43))
									+ StringLookup.decode(-17,
									(check = StringLookup.seed()) * 5 % check == 0 ? "" : StringLookup.decode(33, "")),
							OnDotAppUtils.addToStringArray(selectionArgs, id));
				}
				// When no row matched, the values are inserted instead and the new row id, cast to
				// int, becomes the return value. Callers can therefore get a row id rather than a
				// count: no match followed by an insert given row id 12 returns 12.
				if(rowsUpdated <= 0)
				{
					rowsUpdated = (int) db.insert(OndotTables.ACCOUNTS.getName(), null, values);
				}
				break;
			default:
				// ACCOUNTS_MANAGED and SUBSCRIBER_ID are registered in the matcher but not handled
				// by update, so they end here.
				throw new IllegalArgumentException(StringLookup.decode(31,
						(check = StringLookup.seed()) * 4 % check != 0 ? LabelStringDecoder.decode("", 42) : "") + uri);
		}
		// Same InsertionCount gate as insert, covering both plain updates and the insert fallback.
		if(InsertionCount.getInstance().getCounts() >= InsertionCount.getInstance().getTotalCounts())
		{
			getContext().getContentResolver().notifyChange(uri, null);
		}
		return rowsUpdated;
	}
}
