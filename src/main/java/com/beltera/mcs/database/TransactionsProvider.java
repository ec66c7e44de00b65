/*
 * Exposes the transactions table of a SQLCipher database through the Android ContentProvider
 * operations, routing each request by a static UriMatcher code to a table-wide, single-row,
 * raw-query, filter or subscriber-scoped branch. Builder-based queries are confined by a where
 * clause built from the current subscriber's credentials, and any requested projection is first
 * checked against a fixed column list. Writes use the writable handle from the inherited dbHandler
 * and notify observers of the request URI. After inserts, an inner ContentObserver is registered
 * on the enrichment provider's content URI so that changes there are re-announced on this
 * provider's CONTENT_URI. Every public operation is synchronized on the provider instance, so
 * calls into one instance run one at a time.
 */
package com.beltera.mcs.database;

import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.SQLException;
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

public class TransactionsProvider extends DBProvider{
	public static final String ACCOUNT_NUMBER_MASK = "";
	public static final String ACCOUNT_REFERENCE_ID = "";
	public static final String ACCOUNT_TYPE_CODE = "";
	public static final String AMOUNT = "";
	public static final String CARD_NUMBER_MASK = "";
	public static final String CARD_REFERENCE_ID = "";
	public static final String CONTROLS_BITMAP = "";
	public static final String CREATE_TIME = "";
	public static final String CURRENCY_CODE = "";
	public static final String DESCRIPTION = "";
	public static final String DESCRIPTION_HEADER = "";
	public static final String HAS_ATTACHMENT = "";
	public static final String IS_DISPUTED = "";
	public static final String KEY_DATA = "";
	public static final String LAST_UPDATE_TIME = "";
	public static final String MCC_CODE = "";
	public static final String MERCHANT_CITY = "";
	public static final String MERCHANT_COUNTRY_CODE = "";
	public static final String MERCHANT_DISPLAYABLE_TYPE = "";
	public static final String MERCHANT_NAME = "";
	public static final String MERCHANT_POSTAL_CODE = "";
	public static final String MERCHANT_TYPE_CODE = "";
	public static final String NOTIFICATION_STATUS = "";
	public static final String OTO_ACTION_MESSAGE = "";
	public static final String OTO_AUTHORIZE_BTN_LABEL = "";
	public static final String OTO_CANCEL_BTN_LABEL = "";
	public static final String OTO_INTRO_MESSAGE = "";
	public static final String OTO_POPUP_IS_SHOWN = "";
	public static final String OTO_POPUP_SHOWN = "";
	public static final String OTO_VALID_TIMESTAMP = "";
	public static final String POSTAL_CODE_LATITUDE = "";
	public static final String POSTAL_CODE_LOCATION_ACCURACY = "";
	public static final String POSTAL_CODE_LONGITUDE = "";
	public static final String POSTED_TIME = "";
	public static final String REASON_DENIED_CODE = "";
	public static final String REJECTION_REASONS = "";
	public static final String REVERSAL_AMOUNT = "";
	public static final String REVERSAL_TIME = "";
	public static final String SECONDARY_ACCOUNT_REFERENCE_ID = "";
	public static final String SUBSCRIBER_LAT = "";
	public static final String SUBSCRIBER_LOCATION_ACCURACY = "";
	public static final String SUBSCRIBER_LONG = "";
	public static final String SUBSCRIBER_REFERENCE_ID = "";
	public static final String TERMINAL_ID = "";
	public static final String TRACE_ID = "";
	public static final String TRANSACTION_ACTIVE = "";
	public static final String TRANSACTION_ALERT_BITMAP = "";
	public static final String TRANSACTION_COF_TYPE = "";
	public static final String TRANSACTION_DETECTION_REASON = "";
	public static final String TRANSACTION_DISPLAYABLE_CURRENCY = "";
	public static final String TRANSACTION_DISPLAYABLE_SUBTYPE = "";
	public static final String TRANSACTION_DISPLAYABLE_TYPE = "";
	public static final String TRANSACTION_DISPUTABLE = "";
	public static final String TRANSACTION_DISPUTE_INFO = "";
	public static final String TRANSACTION_GROUP_ID = "";
	public static final String TRANSACTION_ID = "";
	public static final String TRANSACTION_IS_OFF_NETWORK = "";
	public static final String TRANSACTION_LATITUDE = "";
	public static final String TRANSACTION_LONGITUDE = "";
	public static final String TRANSACTION_MEMO = "";
	public static final String TRANSACTION_MERCHANT_CLASS = "";
	public static final String TRANSACTION_MERCHANT_CLASS_ID = "";
	public static final String TRANSACTION_NEED_FEEDBACK = "";
	public static final String TRANSACTION_REFERENCE_ID = "";
	public static final String TRANSACTION_STATUS_CODE = "";
	public static final String TRANSACTION_STATUS_REASON = "";
	public static final String TRANSACTION_SUB_TYPE_CODE = "";
	public static final String TRANSACTION_TAG_BITMAP = "";
	public static final String TRANSACTION_TIME = "";
	public static final String TRANSACTION_TYPE_CODE = "";
	public static final String UNREAD_NOTIFICATION = "";
	public static final String US_STATE_CODE = "";

	/**
	 * Resolved once when the class loads; it is null if the lookup throws the caught exception,
	 * and both CONTENT_URI and every matcher pattern are built from it.
	 */
	private static final String authority = resolveAuthority();

	private static final String tableName = OndotTables.TRANSACTIONS.getName();

	/**
	 * The URI that the dependent-table observer announces, so clients watching it refresh when
	 * enrichment data changes.
	 */
	public static final Uri CONTENT_URI = Uri.parse(StringLookup.lookup(4, "") + authority + "" + tableName);

    // URI match codes
    private static final int TRANSACTION_GROUP = 1;
    /**
     * Matched by the table name plus a looked-up suffix; query, update and delete take the row key
     * from the URI's last path segment.
     */
    private static final int TRANSACTION = 2;
    private static final int TRANSACTION_QUERY = 3;
    private static final int TRANSACTION_SUBSCRIBER = 4;
    private static final int TRANSACTION_FILTER = 5;
    /**
     * NO_MATCH makes unknown URIs return -1, which reaches the default branch of query, insert,
     * update and delete, where they throw.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    /**
     * Created lazily by insert, bulkInsert and update and shared across calls; only insert and
     * bulkInsert register it.
     */
    UpdatedDependentTableObserver dependentTableObserver;

    static {
    	// Not every code is handled everywhere: TRANSACTION_QUERY and TRANSACTION_FILTER are
    	// served only by query, TRANSACTION_SUBSCRIBER only by delete, and insert accepts only
    	// TRANSACTION_GROUP.
    	uriMatcher.addURI(authority, tableName, TRANSACTION_GROUP);
        uriMatcher.addURI(authority, tableName + StringLookup.lookup(6, ""), TRANSACTION);
        uriMatcher.addURI(authority, tableName + StringLookup.lookup(92, ""), TRANSACTION_QUERY);
        uriMatcher.addURI(authority, tableName + StringLookup.lookup(149, ""), TRANSACTION_SUBSCRIBER);
        uriMatcher.addURI(authority, tableName + StringLookup.lookup(5, ""), TRANSACTION_FILTER);
    }

	private static String resolveAuthority() {
		try {
			// Takes the authority declared for this provider class from the application instance.
			return ContentProviderUtility.getAuthority(MCSApplicationInstance.getInstance(), TransactionsProvider.class);
		} catch (TransactionsProvider$NullPointerException e) {
			return null;
		}
	}

    /**
     * Built with a null Handler, so onChange runs on whichever thread delivers the notification
     * rather than being posted to a looper.
     */
    public class UpdatedDependentTableObserver extends ContentObserver{

        public UpdatedDependentTableObserver() {
            super(null);
        }

        @Override
        public void onChange(boolean selfChange) {
            try{
            // Delegates to the two-argument form with no URI, swallowing the caught exception
            // type.
            onChange(selfChange,null);
            }catch(TransactionsProvider$NullPointerException e){ }
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
                // Ignores which enrichment URI changed and announces a change on the whole
                // transactions CONTENT_URI, with no observer excluded and sync-to-network off.
                getContext()
                        .getContentResolver()
                        .notifyChange(CONTENT_URI, null,false);
        }
    }

	// Rejects projections that request columns outside the known set.
	private void validateProjection(String[] projection) {
        // Rebuilt on every call; several entries repeat the same lookup key, and those duplicates
        // collapse once the array is put into a set.
        String[] available = new String[]
                {
        		StringLookup.lookup(-30, "")
                ,StringLookup.lookup(162, "")
                ,StringLookup.lookup(20, "")
                ,StringLookup.lookup(3, "")
                ,StringLookup.lookup(163, "")
                ,StringLookup.lookup(-18, "")
                ,StringLookup.lookup(153, "")
                ,StringLookup.lookup(261, "")
                ,StringLookup.lookup(1189, "")
                ,StringLookup.lookup(18, "")
                ,StringLookup.lookup(4, "")
                ,StringLookup.lookup(1653, "")
                ,StringLookup.lookup(185, "")
                ,StringLookup.lookup(74, "")
                ,StringLookup.lookup(27, "")
                ,StringLookup.lookup(82, "")
                ,StringLookup.lookup(124, "")
                ,StringLookup.lookup(105, "")
                ,StringLookup.lookup(45, "")
                ,StringLookup.lookup(3, "")
                ,StringLookup.lookup(1003, "")
                ,StringLookup.lookup(3477, "")
                ,StringLookup.lookup(181, "")
                ,StringLookup.lookup(-76, "")
                ,StringLookup.lookup(176, "")
                ,StringLookup.lookup(-30, "")
                ,StringLookup.lookup(-30, "")
                ,StringLookup.lookup(5, "")
                ,StringLookup.lookup(24, "")
                ,StringLookup.lookup(2805, "")
                ,StringLookup.lookup(437, "")
                ,StringLookup.lookup(71, "")
                ,StringLookup.lookup(159, "")
                ,StringLookup.lookup(185, "")
                ,StringLookup.lookup(60, "")
                ,StringLookup.lookup(1, "")
                ,StringLookup.lookup(483, "")
                ,StringLookup.lookup(901, "")
                ,StringLookup.lookup(1305, "")
                ,StringLookup.lookup(11, "")
                ,StringLookup.lookup(69, "")
                ,StringLookup.lookup(371, "")
                ,StringLookup.lookup(-32, "")
                ,StringLookup.lookup(6, "")
                ,StringLookup.lookup(6, "")
                ,StringLookup.lookup(3, "")
                ,StringLookup.lookup(-63, "")
                ,StringLookup.lookup(-7, "")
                ,StringLookup.lookup(315, "")
                ,StringLookup.lookup(3, "")
                ,StringLookup.lookup(1575, "")
                ,StringLookup.lookup(-15, "")
                ,StringLookup.lookup(561, "")
                ,StringLookup.lookup(-42, "")
                ,StringLookup.lookup(7, "")
                ,StringLookup.lookup(93, "")
                ,StringLookup.lookup(-42, "")
                ,StringLookup.lookup(21, "")
                ,StringLookup.lookup(1053, "")
                ,StringLookup.lookup(-51, "")
                ,StringLookup.lookup(1749, "")
                ,StringLookup.lookup(8, "")
                ,StringLookup.lookup(3, "")
                ,StringLookup.lookup(5, "")
                ,StringLookup.lookup(4, "")
                ,StringLookup.lookup(5, "")
                ,StringLookup.lookup(363, "")
                ,StringLookup.lookup(4, "")
                ,StringLookup.lookup(3, "")
                ,StringLookup.lookup(33, "")
                };
        // A null projection means all columns, so no check is made.
        if (projection != null) {
            HashSet<String> requestedColumns = new HashSet<String>(
                    Arrays.asList(projection));
            HashSet<String> availableColumns = new HashSet<String>(
                    Arrays.asList(available));


            // Fails if any single requested column is unknown; for example, a projection with one
            // known and one unknown name throws, and the message lists the whole projection.
            if (!availableColumns.containsAll(requestedColumns)) {
                throw new IllegalArgumentException(StringLookup.lookup(115,"")+Arrays.toString(projection));
            }
        }
    }
	
	@Override
	public synchronized Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		 SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
		 // Runs before the database is opened, so a bad projection fails without touching storage.
		 validateProjection(projection);
		 queryBuilder.setTables(OndotTables.TRANSACTIONS.getName());
		 // This clause is raw text, and later appendWhere calls append to it; the builder then
		 // ANDs the combined clause with the caller's selection.
		 queryBuilder.appendWhere(new StringBuilder()
				 .append(LabelStringDecoder.decode("",6))
				 .append(MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials())
				 .append("")
				 .toString());
		 
			int query = uriMatcher.match(uri);
			// A readable handle for the database that the handler's identifier names.
			SQLiteDatabase db =dbHandler.getReadableDatabase(dbHandler.getDbIdentifier());
			Cursor cursor=null;
			switch (query) {
			case TRANSACTION_GROUP:
				// Caller selection, arguments and sort order apply on top of the subscriber
				// clause.
				cursor = queryBuilder.query(db, projection, selection, selectionArgs,
						null, null, sortOrder);
		        break;

            case TRANSACTION:
                // The fixed fragment is followed by the URI's last segment, which
                // appendWhereEscapeString adds as a quoted, escaped literal.
                queryBuilder.appendWhere(LabelStringDecoder.decode("",35));
                queryBuilder.appendWhereEscapeString(uri.getLastPathSegment());
                cursor = queryBuilder.query(db, projection, selection, selectionArgs,
                        null, null, sortOrder);
                break;
            case TRANSACTION_QUERY:
                // A raw query bypasses the builder, so the subscriber clause, projection,
                // selection and sort order are not applied; the last path segment is bound as both
                // arguments.
                cursor = db.rawQuery(LabelStringDecoder.decode("",5), new String[]{ uri.getLastPathSegment() ,uri.getLastPathSegment()});
		        break;
            case TRANSACTION_FILTER:
                // Like the single-row branch, but with a different fixed fragment before the
                // escaped last segment.
                queryBuilder.appendWhere(LabelStringDecoder.decode("",93));
                queryBuilder.appendWhereEscapeString(uri.getLastPathSegment());
                cursor = queryBuilder.query(db, projection, selection, selectionArgs,
                        null, null, sortOrder);
                break;
            default:
			    // TRANSACTION_SUBSCRIBER and unmatched URIs end here.
			    throw new IllegalArgumentException(LabelStringDecoder.decode("",399) + uri);
			}
		
		if (cursor!=null)
			cursor.setNotificationUri(getContext().getContentResolver(), uri);
		return cursor;
	}

	@Override
	public synchronized Uri insert(Uri uri, ContentValues values) {
		// Created on first use and kept for later calls.
		if (dependentTableObserver == null) {
			dependentTableObserver = new UpdatedDependentTableObserver();
		}

		int uriType = uriMatcher.match(uri);
        SQLiteDatabase sqlDB = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
		long id = 0;

		switch (uriType) {
		case TRANSACTION_GROUP:
            // replace inserts or overwrites on a constraint conflict and returns the row id, or -1
            // on failure.
            id = sqlDB.replace(OndotTables.TRANSACTIONS.getName(), null, values);
			break;
		default:
			throw new IllegalArgumentException(StringLookup.lookup(174,"") + uri);
		}
		getContext().getContentResolver().notifyChange(uri, null);
		// Unregistering first means repeated inserts do not stack further registrations of the
		// same observer; descendants is true, so any URI below the enrichment URI triggers it.
		getContext().getContentResolver().unregisterContentObserver(dependentTableObserver);
		getContext().getContentResolver().registerContentObserver(EnrichmentDataProvider.CONTENT_URI, true, dependentTableObserver);
		// Built from the bare table name and row id rather than from CONTENT_URI; the id is -1
		// when replace fails.
		return Uri.parse(tableName + "" + id);
	}

	@Override
	public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
		int uriType = uriMatcher.match(uri);
		SQLiteDatabase sqlDB =dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
		int rowsDeleted=0;
		switch (uriType) {
		case TRANSACTION_GROUP:
			// Deletes with the caller's selection only; no subscriber restriction is added here.
			rowsDeleted = sqlDB.delete(OndotTables.TRANSACTIONS.getName(), selection,selectionArgs);
			break;
		case TRANSACTION:
			String id = uri.getLastPathSegment();
			// With no selection, a looked-up clause is used, with the row key as its only
			// argument.
			if (TextUtils.isEmpty(selection)) {
				rowsDeleted = sqlDB.delete(OndotTables.TRANSACTIONS.getName(), StringLookup.lookup(65,""),
						new String[]{ id });
			} else {
				// The row-key argument is appended after the caller's arguments, so its
				// placeholder must come last; for example, args {"a"} with last segment "42"
				// become {"a","42"}.
				String whereClause = selection + StringLookup.lookup(4,"") + StringLookup.lookup(-13,"")
						+ StringLookup.lookup(407,"");
				rowsDeleted = sqlDB.delete(OndotTables.TRANSACTIONS.getName(), whereClause,
						OnDotAppUtils.addToStringArray(selectionArgs, id));
			}
			break;
		case TRANSACTION_SUBSCRIBER:
			// The subscriber's credentials are concatenated into the clause text; a caller
			// selection is joined after them with a looked-up connector.
			if (TextUtils.isEmpty(selection)) {
				rowsDeleted = sqlDB.delete(OndotTables.TRANSACTIONS.getName(),
						StringLookup.lookup(4,"") + MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials() + "",
						null);
			} else {
				rowsDeleted = sqlDB.delete(OndotTables.TRANSACTIONS.getName(),
						StringLookup.lookup(64,"") + MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials()
								+ StringLookup.lookup(4,"") + selection, selectionArgs);
			}
			break;
		default:
			throw new IllegalArgumentException(StringLookup.lookup(4,"") + uri);
		}
        // Observers are told only when rows were actually removed.
        if (rowsDeleted>0)
		    getContext().getContentResolver().notifyChange(uri, null);
		return rowsDeleted;
	}

	@Override
	public synchronized int bulkInsert(Uri uri, ContentValues[] values) {
		if (dependentTableObserver == null) {
			dependentTableObserver = new UpdatedDependentTableObserver();
		}

		// A fallback table used for any URI that is not TRANSACTION_GROUP, including unmatched
		// ones, so this method accepts every URI.
		String table = LabelStringDecoder.decode("",145);
        int pathMatchCode = uriMatcher.match(uri);
		if (TRANSACTION_GROUP == pathMatchCode) {
			table =   OndotTables.TRANSACTIONS.getName();
		}

		DBHandler dbHandler = this.dbHandler;
		SQLiteDatabase db = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
		int total;
		try {
		    // All rows commit together or not at all.
		    db.beginTransaction();

		    for (ContentValues v : values) {
		        long _id = db.replace(table, null, v);
		        // One failed replace throws before setTransactionSuccessful, so endTransaction in
		        // the finally block rolls back every row written so far.
		        if (_id <=0) {
		            throw new SQLException(LabelStringDecoder.decode("",3) + uri);
		        }
		    }
		    // Equals the array length; an empty array gives 0, no commit and no notification.
		    total = values.length;
		    if (total > 0) {
		        db.setTransactionSuccessful();
                getContext().getContentResolver().notifyChange(uri, null);
		        // The same unregister-then-register sequence as in insert, done only after a
		        // successful batch.
		        getContext().getContentResolver().unregisterContentObserver(dependentTableObserver);
		        getContext().getContentResolver().registerContentObserver(EnrichmentDataProvider.CONTENT_URI, true, dependentTableObserver);
		    }
		} finally {
		    db.endTransaction();
		}

		return total;
	}

	@Override
	public synchronized int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {

		// Created here but not registered by update.
		if (dependentTableObserver == null) {
			dependentTableObserver = new UpdatedDependentTableObserver();
		}

		int uriType = uriMatcher.match(uri);
		SQLiteDatabase sqlDB =dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
		int rowsUpdated=0;
		switch (uriType) {
		case TRANSACTION_GROUP:
			rowsUpdated =sqlDB.update(OndotTables.TRANSACTIONS.getName(), values	,selection, selectionArgs);
			break;
		case TRANSACTION:
			String id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				// With no selection, a looked-up clause matches the row key from the last path
				// segment.
				rowsUpdated = sqlDB.update(OndotTables.TRANSACTIONS.getName(), values, StringLookup.lookup(6,""),
                        new String[]{ id });
			} else {

				// The caller's selection gets looked-up fragments appended, and the row key is
				// added after the caller's arguments.
				rowsUpdated = sqlDB.update(OndotTables.TRANSACTIONS.getName(),
						values,
						selection + StringLookup.lookup(45,"") + StringLookup.lookup(174,"") + StringLookup.lookup(129,""),
						OnDotAppUtils.addToStringArray(selectionArgs, id));

			}
			break;
		default: 
			throw new IllegalArgumentException(StringLookup.lookup(6,"") + uri);
		}
		// Notifies even when no rows changed, unlike delete.
		getContext().getContentResolver().notifyChange(uri, null);
		return rowsUpdated;
	}

}
