/*
 * Exposes one table of an encrypted SQLite database through Android's content-provider interface,
 * routing each request by a static UriMatcher that knows three URI shapes: the whole table (code
 * 0) and two path forms (codes 1 and 2). Insert, update and delete write through the inherited
 * dbHandler's writable database and then notify the content resolver on the request URI. Query
 * first checks the projection, always limits rows to the current subscriber's credentials, adds a
 * path-segment filter for codes 1 and 2, and hands the builder to the inherited getCursor. The
 * authority, content URI and matcher are all fixed once, at class load.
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

import java.util.Arrays;
import java.util.HashSet;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteQueryBuilder;

public class MerchantRecentTransactionsProvider extends DBProvider {
	/**
	 * Resolved once during class initialisation; CONTENT_URI and every matcher registration below
	 * are built from this same value.
	 */
	private static final String authority = lookupAuthority();
	private static final String tableName = OndotTables.COF_RECENT_TRANSACTIONS_DATA.getName();
	
	/**
	 * The URI is a decoded prefix, then the authority, then the table name.
	 */
	public static final Uri CONTENT_URI = Uri.parse(LabelStringDecoder.resolve("", 189) + authority
			+ "" + tableName);

    public static final String SUBSCRIBER_REFERENCE_ID = "";
    public static final String CARD_REFERENCE_ID = "";
    public static final String TRANSACTION_REFERENCE_ID = "";
    public static final String MERCHANT_GROUP_ID = "";
    public static final String TRANSACTION_STATUS_CODE = "";
    public static final String TRANSACTION_TYPE_CODE = "";
    public static final String CURRENCY_CODE = "";
    public static final String STATUS_REASON = "";
    public static final String DETECTION_REASON = "";
    public static final String AMOUNT = "";
    public static final String TRANSACTION_TIME = "";
    public static final String SOURCE_MERCHANT_NAME = "";
    public static final String PARSED_MERCHANT_NAME = "";
    public static final String ENRICHED_MERCHANT_NAME = "";
    public static final String COF_TYPE = "";
    public static final String COF_MERCHANT_ID = "";
    public static final String COF_MERCHANT_CLASS = "";
    public static final String DESCRIPTION_HEADER = "";
    public static final String MERCHANT_CITY = "";
    public static final String CREATE_TIME = "";
    public static final String LAST_UPDATE_TIME = "";
    public static final String NEED_COF_FEEDBACK = "";

    /**
     * Shared by every instance and every request. A URI matching none of the three registrations
     * yields UriMatcher.NO_MATCH, which reaches the default branch of the switch in delete,
     * insert, query and update.
     */
    private static final UriMatcher uriMatcher;
	static {
		uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
		// Code 0 is the bare table path; codes 1 and 2 append decoded suffixes, and their handlers
		// read the URI's last path segment.
		uriMatcher.addURI(authority, tableName, 0);
		uriMatcher.addURI(authority, tableName + LabelStringDecoder.resolve("", 705), 1);
		uriMatcher.addURI(authority, tableName + LabelStringDecoder.resolve("", 223), 2);
	}
	
	/**
	 * Returns null when ProviderException is thrown, so class loading still completes.
	 */
	private static String lookupAuthority() {
		try {
			return ContentProviderUtility.getAuthority(MCSApplicationInstance.getInstance(),
                    MerchantRecentTransactionsProvider.class);
		} catch (ProviderException e) {
			return null;
		}
	}

    /**
     * Validates and returns nothing; the projection array is passed on unchanged.
     */
    private void buildProjection(String[] projection) {
        // Columns that may be requested in a projection
        String[] availableColumns = {LabelStringDecoder.resolve("", 131),
                LabelStringDecoder.resolve("", 525),
                LabelStringDecoder.resolve("", 11),
                LabelStringDecoder.resolve("", 130),
                LabelStringDecoder.resolve("", 29),
                LabelStringDecoder.resolve("", 5),
                LabelStringDecoder.resolve("", 1521),
                LabelStringDecoder.resolve("", -12),
                LabelStringDecoder.resolve("", 127),
                LabelStringDecoder.resolve("", -103),
                LabelStringDecoder.resolve("", 649),
                LabelStringDecoder.resolve("", 6),
                LabelStringDecoder.resolve("", 88),
                LabelStringDecoder.resolve("", 2183),
                LabelStringDecoder.resolve("", 21),
                LabelStringDecoder.resolve("", 6),
                LabelStringDecoder.resolve("", 240),
                LabelStringDecoder.resolve("", 3),
                LabelStringDecoder.resolve("", 765),
                LabelStringDecoder.resolve("", 30),
                LabelStringDecoder.resolve("", 1323)};

        // A null projection skips the check entirely.
        if(projection != null)
        {
            // Both sides become sets, so a column named twice in the projection is checked once
            // and does not by itself cause a failure.
            HashSet<String> requestedColumns = new HashSet<String>(
                    Arrays.asList(projection));
            HashSet<String> availableColumnsHS = new HashSet<String>(
                    Arrays.asList(availableColumns));

            // Succeeds only if every requested name is in the list above; a single unknown name
            // throws, with the whole projection in the message.
            if (!availableColumnsHS.containsAll(requestedColumns)) {
                throw new IllegalArgumentException(LabelStringDecoder.resolve("", 4)
                        + Arrays.toString(projection));
            }
        }
    }

    /**
     * Whichever code the URI matches, targetTable is the table's name, and the work goes to the
     * base-class bulkInsert with the context and the original URI.
     */
    @Override
    synchronized public int bulkInsert(Uri uri, ContentValues[] values) {
        OndotTables table = OndotTables.COF_RECENT_TRANSACTIONS_DATA;
        String name = table.getName();
        String targetTable = uriMatcher.match(uri) == 0 ? table.getName() : name;
        return bulkInsert(getContext(), targetTable, uri, values);
    }

	@Override
    synchronized public int delete(Uri uri, String selection, String[] selectionArgs) {
        // A ProviderException from opening the database or from the switch is reported as 0 rows,
        // and no change notification is sent.
        int rowsDeleted;
        try {
            int uriType = uriMatcher.match(uri);
            SQLiteDatabase database = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());

            switch (uriType) {
                case 0:
                    rowsDeleted = database.delete(OndotTables.COF_RECENT_TRANSACTIONS_DATA.getName(), selection, selectionArgs);
                    break;
                case 1:
                    // The last path segment is quote-escaped and spliced into a decoded clause; it
                    // is not passed as a bound argument.
                    String transactionReferenceId = uri.getLastPathSegment();
                    // With no caller selection the clause stands alone and selectionArgs are
                    // dropped. Otherwise the caller's selection is appended after a decoded
                    // joiner, and its arguments are bound.
                    if (TextUtils.isEmpty(selection)) {
                        rowsDeleted = database.delete(OndotTables.COF_RECENT_TRANSACTIONS_DATA.getName(),
                                LabelStringDecoder.resolve("", 230) +
                                        FiAssetIdProvider.escapeQuotes(transactionReferenceId) + "", null);
                    } else {
                        rowsDeleted = database.delete(OndotTables.COF_RECENT_TRANSACTIONS_DATA.getName(),
                                LabelStringDecoder.resolve("", 208) +
                                        FiAssetIdProvider.escapeQuotes(transactionReferenceId) +
                                        LabelStringDecoder.resolve("", 121) + selection,
                                selectionArgs);
                    }
                    break;
                case 2:
                    // Code 2 filters on the current subscriber's credentials from the shared user
                    // model and ignores the URI's last segment.
                    if (TextUtils.isEmpty(selection)) {
                        rowsDeleted = database.delete(OndotTables.COF_RECENT_TRANSACTIONS_DATA.getName(),
                                LabelStringDecoder.resolve("", 3) + MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials() + "",
                                null);
                    } else {
                        rowsDeleted = database.delete(OndotTables.COF_RECENT_TRANSACTIONS_DATA.getName(),
                                LabelStringDecoder.resolve("", 1595) +
                                        MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials() +
                                        LabelStringDecoder.resolve("", 85) + selection,
                                selectionArgs);
                    }
                    break;
                default:
                    throw new IllegalArgumentException(LabelStringDecoder.resolve("", 3) + uri);
            }

            // Sent after any successful delete, even one that removed 0 rows.
            getContext().getContentResolver().notifyChange(uri, null);
        } catch (ProviderException e) {
            return 0;
        }

        return rowsDeleted;
    }

	@Override
    synchronized public Uri insert(Uri uri, ContentValues values) {
        // Only code 0 is accepted; codes 1 and 2 throw like an unmatched URI.
        int uriType = uriMatcher.match(uri);
        SQLiteDatabase database = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());

        long identifier;
        switch (uriType) {
            case 0:
                // replace swaps out a row that conflicts on a unique constraint instead of
                // failing; the Android API returns the new row ID, or -1 on error.
                identifier = database.replace(OndotTables.COF_RECENT_TRANSACTIONS_DATA.getName(), null, values);

                getContext().getContentResolver().notifyChange(uri, null);

                // The result is the table name followed directly by the row ID. For example, row
                // ID 42 gives the table name with "42" appended.
                return Uri.parse(tableName + "" + identifier);
            default:
                throw new IllegalArgumentException(LabelStringDecoder.resolve("", -93) + uri);
        }
    }
	
	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
		String whereCondition = "";

        // Runs before any database work, so an unknown column fails fast with
        // IllegalArgumentException.
        buildProjection(projection);

        queryBuilder.setTables(OndotTables.COF_RECENT_TRANSACTIONS_DATA.getName());

        StringBuilder sb = new StringBuilder();
        // The subscriber clause is appended for every URI type, so even code 0 returns only the
        // current subscriber's rows.
        sb.append(LabelStringDecoder.resolve("", 44));
        sb.append(MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials());
        sb.append(whereCondition);

        // appendWhere joins chunks with no separator, so the decoded prefixes must carry their own
        // joining text. The caller's selection is combined with these chunks by the builder.
        queryBuilder.appendWhere(sb.toString());

        int uriType = uriMatcher.match(uri);
        switch (uriType) {
            case 0:
                break;
            case 1:
                // Codes 1 and 2 each filter on the escaped last path segment, under different
                // decoded clauses.
                queryBuilder.appendWhere(LabelStringDecoder.resolve("", -53) +
                        FiAssetIdProvider.escapeQuotes(uri.getLastPathSegment()) + whereCondition
                );
                break;
            case 2:
                queryBuilder.appendWhere(LabelStringDecoder.resolve("", 3) +
                        FiAssetIdProvider.escapeQuotes(uri.getLastPathSegment()) + whereCondition
                );
                break;
            default:
                throw new IllegalArgumentException(LabelStringDecoder.resolve("", 99) + uri);
        }

		// Projection, selection, arguments and sort order go to the inherited helper unchanged,
		// together with the URI.
		return getCursor(queryBuilder, uri, projection, selection, selectionArgs, sortOrder);
	}

	/**
	 * Supports codes 0 and 1 only; code 2 falls to the default branch and throws, as does an
	 * unmatched URI.
	 */
	@Override
    synchronized public int update(Uri uri, ContentValues values, String selection,
                                   String[] selectionArgs) {
        int rowsUpdated = 0;
        try {
            int uriType = uriMatcher.match(uri);
            SQLiteDatabase database = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());

            switch (uriType) {
                case 0:
                    rowsUpdated = database.update(OndotTables.COF_RECENT_TRANSACTIONS_DATA.getName(), values, selection,
                            selectionArgs);
                    break;
                case 1:
                    // Same pattern as delete's code 1: the escaped segment is spliced in, and
                    // selectionArgs are used only when the caller passes a selection.
                    String id = uri.getLastPathSegment();
                    if (TextUtils.isEmpty(selection)) {
                        rowsUpdated = database.update(OndotTables.COF_RECENT_TRANSACTIONS_DATA.getName(), values,
                                LabelStringDecoder.resolve("", 6) +
                                        FiAssetIdProvider.escapeQuotes(id) + "", null
                        );
                    } else {
                        rowsUpdated = database.update(OndotTables.COF_RECENT_TRANSACTIONS_DATA.getName(), values,
                                LabelStringDecoder.resolve("", 16) +
                                        FiAssetIdProvider.escapeQuotes(id) + LabelStringDecoder.resolve("", 6) + selection,
                                selectionArgs);
                    }
                    break;
                default:
                    throw new IllegalArgumentException(LabelStringDecoder.resolve("", 46) + uri);
            }

            // Sent after any successful update, including one that changed 0 rows.
            getContext().getContentResolver().notifyChange(uri, null);
        } catch (ProviderException e) {
            // A ProviderException yields 0 rows updated, and no notification is sent.
            return 0;
        }

		return rowsUpdated;
	}
}
