/*
 * Holds the details of a pending push notification in one process-wide instance and later opens
 * the screen that push points to. Callers store the key, id, card reference, merchant class fields
 * and transaction time through the setters, and set the navigation flags as needed. They then call
 * showPushPendingActivity, which maps the key to a target index and builds an Intent carrying
 * those values as extras. Keys that match no known value are handed to PushUtility's dynamic-link
 * handler. resetValues clears most fields between pushes, and cleanUp drops the instance so the
 * next getSharedInstance builds a new one with a new context.
 */
package com.beltera.mcs.model;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.push.utils.PushUtility;
import com.beltera.mcs.sdk.CardAppSDK;
import com.beltera.mcs.spendinsights.view.LandingScreenActivity;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.AccountDetailActivity;
import com.beltera.mcs.views.AccountManagePreloadActivity;
import com.beltera.mcs.views.CardDetailFragmentActivity;
import com.beltera.mcs.views.MessagesActivity;
import com.beltera.mcs.views.TransactionActivity;
import com.beltera.mcs.views.TransactionDetailActivity;
import com.beltera.mcs.views.cardonfile.COFMerchantDetailsActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.fraudalert.FraudAlertWorkFlowActivity;
import com.beltera.mcs.views.reportloststolen.lostcardstatus.LostCardStatusActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Every holder of the shared instance sees the same fields, so values set for one push stay
 * visible until they are overwritten, reset by resetValues, or the instance is dropped by cleanUp.
 */
public class PushNavHander {

    /**
     * Created lazily by getSharedInstance and set back to null by cleanUp; the next
     * getSharedInstance call after that creates a fresh instance.
     */
    private static PushNavHander pushNavigationModel;
    /**
     * The context passed to the first getSharedInstance call after creation; only
     * isPasscodeScreenOpened reads it, while navigation uses the context handed to
     * showPushPendingActivity.
     */
    private Context mcontext;
    private String key, id, strSubscriberId, merchantClass, merchantClassId, cardRefId;
    private boolean isNavigatingViaPush, isLogoutWhileNavigating;
    /**
     * Long.MIN_VALUE marks that no time is set; showPushPendingActivity attaches the time only
     * when it is above zero, so this default is left out, as are zero and negative times.
     */
    private Long transactionTime = Long.MIN_VALUE;

    private PushNavHander(Context mcontext) {
        this.mcontext = mcontext;
    }

    // Clears the shared instance
    public static void cleanUp(){
        pushNavigationModel = null;
    }

    /**
     * Wraps one id in a new one-element list for extras that expect a list. String concatenation
     * turns a null id into the text "null", so the list always holds exactly one entry.
     */
    private ArrayList<String> getCardRefIds(String cardRefId) {
        ArrayList<String> idList;
        try {
            idList = new ArrayList<String>();
            idList.add(cardRefId + "");
        } catch (NullPointerException e) {
            idList = null;
        }
        return idList;
    }

    /**
     * Returns the existing instance when there is one; the context argument is used only when
     * creating it, so later calls with another context still get the instance bound to the first
     * context.
     */
    public static PushNavHander getSharedInstance(Context context){
        if (pushNavigationModel == null) {
            pushNavigationModel = new PushNavHander(context);
        }
        return pushNavigationModel;
    }

    public String getCardRefId() {
        return cardRefId;
    }

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getMerchantClass() {
        return merchantClass;
    }

    public String getMerchantClassId() {
        return merchantClassId;
    }

    public String getSubscriberId() {
        return strSubscriberId;
    }

    public Long getTransactionTime() {
        return transactionTime;
    }

    public boolean isLogoutWhileNavigating() {
        return isLogoutWhileNavigating;
    }

    public boolean isNavigatingViaPush() {
        return isNavigatingViaPush;
    }

    /**
     * Reads a boolean entry from a SharedPreferences file opened in mode 0 through the creation
     * context, returning false when the entry is absent. Both the file name and the entry key are
     * produced by LabelStringDecoder.
     */
    public boolean isPasscodeScreenOpened(){
        int prefsSeed = LabelStringDecoder.seed();
        SharedPreferences prefs = mcontext.getSharedPreferences(LabelStringDecoder.decode(prefsSeed * 5 % prefsSeed != 0 ? LabelStringDecoder.decode("", 47) : "", 50), 0);
        int keySeed = LabelStringDecoder.seed();
        return prefs.getBoolean(LabelStringDecoder.decode(keySeed * 5 % keySeed == 0 ? "" : LabelStringDecoder.decode("", 31), 77), false);
    }

    public void logoutWhileNavigating(boolean logoutWhileNavigating) {
        try {
            this.isLogoutWhileNavigating = logoutWhileNavigating;
        } catch (NullPointerException e) {
            //ignore
        }
    }

    /**
     * Returns the flags, key, id and subscriber id to false or null, sets both merchant fields to
     * "" rather than null, and restores the Long.MIN_VALUE time sentinel. cardRefId is not touched
     * here, so a value set for one push remains for the next unless a caller overwrites it.
     */
    public void resetValues() {
        this.isLogoutWhileNavigating = false;
        this.isNavigatingViaPush = false;
        this.strSubscriberId = null;
        this.key = null;
        this.id = null;
        this.merchantClass = "";
        this.merchantClassId = "";
        this.transactionTime = Long.MIN_VALUE;
    }

    public void setCardRefId(String cardRefId) {
        try {
            this.cardRefId = cardRefId;
        } catch (NullPointerException e) {
            //ignore
        }
    }

    public void setId(String id) {
        try {
            this.id = id;
        } catch (NullPointerException e) {
            //ignore
        }
    }

    public void setKey(String key) {
        try {
            this.key = key;
        } catch (NullPointerException e) {
            //ignore
        }
    }

    public void setMerchantClass(String merchantClass) {
        try {
            this.merchantClass = merchantClass;
        } catch (NullPointerException e) {
            //ignore
        }
    }

    public void setMerchantClassId(String merchantClassId) {
        try {
            this.merchantClassId = merchantClassId;
        } catch (NullPointerException e) {
            //ignore
        }
    }

    public void setNavigatingViaPush(boolean navigatingViaPush) {
        try {
            this.isNavigatingViaPush = navigatingViaPush;
        } catch (NullPointerException e) {
            //ignore
        }
    }

    public void setSubscriberId(String strSubscriberId) {
        try {
            this.strSubscriberId = strSubscriberId;
        } catch (NullPointerException e) {
            //ignore
        }
    }

    /**
     * A null stored here is kept as is; cases 0 and 1 of showPushPendingActivity unbox it for the
     * comparison with zero, and the NullPointerException that raises is absorbed by that method's
     * catch.
     */
    public void setTransactionTime(Long transactionTime) {
        try {
            this.transactionTime = transactionTime;
        } catch (NullPointerException e) {
            //ignore
        }
    }

    /**
     * Resolves the stored key in two steps, first to a target index from 0 to 7 or -1, then to a
     * destination. Each path ends in one startActivity call or one PushUtility call. If a
     * NullPointerException is thrown anywhere inside, it is caught and nothing is started.
     */
    public void showPushPendingActivity(Context context) {
        try {
            // Null fields become "" so the equals calls below cannot throw on them; cardRefId and
            // transactionTime are not defaulted this way.
            String key = getKey() != null ? getKey() : "";
            String id = getId() != null ? getId() : "";
            String merchantClassId = getMerchantClassId() != null ? getMerchantClassId() : "";
            String merchantClass = getMerchantClass() != null ? getMerchantClass() : "";

            // Resolve the push key to a target screen index (-1 means no match)
            int target = 6;
            // The hashCode switch picks a candidate branch, and each branch then confirms the full
            // string with equals, so a different key that shares the hash is given -1. For
            // example, a key hashing to 98494 that fails its equals check ends with target -1 and
            // goes to the dynamic-link handler.
            switch (key.hashCode()) {
                // Unlike the other branches, this one keeps the starting value 6 on a match and
                // only sets -1 on a mismatch, making it the only route to
                // AccountManagePreloadActivity.
                case -1814876037: {
                    int seed = StringLookup.seed();
                    if (!key.equals(StringLookup.decode(741, seed * 2 % seed == 0 ? "" : StringLookup.decode(82, "")))) {
                        target = -1;
                    }
                    break;
                }
                case 96572: {
                    int seed = StringLookup.seed();
                    target = key.equals(StringLookup.decode(6, seed * 5 % seed == 0 ? "" : LabelStringDecoder.decode("", 80))) ? 3 : -1;
                    break;
                }
                case 98494: {
                    int seed = StringLookup.seed();
                    target = key.equals(StringLookup.decode(441, seed * 2 % seed != 0 ? StringLookup.decode(56, "") : "")) ? 2 : -1;
                    break;
                }
                case 108104: {
                    int seed = StringLookup.seed();
                    target = key.equals(StringLookup.decode(100, seed * 5 % seed != 0 ? StringLookup.decode(74, "") : "")) ? 4 : -1;
                    break;
                }
                case 114831: {
                    int seed = StringLookup.seed();
                    target = key.equals(StringLookup.decode(5, seed * 5 % seed == 0 ? "" : LabelStringDecoder.decode("", 105))) ? 1 : -1;
                    break;
                }
                case 94836757: {
                    int seed = StringLookup.seed();
                    target = key.equals(StringLookup.decode(6, seed * 3 % seed == 0 ? "" : LabelStringDecoder.decode("", 8))) ? 0 : -1;
                    break;
                }
                case 1515993111: {
                    int seed = StringLookup.seed();
                    target = key.equals(StringLookup.decode(185, seed * 5 % seed == 0 ? "" : LabelStringDecoder.decode("", 83))) ? 7 : -1;
                    break;
                }
                case 1600675132: {
                    int seed = StringLookup.seed();
                    target = key.equals(StringLookup.decode(170, seed * 2 % seed == 0 ? "" : StringLookup.decode(25, ""))) ? 5 : -1;
                    break;
                }
                // Any hash not listed lands here, including the empty key substituted for a null
                // field.
                default:
                    target = -1;
                    break;
            }

            // Each index opens one destination; -1 and any other value fall to the default branch.
            switch (target) {
                case 0: {
                    // Starts with the transaction list and switches to merchant details only when
                    // id is non-empty and differs from a looked-up value. In that case the id, the
                    // merchant class, the merchant class id and the time are attached.
                    Intent intent = new Intent(context, TransactionActivity.class);
                    if (!id.equals("")) {
                        int seed = StringLookup.seed();
                        if (!id.equals(StringLookup.decode(925, seed * 5 % seed == 0 ? "" : LabelStringDecoder.decode("", 16)))) {
                            intent = new Intent(context, COFMerchantDetailsActivity.class);
                            int seed1 = StringLookup.seed();
                            intent.putExtra(StringLookup.decode(163, seed1 * 2 % seed1 == 0 ? "" : LabelStringDecoder.decode("", 40)), 500);
                            // The id also goes under the literal key "102", alongside the keys
                            // produced by StringLookup.
                            intent.putExtra(String.valueOf(102), id);
                            // With the default Long.MIN_VALUE this test fails and no time extra is
                            // added; a time of 1 or more is attached unchanged.
                            if (getTransactionTime() > 0L) {
                                int seed2 = StringLookup.seed();
                                intent.putExtra(StringLookup.decode(3, seed2 * 5 % seed2 != 0 ? LabelStringDecoder.decode("", 39) : ""), transactionTime);
                            }
                            int seed3 = StringLookup.seed();
                            intent.putExtra(StringLookup.decode(5, seed3 * 2 % seed3 != 0 ? LabelStringDecoder.decode("", 116) : ""), id);
                            int seed4 = StringLookup.seed();
                            intent.putExtra(StringLookup.decode(3, seed4 * 5 % seed4 != 0 ? StringLookup.decode(2, "") : ""), true);
                            int seed5 = StringLookup.seed();
                            intent.putExtra(StringLookup.decode(5, seed5 * 2 % seed5 != 0 ? LabelStringDecoder.decode("", 12) : ""), merchantClassId);
                            int seed6 = StringLookup.seed();
                            intent.putExtra(StringLookup.decode(3, seed6 * 4 % seed6 != 0 ? StringLookup.decode(82, "") : ""), merchantClass);
                            int seed7 = StringLookup.seed();
                            intent.putExtra(StringLookup.decode(4, seed7 * 5 % seed7 == 0 ? "" : StringLookup.decode(108, "")), merchantClassId);
                        }
                    }
                    // Whichever intent survives the checks above is started, so an empty id still
                    // opens the plain transaction list.
                    context.startActivity(intent);
                    break;
                }

                case 1: {
                    // Follows the same pattern as case 0, but the detailed screen is
                    // TransactionDetailActivity and no merchant fields are attached.
                    Intent intent1 = new Intent(context, TransactionActivity.class);
                    if (!id.equals("")) {
                        int seed = StringLookup.seed();
                        if (!id.equals(StringLookup.decode(208, seed * 5 % seed != 0 ? StringLookup.decode(95, "") : ""))) {
                            intent1 = new Intent(context, TransactionDetailActivity.class);
                            int seed1 = StringLookup.seed();
                            intent1.putExtra(StringLookup.decode(39, seed1 * 2 % seed1 == 0 ? "" : LabelStringDecoder.decode("", 29)), 500);
                            intent1.putExtra(String.valueOf(102), id);
                            if (getTransactionTime() > 0L) {
                                int seed2 = StringLookup.seed();
                                intent1.putExtra(StringLookup.decode(5, seed2 * 5 % seed2 != 0 ? StringLookup.decode(25, "") : ""), transactionTime);
                            }
                        }
                    }
                    context.startActivity(intent1);
                    break;
                }

                case 2: {
                    // In SDK mode with navigation support, card detail is opened through
                    // PushUtility with a map holding the id wrapped by getCardRefIds. The break
                    // inside this block skips the Intent path below.
                    if (OnDotAppUtils.isSDKMode() && CardAppSDK.isNavigationSupported()) {
                        HashMap<String, Object> args = new HashMap<String, Object>();
                        int seed = StringLookup.seed();
                        args.put(StringLookup.decode(2907, seed * 3 % seed == 0 ? "" : StringLookup.decode(125, "")), getCardRefIds(id));
                        PushUtility.launchCardDetailFragmentPush(args);
                        break;
                    }
                    // Outside that mode it falls back to LandingScreenActivity, unless id is
                    // non-empty and differs from a looked-up value. Then it opens
                    // CardDetailFragmentActivity with the one-element id list.
                    Intent cardFetchDetailIntent = new Intent(context, LandingScreenActivity.class);
                    if (!id.equals("")) {
                        int seed = StringLookup.seed();
                        if (!id.equals(StringLookup.decode(43, seed * 4 % seed == 0 ? "" : StringLookup.decode(76, "")))) {
                            cardFetchDetailIntent = new Intent(context, CardDetailFragmentActivity.class);
                            int seed1 = StringLookup.seed();
                            cardFetchDetailIntent.putExtra(StringLookup.decode(3, seed1 * 5 % seed1 != 0 ? StringLookup.decode(45, "") : ""), getCardRefIds(id));
                        }
                    }
                    context.startActivity(cardFetchDetailIntent);
                    break;
                }

                case 3: {
                    // Same fallback shape as case 2. The one-element list is built inline in the
                    // same way getCardRefIds builds it.
                    Intent accountDetailActivity = new Intent(context, LandingScreenActivity.class);
                    if (!id.equals("")) {
                        int seed = StringLookup.seed();
                        if (!id.equals(StringLookup.decode(-20, seed * 5 % seed == 0 ? "" : LabelStringDecoder.decode("", 74)))) {
                            accountDetailActivity = new Intent(context, AccountDetailActivity.class);
                            ArrayList<String> idList = new ArrayList<String>();
                            idList.add("" + id);
                            int seed1 = StringLookup.seed();
                            accountDetailActivity.putExtra(StringLookup.decode(5, seed1 * 5 % seed1 == 0 ? "" : StringLookup.decode(64, "")), idList);
                        }
                    }
                    context.startActivity(accountDetailActivity);
                    break;
                }

                case 4: {
                    // Carries cardRefId, which, unlike id, is not replaced with "" when null, so
                    // the extra may hold null.
                    Intent messagesIntent = new Intent(context, MessagesActivity.class);
                    int seed = StringLookup.seed();
                    messagesIntent.putExtra(StringLookup.decode(101, seed * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 98)), getCardRefId());
                    context.startActivity(messagesIntent);
                    break;
                }

                case 5: {
                    // Opens the fraud alert workflow with both the push id and the stored card
                    // reference. There is no empty-id check here, so an empty id is passed on as
                    // it is.
                    Intent fraudIdIntent = new Intent(context, FraudAlertWorkFlowActivity.class);
                    int seed = StringLookup.seed();
                    fraudIdIntent.putExtra(StringLookup.decode(69, seed * 3 % seed != 0 ? LabelStringDecoder.decode("", 5) : ""), id);
                    int seed1 = StringLookup.seed();
                    fraudIdIntent.putExtra(StringLookup.decode(3, seed1 * 5 % seed1 == 0 ? "" : LabelStringDecoder.decode("", 78)), getCardRefId());
                    context.startActivity(fraudIdIntent);
                    break;
                }

                case 6: {
                    // Reached only through the first hash branch; the id is passed without any
                    // empty check.
                    Intent accountDetailIntent = new Intent(context, AccountManagePreloadActivity.class);
                    int seed = StringLookup.seed();
                    accountDetailIntent.putExtra(StringLookup.decode(855, seed * 4 % seed != 0 ? LabelStringDecoder.decode("", 101) : ""), id);
                    context.startActivity(accountDetailIntent);
                    break;
                }

                case 7: {
                    // Opens lost card status with the id; as in cases 5 and 6, the id is not
                    // checked for emptiness first.
                    Intent lostCardStatusIntent = new Intent(context, LostCardStatusActivity.class);
                    int seed = StringLookup.seed();
                    lostCardStatusIntent.putExtra(StringLookup.decode(-111, seed * 5 % seed != 0 ? LabelStringDecoder.decode("", 40) : ""), id);
                    context.startActivity(lostCardStatusIntent);
                    break;
                }

                default:
                    // Keys that matched no branch, including the empty key, are passed unchanged
                    // to PushUtility, which decides how to handle them.
                    PushUtility.handleDynamicLinkPush(context, key);
                    break;
            }
        } catch (NullPointerException e) {
            //ignore
        }
    }
}
