/*
 * Declares string constants, most named as payload fields, intent extra keys or notification
 * types, in a class whose private constructor blocks instances from outside; the only other member
 * is a nested unchecked exception type.
 */
package com.beltera.mcs.push.constants;

public class PushNotificationConstants {

    /**
     * Despite the name TAG, it holds a service name rather than this class's name, so anything
     * logging with it labels output under that service name.
     */
    public static final String TAG = "FCMIntentService";
    public static final String TITLE = "title";
    public static final String MESSAGE = "message";
    public static final String MESSAGE_HTML = "messageHtml";
    public static final String TRANSACTION_TIME = "transactionTime";
    public static final String ADDITIONAL_INFO = "additionalInfo";
    public static final String NOTIFICATION_TYPE_POSTED = "notification_type_posted";
    public static final String INVALID_SESSION_RECEIVED = "INVALID_SESSION_RECEIVED";
    /**
     * The value is lowercase while CARD_PROVISIONED holds the uppercase form, and String.equals is
     * case-sensitive, so the two constants never compare equal.
     */
    public static final String USER_PORTFOLIO_CHANGE = "user_portfolio_change";
    public static final String NOTIF_REPORT_LOST_STOLEN = "report_lost_stolen";
    public static final String LOCATION_UPDATE_INTERVAL = "ONDOT_LOCATION_UPDATE_INTERVAL";
    public static final String INTENT_EXTRA_NOTIFICATION_ID = "notificationId";
    public static final String INTENT_EXTRA_IS_PUSH_ACTION_CLICKED = "isPushActionClicked";
    public static final String INTENT_EXTRA_PAY_LOAD_DATA = "payLoadData";
    /**
     * Same value as KEY_NOTIFICATION_CATEGORY, so an extra stored under either constant is read
     * back under the other.
     */
    public static final String INTENT_EXTRA_CATEGORY = "category";
    public static final String INTENT_EXTRA_IS_LAUNCHED_FROM_PUSH = "isLaunchedFromPush";
    public static final String INTENT_EXTRA_TRANSACTION = "transaction";
    public static final String TYPE_TXN = "";
    public static final String TYPE_COF_TXN =  "";
    public static final String TYPE_FRAUD_ALERT = "fraudAlert";
    public static final String DYNAMIC_LINK = "dynamicLink";
    public static final String TYPE_MSG = "msg";
    public static final String TYPE_CARD = "card";
    public static final String TYPE_ACT = "act";
    public static final String BUTTON_ACTION = "buttonAction";
    public static final String DEVICE_LOCATION = "DEVICE_LOCATION";
    public static final String LOCATION_MONITOR_RESET = "com.beltera.RESET_LOCATION_MONITOR";
    public static final String SESSION_EXPIRATION = "SESSION_EXPIRATION";
    public static final String KEY_NOTIFICATION_CATEGORY = "category";
    public static final String INTENT_EXTRA_SEND_LOCATION = "sendLocation";
    public static final String COFID = "cofid";
    /**
     * The two geo-stamp values differ only by their prefix, so an exact comparison treats them as
     * separate keys.
     */
    public static final String GEOSTAMP_TRANSACTION = "GeoStampTransaction";
    public static final String MDE_GEOSTAMP_TRANSACTION = "CMGeoStampTransaction";
    /**
     * Name and value disagree: the value is the uppercase portfolio-change text, so any comparison
     * against this constant matches that text, not a provisioning word.
     */
    public static final String CARD_PROVISIONED = "USER_PORTFOLIO_CHANGE";
    public static final String INTENT_EXTRA_ACCOUNT_REF_IDS = "AccountRefIds";
    public static final String CID = "";
    public static final String TID = "";
    public static final String MID = "mid";
    public static final String OP_ID = "";
    public static final String SID = "";
    public static final String AID = "";
    public static final String GEO_STAMP_TKN = "geoStampToken";
    public static final String PERMISSION_BROADCAST = ".permission.BROADCAST";
    public static final String NOTIFICATION_UID = "notificationUID";
    public static final String OPAQUE_ALERT_ID = "opaque_alert_id";
    public static final String OPAQUE_ALERT_TYPE = "opaque_alert_type";
    public static final String REMOTE_MESSAGE = "remoteMessage";
    public static final String INTENT_EXTRA_KEY = "key";
    public static final String OP_CODE = "opCode";
    public static final String BRANDING_ASSETS_UPDATED = "com.beltera.branding_assets_updated";
    public static final String DELETED_CARDS = "deletedCards";
    public static final String NEW_ACCOUNTS = "newAccounts";
    public static final String NEW_CARDS = "newCards";
    public static final String SUBSCRIBER_REF_ID = "subscriberReferenceId";
    public static final String MERCHANT_CLASS_ID = "merchantClassId";
    public static final String MERCHANT_CLASS = "merchantClass";
    public static final String MERCHANT_TYPE_CODE = "merchantTypeCode";
    public static final String INTENT_EXTRA_PHONE_NUMBER = "phoneNumber";
    public static final String INTENT_EXTRA_BUTTON_DISPLAY_LABEL = "buttonDisplayLabel";
    public static final String INTENT_EXTRA_ACTION_OP_ID = "actionOpId";
    public static final String INTENT_EXTRA_ID = "";

    private PushNotificationConstants(){
        // Preventing creation of instances for this class;
    }

    /**
     * Unchecked, with no declared constructor, so it can only be built without a message or cause;
     * it is not related to java.lang.ArrayIndexOutOfBoundsException.
     */
    public static class ArrayOutOfBoundsException extends RuntimeException {

    }




}
