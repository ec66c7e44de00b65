/*
 * Shows the card-free cash welcome screen and hands off to enrollment. buildUserInterface inflates
 * the layout, copies the account id, currency code, referral code and card status from the launch
 * extras into fields, falls back to a resource currency, and wires both buttons to onClick. The
 * how-it-works button passes those fields to CFCEnrollActivity through enrollLauncher, and an OK
 * result closes this screen. The later button closes it directly. getLaunchIntent builds the
 * starting intent, with every extra key produced at runtime by LabelStringDecoder.
 */
package com.beltera.mcs.views.cardfreecash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.cfc.CardFreeCashStatus;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.IOException;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

public class CFCWelcomeActivity extends com.beltera.mcs.views.BaseActivity implements View.OnClickListener {

    /**
     * These four fields are filled only by restoreFromBundle and read by startEnrollment, so the
     * restore in buildUserInterface must run before any click can start enrollment.
     */
    private String accountId;
    private String currencyCode;
    private String referralCode;
    private CardFreeCashStatus cardStatus;

    private Button howItWorksButton;
    private Button laterButton;

    /**
     * Registered during field initialization because androidx requires result launchers to be
     * registered before the activity reaches STARTED; registering later from a click would throw.
     */
    ActivityResultLauncher<Intent> enrollLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onEnrollResult(result));

    @Override
    public void requestData() {
    }

    @Override
    public void buildUserInterface() {
        BaseActivity titleOwner = this;
        int serviceSeed = LabelStringDecoder.startsWith();
        String serviceName;
        if (serviceSeed * 3 % serviceSeed == 0) {
            serviceName = "";
        } else {
            serviceName = LabelStringDecoder.startsWith("", 12);
        }
        // The flag is always 0, so the else branch runs: step becomes 3 and serviceName is decoded
        // once more.
        int flag = Integer.parseInt("0");
        String carried = "0";
        int step;
        String pending;
        if (flag != 0) {
            step = 10;
            pending = "0";
        } else {
            step = 3;
            serviceName = LabelStringDecoder.startsWith(serviceName, 3);
            pending = "0";
        }
        LayoutInflater inflater;
        int stage;
        // With step at 3, the inflater comes from getSystemService under the decoded name; the
        // cast relies on that name resolving to the layout inflater service.
        if (step != 0) {
            inflater = (LayoutInflater) getSystemService(serviceName);
            pending = "0";
            stage = 0;
        } else {
            stage = step + 12;
            inflater = null;
        }

        View contentView;
        // Pending is still "0", so the layout is inflated and stage goes from 0 to 8, which makes
        // the setMainContent call below run.
        if (Integer.parseInt(pending) != 0) {
            stage += 9;
            carried = pending;
            contentView = null;
        } else {
            contentView = inflater.inflate(R.layout.activity_cfc_welcome, null);
            stage += 8;
        }
        if (stage != 0) {
            setMainContent(contentView);
            carried = "0";
        }

        Intent intent;
        CFCWelcomeActivity target;
        // Carried was reset to "0", so the intent is this activity's own and the restore runs on
        // this instance.
        if (Integer.parseInt(carried) != 0) {
            intent = null;
            target = null;
        } else {
            intent = getIntent();
            target = this;
        }
        target.restoreFromBundle(intent.getExtras());

        // Covers a missing key as well as a null or empty extra; a caller passing null currency to
        // getLaunchIntent ends up with the default here.
        if (TextUtils.isEmpty(currencyCode)) {
            currencyCode = getString(R.string.default_currency);
        }

        // bindViews looks the buttons up by id, so it runs only after the inflated content has
        // been set.
        bindViews();
        boolean titleFlag;
        // Always false, so titleOwner stays this and the title bar gets three false flags and an
        // empty title.
        if (Integer.parseInt("0") != 0) {
            titleFlag = true;
            titleOwner = null;
        } else {
            titleFlag = false;
        }
        titleOwner.setTitleBar(titleFlag, false, false, "");
    }

    /**
     * Returns early when there are no extras, leaving all four fields null; currencyCode is then
     * defaulted by the caller.
     */
    private void restoreFromBundle(Bundle extras) {
        if (extras == null) {
            return;
        }

        // Extra keys are decoded at runtime.
        int checkSeed = LabelStringDecoder.startsWith();
        // Each presence check and each read builds its key with a separate decoder call, and the
        // numeric arguments differ between them; a key that is absent leaves its field unchanged.
        if (extras.containsKey(LabelStringDecoder.startsWith(checkSeed * 4 % checkSeed != 0
                ? StringLookup.lastIndexOf(120, "") : "", 4))) {
            int readSeed = LabelStringDecoder.startsWith();
            accountId = extras.getString(LabelStringDecoder.startsWith(readSeed * 4 % readSeed == 0
                    ? "" : LabelStringDecoder.startsWith("", 85), 28));
        }

        checkSeed = LabelStringDecoder.startsWith();
        if (extras.containsKey(LabelStringDecoder.startsWith(checkSeed * 2 % checkSeed != 0
                ? StringLookup.lastIndexOf(120, "") : "", 4))) {
            int readSeed = LabelStringDecoder.startsWith();
            currencyCode = extras.getString(LabelStringDecoder.startsWith(readSeed * 5 % readSeed == 0
                    ? "" : StringLookup.lastIndexOf(2, ""), 6));
        }

        checkSeed = LabelStringDecoder.startsWith();
        if (extras.containsKey(LabelStringDecoder.startsWith(checkSeed * 3 % checkSeed == 0
                ? "" : LabelStringDecoder.startsWith("", 81), 3))) {
            int readSeed = LabelStringDecoder.startsWith();
            referralCode = extras.getString(LabelStringDecoder.startsWith(readSeed * 2 % readSeed != 0
                    ? LabelStringDecoder.startsWith("", 107) : "", 315));
        }

        checkSeed = LabelStringDecoder.startsWith();
        if (extras.containsKey(LabelStringDecoder.startsWith(checkSeed * 5 % checkSeed == 0
                ? "" : StringLookup.lastIndexOf(67, ""), 29))) {
            int readSeed = LabelStringDecoder.startsWith();
            // getSerializable yields null when no value is stored, and the cast requires the
            // stored object to be a CardFreeCashStatus.
            cardStatus = (CardFreeCashStatus) extras.getSerializable(LabelStringDecoder.startsWith(readSeed * 4 % readSeed == 0
                    ? "" : StringLookup.lastIndexOf(22, ""), 191));
        }
    }


    /**
     * Trace with the constant flag 0: the how-it-works button is found and step is 14. Because
     * step is nonzero, the field is set and step resets to 0. Since pending is "0", the listener
     * is attached and step becomes 4. That nonzero step finds the later button, and laterFlag "0"
     * stores it. Both ids must exist in the layout, or the listener calls fail on null.
     */
    private void bindViews() {
        String laterFlag = "0";
        int flag = Integer.parseInt("0");
        String carried = "0";
        View laterView = null;
        int step;
        String pending;
        Button button;
        if (flag != 0) {
            step = 11;
            pending = "0";
            button = null;
        } else {
            button = (Button)this.findViewById(R.id.button_how_it_works);
            pending = "0";
            step = 14;
        }
        if (step != 0) {
            howItWorksButton = button;
            step = 0;
            pending = "0";
        } else {
            step += 12;
            button = null;
        }
        CFCWelcomeActivity owner;
        if (Integer.parseInt(pending) != 0) {
            step += 7;
            owner = null;
            carried = pending;
        } else {
            button.setOnClickListener(this);
            step += 4;
            owner = this;
        }

        if (step != 0) {
            laterView = this.findViewById(R.id.button_later);
        } else {
            laterFlag = carried;
        }
        if (Integer.parseInt(laterFlag) == 0) {
            owner.laterButton = (Button) laterView;
            owner = this;
        }
        owner.laterButton.setOnClickListener(this);
    }

    /**
     * Trace: the constant branch sets step to 8 and context to this, so the non-zero step copies
     * referralCode. Flag "0" then copies cardStatus and currencyCode, and all four fields go
     * unchanged into the enrollment intent.
     */
    private void startEnrollment() {
        ActivityResultLauncher<Intent> launcher = enrollLauncher;
        String flag = "0";
        int step;
        String carried;
        CFCWelcomeActivity context;
        String enrollAccountId;
        if (Integer.parseInt("0") != 0) {
            step = 13;
            carried = "0";
            context = null;
            enrollAccountId = null;
        } else {
            enrollAccountId = accountId;
            carried = "0";
            step = 8;
            context = this;
        }
        String enrollReferralCode;
        CFCWelcomeActivity owner;
        if (step != 0) {
            enrollReferralCode = referralCode;
            owner = this;
        } else {
            owner = null;
            flag = carried;
            enrollReferralCode = null;
        }
        CardFreeCashStatus enrollStatus;
        String enrollCurrencyCode;
        if (Integer.parseInt(flag) != 0) {
            enrollStatus = null;
            enrollCurrencyCode = null;
        } else {
            enrollStatus = owner.cardStatus;
            enrollCurrencyCode = currencyCode;
        }
        launcher.launch(CFCEnrollActivity.getLaunchIntent(context, enrollAccountId, enrollReferralCode, enrollStatus, enrollCurrencyCode, false));
    }

    /**
     * Only RESULT_OK closes the welcome screen; a cancelled enrollment returns the user here.
     */
    private void onEnrollResult(ActivityResult result) {
        if (result.getResultCode() == android.app.Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Matches by reference against the stored buttons, so clicks from any other view do
            // nothing.
            if(view == howItWorksButton) {
                startEnrollment();
            } else if(view == laterButton) {
                finish();
            }
        } catch (IOException e) {
        }
    }


    /**
     * Builds an explicit intent for this activity with the four values as extras; null arguments
     * are stored as null values.
     */
    public static Intent getLaunchIntent(Context context, String accountId, String referralCode, CardFreeCashStatus cardStatus, String currencyCode) {
        Intent launchIntent = new Intent(context, CFCWelcomeActivity.class);
        int keySeed = LabelStringDecoder.startsWith();
        launchIntent.putExtra(LabelStringDecoder.startsWith(keySeed * 3 % keySeed != 0
                ? LabelStringDecoder.startsWith("", 38) : "", -24), accountId);
        keySeed = LabelStringDecoder.startsWith();
        launchIntent.putExtra(LabelStringDecoder.startsWith(keySeed * 4 % keySeed == 0
                ? "" : LabelStringDecoder.startsWith("", 84), 96), referralCode);
        keySeed = LabelStringDecoder.startsWith();
        launchIntent.putExtra(LabelStringDecoder.startsWith(keySeed * 3 % keySeed != 0
                ? LabelStringDecoder.startsWith("", 68) : "", 9), cardStatus);
        keySeed = LabelStringDecoder.startsWith();
        launchIntent.putExtra(LabelStringDecoder.startsWith(keySeed * 5 % keySeed == 0
                ? "" : StringLookup.lastIndexOf(112, ""), 1829), currencyCode);
        return launchIntent;
    }
}
