package com.beltera.mcs.views;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ToggleButton;
import androidx.core.view.GravityCompat;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import com.beltera.mcs.R;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.controller.CardsViewController;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.widgets.CustomEditText;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class ThresholdAlertActivity extends BaseActivity implements
        View.OnClickListener {

    // Views
    private ToggleButton firstToggle;
    private CustomEditText thresholdAmountInput;
    private ToggleButton monthlyToggle;
    private CustomEditText limitEditText;
    private String alertName;
    private int alertType = 0;
    // Values as loaded, used to detect changes
    boolean firstAlertWasChecked = false;
    String firstAmountValue = "";
    boolean initialMonthlyChecked = false;
    String initialMonthlyLimit = "";
    boolean alertReadEnabled = false;
    boolean authReadEnabled = false;
    static final String[] PROJECTION;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        if (Integer.parseInt("0") == 0) {
            isHomeButtonValidationNeeded = true;
        }
        final Intent cardsIntent = getIntent();
        int keySeed;
        int keyFactor;
        int keyModulus;
        if (Integer.parseInt("0") != 0) {
            keySeed = 1;
            keyFactor = 1;
            keyModulus = 1;
        } else {
            keySeed = LabelStringDecoder.startsWith();
            keyFactor = 2;
            keyModulus = keySeed;
        }
        String extraKey = keySeed * keyFactor % keyModulus != 0
                ? StringLookup.lastIndexOf(82, "") : "";
        if (Integer.parseInt("0") == 0) {
            extraKey = LabelStringDecoder.startsWith(extraKey, 2583);
        }
        alertName = cardsIntent
                .getStringExtra(extraKey);
        int[] loaderIds = null;
        if (Integer.parseInt("0") == 0) {
            loaderIds = new int[1];
        }
        loaderIds[0] = 0;
        initLoader(loaderIds);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        Runnable announceTask;
        if (Integer.parseInt("0") != 0) {
            announceTask = null;
        } else {
            announceTask = () -> announceForAccessibility();
        }
        Executors
                .newSingleThreadScheduledExecutor()
                .schedule(announceTask, 500L, TimeUnit.MILLISECONDS);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onData(final Map<String, Object> receivedData) {
        if (receivedData == null) {
            return;
        }
        try {
            final String requestOpId = getOpId(receivedData);
            if (isValidSession(requestOpId)) {
                return;
            }
            final Map<String, Object> responseMap = getResponseData(receivedData);
            if (responseMap == null) {
                return;
            }
            int status = getStatusCode(responseMap);
            final String messageContent;
            if (Integer.parseInt("0") != 0) {
                messageContent = null;
                status = 1;
            } else {
                messageContent = getMessageContentOrNull(responseMap);
            }
            handleAlertResult(status, messageContent);
            final int opIdSeed = StringLookup.lastIndexOf();
            if (requestOpId.equalsIgnoreCase(StringLookup.lastIndexOf(
                    22, opIdSeed * 2 % opIdSeed != 0 ? StringLookup
                            .lastIndexOf(7, "") : "")) && status == 4) {
                showToast(getApplicationContext().getString(
                        R.string.app_partial_success_cardlist), true);
            }
        } catch (final ThresholdAlertActivity.Exception e) {

        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void requestData() {
        if (controller == null) {
            controller = new CardsViewController(this, this);
        }
        final BaseViewController cardsController = controller;
        int keySeed;
        int keyFactor;
        int keyModulus;
        if (Integer.parseInt("0") != 0) {
            keySeed = 1;
            keyFactor = 1;
            keyModulus = 1;
        } else {
            keySeed = LabelStringDecoder.startsWith();
            keyFactor = 4;
            keyModulus = keySeed;
        }
        String requestKey = keySeed * keyFactor % keyModulus == 0 ? ""
                : StringLookup.lastIndexOf(102, "");
        if (Integer.parseInt("0") == 0) {
            requestKey = LabelStringDecoder.startsWith(requestKey, 3843);
        }
        cardsController.requestData(requestKey,
                controller.getCardFieldData(alertName));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Loader<Cursor> onCreateLoader(int loaderId, Bundle extras) {
        CursorLoader cursorLoader = null;
        if (loaderId == 0) {
            final int selectionSeed = LabelStringDecoder.startsWith();
            cursorLoader = new CursorLoader(this, CardsProvider.CONTENT_URI,
                    PROJECTION,
                    LabelStringDecoder.startsWith(selectionSeed * 4 % selectionSeed != 0
                            ? LabelStringDecoder.startsWith("", 60) : "", 4)
                            + "?", new String[]{alertName}, null);
        }
        return cursorLoader;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onLoaderReset(Loader<Cursor> arg0) {
    }

    public void sendCardAmountPoliciesRequest(boolean isFromHome) {
        if (controller == null) {
            controller = new CardsViewController(this, this);
        }
        double firstAmount;
        int alertStatus;
        if (Integer.parseInt("0") != 0) {
            firstAmount = 1.0;
            alertStatus = 1;
        } else {
            firstAmount = 0.0;
            alertStatus = 0;
        }
        double monthlyLimit = 0.0;
        boolean isError = false;
        if (alertReadEnabled) {
            if (!firstToggle.isChecked()
                    || !(thresholdAmountInput.getEditableText().toString() != null && thresholdAmountInput
                    .getEditableText().toString()
                    .length() <= 0)) {
                String firstAmountSt = thresholdAmountInput.getEditableText()
                        .toString();
                if (firstAmountSt != null
                        && !firstAmountSt.equalsIgnoreCase("")) {
                    try {
                        firstAmount = OnDotAppUtils
                                .parseDoubleUsingLocale(firstAmountSt);

                    } catch (java.lang.Exception e) {
                        // error
                        OnDotAppUtils
                                .setErrorStyleForInput(
                                        this,
                                        Integer.parseInt("0") != 0 ? null
                                                : thresholdAmountInput,
                                        getString(R.string.message_enter_valid_amount),
                                        true);
                        isError = true;
                    }
                }
            } else {
                if (Integer.parseInt("0") == 0) {
                    thresholdAmountInput.requestFocus();
                }
                OnDotAppUtils.setErrorStyleForInput(this,
                        thresholdAmountInput,
                        getString(R.string.message_threshold_amount_empty),
                        true);
                isError = true;
            }

        }

        if (authReadEnabled) {
            if (!monthlyToggle.isChecked()
                    || !(limitEditText.getEditableText().toString() != null && limitEditText
                    .getEditableText().toString()
                    .length() <= 0)) {
                String monthlyLimitSt = Integer.parseInt("0") != 0 ? null
                        : limitEditText.getEditableText().toString();
                if (!(monthlyLimitSt.equalsIgnoreCase(""))) {
                    try {
                        monthlyLimit = OnDotAppUtils
                                .parseDoubleUsingLocale(monthlyLimitSt);
                    } catch (java.lang.Exception e) {
                        // invalid
                        OnDotAppUtils
                                .setErrorStyleForInput(
                                        this,
                                        Integer.parseInt("0") != 0 ? null
                                                : limitEditText,
                                        getString(R.string.message_enter_valid_amount),
                                        true);
                        isError = true;
                    }
                }
            } else {
                if (!isError) {
                    limitEditText.requestFocus();
                }
                OnDotAppUtils.setErrorStyleForInput(
                        this,
                        Integer.parseInt("0") != 0 ? null : limitEditText,
                        getString(R.string.message_monthly_limit_amount_empty),
                        true);
                isError = true;
            }
        }

        if (isError) {
            return;
        }

        String thresholdmin_text = getString(R.string.app_alertpreferene_enterThresholdAmountGreaterThanZero_text);
        if (alertType == 6) {
            thresholdmin_text = getString(R.string.app_controlpreferene_enterThresholdAmountGreaterThanZero_text);
        }

        if (alertReadEnabled && firstToggle.isChecked()) {
            alertStatus += OnDotApiUtils.getBitmapValue(new int[]{6});
            if ((firstAmount == 0)) {
                if (!isFromHome) {
                    showBlockingMessage(
                            null,
                            Integer.parseInt("0") != 0 ? null
                                    : getString(R.string.app_appName_value),
                            thresholdmin_text,
                            getString(R.string.app_global_ok_text), null, null);
                    return;
                }
            }
        }

        // Monthly Limit
        if (authReadEnabled && monthlyToggle.isChecked()) {
            alertStatus += OnDotApiUtils.getBitmapValue(new int[]{9});
            if ((monthlyLimit == 0)) {
                if (!isFromHome) {
                    showBlockingMessage(
                            null,
                            Integer.parseInt("0") != 0 ? null
                                    : getString(R.string.app_appName_value),
                            thresholdmin_text,
                            getString(R.string.app_global_ok_text), null, null);
                    return;
                }
            }
        }

        if (alertReadEnabled && firstToggle.isChecked() && authReadEnabled
                && monthlyToggle.isChecked()) {
            if ((monthlyLimit < firstAmount)) {
                showBlockingMessage(
                        null,
                        getString(R.string.app_appName_value),
                        Integer.parseInt("0") != 0 ? null
                                : getString(R.string.app_preference_monthlyShouldBeGreaterThanThreshold_text),
                        getString(R.string.app_global_ok_text), null, null);
                return;
            }
        }

        double initialFirstAmount = 0.0, initialMonthly = 0.0;
        int alertStatusInitial = 0;
        try {
            initialFirstAmount = Double.parseDouble(firstAmountValue);
        } catch (java.lang.Exception e) {
        }
        try {
            initialMonthly = Double.parseDouble(initialMonthlyLimit);
        } catch (java.lang.Exception e) {
        }
        // Bits of the settings that differ from the values they were loaded with
        if ((alertReadEnabled && firstAlertWasChecked != firstToggle
                .isChecked())
                || initialFirstAmount != firstAmount) {
            alertStatusInitial += OnDotApiUtils
                    .getBitmapValue(new int[]{6});
        }
        if ((authReadEnabled && initialMonthlyChecked != monthlyToggle
                .isChecked())
                || initialMonthly != monthlyLimit) {
            alertStatusInitial += OnDotApiUtils
                    .getBitmapValue(new int[]{9});
        }

        final int serviceSeed = Integer.parseInt("0") != 0 ? 1 : StringLookup.lastIndexOf();
        InputMethodManager imm = (InputMethodManager) getSystemService(StringLookup
                .lastIndexOf(-34, serviceSeed * 2 % serviceSeed == 0 ? ""
                        : LabelStringDecoder.startsWith("", 70)));
        if (Integer.parseInt("0") == 0) {
            imm.hideSoftInputFromWindow(thresholdAmountInput.getWindowToken(), 0);
        }
        final Map<String, Object> sendData = new HashMap<String, Object>();
        int keySeed = StringLookup.lastIndexOf();
        sendData.put(StringLookup.lastIndexOf(6,
                keySeed * 2 % keySeed != 0 ? StringLookup.lastIndexOf(22, "") : ""),
                new BigInteger(alertName));
        if (alertType == 6) {
            keySeed = StringLookup.lastIndexOf();
            sendData.put(StringLookup.lastIndexOf(4,
                    keySeed * 5 % keySeed != 0 ? LabelStringDecoder.startsWith("", 47) : ""),
                    OnDotApiUtils.getBitmapValue(6));
            final Map<String, Object> settingsData = new HashMap<String, Object>();
            keySeed = StringLookup.lastIndexOf();
            settingsData.put(StringLookup.lastIndexOf(-12,
                    keySeed * 3 % keySeed != 0 ? LabelStringDecoder.startsWith("", 80) : ""),
                    alertStatusInitial);
            keySeed = StringLookup.lastIndexOf();
            settingsData.put(StringLookup.lastIndexOf(5,
                    keySeed * 3 % keySeed != 0 ? StringLookup.lastIndexOf(23, "") : ""),
                    alertStatus);
            if (alertReadEnabled && firstToggle.isChecked()) {
                keySeed = StringLookup.lastIndexOf();
                settingsData.put(StringLookup.lastIndexOf(-97,
                        keySeed * 2 % keySeed != 0 ? StringLookup.lastIndexOf(104, "") : ""),
                        firstAmount);
            }
            if (authReadEnabled && monthlyToggle.isChecked()) {
                keySeed = StringLookup.lastIndexOf();
                settingsData.put(StringLookup.lastIndexOf(609,
                        keySeed * 2 % keySeed == 0 ? "" : LabelStringDecoder.startsWith("", 87)),
                        monthlyLimit);
            }
            keySeed = StringLookup.lastIndexOf();
            sendData.put(StringLookup.lastIndexOf(2301,
                    keySeed * 5 % keySeed == 0 ? "" : LabelStringDecoder.startsWith("", 104)),
                    settingsData);
        } else {
            keySeed = StringLookup.lastIndexOf();
            sendData.put(StringLookup.lastIndexOf(19,
                    keySeed * 5 % keySeed == 0 ? "" : StringLookup.lastIndexOf(25, "")),
                    OnDotApiUtils.getBitmapValue(5));
            final Map<String, Object> settingsData = new HashMap<String, Object>();
            keySeed = StringLookup.lastIndexOf();
            settingsData.put(StringLookup.lastIndexOf(135,
                    keySeed * 3 % keySeed != 0 ? StringLookup.lastIndexOf(110, "") : ""),
                    alertStatusInitial);
            keySeed = StringLookup.lastIndexOf();
            settingsData.put(StringLookup.lastIndexOf(110,
                    keySeed * 4 % keySeed != 0 ? LabelStringDecoder.startsWith("", 49) : ""),
                    alertStatus);
            if (alertReadEnabled && firstToggle.isChecked()) {
                keySeed = StringLookup.lastIndexOf();
                settingsData.put(StringLookup.lastIndexOf(75,
                        keySeed * 3 % keySeed == 0 ? "" : LabelStringDecoder.startsWith("", 5)),
                        firstAmount);
            }
            if (authReadEnabled && monthlyToggle.isChecked()) {
                keySeed = StringLookup.lastIndexOf();
                settingsData.put(StringLookup.lastIndexOf(161,
                        keySeed * 2 % keySeed != 0 ? LabelStringDecoder.startsWith("", 36) : ""),
                        monthlyLimit);

            }
            keySeed = StringLookup.lastIndexOf();
            sendData.put(StringLookup.lastIndexOf(407,
                    keySeed * 5 % keySeed != 0 ? LabelStringDecoder.startsWith("", 27) : ""),
                    settingsData);
        }

        final BaseViewController cardsController = controller;
        final int requestKeyId = Integer.parseInt("0") != 0 ? 1 : 157;
        keySeed = StringLookup.lastIndexOf();
        cardsController.requestData(StringLookup.lastIndexOf(requestKeyId,
                keySeed * 3 % keySeed != 0 ? LabelStringDecoder.startsWith("", 85) : ""),
                sendData);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.action_button:
                sendCardAmountPoliciesRequest(false);
                break;

        }
    }

    @Override
    public void onBackPressed() {
        try {
            if (drawer.C(GravityCompat.START)) {
                closeDrawer();
            } else {
                validateControlsChanged(false);
            }
        } catch (ThresholdAlertActivity.Exception e) {
            return;
        }
    }
}
