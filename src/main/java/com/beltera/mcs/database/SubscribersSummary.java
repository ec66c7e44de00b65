/*
 * Exposes one table of an encrypted SQLCipher database as a content provider, matching each URI
 * either to the whole table or to a single row named by the URI's last path segment. Reads go
 * through query, which checks the requested columns against a fixed list of seven names. It then
 * always limits rows to the current subscriber's credentials before handing the builder to
 * getCursor from DBProvider. Insert, update and delete write through dbHandler's writable database
 * for its identifier, and each successful call notifies observers of the given URI.
 */
package com.beltera.mcs.database;

import android.content.ContentValues;
import android.content.Context;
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

public class SubscribersSummary extends DBProvider {
	/**
	 * Resolved once, while the class initializes; it holds null when resolveAuthority catches its
	 * exception, and both CONTENT_URI and the matcher patterns are built from it.
	 */
	protected static final String AUTHORITY = resolveAuthority();
	/**
	 * The table name also serves as the URI path, and insert uses it to build the URI it returns.
	 */
	protected static final String BASE_PATH = OndotTables.SUBSCRIBER_SUMMARY.getName();
	public static final String SUMMARY_ID = "";
	public static final String VALUE = "";
	public static final String DESCRIPTION = "";
	public static final String SUBSCRIBER_REFERENCE_ID = "";
	public static final String DISPLAY_LABEL = "";
	public static final Uri CONTENT_URI;
	/**
	 * BASE is the match code for the whole table; ALL is the code for a single-row URI, whose row
	 * id is read with getLastPathSegment.
	 */
	private static final int BASE = 1;
	private static final int ALL = 2;
	/**
	 * Built with -1 (UriMatcher.NO_MATCH), so a URI matching neither pattern reaches each method's
	 * default branch and throws IllegalArgumentException.
	 */
	private static final UriMatcher uriMatcher;

	static {
		int startsWith = LabelStringDecoder.startsWith();
		// CONTENT_URI is a decoded prefix, then the authority, then the base path.
		CONTENT_URI = Uri.parse(LabelStringDecoder.startsWith(startsWith * 2 % startsWith == 0 ? "" : LabelStringDecoder.startsWith("", 61), 191) + AUTHORITY + "" + BASE_PATH);
		uriMatcher = new UriMatcher(-1);
		uriMatcher.addURI(AUTHORITY, BASE_PATH, 1);
		int startsWith1 = LabelStringDecoder.startsWith();
		// The single-row pattern extends the base path with a decoded suffix and takes code 2, the
		// same value as ALL.
		uriMatcher.addURI(AUTHORITY, BASE_PATH + LabelStringDecoder.startsWith(startsWith1 * 3 % startsWith1 == 0 ? "" : StringLookup.lastIndexOf(32, ""), 177), 2);
	}

	/**
	 * Looks up the authority for this class from the application instance; on
	 * SubscribersSummary$IOException it returns null so class initialization can go on.
	 */
	private static String resolveAuthority() {
		try {
			return ContentProviderUtility.getAuthority(MCSApplicationInstance.getInstance(), SubscribersSummary.class);
		} catch (SubscribersSummary$IOException e) {
			return null;
		}
	}

	/**
	 * Returns the number of rows removed, or 0 when SubscribersSummary$IOException is thrown; only
	 * that exception type is caught, so others reach the caller.
	 */
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		try {
			int uriType = Integer.parseInt("0") != 0 ? 1 : uriMatcher.match(uri);
			DBHandler dbHandler1 = this.dbHandler;
			SQLiteDatabase sqlDB = dbHandler1.getWritableDatabase(Integer.parseInt("0") != 0 ? null : this.dbHandler.getDbIdentifier());
			int rowsDeleted;
			switch (uriType) {
				case BASE:
					rowsDeleted = sqlDB.delete(OndotTables.SUBSCRIBER_SUMMARY.getName(), selection, selectionArgs);
					break;
				case ALL:
					// The id is passed as a bound argument, not spliced into the SQL text, so its
					// content is never read as SQL.
					String id = uri.getLastPathSegment();
					String[] segs1 = Integer.parseInt("0") != 0 ? null : new String[1];
					segs1[0] = id;
					// With no caller selection, the row id alone picks the row, and segs1 is the
					// only argument.
					if (TextUtils.isEmpty(selection)) {
						int lastIndexOf = StringLookup.lastIndexOf();
						rowsDeleted = sqlDB.delete(OndotTables.SUBSCRIBER_SUMMARY.getName(), StringLookup.lastIndexOf(-15, lastIndexOf * 3 % lastIndexOf == 0 ? "" : StringLookup.lastIndexOf(31, "")), segs1);
					} else {
						// The caller's selection is kept and extended with decoded fragments, and
						// addToStringArray adds the id to the caller's arguments to fill the
						// clause's extra placeholder.
						StringBuilder segs2 = new StringBuilder();
						if (Integer.parseInt("0") == 0)
							segs2.append(selection);
						int lastIndexOf1 = StringLookup.lastIndexOf();
						segs2.append(StringLookup.lastIndexOf(45, lastIndexOf1 * 5 % lastIndexOf1 != 0 ? StringLookup.lastIndexOf(79, "") : ""));
						int lastIndexOf2 = StringLookup.lastIndexOf();
						segs2.append(StringLookup.lastIndexOf(185, lastIndexOf2 * 5 % lastIndexOf2 != 0 ? StringLookup.lastIndexOf(3, "") : ""));
						int lastIndexOf3 = StringLookup.lastIndexOf();
						segs2.append(StringLookup.lastIndexOf(5, lastIndexOf3 * 4 % lastIndexOf3 == 0 ? "" : StringLookup.lastIndexOf(90, "")));
						String segs3 = Integer.parseInt("0") != 0 ? null : segs2.toString();
						String[] segs4 = OnDotAppUtils.addToStringArray(selectionArgs, id);
						rowsDeleted = sqlDB.delete(OndotTables.SUBSCRIBER_SUMMARY.getName(), segs3, segs4);
					}
					break;
				default:
					int lastIndexOf4 = StringLookup.lastIndexOf();
					throw new IllegalArgumentException(StringLookup.lastIndexOf(141, lastIndexOf4 * 5 % lastIndexOf4 != 0 ? LabelStringDecoder.startsWith("", 89) : "") + uri);
			}
			// Observers are told only after the delete succeeds; an unmatched URI throws before
			// this line, so it sends no notification.
			getContext().getContentResolver().notifyChange(uri, null);
			return rowsDeleted;
		} catch (SubscribersSummary$IOException e) {
			return 0;
		}
	}

	/**
	 * Accepts only the whole-table URI; an item URI throws, but only after the writable database
	 * has been opened.
	 */
	@Override
	public Uri insert(Uri uri, ContentValues values) {
		int uriType = uriMatcher.match(uri);
		DBHandler dbHandler1 = Integer.parseInt("0") != 0 ? null : dbHandler;
		String dbIdentifier = dbHandler.getDbIdentifier();
		SQLiteDatabase sqlDB = Integer.parseInt("0") != 0 ? null : dbHandler1.getWritableDatabase(dbIdentifier);
		switch (uriType) {
			case BASE:
				break;
			default:
				int startsWith = LabelStringDecoder.startsWith();
				throw new IllegalArgumentException(LabelStringDecoder.startsWith(startsWith * 2 % startsWith == 0 ? "" : LabelStringDecoder.startsWith("", 61), 116) + uri);
		}
		// SQLiteDatabase.insert returns the new row id, or -1 on failure, and that value goes into
		// the returned URI unchanged.
		long id = sqlDB.insert(OndotTables.SUBSCRIBER_SUMMARY.getName(), null, values);
		Context context = getContext();
		// Observers are notified even when insert returned -1, because nothing here checks the id.
		if (Integer.parseInt("0") == 0)
			context.getContentResolver().notifyChange(uri, null);
		// The returned URI holds only BASE_PATH and the row id, with no authority or scheme,
		// unlike CONTENT_URI.
		StringBuilder sb = new StringBuilder();
		sb.append(Integer.parseInt("0") != 0 ? null : BASE_PATH);
		sb.append("");
		sb.append(id);
		return Uri.parse(sb.toString());
	}

	/**
	 * Every read is scoped to the current subscriber, and a single-row URI adds its id on top of
	 * that; the caller's selection, arguments and sort order reach getCursor unchanged.
	 */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

		SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
		queryBuilder = Integer.parseInt("0") != 0 ? null : queryBuilder;
		if (Integer.parseInt("0") == 0)
			checkProjection(projection);
		queryBuilder.setTables(OndotTables.SUBSCRIBER_SUMMARY.getName());

		StringBuilder sb = Integer.parseInt("0") != 0 ? null : new StringBuilder();
		int startsWith = LabelStringDecoder.startsWith();
		sb.append(LabelStringDecoder.startsWith(startsWith * 2 % startsWith != 0 ? LabelStringDecoder.startsWith("", 19) : "", 4));
		Context context = getContext();
		// The subscriber credentials come from the shared MCSUserModel for this provider's context
		// and become part of the fixed WHERE text, so one subscriber's reads cannot reach another
		// subscriber's rows.
		sb.append(Integer.parseInt("0") != 0 ? null : MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
		sb.append("");
		String whereClause = sb.toString();
		if (Integer.parseInt("0") == 0)
			queryBuilder.appendWhere(whereClause);
		int uriType = uriMatcher.match(uri);
		switch (uriType) {
			case BASE:
				// no filter
				break;
			case ALL:
				// Adding the ID to the original query
				int startsWith1 = LabelStringDecoder.startsWith();
				StringBuilder append = new StringBuilder().append(LabelStringDecoder.startsWith(startsWith1 * 5 % startsWith1 == 0 ? "" : StringLookup.lastIndexOf(102, ""), 53));
				queryBuilder.appendWhere(append.toString());
				// appendWhereEscapeString quotes the segment as an SQL string literal, so the id
				// cannot break out of the clause.
				queryBuilder.appendWhereEscapeString(uri.getLastPathSegment());
				break;
			default:
				int startsWith2 = LabelStringDecoder.startsWith();
				throw new IllegalArgumentException(LabelStringDecoder.startsWith(startsWith2 * 4 % startsWith2 != 0 ? LabelStringDecoder.startsWith("", 83) : "", 4) + uri);
		}

		// getCursor comes from DBProvider, which runs the builder with the remaining query
		// arguments.
		return getCursor(queryBuilder, uri, projection, selection, selectionArgs, sortOrder);
	}

	/**
	 * Works like delete, but nothing is caught here, so a database failure reaches the caller.
	 */
	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		int uriType = uriMatcher.match(uri);
		DBHandler dbHandler1 = Integer.parseInt("0") != 0 ? null : dbHandler;
		SQLiteDatabase sqlDB = dbHandler1.getWritableDatabase(dbHandler.getDbIdentifier());
		int rowsUpdated;
		switch (uriType) {
			case BASE:
				rowsUpdated = sqlDB.update(OndotTables.SUBSCRIBER_SUMMARY.getName(), values, selection, selectionArgs);
				break;
			case ALL:
				String id = uri.getLastPathSegment();
				String[] segs1 = Integer.parseInt("0") != 0 ? null : new String[1];
				segs1[0] = id;
				// An empty or null selection yields an id-only clause with the id as the only
				// bound argument.
				if (TextUtils.isEmpty(selection)) {
					int startsWith = LabelStringDecoder.startsWith();
					rowsUpdated = sqlDB.update(OndotTables.SUBSCRIBER_SUMMARY.getName(), values, LabelStringDecoder.startsWith(startsWith * 5 % startsWith == 0 ? "" : LabelStringDecoder.startsWith("      ", 49), 94), segs1);
				} else {
					// The caller's selection is joined with decoded fragments into a clause that
					// also compares the id, and the id is added to the caller's arguments.
					StringBuilder segs2 = new StringBuilder();
					if (Integer.parseInt("0") == 0)
						segs2.append(selection);
					int startsWith1 = LabelStringDecoder.startsWith();
					segs2.append(LabelStringDecoder.startsWith(startsWith1 * 2 % startsWith1 == 0 ? "" : LabelStringDecoder.startsWith("", 8), 177));
					int startsWith2 = LabelStringDecoder.startsWith();
					segs2.append(LabelStringDecoder.startsWith(startsWith2 * 2 % startsWith2 != 0 ? StringLookup.lastIndexOf(54, "") : "", 6));
					int startsWith3 = LabelStringDecoder.startsWith();
					segs2.append(LabelStringDecoder.startsWith(startsWith3 * 5 % startsWith3 != 0 ? LabelStringDecoder.startsWith("", 87) : "", 5));
					String segs3 = segs2.toString();
					String[] segs4 = Integer.parseInt("0") != 0 ? null : OnDotAppUtils.addToStringArray(selectionArgs, id);
					rowsUpdated = sqlDB.update(OndotTables.SUBSCRIBER_SUMMARY.getName(), values, segs3, segs4);
				}
				break;
			default:
				int startsWith4 = LabelStringDecoder.startsWith();
				throw new IllegalArgumentException(LabelStringDecoder.startsWith(startsWith4 * 2 % startsWith4 == 0 ? "" : StringLookup.lastIndexOf(11, ""), -97) + uri);
		}
		// The URI is notified only after the update call returns; unknown URIs have already
		// thrown.
		getContext().getContentResolver().notifyChange(uri, null);
		return rowsUpdated;
	}

	/**
	 * A null projection skips the check, and getCursor then receives null for the columns.
	 * Otherwise every requested name must be one of the seven allowed names built below.
	 */
	private void checkProjection(String[] projection) {
		String elements[] = new String[7];
		int lastIndexOf = StringLookup.lastIndexOf();
		String sub = StringLookup.lastIndexOf(4, lastIndexOf * 5 % lastIndexOf != 0 ? StringLookup.lastIndexOf(101, "") : "");
		elements[0] = Integer.parseInt("0") != 0 ? null : sub;
		int lastIndexOf1 = StringLookup.lastIndexOf();
		String sub1 = StringLookup.lastIndexOf(25, lastIndexOf1 * 5 % lastIndexOf1 != 0 ? StringLookup.lastIndexOf(95, "") : "");
		elements[1] = Integer.parseInt("0") != 0 ? null : sub1;
		int lastIndexOf2 = StringLookup.lastIndexOf();
		String sub2 = StringLookup.lastIndexOf(146, lastIndexOf2 * 5 % lastIndexOf2 != 0 ? StringLookup.lastIndexOf(30, "") : "");
		elements[2] = Integer.parseInt("0") != 0 ? null : sub2;
		int lastIndexOf3 = StringLookup.lastIndexOf();
		String sub3 = StringLookup.lastIndexOf(58, lastIndexOf3 * 3 % lastIndexOf3 != 0 ? StringLookup.lastIndexOf(45, "") : "");
		elements[3] = Integer.parseInt("0") != 0 ? null : sub3;
		int lastIndexOf4 = StringLookup.lastIndexOf();
		String sub6 = StringLookup.lastIndexOf(4, lastIndexOf4 * 2 % lastIndexOf4 != 0 ? LabelStringDecoder.startsWith("", 81) : "");
		elements[4] = Integer.parseInt("0") != 0 ? null : sub6;
		int lastIndexOf5 = StringLookup.lastIndexOf();
		String sub7 = StringLookup.lastIndexOf(-10, lastIndexOf5 * 2 % lastIndexOf5 != 0 ? StringLookup.lastIndexOf(98, "") : "");
		elements[5] = Integer.parseInt("0") != 0 ? null : sub7;
		int lastIndexOf6 = StringLookup.lastIndexOf();
		elements[6] = StringLookup.lastIndexOf(-18, lastIndexOf6 * 2 % lastIndexOf6 != 0 ? LabelStringDecoder.startsWith("", 31) : "");
		if (projection != null) {
			// Both lists become sets, so duplicates and order in the projection do not matter; a
			// projection of one allowed name repeated twice passes.
			HashSet<String> sub4 = new HashSet<String>(Arrays.asList(projection));
			HashSet<String> sub5 = Integer.parseInt("0") != 0 ? null : new HashSet<String>(Arrays.asList(elements));
			// A single unknown name rejects the whole projection, and the exception message lists
			// every name the caller asked for.
			if (!sub5.containsAll(sub4)) {
				int lastIndexOf7 = StringLookup.lastIndexOf();
				StringBuilder append = new StringBuilder().append(StringLookup.lastIndexOf(106, lastIndexOf7 * 3 % lastIndexOf7 != 0 ? LabelStringDecoder.startsWith("", 115) : ""));
				throw new IllegalArgumentException(append.append(Arrays.toString(projection)).toString());
			}
		}
	}
}
