/*
 * A content provider over the payment history table of an SQLCipher database. Insert, update,
 * delete and query each match the incoming URI against the static matcher, accept only the
 * collection code and throw IllegalArgumentException for anything else. Writes use the writable
 * database from the inherited dbHandler and then notify the content resolver so observers of that
 * URI reload. Queries validate the projection, limit rows to the current user's subscriber
 * credentials, and register the cursor for those notifications. The authority is resolved once at
 * class initialization, and both the matcher and CONTENT_URI are built from it.
 */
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

public class PaymentHistoryProvider extends DBProvider {

	/**
	 * Resolved once when the class loads; if resolution throws ParseException, the authority
	 * becomes null and the matcher entries and CONTENT_URI below are built with that value.
	 */
	protected static final String AUTHORITY = resolveAuthority();
	protected static final String BASE_PATH = OndotTables.PAYMENT_HISTORY
			.getName();
	/**
	 * Built from a decoded prefix, the authority and the table name; it addresses the collection
	 * matched by MATCH_PAYMENT_HISTORY_ITEMS.
	 */
	public static final Uri CONTENT_URI = Uri.parse(new StringBuilder()
			.append(LabelStringDecoder.startsWith("", 131))
			.append(AUTHORITY)
			.append("")
			.append(BASE_PATH)
			.toString());

	public static final String GROUP_ID = "";
	public static final String SUBSCRIBER_REFERENCE_ID = "";
	public static final String CREATE_TIME = "";
	public static final String LAST_UPDATE_TIME = "";
	public static final String CARD_REF_ID = "";
	public static final String PAYMENT_HISTORY_DATA = "";

	/**
	 * Only ParseException is caught, so any other runtime failure from ContentProviderUtility
	 * propagates out of class initialization.
	 */
	private static String resolveAuthority() {
		try {
			return ContentProviderUtility.getAuthority(
					MCSApplicationInstance.getInstance(),
					PaymentHistoryProvider.class);
		} catch (PaymentHistoryProvider.ParseException e) {
			return null;
		}
	}

    /**
     * The match code for some items in the PaymentHistory table.
     */
    private static final int MATCH_PAYMENT_HISTORY_ITEMS = 1;

    /**
     * The match code for an item in the PaymentHistory table.
     */
    private static final int MATCH_PAYMENT_HISTORY_ITEM = 2;

    /**
     * The URI matcher.
     */
    private static final UriMatcher uriMatcher;

    /** Registers the URIs handled by this provider. */
    static {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

        // The bare table path maps to code 1, the only code the four data methods accept.
        uriMatcher.addURI(AUTHORITY, BASE_PATH, MATCH_PAYMENT_HISTORY_ITEMS);
        uriMatcher.addURI(AUTHORITY, BASE_PATH + LabelStringDecoder.startsWith("", 7), MATCH_PAYMENT_HISTORY_ITEM);
    }

	/**
	 * Checks if the projection passed is acceptable
	 * @param projection the requested columns, may be null
	 * @throws IllegalArgumentException
	 */
    private void checkProjection(String[] projection) {
    	// The allowed column names are rebuilt from five decoded strings on every call.
    	String[] available = new String[] {
    			LabelStringDecoder.startsWith("", 79),
    			LabelStringDecoder.startsWith("", 44),
    			LabelStringDecoder.startsWith("", 131),
    			LabelStringDecoder.startsWith("", 190),
    			LabelStringDecoder.startsWith("", -41)
    	};
        
        // A null projection skips the check, and SQLiteQueryBuilder then returns all columns.
        if(projection != null) {
        	HashSet<String> requestedColumns =
        			new HashSet<String>(Arrays.asList(projection));
        	HashSet<String> availableColumns =
        			new HashSet<String>(Arrays.asList(available));
        	
        	// Set containment ignores order and duplicates, so requesting one allowed column twice
        	// passes; a single unknown name fails, and the message lists the whole projection.
        	if(!availableColumns.containsAll(requestedColumns)) {
        		throw new IllegalArgumentException(
        				new StringBuilder()
        				.append(LabelStringDecoder.startsWith("", 236))
        				.append(Arrays.toString(projection))
        				.toString());
        	}
        }
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int uriCode = uriMatcher.match(uri);
		
        SQLiteDatabase dataBase = dbHandler.getWritableDatabase((dbHandler.getDbIdentifier()));
        int deleted = -1;
        switch (uriCode) {
        case MATCH_PAYMENT_HISTORY_ITEMS: {
        	// The caller's selection is passed through unchanged, so a null selection deletes
        	// every row in the table.
        	deleted = dataBase.delete(
        			OndotTables.PAYMENT_HISTORY.getName(), 
        			selection, 
        			selectionArgs);
            break;
        }
        default:
            throw new IllegalArgumentException(
            		new StringBuilder()
            		.append(StringLookup.lastIndexOf(561, ""))
            		.append(uri)
            		.toString());
        }

        // Reached only after a successful delete, because the default branch throws first; -1 is
        // therefore never returned.
        getContext().getContentResolver().notifyChange(uri, null);
        return deleted;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		int uriCode = uriMatcher.match(uri);
		
		SQLiteDatabase dataBase = dbHandler.getWritableDatabase((dbHandler.getDbIdentifier()));
        long uriId = -1;

		switch (uriCode) {
		case MATCH_PAYMENT_HISTORY_ITEMS: {
			// Replace behaves as INSERT OR REPLACE: a row that conflicts on a unique key is
			// removed and re-inserted instead of failing, and the call returns the new row ID or
			// -1 on error.
			uriId = dataBase.replace(
					OndotTables.PAYMENT_HISTORY.getName(),
					null,
					values);
			break;
		}
		default: {
			throw new IllegalArgumentException(
					new StringBuilder()
					.append(StringLookup.lastIndexOf(14, ""))
					.append(uri)
					.toString());
		}
		}

		getContext().getContentResolver().notifyChange(uri, null);

        // Built from BASE_PATH and the row ID rather than CONTENT_URI, so it has no scheme or
        // authority; for example, row 5 yields the table name, the literal and 5.
        return Uri.parse(new StringBuilder()
        		.append(BASE_PATH)
        		.append("")
        		.append(uriId)
        		.toString());
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        int uriCode = uriMatcher.match(uri);
        SQLiteDatabase dataBase = null;
        
        // The projection is checked before the URI is matched, so a bad projection throws even for
        // an unmatched URI.
        checkProjection(projection);
        queryBuilder.setTables(OndotTables.PAYMENT_HISTORY.getName());

        // Setting the where clause for subscriber credentials.
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(LabelStringDecoder.startsWith("", 171))
        	.append(MCSUserModel
        			.getSharedInstance(getContext())
        			.getUniqueSubscriberCredentials())
        	.append("");
        
        // The query builder ANDs this fixed subscriber clause with the caller's selection, so
        // every query is confined to the current user's credentials.
        queryBuilder.appendWhere(stringBuilder.toString());
        // The writable handle is also used for reads, as in the write methods.
        dataBase = dbHandler.getWritableDatabase((dbHandler.getDbIdentifier()));

        // Adding the different match codes.
        switch (uriCode) {
        case MATCH_PAYMENT_HISTORY_ITEMS: {
            break;
        }
        default: {
            throw new IllegalArgumentException(
            		new StringBuilder()
                    .append(LabelStringDecoder.startsWith("", 1155))
                    .append(uri)
                    .toString());
        }
        }
        
        // No GROUP BY or HAVING is applied; selectionArgs bind the ? placeholders in the caller's
        // selection.
        Cursor cursor = queryBuilder.query(dataBase,
        		projection, 
        		selection, 
        		selectionArgs, 
        		null, 
        		null, 
        		sortOrder);
        
        // make sure that potential listeners are getting notified.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);

        return cursor;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		int uriCode = uriMatcher.match(uri);
        SQLiteDatabase dataBase = dbHandler.getWritableDatabase((dbHandler.getDbIdentifier()));
        int updated = -1;

        switch (uriCode) {
        case MATCH_PAYMENT_HISTORY_ITEMS: {
        	// Returns the number of rows changed; a null selection updates every row.
        	updated = dataBase.update(OndotTables.PAYMENT_HISTORY.getName(),
        			values, 
        			selection, 
        			selectionArgs);
            break;
        }
        default: {
            throw new IllegalArgumentException(
            		new StringBuilder()
                    .append(LabelStringDecoder.startsWith("", -64))
                    .append(uri)
                    .toString());
        }
        }

        // Notification follows only a successful update, so observers reload after each accepted
        // change.
        getContext().getContentResolver().notifyChange(uri, null);
        return updated;
	}


	/**
	 * Unchecked, so resolveAuthority can catch it without declaring a throws clause.
	 */
	private static class ParseException extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
}
