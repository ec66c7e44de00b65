package com.beltera.mcs.database;

import android.content.ContentResolver;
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

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteQueryBuilder;

/*
 * <b>Title: </b> CardsProvider<br>
 * <b>Description: </b> Content provider for the cards table<br>
 */
public class CardsProvider extends DBProvider
{
    public class UpdatedDependentTableObserver extends ContentObserver
    {

        public UpdatedDependentTableObserver()
        {
            super(null);
        }
        /*
         * (non-Javadoc)
         *
         * @see android.database.ContentObserver#onChange(boolean)
         */
        @Override
        public void onChange(boolean selfChange)
        {
            try
            {
                onChange(selfChange,null);
            }
            catch (CardsProvider$IOException e) {
            }
        }

        /*
         * (non-Javadoc)
         *
         * @see android.database.ContentObserver#onChange(boolean, android.net.Uri)
         */
        @Override
        public void onChange(boolean selfChange, Uri uri)
        {
            getContext().getContentResolver().notifyChange(CONTENT_URI,null,false);
            if (dependentTableObserver!=null)
            {
                getContext().getContentResolver().unregisterContentObserver(dependentTableObserver);
            }
        }
    }

    UpdatedDependentTableObserver dependentTableObserver ;

    public static final String				WHERE									= " WHERE c.";

    public static final String				ANDC									= " AND c.";
    public static final String PRIMARY_ACCOUNT_TYPE="PRIMARY_ACCOUNT_TYPE";
    public static final String SHARED_CARD_COUNT="SHARED_CARD_COUNT";
    public static final String PRIMARY_ACCOUNT_ID="PRIMARY_ACCOUNT_ID";
    public static final String PRIMARY_ACCOUNT_MASK="PRIMARY_ACCOUNT_MASK";
    /** SQL Cast to convert the balance amount to number for adding and subtracting operations*/
    public static final String				CAST									= " cast(";

    /** SQL Cast to convert the balance amount to number for adding and subtracting operations*/
    public static final String				NUMERIC									= " as NUMERIC)";

    public static final String				PNO										= "";
    /** Authority of this provider. */
    protected static final String			AUTHORITY								= resolveAuthority();
    /** Base path of the cards table. */
    protected static final String			BASE_PATH								= OndotTables.CARDS.getName();

    public static final int CARDS_MANGED = 4;

    /** Content URI of the cards table. */
    public static final Uri					CONTENT_URI								= Uri.parse(LabelStringDecoder.decodeLabel("", 4) + AUTHORITY + "" + BASE_PATH);

    /** card_bin_id */
    public static final String				CARD_BIN_ID								= "card_bin_id";
    /** card_bin_token */
    public static final String				CARD_BIN_TKN							= "card_bin_token";

    /** card_holder_full_name */
    public static final String				CARD_HOLDER_FULL_NAME					= "card_holder_full_name";
    /** card_number_mask */
    public static final String				CARD_NUMBER_MASK						= "card_number_mask";
    /** card_expiry_date */
    public static final String				CARD_EXPIRY_DATE						= "card_expiry_date";
    /** card_issue_date */
    public static final String				CARD_ISSUE_DATE							= "card_issue_date";
    /** group_id */
    public static final String				CARD_GROUP_ID							= "group_id";

    /** card_type_code */
    public static final String				CARD_TYPE_CODE							= "card_type_code";

    /** home_country */
    public static final String				HOME_COUNTRY							= "home_country";
    /** currency_code */
    public static final String				CURRENCY_CODE							= "currency_code";

    /** card_instrument_type_code */
    public static final String				CARD_INSTRUMENT_TYPE_CODE				= "card_instrument_type_code";

    /** card_state_code */
    public static final String				CARD_STATE_CODE							= "card_state_code";

    /** supported_features */
    public static final String				CARDS_SUPPORTED_FEATURES				= "supported_features";

    /** follow_me_owner */
    public static final String				FOLLOW_ME_OWNER							= "follow_me_owner";

    /** eligible_samsung */
    public static final String				ELIGIBLE_SAMSUNG						= "eligible_samsung";
    /** eligible_wallet */
    public static final String				ELIGIBLE_WALLET							= "eligible_wallet";
    /** paypal_provisioning_info */
    public static final String				PAYPAL_PROVISIONING_INFO				= "paypal_provisioning_info";
    /** paypal_eligible */
    public static final String				PAYPAL_ELIGIBLE							= "paypal_eligible";
    /** available_points */
    public static final String				AVAILABLE_POINTS						= "available_points";

    /** vested_points */
    public static final String				VESTED_POINTS							= "vested_points";

    /** subscriber_reference_id */
    public static final String				SUBSCRIBER_REFERENCE_ID					= "subscriber_reference_id";


    /** is_primary */
    public static final String				IS_PRIMARY						= "is_primary";
    /** is_shared */
    public static final String				IS_SHARED								= "is_shared";
    /** is_dependent_card */
    public static final String				IS_DEPENDENT_CARD_ENABLED				= "is_dependent_card";
    /** dependent_control_capable */
    public static final String				DEPENDENT_CONTROL_CAPABLE				= "dependent_control_capable";
    /** dependent_control_enabled */
    public static final String				DEPENDENT_CONTROL_ENABLED				= "dependent_control_enabled";
    /** followme_control_enabled */
    public static final String				FOLLOWME_CONTROL_ENABLED				= "followme_control_enabled";
    /** is_auth_override_enabled */
    public static final String				IS_AUTH_OVERRIDE_ENABLED				= "is_auth_override_enabled";

    /** auth_override_end_time */
    public static final String				AUTH_OVERRIDE_END_TIME					= "auth_override_end_time";

    /** operational_status */
    public static final String OPERATIONAL_STATUS="operational_status";

    /** administrative_state */
    public static final String ADMINISTRATIVE_STATE="administrative_state";

    /** monthly_spend */
    public static final String						MONTHLY_SPEND							= "monthly_spend";
    /** weekly_spend */
    public static final String						WEEKLY_SPEND									= "weekly_spend";
    /** auth_read_capability_bitmap */
    public static final String					AUTH_READ_CAPABILITY_BITMAP				= "auth_read_capability_bitmap";
    /** auth_write_capability_bitmap */
    public static final String						AUTH_WRITE_CAPABILITY_BITMAP			= "auth_write_capability_bitmap";

    /** alert_read_capability_bitmap */
    public static final String						ALERT_READ_CAPABILITY_BITMAP			= "alert_read_capability_bitmap";

    /** alert_write_capability_bitmap */
    public static final String						ALERT_WRITE_CAPABILITY_BITMAP			= "alert_write_capability_bitmap";

    public static final String	MANAGED="managed";

    /** autoPayOn */
    public static final String	AUTO_PAY_ON="autoPayOn";
    /** autoPayScheduledDate*/
    public static final String AUTO_PAY_SCHEDULED_DATE="autoPayScheduledDate";

    /** oneTimePaymentScheduledDate */
    public static final String ONE_TIME_PAYMENT_SCHEDULED_DATE="oneTimePaymentScheduledDate";

    /** paymentDueDate */
    public static final String PAYMENT_DUE_DATE="paymentDueDate";

    /** minimumDue */
    public static final String MINIMUM_DUE="minimumDue";

    /** reportedLostStolen */
    public static final String REPORTED_LOST_STOLEN="reportedLostStolen";

    /** paymentPayoffEnabled */
    public static final String PAYMENT_PAYOFF_ENABLED="paymentPayoffEnabled";

    /** monthlyRecurringSpend */
    public static final String MONTHLY_RECURRING="monthlyRecurringSpend";

    /** monthlyDepoitSpend */
    public static final String MONTHLY_DEPOSIT="monthlyDepoitSpend";

    /** Indicates that any incoming URI matched the top-level root URI. */
    private static final int				TOP_LEVEL_URI							= 1;
    /** The incoming URI matches the CARDS_FOR_ACCOUNT URI pattern */
    private static final int				CARDS_FOR_ACCOUNT_ID					= 2;
    private static final int				SHARED_DEPENDENT_CARDS					= 5;
    private static final int				DEPENDENT_CARD_PAGE							= 6;

    /** UriMatcher used to match against incoming requests */
    private static final UriMatcher			uriMatcher;

    static
    {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(AUTHORITY, BASE_PATH, TOP_LEVEL_URI);
        uriMatcher.addURI(AUTHORITY, BASE_PATH + LabelStringDecoder.decodeLabel("", 168), CARDS_FOR_ACCOUNT_ID);
        uriMatcher.addURI(AUTHORITY, BASE_PATH + LabelStringDecoder.decodeLabel("", -57), 3);
        uriMatcher.addURI(AUTHORITY, BASE_PATH + LabelStringDecoder.decodeLabel("", -36), CARDS_MANGED);
        uriMatcher.addURI(AUTHORITY, BASE_PATH + LabelStringDecoder.decodeLabel("", 219), SHARED_DEPENDENT_CARDS);
        uriMatcher.addURI(AUTHORITY, BASE_PATH + LabelStringDecoder.decodeLabel("+oinf&)", 132), DEPENDENT_CARD_PAGE);

    }

    /**
     * The method that establishes the authority for the Provider.
     *
     * @return the Authority for the provider.
     */
    private static final String resolveAuthority()
    {
        try
        {
            return ContentProviderUtility.getAuthority(MCSApplicationInstance.getInstance(), CardsProvider.class);
        }
        catch (CardsProvider$IOException e)
        {
        }
        return null;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.content.ContentProvider#bulkInsert(android.net.Uri, android.content.ContentValues[])
     */
    @Override
    public int bulkInsert(Uri uri, ContentValues[] values)
    {
        String tableName = OndotTables.CARDS.getName();
        tableName = uriMatcher.match(uri) == TOP_LEVEL_URI ? OndotTables.CARDS.getName() : tableName;
        // call our method to check for errors and return a writable DB
        SQLiteDatabase writableDB = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
        writableDB.beginTransaction();
        try
        {
            for(ContentValues value: values)
            {
                long id = writableDB.replace(tableName, null, value);
                if (id <= 0)
                {
                    // if we get here, we failed insert.
                    throw new SQLException(LabelStringDecoder.decodeLabel("", 5) + uri);
                }
            }
            final int row_insertion_count = values.length;
            if (row_insertion_count > 0)
            {
                // success with everything!
                writableDB.setTransactionSuccessful();
                // notify everyone else of the change
                getContext().getContentResolver().notifyChange(uri, null);
            }// end if - batch greater than
            return row_insertion_count;
        }
        finally
        {
            writableDB.endTransaction();
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see android.content.ContentProvider#delete(android.net.Uri, java.lang.String, java.lang.String[])
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs)
    {
        int match = uriMatcher.match(uri);
        int uriType = (match == TOP_LEVEL_URI) ? TOP_LEVEL_URI : match;
        SQLiteDatabase writableDB = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
        // we should check which URI type we are dealing with
        int rowsAffected = 0;
        switch (uriType)
        {
            case TOP_LEVEL_URI:
                // remove data from the details table
                rowsAffected = writableDB.delete(OndotTables.CARDS.getName(), selection, selectionArgs);
                break;
            case CARDS_FOR_ACCOUNT_ID:
                // get the ID
                String id = uri.getLastPathSegment();
                // check if the were selection parameters.
                if (TextUtils.isEmpty(selection))
                {
                    // remove data from the details table using the passed id.
                    rowsAffected = writableDB.delete(OndotTables.CARDS.getName(),
                                                     StringLookup.lookup(10, ""),
                                                     new String[] { id });
                }
                else
                {
                    // remove data from the details table add selection parameters
                    String[] newSelectionArgs = OnDotAppUtils.addToStringArray(selectionArgs, id);

                    rowsAffected = writableDB.delete(OndotTables.CARDS.getName(),
                                                     selection + StringLookup.lookup(-96, "") + StringLookup.lookup(6, "") +
                                                         StringLookup.lookup(1131, ""),
                                                     newSelectionArgs);
                }
                break;
            case SHARED_DEPENDENT_CARDS:
                if (TextUtils.isEmpty(selection))
                {
                    // remove data from the details table
                    rowsAffected = writableDB.delete(OndotTables.CARDS.getName(),
                                                     StringLookup.lookup(27, "") + MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials() + "",
                                                     null);
                }
                else
                {
                    // remove data from the details table
                    rowsAffected = writableDB.delete(OndotTables.CARDS.getName(),
                                                     StringLookup.lookup(3, "") + MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials() + StringLookup.lookup(4, "") +
                                                         selection,
                                                     selectionArgs);
                }
                break;
            default:
                // no match for URI
                throw new IllegalArgumentException(StringLookup.lookup(-2, "") + uri);
        }
        ContentResolver resolver = getContext().getContentResolver();
        resolver.notifyChange(CONTENT_URI, null);
        return rowsAffected;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.content.ContentProvider#insert(android.net.Uri, android.content.ContentValues)
     */

    @Override
    public synchronized Uri insert(Uri uri, ContentValues contentValues)
    {

        if (dependentTableObserver==null)
        {
            dependentTableObserver = new UpdatedDependentTableObserver() ;
        }

        int match = uriMatcher.match(uri);

        // call our method to check for errors and return a writable DB
        SQLiteDatabase writableDB = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());

        // only the top level URI accepts inserts
        if (match != TOP_LEVEL_URI)
        {
            throw new IllegalArgumentException(StringLookup.lookup(-25, "") + uri);
        }

        long id = writableDB.replace(OndotTables.CARDS.getName(), null, contentValues);

        if(InsertionCount.getInstance().getCounts()>=InsertionCount.getInstance().getTotalCounts())
        {
            getContext().getContentResolver().registerContentObserver(CardsSharedUserProvider.CONTENT_URI, true, dependentTableObserver);
        }
        return Uri.parse(BASE_PATH + "" + id);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.content.ContentProvider#query(android.net.Uri, java.lang.String[], java.lang.String, java.lang.String[], java.lang.String)
     */

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
    {
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables(OndotTables.CARDS.getName());

        // first we should check which URI type we are dealing with
        int uriType = uriMatcher.match(uri);

        SQLiteDatabase sqlDB = null;
        // call our method to check for errors and return a WRITABLE DB
        sqlDB = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());
        String accountID = "";

        if(MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials()!=null && !TextUtils.isEmpty(MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials())){
            accountID = MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials();
        }
        // restricts the rows to the current subscriber
        String where = LabelStringDecoder.decodeLabel("", 208) + accountID + "";
            Cursor cursor = null;

        // next we should check which URI type we are dealing with
        switch (uriType)
        {
            case DEPENDENT_CARD_PAGE:
                String pageQuery = LabelStringDecoder.decodeLabel("", -41).replaceAll("", "" + (MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials()!=null?MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials():"") + "");
                String filteredPageQuery;
                if(selection != null && selectionArgs != null)
                {
                    String formattedSelection = String.format(selection.replace("", LabelStringDecoder.decodeLabel("", 1209)), selectionArgs);
                    formattedSelection = formattedSelection.replace(LabelStringDecoder.decodeLabel("", 29), "");
                    filteredPageQuery = pageQuery + LabelStringDecoder.decodeLabel("", 76) + formattedSelection + LabelStringDecoder.decodeLabel("", -88) + where;
                }
                else
                {
                    filteredPageQuery = pageQuery + LabelStringDecoder.decodeLabel("#SMCUM)i%", 3) + where;
                }
                String pageRawQuery = filteredPageQuery + LabelStringDecoder.decodeLabel("", 3) + LabelStringDecoder.decodeLabel("", 6) + LabelStringDecoder.decodeLabel("", 1225);
                if(sortOrder == null)
                {
                    pageRawQuery = pageRawQuery + LabelStringDecoder.decodeLabel("", 112);
                }
                cursor = sqlDB.rawQuery(pageRawQuery, null);
                break;


            case 3:
                String rawQuery = LabelStringDecoder.decodeLabel("", 61).replaceAll("", "" + (MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials()!=null?MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials():"") + "");
                if(selection != null && selectionArgs != null)
                {
                    String formattedSelection = String.format(selection.replace("", LabelStringDecoder.decodeLabel("", 1419)), selectionArgs);
                    rawQuery = rawQuery + LabelStringDecoder.decodeLabel("", 12) + formattedSelection.replace(LabelStringDecoder.decodeLabel("", 221), "");
                }

                String fullQuery = rawQuery + LabelStringDecoder.decodeLabel("", 51) + where;
                if(sortOrder== null){
                    fullQuery = fullQuery + LabelStringDecoder.decodeLabel("", 867);
                    }
                cursor = sqlDB.rawQuery(fullQuery, null);
                break;

            case CARDS_FOR_ACCOUNT_ID:
                // We want to add a selection to our SQL. The ID needs to be the
                // same as the ID of the update URI.
                queryBuilder.appendWhere(LabelStringDecoder.decodeLabel("", 5) + "?");
                selectionArgs = OFWTransactionsProvider.prependArg(uri.getLastPathSegment(), selectionArgs);
                if (sortOrder == null)
                {
                    sortOrder = LabelStringDecoder.decodeLabel("", 87);
                }
                queryBuilder.appendWhere(LabelStringDecoder.decodeLabel("", -5) + where);
                cursor = queryBuilder.query(sqlDB, projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case TOP_LEVEL_URI:
                if (sortOrder == null)
                {
                    sortOrder = LabelStringDecoder.decodeLabel("", 3);
                }
                queryBuilder.appendWhere(where);
                cursor = queryBuilder.query(sqlDB, projection, selection, selectionArgs, null, null, sortOrder);
                break;

            case CARDS_MANGED:
                if (sortOrder == null)
                {
                    sortOrder = LabelStringDecoder.decodeLabel("", 192);
                }
                queryBuilder.appendWhere(where);
                queryBuilder.appendWhere(LabelStringDecoder.decodeLabel("", 1769));
                cursor = queryBuilder.query(sqlDB, projection, selection, selectionArgs, null, null, sortOrder);
                break;
            default:
                // no match for URI
                throw new IllegalArgumentException(LabelStringDecoder.decodeLabel("", -90) + uri);
        }// end switch

        // if we get here, we are good to go, notify the change
        cursor.setNotificationUri(getContext().getContentResolver(), uri);

        return cursor;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.content.ContentProvider#update(android.net.Uri, android.content.ContentValues, java.lang.String, java.lang.String[])
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
    {
        // next we should check which URI type we are dealing with
        int uriType = uriMatcher.match(uri);

        // the number of rows affected by our update
        int rowsAffected = 0;
        // call our method to check for errors and return a writable DB
        SQLiteDatabase writableDB = dbHandler.getWritableDatabase(dbHandler.getDbIdentifier());

        switch (uriType)
        {

            case TOP_LEVEL_URI:
                // update ALL rows.
                rowsAffected = writableDB.update(OndotTables.CARDS.getName(), values, selection, selectionArgs);
                break;
            case CARDS_FOR_ACCOUNT_ID:
                // update a specific row
                String id = uri.getLastPathSegment();
                // if no selection provided, perform single update
                if (TextUtils.isEmpty(selection))
                {
                    rowsAffected = writableDB.update(OndotTables.CARDS.getName(),
                                                     values,
                                                     StringLookup.lookup(1045, ""),
                                                     new String[] { id });
                }// end if - selection empty
                else
                {
                    // we want to add a selection to the query
                    String[] newSelectionArgs = OnDotAppUtils.addToStringArray(selectionArgs, id);
                    rowsAffected = writableDB.update(OndotTables.CARDS.getName(),
                                                     values,
                                                     selection + StringLookup.lookup(-4, "") + StringLookup.lookup(4, "") + StringLookup.lookup(7, ""),
                                                     newSelectionArgs);
                }// end else -has a selection
                break;
            // ===================
            default:
                // no match.
                throw new IllegalArgumentException(StringLookup.lookup(4, "") + uri);
        }// end switch
        // let everyone know that something has changed to the URI
        getContext().getContentResolver().notifyChange(uri, null);
        return rowsAffected;
    }
}

// end class
