/*
 * Runs the push-provisioning step of a card-issuance journey. It shows a wallet-selection
 * fragment, hidden until a matching card is found, and records the active Google Pay wallet id. It
 * then asks the view controller for a card reference id; on success it requests card details, and
 * loader 0 reads the cards table to find the card with that id. Depending on the card's
 * eligibility flags, it either reveals Google Pay and Samsung Pay options or reports a
 * provisioning result, whose success moves the journey on. Adding to Google Pay launches
 * InAppPushProvisioningActivity with request 200, then asks for the default card. A result under
 * request 102 shows a dialog that can also continue the journey. On every resume the wallet id is
 * checked again, and the activity finishes if it differs.
 */
package com.beltera.mcs.dcs.cardissuance.views.activity.pushprovisioning;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.CardsViewController;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.dcs.cardissuance.controller.PushProvisioningViewController;
import com.beltera.mcs.dcs.cardissuance.manager.DcsJourneyFlowManager;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dcs.cardissuance.views.activity.base.DcsBaseActivity;
import com.beltera.mcs.dcs.cardissuance.views.fragment.pushprovisioning.AddGooglePayFragment;
import com.beltera.mcs.dcs.cardissuance.views.fragment.pushprovisioning.AddSamsungPayFragment;
import com.beltera.mcs.dcs.cardissuance.views.fragment.pushprovisioning.SelectDigitalWalletFragment;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.NextJourneyCallBack;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.PushProvisioningViewListener;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.utils.ApiBitmapUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.utils.PushProvisioningHelper;
import com.beltera.mcs.views.InAppPushProvisioningActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements both listener interfaces so that PushProvisioningViewController and
 * DcsJourneyFlowManager can call back into this activity.
 */
public class DcsPushProvisioningActivity extends DcsBaseActivity implements PushProvisioningViewListener, NextJourneyCallBack {
    /**
     * Created in buildUserInterface and null before that, which is why onResume and onPause check
     * it.
     */
    private PushProvisioningHelper pushProvisioningHelper;
    private PushProvisioningViewController pushProvisioningViewController;

    /**
     * Set only by onGetCardRefIdSuccess. Until it is non-null, onLoadFinished does not look for a
     * card.
     */
    private String cardRefId;
    /**
     * The card whose id matches cardRefId. Once set, later loader results never replace it.
     * launchAddToWallet does nothing while it is null, and the request-102 branch reads it.
     */
    private OndotCard ondotCard;

    private SelectDigitalWalletFragment selectWalletFragment;
    /**
     * Inflated invisible and made visible only by showEligibleWallets, so the user sees nothing
     * until an eligible card is found.
     */
    private View contentView;

    private FragmentManager fragmentManager;
    /**
     * True while only the selection fragment is shown. Back on the root screen opens the
     * discontinuation popup instead of leaving.
     */
    private boolean isRootScreen = true;

    /**
     * Wallet id stored by fetchActiveWalletId. It stays null if no fetch has succeeded, and
     * checkWalletIdChanged compares against it.
     */
    private String activeWalletId;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // controller is inherited from the base activity; onGetCardRefIdSuccess uses it to request
        // card details.
        controller = new CardsViewController(this, this);
        // Starts loader id 0. onCreateLoader builds its cursor, and the result arrives in
        // onLoadFinished case 0.
        initLoader(new int[]{0});
    }

    @Override
    public void buildUserInterface()
    {
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fm = fragmentManager.beginTransaction();

        pushProvisioningViewController = new PushProvisioningViewController(this, this);

        // Inflated with no parent, then hidden until showEligibleWallets reveals it.
        contentView = getLayoutInflater().inflate(R.layout.activity_dcs_push_provisioning, null);
        contentView.setVisibility(View.INVISIBLE);
        setMainContent(contentView);

        pushProvisioningHelper = new PushProvisioningHelper(this);
        // Must run after the helper is created on the line above, since the fetch goes through it.
        fetchActiveWalletId(false); // Store initial active wallet

        selectWalletFragment = SelectDigitalWalletFragment.newInstance();

        // replace keeps the selection fragment off the back stack. A back-stack count of 0
        // therefore means only this root fragment remains.
        fm.replace(R.id.dynamicFormFragmentContainer,
                selectWalletFragment).commit();

        setTitle(getString(selectWalletFragment.getPageTitleResId()));

        // Must come after pushProvisioningViewController is created, because requestCardRefId
        // calls it.
        requestCardRefId();
    }

    private void fetchActiveWalletId(boolean isRetry) {
        // Results arrive asynchronously, so activeWalletId may still be null when onResume first
        // compares against it.
        OnCompleteListener<String> listener = task -> {
            if (task.isSuccessful()) {
                activeWalletId = task.getResult();
            } else {
                Exception exception = task.getException();
                // isRetry stops a loop. The first 15002 failure starts wallet creation with
                // request 110; the request-110 result refetches with isRetry true, so a second
                // failure creates nothing. Other failures leave activeWalletId unchanged.
                if (!isRetry && exception instanceof ApiException) {
                    ApiException apiException = (ApiException) exception;
                    // 15002: no active wallet, so create one
                    if (apiException.getStatusCode() == 15002) {
                        // The outcome returns to onReceiveActivityResult as request 110.
                        pushProvisioningHelper.createWallet(this, 110);
                    }
                }
            }
        };
        pushProvisioningHelper.getActiveWalletId(listener);
    }

    public void checkWalletIdChanged() {
        OnCompleteListener<String> listener = task -> {
            // A failed fetch counts as null. If the stored id was "A" and the fetch now fails,
            // null differs from "A" and the activity finishes. If both are null, it keeps running.
            String newWalletId = task.isSuccessful() ? task.getResult() : null;
            // TextUtils.equals accepts nulls on either side, so no null check is needed before the
            // comparison.
            if (!TextUtils.equals(newWalletId, activeWalletId)) {
                // Wallet ID has changed, finish the activity
                finish();
            }
        };
        pushProvisioningHelper.getActiveWalletId(listener);
    }

    @Override
    public void onBackPressed() {
        if(isRootScreen){
            showScreenDiscontinuationPopup();
        }else {
            // The base handling pops the top add-wallet fragment from the back stack.
            super.onBackPressed();
            if(fragmentManager != null){
                // After a pop the selection fragment is on top again, so its title is restored.
                setTitle(getString(selectWalletFragment.getPageTitleResId()));
                // Only when no add-wallet fragment is left does back switch again to the
                // discontinuation popup.
                if (fragmentManager.getBackStackEntryCount() == 0) {
                    isRootScreen = true;
                }
            }
        }
    }

    /**
     * Dispatches clicks on views from this activity's fragments by view id. Ids that match no
     * branch are ignored.
     */
    public void onClick(View view)
    {
        if (view.getId() == R.id.layoutGooglePay) {
            // Cleared before the fragment is added, so back now pops the fragment instead of
            // showing the discontinuation popup.
            isRootScreen = false;
            AddGooglePayFragment addWalletFragment = AddGooglePayFragment.newInstance();
            setTitle(getString(addWalletFragment.getPageTitleResId()));
            FragmentTransaction fm = fragmentManager.beginTransaction();

            // add rather than replace keeps the selection fragment underneath. addToBackStack lets
            // onBackPressed pop back to it. The four animations are for enter, exit, pop-enter and
            // pop-exit.
            fm.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, R.anim.slide_left_in, R.anim.slide_right_out)
                    .add(R.id.dynamicFormFragmentContainer, addWalletFragment)
                    .addToBackStack(null).commit();
        }
        else if(view.getId() == R.id.layoutSamsungPay){
            isRootScreen = false;
            AddSamsungPayFragment addSamsungPayFragment = AddSamsungPayFragment.newInstance();
            setTitle(getString(addSamsungPayFragment.getPageTitleResId()));
            FragmentTransaction fm = fragmentManager.beginTransaction();

            fm.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, R.anim.slide_left_in, R.anim.slide_right_out)
                    .add(R.id.dynamicFormFragmentContainer, addSamsungPayFragment)
                    .addToBackStack(null).commit();
        }
        else if(view.getId() == R.id.addToGooglePay){
            // launchAddToWallet returns without launching if no card has been found yet.
            launchAddToWallet();
        } else if (view.getId() == R.id.addToSamsungPay) {
            // Samsung Pay only shows a long toast with text from StringLookup; no provisioning is
            // started here.
            int seed = StringLookup.lastIndexOf();
            Toast.makeText(this, StringLookup.lastIndexOf(6, seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 22) : ""),
                    Toast.LENGTH_LONG).show();
        }
        else if(view.getId() == R.id.textLater){
            // The "later" choice reports a result whose status, reason and wallet type come from
            // StringLookup. The push token, placement and flow are empty. On success the journey
            // moves on.
            int seed = StringLookup.lastIndexOf();
            String status = StringLookup.lastIndexOf(146, seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 57));
            seed = StringLookup.lastIndexOf();
            String statusReason = StringLookup.lastIndexOf(56, seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 18));
            seed = StringLookup.lastIndexOf();
            String walletType = StringLookup.lastIndexOf(1131, seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 91));
            sendProvisioningResult(status, statusReason, "", walletType, "", "");
        }
    }

    private void launchAddToWallet() {
        // Guards against a click before onLoadFinished has matched a card.
        if(ondotCard == null) return;
        Intent intent = new Intent(DcsPushProvisioningActivity.this, InAppPushProvisioningActivity.class);
        int seed = StringLookup.lastIndexOf();
        // Each extra key comes from StringLookup. The extras carry card id, card number, pno, card
        // type, user name, group id and a true flag.
        intent.putExtra(StringLookup.lastIndexOf(3, seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(40, "")), ondotCard.getcardId());
        seed = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(2115, seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 81) : ""), ondotCard.getCrdNo());
        seed = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(-43, seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(62, "")), ondotCard.getPno());
        seed = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(5, seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 66) : ""), ondotCard.getcardType());
        seed = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(-74, seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 123) : ""), ondotCard.getcardUserName());
        seed = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(2, seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 50) : ""), ondotCard.getCardGroupId());
        seed = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(3, seed * 5 % seed != 0 ? StringLookup.lastIndexOf(67, "") : ""), true);

        // Request code 200 is matched in onReceiveActivityResult, which reads the wallet id from
        // the returned data.
        getStartActivityForResultWrapper().launch(intent, 200, this);
    }

    private void requestCardRefId(){
        int seed = LabelStringDecoder.startsWith();
        // The reference string is a LabelStringDecoder prefix joined to the app reference id from
        // DcsManager.
        String refStr = LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? StringLookup.lastIndexOf(103, "") : "", 54)
                + DcsManager.getInstance().getAppReferenceId(DcsPushProvisioningActivity.this);
        // The answer arrives in onGetCardRefIdSuccess.
        pushProvisioningViewController.getGetCardRefId(refStr);
    }

    @Override
    public void onGetCardRefIdSuccess(String refId) {
        if (!TextUtils.isEmpty(refId) && !TextUtils.equals(refId, "")) {
            int seed = StringLookup.lastIndexOf();
            // A refId equal to this StringLookup value is treated like an empty one and goes to
            // the reporting path below.
            if (!TextUtils.equals(refId, StringLookup.lastIndexOf(6, seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 126) : ""))) {
                // Stored before requestData so that a later onLoadFinished can match the card by
                // this id.
                cardRefId = refId;
                Map<String,Object> map = new HashMap<>();
                seed = StringLookup.lastIndexOf();
                // The map's single entry is the card-details bitmap from ApiBitmapUtils, keyed by
                // a StringLookup string.
                map.put(StringLookup.lastIndexOf(51, seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(116, "")),
                        ApiBitmapUtils.getGetCardDetailsBitmap(DcsPushProvisioningActivity.this));
                seed = StringLookup.lastIndexOf();
                controller.requestData(StringLookup.lastIndexOf(3, seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 37)), map); // Passing a non-null Map
                // Returning skips the result reporting below, which runs only for an empty refId
                // or the rejected value.
                return;
            }
        }
        // Reporting this result ends the step: once it is accepted,
        // onSendProvisioningResultSuccess starts the next journey.
        int seed = StringLookup.lastIndexOf();
        String status = StringLookup.lastIndexOf(2793, seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 113) : "");
        seed = StringLookup.lastIndexOf();
        String statusReason = StringLookup.lastIndexOf(693, seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 77) : "");
        seed = StringLookup.lastIndexOf();
        String walletType = StringLookup.lastIndexOf(1209, seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 90));
        sendProvisioningResult(status, statusReason, "", walletType, "", "");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // The base class handles the cursor first; this class then acts only on loader 0.
        super.onLoadFinished(loader, cursor);
        if(cursor != null) {
            switch (loader.getId()) {
                case 0: {
                    // Runs the lookup only after cardRefId is known and only until a card is
                    // found. A load that finishes before the id arrives is ignored, and so is any
                    // load after a match.
                    if (cardRefId != null && ondotCard == null) {
                        ondotCard = findCardInCursor(cursor);

                        // No row carries cardRefId, so the step reports a result and moves on
                        // instead of showing wallets.
                        if (ondotCard == null) {
                            int seed = LabelStringDecoder.startsWith();
                            String status = LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? StringLookup.lastIndexOf(21, "") : "", 28);
                            seed = LabelStringDecoder.startsWith();
                            String statusReason = LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(43, ""), 1323);
                            seed = LabelStringDecoder.startsWith();
                            String walletType = LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(45, ""), 391);
                            sendProvisioningResult(status, statusReason, "", walletType, "", "");
                        } else {
                            // One eligible wallet is enough to show the selection screen. A card
                            // with neither flag reports a result instead.
                            if (ondotCard.isEligibleWallet() || ondotCard.isEligibleSamsung()) {
                                showEligibleWallets();
                            } else {
                                int seed = LabelStringDecoder.startsWith();
                                String status = LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? StringLookup.lastIndexOf(19, "") : "", -74);
                                seed = LabelStringDecoder.startsWith();
                                String statusReason = LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(19, ""), 3);
                                seed = LabelStringDecoder.startsWith();
                                String walletType = LabelStringDecoder.startsWith(seed * 3 % seed != 0 ? StringLookup.lastIndexOf(89, "") : "", 63);
                                sendProvisioningResult(status, statusReason, "", walletType, "", "");
                            }
                        }
                    }
                    break;
                }
            }
        }
    }

    private void showEligibleWallets() {
        // Reveals the content that buildUserInterface hid.
        contentView.setVisibility(View.VISIBLE);
        // Each wallet layout is shown only for its own flag. For example, a card eligible only for
        // Samsung gets just the Samsung layout.
        if (ondotCard.isEligibleWallet()) {
            selectWalletFragment.setGoogleLayoutVisibility(View.VISIBLE);
        }
        if (ondotCard.isEligibleSamsung()) {
            selectWalletFragment.setSamsungLayoutVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSendProvisioningResultSuccess() {
        // Each sendProvisioningResult call in this class leads here on success, so each of those
        // paths ends the step.
        startNextJourney();
    }

    /**
     * Push provisioning completes through the default-card request instead, so this callback does
     * nothing.
     */
    @Override
    public void onPushProvisioningSuccess(String pushTokenId) {}

    private void sendProvisioningResult(String status, String statusReason, String pushTokenId,
                                        String walletType, String passKitPlacement,
                                        String passConfigurationFlow) {
        // Passes the arguments straight to the view controller, which reports back through
        // onSendProvisioningResultSuccess.
        pushProvisioningViewController.sendProvisioningResult(status, statusReason,
                pushTokenId, walletType, passKitPlacement,
                passConfigurationFlow);
    }

    /**
     * Reads forward from the cursor's current position with moveToNext and keys cards by id, so a
     * later row with the same id overwrites an earlier one. Only the card for cardRefId is
     * returned; it is null when no row matches.
     */
    private OndotCard findCardInCursor(Cursor cursor) {
        Map<String, OndotCard> cardMap = new HashMap<>();
        while (cursor.moveToNext()) {
            int seed = LabelStringDecoder.startsWith();
            // Columns are found by name, so each name read here must be among projectionColumns.
            String cardId = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? StringLookup.lastIndexOf(120, "") : "", 32)));
            seed = LabelStringDecoder.startsWith();
            String cardNumber = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 2 % seed != 0 ? StringLookup.lastIndexOf(35, "") : "", 1269)));
            seed = LabelStringDecoder.startsWith();
            String cardUserName = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? StringLookup.lastIndexOf(101, "") : "", 2491)));
            seed = LabelStringDecoder.startsWith();
            String cardType = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 96) : "", 63)));
            seed = LabelStringDecoder.startsWith();
            // The raw value is replaced by one of two LabelStringDecoder strings, chosen by
            // whether the column holds an empty string.
            String isOn = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 115) : "", -64)));
            if (isOn.equalsIgnoreCase("")) {
                seed = LabelStringDecoder.startsWith();
                isOn = LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 88), 221);
            } else {
                seed = LabelStringDecoder.startsWith();
                isOn = LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? StringLookup.lastIndexOf(102, "") : "", 87);
            }
            seed = LabelStringDecoder.startsWith();
            String groupId = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 35) : "", 46)));
            seed = LabelStringDecoder.startsWith();
            String currencyCode = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? StringLookup.lastIndexOf(14, "") : "", 156)));
            // The display currency symbol is resolved from assets using both the currency code and
            // the card group.
            String currencySymbol = OnDotAppUtils.getDisplayCurrencyFromAsset(this, currencyCode, groupId);
            seed = LabelStringDecoder.startsWith();
            // Only a stored value of exactly 1 counts as eligible; 0 or any other number is false.
            // The same rule applies to Samsung on the next check.
            boolean isEligibleWallet = (cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(7, ""), 29))) == 1);
            seed = LabelStringDecoder.startsWith();
            boolean isEligibleForSamsung = (cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 20) : "", -23))) == 1);
            String pno = null;
            // pno is read only for cards eligible for a wallet and stays null otherwise.
            if (isEligibleWallet || isEligibleForSamsung) {
                seed = LabelStringDecoder.startsWith();
                pno = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 67) : "", 5)));
            }

            seed = LabelStringDecoder.startsWith();
            int operationalStatus = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 104), 213)));

            OndotCard ondotCard = new OndotCard();
            // init runs before the setters so that they write into an initialised object.
            ondotCard.init();
            ondotCard.setcardId(cardId);
            ondotCard.setCardNumber(cardNumber);
            ondotCard.setcardUserName(cardUserName);
            ondotCard.setcardType(cardType);
            ondotCard.setIsCardOn(isOn);
            ondotCard.setCardGroupId(groupId);
            ondotCard.setCurrencySymbol(currencySymbol);
            // Both eligibility flags and pno are set in one call; showEligibleWallets and
            // launchAddToWallet read them later.
            ondotCard.setEligibleWithPno(isEligibleWallet, isEligibleForSamsung, pno);
            ondotCard.setOperationalStatus(operationalStatus);
            cardMap.put(cardId, ondotCard);
        }

        return cardMap.get(cardRefId);
    }

    @Override
    public void onNextJourneySuccess(){
        // Dismisses the loading view shown before startNextJourney in the request-102 dialog.
        dismissDcsLoadingView();
    }

    private void startNextJourney() {
        // Passes this activity as both the context and the NextJourneyCallBack.
        DcsJourneyFlowManager.get().moveToNextJourney(this,this);
    }

    private void setTitle(String title){
        // Each title change also installs the close menu, whose discard popup offers an exit with
        // a save-later option.
        setTitleBarWithCloseMenu(title, DCS_DISCARD_POPUP.EXIT_WITH_SAVE_LATER_OPTION);
    }

    @Override
    public void onReceiveActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class sees every result first; this class then handles requests 200, 102 and
        // 110.
        super.onReceiveActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                int seed = StringLookup.lastIndexOf();
                // The wallet id comes from a result extra keyed by a StringLookup string and is
                // passed on to requestDefaultCard.
                String walletId = data.getStringExtra(StringLookup.lastIndexOf(2961, seed * 3 % seed != 0 ? StringLookup.lastIndexOf(121, "") : ""));
                pushProvisioningHelper.requestDefaultCard(walletId, null, this);
            }
        } else if (requestCode == 102) {
            // Success names the card type and the last four card digits. For a card number
            // "4111111111111111", length 16 minus 4 gives substring(12), which is "1111".
            String message = (resultCode == RESULT_OK) ?
                    String.format(getResources().getString(R.string.app_text_card__is_set_as_default), AssetsSingleton.getCardType(
                            getApplicationContext(), ondotCard.getcardType(), ondotCard.getCardGroupId()), ondotCard.getCrdNo().substring(ondotCard.getCrdNo().length() - 4))
                    : getResources().getString(R.string.app_text_card__could_not_set_as_default);
            // A blocking dialog. Only a successful result continues the journey when OK is tapped;
            // after a failure the dialog just closes and the user stays on this screen.
            OnDotDialogUtils.showBlockingMessage(DcsPushProvisioningActivity.this, new DialogClickListener() {
                @Override
                public void onButton1Click() {
                    if (resultCode == RESULT_OK) {
                        showDcsLoadingView(DcsPushProvisioningActivity.this);
                        startNextJourney();
                    }
                }
            }, getString(R.string.app_appName_value), message,
                    getString(R.string.app_global_ok_text), null, null);

        } else if (requestCode == 110) {
            // A wallet-creation result refetches the id with isRetry true, so a further failure
            // does not create another wallet.
            fetchActiveWalletId(true);
        }
    }

    @Override
    public void onUpdateProgress() {
        // Shown while an update is in progress and dismissed in onUpdateComplete, whatever
        // errorResponse holds.
        showLoadingDialog(DcsPushProvisioningActivity.this);
    }

    @Override
    public void onUpdateComplete(String errorResponse) {
        dismissLoadingDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The helper is null until buildUserInterface runs, so an early resume skips both calls.
        if (pushProvisioningHelper != null) {
            pushProvisioningHelper.attachGooglePayDataChangedListener();
            // Finishes the activity if the wallet id changed while it was in the background, for
            // example after the user switched wallets.
            checkWalletIdChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pushProvisioningHelper != null) {
            // Pairs with the attach in onResume, so the listener is active only while the activity
            // is in the foreground.
            pushProvisioningHelper.detachGooglePayDataChangedListener();
        }
    }

    /**
     * Twelve column names, built once when the class loads. Loader 0 uses them as its projection,
     * and findCardInCursor reads its columns by these names.
     */
    static final String[] projectionColumns;

    static {
        String[] columns = new String[12];
        int seed = LabelStringDecoder.startsWith();
        columns[0] = LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 7), 1935);
        seed = LabelStringDecoder.startsWith();
        columns[1] = LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 95), 29);
        seed = LabelStringDecoder.startsWith();
        columns[2] = LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 109), 10);
        seed = LabelStringDecoder.startsWith();
        columns[3] = LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 55) : "", -57);
        seed = LabelStringDecoder.startsWith();
        columns[4] = LabelStringDecoder.startsWith(seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 100) : "", 4);
        seed = LabelStringDecoder.startsWith();
        columns[5] = LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 13), 43);
        seed = LabelStringDecoder.startsWith();
        columns[6] = LabelStringDecoder.startsWith(seed * 3 % seed != 0 ? StringLookup.lastIndexOf(66, "") : "", 116);
        seed = LabelStringDecoder.startsWith();
        columns[7] = LabelStringDecoder.startsWith(seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 83) : "", -75);
        seed = LabelStringDecoder.startsWith();
        columns[8] = LabelStringDecoder.startsWith(seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 54) : "", 4);
        seed = LabelStringDecoder.startsWith();
        columns[9] = LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 26), 46);
        seed = LabelStringDecoder.startsWith();
        columns[10] = LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("````````", 113) : "", 5);
        seed = LabelStringDecoder.startsWith();
        columns[11] = LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 91) : "", 64);
        projectionColumns = columns;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Stays null for any id other than 0.
        Loader<Cursor> cursorLoader =  null;

        StringBuilder uriString = new StringBuilder();
        // The URI is the provider's content URI plus a LabelStringDecoder segment and the literal
        // digit 4.
        uriString.append(CardsProvider.CONTENT_URI);
        switch (id)
        {
            case 0:
                int seed = LabelStringDecoder.startsWith();
                uriString.append(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 22), 38));
                uriString.append(4);
                Uri baseUri = Uri.parse(uriString.toString());
                // The selection, selection arguments and sort order are all null, so the provider
                // decides which rows are returned and in what order.
                cursorLoader =  new CursorLoader(this, baseUri,
                        projectionColumns, null,
                        null, null);
                break;
        }
        return cursorLoader;
    }

    @Override
    public void requestData() {
    }
}
