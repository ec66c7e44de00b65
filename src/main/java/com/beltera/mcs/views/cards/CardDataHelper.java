/*
 * Turns card rows from a content provider cursor into OndotCard objects and answers simple
 * row-count questions against the card and payment-portfolio providers. Column names, selection
 * text and asset keys are not written as literals; they are produced at run time by
 * StringLookup.lastIndexOf and LabelStringDecoder.startsWith calls. getCardList reads each row,
 * looks up state text through getCardState, attaches PayPal accounts parsed from JSON and dynamic
 * links, and always closes the cursor it was given. getCardState shares one static asset list that
 * loadAssetsList fills the first time a current activity is available; later lookups reuse that
 * list.
 */
package com.beltera.mcs.views.cards;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;


import com.google.gson.Gson;
import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.database.PaymentPortfolioProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.model.PayPalAccount;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.DynamicLinkManager;
import com.beltera.mcs.views.dynamiclink.DynamicLinkPageGroup;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.google.gson.reflect.TypeToken;

public final class CardDataHelper
{
    /**
     * Shared cache of asset entries, read by getCardState as maps; it stays null until
     * loadAssetsList runs with a current activity, and once set it is reused for every later call
     * whatever currency code those calls pass.
     */
    private static List<Object> assetsList = null;

    /**
     * Three static string tables filled once in the static block below, when the class is loaded;
     * they hold 44, 3 and 7 entries in that order and are never reassigned afterwards.
     */
    private static final String[] cardColumnKeys;
    private static final String[] assetCategoryKeys;
    private static final String[] accountKeys;

    static {
        // Filled slot by slot and published to cardColumnKeys only after all 44 entries are set,
        // so the final field never refers to a half-filled array.
        String[] values = new String[44];
        String empty = "";
        // The modulo in each ternary needs a nonzero seed; a seed of zero would make the % raise
        // ArithmeticException while the class is being initialized, and the class would then fail
        // to load.
        int seed = StringLookup.lastIndexOf();
        // Every entry repeats one pattern: seed times a small factor modulo seed picks the second
        // argument, which is the empty literal whenever the product is an exact multiple of seed
        // (any nonzero seed whose product does not overflow), otherwise a second looked-up string;
        // StringLookup.lastIndexOf then combines it with the numeric first argument.
        values[0] = StringLookup.lastIndexOf(45, seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 96) : "");
        // A fresh seed is fetched before each entry, so each ternary tests the value returned by
        // the latest StringLookup.lastIndexOf() call rather than the first one.
        seed = StringLookup.lastIndexOf();
        values[1] = StringLookup.lastIndexOf(160, seed * 4 % seed != 0 ? StringLookup.lastIndexOf(54, "") : "");
        seed = StringLookup.lastIndexOf();
        values[2] = StringLookup.lastIndexOf(1127, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(78, "") : "");
        seed = StringLookup.lastIndexOf();
        values[3] = StringLookup.lastIndexOf(3, seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 63) : "");
        seed = StringLookup.lastIndexOf();
        values[4] = StringLookup.lastIndexOf(31, seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 100) : "");
        seed = StringLookup.lastIndexOf();
        values[5] = StringLookup.lastIndexOf(5, seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 55) : "");
        seed = StringLookup.lastIndexOf();
        values[6] = StringLookup.lastIndexOf(3, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(121, "") : "");
        seed = StringLookup.lastIndexOf();
        values[7] = StringLookup.lastIndexOf(17, seed * 5 % seed != 0 ? StringLookup.lastIndexOf(73, "") : "");
        seed = StringLookup.lastIndexOf();
        values[8] = StringLookup.lastIndexOf(122, seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 91) : "");
        seed = StringLookup.lastIndexOf();
        values[9] = StringLookup.lastIndexOf(-95, seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 16));
        seed = StringLookup.lastIndexOf();
        values[10] = StringLookup.lastIndexOf(4, seed * 3 % seed != 0 ? StringLookup.lastIndexOf(94, "") : "");
        seed = StringLookup.lastIndexOf();
        values[11] = StringLookup.lastIndexOf(319, seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 80) : "");
        seed = StringLookup.lastIndexOf();
        values[12] = StringLookup.lastIndexOf(55, seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(109, ""));
        seed = StringLookup.lastIndexOf();
        values[13] = StringLookup.lastIndexOf(5, seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(64, ""));
        seed = StringLookup.lastIndexOf();
        values[14] = StringLookup.lastIndexOf(6, seed * 5 % seed != 0 ? StringLookup.lastIndexOf(74, "") : "");
        seed = StringLookup.lastIndexOf();
        values[15] = StringLookup.lastIndexOf(-50, seed * 5 % seed != 0 ? StringLookup.lastIndexOf(64, "") : "");
        seed = StringLookup.lastIndexOf();
        values[16] = StringLookup.lastIndexOf(2223, seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 80));
        seed = StringLookup.lastIndexOf();
        values[17] = StringLookup.lastIndexOf(117, seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 100) : "");
        seed = StringLookup.lastIndexOf();
        values[18] = StringLookup.lastIndexOf(5, seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 117) : "");
        seed = StringLookup.lastIndexOf();
        values[19] = StringLookup.lastIndexOf(4, seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(71, ""));
        seed = StringLookup.lastIndexOf();
        values[20] = StringLookup.lastIndexOf(153, seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 3));
        seed = StringLookup.lastIndexOf();
        values[21] = StringLookup.lastIndexOf(111, seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 13) : "");
        seed = StringLookup.lastIndexOf();
        values[22] = StringLookup.lastIndexOf(151, seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(72, ""));
        seed = StringLookup.lastIndexOf();
        values[23] = StringLookup.lastIndexOf(165, seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 114) : "");
        seed = StringLookup.lastIndexOf();
        values[24] = StringLookup.lastIndexOf(105, seed * 3 % seed != 0 ? StringLookup.lastIndexOf(108, "") : "");
        seed = StringLookup.lastIndexOf();
        values[25] = StringLookup.lastIndexOf(3, seed * 3 % seed != 0 ? StringLookup.lastIndexOf(92, "") : "");
        seed = StringLookup.lastIndexOf();
        values[26] = StringLookup.lastIndexOf(3, seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 84));
        seed = StringLookup.lastIndexOf();
        values[27] = StringLookup.lastIndexOf(14, seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(94, ""));
        seed = StringLookup.lastIndexOf();
        values[28] = StringLookup.lastIndexOf(3, seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 106) : "");
        seed = StringLookup.lastIndexOf();
        values[29] = StringLookup.lastIndexOf(855, seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 101) : "");
        seed = StringLookup.lastIndexOf();
        values[30] = StringLookup.lastIndexOf(67, seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 123));
        seed = StringLookup.lastIndexOf();
        values[31] = StringLookup.lastIndexOf(1209, seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 78) : "");
        seed = StringLookup.lastIndexOf();
        values[32] = StringLookup.lastIndexOf(142, seed * 3 % seed != 0 ? StringLookup.lastIndexOf(86, "") : "");
        seed = StringLookup.lastIndexOf();
        values[33] = StringLookup.lastIndexOf(136, seed * 3 % seed != 0 ? StringLookup.lastIndexOf(2, "") : "");
        seed = StringLookup.lastIndexOf();
        values[34] = StringLookup.lastIndexOf(6, seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 40) : "");
        seed = StringLookup.lastIndexOf();
        values[35] = StringLookup.lastIndexOf(45, seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(62, ""));
        seed = StringLookup.lastIndexOf();
        values[36] = StringLookup.lastIndexOf(6, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(32, "") : "");
        seed = StringLookup.lastIndexOf();
        values[37] = StringLookup.lastIndexOf(3477, seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 24));
        seed = StringLookup.lastIndexOf();
        values[38] = StringLookup.lastIndexOf(1089, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(65, "") : "");
        seed = StringLookup.lastIndexOf();
        values[39] = StringLookup.lastIndexOf(189, seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(78, ""));
        seed = StringLookup.lastIndexOf();
        values[40] = StringLookup.lastIndexOf(575, seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 26));
        seed = StringLookup.lastIndexOf();
        values[41] = StringLookup.lastIndexOf(-11, seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 104) : "");
        seed = StringLookup.lastIndexOf();
        values[42] = StringLookup.lastIndexOf(9, seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(111, ""));
        seed = StringLookup.lastIndexOf();
        values[43] = StringLookup.lastIndexOf(6, seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 14));
        // The local array is handed over whole; later code sees cardColumnKeys only in its filled
        // form.
        cardColumnKeys = values;

        // Same seed-and-lookup pattern as the card table, for three entries; the middle entry
        // passes the local empty variable instead of the literal, which holds the same empty text.
        String[] categoryValues = new String[3];
        seed = StringLookup.lastIndexOf();
        categoryValues[0] = StringLookup.lastIndexOf(4, seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(94, ""));
        seed = StringLookup.lastIndexOf();
        categoryValues[1] = StringLookup.lastIndexOf(429, seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 120) : empty);
        seed = StringLookup.lastIndexOf();
        categoryValues[2] = StringLookup.lastIndexOf(69, seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 44) : "");
        assetCategoryKeys = categoryValues;

        // Seven entries built the same way; each slot gets its own freshly fetched seed before its
        // lookup.
        String[] accountValues = new String[7];
        seed = StringLookup.lastIndexOf();
        accountValues[0] = StringLookup.lastIndexOf(3, seed * 5 % seed != 0 ? StringLookup.lastIndexOf(80, "") : "");
        seed = StringLookup.lastIndexOf();
        accountValues[1] = StringLookup.lastIndexOf(58, seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 114));
        seed = StringLookup.lastIndexOf();
        accountValues[2] = StringLookup.lastIndexOf(1395, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(96, "") : "");
        seed = StringLookup.lastIndexOf();
        accountValues[3] = StringLookup.lastIndexOf(72, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(71, "") : "");
        seed = StringLookup.lastIndexOf();
        accountValues[4] = StringLookup.lastIndexOf(-7, seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 103) : "");
        seed = StringLookup.lastIndexOf();
        accountValues[5] = StringLookup.lastIndexOf(4, seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 40) : "");
        seed = StringLookup.lastIndexOf();
        accountValues[6] = StringLookup.lastIndexOf(-37, seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 105) : "");
        accountKeys = accountValues;
    }

    /**
     * This method loads the assets list
     */
    private static void loadAssetsList(String currency_code){
        // Without a current activity nothing is loaded and assetsList keeps its old value, so a
        // null list stays null and getCardState will try to load again on its next call.
        if( MCSApplicationInstance.getCurrentActivity() != null){
            AssetsSingleton sharedInstance = AssetsSingleton.getSharedInstance();
            Activity currentActivity = MCSApplicationInstance.getCurrentActivity();
            // Integer.parseInt("0") yields 0, so the else branch runs: keyA becomes 3 and stage
            // becomes 2, and since stage is nonzero the next block fetches seedA from StringLookup
            // with factor 4 and divisor seedA.
            int guard = Integer.parseInt("0");
            int branch = 15;
            int factorB = 2;
            int seedB = 1;
            int stage;
            int keyA;
            if (guard != 0) {
                stage = 15;
                keyA = 1;
            } else {
                keyA = 3;
                stage = 2;
            }
            int seedA;
            int factorA;
            int divisorA;
            if (stage != 0) {
                seedA = StringLookup.lastIndexOf();
                factorA = 4;
                divisorA = seedA;
            } else {
                seedA = 1;
                divisorA = 1;
                factorA = 1;
            }
            // With seedA times 4 an exact multiple of seedA, the empty literal is passed and the
            // category text comes from StringLookup.lastIndexOf(3, ""); the other argument only
            // applies when the modulo is nonzero.
            String category = StringLookup.lastIndexOf(keyA,
                    seedA * factorA % divisorA == 0 ? ""
                    : LabelStringDecoder.startsWith("", 124));
            int keyB;
            // Again parseInt of "0" is 0, so keyB is 5 and branch keeps its starting value 15;
            // being nonzero, branch makes the next block fetch seedB and use it as divisorB while
            // factorB stays 2.
            if (Integer.parseInt("0") != 0) {
                branch = 12;
                keyB = 1;
            } else {
                keyB = 5;
            }
            int divisorB;
            if (branch != 0) {
                seedB = StringLookup.lastIndexOf();
                divisorB = seedB;
            } else {
                divisorB = 1;
                factorB = 1;
            }
            // The result replaces the cached list outright; the second key is
            // StringLookup.lastIndexOf(5, "") in the common case where seedB times 2 divides
            // evenly, and currency_code is forwarded unchanged to the asset lookup.
            assetsList = sharedInstance.getAssetsListForCategory(currentActivity, category,
                    StringLookup.lastIndexOf(keyB,
                    seedB * factorB % divisorB == 0 ? ""
                    : StringLookup.lastIndexOf(112, "")), currency_code);
        }
    }

    /**
     * Loads dynamic links for card
     * @param ondotCard card that receives the links and sections
     */
    private static void loadDynamicLinks( OndotCard ondotCard ){

        // Links are fetched per card: the key built below is combined with the card id in
        // getDynamicLinkPageGroup, so two cards get independent groups from the same manager.
        DynamicLinkManager dynamicLinkManager = DynamicLinkManager.getInstance();

        //Create a key to fetch dynamic links data
        int startsWith = LabelStringDecoder.startsWith();
        // When startsWith doubled is an exact multiple of startsWith the key starts empty; the
        // decoder call in the else branch below then turns it into the actual lookup key using the
        // argument -60.
        String dynamicLinksKey = ((startsWith*2)%startsWith ==0)?"":StringLookup.lastIndexOf(114,"");
        String guardText = "0";
        int stage;
        String fallbackText;
        // parseInt of "0" is 0, so this takes the else branch: the key is decoded, stage becomes 7
        // and fallbackText stays "0".
        if (Integer.parseInt("0") != 0)
        {
            stage = 14;
            fallbackText = "0";
        }
        else
        {
            dynamicLinksKey = LabelStringDecoder.startsWith(dynamicLinksKey, -60);
            stage = 7;
            fallbackText = "0";
        }

        List<DynamicLinkPageGroup> dynamicLinks = null;
        List<DynamicLinkPageGroup> dynamicLinkGroup;
        if (stage != 0)
        {
            // Stage is 7 here, so the group is requested for this card; the else branch that
            // clears it is reached only when stage is zero.
            dynamicLinkGroup = dynamicLinkManager.getDynamicLinkPageGroup( dynamicLinksKey, ondotCard.getcardId() );
        }
        else
        {
            guardText = fallbackText;
            dynamicLinkGroup = null;
        }
        // Set links and sections
        if (Integer.parseInt(guardText) == 0)
        {
            // guardText is still "0" on the normal path, so sections are derived from the fetched
            // group and the same group is stored as the card's links; the sections are computed
            // from whatever the manager returned, including a null group.
            ondotCard.setDynamicLinkSections( DynamicLinkManager.getDynamicSections( dynamicLinkGroup ) );
            dynamicLinks = dynamicLinkGroup;
        }
        // Called on every path; dynamicLinks stays null only when the section step above was
        // skipped.
        ondotCard.setDynamicLinks( dynamicLinks );
    }

    /**
     * This is the Constructor
     */
    private CardDataHelper(){

	}

    /**
     * Parses the string as a long value.
     * Returns 0 if a parse exception is raised.
     * @param longString value to parse
     * @return long
     */
    private static long parseLongOrZero(final String longString)
    {
        // Starts at zero so every exit path yields a defined value.
        long retval = 0l;

        try
        {
            // A null argument is not parsed as text; parsing the literal "0" gives 0, so null and
            // missing timestamps both end up as 0.
            retval = (longString != null)  ? Long.parseLong( longString ) : Long.parseLong( "0" );
        }
        catch(CardDataHelper$ParseException ex)
        {
            // On the caught exception the result is reset to 0, matching the null case, so callers
            // never see a partially computed value.
            retval = 0l;
        }

        return retval;
    }

    /**
     * Builds the list of cards from the rows of the cursor and closes the cursor.
     * @param cursor cards cursor
     * @param context context used to resolve the currency symbol
     * @param currency_code currency code used to load the assets
     * @return list of cards
     */
	public static List<OndotCard> getCardList(Cursor cursor,
			Context context, String currency_code) {
		// Created before the try block so that whatever rows were converted before an exception
		// are still returned by the final return.
		List<OndotCard> cardList = new ArrayList<OndotCard>();
		try {
			// A null cursor or one with no first row skips the loop and yields an empty list; the
			// finally block below still runs and closes a non-null cursor.
			if ((cursor != null) && cursor.moveToFirst()) {
				do {
                    // Each column read follows one pattern: a fresh value from
                    // LabelStringDecoder.startsWith() decides, through seed times a factor modulo
                    // seed, whether an empty literal or a looked-up string is decoded, and the
                    // decoder's result with the numeric argument is the column name passed to
                    // getColumnIndex.
                    int seed = LabelStringDecoder.startsWith();
                    String key;
                    String cardId = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                            * 2 % seed == 0 ? ""
                            : LabelStringDecoder.startsWith("", 24), 114)));
                    seed = LabelStringDecoder.startsWith();
                    // Boolean.parseBoolean returns true only for the text "true" in any letter
                    // case; a null or any other column value gives false.
                    boolean administrativeState = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                            * 2 % seed != 0
                            ? LabelStringDecoder.startsWith("", 25)
                            : "", -26))));
                    seed = LabelStringDecoder.startsWith();
                    int operationalStatus = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 5
                            % seed == 0 ? ""
                            : LabelStringDecoder.startsWith("", 100), 5)));
                    seed = LabelStringDecoder.startsWith();
                    String cardNumber = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                            * 5 % seed == 0 ? ""
                            : LabelStringDecoder.startsWith("", 78), 189)));
                    seed = LabelStringDecoder.startsWith();
                    String cardUserName = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                            * 5 % seed == 0 ? ""
                            : LabelStringDecoder.startsWith("", 13), 665)));
                    seed = LabelStringDecoder.startsWith();
                    String isCardOn = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                            * 2 % seed == 0 ? ""
                            : StringLookup.lastIndexOf(66, ""), 1739)));
                    seed = LabelStringDecoder.startsWith();
                    String cardExp = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                            * 2 % seed != 0
                            ? StringLookup.lastIndexOf(7, "")
                            : "", 5)));
                    seed = LabelStringDecoder.startsWith();
                    String cardType = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                            * 2 % seed != 0
                            ? StringLookup.lastIndexOf(66, "")
                            : "", 5)));
                    seed = LabelStringDecoder.startsWith();
                    String cardStateId = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                            * 2 % seed != 0
                            ? LabelStringDecoder.startsWith("", 74)
                            : "", 4)));
                    // parseInt of "0" is 0, so the else branch sets seedA from the decoder with
                    // factor 5 and divisorA equal to seedA; the same shape repeats below for the
                    // common-code key with factor 2.
                    int seedA;
                    int divisorA;
                    int factorA;
                    if (Integer.parseInt("0") != 0) {
                        seedA = 1;
                        divisorA = 1;
                        factorA = 1;
                    } else {
                        seedA = LabelStringDecoder.startsWith();
                        factorA = 5;
                        divisorA = seedA;
                    }
                    String stateKey;
                    if (seedA * factorA % divisorA == 0) {
                        stateKey = "";
                    } else {
                        stateKey = StringLookup.lastIndexOf(66, "");
                    }
                    if (Integer.parseInt("0") == 0) {
                        // This always runs because parseInt of "0" is 0, so stateKey is the
                        // decoded name of the asset map entry whose value getCardState returns.
                        stateKey = LabelStringDecoder.startsWith(stateKey, 5);
                    }
                    // The state id read from this row is matched against the asset list; the call
                    // loads the asset list first if it is still null, using this method's
                    // currency_code.
                    String cardState = getCardState(cardStateId, stateKey, currency_code);
                    seed = LabelStringDecoder.startsWith();
                    String commonStateId = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                            * 3 % seed != 0
                            ? LabelStringDecoder.startsWith("", 58)
                            : "", -68)));
                    if (Integer.parseInt("0") != 0) {
                        seedA = 1;
                        factorA = 1;
                        divisorA = 1;
                    } else {
                        seedA = LabelStringDecoder.startsWith();
                        divisorA = seedA;
                        factorA = 2;
                    }
                    String commonCodeKey;
                    if (seedA * factorA % divisorA == 0) {
                        commonCodeKey = "";
                    } else {
                        commonCodeKey = StringLookup.lastIndexOf(100, "");
                    }
                    if (Integer.parseInt("0") == 0) {
                        commonCodeKey = LabelStringDecoder.startsWith(commonCodeKey, 5);
                    }
                    // Second lookup into the same cached asset list with a different value key, so
                    // both state strings for a card come from one matching asset entry; either is
                    // "" when no entry matches.
                    String cardStateCommonCode = getCardState(commonStateId, commonCodeKey, currency_code);
                    seed = LabelStringDecoder.startsWith();
                    String cardGroupId = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                            * 5 % seed != 0
                            ? LabelStringDecoder.startsWith("", 126)
                            : "", 108)));
                    seed = LabelStringDecoder.startsWith();
                    String cardBinId = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                            * 5 % seed != 0
                            ? StringLookup.lastIndexOf(105, "")
                            : "", -81)));
                    seed = LabelStringDecoder.startsWith();
                    if (seed * 3 % seed != 0) {
                        key = StringLookup.lastIndexOf(6, "");
                    } else {
                        key = "";
                    }
                    String cardBinToken = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(key, 195)));
                    seed = LabelStringDecoder.startsWith();
                    if (seed * 3 % seed != 0) {
                        key = StringLookup.lastIndexOf(108, "");
                    } else {
                        key = "";
                    }
                    // The raw currency column value and the card group id are passed to
                    // OnDotAppUtils.getDisplayCurrencyFromAsset, and only its result is stored on
                    // the card.
                    String currencySymbol = OnDotAppUtils.getDisplayCurrencyFromAsset(context,
                            cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(key, 6))), cardGroupId);
                    seed = LabelStringDecoder.startsWith();
                    if (seed * 3 % seed == 0) {
                        key = "";
                    } else {
                        key = LabelStringDecoder.startsWith("", 77);
                    }
                    int alertEnableBitmap = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(key, -24)));
                    seed = LabelStringDecoder.startsWith();
                    if (seed * 3 % seed != 0) {
                        key = StringLookup.lastIndexOf(3, "");
                    } else {
                        key = "";
                    }
                    int authEnableBitmap = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(key, 1305)));
                    seed = LabelStringDecoder.startsWith();
                    if (seed * 4 % seed != 0) {
                        key = StringLookup.lastIndexOf(96, "");
                    } else {
                        key = "";
                    }
                    double weeklySpend = cursor.getDouble(cursor.getColumnIndex(LabelStringDecoder.startsWith(key, 6)));
                    seed = LabelStringDecoder.startsWith();
                    if (seed * 4 % seed != 0) {
                        key = StringLookup.lastIndexOf(52, "");
                    } else {
                        key = "";
                    }
                    double monthlySpend = cursor.getDouble(cursor.getColumnIndex(LabelStringDecoder.startsWith(key, 5)));
                    seed = LabelStringDecoder.startsWith();
                    if (seed * 5 % seed != 0) {
                        key = LabelStringDecoder.startsWith("", 122);
                    } else {
                        key = "";
                    }
                    double monthlyDeposit = cursor.getDouble(cursor.getColumnIndex(LabelStringDecoder.startsWith(key, 2835)));
                    seed = LabelStringDecoder.startsWith();
                    if (seed * 5 % seed != 0) {
                        key = LabelStringDecoder.startsWith("", 8);
                    } else {
                        key = "";
                    }
                    double monthlyRecurring = cursor.getDouble(cursor.getColumnIndex(LabelStringDecoder.startsWith(key, 1647)));
                    seed = LabelStringDecoder.startsWith();
                    double alertWeeklySpend = cursor.getDouble(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                            * 2 % seed != 0
                            ? LabelStringDecoder.startsWith("", 120)
                            : "", 5)));
                    seed = LabelStringDecoder.startsWith();
                    double alertMonthlySpend = cursor.getDouble(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                            * 5 % seed != 0
                            ? LabelStringDecoder.startsWith("", 2)
                            : "", 2835)));
                    seed = LabelStringDecoder.startsWith();
                    int authReadCapability = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 2
                            % seed == 0 ? ""
                            : StringLookup.lastIndexOf(91, ""), -3)));
                    seed = LabelStringDecoder.startsWith();
                    if (seed * 2 % seed != 0) {
                        key = StringLookup.lastIndexOf(31, "");
                    } else {
                        key = "";
                    }
                    int authWriteCapability = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(key, 24)));
                    seed = LabelStringDecoder.startsWith();
                    if (seed * 5 % seed == 0) {
                        key = "";
                    } else {
                        key = LabelStringDecoder.startsWith("", 47);
                    }
                    int alertReadCapability = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(key, 3)));
                    seed = LabelStringDecoder.startsWith();
                    if (seed * 3 % seed != 0) {
                        key = LabelStringDecoder.startsWith("", 63);
                    } else {
                        key = "";
                    }
                    int primary = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(key, 4)));
                    seed = LabelStringDecoder.startsWith();
                    if (seed * 2 % seed == 0) {
                        key = "";
                    } else {
                        key = StringLookup.lastIndexOf(66, "");
                    }
                    double authMonthlySpendLimits = cursor.getDouble(cursor.getColumnIndex(LabelStringDecoder.startsWith(key, 3)));
                    seed = LabelStringDecoder.startsWith();
                    // Parsed from text like the administrative state, so only a value reading
                    // "true" marks the card lost or stolen.
                    boolean reportedLostStolen = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                            * 4 % seed != 0 ? StringLookup.lastIndexOf(29, "")
                            : "", 1617))));
                    seed = LabelStringDecoder.startsWith();
                    if (seed * 3 % seed != 0) {
                        key = LabelStringDecoder.startsWith("", 6);
                    } else {
                        key = "";
                    }
                    // the shared users column is optional
                    int columnIndex = cursor.getColumnIndex(LabelStringDecoder.startsWith(key, -11));
                    // paymentStep feeds the Gson decision further down; it stays 0 until the
                    // PayPal setter step adds 12 to it.
                    int paymentStep = 0;
                    int sharedUsersCount;
                    // getColumnIndex returns -1 for a column the cursor does not contain, so rows
                    // from a cursor without the shared users column get a count of 0 instead of
                    // failing on the read.
                    if (columnIndex > -1) {
                        seed = LabelStringDecoder.startsWith();
                        sharedUsersCount = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 4
                                % seed != 0 ? LabelStringDecoder.startsWith("", 41)
                                : "", 40)));
                    } else {
                        sharedUsersCount = 0;
                    }
                    seed = LabelStringDecoder.startsWith();
                    if (seed * 4 % seed == 0) {
                        key = "";
                    } else {
                        key = StringLookup.lastIndexOf(72, "");
                    }
                    // The last update time is stored as text, so it goes through parseLongOrZero;
                    // a null cell becomes 0.
                    long lastUpdateTime = parseLongOrZero(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(key, 585))));
                    seed = LabelStringDecoder.startsWith();
                    if (seed * 5 % seed == 0) {
                        key = "";
                    } else {
                        key = LabelStringDecoder.startsWith("", 106);
                    }
                    // Both eligibility flags are integers where exactly 1 means eligible; 0, 2 or
                    // any other value counts as not eligible.
                    boolean pnoEligible = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(key, 1305))) == 1;
                    seed = LabelStringDecoder.startsWith();
                    if (seed * 3 % seed == 0) {
                        key = "";
                    } else {
                        key = StringLookup.lastIndexOf(99, "");
                    }
                    boolean pnoAltEligible = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(key, 2709))) == 1;
                    String pnoData;
                    // The extra data column is read only when at least one of the two flags is
                    // set; with both false the card receives null data.
                    if (!pnoEligible && !pnoAltEligible) {
                        pnoData = null;
                    } else {
                        seed = LabelStringDecoder.startsWith();
                        if (seed * 4 % seed != 0) {
                            key = StringLookup.lastIndexOf(117, "");
                        } else {
                            key = "";
                        }
                        pnoData = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(key, -54)));
                    }
                    seed = LabelStringDecoder.startsWith();
                    if (seed * 3 % seed == 0) {
                        key = "";
                    } else {
                        key = LabelStringDecoder.startsWith("", 125);
                    }
                    boolean paymentPayOffEnabled = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(key,
                            3))));
                    seed = LabelStringDecoder.startsWith();
                    if (seed * 2 % seed != 0) {
                        key = LabelStringDecoder.startsWith("", 61);
                    } else {
                        key = "";
                    }
                    boolean autoPayOn = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(key,
                            5))));
                    seed = LabelStringDecoder.startsWith();
                    if (seed * 2 % seed != 0) {
                        key = StringLookup.lastIndexOf(116, "");
                    } else {
                        key = "";
                    }
                    String paymentDueDate = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(key, 100)));
                    seed = LabelStringDecoder.startsWith();
                    if (seed * 4 % seed != 0) {
                        key = LabelStringDecoder.startsWith("", 24);
                    } else {
                        key = "";
                    }
                    String autoPayScheduledDate = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(key, 99)));
                    seed = LabelStringDecoder.startsWith();
                    if (seed * 3 % seed != 0) {
                        key = StringLookup.lastIndexOf(11, "");
                    } else {
                        key = "";
                    }
                    String oneTimePaymentScheduledDate = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(key, 28)));
                    seed = LabelStringDecoder.startsWith();
                    if (seed * 2 % seed != 0) {
                        key = LabelStringDecoder.startsWith("", 69);
                    } else {
                        key = "";
                    }
                    String minDuePayment = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(key, 3)));
                    seed = LabelStringDecoder.startsWith();
                    if (seed * 3 % seed == 0) {
                        key = "";
                    } else {
                        key = LabelStringDecoder.startsWith("", 41);
                    }
                    // payPalEligible ends true only when the flag column holds exactly 1; any
                    // other integer clears it.
                    int payPalFlag = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(key, -8)));
                    boolean payPalEligible = true;
                    if (payPalFlag != 1) {
                        payPalEligible = false;
                    }
                    seed = LabelStringDecoder.startsWith();
                    if (seed * 5 % seed != 0) {
                        key = LabelStringDecoder.startsWith("", 118);
                    } else {
                        key = "";
                    }
                    cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(key, 10)));
                    seed = LabelStringDecoder.startsWith();
                    cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 5
                            % seed == 0 ? ""
                            : LabelStringDecoder.startsWith("", 14), 4)));
                    seed = LabelStringDecoder.startsWith();
                    String cardInstrumentTypeCode = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                            * 3 % seed != 0
                            ? LabelStringDecoder.startsWith("", 63)
                            : "", 4)));
                    // guard is 0, so the else branch creates the card and sets step to 5; with
                    // step nonzero the next block runs init and resets step to 0.
                    int guard = Integer.parseInt("0");
                    String chainText = "0";
                    String flagText;
                    int step;
                    OndotCard ondotCard;
                    if (guard != 0) {
                        flagText = "0";
                        step = 10;
                        cardInstrumentTypeCode = null;
                        ondotCard = null;
                    } else {
                        ondotCard = new OndotCard();
                        flagText = "0";
                        step = 5;
                    }
                    if (step != 0) {
                        // init runs before any setter, so every value assigned afterwards is
                        // applied on top of the initialized card rather than overwritten by it.
                        ondotCard.init();
                        flagText = "0";
                        step = 0;
                    } else {
                        step += 15;
                        ondotCard = null;
                    }
                    // From here the setters alternate between two tests: flagText is always "0",
                    // so each flagText test takes its else branch and adds to step, and each step
                    // test then finds step nonzero and resets it; for example setcardId leaves
                    // step at 11, so setCardNumber runs and step returns to 0. Every setter in the
                    // chain therefore runs once, in this order.
                    if (Integer.parseInt(flagText) != 0) {
                        step += 15;
                    } else {
                        ondotCard.setcardId(cardId);
                        step += 11;
                        flagText = "0";
                    }
                    if (step != 0) {
                        ondotCard.setCardNumber(cardNumber);
                        flagText = "0";
                        step = 0;
                    } else {
                        step += 12;
                    }
                    if (Integer.parseInt(flagText) != 0) {
                        step += 15;
                    } else {
                        ondotCard.setcardType(cardType);
                        step += 13;
                        flagText = "0";
                    }
                    if (step != 0) {
                        ondotCard.setCardExp(cardExp);
                        flagText = "0";
                        step = 0;
                    } else {
                        step += 14;
                    }
                    if (Integer.parseInt(flagText) != 0) {
                        step += 8;
                    } else {
                        ondotCard.setCardState(cardState);
                        step += 11;
                        flagText = "0";
                    }
                    if (step != 0) {
                        ondotCard.setcardUserName(cardUserName);
                        flagText = "0";
                        step = 0;
                    } else {
                        step += 4;
                    }
                    if (Integer.parseInt(flagText) != 0) {
                        step += 4;
                    } else {
                        ondotCard.setIsCardOn(isCardOn);
                        step += 13;
                        flagText = "0";
                    }
                    if (step != 0) {
                        ondotCard.setLastUpdateTime(lastUpdateTime);
                        flagText = "0";
                        step = 0;
                    } else {
                        step += 8;
                    }
                    if (Integer.parseInt(flagText) != 0) {
                        step += 10;
                    } else {
                        ondotCard.setAdministrativeState(administrativeState);
                        step += 6;
                        flagText = "0";
                    }
                    if (step != 0) {
                        ondotCard.setCardBinId(cardBinId);
                        flagText = "0";
                        step = 0;
                    } else {
                        step += 9;
                    }
                    if (Integer.parseInt(flagText) != 0) {
                        step += 11;
                    } else {
                        ondotCard.setCardBinToken(cardBinToken);
                        step += 14;
                        flagText = "0";
                    }
                    if (step != 0) {
                        ondotCard.setAlertEnableBitmap(alertEnableBitmap);
                        flagText = "0";
                        step = 0;
                    } else {
                        step += 5;
                    }
                    if (Integer.parseInt(flagText) != 0) {
                        step += 8;
                    } else {
                        ondotCard.setAuthEnableBitmap(authEnableBitmap);
                        step += 15;
                        flagText = "0";
                    }
                    if (step != 0) {
                        ondotCard.setWeeklySpend(weeklySpend);
                        flagText = "0";
                        step = 0;
                    } else {
                        step += 5;
                    }
                    if (Integer.parseInt(flagText) != 0) {
                        step += 11;
                    } else {
                        ondotCard.setMonthlySpend(monthlySpend);
                        step += 7;
                        flagText = "0";
                    }
                    if (step != 0) {
                        ondotCard.setMonthlyDeposit(monthlyDeposit);
                        flagText = "0";
                        step = 0;
                    } else {
                        step += 10;
                    }
                    if (Integer.parseInt(flagText) != 0) {
                        step += 5;
                    } else {
                        ondotCard.setMonthlyRecurring(monthlyRecurring);
                        step += 2;
                        flagText = "0";
                    }
                    if (step != 0) {
                        ondotCard.setAlertWeeklySpend(alertWeeklySpend);
                        flagText = "0";
                        step = 0;
                    } else {
                        step += 13;
                    }
                    if (Integer.parseInt(flagText) != 0) {
                        step += 6;
                    } else {
                        ondotCard.setAlertMonthlySpend(alertMonthlySpend);
                        step += 15;
                        flagText = "0";
                    }
                    if (step != 0) {
                        ondotCard.setSharedUsersCount(sharedUsersCount);
                        flagText = "0";
                        step = 0;
                    } else {
                        step += 9;
                    }
                    if (Integer.parseInt(flagText) != 0) {
                        step += 11;
                    } else {
                        ondotCard.setAuthReadCapability(authReadCapability);
                        step += 6;
                        flagText = "0";
                    }
                    if (step != 0) {
                        ondotCard.setAuthWriteCapability(authWriteCapability);
                        flagText = "0";
                        step = 0;
                    } else {
                        step += 5;
                    }
                    if (Integer.parseInt(flagText) != 0) {
                        step += 12;
                    } else {
                        ondotCard.setAlertReadCapability(alertReadCapability);
                        step += 5;
                        flagText = "0";
                    }
                    if (step != 0) {
                        ondotCard.setPrimary(primary);
                        flagText = "0";
                        step = 0;
                    } else {
                        step += 15;
                    }
                    if (Integer.parseInt(flagText) != 0) {
                        step += 6;
                    } else {
                        ondotCard.setCurrencySymbol(currencySymbol);
                        step += 10;
                        flagText = "0";
                    }
                    // step was left at 10 by the currency symbol step, so the operational status
                    // is set and flagText stays "0" for the spend limit below.
                    if (step != 0) {
                        ondotCard.setOperationalStatus( operationalStatus );
                        flagText = "0";
                    }
                    if (Integer.parseInt(flagText) == 0) {
                        ondotCard.setAuthMonthlySpendLimits(authMonthlySpendLimits);
                    }
                    // Set without a guard, after the chained setters and before the feature and
                    // payment fields.
                    ondotCard.setReportedLostStolen(reportedLostStolen);
                    seed = LabelStringDecoder.startsWith();
                    String supportedFeature = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                            * 4 % seed == 0 ? ""
                            : LabelStringDecoder.startsWith("", 126), 28)));
                    String featureText;
                    int featureStep;
                    if (Integer.parseInt("0") != 0) {
                        featureText = "0";
                        featureStep = 11;
                    } else {
                        // parseInt of "0" is 0, so the supported feature is set and featureStep
                        // becomes 10; the following blocks repeat the same alternation as the
                        // first chain, so each payment-related setter runs once.
                        ondotCard.setSupportedFeature(supportedFeature);
                        featureText = "0";
                        featureStep = 10;
                    }
                    if (featureStep != 0) {
                        ondotCard.setCardStateCommonCode(cardStateCommonCode);
                        featureText = "0";
                        featureStep = 0;
                    } else {
                        featureStep += 12;
                    }
                    if (Integer.parseInt(featureText) != 0) {
                        featureStep += 15;
                    } else {
                        ondotCard.setPaymentPayOffEnabled(paymentPayOffEnabled);
                        featureStep += 10;
                        featureText = "0";
                    }
                    if (featureStep != 0) {
                        ondotCard.setAutoPayOn(autoPayOn);
                        featureText = "0";
                        featureStep = 0;
                    } else {
                        featureStep += 7;
                    }
                    if (Integer.parseInt(featureText) != 0) {
                        featureStep += 14;
                    } else {
                        ondotCard.setAutoPayScheduledDate(autoPayScheduledDate);
                        featureStep += 6;
                        featureText = "0";
                    }
                    if (featureStep != 0) {
                        ondotCard.setPaymentDueDate(paymentDueDate);
                        featureText = "0";
                        featureStep = 0;
                    } else {
                        featureStep += 8;
                    }
                    if (Integer.parseInt(featureText) != 0) {
                        featureStep += 14;
                    } else {
                        ondotCard.setOneTimePaymentScheduledDate(oneTimePaymentScheduledDate);
                        featureStep += 8;
                        featureText = "0";
                    }
                    if (featureStep != 0) {
                        ondotCard.setMinDuePayment(minDuePayment);
                        featureText = "0";
                        featureStep = 0;
                    } else {
                        featureStep += 6;
                    }
                    if (Integer.parseInt(featureText) != 0) {
                        featureStep += 11;
                        chainText = featureText;
                    } else {
                        ondotCard.setCardGroupId(cardGroupId);
                        featureStep += 13;
                    }
                    if (featureStep != 0) {
                        // featureStep is 13 after the card group id step, so the three eligibility
                        // values are passed together and chainText is reset to "0".
                        ondotCard.setEligibleWithPno(pnoEligible, pnoAltEligible, pnoData);
                        chainText = "0";
                    } else {
                        paymentStep = featureStep + 12;
                    }
                    // With chainText "0" the else branch runs and paymentStep goes from 0 to 12.
                    if (Integer.parseInt(chainText) != 0) {
                        paymentStep += 10;
                    } else {
                        ondotCard.setPayPalEligible(payPalEligible);
                        paymentStep += 12;
                    }
                    // paymentStep is 12 at this point, so a Gson instance is created for the
                    // account JSON below.
                    Gson gson = paymentStep != 0 ? new Gson() : null;
                    // The TypeToken captures the generic list element type, so Gson builds
                    // PayPalAccount objects rather than generic maps.
                    Type payPalListType = new TypeToken<List<PayPalAccount>>() {}.getType();
                    seed = LabelStringDecoder.startsWith();
                    String payPalAccountsJson = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                            * 5 % seed != 0
                            ? StringLookup.lastIndexOf(13, "")
                            : "", -10)));
                    ArrayList payPalAccounts;
                    // A null JSON cell gives an empty list, so the card always receives a non-null
                    // account list; non-null text is handed to Gson as it stands.
                    if (payPalAccountsJson != null) {
                        payPalAccounts = (ArrayList) gson.fromJson(payPalAccountsJson, payPalListType);
                    } else {
                        payPalAccounts = new ArrayList<>();
                    }
                    ondotCard.setPayPalAccountList(payPalAccounts);
                    int linkStep;
                    if (Integer.parseInt("0") != 0) {
                        linkStep = 9;
                    } else {
                        // parseInt of "0" is 0, so the instrument type code is stored and linkStep
                        // becomes 13, which lets the card get its links and be added.
                        ondotCard.setCardInstrumentTypeCode(cardInstrumentTypeCode);
                        linkStep = 13;
                    }
                    if (linkStep != 0) {
                        // Links are loaded only after the card id has been set, because the lookup
                        // uses the card id.
                        loadDynamicLinks(ondotCard);
                        // Cards are appended in cursor order, one per row read without an
                        // exception.
                        cardList.add(ondotCard);
                    }
                } while (cursor.moveToNext());
			}// else return cardList if cursor is null or empty
		}// try block
		catch (Exception e) {
			// the cards read so far are returned
		}// end of catch block
		finally {
			// release resources
			if (cursor != null && !cursor.isClosed()) {
				// This method owns the cursor: it is closed here on success, on an empty result
				// and after an exception, so callers must not reuse it.
				cursor.close();
			}// end of if block
		}// end of finally block
		// Returns either every converted row or the rows converted before an exception stopped the
		// loop; never null.
		return cardList;
	}// End of method getCardList

	/**
	 * This method returns the card state
	 **/
	public static String getCardState(String stateId, String cardStateKey, String currency) {

		// read assets if assets list is null
		if (assetsList == null) {
			// The list is loaded only while it is null; once filled, the currency passed here is
			// ignored and the earlier list is reused.
			loadAssetsList(currency);
		}// end of if

		// get card state code
		if (assetsList != null && !assetsList.isEmpty()) {
			// Entries are scanned in list order and the first map whose id entry matches wins;
			// later duplicates with the same id are never consulted.
			for (Object object : assetsList) {
				if (object == null) {
					continue;
				}// end of if

				// Each non-null entry is treated as a Map; an entry of any other type would raise
				// ClassCastException from this cast.
				Map<?, ?> map = (Map<?, ?>) object;
				if (map.size() > 0) {
					int startsWith = LabelStringDecoder.startsWith();
					// The id entry is compared through toString(), so a stored number such as 3
					// matches the state id string "3".
					if (map.get(LabelStringDecoder.startsWith(startsWith * 2 % startsWith == 0 ? "" : StringLookup.lastIndexOf(52, ""), 15)).toString().equals(stateId)) {
						// The value under cardStateKey is also converted with toString(), so
						// callers always get text.
						return map.get(cardStateKey).toString();
					}// end of if
				}// end of if
			}// end of for loop
		}// end of if

		// return
        return "";
	}// End of method getCardState

	/**
	 * This method gets the count of cards in the database
	 **/
	public static int getCardsCount(Context context) {
		// Starting values matter only for the branches not taken; on the normal path seed is
		// replaced by a StringLookup value before it is used.
		int seed = 1;
		String[] projection = new String[1];
		String resolverFlag = "0";
		int guard = Integer.parseInt("0");
		int count = 0;
        Cursor cursor = null;
		int stage;
		int slot;
		int keyBase;
		String[] projectionRef;
		if (guard != 0) {
			stage = 12;
			slot = 1;
			keyBase = 0;
			projectionRef = null;
		} else {
			// guard is 0, so the else branch runs: projectionRef points at the same one-slot array
			// as projection, slot is 0, keyBase is 93 and stage is 4.
			projectionRef = projection;
			slot = 0;
			keyBase = 93;
			stage = 4;
		}
		int key;
		if (stage != 0) {
			seed = StringLookup.lastIndexOf();
			// With stage nonzero, key is 93 minus 40, that is 53, and seed comes from StringLookup
			// before the column name is looked up.
			key = keyBase - 40;
		} else {
			key = 1;
		}
		String columnKey = StringLookup.lastIndexOf(key,
				seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 125));
		int guard2 = Integer.parseInt("0");
		String fallbackText = "0";
		StringBuilder sb;
		String flagText;
		int queryStage;
		if (guard2 != 0) {
			queryStage = 15;
			flagText = "0";
			sb = null;
			projection = null;
		} else {
			// Writing through projectionRef fills the same array later passed as projection, so
			// the query asks for this one column.
			projectionRef[slot] = columnKey;
			sb = new StringBuilder();
			queryStage = 2;
			flagText = "0";
		}
		String suffix;
		if (queryStage != 0) {
			// The provider URI is copied into the builder; with queryStage at 2 this branch runs
			// and the suffix is the empty string.
			sb.append(CardsProvider.CONTENT_URI);
			suffix = "";
			flagText = "0";
			queryStage = 0;
		} else {
			queryStage += 7;
			suffix = null;
		}
		String uriText;
		if (Integer.parseInt(flagText) != 0) {
			queryStage += 14;
			uriText = null;
			fallbackText = flagText;
		} else {
			// Appending the empty suffix leaves the URI text equal to CardsProvider.CONTENT_URI,
			// and queryStage becomes 14, which lets the next block parse it.
			uriText = sb.append(suffix).toString();
			queryStage += 14;
		}
		ContentResolver contentResolver;
		Uri uri;
		if (queryStage != 0) {
			uri = Uri.parse(uriText);
			contentResolver = context.getContentResolver();
		} else {
			contentResolver = null;
			uri = null;
			resolverFlag = fallbackText;
		}
		if (Integer.parseInt(resolverFlag) == 0) {
			// resolverFlag is still "0", so the query always runs, over the whole provider URI
			// with no selection or sort order.
			cursor = contentResolver.query(uri, projection, null, null, null);
		}

		// A null cursor, as content resolvers may return, leaves count at 0.
		if (cursor != null && !cursor.isClosed()) {
			// Counts the rows returned, then closes the cursor right away since only the count is
			// needed.
			count = cursor.getCount();
			cursor.close();
		}// end of if

		// return
		return count;
	}// End of method getCardsCount

	/**
	 * This method returns true if manage card is present
	 **/
	public static boolean isManageCardPresent() {
		// Uses the application context from MCSApplicationInstance rather than a caller-supplied
		// one, so it can be called without a Context argument.
		Context instance = MCSApplicationInstance.getInstance();
		String resolverFlag = "0";
		int guard = Integer.parseInt("0");
		// present never changes, so the method returns true exactly when the query returns at
		// least one row.
		boolean present = true;
        Cursor cursor = null;
		int stage;
		String[] projection;
		String[] queryProjection;
		if (guard != 0) {
			stage = 4;
			projection = null;
			queryProjection = null;
		} else {
			// guard is 0, so a one-slot array is created and both projection and queryProjection
			// refer to it; stage becomes 10.
			queryProjection = new String[1];
			stage = 10;
			projection = queryProjection;
		}
		int seed;
		int divisor;
		int slot;
		if (stage != 0) {
			seed = LabelStringDecoder.startsWith();
			divisor = seed;
			slot = 0;
		} else {
			seed = 1;
			divisor = 1;
			slot = 1;
		}
		String columnKey;
		if (seed * 3 % divisor == 0) {
			columnKey = "";
		} else {
			columnKey = LabelStringDecoder.startsWith("", 1);
		}
		int guard2 = Integer.parseInt("0");
		String fallbackText = "0";
		String flagText;
		int stage2;
		if (guard2 != 0) {
			flagText = "0";
			stage2 = 11;
		} else {
			// parseInt of "0" is 0, so the column key is decoded here with argument 3 and stage2
			// is set to 15.
			columnKey = LabelStringDecoder.startsWith(columnKey, 3);
			stage2 = 15;
			flagText = "0";
		}
		StringBuilder sb;
		if (stage2 != 0) {
			// Filling projection also fills queryProjection, which is the same array and the one
			// passed to the query below.
			projection[slot] = columnKey;
			sb = new StringBuilder();
			flagText = "0";
		} else {
			sb = null;
			queryProjection = null;
		}
		int seed2;
		if (Integer.parseInt(flagText) != 0) {
			seed2 = 1;
		} else {
			// The provider URI goes into the builder first; pathKey is appended after it to form a
			// more specific URI.
			sb.append(CardsProvider.CONTENT_URI);
			seed2 = LabelStringDecoder.startsWith();
		}
		String pathKey;
		if (seed2 * 4 % seed2 != 0) {
			pathKey = LabelStringDecoder.startsWith("", 7);
		} else {
			pathKey = "";
		}
		int stage3;
		if (Integer.parseInt("0") != 0) {
			stage3 = 14;
			fallbackText = "0";
		} else {
			// The path piece starts empty when seed2 times 4 divides evenly and is then decoded
			// with argument -4.
			pathKey = LabelStringDecoder.startsWith(pathKey, -4);
			stage3 = 8;
		}
		int queryStage;
		Uri uri;
		if (stage3 != 0) {
			// stage3 is 8, so the URI is the provider URI followed by the decoded path piece, and
			// queryStage is reset to 0.
			uri = Uri.parse(sb.append(pathKey).toString());
			queryStage = 0;
		} else {
			queryStage = stage3 + 11;
			uri = null;
			resolverFlag = fallbackText;
		}
		ContentResolver contentResolver;
		if (Integer.parseInt(resolverFlag) != 0) {
			queryStage += 6;
			contentResolver = null;
			uri = null;
		} else {
			// resolverFlag stays "0", so the resolver is taken from the application context and
			// queryStage becomes 2, which allows the query.
			contentResolver = instance.getContentResolver();
			queryStage += 2;
		}
		if (queryStage != 0) {
			// Queries the path URI with the one-column projection and no selection; only the
			// number of rows matters.
			cursor = contentResolver.query(uri, queryProjection, null, null, null);
		}
		int count;
		if (cursor != null && !cursor.isClosed()) {
			count = cursor.getCount();
			cursor.close();
		} else {
			count = 0;
		}
		// Zero or a negative count gives false; any positive count returns present, which is true.
		return count <= 0 ? false : present;
	}// End of method isManageCardPresent

	/**
	 * This method returns true if the PaymentPortfolio DB is available
	 **/
	public static boolean isPaymentPortfolioAvailable(Context context, String mCardId) {
		// available stays true, so the result is decided only by whether the selection matches any
		// rows.
		boolean available = true;
		String[] projection = new String[1];
		String resolverFlag = "0";
		int guard = Integer.parseInt("0");
        Cursor cursor = null;
		int seed;
		int slot;
		String[] projectionRef;
		if (guard != 0) {
			seed = 1;
			slot = 1;
			projectionRef = null;
		} else {
			// guard is 0, so seed comes from the decoder, projectionRef aliases projection and
			// slot is 0.
			seed = LabelStringDecoder.startsWith();
			projectionRef = projection;
			slot = 0;
		}
		String columnKey;
		if (seed * 2 % seed == 0) {
			columnKey = "";
		} else {
			columnKey = LabelStringDecoder.startsWith("", 17);
		}
		int guard2 = Integer.parseInt("0");
		String fallbackText = "0";
		String flagText;
		int stage;
		if (guard2 != 0) {
			flagText = "0";
			stage = 8;
		} else {
			// The projected column name is decoded with argument 1525; stage becomes 12, which
			// fills the projection next.
			columnKey = LabelStringDecoder.startsWith(columnKey, 1525);
			stage = 12;
			flagText = "0";
		}
		StringBuilder sb;
		if (stage != 0) {
			projectionRef[slot] = columnKey;
			sb = new StringBuilder();
			flagText = "0";
			stage = 0;
		} else {
			stage += 14;
			sb = null;
			projection = null;
		}
		int guard3 = Integer.parseInt(flagText);
		int selectionStage = 6;
		int uriStage;
		String suffix;
		if (guard3 != 0) {
			uriStage = stage + 6;
			suffix = null;
		} else {
			// The selection is applied to the payment-portfolio provider here, not to the cards
			// provider used by the other count methods.
			sb.append(PaymentPortfolioProvider.CONTENT_URI);
			uriStage = stage + 4;
			suffix = "";
			flagText = "0";
		}
		String uriText;
		if (uriStage != 0) {
			uriText = sb.append(suffix).toString();
			flagText = "0";
			uriStage = 0;
		} else {
			uriStage += 7;
			uriText = null;
		}
		StringBuilder selectionBuilder;
		Uri uri;
		if (Integer.parseInt(flagText) != 0) {
			uriStage += 14;
			selectionBuilder = null;
			uri = null;
		} else {
			// uriStage was 4, so the text was built with the empty suffix and reset to 0; since
			// flagText is "0" it is parsed here and uriStage becomes 6.
			uri = Uri.parse(uriText);
			selectionBuilder = new StringBuilder();
			uriStage += 6;
		}
		int seed2;
		int factor;
		int divisor;
		if (uriStage != 0) {
			seed2 = LabelStringDecoder.startsWith();
			factor = 2;
			divisor = seed2;
		} else {
			seed2 = 1;
			divisor = 1;
			factor = 1;
		}
		String selectionKey;
		if (seed2 * factor % divisor != 0) {
			selectionKey = LabelStringDecoder.startsWith("", 106);
		} else {
			selectionKey = "";
		}
		if (Integer.parseInt("0") != 0) {
			fallbackText = "0";
		} else {
			// parseInt of "0" is 0, so the selection prefix is decoded with argument 4 and
			// selectionStage becomes 13, which lets the selection text be assembled.
			selectionKey = LabelStringDecoder.startsWith(selectionKey, 4);
			selectionStage = 13;
		}
		if (selectionStage != 0) {
			selectionBuilder.append(selectionKey);
			// The card id is appended directly after the decoded prefix; a null id appends the
			// text "null", since StringBuilder.append renders a null String that way.
			selectionBuilder.append(mCardId);
			selectionStage = 0;
		} else {
			selectionStage += 15;
			resolverFlag = fallbackText;
		}
		ContentResolver contentResolver;
		String selection;
		if (Integer.parseInt(resolverFlag) != 0) {
			selectionStage += 7;
			contentResolver = null;
			selection = null;
		} else {
			// The selection is the concatenated text alone; the query passes null selection
			// arguments, so all filtering comes from this string.
			selection = selectionBuilder.toString();
			contentResolver = context.getContentResolver();
			selectionStage += 8;
		}
		if (selectionStage != 0) {
			// selectionStage is 8 here, so the query runs with the one-column projection and the
			// card-specific selection.
			cursor = contentResolver.query(uri, projection, selection, null, null);
		}
		int count;
		if (cursor != null && !cursor.isClosed()) {
			count = cursor.getCount();
			cursor.close();
		} else {
			count = 0;
		}
		// True when at least one portfolio row matches the card id; a null cursor or no matching
		// rows gives false.
		return count <= 0 ? false : available;
	}// End of method isPaymentPortfolioAvailable
}
