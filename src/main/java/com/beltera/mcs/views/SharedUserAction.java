/*
 * Shows the details of one shared card and lets the user accept or deny a pending action on it,
 * then reports the outcome to the activity that launched it. buildUserInterface inflates the
 * layout, binds the two buttons and the message view, and copies the launching intent's extras
 * into selectedCardIds, cardRefId, groupId and pendingMessage. It then has getCbesAssets load the
 * card-state and card-type asset lists for that group. onCreate starts loader 0; onCreateLoader
 * queries CardsProvider for the selected ids, and onLoadFinished turns each row into an OndotCard,
 * maps its codes through getCardState and getCardType, and renders it with showCardDetails. A
 * button click goes to sendUserAction, which sends a request map through CardsViewController, and
 * the reply returns through onData to handleOpResult, which shows a toast or sets the result and
 * finishes.
 */
package com.beltera.mcs.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.controller.CardsViewController;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.utils.AtmCardEndingNumber;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotDatabaseUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.loader.content.Loader;
import androidx.loader.content.CursorLoader;
import androidx.core.content.ContextCompat;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;

/**
 * Shared per-screen state: buildUserInterface fills the intent-derived fields and view references,
 * getCbesAssets fills the two asset lists, and the loader, click and response callbacks read them
 * afterwards.
 */
public class SharedUserAction extends BaseActivity implements View.OnClickListener {
    public static final String INTENT_EXTRA_CARD_IDS_ARRAY = "";
    public static final String INTENT_EXTRA_CARD_REF_ID = "";
    /**
     * Six column names, filled once by the static block below and passed as the projection of the
     * CursorLoader built in onCreateLoader, so they decide which columns each cursor row carries.
     */
    static final String[] decodedStrings;
    /**
     * Asset maps for card states, set in getCbesAssets; until then it is null and getCardState
     * returns an empty string for every code.
     */
    List<Object> cardStates;
    /**
     * Asset maps for card types, set at the end of getCbesAssets; while null, getCardType returns
     * an empty string.
     */
    List<Object> cardTypes;
    /**
     * Card ids from the intent extras; they drive the query selection in onCreateLoader, and
     * onClick passes element 0 as the group argument of sendUserAction, so both buttons need this
     * list to be non-null and non-empty.
     */
    ArrayList<String> selectedCardIds;
    /**
     * cardRefId is read from the extras as a string and later parsed as an int in handleOpResult
     * and sendUserAction; pendingMessage starts empty and is replaced only when the message extra
     * is present.
     */
    String cardRefId, pendingMessage = "";
    Button acceptButton, denyButton;
    TextView pendingMessageView;
    /**
     * Group used for every asset lookup; buildUserInterface sets it from the extras or falls back
     * to the app_default_group_id resource.
     */
    private String groupId;

    static {
        // Each entry is resolved through LabelStringDecoder with a fresh seed, and the local array
        // is published to decodedStrings only after all six slots are filled.
        String[] columns = new String[6];
        int seed = LabelStringDecoder.seed();
        columns[0] = LabelStringDecoder.resolve(seed * 3 % seed == 0 ? ""
                : StringLookup.lookup(68, ""), 6);
        seed = LabelStringDecoder.seed();
        columns[1] = LabelStringDecoder.resolve(seed * 4 % seed != 0
                ? LabelStringDecoder.resolve("", 52) : "", 671);
        seed = LabelStringDecoder.seed();
        columns[2] = LabelStringDecoder.resolve(seed * 2 % seed != 0
                ? LabelStringDecoder.resolve("", 62) : "", 4);
        seed = LabelStringDecoder.seed();
        columns[3] = LabelStringDecoder.resolve(seed * 3 % seed != 0
                ? LabelStringDecoder.resolve("", 102) : "", 6);
        seed = LabelStringDecoder.seed();
        columns[4] = LabelStringDecoder.resolve(seed * 2 % seed == 0 ? ""
                : LabelStringDecoder.resolve("", 3), 3);
        seed = LabelStringDecoder.seed();
        columns[5] = LabelStringDecoder.resolve(seed * 2 % seed == 0 ? ""
                : StringLookup.lookup(82, ""), 111);
        decodedStrings = columns;
    }

    /**
     * Acts on a parsed response code: -1 and 2 show rspText as a toast, 0 may close the screen
     * with a result, and any other code does nothing. rspText must be non-null for -1 and 2,
     * because its length is read. onData passes -1 when the reply code could not be parsed.
     */
    private void handleOpResult(int rspCode, String rspText, Map<String, Object> data) {
        switch (rspCode) {
            case -1:
            case 2:
                // An empty text on an error code shows no toast at all, so the user sees nothing
                // for that reply.
                if (rspText.length() > 0) {
                    showToast(rspText, false);
                }
                break;
            case 0: {
                // -1 is Activity.RESULT_OK; the branch below keeps this value, because
                // Integer.parseInt("0") is zero and resultCode is never changed on the path that
                // runs.
                int resultCode = -1;
                int keySeed = StringLookup.seed();
                // The success path needs the resolved key in the outer response map; without it
                // the code breaks out and the activity stays open.
                if (data.containsKey(StringLookup.lookup(583,
                        keySeed * 4 % keySeed == 0 ? "" : StringLookup.lookup(7, "")))) {
                    int valueSeed;
                    int valueDivisor;
                    int valueKey;
                    if (Integer.parseInt("0") != 0) {
                        valueSeed = 1;
                        valueDivisor = 1;
                        valueKey = 1;
                    } else {
                        valueSeed = StringLookup.seed();
                        valueKey = 162;
                        valueDivisor = valueSeed;
                    }
                    String expectedValue = StringLookup.lookup(valueKey,
                            valueSeed * 5 % valueDivisor != 0 ? LabelStringDecoder.resolve("", 76) : "");
                    int fieldSeed = StringLookup.seed();
                    // equalsIgnoreCase returns false for a null argument, so a missing value
                    // leaves the screen open; a value that is not a String makes the cast throw a
                    // ClassCastException.
                    if (expectedValue.equalsIgnoreCase((String) data.get(StringLookup.lookup(82,
                            fieldSeed * 4 % fieldSeed == 0 ? "" : LabelStringDecoder.resolve("", 119))))) {
                        Intent intentToPass = new Intent();
                        // A null reference becomes -1 in the result; a non-numeric reference
                        // throws NumberFormatException here, before any result is set.
                        int cardRefNumber = cardRefId != null ? Integer.parseInt(cardRefId) : -1;
                        int extraSeed = StringLookup.seed();
                        intentToPass.putExtra(StringLookup.lookup(193,
                                extraSeed * 5 % extraSeed != 0 ? StringLookup.lookup(63, "") : ""), cardRefNumber);
                        Activity activity;
                        if (Integer.parseInt("0") != 0) {
                            activity = null;
                            resultCode = 1;
                        } else {
                            // Integer.parseInt("0") is zero, so activity is this and resultCode
                            // stays at -1.
                            activity = this;
                        }
                        // The result is set before finish so that the caller receives the card
                        // reference extra together with RESULT_OK.
                        activity.setResult(resultCode, intentToPass);
                        finish();
                    }
                }
                break;
            }
        }
    }

    /**
     * Only loader 0 is handled, and a null cursor is ignored. When several rows arrive, each one
     * is rendered into the same views, so the last row is what stays on screen.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        super.onLoadFinished(loader, data);
        if (data != null) {
            switch (loader.getId()) {
                case 0:
                    while (data.moveToNext()) {
                        // Create a card from retrieved values and populate UI
                        int seed = LabelStringDecoder.seed();
                        // The column index is looked up again for every row by resolving the key
                        // through LabelStringDecoder with a fresh seed.
                        String cardID = data.getString(data.getColumnIndex(LabelStringDecoder.resolve(seed * 3 % seed == 0
                                ? "" : StringLookup.lookup(97, ""), 405)));
                        seed = LabelStringDecoder.seed();
                        final String cardNumber = data.getString(data.getColumnIndex(LabelStringDecoder.resolve(seed * 2 % seed != 0
                                ? LabelStringDecoder.resolve("", 16) : "", 50)));
                        seed = LabelStringDecoder.seed();
                        String cardHolderName = data.getString(data.getColumnIndex(LabelStringDecoder.resolve(seed * 2 % seed == 0
                                ? "" : StringLookup.lookup(23, ""), 705)));
                        seed = LabelStringDecoder.seed();
                        final String isCardOn = data.getString(data.getColumnIndex(LabelStringDecoder.resolve(seed * 2 % seed == 0
                                ? "" : StringLookup.lookup(123, ""), -37)));
                        seed = LabelStringDecoder.seed();
                        // The raw type code goes through getCardType right away, so the card
                        // stores the matched asset value, or an empty string when cardTypes is
                        // null or has no match.
                        final String cardType = getCardType(data.getString(data.getColumnIndex(LabelStringDecoder.resolve(seed * 4 % seed != 0
                                ? StringLookup.lookup(75, "") : "", -48))));
                        seed = LabelStringDecoder.seed();
                        // Only the state code is read here; getCardState maps it below, and that
                        // mapping depends on cardStates having been loaded by getCbesAssets.
                        String cardStateCode = data.getString(data.getColumnIndex(LabelStringDecoder.resolve(seed * 2 % seed != 0
                                ? StringLookup.lookup(67, "") : "", 4)));
                        // Worked path: parsed is 0, so cardState is mapped, newCard is created and
                        // step is 3. Because step is non-zero, the id is set and step becomes 0.
                        // guard "0" runs init, sets the number and makes step 6. Step 6 sets the
                        // type, guard "0" sets the state with stepAfter 8, stepAfter 8 sets the
                        // on-flag, and holderGuard "0" sets the holder name.
                        String holderGuard = "0";
                        int parsed = Integer.parseInt("0");
                        OndotCard card = null;
                        String stateGuard = "0";
                        int step;
                        String guard;
                        String cardState;
                        OndotCard newCard;
                        if (parsed != 0) {
                            step = 8;
                            guard = "0";
                            cardState = null;
                            newCard = null;
                        } else {
                            cardState = getCardState(cardStateCode);
                            newCard = new OndotCard();
                            guard = "0";
                            step = 3;
                        }
                        int stepAfter = 0;
                        if (step != 0) {
                            newCard.setcardId(cardID);
                            guard = "0";
                            card = newCard;
                            step = 0;
                        } else {
                            step += 5;
                        }
                        if (Integer.parseInt(guard) != 0) {
                            step += 8;
                        } else {
                            // init runs after setcardId and before the other setters, so every
                            // field set below is applied after init.
                            card.init();
                            card.setCardNumber(cardNumber);
                            step += 6;
                            guard = "0";
                        }
                        if (step != 0) {
                            card.setcardType(cardType);
                            guard = "0";
                        } else {
                            stepAfter = step + 15;
                        }
                        if (Integer.parseInt(guard) != 0) {
                            stepAfter += 14;
                            stateGuard = guard;
                        } else {
                            card.setCardState(cardState);
                            stepAfter += 8;
                        }
                        if (stepAfter != 0) {
                            card.setIsCardOn(isCardOn);
                        } else {
                            holderGuard = stateGuard;
                        }
                        if (Integer.parseInt(holderGuard) == 0) {
                            card.setCardHolderName(cardHolderName);
                        }
                        // Each populated card goes straight to the views; no card is kept in a
                        // field.
                        showCardDetails(card);
                    }
                    break;
            }
        }
    }

    /**
     * Renders one card: the type label with the last digits, an accessibility description, the
     * animated holder name, the card image and the container background colour.
     */
    private void showCardDetails(final OndotCard card) {

        // display card number
        TextView txtCardNumber = (TextView) findViewById(com.beltera.mcs.R.id.txtCardNumber);
        String cardNumber = card.getCrdNo();
        int step = 5;
        View noView = null;

        // With a null number, the label and its content description keep whatever they showed
        // before.
        if (cardNumber != null) {
            // card number
            String rawNumber = card.getCrdNo();
            String target;
            String replacement;
            if (Integer.parseInt("0") != 0) {
                target = null;
                replacement = null;
            } else {
                target = " ";
                replacement = "";
            }
            // All spaces are removed first, so the length check below counts digits only.
            String crdNo = rawNumber.replace(target, replacement);
            // Numbers longer than five characters are cut to their last four. For example, "4111
            // 1111 1111 1234" becomes "4111111111111234" (16 characters) and then "1234", while
            // "12345" stays whole because the test is > 5.
            if (crdNo != null && crdNo.length() > 5) {
                crdNo = crdNo.substring(crdNo.length()
                        - 4, crdNo.length());
            }

            // The visible label is the type name that AssetsSingleton returns for the card's type
            // and group, then the prefix resource, then the kept digits.
            txtCardNumber.setText(AssetsSingleton.getCardType(getApplicationContext(), card.getcardType(), card.getCardGroupId())
                    + getString(com.beltera.mcs.R.string.app_card_number_prefix_text) + crdNo);

            // The content description is what accessibility services read instead of the label. It
            // uses the "ending in" placeholder resource and the digits as formatted by
            // AtmCardEndingNumber.
            txtCardNumber.setContentDescription(AssetsSingleton.getCardType(getApplicationContext(), card.getcardType(),
                    card.getCardGroupId())
                    + getString(com.beltera.mcs.R.string.app_global_placeholderEndingIn_text)
                    + AtmCardEndingNumber.getCommaSeparatedString(crdNo));
        }

        // set holder name
        if (card.getcardHolderName() != null) {
            // Integer.parseInt("0") is zero, so the vfUserNames flipper is looked up and passed
            // in; the holder name is shown only when it is non-null.
            OnDotAppUtils.animateCardHolderName(this, card.getcardHolderName(),
                    (ViewFlipper) (Integer.parseInt("0") != 0 ? null
                    : findViewById(com.beltera.mcs.R.id.vfUserNames)), null, true);
        }

        // show front of card
        int imgCardId = com.beltera.mcs.R.id.imgcard;
        // Integer.parseInt("0") is zero, so the image is made visible and step stays 5, which
        // means the ternary below picks the container view rather than noView.
        if (Integer.parseInt("0") != 0) {
            step = 12;
        } else {
            findViewById(imgCardId).setVisibility(View.VISIBLE);
        }
        (step != 0 ? findViewById(com.beltera.mcs.R.id.container) : noView)
                .setBackgroundColor(ContextCompat.getColor(this, com.beltera.mcs.R.color.color_list_sub_title_text));
    }

    /**
     * Wraps getMessageContent with a null second argument. A UserActionException becomes a null
     * return; any other exception passes up to the caller, and onData catches it.
     */
    private String getMessageText(Map<String, Object> map) {
        try {
            return getMessageContent(map, null);
        } catch (UserActionException e1) {
            return null;
        }
    }

    /**
     * A null groupId is replaced with the app_default_group_id resource only when a context is
     * given; with a null context, a null groupId is passed to OnDotAppUtils unchanged.
     */
    public static String getDisplayLabelFromAsset(Context mycontext, String assetId, String categoryId, String subCategoryId, String groupId) {
        return OnDotAppUtils.getDisplayLabelFromAsset(mycontext, assetId, categoryId, subCategoryId,
                groupId == null && mycontext != null ? mycontext.getString(com.beltera.mcs.R.string.app_default_group_id)
                : groupId);
    }

    @Override
    public void buildUserInterface() {
        String titleGuard = "0";
        int serviceSeed;
        int serviceKey;
        if (Integer.parseInt("0") != 0) {
            serviceSeed = 1;
            serviceKey = 1;
        } else {
            serviceSeed = StringLookup.seed();
            serviceKey = -51;
        }
        // The resolved name goes to getSystemService, and the result is cast to LayoutInflater, so
        // this service must be a LayoutInflater or the cast and inflate below fail.
        String serviceName = StringLookup.lookup(serviceKey,
                serviceSeed * 5 % serviceSeed != 0 ? LabelStringDecoder.resolve("", 18) : "");
        int parsed = Integer.parseInt("0");
        String titleGuardSource = "0";
        int pendingStep = 5;
        LayoutInflater inflater;
        int inflateStep;
        String guard;
        if (parsed != 0) {
            guard = "0";
            inflater = null;
            inflateStep = 9;
        } else {
            // Integer.parseInt("0") is zero, so this branch always runs and inflateStep becomes 5,
            // which leads to the inflate call.
            inflater = (LayoutInflater) getSystemService(serviceName);
            guard = "0";
            inflateStep = 5;
        }
        int titleStep = 6;
        boolean titleBarFlag = false;
        View cardView;
        int contentStep;
        if (inflateStep != 0) {
            // The layout is inflated with no parent and then passed whole to setMainContent.
            cardView = inflater.inflate(com.beltera.mcs.R.layout.layout_shared_user_action, null);
            guard = "0";
            contentStep = 0;
        } else {
            contentStep = inflateStep + 6;
            cardView = null;
        }
        int contentParsed = Integer.parseInt(guard);
        int groupStep = 15;
        int groupValueStep = 10;
        int acceptStep;
        if (contentParsed != 0) {
            acceptStep = contentStep + 15;
        } else {
            // setMainContent receives the inflated view before the button and message-view lookups
            // below, which search the activity's views by id.
            setMainContent(cardView);
            acceptStep = contentStep + 10;
            guard = "0";
        }
        int acceptId;
        SharedUserAction acceptFinder;
        SharedUserAction acceptOwner;
        int offset;
        // Worked chain: contentStep is 0 and acceptStep is 10. offset goes 0, then 14, then back
        // to 0 when the accept listener is set, then 13, so the deny button is found. denyOffset
        // goes 0, then 10, so the deny listener is set. Each step feeds the next, so these blocks
        // must keep their order.
        if (acceptStep != 0) {
            acceptId = com.beltera.mcs.R.id.btn_accept;
            acceptFinder = this;
            acceptOwner = acceptFinder;
            guard = "0";
            offset = 0;
        } else {
            acceptFinder = null;
            acceptOwner = null;
            offset = acceptStep + 12;
            acceptId = 1;
        }
        int acceptParsed = Integer.parseInt(guard);
        int refStep = 14;
        if (acceptParsed != 0) {
            offset += 11;
        } else {
            // acceptOwner and acceptFinder are both this, so the field is set on this activity.
            acceptOwner.acceptButton = (Button) acceptFinder.findViewById(acceptId);
            offset += 14;
            guard = "0";
        }
        View acceptView;
        SharedUserAction acceptListener;
        if (offset != 0) {
            acceptView = acceptButton;
            acceptListener = this;
            guard = "0";
            offset = 0;
        } else {
            offset += 11;
            acceptView = null;
            acceptListener = null;
        }
        SharedUserAction denyFinder;
        SharedUserAction denyOwner;
        if (Integer.parseInt(guard) != 0) {
            offset += 5;
            denyFinder = null;
            denyOwner = null;
        } else {
            // The accept and deny buttons both use this activity as their listener, and onClick
            // tells them apart by view id.
            acceptView.setOnClickListener(acceptListener);
            offset += 13;
            denyFinder = this;
            denyOwner = denyFinder;
            guard = "0";
        }
        Button deny;
        int denyOffset;
        if (offset != 0) {
            deny = (Button) denyFinder.findViewById(com.beltera.mcs.R.id.btn_deny);
            guard = "0";
            denyOffset = 0;
        } else {
            denyOffset = offset + 12;
            deny = null;
        }
        View denyView;
        if (Integer.parseInt(guard) != 0) {
            denyOffset += 7;
            denyView = null;
        } else {
            denyOwner.denyButton = deny;
            denyView = denyButton;
            denyOffset += 10;
            guard = "0";
        }
        SharedUserAction messageOwner;
        if (denyOffset != 0) {
            denyView.setOnClickListener(this);
            messageOwner = this;
            guard = "0";
        } else {
            messageOwner = null;
        }
        // pendingMessageView is bound here, before the extras are read, because the message block
        // further down writes to it.
        messageOwner.pendingMessageView = (TextView) (Integer.parseInt(guard) != 0 ? null
                : findViewById(com.beltera.mcs.R.id.pendingMessage));

        // Only this block checks for null extras; when they are missing, selectedCardIds stays
        // unset and onCreateLoader builds no selection.
        Bundle extras = getIntent().getExtras();
        int groupKey = 8;
        if (extras != null) {
            Intent idsIntent = getIntent();
            BaseBundle idsBundle;
            int idsBase;
            int idsDelta;
            int idsStep;
            if (Integer.parseInt("0") != 0) {
                idsBundle = null;
                idsBase = 0;
                idsDelta = 0;
                idsStep = 14;
            } else {
                idsBundle = idsIntent.getExtras();
                idsBase = 52;
                idsDelta = -3;
                idsStep = 6;
            }
            int idsKey;
            int idsSeed;
            if (idsStep != 0) {
                // The lookup key is 52 + (-3) = 49; the same seed test decides the second argument
                // passed to StringLookup.lookup.
                idsKey = idsBase + idsDelta;
                idsSeed = StringLookup.seed();
            } else {
                idsKey = 1;
                idsSeed = 1;
            }
            if (idsBundle.containsKey(StringLookup.lookup(idsKey,
                    idsSeed * 2 % idsSeed != 0 ? StringLookup.lookup(112, "") : ""))) {
                int readStep;
                BaseBundle idsSource;
                int readKey;
                if (Integer.parseInt("0") != 0) {
                    readStep = 8;
                    idsSource = null;
                    readKey = 0;
                } else {
                    idsSource = getIntent().getExtras();
                    readKey = -19;
                    readStep = 6;
                }
                int readSeed;
                if (readStep != 0) {
                    // The read key becomes -19 + 57 = 38. The presence check above and this read
                    // use different lookup keys.
                    readKey += 57;
                    readSeed = StringLookup.seed();
                } else {
                    readKey = 1;
                    readSeed = 1;
                }
                // The stored value must be an ArrayList or the cast throws ClassCastException; the
                // String element type is not checked at this point.
                selectedCardIds = (ArrayList<String>) idsSource.get(StringLookup.lookup(readKey,
                        readSeed * 5 % readSeed == 0 ? "" : LabelStringDecoder.resolve("", 38)));
            }
        }

        Intent refIntent = getIntent();
        int refParsed = Integer.parseInt("0");
        int pendingKeyPart = 49;
        BaseBundle refBundle;
        int refBase;
        int refDelta;
        int refKeyStep;
        if (refParsed != 0) {
            refBundle = null;
            refBase = 0;
            refDelta = 0;
            refKeyStep = 10;
        } else {
            // From here on, getExtras() is used without a null check, so these blocks need the
            // launching intent to carry a bundle.
            refBundle = refIntent.getExtras();
            refBase = -28;
            refDelta = 49;
            refKeyStep = 9;
        }
        int refKey;
        int refSeed;
        if (refKeyStep != 0) {
            // refKey is -28 - 49 = -77 for the presence check.
            refKey = refBase - refDelta;
            refSeed = StringLookup.seed();
        } else {
            refKey = 1;
            refSeed = 1;
        }
        if (refBundle.containsKey(StringLookup.lookup(refKey,
                refSeed * 5 % refSeed != 0 ? StringLookup.lookup(106, "") : ""))) {
            BaseBundle refSource;
            int refRaw;
            if (Integer.parseInt("0") != 0) {
                refSource = null;
                refStep = 11;
                refRaw = 256;
            } else {
                refSource = getIntent().getExtras();
                refRaw = 950;
            }
            int refReadKey;
            int refReadSeed;
            if (refStep != 0) {
                // Integer division gives 950 / 174 = 5, since 174 × 5 = 870. refStep is still 14,
                // so this branch runs.
                refReadKey = refRaw / 174;
                refReadSeed = StringLookup.seed();
            } else {
                refReadKey = 1;
                refReadSeed = 1;
            }
            // Bundle.getString returns null when the value under the key is not a String, so
            // cardRefId can stay null and later becomes -1 in handleOpResult.
            cardRefId = refSource.getString(StringLookup.lookup(refReadKey,
                    refReadSeed * 3 % refReadSeed != 0 ? LabelStringDecoder.resolve("", 86) : ""));
        }

        Intent groupIntent = getIntent();
        BaseBundle groupBundle;
        int groupBase;
        int groupDelta;
        if (Integer.parseInt("0") != 0) {
            groupBundle = null;
            groupStep = 4;
            groupBase = 0;
            groupDelta = 0;
        } else {
            groupBundle = groupIntent.getExtras();
            groupBase = -34;
            groupDelta = 37;
        }
        int groupKeyIndex;
        int groupSeed;
        if (groupStep != 0) {
            // groupKeyIndex is -34 - 37 = -71; groupStep is still 15, so the seeded branch runs.
            groupKeyIndex = groupBase - groupDelta;
            groupSeed = StringLookup.seed();
        } else {
            groupKeyIndex = 1;
            groupSeed = 1;
        }
        // There are three outcomes: key absent gives the default group; key present with a null
        // string gives the default group; otherwise the group is read from the extras.
        if (groupBundle.containsKey(StringLookup.lookup(groupKeyIndex,
                groupSeed * 2 % groupSeed == 0 ? "" : StringLookup.lookup(104, "")))) {
            Intent valueIntent = getIntent();
            BaseBundle valueBundle;
            int valueBase;
            int valueDelta;
            if (Integer.parseInt("0") != 0) {
                valueBundle = null;
                valueBase = 0;
                valueDelta = 0;
            } else {
                valueBundle = valueIntent.getExtras();
                valueBase = 59;
                valueDelta = -24;
                groupValueStep = 11;
            }
            int valueKey;
            int valueSeed;
            if (groupValueStep != 0) {
                // valueKey is 59 - (-24) = 83 for the null check.
                valueKey = valueBase - valueDelta;
                valueSeed = StringLookup.seed();
            } else {
                valueKey = 1;
                valueSeed = 1;
            }
            if (valueBundle.getString(StringLookup.lookup(valueKey,
                    valueSeed * 3 % valueSeed == 0 ? "" : LabelStringDecoder.resolve("", 41))) != null) {
                BaseBundle groupSource;
                int sourceStep;
                if (Integer.parseInt("0") != 0) {
                    groupSource = null;
                    sourceStep = 4;
                    groupKey = 0;
                } else {
                    groupSource = getIntent().getExtras();
                    sourceStep = 5;
                }
                int sourceSeed;
                if (sourceStep != 0) {
                    // groupKey goes from 8 to 89 for the actual read, which uses a different key
                    // from the checks above.
                    groupKey += 81;
                    sourceSeed = StringLookup.seed();
                } else {
                    sourceSeed = 1;
                    groupKey = 1;
                }
                groupId = groupSource.getString(StringLookup.lookup(groupKey,
                        sourceSeed * 2 % sourceSeed != 0 ? LabelStringDecoder.resolve("", 122) : ""));
            } else {
                groupId = getApplicationContext().getString(com.beltera.mcs.R.string.app_default_group_id);
            }
        } else {
            groupId = getApplicationContext().getString(com.beltera.mcs.R.string.app_default_group_id);
        }

        Intent messageIntent = getIntent();
        BaseBundle messageBundle;
        int messageBase;
        int messageStep;
        if (Integer.parseInt("0") != 0) {
            messageBundle = null;
            messageBase = 0;
            pendingKeyPart = 0;
            messageStep = 12;
        } else {
            messageBundle = messageIntent.getExtras();
            messageBase = 29;
            messageStep = 4;
        }
        int messageSeed;
        int messageKey;
        int messageDivisor;
        if (messageStep != 0) {
            messageSeed = StringLookup.seed();
            // messageKey is 29 + 49 = 78, with pendingKeyPart still at its initial 49.
            messageKey = messageBase + pendingKeyPart;
            messageDivisor = messageSeed;
        } else {
            messageSeed = 1;
            messageDivisor = 1;
            messageKey = 1;
        }
        if (messageBundle.containsKey(StringLookup.lookup(messageKey,
                messageSeed * 4 % messageDivisor == 0 ? "" : StringLookup.lookup(98, "")))) {
            BaseBundle messageSource;
            int messageRaw;
            if (Integer.parseInt("0") != 0) {
                messageSource = null;
                pendingStep = 11;
                messageRaw = 256;
            } else {
                messageSource = getIntent().getExtras();
                messageRaw = 1152;
            }
            int messageReadKey;
            int messageReadSeed;
            if (pendingStep != 0) {
                // 1152 / 208 = 5 by integer division (208 × 5 = 1040); pendingStep is still 5, so
                // the seeded branch runs.
                messageReadKey = messageRaw / 208;
                messageReadSeed = StringLookup.seed();
            } else {
                messageReadKey = 1;
                messageReadSeed = 1;
            }
            String messageKeyName = StringLookup.lookup(messageReadKey,
                    messageReadSeed * 2 % messageReadSeed != 0 ? LabelStringDecoder.resolve("", 116) : "");
            if (Integer.parseInt("0") == 0) {
                pendingMessage = messageSource.getString(messageKeyName);
            }
            // The text is set only when the message extra exists; otherwise the view keeps its
            // layout text and pendingMessage stays empty.
            pendingMessageView.setText(pendingMessage);
        }

        boolean titleBarSecondFlag;
        Context context;
        if (Integer.parseInt("0") != 0) {
            titleGuardSource = "0";
            titleBarSecondFlag = true;
            titleBarFlag = true;
            context = null;
            titleStep = 11;
        } else {
            context = this;
            titleBarSecondFlag = false;
        }
        // titleStep is 6, so the title bar is set with the card-details title. After that, the
        // right icon's listener is cleared and getCbesAssets runs last, because it needs the
        // groupId resolved above.
        if (titleStep != 0) {
            setTitleBar(true, titleBarFlag, titleBarSecondFlag, context.getString(com.beltera.mcs.R.string.app_cards_titleCardDetails_text));
        } else {
            titleGuard = titleGuardSource;
        }
        (Integer.parseInt(titleGuard) != 0 ? null : mIconRight).setOnClickListener(null);
        // Get Cards List from Assets
        getCbesAssets();
    }

    /**
     * Scans cardStates in order and returns the value entry of the first non-empty map whose code
     * entry's string equals stateCode exactly, with case counted. It returns an empty string when
     * the list is null or empty, when stateCode is null, or when nothing matches. Every non-empty
     * map needs a code entry, because toString is called on it.
     */
    public String getCardState(String stateCode) {
        List<Object> states = cardStates;
        if (states != null && !states.isEmpty()) {
            for (Map card : (List<Map>) (List) cardStates) {
                if (card != null && !card.isEmpty()) {
                    int codeSeed = StringLookup.seed();
                    if (card.get(StringLookup.lookup(1125,
                            codeSeed * 3 % codeSeed == 0 ? "" : LabelStringDecoder.resolve("", 89)))
                            .toString().equals(stateCode)) {
                        int valueSeed = StringLookup.seed();
                        return card.get(StringLookup.lookup(4,
                                valueSeed * 3 % valueSeed != 0 ? StringLookup.lookup(78, "") : "")).toString();
                    }
                }
            }
        }
        return "";
    }

    // Returns the matching entry from the card type assets
    public String getCardType(String cardType) {
        // Case-insensitive counterpart of getCardState: for example, a code "DEBIT" matches an
        // asset code "Debit". A null cardType returns an empty string without scanning, and each
        // non-empty map needs both resolved entries, or toString throws.
        List<Object> types = cardTypes;
        if (types != null && !types.isEmpty() && cardType != null) {
            for (Map currentCardType : (List<Map>) (List) cardTypes) {
                if (currentCardType != null && !currentCardType.isEmpty()) {
                    int codeSeed = LabelStringDecoder.seed();
                    if (currentCardType.get(LabelStringDecoder.resolve(codeSeed * 3 % codeSeed != 0
                            ? StringLookup.lookup(42, "") : "", -24))
                            .toString().equalsIgnoreCase(cardType)) {
                        int valueSeed = LabelStringDecoder.seed();
                        return currentCardType.get(LabelStringDecoder.resolve(valueSeed * 4 % valueSeed == 0
                                ? "" : LabelStringDecoder.resolve("", 107), 5)).toString();
                    }
                }
            }
        }
        return "";
    }

    /**
     * Loads the card-state list into cardStates first and then the card-type list into cardTypes,
     * both from AssetsSingleton for the current groupId. The maps in these lists are what
     * getCardState and getCardType search.
     */
    public void getCbesAssets() {

        AssetsSingleton assetsSingleton = AssetsSingleton.getSharedInstance();

        // CARD STATES
        int parsed = Integer.parseInt("0");
        Context typesContext = null;
        int statesRaw;
        Context statesContext;
        if (parsed != 0) {
            statesRaw = 256;
            statesContext = null;
        } else {
            statesContext = getApplicationContext();
            statesRaw = 331;
        }
        // The states category key is 331 / 56 = 5 by integer division (56 × 5 = 280 and 56 × 6 =
        // 336); the subcategory key below is 3.
        int statesKey = statesRaw / 56;
        int statesSeed = StringLookup.seed();
        String statesCategory = StringLookup.lookup(statesKey,
                statesSeed * 2 % statesSeed == 0 ? "" : LabelStringDecoder.resolve("", 13));
        int subParsed = Integer.parseInt("0");
        int typesSeed = 1;
        int subStep;
        int subKey;
        if (subParsed != 0) {
            subStep = 8;
            subKey = 1;
        } else {
            subKey = 3;
            subStep = 14;
        }
        int subSeed;
        int subFactor;
        int subDivisor;
        if (subStep != 0) {
            subSeed = StringLookup.seed();
            subFactor = 5;
            subDivisor = subSeed;
        } else {
            subSeed = 1;
            subDivisor = 1;
            subFactor = 1;
        }
        String statesSubCategory = StringLookup.lookup(subKey,
                subSeed * subFactor % subDivisor != 0 ? StringLookup.lookup(25, "") : "");
        int listParsed = Integer.parseInt("0");
        int typesFactor = 4;
        String guard;
        List<Object> states;
        int step;
        if (listParsed != 0) {
            guard = "0";
            states = null;
            step = 12;
        } else {
            // The list is fetched with groupId, so a null group at this point is passed to
            // AssetsSingleton unchanged.
            states = assetsSingleton.getAssetsListForCategory(statesContext, statesCategory, statesSubCategory, groupId);
            guard = "0";
            step = 4;
        }

        // CARD TYPES
        int typesKey = 0;
        AssetsSingleton typesSingleton;
        if (step != 0) {
            // cardStates is replaced only after the fetch returns; if cursor rows are mapped
            // before this, getCardState yields empty strings.
            cardStates = states;
            typesSingleton = AssetsSingleton.getSharedInstance();
            guard = "0";
            step = 0;
        } else {
            step += 9;
            typesSingleton = null;
        }
        int typesStep;
        if (Integer.parseInt(guard) != 0) {
            typesStep = step + 12;
        } else {
            typesContext = getApplicationContext();
            typesStep = step + 4;
            typesKey = -36;
        }
        int typesCategorySeed;
        if (typesStep != 0) {
            // The types category key becomes -36 + 64 = 28; the subcategory key below is 4.
            typesKey += 64;
            typesCategorySeed = StringLookup.seed();
        } else {
            typesCategorySeed = 1;
            typesKey = 1;
        }
        String typesCategory = StringLookup.lookup(typesKey,
                typesCategorySeed * 2 % typesCategorySeed == 0 ? "" : StringLookup.lookup(96, ""));
        int subTypesStep;
        int subTypesKey;
        if (Integer.parseInt("0") != 0) {
            subTypesStep = 11;
            subTypesKey = 1;
        } else {
            subTypesStep = 15;
            subTypesKey = 4;
        }
        int typesDivisor;
        if (subTypesStep != 0) {
            typesSeed = StringLookup.seed();
            typesDivisor = typesSeed;
        } else {
            typesDivisor = 1;
            typesFactor = 1;
        }
        // typesSingleton was fetched again through getSharedInstance; the result replaces
        // cardTypes even when the new list is null.
        cardTypes = typesSingleton.getAssetsListForCategory(typesContext, typesCategory,
                StringLookup.lookup(subTypesKey,
                typesSeed * typesFactor % typesDivisor != 0 ? StringLookup.lookup(91, "") : ""), groupId);
    }

    /**
     * Accept sends action 1 and deny sends action 0. Both pass cardRefId and the first selected
     * id, and clicks on any other view are ignored.
     */
    @Override
    public void onClick(View clicked) {
        int clickedId = clicked.getId();
        int acceptId = com.beltera.mcs.R.id.btn_accept;
        int performActionID = 1;
        String cardId = null;

        if (clickedId == acceptId) {
            SharedUserAction owner;
            if (Integer.parseInt("0") != 0) {
                owner = null;
            } else {
                cardId = cardRefId;
                owner = this;
            }
            // Integer.parseInt("0") is zero, so owner is this and cardId is cardRefId; a null or
            // empty selectedCardIds throws here before any request is built.
            sendUserAction(cardId, 1, owner.selectedCardIds.get(0));
        } else if (clicked.getId() == com.beltera.mcs.R.id.btn_deny) {
            SharedUserAction owner;
            if (Integer.parseInt("0") != 0) {
                owner = null;
            } else {
                cardId = cardRefId;
                owner = this;
                // The deny path changes the action id from its starting value 1 to 0; the rest of
                // its arguments are the same as for accept.
                performActionID = 0;
            }
            sendUserAction(cardId, performActionID, owner.selectedCardIds.get(0));
        }
    }

    /**
     * Starts a single loader with id 0, the only id that onCreateLoader and onLoadFinished handle,
     * after super.onCreate has run.
     */
    @Override
    public void onCreate(Bundle activityData) {
        BaseActivity activity = this;
        super.onCreate(activityData);
        int[] loaderIds;
        if (Integer.parseInt("0") != 0) {
            activity = null;
            loaderIds = null;
        } else {
            loaderIds = new int[1];
        }
        // loaderIds always has one slot here, because Integer.parseInt("0") is zero and the array
        // is created.
        loaderIds[0] = 0;
        activity.initLoader(loaderIds);
    }

    /**
     * Builds the CardsProvider query for loader 0. When selectedCardIds has entries, the selection
     * is a resolved prefix followed by placeholders for ids.size() values, and the arguments come
     * from the list's text. Without ids, selection and arguments are null. Any other loader id
     * returns null.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int loaderID, Bundle args) {
        ArrayList<String> cardIds = selectedCardIds;
        int uriStep = 9;
        int uriSeed = 1;
        CursorLoader cbeClosedCardsLoader = null;
        String[] selectionArgs;
        String selection;
        if (cardIds != null && !cardIds.isEmpty()) {
            // Construct Selection String
            StringBuilder selectionVal = new StringBuilder();
            int prefixStep;
            int prefixKey;
            if (Integer.parseInt("0") != 0) {
                prefixStep = 12;
                prefixKey = 1;
            } else {
                prefixStep = 7;
                prefixKey = 3;
            }
            int prefixSeed;
            int prefixFactor;
            int prefixDivisor;
            if (prefixStep != 0) {
                prefixSeed = StringLookup.seed();
                prefixFactor = 2;
                prefixDivisor = prefixSeed;
            } else {
                prefixSeed = 1;
                prefixDivisor = 1;
                prefixFactor = 1;
            }
            // The prefix key is 3, and the second lookup argument depends on the seed test.
            String prefix = StringLookup.lookup(prefixKey,
                    prefixSeed * prefixFactor % prefixDivisor != 0 ? StringLookup.lookup(21, "") : "");
            int parsed = Integer.parseInt("0");
            String replaceGuard = "0";
            ArrayList<String> ids;
            String guard;
            int offset;
            if (parsed != 0) {
                offset = 6;
                guard = "0";
                ids = null;
            } else {
                selectionVal.append(prefix);
                ids = selectedCardIds;
                offset = 4;
                guard = "0";
            }
            if (offset != 0) {
                // The query needs one selection argument for each placeholder that
                // makeQueryPlaceHolder emits for ids.size().
                selectionVal.append(OnDotDatabaseUtils.makeQueryPlaceHolder(ids.size()));
                guard = "0";
                offset = 0;
            } else {
                offset += 15;
            }
            if (Integer.parseInt(guard) != 0) {
                offset += 5;
            } else {
                selectionVal.append("");
                offset += 10;
                guard = "0";
            }
            BaseActivity activity;
            if (offset != 0) {
                selection = selectionVal.toString();
                activity = this;
                guard = "0";
                offset = 0;
            } else {
                offset += 13;
                selection = null;
                activity = null;
            }
            String selectedCards;
            if (Integer.parseInt(guard) != 0) {
                offset += 11;
                selectedCards = null;
            } else {
                // The selection arguments start from the list's toString text rather than from its
                // elements one by one.
                selectedCards = selectedCardIds.toString();
                offset += 6;
                guard = "0";
            }
            String target;
            String replacement;
            if (offset != 0) {
                target = "";
                guard = "0";
                replacement = "";
                offset = 0;
            } else {
                offset += 13;
                replacement = null;
                target = null;
            }
            if (Integer.parseInt(guard) != 0) {
                offset += 13;
                replaceGuard = guard;
            } else {
                // This replacement and the next, with the replaceAll call further down, reshape
                // that text before it is split into the argument array.
                selectedCards = selectedCards.replace(target, replacement);
                offset += 3;
                target = "";
            }
            String secondReplacement;
            int replaceOffset;
            if (offset != 0) {
                replaceGuard = "0";
                secondReplacement = "";
                replaceOffset = 0;
            } else {
                replaceOffset = offset + 9;
                secondReplacement = null;
            }
            int patternBase;
            int patternDelta;
            if (Integer.parseInt(replaceGuard) != 0) {
                replaceOffset += 10;
                patternBase = 0;
                patternDelta = 0;
            } else {
                selectedCards = selectedCards.replace(target, secondReplacement);
                replaceOffset += 6;
                patternBase = 86;
                patternDelta = 79;
            }
            int patternKey;
            int patternSeed;
            if (replaceOffset != 0) {
                // The pattern key is 86 + 79 = 165.
                patternKey = patternBase + patternDelta;
                patternSeed = StringLookup.seed();
            } else {
                patternKey = 1;
                patternSeed = 1;
            }
            String pattern = StringLookup.lookup(patternKey,
                    patternSeed * 4 % patternSeed == 0 ? "" : LabelStringDecoder.resolve("", 116));
            // activity is this; its replaceAll removes the resolved pattern from the text, and
            // split then yields selectionArgs.
            selectionArgs = (Integer.parseInt("0") != 0 ? null : activity.replaceAll(selectedCards, pattern, "")).split("");
        } else {
            selection = null;
            selectionArgs = null;
        }

        switch (loaderID) {
            case 0:
                StringBuilder uriString = new StringBuilder();
                int uriKeyBase;
                if (Integer.parseInt("0") != 0) {
                    uriKeyBase = 0;
                } else {
                    // The URI is CardsProvider.CONTENT_URI followed by a path resolved from key
                    // 112 - 48 = 64.
                    uriString.append(CardsProvider.CONTENT_URI);
                    uriKeyBase = 112;
                    uriStep = 6;
                }
                int uriKey;
                if (uriStep != 0) {
                    uriSeed = StringLookup.seed();
                    uriKey = uriKeyBase - 48;
                } else {
                    uriKey = 1;
                }
                String uriPath = StringLookup.lookup(uriKey,
                        uriSeed * 4 % uriSeed == 0 ? "" : StringLookup.lookup(19, ""));
                Uri uri = Integer.parseInt("0") != 0 ? null : Uri.parse(uriString.append(uriPath).toString());
                // Uses decodedStrings as the projection, the selection built above and no sort
                // order; this loader is what onCreateLoader returns.
                cbeClosedCardsLoader = new CursorLoader(this, uri, decodedStrings, selection, selectionArgs, null);
                break;
        }

        return cbeClosedCardsLoader;
    }

    /**
     * Routes controller responses. A null map is ignored. The first resolved operation name
     * triggers callRequiredApisOnAppResumeFromBackground(false). Two other names are ignored. Any
     * other name has its reply map parsed into a code and message for handleOpResult. getOpId must
     * return a non-null value, because equalsIgnoreCase is called on it.
     */
    @Override
    public void onData(Map<String, Object> responseDataMap) {
        if (responseDataMap == null) {
            return;
        }
        String opn = getOpId(responseDataMap);

        int seed = LabelStringDecoder.seed();
        if (opn.equalsIgnoreCase(LabelStringDecoder.resolve(seed * 3 % seed != 0
                ? LabelStringDecoder.resolve("", 78) : "", 114))) {
            callRequiredApisOnAppResumeFromBackground(false);
            return;
        }
        seed = LabelStringDecoder.seed();
        if (!opn.equalsIgnoreCase(LabelStringDecoder.resolve(seed * 3 % seed != 0
                ? StringLookup.lookup(15, "") : "", 5))) {
            seed = LabelStringDecoder.seed();
            if (!opn.equalsIgnoreCase(LabelStringDecoder.resolve(seed * 3 % seed == 0
                    ? "" : LabelStringDecoder.resolve("", 88), 5))) {
                seed = LabelStringDecoder.seed();
                Object reply = responseDataMap.get(LabelStringDecoder.resolve(seed * 4 % seed == 0
                        ? "" : StringLookup.lookup(92, ""), 46));
                // instanceof is false for null too, so both a missing reply and a non-map reply
                // return without calling handleOpResult.
                boolean isMap = reply instanceof Map;
                MCSLogger errorLogger = null;
                Map replyData;
                if (isMap) {
                    replyData = (Map) reply;
                } else {
                    replyData = null;
                }

                if (replyData == null) {
                    return;
                }

                // transId starts at -1, so a failure before the parse finishes hands -1 and an
                // empty message to handleOpResult.
                int logSeed = 1;
                int transId = -1;
                String rspStr;
                try {
                    int codeSeed = LabelStringDecoder.seed();
                    Object code = replyData.get(LabelStringDecoder.resolve(codeSeed * 4 % codeSeed != 0
                            ? StringLookup.lookup(26, "") : "", 3));
                    // For example, a code "0" gives transId 0, the closing path; a code "abc"
                    // throws NumberFormatException, which is logged, and handleOpResult then gets
                    // -1 with an empty message and shows no toast.
                    transId = Integer.parseInt("0") != 0 ? 1 : Integer.parseInt(code.toString());
                    // A UserActionException inside getMessageText becomes a null rspStr rather
                    // than landing in the catch below.
                    rspStr = getMessageText(replyData);
                } catch (Exception e) {
                    if (Integer.parseInt("0") == 0) {
                        errorLogger = this.logger;
                        logSeed = LabelStringDecoder.seed();
                    }
                    errorLogger.error(LabelStringDecoder.resolve(logSeed * 2 % logSeed == 0 ? ""
                            : StringLookup.lookup(61, ""), 37), e.getMessage(), e);
                    rspStr = "";
                }
                // The outer response map, not replyData, is passed on, so the success check in
                // handleOpResult looks at the outer map's keys.
                handleOpResult(transId, rspStr, responseDataMap);
            }
        }
    }

    /**
     * Nothing to release: each row's values are copied into an OndotCard during onLoadFinished,
     * and the cursor is not kept.
     */
    @Override
    public void onLoaderReset(Loader loader) {
    }

    /**
     * Hides the progress bar with View.GONE; a UserActionException thrown while doing so is
     * swallowed.
     */
    public void onUpdateComplete() {
        try {
            setProgressBarVisibility(0, View.GONE, com.beltera.mcs.R.drawable.add_icon, "");
        } catch (UserActionException e) {
        }
    }

    /**
     * Creates the controller lazily. sendUserAction makes the same null check, so whichever runs
     * first creates it.
     */
    @Override
    public void requestData() {
        if (controller == null) {
            controller = new CardsViewController(this, this);
        }
    }

    /**
     * Builds and sends one user-action request. The top level holds the group id, a bitmap value
     * and a list with one map that holds the action id and the card id. For example, cardId "17",
     * cardGroupId "3" and action 1 give 3 at the top-level key and a nested map holding 1 and 17.
     * Any exception, such as a null or non-numeric id, is logged and no request is sent.
     */
    public void sendUserAction(String cardId, int performActionID, String cardGroupId) {
        MCSLogger errorLogger = null;
        int logSeed = 1;
        try {
            // requestValue first holds the parsed card id; the branch below moves it into
            // cardValue and replaces requestValue with the parsed group id.
            int requestValue = Integer.parseInt(cardId);
            int cardValue;
            if (Integer.parseInt("0") != 0) {
                cardValue = 1;
            } else {
                int groupValue = Integer.parseInt(cardGroupId);
                cardValue = requestValue;
                requestValue = groupValue;
            }
            if (this.controller == null) {
                this.controller = new CardsViewController(this, this);
            }
            Map<String, Object> requestObjectMap = new HashMap<String, Object>();
            int keySeed = LabelStringDecoder.seed();
            requestObjectMap.put(LabelStringDecoder.resolve(keySeed * 4 % keySeed != 0
                    ? LabelStringDecoder.resolve("", 116) : "", -116), requestValue);
            keySeed = LabelStringDecoder.seed();
            String bitmapKey = LabelStringDecoder.resolve(keySeed * 4 % keySeed != 0
                    ? LabelStringDecoder.resolve("", 30) : "", 27);
            int[] bits = new int[1];
            int logOffset = 0;
            // A one-element array holding 9 is turned into a single value by
            // OnDotApiUtils.getBitmapValue and stored under the resolved bitmap key.
            bits[0] = 9;
            requestObjectMap.put(bitmapKey, OnDotApiUtils.getBitmapValue(bits));
            ArrayList<Map<String, Object>> cardParamValues;
            if (Integer.parseInt("0") != 0) {
                cardParamValues = null;
            } else {
                cardParamValues = new ArrayList<Map<String, Object>>();
            }
            Map<String, Object> cardGroupDetailsMap = new HashMap<String, Object>();
            keySeed = LabelStringDecoder.seed();
            cardGroupDetailsMap.put(LabelStringDecoder.resolve(keySeed * 4 % keySeed != 0
                    ? LabelStringDecoder.resolve("", 85) : "", 455), performActionID);
            keySeed = LabelStringDecoder.seed();
            cardGroupDetailsMap.put(LabelStringDecoder.resolve(keySeed * 4 % keySeed != 0
                    ? LabelStringDecoder.resolve("", 98) : "", -5), cardValue);

            // The list always holds exactly this one map before it is stored in the request.
            cardParamValues.add(cardGroupDetailsMap);
            keySeed = LabelStringDecoder.seed();
            requestObjectMap.put(LabelStringDecoder.resolve(keySeed * 4 % keySeed == 0 ? ""
                    : StringLookup.lookup(85, ""), 15), cardParamValues);

            int debugStep;
            MCSLogger debugLogger;
            if (Integer.parseInt("0") != 0) {
                debugStep = 10;
                debugLogger = null;
            } else {
                debugLogger = this.logger;
                debugStep = 2;
            }
            int tagSeed;
            int tagDivisor;
            int tagFactor;
            if (debugStep != 0) {
                tagSeed = LabelStringDecoder.seed();
                tagDivisor = tagSeed;
                tagFactor = 5;
            } else {
                tagSeed = 1;
                tagDivisor = 1;
                tagFactor = 1;
            }
            String tag;
            if (tagSeed * tagFactor % tagDivisor != 0) {
                tag = LabelStringDecoder.resolve("", 112);
            } else {
                tag = "";
            }
            String builderGuard;
            int builderStep;
            if (Integer.parseInt("0") != 0) {
                builderGuard = "0";
                builderStep = 6;
            } else {
                // Integer.parseInt("0") is zero, so the tag is always passed through
                // LabelStringDecoder with 75 before it is used for logging.
                tag = LabelStringDecoder.resolve(tag, 75);
                builderGuard = "0";
                builderStep = 11;
            }
            StringBuilder message;
            if (builderStep != 0) {
                message = new StringBuilder();
                builderGuard = "0";
            } else {
                message = null;
            }
            int prefixSeed;
            int prefixDivisor;
            int prefixFactor;
            if (Integer.parseInt(builderGuard) != 0) {
                prefixSeed = 1;
                prefixDivisor = 1;
                prefixFactor = 1;
            } else {
                prefixSeed = LabelStringDecoder.seed();
                prefixFactor = 5;
                prefixDivisor = prefixSeed;
            }
            String messagePart;
            if (prefixSeed * prefixFactor % prefixDivisor == 0) {
                messagePart = "";
            } else {
                messagePart = LabelStringDecoder.resolve("", 102);
            }
            int appendStep;
            String appendGuard;
            if (Integer.parseInt("0") != 0) {
                appendStep = 7;
                appendGuard = "0";
            } else {
                messagePart = LabelStringDecoder.resolve(messagePart, 5);
                appendGuard = "0";
                appendStep = 12;
            }
            if (appendStep != 0) {
                // The message becomes the resolved prefix followed by requestObjectMap.toString(),
                // which shows the complete request.
                message.append(messagePart);
                messagePart = requestObjectMap.toString();
                appendGuard = "0";
            } else {
                logOffset = appendStep + 11;
            }
            int requestStep;
            if (Integer.parseInt(appendGuard) != 0) {
                requestStep = logOffset + 15;
            } else {
                // The request is logged at debug level before it is sent, so the log shows exactly
                // what the controller receives.
                debugLogger.debug(tag, message.append(messagePart).toString());
                requestStep = logOffset + 11;
            }
            BaseViewController viewController;
            int opSeed;
            if (requestStep != 0) {
                viewController = this.controller;
                opSeed = LabelStringDecoder.seed();
            } else {
                viewController = null;
                opSeed = 1;
            }
            // Sent last, once the map is complete; the resolved operation name tells the
            // controller which request to make.
            viewController.requestData(LabelStringDecoder.resolve(opSeed * 2 % opSeed != 0
                    ? StringLookup.lookup(66, "") : "", 6), requestObjectMap);
        } catch (Exception e) {
            if (Integer.parseInt("0") == 0) {
                errorLogger = this.logger;
                logSeed = LabelStringDecoder.seed();
            }
            // Integer.parseInt("0") is zero, so errorLogger is this.logger when it is used here;
            // the exception message and stack go to the error log.
            errorLogger.error(LabelStringDecoder.resolve(logSeed * 5 % logSeed != 0
                    ? LabelStringDecoder.resolve("", 76) : "", -113), e.getMessage(), e);
        }
    }
}
