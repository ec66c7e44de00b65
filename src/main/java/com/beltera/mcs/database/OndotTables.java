/*
 * Lists the database's tables, pairing each enum constant with the lower-case SQL name of its
 * table. Code that needs a table name reads it from a constant. Changing a string here therefore
 * points that provider's URI, queries and writes at a different table.
 */
package com.beltera.mcs.database;

/*
 * The tables of the app's database. Each provider's base path and the statements that clear or
 * drop the tables use the table's name.
 */
public enum OndotTables {
    /**
     * Constants are in alphabetical order; nothing in this enum uses their ordinals.
     */
    ACCOUNTS("accounts"),
    ACCOUNT_ATTRIBUTE("account_attribute"),
    ALERT_CARD_REGION_MAPPING("alert_card_region_mapping"),
    ALERT_CHANNEL_MAPPING("alert_channel_mapping"),
    ALERT_GROUP_CHANNEL_MAPPING("alert_group_channel_mapping"),
    ATTACHMENTS("attachments"),
    AUTH_CARD_REGIONS_MAPPING("auth_card_regions_mapping"),
    CARDS("cards"),
    CARDS_SHARED_USERS("cards_shared_users"),
    CARD_ACCOUNT_MAPPING("card_account_mapping"),
    CARD_ATTRIBUTE("card_attribute"),
    CLICK_TO_CALL("click_to_call"),
    COF_MERCHANT_DATA("cof_merchant_data"),
    COF_RECENT_TRANSACTIONS_DATA("cof_recent_transactions_data"),
    CUST_INFO("cust_info"),
    DYNAMIC_LINKS("dynamic_links"),
    DYNAMIC_LINKS_PAGE_STRUCTURE("dynamic_links_page_structure"),
    FEES_AND_ADJUSTMENT_DATA("fees_and_adjustment_data"),
    FI_ASSET_ID("fi_asset_id"),
    FRAUD_TRANSACTIONS("fraud_transactions"),
    FUND_TRANSFER("fund_transfer"),
    GOOGLE_PAY_PUSH_PROVISIONING("google_pay_push_provisioning"),
    MERCHANT_TYPE_INSIGHTS("merchant_type_insights"),
    MESSAGES("messages"),
    MONTHLY_INSIGHTS("monthly_insights"),
    OFW_TRANSACTIONS("ofw_transactions"),
    PASSCODE("passcode"),
    PAYMENT_HISTORY("payment_history"),
    PAYMENT_PORTFOLIO("payment_portfolio"),
    REWARDS_POINTS("rewards_points"),
    SUBSCRIBER("subscriber"),
    SUBSCRIBER_COUNTRY("subscriber_country"),
    SUBSCRIBER_REGION("subscriber_region"),
    SUBSCRIBER_SUMMARY("subscriber_summary"),
    TRANSACTIONS("transactions"),
    TRANSACTION_ATTRIBUTE("transaction_attribute"),
    TRANSACTION_DETAIL_DATA("transaction_detail_data"),
    TRANSACTION_ENRICHMENT_DATA("transaction_enrichment_data"),
    TRANSACTION_GEO_STAMPING_DATA("transaction_geo_stamping_data"),
    TRAVEL_DESTINATION("travel_destination"),
    USER_CHANNELS("user_channels");

    /**
     * Public and final, so callers can read the name directly. getName and toString return this
     * same string.
     */
    public final String tableName;

    OndotTables(String tableName) {
        this.tableName = tableName;
    }

    public String getName() {
        return tableName;
    }

    @Override
    public String toString() {
        return tableName;
    }
}
