/*
 * Keeps the latest card-list response as a JSON string and the current card objects in static
 * fields, and answers lookups against them. parseGetCardListResponse serializes a response map
 * with Gson into cardListJson, which getCardData() returns and getCardJson searches by card id,
 * while setCurrentCards stores the card list that getOndotCard searches. isDynamicLinksForPage
 * picks a per-page list of known static links and reports whether a given link is absent from it.
 * getAppInfoResponseListData separately pulls the first object out of an array in a raw response
 * string. All state is static and shared, so each lookup sees only what the most recent parse or
 * set call stored.
 */
package com.beltera.mcs.views.dynamiclink;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DynamicLinkPageDataUtils {

    /**
     * Shared by the error paths of getAppInfoResponseListData and getCardJson; if the constructor
     * in the static block throws IOException, the exception is swallowed and this stays null.
     */
    private static MCSLogger logger;

    static {
        try {
            logger = new MCSLogger();
        } catch (IOException e) {

        }
    }


    /**
     * Written only by setCurrentCards and read only by getOndotCard; null until the first set
     * call.
     */
    private static ArrayList<OndotCard> cards;
    /**
     * Written only by parseGetCardListResponse and read by both getCardData overloads through
     * getCardJson; null until the first parse.
     */
    private static String cardListJson;


    /**
     * Returns the whole serialized card-list response as stored, or null if
     * parseGetCardListResponse has not run.
     */
    public static String getCardData() {
        return cardListJson;
    }

    /**
     * Treats the dynamic link as a card id and returns the matching card entry from the stored
     * response as a JSON string, or null when getCardJson finds nothing or fails.
     */
    public static String getCardData(String dynamicLink) {
        JSONObject cardJson = getCardJson(dynamicLink);
        if (cardJson != null) {
            return cardJson.toString();
        }

        return null;
    }

    /*

    Provides default link list.  This list is used to validate that the link being checked is
    not a default link.

     */
    private static ArrayList<String> getCardStaticLinks() {
        ArrayList<String> dynamicLinkList = new ArrayList<>();
        // Every entry is decoded at runtime from a freshly drawn seed.
        int seed = LabelStringDecoder.startsWith();
        // Each entry repeats one pattern: the seed's product-modulo test chooses between the empty
        // string and another decoded string, and that choice plus a fixed integer go to the
        // decoder, whose result is the stored link.
        dynamicLinkList.add(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 15), 3213));
        seed = LabelStringDecoder.startsWith();
        dynamicLinkList.add(LabelStringDecoder.startsWith(seed * 4 % seed != 0
                ? StringLookup.lastIndexOf(42, "") : "", 6));
        seed = LabelStringDecoder.startsWith();
        dynamicLinkList.add(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 120), -27));
        seed = LabelStringDecoder.startsWith();
        dynamicLinkList.add(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 31), 224));
        seed = LabelStringDecoder.startsWith();
        dynamicLinkList.add(LabelStringDecoder.startsWith(seed * 3 % seed != 0
                ? StringLookup.lastIndexOf(92, "") : "", 151));
        seed = LabelStringDecoder.startsWith();
        dynamicLinkList.add(LabelStringDecoder.startsWith(seed * 4 % seed != 0
                ? StringLookup.lastIndexOf(48, "") : "", 513));
        seed = LabelStringDecoder.startsWith();
        dynamicLinkList.add(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 69), 713));
        seed = LabelStringDecoder.startsWith();
        dynamicLinkList.add(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 55), 146));
        seed = LabelStringDecoder.startsWith();
        dynamicLinkList.add(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 90), 6));
        seed = LabelStringDecoder.startsWith();
        dynamicLinkList.add(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 39), -33));

        return dynamicLinkList;
    }

    /**
     * Builds a new list of seven decoded links on every call; isDynamicLinksForPage uses it for
     * the account page through contains, so order does not matter.
     */
    private static ArrayList<String> getAccountStaticLinks() {
        ArrayList<String> dynamicLinkList = new ArrayList<>();
        int seed = LabelStringDecoder.startsWith();
        dynamicLinkList.add(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 87), 35));
        seed = LabelStringDecoder.startsWith();
        dynamicLinkList.add(LabelStringDecoder.startsWith(seed * 4 % seed != 0
                ? LabelStringDecoder.startsWith("", 120) : "", 54));
        seed = LabelStringDecoder.startsWith();
        dynamicLinkList.add(LabelStringDecoder.startsWith(seed * 3 % seed != 0
                ? LabelStringDecoder.startsWith("", 96) : "", -62));
        seed = LabelStringDecoder.startsWith();
        dynamicLinkList.add(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? ""
                : StringLookup.lastIndexOf(70, ""), -65));
        seed = LabelStringDecoder.startsWith();
        dynamicLinkList.add(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 47), 65));
        seed = LabelStringDecoder.startsWith();
        dynamicLinkList.add(LabelStringDecoder.startsWith(seed * 3 % seed != 0
                ? StringLookup.lastIndexOf(25, "") : "", 125));
        seed = LabelStringDecoder.startsWith();
        dynamicLinkList.add(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? ""
                : StringLookup.lastIndexOf(44, ""), -15));

        return dynamicLinkList;
    }

    /**
     * Holds two decoded entries used by isDynamicLinksForPage for the card control page; rebuilt
     * on each call, so callers may modify the returned list.
     */
    private static ArrayList<String> getCardControlStaticLinks() {
        ArrayList<String> dynamicLinkList = new ArrayList<>();
        int seed = LabelStringDecoder.startsWith();
        dynamicLinkList.add(LabelStringDecoder.startsWith(seed * 5 % seed != 0
                ? StringLookup.lastIndexOf(70, "") : "", 5));
        seed = LabelStringDecoder.startsWith();
        dynamicLinkList.add(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
                : StringLookup.lastIndexOf(3, ""), 1071));

        return dynamicLinkList;
    }

    /**
     * Seven decoded entries for the card PIN page, built fresh on each call in the same way as the
     * other static link lists.
     */
    private static ArrayList<String> getCardPinStaticLinks() {
        ArrayList<String> dynamicLinkList = new ArrayList<>();
        int seed = LabelStringDecoder.startsWith();
        dynamicLinkList.add(LabelStringDecoder.startsWith(seed * 4 % seed != 0
                ? StringLookup.lastIndexOf(35, "") : "", 23));
        seed = LabelStringDecoder.startsWith();
        dynamicLinkList.add(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 102), 6));
        seed = LabelStringDecoder.startsWith();
        dynamicLinkList.add(LabelStringDecoder.startsWith(seed * 5 % seed != 0
                ? LabelStringDecoder.startsWith("", 94) : "", 215));
        seed = LabelStringDecoder.startsWith();
        dynamicLinkList.add(LabelStringDecoder.startsWith(seed * 2 % seed != 0
                ? StringLookup.lastIndexOf(110, "") : "", 54));
        seed = LabelStringDecoder.startsWith();
        dynamicLinkList.add(LabelStringDecoder.startsWith(seed * 2 % seed != 0
                ? LabelStringDecoder.startsWith("", 35) : "", 3));
        seed = LabelStringDecoder.startsWith();
        dynamicLinkList.add(LabelStringDecoder.startsWith(seed * 4 % seed != 0
                ? LabelStringDecoder.startsWith("", 94) : "", 481));
        seed = LabelStringDecoder.startsWith();
        dynamicLinkList.add(LabelStringDecoder.startsWith(seed * 4 % seed != 0
                ? LabelStringDecoder.startsWith("", 122) : "", 171));

        return dynamicLinkList;
    }

    /**
     * Public, unlike the card, account, PIN and card control lists, so other classes can read the
     * activation confirmation links; it also backs one branch of isDynamicLinksForPage.
     */
    public static ArrayList<String> getActivateCardConfirmationStaticLinks() {
        ArrayList<String> dynamicLinkList = new ArrayList<>();
        int seed = LabelStringDecoder.startsWith();
        dynamicLinkList.add(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? ""
                : StringLookup.lastIndexOf(76, ""), -27));
        seed = LabelStringDecoder.startsWith();
        dynamicLinkList.add(LabelStringDecoder.startsWith(seed * 2 % seed != 0
                ? LabelStringDecoder.startsWith("", 45) : "", 3));

        return dynamicLinkList;
    }


    /**
     * Returns the first element of the second decoded array as JSON text, or the empty string when
     * the input is null or empty, an array is empty, or parsing fails.
     */
    public static String getAppInfoResponseListData(String responseString) {
        if (!TextUtils.isEmpty(responseString)) {
            try {
                // A string that is not a JSON object makes this constructor throw JSONException,
                // which leads to the catch block and the empty-string result.
                JSONObject responseJson = new JSONObject(responseString);
                if (responseJson != null) {
                    int seed = LabelStringDecoder.startsWith();
                    // getJSONArray throws JSONException when the key is missing or not an array,
                    // so the response must hold both decoded keys even though this first array is
                    // only checked for null.
                    JSONArray responseJsonArray = responseJson
                            .getJSONArray(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
                                    : LabelStringDecoder.startsWith("", 94), 40));
                    if (responseJsonArray != null) {
                        seed = LabelStringDecoder.startsWith();
                        JSONArray infoJsonArray = responseJson
                                .getJSONArray(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
                                        : LabelStringDecoder.startsWith("", 15), 131));
                        if ((infoJsonArray != null)
                                && (infoJsonArray.length() > 0)) {
                            // Only index 0 is read; a response whose array holds two info objects
                            // returns just the first one.
                            JSONObject infoJson = (JSONObject) infoJsonArray
                                    .get(0);

                            return infoJson.toString();
                        }
                    }
                }
            } catch (JSONException e) {
                // The log tag and message are decoded at runtime.
                int seed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.startsWith();
                String tag = seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(39, "");
                // Integer.parseInt("0") is zero, so this test passes and the tag is always passed
                // through the decoder with 114.
                if (Integer.parseInt("0") == 0) {
                    tag = LabelStringDecoder.startsWith(tag, 114);
                }
                seed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.startsWith();
                String message = seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 32) : "";
                // The decoded message prefix is joined with the exception text to form the logged
                // line; the method then falls through and returns the empty string.
                logger.error(tag
                        , (Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(message, 3) : message)
                                + e.getMessage());
            }
        }

        return "";
    }

    /**
     * Parses cardListJson afresh on each call, so the cost grows with the size of the stored
     * response; returns null when nothing is stored or no entry matches.
     */
    public static JSONObject getCardJson(String cardId) {
        JSONObject cardJsonObject = null;

        if (cardListJson != null) {
            try {
                JSONObject resultsJson = new JSONObject(cardListJson);
                if (resultsJson != null) {
                    int seed = StringLookup.lastIndexOf();
                    // This array is fetched and null-checked, but the loop below walks a different
                    // array read under a second decoded key.
                    JSONArray cardArray = resultsJson
                            .getJSONArray(StringLookup.lastIndexOf(385,
                                    seed * 3 % seed != 0 ? StringLookup.lastIndexOf(120, "") : ""));
                    if (cardArray != null) {
                        seed = StringLookup.lastIndexOf();
                        JSONArray responseJsonArray = resultsJson
                                .getJSONArray(StringLookup.lastIndexOf(6,
                                        seed * 3 % seed != 0 ? StringLookup.lastIndexOf(101, "") : ""));
                        // Linear scan that returns on the first entry whose id string equals
                        // cardId; a duplicate id later in the array is never reached.
                        for (int i = 0; i < responseJsonArray.length(); i++) {
                            JSONObject currentCardJson = (JSONObject) responseJsonArray.get(i);
                            if (currentCardJson != null) {
                                seed = StringLookup.lastIndexOf();
                                // JSONObject.get throws JSONException when the key is absent, so a
                                // single entry without this field ends the search in the catch
                                // block instead of skipping to the next entry.
                                Object cardIdObject = currentCardJson.get(StringLookup.lastIndexOf(5,
                                        seed * 5 % seed != 0 ? StringLookup.lastIndexOf(58, "") : ""));
                                if (cardIdObject != null) {
                                    seed = StringLookup.lastIndexOf();
                                    // The id is compared through toString, so a numeric id 1234 in
                                    // the JSON matches the string "1234", and the equals check is
                                    // case-sensitive, unlike getOndotCard.
                                    String objectCardId = currentCardJson.get(
                                            StringLookup.lastIndexOf(75, seed * 2 % seed == 0 ? ""
                                                    : LabelStringDecoder.startsWith("", 50))).toString();
                                    if (objectCardId.equals(cardId)) {
                                        return currentCardJson;
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                // Integer.parseInt("0") is zero, so tagKey is always 10 and the tag lookup below
                // runs with that key.
                int tagKey = Integer.parseInt("0") != 0 ? 1 : 10;
                int seed = StringLookup.lastIndexOf();
                String tag = StringLookup.lastIndexOf(tagKey,
                        seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 103) : "");
                // The same zero test means message is always a new StringBuilder.
                StringBuilder message = Integer.parseInt("0") != 0 ? null : new StringBuilder();
                seed = Integer.parseInt("0") != 0 ? 1 : StringLookup.lastIndexOf();
                logger.error(tag
                        , message.append(StringLookup.lastIndexOf(51,
                                seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 99) : ""))
                                .append(e.getMessage()).toString());
            }
        }

        // Reached only when no entry matched or a JSON error was logged; cardJsonObject is never
        // assigned, so this returns null.
        return cardJsonObject;
    }

    /**
     * Returns the first stored card whose id matches ignoring case, for example "ab12" matches
     * "AB12"; returns null for an empty id, an unset or empty list, or no match, and null entries
     * or null ids are skipped.
     */
    public static OndotCard getOndotCard(String cardId) {
        try {
            if (!TextUtils.isEmpty(cardId)) {
                if ((cards != null)
                        && !cards.isEmpty()) {
                    for (OndotCard currentCard : cards) {
                        if ((currentCard != null)
                                && (currentCard.getcardId() != null)
                                && currentCard.getcardId().equalsIgnoreCase(
                                cardId)) {
                            return currentCard;
                        }
                    }
                }
            }
        } catch (IOException e) {

        }
        return null;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list are seen by
     * getOndotCard.
     */
    public static void setCurrentCards(ArrayList<OndotCard> cardsRef) {
        cards = cardsRef;
    }

    /**
     * The cast throws ClassCastException unless the map is a HashMap; a null map leaves the
     * previously stored JSON unchanged.
     */
    public static void parseGetCardListResponse(Map<?, ?> cardLisMap) {
        if (cardLisMap != null) {
            HashMap<String, Object> sourceMap = (HashMap<String, Object>) cardLisMap;
            HashMap<String, Object> dataObject;
            // Integer.parseInt("0") is zero, so the else branch always runs and the entries are
            // copied into a new map before serializing.
            if (Integer.parseInt("0") != 0) {
                dataObject = sourceMap;
                sourceMap = null;
            } else {
                dataObject = new HashMap<String, Object>();
            }
            dataObject.putAll(sourceMap);
            // Replaces cardListJson with this snapshot, which getCardData and getCardJson read
            // until the next call.
            cardListJson = new Gson().toJson(dataObject);
        }
    }

    /**
     * Returns a one-entry list of decoded links for the replace-card confirmation page, built
     * fresh on each call.
     */
    public static ArrayList<String> getReplaceCardConfirmationStaticLinks() {
        try {
            ArrayList<String> dynamicLinkList = new ArrayList<>();
            int seed = LabelStringDecoder.startsWith();
            dynamicLinkList.add(LabelStringDecoder.startsWith(seed * 2 % seed != 0
                    ? StringLookup.lastIndexOf(67, "") : "", 2655));

            return dynamicLinkList;
        } catch (IOException e) {

        }
        return null;
    }

    /**
     * Uses the StringLookup overload taking a key and a string, instead of the decoder used by the
     * other lists, to build its two entries.
     */
    public static ArrayList<String> getReportLostStolenConfirmationStaticLinks() {
        ArrayList<String> dynamicLinkList = new ArrayList<>();
        int seed = StringLookup.lastIndexOf();
        dynamicLinkList.add(StringLookup.lastIndexOf(4, seed * 2 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 25)));
        seed = StringLookup.lastIndexOf();
        dynamicLinkList.add(StringLookup.lastIndexOf(109, seed * 3 % seed == 0 ? ""
                : StringLookup.lastIndexOf(49, "")));

        return dynamicLinkList;
    }

    /**
     * Compares pageName case-insensitively against each decoded page name in turn; the first match
     * decides, and a link counts as dynamic only when that page's static list does not contain it.
     */
    public static boolean isDynamicLinksForPage(String pageName,
                                                String link) {
        // Stays false for a page name that matches none of the seven branches, so unknown pages
        // never report dynamic links.
        boolean isDynamicLinks = false;
        // Each condition draws a fresh seed before its page name is decoded.
        int seed;

        if(pageName.equalsIgnoreCase(LabelStringDecoder.startsWith(
                (seed = LabelStringDecoder.startsWith()) * 5 % seed == 0 ? ""
                        : StringLookup.lastIndexOf(33, ""), 3))){
            // Example: if link equals one of the ten card entries, contains returns true and the
            // result is false; any other link on this page returns true.
            isDynamicLinks = !getCardStaticLinks().contains(link);

        }else if(pageName.equalsIgnoreCase(LabelStringDecoder.startsWith(
                (seed = LabelStringDecoder.startsWith()) * 2 % seed != 0
                        ? LabelStringDecoder.startsWith("", 93) : "", 5))){
            isDynamicLinks = !getAccountStaticLinks().contains(link);

        }else if(pageName.equalsIgnoreCase(LabelStringDecoder.startsWith(
                (seed = LabelStringDecoder.startsWith()) * 2 % seed != 0
                        ? StringLookup.lastIndexOf(6, "") : "", 161))) {
            isDynamicLinks = !getCardPinStaticLinks().contains(link);

        }else if(pageName.equalsIgnoreCase(LabelStringDecoder.startsWith(
                (seed = LabelStringDecoder.startsWith()) * 4 % seed == 0 ? ""
                        : LabelStringDecoder.startsWith("", 57), 2065))) {
            isDynamicLinks = !getCardControlStaticLinks().contains(link);

        }else if(pageName.equalsIgnoreCase(LabelStringDecoder.startsWith(
                (seed = LabelStringDecoder.startsWith()) * 3 % seed != 0
                        ? LabelStringDecoder.startsWith("", 68) : "", 98))) {
            isDynamicLinks = !getActivateCardConfirmationStaticLinks()
                    .contains(link);

        }else if(pageName.equalsIgnoreCase(LabelStringDecoder.startsWith(
                (seed = LabelStringDecoder.startsWith()) * 5 % seed != 0
                        ? LabelStringDecoder.startsWith("", 95) : "", -65))) {
            // This list comes from a method with a try block that can return null, in which case
            // calling contains here would throw.
            isDynamicLinks = !getReplaceCardConfirmationStaticLinks()
                    .contains(link);

        }else if(pageName.equalsIgnoreCase(LabelStringDecoder.startsWith(
                (seed = LabelStringDecoder.startsWith()) * 4 % seed == 0 ? ""
                        : LabelStringDecoder.startsWith("", 75), 101))) {
            isDynamicLinks = !getReportLostStolenConfirmationStaticLinks()
                    .contains(link);
        }

        // Calling pageName.equalsIgnoreCase with a null pageName throws NullPointerException
        // before this point, so callers must pass a page name.
        return isDynamicLinks;
    }

}
