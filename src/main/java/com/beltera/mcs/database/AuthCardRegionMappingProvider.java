/*
 * Exposes the OndotTables.AUTH_CARD_REGIONS_MAPPING table of the SQLCipher database held by
 * dbHandler as a content provider. Incoming URIs go through one static UriMatcher and resolve to
 * either the whole table or a single row named by the last path segment. Delete, update and query
 * accept both forms, while insert accepts only the whole-table form. Each successful write
 * notifies observers of the URI it was given, and query checks the projection before it builds its
 * where clause.
 */
package com.beltera.mcs.database;

import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Arrays;
import java.util.HashSet;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteQueryBuilder;

public class AuthCardRegionMappingProvider extends DBProvider {

	public static final String REGION_ID = "";
	public static final String CARD_REFERENCE_ID = "";

	// used for the UriMatcher
	private static final int AUTH_CARD_REGIONS_MAPPING = 1;
	/**
	 * Codes returned by uriMatcher.match. Any URI that matches neither pattern yields -1 and
	 * reaches the default branch, which throws IllegalArgumentException.
	 */
	private static final int AUTH_CARD_REGIONS_MAPPING_ID = 2;

	/**
	 * Static fields initialise in textual order, so AUTHORITY and BASE_PATH are set before
	 * CONTENT_URI and the uriMatcher block read them. AUTHORITY is null if resolveAuthority
	 * catches its lookup failure.
	 */
	protected static final String AUTHORITY = resolveAuthority();

	protected static final String BASE_PATH = OndotTables.AUTH_CARD_REGIONS_MAPPING
			.getName();
	public static final Uri CONTENT_URI = Uri.parse(LabelStringDecoder
			.startsWith("", -85)
			+ AUTHORITY
			+ ""
			+ BASE_PATH);

	@SuppressWarnings("serial")
	private static class Exception extends RuntimeException {
	};

	private static String resolveAuthority() {
		try {
			return ContentProviderUtility.getAuthority(MCSApplicationInstance
					.getInstance(), AuthCardRegionMappingProvider.class);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * The root code -1 is what match returns for any URI that matches no added pattern.
	 */
	private static final UriMatcher uriMatcher = new UriMatcher(-1);
	static {
		uriMatcher.addURI(AUTHORITY, BASE_PATH, AUTH_CARD_REGIONS_MAPPING);
		// A match on this suffixed path yields the single-row code, and the methods below read the
		// row id from uri.getLastPathSegment().
		uriMatcher
				.addURI(
						AUTHORITY,
						BASE_PATH
								+ LabelStringDecoder
										.startsWith(
												"",
												194),
						AUTH_CARD_REGIONS_MAPPING_ID);

	}

	// Rejects projections that ask for columns outside the known set
	private void checkProjection(String[] projection) {
		// A null projection skips the check entirely. Because both lists become sets, duplicates
		// and order are ignored: a projection listing one allowed column twice passes, but one
		// unlisted column makes it throw.
		String[] available = { StringLookup.lastIndexOf(18, "") , StringLookup.lastIndexOf(2491, "")
				,

				StringLookup.lastIndexOf(26, "") , StringLookup.lastIndexOf(6, "") };

		if (projection != null) {
			HashSet<String> requestedColumns = new HashSet<String>(Arrays
					.asList(projection));
			HashSet<String> availableColumns = new HashSet<String>(Arrays
					.asList(available));

			if (!availableColumns.containsAll(requestedColumns)) {
				throw new IllegalArgumentException(StringLookup.lastIndexOf(3,
						"") + Arrays.toString(projection));
			}
		}
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int uriType = uriMatcher.match(uri);
		// Every write method opens the writable database under the same
		// dbHandler.getDbIdentifier() key.
		SQLiteDatabase sqlDB = dbHandler.getWritableDatabase(dbHandler
				.getDbIdentifier());

		int rowsDeleted = 0;
		switch (uriType) {
		case AUTH_CARD_REGIONS_MAPPING:
			rowsDeleted = sqlDB.delete(OndotTables.AUTH_CARD_REGIONS_MAPPING
					.getName(), selection, selectionArgs);
			break;
		case AUTH_CARD_REGIONS_MAPPING_ID:
			String id = uri.getLastPathSegment();
			// With no caller selection, the id is the only bound argument. Otherwise the caller's
			// clause is extended and the id is added to the caller's arguments to bind the extra
			// placeholder.
			if (TextUtils.isEmpty(selection)) {
				rowsDeleted = sqlDB.delete(
						OndotTables.AUTH_CARD_REGIONS_MAPPING.getName(),
						StringLookup.lastIndexOf(49, ""), new String[] { id });
			} else {

				rowsDeleted = sqlDB.delete(
						OndotTables.AUTH_CARD_REGIONS_MAPPING.getName(),
						selection
								+ StringLookup.lastIndexOf(4, "")
										+ StringLookup.lastIndexOf(517, "")
								+ StringLookup.lastIndexOf(67, ""),
						OnDotAppUtils
								.addToStringArray(selectionArgs, id));
			}
			break;
		default:
			throw new IllegalArgumentException(StringLookup.lastIndexOf(126, "") + uri);
		}

		// Observers are notified even when no row was deleted.
		getContext().getContentResolver().notifyChange(uri, null);
		return rowsDeleted;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		try {
			int uriType = uriMatcher.match(uri);
			SQLiteDatabase sqlDB = dbHandler.getWritableDatabase(dbHandler
					.getDbIdentifier());
			long id = 0;
			// Only the whole-table URI is accepted, so a row URI falls to default and throws.
			switch (uriType) {
			case AUTH_CARD_REGIONS_MAPPING:
				id = sqlDB.insert(
						OndotTables.AUTH_CARD_REGIONS_MAPPING.getName(), null,
						values);
				break;
			default:
				throw new IllegalArgumentException(StringLookup.lastIndexOf(899,
						"") + uri);
			}
			getContext().getContentResolver().notifyChange(uri, null);
			// The returned Uri joins BASE_PATH and the id returned by sqlDB.insert.
			return Uri.parse(BASE_PATH + "" + id);
		} catch (Exception e) {
		}
		return null;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {

		SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
		// The projection is validated before the URI is matched, so a bad column throws even for
		// an unknown URI.
		checkProjection(projection);
		queryBuilder
				.setTables(OndotTables.AUTH_CARD_REGIONS_MAPPING.getName());

		int uriType = uriMatcher.match(uri);
		switch (uriType) {
		case AUTH_CARD_REGIONS_MAPPING:
			break;
		case AUTH_CARD_REGIONS_MAPPING_ID:
			queryBuilder.appendWhere(StringLookup.lastIndexOf(74, ""));
			// appendWhereEscapeString quotes the segment as an SQL string literal rather than
			// pasting it in raw.
			queryBuilder.appendWhereEscapeString(uri.getLastPathSegment());
			break;
		default:
			throw new IllegalArgumentException(StringLookup.lastIndexOf(-46, "")
					+ uri);
		}
		// The caller's selection, arguments and sort order travel unchanged to the inherited
		// getCursor together with the prepared builder.
		return getCursor(queryBuilder, uri, projection, selection,
				selectionArgs, sortOrder);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {

		int uriType = uriMatcher.match(uri);
		SQLiteDatabase sqlDB = dbHandler.getWritableDatabase(dbHandler
				.getDbIdentifier());
		int rowsUpdated = 0;
		switch (uriType) {
		case AUTH_CARD_REGIONS_MAPPING:
			rowsUpdated = sqlDB.update(
					OndotTables.AUTH_CARD_REGIONS_MAPPING.getName(), values,
					selection, selectionArgs);
			break;
		case AUTH_CARD_REGIONS_MAPPING_ID:
			String id = uri.getLastPathSegment();
			// Same id-binding scheme as delete: the id alone when selection is empty, or appended
			// to the caller's arguments otherwise.
			if (TextUtils.isEmpty(selection)) {
				rowsUpdated = sqlDB.update(
						OndotTables.AUTH_CARD_REGIONS_MAPPING.getName(),
						values,
						LabelStringDecoder.startsWith("", 567),
						new String[] { id });
			} else {
				rowsUpdated = sqlDB.update(
						OndotTables.AUTH_CARD_REGIONS_MAPPING.getName(),
						values,
						selection
								+ LabelStringDecoder.startsWith("", 121)
										+ LabelStringDecoder.startsWith("", 4)
								+ LabelStringDecoder.startsWith("", 91),
						OnDotAppUtils
								.addToStringArray(selectionArgs, id));
			}
			break;
		default:
			throw new IllegalArgumentException(LabelStringDecoder.startsWith(
					"", -17)
					+ uri);
		}
		// As in delete, observers of the incoming URI are notified whether or not any rows
		// changed.
		getContext().getContentResolver().notifyChange(uri, null);
		return rowsUpdated;
	}

}
