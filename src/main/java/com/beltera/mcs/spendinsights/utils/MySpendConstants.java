/*
 * Holds shared constants for spend insights: distinct int IDs named as loaders, three geographic
 * levels, three WHAT/WHEN/WHERE selectors, string keys, and three string arrays built once in the
 * static initializer. The initializer fills a 50-entry, a 3-entry and a 13-entry array in that
 * order, producing each entry from a LabelStringDecoder.nextKey call followed by a
 * LabelStringDecoder.decode call. Three static getters then hand out those arrays, and the private
 * constructor stops instances from being made. Class initialization runs the static block before
 * any getter returns, so callers never see an unassigned array.
 */
package com.beltera.mcs.spendinsights.utils;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

/**
 * Acts only as a holder of static members; nothing in it keeps per-instance state.
 */
public class MySpendConstants {

    /**
     * Assigned exactly once, at the end of the first block in the static initializer, to the
     * 50-entry array; being protected, it is also reachable from subclasses and the same package
     * besides getTxnProjection.
     */
    protected static final String[] TXN_PROJECTION;

    /**
     * Assigned once in the static initializer to the 3-entry array built after the 50-entry one.
     */
    protected static final String[] ENRICHMENT_DATA_PROJECTION;

    public static final String NUMBER_OF_MONTHS = "";
    /**
     * The seven IDs run from 100 to 106 with no repeats, so code that switches on them can tell
     * each one apart; adding a new one needs a value outside this range to stay unique.
     */
    public static final int SPEND_INSIGHT_DATA = 100, TXN_DETAIL_LOADER = 101, TXN_LIST_LOADER = 102, CARD_LIST_LOADER = 103,
            TREND_TXN_DETAIL_LOADER = 104, LOCATION_CLUSTER_TXN_DETAIL_LOADER = 105, CENTROID_LOADER = 106;
    /**
     * Levels rise from 1 to 3 in the declared order, so a numeric comparison between two of them
     * follows that order.
     */
    public static final int COUNTRY_LEVEL = 1, STATE_LEVEL = 2, CITY_LEVEL = 3;
    /**
     * Unlike the two protected arrays, this one is private and only reachable through
     * getCardsProjection.
     */
    private static final String[] cardsProjection;

    public static final String SPEND_CARD_REFERENCE_ID = "",
            SELECTED_MERCHANT_CATEGORY = "", CARD_REF_IDS = "",
            SPEND_INSIGHTS_PAGE_ID = "",
            AGGREGATE = "", SUMMARY_ONLY = "",
            COUNTRY = "", STATE = "",
            CITY = "",
            POSTAL_CODE = "",
            IS_FIRST_TIME_AFTER_LOGIN_FOR_SHIMMER = "",
            IS_FROM_CARD_DETAILS = "",
            ONLINE_OTHER = "",
            ONLINE_OTHER_NEG = "",
            SPENDINSIGHT_DATA_UPDATED_FROM_SERVER = "",
            LANDING_PAGE_TAB_SELECTION = "",
            TYPE = "";

    /**
     * Three consecutive selector values starting at 0, usable as indexes into a three-slot
     * structure.
     */
    public static final int WHAT = 0, WHEN = 1, WHERE = 2;

    // Column names are decoded when the class loads.
    static {
        // Fixed at 50 slots; each of indexes 0 to 49 below is written once, so no slot is left
        // null unless decode returns null.
        String[] txnColumns = new String[50];
        // Each entry draws a fresh key just before its own decode, so nextKey is called 66 times
        // in all, in index order: 50 for this array, then 3, then 13. Reordering or removing an
        // entry shifts which key every later entry receives.
        int key = LabelStringDecoder.nextKey();
        // The ternary picks the empty literal when key times the factor leaves no remainder modulo
        // key, and the other argument otherwise; only the picked branch is evaluated, so the inner
        // decode runs only on a non-zero remainder. Example: key 7 gives 21 % 7 == 0, so decode
        // receives the empty literal and 5. A key of 0 would throw ArithmeticException on the %,
        // which during static initialization surfaces as ExceptionInInitializerError and leaves
        // the class unusable.
        txnColumns[0] = LabelStringDecoder.decode(key * 3 % key == 0 ? "" : StringLookup.decode(29, ""), 5);
        int key1 = LabelStringDecoder.nextKey();
        // The != 0 form with swapped branches has the same effect as the == 0 form above: a zero
        // remainder still selects the empty literal.
        txnColumns[1] = LabelStringDecoder.decode(key1 * 2 % key1 != 0 ? LabelStringDecoder.decode("", 68) : "", 144);
        int key2 = LabelStringDecoder.nextKey();
        txnColumns[2] = LabelStringDecoder.decode(key2 * 5 % key2 != 0 ? StringLookup.decode(11, "") : "", 13);
        int key3 = LabelStringDecoder.nextKey();
        txnColumns[3] = LabelStringDecoder.decode(key3 * 4 % key3 != 0 ? StringLookup.decode(125, "") : "", 33);
        int key4 = LabelStringDecoder.nextKey();
        txnColumns[4] = LabelStringDecoder.decode(key4 * 3 % key4 != 0 ? StringLookup.decode(79, "") : "", 192);
        int key5 = LabelStringDecoder.nextKey();
        txnColumns[5] = LabelStringDecoder.decode(key5 * 3 % key5 != 0 ? LabelStringDecoder.decode("", 40) : "", 2065);
        int key6 = LabelStringDecoder.nextKey();
        txnColumns[6] = LabelStringDecoder.decode(key6 * 4 % key6 == 0 ? "" : LabelStringDecoder.decode("", 35), 142);
        int key7 = LabelStringDecoder.nextKey();
        txnColumns[7] = LabelStringDecoder.decode(key7 * 5 % key7 == 0 ? "" : LabelStringDecoder.decode("", 54), 66);
        int key8 = LabelStringDecoder.nextKey();
        txnColumns[8] = LabelStringDecoder.decode(key8 * 4 % key8 == 0 ? "" : StringLookup.decode(43, ""), 89);
        int key9 = LabelStringDecoder.nextKey();
        txnColumns[9] = LabelStringDecoder.decode(key9 * 2 % key9 != 0 ? StringLookup.decode(119, "") : "", 585);
        int key10 = LabelStringDecoder.nextKey();
        txnColumns[10] = LabelStringDecoder.decode(key10 * 2 % key10 == 0 ? "" : StringLookup.decode(115, ""), 1247);
        int key11 = LabelStringDecoder.nextKey();
        txnColumns[11] = LabelStringDecoder.decode(key11 * 4 % key11 != 0 ? LabelStringDecoder.decode("", 72) : "", 1419);
        int key12 = LabelStringDecoder.nextKey();
        txnColumns[12] = LabelStringDecoder.decode(key12 * 5 % key12 != 0 ? LabelStringDecoder.decode("", 9) : "", 125);
        int key13 = LabelStringDecoder.nextKey();
        txnColumns[13] = LabelStringDecoder.decode(key13 * 4 % key13 == 0 ? "" : LabelStringDecoder.decode("", 101), 113);
        int key14 = LabelStringDecoder.nextKey();
        txnColumns[14] = LabelStringDecoder.decode(key14 * 4 % key14 != 0 ? LabelStringDecoder.decode("", 72) : "", 93);
        int key15 = LabelStringDecoder.nextKey();
        txnColumns[15] = LabelStringDecoder.decode(key15 * 4 % key15 != 0 ? LabelStringDecoder.decode("", 81) : "", 6);
        int key16 = LabelStringDecoder.nextKey();
        txnColumns[16] = LabelStringDecoder.decode(key16 * 4 % key16 == 0 ? "" : StringLookup.decode(8, ""), 105);
        int key17 = LabelStringDecoder.nextKey();
        txnColumns[17] = LabelStringDecoder.decode(key17 * 2 % key17 == 0 ? "" : LabelStringDecoder.decode("", 50), 163);
        int key18 = LabelStringDecoder.nextKey();
        txnColumns[18] = LabelStringDecoder.decode(key18 * 4 % key18 == 0 ? "" : LabelStringDecoder.decode("", 76), 13);
        int key19 = LabelStringDecoder.nextKey();
        txnColumns[19] = LabelStringDecoder.decode(key19 * 5 % key19 == 0 ? "" : StringLookup.decode(48, ""), -82);
        int key20 = LabelStringDecoder.nextKey();
        txnColumns[20] = LabelStringDecoder.decode(key20 * 2 % key20 == 0 ? "" : LabelStringDecoder.decode("", 60), 4);
        int key21 = LabelStringDecoder.nextKey();
        txnColumns[21] = LabelStringDecoder.decode(key21 * 2 % key21 != 0 ? StringLookup.decode(44, "") : "", 36);
        int key22 = LabelStringDecoder.nextKey();
        txnColumns[22] = LabelStringDecoder.decode(key22 * 3 % key22 == 0 ? "" : StringLookup.decode(94, ""), 259);
        int key23 = LabelStringDecoder.nextKey();
        txnColumns[23] = LabelStringDecoder.decode(key23 * 3 % key23 == 0 ? "" : StringLookup.decode(38, ""), 855);
        int key24 = LabelStringDecoder.nextKey();
        txnColumns[24] = LabelStringDecoder.decode(key24 * 5 % key24 != 0 ? LabelStringDecoder.decode("", 116) : "", 5);
        int key25 = LabelStringDecoder.nextKey();
        txnColumns[25] = LabelStringDecoder.decode(key25 * 2 % key25 == 0 ? "" : LabelStringDecoder.decode("", 41), 3);
        int key26 = LabelStringDecoder.nextKey();
        txnColumns[26] = LabelStringDecoder.decode(key26 * 2 % key26 != 0 ? StringLookup.decode(35, "") : "", -38);
        int key27 = LabelStringDecoder.nextKey();
        txnColumns[27] = LabelStringDecoder.decode(key27 * 4 % key27 != 0 ? StringLookup.decode(105, "") : "", 176);
        int key28 = LabelStringDecoder.nextKey();
        txnColumns[28] = LabelStringDecoder.decode(key28 * 2 % key28 == 0 ? "" : LabelStringDecoder.decode("", 30), 399);
        int key29 = LabelStringDecoder.nextKey();
        txnColumns[29] = LabelStringDecoder.decode(key29 * 2 % key29 == 0 ? "" : LabelStringDecoder.decode("", 97), -10);
        int key30 = LabelStringDecoder.nextKey();
        txnColumns[30] = LabelStringDecoder.decode(key30 * 4 % key30 == 0 ? "" : StringLookup.decode(24, ""), 101);
        int key31 = LabelStringDecoder.nextKey();
        txnColumns[31] = LabelStringDecoder.decode(key31 * 4 % key31 == 0 ? "" : StringLookup.decode(108, ""), 1357);
        int key32 = LabelStringDecoder.nextKey();
        txnColumns[32] = LabelStringDecoder.decode(key32 * 3 % key32 == 0 ? "" : StringLookup.decode(53, ""), 5);
        int key33 = LabelStringDecoder.nextKey();
        txnColumns[33] = LabelStringDecoder.decode(key33 * 3 % key33 != 0 ? LabelStringDecoder.decode("", 78) : "", 26);
        int key34 = LabelStringDecoder.nextKey();
        txnColumns[34] = LabelStringDecoder.decode(key34 * 2 % key34 == 0 ? "" : LabelStringDecoder.decode("", 117), 125);
        int key35 = LabelStringDecoder.nextKey();
        txnColumns[35] = LabelStringDecoder.decode(key35 * 5 % key35 == 0 ? "" : LabelStringDecoder.decode("", 59), 1007);
        int key36 = LabelStringDecoder.nextKey();
        txnColumns[36] = LabelStringDecoder.decode(key36 * 2 % key36 != 0 ? StringLookup.decode(60, "") : "", 3);
        int key37 = LabelStringDecoder.nextKey();
        txnColumns[37] = LabelStringDecoder.decode(key37 * 5 % key37 != 0 ? LabelStringDecoder.decode("", 73) : "", 6);
        int key38 = LabelStringDecoder.nextKey();
        txnColumns[38] = LabelStringDecoder.decode(key38 * 4 % key38 != 0 ? LabelStringDecoder.decode("", 122) : "", 10);
        int key39 = LabelStringDecoder.nextKey();
        txnColumns[39] = LabelStringDecoder.decode(key39 * 3 % key39 != 0 ? LabelStringDecoder.decode("", 22) : "", 110);
        int key40 = LabelStringDecoder.nextKey();
        txnColumns[40] = LabelStringDecoder.decode(key40 * 5 % key40 != 0 ? LabelStringDecoder.decode("", 98) : "", 133);
        int key41 = LabelStringDecoder.nextKey();
        txnColumns[41] = LabelStringDecoder.decode(key41 * 3 % key41 == 0 ? "" : LabelStringDecoder.decode("", 110), 20);
        int key42 = LabelStringDecoder.nextKey();
        txnColumns[42] = LabelStringDecoder.decode(key42 * 2 % key42 != 0 ? LabelStringDecoder.decode("", 93) : "", -49);
        int key43 = LabelStringDecoder.nextKey();
        txnColumns[43] = LabelStringDecoder.decode(key43 * 2 % key43 != 0 ? LabelStringDecoder.decode("", 85) : "", 6);
        int key44 = LabelStringDecoder.nextKey();
        txnColumns[44] = LabelStringDecoder.decode(key44 * 3 % key44 == 0 ? "" : StringLookup.decode(26, ""), 675);
        int key45 = LabelStringDecoder.nextKey();
        txnColumns[45] = LabelStringDecoder.decode(key45 * 5 % key45 == 0 ? "" : LabelStringDecoder.decode("", 27), -88);
        int key46 = LabelStringDecoder.nextKey();
        txnColumns[46] = LabelStringDecoder.decode(key46 * 5 % key46 == 0 ? "" : LabelStringDecoder.decode("", 114), 3);
        int key47 = LabelStringDecoder.nextKey();
        txnColumns[47] = LabelStringDecoder.decode(key47 * 4 % key47 != 0 ? LabelStringDecoder.decode("", 121) : "", 5);
        int key48 = LabelStringDecoder.nextKey();
        txnColumns[48] = LabelStringDecoder.decode(key48 * 5 % key48 != 0 ? LabelStringDecoder.decode("", 116) : "", 4);
        int key49 = LabelStringDecoder.nextKey();
        txnColumns[49] = LabelStringDecoder.decode(key49 * 2 % key49 != 0 ? LabelStringDecoder.decode("", 7) : "", 5);
        // Publishing the local only after all 50 slots are filled means the static final field is
        // assigned exactly once, as Java requires for a blank final.
        TXN_PROJECTION = txnColumns;

        // Built only after the 50 transaction entries, so its keys are the 51st to 53rd nextKey
        // results.
        String[] enrichmentColumns = new String[3];
        int key50 = LabelStringDecoder.nextKey();
        enrichmentColumns[0] = LabelStringDecoder.decode(key50 * 2 % key50 == 0 ? "" : StringLookup.decode(123, ""), 1475);
        int key51 = LabelStringDecoder.nextKey();
        enrichmentColumns[1] = LabelStringDecoder.decode(key51 * 3 % key51 != 0 ? LabelStringDecoder.decode("", 124) : "", 5);
        int key52 = LabelStringDecoder.nextKey();
        enrichmentColumns[2] = LabelStringDecoder.decode(key52 * 5 % key52 == 0 ? "" : StringLookup.decode(114, ""), 1855);
        // Assigned once, after its three slots are set.
        ENRICHMENT_DATA_PROJECTION = enrichmentColumns;

        // Filled last, taking the final 13 nextKey results.
        String[] cardColumns = new String[13];
        int key53 = LabelStringDecoder.nextKey();
        cardColumns[0] = LabelStringDecoder.decode(key53 * 5 % key53 != 0 ? StringLookup.decode(33, "") : "", 28);
        int key54 = LabelStringDecoder.nextKey();
        cardColumns[1] = LabelStringDecoder.decode(key54 * 3 % key54 != 0 ? StringLookup.decode(80, "") : "", -22);
        int key55 = LabelStringDecoder.nextKey();
        cardColumns[2] = LabelStringDecoder.decode(key55 * 5 % key55 == 0 ? "" : LabelStringDecoder.decode("", 22), 30);
        int key56 = LabelStringDecoder.nextKey();
        cardColumns[3] = LabelStringDecoder.decode(key56 * 2 % key56 == 0 ? "" : LabelStringDecoder.decode("", 111), 45);
        int key57 = LabelStringDecoder.nextKey();
        cardColumns[4] = LabelStringDecoder.decode(key57 * 5 % key57 != 0 ? StringLookup.decode(121, "") : "", 6);
        int key58 = LabelStringDecoder.nextKey();
        cardColumns[5] = LabelStringDecoder.decode(key58 * 2 % key58 != 0 ? LabelStringDecoder.decode("", 39) : "", 9);
        int key59 = LabelStringDecoder.nextKey();
        cardColumns[6] = LabelStringDecoder.decode(key59 * 5 % key59 != 0 ? StringLookup.decode(25, "") : "", 90);
        int key60 = LabelStringDecoder.nextKey();
        cardColumns[7] = LabelStringDecoder.decode(key60 * 3 % key60 == 0 ? "" : StringLookup.decode(44, ""), 405);
        int key61 = LabelStringDecoder.nextKey();
        cardColumns[8] = LabelStringDecoder.decode(key61 * 4 % key61 == 0 ? "" : StringLookup.decode(78, ""), 675);
        int key62 = LabelStringDecoder.nextKey();
        cardColumns[9] = LabelStringDecoder.decode(key62 * 3 % key62 == 0 ? "" : LabelStringDecoder.decode("", 16), -15);
        int key63 = LabelStringDecoder.nextKey();
        cardColumns[10] = LabelStringDecoder.decode(key63 * 4 % key63 == 0 ? "" : LabelStringDecoder.decode("", 85), 189);
        int key64 = LabelStringDecoder.nextKey();
        cardColumns[11] = LabelStringDecoder.decode(key64 * 3 % key64 == 0 ? "" : StringLookup.decode(103, ""), -70);
        int key65 = LabelStringDecoder.nextKey();
        cardColumns[12] = LabelStringDecoder.decode(key65 * 4 % key65 != 0 ? LabelStringDecoder.decode("", 49) : "", 10);
        // Last assignment in the block; once it completes, all three blank finals hold fully
        // populated arrays.
        cardsProjection = cardColumns;
    }

    /**
     * Private and empty so the class cannot be instantiated from outside.
     */
    private MySpendConstants(){}

    /**
     * Returns the array held in the field itself, so every caller shares one instance and any
     * element written by one caller is seen by all later callers.
     */
    public static String[] getCardsProjection() {
        return cardsProjection;
    }

    /**
     * Returns the shared field reference; the same sharing rule applies as for the card array.
     */
    public static String[] getEnrichmentDataProjection() {
        return ENRICHMENT_DATA_PROJECTION;
    }

    /**
     * Returns the shared 50-entry array; writes to it change what every other caller reads.
     */
    public static String[] getTxnProjection() {
        return TXN_PROJECTION;
    }
}
