/*
 * Content provider that opens the DBHandler singleton and offers its own helper methods in place
 * of standard data access: insert, query, update and delete return null or 0 without touching the
 * database. bulkInsert writes a batch of rows in one transaction and notifies observers of the
 * given URI. getCursor runs a SQLiteQueryBuilder query on the readable database and registers that
 * URI, so those notifications reach returned cursors. getSQLiteDatabase opens the writable
 * database with the handler's key. Column-name constants give callers the names to use in
 * ContentValues and selections.
 */
package com.beltera.mcs.database;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteQueryBuilder;

public class DBProvider extends ContentProvider {

	/**
	 * Set in onCreate; all database access in this provider goes through it.
	 */
	DBHandler dbHandler;
	private MCSLogger logger = new MCSLogger();
	
	public static final String CARD_REFERENCE_ID = "card_reference_id";

	public static final String LAST_UPDATE_TIME  = "last_update_time";
	
	public static final String CREATE_TIME       = "create_time";
	
	public static final String IS_LATEST         = "isLatest";

	public static final String AUTH_ON_OFF_STATE = "auth_on_off_state";
	
	public static final String AUTH_TRANSACTION_TYPE_BITMAP = "auth_transaction_type_bitmap";

	public static final String AUTH_MERCHANT_TYPE_BITMAP = "auth_merchant_type_bitmap";

	public static final String AUTH_MAX_TXN_AMOUNT = "auth_max_txn_amount";

	public static final String AUTH_MONTHLY_SPEND_THRESHOLD = "auth_monthly_spend_threshold";

	public static final String AUTH_WEEKLY_SPEND_THRESHOLD = "auth_weekly_spend_threshold";

	public static final String AUTH_ENABLED_BITMAP = "auth_enabled_bitmap";

	public static final String ALERT_ALWAYS = "alert_always";

	public static final String ALERT_ENABLED_BITMAP = "alert_enabled_bitmap";

	public static final String ALERT_TRANSACTION_TYPE_BITMAP = "alert_transaction_type_bitmap";

	public static final String ALERT_MERCHANT_TYPE_BITMAP = "alert_merchant_type_bitmap";

	public static final String ALERT_ALLOWED_CHANNEL_BITMAP = "allowed_channel_bitmap";

	public static final String ALERT_MINIMUM_TRANS_AMOUNT = "alert_minimum_trans_amount";

	public static final String ALERT_MONTHLY_SPEND_THRESHOLD = "alert_monthly_spend_threshold";

	public static final String ALERT_WEEKLY_SPEND_THRESHOLD = "alert_weekly_spend_threshold";
	
	/**
	 * Prefix for messages about URIs that are not handled.
	 */
	public static final String UN_SUPPORTED_URI  = "Unsupported URI: ";

	public static final String UNKNOWN_COLUMNS = "Unknown columns: ";
	
	/**
	 * Joiner for combining selection clauses.
	 */
	public static final String AND = " AND ";

	@Override
	public boolean onCreate() {
		if (Integer.parseInt("0") == 0) {
		    dbHandler = DBHandler.getInstance(getContext());
		}
		return (dbHandler == null) ? false : true;
	}
	
	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}
	
	/**
	 * Locking on the provider makes bulk inserts run one at a time; replace is false, so each row
	 * uses insertOrThrow, and a DBProviderNullPointerException yields 0.
	 */
	public int bulkInsert(Context context, String TABLE_NAME, Uri uri,
			ContentValues[] values) {
		synchronized (this) {
			try{
				return bulkInsert(context, TABLE_NAME, uri, values, false);
			}catch(DBProviderNullPointerException ex){
				return 0;
			}
		}
	}

	/**
	 * All or nothing: the transaction is marked successful only after every row is written, so an
	 * exception rolls back all of them in endTransaction. For three rows that all succeed, 3 is
	 * returned and the URI is notified. With an empty array, 0 is returned, no notification is
	 * sent and nothing is committed.
	 */
	public int bulkInsert(Context context, String TABLE_NAME, Uri uri,
			ContentValues[] values, boolean replace) {		

		int numberInserted = 0;

		SQLiteDatabase sqlDb = getSQLiteDatabase();
		sqlDb.beginTransaction();

		try {
			for (ContentValues cv : values) {
				long newID = 0;
				if (replace) {
					newID = sqlDb.replace(TABLE_NAME, null, cv);
				} else {
					newID = sqlDb.insertOrThrow(TABLE_NAME, null, cv);
				}
				// A row id of 0 or less aborts the batch with a SQLException whose message is the
				// looked-up text for key 5 followed by the URI.
				if (newID <= 0) {
					int messageCheck = StringLookup.lastIndexOf();
					throw new SQLException(StringLookup.lastIndexOf(5,
							messageCheck * 4 % messageCheck != 0
							? LabelStringDecoder.startsWith("", 85) : "") + uri);
				}
			}
			numberInserted = values.length;
			if (numberInserted > 0) {
				sqlDb.setTransactionSuccessful();
				context.getContentResolver().notifyChange(uri, null);
			}
		} finally {
			sqlDb.endTransaction();
		}
		return numberInserted;
	}
	
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	/**
	 * Queries the readable database with no grouping or having clause. Any exception yields null,
	 * so callers must check the result.
	 */
	public  Cursor getCursor(SQLiteQueryBuilder builder, Uri uri, String[] projection,
			String selection, String[] selectionArgs, String sortOrder) {
		
		Cursor cursor = null;

		try {
			cursor = builder.query(
					dbHandler.getReadableDatabase(Integer.parseInt("0") != 0 ? null
							: dbHandler.getDbIdentifier()), projection,
					selection, selectionArgs, null, null, sortOrder);

			if (cursor != null) {
				cursor.setNotificationUri(getContext().getContentResolver(),
						uri);
			}

		} catch (Exception e) {
			cursor = null;
		}

		return cursor;
	}
	
	/**
	 * Returns the content resolver's type for Settings.System.CONTENT_URI, whatever uri is passed.
	 */
	@Override
	public String getType(Uri uri) {

		String type = null;

		try {
			type = getContext().getContentResolver().getType(
					android.provider.Settings.System.CONTENT_URI);
		} catch (DBProviderNullPointerException ex) {
			type = null;
		}

		return type;
	}
	
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		return null;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		return 0;
	}
	
	/**
	 * Opens the writable database with the handler's key; a DBProviderNullPointerException yields
	 * null.
	 */
	public SQLiteDatabase getSQLiteDatabase() {

		SQLiteDatabase sqlDB = null;

		try {
			sqlDB = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
		} catch (DBProviderNullPointerException ex) {
			sqlDB = null;
		}

		return sqlDB;

	}
	
}
