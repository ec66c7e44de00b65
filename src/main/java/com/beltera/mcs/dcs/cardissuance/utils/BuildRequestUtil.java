/*
 * Assembles the request parameters for the card-issuance calls, either as string-keyed maps or as
 * single concatenated strings. The values come from shared app state: the app reference id from
 * DcsManager, subscriber credentials from MCSUserModel, tokens and the journey point id from
 * DcsPreference, the auth cookie from OndotAuthObject, and the device UUID from DeviceUuidFactory.
 * The keys and fixed text are not literals; they are looked up at call time through
 * StringLookup.lastIndexOf or LabelStringDecoder.startsWith. Most map builders add the app
 * reference id through putAppReferenceId. Two further helpers wrap a Location in a
 * ValidateLocationRequest and split a date string into three formatted date-of-birth parts.
 */
package com.beltera.mcs.dcs.cardissuance.utils;

import android.content.Context;
import android.location.Location;
import android.os.Build;

import com.beltera.mcs.dcs.cardissuance.data.model.ValidateLocationRequest;
import com.beltera.mcs.dcs.cardissuance.data.storage.DcsPreference;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dcs.cardissuance.views.model.DateOfBirth;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.http.OndotAuthObject;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.DeviceUuidFactory;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class BuildRequestUtil {


    /**
     * Puts the app reference id and the subscriber credentials into a new HashMap. Each call
     * returns a fresh map, so the caller may change it freely.
     */
    public static Map getInstantIssuanceParams(Context context) {
        Map map = new HashMap();

        putAppReferenceId(context, map);
        int seed = StringLookup.lastIndexOf();
        map.put(StringLookup.lastIndexOf(4, seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 99) : ""), MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());

        return map;
    }

    /**
     * The card index is sent as text through String.valueOf, so an index of 3 is stored as "3" and
     * a negative index keeps its minus sign.
     */
    public static Map getUpdateChannelParams(Context context, int priorCardReferenceIndex) {
        Map map = new HashMap();

        putAppReferenceId(context, map);
        int seed = StringLookup.lastIndexOf();
        map.put(StringLookup.lastIndexOf(735, seed * 5 % seed != 0 ? StringLookup.lastIndexOf(23, "") : ""), String.valueOf(priorCardReferenceIndex));

        return map;
    }

    /**
     * Writes the DcsManager app reference id into the given map under a looked-up key. If
     * BuildRequestUtil$NullPointerException is thrown, it is caught here and the map is left
     * without that entry, so callers always get their map back. Most builders below call this, so
     * the key for this entry is resolved in this one place.
     */
    private static void putAppReferenceId(Context context, Map map) {
        // seed * n % seed is always 0, so the decoders below always receive the empty argument
        try{
            int seed = LabelStringDecoder.startsWith();
            map.put(LabelStringDecoder.startsWith(seed * 3 % seed != 0 ? StringLookup.lastIndexOf(74, "") : "",  -5), DcsManager.getInstance().getAppReferenceId(context));

        } catch (BuildRequestUtil$NullPointerException e) {
        }
    }

    /**
     * Wraps the whole build in a catch for BuildRequestUtil$NullPointerException and returns null
     * when it is caught, so callers must handle a null result. The catch inside putAppReferenceId
     * covers only that helper's own put.
     */
    public static Map getVerifyUserParams(Context context, String applicationId) {
        try {

            Map map = new HashMap();
            putAppReferenceId(context, map);
            int seed = StringLookup.lastIndexOf();
            map.put(StringLookup.lastIndexOf(4, seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 68)), applicationId);
            return map;
        } catch (BuildRequestUtil$NullPointerException e) {
        }
        return null;
    }


    /**
     * The flag is stored as the string "true" or "false".
     */
    public static Map getAcceptCardParams(Context context, boolean isAccept) {

        Map map = new HashMap();

        putAppReferenceId(context, map);
        int seed = StringLookup.lastIndexOf();
        map.put(StringLookup.lastIndexOf(5, seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 118)), String.valueOf(isAccept));

        return map;
    }

    /**
     * Puts the auth cookie and the credentials first, then the app reference id. The map is a
     * HashMap, so insertion order does not decide iteration order. It does matter if two looked-up
     * keys are equal, because the later put overwrites the earlier one.
     */
    public static Map getAddCardParams(Context context) {
        Map map = new HashMap();

        int seed = StringLookup.lastIndexOf();
        map.put(StringLookup.lastIndexOf(-54, seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 37) : ""), OndotAuthObject.getOndotCookie(context));
        seed = StringLookup.lastIndexOf();
        map.put(StringLookup.lastIndexOf(4, seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 42) : ""), MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());

        putAppReferenceId(context, map);

        return map;
    }

    /**
     * Builds the map from device and session values: device UUID, journey point id, app token, FI
     * token and credentials. It does not call putAppReferenceId, so the result carries no app
     * reference id entry.
     */
    public static Map getAppReferenceIdParams(Context context, boolean isAccept) {

        Map map = new HashMap();


        int seed = StringLookup.lastIndexOf();
        map.put(StringLookup.lastIndexOf(-27, seed * 5 % seed != 0 ? StringLookup.lastIndexOf(93, "") : ""), new DeviceUuidFactory(context).getDeviceUuid().toString());
        seed = StringLookup.lastIndexOf();
        map.put(StringLookup.lastIndexOf(6, seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 51)), DcsPreference.getJourneyPointId(context));
        seed = StringLookup.lastIndexOf();
        map.put(StringLookup.lastIndexOf(2301, seed * 5 % seed != 0 ? StringLookup.lastIndexOf(106, "") : ""), DcsPreference.getAppToken(context));
        seed = StringLookup.lastIndexOf();
        map.put(StringLookup.lastIndexOf(3339, seed * 5 % seed != 0 ? StringLookup.lastIndexOf(90, "") : ""), DcsPreference.getFiToken(context));
        seed = StringLookup.lastIndexOf();
        map.put(StringLookup.lastIndexOf(6, seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 83)), MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());

        return map;
    }

    /**
     * Both the key and the value are looked-up strings, so the entry added after the app reference
     * id does not depend on any context data.
     */
    public static Map getDiscardApplicationParams(Context context) {
        Map map = new HashMap();

        putAppReferenceId(context, map);
        int seed = StringLookup.lastIndexOf();
        String key = StringLookup.lastIndexOf(-42, seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(107, ""));
        seed = StringLookup.lastIndexOf();
        map.put(key, StringLookup.lastIndexOf(3, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(112, "") : ""));

        return map;
    }

    /**
     * Builds one string instead of a map. Five looked-up segments alternate with the journey point
     * id, device UUID, app token, FI token and user id, in that order. StringBuilder.append writes
     * a null String as the text "null", so a missing token shows up literally in the result.
     */
    public static String getCheckPendingApplicationsParams(Context context) {

        String appToken =  DcsPreference.getAppToken(context);
        String fiToken =  DcsPreference.getFiToken(context);
        String jpi= DcsPreference.getJourneyPointId(context);
        String tempDeviceId = new DeviceUuidFactory(context).getDeviceUuid().toString();
        String userId = MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials();

        StringBuilder sb = new StringBuilder();
        int seed = StringLookup.lastIndexOf();
        // Each looked-up segment is appended right before its value. Reordering these blocks would
        // pair segments with the wrong values.
        sb.append(StringLookup.lastIndexOf(1107, seed * 4 % seed != 0 ? StringLookup.lastIndexOf(121, "") : ""));
        sb.append(jpi);
        // Appending an empty string adds nothing, so these calls do not change the output.
        sb.append("");
        seed = StringLookup.lastIndexOf();
        sb.append(StringLookup.lastIndexOf(23, seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(29, "")));
        sb.append("");
        sb.append(tempDeviceId);
        sb.append("");
        seed = StringLookup.lastIndexOf();
        sb.append(StringLookup.lastIndexOf(-42, seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(118, "")));
        sb.append("");
        sb.append(appToken);
        sb.append("");
        seed = StringLookup.lastIndexOf();
        sb.append(StringLookup.lastIndexOf(63, seed * 5 % seed != 0 ? StringLookup.lastIndexOf(6, "") : ""));
        sb.append("");
        sb.append(fiToken);
        sb.append("");
        seed = StringLookup.lastIndexOf();
        sb.append(StringLookup.lastIndexOf(-78, seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 64)));
        sb.append("");
        sb.append(userId);
        return sb.toString();
    }

    /**
     * Carries the same three kinds of value as getAddCardParams: cookie, credentials, then app
     * reference id. Its keys are resolved through LabelStringDecoder.startsWith, with the number
     * as the second argument.
     */
    public static Map getPrimaryParams(Context context) {
        Map map = new HashMap();

        int seed = LabelStringDecoder.startsWith();
        map.put(LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 74) : "",  22), OndotAuthObject.getOndotCookie(context));
        seed = LabelStringDecoder.startsWith();
        map.put(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 114),  1599), MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());

        putAppReferenceId(context, map);


        return map;
    }

    /**
     * Joins two looked-up segments with the app reference id and the auth cookie into one string.
     * A null id or cookie is appended as "null".
     */
    public static String getChannelListParams(Context context) {
        String appId = DcsManager.getInstance().getAppReferenceId(context);
        String token = OndotAuthObject.getOndotCookie(context);

        StringBuilder sb = new StringBuilder();
        int seed = StringLookup.lastIndexOf();
        sb.append(StringLookup.lastIndexOf(1003, seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(19, "")));
        sb.append(appId);
        sb.append("");
        seed = StringLookup.lastIndexOf();
        sb.append(StringLookup.lastIndexOf(95, seed * 3 % seed != 0 ? StringLookup.lastIndexOf(51, "") : ""));
        sb.append("");
        sb.append(token);

        return sb.toString();
    }

    /**
     * Returns a map holding only the app reference id entry, or null if
     * BuildRequestUtil$NullPointerException reaches the outer catch.
     */
    public static Map getApplicationReferenceIdParams(Context context) {
        try {
            Map map = new HashMap();


            putAppReferenceId(context, map);


            return map;
        } catch (BuildRequestUtil$NullPointerException e) {
        }
        return null;
    }

    /**
     * The caller's dataObject string is stored unchanged. The method does no encoding or
     * validation.
     */
    public static Map submitUserParams(Context context, String dataObject) {
        Map map = new HashMap();

        putAppReferenceId(context, map);
        int seed = LabelStringDecoder.startsWith();
        map.put(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(4, ""),  2867), dataObject);


        return map;

    }

    /**
     * Adds the cookie, the app reference id and the credentials. The card reference id list is
     * added only when DcsManager currently holds one.
     */
    public static Map getUserIdentificationListParams(Context context) {

        Map map = new HashMap();

        int seed = LabelStringDecoder.startsWith();
        map.put(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 48),  2597), OndotAuthObject.getOndotCookie(context));

        putAppReferenceId(context, map);

        seed = LabelStringDecoder.startsWith();
        map.put(LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? StringLookup.lastIndexOf(116, "") : "",  825), MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());

        // getCardReferenceIdList is called twice, and the stored value comes from the second call.
        // The entry holds the list's toString() text, so its format depends on the list's own
        // type.
        if (DcsManager.getInstance().getCardReferenceIdList() != null) {
            seed = LabelStringDecoder.startsWith();
            map.put(LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? StringLookup.lastIndexOf(40, "") : "",  5), DcsManager.getInstance().getCardReferenceIdList().toString());
        }

        return map;
    }


    /**
     * Wraps one device position and the user-entered address in a ValidateLocationRequest.
     * Latitude and longitude become text through String.valueOf(double), so 37.5 becomes "37.5".
     * Dereferencing location means a null location throws NullPointerException before any object
     * is built.
     */
    public static ValidateLocationRequest buildLocationRequest(Location location, String zipCode, String street) {
        ValidateLocationRequest.Region region = new ValidateLocationRequest.Region();
        region.setLatitude(String.valueOf(location.getLatitude()));
        region.setLongitude(String.valueOf(location.getLongitude()));
        region.setAddress(street);
        region.setZipcode(zipCode);
        ValidateLocationRequest validateLocationRequest = new ValidateLocationRequest();
        validateLocationRequest.setRegion(region);
        return validateLocationRequest;
    }

    /**
     * Collects device details: UUID, one looked-up key and value pair, manufacturer, model, OS
     * release, network name, country code and notification token. Latitude and longitude are added
     * only when DcsManager has a location.
     */
    public static Map getDeviceInfo(Context context) {
        Map map = new HashMap<>();

        int seed = LabelStringDecoder.startsWith();
        map.put(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 94),  -45), new DeviceUuidFactory(context).getDeviceUuid().toString());
        seed = LabelStringDecoder.startsWith();
        String key = LabelStringDecoder.startsWith(seed * 3 % seed != 0 ? StringLookup.lastIndexOf(125, "") : "",  915);
        seed = LabelStringDecoder.startsWith();
        // Here both the key and the value are looked-up strings, so this entry is the same on
        // every device.
        map.put(key, LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(99, ""),  5));
        seed = LabelStringDecoder.startsWith();
        map.put(LabelStringDecoder.startsWith(seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 2) : "",  -62), OnDotApiUtils.getDeviceManufacturer());
        seed = LabelStringDecoder.startsWith();
        map.put(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(90, ""),  8), OnDotApiUtils.getDeviceModelName());
        seed = LabelStringDecoder.startsWith();
        map.put(LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? StringLookup.lastIndexOf(17, "") : "",  5), Build.VERSION.RELEASE);
        seed = LabelStringDecoder.startsWith();
        map.put(LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 58) : "",  99), OnDotApiUtils.getCurrentNetworkName(context));
        seed = LabelStringDecoder.startsWith();
        map.put(LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 66) : "",  4), OnDotApiUtils.getCountryCode(context));
        seed = LabelStringDecoder.startsWith();
        String tokenKey = LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(96, ""),  605);
        seed = LabelStringDecoder.startsWith();
        // The stored token is a looked-up prefix joined to the notification token with string
        // concatenation, so a null token is stored as the prefix followed by "null".
        map.put(tokenKey, LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(126, ""),  29) + OnDotAppUtils.getNotificationToken(context));

        Location location = DcsManager.getInstance().getLocation();
        // Without a location the map simply has no latitude or longitude entries; it holds no
        // placeholder values.
        if (location != null) {
            seed = LabelStringDecoder.startsWith();
            map.put(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(87, ""),  -35), String.valueOf(location.getLatitude()));
            seed = LabelStringDecoder.startsWith();
            map.put(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 100),  153), String.valueOf(location.getLongitude()));
        }

        return map;

    }

    /**
     * Parses newDate with one looked-up pattern, then formats the resulting instant three times,
     * with separate patterns and time zones, into the three DateOfBirth fields. If the input does
     * not match the pattern, the ParseException from parse is passed to the caller.
     */
    public static DateOfBirth getDateOfBirthFromFormatString(String newDate) throws ParseException {
        int seed = StringLookup.lastIndexOf();
        DateFormat receivedFormat = new SimpleDateFormat(StringLookup.lastIndexOf(3, seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 68)));
        // No time zone is set on receivedFormat, so the input is read in the JVM default zone.
        Date dd = receivedFormat.parse(newDate);

        Calendar cal = Calendar.getInstance();
        // setTimeZone after setTime keeps the same instant, so date holds the same moment as dd.
        // Only the formatters' zones affect the output.
        cal.setTime(dd);
        seed = StringLookup.lastIndexOf();
        cal.setTimeZone(TimeZone.getTimeZone(StringLookup.lastIndexOf(5, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(76, "") : "")));
        Date date =  cal.getTime();

        seed = StringLookup.lastIndexOf();
        SimpleDateFormat format = new SimpleDateFormat(StringLookup.lastIndexOf(-1, seed * 3 % seed != 0 ? StringLookup.lastIndexOf(24, "") : ""));
        seed = StringLookup.lastIndexOf();
        format.setTimeZone(TimeZone.getTimeZone(StringLookup.lastIndexOf(5, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(71, "") : "")));
        // When the formatting zone differs from the default parsing zone, the calendar day can
        // shift. For example, midnight parsed in a zone five hours ahead of UTC is 19:00 of the
        // previous day in UTC.
        String text = format.format(date);
        seed = StringLookup.lastIndexOf();
        SimpleDateFormat format1 = new SimpleDateFormat(StringLookup.lastIndexOf(2709, seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 53)));
        seed = StringLookup.lastIndexOf();
        format1.setTimeZone(TimeZone.getTimeZone(StringLookup.lastIndexOf(150, seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 44) : "")));
        String datemm = format1.format(date);
        seed = StringLookup.lastIndexOf();
        SimpleDateFormat format2 = new SimpleDateFormat(StringLookup.lastIndexOf(20, seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(39, "")));
        seed = StringLookup.lastIndexOf();
        format2.setTimeZone(TimeZone.getTimeZone(StringLookup.lastIndexOf(126, seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(13, ""))));
        String dateyyyy =  format2.format(date);

        // The three strings go into the constructor in the order full text, month part, year part.
        // That order must match the DateOfBirth constructor.
        return new DateOfBirth(text, datemm, dateyyyy);
    }
}
