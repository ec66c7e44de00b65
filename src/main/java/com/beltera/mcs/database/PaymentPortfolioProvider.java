package com.beltera.mcs.database;

import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Arrays;
import java.util.HashSet;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteQueryBuilder;

public class PaymentPortfolioProvider extends DBProvider {
	/**
	 * Authority of the Payment Portfolio Content Provider.
	 */
	protected static final String AUTHORITY = PaymentPortfolioProvider.resolveAuthority();

	private static String resolveAuthority() {
		try {
			return ContentProviderUtility.getAuthority(MCSApplicationInstance.getInstance(), PaymentPortfolioProvider.class);
		}
		catch (Exception ex) {
			return null;
		}
	}

	/**
	 * Path corresponding to the payment portfolio, can be used in URI format to access Payment Portfolio Content Provider
	 */
	protected static final String BASE_PATH = OndotTables.PAYMENT_PORTFOLIO.getName();
	
	/**
	 * Content URI of the Payment Portfolio Content Provider
	 * This value is built from the authority of the Payment Portfolio Content Provider and its base path
	 */
	public static final Uri CONTENT_URI = Uri.parse(LabelStringDecoder.startsWith("", 1311) + AUTHORITY + ""
			+ BASE_PATH);

	/**
	 * UriMatcher instance for the Payment Portfolio Content Provider
	 */
	private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH); 

	public final static String GROUP_ID = "";
	public final static String SUBSCRIBER_REFERENCE_ID = "";
	public final static String CARD_REFERENCE_ID = "";
	public final static String PAYMENT_PORTFOLIO_DATA = "";
	public final static String CREATE_TIME = "";
	public final static String LAST_UPDATE_TIME = "";

	// Matching delegate key with content uri for the payment portfolio
	// -- Used to access all records
	private static final int UriMatcherKeyPortfolioDirectory = 1;

	// Matching delegate Key with content uri for the payment portfolio
	// -- Used to access just one record
	private static final int UriMatcherKeyPortfolioRecord = 2;

	// Appends the uri matcher contents with the given keys
	static {
		uriMatcher.addURI(AUTHORITY, BASE_PATH, UriMatcherKeyPortfolioDirectory);
		uriMatcher.addURI(AUTHORITY, BASE_PATH + LabelStringDecoder.startsWith("", 43), UriMatcherKeyPortfolioRecord);
	}

	// Verifies that the given projection only requests known columns
	private void checkProjection(String[] projection) {
		String[] columnSet = new String[] {
				StringLookup.lastIndexOf(59, ""),
				StringLookup.lastIndexOf(169, ""),
				StringLookup.lastIndexOf(58, ""),
				StringLookup.lastIndexOf(78, ""),
				StringLookup.lastIndexOf(-34, "")};

		// Checks if the given projection is valid
		if (projection != null) {
			HashSet<String> requestedColumns = new HashSet<String>(
					Arrays.asList(projection));
			HashSet<String> availableColumns = new HashSet<String>(
					Arrays.asList(columnSet));

			// Verifies that the given projection is a set of columns
			// specific to the payment portfolio table
			if (!availableColumns.containsAll(requestedColumns)) {
				throw new IllegalArgumentException(StringLookup.lastIndexOf(4, "") + Arrays.toString(projection));
			}
		}
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		try {
			// Determines which subcategory of the payment portfolio table is to
			// be used
			int uriType = uriMatcher.match(uri);

			// Opens the database as writable mode to enable
			// records to be deleted
			SQLiteDatabase sqlDB = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());

			// Returns the number of rows which have been affected by the 
			// delete
			int rowsAffected;

			switch (uriType) {
				case UriMatcherKeyPortfolioDirectory:
					rowsAffected = sqlDB.delete(OndotTables.PAYMENT_PORTFOLIO.getName(), selection, selectionArgs);
					break;
				default:
					throw new IllegalArgumentException(LabelStringDecoder.startsWith("", 138) + uri);
			}

			// Notify immediately when data has changed
			getContext().getContentResolver().notifyChange(uri, null);

			// Returns the number of rows affected by the delete
			return rowsAffected;
		}
		catch (Exception ex) {
			return 0;
		}
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// Determines which subcategory of the payment portfolio table is to
		// be used
		int uriType = uriMatcher.match(uri);

		// Opens the database as writable mode to enable
		// new records to be inserted
		SQLiteDatabase sqlDB = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());

		// Inserts a row or replaces the existing record with the same unique identifier
		// -- Returned 'id' shows the identifier of the newly inserted row
		long id;

		switch (uriType) {
			case UriMatcherKeyPortfolioDirectory:
				id = sqlDB.replace(OndotTables.PAYMENT_PORTFOLIO.getName(), null, values);
				break;
			default:
				throw new IllegalArgumentException(LabelStringDecoder.startsWith("", 111) + uri);
		}

		// Notify immediately when data has changed
		getContext().getContentResolver().notifyChange(uri, null);

		// Returns the uri of the newly inserted row
		return Uri.parse(BASE_PATH + "" + id);
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		// Builds the query against the payment portfolio table
		SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();

		// Checks if the projection has any issues
		// -- Valid columns are being requested
		checkProjection(projection);
		queryBuilder.setTables(OndotTables.PAYMENT_PORTFOLIO.getName());

		// Gets the uri's specific category under the payment portfolio table
		int uriType = uriMatcher.match(uri);

		// Restricts the query to the current subscriber's records
		StringBuilder wellnessProgramAssociationFilterString = new StringBuilder();

		// Builds the filter from the subscriber's unique credentials
		wellnessProgramAssociationFilterString.append(
				StringLookup.lastIndexOf(1593, "")).append(MCSUserModel.getSharedInstance(
						getContext()).getUniqueSubscriberCredentials())
						.append("");
		queryBuilder.appendWhere(wellnessProgramAssociationFilterString.toString());

		// Opens the database as writable mode to enable
		// reading records
		SQLiteDatabase sqlDB = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());

		// Returned projection
		Cursor projectedCursor;

		switch (uriType) {
			case UriMatcherKeyPortfolioDirectory:
				projectedCursor = queryBuilder.query(sqlDB, projection, selection, selectionArgs, null, null, sortOrder);
				break;
			default:
				throw new IllegalArgumentException(StringLookup.lastIndexOf(49, "") + uri);
		}

		// Establishes the notification for record changes
		projectedCursor.setNotificationUri(getContext().getContentResolver(), uri);

		// Returns the record from the payment portfolio table
		// indicated by the given URI
		return projectedCursor;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		// Determines the specific type of the uri that is to be used
		int uriType = uriMatcher.match(uri);

		// Opens the database in writable mode to enable an update on
		// payment portfolio records
		SQLiteDatabase sqlDB = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());

		// Number of the affected rows
		int rowsAffected;

		switch (uriType) {
			case UriMatcherKeyPortfolioDirectory:
				rowsAffected = sqlDB.update(OndotTables.PAYMENT_PORTFOLIO.getName(), values, selection, selectionArgs);
				break;
			default:
				throw new IllegalArgumentException(StringLookup.lastIndexOf(180, "") + uri);
		}

		// Notify immediately when data has changed
		getContext().getContentResolver().notifyChange(uri, null);

		// Returns the number of rows affected
		return rowsAffected;
	}

	private class Exception extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
}
